/*
 * Binds reminder rows with a checkbox, an unread marker, a title, a date and the content, and
 * keeps each item's checked flag in step with its checkbox. Each bind appends the row's checkbox
 * to checkBoxList. showCheckBoxes and hidenCheckBoxes walk that list, while allChecked and
 * allUnChecked change only the data items. After any checkbox change, the listener given to
 * setListener receives 1 if some listed box is checked and 0 otherwise.
 */
package com.welberex.projectmanage.adapter.msg;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.interfaces.MsgAllCheckInterface;
import com.welberex.projectmanage.model.bean.RemindMsgBean;

import java.util.ArrayList;
import java.util.List;

public class MsgRemindAdapter extends BaseQuickAdapter<RemindMsgBean.ListBean, BaseViewHolder> {


    /**
     * Grows on every bind and shrinks only through clearCheckList or the remove methods, so it can
     * hold more entries than there are visible rows.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();
    /**
     * Stays null until setListener is called. While it is null, checkbox changes are only logged.
     */
    private MsgAllCheckInterface mMsgAllCheckInterface;


    public MsgRemindAdapter(int layoutResId, @Nullable List<RemindMsgBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RemindMsgBean.ListBean item) {

        CheckBox cb = helper.getView(R.id.cb_remind);
        checkBoxList.add(cb);

        // The listener is attached before the setChecked calls below. When a recycled checkbox's
        // state differs from the item's flag, binding fires the listener, which writes the same
        // value back and notifies mMsgAllCheckInterface.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int position = helper.getAdapterPosition();
                // For a detached row the item update is skipped, but the listener is still
                // notified below.
                if (position == RecyclerView.NO_POSITION) {
                    // The row is detached, so there is no item to update.
                } else if (isChecked) {
                    getData().get(position).setChecked(true);

                } else {
                    getData().get(position).setChecked(false);
                }

                if (mMsgAllCheckInterface != null) {
                    mMsgAllCheckInterface.isAllCheck(getCheckNum());
                }else {
                    Log.e("空空空","空空如也");
                }
            }
        });

        if (item.getChecked()) {
            cb.setChecked(true);
        }else {
            cb.setChecked(false);
        }

        if (item.isIsRead()) {
            //已读
            helper.setVisible(R.id.view_remind,false);
        }else{
            //未读
            helper.setVisible(R.id.view_remind,true);
        }

        // A null visibility flag leaves the checkbox as the recycled view had it.
        if (item.getVisiable() != null) {
            if (item.getVisiable()) {
                cb.setVisibility(View.VISIBLE);
            } else {
                cb.setVisibility(View.GONE);
            }
        }

        helper.setText(R.id.tv_remind_title, item.getTitle());
        helper.setText(R.id.tv_remind_date, item.getAddTime());
        helper.setText(R.id.tv_remind_content, item.getContent());


    }


    /**
     * Unchecking fires the listener of each box that was checked, so the matching items are
     * cleared and the listener is notified once per such box.
     */
    public void showCheckBoxes() {
        for (CheckBox checkBox : checkBoxList) {
            checkBox.setChecked(false);
            checkBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result is not a sum: two checked boxes still give 1, and an empty list gives 0.
     */
    private int getCheckNum() {
        List<Integer> checkNumlList = new ArrayList<>();

        int checkNum = 0;
        for (CheckBox checkBox : checkBoxList) {
            if (checkBox.isChecked()) {
                checkNum = 1;
            }
        }
//有选中项返回1，否则返回0
        return checkNum;
    }

    public List<CheckBox> getCheckBoxex() {
        return checkBoxList;
    }

    /**
     * As in showCheckBoxes, unchecking each box also clears the item flag of every box that was
     * checked, before the box is hidden.
     */
    public void hidenCheckBoxes() {
        for (CheckBox checkBox : checkBoxList) {
            checkBox.setChecked(false);
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is an index, so List.remove(int) is used. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void removeCheck(int checkno) {
        checkBoxList.remove(checkno);
    }

    public void clearCheckList() {
        checkBoxList.clear();
    }

    /**
     * Only the data items change. Checkboxes on screen keep their state until their rows are bound
     * again.
     */
    public void allChecked() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(true);
        }
    }

    public void allUnChecked() {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(false);
        }
    }

    /**
     * Removes by index exactly as removeCheck does.
     */
    public void removePosition(int checkno) {
        checkBoxList.remove(checkno);
    }
    /**
     * Replaces any listener set before. Passing null returns the adapter to log-only behaviour.
     */
    public void setListener( MsgAllCheckInterface mMsgAllCheckInterface){
        this.mMsgAllCheckInterface = mMsgAllCheckInterface;
    }
}
