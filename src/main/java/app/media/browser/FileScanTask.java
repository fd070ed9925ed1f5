package app.media.browser;

import app.media.model.MediaFile;

import java.io.File;
import java.util.Arrays;

public final class FileScanTask implements Runnable {
    public final FilesFragment fragment;
    public final File savedDir;

    public FileScanTask(FilesFragment fragment, File savedDir) {
        this.fragment = fragment;
        this.savedDir = savedDir;
    }

    @Override
    public void run() {
        FilesFragment f = this.fragment;
        File dir = this.savedDir;

        // listFiles returns null when dir is not a readable directory. That goes to the empty
        // branch, the same as an empty folder.
        File[] waDir = dir.listFiles();
        f.files.clear();

        if (waDir != null && waDir.length > 0) {
            Arrays.sort(waDir);

            // Unlike the image and video scans, every entry is kept, with no type filter.
            for (File file : waDir) {
                MediaFile mediaFile = new MediaFile(file, file.getName(), file.getAbsolutePath());
                f.files.add(mediaFile);
            }

            f.handler.post(new FileListUpdateTask(f));
        } else {
            f.handler.post(new EmptyFilesNotifier(f));
        }

        f.swipeRefresh.setRefreshing(false);
    }
}
