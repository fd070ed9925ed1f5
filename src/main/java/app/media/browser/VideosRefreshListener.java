/*
 * Reruns loadVideos on each pull-to-refresh, so the folder choice and the scan happen again with
 * every swipe.
 */
package app.media.browser;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class VideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideosFragment fragment;

    public VideosRefreshListener(VideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadVideos();
    }
}
