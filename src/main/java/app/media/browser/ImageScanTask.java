package app.media.browser;

import app.media.model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ImageScanTask implements Runnable {
    public final ImagesFragment fragment;
    public final File directory;

    public ImageScanTask(ImagesFragment fragment, File directory) {
        this.fragment = fragment;
        this.directory = directory;
    }

    @Override
    public void run() {
        ImagesFragment f = this.fragment;

        // listFiles returns null when directory is not a readable directory. That case and an empty
        // folder both take the else branch.
        File[] entries = directory.listFiles();
        // Filled here and handed to the main thread, which puts it in images, the grid's list.
        List<MediaFile> found = new ArrayList<>();

        if (entries != null && entries.length > 0) {
            // File order is by pathname, which gives a stable name order.
            Arrays.sort(entries);

            // Only non-video .jpg files are listed
            for (File file : entries) {
                String fileName = file.getName();
                MediaFile mediaFile = new MediaFile(file, fileName, file.getAbsolutePath());
                if (!mediaFile.isVideo && fileName.endsWith(".jpg")) {
                    found.add(mediaFile);
                }
            }

            f.handler.post(new ImageListUpdateTask(f, found));
        } else {
            f.handler.post(new EmptyImagesNotifier(f));
        }
    }
}
