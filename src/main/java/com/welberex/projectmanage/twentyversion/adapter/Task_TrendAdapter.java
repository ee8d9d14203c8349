/*
 * Binds one row per TaskTrendBean: year, month, task count, completed count and completion rate.
 * The whole row is blue when it holds the current year and month and gray otherwise. convert also
 * stores the five text views of each row in parallel lists by layout position. checkBlue walks
 * those lists to recolor rows by month without a rebind. clearAll empties them, so checkBlue
 * changes nothing until rows bind again.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.TaskTrendBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.ArrayList;
import java.util.List;

public class Task_TrendAdapter extends BaseQuickAdapter<TaskTrendBean,BaseViewHolder> {
    /**
     * Five parallel lists, one per column, share the row's index; checkBlue reads all five
     * wherever tYear has a view.
     */
    private List<TextView> tYear = new ArrayList<>();
    private List<TextView> tMonth = new ArrayList<>();
    private List<TextView> tAll = new ArrayList<>();
    private List<TextView> tCom = new ArrayList<>();
    private List<TextView> tPercent = new ArrayList<>();
    public Task_TrendAdapter(int layoutResId, @Nullable List<TaskTrendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskTrendBean item) {
        TextView tvold_year = helper.getView(R.id.tv_pro_name);
        // Each view is stored at the index of the row it now shows; a recycled view leaves the
        // index of its previous row, which then holds null.
        int pos = helper.getLayoutPosition();
        Pro_TrendAdapter.putView(tYear, pos, tvold_year);
        TextView tvold_month = helper.getView(R.id.tv_current_week);
        Pro_TrendAdapter.putView(tMonth, pos, tvold_month);
        TextView tvold_val = helper.getView(R.id.tv_pre_week);
        Pro_TrendAdapter.putView(tAll, pos, tvold_val);
        TextView tvold_com = helper.getView(R.id.tv_pro);
        Pro_TrendAdapter.putView(tCom, pos, tvold_com);
        TextView tvold_per = helper.getView(R.id.tv_com_per);
        Pro_TrendAdapter.putView(tPercent, pos, tvold_per);
        helper.setText(R.id.tv_pro_name,""+item.getYear());
        helper.setText(R.id.tv_current_week,""+item.getMonth());
        helper.setText(R.id.tv_pre_week,""+item.getTaskNum());
        helper.setText(R.id.tv_pro,""+item.getTaskCompleteNum());
        // The rate is shown as given with a percent sign added, e.g. 75 becomes "75%".
        helper.setText(R.id.tv_com_per,item.getCompleteRate()+"%");
        Log.e("当前年份",DateTool.getCurrentYear()+"-------"+item.getYear());
        // Only rows of the current year can turn blue here; any other year goes gray even when its
        // month matches.
        if(item.getYear() == DateTool.getCurrentYear()){//先判断年份
            Log.e("当前月份",DateTool.getCurrentMonth()+"-------"+item.getMonth());
            // Both branches add one, so the 0 to 11 value becomes 1 to 12 and can be compared with
            // the item month; e.g. 4 becomes 5 and 0 becomes 1.
            int month = DateTool.getCurrentMonth();//0~11
            if(month == 0){
                month = month+1;
            }else{
                month = month+1;
            }
            if(item.getMonth() == month){//再判断月份
                // All five columns change together. The gray branches matter as much as this one,
                // because a recycled row keeps the colors of the row it showed last.
                tvold_year.setTextColor(mContext.getResources().getColor(R.color.btn_blue_colors));
                tvold_month.setTextColor(mContext.getResources().getColor(R.color.btn_blue_colors));
                tvold_val.setTextColor(mContext.getResources().getColor(R.color.btn_blue_colors));
                tvold_com.setTextColor(mContext.getResources().getColor(R.color.btn_blue_colors));
                tvold_per.setTextColor(mContext.getResources().getColor(R.color.btn_blue_colors));
            }else{
                tvold_year.setTextColor(mContext.getResources().getColor(R.color.text666));
                tvold_month.setTextColor(mContext.getResources().getColor(R.color.text666));
                tvold_val.setTextColor(mContext.getResources().getColor(R.color.text666));
                tvold_com.setTextColor(mContext.getResources().getColor(R.color.text666));
                tvold_per.setTextColor(mContext.getResources().getColor(R.color.text666));
            }
        }else{
            tvold_year.setTextColor(mContext.getResources().getColor(R.color.text666));
            tvold_month.setTextColor(mContext.getResources().getColor(R.color.text666));
            tvold_val.setTextColor(mContext.getResources().getColor(R.color.text666));
            tvold_com.setTextColor(mContext.getResources().getColor(R.color.text666));
            tvold_per.setTextColor(mContext.getResources().getColor(R.color.text666));
        }

    }
    /**
     * Only forgets the stored views; colors already on screen stay as they are.
     */
    public void clearAll(){
        tYear.clear();
        tMonth.clear();
        tAll.clear();
        tCom.clear();
        tPercent.clear();
    }
    /**
     * Compares getMonth() directly with the argument, so pass the same numbering the items use.
     * Every row with that month turns blue, whatever its year, and all the others turn gray.
     * Rows without a bound view are skipped.
     */
    public void checkBlue(int month){
        // Stops at the shorter of the data and the stored views; e.g. 12 items with 7 entries in
        // tYear checks indexes 0 to 6 only.
        for(int i =0;i<getData().size() && i<tYear.size();i++){
            if(tYear.get(i) == null){
                continue;
            }
            if(getData().get(i).getMonth() == month){
                tYear.get(i).setTextColor(mContext.getResources().getColor(R.color.btn_blue_colors));
                tMonth.get(i).setTextColor(mContext.getResources().getColor(R.color.btn_blue_colors));
                tAll.get(i).setTextColor(mContext.getResources().getColor(R.color.btn_blue_colors));
                tCom.get(i).setTextColor(mContext.getResources().getColor(R.color.btn_blue_colors));
                tPercent.get(i).setTextColor(mContext.getResources().getColor(R.color.btn_blue_colors));
            }else{
                tYear.get(i).setTextColor(mContext.getResources().getColor(R.color.text666));
                tMonth.get(i).setTextColor(mContext.getResources().getColor(R.color.text666));
                tAll.get(i).setTextColor(mContext.getResources().getColor(R.color.text666));
                tCom.get(i).setTextColor(mContext.getResources().getColor(R.color.text666));
                tPercent.get(i).setTextColor(mContext.getResources().getColor(R.color.text666));
            }

        }
    }
}
