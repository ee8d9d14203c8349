/*
 * Cancelable optional-update dialog that shows the version number, size and message from a
 * CheckVersionBean. A checkbox lets the user mark a version as ignored, and its state is persisted
 * through SaveUtils as an IgnoreBean. The update button is forwarded to an OnClickListener, while
 * close and next-time both just dismiss. setData must be called before the view is created, since
 * the bean is read once in initData. setVersionName must be called before the checkbox is toggled,
 * since versionName decides whether a change is saved at all.
 */
package com.welberex.projectmanage.tool.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.CheckVersionBean;
import com.welberex.projectmanage.model.bean.IgnoreBean;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.dialogfragment.clickcallback.OnClickListener;

public class UpdateDialog extends DialogFragment {

    @Nullable
    private View mRootView;
    private CheckBox cb_ignore;

    private TextView tv_next_time;
    private TextView tv_update_immediately;
    private TextView tv_lastest_version;
    private TextView tv_size;
    private TextView tv_update_content;
    private ImageView iv_close;

    private TextView btn_update;
    private CheckVersionBean mCheckVersionBean;

    private  OnClickListener clickListener;
    /**
     * This version string is written into the IgnoreBean when the checkbox changes; if it is null
     * or empty, toggling saves nothing.
     */
    private  String versionName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.dialog_update, null);
        // initView must run first, since initData writes into the views it looks up.
        initView();
        initData();
        return mRootView;
    }

    private void initView() {
        iv_close = (ImageView) mRootView.findViewById(R.id.iv_close);
        tv_next_time = (TextView) mRootView.findViewById(R.id.tv_next_time);
        tv_update_immediately = (TextView) mRootView.findViewById(R.id.tv_update_immediately);
        cb_ignore = (CheckBox) mRootView.findViewById(R.id.cb_ignore);
        tv_lastest_version = (TextView) mRootView.findViewById(R.id.tv_lastest_version);
        tv_size = (TextView) mRootView.findViewById(R.id.tv_size);
        tv_update_content = (TextView) mRootView.findViewById(R.id.tv_update_content);

    }

    public  void  setClickListener(OnClickListener clickListener){
        this.clickListener=clickListener;
    }
    public void  setVersionName(String versionName){
        this.versionName=versionName;
    }
    public void setCheck(String versionj) {
    }



    public  void  setData(CheckVersionBean mCheckVersionBean){
        this.mCheckVersionBean=mCheckVersionBean;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //可设置dialog的宽高
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), getDialog().getWindow().getAttributes().height);
        //设置dialog的透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置可以被取消
        getDialog().setCancelable(true);


    }

    private void initData() {
        //设置信息

        if (null!=mCheckVersionBean){
            tv_lastest_version.setText(mCheckVersionBean.getData().getVersionNumber());
            tv_size.setText(mCheckVersionBean.getData().getAppSize());
            tv_update_content.setText(mCheckVersionBean.getData().getUpdateMsg());
            // The checkbox starts ticked only when a saved IgnoreBean has its ignore flag set and
            // its version code equals this bean's version number; any other saved state, or none,
            // leaves the layout default.
            IgnoreBean ignoreBean = SaveUtils.getIgnoreTask();
            if (null!=ignoreBean){
                if (ignoreBean.getIgnoreVersion()&&ignoreBean.getVersionCode().equals(mCheckVersionBean.getData().getVersionNumber())){
                    cb_ignore.setChecked(true);
                }

            }

        }

        // The listener is attached after the restore above, so pre-ticking the box does not save
        // the bean again. Afterwards each toggle saves a fresh IgnoreBean with the flag equal to
        // isChecked and the code taken from versionName rather than from the bean's version
        // number, so the two must match for a saved ignore to be restored next time.
        cb_ignore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              IgnoreBean ignoreBean=new IgnoreBean();
                if (!TextUtils.isEmpty(versionName)){
                    Log.e("versionName",versionName +"---");
                    if (isChecked) {
                    ignoreBean.setIgnoreVersion(true);
                    ignoreBean.setVersionCode(versionName);
                    SaveUtils.saveIgnoreBean(ignoreBean);
                    }else{
                        ignoreBean.setIgnoreVersion(false);
                        ignoreBean.setVersionCode(versionName);
                        SaveUtils.saveIgnoreBean(ignoreBean);
                    }
                }

            }
        });
        tv_next_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               dismiss();
            }
        });
        // This empty handler is replaced below, because btn_update is looked up from the same view
        // id and setOnClickListener keeps only the last listener.
        tv_update_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });

        btn_update = (TextView)mRootView.findViewById(R.id.tv_update_immediately);

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener set through setClickListener is lost when the system recreates
                // the dialog, so the host activity is used instead when it implements the callback.
                OnClickListener listener = clickListener;
                if (listener == null && getActivity() instanceof OnClickListener) {
                    listener = (OnClickListener) getActivity();
                }
                // Without a listener the tap has no effect, and unlike the close and next-time
                // buttons it does not dismiss the dialog.
                if (listener != null) {
                    listener.setOnClickListener();
                }
            }
        });
    }


}
