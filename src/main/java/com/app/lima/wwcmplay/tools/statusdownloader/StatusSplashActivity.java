package com.app.lima.wwcmplay.tools.statusdownloader;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.media.browser.FilesFragment;
import app.media.browser.ImagesFragment;
import app.media.browser.VideosFragment;

import b.b.c.j;

import com.app.lima.wwcmplay.R;

/**
 * The status saver: status images, status videos and the saved statuses, one list at a time,
 * switched by three buttons. Each switch shows a new fragment, so its folder is scanned again.
 */
public class StatusSplashActivity extends j implements View.OnClickListener {
    public ViewGroup container;
    public b.n.b.m current;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saver);
        container = findViewById(R.id.status_container);
        findViewById(R.id.status_tab_images).setOnClickListener(this);
        findViewById(R.id.status_tab_videos).setOnClickListener(this);
        findViewById(R.id.status_tab_saved).setOnClickListener(this);
        show(new ImagesFragment());
    }

    @Override
    public void onResume() {
        super.onResume();
        current.c0();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.status_tab_images) {
            show(new ImagesFragment());
        } else if (id == R.id.status_tab_videos) {
            show(new VideosFragment());
        } else if (id == R.id.status_tab_saved) {
            show(new FilesFragment());
        }
    }

    /**
     * Puts the fragment's view in place of the one shown.
     */
    public final void show(b.n.b.m fragment) {
        container.removeAllViews();
        current = fragment;
        fragment.attach(this, container);
    }
}
