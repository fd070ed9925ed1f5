package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.view.MenuItem;

import app.gallery.dp.DpFragment;

import com.app.lima.wwcmplay.R;

import java.util.ArrayList;

/**
 * Gallery of WhatsApp profile photos, hosting DpFragment.
 */
public class GalleryDpActivity extends GalleryScreen<DpFragment> {
    /**
     * These are static, so they hold the items of the last menu created; they stay null until
     * then, which hide allows for.
     */
    public static MenuItem deleteItem;
    public static MenuItem shareItem;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // host must run here, after super.onCreate, because onResume's reload uses the fragment it
        // stores.
        host(R.string.gallery_dp, new DpFragment(), "image/*");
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
        // Paths come in the order of fragment.selectedEntries; an empty selection yields an empty
        // list.
        for (DpFragment.DpSelection selection : fragment.selectedEntries) {
            selected.add(selection.path);
        }
        return selected;
    }
}
