/** Stand-in for FirebaseRemoteConfigSettings and its Builder; the stand-in has no setting to honour. */
package c.f.e.z;

public class q {

    /** The second argument is unused (null at the call site). */
    public q(b_2 builder, Object unused) {
    }

    /** FirebaseRemoteConfigSettings.Builder. */
    public static class b_2 {
    }
}
