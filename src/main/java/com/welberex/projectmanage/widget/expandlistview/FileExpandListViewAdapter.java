/*
 * Binds a list of FirstModel groups to an ExpandableListView, where each group row has a title, an
 * arrow and a checkbox, and each child row is a RecyclerView filled with that group's SecondModel
 * items by the inner fileSecAdapter. Checking a group box sets the flag on the group and on all of
 * its items, and stores the group index in each item. Toggling an item's result checkbox adds or
 * removes an ApkModel in the shared apkModelList and in the list kept by SaveUtils. It then
 * reports the count and the list through CallBackUtils. The adapter also sets the list view's
 * height: 30dp when collapsed, or 30dp plus 60dp per child when a group opens.
 */
package com.welberex.projectmanage.widget.expandlistview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.mine.download.ApkModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 文件列表的适配器
 */

public class FileExpandListViewAdapter extends BaseExpandableListAdapter {

    private List<FirstModel> mListData;
    private Context context;
    private LayoutInflater mInflate;
    private ExpandableListView expandableListView;
    private LinkedHashMap<Integer, ApkModel> hashMap=new LinkedHashMap<>();
    private List<Boolean> booleanList=new ArrayList<>();
    /**
     * Every child checkbox bound in convert is added once, and those of a rebound child list are
     * removed first; setSecCheckBoxUnchecked walks every entry.
     */
    private List<CheckBox> checkBoxList=new ArrayList<>(); //保存子列表中的复选框
    /**
     * Kept in step with checkBoxList: entries are added in convert and removed with it when a
     * child RecyclerView is rebound; only checkBoxList is exposed.
     */
    private List<CheckBox> myChecks=new ArrayList<>();
    /**
     * Cleared after the first group bind has shrunk the list view to the 30dp header height, so
     * that shrink is done once per adapter.
     */
    private Boolean isFirst=true;
    private Boolean isSec=true;
    /**
     * Shared by every fileSecAdapter, so it holds one ApkModel per checked result box across all
     * groups; removals match on name and iconUrl.
     */
    private List <ApkModel> apkModelList=new ArrayList<>();

    /**
     * The list is kept by reference, so setCheck calls made here change the caller's models.
     */
    public FileExpandListViewAdapter(List<FirstModel> mListData, Context context, ExpandableListView expandableListView) {
        this.mListData = mListData;
        this.context = context;
        this.expandableListView = expandableListView;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mListData.get(groupPosition).getListSecondModel().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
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
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final FirstHolder firstHolder;
        if (convertView==null){
            firstHolder=new FirstHolder();
            convertView=mInflate.inflate(R.layout.item_file_expand_lv_first,parent,false);
            firstHolder.cb = (CheckBox) convertView.findViewById(R.id.f_cb);
            firstHolder.iv = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(firstHolder);
            firstHolder.tv_sec_ex_file_title = (TextView) convertView.findViewById(R.id.tv_sec_ex_file_title);

            for (int i=0;i<mListData.size();i++){
                booleanList.add(true);
            }

        }else {
            firstHolder= (FirstHolder) convertView.getTag();
        }
        //监听展开关闭,控制箭头方向
        if (isExpanded){
            firstHolder.iv.setBackgroundResource(R.mipmap.file_up);
        }else {
            firstHolder.iv.setBackgroundResource(R.mipmap.file_down);
        }

        //设置父布局
        firstHolder.tv_sec_ex_file_title.setText(mListData.get(groupPosition).getTitle());

        //先父布局的选择状态
        firstHolder.cb.setOnCheckedChangeListener(null);
        if (mListData.get(groupPosition).isCheck()){
            firstHolder.cb.setChecked(true);
        }else {
            firstHolder.cb.setChecked(false);
        }

        //父布局的选择状态为选中时，所有的子布局也相应选中
        firstHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //当复选框的状态改变时，保存当前复选框的状态，在每一次展开的时候，onGetView都会去动态更新改变复选框的状态

                if (isChecked){
                    // Each item also receives groupPosition through setPosiotion; the item's
                    // second checkbox later uses it to find its model. notifyDataSetChanged
                    // rebinds the child rows so they show the new flags.
                    mListData.get(groupPosition).setCheck(isChecked);
                    for (int i=0;i<mListData.get(groupPosition).getListSecondModel().size();i++){
                        mListData.get(groupPosition).getListSecondModel().get(i).setCheck(true);
                        mListData.get(groupPosition).getListSecondModel().get(i).setCheck(true);
                        mListData.get(groupPosition).getListSecondModel().get(i).setPosiotion(groupPosition);
                    }
                    notifyDataSetChanged();
                }else {
                    mListData.get(groupPosition).setCheck(false);
                    for (int i=0;i<mListData.get(groupPosition).getListSecondModel().size();i++){
                        SecondModel model=mListData.get(groupPosition).getListSecondModel().get(i);
                        mListData.get(groupPosition).getListSecondModel().get(i).setPosiotion(groupPosition);
                        model.setCheck(false);
                        mListData.get(groupPosition).getListSecondModel().get(i).setCheck(false);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        if (isFirst){
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(context,30));
            expandableListView.setLayoutParams(params);
            isFirst=false;
        }

        // This listener is set again on every group bind, so the one in place uses the holder of
        // the most recently bound row.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The check runs before the default toggle, because onGroupClick returns false, so
                // an expanded group here is about to close.
                if (parent.isGroupExpanded(groupPosition)){ //关闭
                    firstHolder.iv.setBackgroundResource(R.mipmap.file_up);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(context,30));
                    expandableListView.setLayoutParams(params);
                }else { //展开
                    firstHolder.iv.setBackgroundResource(R.mipmap.file_down);
                    // The height is sized from the clicked group's child count at 60dp per child
                    // plus the 30dp header, e.g. 4 children give 270dp.
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(context,30+60*mListData.get(groupPosition).getListSecondModel().size()));
                    expandableListView.setLayoutParams(params);

                }
                return false;
            }
        });
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * A recycled RecyclerView still holds the old rows' checkboxes, so those are dropped from both
     * tracking lists before a new fileSecAdapter replaces them.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RecyclerView recyclerView= (RecyclerView) convertView;
        if (recyclerView==null){
            recyclerView=new RecyclerView(context);
        }
        for (int i=0;i<recyclerView.getChildCount();i++){
            View oldCheck=recyclerView.getChildAt(i).findViewById(R.id.cb_file_reslut);
            checkBoxList.remove(oldCheck);
            myChecks.remove(oldCheck);
        }
        LinearLayoutManager manager=new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        fileSecAdapter adapter=new fileSecAdapter(R.layout.item_file_exp_sec,null);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        List<String> stringList=new ArrayList<>();
        for (int j=0;j<3;j++){
            stringList.add(j+"");
        }
        FirstModel model=mListData.get(groupPosition);
        // The list is new, but it holds the same SecondModel objects, so setCheck through the
        // inner adapter's getData changes mListData's items too.
        List<SecondModel> markList=new ArrayList<>();
        for (int i=0;i<model.getListSecondModel().size();i++){
            markList.add(model.getListSecondModel().get(i));
        }
        adapter.addData(markList);
        return recyclerView;
    }

    /**
     * Only iv, cb and tv_sec_ex_file_title are assigned in getGroupView.
     */
    class FirstHolder{
        ImageView iv;
        CheckBox cb;
        TextView tv;
        TextView tv_sec_file_title;
        CheckBox cb_file_reslut;
        TextView url;
        TextView time;
        TextView size;
        TextView tv_sec_ex_file_title;
    }
    class SecHolder{
        ImageView iv;
        CheckBox cb;
        TextView tv;
    }

    /**
     * Binds one SecondModel per row. Each row has two checkboxes that are both set from
     * item.isCheck(): cb writes the flag back into mListData, and cb_file_reslut drives the
     * download selection.
     */
    class fileSecAdapter extends BaseQuickAdapter<SecondModel,BaseViewHolder>{

        /**
         * Reset to apkModelList.size() after each change, so it reports the total across all
         * groups, not just this adapter's rows.
         */
        private int checkNum=0;

        public fileSecAdapter(int layoutResId, @Nullable List<SecondModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper,final SecondModel item) {
            CheckBox checkBox=helper.getView(R.id.cb_file_reslut);
            // The contains checks keep a recycled checkbox from being listed twice.
            if (!checkBoxList.contains(checkBox)) checkBoxList.add(checkBox);//将子项的复选框加入集合
            if (!myChecks.contains(checkBox)) myChecks.add(checkBox);
            // Without this, setChecked during binding would fire the previous listener and add or
            // remove an ApkModel for the wrong row.
            checkBox.setOnCheckedChangeListener(null);
            if (item.isCheck()){
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }

            helper.setText(R.id.tv_sec_file_date,item.getAddtime());
            helper.setText(R.id.tv_sec_file_title,item.getTitle());
            helper.setText(R.id.tv_sec_file_size,item.getSize());
            final Boolean isChecked=item.isCheck();
            final CheckBox cbSelect=helper.getView(R.id.cb);
            cbSelect.setOnCheckedChangeListener(null);

            if (isChecked){
                helper.setChecked(R.id.cb,true);
            }else {
              helper.setChecked(R.id.cb,false);
            }

            cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The group index comes from setPosiotion, which in this code only the group
                    // checkbox listener calls. The adapter position is also the index in the
                    // group's list, because markList copies that list in order.
                    if (isChecked){
                        mListData.get(item.getPosiotion()).getListSecondModel().get(helper.getAdapterPosition()).setCheck(true);
                    }else {
                        mListData.get(item.getPosiotion()).getListSecondModel().get(helper.getAdapterPosition()).setCheck(false);
                    }
                }
            });

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        checkNum++;
                        // The same fields are built in the unchecked branch, so removal can match
                        // this entry by name and iconUrl.
                        ApkModel model=new ApkModel();
                        model.iconUrl=item.getUrl();
                        model.name=item.getTitle();
                        model.url="http://www.files.example/ptm/"+item.getUrl();
                        apkModelList.add(model);
                        checkNum=apkModelList.size();
                        //代表当前位置的复选框已经被选中了
                        List<ApkModel> checkNums= SaveUtils.getCheckNums();
                        if (checkNums==null){
                            List<ApkModel> checkNumsNew=new ArrayList<>();
                            checkNumsNew.add(model);
                            SaveUtils.saveCheckNums(checkNumsNew);
                        }else {
                            checkNums.add(model);
                            SaveUtils.saveCheckNums(checkNums);
                        }

                        String dataJson=new Gson().toJson(model)+"--";
                        Log.e("打开数据",dataJson);
                        // The callback gets the count and the apkModelList gathered across all
                        // child adapters.
                        CallBackUtils.doCallBackMethod(checkNum,apkModelList);
                        //将对应位置的复选框状态改为选中状态，防止重用问题
                        fileSecAdapter.this.getData().get(helper.getAdapterPosition()).setCheck(true);
                    }else {
                        //如果没被选中
                        ApkModel model=new ApkModel();
                        model.iconUrl=item.getUrl();
                        model.name=item.getTitle();
                        model.url="http://www.files.example/ptm/"+item.getUrl();
                        List<ApkModel> checkNums= SaveUtils.getCheckNums();
                        if (checkNums!=null){
                            //当前位置的复选框已经是未选中状态了，那么这个位置的数据就应该被删除
                            for (int i=0;i<checkNums.size();i++){
                                if (checkNums.get(i).name.equals(model.name)&&checkNums.get(i).iconUrl.equals(model.iconUrl)){
                                    checkNums.remove(i);
                                    SaveUtils.saveCheckNums(checkNums);
                                    break;
                                }
                            }
                        }
                        for (int i=0;i<apkModelList.size();i++){
                            if (apkModelList.get(i).name.equals(model.name)&&apkModelList.get(i).iconUrl.equals(model.iconUrl)){
                                apkModelList.remove(i);
                                break;
                            }
                        }
                        // The count follows the gathered selection list.
                        checkNum=apkModelList.size();
                        Log.e("关闭",checkNum+"--");
                        //将对应位置的复选框状态改为未选中状态，防止重用问题
                        fileSecAdapter.this.getData().get(helper.getAdapterPosition()).setCheck(false);
                        CallBackUtils.doCallBackMethod(checkNum,apkModelList);
                    }
                }
            });

        }
    }


    //收起所有项目列表框
    public void closeAll(){
        // The view's item count includes the rows of expanded groups, so it is at least the group
        // count and the loop reaches every group.
        int count=expandableListView.getCount();
        for (int i = 0; i < count; i++) {
            expandableListView.collapseGroup(i);
        }
        // With every group closed, only the 30dp header height is kept.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(context,30));
        expandableListView.setLayoutParams(params);
    }



    /**
     * Returns the live list, so callers see later binds and rebinds.
     */
    public List<CheckBox> getSecCheckList(){
        return checkBoxList;
    }

    /**
     * Unchecking a checked box fires its listener, so each one is removed from apkModelList and
     * the saved list, and the callback runs once per box; boxes already unchecked fire nothing.
     */
    public void setSecCheckBoxUnchecked(){
        for (CheckBox checkBox:checkBoxList){
            checkBox.setChecked(false);
        }
    }
}
