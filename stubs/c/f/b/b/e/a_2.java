/** Stand-in for Play Services' IObjectWrapper: a binder interface wrapping an object, and its Stub.asInterface. */
package c.f.b.b.e;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** Stub. */
    class a_3 {

        /** asInterface: null for null, the binder's local wrapper if it has one, else a wrapper around the binder. */
        public static a_2 f0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}
