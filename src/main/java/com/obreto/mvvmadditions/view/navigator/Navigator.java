/*
 * Contract for page navigation and feedback: pages are registered by integer key with configure
 * and opened by key, optionally with a request code, an on-top flag or extras; goBack closes a
 * page, and messages with an optional Callback and a busy indicator are shown.
 */
package com.obreto.mvvmadditions.view.navigator;

import android.os.Bundle;

import com.obreto.mvvmadditions.view.Callback;
import com.obreto.mvvmadditions.view.base.MVVMApplication;

/**
 * Opens and closes the configured pages and shows messages on the current activity.
 */
public interface Navigator {

    void beginIgnoreEvent();

    void configure(int key, @SuppressWarnings("rawtypes") Class page);

    void endIgnoreEvent();

    MVVMApplication getApplication();

    int getCurrentKey();

    void goBack(boolean success);

    void goBack();

    void hideBusyIndicator();

    void showBusyIndicator();

    void showMessage(String message);

    void showMessage(String title, String message, String positiveText, Callback callback);

    void showMessage(String title, String message, String positiveText, String negativeText, Callback callback);

    void showPage(int key);

    void showPage(int key, int requestCode);

    void showPage(int key, boolean onTop);

    void showPage(int key, Bundle data);
}
