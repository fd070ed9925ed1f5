/** Stand-in for the ads SDK's internal call that builds an app-open ad manager. */
package c.f.b.b.g.a;

import android.content.Context;
import android.os.RemoteException;

public class rq {

    public rq(zq clientFactory, Context context, bq adSize, String adUnitId, j50 adapterCreator) {
    }

    /** Builds the ad manager; the real call crosses a process boundary, hence RemoteException. */
    public wr d(Context context, boolean remoteOnly) throws RemoteException {
        return new wr();
    }
}
