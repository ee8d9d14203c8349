/*
 * Sectioned list adapter that draws three horizontal bars per row, for a Video's running,
 * completed and to-be-completed counts. Header rows put the section header text into tv_my_year.
 * Item rows show the Video's name and size each bar against one maximum read from
 * SaveUtils.getmaxNum(). Because every row reads that same maximum, bars in different rows share
 * the same scale.
 */
package com.welberex.projectmanage.widget.trendview;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.SaveUtils;

import java.util.ArrayList;
import java.util.List;

public class OzoMyFullAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
    private int Max=0;
    private List mData=new ArrayList();

    public OzoMyFullAdapter(int sectionHeadResId, int layoutResId, List data) {
        super(sectionHeadResId, layoutResId, data);
        // The list given to the base adapter is also kept in mData.
        mData=data;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.tv_my_year, item.getHeader());
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        Video video = item.t;
        Log.e("数字",video.getFirst()+"??");
        List<MySection> data = new ArrayList<>();
        data=getData();
        //柱状图
        helper.setText(R.id.tv_my_month,video.getName());
        // Maxima between 0 and 11 are raised to 12, so small counts don't stretch a bar across the
        // row. Values of 12 or more are used as they are.
        int Max = SaveUtils.getmaxNum();
        if (Max>=12){

        }else if (Max<12&&Max>=0){
            Max=12;
        }
        // ll_max_height is measured with unspecified specs. Its laid-out height and measured
        // height only feed the log message below.
        LinearLayout ll_all_hegiht=helper.getView(R.id.ll_max_height);
       int a1 = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int b1 = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        ll_all_hegiht.measure(a1,b1);
        //得到控件的宽高
        int width = ll_all_hegiht.getHeight();
        int height = ll_all_hegiht.getMeasuredHeight();
        // The bar track width is the screen width minus 88 dp plus 8 sp. For example, 1080 px at a
        // density and scaled density of 3 gives 1080 - 264 + 24 = 840.
        int weight =mContext.getResources().getDisplayMetrics().widthPixels-WindowUtil.dp2px(mContext,88)+ WindowUtil.sp2px(mContext,8);
        // This integer quotient is used only in the log line.
        int max=  video.getCountBean().getRunningNum()/Max;
        // Each ratio is count / Max in float arithmetic. For example, 6 running against a Max of
        // 12 gives 0.5.
        float bi=(float)video.getCountBean().getRunningNum()/Max;
        float bi2=video.getCountBean().getCompletedNum()/(float)Max;
        float bi3=video.getCountBean().getWillCompleteNum()/(float)Max;
        Logger.e("最长的是多少呢"+max+"比例----"+width+"-------"+height+"---------"+WindowUtil.dp2px(mContext,135)+"真正的比例"+bi);
        Log.e("最大值",Max+"xxxxx");
        TextView tv_build=helper.getView(R.id.tv_building);
        // Bar length is weight * ratio * 11/12, with a 5 dp height and no layout weight. With 840
        // and 0.5 that is 385 px, so a count equal to Max fills 11/12 of the track.
        LinearLayout.LayoutParams layoutParams = new  LinearLayout.LayoutParams(
                (int)(weight*bi/12*11),  WindowUtil.dp2px(mContext,5), 0 );
        tv_build.setLayoutParams(layoutParams);
        TextView tv_complete=helper.getView(R.id.tv_complete);
        LinearLayout.LayoutParams layoutParams2= new  LinearLayout.LayoutParams(
                (int)(weight*bi2/12*11),  WindowUtil.dp2px(mContext,5), 0 );
        tv_complete.setLayoutParams(layoutParams2);
        TextView tv_will_comple=helper.getView(R.id.tv_will_comple);
        LinearLayout.LayoutParams layoutParams3 = new  LinearLayout.LayoutParams(
                (int)(weight*bi3/12*11),  WindowUtil.dp2px(mContext,5), 0 );
        tv_will_comple.setLayoutParams(layoutParams3);
    }
}
