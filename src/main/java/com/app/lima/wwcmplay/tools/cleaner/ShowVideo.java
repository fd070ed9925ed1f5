package com.app.lima.wwcmplay.tools.cleaner;

import android.os.Bundle;
import android.view.View;

import app.gallery.VideoPagerAdapter;
import app.video.gallery.VideoDownloadFragment;

import com.app.lima.wwcmplay.R;

/**
 * Full-screen pager over the videos of GalleryVideoActivity, listed by VideoDownloadFragment's
 * loadVideos ("pos" is enough to open the tapped one; the adapter also passes its path as "Ruta").
 * A tap on a page plays it.
 */
public class ShowVideo extends ShowPager {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        VideoDownloadFragment fragment = new VideoDownloadFragment();
        View view = attachHidden(fragment);
        // loadVideos shows or hides these two views, which the fragment's onResume would find
        fragment.recyclerView = view.findViewById(R.id.my_recycler_view_allvideos);
        fragment.emptyView = view.findViewById(R.id.lyout_novideo);
        fragment.loadVideos();
        show(new VideoPagerAdapter(this, files(fragment.videoPaths)));
    }
}
