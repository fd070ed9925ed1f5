/*
 * Fixed WhatsApp storage locations under external storage: two candidate media roots plus the
 * names of the subfolders inside them.
 */
package app.gallery;

import android.os.Environment;

import java.io.File;

public class WhatsAppPaths {

    // WhatsApp Media Directrys.
    public static final File mediaDir = new File(Environment.getExternalStorageDirectory()
                                                 + File.separator + "WhatsApp/Media");
    /**
     * An alternate media root under Android/media, built from the same external storage directory.
     */
    public static final File mediaDirAndroid = new File(Environment.getExternalStorageDirectory()
                                                        + File.separator + "Android/media/com.whatsapp/WhatsApp/Media");

    // WhatsApp Media Names
    public static String imagesFolderName = "WhatsApp Images";
    /**
     * Unlike the two roots, these names are static but not final, so any code can reassign them.
     */
    public static String videoFolderName = "WhatsApp Video";
    public static String audioFolderName = "WhatsApp Audio";
    public static String profilePhotosFolderName = "WhatsApp Profile Photos";

}
