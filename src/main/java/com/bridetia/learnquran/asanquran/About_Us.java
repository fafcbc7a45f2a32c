/*
 * Shows the about screen and fills its banner: the Mobile Ads SDK is started with a listener that
 * does nothing, then one ad request is built and sent to the layout's adView.
 */
package com.bridetia.learnquran.asanquran;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class About_Us extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about__us);
        MobileAds.initialize(About_Us.this,new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        adView = findViewById(R.id.adView);
        // The request carries no targeting; loading runs in the background and the banner appears
        // only when it returns.
        AdRequest adReq = new AdRequest.Builder().build();
        adView.loadAd(adReq);

    }

}
