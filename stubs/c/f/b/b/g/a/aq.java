/** Stand-in for the ads SDK's internal request converter, which turns an nt into what the ad manager loads. */
package c.f.b.b.g.a;

import android.content.Context;

public class aq {
    public static final aq a = new aq();

    /** The stand-in ad manager loads the request itself, so it is handed on as it is. */
    public nt a(Context context, nt request) {
        return request;
    }
}
