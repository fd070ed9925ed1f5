package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import b.b.c.j;
import b.n.b.m;

import com.app.lima.wwcmplay.R;

import java.io.File;
import java.util.List;

/**
 * What the four full-screen viewers share: a pager opened at the tapped file ("pos"). Each viewer
 * lists its files with its gallery fragment's own scan, run on an instance that is not shown, so
 * the pages are the grid's files in the grid's order.
 */
public abstract class ShowPager extends j {
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gallery_pager);
        t().f();
        viewPager = findViewById(R.id.gallery_pager);
    }

    /** Inflates the fragment's view without showing it, and returns it for the scan to use. */
    public View attachHidden(m fragment) {
        return fragment.attach(this, new FrameLayout(this));
    }

    /** The files at these paths, in order, for the pager adapters. */
    public static File[] files(List<String> paths) {
        File[] files = new File[paths.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(paths.get(i));
        }
        return files;
    }

    /** Shows the pages, opened at the tapped file. */
    public void show(b.c0.a.a_2 adapter) {
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }
}
