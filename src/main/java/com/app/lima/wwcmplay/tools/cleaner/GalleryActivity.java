package com.app.lima.wwcmplay.tools.cleaner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import app.gallery.image.ImageFragment;

import b.b.c.j;

import com.app.lima.wwcmplay.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Gallery of WhatsApp images. Hosts ImageFragment and owns the two menu items the fragment shows
 * while something is selected: the first deletes the selected files, the second shares them.
 */
public class GalleryActivity extends j {
    public static MenuItem firstSelectionItem;
    public static MenuItem secondSelectionItem;
    public ImageFragment fragment;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gallery_container);
        b.b.c.a_2 actionBar = t();
        actionBar.o(R.drawable.back_arrow);
        actionBar.n(true);
        setTitle(getString(R.string.gallery_images));
        fragment = new ImageFragment();
        fragment.attach(this, (ViewGroup) findViewById(R.id.fragment_container));
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /**
     * The fragment's onResume lists the folder again and drops the selection, so selection mode
     * ends with it. The items are missing only before the menu is first created.
     */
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
        for (ImageFragment.ImageSelection selection : fragment.selectedEntries) {
            selected.add(selection.path);
        }
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId == R.id.gallery_delete) {
            deleteFiles(selected);
            reload();
            return true;
        } else if (itemId == R.id.gallery_share) {
            shareFiles(this, selected, "image/*");
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /** Deletes the files at these paths. The four galleries use it. */
    public static void deleteFiles(ArrayList<String> paths) {
        for (String path : paths) {
            new File(path).delete();
        }
    }

    /** Offers the files to the chooser as content URIs of the app's FileProvider. */
    public static void shareFiles(Activity activity, ArrayList<String> paths, String type) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path)));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(type);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.gallery_share_with)));
    }
}
