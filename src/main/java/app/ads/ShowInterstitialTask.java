/*
 * Runnable posted by AdManager once an interstitial has loaded. When it runs, it stores the ad in
 * the shared static field and then calls d with the stored activity.
 */
package app.ads;

import android.app.Activity;

import c.f.b.b.a.b0.a_2;
import c.f.b.b.a.b0.b_2;

public class ShowInterstitialTask implements Runnable {
    private final Activity activity;
    public final b_2 callback;
    public final a_2 interstitialAd;

    public ShowInterstitialTask(Activity activity, b_2 callback, a_2 interstitialAd) {
        this.activity = activity;
        this.callback = callback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void run() {
        AdManager.interstitialAd = interstitialAd;
        AdManager.interstitialAd.d(activity);
    }
}
