/** Stand-in for the ads SDK's internal holder of the main-thread Handler. */
package c.f.b.b.g.a;

import android.os.Handler;
import android.os.Looper;

public class ye0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
