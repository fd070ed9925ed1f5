package b.i.c;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX ContextCompat: permission check and colour look-up on the platform. */
public class a_2 {

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** getColor */
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
