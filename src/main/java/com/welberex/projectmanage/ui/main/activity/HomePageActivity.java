/*
 * Hosts the signed-in main screen: a five-tab bottom navigation bound to a ViewPager, a floating
 * menu for creating a project or a task, and covers for forced updates and walkthrough prompts. On
 * creation it checks the app version, registers the device with the vendor push SDKs and the
 * server, and reads the user's push setting. When the version check finishes, checkMyVersion's
 * onFinish decides whether to start or resume a guided walkthrough; progress is a step number in
 * the saved PeriodBean. Steps chain through NewbieGuide pages, delayed Handler posts, launched
 * activities and EventBus events, some of them sticky, which other screens post back here. Unread
 * counts from the presenter drive badges on the task, work-circle and mine tabs.
 */
package com.welberex.projectmanage.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.callback.AppUpdateCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.HomePageContract;
import com.welberex.projectmanage.base.contracts.msg.LatestMsgBean;
import com.welberex.projectmanage.eventbus.DynamicLatestInfoEvent;
import com.welberex.projectmanage.eventbus.HomeFragmentEvent;
import com.welberex.projectmanage.eventbus.ProjectRefrshEvent;
import com.welberex.projectmanage.eventbus.Step14Event;
import com.welberex.projectmanage.eventbus.Step17Event;
import com.welberex.projectmanage.eventbus.Step18sEvent;
import com.welberex.projectmanage.eventbus.Step6PrepareEvent;
import com.welberex.projectmanage.eventbus.Step6sEvent;
import com.welberex.projectmanage.eventbus.StepProEvent;
import com.welberex.projectmanage.eventbus.UpdateCacheModelEvent;
import com.welberex.projectmanage.eventbus.refreshMsgEvent;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.BaseLoginSuccessBean;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.CheckVersionBean;
import com.welberex.projectmanage.model.bean.IgnoreBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MsgHitBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.PeriodBean;
import com.welberex.projectmanage.model.bean.SettingBean;
import com.welberex.projectmanage.model.bean.Step1Bean;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.model.bean.TestProjectInfoBean;
import com.welberex.projectmanage.model.bean.UpDatetoReadBean;
import com.welberex.projectmanage.model.bean.UpdateBean;
import com.welberex.projectmanage.model.callback.MessageCountEvent;
import com.welberex.projectmanage.model.eventbus.MsgNoticeEvent;
import com.welberex.projectmanage.model.eventbus.PushEvent;
import com.welberex.projectmanage.model.eventbus.Step18Event;
import com.welberex.projectmanage.model.eventbus.Step20Event;
import com.welberex.projectmanage.model.eventbus.Step6Event;
import com.welberex.projectmanage.model.eventbus.TaskEvent;
import com.welberex.projectmanage.other.MyViewPagerAdapter;
import com.welberex.projectmanage.presenter.main.HomePagePresenter;
import com.welberex.projectmanage.tool.APKVersionCodeUtils;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.BuildingDialogFragment;
import com.welberex.projectmanage.tool.BuildingIml;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveDialogFragment;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.dialogfragment.ForceUpdateDialog;
import com.welberex.projectmanage.tool.dialogfragment.UpdateDialog;
import com.welberex.projectmanage.tool.dialogfragment.clickcallback.OnClickListener;
import com.welberex.projectmanage.tool.dialogfragment.clickcallback.OnForceClickListener;
import com.welberex.projectmanage.twentyversion.fragment.TyHomePageFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.AddMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildNewProActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildingNewMission;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EmptyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.RedPacketActivty;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;
import com.welberex.projectmanage.ui.login.LoginActivity;
import com.welberex.projectmanage.widget.dialog.IosDialog;
import com.welberex.projectmanage.widget.dialog.OtherDialog;
import com.welberex.projectmanage.widget.dialog.WaterWaveView;
import com.welberex.projectmanage.widget.hwpush.hms.agent.HMSAgent;
import com.welberex.projectmanage.widget.hwpush.hms.agent.common.handler.ConnectHandler;
import com.welberex.projectmanage.widget.hwpush.hms.agent.push.handler.GetTokenHandler;
import com.welberex.projectmanage.widget.myfloatingactionbar.RapidFloatingActionButton;
import com.welberex.projectmanage.widget.myfloatingactionbar.RapidFloatingActionHelper;
import com.welberex.projectmanage.widget.myfloatingactionbar.RapidFloatingActionLayout;
import com.welberex.projectmanage.widget.myfloatingactionbar.contentimpl.labellist.RFACLabelItem;
import com.welberex.projectmanage.widget.myfloatingactionbar.contentimpl.labellist.RapidFloatingActionContentLabelList;
import com.welberex.projectmanage.widget.myfloatingactionbar.util.RFABTextUtil;
import com.welberex.projectmanage.widget.updatedialog.BaseDialog;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen and the view for the home presenter. It also receives Huawei API client connection
 * callbacks, floating-menu item clicks, the confirm clicks of the optional and forced update
 * dialogs, and the create-project and create-task callbacks from BuildingDialogFragment. Listener
 * methods run on the main thread. Walkthrough subscribers are reached through EventBus once
 * onStart has registered the activity.
 */
public class HomePageActivity extends BaseActivity<HomePagePresenter> implements HomePageContract.HomeViewImpl, HuaweiApiClient.ConnectionCallbacks, HuaweiApiClient.OnConnectionFailedListener, RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener, OnClickListener, OnForceClickListener, BuildingIml {
    /**
     * Built in initEventAndData. Tab indexes are fixed by the order of addItem: 0 home, 1 project,
     * 2 task, 3 work circle, 4 mine. Every badge call in this class relies on that order.
     */
    private NavigationController navigationController;
    /**
     * Bound to R.id.label_list_sample_rfab in initEventAndData. rfabHelper ties it to the label
     * list.
     */
    private RapidFloatingActionButton rfaButton;
    /**
     * Opens and closes the floating menu content. expandContent runs before step 4 and step 16 so
     * the highlighted list exists. toggleContent closes the menu after an item click.
     */
    private RapidFloatingActionHelper rfabHelper;
    /**
     * Label list holding the two floating-menu entries. Its root view is the highlight target in
     * step4, and its child view is the target in step16.
     */
    private RapidFloatingActionContentLabelList rfaContent;
    /**
     * Dims the screen behind the open floating menu. Walkthrough pages set its frame color to
     * fully transparent while a highlight is shown and restore #A6000000 when leaving.
     */
    private RapidFloatingActionLayout rfaLayout;
    private ViewPager viewPager;
    //消息页面的数量
    private int msg;
    //任务页面的数量
    private int event;
    /**
     * First tab item. It is assigned only when the stored login level is 1 or 2. Any other level
     * leaves it as it was before addItem is called.
     */
    private BaseTabItem myItem;
    private OtherDialog otherDialog;
    private IosDialog iosDialog;
    private MyViewPagerAdapter myViewPagerAdapter;
    private Boolean isDemo = null;
    /**
     * Created only when Build.MANUFACTURER equals "HUAWEI" exactly. getTokenAsyns dereferences it,
     * so getTokenAsyns may only run after that branch has built the client.
     */
    private HuaweiApiClient client;
    /**
     * Guards startUpdate inside checkSDCard. requestEach emits once for each of the two storage
     * permissions, so without this flag two grants would start two downloads. setOnClickListener
     * resets it before each new optional-update request.
     */
    private Boolean isFirst = false;
    //判断是否需要强制升级
    private Boolean isUpdate = false;
    private ForceUpdateDialog forceUpdateDialog;
    /**
     * Mirrors MsgHitBean.isHaveReadDynamic. When true, showMsgHit sets the red dot on tab 3.
     */
    private Boolean danymic = false;
    private Boolean isOpen = false;
    private SaveDialogFragment saveDialogFragment;
    private BuildingDialogFragment buildingDialogFragment;
    private UpdateDialog updateDialog;
    /**
     * Initialized when the activity is constructed, then replaced in initEventAndData by a bean
     * parsed from the stored user info. Tab callbacks, the MsgNoticeEvent refresh and the
     * walkthrough requests read its company id, id and user id.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private String TAG = "HW";
    /**
     * Raw stored user-info string. When it is empty, initEventAndData returns before attaching the
     * tab listener, routing push extras and scheduling the first message fetch.
     */
    private String info;
    /**
     * Last version-check response with a 200 status and non-null data. It is set whether or not
     * that version was ignored. startUpdate and the forced-update click do nothing without it.
     */
    private CheckVersionBean mCheckVersionBean;
    private ImageView headimg;
    private TextView tv_com_code;
    private TextView tv_invitecom;
    private TextView tv_inviteuser;
    private TextView tv_my_download;
    private TextView tv_my_rp;
    private TextView tv_my_setting;
    private TextView tv_my_tem;
    private TextView userAccount;
    private TextView userName;
    /**
     * Water-wave progress shown on the forced-update cover. startUpdate starts it at a level of
     * 0.1 and then sets the level to progress divided by total.
     */
    @BindView(R.id.wave_view)
    WaterWaveView wave_view;
    /**
     * Shows the downloaded size in megabytes with two decimals, followed by the server-reported
     * app size, while startUpdate downloads.
     */
    @BindView(R.id.power)
    TextView power;
    /**
     * Skip button on the step 14 overlay. startStep14 wires it to comTestPro, which ends the
     * walkthrough. prepareStep15 does not wire it.
     */
    @BindView(R.id.tv_skips)
    TextView tv_skips;
    /**
     * Overlay for walkthrough steps 14 and 15. Its empty click listener makes the overlay
     * clickable, so taps are consumed there and do not reach the pager underneath.
     */
    @BindView(R.id.rl_step14)
    RelativeLayout rl_step14;
    /**
     * Confirm button on the step 14 overlay. It records step 15, hides the overlay and, after 300
     * ms, moves on to step16.
     */
    @BindView(R.id.tv_14ok)
    TextView tv_14ok;
    /**
     * Cover shown for a forced update. As with rl_step14, the empty click listener absorbs taps so
     * the screen beneath cannot be used.
     */
    @BindView(R.id.rl_update)
    RelativeLayout rl_update;
    /**
     * Create shortcut that opens BuildingDialogFragment. The tab listener shows it only on the
     * project and task tabs (indexes 1 and 2).
     */
    @BindView(R.id.iv_showbuilding)
    ImageView iv_showbuilding;
    @Override
    public void showErrorMsg(String msg) {
        // The toast appears for every error message. The logout dialog below is built each time
        // but shown only for three exact server texts: company account disabled, company account
        // expired, and user deleted.
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Confirming logs out completely: clears the stored user, finishes every activity tracked
        // by App, opens LoginActivity and finishes this one.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SaveUtils.clearuserinfo();
                App.getInstance().finishAll();
                startActivity(new Intent(HomePageActivity.this, LoginActivity.class));
                finish();
            }
        });
        builder.setTitle("退出登录");
        // Non-cancelable, so back or an outside tap cannot dismiss it. The button is the only way
        // out, and it always logs out.
        builder.setCancelable(false);
        // Plain string equality. A message that differs by even one character, or any other error,
        // gets only the toast and no dialog.
        if (msg.equals("企业账号已禁用")) {
            builder.setMessage("企业账号已禁用，即将退出登录");
            builder.show();
        } else if (msg.equals("企业账号已到期")) {
            builder.setMessage("企业账号已到期，即将退出登录");
            builder.show();
        } else if (msg.equals("用户已被删除")) {
            builder.setMessage("用户已被删除，即将退出登录");
            builder.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws when the same
        // subscriber registers twice, hence the check. Registration happens before onResume, so
        // sticky step events are delivered here before onResume removes them. onDestroy is the
        // only place that unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initEventAndData() {
        // The dialogs are created once and reused. This activity registers as the click listener
        // of both update dialogs and as the building callback, so its setOnClickListener,
        // setOnForceClickListener and goToBuilding methods receive their results.
        buildingDialogFragment = new BuildingDialogFragment();
        buildingDialogFragment.setBuilding(this);
        saveDialogFragment = new SaveDialogFragment();
        updateDialog = new UpdateDialog();
        updateDialog.setClickListener(this);
        forceUpdateDialog = new ForceUpdateDialog();
        forceUpdateDialog.setClickListener(this);
        viewPager = findViewById(R.id.no_ViewPager);
        AppUpdater appUpdater = new AppUpdater.Builder().build(this);
        appUpdater.stop();
        // The version request is asynchronous. Its onFinish, not this call, decides whether the
        // walkthrough starts, so the walkthrough waits for the version check and is skipped while
        // a forced update is pending.
        checkMyVersion();
        SaveUtils.fromPush(false);
        String manufacturer = Build.MANUFACTURER;
        // Sets the Xiaomi push alias to the user id before the manufacturer check, so every device
        // sets it here. The non-Huawei branches below set it again.
        MiPushClient.setAlias(HomePageActivity.this, loginSuccessBean.getId() + "", null);
        // Turns on vivo push on every device. The listener treats state 0 as success and logs any
        // other value as a failure.
        PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                if (state != 0) {
                    Log.e("打开push异常", "[" + state + "]");
                } else {
                    Log.e("打开push成功", "[" + state + "]");
                }
            }
        });

        //第一步，初始化组件
        rfaLayout = (RapidFloatingActionLayout) findViewById(R.id.label_list_sample_rfal);
        rfaButton = (RapidFloatingActionButton) findViewById(R.id.label_list_sample_rfab);
        //第二步，支持各种事件接口。然后自定义了label
        rfaContent = new RapidFloatingActionContentLabelList(this);
        rfaContent.setOnRapidFloatingActionContentLabelListListener(this);
        // Item order defines the click positions: index 0 is the project entry and index 1 is the
        // task entry. onRFACItemLabelClick and onRFACItemIconClick switch on these indexes, so
        // reordering the items requires changing both switches.
        List<RFACLabelItem> items = new ArrayList<>();
        items.add(new RFACLabelItem<Integer>()
                .setLabel("项目")
                .setResId(R.mipmap.tra_pro)
                .setIconNormalColor(0xffffffff)
                .setIconPressedColor(0xffffffff)
                .setLabelColor(getResources().getColor(R.color.sec_color))
                .setLabelSizeSp(12)
                .setWrapper(0)
        );
        items.add(new RFACLabelItem<Integer>()
                .setLabel("任务")
                .setResId(R.mipmap.tra_cla)
                .setIconNormalColor(0xffffffff)
                .setIconPressedColor(0xffffffff)
                .setLabelColor(getResources().getColor(R.color.sec_color))
                .setLabelSizeSp(12)
                .setWrapper(0)
        );
        //第三步，设置菜单项和图标阴影
        rfaContent
                .setItems(items)
                .setIconShadowRadius(RFABTextUtil.dip2px(this, 5))
                .setIconShadowColor(getResources().getColor(R.color.transparent))
                .setIconShadowDy(RFABTextUtil.dip2px(this, 5))
        ;
        //第四步，将各个组件捆绑起来
        rfabHelper = new RapidFloatingActionHelper(
                this,
                rfaLayout,
                rfaButton,
                rfaContent
        ).build();
        // The manufacturer match is exact and case-sensitive. connect is asynchronous, so
        // getTokenAsyns here may find the client not yet connected and return; onConnected calls
        // it again once the connection is up.
        if (manufacturer.equals("HUAWEI")) {
            client = new HuaweiApiClient.Builder(this)
                    .addApi(HuaweiPush.PUSH_API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            client.connect(this);
            getTokenAsyns();
        }
        Log.e("厂家", manufacturer + "===");
        //判断是不是华为的
        if (manufacturer.equals("HUAWEI")) {
            Log.e("手机厂家", "xx");
            HMSAgent.connect(this, new ConnectHandler() {
                @Override
                public void onConnect(int rst) {
                    // HMS连接结果
                    Log.e("HY", "HMS connect end:" + rst);
                }
            });
            getToken();
        } else if (manufacturer.equals("Xiaomi")) {
            Log.e("手机厂家", "Xiaomi");
            MiPushClient.setAlias(HomePageActivity.this, loginSuccessBean.getId() + "", null);
            update2MiPush();
        } else {
            MiPushClient.setAlias(HomePageActivity.this, loginSuccessBean.getId() + "", null);

            update2MiPush();
        }

        // Reparses the stored user info. If parsing throws, the field keeps the bean obtained at
        // construction.
        String s = SaveUtils.getuserinfo();

        info = s;
        try {
            loginSuccessBean = BeanTool.getLoginSuccessBean(s);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Set<String> set = new HashSet<>();
        set.add(loginSuccessBean.getUserId() + "");
        // Starts the push-setting request. Its callback sets the JPush tags and registers with the
        // server. It returns at once when no user info is stored.
        getData();
        PageNavigationView tab = findViewById(R.id.xxx);
        // This local shadows the field for the rest of the method. The tab listener and the
        // delayed fetch at the end capture this freshly parsed copy, not the field.
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // Levels 1 and 2 produce the same home tab. Level 2 also stores the participating-projects
        // type string for use elsewhere.
        if (loginSuccessBean.getLevel() == 1) {
            myItem = newItem(R.mipmap.ic_logo_nor, R.mipmap.ic_logo_pre, "首页");
        } else if (loginSuccessBean.getLevel() == 2) {
            SaveUtils.save_type_string("参与项目");
            myItem = newItem(R.mipmap.ic_logo_nor, R.mipmap.ic_logo_pre, "首页");
        }
        navigationController = tab.custom()
                .addItem(myItem)
                .addItem(newItem(R.mipmap.ic_project_nor, R.mipmap.ic_project_pre, "项目"))
                .addItem(newItem(R.mipmap.ic_job_nor, R.mipmap.ic_job_pre, "任务"))
                .addItem(newItem(R.mipmap.ic_circle_of_work_nor, R.mipmap.ic_circle_of_work_pre, "工作圈"))
                .addItem(newItem(R.mipmap.ic_mine_nor, R.mipmap.ic_mine_pre, "我的"))
                .build();

        // One page per tab, five in all. An offscreen limit of 5 keeps every page alive, so
        // fragments reached through EventBus, or through myViewPagerAdapter.getItem(0) in
        // checkDemo, are not torn down when the user changes tabs.
        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), navigationController.getItemCount());
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.setOffscreenPageLimit(5);
        // Links tab selection and pager swipes in both directions. Walkthrough calls to
        // viewPager.setCurrentItem therefore move the selected tab too.
        navigationController.setupWithViewPager(viewPager);
        // Without stored user info there is no user id for the presenter, so the listener, push
        // routing and first fetch are all skipped.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Every tab selection refreshes the latest-message counts. Only the visibility of
                // the create shortcut differs: it is shown on project (1) and task (2) and hidden
                // elsewhere.
                switch (index) {
                    case 0:
                        iv_showbuilding.setVisibility(View.GONE);
                        mPresenter.getLatestMsg(loginSuccessBean.getUserId());
                        break;
                    case 1:
                        iv_showbuilding.setVisibility(View.VISIBLE);
                        mPresenter.getLatestMsg(loginSuccessBean.getUserId());
                        break;
                    case 2:
                        iv_showbuilding.setVisibility(View.VISIBLE);
                        mPresenter.getLatestMsg(loginSuccessBean.getUserId());
                        break;
                    case 3:
                        iv_showbuilding.setVisibility(View.GONE);
                        mPresenter.getLatestMsg(loginSuccessBean.getUserId());
                        break;
                    case 4:
                        iv_showbuilding.setVisibility(View.GONE);
                        mPresenter.getLatestMsg(loginSuccessBean.getUserId());
                        break;
                }
            }

            @Override
            public void onRepeat(int index) {
                // Tapping the already-selected task tab marks its messages read through
                // dissMissEvent and posts TaskEvent for the task page. Exceptions from either call
                // are printed, not thrown.
                if (index == 2) {
                    try {
                        dissMissEvent();
                        EventBus.getDefault().post(new TaskEvent());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });

        Intent intent = getIntent();
        // A homepage extra of 1 opens the project page. The default of -1 and any other value
        // leave the pager on home.
        int homepage = intent.getIntExtra("homepage", -1);
        if (homepage == 1) {
            viewPager.setCurrentItem(1);
        }
        // The push type arrives as a string extra. This local shadows the unread-message field
        // inside this method.
        String msg = intent.getStringExtra("msg");
        Log.e("类型是多少", msg + "???");

        //跳转到对应页面
        if (!TextUtils.isEmpty(msg)) {
            EventBus.getDefault().post(new PushEvent());

        }
        try {
            // A null or non-numeric type makes Integer.valueOf throw NumberFormatException, which
            // is caught, so no routing happens. Types 1 to 6 select the task tab, types 7 to 10
            // select the mine tab, type 11 opens RedPacketActivty, and others do nothing. For
            // example, "8" selects tab 4.
            int i = Integer.valueOf(msg);
            switch (i) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    navigationController.setSelect(2);
                    break;
                case 7:
                case 9:
                case 10:
                case 8:
                    navigationController.setSelect(4);
                    break;

                case 11:
                    Intent intent1 = new Intent();
                    intent1.setClass(this, RedPacketActivty.class);
                    startActivity(intent1);
                    break;
                default:
                    break;

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Fetches the latest-message counts 200 ms later on the main looper, after the setup above
        // has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getLatestMsg(loginSuccessBean.getUserId());
            }
        }, 200);

    }


    private void checkMyVersion() {
        Boolean isDemo = SaveUtils.getis_Demo();


        if (isDemo == null) {
        } else if (!isDemo) {
        } else {
        }

        // The request body carries appType 1 and the version name prefixed with "v". A version
        // name x.y is sent as vx.y.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("appType", 1);
        map.put("currentVersionCode", "v" + APKVersionCodeUtils.getVerName(this));
        OkGo.<String>post("https://www.app-server.example/api/" + "app/update/checkAppUpdate")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("更新拿到的数据", body);
                        try {
                            // Only a 200 status with non-null data leads to any dialog. A parse
                            // failure is caught and printed, and the status check is skipped.
                            // onFinish still runs afterwards.
                            CheckVersionBean checkVersionBean = new Gson().fromJson(body, CheckVersionBean.class);
                            if (checkVersionBean.getStatusCode() == 200) {
                                if (checkVersionBean.getData() == null) {
                                    return;
                                }
                                //首先获取本地存储的，是否忽略这个版本
                                IgnoreBean ignoreTask = SaveUtils.getIgnoreTask();
                                // The version name is put on the optional dialog before the
                                // decision, so it is ready if the dialog is shown.
                                updateDialog.setVersionName(checkVersionBean.getData().getVersionNumber());

                                if (ignoreTask != null) {
                                    Log.e("空空", "空空空空");
                                    // The version stays silent only when the stored record has its
                                    // ignore flag set and its version code equals the server's
                                    // version number exactly. Any other record falls through to
                                    // the prompt.
                                    if (ignoreTask.getIgnoreVersion() && ignoreTask.getVersionCode().equals(checkVersionBean.getData().getVersionNumber())) {
                                        //已忽略此版本，不再提示
                                        mCheckVersionBean = checkVersionBean;
                                    } else {
                                        mCheckVersionBean = checkVersionBean;
                                        // mustUpdate 0 shows the dismissible update dialog. Any
                                        // other value takes the forced path: isUpdate is set, the
                                        // cover is shown and the forced dialog opens.
                                        if (mCheckVersionBean.getData().getMustUpdate() == 0) {
                                            updateDialog.show(getSupportFragmentManager(), "");
                                            updateDialog.setData(checkVersionBean);
                                        } else {
                                            //强制升级
                                            isUpdate = true;
                                            rl_update.setVisibility(View.VISIBLE);
                                            rl_update.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                }
                                            });
                                            // isUpdate is set synchronously, before onFinish runs,
                                            // so the walkthrough check below sees it and stays
                                            // quiet.
                                            forceUpdateDialog.show(getSupportFragmentManager(), "");
                                            forceUpdateDialog.setData(checkVersionBean);
                                        }
                                    }
                                } else {
                                    Log.e("空空", "bu bu bu ");
                                    mCheckVersionBean = checkVersionBean;
                                    // Same split as above for users with no stored ignore record.
                                    if (mCheckVersionBean.getData().getMustUpdate() == 0) {
                                        updateDialog.show(getSupportFragmentManager(), "");
                                        updateDialog.setData(checkVersionBean);
                                    } else {
                                        //强制升级
                                        isUpdate = true;
                                        rl_update.setVisibility(View.VISIBLE);
                                        rl_update.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        });
                                        forceUpdateDialog.show(getSupportFragmentManager(), "");
                                        forceUpdateDialog.setData(checkVersionBean);
                                    }
                                }

                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        PeriodBean period = SaveUtils.getPeriod();
                        // With no saved period, or a period whose complete flag is null, the
                        // walkthrough check runs only when no forced update is pending.
                        if (period == null) {
                            if (isUpdate) {
                                Log.e("步骤", "11111111111111");
                            } else {
                                Log.e("步骤", "22222222222222222");
                                checkDemo();
                            }
                        } else {
                            if (period.getComplate() == null) {
                                if (isUpdate) {
                                    Log.e("步骤", "3333333333333");
                                } else {
                                    Log.e("步骤", "444444444444");
                                    checkDemo();
                                }
                            } else {
                                // A completed walkthrough only refreshes the demo label: it is
                                // visible when the stored demo flag is TRUE and hidden when the
                                // flag is null or false. checkDemo is not called.
                                if (period.getComplate()) {
                                    Boolean demo = SaveUtils.getis_Demo();
                                    TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                                    if (demo == null) {
                                        tv_isdemo.setVisibility(View.GONE);
                                    } else {
                                        if (demo) {
                                            tv_isdemo.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_isdemo.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    // An incomplete walkthrough resumes through checkDemo unless a
                                    // forced update is pending.
                                    if (isUpdate) {
                                        Log.e("步骤", "555555555555");
                                    } else {
                                        Log.e("步骤", "666666666666");
                                        checkDemo();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 小米
     */
    private void update2MiPush() {
        // Runs 3000 ms after initEventAndData. The base URL is chosen from the stored demo flag,
        // and the body sends the login id as both the Xiaomi registration id and the user id.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Boolean isDemo = SaveUtils.getis_Demo();
                String url ;
                if (isDemo == null) {

                    url = "http://www.app-server.example/api/";
                } else if (!isDemo) {
                    url = "http://www.app-server.example/api/";
                } else {
                    url = "http://www.app-server.example/api/";
                }
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("xiaoMiRegId", loginSuccessBean.getId());
                map.put("userId", loginSuccessBean.getId());
                OkGo.<String>post(url + "/app/push/updateUserPushTag")
                        .upRequestBody(RequestbodyTool.getBody(map))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // A 200 status only logs. Any other status shows the server's
                                // statusMsg as a toast. onFinish logs completion whether or not
                                // registration succeeded.
                                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                if (baseBean.getStatusCode() == 200) {
                                    Log.e("小米是否注册成功", response.body() + "~~");
                                } else {
                                    ToastTool.showImgToast(HomePageActivity.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                }

                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                Log.e("小米注册完成", "完成不代表成功");
                            }
                        });
            }
        }, 3000);

    }

    //    标为读取
    private void dissMissEvent() {
        // The stored unread-task count is cleared even when there are no unread tasks and even if
        // the request below fails. The tab badge is cleared only after the server confirms.
        SaveUtils.save_msgNum(0);
        // Example: with event 3, the code posts type 1 and the user id. On status 200, event
        // becomes 0 and the tab 2 badge clears. On any other result the badge keeps showing 3.
        if (event > 0) {
            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("type", 1);
            map.put("userId", loginSuccessBean.getId());
            String url ="";
            Boolean isDemo = SaveUtils.getis_Demo();
            if (isDemo== null){
                url="http://www.app-server.example/api/";
            }else if (!isDemo){
                url="http://www.app-server.example/api/";
            }else {
                url="http://www.app-server.example/api/";
            }
            OkGo.<String>post(url + "app/userMsg/updateToRead")
                    .upRequestBody(RequestbodyTool.getBody(map))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            UpDatetoReadBean updatetoReadBean = new Gson().fromJson(body, UpDatetoReadBean.class);
                            if (updatetoReadBean.getStatusCode() == 200) {
                                event = 0;
                                navigationController.setMessageNumber(2, event);
                            }
                        }
                    });
        }
    }

    @Override
    public void clicks() {
        // The create shortcut reuses the dialog built in initEventAndData, so its goToBuilding
        // callbacks reach this activity. A new dialog is made only if that field is null.
        iv_showbuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buildingDialogFragment==null){
                    buildingDialogFragment=new BuildingDialogFragment();
                }
                buildingDialogFragment.show(getSupportFragmentManager(), "save");
            }
        });
    }

    @Override
    protected void initInject() {
        // Injects this activity's dependencies through the activity component. mPresenter, used
        // for message counts, is among them.
        getActivityConponent().inject(this);
    }

    /**
     * 导航条
     *
     * @param drawable
     * @param selectedDrawable
     * @param title
     * @return
     */
    private BaseTabItem newItem(@DrawableRes int drawable, @DrawableRes int selectedDrawable, String title) {
        // Each tab uses a separate drawable for its normal and selected states. The text color
        // switches between the tab default and checked colors.
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, selectedDrawable, title);
        normalItemView.setTextDefaultColor(getResources().getColor(R.color.tab_defult));
        normalItemView.setTextCheckedColor(getResources().getColor(R.color.tab_checked));
        return normalItemView;
    }

    @Override
    public void showMsgHit(MsgHitBean msgHitBean) {
        // A null bean is ignored. Otherwise the counts are saved to the fields and the stored
        // unread-task count. For example, noReadTaskNum 3 and noReadMsgNum 5 put 3 on the task
        // tab, 5 on the mine tab, and a dot on tab 3 when isHaveReadDynamic is true.
        Logger.e(new Gson().toJson(msgHitBean) + "信息返回详情");
        if (msgHitBean != null) {
            Logger.e(new Gson().toJson(msgHitBean));
            danymic = msgHitBean.isHaveReadDynamic();
            msg = msgHitBean.getNoReadMsgNum();
            event = msgHitBean.getNoReadTaskNum();
            if (danymic) {
                navigationController.setHasMessage(3, true);
            } else {
                navigationController.setHasMessage(3, false);
            }
            SaveUtils.save_msgNum(event);
            navigationController.setMessageNumber(2, event);
            navigationController.setMessageNumber(4, msg);
        }
    }

    /**
     * 获取最新消息的返回数据
     *
     * @param msgBean
     */
    @Override
    public void showLatestMsgBean(LatestMsgBean msgBean) {
        // Any positive dynamic count lights the tab 3 dot and posts DynamicLatestInfoEvent. Zero
        // or less clears the dot without posting.
        if (msgBean.getDynamicRedHot() > 0) {
            navigationController.setHasMessage(3, true);
            EventBus.getDefault().post(new DynamicLatestInfoEvent());
        } else {
            navigationController.setHasMessage(3, false);
        }
        try {
            // myRedHot sets the number on the mine tab, and refreshMsgEvent tells subscribers to
            // reload. An exception from either call is printed, not thrown.
            navigationController.setMessageNumber(4, msgBean.getMyRedHot());
            EventBus.getDefault().post(new refreshMsgEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Another screen posts MsgNoticeEvent after it sends something. The counts are then fetched
     * again on the main thread with the field's user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSucess(MsgNoticeEvent msgNoticeEvent) {
        Log.e("刷新数据", "我要刷新了");
        mPresenter.getLatestMsg(loginSuccessBean.getUserId());
    }

    /**
     * A posted MessageCountEvent marks task messages read, as reselecting the task tab does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMessageCount(MessageCountEvent messageCountEvent) {
        dissMissEvent();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy. Because the activity stays registered from the first
        // onStart until now, it also receives events while stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar uses dark icons and text over this screen's light background.
        mImmersionBar.statusBarDarkFont(true).init();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_main;
    }

    private void checkVersion() {
        // Posts the numeric version code, unlike checkMyVersion, which sends the prefixed version
        // name, to a separate check endpoint. Beyond logging, nothing is done with the result.
        Boolean isDemo = SaveUtils.getis_Demo();
        String url = "";
        if (isDemo == null) {
            url = "http://www.app-server.example/api/";
        } else if (!isDemo) {
            url = "http://www.app-server.example/api/";
        } else {
            url = "http://www.app-server.example/api/";
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("currentVersionCode", APKVersionCodeUtils.getVersionCode(this) + "");
        OkGo.<String>post(url + "/app/update/checkUpdate")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.e(response.body() + "66666666");
                        String body = response.body();
                        // An empty body returns early. A malformed body is caught and leaves
                        // updateBean null.
                        if (TextUtils.isEmpty(body)) {
                            return;
                        }
                        UpdateBean updateBean;
                        try {
                            updateBean = new Gson().fromJson(body, UpdateBean.class);
                        } catch (JsonSyntaxException e) {
                            updateBean = null;
                            e.printStackTrace();
                        }

                        if (updateBean.getStatusCode() == 200) {
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.e(response.body() + "222222222222");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Logger.e("999999999");
                    }
                });
    }

    private CustomVersionDialogListener createCustomDialogTwo() {
        // Builds a dialog from custom_dialog_two_layout showing the version bundle's content. A
        // tap outside closes it.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }

    @Override
    public void onConnected() {
        Log.e(TAG, "HuaweiApiClient 连接成功");
        getTokenAsyns();

    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only logs. Nothing reconnects the client here.
        Log.e(TAG, "HuaweiApiClient 连接断开");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Logs the error code only. No retry or user message follows.
        Log.e(TAG, "HuaweiApiClient连接失败，错误码：" + connectionResult.getErrorCode());

    }

    private void getToken() {
        // HMSAgent token request. Only the result code is logged here.
        HMSAgent.Push.getToken(new GetTokenHandler() {
            @Override
            public void onResult(int rstCode) {
                Log.e("TOKEN", "get token: end:" + rstCode);
            }
        });
    }

    private void getTokenAsyns() {
        // Requires the client from initEventAndData. While it is not connected, the method logs
        // and returns; onConnected calls it again.
        if (!client.isConnected()) {
            Log.i(TAG, "获取token失败，原因：HuaweiApiClient未连接");
            return;
        }

        HuaweiPush.HuaweiPushApi.getToken(client).setResultCallback(new ResultCallback<TokenResult>() {
            @Override
            public void onResult(TokenResult result) {
                // Logs the token from the async result.
                Log.e(TAG, result.getTokenRes().getToken().toString() + "==========");
            }
        });
    }

    private void openPush() {
        Map<String, Object> map = new LinkedHashMap<>();
        String userinfo = SaveUtils.getuserinfo();
        // Needs stored user info for the company and user ids and returns silently without it. The
        // base URL is chosen from the stored demo flag, and the response is ignored.
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
        map.put("comId", loginSuccessBean.getCompanyId());
        map.put("userId", loginSuccessBean.getId());
        Boolean demo = SaveUtils.getis_Demo();
        String url = "";
        if (demo == null) {
            url = "http://www.app-server.example/api/";
        } else {
            if (demo) {
                url = "http://www.app-server.example/api/";
            } else {
                url = "http://www.app-server.example/api/";
            }
        }
        OkGo.<String>post(url + "app/sendMsgTime/updateSend")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });

    }

    private void getData() {
        // Reads the stored user info and returns early when it is empty. It then asks the server
        // whether push is enabled for this user.
        BaseRequestBean requestBean = new BaseRequestBean();
        String userinfo = SaveUtils.getuserinfo();
        if (TextUtils.isEmpty(userinfo)) {
            return;
        }
        // Parsed with Gson directly. This local shadows the field, and the JPush tag below is
        // built from its user id.
        LoginSuccessBean loginSuccessBean = new Gson().fromJson(userinfo, LoginSuccessBean.class);
        requestBean.setComId(loginSuccessBean.getCompanyId());
        requestBean.setUserId(loginSuccessBean.getId());
        Boolean isDemo = SaveUtils.getis_Demo();
        String url = null;
        if (isDemo == null) {
            url = "http://www.app-server.example/api/";
        } else if (!isDemo) {
            url = "http://www.app-server.example/api/";
        } else {
            url = "http://www.app-server.example/api/";
        }
        OkGo.<String>get(url + "user/user/settings/getSend")
                .tag("setting")
                .params("userId", loginSuccessBean.getUserId())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        SettingBean settingBean = new Gson().fromJson(s, SettingBean.class);
                        // Push is set up only when the setting's data is true. The tag set holds
                        // only the user id as a string.
                        if (settingBean.isData()) {
                            Log.e("是否开启推送", "开启推送");
                            Set<String> set = new HashSet<>();
                            set.add(String.valueOf(loginSuccessBean.getUserId()));
                            // The JPush tag callback does the server registration, OpenJPush
                            // followed by openPush, whatever result code it receives. Both calls
                            // therefore wait for the tag result, but not for its success.
                            JPushInterface.setTags(HomePageActivity.this, set, new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {
                                    Log.e("aaa", "set tag result is" + i);
                                    OpenJPush();
                                    openPush();
                                    Log.e("是否开启推送", "告诉服务器开启推送");
                                }
                            });
                            // Resumes JPush immediately, without waiting for the tag callback
                            // above.
                            JPushInterface.resumePush(getApplicationContext());
                        } else {
                            Log.e("是否开启推送", "没有开启推送");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only a failed request shows the network-error toast. A non-empty body
                        // with data false just logs.
                        ToastTool.showImgToast(HomePageActivity.this, "网络异常", R.mipmap.ic_fault_login);
                        Logger.e("失败");
                    }
                });
    }

    private void OpenJPush() {
        // Registers the JPush alias with the server, using the user id as the alias. Unlike the
        // other requests, the URL here does not depend on the demo flag.
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("alias", loginSuccessBean.getUserId());
        map.put("pushType", "jiguang");
        map.put("userId", loginSuccessBean.getUserId());
        OkGo.<String>post("http://www.app-server.example/api/user/user/settings/setPushTag")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String settingBean = response.body().toString();
                        // Only status 200 is logged. Other statuses and onError produce no
                        // message.
                        OkBaseBean okBaseBean = new Gson().fromJson(settingBean, OkBaseBean.class);
                        if (okBaseBean.getStatusCode() == 200) {
                            Log.e("是否开启推送", "极光在服务器注册成功");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * 浮动按钮点击事件
     *
     * @param position
     * @param item
     */
    @Override
    public void onRFACItemLabelClick(int position, RFACLabelItem item) {
        // Positions follow the item list in initEventAndData: 0 opens BuildNewProActivity and 1
        // opens BuildingNewMission. toggleContent runs for every position so the menu closes.
        switch (position) {
            case 0:
                Intent intent = new Intent();
                intent.setClass(this, BuildNewProActivity.class);
                startActivity(intent);
                break;
            case 1:
                Intent intents = new Intent();
                intents.setClass(this, BuildingNewMission.class);
                startActivity(intents);
                break;
            default:
                break;
        }
        rfabHelper.toggleContent();
    }

    /**
     * //悬浮点击事件
     *
     * @param position
     * @param item
     */
    @Override
    public void onRFACItemIconClick(int position, RFACLabelItem item) {
        // Icon taps use the same mapping as label taps, so both parts of a row open the same
        // screen.
        switch (position) {
            case 0:
                Intent intent = new Intent();
                intent.setClass(this, BuildNewProActivity.class);
                startActivity(intent);
                break;
            case 1:
                Intent intents = new Intent();
                intents.setClass(this, BuildingNewMission.class);
                startActivity(intents);
                break;
            default:
                break;
        }
        rfabHelper.toggleContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the whole task to the background instead of finishing, so this activity
            // and its pager state survive. Returning true consumes the key. Other keys go to the
            // default handling.
            moveTaskToBack(true);//true对任何Activity都适用
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void onBackPressed(Activity activity) {
        // A static helper, not an override. It starts the launcher's home screen from the given
        // activity and prints any Throwable instead of propagating it.
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void startUpdate() {
        // Does nothing until a version check has stored its response. The wave starts at a level
        // of 0.1 so it is visible before the first progress callback.
        if (mCheckVersionBean != null) {
            Log.e("下载地址", "https://www.app-server.example/api/" + mCheckVersionBean.getData().getDownloadUrl());
            wave_view.setmWaterLevel(0.1f);
            wave_view.startWave();
            Boolean isDemo = SaveUtils.getis_Demo();
            String url = "";
            if (isDemo == null) {
                url = "http://www.app-server.example/api/";

            } else if (!isDemo) {
                url = "http://www.app-server.example/api/";
            } else {
                url = "http://www.app-server.example/api/";
            }
            // The download URL is the server base followed by the relative download path from the
            // version data.
            AppUpdater appUpdater = new AppUpdater.Builder().serUrl("https://www.app-server.example/api/" + mCheckVersionBean.getData().getDownloadUrl()).build(this);
            appUpdater.setUpdateCallback(new AppUpdateCallback() {
                @Override
                public void onProgress(int progress, int total, boolean isChange) {
                    try {
                        //保留两位小数
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                        float filesize = (float) progress;
                        // Bytes become megabytes with two decimals. For example, progress 1572864
                        // shows "1.50M/" followed by the app size. The wave level is progress over
                        // total; 786432 of 1572864 gives 0.5.
                        String filesizes = df.format(filesize / (1024 * 1024));//返回的是String类型
                        power.setText(filesizes + "M/" + mCheckVersionBean.getData().getAppSize());
                        wave_view.setmWaterLevel((float) progress / total);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFinish(File file) {
                    // Reports completion only. Installing the file is left to AppUpdater.
                    ToastTool.showImgToast(HomePageActivity.this, "下载完成", R.mipmap.ic_fault_login);
                }

            }).start();
        }
    }

    private void checkSDCard() {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // requestEach emits one result for each of the two storage permissions. The first granted
        // result starts the download, and isFirst stops the second grant from starting it again.
        new RxPermissions(this).requestEach(permission).subscribe(permission1 -> {
            if (permission1.granted) {
                Log.e("suss", permission1.name + "--");
                if (!isFirst) {
                    isFirst = true;
                    startUpdate();
                }

            } else if (permission1.shouldShowRequestPermissionRationale) {
                Log.e("nameerror", permission1.name + "--");

                String name = permission1.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    ToastTool.showImgToast(HomePageActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                else if (name.equals(Manifest.permission.CAMERA))
                    ToastTool.showImgToast(HomePageActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                else if (name.equals(Manifest.permission.RECORD_AUDIO))
                    ToastTool.showImgToast(HomePageActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);


            } else {
                String name = permission1.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog dialog = new AlertDialog.Builder(HomePageActivity.this).setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", (dialog1, which) -> {

                                Intent intent = new Intent();

                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                                // The package URI points ACTION_APPLICATION_DETAILS_SETTINGS at
                                // this app, where the user can grant storage.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);

                                intent.setData(uri);

                                startActivity(intent);

                                dialog1.dismiss();


                            })

                            .setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss())
                            .setCancelable(false).
                                    create();

                    dialog.show();
                    // AlertDialog buttons exist only after show, so the button colors are set
                    // after dialog.show().
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                } else if (name.equals(Manifest.permission.CAMERA)) {
                    ToastTool.showImgToast(HomePageActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                } else if (name.equals(Manifest.permission.RECORD_AUDIO)) {
                    ToastTool.showImgToast(HomePageActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }
                Log.e("nameerrorss", permission1.name + "--");
            }
        });

    }

    /**
     * 升级弹框
     *
     * @param newUrl
     * @param message
     */
    private void upDate(final String newUrl, String message) {
        // Shows a new-version dialog with the given message. Pressing upgrade downloads from
        // newUrl, with progress ignored, and a toast is shown when the download finishes.
        new AlertDialog.Builder(this).setTitle("发现新版本").setMessage(message)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUpdater appUpdater = new AppUpdater.Builder().serUrl(newUrl).build(HomePageActivity.this);
                        appUpdater.setUpdateCallback(new AppUpdateCallback() {
                            @Override
                            public void onProgress(int progress, int total, boolean isChange) {

                            }

                            @Override
                            public void onFinish(File file) {

                                ToastTool.showImgToast(HomePageActivity.this, "下载完成", R.mipmap.ic_succeed_login);
                            }

                        }).start();
                    }
                }).show();
    }

    @Override
    public void setOnClickListener() {
        // Confirm on the optional-update dialog: the dialog closes, isFirst is reset so the next
        // grant can start a download, and storage permission is requested.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        isFirst = false;
        checkSDCard();
    }

    @Override
    public void setOnForceClickListener() {
        // Confirm on the forced dialog: it closes, and permission is requested only when version
        // data exists. isFirst is not reset here, so after one started download a later grant does
        // nothing.
        if (forceUpdateDialog != null) {
            forceUpdateDialog.dismiss();
        }
        if (mCheckVersionBean != null) {
            checkSDCard();
        }

    }

    //    欢迎界面
    private void step1() {
        // Welcome page. It is not dismissed by touching outside, and it offers four buttons:
        // notice, no notice, skip, and start.
        GuidePage page = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_step1)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        // The demo label comes from the activity layout, not the guide view, and
                        // stays hidden while the page is up.
                        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                        tv_isdemo.setVisibility(View.GONE);

                        TextView tv_notice = view.findViewById(R.id.tv_notice);
                        TextView tv_no_notice = view.findViewById(R.id.tv_no_notice);
                        TextView tv_skip = view.findViewById(R.id.tv_skip);
                        TextView tv_start = view.findViewById(R.id.tv_start);
                        // Notice closes the page without recording a step. It then shows the demo
                        // label only when the stored flag is TRUE.
                        tv_notice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                controller.remove();
                                Boolean isDemo = SaveUtils.getis_Demo();
                                if (isDemo == null) {
                                    tv_isdemo.setVisibility(View.GONE);
                                    Log.e("11111", "111111");
                                } else {
                                    if (isDemo) {
                                        Log.e("11111", "22222");
                                        tv_isdemo.setVisibility(View.VISIBLE);
                                    } else {
                                        Log.e("11111", "3333");
                                        tv_isdemo.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                        // No-notice and skip both call comTestPro, which reports the final step
                        // and restarts the screen.
                        tv_no_notice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                controller.remove();
                                comTestPro();
                            }
                        });
                        tv_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                controller.remove();
                                comTestPro();
                            }
                        });
                        tv_start.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Start branches on the stored demo flag. With null or false, the
                                // user info is fetched first, the demo flag is saved as true and
                                // the user is stored again. With true, that fetch is skipped.
                                // Every path then reports step 1 with the test project id.
                                Boolean isDemo = SaveUtils.getis_Demo();
                                if (isDemo == null) {
                                    Map<String, Object> map = new LinkedHashMap<>();
                                    map.put("comId", loginSuccessBean.getCompanyId());
                                    map.put("userId", loginSuccessBean.getId());
                                    OkGo.<String>post("http://www.app-server.example/api/" + "app/user/getUserInfo")
                                            .upRequestBody(RequestbodyTool.getBody(map))
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    String s = response.body();
                                                    if (TextUtils.isEmpty(s)) {
                                                        return;
                                                    }
                                                    BaseLoginSuccessBean baseLoginSuccessBean = new Gson().fromJson(s, BaseLoginSuccessBean.class);
                                                    if (baseLoginSuccessBean.getStatusCode() == 200) {
                                                        // The demo flag becomes true here, so later reads in
                                                        // this flow and in checkDemo take the demo branch.
                                                        SaveUtils.is_Demo(true);
                                                        Boolean isDemo = SaveUtils.getis_Demo();
                                                        SaveUtils.save_select_school(baseLoginSuccessBean.getData().getUserId() + "");
                                                        SaveUtils.save_userinfo(new Gson().toJson(baseLoginSuccessBean.getData()));
                                                        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                                                        if (isDemo == null) {
                                                        } else {
                                                            if (isDemo) {
                                                            } else {
                                                            }
                                                        }
                                                        EventBus.getDefault().post(new HomeFragmentEvent());
                                                        Log.e("第一步正式完成", "完成1111111111111111");

                                                        if (isDemo == null) {
                                                        } else {
                                                            if (isDemo) {
                                                            } else {
                                                            }
                                                        }
                                                        // Reads the login bean again after save_userinfo,
                                                        // not the activity field, for the ids of the step
                                                        // request.
                                                        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
                                                        Map<String, Object> map1 = new LinkedHashMap<>();
                                                        map1.put("comId", loginSuccessBean.getCompanyId());
                                                        map1.put("userId", loginSuccessBean.getId());
                                                        map1.put("steps", 1);
                                                        map1.put("projectId", SaveUtils.getTest5Minutes());
                                                        OkGo.<String>post("http://www.app-server.example/api/" + "app/five/try")
                                                                .upRequestBody(RequestbodyTool.getBody(map1))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String s = response.body();
                                                                        Log.e("将获取到的参数填入22222222", s);
                                                                        TestProjectInfoBean testProjectInfoBean = new Gson().fromJson(s, TestProjectInfoBean.class);
                                                                        if (testProjectInfoBean.getStatusCode() == 200) {
                                                                            SaveUtils.SaveTestProjectInfoBean(testProjectInfoBean);
                                                                            Log.e("保存了", new Gson().toJson(testProjectInfoBean + "---"));
                                                                            // The page is removed and step1_1 shown only on
                                                                            // status 200. On any other status the welcome page
                                                                            // stays on screen.
                                                                            controller.remove();
                                                                            step1_1();
                                                                        }

                                                                    }
                                                                });
                                                    } else {
                                                        ToastTool.showImgToast(HomePageActivity.this, baseLoginSuccessBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                    }
                                                }
                                            });
                                } else {
                                    if (isDemo) {
                                        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                                        if (isDemo == null) {
                                        } else {
                                            if (isDemo) {
                                            } else {
                                            }
                                        }
                                        // The demo path posts HomeFragmentEvent before the step
                                        // request. The null-flag path posts it after saving the
                                        // user.
                                        EventBus.getDefault().post(new HomeFragmentEvent());
                                        Log.e("第一步正式完成", "完成22222222222222222");

                                        if (isDemo == null) {
                                        } else {
                                            if (isDemo) {
                                            } else {
                                            }
                                        }
                                        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
                                        Map<String, Object> map = new LinkedHashMap<>();
                                        map.put("comId", loginSuccessBean.getCompanyId());
                                        map.put("userId", loginSuccessBean.getId());
                                        map.put("steps", 1);
                                        map.put("projectId", SaveUtils.getTest5Minutes());
                                        OkGo.<String>post("http://www.app-server.example/api/" + "app/five/try")
                                                .upRequestBody(RequestbodyTool.getBody(map))
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        String s = response.body();
                                                        Log.e("将获取到的参数填11111111入", s);
                                                        TestProjectInfoBean testProjectInfoBean = new Gson().fromJson(s, TestProjectInfoBean.class);
                                                        if (testProjectInfoBean.getStatusCode() == 200) {
                                                            SaveUtils.SaveTestProjectInfoBean(testProjectInfoBean);
                                                            Log.e("保存了", new Gson().toJson(testProjectInfoBean + "---"));
                                                            controller.remove();
                                                            step1_1();
                                                        }

                                                    }
                                                });
                                    } else {
                                        Map<String, Object> map = new LinkedHashMap<>();
                                        map.put("comId", loginSuccessBean.getCompanyId());
                                        map.put("userId", loginSuccessBean.getId());
                                        OkGo.<String>post("http://www.app-server.example/api/" + "app/user/getUserInfo")
                                                .upRequestBody(RequestbodyTool.getBody(map))
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        String s = response.body();
                                                        if (TextUtils.isEmpty(s)) {
                                                            return;
                                                        }
                                                        BaseLoginSuccessBean baseLoginSuccessBean = new Gson().fromJson(s, BaseLoginSuccessBean.class);
                                                        if (baseLoginSuccessBean.getStatusCode() == 200) {
                                                            SaveUtils.is_Demo(true);
                                                            Boolean isDemo = SaveUtils.getis_Demo();
                                                            SaveUtils.save_select_school(baseLoginSuccessBean.getData().getUserId() + "");
                                                            SaveUtils.save_userinfo(new Gson().toJson(baseLoginSuccessBean.getData()));
                                                            TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                                                            if (isDemo == null) {
                                                            } else {
                                                                if (isDemo) {
                                                                } else {
                                                                }
                                                            }
                                                            Log.e("第一步正式完成", "完成33333333333333");
                                                            // On the false-flag path, the step request waits 300
                                                            // ms after the user info is saved. On success it
                                                            // posts HomeFragmentEvent again before moving on.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    String url = "";
                                                                    if (isDemo == null) {
                                                                        url = "http://www.app-server.example/api/";
                                                                    } else {
                                                                        if (isDemo) {
                                                                            url = "http://www.app-server.example/api/";
                                                                        } else {
                                                                            url = "http://www.app-server.example/api/";
                                                                        }
                                                                    }
                                                                    LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
                                                                    Map<String, Object> map = new LinkedHashMap<>();
                                                                    map.put("comId", loginSuccessBean.getCompanyId());
                                                                    map.put("userId", loginSuccessBean.getId());
                                                                    map.put("steps", 1);
                                                                    // If reading the test project id throws, projectId
                                                                    // is left out of the body and the request is still
                                                                    // sent.
                                                                    try {
                                                                        map.put("projectId", SaveUtils.getTest5Minutes());
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                    OkGo.<String>post(url + "app/five/try")
                                                                            .upRequestBody(RequestbodyTool.getBody(map))
                                                                            .execute(new StringCallback() {
                                                                                @Override
                                                                                public void onSuccess(Response<String> response) {
                                                                                    String s = response.body();
                                                                                    Log.e("将获取到的参数填入", s);
                                                                                    TestProjectInfoBean testProjectInfoBean = new Gson().fromJson(s, TestProjectInfoBean.class);
                                                                                    if (testProjectInfoBean.getStatusCode() == 200) {
                                                                                        EventBus.getDefault().post(new HomeFragmentEvent());
                                                                                        SaveUtils.SaveTestProjectInfoBean(testProjectInfoBean);
                                                                                        Log.e("保存了", new Gson().toJson(testProjectInfoBean + "---"));
                                                                                        controller.remove();
                                                                                        step1_1();
                                                                                    }

                                                                                }
                                                                            });
                                                                }
                                                            }, 300);
                                                        } else {
                                                            ToastTool.showImgToast(HomePageActivity.this, baseLoginSuccessBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                        }
                                                    }
                                                });
                                    }
                                }
                            }
                        });
                    }
                });
        // alwaysShow(true) makes NewbieGuide show the page every time, so a label that was shown
        // before does not suppress it.
        NewbieGuide.with(HomePageActivity.this)
                .setLabel("guide1")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

/**
 * Transparent page after the welcome. OK removes it and calls step2, which records step 1 and
 * posts Step1Bean.
 */
private void step1_1(){
    GuidePage page = GuidePage.newInstance()
            .setEverywhereCancelable(false)
            .setLayoutRes(R.layout.view_step1_1)
            .setBackgroundColor(getResources().getColor(R.color.transparents))
            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                @Override
                public void onLayoutInflated(View view, Controller controller) {
                    TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                    tv_isdemo.setVisibility(View.GONE);

                    TextView tv_ok = view.findViewById(R.id.tv_ok);
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            controller.remove();
                            step2();
                        }
                    });
                }
            });
    NewbieGuide.with(HomePageActivity.this)
            .setLabel("guide1_1")
            .alwaysShow(true)
            .addGuidePage(page)
            .show();
}
    //新建第一个项目
    private void step4() {
        // A one-element array lets the click listener, which is created first, reach the
        // controller that becomes available only in onLayoutInflated.
        final Controller[] mycontroller = new Controller[1];
        // Highlights the floating menu's label list, so the menu must already be expanded. Both
        // callers, prepareStep4 and onActivityResult, expand it 300 ms before calling this method.
        View view = rfaContent.getRootView().findViewById(R.id.rfab__content_label_list_root_view);
        // Tapping the highlight records step 4 and opens the auto project form. After 300 ms the
        // guide is removed and the menu collapses behind it.
        HighlightOptions options1 = new HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("第四步正式完成", "完成");
                prepareStep5();
                Log.e("第五步", "开始进入第五步");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mycontroller[0].remove();
                        rfaLayout.setFrameColor(Color.parseColor("#A6000000"));

                        rfaLayout.collapseContent();

                    }
                }, 300);
            }
        })
                .build();
        GuidePage page = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_step4)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                        tv_isdemo.setVisibility(View.GONE);
                        mycontroller[0] = controller;
                        // The menu's dim frame is cleared while this page is up. Every exit path
                        // restores it to #A6000000.
                        rfaLayout.setFrameColor(Color.parseColor("#00000000"));
                        TextView tv_skip = view.findViewById(R.id.tv_skip);
                        tv_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Skip closes the page, restores and collapses the menu, and ends
                                // the walkthrough through comTestPro.
                                mycontroller[0].remove();
                                rfaLayout.setFrameColor(Color.parseColor("#A6000000"));
                                rfaLayout.collapseContent();
                                comTestPro();
                            }
                        });
                    }
                })
                .addHighLightWithOptions(view, options1);


        NewbieGuide.with(HomePageActivity.this)
                .setLabel("guide4")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with result code 3001 expands the menu and shows step4 300 ms later,
        // the same sequence as prepareStep4.
        if (resultCode == 3001) {
            Log.e("首页step4", "他们来了" + requestCode + "-----" + resultCode);
            rfabHelper.expandContent();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    step4();
                }
            }, 300);
        }
    }


    private void prepareStep6() {
        // Switches to the project tab. StepProEvent is posted 1500 ms later, for subscribers on
        // that page.
        viewPager.setCurrentItem(1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new StepProEvent());
            }
        }, 1500);
    }

    private void prepare13() {
        // Opens the demo project's milestone screen in auto mode with the isSocketStep13 flag. A
        // closeingDate of -1 is passed with it.
        Intent intent = new Intent();
        intent.putExtra("projectId", SaveUtils.getTest5Minutes());
        intent.putExtra("comId", loginSuccessBean.getCompanyId());
        intent.putExtra("projectName", "Demo项目（1）-研发类");
        intent.putExtra("isDetail", true);
        intent.putExtra("publicTemplate", false);
        intent.putExtra("isSocketStep13", true);
        intent.putExtra("closeingDate", -1);
        intent.putExtra("isAuto", true);
        intent.setClass(this, EmptyMilePostActivity.class);
        startActivity(intent);
    }

    private void prepare12() {
        // Same launch as prepare13, but with the isSocketStep11 flag.
        Intent intent = new Intent();
        intent.putExtra("projectId", SaveUtils.getTest5Minutes());
        intent.putExtra("comId", loginSuccessBean.getCompanyId());
        intent.putExtra("projectName", "Demo项目（1）-研发类");
        intent.putExtra("isDetail", true);
        intent.putExtra("publicTemplate", false);
        intent.putExtra("isSocketStep11", true);
        intent.putExtra("closeingDate", -1);
        intent.putExtra("isAuto", true);
        intent.setClass(this, EmptyMilePostActivity.class);
        startActivity(intent);

    }

    private void prepareStep11() {
        // Same launch without a socket flag. isAuto is put twice with the same value.
        Intent intent = new Intent();
        intent.putExtra("projectId", SaveUtils.getTest5Minutes());
        intent.putExtra("comId", loginSuccessBean.getCompanyId());
        intent.putExtra("projectName", "Demo项目（1）-研发类");
        intent.putExtra("isDetail", true);
        intent.putExtra("isAuto", true);
        intent.putExtra("publicTemplate", false);
        intent.putExtra("closeingDate", -1);
        intent.putExtra("isAuto", true);
        intent.setClass(this, EmptyMilePostActivity.class);
        startActivity(intent);
    }

    private void prepareStep10() {
        // Reads the stored step 9 Children and passes it as firstChildren. The child's name is
        // used as the project name. The screen is started for result with request code 3002.
        Children children = SaveUtils.geStep9Info();
        Log.e("第十步child数据", new Gson().toJson(children) + "---");
        Intent intent = new Intent();
        intent.setClass(this, AddMilePostActivity.class);
        intent.putExtra("firstChildren", children);
        intent.putExtra("firstAdd", true);
        intent.putExtra("isAuto", true);
        intent.putExtra("projectName", children.getName());
        startActivityForResult(intent, 3002);
    }

    private void prepareStep9() {
        // The project id and short name come from the ProDetailsBean stored at step 7.
        ProDetailsBean proDetailsBean = SaveUtils.geStep7Info();
        Intent intent = new Intent();
        intent.setClass(this, EmptyMilePostActivity.class);
        intent.putExtra("comId", loginSuccessBean.getCompanyId());
        intent.putExtra("isAuto", true);
        intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
        intent.putExtra("projectName", proDetailsBean.getShortName());
        startActivity(intent);

    }

    private void prepareStep8() {
        // Passes the same stored step 7 bean to the local milestone-creation screen as infoBean.
        ProDetailsBean proDetailsBean = SaveUtils.geStep7Info();
        Log.e("难道是空", new Gson().toJson(proDetailsBean) + "???");
        Intent intent = new Intent();
        intent.putExtra("infoBean", SaveUtils.geStep7Info());
        intent.putExtra("isAuto", true);
        intent.setClass(this, CreatMilePost_LocalActivity.class);
        startActivity(intent);
    }

    private void prepareStep7() {
        // Ty_ProDetailsActivity reads the key "projectID", while the milestone screens use
        // "projectId". Each key matches the screen being opened.
        Intent intent = new Intent();
        intent.putExtra("projectID", SaveUtils.getTest5Minutes());
        intent.putExtra("comId", loginSuccessBean.getCompanyId());
        intent.putExtra("projectName", "Demo项目（1）-研发类");
        intent.putExtra("isAuto", true);
        intent.setClass(this, Ty_ProDetailsActivity.class);
        startActivity(intent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startStep7(Step6PrepareEvent event) {
        // Records step 6 and then opens the demo project's details.
        Log.e("进入项目详情", "进入项目详情");
        StepUpdate.update(6);
        prepareStep7();
    }

    /**
     * 第六步
     *
     * @param step6Event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startStep6(Step6Event step6Event) {
        // Sticky subscriber: a Step6Event posted before registration is delivered when onStart
        // registers. The tab switch happens here and again in prepareStep6.
        Log.e("第六步", "接收到第六步，可以开始正式工作了");
        viewPager.setCurrentItem(1);
        prepareStep6();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startStep6s(Step6sEvent step6sEvent) {
        // Posts ProjectRefrshEvent first, so the project list reloads before the tab switch and
        // the 1500 ms StepProEvent.
        Log.e("第六ssssssss步", "接收到第六步，可以开始正式工作了sssssssssss");
        EventBus.getDefault().post(new ProjectRefrshEvent());
        viewPager.setCurrentItem(1);
        prepareStep6();
    }


    /**
     * 项目详情界面
     */
    private void step14() {
        // Updates the saved period to step 13 and builds a details intent for the demo project.
        Log.e("第十三步正式完成", "完成");
        PeriodBean period = SaveUtils.getPeriod();
        period.setStep(13);
        SaveUtils.savePeriod(period);
        Intent intent = new Intent();
        intent.putExtra("projectID", SaveUtils.getTest5Minutes());
        intent.putExtra("comId", loginSuccessBean.getCompanyId());
        intent.putExtra("projectName", "Demo项目（1）-研发类");
        intent.putExtra("isAuto", true);
        intent.setClass(this, Ty_ProDetailsActivity.class);
    }

    /**
     * 接受到项目详情页面完成教程
     *
     * @param step14Event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startStep14(Step14Event step14Event) {
        // The task tab is selected 300 ms later, but the overlay is shown right away.
        Log.e("viewpager", "vp不跳转");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(2);
            }
        }, 300);
        rl_step14.setVisibility(View.VISIBLE);
        tv_skips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comTestPro();
            }
        });
        rl_step14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Confirm records step 15, hides the overlay and expands the menu. step16 waits 300 ms so
        // the label list exists before it is highlighted.
        tv_14ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("第十五步正式完成", "完成");
                StepUpdate.update(15);
                rl_step14.setVisibility(View.GONE);
                rfabHelper.expandContent();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        step16();
                    }
                }, 300);
            }
        });
    }


    /**
     * 主界面新建任务按钮
     */
    private void step16() {
        // Same controller-array pattern as step4. The highlight target comes from getChild()
        // rather than getRootView(), and tapping it only logs, so the page's own OK button is the
        // way forward.
        final Controller[] mycontroller = new Controller[1];
        View view = rfaContent
                .getChild()
                .findViewById(R.id.rfab__content_label_list_root_view);
        HighlightOptions options1 = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("第十六步正式完成", "完成");
                    }
                })
                .build();
        GuidePage page = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setBackgroundColor(getResources().getColor(R.color.transparents))
                .setLayoutRes(R.layout.view_step16)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                        tv_isdemo.setVisibility(View.GONE);
                        TextView tv_skip = view.findViewById(R.id.tv_skip);
                        tv_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                comTestPro();
                            }
                        });
                        TextView tv_ok = view.findViewById(R.id.tv_ok);
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Records step 16, restores and collapses the menu frame, removes
                                // the page and continues with step17.
                                StepUpdate.update(16);
                                rfaLayout.setFrameColor(Color.parseColor("#A6000000"));
                                rfaLayout.collapseContent();
                                mycontroller[0].remove();
                                step17();
                            }
                        });
                        mycontroller[0] = controller;
                        rfaLayout.setFrameColor(Color.parseColor("#00000000"));
                    }
                })
                .addHighLightWithOptions(view, options1);

        NewbieGuide.with(HomePageActivity.this)
                .setLabel("guide4")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

    private void step17() {
        // After 300 ms it switches to the work-circle tab and shows the step 17 page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(3);
                GuidePage page = GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_step17)
                        .setBackgroundColor(getResources().getColor(R.color.transparents))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                                tv_isdemo.setVisibility(View.GONE);
                                TextView tv_skip = view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        comTestPro();
                                    }
                                });
                                TextView tv_ok = view.findViewById(R.id.tv_ok);
                                tv_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        controller.remove();
                                        // Records step 17 and posts Step17Event. The next step
                                        // then comes from whichever screen handles that event, for
                                        // example through Step18Event.
                                        StepUpdate.update(17);
                                      EventBus.getDefault().post(new Step17Event());

                                    }
                                });

                            }
                        });
                NewbieGuide.with(HomePageActivity.this)
                        .setLabel("guide1")
                        .alwaysShow(true)
                        .addGuidePage(page)
                        .show();
            }
        }, 300);
    }

    /**
     * 接受到第17完成教程，进入第18啊教程
     *
     * @param step18Event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startStep18(Step18Event step18Event) {
        Log.e("第十八步", "22222222222222222222222222");
        // Sticky subscriber. After 200 ms it returns to the home tab and shows the step 19 page.
        // OK records step 19 and posts Step20Event.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(0);
                GuidePage page = GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_step19)
                        .setBackgroundColor(getResources().getColor(R.color.transparents))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                                tv_isdemo.setVisibility(View.GONE);
                                TextView tv_skip = view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        comTestPro();
                                    }
                                });
                                TextView tv_ok = view.findViewById(R.id.tv_ok);
                                tv_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        controller.remove();
                                        StepUpdate.update(19);
                                        step20();

                                    }
                                });
                            }
                        });
                NewbieGuide.with(HomePageActivity.this)
                        .setLabel("guide19")
                        .alwaysShow(true)
                        .addGuidePage(page)
                        .show();
            }
        }, 200);


    }

    /**
     * 第十九步
     */
    private void step20() {
        // Posts Step20Event. Another subscriber continues the walkthrough from there.
        EventBus.getDefault().post(new Step20Event());
    }

    private void step2() {
        // Relies on a saved PeriodBean. checkDemo saves a fresh one before step1, and this method
        // runs only after that.
        PeriodBean period = SaveUtils.getPeriod();
        period.setStep(1);
        SaveUtils.savePeriod(period);
        Step1Bean step1Bean = new Step1Bean();
        EventBus.getDefault().post(step1Bean);
    }
    private void prepareStep4() {
        // Expands the menu first because step4 highlights the label list. The 300 ms delay gives
        // the content time to appear.
        rfabHelper.expandContent();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                step4();
            }
        }, 300);
    }

    private void prepareStep5() {
        // Records step 4 before opening the auto project form, so a resume from checkDemo reopens
        // this form.
        StepUpdate.update(4);
        Intent intent = new Intent();
        intent.putExtra("isAuto", true);
        intent.setClass(this, BuildNewProActivity.class);
        startActivity(intent);
    }



    private void prepareStep14() {
        // Resume target for step 13: the demo project's details in auto mode.
        Intent intent = new Intent();
        intent.putExtra("projectID", SaveUtils.getTest5Minutes());
        intent.putExtra("comId", loginSuccessBean.getCompanyId());
        intent.putExtra("projectName", "Demo项目（1）-研发类");
        intent.putExtra("isAuto", true);
        intent.setClass(this, Ty_ProDetailsActivity.class);
        startActivity(intent);
    }

    private void prepareStep15() {
        // Resume target for step 14. It does the same as startStep14 but without the tab delay and
        // without wiring the skip button.
        viewPager.setCurrentItem(2);
        rl_step14.setVisibility(View.VISIBLE);
        rl_step14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_14ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("第十五步正式完成", "完成");
                StepUpdate.update(15);
                rl_step14.setVisibility(View.GONE);
                rfabHelper.expandContent();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        step16();
                    }
                }, 300);
            }
        });
    }

    private void prepareStep16() {
        // Resume target for step 15: task tab, menu expanded, step16 after 300 ms.
        viewPager.setCurrentItem(2);
        rfabHelper.expandContent();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                step16();
            }
        }, 300);
    }

    private void prepareLastStep() {
        Log.e("可以吗", "最后一步");
        // Resume target for step 20 goes straight to the final page.
        step21();

    }

    private void prepareStep17() {
        // Resume target for step 17. It switches to the work-circle tab and posts Step17Event
        // without showing a guide page.
        viewPager.setCurrentItem(3);
        EventBus.getDefault().post(new Step17Event());
    }

    private void prepareStep18() {
        // Resume target for step 18. It shows the step 19 page immediately, with no tab switch, no
        // delay and no skip handler.
        GuidePage page = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_step19)
                .setBackgroundColor(getResources().getColor(R.color.transparents))
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                        tv_isdemo.setVisibility(View.GONE);
                        TextView tv_ok = view.findViewById(R.id.tv_ok);
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                controller.remove();
                                StepUpdate.update(19);
                                step20();

                            }
                        });
                    }
                });
        NewbieGuide.with(HomePageActivity.this)
                .setLabel("guide19")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

    private void comTestPro() {
        // Calls StepUpdate.Complate, then reports step 20 for the user's company.
        StepUpdate.Complate();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("comId", loginSuccessBean.getCompanyId());
        map.put("userId", loginSuccessBean.getId());
        map.put("steps", 20);
        Boolean isDemo = SaveUtils.getis_Demo();
        String url = "";
        if (isDemo == null) {
            url = "http://www.app-server.example/api/";
        } else if (!isDemo) {
            url = "http://www.app-server.example/api/";
        } else {
            url = "http://www.app-server.example/api/";
        }
        OkGo.<String>post(url + "app/five/try")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        TestProModel testProModel = new Gson().fromJson(s, TestProModel.class);
                        // On status 200, the stored user info is refreshed. After 200 ms,
                        // UpdateCacheModelEvent is posted, every activity finishes and
                        // HomePageActivity starts again. The new instance runs initEventAndData
                        // and the version check from scratch. A failed request leaves the screen
                        // as it is.
                        if (testProModel.getStatusCode() == 200) {
                            StepUpdate.updateUserInfo();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new UpdateCacheModelEvent());
                                    App.getInstance().finishAll();
                                    startActivity(new Intent(HomePageActivity.this, HomePageActivity.class));
                                    finish();
                                }
                            }, 200);

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }
                });
    }

    private void step21() {
        Log.e("最后一步", "最后一步");
        // Final page. Skip and OK both call comTestPro; only OK removes the page first.
        GuidePage page = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_step20_4)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                        tv_isdemo.setVisibility(View.GONE);
                        TextView tv_skip = view.findViewById(R.id.tv_skip);
                        tv_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                comTestPro();
                            }
                        });
                        TextView tv_ok = view.findViewById(R.id.tv_ok);
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                controller.remove();
                                comTestPro();

                            }
                        });
                    }
                });
        NewbieGuide.with(HomePageActivity.this)
                .setLabel("guide20_4")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tyhomepageRefresh(HomeFragmentEvent homeFragmentEvent) {
        // Handles the HomeFragmentEvent posted by the welcome flow. It reads the demo flag and the
        // label view.
        Boolean isDemo = SaveUtils.getis_Demo();
        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        if (isDemo == null) {
        } else {
            if (isDemo) {
            } else {
            }
        }
    }

    /**
     * 判断是否引导
     */
    private void checkDemo() {
        // When fiveTry is 1, only the demo label is updated and no walkthrough starts. Any other
        // value updates the label and then decides based on the demo flag and the saved period.
        if (loginSuccessBean.getFiveTry() == 1) {
            Boolean isDemo = SaveUtils.getis_Demo();
            TextView tv_isdemo = findViewById(R.id.tv_isdemo);
            if (isDemo == null) {
                tv_isdemo.setVisibility(View.GONE);
            } else {
                if (isDemo) {
                    tv_isdemo.setVisibility(View.VISIBLE);
                } else {
                    tv_isdemo.setVisibility(View.GONE);
                }
            }
        } else {
            Log.e("完成", "22222222222222222222");
            Boolean isDemo = SaveUtils.getis_Demo();
            TextView tv_isdemo = findViewById(R.id.tv_isdemo);
            if (isDemo == null) {
                tv_isdemo.setVisibility(View.GONE);
            } else {
                if (isDemo) {
                    tv_isdemo.setVisibility(View.VISIBLE);
                } else {
                    tv_isdemo.setVisibility(View.GONE);
                }
            }
            PeriodBean period = SaveUtils.getPeriod();
            Boolean idDemo = SaveUtils.getis_Demo();
            // Null demo flag: with no period, or a period at step 0, a fresh period is saved (not
            // complete, step 0, not skipped) and the welcome page is shown. Any later step does
            // nothing.
            if (idDemo == null) {
                //空的不知道是不是
                Log.e("isDemo", " 空的");
                if (period == null) {
                    PeriodBean periodBean = new PeriodBean();
                    periodBean.setComplate(false);
                    periodBean.setStep(0);
                    periodBean.setSkip(false);
                    SaveUtils.savePeriod(periodBean);
                    Log.e("第一次", "----");
                    step1();
                    Log.e("步骤", "77777777777");
                } else if (period.getStep() == 0) {
                    PeriodBean periodBean = new PeriodBean();
                    periodBean.setComplate(false);
                    periodBean.setStep(0);
                    periodBean.setSkip(false);
                    SaveUtils.savePeriod(periodBean);
                    step1();
                    Log.e("步骤", "88888888888888");
                }
            } else {
                //不是空的
                Log.e("isDemo", " 不是空的");
                if (idDemo) {
                    try {
                        // Demo flag TRUE: with no period, the walkthrough starts fresh. A period
                        // whose complete flag is true does nothing.
                        if (period == null) {
                            //第一次开始
                            PeriodBean periodBean = new PeriodBean();
                            periodBean.setComplate(false);
                            periodBean.setStep(0);
                            periodBean.setSkip(false);
                            SaveUtils.savePeriod(periodBean);
                            Log.e("第一次", "----");
                            step1();
                            Log.e("步骤", "99999999999999999");

                        } else {
                            //引导未完成时按记录的步骤继续
                            if (!Boolean.TRUE.equals(period.getComplate())) {
                                Log.e("以后", "当前是" + period.getStep() + "----");
                                if (period.getStep() == 0) {
                                    //第一次
                                    PeriodBean periodBean = new PeriodBean();
                                    periodBean.setComplate(false);
                                    periodBean.setStep(0);
                                    periodBean.setSkip(false);
                                    SaveUtils.savePeriod(periodBean);
                                    step1();
                                    Log.e("步骤", "qqqqqqqqqqqqqqqq");
                                } else {
                                    //查找上次引导到那一步了
                                    int step = period.getStep();
                                    // A saved step above 0 asks whether to resume. The dialog is
                                    // non-cancelable, so the user must choose yes or no.
                                    AlertDialog alertDialog = new AlertDialog.Builder(HomePageActivity.this).setMessage("是否继续上次引导内容？").setCancelable(false).setPositiveButton("是", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                                            tv_isdemo.setVisibility(View.GONE);
                                            // Each saved step maps to the action that starts the
                                            // following step. For example, a saved step 5 sets
                                            // is_Step4 and then calls prepareStep6. Values outside
                                            // 1 to 20 only hide the label.
                                            switch (step) {
                                                case 1:
                                                    Log.e("当前步骤", "第1步");
                                                    step2();
                                                    break;
                                                case 2:
                                                    Log.e("当前步骤", "第2步");
                                                    // Step 2 calls step3 on the fragment at page 0 and
                                                    // casts it to TyHomePageFragment. This depends on
                                                    // the adapter placing that fragment first.
                                                    TyHomePageFragment fragment = (TyHomePageFragment) myViewPagerAdapter.getItem(0);
                                                    fragment.step3();
                                                    break;
                                                case 3:
                                                    Log.e("当前步骤", "第3步");

                                                    prepareStep4();
                                                    break;
                                                case 4:
                                                    Log.e("当前步骤", "第4步");
                                                    prepareStep5();
                                                    break;
                                                case 5:
                                                    SaveUtils.is_Step4(true);
                                                    prepareStep6();
                                                    Log.e("当前步骤", "第5步");
                                                    break;
                                                case 6:
                                                    Log.e("当前步骤", "第6步");
                                                    prepareStep7();
                                                    break;
                                                case 7:
                                                    prepareStep8();
                                                    Log.e("当前步骤", "第7步");
                                                    break;

                                                case 8:
                                                    prepareStep9();
                                                    Log.e("当前步骤", "第8步");
                                                    break;
                                                case 9:
                                                    prepareStep10();
                                                    Log.e("当前步骤", "第9步");
                                                    break;
                                                case 10:
                                                    prepareStep11();
                                                    Log.e("当前步骤", "第10步");
                                                    break;
                                                case 11:
                                                    prepare12();
                                                    Log.e("当前步骤", "第11步");
                                                    break;
                                                case 12:
                                                    prepare13();
                                                    Log.e("当前步骤", "第12步");
                                                    break;
                                                case 13:
                                                    prepareStep14();
                                                    Log.e("当前步骤", "第13步");
                                                    break;
                                                case 14:
                                                    prepareStep15();
                                                    Log.e("当前步骤", "第14步");
                                                    break;
                                                case 15:
                                                    prepareStep16();
                                                    Log.e("当前步骤", "第15步");
                                                    break;
                                                case 16:
                                                    step17();
                                                    Log.e("当前步骤", "第16步");
                                                    break;
                                                case 17:
                                                    prepareStep17();
                                                    Log.e("当前步骤", "第17步");
                                                    break;
                                                case 18:
                                                    prepareStep18();
                                                    Log.e("当前步骤", "第18步");
                                                    break;
                                                case 19:
                                                    step20();
                                                    Log.e("当前步骤", "第19步");
                                                    break;
                                                case 20:
                                                    prepareLastStep();
                                                    Log.e("当前步骤", "第20步");
                                                    break;

                                            }

                                        }
                                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            }, 100);

                                        }
                                    }).create();
                                    alertDialog.show();
                                    // The buttons exist only after show, so their colors are set
                                    // afterwards.
                                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in the demo-TRUE branch, including a failed resume action,
                        // is printed and the screen stays as it is.
                        e.printStackTrace();
                    }
                } else {
                    // Demo flag FALSE: with no period, a fresh period is saved and step1 runs. A
                    // period at step 0 runs step1 without saving again. Later steps do nothing.
                    if (period == null) {
                        //第一次开始
                        PeriodBean periodBean = new PeriodBean();
                        periodBean.setComplate(false);
                        periodBean.setStep(0);
                        periodBean.setSkip(false);
                        SaveUtils.savePeriod(periodBean);
                        Log.e("第一次", "----");
                        step1();
                        Log.e("步骤", "wwwwwwwwwwwww");
                    } else {
                        Log.e("完成", "333333333333333");
                        if (period.getStep() == 0) {
                            step1();
                            Log.e("步骤", "eeeeeeeeeeee");
                        }
                    }
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void startsStep18(Step18sEvent step18sEvent) {
        // Sticky subscriber for Step18sEvent. It only logs, and onResume clears the event.
        Log.e("第十八步", "33333333333333333");

    }

    public void start18() {
        // Public version of startStep18's body. After 200 ms it switches to home and shows the
        // step 19 page with skip and OK.
        Log.e("第十八步", "44444444444444444");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(0);
                GuidePage page = GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_step19)
                        .setBackgroundColor(getResources().getColor(R.color.transparents))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tv_isdemo = findViewById(R.id.tv_isdemo);
                                tv_isdemo.setVisibility(View.GONE);
                                TextView tv_skip = view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        comTestPro();
                                    }
                                });
                                TextView tv_ok = view.findViewById(R.id.tv_ok);
                                tv_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        controller.remove();
                                        StepUpdate.update(19);
                                        step20();

                                    }
                                });
                            }
                        });
                NewbieGuide.with(HomePageActivity.this)
                        .setLabel("guide19")
                        .alwaysShow(true)
                        .addGuidePage(page)
                        .show();
            }
        }, 200);
    }

    public void checkIsDemo() {
        // Public. The label is visible only when the stored demo flag is TRUE; null or false hides
        // it.
        Boolean isDemo = SaveUtils.getis_Demo();
        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        if (isDemo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (isDemo) {
                tv_isdemo.setVisibility(View.VISIBLE);
            } else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sticky events stay in EventBus until removed. onStart has already registered this
        // activity and received them, so clearing them here stops a later registration, such as
        // the restarted activity after comTestPro, from replaying old walkthrough steps.
        Step14Event step14Event = EventBus.getDefault().getStickyEvent(Step14Event.class);
        // 移除粘性事件
        if (step14Event != null) {
            EventBus.getDefault().removeStickyEvent(step14Event);
        }
        Step6PrepareEvent step6PrepareEvent = EventBus.getDefault().getStickyEvent(Step6PrepareEvent.class);
        // 移除粘性事件
        if (step6PrepareEvent != null) {
            EventBus.getDefault().removeStickyEvent(step6PrepareEvent);
        }
        //第六步粘性事件
        Step6Event step6Event = EventBus.getDefault().getStickyEvent(Step6Event.class);
        // 移除粘性事件
        if (step6Event != null) {
            EventBus.getDefault().removeStickyEvent(step6Event);
        }
        Step6sEvent step6sEvent = EventBus.getDefault().getStickyEvent(Step6sEvent.class);
        // 移除粘性事件
        if (step6sEvent != null) {
            EventBus.getDefault().removeStickyEvent(step6sEvent);
        }
        //第十七步 跳转第十八步教程
        Step18Event step18Event = EventBus.getDefault().getStickyEvent(Step18Event.class);
        // 移除粘性事件
        if (step18Event != null) {
            EventBus.getDefault().removeStickyEvent(step18Event);
        }
        Step18sEvent step18sEvent = EventBus.getDefault().getStickyEvent(Step18sEvent.class);
        // 移除粘性事件
        if (step18sEvent != null) {
            EventBus.getDefault().removeStickyEvent(step18sEvent);
        }


    }

    private static Double saveOneBitTwo(Double d) {
        // Truncates toward negative infinity at two decimals, working on the exact binary value of
        // the double. For example, 1.239 becomes 1.23 and -1.231 becomes -1.24.
        return new BigDecimal(d).setScale(2, BigDecimal.ROUND_FLOOR).doubleValue();
    }

    @Override
    public void goToBuildingNewProject() {
        // The dialog is dismissed before the project form opens.
        buildingDialogFragment.dismiss();
        Intent intent = new Intent();
        intent.setClass(this, BuildNewProActivity.class);
        startActivity(intent);
    }

    @Override
    public void goToBuildingNewMission() {
        // The dialog is dismissed before the task form opens.
        buildingDialogFragment.dismiss();
        Intent intents = new Intent();
        intents.setClass(this, BuildingNewMission.class);
        startActivity(intents);
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    public void upDateMsg(){

    }

}
