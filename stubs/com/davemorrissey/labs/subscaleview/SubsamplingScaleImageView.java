package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for SubsamplingScaleImageView: an ImageView that shows the bitmap of an image source, without zoom. */
public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(c.e.a.a.a_2 imageSource) {
        setImageBitmap(imageSource.bitmap);
    }
}
