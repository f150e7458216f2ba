/*
 * Checks that an MVVMActivity subclass passes its lifecycle events and activity results on to its
 * view model, in the order they happen. A recording view model appends one label per call to a
 * list. The test drives a Robolectric activity through create, start, an activity result, low
 * memory, stop and destroy, and then compares the list with the expected sequence.
 */
package com.obreto.mvvmadditions.view.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.obreto.mvvmadditions.viewmodel.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MVVMActivityTest {

    public static class RecordingViewModel extends ViewModel {
        /**
         * One entry per forwarded call, in arrival order; the test reads it directly after
         * destroy.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onCreate() {
            calls.add("create");
        }

        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public void onStop() {
            calls.add("stop");
        }

        @Override
        public void onResult(int requestCode, int resultCode) {
            calls.add("result " + requestCode + " " + resultCode);
        }

        @Override
        public void onLowMemory() {
            calls.add("low memory");
        }

        @Override
        public void onDestroy() {
            calls.add("destroy");
        }
    }

    public static class RecordingActivity extends MVVMActivity<ViewDataBinding, RecordingViewModel> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Assigned before super.onCreate because the expected list begins with "create", which
            // can only be recorded if the view model already exists when the base class runs.
            viewModel = new RecordingViewModel();
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void forwardsTheLifecycleToTheViewModel() {
        ActivityController<RecordingActivity> controller =
                Robolectric.buildActivity(RecordingActivity.class).create().start();
        RecordingActivity activity = controller.get();
        // Request code 5 with RESULT_OK, which Android defines as -1, is recorded as "result 5
        // -1".
        shadowOf(activity).callOnActivityResult(5, Activity.RESULT_OK, null);
        // Called directly between start and stop, so "low memory" must sit between "result" and
        // "stop" in the expected list.
        activity.onLowMemory();
        controller.stop().destroy();

        assertEquals(Arrays.asList("create", "start", "result 5 -1", "low memory", "stop", "destroy"),
                activity.viewModel.calls);
    }
}
