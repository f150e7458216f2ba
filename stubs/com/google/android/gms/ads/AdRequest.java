/*
 * Plain stand-in for Google Mobile Ads (play-services-ads), which no registry serves: no network
 * and no real ads, only the members that the app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
