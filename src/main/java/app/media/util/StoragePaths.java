package app.media.util;

import android.os.Environment;

import java.io.File;

/**
 * The status folders, resolved once when the class loads.
 */
public class StoragePaths {

    // WhatsApp keeps the statuses it has shown in a hidden folder.
    public static final File primaryDir = new File(Environment.getExternalStorageDirectory()
                                                   + File.separator + "WhatsApp/Media/.Statuses");
    /**
     * The same folder under Android/media, where newer WhatsApp versions keep their media.
     */
    public static final File fallbackDir = new File(Environment.getExternalStorageDirectory()
                                                    + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");

    /**
     * Where saved statuses are copied; a path string, not a File.
     */
    public static final String savedDir = Environment.getExternalStorageDirectory()
                                          + File.separator + "StatusSaver";
}
