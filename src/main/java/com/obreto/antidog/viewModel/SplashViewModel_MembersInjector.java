/*
 * Injects the navigator into a SplashViewModel instance by passing the stored Provider to
 * ViewModel_MembersInjector.injectMNavigator. The static create method and the constructor both
 * yield an injector bound to one provider.
 */
package com.obreto.antidog.viewModel;

import com.obreto.mvvmadditions.view.navigator.Navigator;
import com.obreto.mvvmadditions.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public SplashViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // Assertions are off by default at runtime, so this check does not always stop a null
    // provider.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<Navigator> mNavigatorProvider) {
    return new SplashViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Injecting into a null instance throws a NullPointerException with an explanatory message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
  }
}
