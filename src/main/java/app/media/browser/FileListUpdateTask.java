package app.media.browser;

import android.view.View;

import app.media.adapter.FileAdapter;

/**
 * Posted after a non-empty scan of the saved folder. It installs a new adapter over files.
 */
public final class FileListUpdateTask implements Runnable {
    public final FilesFragment fragment;

    public FileListUpdateTask(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FilesFragment f = this.fragment;
        f.adapter = new FileAdapter(f.files);
        f.recyclerView.setAdapter(f.adapter);
        f.adapter.notifyDataSetChanged();
        f.progressBar.setVisibility(View.GONE);
    }
}
