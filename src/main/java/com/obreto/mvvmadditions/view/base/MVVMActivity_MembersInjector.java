/*
 * Assigns the activity's viewModel field from the given provider, with one get per injection.
 */
package com.obreto.mvvmadditions.view.base;

import android.databinding.ViewDataBinding;

import com.obreto.mvvmadditions.viewmodel.ViewModel;

import javax.inject.Provider;

public final class MVVMActivity_MembersInjector {

  public static <B extends ViewDataBinding, V extends ViewModel> void injectMViewModel(
      MVVMActivity<B, V> instance, Provider<V> mViewModelProvider) {
    instance.viewModel = mViewModelProvider.get();
  }
}
