/*
 * Shows one book page at a time as a zoomable image and lets the user move between pages, save the
 * page to external storage or share it. The current page lives in the static pageNumber, set by
 * the list before launch; every load builds the asset path from Page_name, formatPageNumber() and
 * Extention under "book/". Next and Previous change pageNumber, reload the image and call
 * maybeShowInterstitial(), which counts page views in the static adNum. The interstitial is
 * created in onCreate and reloaded by ReloadingAdListener after each close through
 * loadInterstitialAd.
 */
package com.bridetia.learnquran.asanquran;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads.ReloadingAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SingleTouchImageViewActivity extends AppCompatActivity {

    /**
     * Points at the most recently created instance; Toasts and showSavedDialog build with it, so
     * they target that instance.
     */
    public static Context appContext;

    public TouchImageView imageView;
    /**
     * 1-based page index shared across instances. Next caps it at totalPages, and Previous stops
     * at 1.
     */
    public static int pageNumber;

    /**
     * Static and reassigned in each onCreate; the handlers write the page count text into it.
     */
    public static TextView pageLabel;
    /**
     * Read from R.integer.totalpages in onCreate and used as Next's upper bound; stays 0 if the
     * first asset fails to load.
     */
    public int totalPages = 0;
    /**
     * Starting above the threshold of 4 makes the first maybeShowInterstitial call, from onCreate,
     * take the show branch.
     */
    private static final int initialAdNum = 10;

    /**
     * Static, so the count carries across instances in one process: reopening the viewer doesn't
     * reset it to 10.
     */
    public static int adNum = initialAdNum;
    public InterstitialAd interstitialAd;

    /**
     * Copies the current page asset byte for byte into Folder_name on external storage as
     * P_<pageNumber>.png, then shows the saved dialog; the dialog appears only when no IOException
     * was raised, and a failure is only logged.
     */
    public static void saveImage(SingleTouchImageViewActivity activity) {

        AssetManager asset = activity.getAssets();
        try {

            File folder =
                    new File(Environment.getExternalStorageDirectory(), activity.getResources().getString(R.string.Folder_name));

            // A failed mkdir only shows a Toast; the copy is still tried and, without the folder,
            // FileOutputStream throws and the error is logged.
            if (!folder.exists()) {
                boolean success = folder.mkdir();
                if (!success) {
                    Toast.makeText(appContext, "Save Image",
                            Toast.LENGTH_SHORT).show();
                }
            }

            folder.createNewFile();

            // Same asset path as onCreate: "book/" + Page_name + padded page + Extention.
            // Both streams are closed on every path, the error paths included.
            try (InputStream inputStream = asset.open("book/" + activity.getString(R.string.Page_name) + activity.formatPageNumber() + activity.getString(R.string.Extention));
                 OutputStream outputStream = new FileOutputStream(
                    Environment.getExternalStorageDirectory() + File.separator + activity.getResources().getString(R.string.Folder_name) + "/P_" + pageNumber + ".png")) {

                // Copies in 1 KB chunks until read returns -1 at end of stream; a short final read
                // writes just its length bytes.
                byte buffer[] = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
            }

            activity.showSavedDialog();
        } catch (IOException e) {
            Log.e("tag", "Failed to copy asset file: ", e);
        }

    }


    /**
     * Decodes the page asset to a bitmap, inserts it into MediaStore images and offers it through
     * a share chooser. Only IOException is caught; a failed media store insert is raised as one,
     * so no chooser starts.
     */
    public static void shareImage(SingleTouchImageViewActivity activity) {
        AssetManager asset = activity.getAssets();
        try {
            File folder = new File(Environment.getExternalStorageDirectory(), activity.getResources().getString(R.string.Folder_name));
            if (!folder.exists()) {
                boolean success = folder.mkdir();
                if (!success) {
                    Toast.makeText(appContext, "Can't Share Image", Toast.LENGTH_SHORT).show();
                }
            }
            folder.createNewFile();
            // True when something exists at the path or createNewFile makes a file there; when
            // false only a Toast shows and the share still goes on.
            boolean folderReady = folder.exists() || folder.createNewFile();
            if (!folderReady) {
                Toast.makeText(appContext, "Can't Send File", Toast.LENGTH_SHORT).show();
            }
            InputStream inputStream = asset.open("book/" + activity.getString(R.string.Page_name) + activity.formatPageNumber() + activity.getString(R.string.Extention));

            // The asset is decoded fully into memory here so the stream can be closed before the
            // media store insert.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            // insertImage stores the bitmap in the shared image collection and returns its content
            // URI as a string, or null when the insert fails.
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "title", null);
            if (path == null) {
                throw new IOException("Media store insert failed");
            }
            Uri imageUri = Uri.parse(path);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The receiving app reads the image through EXTRA_STREAM as a content URI.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            activity.startActivity(Intent.createChooser(shareIntent, "Send email using"));
        } catch (IOException e) {
            Log.e("tag", "Failed to copy asset file: ", e);
        }

    }

    /**
     * Sends a fresh request for this activity's interstitial. interstitialAd must already exist,
     * so callers are onCreate after it is created and ReloadingAdListener after an ad closes.
     */
    public static void loadInterstitialAd(SingleTouchImageViewActivity activity) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setRequestAgent("android_studio:ad_template");
        AdRequest adRequest = builder.build();
        activity.interstitialAd.loadAd(adRequest);
    }

    public final void showSavedDialog() {

        // Built on appContext, the latest instance, rather than this.
        AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
        builder.setTitle("Saved");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Image Successfully \n" +
                "    Save to   ").append(getResources().getString(R.string.Folder_name)).append("  Folder");
        String message = stringBuilder.toString();
        builder.setMessage(message);
        // The OK button does nothing extra; pressing it only closes the dialog.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

            }
        };
        builder.setPositiveButton(android.R.string.yes, listener);
        builder.setIcon(R.drawable.book_normal);
        // Show the AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_touchimageview);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        imageView = findViewById(R.id.img);
        // Resets the zoom before the first image is set; Next and Previous reset again after each
        // swap, so a new page never opens zoomed.
        imageView.resetZoom();

        // Set before any handler can run, since saveImage, shareImage and the dialog use it.
        appContext = this;
        try {
            InputStream inputStream = getAssets().open("book/" + getString(R.string.Page_name) + formatPageNumber() + getString(R.string.Extention));
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            inputStream.close();
            imageView.setImageDrawable(drawable);
        } catch (IOException e) {
            // If the first page can't be opened, onCreate stops here: no label, buttons or ads are
            // set up.
            return;
        }

        pageLabel = findViewById(R.id.page_nmbr);
        Typeface tf = Typeface.createFromAsset(getAssets(), "TektonPro-BoldObl.otf");
        pageLabel.setTypeface(tf);
        totalPages = getResources().getInteger(R.integer.totalpages);
        // E.g. page 7 of totalPages 20 reads "page # 7/20" with the spacing kept.
        pageLabel.setText("    page #    " + pageNumber + "/" + totalPages);

        imageView.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {

            @Override
            public void onMove() {

                PointF pointF = imageView.getScrollPosition();
                RectF rectF = imageView.getZoomedRect();
                float currentZoom = imageView.getCurrentZoom();
                float zoomScale = imageView.scale;
            }
        });

        findViewById(R.id.Next_page).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Upper bound: on the last page a tap does nothing, e.g. at 20 of 20.
                if (pageNumber < totalPages) {
                    pageNumber = pageNumber + 1;
                    pageLabel.setText("    page #    " + pageNumber + "/" + totalPages);

                    try {
                        InputStream inputStream = getAssets().open("book/" + getString(R.string.Page_name) + formatPageNumber() + getString(R.string.Extention));

                        Drawable drawable = Drawable.createFromStream(inputStream, null);
                        inputStream.close();
                        imageView.setImageDrawable(drawable);
                        imageView.resetZoom();
                    } catch (IOException e) {
                        return;
                    }

                    // Counted only after a successful page change; a failed load returns before
                    // this.
                    maybeShowInterstitial();
                }

            }
        });

        findViewById(R.id.Previous_page).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Lower bound: on page 1 a tap does nothing, so no asset before the first page is
                // opened.
                if (pageNumber > 1) {
                    pageNumber = pageNumber - 1;
                    try {
                        InputStream inputStream = getAssets().open("book/" + getString(R.string.Page_name) + formatPageNumber() + getString(R.string.Extention));
                        Drawable drawable = Drawable.createFromStream(inputStream, null);
                        inputStream.close();
                        imageView.setImageDrawable(drawable);
                        imageView.resetZoom();
                    } catch (IOException e) {
                        return;
                    }

                    // Unlike Next, the label is set only once the new image is in place.
                    pageLabel.setText("    Page #    " + pageNumber + "/" + totalPages);

                    maybeShowInterstitial();
                }
            }

        });

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveImage(SingleTouchImageViewActivity.this);
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shareImage(SingleTouchImageViewActivity.this);
            }

        });

        MobileAds.initialize(SingleTouchImageViewActivity.this,new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Interstitial));
        // ReloadingAdListener is attached before the first request; its onAdClosed() calls
        // loadInterstitialAd again.
        interstitialAd.setAdListener(new ReloadingAdListener(this));
        loadInterstitialAd(this);
        // Runs right after the request is sent. With adNum at 10 on first launch it takes the show
        // branch, and show() runs only if isLoaded() already returns true.
        maybeShowInterstitial();
    }

    // Zero-pads the page number to the width given by R.string.Extra_zero.
    public final String formatPageNumber() {
        // E.g. if Extra_zero were "3", the pattern is %03d and page 7 formats as "007"; a number
        // wider than the width prints in full, so 1234 stays "1234".
        String pattern = "%0" + getString(R.string.Extra_zero) + "d";
        return String.format(pattern, pageNumber);
    }

    // Counts page views; every fifth call shows the interstitial.
    public final void maybeShowInterstitial() {
        // Trace from 0: calls seeing 0, 1, 2 and 3 only count; the fifth sees 4, resets to 0 and
        // shows, if loaded.
        if (adNum < 4) {
            // Not time for an ad yet; count this call and do nothing.
            adNum++;
            return;
        } else {
            // Reset the counter.
            adNum = 0;
        }

        // Show the ad if it's ready.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the viewer and the key still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
