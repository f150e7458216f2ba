package com.obreto.mvvmadditions.view.base;

import android.databinding.ViewDataBinding;

import com.obreto.mvvmadditions.viewmodel.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVVMActivity_MembersInjector<B extends ViewDataBinding, V extends ViewModel>
    implements MembersInjector<MVVMActivity<B, V>> {
  private final Provider<V> mViewModelProvider;

  public MVVMActivity_MembersInjector(Provider<V> mViewModelProvider) {
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <B extends ViewDataBinding, V extends ViewModel>
      MembersInjector<MVVMActivity<B, V>> create(Provider<V> mViewModelProvider) {
    return new MVVMActivity_MembersInjector<B, V>(mViewModelProvider);
  }

  @Override
  public void injectMembers(MVVMActivity<B, V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMViewModel(instance, mViewModelProvider);
  }

  public static <B extends ViewDataBinding, V extends ViewModel> void injectMViewModel(
      MVVMActivity<B, V> instance, Provider<V> mViewModelProvider) {
    instance.viewModel = mViewModelProvider.get();
  }
}
