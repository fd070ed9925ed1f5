/*
 * Process-wide static holders for media item lists and for per-category size and count totals.
 * Nothing in this class fills or resets them, so any code that updates them shares one set of
 * values with every reader.
 */
package app.gallery;

import java.util.ArrayList;

public class MediaRegistry {
    public static ArrayList<MediaItem> videoItems = new ArrayList<>();
    public static ArrayList<MediaItem> imageItems = new ArrayList<>();
    public static ArrayList<MediaItem> profileItems = new ArrayList<>();
    public static ArrayList<MediaItem> voiceNoteItems = new ArrayList<>();

    public static ArrayList<MediaItem> audioItems = new ArrayList<>();
    public static ArrayList<MediaItem> wallpaperItems = new ArrayList<>();
    public static ArrayList<MediaItem> apkItems = new ArrayList<>();

    /**
     * Running size totals per category, all starting at zero; database and document totals follow
     * below.
     */
    public static long videoKb = 0;
    public static long voiceNoteKb = 0;
    public static long profileKb = 0;
    public static long imageKb = 0;
    public static long audioKb = 0;
    public static long wallpaperKb = 0;

    public static long databaseKb = 0;
    /**
     * Item counts per category, kept separately from the list sizes above.
     */
    public static long videoCount = 0;
    public static long audioCount = 0;
    public static long voiceNoteCount = 0;
    public static long profileCount = 0;
    public static long imageCount = 0;

    public static long wallpaperCount = 0;
    public static long databaseCount = 0;
    public static long documentKb = 0;
    public static long documentCount = 0;
}
