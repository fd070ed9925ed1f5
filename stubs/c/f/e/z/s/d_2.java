/** Stand-in for Remote Config's fetch step: "fetches" the fetch handler's serverValues into its fetched store. */
package c.f.e.z.s;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** Runs with the task of the values fetched before; it fetches every time, so the minimum interval is not kept. */
public class d_2 implements Continuation<k, Task<k>> {
    private final l fetchHandler;

    public d_2(l fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
    }

    @Override
    public Task<k> then(Task<k> previous) throws JSONException {
        k fetched = new k(new JSONObject(fetchHandler.serverValues), new Date(), new JSONArray(), new JSONObject());
        return fetchHandler.g.c(fetched);
    }
}
