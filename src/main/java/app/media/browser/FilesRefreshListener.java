/*
 * Reruns loadFiles each time the user pulls the files grid down, so every swipe starts a fresh
 * scan on a new thread.
 */
package app.media.browser;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FilesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FilesFragment fragment;

    public FilesRefreshListener(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFiles();
    }
}
