/*
 * Binds a sectioned list of monthly entries into vertical stacked bar charts. convertHead fills
 * the year headers and convert fills each month row, sizing three bars (running, completed,
 * will-complete) against a shared maximum read from SaveUtils. convert picks rounded or
 * highlighted drawables from which counts are nonzero and whether the entry is selected. It also
 * stores a label and its digit lengths in fields that DrawText reads, so DrawText depends on
 * convert having run for the intended item. smoothMoveToPosition scrolls a RecyclerView until a
 * given position is visible or at the top.
 */
package com.welberex.projectmanage.widget.trendview;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;

import java.util.ArrayList;
import java.util.List;

public class OzoSectionAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    private List mData;

    private RelativeLayout relativeLayout;

    private RecyclerView mycycles;
    private int Max = 0;

    /**
     * Layout position that convert compares against when binding a selected entry; while it is not
     * above 0, the selected entry is always measured.
     */
    private int lastIndex = -1;

    //辅助画方框位置
    private int myleftWidth = 0;
    private int newmyleftWidth = 0;

    private float textPaintWidth;

    /**
     * Label built by convert as "(running,completed,willComplete)"; DrawText colours it with the
     * three length fields below, which must describe the same counts.
     */
    private String drawText;
    /**
     * Character counts of each number in drawText, taken from String.valueOf, so a minus sign
     * would be counted too.
     */
    private int buildingLenth = 0;
    private int comLenth = 0;
    private int willComLenth = 0;


    /**
     * Keeps the container layout, the list view and the month detail text view for later use; the
     * data list is also held in mData.
     */
    public OzoSectionAdapter(int layoutResId, int sectionHeadResId, List data, RelativeLayout mrelativeLayout, TextView yearText, RecyclerView mycycles, TextView tv_month_detail) {
        super(layoutResId, sectionHeadResId, data);
        this.mData = data;
        relativeLayout = mrelativeLayout;

        this.mycycles = mycycles;

        this.tv_month_detail = tv_month_detail;

    }

    private TextView tv_month_detail;

    @Override
    protected void convertHead(final BaseViewHolder helper, final MySection item) {
        helper.setText(R.id.tv_my_year, item.getHeader());
        //当年份为 0 年时不显示头部
        if (item.getHeader().equals("0年")) {
            helper.setVisible(R.id.ll_my_head, false);
        } else {
            helper.setVisible(R.id.ll_my_head, true);
        }
        // Registering ll_my_head as a child click target sends header taps to the adapter's child
        // click listener.
        helper.addOnClickListener(R.id.ll_my_head);

    }


    @Override
    protected void convert(BaseViewHolder helper, MySection item) {


        final Video video = item.t;

        LinearLayout ll_three = helper.getView(R.id.ll_three);
        // Taps anywhere on the row are delivered through the adapter's child click listener.
        helper.addOnClickListener(R.id.ll_all_height);

        TextView tv_three = helper.getView(R.id.tv_three);


        Log.e("数字", video.getFirst() + "??");
        final List<TextView> drawViews = new ArrayList<>();
        getData();



        // A "0月" name hides the month label, matching the "0年" rule for headers.
        if (video.getName().equals("0月")) {
            helper.setVisible(R.id.tv_my_month, false);
        } else {
            helper.setText(R.id.tv_my_month, video.getName());
            helper.setVisible(R.id.tv_my_month, true);
        }


        // Maxima up to 5 are raised to 5, so a chart whose largest month is small never fills
        // the full 135dp. Larger maxima are used unchanged.
        int SMax = SaveUtils.getmaxNum();
        if (SMax <= 5) {
            SMax = 5;
        }

        final LinearLayout ll_max_height = helper.getView(R.id.ll_max_height);

        ll_max_height.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));       //重新测量一次最高高度
        // Both heights are only logged; getHeight reflects the last layout pass, while the
        // measured height comes from the unspecified measure just above.
        int llMHeight = ll_max_height.getHeight();
        int mSMeasuredHeight = ll_max_height.getMeasuredHeight();

        final int theGreatestHeight = WindowUtil.dp2px(mContext, 135);   //最大高度 135dp

        // Integer division, so this is 0 whenever the running count is below SMax; it only appears
        // in the log.
        final int theGreatestNum = video.getCountBean().getRunningNum() / SMax;   //最大值当前的个数
        // Each ratio is the count divided by SMax in float, so a count equal to SMax maps to the
        // full 135dp bar.
        final float bili = (float) video.getCountBean().getRunningNum() / (float) SMax;
        final float comBili = (float) video.getCountBean().getCompletedNum() / (float) SMax;
        final float willBili = (float) video.getCountBean().getWillCompleteNum() / (float) SMax;

        Logger.e("最长的是多少呢" + theGreatestNum + "比例----" + llMHeight + "-------" + mSMeasuredHeight + "---------" + WindowUtil.dp2px(mContext, 135) + "真正的比例" + bili);


        final ViewGroup.LayoutParams gp = ll_max_height.getLayoutParams();
        int mWidth = gp.width;
        int mHeight = gp.height;

        // Worked example: with SMax 10, counts 4, 3 and 2, and 135dp equal to 270px, the bars get
        // 108, 81 and 54 px; each is truncated to int separately.
        final int myBueldingHeight = (int) (bili * theGreatestHeight);    //楼盘分支高度
        final int myWillBueldingHeight = (int) (willBili * theGreatestHeight);    //将完成分支高度
        final int myComBueldingHeight = (int) (comBili * theGreatestHeight);    //完成分支高度

        // The container is as tall as the three bars stacked, 243 px in that example, so when the
        // counts sum above SMax it grows past 135dp.
        gp.height = myBueldingHeight + myWillBueldingHeight + myComBueldingHeight;


        Log.e("最大值", SMax + "xxxxx");
        final TextView tv_building = helper.getView(R.id.tv_building);
        // Each bar is 5dp wide with weight 0, so its height comes only from the computed pixels.
        LinearLayout.LayoutParams localParams = new LinearLayout.LayoutParams(WindowUtil.dp2px(mContext, 5), myBueldingHeight, 0);
        tv_building.setLayoutParams(localParams);


        final TextView tv_complete = helper.getView(R.id.tv_complete);
        LinearLayout.LayoutParams localParamscomplete = new LinearLayout.LayoutParams(WindowUtil.dp2px(mContext, 5), myComBueldingHeight, 0);
        tv_complete.setLayoutParams(localParamscomplete);

        final TextView tv_will_comple = helper.getView(R.id.tv_will_comple);
        LinearLayout.LayoutParams localParamswill = new LinearLayout.LayoutParams(WindowUtil.dp2px(mContext, 5), myWillBueldingHeight, 0);
        tv_will_comple.setLayoutParams(localParamswill);

        int willcom = video.getCountBean().getWillCompleteNum();
        int com = video.getCountBean().getCompletedNum();
        int runNum = video.getCountBean().getRunningNum();

        // Lengths are taken here so DrawText can place its colour spans; for example, counts 12, 3
        // and 0 give 2, 1 and 1.
        buildingLenth = String.valueOf(runNum).length();
        comLenth = String.valueOf(com).length();
        willComLenth = String.valueOf(willcom).length();
        //绘制文字
        drawText = "(" + runNum + "," + com + "," + willcom + ")";

        //赋值给主控件大小
        ll_max_height.setLayoutParams(gp);


        int leftBuild = tv_building.getLeft();
        int leftCom = tv_complete.getLeft();
        int leftwillCom = tv_will_comple.getLeft();
        int dp29 = WindowUtil.dp2px(mContext, 29);
        // The topmost nonzero segment (will-complete, else completed, else running) gets the
        // rounded drawable, and the segments below it get the square one, with _high variants when
        // select is 1. tv_three is made visible on every bind and only the select 0 branches hide
        // it, so when all counts are 0 no drawable is set and it stays visible.
        tv_three.setVisibility(View.VISIBLE);
        //最大值为完成的
        if (willcom == 0) {
            if (com == 0) {
                //最大值为进行中
                if (runNum != 0) {

                    if (video.getSelect() == 0) {

                        tv_three.setVisibility(View.GONE);

                        tv_building.setBackgroundResource(R.drawable.ozo_build_round);
                    } else {
                        tv_building.setBackgroundResource(R.drawable.ozo_build_round_high);
                    }

                }
            } else {
                if (video.getSelect() == 0) {

                    tv_three.setVisibility(View.GONE);
                    tv_complete.setBackgroundResource(R.drawable.ozo_com_round);

                    tv_building.setBackgroundResource(R.drawable.ozo_build);
                } else {
                    tv_complete.setBackgroundResource(R.drawable.ozo_com_round_high);

                    tv_building.setBackgroundResource(R.drawable.ozo_build_high);

                }
            }
            //最大值为将完成
        } else {
            if (video.getSelect() == 0) {

                tv_three.setVisibility(View.GONE);


                tv_will_comple.setBackgroundResource(R.drawable.ozo_will_com_round);
                tv_complete.setBackgroundResource(R.drawable.ozo_com);
                tv_building.setBackgroundResource(R.drawable.ozo_build);
            } else {
                tv_will_comple.setBackgroundResource(R.drawable.ozo_will_com_round_high);
                tv_complete.setBackgroundResource(R.drawable.ozo_com_high);
                tv_building.setBackgroundResource(R.drawable.ozo_build_high);
            }
        }

        String dataTime = video.getTime();
        // The month is built with getCurrentMonth() + 1; both time strings are only logged.
        String myTime = DateTool.getCurrentYear() + "-" + (DateTool.getCurrentMonth() + 1);

        Logger.e("数据时间是：" + dataTime + "---------当前时间是：" + myTime);

        // For the selected entry, the building bar's screen x is stored in myleftWidth. If
        // lastIndex is above 0 and equals this row's layout position, the method returns first and
        // leaves the stored value unchanged.
        if (item.t.getSelect() == 1) {

            if (lastIndex > 0) {

                //上一个选中不会执行
                if (lastIndex == helper.getLayoutPosition()) {
                    return;
                }
                int[] local = new int[2];
                tv_building.getLocationOnScreen(local);

                int mymyleftWidth = local[0];
                int mymyleftHeight = local[1];
                myleftWidth = mymyleftWidth;


            } else {

                int[] local = new int[2];
                tv_building.getLocationOnScreen(local);
                int mymyleftWidth = local[0];
                int mymyleftHeight = local[1];

                myleftWidth = mymyleftWidth;


            }

        }

    }


    /**
     * 文字绘制
     */
    private void DrawText(int left, int top) {

        // left and top only appear in the log; the spans depend only on drawText and the length
        // fields.
        Logger.e("左边距是" + left + "---上边距是" + top);


        //设置富文本
        SpannableString sp = new SpannableString(drawText);
        // Spans follow the layout of drawText. For "(12,3,0)" the lengths 2, 1 and 1 give white
        // [0,1), build colour [1,3), white [3,4), completed colour [4,5), white [5,6),
        // will-complete colour [6,7) and white [7,8) for the closing bracket.
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.ozo_build_current)), 1, 1 + buildingLenth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)), 1 + buildingLenth, 1 + buildingLenth + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.ozo_com_current)), 1 + buildingLenth + 1, 1 + buildingLenth + 1 + comLenth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)), 1 + buildingLenth + 1 + comLenth, 1 + buildingLenth + 1 + comLenth + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.ozo_will_com_current)), 1 + buildingLenth + 1 + comLenth + 1, 1 + buildingLenth + 1 + comLenth + 1 + willComLenth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)), drawText.length() - 1, drawText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


    }

    /**
     * 滑动到指定位置
     */
    private int mToPosition;
    /**
     * Set together with mToPosition when the target lies past the last visible row, marking that a
     * smooth scroll toward it was started.
     */
    private boolean mShouldScroll;

    /**
     * Worked example: with rows 3 to 8 visible, position 1 smooth-scrolls to that row. Position 5
     * scrolls by the top of child 2 so that row lands at the top. Position 12 smooth-scrolls and
     * records 12 in mToPosition.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Guards getChildAt against an index outside the current children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Replaces the RecyclerView given to the constructor.
     */
    public void getMyView(RecyclerView mrecyclerView) {
        mycycles = mrecyclerView;
    }
}
