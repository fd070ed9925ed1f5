package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.view.MenuItem;

import app.cleaner.audio.AudioDownloadFragment;

import com.app.lima.wwcmplay.R;

import java.util.ArrayList;

/**
 * Gallery of WhatsApp audio, hosting AudioDownloadFragment.
 */
public class GalleryAudioActivity extends GalleryScreen<AudioDownloadFragment> {
    /**
     * These are static, so they hold the items of the last menu created; they stay null until
     * then, which hide allows for.
     */
    public static MenuItem deleteItem;
    public static MenuItem shareItem;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        host(R.string.gallery_audio, new AudioDownloadFragment(), "audio/*");
    }

    @Override
    public void reload() {
        fragment.c0();
        // This fragment's selection flag is named selectionActive, so GalleryScreen cannot clear
        // it itself.
        fragment.selectionActive = false;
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
        // Paths come in the order of fragment.selectedItems; an empty selection yields an empty
        // list.
        for (AudioDownloadFragment.SelectedAudio selection : fragment.selectedItems) {
            selected.add(selection.path);
        }
        return selected;
    }
}
