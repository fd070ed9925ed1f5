/** Stand-in for Remote Config's ConfigContainer: a set of config values (key to string) as JSON. */
package c.f.e.z.s;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class k {
    /** The fetch time given to defaults. */
    public static final Date a = new Date(0L);

    /** The values. */
    public final JSONObject configs;

    /** Only the values are kept; the other arguments (fetch time, experiments, personalisation) go unused. */
    public k(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        this.configs = configs;
    }
}
