/*
 * Screen that lists a project's abnormal entries. initEventAndData() reads projectId from the
 * launching Intent, asks the presenter for that project's entries and sets up the list; the
 * presenter answers through showAbnomalProject(), which appends the rows to the AbnormalAdapter.
 * Tapping a row branches on its type. Type 2 posts the entry id to a delay-apply endpoint, then
 * uses the reply's status and whether the signed-in user is the entry's approver to open
 * DelayApprovalActivity or MyDelayDetail. Type 3 opens WarningDetail directly. The history label
 * opens ProjectHistoryAbnormalActivity for the same project id.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.welberex.projectmanage.adapter.homepage.AbnormalAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.AbnormalProjectContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkGoDelayApply;
import com.welberex.projectmanage.model.bean.ProjectWarningBean;
import com.welberex.projectmanage.presenter.HomeFm.AbnormalProjectPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.main.activity.MyDelayDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AbnormalProjectActivity extends BaseActivity<AbnormalProjectPresenter>
        implements AbnormalProjectContract.AbnormalProjectViewIml{
    @BindView(R.id.rv_abnormal)
    RecyclerView rv_abnormal;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_abnormal_history)
    TextView tv_abnormal_history;
    private LinearLayoutManager manager;
    /**
     * Created in initEventAndData(); clicks() and showAbnomalProject() both dereference it, so
     * they rely on it being set by then.
     */
    private AbnormalAdapter adapters;
    @Override
    protected void initInject() {
       getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {

        // The default is -1 when the extra is absent. With the check below, zero or negative ids
        // send no request and the list stays empty; for example, projectId 7 leads to
        // getAbnormalProject(7, 1, 10).
        int projectId = getIntent().getIntExtra("projectId",-1);
        Logger.e(projectId+"");
        if (projectId>0){

                    mPresenter.getAbnormalProject(projectId, 1, 10);

        }


        manager = new LinearLayoutManager(this,OrientationHelper.VERTICAL,false);
        // Null data gives an empty list; rows arrive later through addData() in
        // showAbnomalProject().
        adapters = new AbnormalAdapter(R.layout.item_abnormal, null);
        rv_abnormal.setLayoutManager(manager);
        rv_abnormal.setAdapter(adapters);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void clicks() {
        tv_abnormal_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again from the Intent and forwarded unchanged, so the history screen
                // receives -1 when the extra was missing.
                int projectId = getIntent().getIntExtra("projectId",-1);
                Intent intent = new Intent();
                intent.putExtra("projectId",projectId);
                intent.setClass(AbnormalProjectActivity.this,ProjectHistoryAbnormalActivity.class);
                AbnormalProjectActivity.this.startActivity(intent);
            }
        });
        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int type ;
                // position indexes the adapter's current data list, and type chooses one of the
                // branches in the switch below.
                type = adapters.getData().get(position).getType();
                final int id = adapters.getData().get(position).getId();
                Log.e("传过去的姓名",adapters.getData().get(position).getUserName()+"222");
                adapters.getData().get(position).getApproveUserId();
                // Without stored user info there is no user id to compare with the approver, so
                // the tap does nothing.
                final String userinfo = SaveUtils.getuserinfo();
                if (TextUtils.isEmpty(userinfo)){
                    return;
                }
                //将基本的信息获取到进行做判断
                final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
                // LinkedHashMap keeps insertion order; RequestbodyTool.getBody() turns this map
                // into the body of the POST request.
                Map<String ,Object> map = new LinkedHashMap<>();
                map.put("planReportId",id);
                switch (type){
                    // Type 2 first fetches the delay application linked to this entry. Navigation
                    // happens only inside onSuccess, after the reply arrives, and the row is
                    // looked up again there by the same position.
                    case 2:
                        //申请计划滞后
                        OkGo.<String>post("http://api.example/ptm/app/delayApply/getDelayApply")
                                .upRequestBody(RequestbodyTool.getBody(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // A null or empty body is skipped with no message shown.
                                        final String json = response.body();
                                        Logger.e("xxxx"+json);
                                        if (!TextUtils.isEmpty(json)){
                                            OkGoDelayApply delayApply = new Gson().fromJson(json, OkGoDelayApply.class);
                                            // Only statusCode 200 continues; any other code shows
                                            // the server's statusMsg in an image toast.
                                            if (delayApply.getStatusCode() == 200){
                                                // Both ids are compared as strings, so values of
                                                // different numeric types can match; for example, 12
                                                // and 12L both become "12".
                                                if (String.valueOf(adapters.getData().get(position).getApproveUserId()).equals(String.valueOf(loginSuccessBean.getId()))){
                                                    // the approval status decides which screen opens
                                                    switch (delayApply.getData().getApproveStatus()){
                                                        // Status 1 opens the approval screen with the entry
                                                        // id and the applicant's name. Any status other than
                                                        // 1, 2 or 3 opens nothing.
                                                        case 1:
                                                            Intent intent = new Intent();
                                                            intent.putExtra("id",id);
                                                            intent.putExtra("name",adapters.getData().get(position).getUserName());
                                                            intent.setClass(AbnormalProjectActivity.this, DelayApprovalActivity.class);
                                                            startActivity(intent);
                                                            break;
                                                        // Status 2 opens the detail screen with the entry
                                                        // id.
                                                        case 2:
                                                            Intent in = new Intent();
                                                            in.putExtra("id",id);
                                                            Logger.e("????"+adapters.getData().get(position).getUserName());
                                                            in.setClass(AbnormalProjectActivity.this, MyDelayDetail.class);
                                                            startActivity(in);
                                                            break;
                                                        // Status 3 passes the delay application's own id
                                                        // from the reply instead of the entry id.
                                                        case 3:
                                                            Intent intent2= new Intent();
                                                            intent2.putExtra("id",delayApply.getData().getId());
                                                            intent2.setClass(AbnormalProjectActivity.this, MyDelayDetail.class);
                                                            startActivity(intent2);
                                                            break;
                                                    }
                                                }else {
                                                    // When the signed-in user is not the approver,
                                                    // MyDelayDetail opens with the delay application's
                                                    // id and the applicant's name, whatever the status.
                                                    Intent intent3 = new Intent();
                                                    intent3.putExtra("id",delayApply.getData().getId());
                                                    intent3.putExtra("name", adapters.getData().get(position).getUserName());
                                                    intent3.setClass(AbnormalProjectActivity.this,MyDelayDetail.class);
                                                    startActivity(intent3);
                                                }
                                            }else {
                                                ToastTool.showImgToast(AbnormalProjectActivity.this,delayApply.getStatusMsg(), R.mipmap.ic_fault_login);
                                            }
                                        }
                                    }
                                    // Failures are only logged, so the user sees no feedback and
                                    // no screen opens.
                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        Logger.e("失败了吗");
                                    }
                                });
                        break;
                    // Type 3 opens WarningDetail right away with the entry id and sends no
                    // request; every other type falls to default and does nothing.
                    case 3:
                        Map<String ,Object> map1 = new LinkedHashMap<>();
                        map1.put("planReportId",id);
                       Intent intent = new Intent();
                       intent.putExtra("id",id);
                       intent.setClass(AbnormalProjectActivity.this, WarningDetail.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }


            }
        });
    }

    private List<String> getData(){
        List<String> list = new ArrayList<>();
        for (int i=0;i<10;i++){
            list.add("s");
        }

        return list;
    }
    @Override
    public void hidePro() {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_abnormalproject;
    }

    @Override
    public void showAbnomalProject(ProjectWarningBean bean) {
        Logger.e("..."+bean);
        // An empty result installs the no-data layout as the adapter's empty view, attached to the
        // RecyclerView's parent. addData() still runs below and adds nothing.
        if (bean.getList().size() == 0){
            adapters.setEmptyView(R.layout.view_have_no_project_data, (ViewGroup) rv_abnormal.getParent());
        }
        // addData() appends, so a second response adds rows after the existing ones instead of
        // replacing them.
        adapters.addData(bean.getList());

    }

}
