package app.media.browser;

import app.media.model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        // Filled here and handed to the main thread, which puts it in files, the grid's list.
        List<MediaFile> found = new ArrayList<>();

        if (waDir != null && waDir.length > 0) {
            Arrays.sort(waDir);

            // Unlike the image and video scans, every entry is kept, with no type filter.
            for (File file : waDir) {
                MediaFile mediaFile = new MediaFile(file, file.getName(), file.getAbsolutePath());
                found.add(mediaFile);
            }

            f.handler.post(new FileListUpdateTask(f, found));
        } else {
            f.handler.post(new EmptyFilesNotifier(f));
        }
    }
}
