// Stand-in for the Google Mobile Ads SDK: the banner slot of a layout. No ad network is reached, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and checks nothing, unlike the SDK, which throws IllegalStateException
     * if the ad size or ad unit ID is not set first.
     */
    public void loadAd(AdRequest request) {
    }
}
