/*
 * Posted by FileScanTask when it finds entries. It fills the fragment's list with them, puts a new
 * FileAdapter over that list into the grid and stops both loading indicators.
 */
package app.media.browser;

import android.view.View;

import app.media.adapter.FileAdapter;
import app.media.model.MediaFile;

import java.util.List;

public final class FileListUpdateTask implements Runnable {
    public final FilesFragment fragment;
    public final List<MediaFile> found;

    public FileListUpdateTask(FilesFragment fragment, List<MediaFile> found) {
        this.fragment = fragment;
        this.found = found;
    }

    @Override
    public void run() {
        FilesFragment f = this.fragment;
        // Clearing first keeps refreshes from stacking: two scans of 3 entries leave 3 items, not
        // 6.
        f.files.clear();
        f.files.addAll(found);
        f.adapter = new FileAdapter(f.files);
        f.recyclerView.setAdapter(f.adapter);
        f.adapter.notifyDataSetChanged();
        f.progressBar.setVisibility(View.GONE);
        f.swipeRefresh.setRefreshing(false);
    }
}
