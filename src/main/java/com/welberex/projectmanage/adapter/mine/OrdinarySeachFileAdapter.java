/*
 * Binds project rows, each with a checkbox labelled by the project name, and keeps a set of the
 * items the user unchecked so that a rebind restores the user's choice. Each bind also appends the
 * row's checkbox and name view to two lists that callers can read. refresh empties those lists
 * before it asks for a full rebind. A click on a checkbox calls AllCheckCallbackUtils.getAllChecks
 * after the checked state has changed.
 */
package com.welberex.projectmanage.adapter.mine;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.callback.AllCheckCallbackUtils;
import com.welberex.projectmanage.model.bean.OrdinaryProjectBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrdinarySeachFileAdapter extends BaseQuickAdapter<OrdinaryProjectBean, BaseViewHolder> {


    /**
     * convert appends one entry per bind, not one per row, so a recycled view is added again until
     * refresh clears the list.
     */
    private List<AppCompatCheckBox> checkBoxList = new ArrayList<>();
    private List<TextView> tvList = new ArrayList<>();
    /**
     * Holds only the items the user unchecked, and any item not in the set counts as checked.
     * Lookups depend on OrdinaryProjectBean's equals and hashCode.
     */
    private final Set<OrdinaryProjectBean> uncheckedItems = new HashSet<>();

    public OrdinarySeachFileAdapter(int layoutResId, @Nullable List<OrdinaryProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrdinaryProjectBean item) {

        helper.addOnClickListener(R.id.tv_pro_name);
        final TextView tv = helper.getView(R.id.tv_pro_name);
        helper.addOnClickListener(R.id.tv_pro_name);
        final AppCompatCheckBox cb_ordinary = helper.getView(R.id.cb_ordinary);

        checkBoxList.add(cb_ordinary);

        // Every bind restores the user's last choice for this item; items start checked.
        cb_ordinary.setOnCheckedChangeListener(null);
        cb_ordinary.setChecked(!uncheckedItems.contains(item));
        cb_ordinary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    uncheckedItems.remove(item);
                } else {
                    uncheckedItems.add(item);
                }
            }
        });

        tvList.add(tv);

        cb_ordinary.setText(item.getName());


        // A CompoundButton toggles, and so fires onCheckedChanged, before it runs its click
        // listener, so uncheckedItems is already updated when getAllChecks runs.
        cb_ordinary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllCheckCallbackUtils.getAllChecks();
            }
        });

    }

    /**
     * Returns the live list rather than a copy, so later binds and refresh calls show through to
     * callers.
     */
    public List<AppCompatCheckBox> getCheckBoxList() {
        return checkBoxList;
    }

    /**
     * Returns the live list of name views, in bind order, with the same growth rule as the
     * checkbox list.
     */
    public List<TextView> gettvList() {
        return tvList;
    }

    /**
     * Clearing before notifyDataSetChanged lets rebinding refill checkBoxList and tvList.
     */
    public void refresh() {
        checkBoxList.clear();
        tvList.clear();
        notifyDataSetChanged();
    }


}
