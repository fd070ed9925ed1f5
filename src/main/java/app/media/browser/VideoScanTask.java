/*
 * Runs on a worker thread: it lists the folder, keeps the entries whose MediaFile is marked
 * isVideo, and posts them or an empty notice to the fragment's handler.
 */
package app.media.browser;

import app.media.model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

        File[] entries = directory.listFiles();
        // Filled here and handed to the main thread, which puts it in videos, the grid's list.
        List<MediaFile> found = new ArrayList<>();

        if (entries != null && entries.length > 0) {
            // File compares by pathname as text, so clip10.mp4 sorts before clip2.mp4 because '1'
            // comes before '2'.
            Arrays.sort(entries);

            for (File file : entries) {
                MediaFile mediaFile = new MediaFile(file, file.getName(), file.getAbsolutePath());
                if (mediaFile.isVideo) {
                    found.add(mediaFile);
                }
            }

            // A folder holding only non-video files still lands here with an empty list, so the
            // grid empties but no toast shows.
            f.handler.post(new VideoListUpdateTask(f, found));
        } else {
            f.handler.post(new EmptyVideosNotifier(f));
        }
    }
}
