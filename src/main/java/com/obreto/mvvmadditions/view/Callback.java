package com.obreto.mvvmadditions.view;

/**
 * Tells the caller how a dialog or a page was answered.
 */
public interface Callback {

    void onResult(boolean result);
}
