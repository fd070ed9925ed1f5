/*
 * Posted by ImageScanTask with the .jpg entries it kept. It replaces the images list with them,
 * puts a new ImageAdapter over that list and the container layout into the grid, and stops both
 * loading indicators.
 */
package app.media.browser;

import android.view.View;

import app.media.adapter.ImageAdapter;
import app.media.model.MediaFile;

import java.util.List;

public final class ImageListUpdateTask implements Runnable {
    public final ImagesFragment fragment;
    public final List<MediaFile> found;

    public ImageListUpdateTask(ImagesFragment fragment, List<MediaFile> found) {
        this.fragment = fragment;
        this.found = found;
    }

    @Override
    public void run() {
        ImagesFragment f = this.fragment;
        // Clearing first keeps repeated refreshes from doubling the list.
        f.images.clear();
        f.images.addAll(found);
        f.adapter = new ImageAdapter(f.images, f.container);
        f.recyclerView.setAdapter(f.adapter);
        f.adapter.notifyDataSetChanged();
        f.progressBar.setVisibility(View.GONE);
        f.swipeRefresh.setRefreshing(false);
    }
}
