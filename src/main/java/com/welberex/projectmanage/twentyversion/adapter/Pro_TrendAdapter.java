/*
 * Binds one row per month count: year, month and running number as plain text, and the completed
 * number in tv_pro. A row turns blue when its year equals DateTool.getCurrentYear() and its month
 * equals DateTool.getCurrentMonth() plus one; every other row is grey. Each bind also records the
 * row's four TextViews, by layout position, in four parallel lists through putView. checkBlue
 * later recolours the recorded rows by month alone without rebinding, and clearAll empties the
 * lists so only rows bound afterwards can be recoloured.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目趋势adapter
 */

public class Pro_TrendAdapter extends BaseQuickAdapter<TrendBean.MonthCountBean, BaseViewHolder> {
    /**
     * Each list holds, at index i, the view currently bound to data row i, or null when no view
     * shows that row. A view rebound to another row moves to that row's index.
     */
    private List<TextView> tYear = new ArrayList<>();
    /**
     * tYear holds each row's tv_pro_name, tMonth its tv_current_week, tBuilding its tv_pre_week
     * and tReady its tv_pro, so index i in all four lists belongs to the same row.
     */
    private List<TextView> tMonth = new ArrayList<>();
    private List<TextView> tBuilding = new ArrayList<>();
    private List<TextView> tReady = new ArrayList<>();

    public Pro_TrendAdapter(int layoutResId, @Nullable List<TrendBean.MonthCountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrendBean.MonthCountBean item) {
        TextView tv_pro = ((TextView) helper.getView(R.id.tv_pro));
        TextView tv_pro_name = ((TextView) helper.getView(R.id.tv_pro_name));
        TextView tv_current_week = ((TextView) helper.getView(R.id.tv_current_week));
        TextView tv_pre_week = ((TextView) helper.getView(R.id.tv_pre_week));
        // The same position goes to all four putView calls, which keeps the lists in step: their
        // nulls and views sit at the same indices.
        int pos = helper.getLayoutPosition();
        putView(tYear, pos, tv_pro_name);
        putView(tMonth, pos, tv_current_week);
        putView(tBuilding, pos, tv_pre_week);
        putView(tReady, pos, tv_pro);

         // Appending "" turns the numbers into strings, so setText takes them as text rather than
         // as resource ids.
         helper.setText(R.id.tv_pro_name,item.getYear()+"");
         helper.setText(R.id.tv_current_week,item.getMonth()+"");
         helper.setText(R.id.tv_pre_week,item.getRunningNum()+"");

        Log.e("当前年份", DateTool.getCurrentYear() + "----------" + item.getYear());

        // Blue needs both the year check and the month check to pass; every grey branch sets all
        // four views explicitly, so a recycled row that was blue returns to grey. Example: if
        // getCurrentMonth() returns 4, only a current-year row with month 5 is blue.
        if (DateTool.getCurrentYear()==item.getYear()){
            Log.e("当前月份", DateTool.getCurrentMonth() + "----------" + item.getMonth());

            if (DateTool.getCurrentMonth()+1==item.getMonth()){
                ((TextView) helper.getView(R.id.tv_pro_name)).setTextColor(mContext.getResources().getColor
                        (R.color.btn_blue_colors));
                ((TextView) helper.getView(R.id.tv_current_week)).setTextColor(mContext.getResources().getColor(R
                        .color.btn_blue_colors));
                ((TextView) helper.getView(R.id.tv_pre_week)).setTextColor(mContext.getResources().getColor(R
                        .color.btn_blue_colors));
                ((TextView) helper.getView(R.id.tv_pro)).setTextColor(mContext.getResources().getColor(R.color
                        .btn_blue_colors));

            }else {
                ((TextView) helper.getView(R.id.tv_pro_name)).setTextColor(mContext.getResources().getColor(R
                        .color.text666));
                ((TextView) helper.getView(R.id.tv_current_week)).setTextColor(mContext.getResources().getColor(R
                        .color.text666));
                ((TextView) helper.getView(R.id.tv_pre_week)).setTextColor(mContext.getResources().getColor(R
                        .color.text666));
                ((TextView) helper.getView(R.id.tv_pro)).setTextColor(mContext.getResources().getColor(R.color
                        .text666));


            }

        }else {
            ((TextView) helper.getView(R.id.tv_pro_name)).setTextColor(mContext.getResources().getColor(R
                    .color.text666));
            ((TextView) helper.getView(R.id.tv_current_week)).setTextColor(mContext.getResources().getColor(R
                    .color.text666));
            ((TextView) helper.getView(R.id.tv_pre_week)).setTextColor(mContext.getResources().getColor(R
                    .color.text666));
            ((TextView) helper.getView(R.id.tv_pro)).setTextColor(mContext.getResources().getColor(R.color
                    .text666));


        }

        LinearLayout ll_all = (LinearLayout) helper.getView(R.id.ll_all);

        TextView tv_pro_name1 = (TextView) helper.getView(R.id.tv_pro_name);
        // Removes any compound drawable from tv_pro so it shows just the completed number as text.
        tv_pro.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        tv_pro.setText(item.getCompletedNum() + "");
        TextView tv_pre_week1 = (TextView) helper.getView(R.id.tv_pre_week);

    }

    /**
     * Records view at index pos and clears the index it held before, so a view rebound to a new
     * row is listed only once; missing slots are padded with null. Example: list [A, B] and
     * putView(list, 4, A) gives [null, B, null, null, A].
     */
    static void putView(List<TextView> list, int pos, TextView view) {
        int old = list.indexOf(view);
        if (old >= 0) {
            list.set(old, null);
        }
        while (list.size() <= pos) {
            list.add(null);
        }
        list.set(pos, view);
    }

    /**
     * Empties all four view lists; the next bind pass refills them by row position.
     */
    public void clearAll() {
        tYear.clear();
        tMonth.clear();
        tBuilding.clear();
        tReady.clear();
    }

    /**
     * Colours every row whose month equals monthOfYear blue and all others grey. Years are not
     * compared, so the same month in two years turns blue in both. Rows without a bound view
     * are skipped.
     */
    public void checkBlue(int monthOfYear) {
        // The loop stops at the shorter of the data and tYear, so data rows past the last recorded
        // index are left untouched.
        for (int i = 0; i < getData().size() && i < tYear.size(); i++) {
            // Because the four lists stay in step, a null here means all four entries at i are
            // null, so testing tYear alone guards the other three.
            if (tYear.get(i) == null) {
                continue;
            }
            if (getData().get(i).getMonth() == monthOfYear) {
                tYear.get(i).setTextColor(mContext.getResources().getColor(R
                        .color.btn_blue_colors));
                tMonth.get(i).setTextColor(mContext.getResources().getColor(R.color
                        .btn_blue_colors));
                tBuilding.get(i).setTextColor(mContext.getResources().getColor(R
                        .color.btn_blue_colors));
                tReady.get(i).setTextColor(mContext.getResources().getColor(R.color
                        .btn_blue_colors));
            }else {
                tYear.get(i).setTextColor(mContext.getResources().getColor(R
                        .color.text666));
                tMonth.get(i).setTextColor(mContext.getResources().getColor(R.color
                        .text666));
                tBuilding.get(i).setTextColor(mContext.getResources().getColor(R
                        .color.text666));
                tReady.get(i).setTextColor(mContext.getResources().getColor(R.color
                        .text666));
            }
        }
    }
}
