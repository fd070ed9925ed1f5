package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.view.View;

import app.gallery.DpImagePagerAdapter;
import app.gallery.dp.DpFragment;

import com.app.lima.wwcmplay.R;

/**
 * Full-screen pager over the profile photos of GalleryDpActivity, listed by DpFragment's loadFiles.
 */
public class ShowDp extends ShowPager {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DpFragment fragment = new DpFragment();
        View view = attachHidden(fragment);
        // loadFiles shows or hides these two views, which the fragment's onResume would find
        fragment.recyclerView = view.findViewById(R.id.my_recycler_view_allimage);
        fragment.emptyView = view.findViewById(R.id.lyout_noimage);
        fragment.loadFiles();
        show(new DpImagePagerAdapter(this, files(fragment.paths)));
    }
}
