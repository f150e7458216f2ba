/*
 * Splash screen that fills a clipped image step by step and then moves on through the view model.
 * startProgressBar is both the first step and the repeated runnable: each run checks connectivity,
 * raises the clip level by 100 and, while the level is at most 10000, reposts itself after 30 ms.
 * When the connection is lost, the loop stops and a dialog appears whose callback resumes it from
 * the same level.
 */
package com.obreto.antidog.view.activity;

import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;

import com.obreto.antidog.App;
import com.obreto.antidog.BR;
import com.obreto.antidog.R;
import com.obreto.antidog.base.BaseActivity;
import com.obreto.antidog.databinding.ActivitySplashBinding;
import com.obreto.antidog.model.helper.DeviceUtils;
import com.obreto.antidog.view.dialog.NoInternetConnectionDialogFragment;
import com.obreto.antidog.viewModel.SplashViewModel;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {
    private static final int DELAY = 30;
    private static final int LEVEL_DIFF = 100;
    private static final int MAX_LEVEL = 10000;
    private ClipDrawable mClipDrawable;
    private Handler mHandler = new Handler();
    private Runnable mRunnable = this::startProgressBar;
    /**
     * Never reset, so a resumed loop continues from where it stopped.
     */
    private int mLevel = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.shared().getActivityComponent().inject(this);

        super.onCreate(savedInstanceState);

        bindContentView(R.layout.activity_splash, BR.viewModel);

        // The image's drawable must be a ClipDrawable, or this cast throws.
        mClipDrawable = (ClipDrawable) getBinding().clipProgressBarImageView.getDrawable();
        mClipDrawable.setLevel(mLevel);

        startProgressBar();
    }

    private void startProgressBar() {
        if (!DeviceUtils.isConnected(getApplication())) {
            showNoInternetConnectionDialog();
            return;
        }

        // Example: the first step runs at once and sets the level to 100; after 100 more steps 30
        // ms apart, about three seconds, the level goes from 10000 to 10100 and showMain is called
        // once.
        mLevel += LEVEL_DIFF;
        mClipDrawable.setLevel(mLevel);

        if (mLevel <= MAX_LEVEL) {
            mHandler.postDelayed(mRunnable, DELAY);
        } else {
            mHandler.removeCallbacks(mRunnable);

            viewModel.showMain();
        }
    }

    private void showNoInternetConnectionDialog() {
        NoInternetConnectionDialogFragment dialog =
                NoInternetConnectionDialogFragment.newInstance()
                        .setCallback(result -> startProgressBar());
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Restarts the step that onStop dropped, unless the dialog holds the loop or it has ended.
        if (mLevel <= MAX_LEVEL && getSupportFragmentManager().findFragmentByTag(
                NoInternetConnectionDialogFragment.class.getSimpleName()) == null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, DELAY);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // A step run after the state is saved would show the dialog and crash, so the loop waits.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
        }
    }
}
