/*
 * Supplies a MainViewModel's inherited navigator field from a Provider by delegating to the
 * ViewModel_MembersInjector helper. Build it with create or the constructor, then call
 * injectMembers on each instance.
 */
package com.obreto.antidog.viewModel;

import com.obreto.mvvmadditions.view.navigator.Navigator;
import com.obreto.mvvmadditions.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public MainViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is accepted here.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Navigator> mNavigatorProvider) {
    return new MainViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // A null instance is rejected with a NullPointerException instead of reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
  }
}
