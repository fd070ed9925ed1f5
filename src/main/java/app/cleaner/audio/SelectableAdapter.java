/*
 * Base adapter that stores the selected positions as keys of a SparseBooleanArray. Callers add and
 * delete those keys directly.
 */
package app.cleaner.audio;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public SparseBooleanArray selectedPositions = new SparseBooleanArray();

    /**
     * Copies the keys into a list and checks membership, so any stored key counts as selected
     * whatever its value is. toggleSelection only ever stores true.
     */
    public boolean isSelected(int i) {
        ArrayList arrayList = new ArrayList(selectedPositions.size());
        for (int index = 0; index < selectedPositions.size(); index++) {
            arrayList.add(Integer.valueOf(selectedPositions.keyAt(index)));
        }
        return arrayList.contains(i);
    }
}
