/*
 * Backs a grid of image files from ImageEntry paths. A selection overlay is shown for each
 * position held as a key in the inherited selectedPositions. Its view holder casts the listener to
 * ImageFragment and routes each tap into one of two paths. The first opens a viewer activity at
 * the tapped position. The second adds or removes the item through the fragment's selectPosition
 * and toggleSelection, which update selectedPositions and so decide the overlay on the next bind.
 */
package app.gallery.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lima.wwcmplay.R;
import com.app.lima.wwcmplay.tools.cleaner.ShowImages;

import java.util.ArrayList;

public class ImageAdapter extends SelectableImageAdapter<ImageAdapter.ImageViewHolder> {
    /**
     * Shared by reference with ImageFragment, which reads adapter.items by the positions the
     * holders report.
     */
    public ArrayList<ImageEntry> items;
    public Context context;
    public ImageViewHolder.ImageSelectionListener listener;


    /**
     * Every holder receives this listener, and it has to be an ImageFragment for the holders' cast
     * to succeed.
     */
    public ImageAdapter(Context context, ArrayList<ImageEntry> items,ImageViewHolder.ImageSelectionListener listener) {
        this.items=items;
        this.context=context;
        this.listener = listener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_item, null);
        return new ImageAdapter.ImageViewHolder(layoutView,listener);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        c.d.a.b_2.d(context)
                .n("file://" + items.get(position).path)
                .b()
                .i(R.drawable.ic_loading)
                .y(holder.thumbnail);
        // INVISIBLE keeps the overlay's layout space, so toggling selection leaves the cell size
        // unchanged.
        holder.overlay.setVisibility(isSelected(position) ? View.VISIBLE : View.INVISIBLE);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ImageSelectionListener selectionListener;
        public ImageView thumbnail;
        public final RelativeLayout overlay;

        // Implemented by the fragment that handles the item clicks
        public interface ImageSelectionListener {
        }

        public ImageViewHolder(View itemView, ImageSelectionListener listener) {
            super(itemView);
            this.selectionListener = listener;
            thumbnail = (ImageView) itemView.findViewById(R.id.image);
            overlay  = (RelativeLayout) itemView.findViewById(R.id.selected_overlay);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // A null listener turns taps into no-ops.
            if (selectionListener != null) {
                int position = e();
                // Any listener that is not an ImageFragment fails here with ClassCastException.
                ImageFragment fragment = (ImageFragment) selectionListener;
                if (fragment.selectionMode) {
                    fragment.clickedPosition = position;
                    // Deselect branch: the last filled slot serves only as a default path, since
                    // mode 0 in toggleSelection looks up the real slot by currentPath.
                    if (fragment.adapter.isSelected(position)) {
                        fragment.mode = 0;
                        fragment.pendingPath = fragment.selectedSlots.get(fragment.selectedCount - 1);
                        fragment.currentPath = Uri.parse(fragment.adapter.items.get(position).path).getPath();
                        fragment.toggleSelection(fragment.pendingPath, fragment.mode);
                    } else {
                        // clickedPosition is already set above, and the toggle inside
                        // selectPosition depends on it.
                        fragment.selectPosition(position);
                    }
                } else {
                    // Open the picture viewer at this position
                    Intent intent = new Intent(fragment.g(), ShowImages.class);
                    // Outside selection mode the tap passes the position as the "pos" extra and
                    // changes no selection state.
                    intent.putExtra("pos", position);
                    fragment.z0(intent);
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (selectionListener != null) {
                int position = e();
                ImageFragment fragment = (ImageFragment) selectionListener;
                fragment.clickedPosition = position;
                // Toggles just as a tap does in selection mode, but it also works when selection
                // mode is off, which is how selection begins.
                if (fragment.adapter.isSelected(position)) {
                    fragment.mode = 0;
                    fragment.pendingPath = fragment.selectedSlots.get(fragment.selectedCount - 1);
                    fragment.currentPath = Uri.parse(fragment.adapter.items.get(position).path).getPath();
                    fragment.toggleSelection(fragment.pendingPath, fragment.mode);
                } else {
                    fragment.selectPosition(position);
                }
                // Because this runs after the toggle, selection mode stays on even if deselecting
                // the last item has just switched it off.
                fragment.selectionMode = true;
                // true marks the long press as consumed, so the click handler does not run for it.
                return true;
            }
            return false;
        }
    }


}
