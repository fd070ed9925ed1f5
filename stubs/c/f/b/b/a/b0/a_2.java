/** Stand-in for the ads SDK's InterstitialAd: loads at once with no content; showing it reports it shown, then dismissed. */
package c.f.b.b.a.b0;

import android.app.Activity;
import android.content.Context;

import c.f.b.b.a.f_2;
import c.f.b.b.a.k;

public class a_2 {
    /** The full-screen content callback, told by d; none by default. */
    public k callback;

    /** load: delivers a new ad to the callback at once, on the caller's thread. */
    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    /** show: the activity is not used and may be null. */
    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
