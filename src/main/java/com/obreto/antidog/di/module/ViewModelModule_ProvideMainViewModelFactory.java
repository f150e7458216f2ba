package com.obreto.antidog.di.module;

import com.obreto.antidog.viewModel.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts ViewModelModule.provideMainViewModel to a Factory for the activity component. get calls
 * the module on every request and rejects a null result, so each call yields a separately built
 * MainViewModel.
 */
public final class ViewModelModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideMainViewModelFactory(ViewModelModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainViewModel get() {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        module.provideMainViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideMainViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideMainViewModel()}. */
  public static MainViewModel proxyProvideMainViewModel(ViewModelModule instance) {
    // Calls the module directly, without the null check that get performs.
    return instance.provideMainViewModel();
  }
}
