package app.media.browser;

import app.media.model.MediaFile;

import java.io.File;
import java.util.Arrays;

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
        File dir = this.directory;

        // listFiles returns null when dir is not a readable directory. That case and an empty
        // folder both take the else branch.
        File[] waDir = dir.listFiles();
        // Cleared before the check, so the list is empty whenever nothing is found.
        f.images.clear();

        if (waDir != null && waDir.length > 0) {
            // File order is by pathname, which gives a stable name order.
            Arrays.sort(waDir);

            // Only non-video .jpg files are listed
            for (File file : waDir) {
                String fileName = file.getName();
                MediaFile mediaFile = new MediaFile(file, fileName, file.getAbsolutePath());
                if (!mediaFile.isVideo && fileName.endsWith(".jpg")) {
                    f.images.add(mediaFile);
                }
            }

            f.handler.post(new ImageListUpdateTask(f));
        } else {
            f.handler.post(new EmptyImagesNotifier(f));
        }

        f.swipeRefresh.setRefreshing(false);
    }
}
