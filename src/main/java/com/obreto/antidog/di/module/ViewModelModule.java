/*
 * Supplies the two view models, building a new one on each call, and includes CloudModule.
 */
package com.obreto.antidog.di.module;

import com.obreto.antidog.viewModel.MainViewModel;
import com.obreto.antidog.viewModel.SplashViewModel;

import dagger.Module;
import dagger.Provides;

@Module(includes = CloudModule.class)
public class ViewModelModule {

    @Provides
    SplashViewModel provideSplashViewModel () {
        return new SplashViewModel();
    }

    @Provides
    MainViewModel provideMainViewModel () { return new MainViewModel();
    }


}
