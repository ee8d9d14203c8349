/*
 * Draws one row per worker in a task calendar: the worker name, then one colored cell per entry of
 * getTaskNums(), shaded by that entry's task count. Bound row views go into two lists indexed by
 * layout position. A click on either row view goes through autoChecked, which highlights that row,
 * repaints the previous pick white and then calls the hosting TaskCalenderActivity. fir and sec
 * carry that selection between clicks, and clearLL and removeAll reset the lists.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.mission.activity.TaskCalenderActivity;
import com.welberex.projectmanage.twentyversion.model.WorkDayBeans;

import java.util.ArrayList;
import java.util.List;

public class TaskCalenderAdapter extends BaseQuickAdapter<WorkDayBeans.ListBean,BaseViewHolder> {
    /**
     * Holds the ll_all_view of each bound row at its layout position, padded with nulls by putAt;
     * autoChecked paints these entries.
     */
    private List<LinearLayout> linearLayouts = new ArrayList<>();
    private List<LinearLayout> mlinearLayout = new ArrayList<>();
    private int xxx;
    private int yyy;
    /**
     * fir is the position highlighted now and sec the one before it; a negative fir means nothing
     * has been picked yet.
     */
    private int fir = -1,sec = -1;
    private int[] colors = {R.color.color_0,R.color.color_1,R.color.color_2,R.color.color_3};

    public TaskCalenderAdapter(int layoutResId, @Nullable List<WorkDayBeans.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final WorkDayBeans.ListBean item) {
        final LinearLayout llci = helper.getView(R.id.ll_all_view);
        // autoChecked looks this list up by adapter position. Each bind stores the row view at
        // its own position, replacing whatever was there before.
        putAt(linearLayouts, helper.getLayoutPosition(), llci);
        helper.setText(R.id.tv_worker_name,item.getUserName());
        final LinearLayout ll = helper.getView(R.id.ll_all);
        putAt(mlinearLayout, helper.getLayoutPosition(), ll);
        // A recycled row still holds the cells of the worker it showed before, so they are dropped
        // before new ones are added.
        ll.removeAllViews();
        ll.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = WindowUtil.dp2px(mContext, 25);
        // Each cell gets this width split 31 ways with integer division; e.g. a 1080 px screen
        // where 130 dp is 390 px gives 690 / 31 = 22 px.
        int width = WindowUtil.getScreenWidth(mContext)-WindowUtil.dp2px(mContext, 130);
        Log.e("高和宽",height+"----"+width);
        for(int i =0;i<item.getTaskNums().size();i++){//第几天
            TextView tv = new TextView(mContext);
            tv.setHeight(height);
            tv.setWidth(width/31);
            // Counts 0, 1, 2 and 3 or more map to four colors; a negative count sets no background
            // at all.
            if(item.getTaskNums().get(i) == 0){
                tv.setBackgroundColor(mContext.getResources().getColor(R.color.task_gray_color));
            }else if(item.getTaskNums().get(i) == 1){
                tv.setBackgroundColor(mContext.getResources().getColor(R.color.task_blue_color));
            }else if(item.getTaskNums().get(i) == 2){
                tv.setBackgroundColor(mContext.getResources().getColor(R.color.task_orange_color));
            }else if(item.getTaskNums().get(i) >=3){
                tv.setBackgroundColor(mContext.getResources().getColor(R.color.task_more_color));
            }
            ll.addView(tv);
        }
        // Both listeners read getAdapterPosition at click time, so a row that moved after binding
        // reports its current index.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoChecked(helper.getAdapterPosition());
            }
        });
        llci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoChecked(helper.getAdapterPosition());

            }
        });

    }

    /**
     * Pads the list with nulls until pos is a valid index, then stores the view; e.g. size 2 and
     * pos 4 adds three nulls and sets index 4.
     */
    private static void putAt(List<LinearLayout> list, int pos, LinearLayout view) {
        while (list.size() <= pos) {
            list.add(null);
        }
        list.set(pos, view);
    }

    //自定义一个方法实现点击时，只有一个item选中
    public void setChecked(final int position) {
        // A position outside 0..size-1 leaves every bean unselected. notifyDataSetChanged rebinds
        // all rows, which stores their views in the tracking lists again.
        for ( int i = 0; i < getData().size();i++) {
            //先判断position的checkBox有没有被勾选，如果选中，设置bean中的属性为ture
            if (position == i) {
                getData().get(i).setSelect(true);
            } else {
                //如果没有选中，设置bean中属性为false
                getData().get(i).setSelect(false);
            }
        }
        //更新布局
        notifyDataSetChanged();
    }
    /**
     * Paints every stored row white, empties both lists and resets fir, so the next autoChecked
     * treats its position as the first pick.
     */
    public void clearLL(){
        for(LinearLayout ll:linearLayouts){
            ll.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        mlinearLayout.clear();
        linearLayouts.clear();
        fir = -1;
        sec = -2;
    }
    /**
     * Empties both lists without repainting rows or touching fir and sec; the rebind that follows
     * refills them as rows bind.
     */
    public void removeAll(){
        for(int i=linearLayouts.size()-1;i>=0;i--){
            linearLayouts.remove(i);
        }
        for(int j=mlinearLayout.size()-1;j>=0;j--){
            mlinearLayout.remove(j);
        }
        notifyDataSetChanged();
    }
    /**
     * The position needs a stored row, and mContext must be a TaskCalenderActivity, or the cast
     * below throws. E.g. clicks on 2 then 5 leave fir 5, sec 2 and row 2 white; a second click on
     * 5 only repaints it and notifies the activity.
     */
    public void autoChecked(final int position){
        linearLayouts.get(position).setBackgroundColor(mContext.getResources().getColor(R.color.milepost_bg));
        if(fir<0){
            fir = position;
        }else{
            if(fir!=position){
                sec = fir;
                fir = position;
                linearLayouts.get(sec).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
        ((TaskCalenderActivity)mContext).shows(position);
    }
}
