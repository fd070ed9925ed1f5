/** Stand-in for the ads SDK's internal ad request, built from an mt. */
package c.f.b.b.g.a;

public class nt {

    public nt(mt builder) {
    }
}
