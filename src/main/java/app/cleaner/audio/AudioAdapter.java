/*
 * Shows audio files as grid cells with a thumbnail, a play icon and a selection overlay, and
 * passes taps on a cell back to AudioDownloadFragment. The view holder casts its listener to that
 * fragment and writes the fragment's selection fields directly before it calls the fragment's
 * methods. While the fragment is not in selection mode, a tap opens ShowAudio for the tapped
 * position. While it is, a tap adds or removes that item. A long press does the same add or remove
 * and then turns selection mode on. onBindViewHolder reads the selected set kept in
 * SelectableAdapter to decide whether each cell shows its overlay.
 */
package app.cleaner.audio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.image.ImageEntry;
import app.text.util.StringUtils;

import c.d.a.b_2;

import com.app.lima.wwcmplay.R;
import com.app.lima.wwcmplay.tools.cleaner.ShowAudio;

import java.util.ArrayList;

public class AudioAdapter extends SelectableAdapter {
    public Context context;
    /**
     * Positions in this list are the positions the holder reports and the fragment looks up
     * through adapter.items, so the order must stay fixed while a selection exists.
     */
    public ArrayList<ImageEntry> items;
    /**
     * The same listener is handed to every view holder created in onCreateViewHolder.
     */
    public AudioViewHolder.SelectionListener listener;

    public AudioAdapter(Context context, ArrayList<ImageEntry> audioItems, AudioViewHolder.SelectionListener listener) {
        items = audioItems;
        this.context = context;
        this.listener = listener;
    }

    public static class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public SelectionListener listener;
        public ImageView playIcon, thumbnail;
        /**
         * Visible only while its position is in the selected set. It is set on each bind, so a
         * recycled view does not keep the overlay of an earlier item.
         */
        public final RelativeLayout selectedOverlay;

        public AudioViewHolder(View view, SelectionListener selectionListener) {
            super(view);
            listener = selectionListener;
            thumbnail = (ImageView) view.findViewById(R.id.image);
            playIcon = (ImageView) view.findViewById(R.id.imagePlay);
            selectedOverlay = (RelativeLayout) view.findViewById(R.id.selected_overlay);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        /**
         * It declares no methods. Both click handlers cast the listener to AudioDownloadFragment,
         * so an object of any other type passed as the listener throws ClassCastException on the
         * first tap.
         */
        public interface SelectionListener {
        }

        @Override
        public void onClick(View view) {
            // With no listener, a tap does nothing.
            if (listener != null) {
                int clickedPosition = e();
                AudioDownloadFragment audioDownloadFragment = (AudioDownloadFragment) listener;
                if (!audioDownloadFragment.selectionActive.booleanValue()) {
                    System.out.println("Este 0 " + clickedPosition);
                    Intent startAudioPlayIntent = new Intent(audioDownloadFragment.g(), ShowAudio.class);
                    // The tapped position goes to ShowAudio under the extra key "pos".
                    startAudioPlayIntent.putExtra("pos", clickedPosition);
                    audioDownloadFragment.z0(startAudioPlayIntent);
                } else if (audioDownloadFragment.adapter.isSelected(clickedPosition)) {
                    audioDownloadFragment.clickedPosition = clickedPosition;
                    audioDownloadFragment.actionType = 0;
                    // Taking the last slot is only a default. toggleSelection replaces it with the
                    // path in the item's own slot when it finds the item in selectedItems.
                    audioDownloadFragment.selectedPath = audioDownloadFragment.selectedPaths.get(audioDownloadFragment.selectedCount - 1);
                    // This normalises the stored path the same way selectPosition does, so the
                    // case-insensitive match in toggleSelection finds the item. For example,
                    // "/sdcard/a.mp3" comes back unchanged.
                    audioDownloadFragment.currentFilePath = Uri.parse(audioDownloadFragment.adapter.items.get(clickedPosition).path).getPath();
                    audioDownloadFragment.toggleSelection(audioDownloadFragment.selectedPath, audioDownloadFragment.actionType);
                } else {
                    // selectPosition reads clickedPosition through toggleSelection, so the field
                    // is set before the call.
                    audioDownloadFragment.clickedPosition = clickedPosition;
                    audioDownloadFragment.selectPosition(clickedPosition);
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning false leaves the long press unconsumed when there is no listener to handle
            // it.
            if (listener == null) {
                return false;
            }
            int longClickedPosition = e();
            AudioDownloadFragment audioDownloadFragment = (AudioDownloadFragment) listener;
            // Set before the branch because both branches end in toggleSelection, which flips the
            // selection state of clickedPosition.
            audioDownloadFragment.clickedPosition = longClickedPosition;
            if (audioDownloadFragment.adapter.isSelected(longClickedPosition)) {
                audioDownloadFragment.actionType = 0;
                audioDownloadFragment.selectedPath = audioDownloadFragment.selectedPaths.get(audioDownloadFragment.selectedCount - 1);
                audioDownloadFragment.currentFilePath = Uri.parse(audioDownloadFragment.adapter.items.get(longClickedPosition).path).getPath();
                audioDownloadFragment.toggleSelection(audioDownloadFragment.selectedPath, audioDownloadFragment.actionType);
            } else {
                audioDownloadFragment.selectPosition(longClickedPosition);
            }
            // Setting this after the toggle means later single taps select or deselect instead of
            // playing. Returning true consumes the long press, so onClick does not also run for
            // it.
            audioDownloadFragment.selectionActive = true;
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every holder gets the listener that was passed to the adapter's constructor.
        return new AudioViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_item, null), listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
        b_2.d(context).n(StringUtils.newBuilder("file://").append(items.get(i).path).toString()).b().i(R.drawable.ic_audio).y(audioViewHolder.thumbnail);
        // INVISIBLE rather than GONE keeps the cell's layout the same whether or not it is
        // selected.
        audioViewHolder.selectedOverlay.setVisibility(isSelected(i) ? View.VISIBLE : View.INVISIBLE);
        audioViewHolder.playIcon.setVisibility(View.VISIBLE);
    }
}
