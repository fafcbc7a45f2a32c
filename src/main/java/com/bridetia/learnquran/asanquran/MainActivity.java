/*
 * Runs the home menu. onCreate goes full screen, starts the Mobile Ads SDK, loads the banner, a
 * rewarded video and an interstitial, then wires six buttons: start and exit may show the
 * interstitial before opening the page list or finishing, about may show the rewarded video before
 * opening About_Us, and share, more and rate hand a text or a store page to other apps. The ads
 * are loaded once here and are not requested again by this activity.
 */
package com.bridetia.learnquran.asanquran;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Implements RewardedVideoAdListener so this activity can be passed to
 * rewardVideoAd.setRewardedVideoAdListener(this). All its methods below are empty.
 */
public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {
    public RewardedVideoAd rewardVideoAd;
    /**
     * Set to this activity in onCreate and read by the share and rate handlers to get the package
     * name and resources.
     */
    public Context context;
    public InterstitialAd interstitialAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adReq = new AdRequest.Builder().build();
        adView.loadAd(adReq);

        // The SDK hands back the rewarded video object for this activity; its callbacks all land
        // in the empty methods below.
        rewardVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardVideoAd.setRewardedVideoAdListener(this);
        rewardVideoAd.loadAd(getString(R.string.Reward_Video), new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(MainActivity.this);
        // The unit id has to be set before loadAd, which the SDK rejects otherwise.
        interstitialAd.setAdUnitId(getString(R.string.Interstitial));

        // Create ad request
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Assigned before any listener below can run; clicks arrive only after onCreate returns,
        // so context is set inside them.
        this.context = this;

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // show() runs only when isLoaded() returns true. Either way List_Book is started
                // next, so the tap always opens the list.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                startActivity(new Intent(MainActivity.this, List_Book.class));
            }
        });

        findViewById(R.id.aboutid).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same pattern: About_Us opens whether or not rewardVideoAd.isLoaded() returns
                // true.
                if (rewardVideoAd.isLoaded()) {
                    rewardVideoAd.show();
                }

                startActivity(new Intent(MainActivity.this, About_Us.class));
            }
        });

        findViewById(R.id.Share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The package name makes the store link point at this app, whatever its id.
                    String appPackageName = context.getPackageName();

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));

                    String storeLink = "https://play.google.com/store/apps/details?id=" + appPackageName;

                    String bodyText = "Asan Urdu Quran HD Free Download" + " " + storeLink;
                    intent.putExtra(Intent.EXTRA_TEXT, bodyText);
                    // The chooser lets the user pick a sharing app; any exception, such as no app
                    // handling it, is dropped so the tap does nothing.
                    startActivity(Intent.createChooser(intent, "Share link:"));
                } catch (Exception ignored) {
                }
            }
        });

        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                    // ACTION_VIEW on the store URI opens the developer page in whatever app
                    // handles it; failures are ignored.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception ignored) {
                }
            }
        });

        findViewById(R.id.RateUs).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Built from the running package name, so the rate button opens this app's own
                // store listing.
                String storeLink = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                try {
                    Uri uri = Uri.parse(storeLink);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception ignored) {
                }
            }
        });

        findViewById(R.id.Exit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish() follows immediately, whether or not isLoaded() returned true.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                finish();
            }
        });
    }

    /**
     * Since every rewarded callback is a no-op, finishing a video grants nothing and a closed
     * video is not reloaded.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the menu explicitly and still passes the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
