/*
 * Sets the fragment's grid column count once, after the first global layout, from the measured
 * list width.
 */
package app.video.gallery;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lima.wwcmplay.R;

public class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final VideoDownloadFragment fragment;

	public GridLayoutListener(VideoDownloadFragment videoDownloadFragment) {
		this.fragment = videoDownloadFragment;
	}

	@Override
	public void onGlobalLayout() {
		// Removed first so later layout passes do not replace the layout manager again.
		this.fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		int spanCount = (int) Math.floor(
		    this.fragment.recyclerView.getMeasuredWidth() / this.fragment.y().getDimension(R.dimen.column_width_category));
		// A width under one column floors to 0, which falls back to 3 columns; width 1080 over 300
		// gives 3.6, so 3.
		if (spanCount == 0) {
			this.fragment.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.g(), 3));
		} else {
			this.fragment.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.g(), spanCount));
		}
	}
}
