/*
 * Plain stand-in for Google Mobile Ads (play-services-ads), which no registry serves: no network
 * and no real ads, only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A banner that shows the word "Ad" once loaded.
 */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        post(() -> setText("Ad"));
    }

    /**
     * Nothing refreshes in the stand-in, so there is nothing to pause or resume.
     */
    public void pause() {
    }

    public void resume() {
    }
}
