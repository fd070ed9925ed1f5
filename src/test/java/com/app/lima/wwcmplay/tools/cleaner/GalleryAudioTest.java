/*
 * Drives the audio gallery under Robolectric. setUp fills a WhatsApp Audio folder with three files
 * in two subfolders and starts GalleryAudioActivity. Each test then presses grid children,
 * treating child i as the file at audioPaths index i, and checks the fragment's selection lists,
 * the static menu items, the files on disk and the intents the taps start.
 */
package com.app.lima.wwcmplay.tools.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.audio.AudioDownloadFragment;

import com.app.lima.wwcmplay.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The audio gallery and its viewer. */
@RunWith(RobolectricTestRunner.class)
public class GalleryAudioTest {
    private AudioDownloadFragment fragment;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        File dir = GalleryTests.folder("WhatsApp Audio");
        GalleryTests.file(dir, "Sent/a.mp3");
        GalleryTests.file(dir, "Sent/b.opus");
        GalleryTests.file(dir, "Private/c.m4a");
        // deleteItem is static, so it is cleared before each launch and the assertions read the
        // item this launch set, not one left by an earlier test.
        GalleryAudioActivity.deleteItem = null;
        fragment = GalleryTests.start(GalleryAudioActivity.class, null).fragment;
        grid = fragment.recyclerView;
    }

    @Test
    public void longPressesNumberTheSelectionAndTheFirstItemDeletes() {
        assertFalse(GalleryAudioActivity.deleteItem.isVisible());
        grid.getChildAt(1).performLongClick();
        grid.getChildAt(2).performLongClick();
        // The second long press is entry 1 and carries position 2, so positions count selections
        // from 1.
        assertEquals(fragment.audioPaths.get(2), fragment.selectedItems.get(1).path);
        assertEquals(2, fragment.selectedItems.get(1).position);
        assertTrue(GalleryAudioActivity.deleteItem.isVisible());
        assertTrue(GalleryAudioActivity.shareItem.isVisible());

        // In selection mode this tap drops child 2, leaving child 1 selected; its path is read
        // before the delete so the check names the file that was selected.
        grid.getChildAt(2).performClick();
        File kept = new File(fragment.audioPaths.get(1));
        GalleryTests.menu(fragment.g(), R.id.gallery_delete);
        assertFalse(kept.exists());
        assertEquals(2, grid.getChildCount());
        assertFalse(GalleryAudioActivity.deleteItem.isVisible());
    }

    @Test
    public void aFreedSlotTakesTheNextSelectionAndSelectionsRegisterAsAudio() {
        GalleryTests.reuseAFreedSlot(grid);
        List<String> paths = fragment.audioPaths;
        // The third tap frees slot 0, child 2 fills it, child 1 keeps slot 1 and child 0 is
        // appended, giving [p2, p1, p0]; child 0, the last selection, is the last row inserted
        // into the audio table.
        assertEquals(Arrays.asList(paths.get(2), paths.get(1), paths.get(0)), fragment.selectedPaths);
        GalleryTests.assertLastInsert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, paths.get(0));
    }

    @Test
    public void tapOpensTheViewerAtThatFileWhichATapPlays() {
        String path = fragment.audioPaths.get(2);
        grid.getChildAt(2).performClick();
        // next() hands over the intent the grid tap started, and the viewer built from it opens at
        // the tapped index.
        ShowAudio viewer = GalleryTests.start(ShowAudio.class, GalleryTests.next());
        assertEquals(2, viewer.viewPager.getCurrentItem());

        GalleryTests.page(viewer.viewPager).performClick();
        // This second next() is the intent the page tap started; its content URI must serve a file
        // named like the tapped one.
        Intent play = GalleryTests.next();
        assertEquals("audio/*", play.getType());
        assertEquals(new File(path).getName(), GalleryTests.servedName(play.getData()));
    }
}
