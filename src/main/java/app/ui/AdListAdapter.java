package app.ui;

import V0.O0_2;
import V0.P0_2;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.BelriTro.BibleAudio.R;
import com.google.android.gms.internal.ads.Z9;
import com.google.android.gms.internal.ads.xb;

import j.q1_2;

import java.util.ArrayList;

/**
 * Same data as GroupedListAdapter, but some child rows use a second layout that starts an ad load.
 */
public final class AdListAdapter extends BaseExpandableListAdapter {
    // Store the context object
    public Context context;

    // Store the list of groups
    public ArrayList<BookGroup> groups;

    /**
     * Type of ordinary content rows; type 1 is the ad row. For 14 children, positions 0, 6 and 12
     * are type 1.
     */
    public static final int TYPE_CONTENT = 0;

    public Try_Reading_Activity primaryFragment;
    public Bible_Books_Activity secondaryFragment;


    // This Function used to inflate parent rows view
    @Override
    public View getGroupView(int groupPos, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        BookGroup group = groups.get(groupPos);
        // Inflate the group row layout
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

        ChildItem child = (ChildItem) getChild(groupPos, childPos);
        // The type chooses both the layout inflated and whether a click listener is attached. With
        // getChildTypeCount at 2, a recycled view comes only from a row of the same type.
        int type = getChildType(groupPos, childPos);
        if (convertView == null) {
            Context ctx = context;
            LayoutInflater inf;
            if (type == TYPE_CONTENT) {
                // Inflate the child row layout

                inf = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = inf.inflate(R.layout.list_item, null);
            } else if (type == 1) {
                // Inflate the child row layout with a native ad and start loading the ad
                inf = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = inf.inflate(R.layout.list_item_ad, null);

                String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

                q1_2 clientApi = V0.o_2.f.b;
                xb adapterCreator = new xb();
                V0.E_2 adLoaderBuilder = new V0.j_2(clientApi, ctx, adUnitId, adapterCreator).d(ctx, false);

                N.d_2 adLoadedListener = new N.d_2(convertView);

                try {
                    adLoaderBuilder.a3(new Z9(1, adLoadedListener));
                } catch (RemoteException e) {
                    Z0.g_2.h("Failed to add google native ad listener", e);
                }

                O0.d_2 loader;

                try {
                    // On RemoteException the error is logged and the loader is built over a new
                    // P0_2, so the request below still runs.
                    loader = new O0.d_2(ctx, adLoaderBuilder.e());
                } catch (RemoteException e) {
                    Z0.g_2.e("Failed to build AdLoader.", e);
                    P0_2 fallback = new P0_2();
                    loader = new O0.d_2(ctx, new O0_2(fallback));
                }

                O0.e_2 requestBuilder = new O0.e_2();
                // A request starts only when an ad row is first inflated. Recycled ad rows start
                // no new request.
                loader.a(new O0.f_2(requestBuilder));
            }
        }

        if (type == 1) {
            // A new listener is set on every bind, so a recycled row reports its current group and
            // child positions.
            ImageView itemButton =convertView.findViewById(R.id.btnListItem);
            itemButton.setOnClickListener(new ChildClickListener(this, groupPos, childPos));
        }

        TextView row = convertView.findViewById(R.id.lblListItem);
        ImageView icon =convertView.findViewById(R.id.imgListItem);


        // Ad rows also get a label and icon, so the ad layout must contain the same text and icon
        // ids.
        row.setText(child.label.toString());
        icon.setImageResource(child.iconRes);


        return convertView;
    }

    // Return the child from the selected row
    public Object getChild(int groupPos, int childPos) {
        return groups.get(groupPos).items.get(childPos);
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {

        /**  ad type at the start of a group and at every sixth child,
         *   otherwise the content view
         */

        if (childPosition != 0&&childPosition%6!=0) {
            return TYPE_CONTENT;
        }

        return 1;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    // Return the id of the selected row from group
    @Override
    public long getChildId(int groupPos, int childPos) {
        // Position ids are stable only while groups and items are not reordered.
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
