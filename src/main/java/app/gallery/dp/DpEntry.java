package app.gallery.dp;

/**
 * One grid item; path holds the absolute path of a .jpg file.
 */
public class DpEntry{

    public String path;

}
