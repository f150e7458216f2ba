/*
 * Shows a dialog with three buttons (exit, rate us, more apps) and forwards each press to an
 * ActionListener before closing. The fragment registers itself as the click listener for all three
 * buttons in onViewCreated, and onClick maps the pressed view's id to the matching listener
 * method. Callers build it with newInstance, attach a listener with the chainable setListener, and
 * display it with show. The listener reference is cleared in onDestroy.
 */
package com.obreto.antidog.view.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obreto.antidog.BR;
import com.obreto.antidog.R;
import com.obreto.antidog.databinding.DialogRateAppBinding;
import com.obreto.antidog.viewModel.base.BaseViewModel;
import com.obreto.mvvmadditions.view.base.MVVMDialogFragment;

public class RateAppDialogFragment extends MVVMDialogFragment<DialogRateAppBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * Cleared in onDestroy rather than onDestroyView, so it stays set across a view recreation
     * within the same fragment instance.
     */
    private ActionListener mListener;

    public static RateAppDialogFragment newInstance() {
        return new RateAppDialogFragment();
    }

    @Override
    public void onClick(View v) {
        // Each case returns early without dismissing when no listener is set, so a press with no
        // listener leaves the dialog open.
        switch (v.getId()) {
            case R.id.exitButton:
                if (mListener == null) {
                    return;
                }
                mListener.onExitButtonPressed();
                break;

            case R.id.rateUsButton:
                if (mListener == null) {
                    return;
                }
                mListener.onRateUsButtonPressed();
                break;

            case R.id.moreAppButton:
                if (mListener == null) {
                    return;
                }
                mListener.onMoreAppButtonPressed();
                break;
            // Clicks from any other view return here, skipping the dismiss below.
            default:
                return;
        }
        // Reached only after a listener method has run, so the dialog closes after the listener
        // has handled the press.
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DefaultLightDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindContentView(inflater, container, R.layout.dialog_rate_app, BR.viewModel);

        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().exitButton.setOnClickListener(this);
        getBinding().rateUsButton.setOnClickListener(this);
        getBinding().moreAppButton.setOnClickListener(this);
    }

    public RateAppDialogFragment setListener(ActionListener listener) {
        mListener = listener;
        return this;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, RateAppDialogFragment.class.getSimpleName());
    }

    /**
     * Implemented by the caller; exactly one of these methods runs per handled button press, just
     * before the dialog dismisses itself.
     */
    public interface ActionListener {
        void onRateUsButtonPressed();

        void onMoreAppButtonPressed();

        void onExitButtonPressed();
    }
}
