/*
 * Binds a two-level file checklist into an ExpandableListView. Each FirstFileModel group gets a
 * header row with a checkbox and an expand arrow, plus exactly one child row: a two-column
 * RecyclerView grid of that group's SecondModel items, each with its own checkbox. Checking a
 * header writes the flag into every child model and its id into hashMap, then refreshes the list
 * so the grids rebind. Checking a grid box updates one model and hashMap, then checkedGrooup
 * recomputes whether the header should follow. The checkedGroup field guards between these two
 * directions: while it is non-null, the header listener does not push its state down to the
 * children.
 */
package com.welberex.projectmanage.widget.expandlistview;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.callback.AllCheckCallbackUtils;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.SearchInfoBeam;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.mine.activity.SearchFileResultActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ExpandListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    private android.view.LayoutInflater mInflate;
    /**
     * Null when a change comes from the user; checkedGrooup sets it to true or false just before
     * it changes a header box, so the header listener skips copying that state into the children.
     */
    private Boolean checkedGroup = null;
    private List<FirstFileModel> mListData;

    /**
     * Header checkboxes, one per inflated header view; getSecCheckbox also appends grid boxes
     * here, and both setAll methods walk this list.
     */
    private List<CheckBox> listCheckbox;


    /**
     * Ids of checked child items, each stored as both key and value, in insertion order; getIds
     * hands out this map itself.
     */
    private LinkedHashMap<Integer, Integer> hashMap = new LinkedHashMap<>();

    /**
     * Ids of child items seen when a header is first inflated or when a child is checked;
     * unchecking never removes an id from it.
     */
    private LinkedHashMap<Integer, Integer> secCheckBox = new LinkedHashMap<>();
    /**
     * Grid checkboxes currently registered; the boxes of a grid's previous adapter are removed
     * when its RecyclerView is rebound.
     */
    private List<CheckBox> secListBox = new ArrayList<>();

    /**
     * Every header and grid checkbox registered so far, pruned the same way as secListBox.
     */
    private List<CheckBox> allCheckNum=new ArrayList<>() ;

    private List<Integer> ids;
    private int indexs = -1;

    /**
     * Group and child position of the most recent getChildView call; the grid listener only logs
     * mchildPosition.
     */
    private int mGroupPosition;
    private int mchildPosition;
    private GridLayoutManager fileManager;
    /**
     * Each distinct RecyclerView handed out as a child row, kept once.
     */
    private List<RecyclerView> recyclerViewList;
    /**
     * Adapter of the most recently bound grid, replaced on every getChildView call.
     */
    private fileSecAdapter fileSecAdapter_2;

    private List<FirstFileModel> mListDataInfo;


    public ExpandListViewAdapter(List<FirstFileModel> mListData, Context context) {
        this.listCheckbox = new ArrayList<>();
        ids = new ArrayList<>();

        this.recyclerViewList = new ArrayList<>();

        this.mListDataInfo = new ArrayList<>();

        this.mListData = mListData;

        // Replaces the empty list created above, so mListDataInfo and mListData are the same list
        // object.
        mListDataInfo = mListData;
        this.context = context;
        mInflate = LayoutInflater.from(context);

    }

    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Every group has a single child row, the grid holding all of its SecondModel items, so
        // the list only asks for child position 0.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // With one child per group, this returns the group's first SecondModel rather than the
        // grid row.
        return mListData.get(groupPosition).getListSecondModel().get(childPosition);
    }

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
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        FirstHolder holder;
        // A header view is inflated only when none can be recycled, so its box is registered once
        // per view, not once per group.
        if (convertView == null) {
            holder = new FirstHolder();
            convertView = mInflate.inflate(R.layout.item_expand_lv_first_flie, parent, false);

            holder.cb = (CheckBox) convertView.findViewById(R.id.f_cb);
            listCheckbox.add(holder.cb);
            allCheckNum.add(holder.cb);

            // On first inflation every child id of this group is put into secCheckBox, and the ids
            // of checked children into hashMap.
            for (int i = 0; i < mListData.get(groupPosition).getListSecondModel().size(); i++) {
                if (mListData.get(groupPosition).getListSecondModel().get(i).isCheck()) {
                    hashMap.put(mListData.get(groupPosition).getListSecondModel().get(i).getId(), mListData.get(groupPosition).getListSecondModel().get(i).getId());
                }
                secCheckBox.put(mListData.get(groupPosition).getListSecondModel().get(i).getId(), mListData.get(groupPosition).getListSecondModel().get(i).getId());

            }
            holder.tv_first_title = (TextView) convertView.findViewById(R.id.tv_first_title);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (FirstHolder) convertView.getTag();
        }
        //判断isExpanded就可以控制是按下还是关闭，同时更换图片
        holder.tv_first_title.setText(mListData.get(groupPosition).getTitle());
        // The tag is the group position this possibly recycled box now shows; setGroupBoxChecked
        // finds a group's box by it.
        holder.cb.setTag(groupPosition);
        // The old listener is detached first, so setting the state from the models does not run it
        // and rewrite every child.
        holder.cb.setOnCheckedChangeListener(null);
        holder.cb.setChecked(allChildrenChecked(groupPosition));

        holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a user change or a setAll call reaches this branch; when checkedGrooup
                // drives the box, checkedGroup is non-null and the children are left unchanged.
                if (checkedGroup == null) {
                    if (isChecked) {
                        mListData.get(groupPosition).setCheck(isChecked);
                        for (int j = 0; j < mListData.get(groupPosition).getListSecondModel().size(); j++) {
                            mListData.get(groupPosition).getListSecondModel().get(j).setCheck(true);
                            mListData.get(groupPosition).getListSecondModel().get(j).setCheck(true);
                            mListData.get(groupPosition).getListSecondModel().get(j).setPosiotion(groupPosition);
                            Log.e("被改变的id是", mListData.get(groupPosition).getListSecondModel().get(j).getId() +"xxx");
                            // On check the id goes into both maps; unchecking removes it from
                            // hashMap only.
                            hashMap.put(mListData.get(groupPosition).getListSecondModel().get(j).getId(), mListData.get(groupPosition).getListSecondModel().get(j).getId());
                            secCheckBox.put(mListData.get(groupPosition).getListSecondModel().get(j).getId(), mListData.get(groupPosition).getListSecondModel().get(j).getId());
                        }
                        // Rebinds every row so open grids redraw their boxes from the updated
                        // models.
                        notifyDataSetChanged();
                    } else {
                        mListData.get(groupPosition).setCheck(false);
                        for (int j = 0; j < mListData.get(groupPosition).getListSecondModel().size(); j++) {
                            SecondModel secondModel = mListData.get(groupPosition).getListSecondModel().get(j);

                            mListData.get(groupPosition).getListSecondModel().get(j).setPosiotion(groupPosition);

                            secondModel.setCheck(false);
                            mListData.get(groupPosition).getListSecondModel().get(j).setCheck(false);
                            hashMap.remove(mListData.get(groupPosition).getListSecondModel().get(j).getId());
                        }
                        notifyDataSetChanged();
                    }
                }

                AllCheckCallbackUtils.getAllChecks();
                // Resets the guard so the next change is again treated as coming from the user.
                checkedGroup = null;
            }
        });
        if (isExpanded) {
            holder.iv.setBackgroundResource(R.mipmap.file_up);
        } else {
            holder.iv.setBackgroundResource(R.mipmap.file_down);

        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // These fields, and fileSecAdapter_2, always refer to the most recently bound child row.
        this.mchildPosition = childPosition;
        this.mGroupPosition = groupPosition;
        // A recycled child view is a RecyclerView this method returned earlier, which is why the
        // cast holds.
        RecyclerView recyclerView = (RecyclerView) convertView;
        if (recyclerView == null) {
            recyclerView = new RecyclerView(context);
        }
        int padingPx = WindowUtil.dp2px(context, 42);
        recyclerView.setPadding(padingPx, 0, 0, 0);
        // A fresh layout manager and adapter are built on every bind, even when the RecyclerView
        // itself is reused.
        fileManager = new GridLayoutManager(context, 2);
        fileSecAdapter_2 = new fileSecAdapter(R.layout.item_file_sec, null);
        fileSecAdapter_2.adapterGroupPosition = groupPosition;

        // Before a reused grid's adapter is replaced, the boxes that adapter registered are
        // dropped from the shared lists, so those lists do not keep boxes from a detached adapter.
        if (recyclerView.getAdapter() instanceof fileSecAdapter) {
            List<CheckBox> oldBoxes = ((fileSecAdapter) recyclerView.getAdapter()).getSecCheckbox();
            secListBox.removeAll(oldBoxes);
            allCheckNum.removeAll(oldBoxes);
        }
        recyclerView.setLayoutManager(fileManager);
        recyclerView.setAdapter(fileSecAdapter_2);
        if (!recyclerViewList.contains(recyclerView)) {
            recyclerViewList.add(recyclerView);
        }
        List<String> infos = new ArrayList<String>();
        for (int i = 0; i < 3; i++) {
            infos.add(i + "");
        }
        FirstFileModel firstFileModel = mListData.get(groupPosition);
        // The grid gets its own list holding the same SecondModel objects, so grid position p is
        // index p in the group's list, and changes made through either list reach the same models.
        List<SecondModel> listSecondModel = new ArrayList<SecondModel>();
        for (int i = 0; i < firstFileModel.getListSecondModel().size(); i++) {
            listSecondModel.add(firstFileModel.getListSecondModel().get(i));
        }

        fileSecAdapter_2.addData(listSecondModel);
        int secListSize = firstFileModel.getListSecondModel().size();

        // two columns: rows = half the items, rounded up
        int num = firstFileModel.getListSecondModel().size() / 2 + firstFileModel.getListSecondModel().size() % 2;
        int num1 = firstFileModel.getListSecondModel().size() % 2;

        Log.e("二级菜单的个数", firstFileModel.getListSecondModel().size() + "???" + num + "....." + num1);

        // The height is rows times 30dp; for 5 items, 5/2 + 5%2 = 3 rows, so the grid is 90dp
        // tall.
        recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(context, num * 30)));
        final RecyclerView finalLv = recyclerView;
        // Fires for taps on sec_cb because convert registers that id with addOnClickListener; it
        // copies the box's current state back into the tapped item's model.
        fileSecAdapter_2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.sec_cb:
                        if (((CheckBox) adapter.getViewByPosition(finalLv, position, R.id.sec_cb)).isChecked()) {
                            ((SecondModel) adapter.getData().get(position)).setCheck(true);

                        } else {
                            ((SecondModel) adapter.getData().get(position)).setCheck(false);

                        }
                        break;
                }
            }
        });
        return recyclerView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class SecHolder {
        TextView tv;
        CheckBox cb;
        ImageView iv;
    }

    class FirstHolder {
        TextView tv_first_title;
        CheckBox cb;
        ImageView iv;
        TextView tv;
    }

    /**
     * Grid adapter for one group's children; it records its checkboxes in secBox and in the outer
     * lists, and its check listener updates the outer maps and the header box.
     */
    class fileSecAdapter extends BaseQuickAdapter<SecondModel, BaseViewHolder> {
        private List<CheckBox> secBox;
        /**
         * Set by getChildView to the group this grid shows, so its listeners act on that group
         * even after other rows have been bound.
         */
        private int adapterGroupPosition;

        public List<CheckBox> getSecCheckbox() {

            return secBox;

        }

        public fileSecAdapter(int layoutResId, @Nullable List<SecondModel> data) {
            super(layoutResId, data);
            this.secBox=new ArrayList<>();
        }

        @Override
        protected void convert(BaseViewHolder helper, SecondModel item) {

            final TextView tv_project_sec_name = helper.getView(R.id.tv_project_sec_name);
            helper.setText(R.id.sec_cb, item.getTitle());
            // Tapping the name starts a search for the text this view currently shows, requesting
            // page 1 with 10 results. The company and user ids are taken from the saved login
            // info.
            tv_project_sec_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                    SearchInfoBeam searchInfoBeam = new SearchInfoBeam();
                    searchInfoBeam.setComId(loginSuccessBean.getCompanyId());
                    searchInfoBeam.setKeyWord(tv_project_sec_name.getText().toString());
                    searchInfoBeam.setPageNum(1);
                    searchInfoBeam.setPageSize(10);
                    searchInfoBeam.setUserId(loginSuccessBean.getId());
                    Intent intent = new Intent();
                    // The whole query travels to the result screen as the "searchinfo" extra.
                    intent.putExtra("searchinfo", searchInfoBeam);
                    intent.setClass(mContext, SearchFileResultActivity.class);
                    mContext.startActivity(intent);


                }
            });
            final Boolean checked = item.isCheck();
            CheckBox final_cb = helper.getView(R.id.sec_cb);
            // Each checkbox is added once, here and to the outer lists.
            if (!secBox.contains(final_cb)) {
                secBox.add(final_cb);
                secListBox.add(final_cb);
                allCheckNum.add(final_cb) ;
            }
            helper.addOnClickListener(R.id.sec_cb);
            if (checked) {
                helper.setChecked(R.id.sec_cb, true);

            } else {
                helper.setChecked(R.id.sec_cb, false);

            }

            // A new listener is set on each bind. It indexes the group's SecondModel list by the
            // holder's current adapter position, which matches because the grid holds the models
            // in the same order.
            final_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // This grid's own group, not the one bound last.
                    final int mGroupPosition = adapterGroupPosition;
                    if (isChecked) {

                        // The id is stored as both key and value, as everywhere else in the two
                        // maps.
                        hashMap.put(mListData.get(mGroupPosition).getListSecondModel().get(helper.getAdapterPosition()).getId(), mListData.get(mGroupPosition).getListSecondModel().get(helper.getAdapterPosition()).getId());
                        secCheckBox.put(mListData.get(mGroupPosition).getListSecondModel().get(helper.getAdapterPosition()).getId(), mListData.get(mGroupPosition).getListSecondModel().get(helper.getAdapterPosition()).getId());

                        mListData.get(mGroupPosition).getListSecondModel().get(helper.getAdapterPosition()).setCheck(true);
                    } else {
                        mListData.get(mGroupPosition).getListSecondModel().get(helper.getAdapterPosition()).setCheck(false);
                        Log.e("group", mGroupPosition + "------" + mchildPosition + "=====" + helper.getAdapterPosition());
                        // Both branches remove the id from hashMap; any exception from the lookups
                        // is printed and swallowed, and the header sync below still runs.
                        try {
                            if (hashMap.get(mListData.get(mGroupPosition).getListSecondModel().get(helper.getAdapterPosition()).getId()) != null) {

                                hashMap.remove(mListDataInfo.get(mGroupPosition).getListSecondModel().get(helper.getAdapterPosition()).getId());
                                Log.e("是否是空的", "不是");

                            } else {
                                Log.e("是否是空的", "是的" + mListData.get(item.getPosiotion()).getListSecondModel().size() + "------");
                                hashMap.remove(mListDataInfo.get(mGroupPosition).getListSecondModel().get(helper.getAdapterPosition()).getId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The header then follows the children: it is checked when all of them are
                    // checked and cleared when any is unchecked.
                    checkedGrooup(mGroupPosition);
                    AllCheckCallbackUtils.getAllChecks();
                }
            });

        }
    }

    /**
     * Returns the live map, not a copy, so later checks and unchecks show up in it, and changes
     * made by the caller reach the adapter.
     */
    public LinkedHashMap<Integer, Integer> getIds() {
        Log.e("保存的ids", hashMap.toString() + "xx");

        return hashMap;
    }
    /**
     * Also the live map, holding every id seen, checked or not.
     */
    public LinkedHashMap<Integer, Integer> getSecIds() {

        return secCheckBox;
    }

    /**
     * Checking a header box here runs its listener with the guard null, so every child of that
     * group is checked too; boxes already checked do not fire.
     */
    public void setAllCheckboxChecked() {
        for (int i = 0; i < listCheckbox.size(); i++) {
            listCheckbox.get(i).setChecked(true);
        }
    }

    /**
     * Appends the boxes of the most recently bound grid to listCheckbox and returns that list
     * itself, so the setAll methods then reach those boxes too. A child row must have been bound
     * first, since fileSecAdapter_2 is null until then.
     */
    public List<CheckBox> getSecCheckbox() {
        List<CheckBox> secCheckbox = new ArrayList<>();
        for (CheckBox checkBox : fileSecAdapter_2.getSecCheckbox()) {
            listCheckbox.add(checkBox);
        }
        return listCheckbox;
    }

    /**
     * Unchecking a header clears all its children and removes their ids from hashMap through the
     * header listener.
     */
    public void setAllCheckboxUnchecked() {
        for (int i = 0; i < listCheckbox.size(); i++) {
            listCheckbox.get(i).setChecked(false);

        }
    }

    /**
     * Scans the group: checkedGroup becomes false at the first unchecked child, becomes true if
     * every child is checked, and stays null for an empty group, in which case nothing changes.
     * For example, children [true, false] give false and clear the header box.
     */
    private void checkedGrooup(int groupPosition) {
        checkedGroup = null;
        FirstFileModel firstFileModel = mListData.get(groupPosition);
        for (int j = 0; j < firstFileModel.getListSecondModel().size(); j++) {
            if (!firstFileModel.getListSecondModel().get(j).isCheck()) {
                checkedGroup = false;
                break;
            } else {
                checkedGroup = true;
            }
        }
        if (checkedGroup != null) {
            if (checkedGroup) {
                // Finds the box by the group position tagged on it at bind; a group with no bound
                // box is synced when its view is next bound.
                setGroupBoxChecked(groupPosition, true);
            } else {
                setGroupBoxChecked(groupPosition, false);
            }
        }
        checkedGroup = null;
    }

    /**
     * Matches boxes by the Integer tag set at bind; a header box recycled to another group carries
     * that group's tag, so only the box currently showing this group changes.
     */
    private void setGroupBoxChecked(int groupPosition, boolean checked) {
        for (int i = 0; i < listCheckbox.size(); i++) {
            if (Integer.valueOf(groupPosition).equals(listCheckbox.get(i).getTag())) {
                listCheckbox.get(i).setChecked(checked);
            }
        }
    }

    /**
     * Returns false at the first unchecked child; for example, [true, false] stops at the second
     * child, while [true, true] gives true.
     */
    private boolean allChildrenChecked(int groupPosition) {
        int size = mListData.get(groupPosition).getListSecondModel().size();
        for (int j = 0; j < size; j++) {
            if (!mListData.get(groupPosition).getListSecondModel().get(j).isCheck()) {
                return false;
            }
        }
        // A group with no children shows its own flag.
        return size > 0 || mListData.get(groupPosition).isCheck();
    }
}
