/*
 * Reruns loadImages on each pull-to-refresh, so the folder choice and the scan happen again with
 * every swipe.
 */
package app.media.browser;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ImagesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ImagesFragment fragment;

    public ImagesRefreshListener(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadImages();
    }
}
