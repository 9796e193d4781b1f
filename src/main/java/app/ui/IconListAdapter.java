package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelriTro.BibleAudio.AppTextView;

/**
 * Each row shows titles[i], subtitles[i] and icons[i]. getCount uses icons.length, so titles and
 * subtitles must be at least as long as icons.
 */
public final class IconListAdapter extends BaseAdapter {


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
        return (long)position;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater;
        Object service = this.context.getSystemService("layout_inflater");
        inflater = (LayoutInflater)service;

        // A fresh row is inflated on every call; the recycled view passed in is never reused.
        View itemView = inflater.inflate(2131427379, viewGroup, false);
        TextView titleView = (AppTextView) itemView.findViewById(2131231238);
        TextView subtitleView = (AppTextView) itemView.findViewById(2131231200);
        ImageView iconView = itemView.findViewById(2131230963);
        titleView.setText((CharSequence)this.titles[i]);
        subtitleView.setText((CharSequence)this.subtitles[i]);
        iconView.setImageResource(this.icons[i]);
        return itemView;
    }
}
