/*
 * Lists projects, each with a switch that sets whether the project is shown, and uses a fixed
 * label as the title when the short name is null. A tap on the switch writes the new show flag
 * into the bound data item and reads the logged-in user from SaveUtils. It then posts projectId,
 * show and userId with OkGo to the project settings endpoint. When the parsed reply carries status
 * code 200, a toast confirms the change. The two branches differ in the show value, in the toast
 * text, and in that only the enabling branch returns early when no user info is saved.
 */
package com.welberex.projectmanage.adapter.mine;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ShowProjectBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;

import java.util.LinkedHashMap;
import java.util.List;

public class ProjectDisplayAdapter extends BaseQuickAdapter<ShowProjectBean.DataBean, BaseViewHolder> {


    public ProjectDisplayAdapter(int layoutResId, @Nullable List<ShowProjectBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShowProjectBean.DataBean item) {

        helper.addOnClickListener(R.id.ios);
        helper.setText(R.id.tv_title,item.getProjectShortName()==null?"无归属项目":item.getProjectShortName());
        SwitchButton ios = helper.getView(R.id.ios);
        // The switch is set from isShow on every bind so that a recycled view does not keep the
        // previous item's state.
        if (item.isShow()){
            ios.setChecked(true);
        }else {
            ios.setChecked(false);
        }
        ios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch's state at click time is taken as the value to send.
                if (ios.isChecked()){
                    // The flag is stored on the data item at the row's current position, so the
                    // next bind of this row shows the chosen state.
                    getData().get(helper.getAdapterPosition()).setShow(true);
                    String userinfo = SaveUtils.getuserinfo();
                    // When no user info is saved, no request is sent, but the local show flag has
                    // already been changed above.
                    if (TextUtils.isEmpty(userinfo))return;
                    final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
                    BaseRequestBean baseRequestBean = new BaseRequestBean();
                    baseRequestBean.setUserId(loginSuccessBean.getId());
                    baseRequestBean.setComId(loginSuccessBean.getCompanyId());
                    baseRequestBean.setProjectId(item.getProjectId());
                    // A LinkedHashMap keeps its keys in insertion order when iterated: projectId,
                    // then show, then userId.
                    LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                    map.put("projectId",item.getProjectId());
                    map.put("show",true);
                    map.put("userId",loginSuccessBean.getUserId());
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo == null || !is_demo) {
                    }
                    // The request runs asynchronously. onSuccess runs later, and only a status
                    // code of 200 in the parsed body produces a toast, while other codes show
                    // nothing.
                    OkGo.<String>post("http://ptm.example/ptm/" + "user/user/settings/setProjectSet")
                            .upRequestBody(RequestbodyTool.getBody(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    // The reply body is parsed as ShowProjectBean only to read its
                                    // status code.
                                    ShowProjectBean showProjectBean = new Gson().fromJson(body, ShowProjectBean.class);
                                    if (showProjectBean.getStatusCode()==200){
                                        ToastTool.showImgToast(ProjectDisplayAdapter.this.mContext,"开启显示",R.mipmap.ic_succeed_login);
                                    }
                                }
                            });
                }else {
                    // This is the disabling path, with the same steps as the enabling one but no
                    // check for empty user info before the info is parsed.
                    getData().get(helper.getAdapterPosition()).setShow(false);
                    String userinfo = SaveUtils.getuserinfo();
                    LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
                    BaseRequestBean baseRequestBean = new BaseRequestBean();
                    baseRequestBean.setUserId(loginSuccessBean.getId());
                    baseRequestBean.setComId(loginSuccessBean.getCompanyId());
                    baseRequestBean.setProjectId(item.getProjectId());
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo == null || !is_demo) {
                    }
                    LinkedHashMap<String, Object> map_nitty = new LinkedHashMap<String, Object>();
                    map_nitty.put("projectId",item.getProjectId());
                    map_nitty.put("show",false);
                    map_nitty.put("userId",loginSuccessBean.getUserId());
                    // Sends the same three keys as the enabling branch, with show set to false.
                    OkGo.<String>post("http://ptm.example/ptm/" + "user/user/settings/setProjectSet")
                            .upRequestBody(RequestbodyTool.getBody(map_nitty))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    ShowProjectBean showProjectBean = new Gson().fromJson(body, ShowProjectBean.class);
                                    if (showProjectBean.getStatusCode()==200){
                                        ToastTool.showImgToast(ProjectDisplayAdapter.this.mContext,"隐藏显示",R.mipmap.ic_succeed_login);
                                    }
                                }
                            });
                }

            }
        });
    }
}
