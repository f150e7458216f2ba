/*
 * Supplies MainActivity's view model: injectMembers rejects a null activity with
 * NullPointerException, then hands the stored provider to
 * MVVMActivity_MembersInjector.injectMViewModel. The constructor's null check on the provider is
 * an assert, so it runs only when assertions are enabled; create simply wraps the constructor.
 */
package com.obreto.antidog.view.activity;

import com.obreto.antidog.viewModel.MainViewModel;
import com.obreto.mvvmadditions.view.base.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> mViewModelProvider;

  public MainActivity_MembersInjector(Provider<MainViewModel> mViewModelProvider) {
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainViewModel> mViewModelProvider) {
    return new MainActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
