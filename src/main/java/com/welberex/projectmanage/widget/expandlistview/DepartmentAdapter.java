/*
 * Backs an expandable list of departments (groups), each holding staff (children), with a check
 * box at both levels. Check state lives on the beans' own flags and is mirrored into two maps
 * keyed by staff id: one maps each id to itself, the other maps each id to the staff title.
 * Clicking a group cascades its state to all of that group's staff. Clicking a staff row calls
 * Checks to recompute every group flag and checksAll to sync the optional outer "select all" box.
 * checkAll, unCheckAll, setSelectCheckes and setIds change the same state from code and then
 * redraw.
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

/**
 * 选择部门多选适配器
 */
public class DepartmentAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference as passed, so every setCheck call below writes into the caller's beans.
     */
    private  List<DepartmentBean> mListData;
    private LayoutInflater mInflate;
    private Context context;
    /**
     * Outer "select all" box driven only by checksAll; it stays null with the two-argument
     * constructor, and checksAll then just scans.
     */
    private CheckBox myCheckBox;
    /**
     * Gets one entry per newly inflated group row; recycled rows are not added again, so its size
     * follows how many views were created, not the group count.
     */
    private List<CheckBox> checkBoxList=new ArrayList<>();
    private List<CheckBox> staffcheckBoxList=new ArrayList<>();
    //用于存储已经选中的数据 id就是人员的id
    private  LinkedHashMap<Integer,Integer> linkedHashMap=new LinkedHashMap<>();
    /**
     * Same keys as the id map; LinkedHashMap keeps first-insertion order, and putting an existing
     * key again keeps its original position.
     */
    private LinkedHashMap<Integer,String> selctNames=new LinkedHashMap<>();
    public DepartmentAdapter(List<DepartmentBean> list, Context context) {
        mListData = list;
        this.context = context;
        mInflate=LayoutInflater.from(context);
    }

    public  DepartmentAdapter(List<DepartmentBean> list, Context context, CheckBox myCheckBox) {
        mListData = list;
        this.context = context;
        this.myCheckBox=myCheckBox;
        mInflate=LayoutInflater.from(context);
    }

    // 选择一级菜单数目
    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    // 选择二级菜单数目
    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects every department to have a non-null staff list.
        return mListData.get(groupPosition).getStaffBeanList().size();
    }

    // 选择一级菜单
    @Override
    public Object getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    // 选择二级菜单
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListData.get(groupPosition).getStaffBeanList().get(childPosition);
    }

    // 一级菜单的ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    // 二级菜单的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the position within the group, so two children in different groups share the same
        // id.
        return childPosition;
    }
    // ID是否稳定
    @Override
    public boolean hasStableIds() {
        return true;
    }

    // 显示一级菜单数据
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // 这里做一个缓存机制
        DepartmentHolder holder;
        // Inflates and looks up the views only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView=LayoutInflater.from(context).inflate(R.layout.item_expand_deparment,parent,false);
            holder = new DepartmentHolder();
            holder.cb_department = convertView.findViewById(R.id.cb_department);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            checkBoxList.add(holder.cb_department);
            convertView.setTag(holder);
        }else {
            //convertView不为空 则说明之前已经 设置过
            holder = (DepartmentHolder) convertView.getTag();
        }
        final DepartmentHolder departmentHolder = holder;
        // 要显示的数据列表
        departmentHolder.cb_department.setText(mListData.get(groupPosition).getTitle());// 一级菜单

        // 1. 判断组是否被展开
        if (isExpanded) {// 展开
            departmentHolder.iv_icon.setBackgroundResource(R.mipmap.file_up);
        } else {
            departmentHolder.iv_icon.setBackgroundResource(R.mipmap.file_down);
        }

        // 2. 根据Group的选中状态 设置Group的CheckBox的状态
            if (mListData.get(groupPosition).isCheck()){
                departmentHolder.cb_department.setChecked(true);
                mListData.get(groupPosition).setCheck(true);
            } else{
                departmentHolder.cb_department.setChecked(false);
                mListData.get(groupPosition).setCheck(false);
            }

            // Re-set on every bind so the listener captures the current groupPosition; setChecked
            // during bind does not fire a click listener, and inside onClick isChecked already
            // reflects the user's toggle.
            departmentHolder.cb_department.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                if(departmentHolder.cb_department.isChecked()){
                    //改变一级菜单选中状态 则改变 二地菜单人员的选中状态
                    mListData.get(groupPosition).setCheck(true);
                    // Example: checking a group with staff ids 5 and 7 flags both, and puts 5→5,
                    // 7→7 and 5→title, 7→title into the maps.
                    for (int i = 0; i < mListData.get(groupPosition).getStaffBeanList().size(); i++) {
                        mListData.get(groupPosition).getStaffBeanList().get(i).setCheck(true);
                        linkedHashMap.put(mListData.get(groupPosition).getStaffBeanList().get(i).getId(), mListData.get(groupPosition).getStaffBeanList().get(i).getId());
                        selctNames.put(mListData.get(groupPosition).getStaffBeanList().get(i).getId(),mListData.get(groupPosition).getStaffBeanList().get(i).getTitle());
                    }
                    checksAll();
                }else {
                    //如果一级菜单不是选中的 则清空二级菜单的人员选择
                    mListData.get(groupPosition).setCheck(false);
                    for (int i = 0; i < mListData.get(groupPosition).getStaffBeanList().size(); i++) {
                        mListData.get(groupPosition).getStaffBeanList().get(i).setCheck(false);
                        linkedHashMap.remove(mListData.get(groupPosition).getStaffBeanList().get(i).getId());
                        selctNames.remove(mListData.get(groupPosition).getStaffBeanList().get(i).getId());
                    }
                    checksAll();
                }
                // Redraws the staff rows so their boxes pick up the cascaded flags.
                notifyDataSetChanged();
                }
            });
        return convertView;
    }

    // 显示二级菜单数据
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        StaffHolder holder;
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_staff,parent,false);
            holder = new StaffHolder();
            holder.cb_staff_name =convertView.findViewById(R.id.cb_staff_name);
            holder.view_ex=convertView.findViewById(R.id.view_ex);
            staffcheckBoxList.add(holder.cb_staff_name);
            convertView.setTag(holder);
        }else{
            holder= (StaffHolder) convertView.getTag();
        }
        final StaffHolder staffHolder = holder;
        staffHolder.cb_staff_name.setText(mListData.get(groupPosition).getStaffBeanList().get(childPosition).getTitle());
        // Hides the divider under the last staff row, e.g. with 3 staff only child 2; INVISIBLE
        // keeps its space.
        if (mListData.get(groupPosition).getStaffBeanList().size()-1==childPosition){
            staffHolder.view_ex.setVisibility(View.INVISIBLE);
        }else{
            staffHolder.view_ex.setVisibility(View.VISIBLE);
        }

        if (mListData.get(groupPosition).getStaffBeanList().get(childPosition).isCheck()){
            staffHolder.cb_staff_name.setChecked(true);
        }else{
            staffHolder.cb_staff_name.setChecked(false);
        }
        //二级菜单的Checkbox 设置状态
        staffHolder.cb_staff_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Touches only this staff member; the group flag is corrected afterwards by
                // Checks.
                if(staffHolder.cb_staff_name.isChecked()){
                    //只改变当前二级菜单人员的选中状态
                    mListData.get(groupPosition).getStaffBeanList().get(childPosition).setCheck(true);
                    linkedHashMap.put(mListData.get(groupPosition).getStaffBeanList().get(childPosition).getId(), mListData.get(groupPosition).getStaffBeanList().get(childPosition).getId());
                    selctNames.put(mListData.get(groupPosition).getStaffBeanList().get(childPosition).getId(),mListData.get(groupPosition).getStaffBeanList().get(childPosition).getTitle());
                }else{
                    mListData.get(groupPosition).getStaffBeanList().get(childPosition).setCheck(false);
                    //当移除人员时将对应的id进行移出集合
                    linkedHashMap.remove(mListData.get(groupPosition).getStaffBeanList().get(childPosition).getId());
                    selctNames.remove(mListData.get(groupPosition).getStaffBeanList().get(childPosition).getId());
                }
                // Example: unchecking one member of a fully checked group makes Checks clear that
                // group's flag, and checksAll then unchecks the outer box.
                Checks();
                // Any exception thrown by checksAll is printed and the click still completes.
                try {
                    checksAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return convertView;
    }

    // 二级菜单是否能够被选中,返回ture是可以被选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * View lookups done once per inflated group row and reused through the row's tag.
     */
    class DepartmentHolder{
        TextView tv_department;
        ImageView iv_icon;
        CheckBox cb_department;
    }
    class StaffHolder{
        CheckBox cb_staff_name;
        View view_ex;
    }
    /**
     * 清理checkbox缓存及已选数据
     */
    public void clearCheckBoxes() {
        // Clears the group box list and both selection maps; bean flags and the staff box list are
        // left as they are.
        checkBoxList.clear();
        linkedHashMap.clear();
        selctNames.clear();
    }

    /**
     * 获取所有checkbox的实例
     * @return 一个list
     */
    public List<CheckBox> getCheckBoxes() {
        return checkBoxList;
    }
    /**
     * 获取所有人员checkbox的实例
     * @return 一个list
     */
    public List<CheckBox> getstaffCheckBoxes() {
        return staffcheckBoxList;
    }
    /**
     * 全选
     */
    public void checkAll(){
        // Flags every group and every staff member and adds all staff to both maps; the outer box
        // is not changed here.
        for (int i = 0; i < mListData.size(); i++) {
            mListData.get(i).setCheck(true);
            for (int j = 0;j<mListData.get(i).getStaffBeanList().size();j++){
                mListData.get(i).getStaffBeanList().get(j).setCheck(true);
                linkedHashMap.put(mListData.get(i).getStaffBeanList().get(j).getId(), mListData.get(i).getStaffBeanList().get(j).getId());
                selctNames.put(mListData.get(i).getStaffBeanList().get(j).getId(), mListData.get(i).getStaffBeanList().get(j).getTitle());
            }
        }
        notifyDataSetChanged();
    }
    /**
     * 取消全选
     */
    public void unCheckAll(){
        // Removes from the maps only the ids of staff present in the current data.
        for (int i = 0; i < mListData.size(); i++) {
            mListData.get(i).setCheck(false);
            for (int j = 0;j<mListData.get(i).getStaffBeanList().size();j++){
                mListData.get(i).getStaffBeanList().get(j).setCheck(false);
                linkedHashMap.remove(mListData.get(i).getStaffBeanList().get(j).getId());
                selctNames.remove(mListData.get(i).getStaffBeanList().get(j).getId());
            }
        }
        notifyDataSetChanged();
    }
    /**获取选中的id
     * @return ids 返回选中的主要id
     */
    public LinkedHashMap<Integer,Integer> getIds(){
        // Returns the live map, so changes made by the caller also change the adapter's selection.
        return linkedHashMap;
    }
    public LinkedHashMap<Integer,String> getSelctNames(){
        return selctNames;
    }
    /**
     * 设定已经选择的人员列表
     */
    public void setSelectCheckes(ArrayList<Integer> ids,ArrayList<String>names){

        // ids and names are parallel lists, so names must have an entry at every index k where an
        // id matches. Group flags are not recomputed here, and the view is redrawn once per match.
        for (int i = 0; i < mListData.size(); i++) {
            for (int j = 0;j<mListData.get(i).getStaffBeanList().size();j++){
                for (int k = 0; k < ids.size(); k++) {
                    // Example: ids [5], names ["A"] with staff 5 in group 0 flags that staff
                    // member and stores 5→5 and 5→"A".
                    if(mListData.get(i).getStaffBeanList().get(j).getId()==ids.get(k)){
                        mListData.get(i).getStaffBeanList().get(j).setCheck(true);
                        linkedHashMap.put(ids.get(k), ids.get(k));
                        selctNames.put(ids.get(k), names.get(k));
                        notifyDataSetChanged();
                    }
                }

            }
        }
    }
    public void setIds(ArrayList<Integer> ids){

        for (int i = 0; i < mListData.size(); i++) {
            for (int j = 0;j<mListData.get(i).getStaffBeanList().size();j++){
                for (int k = 0; k < ids.size(); k++) {
                    // Runs for every k on each staff pass, so each id in ids enters the id map as
                    // soon as any staff exists, whether or not it matches. Only matched ids get a
                    // title, taken from the bean.
                    linkedHashMap.put(ids.get(k), ids.get(k));
                    if (ids.get(k)==mListData.get(i).getStaffBeanList().get(j).getId()){
                        mListData.get(i).getStaffBeanList().get(j).setCheck(true);
                        selctNames.put(ids.get(k), mListData.get(i).getStaffBeanList().get(j).getTitle());
                    }
                }
            }
        }
        Checks();
    }
    /**
     * Sets a group's flag only when all of its staff are checked.
     */
    public void Checks(){
        // 用于刷新选择
        for (int i = 0; i < mListData.size(); i++) {
            for (int j = 0;j<mListData.get(i).getStaffBeanList().size();j++){
                // Example: staff flags [true, false, true] set the group true at j=0 and false at
                // j=1, then break. A group with no staff keeps its previous flag because the inner
                // loop never runs.
                if (!mListData.get(i).getStaffBeanList().get(j).isCheck()){
                    mListData.get(i).setCheck(false);
                    break;
                }else{
                    mListData.get(i).setCheck(true);
                }
            }
         }
        notifyDataSetChanged();
    }

    /**
     * 用于在二级菜单全选时 修改菜单全选
     */
    public void checksAll(){

        // The outer box ends up checked only if every group is flagged; the first unflagged group
        // unchecks it and returns. With no groups the box is left untouched.
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).isCheck()){
                if (myCheckBox!=null){
                    myCheckBox.setChecked(true);
                }
            }else{
                if (myCheckBox!=null){
                    myCheckBox.setChecked(false);
                }
                return;
            }
        }
    }
}
