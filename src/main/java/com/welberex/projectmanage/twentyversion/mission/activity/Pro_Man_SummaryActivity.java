/*
 * Shows a project's list of dynamics, fetched with the managerReport flag, and lets the signed-in
 * user add, edit and delete entries, like them, comment on them, reply to comments and @-mention
 * users. onResume asks the presenter for the first 50 entries of projectId. Results come back
 * through the contract callbacks showDynamicInfo, showDelResult and hidePro, which fill or trim
 * MyAllDynamicInfoAdapter. That adapter binds each row and posts its like, comment, reply and
 * delete requests directly through OkGo, then patches the row's bean and redraws the row when the
 * request succeeds. The richEditTextComent field is shared: each comment or reply dialog points it
 * at its own input, and onActivityResult inserts the users picked in MissionExecutor into
 * whichever input the field holds at that moment. Keyboard and view positions are measured after
 * fixed delays and used to scroll lists so the touched row stays above the input.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Pro_Man_SummaryContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.presenter.HomeFm.ProMan_SummaryPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.SpanTools;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.TyCommentAdapter;
import com.welberex.projectmanage.twentyversion.adapter.TyDynamicCommentAdapter;
import com.welberex.projectmanage.twentyversion.adapter.mNormalTyRvAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.OkgoDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.OkgoDynamicReplyInfoBean;
import com.welberex.projectmanage.twentyversion.model.TyCommentBean;
import com.welberex.projectmanage.twentyversion.model.TyReplyBean;
import com.welberex.projectmanage.widget.GetTime;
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

/**
 * The activity implements the presenter contract, so the presenter pushes results in through
 * showDynamicInfo, showDelResult and showLastestManSummary. The rows and dialogs built here share
 * these fields: loginSuccessBean for identity checks, position for the pending delete, and
 * richEditTextComent for mention insertion.
 */
public class Pro_Man_SummaryActivity extends BaseActivity<ProMan_SummaryPresenter> implements Pro_Man_SummaryContract.pro_man_summaryIml{
    @BindView(R.id.rv_mansummary)
    RecyclerView rv_mansummary;
    /**
     * Adapter used only by showLastestManSummary. There it is cleared, filled with one or all
     * entries of a TyDynamicBean, switched into comment mode, and given this activity through
     * setDynamicFragment.
     */
    private mNormalTyRvAdapter rvAdapter;
    /**
     * Checked before the list scrolls once the comment dialog's keyboard is shown. Nothing in this
     * class assigns it, so that scroll branch always runs.
     */
    private Boolean isEdit = true;
    //最新项目经理总结适配器
    private LastestAdapter lastestAdapter;
    //单个用户的项目经理总结适配器
    private MyAllDynamicInfoAdapter myAllDynamicInfoAdapter;
    /**
     * Read once, when the activity object is built. getUserId is compared with manId, creator ids,
     * commenter ids and liker ids. getId is sent as the userId of a TyCommentBean, so the two ids
     * serve different checks and must not be swapped.
     */
    private LoginSuccessBean loginSuccessBean= BeanTool.getLoginSuccessBean();
    private int projectId;
    private int id;
    private int manId;
    /**
     * Read by hidePro, showLastestManSummary and showDynamicInfo to decide whether a result
     * replaces the list. No code in this class changes it from 1, so every result is treated as
     * the first page.
     */
    private int pageNum=1;
    private int pageSize=10;
    /**
     * Taken from the launching intent. When true, the next showLastestManSummary shows only the
     * first dynamic in comment mode, then resets the flag so later loads add the whole list.
     */
    private Boolean isComment=false;
    /**
     * Adapter position of the row whose delete the user confirmed. It is stored before delDynamic
     * is called so that showDelResult knows which row to remove when the server answers 200.
     */
    private int position;
    /**
     * Passed on to Add_ManagerReportActivity together with projectId, progress and status when a
     * new entry is added.
     */
    private  String projectName;

    private String type;
    private int progress;
    @BindView(R.id.tv_add_summary)
    TextView tv_add_summary;
    private CommentPopup mCommentPopup;
    @BindView(R.id.back)
    ImageView back;
    private LinearLayoutManager manager;
    @BindView(R.id.tv_mission_remind)
    TextView tv_mission_remind;

    /**
     * Names returned by MissionExecutor. The list is parallel to executorId: index i of one
     * matches index i of the other when UserModels are built in onActivityResult.
     */
    private ArrayList<String> executorName = new ArrayList<>();


    /**
     * Bound to the page's input at first, then reassigned to the input of every comment or reply
     * dialog that opens. onActivityResult, gotEdit and addNoticeUser act on whatever view it holds
     * at that moment.
     */
    @BindView(R.id.edit_inputs)
    RichEditText richEditTextComent;
    @BindView(R.id.ll_bt)
    LinearLayout ll_bt;
    @BindView(R.id.rl_ats)
    RelativeLayout rl_at;

    @BindView(R.id.tv_sends)
    TextView tv_send;
    /**
     * User ids returned by MissionExecutor. Each id is turned into a string user_id alongside the
     * name at the same index in executorName.
     */
    private ArrayList<Integer> executorId =new ArrayList<>();

    /**
     * The empty topic and user lists, together with the builder below, configure
     * richEditTextComent in showLastestManSummary. Mentions are added later through
     * resolveAtResult, not by filling these lists up front.
     */
    private List<TopicModel> topicModelsEd = new ArrayList<>();
    private List<UserModel> nameListEd = new ArrayList<>();
    private RichEditBuilder richEditBuilder=new RichEditBuilder();
    /**
     * Read from the launching intent with -1 as default. It is only forwarded to
     * Add_ManagerReportActivity, both when adding and when editing.
     */
    private int status;
    /**
     * Set to the comment dialog's R.id.ll view inside convertView. A delayed task in
     * onCommentClick reads it three seconds later to log its position.
     */
    private LinearLayout ll;

    @Override
    protected void initInject() {
        // Dependency injection has to run before mPresenter is used by onResume or by the delete
        // dialog.
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_pro_man_summary;

    }

    /**
     * When the first page has loaded and the main adapter holds no rows, the empty-dynamic layout
     * is attached to the list's parent as the empty view. Later pages never set it.
     */
    @Override
    public void hidePro() {
        if (pageNum==1){
            if (myAllDynamicInfoAdapter.getData().size()==0){
                myAllDynamicInfoAdapter.setEmptyView(R.layout.view_empty_dynamic, (ViewGroup) rv_mansummary.getParent());
            }
        }

    }

    @Override
    public void showPro() {

    }


    @Override
    public void initEventAndData() {
        // Every int extra falls back to -1 when missing. With manId at -1, the manager check in
        // clicks fails for any real user id, so the add button stays hidden.
        status=getIntent().getIntExtra("status",-1);
        Boolean is_demo=SaveUtils.getis_Demo();
        TextView tv_isdemo=findViewById(R.id.tv_isdemo);
        // The demo label is hidden when the saved demo flag is null or false, and shown only when
        // it is true.
        if (is_demo==null){
            tv_isdemo.setVisibility(View.GONE);
        }else {
            if (is_demo){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else {
                tv_isdemo.setVisibility(View.GONE);
            }

        }
        // manId decides whether the add button shows, and projectId scopes the list query made in
        // onResume.
        manId=getIntent().getIntExtra("manId",-1);
        projectId=  getIntent().getIntExtra("projectId",-1);

        richEditTextComent.setHint("评论");
        type=getIntent().getStringExtra("type");
        id=getIntent().getIntExtra("id",-1);
        // progress and projectName are forwarded unchanged to Add_ManagerReportActivity when the
        // user adds a summary.
        progress = getIntent().getIntExtra("progress", -1);
        isComment=getIntent().getBooleanExtra("isComment",false);
        projectName=getIntent().getStringExtra("projectName");
        // Both adapters and the popup are created, but only myAllDynamicInfoAdapter is attached to
        // rv_mansummary. Rows are bound by that adapter's convert.
        manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        lastestAdapter=new LastestAdapter(R.layout.item_latest_man_summary,null);
        mCommentPopup=new CommentPopup(this);
        myAllDynamicInfoAdapter=new MyAllDynamicInfoAdapter(R.layout.item_projectlatestdynamicinfo,null);
        rv_mansummary.setLayoutManager(manager);
        // The adapter starts with null data, and showDynamicInfo fills it after onResume's request
        // returns.
        rv_mansummary.setAdapter(myAllDynamicInfoAdapter);


    }

    @Override
    public void clicks() {

        //判断是不是该项目经理
        Log.e("manId",loginSuccessBean.getId()+"---"+
                manId);
        // Only the user whose getUserId equals manId keeps the add button visible. Everyone else
        // has it removed from the layout.
        if (loginSuccessBean.getUserId()!=manId){
            tv_add_summary.setVisibility(View.GONE);

        }

        tv_add_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //非项目经理无法添加总结
                if (loginSuccessBean.getUserId()!=manId){
                    ToastTool.showImgToast(Pro_Man_SummaryActivity.this,"您不是项目经理，无法追加总结！",R.mipmap.ic_fault_login);
                }else {
                    // Starting the add screen is wrapped in a try block, so a failure there is
                    // only printed and the current screen stays open.
                    try {
                        Intent intent=new Intent();
                        intent.putExtra("projectName",projectName);
                        intent.putExtra("projectId",projectId);
                        intent.putExtra("progress",progress);
                        intent.putExtra("status",status);
                        intent.setClass(Pro_Man_SummaryActivity.this, Add_ManagerReportActivity.class);
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    @Override
    public void showLastestManSummary(TyDynamicBean tyDynamicBean) {
        if (pageNum==1){
            rvAdapter.getData().clear();
        }
        // In comment mode the title reads as a comment screen, the add button is hidden, and the
        // adapter is told to start commenting before data is added.
        if (isComment){
            tv_mission_remind.setText("评论");
            tv_add_summary.setVisibility(View.GONE);
            rvAdapter.startComment();
        }
        try {
            // Comment mode adds only the first entry; otherwise the whole list is added. An
            // exception from a missing list is caught, so the code below still runs.
            if (isComment){
                rvAdapter.addData(tyDynamicBean.getList().get(0));
            }else {
                rvAdapter.addData(tyDynamicBean.getList());
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        isComment=false;

        // The empty-dynamic view is attached only when rvAdapter ends up with no rows after the
        // add.
        if (rvAdapter.getData().size()==0){
            rvAdapter.setEmptyView(R.layout.view_empty_dynamic, (ViewGroup) rv_mansummary.getParent());
        }
        // Sets up richEditTextComent with the shared topic and user lists and the mention colours.
        // Typing @ opens MissionExecutor for the first entry's project with an empty id list, and
        // the result returns under STAFFCODE.
        richEditBuilder.setEditText(
                richEditTextComent).setTopicModels(topicModelsEd)
                .setUserModels(nameListEd).setColorAtUser("#3B79A8")
                .setColorTopic("#F0F0C0").setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
            @Override
            public void notifyAt() {
                Intent intent=new Intent();
                intent.setClass(Pro_Man_SummaryActivity.this, MissionExecutor.class);
                intent.putExtra("projectId",tyDynamicBean.getList().get(0).getProjectId());
                intent.putIntegerArrayListExtra("ids",(ArrayList) new ArrayList<Integer>());
                startActivityForResult(intent,Constant.STAFFCODE);
            }
            @Override
            public void notifyTopic() {

            }

        }).builder();
        // The at-button opens the same picker with isActivity and isAt set, but requests
        // ACTIVITYSTAFFCODE. That result path inserts the picked users into richEditTextComent
        // inline.
        rl_at.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(Pro_Man_SummaryActivity.this,MissionExecutor.class);
                intent.putExtra("projectId",tyDynamicBean.getList().get(0).getProjectId());
                intent.putExtra("isActivity",true);
                intent.putExtra("isAt",true);
                intent.putIntegerArrayListExtra("ids", (ArrayList) new ArrayList<Integer>());
                startActivityForResult(intent, Constant.ACTIVITYSTAFFCODE);
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check uses the displayed text, while the request uses getRealText,
                // which may differ when mentions are present.
                if (TextUtils.isEmpty(richEditTextComent.getText().toString())){
                    ToastTool.showImgToast(Pro_Man_SummaryActivity.this,"请填写内容",R.mipmap.ic_fault_login);
                }else {
                    List<UserModel> atUserModels=richEditTextComent.getRealUserList();
                    StringBuffer atUserIds = new StringBuffer();
                    String otherUserId = "";
                    // Mentioned user ids are joined with a trailing comma, which is then cut. For
                    // ids 5 and 9 the buffer becomes "5,9," and otherUserId becomes "5,9"; with no
                    // mentions it stays "".
                    for (int i = 0; i < atUserModels.size(); i++) {
                        atUserIds.append(atUserModels.get(i).getUser_id()+",");
                    }
                    if (atUserIds.length()>0){
                        otherUserId = atUserIds.toString().substring(0, atUserIds.toString().length() - 1);
                    }

                    TyCommentBean tyCommentBean=new TyCommentBean();

                    // The localized cn_space string is appended to the real text before the
                    // comment is sent.
                    tyCommentBean.setContent(richEditTextComent.getRealText()+getString(R.string.cn_space));
                    Log.e("真是内容",richEditTextComent.getRealText()+"???");
                    // The comment targets the first entry: its id becomes dynamicId, its author
                    // becomes toUserId, and type 1 is sent with the signed-in user's getId as
                    // userId.
                    tyCommentBean.setDynamicId(tyDynamicBean.getList().get(0).getId());
                    tyCommentBean.setToUserId(tyDynamicBean.getList().get(0).getUserId());
                    tyCommentBean.setOtherUserId(otherUserId);
                    tyCommentBean.setType(1);
                    tyCommentBean.setUserId(loginSuccessBean.getId());
                    //判断是否是演示账号
                    Boolean is_demo=SaveUtils.getis_Demo();
                    if (is_demo==null){

                    }else {
                        if (is_demo){

                        }else {

                        }
                    }
                    //评论
                    OkGo.<String>post("https://www.workspace.example/service/app/dynamic/addComment").upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // The body is parsed into TyReplyBean. Only statusCode 200
                                    // clears the input and adds the comment locally; any other
                                    // code shows the server's statusMsg.
                                    TyReplyBean tyReplyBean=new Gson().fromJson(response.body(),TyReplyBean.class);
                                    if (tyReplyBean.getStatusCode()==200){
                                        Log.e("评论","评论成功！");
                                        //给他清空
                                        richEditTextComent.setText("");
                                        richEditTextComent.clearFocus();
                                        // The keyboard toggle is posted 50 ms later so it runs
                                        // after the input has been cleared and has lost focus.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                InputMethodManager inputMethodManager = (InputMethodManager) Pro_Man_SummaryActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                                                //切换软键盘
                                                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                                            }
                                        },50);
                                        ToastTool.showImgToast(Pro_Man_SummaryActivity.this,"评论成功",R.mipmap.ic_succeed_login);
                                        //把评论加入列表
                                        TyDynamicBean.ListBean.CommentListBean bean8=new TyDynamicBean.ListBean.CommentListBean();
                                        TyReplyBean.DataBean dataBean=tyReplyBean.getData();
                                        bean8.setContent(dataBean.getContent());
                                        bean8.setName(loginSuccessBean.getName());
                                        bean8.setType(dataBean.getType());
                                        bean8.setAddTime(dataBean.getAddTime());
                                        bean8.setDynamicId(dataBean.getDynamicId());
                                        bean8.setId(dataBean.getId());
                                        bean8.setOtherUserIds(dataBean.getOtherUserId());
                                        bean8.setToUserName(tyDynamicBean.getList().get(0).getUserName());
                                        bean8.setUserId(dataBean.getUserId());
                                        Log.e("添加的userId",dataBean.getUserId()+"----"+new Gson().toJson(dataBean));
                                        bean8.setToUserId(dataBean.getToUserId());
                                        rvAdapter.getData().get(0).getCommentList().add(bean8);
                                        int length = rvAdapter.getData().get(0).getLikeUserNames().size();
                                        rvAdapter.notifyDataSetChanged();
                                    }else {
                                        ToastTool.showImgToast(Pro_Man_SummaryActivity.this,tyReplyBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                    }

                                }


                            });


                }

            }
        });

        // Hands this activity to rvAdapter after the listeners above are set.
        rvAdapter.setDynamicFragment(this);

    }








    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean) {
        if (pageNum==1){
            myAllDynamicInfoAdapter.getData().clear();
        }

       myAllDynamicInfoAdapter.addData(myDynamicInfoBean.getList());

    }

    @Override
    public void showDelResult(BaseBean delResultBean) {

        // On 200 the row at the stored position is removed and the list refreshed. Any other
        // status shows the server message, and the row stays.
        if (delResultBean.getStatusCode()==200){
            myAllDynamicInfoAdapter.remove(position);
            myAllDynamicInfoAdapter.notifyDataSetChanged();
        }else {
            ToastTool.showImgToast(this,delResultBean.getStatusMsg(),R.mipmap.ic_fault_login);
        }

    }

    /**
     * Row adapter for TyDynamicBean entries. convert binds nothing, and the activity creates one
     * but never attaches it to a list.
     */
    class LastestAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {

        public LastestAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TyDynamicBean.ListBean item) {

        }
    }

    /**
     * Binds one MyDynamicInfoBean.ListBean per row. It builds the attachment grid, the progress
     * change, the edit and delete controls, the likes and the nested comments. Every listener it
     * sets captures that row's item and views, so network callbacks update the bean first and then
     * the captured views.
     */
    class MyAllDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean, BaseViewHolder> {

        private List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList=new ArrayList<>();
        private TyDynamicCommentAdapter tyCommentAdapter;

        private LinearLayoutManager commentManager;

        public MyAllDynamicInfoAdapter(int layoutResId, @Nullable List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyDynamicInfoBean.ListBean item) {
            //文件列表
            RecyclerView rv_tyfile=helper.getView(R.id.rv_tyfile);
            //多少个文件类型
            int typesPhoto=0;
            int typesVideo=0;
            int typesFile=0;
            // A system dynamic counts no attachments, so types stays 0 for it even when its lists
            // are not empty.
            if (item.isSystemDynamic()){

            }else {
                typesPhoto=item.getPhotos()==null?0:item.getPhotos().size();
                typesVideo=item.getVideos()==null?0:item.getVideos().size();
                typesFile=item.getFiles()==null?0:item.getFiles().size();

            }

            //图片按张数计，视频和文件各算一项
            int types= (typesVideo>0?1:0)+typesPhoto+(typesFile>0?1:0);
            // The grid's span comes from SpanTools.getSpan(types). A fresh FileDetailAdapter is
            // attached on every bind, and nested scrolling is off so the outer list handles
            // scrolling.
            GridLayoutManager manager1=new GridLayoutManager(mContext, SpanTools.getSpan(types));
            FileDetailAdapter fileDetailAdapter=new FileDetailAdapter(R.layout.item_enclosure,null);
            rv_tyfile.setLayoutManager(manager1);
            rv_tyfile.setAdapter(fileDetailAdapter);
            rv_tyfile.setNestedScrollingEnabled(false);

            Log.e("最大文件数",types+"??");


            // A single photo gets a full-width grid with a 16 dp top margin. A single video or
            // file gets a wrap-content grid with the same margin.
            if (types==1){

                if (typesPhoto==1){
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, WindowUtil.dp2px(Pro_Man_SummaryActivity.this,16),0,0);
                    rv_tyfile.setLayoutParams(params);
                }else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);

                    params.setMargins(0, WindowUtil.dp2px(Pro_Man_SummaryActivity.this,16),0,0);
                    rv_tyfile.setLayoutParams(params);

                }

            }else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // With no attachments the top margin is 0 dp; with two or more tiles it is 16 dp,
                // and the width wraps its content.
                if (types==0){
                    params.setMargins(0, WindowUtil.dp2px(Pro_Man_SummaryActivity.this,0),0,0);

                }else {
                    params.setMargins(0, WindowUtil.dp2px(Pro_Man_SummaryActivity.this,16),0,0);

                }


                rv_tyfile.setLayoutParams(params);
            }


            //附件列表
            try {
                // Only photos are null-checked here. A null files or videos list throws at size(),
                // the catch below swallows it, and the grid then gets no tiles and no visibility
                // change.
                int picSize=item.getPhotos()==null?0:item.getPhotos().size();
                int fileSize=item.getFiles().size();
                int videoSize=item.getVideos().size();

                //文件的点击事件用到的全部附件
                List<EnclosureBean>pics=new ArrayList<>();
                //列表中展示的附件
                List<EnclosureBean>photoDetail=new ArrayList<>();

                // The grid shows at most nine tiles. With both videos and files present it holds
                // up to 7 photos, the first video and the first file. For 10 photos, 2 videos and
                // 1 file: 7 + 1 + 1 = 9 tiles.
                if (videoSize>0&&fileSize>0) {
                    if (picSize>7){
                        //图片大于7，视频不为0，文件不为0
                        for (int i = 0; i < 7; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            // getPhotosSmall is read by the same index as getPhotos, so the
                            // thumbnail list must be at least as long as the photo list; if it is
                            // shorter, the catch below ends the block.
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());

                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            photoDetail.add(enclosureBean);
                        }
                        // Only the first video and the first file appear as tiles. The rest are
                        // reachable through the full list passed to fileClicks.
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            photoDetail.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            photoDetail.add(enclosureBean);
                        }
                    }else {
                        //图片不超过7，视频不为0，文件不为0
                        for (int i = 0; i < picSize; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();

                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            photoDetail.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            photoDetail.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            photoDetail.add(enclosureBean);
                        }
                    }


                }else if (videoSize>0&&fileSize<=0) {
                    //视频不为0，文件为0
                    if (picSize>=8){
                        //图片不少于8
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());

                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            photoDetail.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            photoDetail.add(enclosureBean);
                        }

                    }else {
                        for (int i = 0; i < picSize; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());

                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            photoDetail.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            photoDetail.add(enclosureBean);
                        }
                    }

                }else if (videoSize<=0&&fileSize>0) {
                    //文件不为0，视频为0
                    if (picSize>=8){
                        //图片不少于8
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());

                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            photoDetail.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            photoDetail.add(enclosureBean);
                        }

                    }else {
                        for (int i = 0; i < picSize; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());

                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            photoDetail.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            photoDetail.add(enclosureBean);
                        }
                    }
                }else {
                    //视频和文件都不存在
                    for (int i = 0; i < picSize; i++) {
                        EnclosureBean enclosureBean=new EnclosureBean();
                        enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());

                        enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                        enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                        enclosureBean.setType(0);
                        photoDetail.add(enclosureBean);

                    }

                }

                //全部附件，用于点击预览
                for (int i = 0; i < picSize; i++) {
                    EnclosureBean enclosureBean=new EnclosureBean();
                    enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());

                    enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                    enclosureBean.setType(0);
                    pics.add(enclosureBean);
                }
                for (int i = 0; i < item.getVideos().size(); i++) {
                    EnclosureBean enclosureBean=new EnclosureBean();
                    enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                    enclosureBean.setType(1);
                    pics.add(enclosureBean);
                }
                for (int i = 0; i < item.getFiles().size(); i++) {
                    EnclosureBean enclosureBean=new EnclosureBean();
                    enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                    enclosureBean.setType(2);
                    pics.add(enclosureBean);
                }

                //处理完后数据加入列表,分类为图片，视频，文件
                fileDetailAdapter.addData(photoDetail);

                fileClicks(fileDetailAdapter,pics);

                // The grid is hidden when no tile was built, so a row without attachments takes no
                // space.
                if (photoDetail.size()==0){
                    rv_tyfile.setVisibility(View.GONE);
                }else {
                    rv_tyfile.setVisibility(View.VISIBLE);

                }

            }catch (Exception e){
                e.printStackTrace();
            }

            //点赞
            List<PraiseBean> likeBeans=new ArrayList<>();
            //名字
            TextView tv_tyusername=helper.getView(R.id.tv_tyusername);
            TextView tv_sys_notice=helper.getView(R.id.tv_sys_notice);
            TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
            RelativeLayout rl_sys=helper.getView(R.id.rl_sys);
            LinearLayout ll_pro_step=helper.getView(R.id.ll_pro_step);
            RelativeLayout rl_com_milepost=helper.getView(R.id.rl_com_milepost);
            //内容
            TextView tv_tycontent=helper.getView(R.id.tv_tycontent);

            RelativeLayout rl_comments=helper.getView(R.id.rl_comments);
            LinearLayout ll_commnet_all=helper.getView(R.id.ll_comment_all);

            //头像
            ImageView iv_ty_headimg=helper.getView(R.id.iv_ty_headimg);
            //天数标记
            TextView tv_com_days=helper.getView(R.id.tv_com_days);
            //项目名字
            TextView tv_ty_proname=helper.getView(R.id.tv_ty_proname);
            //计划名字
            TextView tv_typlanname=helper.getView(R.id.tv_typlanname);
            //时间
            TextView tv_addtime=helper.getView(R.id.tv_addtime);
            //点赞内容的展示
            PraiseWidget praise_widget=helper.getView(R.id.praise_widget);
            //评论列表
            RecyclerView rv_commentslist=helper.getView(R.id.rv_commentslist);

            ImageView iv_tycomment=helper.getView(R.id.iv_tyconment);
            TextView tv_pro_progress=helper.getView(R.id.tv_pro_progress);
            // Shows the item's progress proportion followed by a percent sign, for example
            // "项目进度：40%".
            tv_pro_progress.setText("项目进度："+item.getProgressProportion()+"%");

            TextView tv_updown=helper.getView(R.id.tv_updown);
            //删除
            ImageView iv_pro_del=helper.getView(R.id.iv_pro_del);
            //编辑可见
            RelativeLayout rl_edit=helper.getView(R.id.rl_edit);
            //编辑
            ImageView iv_pro_edit=helper.getView(R.id.iv_pro_edit);
            //进度上下箭头
            ImageView iv_updown=helper.getView(R.id.iv_updown);
            //点赞与评论之间的分隔
            View view_conment=helper.getView(R.id.view_conment);

            //系统通知名字,内容
            TextView tv_sys_name=helper.getView(R.id.tv_sys_name);
            TextView tv_sys_content=helper.getView(R.id.tv_sys_content);

            tv_sys_name.setText(item.getTitle());
            tv_sys_content.setText(item.getContent());
            // The divider between likes and comments is shown only when both lists are non-empty.
            // A null list throws and is caught, leaving the divider as the layout had it.
            try {
                if (item.getDynamicLikesVos().size()>0&&item.getOneLevelComments().size()>0){
                    view_conment.setVisibility(View.VISIBLE);

                }
            }catch (Exception e){
                e.printStackTrace();
            }



            // A negative change shows in orange with the down icon, for example "-5%". A positive
            // change gets a plus sign in blue with the up icon, for example "+12%". Zero shows
            // "0%" in hint colour with the level icon.
            if (item.getUpDown()<0){
                tv_updown.setText((item.getUpDown())+"%");
                tv_updown.setTextColor(getResources().getColor(R.color.orange_bg));
                iv_updown.setImageResource(R.mipmap.ic_down);
            }else if (item.getUpDown()>0){
                tv_updown.setText("+"+item.getUpDown()+"%");
                tv_updown.setTextColor(getResources().getColor(R.color.blue_bg));
                iv_updown.setImageResource(R.mipmap.ic_up);
            }else {
                tv_updown.setTextColor(getResources().getColor(R.color.text_hint));
                iv_updown.setImageResource(R.mipmap.ic_ping);
                tv_updown.setText(item.getUpDown()+"%");
            }


            //跳转编辑
            iv_pro_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("isEdit", true);
                    intent.putExtra("projectId", item.getProjectId());
                    intent.putExtra("dynamicId", item.getId());
                    intent.putExtra("manId", item.getCreateUserId());
                    intent.putExtra("projectName", item.getProjectShortName());
                    intent.putExtra("progress", item.getProgressProportion());
                    intent.putExtra("status", status);
                    intent.putExtra("content",item.getContent());
                    intent.putExtra("isWarning",item.getWarning());
                    intent.setClass(Pro_Man_SummaryActivity.this, Add_ManagerReportActivity.class);
                    startActivity(intent);
                }
            });
            // Deleting asks for confirmation first, and the request goes through the presenter
            // rather than OkGo.
            iv_pro_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    AlertDialog dialog=new AlertDialog.Builder(Pro_Man_SummaryActivity.this).setTitle("温馨提示").setMessage("是否删除该条项目经理总结？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            //记住删除的位置，删除成功后移除
                            Pro_Man_SummaryActivity.this.position= helper.getAdapterPosition();
                            mPresenter.delDynamic(item.getId());
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).setCancelable(true).create();

                    dialog.show();//一定要show！！

                    // AlertDialog creates its buttons only when it is shown, so the colours are
                    // applied after show; called before show, getButton would return null.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.text666));//设置按钮字的颜色
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                }
            });


            // Dropping the last three characters turns a millisecond string into seconds.
            // "12345678" becomes 12345, and the current time is cut the same way so both values
            // share one unit for GetTime.getDistanceTime.
            Long startTimeString=Long.valueOf(item.getAddTime().substring(0,item.getAddTime().length()-3));
            String now=String.valueOf(System.currentTimeMillis());
            Long endTimeString=Long.valueOf(now.substring(0,now.length()-3));

            Log.e("添加时间",GetTime.getDistanceTime(startTimeString,endTimeString)+"???");
            //需要限制显示修改和编辑时间，只允许更改新添加的第一条
            if (Integer.valueOf(GetTime.getDistanceTime(startTimeString,endTimeString)) < 24&&helper.getAdapterPosition()==0) {
                // Inside that window only the creator sees the edit controls.
                if (item.getCreateUserId()==loginSuccessBean.getUserId()) {
                    rl_edit.setVisibility(View.VISIBLE);
                }else {
                    rl_edit.setVisibility(View.GONE);
                }

                // The delete icon is shown for report types 22, 30 and 21, hidden for 10, and left
                // in its previous state for any other type.
                switch (item.getManagerReportType()){

                    case 22:
                        iv_pro_del.setVisibility(View.VISIBLE);
                        break;
                    case 10:
                        iv_pro_del.setVisibility(View.GONE);
                        break;
                    case 30:
                        iv_pro_del.setVisibility(View.VISIBLE);
                        break;
                    case 21:
                        iv_pro_del.setVisibility(View.VISIBLE);
                        break;

                }

            }else {
                rl_edit.setVisibility(View.GONE);

            }
            //弹框

            CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);

            // A system dynamic shows a fixed name and the system notice block. Comment, content,
            // attachment and comment-area views are hidden.
            if (item.isSystemDynamic()){
                tv_tyusername.setText("系统动态");

                iv_tycomment.setVisibility(View.GONE);
                tv_ty_promsg.setVisibility(View.GONE);
                tv_com_days.setVisibility(View.GONE);
                tv_sys_notice.setVisibility(View.VISIBLE);
                rl_sys.setVisibility(View.VISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                rl_com_milepost.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                rv_tyfile.setVisibility(View.GONE);
                rl_comments.setVisibility(View.GONE);
                ll_commnet_all.setVisibility(View.GONE);
            }else {
                iv_tycomment.setVisibility(View.VISIBLE);
                tv_tycontent.setVisibility(View.VISIBLE);
                tv_tyusername.setText(item.getCreateUserName());
                tv_sys_notice.setVisibility(View.GONE);
                rl_sys.setVisibility(View.GONE);
                ll_pro_step.setVisibility(View.VISIBLE);

                //判断状态
                switch (item.getType()){
                    case 1:
                        tv_ty_promsg.setVisibility(View.GONE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                    case 2:
                        tv_ty_promsg.setVisibility(View.VISIBLE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                    case 3:
                        tv_ty_promsg.setVisibility(View.GONE);
                        if (item.getPlanLevel()==1) {
                            rl_com_milepost.setVisibility(View.VISIBLE);
                        }else {
                            rl_com_milepost.setVisibility(View.GONE);
                        }
                        break;
                }
                // Overdue shows the "逾期" prefix and the completion text in the message and hides
                // the days tag. Otherwise the message is hidden and the completion text goes to
                // the days tag, whether it is empty or not.
                if (item.isOverdue()){
                    tv_ty_promsg.setText("逾期"+item.getCompleteTimeCn());
                    tv_com_days.setVisibility(View.GONE);
                }else {
                    tv_ty_promsg.setVisibility(View.GONE);
                    tv_com_days.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getCompleteTimeCn())){
                        tv_com_days.setText(item.getCompleteTimeCn());
                    }else {
                        tv_com_days.setText(item.getCompleteTimeCn());
                    }
                }

            }




            //评论部分
            List<TyDynamicBean.ListBean.CommentListBean> commnetsListBean=new ArrayList<>();

            // Server comments are converted into CommentListBean so TyCommentAdapter can show
            // them. Each converted entry keeps the same index as its source in
            // getOneLevelComments, and the delete and reply paths rely on that.
            for (int i = 0; i < item.getOneLevelComments().size(); i++) {

                TyDynamicBean.ListBean.CommentListBean commentListBean=new TyDynamicBean.ListBean.CommentListBean();
                // A comment with no responding user is shown as type 1. One with a responding user
                // becomes type 3 and carries that user's id and name as its target.
                if (TextUtils.isEmpty(item.getOneLevelComments().get(i).getResponseUserName())){
                    commentListBean.setType(1);
                }else {
                    commentListBean.setType(3);
                    commentListBean.setToUserId(item.getOneLevelComments().get(i).getResponseUserId());
                    commentListBean.setToUserName(item.getOneLevelComments().get(i).getResponseUserName());
                }

                commentListBean.setCommentId(item.getOneLevelComments().get(i).getCommentId());

                commentListBean.setContent(item.getOneLevelComments().get(i).getContent());
                //AddTime
                commentListBean.setAddTime(item.getOneLevelComments().get(i).getAddTime());

                commentListBean.setDynamicId(item.getId());
                //用户id
                commentListBean.setId(item.getOneLevelComments().get(i).getUserId());

                commentListBean.setName(item.getOneLevelComments().get(i).getUserName());
                // userId holds the signed-in user's id on every converted entry, not the
                // commenter's id.
                commentListBean.setUserId(loginSuccessBean.getUserId());
                commnetsListBean.add(commentListBean);

            }


            //设置布局管理器
            LinearLayoutManager commentsManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
            // A new comment adapter is created on each bind and filled with the converted list, so
            // a refresh of the outer adapter rebuilds the visible comments from item.
            TyCommentAdapter tyCommentAdapter=new TyCommentAdapter(R.layout.item_dynamic_ty_comments,null);

            rv_commentslist.setLayoutManager(commentsManager);
            rv_commentslist.setAdapter(tyCommentAdapter);
            tyCommentAdapter.addData(commnetsListBean);

            LinearLayout ll_comment_all=ll_commnet_all;

            tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the user name or the whole comment row leads to the same choice. The
                    // two cases differ only in which view the scroll position is measured from.
                    switch (view.getId()){
                        case R.id.tv_comment_user:
                            //点击回复
                            TextView tv_comment_user =   (TextView)view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");

                            // If the signed-in user wrote the comment, a delete sheet opens;
                            // anyone else's comment opens a reply dialog.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                //这就是自己发布的评论，可删除
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, mBaseNiceDialog dialog) {
                                                //删除
                                                TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);
                                                TextView tv_del_cancel = holder.getView(R.id.tv_del_cancel);

                                                tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        //删除某条评论
                                                        LinkedHashMap map=new LinkedHashMap<String,Object>();
                                                        //dynamicCommentId
                                                        map.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                        OkGo.<String>post("http://www.workspace.example/service/plan/dynamic/comment/delete").upRequestBody(RequestbodyTool.getBody(map))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String result = response.body().toString();
                                                                        if (!TextUtils.isEmpty(result)) {
                                                                            OkBaseBean okBaseBean = new Gson().fromJson(result, OkBaseBean.class);
                                                                            if (okBaseBean.getStatusCode() == 200) {
                                                                                // The same index is removed from item and from the
                                                                                // adapter's data. This works only while the two
                                                                                // lists stay in the same order.
                                                                                item.getOneLevelComments().remove(position);
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();

                                                                                // With no comments and no likes left, the whole
                                                                                // comment area is hidden. With likes still present,
                                                                                // only the divider and the comment list are hidden.
                                                                                if (item.getOneLevelComments().size() == 0 &&
                                                                                        item.getDynamicLikesVos().size() == 0 &&
                                                                                        item.getDynamicLikesVos().size() == 0) {
                                                                                    ll_comment_all.setVisibility(View.GONE);

                                                                                } else if (item.getOneLevelComments().size() == 0 &&
                                                                                        item.getDynamicLikesVos().size() != 0) {
                                                                                    view_conment.setVisibility(View.GONE);
                                                                                    rv_commentslist.setVisibility(View.GONE);
                                                                                }

                                                                            } else {
                                                                                ToastTool.showImgToast(Pro_Man_SummaryActivity.this, okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        super.onError(response);
                                                                        // A network error shows a generic toast and leaves
                                                                        // the comment in both lists.
                                                                        ToastTool.showImgToast(Pro_Man_SummaryActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                                                    }
                                                                });
                                                    }

                                                });

                                            }

                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.f)
                                        .show(Pro_Man_SummaryActivity.this.getSupportFragmentManager());
                            } else {
                                Log.e("谁发布的", "其他人发布的====");
                                //那就是其他人发的，不可删除，弹出回复框

                                NiceDialog.init()
                                        .setLayoutId(R.layout
                                                .layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {

                                            @Override
                                            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                                // The shared field is pointed at this dialog's
                                                // input, so a later STAFFCODE result inserts the
                                                // picked users here instead of into the page input.
                                                richEditTextComent = holder.getView(R.id.edit_input);


                                                TextView tv_send = holder.getView(R.id.tv_send);

                                                //回复谁
                                                richEditTextComent.setHint("回复"+tyCommentAdapter.getData().get(position).getName()+":");

                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                                ArrayList<TopicModel> topicModelsEd = new ArrayList<>();
                                                ArrayList<UserModel> nameListEd = new ArrayList<>();


                                                new RichEditBuilder().setEditText(
                                                        richEditTextComent).setTopicModels(topicModelsEd)
                                                        .setUserModels(nameListEd).setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0").setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                    @Override
                                                    public void notifyAt() {
                                                    }
                                                    @Override
                                                    public void notifyTopic() {

                                                    }

                                                }).builder();
                                                // The at-button opens the picker for the item's
                                                // project with an empty id list. The result comes
                                                // back as STAFFCODE and is inserted into the current
                                                // richEditTextComent.
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        Intent intent=new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt",true);
                                                        intent.putExtra("projectId",item.getProjectId());

                                                        intent.putIntegerArrayListExtra("ids", (ArrayList) new ArrayList<Integer>());
                                                        startActivityForResult(intent, Constant.STAFFCODE);

                                                    }
                                                });


                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList())+"???");
                                                        // The input is stripped of that pattern and trimmed
                                                        // before the empty check, so whitespace alone counts
                                                        // as empty.
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())){
                                                            ToastTool.showImgToast(mContext,"请填写内容",R.mipmap.ic_fault_login);
                                                        }else {

                                                            // Mentioned user_id strings are parsed back to
                                                            // Integer. They come from ints written as "" + id in
                                                            // onActivityResult, so each one parses.
                                                            List<Integer> ids=new ArrayList<>();
                                                            //被@的用户id
                                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                                ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                            }

                                                            // The reply body carries content, dynamicId, the
                                                            // signed-in userId, the mentioned ids as ateUserId,
                                                            // and the replied comment's id.
                                                            LinkedHashMap map=new LinkedHashMap<String,Object>();

                                                            map.put("content",richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                            Log.e("提交的内容",richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim()+getString(R.string.cn_space)+"??");
                                                            //动态id
                                                            map.put("dynamicId",item.getId());

                                                            map.put("userId",loginSuccessBean.getUserId());
                                                            //被@的用户
                                                            map.put("ateUserId",ids);
                                                            //回复评论id
                                                            map.put("dynamicCommentId",item.getOneLevelComments().get(position).getCommentId());

                                                            Log.e("回复内容是",new Gson().toJson(map)+"xxxx");
                                                            //判断是否是演示账号
                                                            Boolean is_demo=SaveUtils.getis_Demo();
                                                            if (is_demo==null){

                                                            }else {
                                                                if (is_demo){

                                                                }else {

                                                                }
                                                            }
                                                            OkGo.<String>post("http://www.workspace.example/service/plan/dynamic/comment/insert").upRequestBody(RequestbodyTool.getBody(map))
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String result = response.body();
                                                                            OkgoDynamicReplyInfoBean okgoDynamicReplyInfoBean = new Gson().fromJson(result, OkgoDynamicReplyInfoBean.class);

                                                                            // On 200 the returned comment, including its
                                                                            // responding user, is appended to item and the outer
                                                                            // adapter is refreshed. That rebind rebuilds this
                                                                            // row's comment list, and the area is made visible.
                                                                            if (okgoDynamicReplyInfoBean.getStatusCode()==200){

                                                                                Log.e("回复", "回复成功！"+response.body().toString());

                                                                                OkgoDynamicReplyInfoBean.DataBean dataBean = okgoDynamicReplyInfoBean.getData();

                                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                                oneLevelCommentsBean.setCommentId(dataBean.getCommentId());
                                                                                oneLevelCommentsBean.setContent(dataBean.getContent());
                                                                                oneLevelCommentsBean.setUserId(dataBean.getUserId());
                                                                                oneLevelCommentsBean.setUserName(dataBean.getUserName());
                                                                                oneLevelCommentsBean.setResponseUserId(dataBean.getResponseUserId());
                                                                                oneLevelCommentsBean.setResponseUserName(dataBean.getResponseUserName());

                                                                                item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                                myAllDynamicInfoAdapter.notifyDataSetChanged();

                                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                                rv_commentslist.setVisibility(View.VISIBLE);

                                                                            }else {
                                                                                ToastTool.showImgToast(mContext,okgoDynamicReplyInfoBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    });
                                                            // The dialog closes right after the request is
                                                            // queued, before any answer, so a failed reply
                                                            // leaves only the toast.
                                                            dialog.dismiss();

                                                        }

                                                    }
                                                });


                                                // After 100 ms the tapped view's window and screen
                                                // positions are measured and the keyboard is
                                                // requested for the dialog input. A second delay of
                                                // 300 ms then lets the keyboard finish opening
                                                // before scrolling.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int[] location = new int[2];
                                                        tv_comment_user.getLocationInWindow(location);
                                                        Log.e("窗体内绝对坐标",location[1]+"----"+rv_commentslist.getHeight());
                                                        int[] location1 = new int[2];
                                                        tv_comment_user.getLocationOnScreen(location1);
                                                        Log.e("屏幕内绝对坐标",location1[1]+"----"+rv_commentslist.getHeight());

                                                        InputMethodManager in = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                                                        in.showSoftInput(richEditTextComent, 0);

                                                        //键盘弹出后滚动评论列表
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int softKeyboardHeight = 0;
                                                                //获取根布局的高度
                                                                int screenHeight = getWindow().getDecorView().getHeight();
                                                                //获取View可见区域的bottom
                                                                Rect rect = new Rect();
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                                Log.e("可见XXXXX高度",rect.bottom+getSoftButtonsBarHeight()+"???");
                                                                Log.e("键盘高度",screenHeight - rect.bottom-getSoftButtonsBarHeight()+"------");

                                                                // The keyboard height is the decor height minus the
                                                                // visible bottom minus the navigation bar. For 2340,
                                                                // 1400 and 132 that gives 808.
                                                                softKeyboardHeight = (screenHeight - rect.bottom-getSoftButtonsBarHeight());

                                                                Log.e("高度",WindowUtil.getScreenHeight(mContext,true)+"----"+WindowUtil.getScreenHeight(mContext,false)+"-----"+WindowUtil.getStatusBarHeight(mContext));

                                                                // The comment list scrolls by keyboard minus
                                                                // getScreenHeight(false), plus the view's window y,
                                                                // its height and 56 dp. For 808, 2208, 1500, 60 and
                                                                // 168 that gives 328.
                                                                rv_commentslist.smoothScrollBy(0,softKeyboardHeight-WindowUtil.getScreenHeight(mContext,false)+location[1]+ tv_comment_user.getHeight()+WindowUtil.dp2px(mContext,56f));

                                                            }
                                                        },300);

                                                        Log.e("内部recycleView坐标","getBottom"+ tv_comment_user.getBottom()+"----"+ tv_comment_user.getTop());

                                                    }
                                                },100);


                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.f)
                                        .show(Pro_Man_SummaryActivity.this.getSupportFragmentManager());


                            }


                            break;

                        case R.id.ll_comment:

                            // Same flow as the user-name case, but the row container is the anchor
                            // for the scroll measurement.
                            LinearLayout ll_comment_user = (LinearLayout) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");

                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                //这就是自己发布的评论，可删除
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, mBaseNiceDialog dialog) {
                                                //删除
                                                TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);
                                                TextView tv_del_cancel = holder.getView(R.id.tv_del_cancel);

                                                tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        //删除某条评论
                                                        LinkedHashMap map=new LinkedHashMap<String,Object>();
                                                        //dynamicCommentId
                                                        map.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                        OkGo.<String>post("http://www.workspace.example/service/plan/dynamic/comment/delete").upRequestBody(RequestbodyTool.getBody(map))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String result = response.body().toString();
                                                                        if (!TextUtils.isEmpty(result)) {
                                                                            OkBaseBean okBaseBean = new Gson().fromJson(result, OkBaseBean.class);
                                                                            if (okBaseBean.getStatusCode() == 200) {
                                                                                item.getOneLevelComments().remove(position);
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();

                                                                                if (item.getOneLevelComments().size() == 0 &&
                                                                                        item.getDynamicLikesVos().size() == 0 &&
                                                                                        item.getDynamicLikesVos().size() == 0) {
                                                                                    ll_comment_all.setVisibility(View.GONE);

                                                                                } else if (item.getOneLevelComments().size() == 0 &&
                                                                                        item.getDynamicLikesVos().size() != 0) {
                                                                                    view_conment.setVisibility(View.GONE);
                                                                                    rv_commentslist.setVisibility(View.GONE);
                                                                                }

                                                                            } else {
                                                                                ToastTool.showImgToast(Pro_Man_SummaryActivity.this, okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        super.onError(response);
                                                                        ToastTool.showImgToast(Pro_Man_SummaryActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                                                    }
                                                                });
                                                    }

                                                });

                                            }

                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.f)
                                        .show(Pro_Man_SummaryActivity.this.getSupportFragmentManager());
                            } else {
                                Log.e("谁发布的", "其他人发布的====");
                                //那就是其他人发的，不可删除，弹出回复框

                                NiceDialog.init()
                                        .setLayoutId(R.layout
                                                .layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {

                                            @Override
                                            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                                // As above, the shared input field is redirected to
                                                // this dialog's input so mention results land here.
                                                richEditTextComent = holder.getView(R.id.edit_input);


                                                TextView tv_send = holder.getView(R.id.tv_send);

                                                //回复谁
                                                richEditTextComent.setHint("回复"+tyCommentAdapter.getData().get(position).getName()+":");

                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                                ArrayList<TopicModel> topicModelsEd = new ArrayList<>();
                                                ArrayList<UserModel> nameListEd = new ArrayList<>();


                                                new RichEditBuilder().setEditText(
                                                        richEditTextComent).setTopicModels(topicModelsEd)
                                                        .setUserModels(nameListEd).setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0").setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                    @Override
                                                    public void notifyAt() {
                                                    }
                                                    @Override
                                                    public void notifyTopic() {

                                                    }

                                                }).builder();
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        Intent intent=new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt",true);
                                                        intent.putExtra("projectId",item.getProjectId());

                                                        intent.putIntegerArrayListExtra("ids", (ArrayList) new ArrayList<Integer>());
                                                        startActivityForResult(intent, Constant.STAFFCODE);

                                                    }
                                                });


                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList())+"???");
                                                        // The empty check, mention parsing and request body
                                                        // match the user-name reply path.
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())){
                                                            ToastTool.showImgToast(mContext,"请填写内容",R.mipmap.ic_fault_login);
                                                        }else {

                                                            List<Integer> ids=new ArrayList<>();
                                                            //被@的用户id
                                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                                ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                            }

                                                            LinkedHashMap map=new LinkedHashMap<String,Object>();

                                                            map.put("content",richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                            Log.e("提交的内容",richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim()+getString(R.string.cn_space)+"??");
                                                            //动态id
                                                            map.put("dynamicId",item.getId());

                                                            map.put("userId",loginSuccessBean.getUserId());
                                                            //被@的用户
                                                            map.put("ateUserId",ids);
                                                            //回复评论id
                                                            map.put("dynamicCommentId",item.getOneLevelComments().get(position).getCommentId());

                                                            Log.e("回复内容是",new Gson().toJson(map)+"xxxx");
                                                            //判断是否是演示账号
                                                            Boolean is_demo=SaveUtils.getis_Demo();
                                                            if (is_demo==null){

                                                            }else {
                                                                if (is_demo){

                                                                }else {

                                                                }
                                                            }
                                                            OkGo.<String>post("http://www.workspace.example/service/plan/dynamic/comment/insert").upRequestBody(RequestbodyTool.getBody(map))
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String result = response.body();
                                                                            OkgoDynamicReplyInfoBean okgoDynamicReplyInfoBean = new Gson().fromJson(result, OkgoDynamicReplyInfoBean.class);

                                                                            if (okgoDynamicReplyInfoBean.getStatusCode()==200){

                                                                                Log.e("回复", "回复成功！"+response.body().toString());

                                                                                OkgoDynamicReplyInfoBean.DataBean dataBean = okgoDynamicReplyInfoBean.getData();

                                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                                oneLevelCommentsBean.setCommentId(dataBean.getCommentId());
                                                                                oneLevelCommentsBean.setContent(dataBean.getContent());
                                                                                oneLevelCommentsBean.setUserId(dataBean.getUserId());
                                                                                oneLevelCommentsBean.setUserName(dataBean.getUserName());
                                                                                oneLevelCommentsBean.setResponseUserId(dataBean.getResponseUserId());
                                                                                oneLevelCommentsBean.setResponseUserName(dataBean.getResponseUserName());

                                                                                item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                                myAllDynamicInfoAdapter.notifyDataSetChanged();

                                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                                rv_commentslist.setVisibility(View.VISIBLE);

                                                                            }else {
                                                                                ToastTool.showImgToast(mContext,okgoDynamicReplyInfoBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    });
                                                            dialog.dismiss();

                                                        }

                                                    }
                                                });


                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int[] location = new int[2];
                                                        // Positions are measured from the row container. It
                                                        // is taller than the name view, so the scroll
                                                        // distance computed below grows by the difference in
                                                        // height.
                                                        ll_comment_user.getLocationInWindow(location);
                                                        Log.e("窗体内绝对坐标",location[1]+"----"+rv_commentslist.getHeight());
                                                        int[] location1 = new int[2];
                                                        ll_comment_user.getLocationOnScreen(location1);
                                                        Log.e("屏幕内绝对坐标",location1[1]+"----"+rv_commentslist.getHeight());

                                                        InputMethodManager in = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                                                        in.showSoftInput(richEditTextComent, 0);

                                                        //键盘弹出后滚动评论列表
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int softKeyboardHeight = 0;
                                                                //获取根布局的高度
                                                                int screenHeight = getWindow().getDecorView().getHeight();
                                                                //获取View可见区域的bottom
                                                                Rect rect = new Rect();
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                                Log.e("可见XXXXX高度",rect.bottom+getSoftButtonsBarHeight()+"???");
                                                                Log.e("键盘高度",screenHeight - rect.bottom-getSoftButtonsBarHeight()+"------");

                                                                softKeyboardHeight = (screenHeight - rect.bottom-getSoftButtonsBarHeight());

                                                                Log.e("高度",WindowUtil.getScreenHeight(mContext,true)+"----"+WindowUtil.getScreenHeight(mContext,false)+"-----"+WindowUtil.getStatusBarHeight(mContext));

                                                                // Same scroll formula as the user-name path, using
                                                                // the row container's y and height.
                                                                rv_commentslist.smoothScrollBy(0,softKeyboardHeight-WindowUtil.getScreenHeight(mContext,false)+location[1]+ ll_comment_user.getHeight()+WindowUtil.dp2px(mContext,56f));

                                                            }
                                                        },300);

                                                        Log.e("内部recycleView坐标","getBottom"+ ll_comment_user.getBottom()+"----"+ ll_comment_user.getTop());

                                                    }
                                                },100);


                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.f)
                                        .show(Pro_Man_SummaryActivity.this.getSupportFragmentManager());


                            }

                            break;





                    }
                }
            });



            if (item.isSystemDynamic()){

                // System dynamics get the fixed system avatar, and user dynamics get the creator's
                // head image with rounded corners.
                ImageLoader.loadSystemImage(Pro_Man_SummaryActivity.this,"",iv_ty_headimg);
            }else {
                ImageLoader.loadFullRoundCornerRecImage(Pro_Man_SummaryActivity.this,item.getCreateUserHeadImage(),iv_ty_headimg);
            }
            // A null project short name shows the "无归属项目" text instead.
            tv_ty_proname.setText(item.getProjectShortName()==null?"无归属项目":item.getProjectShortName());

            // An empty plan name hides the plan label; the "无" text set here is never visible.
            if (TextUtils.isEmpty(item.getPlanName())){
                tv_typlanname.setText("无");
                tv_typlanname.setVisibility(View.GONE);
            }else {
                tv_typlanname.setText(item.getPlanName());
                tv_typlanname.setVisibility(View.VISIBLE);
            }


            tv_tycontent.setText(item.getContent());

            // The comment button row is visible only for user dynamics.
            rl_comments.setVisibility(item.isSystemDynamic()?View.GONE:View.VISIBLE);

            tv_addtime.setText(item.getAddTimeCn());



            //只要有一个有了，就证明有数据

            if (item.getDynamicLikesVos().size()==0&&item.getOneLevelComments().size()==0){

                // With no likes and no comments the whole area is collapsed. This runs after the
                // system-dynamic branch, so a system dynamic that has likes or comments has the
                // area shown again in the else branch.
                ll_commnet_all.setVisibility(View.GONE);

            }else {
                ll_commnet_all.setVisibility(View.VISIBLE);

                // Of the like widget and the comment list, each is visible only when its own list
                // is non-empty.
                if (item.getDynamicLikesVos().size()>0&&item.getOneLevelComments().size()==0){
                    praise_widget.setVisibility(View.VISIBLE);

                    rv_commentslist.setVisibility(View.GONE);

                }else if (item.getDynamicLikesVos().size()==0&&item.getOneLevelComments().size()>0){
                    praise_widget.setVisibility(View.GONE);

                    rv_commentslist.setVisibility(View.VISIBLE);

                }else if (item.getDynamicLikesVos().size()>0&&item.getOneLevelComments().size()>0){
                    praise_widget.setVisibility(View.VISIBLE);

                    rv_commentslist.setVisibility(View.VISIBLE);

                }


                // likeBeans is local to this bind and captured by the like callbacks below. Those
                // callbacks add or remove the signed-in user, and the widget is redrawn from this
                // same list.
                for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                    PraiseBean praiseBean=new PraiseBean();
                    praiseBean.userId=item.getDynamicLikesVos().get(i).getUserId();
                    praiseBean.userNick=item.getDynamicLikesVos().get(i).getUserName();

                    likeBeans.add(praiseBean);
                }

                praise_widget.setDataByArray(likeBeans);
                //这样写才能刷新点赞布局
                PraiseWidget praise_widget1=praise_widget;
                // The widget is relaid out 10 ms after the data is set, so the requestLayout call
                // lands after the data change has been applied.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        praise_widget1.requestLayout();
                    }
                },10);

            }

            iv_tycomment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup opens at the tapped comment icon and offers like, comment and the
                    // unused red-packet action.
                    mCommentPopup.showPopupWindow(view);
                }
            });
            //自己已点赞时，弹框显示取消
            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                try {
                    // If the signed-in user is among the likers, this row's popup label switches
                    // to the cancel text, and the next like tap takes the unlike path.
                    if (loginSuccessBean.getUserId()==item.getDynamicLikesVos().get(i).getUserId()){

                        mCommentPopup.setLikesText("取消");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }


            // The listener captures this row's holder, item, likeBeans and views. Its callbacks
            // can arrive after the holder has been rebound to another row.
            mCommentPopup.setOnCommentPopupClickListener( new CommentPopup.OnCommentPopupClickListener(){

                @Override
                public void onRedPacketClick(View v) {

                }

                @Override
                public void onLikeClick(View view, TextView tv) {



                    // Like and unlike send the same body: the dynamic id and the signed-in user's
                    // id.
                    LinkedHashMap map=new LinkedHashMap<String,Object>();
                    map.put("dynamicId",item.getId());
                    map.put("userId",loginSuccessBean.getUserId());
                    Boolean is_demo=SaveUtils.getis_Demo();
                    if (is_demo==null){

                    }else {
                        if (is_demo){

                        }else {

                        }

                    }

                    //点击赞
                    if (mCommentPopup.getLikesText().equals("赞")){
                        // The popup's current label picks the path: the "赞" label sends a like,
                        // and any other label takes the unlike branch.
                        OkGo.<String>post("http://www.workspace.example/service/plan/dynamic/likes/likes").upRequestBody(RequestbodyTool.getBody(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {
                                            //点赞集合
                                            PraiseBean praiseBean=new PraiseBean();
                                            // On 200 the signed-in user is added to the local
                                            // likeBeans and to the item's like list, so a later
                                            // rebind still shows the like.
                                            praiseBean.userId=loginSuccessBean.getUserId();
                                            praiseBean.userNick=loginSuccessBean.getName();
                                            likeBeans.add(praiseBean);

                                            TyDynamicBean.ListBean.LikeUserNamesBean mLikeUserBean=new TyDynamicBean.ListBean.LikeUserNamesBean();

                                            mLikeUserBean.setName(loginSuccessBean.getName());
                                            mLikeUserBean.setUserId(loginSuccessBean.getId());

                                            MyDynamicInfoBean.ListBean.DynamicLikesVosBean dynamicLikesVosBean = new MyDynamicInfoBean.ListBean.DynamicLikesVosBean();
                                            dynamicLikesVosBean.setUserId(loginSuccessBean.getUserId());
                                            dynamicLikesVosBean.setUserName(loginSuccessBean.getName());

                                            item.getDynamicLikesVos().add(dynamicLikesVosBean);
                                            // The item is updated before this check. If the holder
                                            // has no position any more, or now shows a different
                                            // item, the view updates below are skipped so they do
                                            // not draw on another row.
                                            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || myAllDynamicInfoAdapter.getData().get(helper.getAdapterPosition()) != item) return;

                                            praise_widget.setVisibility(View.VISIBLE);
                                            praise_widget.setDataByArray(likeBeans);

                                            mCommentPopup.setLikesText("取消");

                                            ll_comment_all.setVisibility(View.VISIBLE);
                                            // The like widget and the comment area become visible.
                                            // The divider and the comment list show only when the
                                            // item already has comments.
                                            if (item.getOneLevelComments().size()==0){
                                                view_conment.setVisibility(View.GONE);

                                                rv_commentslist.setVisibility(View.GONE);
                                            }else {
                                                view_conment.setVisibility(View.VISIBLE);

                                                rv_commentslist.setVisibility(View.VISIBLE);
                                            }



                                        }
                                    }
                                });
                    }else {
                        // Unlike posts the same request body as the like branch; a 200 answer is
                        // taken as the like being removed.
                        OkGo.<String>post("http://www.workspace.example/service/plan/dynamic/likes/likes").upRequestBody(RequestbodyTool.getBody(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {

                                            //移除点赞人
                                            for (int j = 0; j < likeBeans.size(); j++) {
                                                // Entries whose id matches the signed-in user are
                                                // removed from likeBeans and then from the item's
                                                // like list. The index still advances after each
                                                // removal.
                                                if (loginSuccessBean.getUserId()==likeBeans.get(j).userId){
                                                    likeBeans.remove(j);
                                                }
                                            }

                                            for (int j = 0; j < item.getDynamicLikesVos().size(); j++) {
                                                if (loginSuccessBean.getUserId()==item.getDynamicLikesVos().get(j).getUserId()){
                                                    item.getDynamicLikesVos().remove(j);
                                                }
                                            }

                                            // With no likers left, the widget is hidden before its
                                            // data is reset and the popup label returns to "赞".
                                            if (likeBeans.size()==0){
                                                praise_widget.setVisibility(View.GONE);

                                            }

                                            praise_widget.setDataByArray(likeBeans);

                                            mCommentPopup.setLikesText("赞");


                                            // Visibility is set again from the remaining like and
                                            // comment counts. The comment area collapses only when
                                            // both lists are empty.
                                            if (item.getDynamicLikesVos().size()==0  && item.getOneLevelComments().size()==0){
                                                ll_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个","1111111111");
                                            }else if (item.getDynamicLikesVos().size()==0 && item.getOneLevelComments().size()>0 ){
                                                view_conment.setVisibility(View.GONE);
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praise_widget.setVisibility(View.GONE);
                                                rv_commentslist.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个","2222222222");

                                            }else if (item.getDynamicLikesVos().size()>0 && item.getOneLevelComments().size()==0 ){
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praise_widget.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.GONE);
                                                Log.e("隐藏哪个","33333333333");

                                            }else if (item.getDynamicLikesVos().size()>0 && item.getOneLevelComments().size()>0 ){
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praise_widget.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个","444444444444");

                                            }else {
                                                ll_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个","5555555555");

                                            }

                                        }
                                    }
                                });
                    }




                }

                @Override
                public void onCommentClick(View view) {
                    // The dynamic's window y and height are captured when the comment action is
                    // tapped. They are used later to scroll the main list after the keyboard
                    // opens.
                    LinearLayout ll_all=helper.getView(R.id.ll_dynamic);
                    int[] viewLocation={0,0};
                    ll_all.getLocationInWindow(viewLocation);
                    Log.e("布局高度--顶部",viewLocation[1]+"---");
                    Log.e("布局高度",ll_all.getHeight()+"--");

                    NiceDialog.init()
                            .setLayoutId(R.layout.layout_addcomments)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    // The shared field now points at this dialog's input, and the
                                    // field ll is set so the delayed log below can read it.
                                    richEditTextComent = holder.getView(R.id.edit_input);
                                    TextView tv_send = holder.getView(R.id.tv_send);
                                    ImageView iv_at = holder.getView(R.id.iv_at);
                                    RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                    ll = holder.getView(R.id.ll);
                                    // The input is made focusable and given focus before the
                                    // keyboard is toggled.
                                    richEditTextComent.setFocusable(true);
                                    richEditTextComent.setFocusableInTouchMode(true);
                                    richEditTextComent.requestFocus();

                                    //弹出键盘后把当前动态滚动到输入框上方
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                                            // The keyboard is toggled twice in a row, 100 ms after
                                            // the dialog starts.
                                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // 400 ms later, with isEdit true, the main list
                                                    // scrolls by the row's bottom minus the keyboard and
                                                    // input heights, adjusted by the status bar and 10
                                                    // dp.
                                                    if (isEdit){
                                                        Log.e("列表","可以滑动了");
                                                        int screenHeight = getWindow().getDecorView().getHeight();
                                                        Rect rect = new Rect();
                                                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                        Log.e("可见XXXXX高度",rect.bottom+getSoftButtonsBarHeight()+"???");
                                                        Log.e("键盘高度",screenHeight - rect.bottom-getSoftButtonsBarHeight()+"------状态栏高度"+WindowUtil.getStatusBarHeight(mContext));
                                                        int softKeyboardHeight = screenHeight - rect.bottom-getSoftButtonsBarHeight();
                                                        Log.e("滑动高度",viewLocation[1]+ll_all.getHeight()-(richEditTextComent.getHeight()+softKeyboardHeight)+"--");
                                                        // For row y 1200, height 400, keyboard 800, input
                                                        // 120, status bar 60 and 10 dp equal to 30, the
                                                        // scroll is 1600 - (800 + 120 - 60 - 30) = 770.
                                                        rv_mansummary.smoothScrollBy(0,viewLocation[1]+ll_all.getHeight()-(softKeyboardHeight+richEditTextComent.getHeight()-WindowUtil.getStatusBarHeight(mContext)-WindowUtil.dp2px(mContext,10f)));
                                                    }else {
                                                        Log.e("列表","还不可滑动");
                                                    }
                                                }
                                            },400);
                                        }
                                    },100);

                                    ArrayList<TopicModel> topicModelsEd = new ArrayList<>();
                                    ArrayList<UserModel> nameListEd = new ArrayList<>();

                                    new RichEditBuilder().setEditText(
                                            richEditTextComent).setTopicModels(topicModelsEd)
                                            .setUserModels(nameListEd).setColorAtUser("#3B79A8")
                                            .setColorTopic("#F0F0C0").setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                        @Override
                                        public void notifyAt() {
                                        }
                                        @Override
                                        public void notifyTopic() {

                                        }

                                    }).builder();
                                    // This dialog's at-button also returns through STAFFCODE,
                                    // which fills the current input with the picked users.
                                    rl_at.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent=new Intent();
                                            intent.setClass(mContext, MissionExecutor.class);
                                            intent.putExtra("isAt",true);
                                            intent.putExtra("projectId",item.getProjectId());
                                            intent.putIntegerArrayListExtra("ids", (ArrayList) new ArrayList<Integer>());
                                            startActivityForResult(intent, Constant.STAFFCODE);
                                        }
                                    });

                                    tv_send.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The empty check matches the reply dialogs: the input
                                            // is stripped of the pattern and trimmed.
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())){
                                                ToastTool.showImgToast(mContext,"请填写内容",R.mipmap.ic_fault_login);
                                            }else {
                                                List<UserModel> atUserModels=richEditTextComent.getRealUserList();
                                                StringBuffer atUserIds = new StringBuffer();
                                                for (int i = 0; i < atUserModels.size(); i++) {
                                                    atUserIds.append(atUserModels.get(i).getUser_id()+",");
                                                }
                                                if (atUserIds.length()>0){
                                                    atUserIds.toString().substring(0, atUserIds.toString().length() - 1);
                                                }

                                                // Mentioned ids are collected as Integers and sent
                                                // as ateUserId.
                                                List<Integer> ids=new ArrayList<>();
                                                //被@的用户id
                                                for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                    ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                }

                                                // The body has no dynamicCommentId, which is what
                                                // separates a top-level comment from a reply on the
                                                // same endpoint.
                                                LinkedHashMap map=new LinkedHashMap<String,Object>();
                                                map.put("content",richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                //动态id
                                                map.put("dynamicId",item.getId());
                                                map.put("userId",loginSuccessBean.getUserId());
                                                //被@的用户
                                                map.put("ateUserId",ids);
                                                Log.e("真是内容",richEditTextComent.getRealText()+"???");
                                                Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList())+"???");
                                                //判断是否是演示账号
                                                Boolean is_demo=SaveUtils.getis_Demo();
                                                if (is_demo==null){

                                                }else {
                                                    if (is_demo){

                                                    }else {

                                                    }
                                                }
                                                OkGo.<String>post("http://www.workspace.example/service/plan/dynamic/comment/insert").upRequestBody(RequestbodyTool.getBody(map))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String result = response.body();
                                                                // The same body is parsed twice: TyReplyBean
                                                                // supplies the status check, and OkgoDynamicInfoBean
                                                                // supplies the returned comment data.
                                                                OkgoDynamicInfoBean okgoDynamicInfoBean = new Gson().fromJson(result, OkgoDynamicInfoBean.class);
                                                                TyReplyBean tyReplyBean = new Gson().fromJson(result, TyReplyBean.class);
                                                                if (tyReplyBean.getStatusCode()==200){
                                                                    Log.e("评论","评论成功！");
                                                                    OkgoDynamicInfoBean.DataBean dataBean = okgoDynamicInfoBean.getData();
                                                                    MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                    oneLevelCommentsBean.setCommentId(dataBean.getCommentId());
                                                                    oneLevelCommentsBean.setContent(dataBean.getContent());
                                                                    oneLevelCommentsBean.setUserId(dataBean.getUserId());
                                                                    oneLevelCommentsBean.setUserName(dataBean.getUserName());
                                                                    // The new comment, without a responding user, is
                                                                    // appended to item. The divider shows when likes
                                                                    // exist, and the outer adapter rebinds so the row's
                                                                    // comment list is rebuilt.
                                                                    item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                    ll_comment_all.setVisibility(View.VISIBLE);
                                                                    if (item.getDynamicLikesVos().size()>0){
                                                                        view_conment.setVisibility(View.VISIBLE);
                                                                    }
                                                                    myAllDynamicInfoAdapter.notifyDataSetChanged();
                                                                }else {
                                                                    ToastTool.showImgToast(mContext,tyReplyBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                }
                                                            }
                                                        });
                                                // As with replies, the dialog closes as soon as the
                                                // request is queued.
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            })
                            .setShowBottom(true)
                            .setDimAmount(0.f)
                            .show(Pro_Man_SummaryActivity.this.getSupportFragmentManager());
                    // Three seconds after opening, the dialog's ll view position is logged. It
                    // reads the field that convertView assigned.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = {0,0};
                            ll.getLocationInWindow(location);
                            Log.e("View距顶部高度",location[1]+"---");
                            Log.e("View的自身高度",ll.getHeight()+"---");
                        }
                    },3000);
                }

            });


        }
        /**
         * 附件点击：0 图片，1 视频，2 文件
         */
        private void fileClicks(FileDetailAdapter fileDetailAdapter,List<EnclosureBean> detailList) {
            // A tap on a tile opens a preview of every attachment of that type from detailList,
            // the full list, not just the visible tiles. Photo, video and file types are 0, 1 and
            // 2.
            fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_enclosure:

                            // The tapped tile's type picks the viewer: the photo gallery, the
                            // video player or the file list.
                            EnclosureBean enclosureBeans = fileDetailAdapter.getData().get(position);
                            if (enclosureBeans.getType() == 0) {
                                List<LocalMedia> selectList = new ArrayList<>();
                                for (int i = 0; i < detailList.size(); i++) {
                                    if (detailList.get(i).getType() == 0) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(detailList.get(i).getUrl());
                                        selectList.add(localMedia);
                                    }
                                }
                                // The photo viewer starts at the first full-list photo whose URL
                                // equals the tapped tile's URL. With no match it starts at index
                                // 0.
                                int positions = 0;
                                for (int i = 0; i < selectList.size(); i++) {
                                    Log.e("图片地址对比",enclosureBeans.getUrl()+"------"+selectList.get(i).getPath());
                                    if (enclosureBeans.getUrl().equals(selectList.get(i).getPath())) {
                                        positions = i;
                                        break;
                                    }
                                }
                                FileTools.visitPics((Activity) mContext, positions, selectList);

                            } else if (enclosureBeans.getType() == 1) {
                                ArrayList<String> urls = new ArrayList<>();
                                ArrayList<String> titles = new ArrayList<>();
                                for (EnclosureBean enclosureBean : detailList) {
                                    if (enclosureBean.getType() == 1) {
                                        urls.add(enclosureBean.getUrl());
                                        String title = enclosureBean.getTilte();
                                        // Video titles have the service address prefix removed and
                                        // are trimmed before they are passed with their URLs.
                                        String t = title.replace("http://www.workspace.example/service/", "").trim();
                                        titles.add(t);
                                    }
                                }
                                FileTools.visitVideos((Activity) mContext, urls, titles);
                            } else if (enclosureBeans.getType() == 2) {
                                // Files pass their URLs and titles unchanged, in full-list order.
                                ArrayList<String> urls = new ArrayList<>();
                                ArrayList<String> titles = new ArrayList<>();
                                for (EnclosureBean enclosureBean : detailList) {
                                    if (enclosureBean.getType() == 2) {
                                        urls.add(enclosureBean.getUrl());
                                        String t = enclosureBean.getTilte();
                                        titles.add(t);
                                    }
                                }
                                FileTools.visisFiles((Activity) mContext, urls, titles);
                            }

                            break;
                    }
                }
            });
        }

    }



    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        // getRealMetrics needs API 17, which the @TargetApi annotation declares; it measures the
        // whole display, including system bars.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight)
        {
            return realHeight - usableHeight;
        }
        else
        {
            return 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.STAFFCODE) {
            //选择邀请人
            if (data == null || data.getStringArrayListExtra("executorName") == null) {
                Log.e("选人回调了", "一个都没选");
            } else {
                executorName = data.getStringArrayListExtra("executorName");
                executorId = data.getIntegerArrayListExtra("executorId");

                // A single "NoName" entry means no user was picked, so the input only regains
                // focus and the keyboard. Otherwise each name is paired with the id at the same
                // index.
                if (executorName.size() == 1 && executorName.get(0).equals("NoName")) {
                    gotEdit();

                } else {
                    // executorId must be at least as long as executorName, because ids are read by
                    // the same index.
                    List<UserModel> userList = new ArrayList<>();
                    for (int i = 0; i < executorName.size(); i++) {
                        UserModel userModel = new UserModel();
                        userModel.setUser_id("" + executorId.get(i));
                        userModel.setUser_name(executorName.get(i));
                        userList.add(userModel);
                    }
                    addNoticeUser(userList);
                }
            }

        }else if (requestCode==Constant.RPCODE){

            // The RPCODE branch only logs the returned position, and a null intent is caught
            // there.
            try {
                Log.e("你要刷新码","yaoyaoyao");

                Log.e("你要刷新码","yaoyaoyao"+data.getIntExtra("position",-1));
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if (requestCode == Constant.ACTIVITYSTAFFCODE) {
            //选择邀请人
            if (data.getStringArrayListExtra("executorName") == null) {
                Log.e("选人回调了", "一个都没选");
            } else {
                // ACTIVITYSTAFFCODE is handled like STAFFCODE, but the mention insertion and the
                // keyboard toggle are written inline instead of calling addNoticeUser.
                executorName = data.getStringArrayListExtra("executorName");
                executorId = data.getIntegerArrayListExtra("executorId");

                if (executorName.size() == 1 && executorName.get(0).equals("NoName")) {
                    gotEdit();

                } else {
                    List<UserModel> userList = new ArrayList<>();
                    for (int i = 0; i < executorName.size(); i++) {
                        UserModel userModel = new UserModel();
                        userModel.setUser_id("" + executorId.get(i));
                        userModel.setUser_name(executorName.get(i));
                        userList.add(userModel);
                    }


                    // Mentions are inserted only when an input field exists. After a 50 ms delay
                    // the keyboard is toggled back on.
                    if (richEditTextComent != null) {
                        for (int i = 0; i < userList.size(); i++) {
                            richEditTextComent.resolveAtResult(userList.get(i));
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                //切换软键盘
                                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                            }
                        }, 50);

                    }

                }
            }
        }

    }
    private void gotEdit() {
        // Focus is requested first, and the keyboard toggle is posted 50 ms later so it acts on
        // the focused input.
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                //切换软键盘
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            }
        }, 50);
    }

    public void addNoticeUser(List<UserModel> userList) {
        // Each user is resolved as a mention in whichever input richEditTextComent currently
        // holds. Then the keyboard is toggled after 50 ms.
        if (richEditTextComent != null) {
            for (int i = 0; i < userList.size(); i++) {
                richEditTextComent.resolveAtResult(userList.get(i));
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //切换软键盘
                    inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                }
            }, 50);

        }
    }




    @Override
    protected void onResume() {
        // The first page is reloaded each time the screen resumes, so entries added or edited
        // elsewhere appear when the user returns.
        super.onResume();
        try {
            // The query asks for company, managerReport true, page 1 with 50 entries, the project
            // and the signed-in user. Any exception while building or sending it is only printed.
            HashMap<String,Object> map=new HashMap<>();
            map.put("companyId",loginSuccessBean.getCompanyId());

            //是否为项目经理总结
            map.put("managerReport",true);

            map.put("pageNum",1);

            map.put("pageSize",50);

            map.put("projectId",projectId);
            //userId
            map.put("userId",loginSuccessBean.getUserId());

            // The presenter fetches the entries, and the results come back through the contract
            // callbacks.
            mPresenter.getDynamicByCondition(map);
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
