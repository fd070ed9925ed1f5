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

        // listFiles returns null when savedDir is not a readable directory. That goes to the empty
        // branch, the same as an empty folder.
        File[] entries = savedDir.listFiles();
        // Filled here and handed to the main thread, which puts it in files, the grid's list.
        List<MediaFile> found = new ArrayList<>();

        if (entries != null && entries.length > 0) {
            Arrays.sort(entries);

            // Unlike the image and video scans, every entry is kept, with no type filter.
            for (File file : entries) {
                found.add(new MediaFile(file, file.getName(), file.getAbsolutePath()));
            }

            f.handler.post(new FileListUpdateTask(f, found));
        } else {
            f.handler.post(new EmptyFilesNotifier(f));
        }
    }
}
