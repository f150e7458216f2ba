/*
 * Holds one process-wide interstitial ad and the request used to load it. createInterstitialAd
 * must run before the other two methods, since they read the fields it sets: the ad, built with
 * the unit id from a string resource, and the request it starts loading. loadInterstitialAd loads
 * again with the same request, then attaches the given listener.
 */
package com.obreto.antidog.model.helper;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.obreto.antidog.R;

public class AdManager {
    private static AdManager sAdManager;

    private AdRequest mAdRequest;
    private InterstitialAd mInterstitialAd;

    private AdManager() {

    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AdManager shared() {
        if (sAdManager == null) {
            sAdManager = new AdManager();
        }

        return sAdManager;
    }

    public void createInterstitialAd(Context context) {
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial_ad_unit_id));
        mAdRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(mAdRequest);
    }

    public InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    public void loadInterstitialAd(AdListener adListener) {
        mInterstitialAd.loadAd(mAdRequest);

        mInterstitialAd.setAdListener(adListener);
    }
}
