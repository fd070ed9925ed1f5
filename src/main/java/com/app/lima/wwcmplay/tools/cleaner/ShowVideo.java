package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.gallery.VideoPagerAdapter;
import app.video.gallery.VideoDownloadFragment;

import b.b.c.j;

import com.app.lima.wwcmplay.R;

import java.io.File;

/**
 * Full-screen pager over the videos of GalleryVideoActivity, opened at the tapped one ("pos"; the
 * adapter also passes its path as "Ruta"). The files come from VideoDownloadFragment's own
 * loadVideos, run on an instance that is not shown. A tap on a page plays it.
 */
public class ShowVideo extends j {
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gallery_pager);
        t().f();
        VideoDownloadFragment fragment = new VideoDownloadFragment();
        fragment.attach(this, new FrameLayout(this));
        // loadVideos shows or hides these two views, which the fragment's onResume would find
        fragment.recyclerView = fragment.rootView.findViewById(R.id.my_recycler_view_allvideos);
        fragment.emptyView = fragment.rootView.findViewById(R.id.lyout_novideo);
        fragment.loadVideos();
        File[] files = new File[fragment.FilePathStringsVideo.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(fragment.FilePathStringsVideo.get(i));
        }
        viewPager = findViewById(R.id.gallery_pager);
        viewPager.setAdapter(new VideoPagerAdapter(this, files));
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }
}
