package c.h.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for FastAdapter: the drawer list's adapter, which holds no items here. */
public class b_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public boolean g;
    /** Told when an item is clicked. */
    public OnClickListener n;
    /** Told when an item is long-clicked. */
    public OnLongClickListener o;

    /** Told of a click on the item at position; true when it handled the click. */
    public interface OnClickListener {
        boolean onClick(View view, int position);
    }

    /** Told of a long click on the item at position; true when it handled it. */
    public interface OnLongClickListener {
        boolean onLongClick(View view, int position);
    }

    /** Clears the selection; with no items there is none. */
    public void w() {
    }

    /** Selects the item at position; with no items there is nothing to select. */
    public void L(int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
