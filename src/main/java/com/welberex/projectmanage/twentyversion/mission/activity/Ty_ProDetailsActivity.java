/*
 * Shows one project's header, stage labels, milestone counts, manager report and recent dynamics,
 * and opens the screens for members, files, course, base info, milestones, tasks and red packets.
 * initEventAndData reads the intent extras, wires the list, pager indicator and app bar, and may
 * continue the onboarding guide. onResume then asks Ty_ProDetailsPresenter for the manager
 * summary, milestone counts and editable info, and 200 ms later for the dynamic list. The answers
 * arrive in showProManagerSummaryInfo, showComplationStatue, showModifyProInfo and
 * showDynamicInfo; showProInfo handles the full ProDetailsBean that step7 requests. These
 * callbacks fill shared fields such as mProsModifyInfoBean, myProDetailsBean, mPromanager and
 * closeingDate, so click handlers read them at click time and many do nothing until data has
 * arrived. MyAllDynamicInfoAdapter draws each dynamic and sends like, comment, reply and delete
 * requests itself with OkGo.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Ty_ProDetailsContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.eventbus.Step14Event;
import com.welberex.projectmanage.eventbus.UpdateWCEvent;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.CompalationStatueBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.PeriodBean;
import com.welberex.projectmanage.model.bean.ProManagerSummaryBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.model.bean.SearchFileBean;
import com.welberex.projectmanage.model.bean.SearchInfoBeam;
import com.welberex.projectmanage.model.bean.TestProModel;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveDialogFragment;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.StepUpdate;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.getName;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.SingleActivityLastestDyRvAdapter;
import com.welberex.projectmanage.twentyversion.adapter.TyCommentAdapter;
import com.welberex.projectmanage.twentyversion.adapter.TyDynamicCommentAdapter;
import com.welberex.projectmanage.twentyversion.mission.activity.pro_mission.Pro_MissionActivity;
import com.welberex.projectmanage.twentyversion.mission.fragment.ProDateFragment;
import com.welberex.projectmanage.twentyversion.mission.fragment.ProStageFragment;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.OkgoDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.OkgoDynamicReplyInfoBean;
import com.welberex.projectmanage.twentyversion.model.ProDetailsBean;
import com.welberex.projectmanage.twentyversion.model.TyReplyBean;
import com.welberex.projectmanage.ui.event.activity.Pro_BaseInfo_Activity;
import com.welberex.projectmanage.ui.event.activity.projectcourse.ProjectCourseActivity;
import com.welberex.projectmanage.ui.main.activity.HomePageActivity;
import com.welberex.projectmanage.ui.mine.activity.SearchFileResultActivity;
import com.welberex.projectmanage.widget.ActionSheetDialog;
import com.welberex.projectmanage.widget.CircleProgressBar;
import com.welberex.projectmanage.widget.appbar.AppBarStateChangeListener;
import com.welberex.projectmanage.widget.nicedialog.BaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.NiceDialog;
import com.welberex.projectmanage.widget.nicedialog.ViewConvertListener;
import com.welberex.projectmanage.widget.nicedialog.ViewHolder;
import com.welberex.projectmanage.widget.nicedialog.mBaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.mNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.mViewConvertListener;
import com.welberex.projectmanage.widget.popu.CommentPopup;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;
import org.greenrobot.eventbus.EventBus;

/**
 * Project detail screen: view bindings, pager and app bar handling, and initial data loading.
 *
 * Project details screen: it opens the sub-screens for a project and runs its template, delete,
 * follow and red-packet actions through Ty_ProDetailsPresenter.
 *
 * Project detail screen. showProInfo fills the header, plan stages, the manager report and the
 * latest dynamic from one ProDetailsBean, and it decides which milestone screen each user may
 * open.
 *
 * 项目详情
 */
public class Ty_ProDetailsActivity extends BaseActivity<Ty_ProDetailsPresenter> implements Ty_ProDetailsContract.ty_prodetailsIml, getName {
    /**
     * Back arrow in the toolbar. Clicking it finishes the activity, and the app bar listener in
     * initEventAndData switches its icon between the light version for the expanded header and the
     * dark one for the collapsed bar.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Second pager indicator. onPageScrolled gives it the check_s_blue background while the pager
     * reports position 0 and uncheck_blue otherwise, the reverse of view_one.
     */
    @BindView(R.id.view_two)
    View view_two;
    /**
     * First pager indicator, drawn with uncheck_blue while the reported position is 0 and with
     * check_s_blue once the pager reports position 1.
     */
    @BindView(R.id.view_one)
    View view_one;
    /**
     * Opens SearchFileResultActivity with a SearchInfoBeam limited to this project. Only paying
     * users get through; others see the version notice toast.
     */
    @BindView(R.id.iv_profile)
    ImageView iv_profile;
    /**
     * Empty-report image. showModifyProInfo shows it, together with tv_no_summary, only to a user
     * who is not the manager while mPromanager is still null.
     */
    @BindView(R.id.iv_no_summary)
    ImageView iv_no_summary;
    /**
     * Project file entry. Its click sends a SearchFileBean limited to this project to
     * SearchFileResultActivity, again only for paying users.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Task type area that firstCreateTask highlights when the screen opens with proType 2.
     */
    @BindView(R.id.rl_task_type)
    RelativeLayout rl_task_type;
    /**
     * Name of the latest dynamic's author, written by showProInfo when getLatestDynamic is not
     * null.
     */
    @BindView(R.id.tv_tyusername)
    TextView tv_tyusername;
    /**
     * Round-cornered head image of the latest dynamic's author, loaded by showProInfo.
     */
    @BindView(R.id.iv_ty_headimg)
    ImageView iv_ty_headimg;
    /**
     * Milestone entry whose click listener is installed only inside the delayed block of
     * showProInfo, so a tap does nothing until that block has run. Its intents carry isCompalate
     * as "Complate" on top of what rl_milestone sends.
     */
    @BindView(R.id.rl_pro_milepost)
    RelativeLayout rl_pro_milepost;
    /**
     * Pager for ProDateFragment and ProStageFragment. Its adapter is replaced each time
     * setFragment or the delayed block of showProInfo runs.
     */
    @BindView(R.id.vp_pro)
    ViewPager vp_pro;
    /**
     * Remaining-time label. showProInfo passes the server text through Html.fromHtml, so markup in
     * it is rendered and not shown as text.
     */
    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * Manager's name after a fixed prefix, set in showProInfo.
     */
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    /**
     * Collapsing header whose offset listener recolours the toolbar, the title and the icons.
     */
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    /**
     * Opens Pro_BaseInfo_Activity with the full editable info bean. Without mProsModifyInfoBean it
     * only shows a failure toast.
     */
    @BindView(R.id.rl_base_infos)
    RelativeLayout rl_base_infos;
    /**
     * Opens Pro_BaseInfoActivity with only the project id and the progress value, which is -1
     * until showProInfo has run.
     */
    @BindView(R.id.rl_base_info)
    RelativeLayout rl_base_info;

    @BindView(R.id.clp_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Hint beside the milestone button, visible only while the project has no plan, that is while
     * getHavePlan is false.
     */
    @BindView(R.id.tv_compalate)
    TextView tv_compalate;
    /**
     * Empty-report text for non-managers, toggled together with iv_no_summary.
     */
    @BindView(R.id.tv_no_summary)
    TextView tv_no_summary;
    /**
     * Label whose visibility follows plan completion. During guide step 6 showProInfo always shows
     * it, and step7 shows it as well.
     */
    @BindView(R.id.tv_com)
    TextView tv_com;
    /**
     * Task button. showModifyProInfo sets both its caption and its click target from getExistTask.
     */
    @BindView(R.id.tv_task_create)
    TextView tv_task_create;
    /**
     * Milestone button. showModifyProInfo sets its caption from getHavePlan, and setFragment
     * installs its click handler.
     */
    @BindView(R.id.tv_pro_create)
    TextView tv_pro_create;
    /**
     * Circular progress, filled from getProgress with a percent suffix in the delayed block of
     * showProInfo.
     */
    @BindView(R.id.pb_task)
    CircleProgressBar pb_task;
    /**
     * Opens ProjectCourseActivity with the project id and the status last set by
     * showModifyProInfo, which is 0 before that call.
     */
    @BindView(R.id.rl_course)
    RelativeLayout rl_course;
    /**
     * Toolbar title. It starts from the intent's projectName and is replaced by getShortName once
     * showModifyProInfo runs. Its colour follows the app bar state.
     */
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    /**
     * Next-stage label, built in showProInfo from getNextPlans.
     */
    @BindView(R.id.tv_next_plan)
    TextView tv_next_planl;
    /**
     * Current-stage label, built in showProInfo from getCurrentPlans.
     */
    @BindView(R.id.tv_curent_plan)
    TextView tv_curent_plan;
    @BindView(R.id.iv_pro_man_course)
    ImageView iv_pro_man_course;
    /**
     * List of project dynamics fed by MyAllDynamicInfoAdapter. The comment dialog scrolls it so
     * that the commented row stays above the keyboard.
     */
    @BindView(R.id.rv_lastest)
    RecyclerView rv_lastest;
    /**
     * Demo badge, shown only when the saved demo flag is true and the user's getFiveTry is 1.
     */
    @BindView(R.id.tv_isdemo)
    TextView tv_isdemo;
    /**
     * These four counters are written both by showComplationStatue and by the delayed block in
     * showProInfo, so the response handled last decides what is shown.
     */
    @BindView(R.id.tv_delay_num)
    TextView tv_delay_num;
    @BindView(R.id.tv_overdue_num)
    TextView tv_overdue_num;
    @BindView(R.id.tv_waiting_num)
    TextView tv_waiting_num;
    @BindView(R.id.tv_completed_num)
    TextView tv_completed_num;
    /**
     * Settings icon that showProInfo makes visible for the project manager. Its sheet saves a
     * template or deletes the project through delProject.
     */
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    /**
     * Header settings icon. Its sheet offers delete through recycleProject only when the current
     * user is the manager.
     */
    @BindView(R.id.iv_settings)
    ImageView iv_settings;
    /**
     * Members icon. Like rl_pro_user, it opens Project_MembersActivity for this project.
     */
    @BindView(R.id.iv_users)
    ImageView iv_users;
    /**
     * Date of the manager report, taken from getAddTime in showProInfo or from getXmjlDateTimeCn
     * in showProManagerSummaryInfo.
     */
    @BindView(R.id.tv_man_date)
    TextView tv_man_date;
    /**
     * Head image of the report author. The two callbacks that fill it use different ImageLoader
     * methods.
     */
    @BindView(R.id.iv_man_headimg)
    ImageView iv_man_headimg;
    /**
     * Report body. showProInfo draws it in yellow when getUnNormal is true and in grey otherwise.
     */
    @BindView(R.id.tv_man_content)
    TextView tv_man_content;
    /**
     * Report author's name, written by both report callbacks.
     */
    @BindView(R.id.tv_man_name)
    TextView tv_man_name;
    /**
     * Panel that holds the manager report. It is visible when a report or a summary exists.
     */
    @BindView(R.id.ll_pro_man)
    LinearLayout ll_pro_man;
    /**
     * Dynamic section. haveDynamic hides it when the list holds no rows.
     */
    @BindView(R.id.ll_project)
    LinearLayout ll_project;
    /**
     * Opens Pro_Man_SummaryActivity with the id, manager, name, progress and status from
     * mProsModifyInfoBean. A tap is ignored while that bean is null.
     */
    @BindView(R.id.rl_pro_man_course)
    RelativeLayout rl_pro_man_course;
    /**
     * Members row, with the same target as iv_users.
     */
    @BindView(R.id.rl_pro_user)
    RelativeLayout rl_pro_user;
    /**
     * Toolbar, transparent while the header is expanded and white once it is collapsed.
     */
    @BindView(R.id.view_toolbar)
    Toolbar view_toolbar;
    /**
     * Opens LastestDynamicMsgActivity for this project. A tap is ignored until mProsModifyInfoBean
     * arrives.
     */
    @BindView(R.id.rl_pro_dy_course)
    RelativeLayout rl_pro_dy_course;
    /**
     * Project type area that firstCreatePro highlights when proType is 1.
     */
    @BindView(R.id.rl_pro_type)
    RelativeLayout rl_pro_type;
    /**
     * Milestone row that step7 highlights. Its normal click listener is set inside showProInfo.
     */
    @BindView(R.id.rl_milestone)
    RelativeLayout rl_milestone;
    /**
     * Prompt to add a manager report. It is shown when no report exists, and its click lets only
     * the manager reach Add_ManagerReportActivity.
     */
    @BindView(R.id.ll_to_comment)
    LinearLayout ll_to_comment;
    /**
     * Red-packet count of the manager report. Clicking starts DistributeRedpacketActivity for a
     * result under Constant.RPCODE.
     */
    @BindView(R.id.tv_rp)
    TextView tv_rp;

    /**
     * Created on first need by setFragment or by showProInfo and kept afterwards, so each fragment
     * is added to mFragments at most once.
     */
    private ProDateFragment proDateFragment;
    /**
     * Receives mProsModifyInfoBean through setProData each time setFragment runs.
     */
    private ProStageFragment proStageFragment;

    /**
     * One builder shared by showDialog and showPro. hiddenDialog, loadingFinished and onDestroy
     * all clear the dialog it made.
     */
    private DialogTool.Builder dialogTool;
    /**
     * Manager id from the last showProInfo call, 0 before it, read through manId().
     */
    private int manId;
    private String manName;
    /**
     * Company id from the "comId" extra, -1 when the extra is absent.
     */
    private int comId;
    /**
     * Project id from the "projectID" extra, spelled with a capital ID, and -1 when absent. Almost
     * every request and intent in this class uses it.
     */
    private int projectId;
    /**
     * True when the last showModifyProInfo saw status 3. It is sent to the milestone and base-info
     * screens.
     */
    private Boolean isCompalate = false;
    /**
     * Starts as the intent extra and is replaced by the short name from showModifyProInfo. The
     * ll_to_comment handler reads it when clicked.
     */
    private String projectName;
    /**
     * dynamicInfo
     */
    private int pageNum = 1;
    /**
     * Gate for the list scroll after the comment keyboard opens. Nothing in this class sets it
     * false, so the scroll always runs.
     */
    private Boolean isEdit = true;
    /**
     * Set true when showProInfo sees status 3 and not reset there.
     */
    private boolean Complate = false;
    /**
     * Adapter for rv_lastest, created in initEventAndData before any presenter callback can fill
     * it.
     */
    private MyAllDynamicInfoAdapter myAllDynamicInfoAdapter;
    /**
     * A value of -1 means no end date has been parsed yet. Field initializers run before any
     * method, so showProInfo always sees at least -1. The milestone intents pass this value as is.
     *
     * This stays at -1 until an end time parses. The read-only milestone path never sends it.
     */
    private int closeingDate = -1;
    /**
     * Project progress from showProInfo, -1 until then. Both base-info screens receive it.
     */
    private int progress = -1;
    /**
     * Guide selector from the "proType" extra. 1 runs firstCreatePro, 2 runs firstCreateTask, and
     * any other value runs neither.
     */
    private int proType;
    /**
     * "isAuto" extra. The guide steps in initEventAndData continue only when it is true.
     */
    private Boolean isAuto = false;
    /**
     * Container from the latest comment dialog. onCommentClick reads it three seconds after
     * opening the dialog.
     */
    private LinearLayout ll;
    /**
     * Editor of whichever comment or reply dialog was opened last. Send handlers and keyboard
     * calls read this shared field, not a local one.
     */
    private RichEditText richEditTextComent;
    /**
     * Whether the current user liked the manager report, copied in showProInfo.
     */
    private Boolean userLike = false;//点赞

    /**
     * Built when the activity object is created, before onCreate, from the user info saved at
     * login.
     *
     * An instance initializer runs at construction, before any lifecycle callback, so every
     * handler here uses the logged-in user as stored when the activity was created. Later
     * changes to the stored user info are not picked up.
     *
     * This is read once, when the activity is constructed. A login change afterwards is not
     * reflected in this instance.
     *
     * This is read once when the activity is constructed, from the saved user info.
     *
     * This is read from saved user info when the field is initialized, before onCreate runs.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    /**
     * Full details from showProInfo, null before that. The attention, red-packet and iv_setting
     * template handlers check it, and step7 passes it on to the milestone screen.
     */
    private ProDetailsBean myProDetailsBean;
    /**
     * Status from the last showModifyProInfo, 0 before it.
     */
    private int proStatus;
    /**
     * Optional "infoBean" extra. When it is present, the milestone handlers in showProInfo take
     * the short name from it and follow their editable paths.
     */
    private GetBaseInfoBean getBaseInfoBean;
    /**
     * Manager summary. onResume resets it to null and showProManagerSummaryInfo sets it, so the
     * layout chosen in showModifyProInfo depends on which of the two replies arrives first.
     */
    private ProManagerSummaryBean mPromanager;
    /**
     * Names picked in the member chooser, paired by index with executorId.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    /**
     * Ids picked in the member chooser. The list must be at least as long as executorName, because
     * the loop in onActivityResult indexes both.
     */
    private ArrayList<Integer> executorId = new ArrayList<>();
    private ProInfoAdapter proInfoAdapter;
    /**
     * Pages shared by both places that build ProInfoAdapter. The adapter keeps this list itself,
     * not a copy.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private SingleActivityLastestDyRvAdapter lastestDyRvAdapter;
    private LinearLayoutManager latestManager;
    /**
     * Looked up with findViewById in initEventAndData, not bound by annotation. Its click lets the
     * manager add a report.
     */
    private TextView tv_summary;
    /**
     * Body for getDynamicByCondition. It is built once in initEventAndData and resent unchanged on
     * every onResume: first page, one row, this project and user, managerReport false.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Template name dialog. setNameIml(this) makes it report the typed name to getNameString, and
     * onDestroy drops the reference.
     */
    private SaveDialogFragment saveDialogFragment;
    /**
     * Editable project info from showModifyProInfo. Many click handlers check it for null, and
     * setFragment reads it.
     */
    private ProsModifyInfoBean mProsModifyInfoBean;
    /**
     * Follow toggle. showProInfo and showAttention set its icon, text and colour.
     */
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    /**
     * Content of the latest dynamic, set in showProInfo.
     */
    @BindView(R.id.tv_tycontent)
    TextView tv_tycontent;

    /**
     * Asks the activity component to inject this activity. The presenter calls below rely on that
     * injection.
     */
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Shows the error toast and clears any loading dialog, so a failed request does not leave the
     * spinner on screen.
     */
    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(Ty_ProDetailsActivity.this, msg, R.mipmap.ic_fault_login);
        hiddenDialog();
    }

    /**
     * Returns the details from the last showProInfo, or null if none have arrived.
     */
    public ProDetailsBean getDetailBean() {
        return myProDetailsBean;
    }

    /**
     * Shows a loading dialog with the ty_loading text and creates the shared builder on first use.
     */
    private void showDialog() {
        if (null == dialogTool) {
            dialogTool = new DialogTool.Builder(Ty_ProDetailsActivity.this);
        }
        dialogTool.setMessage(getResources().getString(R.string.ty_loading));
        dialogTool.createSingleButtonDialog().show();
    }

    /**
     * Works like showDialog but with the plain loading text. onResume calls it before its
     * requests.
     */
    @Override
    public void showPro() {
        if (null == dialogTool) {
            dialogTool = new DialogTool.Builder(Ty_ProDetailsActivity.this);
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    /**
     * Clears the dialog only if a builder exists, so it does nothing before any dialog was shown.
     */
    private void hiddenDialog() {
        if (null != dialogTool) {
            dialogTool.clearDialog();
        }
    }

    /**
     * Presenter hook that hides the loading dialog.
     */
    @Override
    public void hidePro() {
        hiddenDialog();
    }

    /**
     * Reads the intent extras, prepares the dynamic list, the pager indicator and the app bar
     * colours, may continue the onboarding guide, sets the demo badge, builds the dynamic request
     * map and asks for the editable project info. onResume asks for the same info again.
     */
    @Override
    public void initEventAndData() {
        // Read first, because the guide choice at the end of this method depends on it.
        proType = getIntent().getIntExtra("proType", -1);
        tv_summary = (TextView) findViewById(R.id.tv_summary);
        // Created here so that both settings sheets can show it. It calls getNameString back with
        // the typed name.
        saveDialogFragment = new SaveDialogFragment();
        saveDialogFragment.setNameIml(this);
        comId = getIntent().getIntExtra("comId", -1);
        projectId = getIntent().getIntExtra("projectID", -1);
        projectName = getIntent().getStringExtra("projectName");
        isAuto = getIntent().getBooleanExtra("isAuto", false);
        // Null when the screen opens without this extra. The milestone handlers in showProInfo
        // branch on it.
        getBaseInfoBean = (GetBaseInfoBean) getIntent().getSerializableExtra("infoBean");

        Log.e("完善项目信息", new Gson().toJson(getBaseInfoBean) + "---");
        // Concatenating with "" shows "null" when the extra is missing, until showModifyProInfo
        // replaces the title.
        tv_titles.setText("" + projectName);
        latestManager = new LinearLayoutManager(Ty_ProDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts without rows, and showDynamicInfo fills it.
        myAllDynamicInfoAdapter = new MyAllDynamicInfoAdapter(R.layout.item_myprodynamicinfo, null);
        rv_lastest.setLayoutManager(latestManager);
        rv_lastest.setAdapter(myAllDynamicInfoAdapter);


        // Indicator colours follow the position given by onPageScrolled, which is the left page of
        // the current scroll. Dragging from page 0 toward page 1 keeps the position at 0 until
        // page 1 settles, so the dots switch only when the swipe lands.
        vp_pro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (position == 0) {
                    view_one.setBackground(getResources().getDrawable(R.drawable.uncheck_blue));
                    view_two.setBackground(getResources().getDrawable(R.drawable.check_s_blue));
                } else {
                    view_one.setBackground(getResources().getDrawable(R.drawable.check_s_blue));
                    view_two.setBackground(getResources().getDrawable(R.drawable.uncheck_blue));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        vp_pro.setCurrentItem(0);
        // Only the fully collapsed state gets the white bar with dark title and blue icons. The
        // expanded and in-between states both use the transparent bar with white content.
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    iv_back.setImageResource(R.mipmap.ozo_back);
                    view_toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tv_titles.setTextColor(getResources().getColor(R.color.white));
                    iv_users.setImageResource(R.mipmap.ic_user_group_white);
                    iv_settings.setImageResource(R.mipmap.ic_set_white);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    iv_back.setImageResource(R.mipmap.back);
                    view_toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    tv_titles.setTextColor(getResources().getColor(R.color.text333));
                    iv_users.setImageResource(R.mipmap.ic_user_group_blue);
                    iv_settings.setImageResource(R.mipmap.ic_set_blue);
                } else {
                    //中间状态
                    tv_titles.setTextColor(getResources().getColor(R.color.white));
                    view_toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    iv_back.setImageResource(R.mipmap.ozo_back);
                    iv_users.setImageResource(R.mipmap.ic_user_group_white);
                    iv_settings.setImageResource(R.mipmap.ic_set_white);
                }
            }
        });

        // Continues the onboarding guide only when the screen is opened with isAuto. Saved step 13
        // leads to step14 and step 6 to step7; any other step, a missing period or isAuto false
        // leaves the guide alone.
        PeriodBean periodBean = SaveUtils.getPeriod();
        if (null != periodBean) {
            if (periodBean.getStep() == 13) {
                if (isAuto) {
                    step14();
                }
            } else if (periodBean.getStep() == 6) {
                if (isAuto) {
                    step7();
                }
            }
        }


        // A null demo flag hides the badge. A true flag shows it only when getFiveTry is 1, and an
        // exception in that check leaves the badge as the layout set it.
        Boolean isDemo = SaveUtils.getis_Demo();
        if (null == isDemo) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (isDemo) {
                try {
                    if (loginSuccessBean.getFiveTry() == 1) {
                        tv_isdemo.setVisibility(View.VISIBLE);
                    } else {
                        tv_isdemo.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        // pageSize 1 asks for a single row. The map is reused on every onResume.
        map.put("companyId", loginSuccessBean.getCompanyId());
        map.put("pageNum", 1);
        map.put("pageSize", 1);
        map.put("projectId", projectId);
        map.put("managerReport", false);
        map.put("userId", loginSuccessBean.getUserId());
        // The result arrives in showModifyProInfo, which fills the header and installs the
        // milestone and task buttons.
        mPresenter.getModifyProInfo(projectId, loginSuccessBean.getUserId());

        // proType 1 and 2 run different highlight guides, and other values skip both.
        if (proType == 1) {
            firstCreatePro();
        } else if (proType == 2) {
            firstCreateTask();
        }
    }

    /**
     * Installs click handlers that read fields filled later by presenter callbacks. Each handler
     * reads the field at click time, and many return or show a toast while it is still null.
     */
    @Override
    public void clicks() {
        rl_pro_dy_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns before starting anything while the project info has not arrived.
                if (mProsModifyInfoBean == null) return;
                intent.putExtra("projectId",mProsModifyInfoBean.getId());
                intent.putExtra("projectName",mProsModifyInfoBean.getShortName());
                intent.setClass(Ty_ProDetailsActivity.this, LastestDynamicMsgActivity.class);
                startActivity(intent);
            }
        });
        rl_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without saved user info, and a non-paying user gets the version
                // notice.
                if (!TextUtils.isEmpty(SaveUtils.getuserinfo())) {
                    if(loginSuccessBean.getPayUser()){
                        SearchInfoBeam searchInfo = new SearchInfoBeam();
                        searchInfo.setComId(loginSuccessBean.getCompanyId());
                        searchInfo.setKeyWord("");
                        searchInfo.setPageNum(1);
                        searchInfo.setPageSize(20);
                        List <Integer> prosids = new ArrayList <>();
                        prosids.add(projectId);
                        searchInfo.setProjectIds(prosids);
                        searchInfo.setUserId(loginSuccessBean.getId());
                        // The result screen receives this SearchFileBean: the company, only this
                        // project, an empty keyword and the user id.
                        SearchFileBean searchFileBean = new SearchFileBean();
                        searchFileBean.setCompanyId(loginSuccessBean.getCompanyId());
                        List <Integer> prosids1 = new ArrayList <>();
                        prosids1.add(projectId);
                        Log.e("我的项目ID",projectId+"??");
                        searchFileBean.setProjectIds(prosids1);
                        searchFileBean.setKeyword("");
                        searchFileBean.setUserId(loginSuccessBean.getUserId());
                        Intent intent = new Intent();
                        intent.putExtra("searchinfo", searchFileBean);
                        intent.setClass(Ty_ProDetailsActivity.this, SearchFileResultActivity.class);
                        startActivity(intent);
                    }else {
                        ToastTool.showImgToast(Ty_ProDetailsActivity.this,getResources().getString(R.string.version_notice),R.mipmap.ic_fault_login);                    }
                }
            }
        });
        // Passes proStatus as last set by showModifyProInfo, or 0 if that has not run.
        rl_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("projectID",projectId);
                intent.putExtra("proStatus",proStatus);
                intent.setClass(Ty_ProDetailsActivity.this, ProjectCourseActivity.class);
                startActivity(intent);
            }
        });
        iv_users.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("projectID",projectId);
                intent.setClass(Ty_ProDetailsActivity.this, Project_MembersActivity.class);
                startActivity(intent);

            }
        });
        iv_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the project info arrives. The manager, whose getUserId equals
                // getManagerId, gets save-as-template and delete; everyone else gets
                // save-as-template only.
                if(mProsModifyInfoBean != null){
                    if(loginSuccessBean.getUserId() == mProsModifyInfoBean.getManagerId()){
                        new ActionSheetDialog(Ty_ProDetailsActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                                .addSheetItem("保存为模板", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                if(mProsModifyInfoBean != null){
                                                    // A template can be saved only once the project has
                                                    // a plan. The dialog then returns the name through
                                                    // getNameString, which calls saveTemp.
                                                    if (mProsModifyInfoBean.getHavePlan()) {
                                                        saveDialogFragment.show(getSupportFragmentManager(),"save");
                                                    }else {
                                                        ToastTool.showImgToast(Ty_ProDetailsActivity.this,"请先完善里程碑再保存为模板",R.mipmap.ic_fault_login);
                                                    }
                                                }else {
                                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this,"网络异常",R.mipmap.ic_fault_login);
                                                }
                                            }

                                        }).addSheetItem("删除", ActionSheetDialog.SheetItemColor.Gray,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Checks again, when delete is tapped, that the user is
                                        // the manager. Others get a toast.
                                        if (mProsModifyInfoBean.getManagerId() ==  loginSuccessBean.getUserId()){
                                            AlertDialog dialog = new AlertDialog.Builder(Ty_ProDetailsActivity.this)
                                                    .setTitle("项目删除")
                                                    .setMessage("项目删除后不可再恢复，过往统计仍然保留，可在\"回收站\"查看项目信息。请确认是否要删除该项目？")
                                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            // Moves the project to the recycle bin.
                                                            // showRecycleProjectResult closes this screen on
                                                            // status 200.
                                                            mPresenter.recycleProject(projectId,loginSuccessBean.getUserId());
                                                            //删除
                                                        }
                                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i) {

                                                        }
                                                    }).create();
                                            dialog.show();
                                            // The buttons are coloured after show, because an
                                            // AlertDialog sets up its buttons only when it is
                                            // shown.
                                            dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                                            dialog.getButton(dialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                                        }else {
                                            ToastTool.showImgToast(Ty_ProDetailsActivity.this,"项目经理才能删除项目",R.mipmap.ic_fault_login);
                                        }
                                    }
                                }).show();
                    }else {
                        new ActionSheetDialog(Ty_ProDetailsActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                                .addSheetItem("保存为模板", ActionSheetDialog.SheetItemColor.Gray,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                if(mProsModifyInfoBean != null){
                                                    if (mProsModifyInfoBean.getHavePlan()) {
                                                        saveDialogFragment.show(getSupportFragmentManager(),"save");
                                                    }else {
                                                        ToastTool.showImgToast(Ty_ProDetailsActivity.this,"请先完善里程碑再保存为模板",R.mipmap.ic_fault_login);
                                                    }
                                                }else {
                                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this,"网络异常",R.mipmap.ic_fault_login);
                                                }
                                            }
                                        }).show();
                    }
                }
            }
        });
        iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(Ty_ProDetailsActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                        .addSheetItem("保存为模板", ActionSheetDialog.SheetItemColor.Gray,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // This sheet checks the full details, not the editable
                                        // info, and uses getPlanCompleted as its plan test.
                                        if(myProDetailsBean != null){
                                            if (myProDetailsBean.getPlanCompleted()){
                                                saveDialogFragment.show(getSupportFragmentManager(),"save");
                                            }else {
                                                ToastTool.showImgToast(Ty_ProDetailsActivity.this,"请先完善里程碑再保存为模板",R.mipmap.ic_fault_login);
                                            }
                                        }else {
                                            ToastTool.showImgToast(Ty_ProDetailsActivity.this,"网络异常",R.mipmap.ic_fault_login);
                                        }
                                    }

                                }).addSheetItem("删除", ActionSheetDialog.SheetItemColor.Gray,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                AlertDialog dialog = new AlertDialog.Builder(Ty_ProDetailsActivity.this)
                                        .setTitle("项目删除")
                                        .setMessage("项目删除后不可再恢复，过往统计仍然保留，可在\"回收站\"查看项目信息。请确认是否要删除该项目？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Deletes through delProject with the username, the
                                                // company and the project id from myProDetailsBean.
                                                // showdelRequest reports the outcome.
                                                mPresenter.delProject(loginSuccessBean.getUsername(),loginSuccessBean.getCompanyId(),myProDetailsBean.getProjectMsg().getId());
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {

                                            }
                                        }).create();
                                dialog.show();
                                dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));
                                dialog.getButton(dialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                            }
                        }).show();
            }
        });
        rl_pro_man_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns before starting while the project info is missing.
                if (mProsModifyInfoBean == null) return;
                intent.putExtra("projectId",mProsModifyInfoBean.getId());
                intent.putExtra("manId",mProsModifyInfoBean.getManagerId());
                intent.putExtra("projectName",mProsModifyInfoBean.getShortName());
                intent.putExtra("progress",mProsModifyInfoBean.getProgressProportion());
                intent.putExtra("status",mProsModifyInfoBean.getStatus());
                intent.setClass(Ty_ProDetailsActivity.this, Pro_Man_SummaryActivity.class);
                startActivity(intent);
            }
        });
        tv_rp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(Ty_ProDetailsActivity.this, DistributeRedpacketActivity.class);
                // Returns when the details are missing. The result comes back to onActivityResult
                // under RPCODE with a "position" extra.
                if (myProDetailsBean == null) return;
                // All the values here come from the manager report, so getManagerReportMsg must be
                // non-null when this is tapped.
                intent.putExtra("receiveUserId", myProDetailsBean.getManagerReportMsg().getManagerUserId());
                intent.putExtra("dynamicId", myProDetailsBean.getManagerReportMsg().getId());
                intent.putExtra("projectId", myProDetailsBean.getProjectMsg().getId());
                intent.putExtra("receiveName", myProDetailsBean.getManagerReportMsg().getUserName());
                intent.putExtra("projectName", myProDetailsBean.getShortName());
                intent.putExtra("position", 0);
                startActivityForResult(intent,Constant.RPCODE);
            }
        });
        iv_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(SaveUtils.getuserinfo())) {
                    // Builds a page of 10 results for this project. Non-paying users get the
                    // version notice.
                    if(loginSuccessBean.getPayUser()){
                        SearchInfoBeam searchInfo = new SearchInfoBeam();
                        searchInfo.setComId(loginSuccessBean.getCompanyId());
                        searchInfo.setKeyWord("");//搜索信息
                        searchInfo.setPageNum(1);
                        searchInfo.setPageSize(10);
                 List <Integer> prosids = new ArrayList <>();
                 prosids.add(projectId);
                 searchInfo.setProjectIds(prosids);//项目列表
                        searchInfo.setUserId(loginSuccessBean.getId());
                        Intent intent = new Intent();
                        intent.putExtra("searchinfo", searchInfo);
                        intent.setClass(Ty_ProDetailsActivity.this, SearchFileResultActivity.class);
                        startActivity(intent);
                    }else {
                        ToastTool.showImgToast(Ty_ProDetailsActivity.this,getResources().getString(R.string.version_notice),R.mipmap.ic_fault_login);                    }
                }
            }
        });
        tv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request depends on the current state: a followed project is unfollowed,
                // otherwise it is followed. The look changes only when showAttention receives the
                // presenter's answer.
                if (myProDetailsBean != null) {
                    if (myProDetailsBean.isAttention()) {
                        mPresenter.cancelAttention(loginSuccessBean.getCompanyId(), myProDetailsBean.getProjectId(), loginSuccessBean.getId());
                    } else {
                        mPresenter.setAttentiion(loginSuccessBean.getCompanyId(), myProDetailsBean.getProjectId(), loginSuccessBean.getId());
                    }
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_base_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends progress as it stands, which is -1 until showProInfo runs.
                Intent intent = new Intent();
                intent.putExtra("projectId", projectId);
                intent.putExtra("progress", progress);
                intent.setClass(Ty_ProDetailsActivity.this, Pro_BaseInfoActivity.class);
                startActivity(intent);
            }
        });
        rl_base_infos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole editable bean together with isCompalate and the status. Without
                // the bean only a toast appears.
                if(null != mProsModifyInfoBean){
                    Intent intent = new Intent();
                    intent.putExtra("projectId", projectId);
                    intent.putExtra("progress", progress);
                    intent.putExtra("mProsModifyInfoBean", mProsModifyInfoBean);
                    intent.putExtra("isCompalate", isCompalate);
                    intent.putExtra("status", mProsModifyInfoBean.getStatus());
                    intent.setClass(Ty_ProDetailsActivity.this, Pro_BaseInfo_Activity.class);
                    startActivity(intent);
                }else {
                    ToastTool.showImgToast(Ty_ProDetailsActivity.this,"获取项目信息失败",R.mipmap.ic_fault_login);
                }
            }
        });
        rl_pro_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("projectID",projectId);
                intent.setClass(Ty_ProDetailsActivity.this, Project_MembersActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void initImmersionBar() {
        // Alpha 0 makes the status bar fully transparent, so the expanded header shows behind it.
        super.initImmersionBar();
        mImmersionBar.barAlpha(0.0f).init();
    }

    /**
     * Presenter callback with the full details. It stores and saves the bean, parses the end date
     * and draws the header labels at once. About 100 ms later it builds the pager and installs the
     * report, milestone and counter handling, both steps reading the same proDetailsBean.
     */
    @Override
    public void showProInfo(ProDetailsBean proDetailsBean) {
        Log.e("项目经理1", loginSuccessBean.getId() + "-----------" + proDetailsBean.getProjectMsg().getManagerId());
        Log.e("详情数据来了吗", "xxxxx");
        // Saved for manId() and manName().
        manId = proDetailsBean.getProjectMsg().getManagerId();
        manName = proDetailsBean.getProjectMsg().getManager();
        // The loading dialog is cleared before any step that may throw.
        hiddenDialog();
        myProDetailsBean = proDetailsBean;
        Log.e("step7", "保存的数据" + new Gson().toJson(myProDetailsBean) + "???");
        SaveUtils.saveStep7Info(myProDetailsBean);
        // Status 3 marks the project as finished, matching how showModifyProInfo sets isCompalate.
        if (myProDetailsBean.getStatus() == 3) {
            Complate = true;
        }
        Log.e("项目数据是", new Gson().toJson(myProDetailsBean) + "???");
        progress = proDetailsBean.getProgress();
        try {
            // end time "yyyy-MM-dd..." becomes yyyyMMdd as an int
            closeingDate = Integer.valueOf(proDetailsBean.getProjectMsg().getEndTime().replace("-", "").substring(0, 8));
            SaveUtils.SaveEndTime(closeingDate);
            Log.e("截取的时间是", closeingDate + "--");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            // Visibility here is decided by comparing getId with the manager id, and the delayed
            // block below repeats the check.
            if (loginSuccessBean.getId() == proDetailsBean.getProjectMsg().getManagerId()) {
                iv_setting.setVisibility(View.VISIBLE);
            } else {
                iv_setting.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Handler posts to the looper of the calling thread, so this block runs about 100 ms
        // later. Each call creates a new adapter and replaces the click listeners below, so the
        // latest details decide what a tap does.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses the same lazily created fragments as setFragment, so neither path adds a
                // second copy.
                if (proDateFragment == null) {
                    proDateFragment = new ProDateFragment();
                    mFragments.add(proDateFragment);
                }
                if (proStageFragment == null) {
                    proStageFragment = new ProStageFragment();
                    mFragments.add(proStageFragment);
                }

                proInfoAdapter = new ProInfoAdapter(getSupportFragmentManager(), mFragments);
                vp_pro.setAdapter(proInfoAdapter);
                // Without a report, the add prompt is shown in place of the report panel.
                // showModifyProInfo and showProManagerSummaryInfo change the same two views
                // afterwards.
                if (proDetailsBean.getManagerReportMsg() == null) {
                    ll_pro_man.setVisibility(View.GONE);
                    ll_to_comment.setVisibility(View.VISIBLE);
                } else {
                    ll_pro_man.setVisibility(View.VISIBLE);
                    ll_to_comment.setVisibility(View.GONE);
                }
                // At level 1 a non-manager loses tv_summary. At any other level only the manager
                // branch changes anything.
                if (loginSuccessBean.getLevel() == 1) {
                    if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                        iv_setting.setVisibility(View.VISIBLE);
                    } else {
                        tv_summary.setVisibility(View.GONE);
                    }
                } else {
                    if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                        iv_setting.setVisibility(View.VISIBLE);
                    }
                }
                try {
                    pb_task.setProgress(proDetailsBean.getProgress());
                    pb_task.setText(proDetailsBean.getProgress() + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ll_to_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the manager can add a report. The intent carries projectName as the
                        // field holds it at click time.
                        if (loginSuccessBean.getId() == proDetailsBean.getProjectMsg().getManagerId()) {
                            Intent intent1 = new Intent();
                            intent1.putExtra("projectName", projectName);
                            intent1.putExtra("projectId", projectId);
                            intent1.setClass(Ty_ProDetailsActivity.this, Add_ManagerReportActivity.class);
                            startActivity(intent1);
                        } else {
                            ToastTool.showImgToast(Ty_ProDetailsActivity.this, "您不是项目经理，无法添加评论", R.mipmap.ic_fault_login);
                        }
                    }
                });


                // The latest dynamic is copied into a TyDynamicBean.ListBean by a Gson round trip,
                // so only fields whose JSON names match are filled. The plan type is set
                // separately afterwards.
                if (proDetailsBean.getLatestDynamic() != null) {
                    List<TyDynamicBean.ListBean> listBeanList = new ArrayList<>();
                    TyDynamicBean.ListBean bean = new TyDynamicBean.ListBean();
                    Log.e("转换", proDetailsBean.getLatestDynamic().getProjectPlanType() + "////");
                    bean = new Gson().fromJson(new Gson().toJson(proDetailsBean.getLatestDynamic()), TyDynamicBean.ListBean.class);
                    bean.setProjectPlanType(proDetailsBean.getLatestDynamic().getProjectPlanType());
                    listBeanList.add(bean);
                    // When lastestDyRvAdapter is null, the converted row is dropped.
                    if (lastestDyRvAdapter != null) {
                        lastestDyRvAdapter.addData(listBeanList);
                        lastestDyRvAdapter.setDynamicFragment(Ty_ProDetailsActivity.this);
                    }

                }

                // Skipped during guide step 6, when the immediate part of showProInfo has already
                // forced the label visible.
                if (StepUpdate.getCurrentStep() != 6) {
                    if (proDetailsBean.getPlanCompleted()) {
                        tv_com.setVisibility(View.INVISIBLE);
                    } else {
                        tv_com.setVisibility(View.VISIBLE);
                    }
                }

                // Picks the milestone screen from three facts: whether infoBean came with the
                // intent, whether the plan is complete and whether the user is the manager.
                // Example: opened without infoBean, plan complete, user is manager:
                // EmptyMilePostActivity opens with isDetail, isOnlyRead and isNoTime all true.
                // With infoBean, the manager gets isDetail without isOnlyRead.
                rl_milestone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getBaseInfoBean != null) {
                            // A complete plan opens EmptyMilePostActivity. The manager also gets
                            // closeingDate and isDetail, and others get isOnlyRead.
                            if (proDetailsBean.getPlanCompleted()) {

                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {

                                    Log.e("查看里程碑所需要的条件", proDetailsBean.getProjectMsg().getId() + "----" + loginSuccessBean.getCompanyId() + "---" + getBaseInfoBean.getShortName() + "??" + closeingDate);
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", getBaseInfoBean.getShortName());
                                    intent.putExtra("isDetail", true);
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("closeingDate", closeingDate);

                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", getBaseInfoBean.getShortName());
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);

                                    startActivity(intent);

                                }

                            } else {
                                // An incomplete plan sends the manager to
                                // CreatMilePost_LocalActivity with the full details. Everyone else
                                // gets only a toast.
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("infoBean", myProDetailsBean);

                                    intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);

                                    startActivity(intent);
                                } else {
                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "项目经理完善里程碑详情后查看", R.mipmap.ic_fault_login);
                                }

                            }
                        } else {
                            // Without infoBean the project name comes from the details themselves.
                            if (proDetailsBean.getPlanCompleted()) {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    //我是项目经理
                                    Log.e("参数", "我来自列表，我是项目经理");

                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", proDetailsBean.getShortName());
                                    intent.putExtra("isDetail", true);
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.putExtra("closeingDate", closeingDate);
                                    intent.putExtra("isNoTime", true);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);
                                } else {
                                    //我不是项目经理
                                    Log.e("参数", "我来自列表，我不是项目经理");
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", proDetailsBean.getShortName());
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.putExtra("isNoTime", true);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);

                                }

                            } else {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("infoBean", myProDetailsBean);
                                    intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);

                                    startActivity(intent);
                                } else {
                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "里程碑尚未完善", R.mipmap.ic_fault_login);
                                }

                            }
                        }
                    }
                });

                // Same decision table as rl_milestone, with isCompalate added as "Complate" to
                // every intent.
                rl_pro_milepost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getBaseInfoBean != null) {
                            if (proDetailsBean.getPlanCompleted()) {

                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {

                                    Log.e("查看里程碑所需要的条件", proDetailsBean.getProjectMsg().getId() + "----" + loginSuccessBean.getCompanyId() + "---" + getBaseInfoBean.getShortName() + "??" + closeingDate);
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", getBaseInfoBean.getShortName());
                                    intent.putExtra("isDetail", true);
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("closeingDate", closeingDate);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", getBaseInfoBean.getShortName());
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);

                                }

                            } else {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("infoBean", myProDetailsBean);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "项目经理完善里程碑详情后查看", R.mipmap.ic_fault_login);
                                }


                            }
                        } else {
                            if (proDetailsBean.getPlanCompleted()) {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    //我是项目经理
                                    Log.e("参数", "我来自列表，我是项目经理");

                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", proDetailsBean.getShortName());
                                    intent.putExtra("isDetail", true);
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.putExtra("closeingDate", closeingDate);
                                    intent.putExtra("isNoTime", true);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);
                                } else {
                                    //我不是项目经理
                                    Log.e("参数", "我来自列表，我不是项目经理");
                                    Intent intent = new Intent();
                                    intent.putExtra("projectId", proDetailsBean.getProjectMsg().getId());
                                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                                    intent.putExtra("projectName", proDetailsBean.getShortName());
                                    intent.putExtra("publicTemplate", false);
                                    intent.putExtra("isOnlyRead", true);
                                    intent.putExtra("isNoTime", true);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                                    startActivity(intent);

                                }

                            } else {
                                if (proDetailsBean.getProjectMsg().getManagerId() == loginSuccessBean.getId()) {
                                    Intent intent = new Intent();
                                    intent.putExtra("infoBean", myProDetailsBean);
                                    intent.putExtra("Complate", isCompalate);
                                    intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "里程碑尚未完善", R.mipmap.ic_fault_login);
                                }

                            }
                        }
                    }
                });

                // These counts are overwritten whenever showComplationStatue runs after this
                // block.
                try {
                    tv_waiting_num.setText("" + proDetailsBean.getWillReportNum());
                    tv_overdue_num.setText("" + proDetailsBean.getOverdueNum());
                    tv_completed_num.setText("" + proDetailsBean.getHaveReportNum());
                    tv_delay_num.setText("" + proDetailsBean.getDelayNum());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 100);


        // During guide step 6 the label is always shown. Otherwise it becomes INVISIBLE, keeping
        // its space, once the plan is complete.
        if (StepUpdate.getCurrentStep() == 6) {
            tv_com.setVisibility(View.VISIBLE);
        } else {
            if (proDetailsBean.getPlanCompleted()) {
                tv_com.setVisibility(View.INVISIBLE);
            } else {
                tv_com.setVisibility(View.VISIBLE);
            }

        }

        tv_date.setText(Html.fromHtml(proDetailsBean.getProjectMsg().getSurplusTime()));

        // Joins the current plans with the Chinese enumeration comma. Example: plans A, B and C
        // give the prefix followed by A、B、C, and an empty list leaves only the prefix, which the
        // equals check turns into the prefix plus the "none" text. A null list throws, the
        // exception is caught and the label stays as it was.
        StringBuffer buffer = new StringBuffer();
        buffer.append("现阶段：");
        try {
            for (int i = 0; i < proDetailsBean.getCurrentPlans().size(); i++) {
                if (i < (proDetailsBean.getCurrentPlans().size() - 1)) {
                    buffer.append(proDetailsBean.getCurrentPlans().get(i) + "、");
                } else {
                    buffer.append(proDetailsBean.getCurrentPlans().get(i));
                }

            }
            if (buffer.toString().equals("现阶段：")) {
                tv_curent_plan.setText(buffer.toString() + "暂无");
            } else {
                tv_curent_plan.setText(buffer.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // For an empty list this sets the same text as the branch above.
            if (proDetailsBean.getCurrentPlans().size() == 0) {
                tv_curent_plan.setText("现阶段：" + "暂无");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Same join for the next plans.
        try {
            StringBuffer buffer1 = new StringBuffer();
            buffer1.append("下阶段：");
            for (int i = 0; i < proDetailsBean.getNextPlans().size(); i++) {


                if (i < (proDetailsBean.getNextPlans().size() - 1)) {
                    buffer1.append(proDetailsBean.getNextPlans().get(i) + "、");
                } else {
                    buffer1.append(proDetailsBean.getNextPlans().get(i));
                }


            }

            if (buffer1.toString().equals("下阶段：")) {
                tv_next_planl.setText(buffer1.toString() + "暂无");
            } else {
                tv_next_planl.setText(buffer1.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // An empty next-plan list ends with the project-finished text, which replaces the
            // "none" text set just above.
            if (proDetailsBean.getNextPlans().size() == 0) {
                tv_next_planl.setText("下阶段：" + "项目完结");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_manager.setText("项目经理：" + proDetailsBean.getProjectMsg().getManager());
        // Uses the same icon, text and colour pairs as showAttention. The bounds are set by hand
        // because setCompoundDrawables draws nothing without them.
        if (proDetailsBean.isAttention()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pro_collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_attention.setCompoundDrawables(drawable, null, null, null);
            tv_attention.setCompoundDrawablePadding(WindowUtil.dp2px(this, 5.0F));
            tv_attention.setText("已关注");
            tv_attention.setTextColor(getResources().getColor(R.color.white));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_pro_uncollect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_attention.setCompoundDrawables(drawable, null, null, null);
            tv_attention.setCompoundDrawablePadding(WindowUtil.dp2px(this, 5.0F));
            tv_attention.setText("关注");
            tv_attention.setTextColor(getResources().getColor(R.color.text999));
        }

        // The red-packet icon depends only on whether the count is above 0.
        if (proDetailsBean.getManagerReportMsg() != null) {
            ImageLoader.loadHeadImg(this, proDetailsBean.getManagerReportMsg().getHeadImage(), iv_man_headimg);
            tv_man_name.setText(proDetailsBean.getManagerReportMsg().getUserName());
            tv_man_date.setText(proDetailsBean.getManagerReportMsg().getAddTime());
            tv_rp.setText("" + proDetailsBean.getManagerReportMsg().getRedPaperNum());
            userLike = proDetailsBean.getManagerReportMsg().getUserLike();
            if (proDetailsBean.getManagerReportMsg().getRedPaperNum() > 0) {
                Drawable drawable = getResources().getDrawable(R.mipmap.red_packet_use);
                // setCompoundDrawablesWithIntrinsicBounds uses the drawable's own size, so no
                // setBounds call is needed here, unlike for tv_attention.
                tv_rp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_rp.setCompoundDrawablePadding(4);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.red_packet_unuse);
                tv_rp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_rp.setCompoundDrawablePadding(4);
            }
        }

        if (proDetailsBean.getLatestDynamic() != null) {
            ImageLoader.loadFullRoundCornerRecImage(this, proDetailsBean.getLatestDynamic().getHeadImage(), iv_ty_headimg);
            tv_tyusername.setText(proDetailsBean.getLatestDynamic().getUserName());
            tv_tycontent.setText(proDetailsBean.getLatestDynamic().getContent());
        }

        // Reports flagged by getUnNormal are shown in yellow, others in grey.
        if (proDetailsBean.getManagerReportMsg() != null) {
            tv_man_content.setText(proDetailsBean.getManagerReportMsg().getContent());

            try {
                if (proDetailsBean.getManagerReportMsg().getUnNormal()) {
                    tv_man_content.setTextColor(getResources().getColor(R.color.textyellow));
                } else {
                    tv_man_content.setTextColor(getResources().getColor(R.color.text666));
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Returns 0 until showProInfo runs.
     */
    public int manId(){
        return manId;
    }

    /**
     * Returns -1 when the intent had no "projectID".
     */
    public int getProjectId() {
        return projectId;
    }

    /**
     * Returns the same bean as getDetailBean.
     */
    public  ProDetailsBean getProDetailBean(){
        return myProDetailsBean;

    }
    /**
     * Returns null until showProInfo runs.
     */
    public String manName(){
        return manName;
    }

    /**
     * aBoolean is the new follow state, and the bean is updated before the view. The tv_attention
     * click sends the request only when myProDetailsBean exists.
     */
    @Override
    public void showAttention(Boolean aBoolean) {
        if (aBoolean){
            myProDetailsBean.setAttention(true);
            Drawable drawable =  getResources().getDrawable(R.mipmap.icon_pro_collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_attention.setCompoundDrawables(drawable,null,null,null);
            tv_attention.setCompoundDrawablePadding(WindowUtil.dp2px(this,5));
            tv_attention.setText("已关注");
            tv_attention.setTextColor(getResources().getColor(R.color.white));
        }else {
            myProDetailsBean.setAttention(false);
            Drawable drawable =  getResources().getDrawable(R.mipmap.icon_pro_uncollect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_attention.setCompoundDrawables(drawable,null,null,null);
            tv_attention.setCompoundDrawablePadding(WindowUtil.dp2px(this,5));
            tv_attention.setText("关注");
            tv_attention.setTextColor(getResources().getColor(R.color.text999));

        }
    }

    /**
     * Copies the new status into the details, so myProDetailsBean must already be set.
     */
    @Override
    public void getStatue(GetBaseInfoBean getBaseInfoBean) {
        myProDetailsBean.setStatus(getBaseInfoBean.getStatus());

        ToastTool.showImgToast(this,"修改成功",R.mipmap.ic_succeed_login);

    }

    /**
     * Status 200 closes the screen. Any other status shows the server message and keeps the screen
     * open.
     */
    @Override
    public void showdelRequest(BaseBean baseBean) {

        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "成功删除", R.mipmap.ic_succeed_login);
            finish();
        }else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }

    }

    /**
     * The name dialog is dismissed whatever the status.
     */
    @Override
    public void showMyTem(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "保存成功", R.mipmap.ic_succeed_login);
        }else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(),R.mipmap.ic_fault_login);
        }
        saveDialogFragment.dismiss();
    }

    /**
     * Handles two results. For STAFFCODE, names and ids are paired by index into UserModel
     * objects; a missing list only logs, and a single "NoName" entry counts as no choice. For
     * RPCODE, the returned position goes to lastestDyRvAdapter, and a null intent or adapter is
     * caught by the try block.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.STAFFCODE){
            //选人回调
            if (data == null || data.getStringArrayListExtra("executorName")==null){
                Log.e("选人回调了","一个都没选");

            }else {
                executorName = data.getStringArrayListExtra("executorName");
                executorId = data.getIntegerArrayListExtra("executorId");
                // A single "NoName" entry is treated as no one chosen, and nothing is added.
                if (executorName.size()==1&&executorName.get(0).equals("NoName")){

                }else {
                    List<UserModel> userModelList = new ArrayList<>();
                    for (int i=0;i<executorName.size();i++){
                        UserModel userModel = new UserModel();
                        // Ids become strings because UserModel stores them as text.
                        userModel.setUser_id(executorId.get(i)+"");
                        userModel.setUser_name(executorName.get(i));
                        userModelList.add(userModel);
                    }
                    if (lastestDyRvAdapter != null) lastestDyRvAdapter.addNoticeUser(userModelList);
                }
            }
        }else if (requestCode == Constant.RPCODE){
            Log.e("你要刷新码","yaoyaoyao");

            // data may be null here, and the catch covers that case.
            try {
                int position =  data.getIntExtra("position",-1);
                Log.e("你要刷新码","yaoyaoyao"+position);
                lastestDyRvAdapter.addRp(position,loginSuccessBean.getName(),loginSuccessBean.getId());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Reloads on each resume. mPromanager is reset so that showModifyProInfo treats the summary as
     * absent until showProManagerSummaryInfo arrives; then the loading dialog is shown and three
     * requests go out. The dynamic request follows 200 ms later and reuses the map filled in
     * initEventAndData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPromanager = null;
        if (lastestDyRvAdapter!=null) lastestDyRvAdapter.getData().clear();
        showPro();
        mPresenter.getProManagerSummary(projectId,loginSuccessBean.getUserId());
        mPresenter.getComplationStatue(projectId);
        mPresenter.getModifyProInfo(projectId,loginSuccessBean.getUserId());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDynamicByCondition(map);

            }
        },200);

    }

    /**
     * Clears the loading dialog so that none stays attached to the finished activity, and drops
     * the name dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogTool!=null){
            dialogTool.clearDialog();
        }
        saveDialogFragment = null;
    }

    /**
     * Called by SaveDialogFragment with the typed name. An empty name gets a toast and no request;
     * otherwise saveTemp is sent, and showSaveTemp dismisses the dialog.
     */
    @Override
    public void getNameString(String name){
        if (TextUtils.isEmpty(name)) {
            ToastTool.showImgToast(this, "请输入模版名称",R.mipmap.ic_fault_login);

        }else {

            mPresenter.saveTemp(1,name,projectId,loginSuccessBean.getUserId());
        }

    }

    /**
     * Onboarding step 7. It requests the full details, which showProInfo stores in
     * myProDetailsBean, and highlights rl_milestone. Tapping the highlight records step 7, removes
     * the guide and opens CreatMilePost_LocalActivity in automatic mode; the skip button ends the
     * guide through comTestPro.
     */
    private void step7(){
        tv_com.setVisibility(View.VISIBLE);
        // Step 8 opens the milestone screen with the project's details (showProInfo).
        mPresenter.getProInfo(loginSuccessBean.getCompanyId(), projectId, loginSuccessBean.getUserId());
        // The Controller exists only once the guide layout is inflated, so it reaches the click
        // listener through this one-slot array.
        final Controller[] mycontroller = new Controller[1];
        HighlightOptions options = new HighlightOptions.Builder()//配置高亮区域属性
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("第七步正式完成","完成");
                        StepUpdate.update(7);
                        mycontroller[0].remove();
                        Intent intent = new Intent();
                        // Carries whatever showProInfo has stored. If the details have not arrived
                        // yet, the extra is null.
                        intent.putExtra("infoBean",myProDetailsBean);
                        intent.putExtra("isAuto",true);
                        intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);
                        startActivity(intent);
                        finish();
                    }
                })
                .build();
        GuidePage page =  GuidePage.newInstance()
                .addHighLightWithOptions(rl_milestone,options)//添加高亮区域配置
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_step7)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        mycontroller[0] = controller;
                        TextView tv_skip = (TextView) view.findViewById(R.id.tv_skip);
                        tv_skip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                comTestPro();
                            }
                        });
                    }
                });
        // alwaysShow(true) shows the guide every time, not only once per label.
        NewbieGuide.with(this)
                .setLabel("guide7")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

    /**
     * Guide for a new project (proType 1). A bubble from view_pro is placed below rl_pro_type with
     * an offset of 10, and its OK button removes the guide.
     */
    private void firstCreatePro(){
        final Controller[] mycontroller = new Controller[1];
        HighlightOptions options = new HighlightOptions.Builder()//配置高亮区域属性
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("第七步正式完成","完成");
                    }
                })
                .build();
        HighlightOptions options1 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.view_pro, Gravity.BOTTOM,10) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        TextView textView = view.findViewById(R.id.tv_ok);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                controller.remove();
                            }
                        });
                    }
                })
                .build();
        GuidePage  page = GuidePage.newInstance()
                .addHighLightWithOptions(rl_pro_type,options1)//添加高亮区域配置
                .setEverywhereCancelable(false)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        mycontroller[0] = controller;

                    }
                });
        NewbieGuide.with(this)
                .setLabel("guide7")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

    /**
     * Guide for a new task (proType 2). It is built like firstCreatePro but around rl_task_type,
     * with the view_task bubble.
     */
    private void firstCreateTask(){
        final Controller[] mycontroller = new Controller[1];
        HighlightOptions options = new HighlightOptions.Builder()//配置高亮区域属性
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("第七步正式完成","完成");
                        StepUpdate.update(7);
                        mycontroller[0].remove();
                        Intent intent = new Intent();
                        intent.putExtra("infoBean",myProDetailsBean);
                        intent.putExtra("isAuto",true);
                        intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);
                        startActivity(intent);
                        finish();

                    }
                })
                .build();
        HighlightOptions options1 = new HighlightOptions.Builder()
                .setRelativeGuide(new RelativeGuide(R.layout.view_task, Gravity.BOTTOM,10) {
                    @Override
                    protected void onLayoutInflated(View view, final Controller controller) {
                        TextView textView = view.findViewById(R.id.tv_ok);

                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                controller.remove();
                            }
                        });
                    }
                })
                .build();
        GuidePage  page = GuidePage.newInstance()
                .addHighLightWithOptions(rl_task_type,options1)//添加高亮区域配置
                .setEverywhereCancelable(false)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {

                        mycontroller[0] = controller;

                    }
                });
        NewbieGuide.with(this)
                .setLabel("guide7")
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }
    /**
     * Onboarding step 14. It posts UpdateWCEvent first, then shows a transparent full-screen page.
     * OK records step 14, posts a sticky Step14Event and closes the screen; skip ends the guide
     * through comTestPro.
     */
    private void step14(){

        EventBus.getDefault().post(new UpdateWCEvent());
        NewbieGuide.with(this)
                .setLabel("guide14")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_step14)
                        .setBackgroundColor(getResources().getColor(R.color.transparents))
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tv_skip = (TextView) view.findViewById(R.id.tv_skip);
                                tv_skip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        comTestPro();

                                    }
                                });
                                TextView textView = view.findViewById(R.id.tv_ok);
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("第十四步正式完成","完成");
                                        StepUpdate.update(14);
                                        // EventBus keeps a sticky event, so a subscriber that
                                        // registers after this screen closes still receives it.
                                        EventBus.getDefault().postSticky(new Step14Event());
                                        finish();
                                    }
                                });

                            }
                        }))
                .show();
    }

    /**
     * Posts the company, the user and steps=20 to the trial endpoint. On status 200 the guide is
     * marked complete, finishAll is called on the App instance, the home page opens and this
     * screen closes. Another status shows the server message, an empty body does nothing and a
     * network error shows a toast.
     */
    private void comTestPro() {
        Boolean xxx = SaveUtils.getis_Demo();
        if (xxx == null || !xxx){
        }
        Map<String,Object> params = new LinkedHashMap<>();

        params.put("comId",loginSuccessBean.getCompanyId());
        params.put("userId",loginSuccessBean.getId());
        params.put("steps",20);

        OkGo.<String>post("http://www.app-server.example/api/" + "app/five/try")
                .upRequestBody(RequestbodyTool.getBody(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String  body = response.body();
                        if (!TextUtils.isEmpty(body)){
                            Gson gson = new Gson();
                            TestProModel testProModel = gson.fromJson(body,TestProModel.class);
                            if (testProModel.getStatusCode()==200){
                                StepUpdate.Complate();
                                App.getInstance().finishAll();
                                Intent intent = new Intent(Ty_ProDetailsActivity.this, HomePageActivity.class);
                                startActivity(intent);
                                finish();
                            }else {
                                ToastTool.showImgToast(Ty_ProDetailsActivity.this,testProModel.getStatusMsg(),R.mipmap.ic_fault_login);

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastTool.showImgToast(Ty_ProDetailsActivity.this,"网络异常",R.mipmap.ic_fault_login);
                    }
                });

    }

    /**
     * Presenter callback with the editable info. It sets the finished flag and status, chooses
     * which report views show, stores the bean and the title, sets up the milestone and task
     * buttons, and finally calls setFragment, which reads the stored bean.
     */
    @Override
    public void showModifyProInfo(final ProsModifyInfoBean prosModifyInfoBean) {
        if (prosModifyInfoBean.getStatus() ==3){
            isCompalate = true;
        }else {
            isCompalate = false;
        }
        proStatus = prosModifyInfoBean.getStatus();
        // Four layouts. The manager without a summary sees the add text and the prompt, and the
        // manager with one sees the report and the prompt. Others without a summary see the empty
        // placeholder, and others with one see the report.
        if (loginSuccessBean.getUserId() == prosModifyInfoBean.getManagerId()){
            if (mPromanager == null){
                tv_summary.setVisibility(View.VISIBLE);
                tv_no_summary.setVisibility(View.GONE);
                iv_no_summary.setVisibility(View.GONE);
                ll_pro_man.setVisibility(View.GONE);
                ll_to_comment.setVisibility(View.VISIBLE);
            }else {
                ll_to_comment.setVisibility(View.VISIBLE);
                tv_summary.setVisibility(View.GONE);
                tv_no_summary.setVisibility(View.GONE);
                iv_no_summary.setVisibility(View.GONE);
                ll_pro_man.setVisibility(View.VISIBLE);
            }
        }else {
            if (mPromanager == null){
                ll_pro_man.setVisibility(View.GONE);
                tv_summary.setVisibility(View.GONE);
                tv_no_summary.setVisibility(View.VISIBLE);
                iv_no_summary.setVisibility(View.VISIBLE);
            }else {
                ll_pro_man.setVisibility(View.VISIBLE);
                tv_summary.setVisibility(View.GONE);
                tv_no_summary.setVisibility(View.GONE);
                iv_no_summary.setVisibility(View.GONE);
            }
        }

        // Stored before setFragment, which reads it.
        mProsModifyInfoBean = prosModifyInfoBean;
        tv_titles.setText(prosModifyInfoBean.getShortName());
        projectName = prosModifyInfoBean.getShortName();
        // With a plan the button reads "view" and the hint hides. Without one it reads "create"
        // and the hint shows.
        if (prosModifyInfoBean.getHavePlan()){
            tv_compalate.setVisibility(View.INVISIBLE);
            tv_pro_create.setText("查看");
        }else {
            tv_compalate.setVisibility(View.VISIBLE);
            tv_pro_create.setText("创建");
        }
        // Existing tasks open the mission list for everyone. Without tasks the manager goes to
        // BuildingNewMission and others still see the list.
        if (prosModifyInfoBean.getExistTask()){
            tv_task_create.setText("查看");
            tv_task_create.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent  intent = new Intent();
                    intent.setClass(Ty_ProDetailsActivity.this,Pro_MissionActivity.class);
                    intent.putExtra("projectId",projectId);
                    intent.putExtra("projectName",prosModifyInfoBean.getShortName());
                    startActivity(intent);

                }
            });
        }else {
            tv_task_create.setText("创建");
            tv_task_create.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the manager is sent to create a mission, with notChoose and
                    // JumpProMission set.
                    if (loginSuccessBean.getUserId() == prosModifyInfoBean.getManagerId()){
                        Intent i =  new Intent();
                        i.putExtra("projectId",projectId);
                        i.putExtra("notChoose",true);
                        i.putExtra("JumpProMission",true);
                        i.putExtra("projectName",prosModifyInfoBean.getShortName());
                        i.setClass(Ty_ProDetailsActivity.this,BuildingNewMission.class);
                        startActivity(i);
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(Ty_ProDetailsActivity.this,Pro_MissionActivity.class);
                        intent.putExtra("projectId",projectId);
                        intent.putExtra("projectName",prosModifyInfoBean.getShortName());
                        startActivity(intent);
                    }
                }
            });
        }
        setFragment();


    }

    @Override
    public int layoutId() {
        return R.layout.activity_ty_pro_details;
    }

    /**
     * Rebuilds the pager with the shared fragments, passes the editable info to the stage
     * fragment, recomputes closeingDate and installs the report and milestone button handlers.
     * mProsModifyInfoBean must be set before this runs.
     */
    private void setFragment() {
        if (proDateFragment == null) {
            proDateFragment = new ProDateFragment();
            mFragments.add(proDateFragment);
        }
        if (proStageFragment == null) {
            proStageFragment = new ProStageFragment();
            mFragments.add(proStageFragment);
        }
        proInfoAdapter = new ProInfoAdapter(getSupportFragmentManager(), mFragments);
        vp_pro.setAdapter(proInfoAdapter);
        proStageFragment.setProData(mProsModifyInfoBean);
        try {
            // DateTool formats the end time as yyyyMMdd and the result is parsed, replacing any
            // value showProInfo set, so the later of the two wins. A parse failure keeps the old
            // value.
            closeingDate = Integer.valueOf(DateTool.
                    getYmsTime(String.valueOf(mProsModifyInfoBean.getEndTime()), "yyyyMMdd"));
            SaveUtils.SaveEndTime(closeingDate);
            Log.e("我需要的截止日期", closeingDate + "---");

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        tv_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只有项目经理可以新增项目报告
                if (loginSuccessBean.getUserId() != mProsModifyInfoBean.getManagerId()) {
                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "您不是项目经理，无法添加评论", R.mipmap.ic_fault_login);
                    return;
                }
                // Sends progress and status from the editable info, so the report screen starts
                // from the current values.
                Intent intent = new Intent();
                intent.putExtra("projectName", mProsModifyInfoBean.getShortName());
                intent.putExtra("projectId", projectId);
                intent.putExtra("progress", mProsModifyInfoBean.getProgressProportion());
                intent.putExtra("status",mProsModifyInfoBean.getStatus());
                intent.setClass(Ty_ProDetailsActivity.this, Add_ManagerReportActivity.class);
                startActivity(intent);

            }
        });
        tv_pro_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已完结且没有计划的项目不能再设置里程碑
                if (mProsModifyInfoBean.getStatus()==3&&!mProsModifyInfoBean.getHavePlan()){
                    ToastTool.showImgToast(Ty_ProDetailsActivity.this, "该项目已完结，不能设置里程碑\n", R.mipmap.ic_fault_login);
                    return;
                }
                // With a plan, both roles open EmptyMilePostActivity: the manager with isDetail
                // and closeingDate, others read-only without times. Without a plan only the
                // manager reaches CreatMilePost_LocalActivity, with the editable bean as
                // "modifyinfoBean".
                if (mProsModifyInfoBean.getHavePlan()) {
                    if (mProsModifyInfoBean.getManagerId() == loginSuccessBean.getUserId()) {
                        Log.e("参数", "我来自列表，我是项目经理");
                        Intent intent = new Intent();
                        intent.putExtra("proStatus", proStatus);
                        intent.putExtra("projectId", mProsModifyInfoBean.getId());
                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                        intent.putExtra("projectName", mProsModifyInfoBean.getShortName());
                        intent.putExtra("isDetail", true);
                        intent.putExtra("publicTemplate", false);
                        intent.putExtra("closeingDate", closeingDate);
                        intent.putExtra("Complate", isCompalate);
                        intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                        startActivity(intent);
                    } else {
                        Log.e("参数", "我来自列表，我不是项目经理");

                        Intent intent = new Intent();
                        intent.putExtra("proStatus", proStatus);
                        intent.putExtra("projectId", mProsModifyInfoBean.getId());
                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                        intent.putExtra("projectName", mProsModifyInfoBean.getShortName());
                        intent.putExtra("publicTemplate", false);
                        intent.putExtra("isOnlyRead", true);
                        intent.putExtra("isNoTime", true);
                        intent.putExtra("Complate", isCompalate);
                        intent.setClass(Ty_ProDetailsActivity.this, EmptyMilePostActivity.class);
                        startActivity(intent);
                    }
                } else {
                    if (mProsModifyInfoBean.getManagerId() == loginSuccessBean.getUserId()) {
                        Intent intent = new Intent();
                        intent.putExtra("projectId", mProsModifyInfoBean.getId());
                        intent.putExtra("comId", loginSuccessBean.getCompanyId());
                        intent.putExtra("projectName", mProsModifyInfoBean.getShortName());
                        intent.putExtra("proStatus", proStatus);
                        intent.putExtra("modifyinfoBean", mProsModifyInfoBean);
                        intent.putExtra("Complate", isCompalate);
                        intent.setClass(Ty_ProDetailsActivity.this, CreatMilePost_LocalActivity.class);
                        startActivity(intent);
                    } else {

                        ToastTool.showImgToast(Ty_ProDetailsActivity.this, "请项目经理完善里程碑", R.mipmap.ic_fault_login);
                    }
                }

            }
        });
    }

    /**
     * Result of recycleProject. Status 200 closes the screen; otherwise the server message is
     * shown.
     */
    @Override
    public void showRecycleProjectResult(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "成功删除", R.mipmap.ic_succeed_login);
            finish();
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    /**
     * Stores the summary and shows the report panel with its author, text and date, hiding the add
     * prompt and the placeholders. A later showModifyProInfo for the manager shows the add prompt
     * again.
     */
    @Override
    public void showProManagerSummaryInfo(ProManagerSummaryBean promanager) {
        this.mPromanager = promanager;
        ll_pro_man.setVisibility(View.VISIBLE);
        ll_to_comment.setVisibility(View.GONE);
        ImageLoader.loadFullRoundCornerImage(this, promanager.getXmjlUserHeadImage(), iv_man_headimg);
        tv_man_name.setText(promanager.getXmjlUserName());
        tv_man_content.setText(promanager.getXmjlReportContent());
        tv_man_date.setText(promanager.getXmjlDateTimeCn());
        iv_no_summary.setVisibility(View.GONE);
        tv_no_summary.setVisibility(View.GONE);
    }

    /**
     * Same handling as showMyTem: a toast chosen by the status, then the name dialog is dismissed.
     */
    @Override
    public void showSaveTemp(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(this, "保存成功", R.mipmap.ic_succeed_login);
        } else {
            ToastTool.showImgToast(this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
        saveDialogFragment.dismiss();
    }

    // 项目详情的动态信息，第一页时先清空旧数据
    @Override
    public void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean) {
        // pageNum stays 1 in this class, so every reply replaces the list and never appends to it.
        if (pageNum == 1) {
            myAllDynamicInfoAdapter.getData().clear();
        }
        myAllDynamicInfoAdapter.addData(myDynamicInfoBean.getList());
    }

    /**
     * Hides the whole section only when no row is shown.
     */
    @Override
    public void haveDynamic() {
        if (myAllDynamicInfoAdapter != null && myAllDynamicInfoAdapter.getData().size() == 0) {
            ll_project.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the four milestone counts. If this runs later, they replace the counts that
     * showProInfo wrote.
     */
    @Override
    public void showComplationStatue(CompalationStatueBean miles_sum) {
        tv_waiting_num.setText("" + miles_sum.getUnCompleteNum());
        tv_overdue_num.setText("" + miles_sum.getOverdueNum());
        tv_completed_num.setText("" + miles_sum.getCompleteNum());
        tv_delay_num.setText("" + miles_sum.getDelayNum());
    }

    /**
     * Clears the loading dialog when the presenter signals that loading has ended.
     */
    @Override
    public void loadingFinished() {
        Log.e("加载开始了", "加载完成了");
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }

    /**
     * Returns the navigation bar height as the real display height minus the usable height.
     * Example: real 2340 px and usable 2214 px give 126; when the usable height is not smaller,
     * the result is 0. getRealMetrics needs API 17, hence the annotation.
     */
    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The usable height excludes system decorations such as the navigation bar.
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Enables the immersion bar that initImmersionBar configures.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Returns null until showModifyProInfo has run.
     */
    public ProsModifyInfoBean getmProsModifyInfoBean() {
        return mProsModifyInfoBean;
    }

    /**
     * FragmentPagerAdapter keeps each fragment in the FragmentManager after getItem first creates
     * it for a position. Entries in the list should not be swapped for positions that were already
     * shown, or the pager keeps the old fragment.
     *
     * Pager adapter over the list it is given. It keeps the reference, so fragments added to
     * mFragments later become pages once the adapter is set again.
     *
     * 引入适配器
     */
    private class ProInfoAdapter extends FragmentPagerAdapter {
        /**
         * The list is held by reference, not copied, so changes to mFragments change the page
         * count.
         */
        List<Fragment> fragmentList;

        public ProInfoAdapter(FragmentManager manager, List<Fragment> fragmentList) {
            super(manager);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            // Read live from the shared list on every call.
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragmentList.get(position);
        }
    }

    /**
     * 全部动态数据适配器
     */
    class MyAllDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean, BaseViewHolder> {

        private List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList = new ArrayList<>();

        private LinearLayoutManager commentManager;
        private TyDynamicCommentAdapter tyCommentAdapter;

        /**
         * data may be null, in which case the list starts empty.
         */
        public MyAllDynamicInfoAdapter(int layoutResId, @Nullable List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one dynamic: it builds the attachment grid, the header, the type labels, the
         * comment list and the likes, and wires the more-actions popup. Like, comment, reply and
         * delete requests are posted from here with OkGo, and on success they change both the item
         * and this row's views.
         */
        @Override
        protected void convert(BaseViewHolder helper, MyDynamicInfoBean.ListBean item) {

            // Each row gets its own 3-column grid and attachment adapter, rebuilt on every bind.
            final RecyclerView recyclerView = helper.getView(R.id.rv_tyfile);
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            final FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(fileDetailAdapter);
            // Nested scrolling is turned off, so scrolling inside the grid does not take gestures
            // from rv_lastest.
            recyclerView.setNestedScrollingEnabled(false);

            //开始处理动态列表条目
            try {
                // A null photo, video or file list throws here, and the catch skips the whole
                // attachment part for this row.
                int size = item.getPhotos().size();//图片数量
                int sizevideo = item.getVideos().size();//视频数量
                int sizefile = item.getFiles().size();//文件数量

                // testList is the preview shown in the grid, and mList holds every attachment for
                // the viewers. With videos, files or both, the preview holds at most nine cells:
                // up to 7 photos plus the first video and first file, or up to 8 photos plus the
                // first of the one kind present; otherwise it holds all photos. Example: 10
                // photos, 2 videos and 3 files give 7 photos, 1 video and 1 file. getPhotosSmall
                // must be at least as long as getPhotos.
                final List<EnclosureBean> mList = new ArrayList<>();
                final List<EnclosureBean> testList = new ArrayList<>();

                //需要展示的动态附件
                if (sizevideo > 0 && sizefile > 0) {//存在视频和附件
                    if (size > 7) {//图片大于7个
                        //前七张图片
                        for (int i1 = 0; i1 < 7; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个视频
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getVideos().get(i1).getFileUrl());
                            bean.setTilte(item.getVideos().get(i1).getFileName());
                            bean.setType(1);
                            testList.add(bean);
                        }
                        //一个文件
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i1).getFileUrl());
                            bean.setTilte(item.getFiles().get(i1).getFileName());
                            bean.setType(2);
                            testList.add(bean);
                        }
                    } else {//图片不超过7个
                        for (int i1 = 0; i1 < item.getPhotos().size(); i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个视频
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getVideos().get(i1).getFileUrl());
                            bean.setTilte(item.getVideos().get(i1).getFileName());
                            bean.setType(1);
                            testList.add(bean);
                        }
                        //一个文件
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i1).getFileUrl());
                            bean.setTilte(item.getFiles().get(i1).getFileName());
                            bean.setType(2);
                            testList.add(bean);
                        }
                    }
                } else if (sizevideo > 0 && sizefile <= 0) {//只存在视频
                    if (size >= 8) {//图片不少于8个
                        //前八张图片
                        for (int i1 = 0; i1 < 8; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个视频
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getVideos().get(i1).getFileUrl());
                            bean.setTilte(item.getVideos().get(i1).getFileName());
                            bean.setType(1);
                            testList.add(bean);
                        }
                    } else {//图片小于8个
                        for (int i1 = 0; i1 < item.getPhotos().size(); i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个视频
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getVideos().get(i1).getFileUrl());
                            bean.setTilte(item.getVideos().get(i1).getFileName());
                            bean.setType(1);
                            testList.add(bean);
                        }
                    }
                } else if (sizevideo <= 0 && sizefile > 0) {//只存在附件
                    if (size >= 8) {//图片不少于8个
                        //前八张图片
                        for (int i1 = 0; i1 < 8; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个文件
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i1).getFileUrl());
                            bean.setTilte(item.getFiles().get(i1).getFileName());
                            bean.setType(2);
                            testList.add(bean);
                        }
                    } else {//图片小于8个
                        for (int i1 = 0; i1 < item.getPhotos().size(); i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个文件
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i1).getFileUrl());
                            bean.setTilte(item.getFiles().get(i1).getFileName());
                            bean.setType(2);
                            testList.add(bean);
                        }
                    }
                } else {//只有图片或者都不存在
                    for (int i1 = 0; i1 < item.getPhotos().size(); i1++) {
                        EnclosureBean bean = new EnclosureBean();
                        bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                        bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                        bean.setTilte(item.getPhotos().get(i1).getFileName());
                        bean.setType(0);
                        testList.add(bean);
                    }
                }


                //全部图片
                for (int i1 = 0; i1 < item.getPhotos().size(); i1++) {
                    // Full photo list for the image viewer, in the same order as the preview.
                    EnclosureBean bean = new EnclosureBean();
                    bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                    bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                    bean.setTilte(item.getPhotos().get(i1).getFileName());
                    bean.setType(0);
                    mList.add(bean);
                }
                //已经上传的视频
                for (int i1 = 0; i1 < item.getVideos().size(); i1++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setUrl(item.getVideos().get(i1).getFileUrl());
                    bean.setTilte(item.getVideos().get(i1).getFileName());
                    bean.setType(1);
                    mList.add(bean);
                }
                //已经上传的文件
                for (int i1 = 0; i1 < item.getFiles().size(); i1++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setUrl(item.getFiles().get(i1).getFileUrl());
                    bean.setTilte(item.getFiles().get(i1).getFileName());
                    bean.setType(2);
                    mList.add(bean);
                }
                // The grid shows the preview while clicks use the full list, so a tap opens every
                // attachment of that type.
                fileDetailAdapter.addData(testList);
                fileClicks(fileDetailAdapter, mList);
                // An empty preview hides the grid.
                if (testList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //点赞数据初始化
            final List<PraiseBean> list = new ArrayList<>();

            TextView tv_tyProusername = helper.getView(R.id.tv_tyusername);
            TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
            TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
            RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
            LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);
            RelativeLayout rl_com_milepost = helper.getView(R.id.rl_com_milepost);
            final TextView tv_tycontent = helper.getView(R.id.tv_tycontent);
            final RelativeLayout rl_comments = helper.getView(R.id.rl_comments);
            final LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
            ImageView iv_ty_headimg = helper.getView(R.id.iv_ty_headimg);
            final TextView tv_com_days = helper.getView(R.id.tv_com_days);
            TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
            TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
            TextView tv_addtime = helper.getView(R.id.tv_addtime);
            final PraiseWidget praise_widget = helper.getView(R.id.praise_widget);
            final RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
            ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);
            View view_conment = helper.getView(R.id.view_conment);

            TextView tv_sys_name = helper.getView(R.id.tv_sys_name);

            // The system title and content are set for every row, but they only show while rl_sys
            // is visible.
            tv_sys_name.setText(item.getTitle());
            TextView tv_sys_content = helper.getView(R.id.tv_sys_content);
            tv_sys_content.setText(item.getContent());

            //更多操作弹窗初始化
            final CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);
            //系统动态
            if (item.isSystemDynamic()) {
                // System dynamics hide the personal header parts, attachments and comments, and
                // show the system block in their place.
                iv_tyconment.setVisibility(View.GONE);
                tv_tyProusername.setText("系统动态");
                tv_ty_promsg.setVisibility(View.GONE);
                tv_com_days.setVisibility(View.GONE);
                tv_sys_notice.setVisibility(View.VISIBLE);
                rl_sys.setVisibility(View.VISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                rl_com_milepost.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                rl_comments.setVisibility(View.GONE);
                ll_comment_all.setVisibility(View.GONE);
            } else {
                // Types 1, 2 and 3 set the overdue label and the milestone badge. For type 3 the
                // badge shows only for a level-1 plan.
                iv_tyconment.setVisibility(View.VISIBLE);
                tv_tycontent.setVisibility(View.VISIBLE);
                tv_tyProusername.setText(item.getCreateUserName());
                tv_sys_notice.setVisibility(View.GONE);
                rl_sys.setVisibility(View.GONE);
                ll_pro_step.setVisibility(View.VISIBLE);
                switch (item.getType()) {
                    case 1://完成
                        tv_ty_promsg.setVisibility(View.GONE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                    case 2://逾期
                        tv_ty_promsg.setVisibility(View.VISIBLE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                    case 3://里程碑
                        tv_ty_promsg.setVisibility(View.GONE);
                        if (item.getPlanLevel() == 1)
                            rl_com_milepost.setVisibility(View.VISIBLE);
                        else
                            rl_com_milepost.setVisibility(View.GONE);
                        break;
                }
                // Overdue rows show the overdue prefix with the completion text; other rows show
                // the text in tv_com_days.
                if (item.isOverdue()) {//逾期
                    tv_ty_promsg.setText("逾期" + item.getCompleteTimeCn());
                    tv_com_days.setVisibility(View.GONE);
                } else {
                    tv_ty_promsg.setVisibility(View.GONE);
                    tv_com_days.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getCompleteTimeCn())) {
                        tv_com_days.setText(item.getCompleteTimeCn());
                    } else {
                        tv_com_days.setText(item.getCompleteTimeCn());
                    }
                }
            }
            //点击更多操作
            iv_tyconment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is created per row and holds this row's like state.
                    mCommentPopup.showPopupWindow(v);
                }
            });
            //一级评论
            final List<TyDynamicBean.ListBean.CommentListBean> commentListBeans = new ArrayList<>();
            // Converts each comment for TyCommentAdapter. Without a response user it becomes type
            // 1, a plain comment; with one it becomes type 3, a reply carrying the target user.
            // setId holds the author, which the click handler compares with the current user, and
            // setUserId holds the current user.
            for (int i = 0; i < item.getOneLevelComments().size(); i++) {
                TyDynamicBean.ListBean.CommentListBean commentBeanInfo = new TyDynamicBean.ListBean.CommentListBean();
                if (TextUtils.isEmpty(item.getOneLevelComments().get(i).getResponseUserName())) {
                    commentBeanInfo.setType(1);
                } else {
                    commentBeanInfo.setType(3);
                    commentBeanInfo.setToUserId(item.getOneLevelComments().get(i).getResponseUserId());
                    commentBeanInfo.setToUserName(item.getOneLevelComments().get(i).getResponseUserName());
                }
                commentBeanInfo.setCommentId(item.getOneLevelComments().get(i).getCommentId());
                commentBeanInfo.setContent(item.getOneLevelComments().get(i).getContent());
                commentBeanInfo.setAddTime(item.getOneLevelComments().get(i).getAddTime());
                commentBeanInfo.setDynamicId(item.getId());
                commentBeanInfo.setId(item.getOneLevelComments().get(i).getUserId());
                commentBeanInfo.setName(item.getOneLevelComments().get(i).getUserName());
                commentBeanInfo.setUserId(loginSuccessBean.getUserId());
                commentListBeans.add(commentBeanInfo);
            }
            final RecyclerView recyclerView1 = rv_commentslist;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            // A fresh comment adapter per bind. Its rows keep the order of getOneLevelComments,
            // which the delete handler relies on when it removes the same index from both.
            final TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_dynamic_ty_comments, null);
            recyclerView1.setLayoutManager(linearLayoutManager);
            recyclerView1.setAdapter(tyCommentAdapter);
            tyCommentAdapter.addData(commentListBeans);
            final View view_comment = view_conment;
            // The row and the author name react the same way: the user's own comment opens a
            // delete dialog, anyone else's opens a reply dialog. The two cases differ only in the
            // view used to place the scroll.
            tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                    switch (view.getId()) {
                        case R.id.ll_comment:
                            final LinearLayout ll_comment_user = (LinearLayout) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            // Compares the current user's getUserId with the comment author id set
                            // above.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                mNiceDialog.init().setLayoutId(R.layout.layout_del_comment)    //设置dialog布局文件
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                                TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);
                                                TextView tv_del_cancel = holder.getView(R.id.tv_del_cancel);
                                                tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                        //删除评论
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        // Posts the comment id to the delete path. Only a
                                                        // 200 reply removes anything locally.
                                                        map.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                        PostRequest<String> stringPostRequest = OkGo.<String>post("http://www.app-server.example/ptm/plan/dynamic/comment/delete").upRequestBody(RequestbodyTool.getBody(map));
                                                        stringPostRequest.execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String body = response.body().toString();
                                                                if (!TextUtils.isEmpty(body)) {
                                                                    OkBaseBean okBaseBean = new Gson().fromJson(body, OkBaseBean.class);
                                                                    if (okBaseBean.getStatusCode() == 200) {
                                                                        // Removes the same index from the item and from the
                                                                        // adapter, which stay aligned because both come from
                                                                        // the same list.
                                                                        item.getOneLevelComments().remove(position);
                                                                        tyCommentAdapter.getData().remove(position);
                                                                        tyCommentAdapter.notifyDataSetChanged();
                                                                        //如果没有点赞刷新动态列表处理
                                                                        if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() == 0 && item.getDynamicLikesVos().size() == 0) {
                                                                            // No comments and no likes hide the whole block.
                                                                            // Likes alone keep the block and hide only the
                                                                            // comment list and its divider.
                                                                            ll_comment_all.setVisibility(View.GONE);
                                                                        } else if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() != 0) {
                                                                            view_comment.setVisibility(View.GONE);
                                                                            recyclerView1.setVisibility(View.GONE);
                                                                        }
                                                                    } else {
                                                                        ToastTool.showImgToast(Ty_ProDetailsActivity.this, okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Response<String> response) {
                                                                super.onError(response);
                                                                ToastTool.showImgToast(Ty_ProDetailsActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)     //设置为底部显示
                                        .setDimAmount(0f)     //设置遮罩层透明度 0-1 0表示完全透明
                                        .show(getSupportFragmentManager());
                            } else {
                                Log.e("谁发布的", "其他人发布的====");
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)     //设置dialog布局文件
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                // Stores the editor in the shared field, so the
                                                // keyboard and send code below use this dialog's
                                                // editor.
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                final TextView tv_send = holder.getView(R.id.tv_send);
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                                final RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                                ArrayList<TopicModel> arrayListTopic = new ArrayList<>();
                                                ArrayList<UserModel> arrayListUser = new ArrayList<>();
                                                // The rich editor starts with no topics or users;
                                                // the at button fills users through the member
                                                // picker.
                                                new RichEditBuilder()
                                                        .setEditText(richEditTextComent)
                                                        .setTopicModels(arrayListTopic)
                                                        .setUserModels(arrayListUser)
                                                        .setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0")
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyTopic() {
                                                            }

                                                            @Override
                                                            public void notifyAt() {
                                                            }
                                                        })
                                                        .builder();
                                                // Opens MissionExecutor for a member choice, which
                                                // onActivityResult receives under STAFFCODE.
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent1 = new Intent();
                                                        intent1.setClass(mContext, MissionExecutor.class);
                                                        intent1.putExtra("isAt", true);
                                                        intent1.putExtra("projectId", item.getProjectId());
                                                        intent1.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        Ty_ProDetailsActivity.this.startActivityForResult(intent1, Constant.STAFFCODE);
                                                    }
                                                });
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        // Blank text shows a toast and nothing is sent.
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                            return;
                                                        }
                                                        // Each mentioned user id is parsed as an integer, so
                                                        // a non-numeric id throws NumberFormatException.
                                                        List<Integer> intIds = new ArrayList<>();
                                                        for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                            intIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                        }
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                        Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                        map.put("dynamicId", item.getId());
                                                        map.put("userId", loginSuccessBean.getUserId());
                                                        map.put("ateUserId", intIds);
                                                        // The reply targets the comment at the tapped
                                                        // position, taken from the item's own list.
                                                        map.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                        Log.e("回复内容是", new Gson().toJson(map) + "xxxx");
                                                        Boolean is_demo = SaveUtils.getis_Demo();
                                                        if (null != is_demo && is_demo) {
                                                        }
                                                        PostRequest<String> stringPostRequest = OkGo.<String>post("http://www.app-server.example/ptm/" + "plan/dynamic/comment/insert")
                                                                .upRequestBody(RequestbodyTool.getBody(map));
                                                        stringPostRequest.execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String s1 = response.body();
                                                                OkgoDynamicReplyInfoBean okgoDynamicReplyInfoBean = new Gson().fromJson(s1, OkgoDynamicReplyInfoBean.class);
                                                                // On 200 the reply is appended to the item and the
                                                                // whole adapter is refreshed, so convert rebuilds
                                                                // this row's comments.
                                                                if (okgoDynamicReplyInfoBean.getStatusCode() == 200) {
                                                                    Log.e("回复", "回复成功！" + response.body().toString());
                                                                    OkgoDynamicReplyInfoBean.DataBean data = okgoDynamicReplyInfoBean.getData();

                                                                    MyDynamicInfoBean.ListBean.OneLevelCommentsBean replyCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                    replyCommentsBean.setCommentId(data.getCommentId());
                                                                    replyCommentsBean.setContent(data.getContent());
                                                                    replyCommentsBean.setUserId(data.getUserId());
                                                                    replyCommentsBean.setUserName(data.getUserName());
                                                                    replyCommentsBean.setResponseUserId(data.getResponseUserId());
                                                                    replyCommentsBean.setResponseUserName(data.getResponseUserName());
                                                                    item.getOneLevelComments().add(replyCommentsBean);
                                                                    MyAllDynamicInfoAdapter.this.notifyDataSetChanged();
                                                                    ll_comment_all.setVisibility(View.VISIBLE);
                                                                    recyclerView1.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    ToastTool.showImgToast(mContext, okgoDynamicReplyInfoBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                }
                                                            }
                                                        });
                                                        // The dialog closes at once, before the reply comes
                                                        // back.
                                                        dialog.dismiss();
                                                    }
                                                });
                                                //自动弹出键盘
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // After 100 ms the tapped view's window position is
                                                        // read and the keyboard is requested. 300 ms later
                                                        // the keyboard height is taken as decor height minus
                                                        // visible bottom minus navigation bar, for example
                                                        // 2340 - 1400 - 0 = 940, and the comment list
                                                        // scrolls by that height minus the screen height
                                                        // plus the view's top, its height and 56 dp.
                                                        int location[] = new int[2];
                                                        ll_comment_user.getLocationInWindow(location);
                                                        Log.e("窗体内绝对坐标", location[1] + "----" + recyclerView1.getHeight());
                                                        int point[] = new int[2];
                                                        ll_comment_user.getLocationOnScreen(point);
                                                        Log.e("屏幕内绝对坐标", point[1] + "----" + recyclerView1.getHeight());
                                                        InputMethodManager imm = (InputMethodManager) mContext
                                                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        // Shows the keyboard for the shared editor field,
                                                        // which convertView set just before.
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int activeDecorHeitht = (getWindow().getDecorView().getHeight());
                                                                Rect r = new Rect();
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                                Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                                Log.e("键盘高度", activeDecorHeitht - r.bottom - getSoftButtonsBarHeight() + "------");
                                                                int vvH = activeDecorHeitht - r.bottom - getSoftButtonsBarHeight();
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                                recyclerView1.smoothScrollBy(0, (vvH - WindowUtil.getScreenHeight(mContext, false)) + location[1] + ll_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }, 300);
                                                        Log.e("内部recycleView坐标", "getBottom" + ll_comment_user.getBottom() + "----" + ll_comment_user.getTop());

                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)     //设置为底部显示
                                        .setDimAmount(0f)     //设置遮罩层透明度 0-1 0表示完全透明
                                        .show(getSupportFragmentManager());

                            }
                            break;
                        case R.id.tv_comment_user:
                            final TextView tv_comment_user = (TextView) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                mNiceDialog.init().setLayoutId(R.layout.layout_del_comment)    //设置dialog布局文件
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                                TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);
                                                TextView tv_del_cancel = holder.getView(R.id.tv_del_cancel);
                                                tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                        //删除评论
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                        PostRequest<String> stringPostRequest = OkGo.<String>post("http://www.app-server.example/ptm/plan/dynamic/comment/delete").upRequestBody(RequestbodyTool.getBody(map));
                                                        stringPostRequest.execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String body = response.body().toString();
                                                                if (!TextUtils.isEmpty(body)) {
                                                                    OkBaseBean okBaseBean = new Gson().fromJson(body, OkBaseBean.class);
                                                                    if (okBaseBean.getStatusCode() == 200) {
                                                                        item.getOneLevelComments().remove(position);
                                                                        tyCommentAdapter.getData().remove(position);
                                                                        tyCommentAdapter.notifyDataSetChanged();
                                                                        //如果没有点赞刷新动态列表处理
                                                                        if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() == 0 && item.getDynamicLikesVos().size() == 0) {
                                                                            ll_comment_all.setVisibility(View.GONE);
                                                                        } else if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() != 0) {
                                                                            view_comment.setVisibility(View.GONE);
                                                                            recyclerView1.setVisibility(View.GONE);
                                                                        }
                                                                    } else {
                                                                        ToastTool.showImgToast(Ty_ProDetailsActivity.this, okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Response<String> response) {
                                                                super.onError(response);
                                                                ToastTool.showImgToast(Ty_ProDetailsActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)     //设置为底部显示
                                        .setDimAmount(0f)     //设置遮罩层透明度 0-1 0表示完全透明
                                        .show(getSupportFragmentManager());
                            } else {
                                Log.e("谁发布的", "其他人发布的====");
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)     //设置dialog布局文件
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                final TextView tv_send = holder.getView(R.id.tv_send);
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                                final RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                                ArrayList<TopicModel> arrayListTopic = new ArrayList<>();
                                                ArrayList<UserModel> arrayListUser = new ArrayList<>();
                                                new RichEditBuilder()
                                                        .setEditText(richEditTextComent)
                                                        .setTopicModels(arrayListTopic)
                                                        .setUserModels(arrayListUser)
                                                        .setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0")
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyTopic() {
                                                            }

                                                            @Override
                                                            public void notifyAt() {
                                                            }
                                                        })
                                                        .builder();
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent1 = new Intent();
                                                        intent1.setClass(mContext, MissionExecutor.class);
                                                        intent1.putExtra("isAt", true);
                                                        intent1.putExtra("projectId", item.getProjectId());
                                                        intent1.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        Ty_ProDetailsActivity.this.startActivityForResult(intent1, Constant.STAFFCODE);
                                                    }
                                                });
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                            return;
                                                        }
                                                        List<Integer> intIds = new ArrayList<>();
                                                        for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                            intIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                        }
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                        Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                        map.put("dynamicId", item.getId());
                                                        map.put("userId", loginSuccessBean.getUserId());
                                                        map.put("ateUserId", intIds);
                                                        map.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                        Log.e("回复内容是", new Gson().toJson(map) + "xxxx");
                                                        Boolean is_demo = SaveUtils.getis_Demo();
                                                        if (null != is_demo && is_demo) {
                                                        }
                                                        PostRequest<String> stringPostRequest = OkGo.<String>post("http://www.app-server.example/ptm/" + "plan/dynamic/comment/insert")
                                                                .upRequestBody(RequestbodyTool.getBody(map));
                                                        stringPostRequest.execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String s1 = response.body();
                                                                OkgoDynamicReplyInfoBean okgoDynamicReplyInfoBean = new Gson().fromJson(s1, OkgoDynamicReplyInfoBean.class);
                                                                if (okgoDynamicReplyInfoBean.getStatusCode() == 200) {
                                                                    Log.e("回复", "回复成功！" + response.body().toString());
                                                                    OkgoDynamicReplyInfoBean.DataBean data = okgoDynamicReplyInfoBean.getData();

                                                                    MyDynamicInfoBean.ListBean.OneLevelCommentsBean replyCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                    replyCommentsBean.setCommentId(data.getCommentId());
                                                                    replyCommentsBean.setContent(data.getContent());
                                                                    replyCommentsBean.setUserId(data.getUserId());
                                                                    replyCommentsBean.setUserName(data.getUserName());
                                                                    replyCommentsBean.setResponseUserId(data.getResponseUserId());
                                                                    replyCommentsBean.setResponseUserName(data.getResponseUserName());
                                                                    item.getOneLevelComments().add(replyCommentsBean);
                                                                    MyAllDynamicInfoAdapter.this.notifyDataSetChanged();
                                                                    ll_comment_all.setVisibility(View.VISIBLE);
                                                                    recyclerView1.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    ToastTool.showImgToast(mContext, okgoDynamicReplyInfoBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                }
                                                            }
                                                        });
                                                        dialog.dismiss();
                                                    }
                                                });
                                                //自动弹出键盘
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int location[] = new int[2];
                                                        tv_comment_user.getLocationInWindow(location);
                                                        Log.e("窗体内绝对坐标", location[1] + "----" + recyclerView1.getHeight());
                                                        int point[] = new int[2];
                                                        tv_comment_user.getLocationOnScreen(point);
                                                        Log.e("屏幕内绝对坐标", point[1] + "----" + recyclerView1.getHeight());
                                                        InputMethodManager imm = (InputMethodManager) mContext
                                                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int activeDecorHeitht = (getWindow().getDecorView().getHeight());
                                                                Rect r = new Rect();
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                                Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                                Log.e("键盘高度", activeDecorHeitht - r.bottom - getSoftButtonsBarHeight() + "------");
                                                                int vvH = activeDecorHeitht - r.bottom - getSoftButtonsBarHeight();
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                                recyclerView1.smoothScrollBy(0, (vvH - WindowUtil.getScreenHeight(mContext, false)) + location[1] + tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }, 300);
                                                        Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());

                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)     //设置为底部显示
                                        .setDimAmount(0f)     //设置遮罩层透明度 0-1 0表示完全透明
                                        .show(getSupportFragmentManager());

                            }
                            break;
                    }
                }
            });
            // Author image and project name; a missing project name shows the no-project text.
            ImageLoader.loadFullRoundCornerRecImage(Ty_ProDetailsActivity.this, item.getCreateUserHeadImage(), iv_ty_headimg);
            tv_ty_proname.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());
            // An empty plan name hides the label but keeps its space.
            if (TextUtils.isEmpty(item.getPlanName())) {
                tv_typlanname.setText("无");
                tv_typlanname.setVisibility(View.INVISIBLE);
            } else {
                tv_typlanname.setText(item.getPlanName());
                tv_typlanname.setVisibility(View.VISIBLE);
            }

            tv_tycontent.setText(item.getContent());
            rl_comments.setVisibility(View.VISIBLE);
            tv_addtime.setText(item.getAddTimeCn());

            // Visibility by counts: neither likes nor comments hides the block, likes alone show
            // the praise row, comments alone show the list, and both show both.
            if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                ll_comment_all.setVisibility(View.GONE);
            } else {
                ll_comment_all.setVisibility(View.VISIBLE);
                if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                    praise_widget.setVisibility(View.VISIBLE);
                    recyclerView1.setVisibility(View.GONE);
                } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                    praise_widget.setVisibility(View.GONE);
                    recyclerView1.setVisibility(View.VISIBLE);
                } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                    praise_widget.setVisibility(View.VISIBLE);
                    recyclerView1.setVisibility(View.VISIBLE);
                }
                // Each like becomes a PraiseBean. The layout is requested again 10 ms later, so
                // the widget measures itself with its new data.
                for (int i1 = 0; i1 < item.getDynamicLikesVos().size(); i1++) {
                    PraiseBean praiseBean = new PraiseBean();
                    praiseBean.userId = item.getDynamicLikesVos().get(i1).getUserId();
                    praiseBean.userNick = item.getDynamicLikesVos().get(i1).getUserName();
                    list.add(praiseBean);
                }
                praise_widget.setDataByArray(list);
                final PraiseWidget praise_widgets = praise_widget;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        praise_widgets.requestLayout();
                    }
                }, 10);
            }

            //自己已点赞时弹窗显示取消
            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                // Switches the popup to its cancel text when the current user is among the likers.
                try {
                    if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                        mCommentPopup.setLikesText("取消");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final List<PraiseBean> likeBeans = list;
            mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
                @Override
                public void onLikeClick(View v, TextView likeText) {
                    // Both branches post this same body to the same path. The popup text only
                    // decides how the local lists change after a 200 reply.
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    map.put("dynamicId", item.getId());
                    map.put("userId", loginSuccessBean.getUserId());
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (null != is_demo && is_demo) {
                    }
                    if (mCommentPopup.getLikesText().equals("赞")) {
                        //点赞
                        PostRequest<String> likeRequest = OkGo.<String>post("http://www.app-server.example/ptm/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(map));
                        likeRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (new Gson().fromJson(response.body(), BaseBean.class).getStatusCode() == 200) {
                                    PraiseBean praiseBean = new PraiseBean();
                                    praiseBean.userId = loginSuccessBean.getUserId();
                                    praiseBean.userNick = loginSuccessBean.getName();
                                    // likeBeans is the same list the praise widget was given, so
                                    // the widget's list gains the new like too.
                                    likeBeans.add(praiseBean);
                                    TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                    likeUserNamesBean.setName(loginSuccessBean.getName());
                                    likeUserNamesBean.setUserId(loginSuccessBean.getId());
                                    MyDynamicInfoBean.ListBean.DynamicLikesVosBean likesVosBean = new MyDynamicInfoBean.ListBean.DynamicLikesVosBean();
                                    likesVosBean.setUserId(loginSuccessBean.getUserId());
                                    likesVosBean.setUserName(loginSuccessBean.getName());
                                    item.getDynamicLikesVos().add(likesVosBean);
                                    // If the row has been recycled for another item, only the item
                                    // data is updated, and the views now showing the other item
                                    // are left alone.
                                    if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;
                                    praise_widget.setVisibility(View.VISIBLE);
                                    praise_widget.setDataByArray(likeBeans);
                                    mCommentPopup.setLikesText("取消");
                                    ll_comment_all.setVisibility(View.VISIBLE);
                                    if (item.getOneLevelComments().size() == 0) {
                                        recyclerView1.setVisibility(View.GONE);
                                    } else {
                                        recyclerView1.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    } else {
                        //取消点赞
                        PostRequest<String> likeRequest = OkGo.<String>post("http://www.app-server.example/ptm/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(map));
                        likeRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (new Gson().fromJson(response.body(), BaseBean.class).getStatusCode() == 200) {
                                    // Removes the current user's entries from both the praise list
                                    // and the item's likes.
                                    for (int i2 = 0; i2 < likeBeans.size(); i2++) {
                                        if (loginSuccessBean.getUserId() == likeBeans.get(i2).userId) {
                                            likeBeans.remove(i2);
                                        }
                                    }
                                    for (int i2 = 0; i2 < item.getDynamicLikesVos().size(); i2++) {
                                        if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i2).getUserId()) {
                                            item.getDynamicLikesVos().remove(i2);
                                        }
                                    }
                                    if (likeBeans.size() == 0) {
                                        praise_widget.setVisibility(View.GONE);
                                    }
                                    praise_widget.setDataByArray(likeBeans);
                                    mCommentPopup.setLikesText("赞");
                                    // Applies the same visibility rules as the first bind.
                                    if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                                        ll_comment_all.setVisibility(View.GONE);
                                        Log.e("隐藏哪个", "1111111111");
                                    } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        praise_widget.setVisibility(View.GONE);
                                        recyclerView1.setVisibility(View.VISIBLE);
                                        Log.e("隐藏哪个", "2222222222");
                                    } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        praise_widget.setVisibility(View.VISIBLE);
                                        recyclerView1.setVisibility(View.GONE);
                                        Log.e("隐藏哪个", "33333333333");
                                    } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        praise_widget.setVisibility(View.VISIBLE);
                                        recyclerView1.setVisibility(View.VISIBLE);
                                        Log.e("隐藏哪个", "444444444444");
                                    } else {
                                        ll_comment_all.setVisibility(View.GONE);
                                        Log.e("隐藏哪个", "5555555555");
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onCommentClick(View v) {
                    // Records the row's window position before the dialog opens. The scroll uses
                    // it later.
                    final LinearLayout ll_all = helper.getView(R.id.ll_dynamic);
                    final int[] viewLocation = {0, 0};
                    ll_all.getLocationInWindow(viewLocation);
                    Log.e("布局高度--顶部", viewLocation[1] + "---");
                    Log.e("布局高度", ll_all.getHeight() + "--");
                    NiceDialog.init()
                            .setLayoutId(R.layout.layout_addcomments)     //设置dialog布局文件
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    // Focus is requested at once, so the keyboard can open on the
                                    // editor.
                                    richEditTextComent = holder.getView(R.id.edit_input);
                                    final TextView tv_send = holder.getView(R.id.tv_send);
                                    ImageView iv_at = holder.getView(R.id.iv_at);
                                    final RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                    ll = holder.getView(R.id.ll);
                                    richEditTextComent.setFocusable(true);
                                    richEditTextComent.setFocusableInTouchMode(true);
                                    richEditTextComent.requestFocus();
                                    //自动弹出键盘
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // After 100 ms the soft input is toggled twice, and
                                            // 400 ms after that the list is scrolled.
                                            InputMethodManager imm = (InputMethodManager) mContext
                                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            //键盘弹出后滚动列表，使动态显示在输入框上方
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (isEdit) {
                                                        Log.e("列表", "可以滑动了");
                                                        int activeDecorHeitht = (getWindow().getDecorView().getHeight());
                                                        Rect r = new Rect();
                                                        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                        Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                        Log.e("键盘高度", activeDecorHeitht - r.bottom - getSoftButtonsBarHeight() + "------状态栏高度" + WindowUtil.getStatusBarHeight(mContext));
                                                        int vvH = activeDecorHeitht - r.bottom - getSoftButtonsBarHeight();
                                                        Log.e("滑动高度", viewLocation[1] + ll_all.getHeight() - (richEditTextComent.getHeight() + vvH) + "--");
                                                        // The scroll distance is the row bottom minus the
                                                        // space the keyboard and editor take, corrected by
                                                        // the status bar and 10 dp. Example: row top 800,
                                                        // height 300, keyboard 900, editor 120, status bar
                                                        // 60 and 10 dp as 30 give 1100 - (900 + 120 - 60 -
                                                        // 30) = 170 px.
                                                        rv_lastest.smoothScrollBy(0, viewLocation[1] + ll_all.getHeight() - (vvH + richEditTextComent.getHeight() - WindowUtil.getStatusBarHeight(mContext) - WindowUtil.dp2px(mContext, 10)));
                                                    } else {
                                                        Log.e("列表", "还不可滑动");
                                                    }
                                                }
                                            }, 400);
                                        }
                                    }, 100);
                                    ArrayList<TopicModel> arrayListTopic = new ArrayList<>();
                                    ArrayList<UserModel> arrayListUser = new ArrayList<>();
                                    new RichEditBuilder()
                                            .setEditText(richEditTextComent)
                                            .setTopicModels(arrayListTopic)
                                            .setUserModels(arrayListUser)
                                            .setColorAtUser("#3B79A8")
                                            .setColorTopic("#F0F0C0")
                                            .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                @Override
                                                public void notifyTopic() {
                                                }

                                                @Override
                                                public void notifyAt() {
                                                }
                                            })
                                            .builder();
                                    // Same member picker as in the reply dialog, but without the
                                    // isAt extra.
                                    rl_at.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent1 = new Intent();
                                            intent1.setClass(mContext, MissionExecutor.class);
                                            intent1.putExtra("projectId", item.getProjectId());
                                            intent1.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                            Ty_ProDetailsActivity.this.startActivityForResult(intent1, Constant.STAFFCODE);
                                        }
                                    });
                                    tv_send.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Blank text shows a toast and nothing is sent.
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                return;
                                            }
                                            List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                            StringBuffer buffer = new StringBuffer();
                                            for (int i = 0; i < realUserList.size(); i++) {
                                                buffer.append(realUserList.get(i).getUser_id() + ",");
                                            }
                                            if (buffer.length() > 0) {
                                                buffer.toString().substring(0, buffer.toString().length() - 1);
                                            }
                                            // intIds carries the mentioned users, and a
                                            // non-numeric id throws.
                                            List<Integer> intIds = new ArrayList<>();
                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                intIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                            }
                                            // The map has no dynamicCommentId, which makes this a
                                            // top-level comment and not a reply.
                                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                            map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                            map.put("dynamicId", item.getId());
                                            map.put("userId", loginSuccessBean.getUserId());
                                            map.put("ateUserId", intIds);
                                            Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                            Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                            Boolean is_demo = SaveUtils.getis_Demo();
                                            if (null != is_demo && is_demo) {
                                            }
                                            PostRequest<String> stringPostRequest = OkGo.<String>post("http://www.app-server.example/ptm/" + "plan/dynamic/comment/insert")
                                                    .upRequestBody(RequestbodyTool.getBody(map));
                                            stringPostRequest.execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    String s1 = response.body();
                                                    // The body is parsed twice: TyReplyBean supplies the
                                                    // status, and OkgoDynamicInfoBean supplies the new
                                                    // comment's data.
                                                    OkgoDynamicInfoBean okgoDynamicInfoBean = new Gson().fromJson(s1, OkgoDynamicInfoBean.class);
                                                    TyReplyBean tyReplyBean = new Gson().fromJson(s1, TyReplyBean.class);
                                                    if (tyReplyBean.getStatusCode() == 200) {
                                                        Log.e("评论", "评论成功！");
                                                        OkgoDynamicInfoBean.DataBean data = okgoDynamicInfoBean.getData();
                                                        MyDynamicInfoBean.ListBean.OneLevelCommentsBean commentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                        commentsBean.setCommentId(data.getCommentId());
                                                        commentsBean.setContent(data.getContent());
                                                        commentsBean.setUserId(data.getUserId());
                                                        commentsBean.setUserName(data.getUserName());
                                                        // On success the comment is appended and the whole
                                                        // adapter is refreshed.
                                                        item.getOneLevelComments().add(commentsBean);
                                                        ll_comment_all.setVisibility(View.VISIBLE);
                                                        item.getDynamicLikesVos().size();
                                                        MyAllDynamicInfoAdapter.this.notifyDataSetChanged();
                                                    } else {
                                                        ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                    }
                                                }
                                            });
                                            // Closed immediately, before the server answers.
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setShowBottom(true)     //设置为底部显示
                            .setDimAmount(0f)     //设置遮罩层透明度 0-1 0表示完全透明
                            .show(getSupportFragmentManager());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] point = {0, 0};
                            // After three seconds the stored container is measured for logging.
                            // The field is set when the dialog's convertView ran.
                            ll.getLocationInWindow(point);
                            Log.e("View距顶部高度", point[1] + "---");
                            Log.e("View的自身高度", ll.getHeight() + "---");
                        }
                    }, 3000);
                }

                @Override
                public void onRedPacketClick(View v) {
                }
            });
            recyclerView.setVisibility(View.GONE);
            rl_comments.setVisibility(View.GONE);
            ll_comment_all.setVisibility(View.GONE);
            iv_tyconment.setVisibility(View.GONE);
        }

        // Opens the tapped attachment together with all attachments of the same type
        private void fileClicks(FileDetailAdapter fileDetailAdapter, List<EnclosureBean> mList) {
            // For photos the viewer starts at the first image whose URL equals the tapped one, or
            // at 0 when none matches. Videos and files open their whole lists of that type.
            fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_enclosure:
                            EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);
                            if (enclosureBean.getType() == 0) {
                                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                                // Only photos go into the viewer list. Example: photos p1, p2 and
                                // p3 with p2 tapped give index 1.
                                for (EnclosureBean bean : mList) {
                                    if (bean.getType() == 0) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(bean.getUrl());
                                        localMedias.add(localMedia);
                                    }
                                }
                                int index = 0;
                                for (int i = 0; i < localMedias.size(); i++) {
                                    Log.e("图片地址对比", enclosureBean.getUrl() + "------" + localMedias.get(i).getPath());

                                    if (enclosureBean.getUrl().equals(localMedias.get(i).getPath())) {
                                        index = i;
                                        break;
                                    }

                                }
                                FileTools.visitPics((Activity) Ty_ProDetailsActivity.MyAllDynamicInfoAdapter.this.mContext, index, localMedias);
                            } else if (enclosureBean.getType() == 1) {
                                ArrayList<String> vdieos = new ArrayList<>();
                                ArrayList<String> titles = new ArrayList<>();
                                for (EnclosureBean bean : mList) {
                                    if (bean.getType() == 1) {
                                        vdieos.add(bean.getUrl());
                                        // Titles lose a fixed site prefix and surrounding spaces
                                        // before they are shown.
                                        titles.add(bean.getTilte().replace("http://www.projectsite.example/files/", "").trim());
                                    }
                                }
                                FileTools.visitVideos((Activity) Ty_ProDetailsActivity.MyAllDynamicInfoAdapter.this.mContext, vdieos, titles);
                            } else if (enclosureBean.getType() == 2) {
                                ArrayList<String> files = new ArrayList<>();
                                ArrayList<String> titles = new ArrayList<>();
                                for (EnclosureBean bean : mList) {
                                    if (bean.getType() == 2) {
                                        files.add(bean.getUrl());
                                        titles.add(bean.getTilte());
                                    }
                                }
                                FileTools.visisFiles((Activity) Ty_ProDetailsActivity.MyAllDynamicInfoAdapter.this.mContext, files, titles);
                            }
                            break;
                    }
                }
            });

        }
    }
}
