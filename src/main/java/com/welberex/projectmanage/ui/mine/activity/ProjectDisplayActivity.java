/*
 * Lists the logged-in user's projects and shows a label when the saved demo flag is true. On start
 * it sets up a vertical list with an empty adapter and fetches the project list with a GET keyed
 * by user id. Rows are appended from the response, or an empty-state layout is shown when the list
 * is empty. Two private helpers post hide or show requests for a given project id and show a toast
 * when the server returns 200.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.mine.ProjectDisplayAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.ProjectDisplayContract;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ShowProjectBean;
import com.welberex.projectmanage.presenter.MineFm.ProjectDisplayPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;

import java.util.ArrayList;
import java.util.List;

public class ProjectDisplayActivity extends BaseActivity<ProjectDisplayPresenter> implements ProjectDisplayContract.ProjectDisplayViewIml {

    private List<String > data;
    private ProjectDisplayAdapter mAdapter;
    private LinearLayoutManager manager;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_projectdisplay)
    RecyclerView rv_projectdisplay;

    @Override
    public int layoutId() {
        return R.layout.activity_projectdisplay;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * The list uses a vertical LinearLayoutManager. The demo label is shown only when the saved
     * flag is true; null (never stored) and false both hide it.
     */
    @Override
    public void initEventAndData() {
        data = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            data.add("x");
        }

        manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);

        // The adapter starts without data; rows arrive later through addData in the getData
        // callback.
        mAdapter = new ProjectDisplayAdapter(R.layout.item_projectdisplay,null);

        rv_projectdisplay.setLayoutManager(manager);

        rv_projectdisplay.setAdapter(mAdapter);

        getData();

        //判断是否是体验账号

        Boolean is_demo = SaveUtils.getis_Demo();
        // This label is looked up directly rather than through the bound fields, so it is resolved
        // here each time the method runs.
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);

        if (is_demo == null)
        {
            //没有存，不显示
            tv_isdemo.setVisibility(View.GONE);
        }else   if(is_demo)
        {
            //那就显示这个  是体验账号模式
            tv_isdemo.setVisibility(View.VISIBLE);
        }else
        {
            tv_isdemo.setVisibility(View.GONE);
        }

    }

    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



    /**
     * Nothing is requested when no user info is saved. The GET sends only the userId query
     * parameter, taken from getUserId(); the request bean filled here is not part of the call.
     */
    private void getData() {
        BaseRequestBean baseRequestBean=new BaseRequestBean();
        String userinfo=SaveUtils.getuserinfo();
        if(TextUtils.isEmpty(userinfo))
            return;
        LoginSuccessBean loginSuccessBean= BeanTool.getLoginSuccessBean(userinfo);
        baseRequestBean.setComId(loginSuccessBean.getCompanyId());
        baseRequestBean.setUserId(loginSuccessBean.getId());


        //判断是否是体验账号

        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null)
        {

        }




        OkGo.<String>get("http://www.projectmanage.example/api/"+"user/user/settings/getProjectSet").params("userId",loginSuccessBean.getUserId()).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                Gson gson=new Gson();
                ShowProjectBean bean = gson.fromJson(body, ShowProjectBean.class);

                int statusCode = bean.getStatusCode();


                    if(statusCode == 200) {
                        // An empty list installs the empty-state layout under the recycler's
                        // parent. addData still runs afterwards with the empty list.
                        if(bean.getData().size()==0)
                        {
                            //没有数据的情况

                            mAdapter.setEmptyView(R.layout.view_have_no_project_data,((ViewGroup)rv_projectdisplay.getParent()));

                        }

                        mAdapter.addData(bean.getData());

                    }

            }

            // Failures are only logged; the list stays as it was.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Logger.e("失败");
            }
        });
    }

    /**
     * Posts a body of user id (from getId()), company id and project id to the no-show endpoint.
     * The response is parsed only for its status code, and a 200 shows a success toast.
     */
    private void blankProject(int projectId) {
        BaseRequestBean  baserequestBean= new BaseRequestBean();
        //得到用户id
        String userinfo=SaveUtils.getuserinfo();
        if(TextUtils.isEmpty(userinfo))
            return;
        LoginSuccessBean loginSuccessBean= BeanTool.getLoginSuccessBean(userinfo);
        BaseRequestBean baseRequestBean=new BaseRequestBean();
        baseRequestBean.setUserId(loginSuccessBean.getId());
        baseRequestBean.setComId(loginSuccessBean.getCompanyId());
        baseRequestBean.setProjectId(projectId);



        //判断是否是体验账号

        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null)
        {

        }else if(is_demo){

        }else
        {

        }


        OkGo.<String>post("http://www.projectmanage.example/api/"+"app/userProject/updateToNoShow").upRequestBody(RequestbodyTool.getBody(baseRequestBean)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                Gson gson=new Gson();
                ShowProjectBean bean = gson.fromJson(body, ShowProjectBean.class);

                int statusCode = bean.getStatusCode();


                if(statusCode == 200) {

                    ToastTool.showImgToast(ProjectDisplayActivity.this,"隐藏显示",R.mipmap.ic_succeed_login);

                }

            }
        });


    }
    /**
     * Mirrors blankProject with the same body, but posts to the show endpoint and shows a
     * different toast message on 200.
     */
    private void showProject(int projectId) {
        //将项目改成显示状态的请求
        BaseRequestBean  baserequestBean= new BaseRequestBean();
        //得到用户id
        String userinfo=SaveUtils.getuserinfo();
        if(TextUtils.isEmpty(userinfo))
            return;
        LoginSuccessBean loginSuccessBean= BeanTool.getLoginSuccessBean(userinfo);
        BaseRequestBean baseRequestBean=new BaseRequestBean();
        baseRequestBean.setUserId(loginSuccessBean.getId());
        baseRequestBean.setComId(loginSuccessBean.getCompanyId());
        baseRequestBean.setProjectId(projectId);

        //判断是否是体验账号

        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null)
        {

        }else if(is_demo){

        }else
        {

        }



        OkGo.<String>post("http://www.projectmanage.example/api/"+"app/userProject/updateToShow").upRequestBody(RequestbodyTool.getBody(baseRequestBean)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                Gson gson=new Gson();
                ShowProjectBean bean = gson.fromJson(body, ShowProjectBean.class);

                int statusCode = bean.getStatusCode();


                if(statusCode == 200) {

                    ToastTool.showImgToast(ProjectDisplayActivity.this,"开启显示",R.mipmap.ic_succeed_login);

                }

            }
        });


    }


    /**
     * The contract's error and progress callbacks are implemented as no-ops on this screen.
     */
    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    /**
     * fitsSystemWindows keeps the content below the status bar, and the dark font keeps the
     * status-bar icons readable on a light background.
     */
    @Override
    protected void initImmersionBar()
    {
        super.initImmersionBar();


        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)

                .init();
    }

    /**
     * Switches immersion-bar handling on for this screen.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }



}
