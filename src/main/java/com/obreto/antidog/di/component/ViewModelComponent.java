/*
 * Declares the injection entry points for the splash and main view models. It builds on
 * CloudModule, which pulls in AppModule, and on RepositoryModule.
 */
package com.obreto.antidog.di.component;

import com.obreto.antidog.di.module.CloudModule;
import com.obreto.antidog.di.module.RepositoryModule;
import com.obreto.antidog.viewModel.MainViewModel;
import com.obreto.antidog.viewModel.SplashViewModel;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {CloudModule.class, RepositoryModule.class})
@Singleton
public interface ViewModelComponent {

    void inject(SplashViewModel splashViewModel);

    void inject(MainViewModel mainViewModel);
}
