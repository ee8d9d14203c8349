/*
 * Binds each not-yet-done assignment task to one list row. The row shows the task description, the
 * task name, the handler's name after a fixed label, and the time the task was added, formatted to
 * the minute.
 */
package com.welberex.projectmanage.adapter.mine;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.OkgoAssiginBean;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.widget.dialog.ConfirmDialogFragment;
import com.welberex.projectmanage.widget.dialog.IosDialog;

import java.util.List;

public class AssignAdapter extends BaseQuickAdapter<OkgoAssiginBean.DataBean.NoDoingBean, BaseViewHolder> {
    private ConfirmDialogFragment confirmDialogFragment;
    private IosDialog iosDialog;
    private FragmentManager fragmentManager;

    public AssignAdapter(int layoutResId, @Nullable List<OkgoAssiginBean.DataBean.NoDoingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OkgoAssiginBean.DataBean.NoDoingBean item) {
        confirmDialogFragment = new ConfirmDialogFragment();
        helper.setText(R.id.select_xxxs, item.getTaskDes());//描述
        helper.setText(R.id.tv_namxxxxe, item.getTaskName());
        // The handler name is joined to a fixed label by string concatenation, so a null name
        // shows as the text null.
        helper.setText(R.id.tv_worker, "处理人：" + item.getWorkerName());
        // DateTool formats the raw add time with a slash-separated date and a 24-hour clock, down
        // to the minute.
        helper.setText(R.id.tv_time, DateTool.getCustomDate(item.getAddTime(), "yyyy/MM/dd HH:mm"));//添加时间
    }
}
