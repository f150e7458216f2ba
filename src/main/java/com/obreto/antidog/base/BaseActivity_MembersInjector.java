/*
 * Dagger members injector for BaseActivity. It is created once with a provider of the view model
 * type. For each activity it is given, it fills the view model by passing that provider on to the
 * MVVMActivity injector.
 */
package com.obreto.antidog.base;

import android.databinding.ViewDataBinding;

import com.obreto.mvvmadditions.view.base.MVVMActivity_MembersInjector;
import com.obreto.mvvmadditions.viewmodel.ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<B extends ViewDataBinding, V extends ViewModel>
    implements MembersInjector<BaseActivity<B, V>> {
  private final Provider<V> mViewModelProvider;

  public BaseActivity_MembersInjector(Provider<V> mViewModelProvider) {
    // The check runs only when assertions are enabled, so by default a null provider is accepted
    // here.
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static <B extends ViewDataBinding, V extends ViewModel>
      MembersInjector<BaseActivity<B, V>> create(Provider<V> mViewModelProvider) {
    return new BaseActivity_MembersInjector<B, V>(mViewModelProvider);
  }

  @Override
  public void injectMembers(BaseActivity<B, V> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity declares no fields of its own, so all injection is handed to the MVVMActivity
    // injector together with the stored provider.
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
