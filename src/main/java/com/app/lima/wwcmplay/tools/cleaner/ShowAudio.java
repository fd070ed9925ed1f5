package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.cleaner.audio.AudioDownloadFragment;
import app.gallery.AudioPagerAdapter;

import b.b.c.j;

import com.app.lima.wwcmplay.R;

import java.io.File;

/**
 * Full-screen pager over the audio files of GalleryAudioActivity, opened at the tapped one
 * ("pos"). The files come from AudioDownloadFragment's own loadAudioFiles, run on an instance that
 * is not shown. A tap on a page plays it.
 */
public class ShowAudio extends j {
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gallery_pager);
        t().f();
        AudioDownloadFragment fragment = new AudioDownloadFragment();
        fragment.attach(this, new FrameLayout(this));
        // loadAudioFiles shows or hides these two views, which the fragment's onResume would find
        fragment.recyclerView = fragment.rootView.findViewById(R.id.my_recycler_view_allvideos);
        fragment.emptyView = fragment.rootView.findViewById(R.id.lyout_novideo);
        fragment.loadAudioFiles();
        File[] files = new File[fragment.audioPaths.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(fragment.audioPaths.get(i));
        }
        viewPager = findViewById(R.id.gallery_pager);
        viewPager.setAdapter(new AudioPagerAdapter(this, files));
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }
}
