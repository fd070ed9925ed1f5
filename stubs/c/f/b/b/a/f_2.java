/** Stand-in for the ads SDK's AdRequest and its Builder: a request with no targeting. */
package c.f.b.b.a;

public class f_2 {

    public f_2(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
    }
}
