/*
 * Sets up the ad SDK and loads two kinds of ads: an adaptive banner and a delayed interstitial.
 * Both use static unit ids and a shared request that initAds fills in. So initAds must run before
 * loadBanner, which reuses adRequest and bannerUnitId, and before loadInterstitial, which reads
 * interstitialUnitId. The banner height comes from the screen's width and height in dp. Once the
 * interstitial loads, it goes to ShowInterstitialTask, which records it in the static
 * interstitialAd field and shows it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import c.f.b.b.a.b0.a_2;
import c.f.b.b.a.b0.b_2;
import c.f.b.b.a.f_2;
import c.f.b.b.a.g_2;
import c.f.b.b.a.l;
import c.f.b.b.a.n;

import com.google.android.gms.ads.AdView;

public class AdManager {

    /**
     * Set by ShowInterstitialTask just before showing and set to null when a load fails. It is
     * static, so every AdManager instance shares it.
     */
    public static a_2 interstitialAd;
    public static String interstitialUnitId = "";
    public static String bannerUnitId = "";
    /**
     * Built once in initAds and reused by every banner load; it stays null until initAds has run.
     */
    public static f_2 adRequest;

    public void initAds(Context context) {

        // Passing true selects the placeholder strings from getAdUnitId, not the ca-app-pub ids.
        interstitialUnitId = getAdUnitId(true, "I");
        bannerUnitId = getAdUnitId(true, "B");
        n.l(context, new AdInitListener(this));
        adRequest = new f_2(new f_2.a_2());

    }

    public void loadBanner(AdView bannerContainer, Context context, Display display) {

        g_2 adSize;
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Converted to dp by dividing by density, so 1080 px at density 2.625 gives about 411.4
        // dp.
        float adWidthPixels = outMetrics.widthPixels;
        float adWidth = adWidthPixels / density;

        // Falls back to the given context when getApplicationContext returns null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = appContext.getResources();

        // If the resources, display metrics or configuration are missing, the preset g_2.i is used
        // instead of a computed size.
        if (resources == null) {
            adSize = g_2.i;
        } else {

            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics == null) {
                adSize = g_2.i;
            } else {

                Configuration configuration = resources.getConfiguration();
                if (configuration == null) {
                    adSize = g_2.i;
                } else {
                    int orientation = configuration.orientation;
                    int screenHeightPixels;
                    // Anchored to the current orientation, so the screen height is used.
                    if (orientation == configuration.orientation) {
                        screenHeightPixels = displayMetrics.heightPixels;
                    } else {
                        screenHeightPixels = displayMetrics.widthPixels;
                    }
                    float screenHeightDp = screenHeightPixels / displayMetrics.density;

                    int maxHeight = 90;

                    // The cast truncates, so 411.4 dp becomes 411.
                    int adWidthDp = (int) adWidth;
                    int roundedScreenHeightDp = Math.round(screenHeightDp);

                    int height;
                    // The cap is 15% of the screen height, at most 90 dp. An 800 dp screen gives
                    // 120, capped to 90; a 400 dp screen gives 60.
                    int availableHeight = Math.min(maxHeight, Math.round(roundedScreenHeightDp * 0.15f));
                    // Height scales with width by band. Up to 432 dp uses the 320x50 ratio (411
                    // gives round(64.22) = 64). 433 to 526 is fixed at 68, 527 to 632 uses 468x60,
                    // and 633 to 655 is fixed at 81. Wider uses 728x90, so 700 gives 87.
                    if (adWidthDp <= 655) {
                        if (adWidthDp <= 632) {
                            if (adWidthDp <= 526) {
                                if (adWidthDp <= 432) {
                                    height = Math.round((adWidthDp / 320.0f) * 50.0f);
                                } else {
                                    height = 68;
                                }
                            } else {
                                height = Math.round((adWidthDp / 468.0f) * 60.0f);
                            }
                        } else {
                            height = 81;
                        }
                    } else {
                        height = Math.round((adWidthDp / 728.0f) * 90.0f);
                    }
                    // Clamped to the cap, then raised to at least 50 dp: 64 with a 60 dp cap gives
                    // 60, and a 40 dp cap still gives 50.
                    int adHeightDp = Math.max(Math.min(height, availableHeight), 50);
                    adSize = new g_2(adWidthDp, adHeightDp);
                }
            }
        }

        adSize.n = true;
        AdView adView = new AdView(context);
        // Centering and bottom alignment only apply if bannerContainer is a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adView.setLayoutParams(params);
        adView.setAdSize(adSize);
        adView.setAdUnitId(bannerUnitId);
        if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
            bannerContainer.addView(adView);
        }
        // Starts the load with the shared request that initAds built.
        adView.a(adRequest);

    }

    public void loadInterstitial(Activity activity, Context context, int delay) {

        // A new request is built on every call.
        f_2 request = new f_2(new f_2.a_2());

        // On failure the static ad is cleared. On success, ShowInterstitialTask runs after delay
        // milliseconds on a Handler tied to the calling thread's Looper, so the call must come
        // from a thread that has one.
        a_2.a(context, interstitialUnitId, request, new b_2() {
            @Override
            public void a(l loadAdError) {
                AdManager.interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                new Handler().postDelayed(new ShowInterstitialTask(activity, this, (a_2) ad), delay);
            }

        });

    }

    public String getAdUnitId(boolean isTest, String type) {

        if (isTest) {

            switch (type) {
                case "B": {
                    return "YOUR_BANNER_AD_UNIT_ID";
                }
                case "C": {
                    return "YOUR_APP_OPEN_AD_UNIT_ID";
                }
                case "I": {
                    return "YOUR_INTERSTITIAL_AD_UNIT_ID";
                }
                default: {
                    return "";
                }
            }

        } else {

            switch (type) {
                case "B": {
                    return "ca-app-pub-3940256099942544/6300978111";
                }
                case "C": {
                    return "ca-app-pub-3940256099942544/3419835294";
                }
                case "I": {
                    return "ca-app-pub-3940256099942544/1033173712";
                }
                default: {
                    return "";
                }
            }

        }

    }

}
