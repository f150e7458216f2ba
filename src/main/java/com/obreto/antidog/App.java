/*
 * Application subclass that stores itself as a static instance, starts the ads SDK and builds two
 * Dagger components. Both components get the same AppModule and the same CloudModule instance.
 * Other code reaches them through shared() and the getters, which return null until onCreate has
 * run setup.
 */
package com.obreto.antidog;

import com.google.android.gms.ads.MobileAds;
import com.obreto.antidog.di.component.ActivityComponent;
import com.obreto.antidog.di.component.DaggerActivityComponent;
import com.obreto.antidog.di.component.DaggerViewModelComponent;
import com.obreto.antidog.di.component.ViewModelComponent;
import com.obreto.antidog.di.module.CloudModule;
import com.obreto.antidog.di.module.RepositoryModule;
import com.obreto.antidog.di.module.ViewModelModule;
import com.obreto.antidog.view.activity.MainActivity;
import com.obreto.antidog.view.activity.SplashActivity;
import com.obreto.antidog.viewModel.base.Constants;
import com.obreto.mvvmadditions.module.AppModule;
import com.obreto.mvvmadditions.view.base.MVVMApplication;
import com.obreto.mvvmadditions.view.navigator.Navigator;

public class App extends MVVMApplication {

    private static App sApp;

    private ActivityComponent mActivityComponent;
    private ViewModelComponent mViewModelComponent;

    private void setup() {
        AppModule appModule = new AppModule(this);
        // Screen keys are registered on the navigator owned by this AppModule before the
        // components are built with that same module.
        Navigator navigator = appModule.getNavigator();
        // Screen ids used by the navigator
        navigator.configure(Constants.PageKey.SPLASH_PAGE, SplashActivity.class);
        navigator.configure(Constants.PageKey.MAIN_PAGE, MainActivity.class);

        // A single instance is handed to both builders instead of one per component.
        CloudModule cloudModule = new CloudModule();

        // Only the view model component gets the repository module, and only the activity
        // component gets the view model module.
        mViewModelComponent = DaggerViewModelComponent.builder()
            .appModule(appModule)
            .cloudModule(cloudModule)
            .repositoryModule(new RepositoryModule())
            .build();

        mActivityComponent = DaggerActivityComponent.builder()
            .appModule(appModule)
            .cloudModule(cloudModule)
            .viewModelModule(new ViewModelModule())
            .build();
    }

    public static App shared() {
        return sApp;
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public ViewModelComponent getViewModelComponent() {
        return mViewModelComponent;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so code run by the superclass can already call shared().
        sApp = this;
        super.onCreate();
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        // Runs last, so the component fields stay null until the superclass and ads initialisation
        // are done.
        setup();
    }
}
