package c.d.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for a Glide request: decodes the file at its path into an ImageView, sampled down to
 * about 512 px, or a video's frame for a video file, or else shows the placeholder.
 */
public class h_2 {
    private static final int TARGET_SIZE = 512;
    private final String path;
    private int placeholder;

    public h_2(String path) {
        this.path = path.startsWith("file://") ? path.substring("file://".length()) : path;
    }

    /** centerCrop: the view's own scale type applies. */
    public h_2 b() {
        return this;
    }

    /** placeholder(res): shown when the file gives no picture. */
    public h_2 i(int placeholderRes) {
        placeholder = placeholderRes;
        return this;
    }

    /** into(view). */
    public void y(ImageView view) {
        Bitmap bitmap = decode();
        if (bitmap == null) {
            bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
    }

    /** Decodes the file, halving its size while the larger side stays at least TARGET_SIZE. */
    private Bitmap decode() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeStream(options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= TARGET_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return decodeStream(options);
    }

    /** Reads the file through a stream of its own, or gives null when it cannot be read. */
    private Bitmap decodeStream(BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
