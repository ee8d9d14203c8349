/*
 * Binds each WeeklyDetailBean into a weekly summary row through BaseQuickAdapter's convert
 * callback, which the library calls for each row it shows. The title and the previous and current
 * week values are written as text. The sign of the week's progress picks the icon shown in the
 * progress cell.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.WeeklyDetailBean;

import java.util.List;

public class Com_SummaryAdapter extends BaseQuickAdapter<WeeklyDetailBean,BaseViewHolder> {

    public Com_SummaryAdapter(int layoutResId, @Nullable List<WeeklyDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyDetailBean item) {

        helper.setText(R.id.tv_week_title,item.getTitle());
        TextView preWm = helper.getView(R.id.tv_week_preweek);
        TextView cuWm = helper.getView(R.id.tv_week_curweek);
        TextView pro = helper.getView(R.id.tv_week_pro);
        // Only the row at adapter position 1 gets a percent sign. For example, a previous-week
        // value of 80 shows "80%" in that row but "80" in any other row. Concatenating with ""
        // turns the values into strings for setText.
        if (helper.getAdapterPosition() == 1){
            preWm.setText(item.getPrevious_week()+"%");
            cuWm.setText(item.getCurrent_week()+"%");
        }else {
            preWm.setText(item.getPrevious_week()+"");
            cuWm.setText(item.getCurrent_week()+"");
        }
        // The sign of the progress value picks the icon: 5 uses icon_increase, 0 uses icon_fair
        // and -3 uses icon_reduce. Each branch puts the icon on the left with a 4 dp gap and
        // clears the text, so the cell shows only the icon.
        if (item.getProgress_week()>0){
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_increase);
            pro.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            pro.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
            pro.setText("");
        }else if (item.getProgress_week() == 0){
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_fair);
            pro.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            pro.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
            pro.setText("");
        }else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_reduce);
            pro.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            pro.setCompoundDrawablePadding(WindowUtil.dp2px(mContext,4));
            pro.setText("");
        }



    }


}
