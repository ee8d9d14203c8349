/*
 * Binds a list of DepartmentBean groups, each holding staff beans, to an expandable list of
 * checkboxes for picking staff. Clicking a department sets or clears all of its staff. Clicking a
 * staff row updates that staff flag, then Checks recomputes each department flag from its staff,
 * and checksAll copies "all departments checked" onto an optional outer checkbox. Two
 * LinkedHashMaps keyed by staff id hold the selected ids and names next to the bean flags.
 * checkAll, unCheckAll, setSelectCheckes and setIds change both from outside. Every bind reads the
 * bean flags back into the checkboxes, so the beans decide what is drawn.
 */
package com.welberex.projectmanage.widget.expandlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welberex.projectmanage.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CompanyUserListAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflate;
    private List<DepartmentBean> mListData;
    private Context context;
    /**
     * Gets one department checkbox each time a group row is inflated. Recycled rows are not added
     * again, so its size follows inflated rows, not groups.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();

    /**
     * Same as checkBoxList, but for staff-row checkboxes, appended only on inflation.
     */
    private List<CheckBox> staffcheckBoxList = new ArrayList<>();
    /**
     * Optional outer select-all checkbox. It is null with the two-argument constructor, and then
     * checksAll changes nothing visible.
     */
    private CheckBox myCheckBox;
    /**
     * Selected staff ids, each mapped to itself in insertion order, so it works as an ordered id
     * set.
     */
    private LinkedHashMap<Integer, Integer> linkedHashMap = new LinkedHashMap<>();
    /**
     * Selected staff id to title. The click handlers, checkAll and unCheckAll change it together
     * with linkedHashMap, but setIds can add ids there without a name here.
     */
    private LinkedHashMap<Integer, String> selctNames = new LinkedHashMap<>();

    public CompanyUserListAdapter(List<DepartmentBean> listStrs, Context context, CheckBox myCheckBox) {
        mListData = listStrs;
        this.context = context;
        this.myCheckBox = myCheckBox;
        mInflate = LayoutInflater.from(context);
    }

    public CompanyUserListAdapter(List<DepartmentBean> listStrs, Context context) {
        mListData = listStrs;
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    /**
     * @return The number of groups in the list
     */
    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    /**
     * @param groupPosition the position of the group that the child resides in
     * @return the number of children in the specified group.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // The count comes straight from the staff list, so a department with no staff shows no
        // children.
        return mListData.get(groupPosition).getStaffBeanList().size();
    }

    /**
     * @param groupPosition the position of the group
     * @return the specified group
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListData.get(groupPosition).getStaffBeanList().get(childPosition);
    }

    /**
     * Positions serve as ids. Child ids repeat across groups because only childPosition is
     * returned.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        final DepartmentHolder holder;
        final DepartmentBean bean = mListData.get(groupPosition);
        // Inflate and cache a holder only when there is no recycled row, so each new checkbox is
        // recorded once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_deparment, parent, false);
            holder = new DepartmentHolder();
            holder.cb_department = (CheckBox) convertView.findViewById(R.id.cb_department);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            checkBoxList.add(holder.cb_department);
            convertView.setTag(holder);
        } else {
            holder = (DepartmentHolder) convertView.getTag();
        }
        holder.cb_department.setText(mListData.get(groupPosition).getTitle());

        // Sync the checkbox with the bean flag. The setCheck calls write back the value just read.
        if (bean.isCheck()) {
            holder.cb_department.setChecked(true);
            mListData.get(groupPosition).setCheck(true);
        } else {
            holder.cb_department.setChecked(false);
            mListData.get(groupPosition).setCheck(false);
        }
        // A new listener is attached on every bind so that a recycled row captures its current
        // groupPosition.
        holder.cb_department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled when onClick runs, so isChecked gives the new
                // state.
                boolean isSelect = holder.cb_department.isChecked();
                // Checking sets every staff member of this department and records their id and
                // title. Unchecking clears them and removes their ids from both maps.
                if (isSelect) {
                    mListData.get(groupPosition).setCheck(true);
                    for (int i = 0; i < mListData.get(groupPosition).getStaffBeanList().size(); i++) {
                        mListData.get(groupPosition).getStaffBeanList().get(i).setCheck(true);
                        linkedHashMap.put(mListData.get(groupPosition).getStaffBeanList().get(i).getId(), mListData.get(groupPosition).getStaffBeanList().get(i).getId());
                        selctNames.put(mListData.get(groupPosition).getStaffBeanList().get(i).getId(), mListData.get(groupPosition).getStaffBeanList().get(i).getTitle());
                    }
                    checksAll();
                } else {
                    mListData.get(groupPosition).setCheck(false);
                    for (int i = 0; i < mListData.get(groupPosition).getStaffBeanList().size(); i++) {
                        mListData.get(groupPosition).getStaffBeanList().get(i).setCheck(false);
                        linkedHashMap.remove(mListData.get(groupPosition).getStaffBeanList().get(i).getId());
                        selctNames.remove(mListData.get(groupPosition).getStaffBeanList().get(i).getId());
                    }
                    checksAll();
                }
                // Redraw so the child rows pick up the staff flags changed above.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final StaffHolder holder;
        // Same holder reuse as in getGroupView. Only newly inflated staff checkboxes go into
        // staffcheckBoxList.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_staff, parent, false);
            holder = new StaffHolder();
            holder.cb_staff_name = convertView.findViewById(R.id.cb_staff_name);
            holder.view_ex = convertView.findViewById(R.id.view_ex);
            staffcheckBoxList.add(holder.cb_staff_name);
            convertView.setTag(holder);
        } else {
            holder = (StaffHolder) convertView.getTag();
        }
        holder.cb_staff_name.setText(mListData.get(groupPosition).getStaffBeanList().get(childPosition).getTitle());
        // Hide the divider under the last staff row. With 3 staff, childPosition 2 gets INVISIBLE,
        // which still keeps its space, and 0 and 1 get VISIBLE.
        if (mListData.get(groupPosition).getStaffBeanList().size() - 1 == childPosition) {
            holder.view_ex.setVisibility(View.INVISIBLE);
        } else {
            holder.view_ex.setVisibility(View.VISIBLE);
        }
        // The checkbox state is taken from the bean on every bind, so recycled rows don't keep a
        // stale check.
        if (mListData.get(groupPosition).getStaffBeanList().get(childPosition).isCheck()) {
            holder.cb_staff_name.setChecked(true);
        } else {
            holder.cb_staff_name.setChecked(false);
        }

        // Update this staff flag and both maps to the checkbox state just toggled.
        holder.cb_staff_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cb_staff_name.isChecked()) {
                    mListData.get(groupPosition).getStaffBeanList().get(childPosition).setCheck(true);
                    linkedHashMap.put(mListData.get(groupPosition).getStaffBeanList().get(childPosition).getId(), mListData.get(groupPosition).getStaffBeanList().get(childPosition).getId());
                    selctNames.put(mListData.get(groupPosition).getStaffBeanList().get(childPosition).getId(), mListData.get(groupPosition).getStaffBeanList().get(childPosition).getTitle());
                } else {
                    mListData.get(groupPosition).getStaffBeanList().get(childPosition).setCheck(false);
                    linkedHashMap.remove(mListData.get(groupPosition).getStaffBeanList().get(childPosition).getId());
                    selctNames.remove(mListData.get(groupPosition).getStaffBeanList().get(childPosition).getId());
                }
                // Checks must run first: it recomputes department flags and redraws, and checksAll
                // then reads those flags to set the outer box.
                Checks();
                // Any exception from checksAll is printed and swallowed, so the click does not
                // throw it.
                try {
                    checksAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * View cache stored in the row tag, so rebinding skips findViewById.
     */
    class DepartmentHolder {
        TextView tv_department;
        CheckBox cb_department;
        ImageView iv_icon;
    }

    class StaffHolder {
        CheckBox cb_staff_name;
        View view_ex;
    }

    /**
     * Empties the department checkbox list and both selection maps. Bean flags and
     * staffcheckBoxList are left as they are, so rows still draw as checked after this.
     */
    public void clearCheckBoxes() {
        checkBoxList.clear();
        linkedHashMap.clear();
        selctNames.clear();
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<CheckBox> getCheckBoxes() {
        return checkBoxList;
    }

    public List<CheckBox> getstaffCheckBoxes() {
        return staffcheckBoxList;
    }

    /**
     * 全选
     */
    public void checkAll() {
        // Sets every department and staff flag and records every staff id and title. myCheckBox is
        // not touched here.
        for (int i = 0; i < mListData.size(); i++) {
            mListData.get(i).setCheck(true);
            for (int j = 0; j < mListData.get(i).getStaffBeanList().size(); j++) {
                mListData.get(i).getStaffBeanList().get(j).setCheck(true);
                linkedHashMap.put(mListData.get(i).getStaffBeanList().get(j).getId(), mListData.get(i).getStaffBeanList().get(j).getId());
                selctNames.put(mListData.get(i).getStaffBeanList().get(j).getId(), mListData.get(i).getStaffBeanList().get(j).getTitle());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 全不选
     */
    public void unCheckAll() {
        // Clears every flag and removes each staff id from both maps. Ids in the maps that match
        // no staff stay there.
        for (int i = 0; i < mListData.size(); i++) {
            mListData.get(i).setCheck(false);
            for (int j = 0; j < mListData.get(i).getStaffBeanList().size(); j++) {
                mListData.get(i).getStaffBeanList().get(j).setCheck(false);
                linkedHashMap.remove(mListData.get(i).getStaffBeanList().get(j).getId());
                selctNames.remove(mListData.get(i).getStaffBeanList().get(j).getId());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, so changes by the caller affect the adapter's selection.
     */
    public LinkedHashMap<Integer, Integer> getIds() {
        return linkedHashMap;
    }

    public LinkedHashMap<Integer, String> getSelctNames() {
        return selctNames;
    }

    /**
     * Checks each staff member whose id is in ids and records the name at the same index in names.
     * With ids [5,9] and names ["A","B"], staff id 9 is checked and gets 9→"B". Department flags
     * are not recomputed here.
     */
    public void setSelectCheckes(ArrayList<Integer> ids, ArrayList<String> names) {
        for (int i = 0; i < mListData.size(); i++) {
            for (int j = 0; j < mListData.get(i).getStaffBeanList().size(); j++) {
                for (int k = 0; k < ids.size(); k++) {
                    if (mListData.get(i).getStaffBeanList().get(j).getId() == ids.get(k)) {
                        mListData.get(i).getStaffBeanList().get(j).setCheck(true);
                        linkedHashMap.put(ids.get(k), ids.get(k));
                        selctNames.put(ids.get(k), names.get(k));
                        // Runs once per match, and with no match nothing is redrawn.
                        notifyDataSetChanged();
                    }
                }
            }
        }

    }

    /**
     * 记录选中的id，并选中对应的员工
     */
    public void setIds(ArrayList<Integer> ids) {
        // Every id in ids goes into linkedHashMap, whether or not any staff member has it, because
        // the put happens for each staff member scanned. Only matching staff are checked and
        // named. With no departments or no staff, the loop body never runs and no id is recorded.
        for (int i = 0; i < mListData.size(); i++) {
            for (int j = 0; j < mListData.get(i).getStaffBeanList().size(); j++) {
                for (int k = 0; k < ids.size(); k++) {
                    linkedHashMap.put(ids.get(k), ids.get(k));
                    if (ids.get(k) == mListData.get(i).getStaffBeanList().get(j).getId()) {
                        mListData.get(i).getStaffBeanList().get(j).setCheck(true);
                        selctNames.put(ids.get(k), mListData.get(i).getStaffBeanList().get(j).getTitle());
                    }
                }
            }
        }
        // Derive department flags from the staff just checked, then redraw.
        Checks();
    }

    /**
     * 子项点击全选，则group选中
     */
    public void Checks() {
        // For each department, the first unchecked staff member clears the flag and stops the
        // scan, and otherwise the flag ends true. Flags [true,false,true] set true, then false,
        // then break. A department with no staff keeps its old flag.
        for (int i = 0; i < mListData.size(); i++) {
            for (int j = 0; j < mListData.get(i).getStaffBeanList().size(); j++) {
                if (!mListData.get(i).getStaffBeanList().get(j).isCheck()) {
                    mListData.get(i).setCheck(false);
                    break;
                } else {
                    mListData.get(i).setCheck(true);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 所有group都选中时，全选框选中
     */
    public void checksAll() {
        // The first unchecked department unchecks myCheckBox and stops, and checked ones set it
        // true, so it ends checked only when all departments are. With no departments it stays
        // unchanged.
        for (int i = 0; i < mListData.size(); i++) {
            if (!mListData.get(i).isCheck()) {
                if (myCheckBox != null) {
                    myCheckBox.setChecked(false);
                }
                break;
            } else {
                if (myCheckBox != null) {
                    myCheckBox.setChecked(true);
                }
            }
        }
    }

}
