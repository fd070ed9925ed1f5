/** Stand-in for the ads SDK's internal mediation adapter creator. */
package c.f.b.b.g.a;

public class j50 {
}
