/*
 * Shows a full-screen, non-cancelable dialog built from a data-bound layout, with a single
 * try-again button that reports back through a callback. The caller creates it with newInstance,
 * attaches a Callback with setCallback (chainable), then calls show with a FragmentManager.
 * Styling happens in two places: the theme and non-cancelable flag are set in onCreate, and the
 * window is made transparent and dimmed in onCreateView once the dialog exists. The callback
 * reference is dropped when the view is destroyed.
 */
package com.obreto.antidog.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.obreto.antidog.BR;
import com.obreto.antidog.R;
import com.obreto.antidog.databinding.DialogNoInternetConnectionBinding;
import com.obreto.antidog.viewModel.base.BaseViewModel;
import com.obreto.mvvmadditions.view.Callback;
import com.obreto.mvvmadditions.view.base.MVVMDialogFragment;

public class NoInternetConnectionDialogFragment extends MVVMDialogFragment<DialogNoInternetConnectionBinding, BaseViewModel> {
    
    /**
     * Set through setCallback and cleared in onDestroyView, so a callback does not survive a view
     * recreation and must be set again.
     */
    private Callback mCallback;
    
    public static NoInternetConnectionDialogFragment newInstance() {
        return new NoInternetConnectionDialogFragment();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads the style when it builds its dialog, so this must run before
        // onCreateDialog, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Fullscreen);
        // Back presses and outside taps do not close the dialog; only the try-again path below
        // dismisses it.
        setCancelable(false);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindContentView(inflater, container, R.layout.dialog_no_internet_connection, BR.viewModel);
        // The window is checked for null because the dialog or its window may not exist, for
        // example when the fragment is embedded rather than shown as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A dim amount of 0.5 darkens the content behind the transparent window by half.
            dialog.getWindow().setDimAmount(0.5f);
        }
        return getBinding().getRoot();
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCallback = null;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        getBinding().tryAgainButton.setOnClickListener(v -> {
            // With no callback set, the tap is ignored and the dialog stays open; with one, the
            // callback gets true before the dialog closes.
            if (mCallback != null) {
                mCallback.onResult(true);
                dismiss();
            }
        });
    }
    
    public NoInternetConnectionDialogFragment setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }
    
    /**
     * The simple class name is used as the fragment tag.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, NoInternetConnectionDialogFragment.class.getSimpleName());
    }
}
