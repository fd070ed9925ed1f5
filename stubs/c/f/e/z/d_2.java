/** Stand-in for the Remote Config continuation run once the defaults are stored: ends with no result. */
package c.f.e.z;

import c.f.e.z.s.k;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class d_2 implements SuccessContinuation<k, Void> {
    public static final d_2 a = new d_2();

    @Override
    public Task<Void> then(k stored) {
        return c.f.b.b.d.l.r(null);
    }
}
