package app.media.browser;

import android.view.View;

import app.media.adapter.ImageAdapter;

/**
 * Posted by ImageScanTask after a non-empty listing. It shows the collected images and hides the
 * spinner.
 */
public final class ImageListUpdateTask implements Runnable {
    public final ImagesFragment fragment;

    public ImageListUpdateTask(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ImagesFragment f = this.fragment;
        f.adapter = new ImageAdapter(f.images, f.container);
        f.recyclerView.setAdapter(f.adapter);
        f.adapter.notifyDataSetChanged();
        f.progressBar.setVisibility(View.GONE);
    }
}
