/*
 * Shows the detail of one plan report as a single row in a vertical list. initEventAndData reads
 * the "id" extra from the launching intent and posts it as "planReportId" straight through OkGo.
 * The activity's own presenter is injected but plays no part in that request. On a reply with
 * status code 200, the payload is converted and appended to the adapter. The back arrow closes the
 * screen.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.homepage.MyReportAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.WarningDetailContract;
import com.welberex.projectmanage.model.bean.OkGoDynamicBean;
import com.welberex.projectmanage.model.bean.ReportDetailResultBean;
import com.welberex.projectmanage.presenter.HomeFm.WarningDetailPresenter;
import com.welberex.projectmanage.tool.RequestbodyTool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class WarningDetail extends BaseActivity<WarningDetailPresenter> implements WarningDetailContract.WarningDetailIml{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_dynamic)
    RecyclerView rv_dynamic;
    /**
     * Collects each bean converted from a successful reply; it is appended to in onSuccess
     * alongside the adapter.
     */
    private List<OkGoDynamicBean.DataBean.ListBean> list = new ArrayList<>();
    private MyReportAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Report id taken from the intent in initEventAndData; it is -1 when the intent has no "id"
     * extra.
     */
    private int id;
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // The value is sent as is, so a missing extra posts -1 as the planReportId.
        id = getIntent().getIntExtra("id", -1);
        // The adapter starts with no data; the single detail row is added later by addData in the
        // network callback.
        adapter = new MyReportAdapter(R.layout.item_dynamic,null);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        rv_dynamic.setLayoutManager(manager);
        rv_dynamic.setAdapter(adapter);
        // RequestbodyTool turns this map into the POST body; it holds just the one key,
        // planReportId.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("planReportId",id);
        OkGo.<String>post("http://www.ptm.example/ptm/app/planReport/getPlanReportDetail")
                .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                .execute(new StringCallback() {
                    // The reply is parsed into ReportDetailResultBean; only statusCode 200 goes
                    // on, and any other code leaves the list empty with no message.
                    @Override
                    public void onSuccess(Response<String> response) {
                        OkGoDynamicBean.DataBean.ListBean bean = new OkGoDynamicBean.DataBean.ListBean();
                        String s = response.body();
                        ReportDetailResultBean detailResultBean = new Gson().fromJson(s,ReportDetailResultBean.class);
                        if (detailResultBean.getStatusCode() == 200) {
                            try {
                                // The payload is serialized back to JSON and read again as a
                                // ListBean to convert its type; if that conversion throws, the
                                // stack trace is printed and neither list nor adapter changes.
                                bean = new Gson().fromJson(new Gson().toJson(detailResultBean.getData()), OkGoDynamicBean.DataBean.ListBean.class);
                                Logger.e(new Gson().toJson(bean)+"你好");
                                list.add(bean);
                                // The adapter receives the raw payload object from the reply, not
                                // the converted bean that went into list.
                                adapter.addData(detailResultBean.getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    // A failed request is only logged; nothing is shown on screen.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.e("失误");
                    }
                });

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
     * The view-contract callbacks below do nothing in this screen.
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

    @Override
    public int layoutId() {
        return R.layout.activity_warning_detail;
    }
}
