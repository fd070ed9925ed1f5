/** Stand-in for the ads SDK's AdError: an error with a message. */
package c.f.b.b.a;

public class a_2 {
    /** The message. */
    public String b;

    public a_2(String message) {
        b = message;
    }
}
