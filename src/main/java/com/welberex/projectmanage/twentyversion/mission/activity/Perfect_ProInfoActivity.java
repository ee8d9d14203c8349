/*
 * Collects a project's full name, address and summary, then either saves them through the
 * presenter or moves straight on to milestone creation. The screen receives a GetBaseInfoBean in
 * the intent extra infoBean. Save copies the inputs into that bean and sends an update built from
 * the stored creation JSON plus the trimmed inputs. On success the presenter calls getBaseInfo,
 * which passes the returned bean to CreatMilePostActivity and closes this screen. Next forwards
 * the held bean without any request.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Perfect_ProInfoContract;
import com.welberex.projectmanage.presenter.HomeFm.Perfect_ProInfoPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.model.Cre_Pro_ReturnBean;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;

public class Perfect_ProInfoActivity extends BaseActivity<Perfect_ProInfoPresenter> implements Perfect_ProInfoContract.perfect_proinfoIml {

    @BindView(R.id.et_full_name)
    EditText et_full_name;

    @BindView(R.id.et_add)
    EditText et_add;

    @BindView(R.id.et_summary)
    EditText et_summary;

    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.tv_save)
    TextView tv_save;

    private GetBaseInfoBean getBaseInfoBean;

    @BindView(R.id.iv_back)
    ImageView iv_back;



    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(this,msg,R.mipmap.ic_fault_login);
    }

    @Override
    public void initEventAndData() {
        // The extra must be present, because the next line dereferences the bean and a missing
        // extra makes it throw there.
        getBaseInfoBean= (GetBaseInfoBean) getIntent().getSerializableExtra("infoBean");

        Log.e("完善项目信息",getBaseInfoBean.getShortName());
        /*
         * 初始化当前activity
         * */
        Boolean isDemo = SaveUtils.getis_Demo();
        TextView tv_is_demo = (TextView) findViewById(R.id.tv_isdemo);

        // A null flag counts as false; only an explicit true shows the demo label.
        if (isDemo == null){
            tv_is_demo.setVisibility(View.GONE);
        }else if (isDemo){
            tv_is_demo.setVisibility(View.VISIBLE);
        }else {
            tv_is_demo.setVisibility(View.GONE);
        }


    }

    /**
     * Checks the fields in the order full name, address, summary, and returns at the first empty
     * one, so only one toast appears per tap.
     */
    private void checkInfo(){
        if (TextUtils.isEmpty(et_full_name.getText().toString())){
            ToastTool.showImgToast(this,"请输入项目全称",R.mipmap.ic_fault_login);
            return;
        }
        if (TextUtils.isEmpty(et_add.getText().toString())){
            ToastTool.showImgToast(this,"请输入项目地址",R.mipmap.ic_fault_login);
            return;
        }
        if (TextUtils.isEmpty(et_summary.getText().toString())){
            ToastTool.showImgToast(this,"请输入项目简介",R.mipmap.ic_fault_login);
            return;
        }
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any empty field stops the save. checkInfo is then called only to show the toast
                // for the first empty field.
                if (TextUtils.isEmpty(et_full_name.getText().toString())
                        || TextUtils.isEmpty(et_add.getText().toString())
                        || TextUtils.isEmpty(et_summary.getText().toString())){
                    checkInfo();
                    return;
                }
                // The local bean gets the untrimmed text, while the request below sends trimmed
                // values.
                getBaseInfoBean.setName(et_full_name.getText().toString());
                getBaseInfoBean.setAddress(et_add.getText().toString());
                getBaseInfoBean.setContent(et_summary.getText().toString());

                Gson gson=new Gson();
                // Every project field other than the three inputs comes from the creation JSON
                // stored through SaveUtils.getCre_Pro, including the id that picks which project
                // is updated.
                Cre_Pro_ReturnBean bean=gson.fromJson(SaveUtils.getCre_Pro(),Cre_Pro_ReturnBean.class);
                mPresenter.upDateBaseInfo(bean.getShortName(),bean.getProjectTypeId(),bean.getStartTime(),bean.getEndTime(),bean.getManagerId(),
                        et_full_name.getText().toString().trim(),et_add.getText().toString().trim(),et_summary.getText().toString().trim(),
                        bean.getCompanyId(),bean.getVisibility(),bean.getId());


            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                // Next makes no server call. The forwarded bean holds the typed values only if
                // Save has already copied them into it.
                intent.putExtra("infoBean",getBaseInfoBean);
                intent.setClass(Perfect_ProInfoActivity.this, CreatMilePostActivity.class);
                startActivity(intent);
                // Finishing here means going back from the milestone screen skips this form.
                finish();
            }
        });

    }

    @Override
    public int layoutId() {
        return R.layout.activity_perfect_proinfo;
    }

    @Override
    public void getBaseInfo(GetBaseInfoBean bean) {

        // This runs after a successful upDateBaseInfo. It forwards the bean the presenter returns
        // rather than the locally edited one.
        Intent intent=new Intent();
        intent.putExtra("infoBean",bean);
        intent.setClass(this,CreatMilePostActivity.class);
        startActivity(intent);
        finish();

    }
}
