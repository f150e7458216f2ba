/*
 * Creates one NavigatorImpl from the application when the module is built and returns that same
 * instance from getNavigator and from the singleton provider, so injected and non-injected callers
 * share one navigator.
 */
package com.obreto.mvvmadditions.module;

import com.obreto.mvvmadditions.view.base.MVVMApplication;
import com.obreto.mvvmadditions.view.navigator.Navigator;
import com.obreto.mvvmadditions.view.navigator.NavigatorImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the one Navigator of the application, the same one that getNavigator returns.
 */
@Module
public class AppModule {

    private final Navigator mNavigator;

    public AppModule(MVVMApplication application) {
        mNavigator = new NavigatorImpl(application);
    }

    public Navigator getNavigator() {
        return mNavigator;
    }

    @Provides
    @Singleton
    Navigator provideNavigator() {
        return mNavigator;
    }
}
