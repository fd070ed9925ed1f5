/** Stand-in for Firebase Cloud Messaging's RemoteMessage: a message's Bundle, its data map and its notification. */
package c.f.e.x;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class e0 {
    private static final String TITLE = "gcm.notification.title";
    private static final String BODY = "gcm.notification.body";

    /** The message as delivered. */
    public final Bundle k;

    public e0(Bundle bundle) {
        k = bundle;
    }

    /** getData: the string entries, less "from" and the keys starting "google." or "gcm.". */
    @SuppressWarnings("deprecation")
    public Map<String, String> C() {
        Map<String, String> data = new HashMap<>();
        for (String key : k.keySet()) {
            Object value = k.get(key);
            if (value instanceof String && !key.equals("from")
                    && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** getNotification: null when the message has neither a notification title nor body. */
    public Notification D() {
        if (!k.containsKey(TITLE) && !k.containsKey(BODY)) {
            return null;
        }
        return new Notification(k.getString(TITLE), k.getString(BODY));
    }

    /** RemoteMessage.Notification. */
    public static class Notification {
        /** Title. */
        public String a;
        /** Body. */
        public String b;

        public Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
