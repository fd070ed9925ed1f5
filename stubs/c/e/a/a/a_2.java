package c.e.a.a;

import android.graphics.Bitmap;

/** Stand-in for SubsamplingScaleImageView's ImageSource: a bitmap to show. */
public class a_2 {
    public final Bitmap bitmap;
    /** Whether the bitmap is cached elsewhere, so the view must not recycle it. */
    public final boolean cached;

    public a_2(Bitmap bitmap, boolean cached) {
        this.bitmap = bitmap;
        this.cached = cached;
    }
}
