/*
 * Binds video entries to grid cells with a thumbnail, play icon and selection overlay, and turns
 * taps and long presses into selection changes on the owning VideoDownloadFragment. The holder
 * casts its SelectionListener to that fragment and reads and writes its fields directly. While the
 * fragment is selecting, a tap deselects a selected cell through toggleSelection or selects one
 * through selectVideo; otherwise it builds a ShowVideo intent for the cell's path. A long press
 * always takes the toggle branch.
 */
package app.video.gallery;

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
import c.d.a.h_2;

import com.app.lima.wwcmplay.R;
import com.app.lima.wwcmplay.tools.cleaner.ShowVideo;

import java.util.ArrayList;

public class VideoAdapter extends SelectableAdapter {
	public Context context;
	public ArrayList<ImageEntry> items;
	public VideoViewHolder.SelectionListener listener;

    public static class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public ImageView image;
		public ImageView playIcon;
		public final RelativeLayout overlay;
		public SelectionListener listener;

		public VideoViewHolder(View itemView, SelectionListener selectionListener) {
			super(itemView);
			this.listener = selectionListener;
			this.image = (ImageView) itemView.findViewById(R.id.image);
			this.playIcon = (ImageView) itemView.findViewById(R.id.imagePlay);
			this.overlay = (RelativeLayout) itemView.findViewById(R.id.selected_overlay);
			itemView.setOnClickListener(this);
			itemView.setOnLongClickListener(this);
		}

        @Override
        public void onClick(View v) {
			if (this.listener != null) {
				int position = e();
				VideoDownloadFragment fragment = (VideoDownloadFragment) this.listener;
				if (fragment.isSelecting) {
					// Set before the toggle because toggleSelection flips the key stored in this
					// field, not one passed as a parameter.
					fragment.clickedPosition = position;
					if (fragment.adapter.isSelected(position)) {
						// A selected cell is deselected: mode 0 clears its key and frees its order
						// slot.
						fragment.selectMode = 0;
						// Requires selectedCount of at least 1. If toggleSelection finds the
						// video's path, it replaces this path with the one stored at that video's
						// order.
						String path = fragment.selectionOrder.get(fragment.selectedCount - 1);
						fragment.selectedPath = path;
						// Same Uri path form that selectVideo stored, so toggleSelection can find
						// this video's SelectedVideo by comparing paths.
						fragment.videoPath = Uri.parse(fragment.adapter.items.get(position).path).getPath();
						fragment.toggleSelection(path, fragment.selectMode);
						return;
					}
					// An unselected cell is selected; selectVideo sets mode 1 itself.
					fragment.selectVideo(position);
				} else {
					// Adapter positions index videoPaths directly, because
					// buildVideoItems builds item i from entry i.
					String path = fragment.videoPaths.get(position);
					Intent intent = new Intent(fragment.g(), ShowVideo.class);
					// "Ruta" carries the file path and "pos" the clicked position.
					intent.putExtra("Ruta", path);
					intent.putExtra("pos", position);
					fragment.z0(intent);
				}
			}
		}

		@Override
		public boolean onLongClick(View v) {
			if (this.listener == null) {
				return false;
			}
			int position = e();
			VideoDownloadFragment fragment = (VideoDownloadFragment) this.listener;
			fragment.clickedPosition = position;
			// Same deselect-or-select branch as a tap, taken whether or not the fragment was
			// already selecting.
			if (fragment.adapter.isSelected(position)) {
				fragment.selectMode = 0;
				String path = fragment.selectionOrder.get(fragment.selectedCount - 1);
				fragment.selectedPath = path;
				fragment.videoPath = Uri.parse(fragment.adapter.items.get(position).path).getPath();
				fragment.toggleSelection(path, fragment.selectMode);
			} else {
				fragment.selectVideo(position);
			}
			fragment.isSelecting = Boolean.TRUE;
			// Returning true consumes the long press, so onClick does not also run for it.
			return true;
		}

		public interface SelectionListener {
		}
    }

    public VideoAdapter(Context context, ArrayList<ImageEntry> arrayList, VideoViewHolder.SelectionListener selectionListener) {
        this.items = arrayList;
		this.context = context;
		this.listener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
		String path = this.items.get(i).path;
		h_2 request = b_2.d(this.context).n(StringUtils.newBuilder("file://").append(path).toString()).b();
		request.i(R.drawable.ic_loading).y(videoViewHolder.image);

		// Reads the shared selectedKeys, so the notifyItemRangeChanged call in toggleSelection
		// redraws the overlay.
		videoViewHolder.overlay.setVisibility(isSelected(i) ? View.VISIBLE : View.INVISIBLE);
		videoViewHolder.playIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listview_item, null), this.listener);
    }

}
