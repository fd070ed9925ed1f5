/*
 * Base adapter that stores selected grid positions as keys of a SparseBooleanArray and answers
 * isSelected from those keys.
 */
package app.gallery.image;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableImageAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public SparseBooleanArray selectedPositions = new SparseBooleanArray();

    /**
     * Only key presence counts, not the stored value; the fragments delete keys on deselect, so
     * presence matches selection.
     */
    public boolean isSelected(int position) {
        final List<Integer> selection = new ArrayList<>(selectedPositions.size());
        for (int i = 0; i < selectedPositions.size(); i++) {
            selection.add(selectedPositions.keyAt(i));
        }
        return selection.contains(position);
    }
}
