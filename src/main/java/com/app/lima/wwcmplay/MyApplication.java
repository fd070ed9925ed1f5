/*
 * Application object that tracks the most recently started activity and owns the single app open
 * ad manager used by the whole app. MyApplication_LifecycleAdapter calls onMoveToForeground for
 * each ON_START event it passes through, and that method asks AppOpenAdManager to show an ad over
 * the tracked activity. AppOpenAdManager holds at most one loaded ad and treats an ad older than
 * four hours as unusable. It starts a new load after every show, failed show or missing ad. Its
 * isShowingAd flag is shared with onActivityStarted, which stops updating the tracked activity
 * while an ad is up.
 */
package com.app.lima.wwcmplay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;

import app.ads.AdManager;

import app.ui.listener.EmptyCallback;

import b.q.e_2;
import b.q.h_2;
import b.q.q;
import b.q.r;

import c.f.b.b.a.k;
import c.f.b.b.a.n;
import c.f.b.b.a.v.a_2;
import c.f.b.b.g.a.aq;
import c.f.b.b.g.a.bq;
import c.f.b.b.g.a.br;
import c.f.b.b.g.a.hq;
import c.f.b.b.g.a.j50;
import c.f.b.b.g.a.kk;
import c.f.b.b.g.a.mt;
import c.f.b.b.g.a.nt;
import c.f.b.b.g.a.rq;
import c.f.b.b.g.a.wr;
import c.f.b.b.g.a.zq;

import java.util.Date;
import java.util.Objects;

public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, h_2 {

    /**
     * Most recently started activity, skipping any started while an ad shows; it stays null until
     * the first activity starts.
     */
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // This registration is what lets onActivityStarted keep currentActivity up to date.
        this.registerActivityLifecycleCallbacks(this);
        n.l(this, new c.f.b.b.a.z.c_2() {
            @Override
            public void a(c.f.b.b.a.z.b_2 initializationStatus) {

            }
        });
        r.f().a().a(this);
        // Activity callbacks read this field, so it has to exist before any activity starts after
        // Application.onCreate.
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities started while an ad is showing are not recorded, so currentActivity stays the
        // screen the ad was shown over.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @q(e_2.a_2.ON_START)
    public void onMoveToForeground() {
        // currentActivity is null until an activity has started, and that value is passed on to
        // showAdThen and loadAd unchanged.
        appOpenAdManager.showAdThen(currentActivity, new EmptyCallback(appOpenAdManager));
    }

    /**
     * showAdThen calls this when the ad is dismissed, fails to show or is not ready. It is not
     * called when an ad is already showing.
     */
    public interface OnAdCloseListener {
        void onAdClosed();
    }

    public class AppOpenAdManager {

        public a_2 appOpenAd = null;
        /**
         * Guards against overlapping loads; either load callback clears it.
         */
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        /**
         * Wall-clock time in ms of the last successful load, compared by isAdAvailable.
         */
        public long loadTime = 0;

        public final void loadAd(Context context) {
            // Only one load may run at a time, and a fresh ad already held makes this a no-op.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            String adUnitId = new AdManager().getAdUnitId(true, "C");

            isLoadingAd = true;
            mt requestBuilder = new mt();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            nt request = new nt(requestBuilder);
            // On success the ad is stored and loadTime stamped. On failure only the loading flag
            // is cleared, so a later loadAd call can retry.
            a_2.a_3 loadCallback =
                    new a_2.a_3() {
                        @Override
                        public void b(Object ad) {
                            appOpenAd = (a_2) ad;
                            isLoadingAd = false;
                            loadTime = (new Date()).getTime();

                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void a(c.f.b.b.a.l loadAdError) {
                            isLoadingAd = false;

                            Log.d(
                                    "AppOpenAdManager",
                                    "onAdFailedToLoad: " + loadAdError.b);
                        }
                    };

            // Loads the app open ad through the ads SDK's internal ad manager.
            n.i(context, "Context cannot be null.");
            n.i(adUnitId, "adUnitId cannot be null.");
            j50 adapterCreator = new j50();
            aq requestConverter = aq.a;
            try {
                bq adSize = bq.D();
                zq clientFactory = br.a.c;
                Objects.requireNonNull(clientFactory);
                wr adManager = (wr) new rq(clientFactory, context, adSize, adUnitId, adapterCreator).d(context, false);
                hq orientation = new hq(1);
                if (adManager != null) {
                    adManager.j1(orientation);
                    adManager.I1(new kk(loadCallback, adUnitId));
                    adManager.Z(requestConverter.a(context, request));
                }
            } catch (RemoteException e) {
                c.f.b.b.d.l.v4("#007 Could not call remote method.", e);
            }
        }

        /**
         * Example: an ad loaded at time t and checked at t + 3 h 59 min is usable, but at exactly
         * t + 14,400,000 ms it is not, because the test is strict.
         */
        public final boolean isAdAvailable() {
            // An ad older than 4 h counts as unavailable.
            return appOpenAd != null && (new Date()).getTime() - loadTime < (4 * DateUtils.HOUR_IN_MILLIS);
        }

        public final void showAdThen(Activity activity, final OnAdCloseListener onAdCloseListener) {
            // This early return skips the listener, so a caller waiting on it gets no callback.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // With no usable ad, the listener runs at once and a new load starts with the given
            // activity as context.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                onAdCloseListener.onAdClosed();
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            appOpenAd.a(
                    new k() {
                        @Override
                        public void c() {
                            Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                        }

                        @Override
                        public void b(c.f.b.b.a.a_2 adError) {
                            // The failure and dismiss paths match: drop the used ad, clear the
                            // flag, notify the listener, then start loading the next ad.
                            appOpenAd = null;
                            isShowingAd = false;
                            Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
                            onAdCloseListener.onAdClosed();
                            loadAd(activity);
                        }

                        @Override
                        public void a() {
                            appOpenAd = null;
                            isShowingAd = false;
                            Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                            onAdCloseListener.onAdClosed();
                            loadAd(activity);
                        }
                    });
            // The flag is set before appOpenAd.b(activity) is called, so activities started from
            // here on are not tracked as current.
            isShowingAd = true;
            appOpenAd.b(activity);
        }
    }
}
