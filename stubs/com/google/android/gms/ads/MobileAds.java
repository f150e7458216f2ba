/*
 * Plain stand-in for Google Mobile Ads (play-services-ads), which no registry serves: no network
 * and no real ads, only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * The stand-in has no SDK to set up.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
