/*
 * Shows each string as the label of a checkbox row and registers the checkbox as a child click
 * target, so clicks reach the adapter's child click listener. Every bind records the row's
 * checkbox by layout position; callers read the list through getCheckBoxList or uncheck all
 * entries at once with setUnChecked.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 周期每周 Adapter
 */

public class RegularWeekAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds each row's checkbox at the row's position; a row that is bound again replaces its
     * entry.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();
    public RegularWeekAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        CheckBox cb_regular = (CheckBox) helper.getView(R.id.cb_regular);
        helper.addOnClickListener(R.id.cb_regular);

        int index = helper.getLayoutPosition();
        // A position inside the list replaces its entry; any other position appends, e.g. position
        // 5 on a list of size 3 lands at index 3.
        if (index >= 0 && index < checkBoxList.size()) {
            checkBoxList.set(index, cb_regular);
        } else {
            checkBoxList.add(cb_regular);
        }
        helper.setText(R.id.cb_regular,item);
    }

    public List<CheckBox> getCheckBoxList() {
        return checkBoxList;
    }

    /**
     * Unchecks every collected checkbox.
     */
    public void setUnChecked(){
        for (CheckBox checkBox :checkBoxList){
            checkBox.setChecked(false);
        }
    }
}
