/*
 * Renders the days of a month as checkable cells and draws runs of consecutive checked days as
 * joined shapes. convert() binds each day's title and records its checkbox and two connector views
 * in parallel lists. A click stores the new state in the day's MonthBean, then recomputes the look
 * of all 31 days with clickChange(). Each clickChange() call also hands the labels of every
 * checked box to MonthInterfaceUtils.setMonthDays, which is how the selection leaves the adapter.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.callback.MonthInterfaceUtils;
import com.welberex.projectmanage.twentyversion.model.MonthBean;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends BaseQuickAdapter<MonthBean, BaseViewHolder> {

    /**
     * These three lists are indexed by day position: index i holds the views of day i+1. They are
     * filled at each day's position by convert(), so clickChange() only works after convert() has
     * run once per day, in order.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();
    private List<View> leftViewList = new ArrayList<>();
    private List<View> rightViewList = new ArrayList<>();

    public MonthAdapter(int layoutResId, @Nullable List<MonthBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MonthBean item) {
        final CheckBox checkBox = helper.getView(R.id.tv_month_day);
        View viewLeft = helper.getView(R.id.view_left);
        View viewRight = helper.getView(R.id.view_right);
        // Layout position decides whether these views replace an entry already recorded for this
        // day on a rebind, or are appended on a first bind; with empty lists, position 0 takes the
        // else branch and becomes index 0.
        int index = helper.getLayoutPosition();
        if (index >= 0 && index < checkBoxList.size()) {
            leftViewList.set(index, viewLeft);
            rightViewList.set(index, viewRight);
            checkBoxList.set(index, checkBox);
        } else {
            leftViewList.add(viewLeft);
            rightViewList.add(viewRight);
            checkBoxList.add(checkBox);
        }

        helper.setText(R.id.tv_month_day, item.getTitle());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches store the new state in the item at the adapter position and then
                // redraw all 31 days, because a day's shape depends on its neighbours: checking
                // one day changes how the days on either side are drawn. The fixed count means at
                // least 31 checkboxes must be recorded, or clickChange() throws
                // IndexOutOfBoundsException.
                if (checkBox.isChecked()) {
                    getData().get(helper.getAdapterPosition()).setCheck(true);
                    for (int i = 0; i < 31; i++) {
                        clickChange(i);
                    }
                } else {
                    getData().get(helper.getAdapterPosition()).setCheck(false);
                    for (int i = 0; i < 31; i++) {
                        clickChange(i);
                    }
                }
            }
        });

    }

    /**
     * Redraws one day from its own checked state and its neighbours'. A lone checked day gets
     * blue_round. The start of a run gets blue_left with its right connector filled, and the end
     * of a run gets blue_right with its left connector filled. A day inside a run gets a plain
     * bt_color fill with both connectors filled. Unchecked days and their connectors turn white.
     */
    public void clickChange(int clickPosition) {
        // Index 0 has no left neighbour, so only index 1 is consulted; this branch also paints
        // index 1 and its left connector, which the loop's later call for index 1 repaints by the
        // middle-day rules.
        if (clickPosition == 0) {//第一天
            if (checkBoxList.get(0).isChecked()) {//选中第一个选项
                if (checkBoxList.get(1).isChecked()) {
                    checkBoxList.get(0).setBackground(mContext.getResources().getDrawable(R.drawable.blue_left));
                    checkBoxList.get(1).setBackground(mContext.getResources().getDrawable(R.drawable.blue_right));
                    rightViewList.get(0).setBackgroundColor(mContext.getResources().getColor(R.color.bt_color));
                    leftViewList.get(1).setBackgroundColor(mContext.getResources().getColor(R.color.bt_color));
                } else {
                    checkBoxList.get(0).setBackground(mContext.getResources().getDrawable(R.drawable.blue_round));
                    checkBoxList.get(1).setBackground(mContext.getResources().getDrawable(R.drawable.white_round));
                    rightViewList.get(0).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    leftViewList.get(1).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                checkBoxList.get(0).setBackground(mContext.getResources().getDrawable(R.drawable.white_round));
                rightViewList.get(0).setBackgroundColor(mContext.getResources().getColor(R.color.white));

            }

        } else if (clickPosition == 30) {//31
            // Index 30 has no right neighbour, so only index 29 decides between blue_right and
            // blue_round.
            if (checkBoxList.get(30).isChecked()) {
                if (checkBoxList.get(29).isChecked()) {
                    checkBoxList.get(30).setBackground(mContext.getResources().getDrawable(R.drawable.blue_right));
                    leftViewList.get(30).setBackgroundColor(mContext.getResources().getColor(R.color.bt_color));
                } else {
                    checkBoxList.get(30).setBackground(mContext.getResources().getDrawable(R.drawable.blue_round));
                    leftViewList.get(30).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            } else {

                checkBoxList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                leftViewList.get(30).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        } else {//中间天数
            if (checkBoxList.get(clickPosition).isChecked()) {//选中了
                // Worked case: with indices 3, 4 and 5 checked and 2 and 6 not, index 4 takes this
                // fill, index 3 takes blue_left with its right connector filled, and index 5 takes
                // blue_right with its left connector filled.
                if (checkBoxList.get(clickPosition - 1).isChecked() && checkBoxList.get(clickPosition + 1).isChecked()) {//左边 右边
                    checkBoxList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.bt_color));
                    leftViewList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.bt_color));
                    rightViewList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.bt_color));
                } else if (!checkBoxList.get(clickPosition - 1).isChecked() && !checkBoxList.get(clickPosition + 1).isChecked()) {
                    checkBoxList.get(clickPosition).setBackground(mContext.getResources().getDrawable(R.drawable.blue_round));
                    leftViewList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    rightViewList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                } else if (!checkBoxList.get(clickPosition - 1).isChecked() && checkBoxList.get(clickPosition + 1).isChecked()) {
                    checkBoxList.get(clickPosition).setBackground(mContext.getResources().getDrawable(R.drawable.blue_left));
                    leftViewList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    rightViewList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.bt_color));
                } else if (checkBoxList.get(clickPosition - 1).isChecked() && !checkBoxList.get(clickPosition + 1).isChecked()) {
                    checkBoxList.get(clickPosition).setBackground(mContext.getResources().getDrawable(R.drawable.blue_right));
                    leftViewList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.bt_color));
                    rightViewList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            } else {
                checkBoxList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                rightViewList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                leftViewList.get(clickPosition).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
        // Collects the trimmed label of each checked box in list order; after a click the last of
        // the 31 calls publishes the final selection, and with nothing checked an empty list is
        // sent.
        ArrayList<String> stringList = new ArrayList<>();
        for (CheckBox checkBox : checkBoxList) {
            if (checkBox.isChecked()) {
                stringList.add(checkBox.getText().toString().trim());
            }
        }
        MonthInterfaceUtils.setMonthDays(stringList);
    }

    /**
     * Returns the adapter's own list, so callers that change it change what clickChange() reads.
     */
    public List<CheckBox> getCheckBoxList() {
        return checkBoxList;
    }

    /**
     * 设置 月 全部不选中
     */
    public void setMonthUnChecked() {
        // setChecked() does not fire the click listener, so the beans keep their stored states and
        // the shapes are redrawn explicitly below; with no recorded boxes, no redraw runs and
        // nothing is published.
        for (CheckBox checkBox : checkBoxList) {
            checkBox.setChecked(false);
        }
        for (int i = 0; i < checkBoxList.size(); i++) {
            clickChange(i);
        }
    }
}
