package com.obreto.antidog.di.module;

import com.obreto.antidog.viewModel.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts ViewModelModule.provideSplashViewModel to a Factory that DaggerActivityComponent hands to
 * the splash activity's injector. Every get call goes back to the module, so each request builds a
 * new SplashViewModel.
 */
public final class ViewModelModule_ProvideSplashViewModelFactory
    implements Factory<SplashViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideSplashViewModelFactory(ViewModelModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashViewModel get() {
    // A null result from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideSplashViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideSplashViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideSplashViewModel()}. */
  public static SplashViewModel proxyProvideSplashViewModel(ViewModelModule instance) {
    // Returns the module's result as is; unlike get, it does not check for null.
    return instance.provideSplashViewModel();
  }
}
