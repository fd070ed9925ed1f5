package app.media.browser;

import app.media.model.MediaFile;

import java.io.File;
import java.util.Arrays;

/**
 * Lists only entries whose MediaFile reports isVideo.
 */
public final class VideoScanTask implements Runnable {
    public final VideosFragment fragment;
    public final File directory;

    public VideoScanTask(VideosFragment fragment, File directory) {
        this.fragment = fragment;
        this.directory = directory;
    }

    @Override
    public void run() {
        VideosFragment f = this.fragment;
        File dir = this.directory;

        // A null result for an unreadable path and an empty folder both go to the else branch.
        File[] waDir = dir.listFiles();
        f.videos.clear();

        if (waDir != null && waDir.length > 0) {
            Arrays.sort(waDir);

            for (File file : waDir) {
                MediaFile mediaFile = new MediaFile(file, file.getName(), file.getAbsolutePath());
                // Only the isVideo flag decides here. There is no extension check, unlike the
                // image scan.
                if (mediaFile.isVideo) {
                    f.videos.add(mediaFile);
                }
            }

            f.handler.post(new VideoListUpdateTask(f));
        } else {
            f.handler.post(new EmptyVideosNotifier(f));
        }

        f.swipeRefresh.setRefreshing(false);
    }
}
