/** Stand-in for the Remote Config continuation that activates the values once a fetch succeeds (fetchAndActivate). */
package c.f.e.z;

import c.f.e.z.s.k;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class a_2 implements SuccessContinuation<k, Boolean> {
    public static final a_2 a = new a_2();

    @Override
    public Task<Boolean> then(k fetched) {
        return l.c().b();
    }
}
