/*
 * Base for this app's view models, adding resource string lookup and error display through the
 * navigator.
 */
package com.obreto.antidog.viewModel.base;

import android.support.annotation.StringRes;

import com.obreto.antidog.R;
import com.obreto.mvvmadditions.view.Callback;
import com.obreto.mvvmadditions.viewmodel.ViewModel;

public class BaseViewModel extends ViewModel {
    /**
     * Resolves the string through the application, so it works without an activity context.
     */
    protected String getString(@StringRes int resId) {
        return getApplication().getString(resId);
    }

    public void showError(String message) {
        // Passes a null callback, so the one-argument form shows the error with no reaction to
        // dismissal.
        showError(message, null);
    }

    public void showError(String message, Callback callback) {
        // The title and button text come from the app's error and ok strings.
        getNavigator().showMessage(getString(R.string.error), message, getString(R.string.ok), callback);
    }
}
