package app.media.browser;

import android.view.View;
import android.widget.Toast;

/**
 * Posted when the listing is null or empty. It hides the spinner and shows a short toast.
 */
public final class EmptyImagesNotifier implements Runnable {
    public final ImagesFragment fragment;

    public EmptyImagesNotifier(ImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ImagesFragment f = this.fragment;
        // Nothing found: the grid's list empties here, on the main thread, and its grid is told.
        f.images.clear();
        if (f.adapter != null) {
            f.adapter.notifyDataSetChanged();
        }
        f.swipeRefresh.setRefreshing(false);
        f.progressBar.setVisibility(View.GONE);
        Toast.makeText(f.g(), "Dir doest not exists", Toast.LENGTH_SHORT).show();
    }
}
