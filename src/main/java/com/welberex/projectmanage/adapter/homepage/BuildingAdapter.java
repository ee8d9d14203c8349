/*
 * Lists building projects in rows with alternating background colours, showing short name,
 * progress percentage, end date and principal name.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.AllMonthBuildingBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.List;

public class BuildingAdapter extends BaseQuickAdapter<AllMonthBuildingBean.DataBean, BaseViewHolder> {

    /**
     * Holds the Context passed to the constructor, and convert uses it to resolve the row colours.
     */
    private Context mContext;

    public BuildingAdapter(Context context, int layoutResId, @Nullable List<AllMonthBuildingBean.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllMonthBuildingBean.DataBean item) {
        // Even layout positions get f_color and odd ones get s_color, so position 3 (3 % 2 = 1)
        // gives s_color. Both cases set a colour, so recycled rows never keep a stale background.
        switch (helper.getLayoutPosition() % 2) {
            case 0:
                helper.setBackgroundColor(R.id.ll_item_build_back, mContext.getResources().getColor(R.color.f_color));
                break;
            case 1:
                helper.setBackgroundColor(R.id.ll_item_build_back, mContext.getResources().getColor(R.color.s_color));
                break;
        }
        helper.setText(R.id.tv_project_name, item.getShortName());
        final TextView textView = helper.getView(R.id.tv_project_name);
        final TextView textPercent = helper.getView(R.id.tv_percent);
        // Logs the heights of the name and percent views, which can still be 0 if the views have
        // not been laid out yet.
        Logger.e("高度"+textView.getHeight()+"---"+textPercent.getHeight());

        // Progress is shown with a percent sign appended, so 45 becomes "45%".
        helper.setText(R.id.tv_percent, item.getProgress() + "%");
        // With an empty end time, tv_date is cleared, so a recycled view does not keep the date
        // from the row it showed before.
        if (!TextUtils.isEmpty(item.getEndTime())) {
            helper.setText(R.id.tv_date, DateTool.getMyDate(item.getEndTime()));
        } else {
            helper.setText(R.id.tv_date, "");
        }
        // The principal name is set unconditionally, which also overwrites any name left from a
        // recycled row.
        helper.setText(R.id.tv_name, item.getPrincipalName());
    }
}
