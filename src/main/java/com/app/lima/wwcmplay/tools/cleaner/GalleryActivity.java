package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.view.MenuItem;

import app.gallery.image.ImageFragment;

import com.app.lima.wwcmplay.R;

import java.util.ArrayList;

/**
 * Gallery of WhatsApp images, hosting ImageFragment.
 */
public class GalleryActivity extends GalleryScreen<ImageFragment> {
    /**
     * These are static, so they hold the items of the last menu created; they stay null until
     * then, which hide allows for.
     */
    public static MenuItem deleteItem;
    public static MenuItem shareItem;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs first. host then sets the content view and the fragment, which the
        // reload in onResume needs.
        host(R.string.gallery_images, new ImageFragment(), "image/*");
    }

    @Override
    public void reload() {
        fragment.c0();
        fragment.selectionMode = false;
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
        // Paths come in the order of fragment.selectedEntries; an empty selection gives an empty
        // list, so delete then removes nothing.
        for (ImageFragment.ImageSelection selection : fragment.selectedEntries) {
            selected.add(selection.path);
        }
        return selected;
    }
}
