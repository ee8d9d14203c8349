/*
 * Lists search results by name only: each row's tv_project_name receives the result's name.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.SearchResultBean;

import java.util.List;

public class ProjectQueryAdapter extends BaseQuickAdapter<SearchResultBean,BaseViewHolder> {
    public ProjectQueryAdapter(int layoutResId, @Nullable List<SearchResultBean> data) {
        super(layoutResId, data);
    }

    /**
     * Takes only a layout id and starts with no data, so items must be supplied later through the
     * base adapter's data methods.
     */
    public ProjectQueryAdapter(int selectMeetingItem) {
        super(selectMeetingItem);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean item) {

        helper.setText(R.id.tv_project_name,item.getName());


    }
}
