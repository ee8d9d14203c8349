package com.welberex.projectmanage.adapter.mine;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.callback.AllCheckCallbackUtils;
import com.welberex.projectmanage.model.bean.OrdinaryProjectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows projects as checkboxes. Every bound checkbox and title view is kept in lists that callers
 * can read.
 */
public class OrdinarySeachFileAdapter extends BaseQuickAdapter<OrdinaryProjectBean, BaseViewHolder> {


    private List<AppCompatCheckBox> checkBoxList = new ArrayList<>();
    private List<TextView> tvList = new ArrayList<>();

    public OrdinarySeachFileAdapter(int layoutResId, @Nullable List<OrdinaryProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrdinaryProjectBean item) {

        helper.addOnClickListener(R.id.tv_pro_name);
        final TextView tv = helper.getView(R.id.tv_pro_name);
        helper.addOnClickListener(R.id.tv_pro_name);
        final AppCompatCheckBox cb_ordinary = helper.getView(R.id.cb_ordinary);

        // Each bind appends, so a recycled view can be in the list more than once until refresh()
        // clears it.
        checkBoxList.add(cb_ordinary);

        // Every bind forces the box to checked, whatever it was before.
        cb_ordinary.setChecked(true);

        tvList.add(tv);

        cb_ordinary.setText(item.getName());


        cb_ordinary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click passes no state. AllCheckCallbackUtils reads the boxes itself.
                AllCheckCallbackUtils.getAllChecks();
            }
        });

    }

    public List<AppCompatCheckBox> getCheckBoxList() {
        return checkBoxList;
    }

    public List<TextView> gettvList() {
        return tvList;
    }

    /**
     * Clearing before notifyDataSetChanged lets rebinding refill checkBoxList. tvList is not
     * cleared here.
     */
    public void refresh() {
        checkBoxList.clear();
        notifyDataSetChanged();
    }


}
