package app.media.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.media.model.MediaFile;

import com.app.lima.wwcmplay.R;

import java.util.List;

/**
 * Grid of status videos, shown by a frame with a play mark, each with a save button. container is
 * the fragment's root layout.
 */
public class VideoAdapter extends ImageAdapter {

    public VideoAdapter(List<MediaFile> items, RelativeLayout container) {
        super(items, container);
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StatusViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.findViewById(R.id.status_play).setVisibility(View.VISIBLE);
        return holder;
    }
}
