/*
 * Sectioned adapter that draws vertical bars for each month, for a Video's running, completed and
 * to-be-completed counts, with each count shown as text on its bar. A header of "0年" hides the
 * header block, and an item named "0月" hides the whole bar area. Bar heights are scaled against
 * SaveUtils.getmaxNum(), raised to at least 5, and against the screen height minus 106 dp. Clicks
 * on the three bars are registered as child clicks with the base adapter. The first non-zero
 * segment, checked in the order to-be-completed, completed, running, gets a rounded background.
 */
package com.welberex.projectmanage.widget.trendview;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.SaveUtils;

import java.util.List;

public class OzoOritationAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public OzoOritationAdapter(int sectionHeadResId, int layoutResId, List<MySection> data) {
        super(sectionHeadResId, layoutResId, data);
    }
    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        // The header text is set even when the header block is then hidden.
        helper.setText(R.id.tv_ozo_year, item.getHeader());
        if (item.getHeader().equals("0年")){
            helper.setVisible(R.id.ll_ozo_head,false);
        }else {
            helper.setVisible(R.id.ll_ozo_head,true);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        Video current_year=item.t;
        // Child clicks are registered before the null check, so rows with no Video still report
        // clicks on these views.
        helper.addOnClickListener(R.id.tv_will_comple);
        helper.addOnClickListener(R.id.tv_complete);
        helper.addOnClickListener(R.id.tv_building);
        // A row with no Video skips all drawing and keeps whatever its recycled views last showed.
        if (current_year!=null){
            Log.e("当前月份",new Gson().toJson(current_year)+"--");
            // For "0月" the bar area is only hidden; bar sizes and texts keep their recycled
            // values.
            if (current_year.getName().equals("0月")){
                helper.setVisible(R.id.ll_ozo_all_height,false);
            }else {
                helper.setVisible(R.id.ll_ozo_all_height,true);
                helper.setText(R.id.tv_ozo_my_month,current_year.getName());
                int Max = SaveUtils.getmaxNum();
                // Maxima up to 5 are raised to 5. Larger values are used as they are.
                if (Max>5){
                }else if (Max<=5){
                    Max=5;
                }
                // The measured and laid-out sizes of ll_max_height only feed the log message
                // below.
                LinearLayout ll_all_hegiht=helper.getView(R.id.ll_max_height);
                int a1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int b1 = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                ll_all_hegiht.measure(a1,b1);
                //得到控件的宽高
                int width = ll_all_hegiht.getHeight();
                int height = ll_all_hegiht.getMeasuredHeight();
                helper.setText(R.id.tv_building,current_year.getCountBean().getRunningNum()+"");
                helper.setText(R.id.tv_complete,current_year.getCountBean().getCompletedNum()+"");
                helper.setText(R.id.tv_will_comple,current_year.getCountBean().getWillCompleteNum()+"");
                // The full bar height for a count equal to Max is the screen height minus 106 dp.
                int screenHeight = WindowUtil.getScreenHeight(mContext,false);
                int weight =screenHeight- WindowUtil.dp2px(mContext,106);
                // This integer quotient is used only in the log line.
                int max=  current_year.getCountBean().getRunningNum()/Max;
                float bi=(float)current_year.getCountBean().getRunningNum()/Max;
                float bi2=current_year.getCountBean().getCompletedNum()/(float)Max;
                float bi3=current_year.getCountBean().getWillCompleteNum()/(float)Max;
                Logger.e("最长的是多少呢"+max+"比例----"+width+"-------"+height+"---------"+ WindowUtil.dp2px(mContext,135)+"真正的比例"+bi);
                // The container's own params object is changed in place to the sum of the three
                // bar heights. For example, a weight of 1800, a Max of 5 and counts of 2 running,
                // 1 completed and 0 to-be-completed give 720 + 360 + 0 = 1080 px.
                ViewGroup.LayoutParams layoutParam = ll_all_hegiht.getLayoutParams();
                int a=layoutParam.width;
                int b=layoutParam.height;
                int y1=(int)(weight*bi);
                int y3=(int)(weight*bi3);
                int y2=(int)(weight*bi2);
                layoutParam.height=y1+y3+y2;
                Log.e("最大值",Max+"xxxxx");
                //柱状图
                TextView tv_build=helper.getView(R.id.tv_building);
                // Each bar is 15 dp wide, with the height computed above and no layout weight.
                LinearLayout.LayoutParams layoutParams2 = new  LinearLayout.LayoutParams(
                       WindowUtil.dp2px(mContext,15), y1, 0 );
                tv_build.setLayoutParams(layoutParams2);
                TextView tv_complete=helper.getView(R.id.tv_complete);
                LinearLayout.LayoutParams layoutParams3= new  LinearLayout.LayoutParams(
                        WindowUtil.dp2px(mContext,15), y2, 0 );
                tv_complete.setLayoutParams(layoutParams3);
                TextView tv_will_comple=helper.getView(R.id.tv_will_comple);
                LinearLayout.LayoutParams layoutParams4 = new  LinearLayout.LayoutParams(
                        WindowUtil.dp2px(mContext,15), y3, 0 );
                tv_will_comple.setLayoutParams(layoutParams4);
                // Only the first non-zero count, in the order to-be-completed, completed, running,
                // gets a rounded drawable, and the bars after it in that order get plain ones.
                // Both getSelect branches set the same drawables. When all three counts are zero,
                // no background is set and a recycled row keeps its old ones.
                int will=current_year.getCountBean().getWillCompleteNum();
                int com=current_year.getCountBean().getCompletedNum();
                int build=current_year.getCountBean().getRunningNum();
                if (will!=0){
                    if (current_year.getSelect()==0){
                        tv_will_comple.setBackgroundResource(R.drawable.ozo_will_com_round);
                        tv_complete.setBackgroundResource(R.drawable.ozo_com);
                        tv_build.setBackgroundResource(R.drawable.ozo_build);
                    }else {
                        tv_will_comple.setBackgroundResource(R.drawable.ozo_will_com_round);
                        tv_complete.setBackgroundResource(R.drawable.ozo_com);
                        tv_build.setBackgroundResource(R.drawable.ozo_build);
                    }
                }else {
                    if (com!=0){
                        if (current_year.getSelect()==0){
                            tv_complete.setBackgroundResource(R.drawable.ozo_com_round);
                            tv_build.setBackgroundResource(R.drawable.ozo_build);
                        }else {
                            tv_complete.setBackgroundResource(R.drawable.ozo_com_round);
                            tv_build.setBackgroundResource(R.drawable.ozo_build);
                        }
                    }else {
                        if (build!=0){
                            if (current_year.getSelect()==0){
                                tv_build.setBackgroundResource(R.drawable.ozo_build_round);
                            }else {
                                tv_build.setBackgroundResource(R.drawable.ozo_build_round);
                            }
                        }
                    }
                }
            }

        }
    }
}
