// Stand-in for the mobile ads SDK's interstitial ad (the SDK is not served); no network: a load
// completes on the main looper after the call returns, as a network answer would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    /** The stand-in serves every unit alike. */
    public void setAdUnitId(String unitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /** Loads an ad; once loaded it is ready and the listener is told. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return ready;
    }

    /** Shows a ready ad, which uses it up; the listener is told it closed. */
    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
