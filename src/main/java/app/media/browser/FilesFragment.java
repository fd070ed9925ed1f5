/*
 * Shows the folder at StoragePaths.savedDir as a two-column grid. g0 binds the views, sets up
 * pull-to-refresh and calls loadFiles, and each swipe calls it again through FilesRefreshListener.
 * loadFiles starts FileScanTask on a new thread, which posts FileListUpdateTask or
 * EmptyFilesNotifier back through handler. Those runnables write files, adapter and the views
 * directly, so the view fields must be set in g0 before any scan starts.
 */
package app.media.browser;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.adapter.FileAdapter;
import app.media.model.MediaFile;
import app.media.util.StoragePaths;

import com.app.lima.wwcmplay.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilesFragment extends b.n.b.m {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public TextView emptyView;
    /**
     * Null until the first FileListUpdateTask runs, which is why EmptyFilesNotifier checks it
     * before notifying.
     */
    public FileAdapter adapter;
    public final List<MediaFile> files = new ArrayList<>();

    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; scan results are applied there.
     */
    public final Handler handler = new Handler();


    @Override
    public View P(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_saved_files, container, false);
    }


    @Override
    public void g0(final View view, final Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerViewFiles);
        swipeRefresh = view.findViewById(R.id.swipeRefreshLayoutFiles);
        progressBar = view.findViewById(R.id.progressBar);
        emptyView = view.findViewById(R.id.no_files_found);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // The refresh spinner cycles through these four colors in turn.
        swipeRefresh.setColorSchemeColors(
                b.i.c.a_2.b(m0(), android.R.color.holo_orange_dark),
                b.i.c.a_2.b(m0(), android.R.color.holo_green_dark),
                b.i.c.a_2.b(m0(), R.color.colorPrimary),
                b.i.c.a_2.b(m0(), android.R.color.holo_blue_dark));

        swipeRefresh.setOnRefreshListener(new FilesRefreshListener(this));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(g(), 2));


        loadFiles();
    }

    public final void loadFiles() {

        File savedDir = new File(StoragePaths.savedDir);

        // exists() is also true for a plain file at this path; the scan then gets null from
        // listFiles and ends in EmptyFilesNotifier.
        if (savedDir.exists()) {
            emptyView.setVisibility(View.GONE);
            new Thread(new FileScanTask(this, savedDir)).start();
        } else {
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
        }
    }

}
