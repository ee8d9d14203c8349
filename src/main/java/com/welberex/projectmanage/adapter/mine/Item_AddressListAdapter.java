/*
 * Lists project users by name and phone, and turns the phone icon in each row into a call action.
 * A tap opens a confirmation dialog showing the name and the trimmed number. Confirming passes the
 * trimmed number to PhoneTools.callPhone.
 */
package com.welberex.projectmanage.adapter.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.ProjectUserBean;
import com.welberex.projectmanage.tool.PhoneTools;
import com.welberex.projectmanage.widget.dialog.IosDialog;

import java.util.List;

public class Item_AddressListAdapter extends BaseQuickAdapter<ProjectUserBean.UsersBean, BaseViewHolder> {

    private IosDialog iosDialog;

    public Item_AddressListAdapter(int layoutResId, @Nullable List<ProjectUserBean.UsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProjectUserBean.UsersBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        ImageView iv_play_phone = helper.getView(R.id.iv_play_phone);
        // setOnClickListener replaces the listener from the previous bind, so the captured item is
        // always the user currently shown in this row.
        iv_play_phone.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The cancel button has a null listener, so it only dismisses the dialog.
                final AlertDialog dialog = new AlertDialog.Builder(mContext)
                        .setTitle("呼叫联系人")
                        .setMessage(item.getName() + item.getPhone().trim())
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The number is trimmed again here, so spaces around it in the
                                // data never reach the call.
                                PhoneTools.callPhone(mContext, item.getPhone().trim());
                            }
                        }).create();
                dialog.show();
                // AlertDialog creates its buttons only when shown, so this recoloring must come
                // after dialog.show().
                Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnPositive.setTextColor(mContext.getResources().getColor(R.color.text666));
                btnNegative.setTextColor(mContext.getResources().getColor(R.color.text666));
            }
        });
    }
}
