/*
 * Base activity that binds a layout as its content and forwards lifecycle events to an injected
 * view model: create, start, stop, activity results, low memory and destroy each reach the view
 * model right after the matching super call. viewModel must be injected before onCreate runs,
 * since onCreate calls it at once; getBinding returns null until bindContentView has run.
 */
package com.obreto.mvvmadditions.view.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obreto.mvvmadditions.viewmodel.ViewModel;

import javax.inject.Inject;

/**
 * Activity bound to a layout of type B, whose injected view model V follows its lifecycle.
 */
public abstract class MVVMActivity<B extends ViewDataBinding, V extends ViewModel>
        extends AppCompatActivity {

    /**
     * Injected by the subclass before super.onCreate.
     */
    @Inject
    protected V viewModel;

    private B mBinding;

    /**
     * Sets the layout as the content and gives the view model to its variable variableId.
     */
    protected void bindContentView(@LayoutRes int layoutId, int variableId) {
        mBinding = DataBindingUtil.setContentView(this, layoutId);
        mBinding.setVariable(variableId, viewModel);
    }

    public B getBinding() {
        return mBinding;
    }

    protected void setViewVisible(int id, boolean visible) {
        // findViewById returns null for an id absent from the content, so id must belong to the
        // bound layout.
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes reach the view model; the returned Intent is not
        // passed on.
        viewModel.onResult(requestCode, resultCode);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        viewModel.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model hears onDestroy only after the activity's own teardown.
        viewModel.onDestroy();
    }
}
