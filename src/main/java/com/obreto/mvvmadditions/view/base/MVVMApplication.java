/*
 * Registers itself for activity lifecycle callbacks when the application starts and tracks one
 * current activity: creation and resumption make an activity current, and destruction clears the
 * field only if that activity is still current, so an older activity's destruction leaves a newer
 * one in place.
 */
package com.obreto.mvvmadditions.view.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the activity that was last created or resumed, until it is destroyed.
 */
public class MVVMApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private Activity mCurrentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public boolean isCurrentActivityAvailable() {
        // A finishing activity stays held until destroyed, so this check is stricter than a null
        // test.
        return mCurrentActivity != null && !mCurrentActivity.isFinishing();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
