package app.media.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.media.model.MediaFile;

import com.app.lima.wwcmplay.R;

import java.util.List;

/**
 * Grid of status videos, shown by a frame, each with a save button. container is the fragment's
 * root layout.
 */
public class VideoAdapter extends RecyclerView.Adapter<ImageAdapter.StatusViewHolder> {
    public final List<MediaFile> items;
    public final RelativeLayout container;

    public VideoAdapter(List<MediaFile> items, RelativeLayout container) {
        this.items = items;
        this.container = container;
    }

    @Override
    public ImageAdapter.StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
        view.findViewById(R.id.status_play).setVisibility(View.VISIBLE);
        return new ImageAdapter.StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageAdapter.StatusViewHolder holder, int position) {
        MediaFile mediaFile = items.get(position);
        // The image loader shows a frame of a video file.
        c.d.a.b_2.d(holder.itemView.getContext())
                .n(mediaFile.path)
                .b()
                .i(R.drawable.ic_loading)
                .y(holder.thumbnail);
        holder.save.setOnClickListener(new SaveClickListener(mediaFile, container));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
