/*
 * Shows FirstFileModel groups as expandable rows whose header shows the title and an arrow that
 * follows the expansion state. Each group reports exactly one child, a two-column grid
 * RecyclerView. The nested BaseQuickAdapter fills that grid with the group's SecondModel items.
 * The child's height is set from the number of grid rows it needs.
 */
package com.welberex.projectmanage.widget.expandlistview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级列表ADAPTER 二级菜单以网格形式的RecyclerView展示
 */
public class ExcutorExpandListViewAdapter extends BaseExpandableListAdapter {

    private List<FirstFileModel> mListData;
    private LayoutInflater mInflate;
    private Context context;
    /**
     * Overwritten on every getChildView call, so these fields only refer to the most recently
     * built grid.
     */
    private GridLayoutManager fileManager;
    private  fileSecAdapter fileSecAdapter;
    public ExcutorExpandListViewAdapter(List<FirstFileModel> list, Context context) {
        mListData = list;
        this.context = context;
        mInflate=LayoutInflater.from(context);
    }
    @Override
    public int getGroupCount() {
        return mListData.size();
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new holder is made on every call but discarded when a recycled row supplies its own
        // from the tag.
        FirstHolder firstHolder = new FirstHolder();
        if (convertView == null) {
            convertView=mInflate.inflate(R.layout.item_expand_lv_first_flie,parent,false);
            firstHolder.cb=convertView.findViewById(R.id.f_cb);
            firstHolder.tv_first_title=convertView.findViewById(R.id.tv_first_title);
            firstHolder.iv=convertView.findViewById(R.id.iv);
            for (int i = 0; i < mListData.get(groupPosition).getListSecondModel().size(); i++) {

            }
            convertView.setTag(firstHolder);
        }else {
            firstHolder = (FirstHolder) convertView.getTag();
        }
        firstHolder.tv_first_title.setText(mListData.get(groupPosition).getTitle());/////一级列表的标题
        if (isExpanded) {// 展开
            firstHolder.iv.setBackgroundResource(R.mipmap.file_up);
        } else {
            firstHolder.iv.setBackgroundResource(R.mipmap.file_down);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child is the RecyclerView this method returned earlier, so it can be cast
        // straight back.
        RecyclerView mRecyclerView = (RecyclerView) convertView;
            if (convertView == null) {
                mRecyclerView=new RecyclerView(context);

            }
        // The 42dp left padding indents the grid under the group header.
        int padding = WindowUtil.dp2px(context, 42);
        mRecyclerView.setPadding(padding,0,0,0);
        // A fresh layout manager and adapter on every bind stop a recycled grid from keeping items
        // from another group.
        fileManager=new GridLayoutManager(context,2);
        fileSecAdapter=new fileSecAdapter(R.layout.item_file_sec,null);
        mRecyclerView.setLayoutManager(fileManager);
        mRecyclerView.setAdapter(fileSecAdapter);
        List<String>strings=new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            strings.add(i+"");
        }
        FirstFileModel firstFileModel = mListData.get(groupPosition);
        List<SecondModel> listSec=new ArrayList<>();
        for (int i = 0; i < firstFileModel.getListSecondModel().size(); i++) {
            listSec.add(firstFileModel.getListSecondModel().get(i));
        }
        fileSecAdapter.addData(listSec);
        int size = firstFileModel.getListSecondModel().size();
        // 两列网格所需的行数
        int mod = firstFileModel.getListSecondModel().size() / 2 + firstFileModel.getListSecondModel().size() % 2;
        int size1 = firstFileModel.getListSecondModel().size() % 2;
        Log.e("二级菜单的个数",firstFileModel.getListSecondModel().size()+"???"+mod+"....."+size1);
        mRecyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(context, 30 * mod)));
        return mRecyclerView;
    }



    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The single child is the whole grid for the group.
        return 1;
    }
    class FirstHolder{
        TextView tv_first_title;
        CheckBox cb;
        TextView tv;
        ImageView iv;
    }
    /**
     * Binds each SecondModel's title as the text of the sec_cb view in item_file_sec.
     */
    class  fileSecAdapter extends BaseQuickAdapter<SecondModel,BaseViewHolder> {
        private List<CheckBox> secBox = new ArrayList<>();
        public fileSecAdapter(int layoutResId, @Nullable List<SecondModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SecondModel item) {
            TextView  textView = helper.getView(R.id.tv_project_sec_name);
            helper.setText(R.id.sec_cb,item.getTitle());

        }
    }
    class SecHolder{
        TextView tv;
        CheckBox cb;
        ImageView iv;
    }

}
