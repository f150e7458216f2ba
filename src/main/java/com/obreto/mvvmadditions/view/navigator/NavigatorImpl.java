/*
 * Routes a view layer's navigation and feedback requests to whichever activity the application
 * reports as current. Integer keys are bound to activity classes through configure, and the
 * showPage variants look a key up to build an explicit intent, so configure must run for a key
 * before that key is shown or queried. Messages, dialogs, the busy indicator and the
 * touch-blocking window flag are all attached to the activity that is current at the moment of the
 * call. Most methods do nothing when the application reports no available activity. A single busy
 * indicator reference is shared between showBusyIndicator and hideBusyIndicator.
 */
package com.obreto.mvvmadditions.view.navigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AlertDialog;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.obreto.mvvmadditions.R;
import com.obreto.mvvmadditions.view.Callback;
import com.obreto.mvvmadditions.view.base.MVVMApplication;
import com.obreto.mvvmadditions.view.widget.BusyIndicator;

/**
 * Default implementation of {@link Navigator}.
 */
public class NavigatorImpl implements Navigator {

    public NavigatorImpl(MVVMApplication application) {
        mApplication = application;
    }

    @Override
    public void beginIgnoreEvent() {
        // Only the activity that is current at this call is made untouchable, so endIgnoreEvent
        // must run while the same activity is still current for touches to come back.
        Activity activity = getApplication().getCurrentActivity();
        if (activity != null) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void configure(int key, @SuppressWarnings("rawtypes") Class page) {
        // Registering a key again replaces its earlier class, and one class may sit under several
        // keys.
        mPages.put(key, page);
    }

    @Override
    public void endIgnoreEvent() {
        Activity activity = getApplication().getCurrentActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public MVVMApplication getApplication() {
        return mApplication;
    }

    @Override
    public int getCurrentKey() {
        Activity current = mApplication.getCurrentActivity();
        // indexOfValue compares by identity and scans keys in ascending order, so if a class is
        // registered under keys 3 and 7, key 3 is returned.
        int index = mPages.indexOfValue(current.getClass());
        return mPages.keyAt(index);
    }

    @Override
    public void goBack(boolean success) {
        if (mApplication.isCurrentActivityAvailable()) {
            Activity current = mApplication.getCurrentActivity();
            if (success) {
                // Without success the result is left unset, which a caller that used
                // startActivityForResult sees as RESULT_CANCELED unless the page set a result
                // itself.
                current.setResult(Activity.RESULT_OK);
            }
            // Lets a running shared-element exit transition finish before the activity closes; on
            // platforms without transitions it simply finishes.
            ActivityCompat.finishAfterTransition(current);
        }
    }

    @Override
    public void goBack() {
        goBack(false);
    }

    @Override
    public void hideBusyIndicator() {
        // Nothing to do if the indicator was never shown, is already hidden, or was cleared by an
        // earlier call.
        if (mBusyIndicator == null || !mBusyIndicator.isShowing()) {
            return;
        }

        try {
            mBusyIndicator.dismiss();
        } catch (Exception t) {
            t.printStackTrace();
        } finally {
            // Clearing the reference in finally means the next showBusyIndicator builds a fresh
            // dialog even when dismiss threw.
            mBusyIndicator = null;
        }
    }

    @Override
    public void showBusyIndicator() {
        if (mApplication.isCurrentActivityAvailable()) {
            // A new indicator is created on every call and bound to the current activity's
            // context.
            mBusyIndicator = new BusyIndicator(mApplication.getCurrentActivity());
            mBusyIndicator.show();
        }
    }

    @Override
    public void showMessage(String message) {
        Activity activity = this.getApplication().getCurrentActivity();
        if (activity != null) {
            // Snackbar is used only when the current layout has a view with this id that really is
            // a CoordinatorLayout; otherwise control falls through to the Toast.
            View coordinatorLayoutView = activity.findViewById(R.id.coordinatorLayout);
            if (coordinatorLayoutView instanceof CoordinatorLayout) {
                Snackbar.make(coordinatorLayoutView, message, Snackbar.LENGTH_LONG)
                        .show();
                return;
            }
        }

        // The Toast uses the application context, so it still shows when no activity is current.
        Toast.makeText(getApplication(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String title, String message, String positiveText, final Callback callback) {
        if (mApplication.isCurrentActivityAvailable()) {
            Activity currentActivity = mApplication.getCurrentActivity();
            // Not cancelable, so the dialog closes only through its single button, which reports
            // true to the callback if one is given.
            new AlertDialog.Builder(currentActivity)
                    .setMessage(message)
                    .setTitle(title)
                    .setCancelable(false)
                    .setPositiveButton(positiveText, (dialog, which) -> {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    @Override
    public void showMessage(String title, String message, String positiveText, String negativeText, final Callback callback) {
        if (mApplication.isCurrentActivityAvailable()) {
            Activity currentActivity = mApplication.getCurrentActivity();
            // Both buttons close the dialog; the positive one reports true and the negative one
            // false, while back presses and outside taps are ignored.
            new AlertDialog.Builder(currentActivity)
                    .setMessage(message)
                    .setTitle(title)
                    .setCancelable(false)
                    .setPositiveButton(positiveText, (dialog, which) -> {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                        dialog.dismiss();
                    })
                    .setNegativeButton(negativeText, (dialog, which) -> {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    @Override
    public void showPage(int key) {
        if (mApplication.isCurrentActivityAvailable()) {
            Activity current = mApplication.getCurrentActivity();
            final Class page = mPages.get(key);
            ActivityCompat.startActivity(current,
                    new Intent(current, page), null);
        }
    }

    @Override
    public void showPage(int key, int requestCode) {
        if (mApplication.isCurrentActivityAvailable()) {
            Activity current = mApplication.getCurrentActivity();
            final Class page = mPages.get(key);
            // requestCode comes back in the current activity's onActivityResult, where a page that
            // called goBack(true) yields RESULT_OK.
            ActivityCompat.startActivityForResult(current,
                    new Intent(current, page), requestCode, null);
        }
    }

    @Override
    public void showPage(int key, boolean onTop) {
        if (mApplication.isCurrentActivityAvailable()) {
            Activity current = mApplication.getCurrentActivity();
            final Class page = mPages.get(key);
            Intent intent = new Intent(current, page);
            Bundle options = null;
            // With onTop the new page fades in over the current one; otherwise options stay null
            // and the default activity animation runs.
            if (onTop) {
                options = ActivityOptionsCompat.makeCustomAnimation(
                        current,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                ).toBundle();
            }
            ActivityCompat.startActivity(
                    current,
                    intent, options);
        }
    }

    @Override
    public void showPage(int key, Bundle data) {
        if (mApplication.isCurrentActivityAvailable()) {
            Activity current = mApplication.getCurrentActivity();
            final Class page = mPages.get(key);
            Intent intent = new Intent(current, page);
            // Copies every entry of data into the intent's extras for the new page to read.
            intent.putExtras(data);
            ActivityCompat.startActivity(current, intent, null);
        }
    }

    private MVVMApplication mApplication;

    /**
     * Maps navigation keys to activity classes; filled by configure and read by showPage and
     * getCurrentKey.
     */
    @SuppressWarnings("rawtypes")
    private SparseArray<Class> mPages = new SparseArray<>();

    /**
     * The indicator last shown, or null once hidden; shared by the show and hide methods.
     */
    private BusyIndicator mBusyIndicator;
}
