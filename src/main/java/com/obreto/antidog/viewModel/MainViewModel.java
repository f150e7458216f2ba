/*
 * Holds the main screen's state: one observable selected flag per sound button, a music-playing
 * flag, and a press counter that controls when an interstitial ad is shown. Each flag is an
 * ObservableBoolean, so setting it through its setter notifies anything bound to it.
 * handleLoadInterstitialAd is meant to run on each counted button press: it bumps the counter and,
 * once the counter reaches five, shows the shared interstitial ad if it has loaded and then asks
 * AdManager to create the next one. The constructor injects its dependencies through the
 * application's view-model component.
 */
package com.obreto.antidog.viewModel;

import android.databinding.ObservableBoolean;

import com.google.android.gms.ads.InterstitialAd;
import com.obreto.antidog.App;
import com.obreto.antidog.model.helper.AdManager;
import com.obreto.antidog.viewModel.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    /**
     * Counts presses since the last ad was shown; reset to zero only after an ad is actually
     * shown.
     */
    private int mButtonPressedCount = 0;

    private ObservableBoolean mIsButton5khzSelected = new ObservableBoolean(false);
    private ObservableBoolean mIsButton12khzSelected = new ObservableBoolean(false);
    private ObservableBoolean mIsButton17khzSelected = new ObservableBoolean(false);
    private ObservableBoolean mIsButton19khzSelected = new ObservableBoolean(false);
    private ObservableBoolean mIsButton23khzSelected = new ObservableBoolean(false);
    private ObservableBoolean mIsButtonProtectSelected = new ObservableBoolean(false);
    private ObservableBoolean mIsButtonFireworkSelected = new ObservableBoolean(false);
    private ObservableBoolean mIsPlayingMusic = new ObservableBoolean(false);

    public MainViewModel() {
        // Injection runs in the constructor, so the component must already be available from
        // App.shared() when the view model is created.
        App.shared().getViewModelComponent().inject(this);
    }

    public int getButtonPressedCount() {
        return mButtonPressedCount;
    }

    public void handleLoadInterstitialAd() {
        // Example: starting at 4, this call makes the count 5, which meets the threshold below.
        setButtonPressedCount(mButtonPressedCount + 1);
        if (mButtonPressedCount >= 5) {
            InterstitialAd interstitialAd = AdManager.shared().getInterstitialAd();
            // If the ad has not loaded yet, the count is left as is and keeps rising (6, 7, ...),
            // so every later press tries again until an ad is ready.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                setButtonPressedCount(0);
                // A shown interstitial is used up, so a fresh one is created right away, using the
                // application context to load the next ad.
                AdManager.shared().createInterstitialAd(getApplication().getApplicationContext());
            }
        }
    }

    public ObservableBoolean isButton12khzSelected() {
        return mIsButton12khzSelected;
    }

    public ObservableBoolean isButton17khzSelected() {
        return mIsButton17khzSelected;
    }

    public ObservableBoolean isButton19khzSelected() {
        return mIsButton19khzSelected;
    }

    public ObservableBoolean isButton23khzSelected() {
        return mIsButton23khzSelected;
    }

    public ObservableBoolean isButton5khzSelected() {
        return mIsButton5khzSelected;
    }

    public ObservableBoolean isButtonFireworkSelected() {
        return mIsButtonFireworkSelected;
    }

    public ObservableBoolean isButtonProtectSelected() {
        return mIsButtonProtectSelected;
    }

    public ObservableBoolean isPlayingMusic() {
        return mIsPlayingMusic;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setButton12khzSelected(boolean selected) {
        this.mIsButton12khzSelected.set(selected);
    }

    public void setButton17khzSelected(boolean selected) {
        this.mIsButton17khzSelected.set(selected);
    }

    public void setButton19khzSelected(boolean selected) {
        this.mIsButton19khzSelected.set(selected);
    }

    public void setButton23khzSelected(boolean selected) {
        this.mIsButton23khzSelected.set(selected);
    }

    public void setButton5khzSelected(boolean selected) {
        this.mIsButton5khzSelected.set(selected);
    }

    public void setButtonFireworkSelected(boolean selected) {
        this.mIsButtonFireworkSelected.set(selected);
    }

    public void setButtonPressedCount(int buttonPressedCount) {
        mButtonPressedCount = buttonPressedCount;
    }

    public void setButtonProtectSelected(boolean selected) {
        this.mIsButtonProtectSelected.set(selected);
    }

    public void setPlayingMusic(boolean isPlayingMusic) {
        mIsPlayingMusic.set(isPlayingMusic);
    }
}
