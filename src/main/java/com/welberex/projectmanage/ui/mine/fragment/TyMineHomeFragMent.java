/*
 * Drives the "mine" page: it shows the logged-in user's profile from a cached login bean, a
 * four-column grid of message categories that the presenter fills, and links to other screens.
 * Demo mode is a three-state preference (null, true, false) read through SaveUtils. Null is
 * treated like false everywhere. Switching modes re-fetches the user info, stores it, and posts a
 * HomeFragmentEvent, which this fragment also subscribes to so it re-reads the bean and repaints.
 * Admin-only and demo-blocked actions check the bean's two admin flags and the demo flag at click
 * time. EventBus registration starts in initEventAndData and ends in onDestroy.
 */
package com.welberex.projectmanage.ui.mine.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.mine.TyMineHomeContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.eventbus.HomeFragmentEvent;
import com.welberex.projectmanage.eventbus.RefreshMineEvent;
import com.welberex.projectmanage.eventbus.UpdateHeadImgEvent;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.BaseLoginSuccessBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ModelMsgBean;
import com.welberex.projectmanage.presenter.HomeFm.TyHomeMinePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.MyTemlateActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RedPacketActivty;
import com.welberex.projectmanage.twentyversion.mission.activity.SystemNoticeActivity;
import com.welberex.projectmanage.ui.homepage.activity.Add_ComMemberActivity;
import com.welberex.projectmanage.ui.login.Invit_ComNewUsersActivity;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.mine.activity.EditPersonInfoActivity;
import com.welberex.projectmanage.ui.mine.activity.MyDownLoadActivity;
import com.welberex.projectmanage.ui.mine.activity.SettingActivity;
import com.welberex.projectmanage.ui.msg.activity.BriefingActivity;
import com.welberex.projectmanage.ui.msg.activity.CompleteNoticeActivity;
import com.welberex.projectmanage.ui.msg.activity.MsgRemind;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter contract. showModelMsg is the callback that feeds the message grid. The
 * other contract methods (error message, progress show and hide) do nothing on this page.
 */
public class TyMineHomeFragMent extends BaseFragment<TyHomeMinePresenter> implements TyMineHomeContract.tyminehomeIml {

    /**
     * Lays the message grid out in four columns; created in initEventAndData and attached to
     * rl_msg there.
     */
    private GridLayoutManager manager;

    /**
     * Hands this fragment to the fragment component for injection; mPresenter, which onResume,
     * setUserVisibleHint and tymineRefresh call, is not assigned anywhere else in this class.
     */
    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }
    /**
     * Created empty in initEventAndData; clicks() attaches its item listener and showModelMsg
     * writes into it, so both rely on initEventAndData having run first.
     */
    private TyAdapter tyAdapter;
    /**
     * Grid of message categories, one cell per ModelMsgBean returned by the presenter.
     */
    @BindView(R.id.rl_msg)
    RecyclerView rl_msg;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_headimg)
    ImageView iv_headimg;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.iv_person)
    ImageView iv_person;
    @BindView(R.id.tv_username)
    TextView tv_username;

    @BindView(R.id.tv_my_tem)
    TextView tv_my_tem;
    @BindView(R.id.tv_my_download)
    TextView tv_my_download;
    @BindView(R.id.tv_my_rp)
    TextView tv_my_rp;
    @BindView(R.id.tv_inviteuser)
    TextView tv_inviteuser;
    @BindView(R.id.tv_invitecom)
    TextView tv_invitecom;
    @BindView(R.id.tv_com_code)
    TextView tv_com_code;
    @BindView(R.id.tv_add_user)
    TextView tv_add_user;
    /**
     * Demo toggle; its label says "exit Demo" only when the stored demo flag is true, otherwise it
     * offers to enter demo mode.
     */
    @BindView(R.id.tv_swich)
    TextView tv_swich;
    /**
     * Shown or hidden by checkProCache from the bean's clear flag, and hidden directly after a
     * successful clear request.
     */
    @BindView(R.id.tv_clear_cache)
    TextView tv_clear_cache;
    /**
     * Snapshot of the stored login bean taken when the fragment is constructed. tymineRefresh and
     * refreshMine replace it; the click handlers for adding members and switching demo read a
     * fresh bean from BeanTool instead of this field.
     */
    private LoginSuccessBean loginSuccessBean= BeanTool.getLoginSuccessBean();
    /**
     * rl_add and view_add are always shown or hidden together by checkAdd.
     */
    @BindView(R.id.view_add)
    View view_add;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.rl_login_out)
    RelativeLayout rl_login_out;
    /**
     * Shows the add-member row only when both Boolean flags, getAdmin and getUserAdmin, are
     * non-null and true. A null in either hides the row; the null checks come first so the
     * unboxing in the innermost test cannot throw. Example: admin true with userAdmin false hides
     * it; admin true with userAdmin true shows it.
     */
    private void checkAdd() {
        if(loginSuccessBean.getAdmin()==null){
            rl_add.setVisibility(View.GONE);
            view_add.setVisibility(View.GONE);
        }else {
            if (loginSuccessBean.getUserAdmin() == null) {
                rl_add.setVisibility(View.GONE);
                view_add.setVisibility(View.GONE);
            } else {
                if (loginSuccessBean.getAdmin() && loginSuccessBean.getUserAdmin()){
                    rl_add.setVisibility(View.VISIBLE);
                    view_add.setVisibility(View.VISIBLE);
                }else {
                    rl_add.setVisibility(View.GONE);
                    view_add.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Order matters: visibility checks run against the constructor-time bean, registration comes
     * before any event could be handled, then the toggle label, the toggle listener, the header
     * texts and finally the grid adapter, which clicks() needs to exist.
     */
    @Override
    protected void initEventAndData() {
        checkAdd();
        checkProCache();
        // From here until onDestroy, every @Subscribe method of this fragment receives main-thread
        // events, including the HomeFragmentEvent this fragment posts itself.
        EventBus.getDefault().register(this);
        // A null flag means the user never switched, and gets the same label as an explicit false.
        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null) {
            tv_swich.setText("进入Demo体验模式");
        }
        if (is_demo != null) {
            if (is_demo) {
                tv_swich.setText("退出Demo");
            } else {
                tv_swich.setText("进入Demo体验模式");
            }
        }
        // Re-reads the demo flag on each click instead of using the value from setup, because a
        // previous switch may have changed it. Null or false opens a confirm dialog for entering
        // demo; true opens one for leaving it. The three dialogs differ only in message text and
        // in the value stored on success.
        tv_swich.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick(2000L)
            public void onClick(View v) {
                // Shadows the outer is_demo so the branch follows the stored state at click time.
                Boolean is_demo = SaveUtils.getis_Demo();
                if (is_demo == null) {
                    // Not cancelable, so only the two buttons close it; the negative button just
                    // dismisses.
                    AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setTitle("Smart PTM" + "提示")
                            .setMessage("您确定切换到Demo版本")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Request parameters come from a freshly read bean, not the
                                    // field, so they match whatever was last stored. LinkedHashMap
                                    // keeps comId before userId in insertion order.
                                    final LinkedHashMap<String, Integer> map_code = new LinkedHashMap<>();
                                    LoginSuccessBean loginSuccessBean1 = BeanTool.getLoginSuccessBean();
                                    map_code.put("comId", loginSuccessBean1.getCompanyId());
                                    map_code.put("userId", loginSuccessBean1.getId());
                                    // Posts the company and user ids as the request body to the
                                    // user-info endpoint; the reply carries the user data to store
                                    // for the new mode.
                                    PostRequest<String> postRequest = OkGo.<String>post("http://www.appserver.example/ptm/app/user/getUserInfo").upRequestBody(RequestbodyTool.getBody(map_code));
                                    postRequest.execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            String json = response.body();
                                            // An empty body is ignored: no toast, no state change,
                                            // and the flag stays as it was.
                                            if (!TextUtils.isEmpty(json)) {
                                                BaseLoginSuccessBean baseLoginSuccessBean = new Gson().fromJson(json, BaseLoginSuccessBean.class);
                                                int statusCode = baseLoginSuccessBean.getStatusCode();
                                                // On status 200 the new mode is committed in this
                                                // order: demo flag, the user id saved as
                                                // select_school, the full user JSON, then the
                                                // HomeFragmentEvent that makes tymineRefresh re-read
                                                // all of it. The host's checkIsDemo runs last, after
                                                // storage is updated.
                                                if (statusCode == 200) {
                                                    SaveUtils.is_Demo(true);
                                                    SaveUtils.save_select_school(baseLoginSuccessBean.getData().getUserId() + "");
                                                    LoginSuccessBean loginSuccessBean = baseLoginSuccessBean.getData();
                                                    SaveUtils.save_userinfo(new Gson().toJson(loginSuccessBean));
                                                    EventBus.getDefault().post(new HomeFragmentEvent());
                                                    // The cast requires the host activity to be a
                                                    // HomePageActivity; the null check covers a response
                                                    // arriving after the fragment was detached.
                                                    HomePageActivity mainActivity = ((HomePageActivity) getActivity());
                                                    if (mainActivity != null) {
                                                        mainActivity.checkIsDemo();
                                                    }
                                                } else {
                                                    // Any other status shows the server's message and
                                                    // leaves the stored demo flag and user info
                                                    // unchanged.
                                                    String statusMsg = baseLoginSuccessBean.getStatusMsg();
                                                    ToastTool.showImgToast(getActivity(), statusMsg, R.mipmap.ic_fault_login);
                                                }

                                            }
                                        }

                                        // Network failure keeps the current mode; mContext is used
                                        // here, not getActivity().
                                        @Override
                                        public void onError(Response<String> response) {
                                            super.onError(response);
                                            ToastTool.showImgToast(mContext, "网络异常", R.mipmap.ic_fault_login);
                                        }
                                    });
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    // The dialog must be shown before getButton, because AlertDialog creates its
                    // buttons only once it is shown; recoloring earlier would find no buttons.
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                } else {
                    // Flag is true, so this dialog switches back to the normal version and stores
                    // false on success.
                    if (is_demo) {
                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                .setTitle("Smart PTM" + "提示")
                                .setMessage("您确定切换到正式版本")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final LinkedHashMap<String, Integer> map_code = new LinkedHashMap<>();
                                        LoginSuccessBean loginSuccessBean1 = BeanTool.getLoginSuccessBean();
                                        map_code.put("comId", loginSuccessBean1.getCompanyId());
                                        map_code.put("userId", loginSuccessBean1.getId());
                                        PostRequest<String> postRequest = OkGo.<String>post("http://www.appserver.example/ptm/app/user/getUserInfo").upRequestBody(RequestbodyTool.getBody(map_code));
                                        postRequest.execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                String json = response.body();
                                                if (!TextUtils.isEmpty(json)) {
                                                    BaseLoginSuccessBean baseLoginSuccessBean = new Gson().fromJson(json, BaseLoginSuccessBean.class);
                                                    int statusCode = baseLoginSuccessBean.getStatusCode();
                                                    if (statusCode == 200) {
                                                        // Leaving demo stores an explicit false, not null;
                                                        // every check in this class treats false the same as
                                                        // null.
                                                        SaveUtils.is_Demo(false);
                                                        SaveUtils.save_select_school(baseLoginSuccessBean.getData().getUserId() + "");
                                                        LoginSuccessBean loginSuccessBean = baseLoginSuccessBean.getData();
                                                        SaveUtils.save_userinfo(new Gson().toJson(loginSuccessBean));
                                                        EventBus.getDefault().post(new HomeFragmentEvent());
                                                        HomePageActivity mainActivity = ((HomePageActivity) getActivity());
                                                        if (mainActivity != null) {
                                                            mainActivity.checkIsDemo();
                                                        }
                                                    } else {
                                                        String statusMsg = baseLoginSuccessBean.getStatusMsg();
                                                        ToastTool.showImgToast(getActivity(), statusMsg, R.mipmap.ic_fault_login);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Response<String> response) {
                                                super.onError(response);
                                                ToastTool.showImgToast(mContext, "网络异常", R.mipmap.ic_fault_login);
                                            }
                                        });
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(false)
                                .create();
                        dialog.show();
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                    } else {
                        // Flag is false: same dialog and request as the null case, storing true on
                        // success.
                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                .setTitle("Smart PTM" + "提示")
                                .setMessage("您确定切换到Demo版本")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final LinkedHashMap<String, Integer> map_code = new LinkedHashMap<>();
                                        LoginSuccessBean loginSuccessBean1 = BeanTool.getLoginSuccessBean();
                                        map_code.put("comId", loginSuccessBean1.getCompanyId());
                                        map_code.put("userId", loginSuccessBean1.getId());
                                        PostRequest<String> postRequest = OkGo.<String>post("http://www.appserver.example/ptm/app/user/getUserInfo").upRequestBody(RequestbodyTool.getBody(map_code));
                                        postRequest.execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                String json = response.body();
                                                if (!TextUtils.isEmpty(json)) {
                                                    BaseLoginSuccessBean baseLoginSuccessBean = new Gson().fromJson(json, BaseLoginSuccessBean.class);
                                                    int statusCode = baseLoginSuccessBean.getStatusCode();
                                                    if (statusCode == 200) {
                                                        // Entering demo from an explicit false also stores
                                                        // true.
                                                        SaveUtils.is_Demo(true);
                                                        SaveUtils.save_select_school(baseLoginSuccessBean.getData().getUserId() + "");
                                                        LoginSuccessBean loginSuccessBean = baseLoginSuccessBean.getData();
                                                        SaveUtils.save_userinfo(new Gson().toJson(loginSuccessBean));
                                                        EventBus.getDefault().post(new HomeFragmentEvent());
                                                        HomePageActivity mainActivity = ((HomePageActivity) getActivity());
                                                        if (mainActivity != null) {
                                                            mainActivity.checkIsDemo();
                                                        }
                                                    } else {
                                                        String statusMsg = baseLoginSuccessBean.getStatusMsg();
                                                        ToastTool.showImgToast(getActivity(), statusMsg, R.mipmap.ic_fault_login);
                                                    }

                                                }
                                            }

                                            @Override
                                            public void onError(Response<String> response) {
                                                super.onError(response);
                                                ToastTool.showImgToast(mContext, "网络异常", R.mipmap.ic_fault_login);
                                            }
                                        });
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelable(false)
                                .create();
                        dialog.show();
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                    }
                }
            }
        });
        // Header comes from the constructor-time bean; tymineRefresh and refreshMine repaint it
        // after changes.
        ImageLoader.loadHeadImg(getActivity(),loginSuccessBean.getHeadImage(),iv_headimg);
        tv_account.setText("账号："+loginSuccessBean.getUsername());
        tv_username.setText(loginSuccessBean.getName());
        // The adapter starts with null data, which BaseQuickAdapter replaces with an empty list,
        // so getData() in showModelMsg is never null.
        manager = new GridLayoutManager(getActivity(), 4);
        tyAdapter = new TyAdapter(R.layout.item_home_msg, null);
        rl_msg.setLayoutManager(manager);
        rl_msg.setAdapter(tyAdapter);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void updateProCache() {
        checkProCache();
    }
    /**
     * Hides the clear button only when getClearFiveTry returns exactly 1; any other value, for
     * example 0, shows it.
     */
    private void checkProCache() {
        if (loginSuccessBean.getClearFiveTry() == 1) {
            tv_clear_cache.setVisibility(View.GONE);
        } else {
            tv_clear_cache.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 清除缓存
     */
    private void clearProCache() {
        Boolean is_demo=SaveUtils.getis_Demo();
        if(is_demo!=null){
            if(is_demo){

            }else {

            }
        }
        // Posts the shared base request body to the clear endpoint; nothing specific to this page
        // is added.
        PostRequest<String> post = OkGo.<String>post("http://www.appserver.example/ptm/" + "app/five/clear").upRequestBody(RequestbodyTool.getBaseRequestBody());
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                if (!TextUtils.isEmpty(json)) {
                    BaseBean projectBean = new Gson().fromJson(json, BaseBean.class);
                    int code = projectBean.getStatusCode();
                    // On success the button is hidden directly, but loginSuccessBean is not
                    // changed, so a later checkProCache follows the stored bean's flag again.
                    if (code == 200) {
                        ToastTool.showImgToast(getActivity(), "清除成功", R.mipmap.ic_succeed_login);
                        tv_clear_cache.setVisibility(View.GONE);
                    } else {
                        // Non-200 replies show the server's status message and keep the button
                        // visible.
                        ToastTool.showImgToast(getActivity(), projectBean.getStatusMsg(), R.mipmap.ic_fault_login);
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);
            }
        });
    }
    @Override
    protected void clicks() {
        tv_add_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean fresh so a demo switch or admin change since setup is taken into
                // account.
                LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
                Log.e("拿到的参数",new Gson().toJson(loginSuccessBean)+"--");
                // Admin gate: a null or false in either getAdmin or getUserAdmin shows the same
                // "only admins" toast. Only with both true is the demo flag checked; null or false
                // opens Add_ComMemberActivity, true shows a demo-mode toast instead.
                if (loginSuccessBean.getAdmin() == null) {
                    ToastTool.showImgToast(getActivity(), "只有管理员才能添加成员", R.mipmap.ic_fault_login);
                } else {
                    if (loginSuccessBean.getUserAdmin() == null) {
                        ToastTool.showImgToast(getActivity(), "只有管理员才能添加成员", R.mipmap.ic_fault_login);
                    } else {
                        if (loginSuccessBean.getAdmin()){
                            if (loginSuccessBean.getUserAdmin()){
                                Boolean is_demo=SaveUtils.getis_Demo();
                                if (is_demo==null){
                                    Intent    intent=new Intent(getActivity(),Add_ComMemberActivity.class);
                                    startActivity(intent);
                                }else {
                                    if (is_demo){
                                        ToastTool.showImgToast(getActivity(), "Demo环境下不能添加成员", R.mipmap.ic_fault_login);
                                    }else {
                                        Intent    intent=new Intent(getActivity(),Add_ComMemberActivity.class);
                                        startActivity(intent);
                                    }
                                }

                            }else {
                                ToastTool.showImgToast(getActivity(), "只有管理员才能添加成员", R.mipmap.ic_fault_login);
                            }
                        }else {
                            ToastTool.showImgToast(getActivity(), "只有管理员才能添加成员", R.mipmap.ic_fault_login);
                        }


                    }
                }
            }
        });
        tv_clear_cache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearProCache();
            }
        });
        // Opens a screen by the tapped category's type: 1 reminders, 2 completion notices, 5
        // system notices, 6 briefings. Types 3 and 4, and any other value, do nothing on tap.
        tyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter data directly because the grid has no header view.
                ModelMsgBean modelMsgBean = tyAdapter.getData().get(position);
                int type = modelMsgBean.getType();
                switch (type) {
                    case 1:
                        startActivity(new Intent(getActivity(), MsgRemind.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), CompleteNoticeActivity.class));
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(),SystemNoticeActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), BriefingActivity.class));
                    break;


                }
            }
        });
        // Avatar, account text, name and person icon all open the profile editor.
        iv_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EditPersonInfoActivity.class));
            }
        });
        tv_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EditPersonInfoActivity.class));
            }
        });
        tv_username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EditPersonInfoActivity.class));
            }
        });
        iv_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EditPersonInfoActivity.class));
            }
        });
        // Opens the settings screen.
        iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
        });
        //跳转到自定义模版页
        tv_my_tem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyTemlateActivity.class);
                startActivity(intent);
            }
        });
        //跳转到我的下载
        tv_my_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyDownLoadActivity.class);
                startActivity(intent);
            }
        });
        //跳转到我的红包
        tv_my_rp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), RedPacketActivty.class);
                startActivity(intent);
            }
        });
        // Invites a user (extra isInviteUser true); blocked with a toast only when the demo flag
        // is true, null or false proceed.
        tv_inviteuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean is_demo=SaveUtils.getis_Demo();
                if (is_demo==null){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), Invit_ComNewUsersActivity.class);
                    intent.putExtra("isInviteUser", true);
                    startActivity(intent);
                }else {
                    if (is_demo){
                        String s1="当前您处于Demo状态，不能邀请人哦，可以在“我的”里面退出Demo";
                        ToastTool.showImgToast(getActivity(),s1,R.mipmap.ic_fault_login);
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), Invit_ComNewUsersActivity.class);
                        intent.putExtra("isInviteUser", true);
                        startActivity(intent);
                    }
                }

            }
        });
        // Same demo gate as the user invite, but with isInviteUser false, so the same activity is
        // used for inviting companies.
        tv_invitecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean is_demo=SaveUtils.getis_Demo();
                if (is_demo==null){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), Invit_ComNewUsersActivity.class);
                    intent.putExtra("isInviteUser", false);
                    startActivity(intent);
                }else {
                    if (is_demo){
                        String s1="当前您处于Demo状态，不能邀请人哦，可以在“我的”里面退出Demo";
                        ToastTool.showImgToast(getActivity(),s1,R.mipmap.ic_fault_login);
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), Invit_ComNewUsersActivity.class);
                        intent.putExtra("isInviteUser", false);
                        startActivity(intent);
                    }
                }

            }
        });
        // Company code comes from the bean current at this call; tymineRefresh rewrites it after a
        // mode switch.
        tv_com_code.setText("企业码："+loginSuccessBean.getComCode());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Alpha 0 makes the status bar fully transparent over this page's layout.
        mImmersionBar.barAlpha(0.0f).init();
    }

    /**
     * 更新头像地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getImgUrl(UpdateHeadImgEvent event) {
        Log.e("传过来的图片地址", event.url+"-");
        ImageLoader.loadFullImage(getActivity(),event.url,iv_headimg);
    }
    /**
     * 注销事件通道
     */
    @Override
    public void onDestroy() {
        // Pairs with the registration in initEventAndData so the destroyed fragment stops
        // receiving events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void showModelMsg(List<ModelMsgBean> list) {
        tyAdapter.getData().clear();
        tyAdapter.addData(list);
    }

    @Override
    public void onResume() {
        // Fetches the categories each time the fragment resumes, using the ids from
        // loginSuccessBean.
        super.onResume();
        mPresenter.getModelMsg(loginSuccessBean.getCompanyId(), loginSuccessBean.getId());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mPresenter.getModelMsg(loginSuccessBean.getCompanyId(), loginSuccessBean.getId());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tymineRefresh(HomeFragmentEvent event) {
        loginSuccessBean = BeanTool.getLoginSuccessBean();
        Boolean is_demo = SaveUtils.getis_Demo();
        ImageLoader.loadHeadImg(getActivity(),loginSuccessBean.getHeadImage(),iv_headimg);
        tv_account.setText("账号："+loginSuccessBean.getUsername());
        tv_username.setText(loginSuccessBean.getName());
        tv_com_code.setText("企业码：" + loginSuccessBean.getComCode());
        checkAdd();
        checkProCache();
        if (is_demo == null) {
            tv_swich.setText("进入Demo体验模式");
        } else {
            if (is_demo) {
                tv_swich.setText("退出Demo");
            } else {
                tv_swich.setText("进入Demo体验模式");
            }
        }
        Log.e("主页刷新","tymineRefresh");
        mPresenter.getModelMsg(loginSuccessBean.getCompanyId(), loginSuccessBean.getId());
    }

    /**
     * 刷新自己的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMine(RefreshMineEvent event) {
        Log.e("自我刷新","自我刷新");
        loginSuccessBean = BeanTool.getLoginSuccessBean();
        tv_account.setText("账号："+loginSuccessBean.getUsername());
        tv_username.setText(loginSuccessBean.getName());
    }

    /**
     * Inner class so it can live beside the fragment; mContext in convert is the adapter's own
     * context field.
     */
    class TyAdapter extends BaseQuickAdapter<ModelMsgBean, BaseViewHolder> {

        public TyAdapter(int layoutResId, @Nullable List<ModelMsgBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, ModelMsgBean item) {
            ImageView iv_icon_notice = helper.getView(R.id.iv_icon_notice);
            TextView tv_notice_num = helper.getView(R.id.tv_notice_num);
            switch (item.getType()) {
                case 1:
                    helper.setText(R.id.tv_model_msg_title, "任务提醒");
                    ImageLoader.loadImage(mContext, R.drawable.icon_task, iv_icon_notice);
                    break;
                case 2:
                    helper.setText(R.id.tv_model_msg_title, "完结通知");
                    ImageLoader.loadImage(mContext, R.mipmap.complete_notice, iv_icon_notice);
                    break;
                case 3:
                    helper.setText(R.id.tv_model_msg_title, "公告");
                    ImageLoader.loadImage(mContext, R.mipmap.ad_notice, iv_icon_notice);
                    break;
                case 4:
                    ImageLoader.loadImage(mContext, R.mipmap.team_notice, iv_icon_notice);
                    helper.setText(R.id.tv_model_msg_title, "Smart PTM团队");
                    break;

                case 5:
                    ImageLoader.loadImage(mContext, R.drawable.icon_sys, iv_icon_notice);
                    helper.setText(R.id.tv_model_msg_title, "系统通知");
                    break;
                case 6:
                    ImageLoader.loadImage(mContext, R.mipmap.icon_simple_reporte, iv_icon_notice);
                    helper.setText(R.id.tv_model_msg_title, "工作简报");
                    break;
            }


            // Both branches apply the same rule: a positive unread count shows the badge with that
            // number (3 shows "3"); zero or a negative count hides it.
            if(helper.getAdapterPosition()==0){
                if(item.getNoReadNum()>0){
                    tv_notice_num.setVisibility(View.VISIBLE);
                    tv_notice_num.setText(""+item.getNoReadNum());
                }else {
                    tv_notice_num.setVisibility(View.GONE);
                }
            }else {
                if(item.getNoReadNum()>0){
                    tv_notice_num.setVisibility(View.VISIBLE);
                    tv_notice_num.setText(""+item.getNoReadNum());
                }else {
                    tv_notice_num.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_msg;

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

}
