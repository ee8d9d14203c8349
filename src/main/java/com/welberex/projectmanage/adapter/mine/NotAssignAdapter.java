/*
 * Binds each assigned-task row with a struck-through description, a status label, the task name, a
 * worker line and the add time formatted as year/month/day hours:minutes by DateTool. Only status
 * 1 and status 2 change the label.
 */
package com.welberex.projectmanage.adapter.mine;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.OkgoAssiginBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.List;

public class NotAssignAdapter extends BaseQuickAdapter<OkgoAssiginBean.DataBean.HaveDoingBean, BaseViewHolder> {
    public NotAssignAdapter(int layoutResId, @Nullable List<OkgoAssiginBean.DataBean.HaveDoingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OkgoAssiginBean.DataBean.HaveDoingBean item) {

        helper.setText(R.id.tv_notproject,item.getTaskDes());
        // The strike-through is set on the paint of the bound view, not on the text, so it applies
        // to whatever this view shows from now on.
        TextView tv = helper.getView(R.id.tv_notproject);
        // setFlags adds strike-through to the flags already on the paint rather than replacing
        // the whole flag set.
        tv.getPaint().setFlags (tv.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG); //设置中划线
        TextView tv_statue = helper.getView(R.id.tv_statue);
        // Status 1 hides the label and status 2 shows it in red. Any other status leaves the
        // label's visibility, text and color as the recycled view last had them.
        if (item.getStatus()==1){
            tv_statue.setVisibility(View.GONE);
        }else if (item.getStatus()==2){
            tv_statue.setText("(未完成)");
            tv_statue.setVisibility(View.VISIBLE);
            tv_statue.setTextColor(Color.RED);
        }

        helper.setText(R.id.tv_namxxxxe,item.getTaskName());
        // String concatenation turns a null worker name into the text "null" after the prefix.
        helper.setText(R.id.tv_worker,"处理人："+item.getWorkerName());
        helper.setText(R.id.tv_time, DateTool.getCustomDate(item.getAddTime(),"yyyy/MM/dd HH:mm"));


    }

}
