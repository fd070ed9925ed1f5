/** Stand-in for the ads SDK's internal ad size record. */
package c.f.b.b.g.a;

public class bq {

    /** The size of an app-open ad. */
    public static bq D() {
        return new bq();
    }
}
