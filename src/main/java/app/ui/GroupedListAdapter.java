package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelriTro.BibleAudio.R;

import java.util.ArrayList;

/** Expandable list of groups whose children show a label and an icon.
 *
 */
public final class GroupedListAdapter extends BaseExpandableListAdapter {
    // Store the activity used to get the layout inflater
    public androidx.fragment.app.u_2 activity;

    // Store the list of groups
    public ArrayList<BookGroup> groups;



    // This Function used to inflate parent rows view
    @Override
    public View getGroupView(int groupPos, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        BookGroup group = groups.get(groupPos);
        // Inflate the group row layout
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, layout params from the row's root element are not applied.
            convertView = inf.inflate(R.layout.list_group, null);
        }

        // Get the group row elements and set values
        TextView row = convertView.findViewById(R.id.lblListHeader);
        row.setText(group.title);


        return convertView;
    }

    // This Function used to inflate child rows view
    @Override
    public View getChildView(int groupPos, final int childPos,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final ChildItem child = (ChildItem) getChild(groupPos, childPos);

        // Recycled rows are reused as they are; only the text and icon are reset below.
        if (convertView == null) {

            LayoutInflater inf = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inf.inflate(R.layout.list_item, null);

        }

        TextView row = convertView.findViewById(R.id.lblListItem);
        ImageView icon =convertView.findViewById(R.id.imgListItem);


        // toString is called on label, so a null label throws here.
        row.setText(child.label.toString());
        icon.setImageResource(child.iconRes);


        return convertView;
    }

    // Return the child from the selected row
    public Object getChild(int groupPos, int childPos) {
        // Positions outside groups or a group's items throw IndexOutOfBoundsException.
        return groups.get(groupPos).items.get(childPos);
    }

    // Return the id of the selected row from group
    @Override
    public long getChildId(int groupPos, int childPos) {
        // Ids are positions while hasStableIds returns true. This holds only while groups and
        // items are not reordered.
        return childPos;
    }

    /* return number of children rows */
    @Override
    public int getChildrenCount(int groupPos) {

        return groups.get(groupPos).items.size();
    }

    @Override
    public Object getGroup(int groupPos) {
        return groups.get(groupPos);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    // Return the id of the selected group
    @Override
    public long getGroupId(int groupPos) {
        return groupPos;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
