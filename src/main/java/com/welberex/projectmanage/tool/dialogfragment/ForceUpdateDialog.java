/*
 * Non-cancellable dialog that fills a fixed layout with the version number, size and update
 * message of a CheckVersionBean. Presses of its single update button go to an
 * OnForceClickListener. The bean must be passed through setData before the view is created,
 * because initData copies its values into the text views only once, during onCreateView; setting
 * it later changes nothing on screen. onStart then sizes the window and blocks dismissal.
 */
package com.welberex.projectmanage.tool.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatButton;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.CheckVersionBean;
import com.welberex.projectmanage.tool.dialogfragment.clickcallback.OnForceClickListener;

public class ForceUpdateDialog extends DialogFragment {
    @Nullable
    private View mRootView;
    /**
     * Stays null unless setData was called; when null, the three text views keep whatever the
     * layout defines.
     */
    private CheckVersionBean mCheckVersionBean;
    private TextView tv_lastest_version;
    private TextView tv_size;
    private TextView tv_update_content;
    private AppCompatButton btn_update;

    private OnForceClickListener clickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.dialog_force_update, null);
        // initView must run first, since initData writes into the text views it looks up.
        initView();
        initData();
        return mRootView;
    }

    public  void  setData(CheckVersionBean mCheckVersionBean){
        this.mCheckVersionBean=mCheckVersionBean;
    }

    private void initView() {
        tv_lastest_version = (TextView) mRootView.findViewById(R.id.tv_lastest_version);
        tv_size = (TextView) mRootView.findViewById(R.id.tv_size);
        tv_update_content = (TextView) mRootView.findViewById(R.id.tv_update_content);

    }

    public void setClickListener(OnForceClickListener clickListener){
        this.clickListener=clickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is 72% of the screen width, truncated: on a 1080-pixel-wide display the dialog
        // is (int) 777.6 = 777 pixels wide, while the height keeps the window's current value.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //可设置dialog的宽高
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.72), getDialog().getWindow().getAttributes().height);
        //设置dialog的透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置不能被取消
        getDialog().setCancelable(false);


    }

    private void initData() {
        btn_update = (AppCompatButton) mRootView.findViewById(R.id.btn_update);


        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener set through setClickListener is lost when the system recreates
                // the dialog, so the host activity is used instead when it implements the callback.
                OnForceClickListener listener = clickListener;
                if (listener == null && getActivity() instanceof OnForceClickListener) {
                    listener = (OnForceClickListener) getActivity();
                }
                // With neither a set listener nor an implementing activity, the tap does nothing,
                // and the dialog stays open because it cannot be cancelled.
                if (listener != null) {
                    listener.setOnForceClickListener();
                }
            }
        });

        //设置信息
        if (null!=mCheckVersionBean){
            tv_lastest_version.setText(mCheckVersionBean.getData().getVersionNumber());
            tv_size.setText(mCheckVersionBean.getData().getAppSize());
            tv_update_content.setText(mCheckVersionBean.getData().getUpdateMsg());

        }

    }


}
