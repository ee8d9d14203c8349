/*
 * Lists a project's historical abnormal entries and routes a tap to the matching detail screen.
 * initEventAndData sets up the list and asks the injected presenter for the history when the
 * intent carries a positive projectId. The presenter's answer arrives in
 * showProjectHistoryWarning, which appends it to the adapter. Tapping an entry reads its type:
 * type 3 opens the warning detail directly, while type 2 first posts the entry id to the
 * delay-application endpoint and then picks a screen from the response and the logged-in user. The
 * adapter's data list is the state shared by the load callback and the click handler.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.homepage.AbnormalAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.ProjectHistoryAbnormalContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkGoDelayApply;
import com.welberex.projectmanage.model.bean.ProjectWarningBean;
import com.welberex.projectmanage.presenter.HomeFm.ProjectAbnormalHistoryPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.main.activity.MyDelayDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProjectHistoryAbnormalActivity extends BaseActivity<ProjectAbnormalHistoryPresenter> implements ProjectHistoryAbnormalContract.ProjectHistoryViewIml {

  @BindView(R.id.rv_abnormal_history)
  RecyclerView  rv_abnormal_history;
  @BindView(R.id.back)
  ImageView     back;
  private LinearLayoutManager manager;
  private AbnormalAdapter     mAdapter;


  @Override
  protected void initInject() {
    getActivityConponent().inject(this);
  }

  @Override
  public int layoutId() {
    return R.layout.activity_project_abnormal_history;
  }

  @Override
  public void initEventAndData() {
    manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    // The adapter starts with no data; rows arrive only through showProjectHistoryWarning.
    mAdapter = new AbnormalAdapter(R.layout.item_abnormal, null);
    rv_abnormal_history.setLayoutManager(manager);
    rv_abnormal_history.setAdapter(mAdapter);
    // -1 is the fallback when the extra is absent; with the check below, a missing or non-positive
    // id means no request is made, and the list stays blank without even the empty view.
    int projectId = getIntent().getIntExtra("projectId", -1);
    Logger.e("项目异常历史" + projectId);
    if (projectId > 0) {
      // Requests the history with the fixed arguments 1 and 10; this file makes no further
      // request, so only what this call returns is shown.
      mPresenter.getProjectHistoryWarning(projectId,1,10);
    }
    //点击响应
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // All three values are read from the tapped row before any network call and kept final,
        // because the asynchronous callback below uses them after this method returns.
        final int type = mAdapter.getData().get(position).getType();
        final int id = mAdapter.getData().get(position).getId();
        final int approveUserId = mAdapter.getData().get(position).getApproveUserId();
        // Without stored user info the tap is ignored, since the approver comparison needs the
        // logged-in user's id.
        String userinfo = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(userinfo)) {
          return;
        }
        final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
        Map<String, Object> map = new LinkedHashMap<>();
        // The request body carries the tapped entry's id under the key planReportId.
        map.put("planReportId", id);
        switch (type) {
          // Type 2: the delay application for this entry is fetched before deciding where to go.
          case 2:
            OkGo.<String>post("http://www.server.example/ptm/app/delayApply/getDelayApply").upRequestBody(RequestbodyTool.getBody(map)).execute(new StringCallback() {
              @Override
              public void onSuccess(Response<String> response) {
                String body = response.body();
                Logger.e("xxxx" + body);
                // An empty body, or a status code other than 200, ends the tap with no navigation
                // and no message.
                if (!TextUtils.isEmpty(body)) {
                  OkGoDelayApply delayApply = new Gson().fromJson(body, OkGoDelayApply.class);
                  if (delayApply.getStatusCode() == 200) {
                    // Compares the entry's approver id with the logged-in user's id. On a match the approval
                    // status picks the screen; otherwise the delay detail opens with the
                    // application's own id.
                    if (approveUserId == loginSuccessBean.getId()) {
                      //点击跳转
                      switch (delayApply.getData().getApproveStatus()) {
                        // Status 1 opens the approval screen and status 2 the delay detail, both
                        // with the entry's own id; status 3 opens the delay detail with the
                        // application's id; any other status does nothing.
                        case 1:
                          Intent intent = new Intent();
                          intent.putExtra("id", id);
                          intent.setClass(ProjectHistoryAbnormalActivity.this, DelayApprovalActivity.class);
                          startActivity(intent);
                          break;
                        case 2:
                          Intent detailIntent = new Intent();
                          detailIntent.putExtra("id", id);
                          detailIntent.setClass(ProjectHistoryAbnormalActivity.this, MyDelayDetail.class);
                          startActivity(detailIntent);
                          break;
                        case 3:
                          Intent applyIntent = new Intent();
                          applyIntent.putExtra("id", delayApply.getData().getId());
                          applyIntent.setClass(ProjectHistoryAbnormalActivity.this, MyDelayDetail.class);
                          startActivity(applyIntent);
                          break;
                      }
                    } else {
                      //直接跳转详情
                      Intent detailIntent = new Intent();
                      detailIntent.putExtra("id", delayApply.getData().getId());
                      detailIntent.setClass(ProjectHistoryAbnormalActivity.this, MyDelayDetail.class);
                      startActivity(detailIntent);
                    }
                  }
                }
              }

              @Override
              public void onError(Response<String> response) {
                super.onError(response);
                // Request failures are only logged; the user sees no feedback.
                Logger.e("失败了吗");
              }
            });
            break;
          // Type 3 opens the warning detail at once with the entry id and needs no network call;
          // types other than 2 and 3 do nothing.
          case 3:
            Map<String, Object> warningbody = new LinkedHashMap<>();
            warningbody.put("planReportId", id);

            Intent intent = new Intent();
            intent.putExtra("id", id);
            intent.setClass(ProjectHistoryAbnormalActivity.this, WarningDetail.class);
            startActivity(intent);
            break;
        }
      }
    });

  }

  @Override
  public void clicks() {
// The back icon simply closes this screen.
back.setOnClickListener(new View.OnClickListener() {
  @Override
  public void onClick(View v) {
    finish();
  }
});
  }

  /**
   * The progress and error callbacks from the presenter are left empty, so loading and failures
   * show nothing on screen.
   */
  @Override
  public void showPro() {

  }

  @Override
  public void hidePro() {

  }

  @Override
  public void showErrorMsg(String s) {

  }

  //假数据
  private List<String> getData() {
    // Returns a new list holding the string "s" ten times.
    List<String> datas = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      datas.add("s");
    }
    return datas;
  }

  @Override
  public void showProjectHistoryWarning(ProjectWarningBean projectWarningBean) {
    // An empty result attaches the no-data layout to the RecyclerView's parent as the adapter's
    // empty view.
    if (projectWarningBean.getList().size() == 0) {
      mAdapter.setEmptyView(R.layout.view_have_no_project_data, (ViewGroup) rv_abnormal_history.getParent());//没有数据显示
    }
    // addData appends rather than replaces, so each call adds its entries after the ones already
    // shown.
    mAdapter.addData(projectWarningBean.getList());

  }
}
