package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.view.MenuItem;

import app.video.gallery.VideoDownloadFragment;

import com.app.lima.wwcmplay.R;

import java.util.ArrayList;

/**
 * Gallery of WhatsApp videos, hosting VideoDownloadFragment; deleteItem deletes, shareItem shares.
 */
public class GalleryVideoActivity extends GalleryScreen<VideoDownloadFragment> {
    /**
     * These are static, so they hold the items of the last menu created; they stay null until
     * then, which hide allows for.
     */
    public static MenuItem deleteItem;
    public static MenuItem shareItem;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        host(R.string.gallery_videos, new VideoDownloadFragment(), "video/*");
    }

    @Override
    public void reload() {
        fragment.c0();
        // This fragment's selection flag is named isSelecting, which is why each gallery clears
        // its own flag here.
        fragment.isSelecting = false;
        hide(deleteItem, shareItem);
    }

    @Override
    public void keepItems(MenuItem delete, MenuItem share) {
        deleteItem = delete;
        shareItem = share;
    }

    @Override
    public ArrayList<String> selectedPaths() {
        ArrayList<String> selected = new ArrayList<>();
        // Paths come in the order of fragment.selectedVideos; an empty selection yields an empty
        // list, so delete removes nothing.
        for (VideoDownloadFragment.SelectedVideo selection : fragment.selectedVideos) {
            selected.add(selection.path);
        }
        return selected;
    }
}
