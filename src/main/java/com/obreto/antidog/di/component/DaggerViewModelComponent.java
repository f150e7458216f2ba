/*
 * Implements ViewModelComponent by giving both view models the same Navigator from AppModule.
 * AppModule is reached through CloudModule's includes, and unlike ViewModelModule in the activity
 * component, it has no default. build therefore fails until appModule is set, which is why there
 * is no create() method.
 */
package com.obreto.antidog.di.component;

import com.obreto.antidog.di.module.CloudModule;
import com.obreto.antidog.di.module.RepositoryModule;
import com.obreto.antidog.viewModel.MainViewModel;
import com.obreto.antidog.viewModel.MainViewModel_MembersInjector;
import com.obreto.antidog.viewModel.SplashViewModel;
import com.obreto.antidog.viewModel.SplashViewModel_MembersInjector;
import com.obreto.mvvmadditions.module.AppModule;
import com.obreto.mvvmadditions.module.AppModule_ProvideNavigatorFactory;
import com.obreto.mvvmadditions.view.navigator.Navigator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerViewModelComponent implements ViewModelComponent {
  private Provider<Navigator> provideNavigatorProvider;

  private MembersInjector<SplashViewModel> splashViewModelMembersInjector;

  private MembersInjector<MainViewModel> mainViewModelMembersInjector;

  private DaggerViewModelComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck wraps the provider, so the Navigator is created on the first request and that
    // same instance is reused by both injectors for the life of this component.
    this.provideNavigatorProvider =
        DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(builder.appModule));

    this.splashViewModelMembersInjector =
        SplashViewModel_MembersInjector.create(provideNavigatorProvider);

    this.mainViewModelMembersInjector = MainViewModel_MembersInjector.create(provideNavigatorProvider);
  }

  @Override
  public void inject(SplashViewModel splashViewModel) {
    splashViewModelMembersInjector.injectMembers(splashViewModel);
  }

  @Override
  public void inject(MainViewModel mainViewModel) {
    mainViewModelMembersInjector.injectMembers(mainViewModel);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public ViewModelComponent build() {
      // Fails fast here, at build time, rather than later with a null module inside the factory.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewModelComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Null-checks the argument and drops it; the component stores only appModule.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Same as repositoryModule: the argument is checked for null and then discarded.
     */
    @Deprecated
    public Builder cloudModule(CloudModule cloudModule) {
      Preconditions.checkNotNull(cloudModule);
      return this;
    }
  }
}
