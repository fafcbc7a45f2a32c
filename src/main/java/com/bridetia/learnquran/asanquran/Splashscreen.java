/*
 * Plays the zoom animation on the splash image and, when it ends, finishes itself and opens
 * MainActivity, so back from the menu doesn't return here.
 */
package com.bridetia.learnquran.asanquran;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

@SuppressLint("Registered")
public class Splashscreen extends AppCompatActivity {

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Asks for a 32-bit RGBA surface once the window is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ImageView splash = findViewById(R.id.splash);
        Animation animZoom = AnimationUtils.loadAnimation(getBaseContext(), R.anim.zoom);
        // The listener is attached right after the animation is started; only its end callback
        // acts.
        splash.startAnimation(animZoom);
        animZoom.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // finish() before startActivity still lets the start go through, since the
                // activity only ends after this callback returns.
                finish();
                Intent i = new Intent(Splashscreen.this, MainActivity.class);
                startActivity(i);
            }
        });
    }
}
