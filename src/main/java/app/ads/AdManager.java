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
import c.f.b.b.g.a.ye0;

import com.google.android.gms.ads.AdView;

/**
 * All state is static, so every instance shares one request and one pair of unit ids. initAds must
 * run before loadBanner, or the banner gets an empty unit id and a null request.
 */
public class AdManager {

    public static a_2 interstitialAd;
    public static String interstitialUnitId = "";
    public static String bannerUnitId = "";
    public static f_2 adRequest;

    public void initAds(Context context) {

        interstitialUnitId = getAdUnitId(true, "I");
        bannerUnitId = getAdUnitId(true, "B");
        n.l(context, new AdInitListener(this));
        f_2.a_2 builder = new f_2.a_2();
        adRequest = new f_2(builder);

    }

    public void loadBanner(AdView topBanner, Context context, Display display) {

        g_2 adSize;
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Width comes from the passed display and height from the resources' metrics; both are
        // turned into dp by dividing by density.
        float adWidthPixels = outMetrics.widthPixels;
        float adWidth = adWidthPixels / density;

        g_2 defaultSize = g_2.a;
        Handler handler = ye0.a;
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = appContext.getResources();

        // A null resources, metrics or configuration each falls back to g_2.i instead of the
        // computed size.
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
                    int adHeightPixels;
                    // Anchored to the current orientation, so the screen height is used.
                    if (orientation == configuration.orientation) {
                        adHeightPixels = displayMetrics.heightPixels;
                    } else {
                        adHeightPixels = displayMetrics.widthPixels;
                    }
                    float adHeight = adHeightPixels / displayMetrics.density;

                    int maxHeight = 90;

                    // Example: 1080x2340 px at density 2.75 gives a width of 392 dp (truncated)
                    // and a height of 851 dp (rounded).
                    int adWidthsPixels = (int) adWidth;
                    int adHeightsPixels = Math.round(adHeight);

                    int height;
                    // Cap is 15% of screen height, at most 90; for 851 that is min(90, 128) = 90.
                    int availableHeight = Math.min(maxHeight, Math.round(adHeightsPixels * 0.15f));
                    // Up to 432 scales 320x50, 433-526 gives 68, 527-632 scales 468x60, 633-655
                    // gives 81, and above 655 scales 728x90. For 392, round(392/320*50) = 61.
                    if (adWidthsPixels <= 655) {
                        if (adWidthsPixels <= 632) {
                            if (adWidthsPixels <= 526) {
                                if (adWidthsPixels <= 432) {
                                    height = Math.round((adWidthsPixels / 320.0f) * 50.0f);
                                } else {
                                    height = 68;
                                }
                            } else {
                                height = Math.round((adWidthsPixels / 468.0f) * 60.0f);
                            }
                        } else {
                            height = 81;
                        }
                    } else {
                        height = Math.round((adWidthsPixels / 728.0f) * 90.0f);
                    }
                    // The floor of 50 is applied last, so it wins even when 15% of the height is
                    // lower. Example: max(min(61, 90), 50) = 61.
                    int adHeights = Math.max(Math.min(height, availableHeight), 50);
                    adSize = new g_2(adWidthsPixels, adHeights);
                }
            }
        }

        adSize.n = true;
        AdView adView = new AdView(context);
        // Centering and bottom alignment only apply if topBanner is a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adView.setLayoutParams(params);
        adView.setAdSize(adSize);
        adView.setAdUnitId(bannerUnitId);
        if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
            topBanner.addView(adView);
        }
        adView.a(adRequest);

    }

    public void loadInterstitial(Activity activity, Context context, int delay) {

        // A new request is built on every call; this local hides the static adRequest.
        f_2.a_2 builder = new f_2.a_2();
        f_2 adRequest = new f_2(builder);

        a_2.a(context, interstitialUnitId, adRequest, new b_2() {
            @Override
            public void a(l loadAdError) {
                // After a failed load the static field is null.
                AdManager.interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                // new Handler() binds to the looper of the thread running this callback, and the
                // task runs there after delay milliseconds.
                new Handler().postDelayed(new ShowInterstitialTask(activity, this, (a_2) ad), delay);
            }

        });

    }

    public String getAdUnitId(boolean isTest, String type) {

        if (isTest) {

            String testId1 = "YOUR_BANNER_AD_UNIT_ID";
            String testId2 = "YOUR_APP_OPEN_AD_UNIT_ID";
            String testId3 = "YOUR_INTERSTITIAL_AD_UNIT_ID";

            switch (type) {
                case "B": {
                    return testId1;
                }
                case "C": {
                    return testId2;
                }
                case "I": {
                    return testId3;
                }
                default: {
                    return "";
                }
            }

        } else {

            String liveId1 = "ca-app-pub-3940256099942544/6300978111";
            String liveId2 = "ca-app-pub-3940256099942544/3419835294";
            String liveId3 = "ca-app-pub-3940256099942544/1033173712";

            switch (type) {
                case "B": {
                    return liveId1;
                }
                case "C": {
                    return liveId2;
                }
                case "I": {
                    return liveId3;
                }
                default: {
                    return "";
                }
            }

        }

    }

}
