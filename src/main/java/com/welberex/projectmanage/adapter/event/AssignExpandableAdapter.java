/*
 * Drives the same grouped, expandable structure as the other event adapter over a shared list of
 * ExpandableGroupEntity. Every group gets a header and a footer, plus item_mission_content child
 * rows while expanded, but only the footer's size is bound from data. Expansion flags and appended
 * children are stored in the entities, and the base adapter is told through its notify calls, with
 * or without animation.
 */
package com.welberex.projectmanage.adapter.event;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;

import java.util.ArrayList;

public class AssignExpandableAdapter extends GroupedRecyclerViewAdapter {

    private ArrayList<ExpandableGroupEntity> mGroups;
    private Context contexts;

    public AssignExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity> groups) {
        super(context);
        mGroups = groups;
        contexts = context;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group, or one with a null child list, reports zero children, so only its
        // header and footer are laid out.
        return isExpand(groupPosition) ? (mGroups.get(groupPosition).getChildren() == null ? 0 : mGroups.get(groupPosition).getChildren().size()) : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_mission_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_mission_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        // Every child uses this single layout, because no child view type is chosen.
        return R.layout.item_mission_content;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
        ExpandableGroupEntity group = mGroups.get(groupPosition);
        LinearLayout ll_footer = (LinearLayout)holder.get(R.id.ll_footer);

        LinearLayout.LayoutParams params1 = null;
        // An expanded group's footer is 52dp tall with 12dp side margins. A collapsed footer gets
        // 0dp height, so it takes no space under the header.
        if (group.isExpand()) {
            params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, WindowUtil.dp2px(contexts, 52), 0);
            params1.setMargins(WindowUtil.dp2px(contexts, 12), 0, WindowUtil.dp2px(contexts, 12), 0);
        } else {
            params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, WindowUtil.dp2px(contexts, 0), 0);
        }
        ll_footer.setLayoutParams(params1);

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ChildEntity child = mGroups.get(groupPosition).getChildren().get(childPosition);
    }

    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set first, so the child count has already changed when the insertion or full
        // refresh runs.
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // Cleared before notifying, so the next layout pass sees zero children for the group.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void addData(int groupPosition, ArrayList<ChildEntity> newData) {
        // Appends to the group's existing, non-null child list in place, then stores it back and
        // refreshes every row.
        ArrayList<ChildEntity> data = mGroups.get(groupPosition).getChildren();
        for (int i = 0; i < newData.size(); i++) {
            data.add(newData.get(i));
        }
        mGroups.get(groupPosition).setChildren(data);
        notifyDataChanged();
    }

}
