/** Stand-in for FirebaseRemoteConfig: in-memory defaults, fetched and active values, with no server. */
package c.f.e.z;

import c.f.e.z.s.k;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

/**
 * One instance per process. Its executors run work at once on the caller's thread, so every task
 * it returns has completed by the time the caller gets it.
 */
public class l {
    private static l instance;

    /** The executor that settings are applied on. */
    public final Executor b = Runnable::run;
    /** The defaults. */
    public final ConfigCacheClient e = new ConfigCacheClient();
    /** The fetch handler; its serverValues stand for the server. */
    public final c.f.e.z.s.l f = new c.f.e.z.s.l();
    private final ConfigCacheClient activated = new ConfigCacheClient();
    /** The settings last applied (by b_2). */
    public q settings;

    /** getInstance. */
    public static synchronized l c() {
        if (instance == null) {
            instance = new l();
        }
        return instance;
    }

    /** activate: the fetched values, if any were fetched, replace the active ones; the task tells whether they did. */
    public Task<Boolean> b() {
        k fetched = f.g.b().getResult();
        if (fetched == null) {
            return c.f.b.b.d.l.r(false);
        }
        activated.c(fetched);
        return c.f.b.b.d.l.r(true);
    }

    /** getString: the active value, else the default, else "". */
    public String d(String key) {
        String value = valueIn(activated, key);
        if (value == null) {
            value = valueIn(e, key);
        }
        return value != null ? value : "";
    }

    private static String valueIn(ConfigCacheClient store, String key) {
        k container = store.b().getResult();
        if (container == null || !container.configs.has(key)) {
            return null;
        }
        return container.configs.optString(key);
    }
}
