package com.bridetia.learnquran.asanquran;

import androidx.appcompat.app.AppCompatActivity;
import a.b.k.r;

import android.os.Bundle;

import b.b.b.a.a.d;
import b.b.b.a.a.u.c;

import com.google.android.gms.ads.AdView;

public class About_Us extends AppCompatActivity {
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about__us);
        r.a(About_Us.this,new c() {
            @Override
            public void a(b.b.b.a.a.u.b_2 status) {

            }
        });
        // Needs setContentView above to have run first, because before that findViewById returns
        // null for R.id.adView.
        adView = (AdView) findViewById(R.id.adView);
        d adReq = new d.a_2().a();
        adView.a(adReq);

    }

}
