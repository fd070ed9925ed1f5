package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.gallery.ImagePagerAdapter;
import app.gallery.image.ImageFragment;

import b.b.c.j;

import com.app.lima.wwcmplay.R;

import java.io.File;

/**
 * Full-screen pager over the images of GalleryActivity, opened at the tapped one ("pos"). The
 * files come from ImageFragment's own loadFiles, run on an instance that is not shown, so the pages
 * are the grid's files in the grid's order.
 */
public class ShowImages extends j {
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gallery_pager);
        t().f();
        ImageFragment fragment = new ImageFragment();
        fragment.attach(this, new FrameLayout(this));
        // loadFiles shows or hides these two views, which the fragment's onResume would find
        fragment.recyclerView = fragment.rootView.findViewById(R.id.my_recycler_view_allimage);
        fragment.emptyView = fragment.rootView.findViewById(R.id.lyout_noimage);
        fragment.loadFiles();
        File[] files = new File[fragment.paths.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(fragment.paths.get(i));
        }
        viewPager = findViewById(R.id.gallery_pager);
        viewPager.setAdapter(new ImagePagerAdapter(this, files));
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }
}
