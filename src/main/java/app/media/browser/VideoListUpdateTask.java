package app.media.browser;

import android.view.View;

import app.media.adapter.VideoAdapter;

/**
 * Posted by VideoScanTask after a non-empty listing. It shows the collected videos and hides the
 * spinner.
 */
public final class VideoListUpdateTask implements Runnable {
    public final VideosFragment fragment;

    public VideoListUpdateTask(VideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        VideosFragment f = this.fragment;
        f.adapter = new VideoAdapter(f.videos, f.container);
        f.recyclerView.setAdapter(f.adapter);
        f.adapter.notifyDataSetChanged();
        f.progressBar.setVisibility(View.GONE);
    }
}
