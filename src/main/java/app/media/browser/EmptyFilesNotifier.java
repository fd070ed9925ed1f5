package app.media.browser;

import android.view.View;

/**
 * Posted when the saved folder lists nothing. The empty-state view replaces the spinner.
 */
public final class EmptyFilesNotifier implements Runnable {
    public final FilesFragment fragment;

    public EmptyFilesNotifier(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FilesFragment f = this.fragment;
        // Nothing found: the grid's list empties here, on the main thread, and its grid is told.
        f.files.clear();
        if (f.adapter != null) {
            f.adapter.notifyDataSetChanged();
        }
        f.swipeRefresh.setRefreshing(false);
        f.progressBar.setVisibility(View.GONE);
        f.emptyView.setVisibility(View.VISIBLE);
    }
}
