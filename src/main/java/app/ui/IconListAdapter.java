/*
 * Supplies drawer rows built from three parallel arrays, and each row shows the title, subtitle
 * and icon stored at the same index.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelriTro.BibleAudio.R;

public final class IconListAdapter extends BaseAdapter {


    /**
     * titles and subtitles are read at each index of icons, which sets the row count, so both must
     * be at least as long as icons.
     */
    public String[] subtitles;
    public String[] titles;

    public int[] icons;

    public Context context;

    public final int getCount() {
        return this.icons.length;
    }

    public final Object getItem(int position) {
        return this.titles[position];
    }

    public final long getItemId(int position) {
        return position;
    }

    /**
     * A new row is inflated on every call and convertView is ignored. Passing parent with false
     * applies the parent's layout parameters without attaching the row.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.drawer_row, parent, false);
        TextView titleView = itemView.findViewById(R.id.title);
        TextView subtitleView = itemView.findViewById(R.id.subtitle);
        ImageView iconView = itemView.findViewById(R.id.icon);
        titleView.setText(this.titles[position]);
        subtitleView.setText(this.subtitles[position]);
        iconView.setImageResource(this.icons[position]);
        return itemView;
    }
}
