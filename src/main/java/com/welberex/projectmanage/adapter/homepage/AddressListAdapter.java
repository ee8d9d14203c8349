/*
 * Shows each position group as a title plus a nested vertical list of that group's users, rendered
 * by Item_AddressListAdapter.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.mine.Item_AddressListAdapter;
import com.welberex.projectmanage.model.bean.ProjectUserBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<ProjectUserBean, BaseViewHolder> {

    /**
     * These fields hold only the nested list, adapter and layout manager of the most recently
     * bound row, because each convert call overwrites them.
     */
    private Item_AddressListAdapter addressListAdapter;
    private RecyclerView rv_item_address_list;
    private LinearLayoutManager manager;

    public AddressListAdapter(int layoutResId, @Nullable List<ProjectUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectUserBean item) {
         helper.setText(R.id.tv_position,item.getPosition());
        rv_item_address_list = helper.getView(R.id.rv_item_address_list);
        // A fresh layout manager and adapter are created on every bind, so a recycled row gets a
        // new nested list instead of appending to the old one.
        manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        addressListAdapter = new Item_AddressListAdapter(R.layout.item_item_addresslist, null);
        rv_item_address_list.setLayoutManager(manager);
        rv_item_address_list.setAdapter(addressListAdapter);
        // getUsers must not return null here, and an empty list leaves the new nested adapter
        // empty.
        if(item.getUsers().size()>0){
            addressListAdapter.addData(item.getUsers());
        }

    }



}
