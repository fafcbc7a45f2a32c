package app.ads;

import b.b.b.a.a.b_2;

import com.bridetia.learnquran.asanquran.SingleTouchImageViewActivity;

/**
 * Holds the activity so a() can reload its interstitialAd; a(int) and d() do nothing.
 */
public class ReloadingAdListener extends b_2 {
  public final SingleTouchImageViewActivity activity;

  public ReloadingAdListener(SingleTouchImageViewActivity paramActivity) {
    activity = paramActivity;
  }

  // Requests a new interstitial so the next one is ready.
  @Override
  public void a() {
    SingleTouchImageViewActivity.loadInterstitialAd(activity);
  }

  @Override
  public void a(int i) {
  }

  @Override
  public void d() {
  }
}
