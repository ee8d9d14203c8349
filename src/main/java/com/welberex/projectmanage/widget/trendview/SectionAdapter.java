/*
 * Binds the same MySection data as horizontal rows. Each header shows its text, and each month row
 * shows connector views chosen by the entry's first/last flags and an icon that alternates by row
 * parity. Each row also shows three weighted bars whose widths are each count over the shared
 * maximum from SaveUtils. The bars and their labels show the running, completed and will-complete
 * counts in that order.
 */
package com.welberex.projectmanage.widget.trendview;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.SaveUtils;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {


    private List mData = new ArrayList<>();

    private int Max = 0;

    public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
        this.mData = data;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.header, item.getHeader());
    }


    @Override
    protected void convert(BaseViewHolder helper, MySection item) {


        Video video = item.t;

        Log.e("数字", video.getFirst() + "??");

            // first and last are compared as the strings "true" and "false". Both true hides both
            // connectors, first alone shows view_long, last alone shows view_short, and first
            // false with any other last shows both. A first value other than those two strings
            // matches no branch and leaves the visibility from the previous bind.
            if (video.getFirst().equals("true") && video.getLast().equals("true")) {
                helper.setVisible(R.id.view_short, false);
                helper.setVisible(R.id.view_long, false);
            } else if (video.getFirst().equals("true") && video.getLast().equals("false")) {
                helper.setVisible(R.id.view_short, false);
                helper.setVisible(R.id.view_long, true);
            } else if (video.getFirst().equals("false") && video.getLast().equals("true")) {
                helper.setVisible(R.id.view_short, true);
                helper.setVisible(R.id.view_long, false);
            } else if (video.getFirst().equals("false") && !video.getLast().equals("true")) {

                helper.setVisible(R.id.view_short, true);
                helper.setVisible(R.id.view_long, true);
            }



        // Even layout positions get ic_launcher and odd ones ic_launcher_round; section headers
        // count toward the positions.
        switch (helper.getLayoutPosition() % 2) {
            case 0:
                helper.setImageResource(R.id.iv, R.mipmap.ic_launcher);
                break;
            case 1:
                helper.setImageResource(R.id.iv, R.mipmap.ic_launcher_round);
                break;
        }
        
        final List<TextView> drawViews = new ArrayList<>();
        getData();

        final LinearLayout ll_trend_view = helper.getView(R.id.ll_trend_view);


        // The shared maximum becomes the weight sum, so each bar takes count / max of the width
        // left after padding. With max 10 and running 4 the running bar gets 40%, and counts
        // summing below max leave the rest empty.
        float weihi = SaveUtils.getmaxNum();
        try {
            ll_trend_view.setWeightSum(weihi);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Log.e("最大值", video.getMaxNum() + "xxxxx");
        // Padding and margins here are raw pixels, not dp.
        ll_trend_view.setPadding(0, 0, 30, 0);
        TextView tv_building = helper.getView(R.id.tv_building);
        // Width 0 with the count as weight lets LinearLayout size the bar, so a count of 0 gives
        // it no width beyond its margins.
        LinearLayout.LayoutParams localParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, video.getCountBean().getRunningNum());
        localParams.setMargins(8, 0, 3, 0);
        tv_building.setLayoutParams(localParams);
        helper.setText(R.id.tv_building, video.getCountBean().getRunningNum() + "");


        TextView tv_complete = helper.getView(R.id.tv_complete);
        LinearLayout.LayoutParams localParamscomplete = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, video.getCountBean().getCompletedNum());
        localParamscomplete.setMargins(0, 0, 3, 0);
        tv_complete.setLayoutParams(localParamscomplete);
        helper.setText(R.id.tv_complete, video.getCountBean().getCompletedNum() + "");


        TextView tv_will_comple = helper.getView(R.id.tv_will_comple);
        LinearLayout.LayoutParams localParamswill = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, video.getCountBean().getWillCompleteNum());
        tv_will_comple.setLayoutParams(localParamswill);
        helper.setText(R.id.tv_will_comple, video.getCountBean().getWillCompleteNum() + "");

        helper.setText(R.id.tv, video.getName());


    }

}
