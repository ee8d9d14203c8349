/*
 * Lists dynamic entries for either one plan or a set of stored report ids in a recycler view,
 * loaded with one POST request when the screen starts. initEventAndData reads the title and plan
 * id from the launching intent, wires the adapter and its click callbacks, starts the request
 * through getDynamicInfo and adds a footer. The callback parses the JSON reply with Gson and, on
 * status 200, fills the adapter, choosing between an empty view, a no-more-data toast or plain
 * appending by the value of pageNum.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.dynamic.DynamicAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.CompleteNoticeContract;
import com.welberex.projectmanage.model.bean.BaseRequestListBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkGoDynamicBean;
import com.welberex.projectmanage.presenter.main.Complete_NoticePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.inputdialogfragment.PanelFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Complete_Notice extends BaseActivity<Complete_NoticePresenter> implements CompleteNoticeContract.CompleteNoticeIml {

    @BindView(R.id.rv_complete_notice)
    RecyclerView rv_complete_notice;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    private LinearLayoutManager manager;
    /**
     * Page counter sent with the request; in the callback its value decides whether rows are
     * replaced (1) or appended (above 1).
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int planId;
    private DynamicAdapter adapters;
    private String title;

    @Override
    public int layoutId() {
        return R.layout.activity_complete_notice;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {

        title = getIntent().getStringExtra("tv_titles");
        if (!TextUtils.isEmpty(title)) {
            tv_titles.setText(title);
        }
        // Defaults to -1 when the extra is absent; getDynamicInfo treats any value above 0 as a
        // plan filter and otherwise falls back to stored report ids.
        planId = getIntent().getIntExtra("isFromTaskMilepost", -1);

        // Starts with no rows; data arrives later through addData in the request callback.
        adapters = new DynamicAdapter(R.layout.item_dynamic, null);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        rv_complete_notice.setLayoutManager(manager);
        adapters.openLoadAnimation();
        rv_complete_notice.setAdapter(adapters);

        // Only taps on a row's comment view open the input panel; every other child click is
        // ignored.
        adapters.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_comment:
                        PanelFragment panelFragment = new PanelFragment();
                        panelFragment.show(getSupportFragmentManager(), null);
                        break;
                    default:
                        break;
                }
            }
        });

        // The adapter's message callback opens the same input panel as a comment tap.
        adapters.setOnMsgListen(new DynamicAdapter.msgListen() {
            @Override
            public void getMsg() {
                PanelFragment panelFragment = new PanelFragment();
                panelFragment.show(getSupportFragmentManager(), null);
            }
        });

        // The request runs asynchronously and its callback comes later, so the footer added next
        // is in place before any rows arrive.
        getDynamicInfo();

        adapters.addFooterView(getFooterView());

    }

    private View getFooterView() {
        // Inflated against the list's parent only for layout parameters; passing false leaves
        // attaching it to the adapter's footer.
        View view = getLayoutInflater().inflate(R.layout.view_footview, (ViewGroup) rv_complete_notice.getParent(), false);



        return view;
    }

    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Complete_Notice.this.finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }


    private void getDynamicInfo() {

        // Without a stored user no request is sent, so the list stays empty and no empty view is
        // shown.
        String userinfo = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(userinfo)) {
            return;
        } else {
            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
            BaseRequestListBean baseRequestListBean = new BaseRequestListBean();
            baseRequestListBean.setUserId(loginSuccessBean.getId());
            baseRequestListBean.setComId(loginSuccessBean.getCompanyId());
            baseRequestListBean.setPageSize(pageSize);
            baseRequestListBean.setPageNum(pageNum);
            // Example: an intent extra of 12 sends planId 12 and no report ids; a missing extra
            // gives -1, so the stored report ids are sent instead, and only when that list has
            // entries.
            if (planId > 0) {
                baseRequestListBean.setPlanId(planId);
            } else {
                List<Integer> reportIds = new ArrayList<Integer>();
                reportIds = SaveUtils.getReportIds();
                if (reportIds.size() > 0) {
                    baseRequestListBean.setReportIds(reportIds);
                }
            }

            Boolean is_demo = SaveUtils.getis_Demo();
            if (is_demo != null) {
                if (is_demo) {
                }
            }

            OkGo.<String>post("https://www.app-server.example/ptm/" + "app/dynamic/getDynamics")
                    .upRequestBody(RequestbodyTool.getBody(baseRequestListBean))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Logger.e(response.body() + "???");
                            OkGoDynamicBean bean = new Gson().fromJson(response.body(), OkGoDynamicBean.class);
                            if (bean.getStatusCode() == 200) {
                                // On the first page old rows are cleared so a reload replaces the
                                // list; an empty result shows the no-dynamic layout as the empty
                                // view.
                                if (pageNum == 1) {
                                    adapters.getData().clear();
                                    if (bean.getData() != null) {
                                        if (bean.getData().getList().size() == 0) {
                                            adapters.setEmptyView(R.layout.view_have_no_dynamic, (ViewGroup) rv_complete_notice.getParent());
                                        }
                                    }
                                } else if (pageNum > 1) {
                                    // For later pages an empty result keeps the existing rows and
                                    // only shows a no-data toast.
                                    if (bean.getData() != null && bean.getData().getList().size() == 0) {
                                        ToastTool.showImgToast(Complete_Notice.this, getResources().getString(R.string.have_no_data), R.mipmap.ic_fault_login);
                                    }
                                }

                                if (bean.getData() != null) {
                                    // Appends the received rows after whatever the branches above
                                    // left in the adapter.
                                    adapters.addData(bean.getData().getList());
                                }

                            } else {
                                // Any status other than 200 shows the server message; appending an
                                // empty string turns a null message into the text "null".
                                ToastTool.showImgToast(Complete_Notice.this, bean.getStatusMsg() + "", R.mipmap.ic_fault_login);
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }
                    });
        }
    }


    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

}
