/** Stand-in for the ads SDK's AdSize; the stand-in shows no ad, so the width and height (dp) are not kept. */
package c.f.b.b.a;

public class g_2 {
    /** The standard 320x50 banner. */
    public static final g_2 a = new g_2(320, 50);
    /** The invalid size, used when no size can be worked out. */
    public static final g_2 i = new g_2(0, 0);

    /** Set for an anchored adaptive banner size. */
    public boolean n;

    public g_2(int width, int height) {
    }
}
