/*
 * Shows three collapsible header rows, each labelled with a string from mListData and showing an
 * arrow that points up when the group is expanded and down when collapsed. Each group reports one
 * child, and children are not selectable, so only the headers carry content. getGroup and getChild
 * both return the group's string.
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

import java.util.List;

public class FileExpendAdapter extends BaseExpandableListAdapter {

    private List<String> mListData;
    private Context context;
    private LayoutInflater mInflate;

    public FileExpendAdapter(List<String> mListData, Context context) {
        this.mListData = mListData;
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // Fixed at three, so getGroup and getGroupView read mListData at indexes 0 to 2, and a
        // list with fewer entries throws IndexOutOfBoundsException.
        return 3;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListData.get(groupPosition);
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
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup parent) {
        FirstHolder firstHolder;
        if (convertView==null){
            firstHolder=new  FirstHolder();
            convertView=mInflate.inflate(R.layout.item_expand_file_first,parent,false);
            firstHolder.iv= (ImageView) convertView.findViewById(R.id.iv);
            // The holder's cb field holds a TextView in this adapter.
            firstHolder.cb= (TextView) convertView.findViewById(R.id.tv_cb);
            convertView.setTag(firstHolder);
        }else {
            firstHolder= (FirstHolder) convertView.getTag();
        }
        //tv设置值
        firstHolder.cb.setText(mListData.get(groupPosition));
        //监听展开关闭,控制箭头方向
        if (b){
            firstHolder.iv.setBackgroundResource(R.mipmap.file_up);
        }else {
            firstHolder.iv.setBackgroundResource(R.mipmap.file_down);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    class FirstHolder{
        ImageView iv;
        TextView cb;
        TextView tv;
    }
    class SecHolder{
        ImageView iv;
        CheckBox cb;
        TextView tv;
    }
}
