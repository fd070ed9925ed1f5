/*
 * Feeds a grid from two parallel arrays: position i shows labels[i] as text and icons[i] as an
 * image resource in a gridview_layout item. The arrays are kept as given, and the item count comes
 * from labels alone.
 */
package app.ui.listener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lima.wwcmplay.R;

public class GridAdapter extends BaseAdapter {
    public Context context;
    public final int[] icons;

    public final String[] labels;

    public GridAdapter(Context context, String[] labels, int[] icons) {
        this.context = context;
        this.icons = icons;
        this.labels = labels;
    }

    /**
     * Items are not exposed: every position gives null here and 0 from getItemId.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        // icons must be at least as long as labels, or getView throws
        // ArrayIndexOutOfBoundsException at the first position past its end.
        return this.labels.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled view is reused and is only inflated when none is passed. Its text and image
        // are set again below, so nothing from its former position remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gridview_layout, null);
        }
        TextView textView = convertView.findViewById(R.id.android_gridview_text);
        ImageView imageView = convertView.findViewById(R.id.android_gridview_image);
        textView.setText(this.labels[position]);
        imageView.setImageResource(this.icons[position]);
        return convertView;
    }
}
