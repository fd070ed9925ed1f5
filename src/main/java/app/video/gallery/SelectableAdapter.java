/*
 * Base adapter holding a set of selected positions in selectedKeys, which subclasses and their
 * owners edit directly.
 */
package app.video.gallery;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public SparseBooleanArray selectedKeys;

    public SelectableAdapter() {
        this.selectedKeys = new SparseBooleanArray();
    }

    public boolean isSelected(int position) {
        // Any stored key counts as selected, even one mapped to false, since only keys are
        // compared.
        ArrayList<Integer> keys = new ArrayList<Integer>(this.selectedKeys.size());
        for (int i = 0; i < this.selectedKeys.size(); ++i) {
            keys.add(this.selectedKeys.keyAt(i));
        }
        return keys.contains(position);
    }

}
