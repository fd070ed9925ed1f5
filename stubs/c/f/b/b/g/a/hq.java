/** Stand-in for the ads SDK's internal app-open orientation record. */
package c.f.b.b.g.a;

public class hq {

    public hq(int orientation) {
    }
}
