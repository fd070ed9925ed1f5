/** Stand-in for Remote Config's ConfigFetchHandler: there is no server, so serverValues plays it. */
package c.f.e.z.s;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class l {
    /** The executor fetches run on: runs them at once on the caller's thread. */
    public final Executor e = Runnable::run;
    /** The fetched values, once a fetch has run. */
    public final ConfigCacheClient g = new ConfigCacheClient();
    /**
     * The values the server publishes, empty by default: each fetch (d_2) takes a copy of them. Tests
     * put values here before the fetch runs, e.g. l.c().f.serverValues.put("latest_version", "30").
     * The instance lives for the whole process, so tests clear it when they are done.
     */
    public final Map<String, String> serverValues = new HashMap<>();
}
