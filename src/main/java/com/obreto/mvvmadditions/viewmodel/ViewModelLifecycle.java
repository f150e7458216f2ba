package com.obreto.mvvmadditions.viewmodel;

/**
 * Interface for {@link ViewModel} lifecycle methods.
 */
public interface ViewModelLifecycle {

    /**
     * ViewModel gives every method an empty body; subclasses override only what they need.
     */
    void onCreate();

    void onStart();

    void onStop();

    void onResult(int requestCode, int resultCode);

    void onLowMemory();

    void onDestroy();
}
