/*
 * Abstract observable base for view models: the application and its resources are reached only
 * through the injected navigator, and each lifecycle callback is an empty hook for subclasses to
 * override.
 */
package com.obreto.mvvmadditions.viewmodel;

import android.content.res.Resources;
import android.databinding.BaseObservable;

import com.obreto.mvvmadditions.view.base.MVVMApplication;
import com.obreto.mvvmadditions.view.navigator.Navigator;

import javax.inject.Inject;

/**
 * Base class for ViewModel
 */
public abstract class ViewModel extends BaseObservable implements ViewModelLifecycle {

    /**
     * Package-private so the same-package members injector can assign it; before injection
     * getApplication and getResources throw NullPointerException and getNavigator returns null.
     */
    @Inject
    Navigator navigator;

    protected ViewModel() {
    }

    /**
     * Get the current application
     */
    public MVVMApplication getApplication() {
        return navigator.getApplication();
    }

    public Navigator getNavigator() {
        return navigator;
    }

    /**
     * Get resource for use in view model.
     */
    public Resources getResources() {
        return navigator.getApplication().getResources();
    }

    /* For child class to override */

    public void onCreate() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onResult(int requestCode, int resultCode) {

    }

    public void onLowMemory() {

    }

    public void onDestroy() {

    }

}
