/*
 * Shows a modal dialog with the busy layout on a transparent, title-less window that the back key
 * cannot close.
 */
package com.obreto.mvvmadditions.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.obreto.mvvmadditions.R;

/**
 * Class for showing indicator of business work.
 */
public class BusyIndicator extends Dialog {

    public BusyIndicator(Context context) {
        super(context);
        initialize();
    }

    public BusyIndicator(Context context, int theme) {
        super(context, theme);
        initialize();
    }

    private void initialize() {
        // Must be requested before setContentView, otherwise the dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_busy);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
    }
}
