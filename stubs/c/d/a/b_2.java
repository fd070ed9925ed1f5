package c.d.a;

import android.content.Context;

/** Stand-in for Glide: starts image requests for a context. */
public class b_2 {
    public b_2(Context context) {
    }

    /** Glide.with(context). */
    public static b_2 d(Context context) {
        return new b_2(context);
    }

    /** load(path): a request for the file at path, which may start with "file://". */
    public h_2 n(String path) {
        return new h_2(path);
    }
}
