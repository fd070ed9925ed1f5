package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.lima.wwcmplay.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.Objects;

/**
 * Pages are files by index. The view that e returns must be a LinearLayout, or the casts in a and
 * f throw ClassCastException.
 */
public class DpImagePagerAdapter extends b.c0.a.a_2 {

    public DpImagePagerAdapter(Activity activity, File[] files) {
        this.activity = activity;
        this.files = files;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Activity activity;
    public LayoutInflater inflater;
    public File[] files;

    @Override
    public void a(ViewGroup container, int position, Object object) {

        container.removeView((LinearLayout) object);

    }

    @Override
    public int c() {
        return files.length;
    }

    @Override
    public Object e(ViewGroup container, final int position) {

        View convertView = inflater.inflate(R.layout.dp_viewpager_item_image, container, false);
        SubsamplingScaleImageView imageView = convertView.findViewById(R.id.img_touchview);
        try {
            // Decoded at full size. decodeFile returns null for an unreadable file; requireNonNull
            // turns that into an exception caught below, as is the OutOfMemoryError of a picture
            // too large to decode, and the page is still added without an image.
            Bitmap bitmap = BitmapFactory.decodeFile(files[position].getAbsolutePath());
            Objects.requireNonNull(bitmap, "Bitmap must not be null");
            imageView.setImage(new c.e.a.a.a_2(bitmap, false));
        } catch (Exception | OutOfMemoryError e) {

            e.printStackTrace();

        }

        container.addView(convertView);
        return convertView;
    }

    @Override
    public boolean f(View view, Object object) {
        return view == ((LinearLayout) object);
    }

}
