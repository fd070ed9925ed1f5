package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.view.View;

import app.gallery.ImagePagerAdapter;
import app.gallery.image.ImageFragment;

import com.app.lima.wwcmplay.R;

/**
 * Full-screen pager over the images of GalleryActivity, listed by ImageFragment's loadFiles.
 */
public class ShowImages extends ShowPager {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImageFragment fragment = new ImageFragment();
        View view = attachHidden(fragment);
        // loadFiles shows or hides these two views, which the fragment's onResume would find
        fragment.recyclerView = view.findViewById(R.id.my_recycler_view_allimage);
        fragment.emptyView = view.findViewById(R.id.lyout_noimage);
        fragment.loadFiles();
        show(new ImagePagerAdapter(this, files(fragment.paths)));
    }
}
