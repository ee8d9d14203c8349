/*
 * Shows a project's basic details and a horizontal row of label chips, with an edit icon that
 * opens Pro_BaseInfoActivity. initEventAndData reads the intent extras and sets up the title bar
 * and label list. Every onResume asks the presenter for the project with projectId and the
 * logged-in user id. The presenter answers through showModifyProInfo, which fills the views,
 * rebuilds the labels, decides whether the edit icon shows and stores the bean that the edit click
 * sends on. Because the request repeats on each resume, returning from the edit screen refreshes
 * the page.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.Pro_BaseInfoContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.presenter.EventFm.Pro_BaseInfoPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_BaseInfoActivity;
import com.welberex.projectmanage.twentyversion.model.ProBaseInfoBean;

import java.util.ArrayList;
import java.util.List;

public class Pro_BaseInfo_Activity extends BaseActivity<Pro_BaseInfoPresenter> implements Pro_BaseInfoContract.pro_baseinfoIml {


    private int projectId;
    /**
     * Read once when the activity is constructed and reused for the user id in onResume and the
     * manager check.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private ProsModifyInfoBean mProsModifyInfoBean;
    private int progress = -1;
    private Boolean isCompalate;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_label)
    RecyclerView rv_label;
    private LinearLayoutManager labelGridLayoutManager;
    private LabelAdapter labelAdapter;
    @BindView(R.id.view_base_line)
    View view_base_line;
    @BindView(R.id.iv_edit_pro_info)
    ImageView iv_edit_pro_info;
    @BindView(R.id.tv_pro_name)
    TextView tv_pro_name;
    @BindView(R.id.tv_full_name)
    TextView tv_full_name;
    @BindView(R.id.tv_pro_date)
    TextView tv_pro_date;
    @BindView(R.id.tv_pro_manager)
    TextView tv_pro_manager;
    @BindView(R.id.tv_pro_info)
    TextView tv_pro_info;
    /**
     * Stays null until the first showModifyProInfo; until then the edit click shows an error toast
     * instead of navigating.
     */
    private ProsModifyInfoBean modifyInfoBean;
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        isCompalate = getIntent().getBooleanExtra("isCompalate", false);
        // A missing extra leaves -1, which is still sent to the presenter on resume.
        projectId = getIntent().getIntExtra("projectId",-1);
        progress = getIntent().getIntExtra("progress", -1);

        view_base_line.setVisibility(View.GONE);
        rl_title_bar.setBackgroundColor(getResources().getColor(R.color.blue_bg));
        iv_back.setImageResource(R.mipmap.white_back);

        labelGridLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Starts with no data; showModifyProInfo fills it on each load.
        labelAdapter = new LabelAdapter(R.layout.item_base_pro_laybel, null);
        rv_label.setLayoutManager(labelGridLayoutManager);
        rv_label.setAdapter(labelAdapter);

        // Initial state from isCompalate alone; showModifyProInfo later also hides the icon for
        // anyone who is not the manager.
        if (isCompalate){
            iv_edit_pro_info.setVisibility(View.GONE);
        }else {
            iv_edit_pro_info.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clicks() {

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_edit_pro_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The edit screen receives the last loaded bean under "proInfos".
                if (modifyInfoBean != null) {
                    intent.putExtra("proInfos",modifyInfoBean);
                    intent.setClass(Pro_BaseInfo_Activity.this, Pro_BaseInfoActivity.class);
                    startActivity(intent);
                } else {
                    ToastTool.showImgToast(Pro_BaseInfo_Activity.this, "获取项目信息失败", R.mipmap.ic_fault_login);
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarDarkFont(true)
                .init();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_base_proinfo;
    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    /**
     * 显示项目详情
     * @param bean
     */
    @Override
    public void showBaseInfo(ProBaseInfoBean bean) {
        tv_pro_name.setText(bean.getShortName());
        tv_full_name.setText(bean.getName());
        // Start and end values are joined with "至" as they are, while showModifyProInfo formats
        // them through DateTool first.
        tv_pro_date.setText(bean.getStartTime() + "至" + bean.getEndTime());
        tv_pro_manager.setText(bean.getManagerName());
        tv_pro_info.setText(bean.getContent());
    }

    /**
     * 显示修改项目信息
     * @param bean
     */
    @Override
    public void showModifyProInfo(ProsModifyInfoBean bean) {
        // The edit icon shows only when the logged-in user id equals the project's manager id and
        // the project is not complete.
        if (loginSuccessBean.getUserId() == bean.getManagerId()) {
            if (isCompalate) {
                iv_edit_pro_info.setVisibility(View.GONE);
            } else {
                iv_edit_pro_info.setVisibility(View.VISIBLE);
            }
        } else {
            iv_edit_pro_info.setVisibility(View.GONE);
        }
        modifyInfoBean = bean;
        // Clearing before addData means each reload replaces the chips instead of appending a
        // second set.
        labelAdapter.getData().clear();

        tv_pro_name.setText(bean.getShortName());
        tv_full_name.setText(bean.getName());
        // Each value is turned into a string with "" + before DateTool.getTime formats it.
        tv_pro_date.setText(DateTool.getTime("" + bean.getStartTime()) + "至" + DateTool.getTime("" + bean.getEndTime()));
        tv_pro_manager.setText(bean.getManagerName());
        tv_pro_info.setText(bean.getContent());
        List<String> strings = new ArrayList<>();
        strings.add(bean.getTypeName());
        // A visibility of 1 adds the participants-only chip; any other value adds the company-wide
        // chip, so there are always two chips: the type name first.
        if (bean.getVisibility() == 1) {
            strings.add("项目参与人可见");
        } else {
            strings.add("全公司可见");
        }
        labelAdapter.addData(strings);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after initEventAndData and again on every later resume.
        mPresenter.getModifyProInfo(projectId,loginSuccessBean.getUserId());
    }

    /**
     * Binds each label string into the tv_types view of item_base_pro_laybel.
     */
    class  LabelAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

        public LabelAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv_types = helper.getView(R.id.tv_types);
            tv_types.setText(item);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
