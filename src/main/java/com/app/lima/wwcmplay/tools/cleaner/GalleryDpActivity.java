package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import app.gallery.dp.DpFragment;

import b.b.c.j;

import com.app.lima.wwcmplay.R;

import java.util.ArrayList;

/**
 * Gallery of WhatsApp profile photos. Hosts DpFragment and owns its two selection menu items:
 * delete and share the selected files.
 */
public class GalleryDpActivity extends j {
    public static MenuItem firstSelectionItem;
    public static MenuItem secondSelectionItem;
    public DpFragment fragment;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gallery_container);
        b.b.c.a_2 actionBar = t();
        actionBar.o(R.drawable.back_arrow);
        actionBar.n(true);
        setTitle(getString(R.string.gallery_dp));
        fragment = new DpFragment();
        fragment.attach(this, (ViewGroup) findViewById(R.id.fragment_container));
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /** Lists the folder again through the fragment's onResume, which drops the selection. */
    public void reload() {
        fragment.c0();
        fragment.selectionMode = false;
        if (firstSelectionItem != null) {
            firstSelectionItem.setVisible(false);
            secondSelectionItem.setVisible(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_selection, menu);
        firstSelectionItem = menu.findItem(R.id.gallery_delete);
        secondSelectionItem = menu.findItem(R.id.gallery_share);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        ArrayList<String> selected = new ArrayList<>();
        for (DpFragment.DpSelection selection : fragment.selectedEntries) {
            selected.add(selection.path);
        }
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId == R.id.gallery_delete) {
            GalleryActivity.deleteFiles(selected);
            reload();
            return true;
        } else if (itemId == R.id.gallery_share) {
            GalleryActivity.shareFiles(this, selected, "image/*");
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
