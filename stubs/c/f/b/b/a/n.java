/** Stand-in for the ads SDK's MobileAds entry point (initialize) and its not-null check. */
package c.f.b.b.a;

import android.content.Context;

import c.f.b.b.a.z.b_2;
import c.f.b.b.a.z.c_2;

public class n {

    /** initialize: there is nothing to start, so the listener is told at once. */
    public static void l(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T i(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
