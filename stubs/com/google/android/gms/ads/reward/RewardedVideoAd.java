// Stand-in for the mobile ads SDK's rewarded ad (the SDK is not served); no network: a load
// completes on the main looper after the call returns, as a network answer would.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private boolean ready;

    /** This stand-in sends the listener no events. */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String unitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> ready = true);
    }

    public boolean isLoaded() {
        return ready;
    }

    /** Shows a ready ad, which uses it up. */
    public void show() {
        ready = false;
    }
}
