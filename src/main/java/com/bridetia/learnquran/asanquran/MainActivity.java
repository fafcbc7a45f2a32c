package com.bridetia.learnquran.asanquran;

import androidx.appcompat.app.AppCompatActivity;
import a.b.k.r;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import b.b.b.a.a.d;
import b.b.b.a.a.i;
import b.b.b.a.a.y.c;
import b.b.b.a.e.a.ve2;
import b.b.b.a.e.a.xf;

import com.google.android.gms.ads.AdView;

/**
 * Implements c so this activity can be passed to rewardVideoAd.a(this). All c methods below are
 * empty.
 */
public class MainActivity extends AppCompatActivity implements c {
    public b.b.b.a.a.y.b_2 rewardVideoAd;
    public Context context;
    public i interstitialAd;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        r.a(MainActivity.this, new b.b.b.a.a.u.c() {
            @Override
            public void a(b.b.b.a.a.u.b_2 status) {
            }
        });

        adView = (AdView) findViewById(R.id.adView);
        d adReq = new d.a_2().a();
        adView.a(adReq);

        rewardVideoAd = ve2.b().a(this);
        rewardVideoAd.a(this);
        rewardVideoAd.a(getString(R.string.Reward_Video), new d.a_2().a());

        interstitialAd = new i(MainActivity.this);
        interstitialAd.a(getString(R.string.Interstitial));

        // Create ad request
        interstitialAd.a(new d.a_2().a());

        // Share and RateUs read context inside their click handlers. It is assigned here, before
        // any click can arrive.
        this.context = this;

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // b() runs only when a() returns true. Either way List_Book is started next, so
                // the tap always opens the list.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                startActivity(new Intent(MainActivity.this, List_Book.class));
            }
        });

        findViewById(R.id.aboutid).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same pattern: About_Us opens whether or not rewardVideoAd.a() returns true.
                if (rewardVideoAd.a()) {
                    rewardVideoAd.b();
                }

                startActivity(new Intent(MainActivity.this, About_Us.class));
            }
        });

        findViewById(R.id.Share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any exception from building or starting the share is swallowed, and the tap then
                // has no visible effect.
                try {
                    Context c = context;
                    int stringId = c.getApplicationInfo().labelRes;
                    String appPackageName = c.getPackageName();

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));

                    // The store link ends in the runtime package name, so it follows the installed
                    // package rather than a fixed id.
                    String applicationExportedUri = "https://play.google.com/store/apps/details?id=" + appPackageName;

                    String bodyText = "Asan Urdu Quran HD Free Download" + " " + applicationExportedUri;
                    intent.putExtra(Intent.EXTRA_TEXT, bodyText);
                    startActivity(Intent.createChooser(intent, "Share link:"));
                } catch (Exception ignored) {
                }
            }
        });

        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An exception, such as no app being able to view the link, is swallowed silently.
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception ignored) {
                }
            }
        });

        findViewById(R.id.RateUs).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String portNumberStr = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                try {
                    Uri uri = Uri.parse(portNumberStr);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception ignored) {
                }
            }
        });

        findViewById(R.id.Exit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish() follows immediately, whether or not a() returned true.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                finish();
            }
        });
    }

    @Override
    public void T() {

    }

    @Override
    public void V() {

    }

    @Override
    public void W() {

    }

    @Override
    public void a(xf rewardItem) {

    }

    @Override
    public void b(int errorCode) {

    }

    @Override
    public void b0() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == event.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void x() {

    }

    @Override
    public void z() {

    }
}
