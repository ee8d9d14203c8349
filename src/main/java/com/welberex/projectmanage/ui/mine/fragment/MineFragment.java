/*
 * The mine tab shows a header with the user's head image, name and phone, plus a back icon that
 * closes the host activity. Header values come from the stored login bean and are read again in
 * onResume. Onclicks maps a tapped row's id to the activity class it opens and starts that screen.
 * Ids it does not know are ignored.
 */
package com.welberex.projectmanage.ui.mine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.MineFgContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.MineFm.MineFmPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.twentyversion.mission.activity.RedPacketActivty;
import com.welberex.projectmanage.ui.event.activity.MyCompleteMissionActivity;
import com.welberex.projectmanage.ui.main.activity.AboutMyDynamic;
import com.welberex.projectmanage.ui.mine.activity.AddressBookActivity;
import com.welberex.projectmanage.ui.mine.activity.AssignMissionActivity;
import com.welberex.projectmanage.ui.mine.activity.EditPersonInfoActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDelayRequestActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDownLoadActivity;
import com.welberex.projectmanage.ui.mine.activity.MyProjectsActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileActivity;
import com.welberex.projectmanage.ui.mine.activity.SettingActivity;

import butterknife.BindView;

/**
 * 我的：头像、姓名、手机号，下面每一栏进入对应的页面（红包、我的文件、与我相关的动态、个人信息、
 * 通讯录、设置、参与的项目、延期申请、已完成的任务、指派的任务、搜索文件）。
 */
public class MineFragment extends BaseFragment<MineFmPresenter> implements MineFgContract.View {

    /**
     * Bound from fragment_mine by ButterKnife; onResume checks tv_name to see whether the views
     * are bound.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tel)
    TextView tv_tel;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initEventAndData() {
        // Only the back icon is set here.
        iv_back.setImageResource(R.mipmap.back);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each return: the head image may have been changed meanwhile.
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        // Skips the header when no login bean is stored or tv_name is still null; tv_tel and
        // iv_head are used without their own check.
        if (loginSuccessBean != null && tv_name != null) {
            tv_name.setText(loginSuccessBean.getName());
            tv_tel.setText(loginSuccessBean.getPhone());
            ImageLoader.loadHeadImg(mContext, loginSuccessBean.getHeadImage(), iv_head);
        }
    }

    @Override
    protected void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity, not just this fragment.
                mActivity.finish();
            }
        });
    }

    void Onclicks(View view) {
        // Stays null for unknown ids, so those taps start nothing.
        Class<?> screen = null;
        switch (view.getId()) {
            // Each case maps one row id to one screen; no extras are put on the Intent, so the
            // opened screens get no arguments from here.
            case R.id.ll_red_packet:
                screen = RedPacketActivty.class;
                break;
            case R.id.ll_myfile:
                screen = MyDownLoadActivity.class;
                break;
            case R.id.ll_about_my_dynamic:
                screen = AboutMyDynamic.class;
                break;
            case R.id.ll_headimage:
                screen = EditPersonInfoActivity.class;
                break;
            case R.id.ll_addressbook:
                screen = AddressBookActivity.class;
                break;
            case R.id.ll_setting:
                screen = SettingActivity.class;
                break;
            case R.id.ll_joinproject:
                screen = MyProjectsActivity.class;
                break;
            case R.id.ll_delay_request:
                screen = MyDelayRequestActivity.class;
                break;
            case R.id.ll_complete_mission:
                screen = MyCompleteMissionActivity.class;
                break;
            case R.id.ll_assignmission:
                screen = AssignMissionActivity.class;
                break;
            case R.id.ll_serach_file:
                screen = SearchFileActivity.class;
                break;
            default:
                break;
        }
        if (screen != null) {
            // Uses the fragment's startActivity, so the new screen stacks above the host activity.
            startActivity(new Intent(mContext, screen));
        }
    }

    /**
     * The view callbacks do nothing: this fragment shows no message, error or progress.
     */
    @Override
    public void showMsg(String msg) {
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void showPro() {
    }

    @Override
    public void hidePro() {
    }
}
