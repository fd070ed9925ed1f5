package com.app.lima.wwcmplay.tools.cleaner;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import b.b.c.j;
import b.n.b.m;

import com.app.lima.wwcmplay.R;

import java.io.File;
import java.util.ArrayList;

/**
 * What the four cleaner galleries share: the screen that hosts their fragment, and the two menu
 * items the fragment shows while something is selected. The first deletes the selected files, the
 * second shares them.
 */
public abstract class GalleryScreen<F extends m> extends j {
    public F fragment;
    public String type;

    /** Called from onCreate: the screen's title, its fragment and the MIME type of its files. */
    public void host(int title, F fragment, String type) {
        setContentView(R.layout.gallery_container);
        b.b.c.a_2 actionBar = t();
        actionBar.o(R.drawable.back_arrow);
        actionBar.n(true);
        setTitle(getString(title));
        this.fragment = fragment;
        this.type = type;
        fragment.attach(this, (ViewGroup) findViewById(R.id.fragment_container));
    }

    /** Lists the folder again through the fragment's onResume, which drops the selection. */
    public abstract void reload();

    /** Keeps the menu items in the static fields the fragment shows and hides. */
    public abstract void keepItems(MenuItem delete, MenuItem share);

    /** The paths the fragment's selection records hold. */
    public abstract ArrayList<String> selectedPaths();

    /** Ends selection mode's items; they are missing only before the menu is first created. */
    public static void hide(MenuItem delete, MenuItem share) {
        if (delete != null) {
            delete.setVisible(false);
            share.setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_selection, menu);
        keepItems(menu.findItem(R.id.gallery_delete), menu.findItem(R.id.gallery_share));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId == R.id.gallery_delete) {
            for (String path : selectedPaths()) {
                new File(path).delete();
            }
            reload();
            return true;
        } else if (itemId == R.id.gallery_share) {
            // Offered to the chooser as content URIs of the app's FileProvider
            ArrayList<Uri> uris = new ArrayList<>();
            for (String path : selectedPaths()) {
                uris.add(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path)));
            }
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType(type);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.gallery_share_with)));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
