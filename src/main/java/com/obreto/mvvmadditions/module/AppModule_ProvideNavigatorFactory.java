/*
 * Supplies the Navigator to Dagger by calling the module's provider on each get, so every call
 * yields the module's one instance, and throws a NullPointerException if the provider returns
 * null.
 */
package com.obreto.mvvmadditions.module;

import com.obreto.mvvmadditions.view.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  public AppModule_ProvideNavigatorFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Navigator get() {
    return Preconditions.checkNotNull(
        module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(AppModule module) {
    return new AppModule_ProvideNavigatorFactory(module);
  }
}
