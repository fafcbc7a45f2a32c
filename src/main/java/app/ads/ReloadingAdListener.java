package app.ads;

import com.google.android.gms.ads.AdListener;

import com.bridetia.learnquran.asanquran.SingleTouchImageViewActivity;

/**
 * Holds the activity so onAdClosed() can reload its interstitialAd; the other events do nothing.
 */
public class ReloadingAdListener extends AdListener {
  public final SingleTouchImageViewActivity activity;

  public ReloadingAdListener(SingleTouchImageViewActivity activity) {
    this.activity = activity;
  }

  // Requests a new interstitial so the next one is ready.
  @Override
  public void onAdClosed() {
    SingleTouchImageViewActivity.loadInterstitialAd(activity);
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
  }

  @Override
  public void onAdLoaded() {
  }
}
