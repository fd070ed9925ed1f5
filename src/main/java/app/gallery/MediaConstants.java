package app.gallery;

/**
 * Read by the cleaner's scan before it shows its progress dialog.
 */
public class MediaConstants {
    public static int value;
}
