/*
 * Injects a BaseViewModel's navigator field from a stored Provider by handing both to the
 * ViewModel_MembersInjector helper. Use create or the constructor to obtain one, then call
 * injectMembers for each instance that needs the field set.
 */
package com.obreto.antidog.viewModel.base;

import com.obreto.mvvmadditions.view.navigator.Navigator;
import com.obreto.mvvmadditions.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public BaseViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    // Only enforced when assertions are enabled at runtime.
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<Navigator> mNavigatorProvider) {
    return new BaseViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // A null instance raises a NullPointerException rather than being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
  }
}
