/*
 * Shows a pull-to-refresh list of the temporary tasks the logged-in user created that are still
 * not done, and lets the user mark one as complete. Each refresh runs getNo, which posts the
 * stored user and company ids and replaces the adapter data with the server's noDoing list.
 * Tapping an unticked row ticks its checkbox and opens a confirm dialog whose answer arrives in
 * onClick. On confirm, TemporaryTaskComplete posts that task's id and removes the row once the
 * server accepts. On cancel, the box is unticked. checkPosition carries the tapped row from the
 * click handler to onClick and the completion request.
 */
package com.welberex.projectmanage.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.mine.AssignAdapter;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkgoAssiginBean;
import com.welberex.projectmanage.model.bean.modle;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.dialog.ConfirmDialogFragment;
import com.welberex.projectmanage.widget.dialog.IosDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Implements ConfirmDialogFragment.Callback so the confirm dialog created in onCreateView can
 * report the user's choice to onClick.
 */
@SuppressLint("ValidFragment")
public class AssignSimpleFragment extends Fragment implements ConfirmDialogFragment.Callback {

    protected ImmersionBar mImmersionBar;
    private String mTitle;
    private LinearLayoutManager manager;
    private AssignAdapter madapter;
    private Unbinder unbinder;
    private Boolean isFirst = true;

    @BindView(R.id.sl_delay)
    SmartRefreshLayout sl_delay;                       //设置可以下拉刷新
    @BindView(R.id.rv_mydelay)
    RecyclerView rv_mydelay;                          //展示 未完成的临时任务 列表

    private IosDialog iosDialog;
    private FragmentManager fragmentManager;
    private ConfirmDialogFragment confirmDialogFragment;  //dialog确认弹窗
    /**
     * Adapter position of the last tapped row, or -1 before any tap. It is set in the item click
     * handler and read later by onClick and TemporaryTaskComplete.
     */
    private int checkPosition = -1;

    /**
     * The title is kept only in the field and is not put into the fragment arguments.
     */
    public static AssignSimpleFragment getInstance(String title) {
        AssignSimpleFragment sf = new AssignSimpleFragment();
        sf.mTitle = title;
        return sf;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the two annotated fields to views that onCreateView has already found by id. The
        // Unbinder is kept so onDestroy can clear them again.
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mydelay, null);
        sl_delay = view.findViewById(R.id.sl_delay);
        rv_mydelay = view.findViewById(R.id.rv_mydelay);
        fragmentManager = getActivity().getSupportFragmentManager();
        confirmDialogFragment = new ConfirmDialogFragment();
        // Not cancelable, so a back press or an outside touch cannot close the dialog. The choice
        // is reported through onClick.
        confirmDialogFragment.setCancelable(false);

        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // A null list makes the adapter start with an empty data list.
        madapter = new AssignAdapter(R.layout.item_assigns, null);
        rv_mydelay.setLayoutManager(manager);
        rv_mydelay.setAdapter(madapter);
        // Load-more is switched off because each pull reloads the whole list in one request.
        sl_delay.setEnableLoadMore(false);

        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                checkPosition = position;
                // Looks up the checkbox inside the row that was just tapped. That row is on
                // screen, so the adapter can find its view.
                CheckBox box = (CheckBox) madapter.getViewByPosition(rv_mydelay, checkPosition, R.id.select_xxxs);
                // A ticked box means this row already went through the dialog, so a repeated tap
                // does nothing.
                if (box.isChecked()) {
                    return;
                } else {
                    // The box is ticked before the dialog is shown. onClick unticks it again if
                    // the user cancels.
                    box.setChecked(true);
                    confirmDialogFragment.show(getChildFragmentManager(), "未完成");
                }

            }
        });
        // The first load comes from this automatic refresh, which reaches getNo through the
        // listener registered next.
        sl_delay.autoRefresh();
        sl_delay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getNo();

            }
        });
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    private ArrayList<String> getData() {
        modle data = new modle();
        data.setAge(5);
        data.setName("王二小");
        ArrayList<String> arrayList = new ArrayList();
        for (int i = 0; i < 20; i++) {
            arrayList.add("王二小" + i);
        }
        return arrayList;
    }


    /**
     * Without stored login info no request is sent. Otherwise the stored login JSON is parsed for
     * the user and company ids, and these are posted.
     */
    private void getNo() {
        String info = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(info)) {
            return;
        }
        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo != null && is_demo) {
        }
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(info);
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setUserId(loginSuccessBean.getId());
        requestBean.setComId(loginSuccessBean.getCompanyId());
        // Tagged with the fragment so that cancelTag(this) in onDestroy drops the request if it is
        // still pending.
        PostRequest<String> mydelaylist = OkGo.<String>post("http://www.server.example/ptm/" + "app/temporaryTask/getMyCreateTemporaryTask").tag(this).upRequestBody(RequestbodyTool.getBody(requestBean));
        mydelaylist.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // A page already gone shows nothing more.
                if (TextUtils.isEmpty(body) || getActivity() == null) {
                    return;
                }
                OkgoAssiginBean okgoAssiginBean = new Gson().fromJson(body, OkgoAssiginBean.class);
                // The status code here comes from the JSON body and is separate from the HTTP
                // status.
                if (okgoAssiginBean.getStatusCode() == 200) {
                    // The old data is cleared before the new data is added, so the list is
                    // replaced rather than appended to. For example, 5 shown rows and 3 returned
                    // tasks leave 3 rows.
                    madapter.getData().clear();
                    madapter.notifyDataSetChanged();
                    madapter.addData(okgoAssiginBean.getData().getNoDoing());
                    // An empty result shows a no-data toast and puts the empty-state layout into
                    // the RecyclerView's parent.
                    if (okgoAssiginBean.getData().getNoDoing().size() == 0) {
                        ToastTool.showImgToast(getActivity(), getResources().getString(R.string.have_no_data), R.mipmap.ic_fault_login);
                        madapter.setEmptyView(R.layout.view_have_no_linshi, (ViewGroup) rv_mydelay.getParent());
                    } else {
                        ToastTool.showImgToast(getActivity(), getResources().getString(R.string.loading_com), R.mipmap.ic_fault_login);
                    }
                } else {
                    // A status other than 200 shows the server's message and leaves the current
                    // list as it was.
                    ToastTool.showImgToast(getActivity(), okgoAssiginBean.getStatusMsg(), R.mipmap.ic_fault_login);
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (getActivity() != null) {
                    ToastTool.showImgToast(getActivity(), getResources().getString(R.string.check_net), R.mipmap.ic_fault_login);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // unbind in onDestroy sets the views to null.
                if (sl_delay != null) {
                    sl_delay.finishRefresh();
                }
            }
        });

    }


    /**
     * On confirm, the completion request is sent and the dialog closes at once without waiting for
     * the reply. On cancel, the tick set by the click handler is removed from the same row.
     */
    @Override
    public void onClick(Boolean confirmed) {
        if (confirmed) {
            TemporaryTaskComplete();
            confirmDialogFragment.dismiss();
        } else if (!confirmed) {
            CheckBox box = (CheckBox) madapter.getViewByPosition(rv_mydelay, checkPosition, R.id.select_xxxs);
            box.setChecked(false);
            confirmDialogFragment.dismiss();

        }
    }


    //将选中的临时任务标记为已完成，成功后从列表移除
    private void TemporaryTaskComplete() {
        final LinkedHashMap<String, Object> requestBody = new LinkedHashMap<>();
        // The task id is read from the adapter at send time, using the row stored in
        // checkPosition.
        requestBody.put("temporyTaskId", madapter.getData().get(checkPosition).getId());
        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo != null && is_demo) {
        }
        PostRequest<String> mydelaylist = OkGo.<String>post("http://www.server.example/ptm/" + "app/temporaryTask/updateMyCreateTemporaryTaskComplete").upRequestBody(RequestbodyTool.getBody(requestBody));
        mydelaylist.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                if (baseBean.getStatusCode() == 200) {
                    // The row is removed only when the body reports 200. With any other status the
                    // row stays, still ticked.
                    madapter.remove(checkPosition);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged list request keeps its callbacks from touching a destroyed view.
        // unbind then sets sl_delay and rv_mydelay to null, which onFinish checks.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();

        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
