package app.gallery;

import java.util.ArrayList;

/**
 * Process-wide mutable state. ArrayList is not synchronized, so threads sharing these lists need
 * outside locking. Nothing here resets the counters.
 */
public class MediaRegistry {
    public static ArrayList<MediaFolder> folders = new ArrayList<>();
    public static ArrayList<MediaItem> imageItems = new ArrayList<>();
    public static ArrayList<MediaItem> videoItems = new ArrayList<>();
    public static ArrayList<MediaItem> audioItems = new ArrayList<>();

    public static ArrayList<MediaItem> documentItems = new ArrayList<>();
    public static ArrayList<MediaItem> otherItems = new ArrayList<>();
    public static ArrayList<MediaItem> apkItems = new ArrayList<>();

    public static long imageSize = 0;
    public static long videoSize = 0;
    public static long audioSize = 0;
    public static long documentSize = 0;
    public static long otherSize = 0;
    public static long apkSize = 0;

    public static long imageCount = 0;
    public static long videoCount = 0;
    public static long audioCount = 0;
    public static long documentCount = 0;
    public static long otherCount = 0;
    public static long apkCount = 0;

    /**
     * Selection counters exist only for image, video, audio and document.
     */
    public static long imageSelected = 0;
    public static long videoSelected = 0;
    public static long audioSelected = 0;
    public static long documentSelected = 0;
}
