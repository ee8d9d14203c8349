/*
 * Shows one department checkbox per item, checked according to the item's checked flag. Ticking or
 * unticking writes the new state back into the data item at the holder's current adapter position.
 * Each bind also appends the row's CheckBox to list, which getList exposes and clearCheckBox
 * empties.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.twentyversion.model.ComUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择发布任务人部门 adapter
 */

public class SelectTaskUsersAdapter extends BaseQuickAdapter<ComUserBean.UserDeptVoListBean, BaseViewHolder> {

    private List<CheckBox> list = new ArrayList<>();
    public SelectTaskUsersAdapter(int layoutResId, @Nullable List<ComUserBean.UserDeptVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ComUserBean.UserDeptVoListBean item) {
        CheckBox cb_department = (CheckBox) helper.getView(R.id.cb_department);
        // Appends on every bind without checking, so a recycled CheckBox can appear more than once
        // until clearCheckBox runs.
        list.add(cb_department);
        if (item.getChecked()){
            cb_department.setChecked(true);
        }else {
            cb_department.setChecked(false);
        }
        // The listener is attached after setChecked, so the state set from getChecked() above is
        // not handled by this new listener.
        cb_department.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // The item is looked up by getAdapterPosition() when the box changes, not taken
               // from the item bound here.
               if (isChecked){
                    getData().get(helper.getAdapterPosition()).setChecked(true);
               }else {
                   getData().get(helper.getAdapterPosition()).setChecked(false);
               }
            }
        });

    }

    public void clearCheckBox(){
        list.clear();
    }
    public List<CheckBox> getList(){
        return list;
    }
}
