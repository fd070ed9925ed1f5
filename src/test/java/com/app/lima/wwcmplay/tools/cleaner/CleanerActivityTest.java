/*
 * Writes real files under a test storage root and checks what CleanerActivity counts, shows and
 * deletes. Each test starts from empty WhatsApp and Android folders, with storage granted and the
 * static scanned flag cleared. It writes zero-filled files of chosen sizes, then opens the cleaner
 * and waits for its background scan with scanned() before reading the cards. Card subtitles read
 * Files: count / size, where size sums each file's whole kilobytes and is shown in MB, truncated,
 * once it reaches 1024 KB.
 */
package com.app.lima.wwcmplay.tools.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import app.ads.AdManager;
import app.gallery.WhatsAppPaths;

import com.app.lima.wwcmplay.R;
import com.app.lima.wwcmplay.tools.MenuLaunch;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cleaner (menu item 2): its scan of the WhatsApp folders, the cards' texts, deletes and rescans. */
@RunWith(RobolectricTestRunner.class)
public class CleanerActivityTest {
    private static final String M = "WhatsApp/Media/";
    /** The five delete cards and the folder each one deletes. */
    private static final int[] DELETE_CARDS = {R.id.whatsapp_audio, R.id.whatsapp_wallpaper,
            R.id.whatsapp_voice_notes, R.id.android_documents, R.id.whatsapp_databases};
    /**
     * Index-aligned with DELETE_CARDS: answering card i removes folder i.
     */
    private static final String[] DELETE_DIRS = {M + "WhatsApp Audio", M + "WallPaper",
            M + "WhatsApp Voice Notes", M + "WhatsApp Documents", "WhatsApp/Databases"};

    /** The subtitle of each card, in the order assertCards takes their texts. */
    private static final int[] CARD_TEXTS = {R.id.whatsapp_images_sub_title_text, R.id.whatsapp_video_sub_title_text,
            R.id.whatsapp_audio_sub_title_text, R.id.whatsapp_voice_sub_title_text, R.id.whatsapp_dp_sub_title_text,
            R.id.whatsapp_wallpaper_sub_title_text, R.id.whatsapp_databases_sub_title_text,
            R.id.whatsapp_documents_sub_title_text};

    /**
     * The test's external storage root, two levels above WhatsAppPaths.mediaDir.
     */
    private File root;

    @Before
    public void setUp() {
        // The flag is static and would otherwise keep its value from the previous test.
        CleanerActivity.scanned = false;
        root = WhatsAppPaths.mediaDir.getParentFile().getParentFile();
        // External storage is pointed at that root so the activity reads the files written here.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Leftovers from an earlier test are removed.
        MenuLaunch.delete(new File(root, "WhatsApp"));
        MenuLaunch.delete(new File(root, "Android"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A file of the given size in bytes, at a path under the external storage. */
    private void put(String path, int bytes) throws Exception {
        // Parent folders are made as needed, and the content is zeros.
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private static int kb(int n) {
        return n * 1024;
    }

    /** Waits for the scans started so far to finish in the background, then runs their onPostExecute. */
    private static void scanned() throws Exception {
        // SERIAL_EXECUTOR runs its tasks one at a time in order, so the latch task runs only after
        // every scan queued before it. The wait is bounded at 20 seconds.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Results posted to the paused main looper run only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the cleaner from the main menu, as a user does, and lets its first scan finish. */
    private static CleanerActivity open() throws Exception {
        // Position 2 is the cleaner.
        CleanerActivity activity = MenuLaunch.open(CleanerActivity.class, 2);
        scanned();
        return activity;
    }

    private static String text(CleanerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertCards(CleanerActivity activity, String... texts) {
        // texts needs at least as many entries as CARD_TEXTS and is compared in that order.
        for (int i = 0; i < CARD_TEXTS.length; i++) {
            assertEquals(texts[i], text(activity, CARD_TEXTS[i]));
        }
    }

    /** Taps a card and answers its Confirm dialog with YES or NO. */
    private static void answer(CleanerActivity activity, int card, int button) throws Exception {
        activity.findViewById(card).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm", shadowOf(dialog).getTitle().toString());
        // The click is followed by a wait so a YES rescan finishes before the caller looks at
        // folders or cards.
        dialog.getButton(button).performClick();
        scanned();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuItemTwoShowsFilesAndSizeOnEachCard() throws Exception {
        put(M + "WhatsApp Images/a.jpg", kb(3));
        put(M + "WhatsApp Images/b.png", kb(2));
        put(M + "WhatsApp Video/v.mp4", kb(1500));
        put(M + "WhatsApp Video/Private/w.3gp", kb(1100));
        put(M + "WhatsApp Audio/s.mp3", kb(10));
        put(M + "WhatsApp Voice Notes/202401/n.opus", kb(4));
        put(M + "WhatsApp Profile Photos/p.jpg", kb(7));
        put(M + "WallPaper/w.png", kb(1));
        put("WhatsApp/Databases/msgstore.db.crypt14", kb(2048));
        put(M + "WhatsApp Documents/r.pdf", kb(6));

        CleanerActivity activity = open();

        // Images: 3 + 2 = 5 KB. Video: 1500 + 1100 = 2600 KB with the Private file counted, shown
        // as 2 MB since 2600 / 1024 truncates to 2. Databases: 2048 KB is 2 MB.
        assertFalse(activity.progressDialog.isShowing());
        assertCards(activity, "Files: 2 / 5 KB", "Files: 2 / 2 MB", "Files: 1 / 10 KB", "Files: 1 / 4 KB",
                "Files: 1 / 7 KB", "Files: 1 / 1 KB", "Files: 1 / 2 MB", "Files: 1 / 6 KB");
    }

    @Test
    public void eachCardCountsOnlyItsOwnNames() throws Exception {
        // Images: flat, case-sensitive extensions; the Sent subfolder is moved out first.
        put(M + "WhatsApp Images/a.jpeg", kb(2) + 900);
        put(M + "WhatsApp Images/b.gif", kb(1));
        put(M + "WhatsApp Images/c.JPG", kb(1));
        put(M + "WhatsApp Images/d.mp4", kb(1));
        put(M + "WhatsApp Images/sub/e.jpg", kb(1));
        put(M + "WhatsApp Images/Sent/f.jpg", kb(1));
        // Videos: names containing .mp4/.3gp/.mkv, in subfolders too, but not in the moved Sent.
        put(M + "WhatsApp Video/a.mkv", kb(1));
        put(M + "WhatsApp Video/Private/b.mp4", kb(2));
        put(M + "WhatsApp Video/c.mp4.part", kb(1));
        put(M + "WhatsApp Video/d.avi", kb(1));
        put(M + "WhatsApp Video/Sent/e.mp4", kb(1));
        put(M + "WhatsApp Voice Notes/x/a.opus", kb(1));
        put(M + "WhatsApp Voice Notes/b.amr", kb(1));
        put(M + "WhatsApp Voice Notes/c.mp3", kb(1));
        put(M + "WhatsApp Audio/a.mp3", kb(3));
        put(M + "WhatsApp Audio/b.m4a", kb(1));
        put(M + "WhatsApp Audio/c.wav", kb(1));
        put(M + "WhatsApp Profile Photos/p.jpg", kb(2));
        put(M + "WhatsApp Profile Photos/q.webp", kb(1));
        put(M + "WallPaper/w.bmp", kb(1));
        put(M + "WallPaper/x.png", kb(1));
        put("WhatsApp/Databases/msgstore.db.crypt12", kb(2));
        put("WhatsApp/Databases/backups/old.crypt11", kb(1));
        put("WhatsApp/Databases/wa.db", kb(1));
        put("WhatsApp/Databases/older.crypt10", kb(1));
        put(M + "WhatsApp Documents/a.docx", kb(1));
        put(M + "WhatsApp Documents/b.txt", 900);
        put(M + "WhatsApp Documents/c.doc.bak", kb(1));
        put(M + "WhatsApp Documents/d.xlsx", kb(1));

        // Images: a.jpeg of 2948 bytes counts 2 KB and b.gif 1 KB, for 2 / 3. Video: a.mkv,
        // Private/b.mp4 and c.mp4.part give 1 + 2 + 1 = 4 KB. Audio: 3 + 1 without c.wav. Profile
        // photos: only p.jpg. Documents: b.txt of 900 bytes counts as a file but adds 0 KB.
        CleanerActivity activity = open();

        // Each card counts its own names; sizes are summed in KB, each file truncated.
        assertCards(activity, "Files: 2 / 3 KB", "Files: 3 / 4 KB", "Files: 2 / 4 KB", "Files: 2 / 2 KB",
                "Files: 1 / 2 KB", "Files: 2 / 2 KB", "Files: 2 / 3 KB", "Files: 3 / 2 KB");
        // The images Sent folder ends up as Media/Sent and the video one as Media/Sent2, outside
        // the counted folders, with their files kept.
        assertTrue(new File(root, M + "Sent/f.jpg").exists());
        assertTrue(new File(root, M + "Sent2/e.mp4").exists());
    }

    @Test
    public void databasesAreReadBesideMediaAlsoUnderAndroidMedia() throws Exception {
        // No WhatsApp/Media: the folder under Android/media is used, and "Media/" drops out of
        // its databases path.
        String android = "Android/media/com.whatsapp/WhatsApp/";
        // Counted: the 5 KB file in Databases beside Media.
        put(android + "Databases/msgstore.db.crypt14", kb(5));
        // Not counted: the 7 KB file under Media/Databases.
        put(android + "Media/Databases/stray.crypt14", kb(7));
        put(android + "Media/WhatsApp Documents/a.pdf", kb(1));

        CleanerActivity activity = open();

        assertEquals("Files: 1 / 5 KB", text(activity, R.id.whatsapp_databases_sub_title_text));
        assertEquals("Files: 1 / 1 KB", text(activity, R.id.whatsapp_documents_sub_title_text));
    }

    @Test
    public void refreshRescansWithoutPilingAndTurnsKbIntoMbAt1024() throws Exception {
        put(M + "WhatsApp Audio/a.mp3", kb(1023));
        put(M + "WhatsApp Images/a.jpg", kb(1));
        CleanerActivity activity = open();
        // 1023 KB is still below 1024, so it stays in KB.
        assertEquals("Files: 1 / 1023 KB", text(activity, R.id.whatsapp_audio_sub_title_text));

        // The new file brings audio to 1023 + 1 = 1024 KB, shown as 1 MB. Images stays at 1 file,
        // so the rescan replaced the totals instead of adding to them.
        put(M + "WhatsApp Audio/b.mp3", kb(1));
        shadowOf(activity).clickMenuItem(R.id.refresh);
        scanned();

        assertEquals("Refreshing…", ShadowToast.getTextOfLatestToast());
        assertEquals("Files: 2 / 1 MB", text(activity, R.id.whatsapp_audio_sub_title_text));
        assertEquals("Files: 1 / 1 KB", text(activity, R.id.whatsapp_images_sub_title_text));
    }

    @Test
    public void aRotationDuringTheFirstScanKeepsTheScreenItsTotalsReach() throws Exception {
        put(M + "WhatsApp Audio/a.mp3", kb(3));
        // Built directly rather than from the menu, and rotated before scanned() lets the first
        // scan finish.
        ActivityController<CleanerActivity> controller = Robolectric.buildActivity(CleanerActivity.class).setup();
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The configuration change recreates the activity, so controller.get() below returns the
        // new instance.
        controller.configurationChange(landscape);
        scanned();

        // The screen shown after the rotation gets the scan's totals and loses its dialog.
        CleanerActivity shown = controller.get();
        assertEquals("Files: 1 / 3 KB", text(shown, R.id.whatsapp_audio_sub_title_text));
        assertFalse(shown.progressDialog.isShowing());
    }

    @Test
    public void yesDeletesOnlyThatCardsFolderAndRescans() throws Exception {
        for (String dir : DELETE_DIRS) {
            // A keep subfolder in each delete folder holds one file whose name carries several of
            // the cards' extensions.
            put(dir + "/keep/a.opus.pdf.crypt14.mp3", kb(1));
        }
        put(M + "WhatsApp Images/a.jpg", kb(1));
        // A database file under Media/Databases, which no card deletes.
        put(M + "Databases/a.crypt14", kb(1));
        CleanerActivity activity = open();
        // The databases card counts only the file under WhatsApp/Databases/keep.
        assertEquals("Files: 1 / 1 KB", text(activity, R.id.whatsapp_databases_sub_title_text));

        for (int i = 0; i < DELETE_CARDS.length; i++) {
            answer(activity, DELETE_CARDS[i], DialogInterface.BUTTON_POSITIVE);
            for (int k = 0; k < DELETE_DIRS.length; k++) {
                // After YES on card i, folders 0 to i are gone and the later ones still exist.
                assertEquals(DELETE_DIRS[k], k > i, new File(root, DELETE_DIRS[k]).exists());
            }
        }
        assertEquals("Files: 0 / 0 KB", text(activity, R.id.whatsapp_audio_sub_title_text));
        assertEquals("Files: 0 / 0 KB", text(activity, R.id.whatsapp_databases_sub_title_text));
        assertEquals("Files: 1 / 1 KB", text(activity, R.id.whatsapp_images_sub_title_text));
        // The Media/Databases file survives all five deletes.
        assertTrue(new File(root, M + "Databases/a.crypt14").exists());
    }

    @Test
    public void noClosesTheDialogAndLeavesEverything() throws Exception {
        for (String dir : DELETE_DIRS) {
            put(dir + "/a.opus.pdf.crypt14.mp3", kb(1));
        }
        CleanerActivity activity = open();
        for (int card : DELETE_CARDS) {
            answer(activity, card, DialogInterface.BUTTON_NEGATIVE);
        }
        for (String dir : DELETE_DIRS) {
            assertTrue(dir, new File(root, dir + "/a.opus.pdf.crypt14.mp3").exists());
        }
        // The voice card still counts its file, so NO also left the totals as they were.
        assertEquals("Files: 1 / 1 KB", text(activity, R.id.whatsapp_voice_sub_title_text));
    }

    @Test
    public void mediaCardsOpenTheirGalleriesAndHomeShowsTheAdAndFinishes() throws Exception {
        CleanerActivity activity = open();
        // The image, profile and video cards open galleries instead of asking to delete.
        int[] cards = {R.id.android_image, R.id.android_profile, R.id.whatsapp_video};
        Class<?>[] screens = {GalleryActivity.class, GalleryDpActivity.class, GalleryVideoActivity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Cleared so that a non-null value after the home tap shows the tap set it.
        AdManager.interstitialAd = null;
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdManager.interstitialAd);
        assertTrue(activity.isFinishing());
    }
}
