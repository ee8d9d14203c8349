/*
 * Binds completion entries as a bulleted name, how long ago the entry was in days or "today", and
 * a finish icon at the right of the title for type 1.
 */
package com.welberex.projectmanage.adapter.homepage;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.CompleteInfoBean;

import java.util.List;

public class CompleteAdapter extends BaseQuickAdapter<CompleteInfoBean, BaseViewHolder> {
    public CompleteAdapter(int layoutResId, @Nullable List<CompleteInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompleteInfoBean item) {

        helper.setText(R.id.tv_title, "·  " + item.getName());
        final TextView textView = helper.getView(R.id.tv_title);
        // A day count of 0 or less shows "今天", and a count such as 3 shows "3天前".
        if(item.getDayAgo()>0){
            helper.setText(R.id.tv_long_ago, item.getDayAgo() + "天前");
        }else {
            helper.setText(R.id.tv_long_ago, "今天");
        }

        if (item.getType() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.finish);
            // setCompoundDrawables draws nothing without bounds, so they are set here to the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Other types clear the drawables so a recycled row does not keep the icon.
            textView.setCompoundDrawables(null, null, null, null);
        }
    }
}
