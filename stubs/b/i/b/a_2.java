package b.i.b;

import android.app.Activity;

/** Stand-in for AndroidX ActivityCompat: hands the permission request on to the platform. */
public class a_2 {
    /** requestPermissions */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
