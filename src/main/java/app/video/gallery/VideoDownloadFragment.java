/*
 * Scans the video folder named by WhatsAppPaths recursively, shows the files in a grid, and keeps
 * a numbered multi-selection that shows or hides GalleryVideoActivity's delete and share items. c0
 * looks up views in the layout P inflated, registers GridLayoutListener, fills videoPaths through
 * loadVideos and builds the adapter from it. Selecting runs selectVideo, which calls
 * toggleSelection in mode 1; deselecting calls toggleSelection in mode 0 directly from the
 * holders.
 */
package app.video.gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.WhatsAppPaths;
import app.gallery.image.ImageEntry;

import b.n.b.m;

import com.app.lima.wwcmplay.R;
import com.app.lima.wwcmplay.tools.cleaner.GalleryVideoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists WhatsApp videos and tracks a numbered multi-selection. selectionOrder holds one path per
 * order slot, and "null" marks a freed slot. A slot's index plus 1 is the order stored in
 * SelectedVideo.position.
 */
public class VideoDownloadFragment extends m implements VideoAdapter.VideoViewHolder.SelectionListener {
	public VideoAdapter adapter;
	public int clickedPosition;
	public RecyclerView recyclerView;
	public View rootView;
	public File storageDir;
	/**
	 * Video being toggled; mode 1 records it and mode 0 searches for it.
	 */
	public String videoPath;
	public String selectedPath;
	public RelativeLayout emptyView;
	public ArrayList<SelectedVideo> selectedVideos;
	public ArrayList<String> selectionOrder;
	/**
	 * Order of the last deselected video; mode 0 frees the slot at this order.
	 */
	public int lastPosition;
	/**
	 * Selected videos, not counting "null" slots in selectionOrder.
	 */
	public int selectedCount;
	public ArrayList<String> videoPaths = new ArrayList<>();
	public ArrayList<String> videoNames = new ArrayList<>();
	public int selectMode;
	/**
	 * When true, taps toggle selection instead of building a ShowVideo intent.
	 */
	public Boolean isSelecting;

	/**
	 * Item i is built from videoPaths entry i, so adapter positions match that list.
	 */
	public ArrayList<ImageEntry> buildVideoItems() {
		ArrayList<ImageEntry> items = new ArrayList<>();
		// Reads videoPaths while looping over videoNames; scanDirectory adds to both in pairs, so
		// their sizes match.
		for (int i = 0; i < videoNames.size(); i++) {
			ImageEntry videoItem = new ImageEntry();
			videoItem.path = videoPaths.get(i);
			items.add(videoItem);
		}
		return items;
	}

	public class SelectedVideo {
		public String path;
		public int position;

		public SelectedVideo(String path, int position) {
			this.path = path;
			this.position = position;
		}
	}

	public VideoDownloadFragment() {
		this.selectionOrder = new ArrayList<>();
		this.isSelecting = false;
	}

	public final void toggleSelection(String path, int mode) {
		// The key flips in every mode, and only this cell is notified so its overlay rebinds.
		if (adapter.selectedKeys.get(clickedPosition, false)) {
			adapter.selectedKeys.delete(clickedPosition);
		} else {
			adapter.selectedKeys.put(clickedPosition, true);
		}
		adapter.notifyItemRangeChanged(clickedPosition, 1, null);
		if (mode != 1) {
			if (mode == 0) {
				// Matches videoPath ignoring case; the match's order picks the stored path to
				// remove and becomes lastPosition.
				for (int index = 0; index < selectedVideos.size(); index++) {
					if (this.videoPath.equalsIgnoreCase(selectedVideos.get(index).path)) {
						int position = this.lastPosition = selectedVideos.get(index).position;
						path = selectionOrder.get(position - 1);
						selectedVideos.remove(index);
						break;
					}
				}
				selectedCount--;
				selectionOrder.remove(path);
				// Example: [a, b, c], deselecting b with order 2: remove gives [a, c], the insert
				// gives [a, "null", c], and the count goes from 3 to 2.
				selectionOrder.add(this.lastPosition - 1, "null");
			}
		} else {
			// Reuse the first freed ("null") slot in the selection order, if any
			boolean hasFreeSlot;
			int index = 0;
			while (true) {
				if (index < this.selectionOrder.size()) {
					if (this.selectionOrder.get(index).equalsIgnoreCase("null")) {
						hasFreeSlot = true;
						break;
					}
					index++;
				} else {
					index = 0;
					hasFreeSlot = false;
					break;
				}
			}

			int order;
			if (hasFreeSlot) {
				// This removes the first "null", which is the one at index, so the new path takes
				// that slot. Example: [a, "null", c] becomes [a, x, c] with order 2.
				this.selectionOrder.remove("null");
				order = index + 1;
				selectedCount++;
				this.selectionOrder.add(index, path);
			} else {
				this.selectionOrder.add(path);
				order = selectedCount + 1;
				selectedCount = order;
			}
			// Stores videoPath, not the path argument; mode 0 later matches on it.
			selectedVideos.add(new SelectedVideo(this.videoPath, order));
		}
		// At zero the menu items hide and leftover "null" slots are cleared, so numbering starts
		// again at 1.
		if (selectedCount == 0) {
			GalleryVideoActivity.deleteItem.setVisible(false);
			GalleryVideoActivity.shareItem.setVisible(false);
			selectionOrder.clear();
			this.isSelecting = Boolean.FALSE;
		} else {
			GalleryVideoActivity.deleteItem.setVisible(true);
			GalleryVideoActivity.shareItem.setVisible(true);
		}
	}

	/**
	 * Looks up the file in MediaStore videos by _data and inserts a row when it is missing and the
	 * file exists, then adds it to the selection.
	 */
	public final void selectVideo(int position) {
		// This Uri path form matches what the holders set before deselecting, so toggleSelection's
		// comparison finds it.
		this.videoPath = Uri.parse(this.adapter.items.get(position).path).getPath();
		this.selectMode = 1;
		File file = new File(this.videoPath);
		String absolutePath = file.getAbsolutePath();
		ContentResolver contentResolver = g().getContentResolver();
		Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=? ", new String[]{absolutePath}, null);
		if (cursor != null && cursor.moveToFirst()) {
			int mediaId = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			Uri withAppendedPath = Uri.withAppendedPath(Uri.parse("content://media/external/video/media"), "" + mediaId);
		} else if (file.exists()) {
			ContentValues contentValues = new ContentValues();
			contentValues.put(MediaStore.MediaColumns.DATA, absolutePath);
			g().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
		}
		if (cursor != null) {
			cursor.close();
		}
		Uri.fromFile(new File(g().getCacheDir(), "cropped"));
		for (int index = 0; index < this.selectionOrder.size() && !this.selectionOrder.get(index).equalsIgnoreCase("null"); index++) {
		}
		toggleSelection(this.videoPath, 1);
	}

    @Override
    public void c0() {
        O = true;

        // Looked up before loadVideos, which shows or hides them.
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view_allvideos);
		emptyView = (RelativeLayout) rootView.findViewById(R.id.lyout_novideo);
		// toggleSelection reads this list, so no selection can be made before c0 creates it.
		selectedVideos = new ArrayList<>();
        this.recyclerView.setHasFixedSize(true);
		this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(this));
		// Must run before buildVideoItems, which reads the lists this fills.
		loadVideos();
		adapter = new VideoAdapter(g(), buildVideoItems(), this);
		recyclerView.setAdapter(adapter);
    }

	public final void scanDirectory(File directory) {
		File[] files = directory.listFiles();
		// Null for a path that is not a directory or that cannot be listed.
		if (files != null) {
			for (File file : files) {
				if (file.isFile()) {
					// Names containing .mp4, .3gp or .mkv anywhere match, case-sensitively:
					// "a.mp4.tmp" matches, "A.MP4" does not.
					if (file.getName().contains(".mp4") || file.getName().contains(".3gp") || file.getName().contains(".mkv")) {
						videoPaths.add(file.getAbsolutePath());
						videoNames.add(file.getName());
					}
				} else if (file.isDirectory()) {
					// Subfolders are scanned depth first, in listing order.
					scanDirectory(file);
				}
			}
		}
	}

	public final void loadVideos() {
		// Cleared so a repeat call does not duplicate entries or keep old numbering.
		videoPaths.clear();
		videoNames.clear();
		this.selectionOrder.clear();
		selectedCount = 0;
		File mediaDir = WhatsAppPaths.mediaDir;
		// mediaDirAndroid replaces mediaDir only when mediaDir is missing and mediaDirAndroid
		// exists; if neither exists the scan finds nothing.
		if (!mediaDir.exists()) {
			File androidMediaDir = WhatsAppPaths.mediaDirAndroid;
			if (androidMediaDir.exists()) {
				mediaDir = androidMediaDir;
			}
		}

		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(g(), "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
		} else {
			this.storageDir = new File((mediaDir) + File.separator + WhatsAppPaths.videoFolderName);
		}

		System.out.println("Ruta " + this.storageDir);
		// storageDir stays unset when no storage has been mounted yet
		if (this.storageDir != null && this.storageDir.isDirectory()) {
			scanDirectory(this.storageDir);
		}
		if (videoPaths.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		// Not attached here; the returned view is kept in rootView for c0.
		this.rootView = layoutInflater.inflate(R.layout.video_download, viewGroup, false);

		return this.rootView;
	}
}
