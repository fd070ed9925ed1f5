/** Stand-in for the ads SDK's internal client holder, which keeps the client factory. */
package c.f.b.b.g.a;

public class br {
    public static final br a = new br();

    public final zq c = new zq();
}
