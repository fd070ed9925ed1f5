package c.e.a.a;

import android.graphics.Bitmap;

/** Stand-in for SubsamplingScaleImageView's ImageSource: a bitmap to show. */
public class a_2 {
    public final Bitmap bitmap;

    public a_2(Bitmap bitmap, boolean cached) {
        this.bitmap = bitmap;
    }
}
