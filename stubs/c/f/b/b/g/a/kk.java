/** Stand-in for the ads SDK's internal wrapper of an app-open load callback. */
package c.f.b.b.g.a;

import c.f.b.b.a.v.a_2;

public class kk {
    public final a_2.a_3 a;

    public kk(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
    }
}
