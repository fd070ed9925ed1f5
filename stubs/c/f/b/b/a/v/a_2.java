/** Stand-in for the ads SDK's AppOpenAd: a loaded ad with no content; showing it reports it shown, then dismissed. */
package c.f.b.b.a.v;

import android.app.Activity;

import c.f.b.b.a.k;
import c.f.b.b.a.l;

public class a_2 {
    private k callback;

    /** setFullScreenContentCallback. */
    public void a(k callback) {
        this.callback = callback;
    }

    /** show: there is nothing to show, so the callback hears at once that the ad was shown and dismissed. */
    public void b(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }

    /** AppOpenAdLoadCallback. */
    public abstract static class a_3 {

        /** The ad (an a_2) was loaded. */
        public abstract void b(Object ad);

        public abstract void a(l loadAdError);
    }
}
