// Stand-in for the Google Mobile Ads SDK: what an ad reports back.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
