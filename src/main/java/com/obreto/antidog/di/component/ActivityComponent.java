/*
 * Declares the injection entry points for the splash and main activities, using the view-model
 * providers in ViewModelModule.
 */
package com.obreto.antidog.di.component;

import com.obreto.antidog.di.module.ViewModelModule;
import com.obreto.antidog.view.activity.MainActivity;
import com.obreto.antidog.view.activity.SplashActivity;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = ViewModelModule.class)
@Singleton
public interface ActivityComponent {

    void inject(SplashActivity splashActivity);

    void inject(MainActivity mainActivity);

}
