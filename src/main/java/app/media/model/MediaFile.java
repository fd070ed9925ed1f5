package app.media.model;

import java.io.File;

/**
 * One entry of a status or saved folder. isVideo is decided once, from the name.
 */
public class MediaFile {
    public final File file;
    public final String name;
    public final String path;
    public final boolean isVideo;

    public MediaFile(File file, String name, String path) {
        this.file = file;
        this.name = name;
        this.path = path;
        this.isVideo = name.endsWith(".mp4");
    }
}
