/*
 * Lists every page of the book and opens the tapped one. onCreate makes the window full screen,
 * builds one label per page from R.integer.totalpages, hands them to the inner PageAdapter and
 * wires the click handler, then starts the Mobile Ads SDK and loads the banner. A tap stores the
 * 1-based page in the static SingleTouchImageViewActivity.pageNumber and only then starts that
 * activity, which reads it when it builds its view.
 */
package com.bridetia.learnquran.asanquran;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class List_Book extends AppCompatActivity {

    public ListView bookList;
    public int[] iconIds = {R.drawable.list_icon};
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup the window
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above has to run before setContentView adds content, or the window
        // raises an error; the fullscreen flag hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Inflate the view from the layout resource.
        setContentView(R.layout.activity_listbook);
        bookList = findViewById(R.id.list_book);
        // The pressed-row highlight comes from slector_list and, with the next line, is drawn over
        // each row rather than behind it.
        bookList.setSelector(R.drawable.slector_list);
        bookList.setDrawSelectorOnTop(true);
        // One row a page: getCount returns this length. The loop fills indices 0 to
        // totalpages - 1, e.g. "Page No  1" at index 0.
        String[] listHeader = new String[getResources().getInteger(R.integer.totalpages)];
        TextView titleView = findViewById(R.id.title);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        titleView.setTypeface(typeface);
        for (int i = 1; i <= getResources().getInteger(R.integer.totalpages); i++) {
            listHeader[i - 1] = "Page No  " + i;
        }
        String[] featuresInfo = {"Dua is an important part of our faith and belief. It is a higher form of worship that Allah loves. It is a means of keeping in touch with the Creator"};
        // Only listHeader and the icon id are kept by the adapter; iconIds holds one entry, used
        // for every row.
        PageAdapter pageAdapter = new PageAdapter(listHeader, featuresInfo, iconIds[0]);
        bookList.setAdapter(pageAdapter);
        bookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Opens the tapped page in the page viewer.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position is 0-based, so the first row (position 0, "Page No  1") maps to page 1;
                // this static must be set before startActivity so the viewer's onCreate loads the
                // right asset.
                SingleTouchImageViewActivity.pageNumber = (position + 1);
                startActivity(new Intent(List_Book.this, SingleTouchImageViewActivity.class));

            }
        });
        MobileAds.initialize(List_Book.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adReq = new AdRequest.Builder().build();
        adView.loadAd(adReq);
    }
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	   // Back finishes this activity, then the event still goes to the superclass.
	   if (keyCode == KeyEvent.KEYCODE_BACK) {
	   finish();
	     }
	   return super.onKeyDown(keyCode, event);
	}



    /**
     * Adapts the label array to list rows; each row shows one label and the same icon.
     */
    public class PageAdapter extends BaseAdapter {

        public String[] labels;

        public int iconRes;

        /**
         * Constructor.
         *
         * @param labels      the page labels
         * @param description unused
         * @param iconRes     the icon resource id shown on every row
         */
        public PageAdapter(String[] labels, String[] description, int iconRes) {
            this.labels = labels;

            this.iconRes = iconRes;
        }

        @Override
        public int getCount() {
            // Equals R.integer.totalpages, the length of the array built in onCreate; an empty
            // array gives an empty list.
            return labels.length;
        }

        @Override
        public Object getItem(int position) {
            // The click handler works from position alone, so no item object is needed here.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is its position, so id and position agree in onItemClick.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and loads the font from assets before setting this
            // position's label and the shared icon.
            View item = getLayoutInflater().inflate(R.layout.moredata_listview, parent, false);
            TextView label = item.findViewById(R.id.titletv);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "NexaRustHandmade-Extended.otf");
            label.setTypeface(typeface);
            ImageView icon = item.findViewById(R.id.appsimview);
            label.setText(labels[position]);

            icon.setImageResource(iconRes);
            return item;
        }
    }
}
