package b.s.a;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for AndroidX LocalBroadcastManager: only the singleton, its lock and the receiver map the
 * callers read; nothing registers receivers, so the map stays empty.
 */
public class a_2 {
    /** Lock guarding {@link #b}. */
    public static final Object a = new Object();
    /** The instance. */
    public static a_2 b;

    /** Registered receivers and their records. */
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> d = new HashMap<>();

    public a_2(Context context) {
    }

    /** Stand-in for ReceiverRecord: {@link #a} marks it dead. */
    public static class c_2 {
        public boolean a;
    }
}
