/*
 * Dagger members injector that sets ViewModel's navigator field from a Navigator provider; create
 * wraps a provider, and injectMembers or the static injectMNavigator call get once per injection.
 */
package com.obreto.mvvmadditions.viewmodel;

import com.obreto.mvvmadditions.view.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModel_MembersInjector
    implements MembersInjector<ViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public ViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later, inside
    // injectMembers.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ViewModel> create(Provider<Navigator> mNavigatorProvider) {
      return new ViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(ViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.navigator = this.mNavigatorProvider.get();
    }
  }

  public static void injectMNavigator(ViewModel instance, Provider<Navigator> mNavigatorProvider) {
    // Unlike injectMembers, performs no null check on instance.
    instance.navigator = mNavigatorProvider.get();
  }
}
