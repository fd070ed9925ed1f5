/** Stand-in for the ads SDK's InterstitialAdLoadCallback. */
package c.f.b.b.a.b0;

import c.f.b.b.a.l;

public abstract class b_2 {

    public abstract void a(l loadAdError);

    /** The ad (an a_2) was loaded. */
    public abstract void b(Object ad);
}
