/*
 * Exercises the status saver activity against real files in Robolectric's external storage. setUp
 * deletes the three status folders, and each test creates only the folders and files it needs,
 * then checks adapters, toasts and views. The activity scans folders on background threads whose
 * results reach the main thread later. So every step that starts a scan goes through scan, which
 * joins the new threads and then drains the main looper. scanned stops before draining, so a test
 * can look at the state in between.
 */
package com.app.lima.wwcmplay.tools.statusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.adapter.FileAdapter;
import app.media.adapter.ImageAdapter;
import app.media.adapter.VideoAdapter;
import app.media.model.MediaFile;
import app.media.util.StoragePaths;

import com.app.lima.wwcmplay.R;
import com.app.lima.wwcmplay.tools.MenuLaunch;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The status saver (menu item 3), opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {

    /**
     * Kept as a field rather than a local because the lambdas passed to scan assign it, and a
     * lambda cannot assign a local variable.
     */
    private StatusSplashActivity activity;

    @Before
    public void setUp() throws Exception {
        // StoragePaths resolved its folders once; point external storage back at their root.
        File root = StoragePaths.primaryDir.getParentFile().getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Folders left over from an earlier test would change which folder the activity finds, so
        // all three are removed before each test.
        MenuLaunch.delete(StoragePaths.primaryDir);
        MenuLaunch.delete(StoragePaths.fallbackDir);
        MenuLaunch.delete(new File(StoragePaths.savedDir));
    }

    @Test
    public void savesAStatusImageAndOpensIt() throws Exception {
        // c.txt is neither an image nor a video, so it must show up in neither list; only the
        // extension decides where a file appears.
        put(StoragePaths.primaryDir, "a.jpg", "b.mp4", "c.txt");
        // Opening the activity starts the folder scan, so the adapters are read only after scan
        // has joined its threads and run the posted results.
        scan(() -> activity = MenuLaunch.open(StatusSplashActivity.class, 3));

        RecyclerView images = activity.findViewById(R.id.recyclerViewImage);
        assertEquals(List.of("a.jpg"), names(((ImageAdapter) images.getAdapter()).items));
        // The save button of the first image row copies a.jpg into savedDir, which the saved tab
        // lists further on.
        images.getChildAt(0).findViewById(R.id.status_save).performClick();
        assertTrue(new File(StoragePaths.savedDir, "a.jpg").isFile());
        assertEquals("Saved to " + StoragePaths.savedDir, ShadowToast.getTextOfLatestToast());

        scan(() -> activity.findViewById(R.id.status_tab_videos).performClick());
        RecyclerView videos = activity.findViewById(R.id.recyclerViewVideo);
        assertEquals(List.of("b.mp4"), names(((VideoAdapter) videos.getAdapter()).items));

        scan(() -> activity.findViewById(R.id.status_tab_saved).performClick());
        RecyclerView files = activity.findViewById(R.id.recyclerViewFiles);
        assertEquals(List.of("a.jpg"), names(((FileAdapter) files.getAdapter()).items));
        files.getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.app.lima.wwcmplay.provider", view.getData().getAuthority());
        assertEquals("image/*", view.getType());
    }

    @Test
    public void usesTheFallbackFolderWhenThePrimaryIsMissing() throws Exception {
        // Only the fallback folder gets a file, and primaryDir stays deleted, so the video list
        // can only come from the fallback.
        put(StoragePaths.fallbackDir, "f.mp4");
        start();
        scan(() -> activity.findViewById(R.id.status_tab_videos).performClick());

        RecyclerView videos = activity.findViewById(R.id.recyclerViewVideo);
        assertEquals(List.of("f.mp4"), names(((VideoAdapter) videos.getAdapter()).items));
    }

    @Test
    public void missingFoldersAreReported() throws Exception {
        // setUp removed every folder, so the activity must toast and leave the image list without
        // an adapter.
        start();

        assertEquals("Cant find WhatsApp Dir", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerViewImage)).getAdapter());
    }

    @Test
    public void anEmptyStatusFolderHidesTheSpinner() throws Exception {
        // The primary folder exists but holds no files; the test expects this toast, and the image
        // spinner must still be hidden.
        StoragePaths.primaryDir.mkdirs();
        start();

        assertEquals("Dir doest not exists", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.prgressBarImage).getVisibility());
    }

    @Test
    public void savedTabShowsItsEmptyViewAndASwipeRescans() throws Exception {
        start();
        scan(() -> activity.findViewById(R.id.status_tab_saved).performClick());
        View empty = activity.findViewById(R.id.no_files_found);
        View swipe = activity.findViewById(R.id.swipeRefreshLayoutFiles);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // A pull-down on the missing folder ends its refresh, so the next pull-downs rescan.
        scan(() -> pullDown(swipe));

        // An existing but empty folder goes through the scan and keeps the empty view.
        new File(StoragePaths.savedDir).mkdirs();
        scan(() -> pullDown(swipe));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        put(new File(StoragePaths.savedDir), "s.mp4");
        scan(() -> pullDown(swipe));
        assertEquals(View.GONE, empty.getVisibility());
        RecyclerView files = activity.findViewById(R.id.recyclerViewFiles);
        assertEquals(List.of("s.mp4"), names(((FileAdapter) files.getAdapter()).items));

        // A rescan leaves the shown list alone until the main thread takes its result.
        put(new File(StoragePaths.savedDir), "t.jpg");
        // scanned rather than scan: the new result stays queued on the main looper, so the
        // assertion below sees the old list until idle runs it.
        scanned(() -> pullDown(swipe));
        assertEquals(List.of("s.mp4"), names(((FileAdapter) files.getAdapter()).items));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("s.mp4", "t.jpg"), names(((FileAdapter) files.getAdapter()).items));
    }

    private void start() throws Exception {
        // setup takes the activity through create, start and resume, which starts the first scan;
        // wrapping it in scan makes that scan finish before the test goes on.
        scan(() -> activity = Robolectric.buildActivity(StatusSplashActivity.class).setup().get());
    }

    /** Runs action, waits for the scan threads it started, then runs what they posted. */
    private static void scan(Runnable action) throws InterruptedException {
        scanned(action);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs action and waits for the scan threads it started, leaving what they posted queued. */
    private static void scanned(Runnable action) throws InterruptedException {
        // A snapshot of the live threads, so that only threads started by action are waited for.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        action.run();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Unnamed threads get default names of the form "Thread-N", so this picks out plain
            // new threads and skips named ones. A thread that has already ended is not in the
            // second snapshot, but its work is done. Each join is capped at 5 seconds, so a stuck
            // thread shows up as a failed assertion rather than a hung test.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(5000);
            }
        }
    }

    private static void pullDown(View view) {
        // Fakes a downward swipe on the view: a press at (10, 10), a move to (10, 400) 50 ms later
        // and a release at 100 ms, a 390-pixel drag that the tests rely on to start a refresh.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    private static void put(File dir, String... names) throws Exception {
        dir.mkdirs();
        for (String name : names) {
            // Three bytes make each file non-empty; the content is never read by the assertions,
            // only the names.
            Files.write(new File(dir, name).toPath(), new byte[]{1, 2, 3});
        }
    }

    /**
     * Copies the adapter's names in order, so the assertions also check list order, as in s.mp4
     * before t.jpg.
     */
    private static List<String> names(List<MediaFile> files) {
        List<String> names = new ArrayList<>();
        for (MediaFile file : files) {
            names.add(file.name);
        }
        return names;
    }
}
