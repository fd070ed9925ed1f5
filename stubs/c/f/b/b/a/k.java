/** Stand-in for the ads SDK's FullScreenContentCallback: told when a full-screen ad is shown, dismissed or fails. */
package c.f.b.b.a;

public abstract class k {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 adError) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
