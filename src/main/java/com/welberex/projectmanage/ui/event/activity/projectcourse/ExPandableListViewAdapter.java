/*
 * Feeds a list of FatherData groups to an ExpandableListView using the platform's simple one-line
 * and two-line rows. Group count comes from datas; each group's rows come from its own list. A
 * null datas counts as no groups, and a null row list as no rows.
 */
package com.welberex.projectmanage.ui.event.activity.projectcourse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welberex.projectmanage.model.bean.ChildrenData;
import com.welberex.projectmanage.model.bean.FatherData;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level list of the course: each FatherData is a group titled by its title, its list the
 * rows under it (title and description).
 */
public class ExPandableListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<FatherData> datas;

    public ExPandableListViewAdapter(Context context, ArrayList<FatherData> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getGroupCount() {
        // Null data shows an empty list.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null list shows no rows.
        List<? extends ChildrenData> list = datas.get(groupPosition).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public FatherData getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public ChildrenData getChild(int groupPosition, int childPosition) {
        // Only reached for positions within getChildrenCount, so the list is non-null here.
        return datas.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; hasStableIds is false because they shift whenever datas
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one and inflates the platform layout only when
        // there is none.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getGroup(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform's two-line row: text1 shows the title and text2 the description.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_2, parent, false);
        }
        ChildrenData child = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(child.getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(child.getDesc());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row is clickable.
        return true;
    }
}
