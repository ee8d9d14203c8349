/*
 * Trial-application form that collects a company name, a contact name and a phone number and posts
 * them with OkGo. initData finds the views by id, and initClick adds fixed label prefixes and the
 * click handlers. initClick dereferences the fields that initData sets, so initData must run
 * first. Submitting validates the fields, throttles fast repeat taps and sends the values as a
 * request body. It then reads the reply as a BaseBean: status 200 shows success and closes the
 * screen, and any other status shows the server's message.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.SimpleActivity;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.tool.NoFastClickUtils;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StringUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.FixedEditText.FixedEditText;

import java.util.LinkedHashMap;

/**
 * Describe: 试用申请
 */
public class MyProbation extends SimpleActivity {
    private ImageView iv_backtToMine;
    private FixedEditText et_con_name;
    private FixedEditText et_name;
    private FixedEditText et_tel;
    private AppCompatButton btn_sub;

    @Override
    public int layoutId() {
        return R.layout.my_probation;
    }

    @Override
    public void initEventAndData() {
        initData();
    }

    @Override
    public void clicks() {
        initClick();
    }
    /**
     * Besides listeners, this sets the fixed prefix shown in each FixedEditText.
     */
    private void initClick(){
        et_con_name.setFixedText("企业名称：");
        et_name.setFixedText("联系人：");
        et_tel.setFixedText("联系电话：");
        iv_backtToMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means whitespace-only input is rejected, but the map below sends the
                // untrimmed text.
                if (TextUtils.isEmpty(et_con_name.getText().toString().trim())){
                    ToastTool.showImgToast(MyProbation.this,"请输入企业名称", R.mipmap.ic_fault_login);
                    return;
                }
                if (TextUtils.isEmpty(et_name.getText().toString().trim())){
                    ToastTool.showImgToast(MyProbation.this,"请输入联系人姓名", R.mipmap.ic_fault_login);
                    return;
                }
                // The phone is checked as typed, without trimming.
                if (!StringUtils.checkCellphone(et_tel.getText().toString())){
                    ToastTool.showImgToast(MyProbation.this,"请输入正确的手机号码", R.mipmap.ic_fault_login);
                    return;

                }
                if (!StringUtils.checkCellphone(et_tel.getText().toString())){
                    ToastTool.showImgToast(MyProbation.this,"请输入正确的手机号码", R.mipmap.ic_fault_login);
                    return;

                }
                // Throttling comes after validation, so invalid taps still show their toast every
                // time.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                // LinkedHashMap keeps the insertion order comName, name, phone when
                // RequestbodyTool.getBody builds the request.
                LinkedHashMap<String, String> loginmap = new LinkedHashMap<>();
                loginmap.put("comName",et_con_name.getText().toString());
                loginmap.put("name",et_name.getText().toString());
                loginmap.put("phone",et_tel.getText().toString());
                Boolean is_demo = SaveUtils.getis_Demo();
                if (is_demo==null){

                }else {
                    if (is_demo){

                    }
                }
                // The request is asynchronous; onSuccess or onError decides whether the screen
                // closes.
                OkGo.<String>post("http://www.ptm-server.example/ptm/" + "app/common/addDemoLog")
                        .upRequestBody(RequestbodyTool.getBody(loginmap))

                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                // Gson maps the whole reply into BaseBean, and only statusCode 200
                                // counts as accepted.
                                BaseBean bean = new Gson().fromJson(body,BaseBean.class);
                                if (bean.getStatusCode()==200){
                                    ToastTool.showImgToast(MyProbation.this,"提交成功", R.mipmap.ic_succeed_login);
                                    // The screen closes only on success, so after a failure the
                                    // user keeps the entered values and can resubmit.
                                    finish();
                                }else {
                                    ToastTool.showImgToast(MyProbation.this,bean.getStatusMsg(), R.mipmap.ic_fault_login);
                                }


                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // The same check_net message is shown whatever caused the error.
                                ToastTool.showImgToast(MyProbation.this,getResources().getString(R.string.check_net), R.mipmap.ic_fault_login);

                            }
                        });
            }
        });
    }

    /**
     * Plain findViewById lookups. These fields are not bound through ButterKnife.
     */
    private void initData(){
        iv_backtToMine = findViewById(R.id.iv_backtToMine);
        et_con_name = findViewById(R.id.et_con_name);
        et_name = findViewById(R.id.et_name);
        et_tel = findViewById(R.id.et_tel);
        btn_sub = findViewById(R.id.btn_sub);
    }



    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Unlike the download screen, no dark status-bar font is requested here.
        mImmersionBar.fitsSystemWindows(true).init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
