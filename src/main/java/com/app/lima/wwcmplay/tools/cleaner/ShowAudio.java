package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.view.View;

import app.gallery.AudioPagerAdapter;
import app.cleaner.audio.AudioDownloadFragment;

import com.app.lima.wwcmplay.R;

/**
 * Full-screen pager over the audio files of GalleryAudioActivity, listed by
 * AudioDownloadFragment's loadAudioFiles. A tap on a page plays it.
 */
public class ShowAudio extends ShowPager {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AudioDownloadFragment fragment = new AudioDownloadFragment();
        View view = attachHidden(fragment);
        // loadAudioFiles shows or hides these two views, which the fragment's onResume would find
        fragment.recyclerView = view.findViewById(R.id.my_recycler_view_allvideos);
        fragment.emptyView = view.findViewById(R.id.lyout_novideo);
        fragment.loadAudioFiles();
        show(new AudioPagerAdapter(this, files(fragment.audioPaths)));
    }
}
