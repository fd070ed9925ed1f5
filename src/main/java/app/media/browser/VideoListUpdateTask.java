/*
 * Posted by VideoScanTask with the entries marked isVideo. It replaces the videos list with them,
 * puts a new VideoAdapter over that list and the container layout into the grid, and stops both
 * loading indicators.
 */
package app.media.browser;

import android.view.View;

import app.media.adapter.VideoAdapter;
import app.media.model.MediaFile;

import java.util.List;

public final class VideoListUpdateTask implements Runnable {
    public final VideosFragment fragment;
    public final List<MediaFile> found;

    public VideoListUpdateTask(VideosFragment fragment, List<MediaFile> found) {
        this.fragment = fragment;
        this.found = found;
    }

    @Override
    public void run() {
        VideosFragment f = this.fragment;
        // Clearing first keeps repeated refreshes from doubling the list.
        f.videos.clear();
        f.videos.addAll(found);
        f.adapter = new VideoAdapter(f.videos, f.container);
        f.recyclerView.setAdapter(f.adapter);
        f.adapter.notifyDataSetChanged();
        f.progressBar.setVisibility(View.GONE);
        f.swipeRefresh.setRefreshing(false);
    }
}
