/*
 * Seeds the WhatsApp media folders, or only their fallback copies, then starts each gallery
 * activity and compares the names its fragment lists. Names are compared as sets, so order is not
 * checked. The first test shows which extensions each gallery accepts and that video and audio
 * also search nested subfolders. The second removes both media roots and expects each gallery to
 * list its folder under mediaDirAndroid.
 */
package com.app.lima.wwcmplay.tools.cleaner;

import static org.junit.Assert.assertEquals;

import app.gallery.WhatsAppPaths;

import com.app.lima.wwcmplay.tools.MenuLaunch;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The names each gallery lists: case-sensitive extension matches, videos and audio in subfolders too. */
@RunWith(RobolectricTestRunner.class)
public class GalleryScanTest {

    /**
     * Writes each path, which may include subfolders, into the named folder, which folder() first
     * empties.
     */
    private static void make(String folder, String... paths) throws Exception {
        File dir = GalleryTests.folder(folder);
        for (String path : paths) {
            GalleryTests.file(dir, path);
        }
    }

    /**
     * Sets ignore order and repeated names, but a missing or extra name still fails.
     */
    private static void assertNames(List<String> names, String... expected) {
        assertEquals(new HashSet<>(Arrays.asList(expected)), new HashSet<>(names));
    }

    @Test
    public void eachGalleryListsItsOwnNames() throws Exception {
        make("WhatsApp Images", "a.jpg", "b.jpeg", "c.JPG", "d.png");
        make("WhatsApp Profile Photos", "a.jpg", "b.jpeg", "c.png");
        make("WhatsApp Video", "top.mp4", "Sent/a.mp4", "Sent/b.3gp", "Sent/deep/c.mkv", "Sent/d.avi", "Sent/E.MP4");
        make("WhatsApp Audio", "top.mp3", "Sent/a.mp3", "Sent/b.opus", "Sent/c.m4a", "Sent/deep/d.amr",
                "Sent/e.aac", "Sent/f.wav", "Sent/G.MP3");

        // c.JPG is skipped, so the extension match is case-sensitive, and d.png is not listed.
        assertNames(GalleryTests.start(GalleryActivity.class, null).fragment.names, "a.jpg", "b.jpeg");
        // The profile gallery keeps only .jpg: b.jpeg and c.png are left out.
        assertNames(GalleryTests.start(GalleryDpActivity.class, null).fragment.names, "a.jpg");
        // c.mkv sits two levels down yet is listed, while d.avi and E.MP4 are not.
        assertNames(GalleryTests.start(GalleryVideoActivity.class, null).fragment.videoNames,
                "top.mp4", "a.mp4", "b.3gp", "c.mkv");
        // f.wav and G.MP3 are left out, and d.amr is found in Sent/deep.
        assertNames(GalleryTests.start(GalleryAudioActivity.class, null).fragment.audioNames,
                "top.mp3", "a.mp3", "b.opus", "c.m4a", "d.amr", "e.aac");
    }

    @Test
    public void withoutWhatsAppMediaEachGalleryListsTheFolderUnderAndroidMedia() throws Exception {
        // Called only to mount the storage at the resolved path; the folder it makes goes when
        // mediaDir is deleted.
        GalleryTests.folder("WhatsApp Images");
        MenuLaunch.delete(WhatsAppPaths.mediaDir);
        MenuLaunch.delete(WhatsAppPaths.mediaDirAndroid);
        GalleryTests.file(WhatsAppPaths.mediaDirAndroid, "WhatsApp Images/a.jpg");
        GalleryTests.file(WhatsAppPaths.mediaDirAndroid, "WhatsApp Profile Photos/b.jpg");
        GalleryTests.file(WhatsAppPaths.mediaDirAndroid, "WhatsApp Video/c.mp4");
        GalleryTests.file(WhatsAppPaths.mediaDirAndroid, "WhatsApp Audio/d.mp3");

        assertNames(GalleryTests.start(GalleryActivity.class, null).fragment.names, "a.jpg");
        assertNames(GalleryTests.start(GalleryDpActivity.class, null).fragment.names, "b.jpg");
        assertNames(GalleryTests.start(GalleryVideoActivity.class, null).fragment.videoNames, "c.mp4");
        assertNames(GalleryTests.start(GalleryAudioActivity.class, null).fragment.audioNames, "d.mp3");
        // folder() clears only folders under mediaDir, so the fallback tree is removed here.
        MenuLaunch.delete(WhatsAppPaths.mediaDirAndroid);
    }
}
