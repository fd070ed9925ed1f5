/*
 * Sets the fragment's grid layout manager once, after the first layout, using as many columns as
 * whole column_width_category widths fit in the measured width, or 4 when none fit.
 */
package app.gallery.dp;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lima.wwcmplay.R;

public class DpSpanListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final DpFragment fragment;

    public DpSpanListener(DpFragment owner) {
        fragment = owner;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that later layouts do not replace the layout manager again.
        fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        float screenWidth = fragment.recyclerView.getMeasuredWidth();
        float scale = screenWidth / fragment.y().getDimension(R.dimen.column_width_category);
        // Example: a width of 1080 and a column width of 250 give 4.32, floored to 4.
        int newSpanCount = (int) Math.floor(scale);
        Log.i("newSpanCount", "" + newSpanCount);

        if (newSpanCount == 0) {
            fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.g(), 4));
        } else {
            fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.g(), newSpanCount));
        }
    }
}
