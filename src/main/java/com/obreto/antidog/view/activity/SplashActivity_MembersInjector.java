/*
 * Supplies SplashActivity's view model: injectMembers throws NullPointerException for a null
 * activity and otherwise passes the stored provider to
 * MVVMActivity_MembersInjector.injectMViewModel. The provider's null check in the constructor is
 * only an assert, which runs only when assertions are enabled; create just calls the constructor.
 */
package com.obreto.antidog.view.activity;

import com.obreto.antidog.viewModel.SplashViewModel;
import com.obreto.mvvmadditions.view.base.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> mViewModelProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> mViewModelProvider) {
    assert mViewModelProvider != null;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModel> mViewModelProvider) {
    return new SplashActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
