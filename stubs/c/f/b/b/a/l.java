/** Stand-in for the ads SDK's LoadAdError: the error of a failed load. */
package c.f.b.b.a;

public class l extends a_2 {

    public l(String message) {
        super(message);
    }
}
