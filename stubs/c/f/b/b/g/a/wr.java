/** Stand-in for the ads SDK's internal ad manager: a load delivers an app-open ad with no content. */
package c.f.b.b.g.a;

import android.os.RemoteException;

import c.f.b.b.a.v.a_2;

public class wr {
    private kk loadCallback;

    /** Sets the ad orientation; the stand-in does not use it. */
    public void j1(hq orientation) throws RemoteException {
    }

    /** Sets the load callback. */
    public void I1(kk loadCallback) throws RemoteException {
        this.loadCallback = loadCallback;
    }

    /** loadAd: delivers a new ad to the load callback at once, on the caller's thread. */
    public void Z(nt request) throws RemoteException {
        if (loadCallback != null) {
            loadCallback.a.b(new a_2());
        }
    }
}
