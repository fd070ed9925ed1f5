package com.app.lima.wwcmplay.tools.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import app.video.gallery.VideoDownloadFragment;

import com.app.lima.wwcmplay.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video gallery and its viewer. */
@RunWith(RobolectricTestRunner.class)
public class GalleryVideoTest {
    private VideoDownloadFragment fragment;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        File dir = GalleryTests.folder("WhatsApp Video");
        GalleryTests.file(dir, "Sent/a.mp4");
        GalleryTests.file(dir, "Sent/b.3gp");
        GalleryTests.file(dir, "c.mkv");
        // Static, so cleared before the launch sets it again.
        GalleryVideoActivity.deleteItem = null;
        fragment = GalleryTests.start(GalleryVideoActivity.class, null).fragment;
        grid = fragment.recyclerView;
    }

    @Test
    public void longPressesNumberTheSelectionAndTheFirstItemDeletes() {
        // The folder's own file and its subfolders' files
        assertEquals(3, grid.getChildCount());
        assertFalse(GalleryVideoActivity.deleteItem.isVisible());
        grid.getChildAt(0).performLongClick();
        grid.getChildAt(1).performLongClick();
        // The second long press is entry 1, numbered 2.
        assertEquals(fragment.videoPaths.get(1), fragment.selectedVideos.get(1).path);
        assertEquals(2, fragment.selectedVideos.get(1).position);
        assertTrue(GalleryVideoActivity.deleteItem.isVisible());
        assertTrue(GalleryVideoActivity.shareItem.isVisible());

        // Tapping child 0 drops it; child 1's path is read before the delete so the check names
        // the selected file.
        grid.getChildAt(0).performClick();
        File kept = new File(fragment.videoPaths.get(1));
        GalleryTests.menu(fragment.g(), R.id.gallery_delete);
        assertFalse(kept.exists());
        assertEquals(2, grid.getChildCount());
        assertFalse(GalleryVideoActivity.deleteItem.isVisible());
    }

    @Test
    public void tapOpensTheViewerAtThatVideoWhichATapPlays() {
        String path = fragment.videoPaths.get(1);
        grid.getChildAt(1).performClick();
        Intent intent = GalleryTests.next();
        // The tapped path travels in the "Ruta" extra, and the viewer built from the same intent
        // shows page 1.
        assertEquals(path, intent.getStringExtra("Ruta"));
        ShowVideo viewer = GalleryTests.start(ShowVideo.class, intent);
        assertEquals(1, viewer.viewPager.getCurrentItem());

        GalleryTests.page(viewer.viewPager).performClick();
        Intent play = GalleryTests.next();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        // The content URI must serve a file named like the tapped one.
        assertEquals(new File(path).getName(), GalleryTests.servedName(play.getData()));
    }

    @Test
    public void aFreedSlotTakesTheNextSelectionAndSelectionsRegisterAsVideo() {
        GalleryTests.reuseAFreedSlot(grid);
        List<String> paths = fragment.videoPaths;
        // Slot 0 freed by the third tap goes to child 2, child 1 keeps slot 1 and child 0 is
        // appended, so [p2, p1, p0]; the last insert, into the video table, is child 0's path.
        assertEquals(Arrays.asList(paths.get(2), paths.get(1), paths.get(0)), fragment.selectionOrder);
        GalleryTests.assertLastInsert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, paths.get(0));
    }

    @Test
    public void theLastDeselectionEndsSelectionMode() {
        // One long press, then a tap on the same child, empties the selection.
        grid.getChildAt(0).performLongClick();
        grid.getChildAt(0).performClick();
        assertEquals(0, fragment.selectedCount);
        assertFalse(fragment.isSelecting);
        assertFalse(GalleryVideoActivity.shareItem.isVisible());
        assertTrue(fragment.selectionOrder.isEmpty());
        // A tap opens the viewer again
        grid.getChildAt(0).performClick();
        // next() returns the first intent started since launch, so neither the long press nor the
        // deselecting tap may have opened the viewer.
        assertEquals(ShowVideo.class.getName(), GalleryTests.next().getComponent().getClassName());
    }
}
