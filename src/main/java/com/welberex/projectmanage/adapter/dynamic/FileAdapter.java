/*
 * Shows a list of plain title strings, one per row, writing each string into the row's title text
 * view.
 */
package com.welberex.projectmanage.adapter.dynamic;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FileAdapter(int layoutResId, @Nullable List<String> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String file_title) {

        // Any exception from setting the text is printed and swallowed, so one bad row does not
        // stop the rest of the list from binding.
        try {
            helper.setText(R.id.tv_title,file_title);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
