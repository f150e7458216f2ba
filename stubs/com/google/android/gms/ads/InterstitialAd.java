/*
 * Plain stand-in for Google Mobile Ads (play-services-ads), which no registry serves: no network
 * and no real ads, only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * loadAd makes the ad loaded and reports it, on the main thread, to the listener set by then;
 * show() uses the loaded ad up.
 */
public class InterstitialAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdListener mAdListener;
    private boolean mLoading;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    /**
     * There is no ad server to ask for the unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * A load that is already under way is not started twice.
     */
    public void loadAd(AdRequest request) {
        if (mLoading) {
            return;
        }
        mLoading = true;
        mHandler.post(() -> {
            mLoading = false;
            mLoaded = true;
            if (mAdListener != null) {
                mAdListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        mLoaded = false;
    }
}
