package com.obreto.antidog.viewModel;

import com.obreto.antidog.App;
import com.obreto.antidog.viewModel.base.BaseViewModel;
import com.obreto.antidog.viewModel.base.Constants;

public class SplashViewModel extends BaseViewModel {

    public SplashViewModel() {
        App.shared().getViewModelComponent().inject(this);
    }

    /**
     * Opens the main page and closes the splash behind it.
     */
    public void showMain() {
        getNavigator().showPage(Constants.PageKey.MAIN_PAGE);
        getNavigator().goBack();
    }
}
