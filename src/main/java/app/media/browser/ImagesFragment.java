/*
 * Shows .jpg images from one of two storage folders in a two-column grid with pull-to-refresh. g0
 * binds the views and calls loadImages, and each swipe calls it again through
 * ImagesRefreshListener. loadImages picks a folder and starts ImageScanTask on a new thread. That
 * task posts ImageListUpdateTask or EmptyImagesNotifier back through handler, and whichever runs
 * updates images, adapter and the views.
 */
package app.media.browser;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.adapter.ImageAdapter;
import app.media.model.MediaFile;
import app.media.util.StoragePaths;

import com.app.lima.wwcmplay.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagesFragment extends b.n.b.m {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public final List<MediaFile> images = new ArrayList<>();
    /**
     * Set only by ImageListUpdateTask, so it stays null until a scan finds entries;
     * EmptyImagesNotifier checks for that.
     */
    public ImageAdapter adapter;
    public RelativeLayout container;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * A Handler built with no argument posts to the looper of the thread that builds the fragment,
     * and the scan's results are applied there.
     */
    public final Handler handler = new Handler();


    @Override
    public View P(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_images, container, false);
    }


    @Override
    public void g0(final View view, final Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerViewImage);
        progressBar = view.findViewById(R.id.prgressBarImage);
        // Handed to each new ImageAdapter by ImageListUpdateTask.
        container = view.findViewById(R.id.image_container);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayout);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        swipeRefresh.setColorSchemeColors(
                b.i.c.a_2.b(m0(), android.R.color.holo_orange_dark),
                b.i.c.a_2.b(m0(), android.R.color.holo_green_dark),
                b.i.c.a_2.b(m0(), R.color.colorPrimary),
                b.i.c.a_2.b(m0(), android.R.color.holo_blue_dark));

        swipeRefresh.setOnRefreshListener(new ImagesRefreshListener(this));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(g(), 2));

        loadImages();
    }

    // Uses the fallback directory when the primary one is missing
    public final void loadImages() {
        // If the primary folder is missing and the fallback exists, the fallback is scanned. If
        // both are missing, dir stays the primary folder, fails the check below and a toast shows
        // instead.
        File dir = StoragePaths.primaryDir;
        if (!dir.exists()) {
            File fallback = StoragePaths.fallbackDir;
            if (fallback.exists()) {
                dir = fallback;
            }
        }
        if (dir.exists()) {
            new Thread(new ImageScanTask(this, dir)).start();
        } else {
            Toast.makeText(g(), "Cant find WhatsApp Dir", Toast.LENGTH_SHORT).show();
            swipeRefresh.setRefreshing(false);
        }
    }

}
