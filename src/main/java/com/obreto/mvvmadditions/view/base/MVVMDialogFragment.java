package com.obreto.mvvmadditions.view.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.obreto.mvvmadditions.viewmodel.ViewModel;

/**
 * Dialog whose content is a layout of type B, bound to an optional view model V.
 */
public abstract class MVVMDialogFragment<B extends ViewDataBinding, V extends ViewModel>
        extends DialogFragment {

    /**
     * Null unless the subclass sets it; a binding with no such variable ignores it.
     */
    protected V viewModel;

    private B mBinding;

    /**
     * Inflates the layout without attaching it to container and gives the view model to its
     * variable variableId. onCreateView returns getBinding().getRoot().
     */
    protected void bindContentView(LayoutInflater inflater, ViewGroup container, @LayoutRes int layoutId,
            int variableId) {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false,
                DataBindingUtil.getDefaultComponent());
        mBinding.setVariable(variableId, viewModel);
    }

    public B getBinding() {
        return mBinding;
    }
}
