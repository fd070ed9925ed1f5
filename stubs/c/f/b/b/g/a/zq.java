/** Stand-in for the ads SDK's internal client factory. */
package c.f.b.b.g.a;

public class zq {
}
