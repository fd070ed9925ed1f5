package app.cleaner.audio;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.lima.wwcmplay.R;

/**
 * Sets the grid column count of the fragment's list once, after its first layout, from the list's
 * measured width.
 */
public class ColumnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AudioDownloadFragment fragment;

    public ColumnLayoutListener(AudioDownloadFragment audioDownloadFragment) {
        fragment = audioDownloadFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so the relayout caused by setLayoutManager does not call this listener
        // again.
        fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // As many columns as fit the measured width; three when none fit
        int calcColumns = (int) Math.floor(fragment.recyclerView.getMeasuredWidth() / fragment.y().getDimension(R.dimen.column_width_category));
        if (calcColumns == 0) {
            fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.g(), 3));
            return;
        }
        fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.g(), calcColumns));
    }
}
