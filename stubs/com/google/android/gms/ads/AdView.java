// Stand-in for the mobile ads SDK's banner view (the SDK is not served); no network: a load shows
// a plain bar on the main looper after the call returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> setBackgroundColor(Color.rgb(255, 213, 79)));
    }
}
