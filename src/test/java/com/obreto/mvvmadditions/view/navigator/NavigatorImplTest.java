/*
 * Exercises the navigator that a running MainActivity's view model holds, against Robolectric
 * shadows. Each test gets a fresh activity, view model and navigator from setUp, calls navigator
 * or view model methods, and checks what the shadows recorded: activities started for result, the
 * latest dialog or toast, the finishing state and result code, or window flags. Work the navigator
 * posts to the main looper is run with idle() before the check that depends on it.
 */
package com.obreto.mvvmadditions.view.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.obreto.antidog.view.activity.MainActivity;
import com.obreto.antidog.view.activity.SplashActivity;
import com.obreto.antidog.viewModel.MainViewModel;
import com.obreto.antidog.viewModel.base.Constants;
import com.obreto.mvvmadditions.R;
import com.obreto.mvvmadditions.view.widget.BusyIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The navigator as the running main screen's view model has it.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigatorImplTest {
    private MainActivity mMain;
    private MainViewModel mViewModel;
    private Navigator mNavigator;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // binding, view model and views exist.
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mViewModel = mMain.getBinding().getViewModel();
        mNavigator = mViewModel.getNavigator();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowActivity.IntentForResult nextStarted() {
        // Each call takes the next recorded start, so successive calls check successive showPage
        // calls in order.
        ShadowActivity.IntentForResult started = shadowOf(mMain).getNextStartedActivityForResult();
        assertEquals(SplashActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    private static AlertDialog latestAlert() {
        // The cast assumes the newest dialog is an AlertDialog; a different dialog type would
        // throw ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given string;
     * partial matches do not count.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void showsConfiguredPagesGoesBackWithResultAndKnowsTheCurrentKey() {
        // The key is that of the main page because the navigator belongs to the main screen.
        assertEquals(Constants.PageKey.MAIN_PAGE, mNavigator.getCurrentKey());

        mNavigator.showPage(Constants.PageKey.SPLASH_PAGE);
        // Without the boolean argument no options bundle is attached; with true, the check below
        // finds one.
        assertNull(nextStarted().options);
        mNavigator.showPage(Constants.PageKey.SPLASH_PAGE, 7);
        assertEquals(7, nextStarted().requestCode);
        mNavigator.showPage(Constants.PageKey.SPLASH_PAGE, true);
        assertNotNull(nextStarted().options);
        Bundle data = new Bundle();
        data.putString("key", "value");
        mNavigator.showPage(Constants.PageKey.SPLASH_PAGE, data);
        // The extras of the given bundle reach the started intent.
        assertEquals("value", nextStarted().intent.getStringExtra("key"));

        // goBack(true) finishes the activity and sets RESULT_OK as its result code.
        mNavigator.goBack(true);
        assertTrue(mMain.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mMain).getResultCode());
    }

    @Test
    public void showsASnackbarInTheCoordinatorLayoutElseAToast() {
        mNavigator.showMessage("On main");
        // The snackbar text is only found after posted work on the main looper has run.
        idle();
        assertTrue(showsText(mMain.findViewById(R.id.coordinatorLayout), "On main"));
        // A snackbar was shown instead of a toast, so no toast was recorded.
        assertNull(ShadowToast.getLatestToast());

        // Once a SplashActivity is set up, the same navigator shows its message as a toast, the
        // "else" case in the test's name; no idle is needed because the toast is recorded when
        // shown.
        Robolectric.buildActivity(SplashActivity.class).setup();
        mNavigator.showMessage("On splash");
        assertEquals("On splash", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alertsReportTheirButtonsToTheCallback() {
        List<Boolean> results = new ArrayList<>();
        // The one-button alert reports true for its positive button.
        mNavigator.showMessage("Title", "One button", "Yes", results::add);
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        mNavigator.showMessage("Title", "Two buttons", "Yes", "No", results::add);
        AlertDialog twoButtons = latestAlert();
        // The negative button of the two-button alert reports false and dismisses it; idle lets
        // the dismissal complete.
        twoButtons.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        // Expected [true, false]: one value per alert, in click order.
        assertEquals(Arrays.asList(true, false), results);
        assertFalse(twoButtons.isShowing());
    }

    @Test
    public void showErrorAlertsWithErrorTitleAndOk() {
        // showError is called on the view model, which should open an alert with the title
        // "Error", the given message and an OK button.
        mViewModel.showError("Broken");
        AlertDialog alert = latestAlert();
        // The title view is looked up by the appcompat id because the dialog is the support
        // AlertDialog.
        assertEquals("Error", ((TextView) alert.findViewById(
                android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Broken", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals("OK", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void busyIndicatorShowsAndHides() {
        mNavigator.showBusyIndicator();
        Dialog busy = ShadowDialog.getLatestDialog();
        assertTrue(busy instanceof BusyIndicator && busy.isShowing());

        mNavigator.hideBusyIndicator();
        // hideBusyIndicator dismisses the same dialog instance that was shown, with no idle
        // needed.
        assertFalse(busy.isShowing());
    }

    @Test
    public void ignoringEventsMakesTheWindowUntouchableUntilTheEnd() {
        mNavigator.beginIgnoreEvent();
        // While events are ignored, the window carries FLAG_NOT_TOUCHABLE.
        assertTrue((mMain.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);

        mNavigator.endIgnoreEvent();
        // Masking with the flag gives 0 once endIgnoreEvent has cleared it.
        assertEquals(0, mMain.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
