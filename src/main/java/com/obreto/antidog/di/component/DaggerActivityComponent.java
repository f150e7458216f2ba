/*
 * Implements ActivityComponent by wiring one view-model factory into each activity's members
 * injector. build supplies a default ViewModelModule when none is set, so create() needs no
 * arguments. Nothing is cached: every inject call asks its factory again, and
 * provideSplashViewModel and provideMainViewModel each construct a new view model, so each
 * injected activity gets a fresh instance.
 */
package com.obreto.antidog.di.component;

import com.obreto.antidog.di.module.CloudModule;
import com.obreto.antidog.di.module.ViewModelModule;
import com.obreto.antidog.di.module.ViewModelModule_ProvideMainViewModelFactory;
import com.obreto.antidog.di.module.ViewModelModule_ProvideSplashViewModelFactory;
import com.obreto.antidog.view.activity.MainActivity;
import com.obreto.antidog.view.activity.MainActivity_MembersInjector;
import com.obreto.antidog.view.activity.SplashActivity;
import com.obreto.antidog.view.activity.SplashActivity_MembersInjector;
import com.obreto.antidog.viewModel.MainViewModel;
import com.obreto.antidog.viewModel.SplashViewModel;
import com.obreto.mvvmadditions.module.AppModule;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<MainViewModel> provideMainViewModelProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<SplashViewModel> provideSplashViewModelProvider;

  private DaggerActivityComponent(Builder builder) {
    // This check runs only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ActivityComponent create() {
    return new Builder().build();
  }

  /**
   * Each provider must exist before the injector built from it, so the order of these four
   * assignments matters. The providers are not wrapped in DoubleCheck, so there is no
   * per-component singleton.
   */
  private void initialize(final Builder builder) {

    this.provideSplashViewModelProvider =
        ViewModelModule_ProvideSplashViewModelFactory.create(builder.viewModelModule);

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(provideSplashViewModelProvider);

    this.provideMainViewModelProvider =
        ViewModelModule_ProvideMainViewModelFactory.create(builder.viewModelModule);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideMainViewModelProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private ViewModelModule viewModelModule;

    private Builder() {}

    public ActivityComponent build() {
      // Falls back to a default module, so an unset module never reaches initialize as null.
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Only null-checks the argument and then discards it; passing null throws a
     * NullPointerException from Preconditions.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Like appModule, this keeps nothing and serves only as a null check.
     */
    @Deprecated
    public Builder cloudModule(CloudModule cloudModule) {
      Preconditions.checkNotNull(cloudModule);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }
  }
}
