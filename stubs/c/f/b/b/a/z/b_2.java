/** Stand-in for the ads SDK's InitializationStatus: carries nothing. */
package c.f.b.b.a.z;

public class b_2 {
}
