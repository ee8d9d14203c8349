/*
 * Shows a paged feed of project dynamics (posts with photos, videos, files, likes and comments) in
 * one of two modes chosen by Intent extras. The "latest messages" mode uses NormalTyDyRvAdapter,
 * and the project or user mode uses the inner MyAllDynamicInfoAdapter. The refresh and load-more
 * listeners set pageNum and ask the presenter for a page. The view callbacks showDynamic and
 * showDynamicInfo then append the page to the matching adapter, clearing it first when pageNum is
 * 1. Inside a row, likes, comments, replies and deletions are posted straight to the server with
 * OkGo, and the bound item's lists are patched in memory so a rebind shows the change. One editor
 * field, richEditTextComent, is shared by every comment dialog, so @-mention picks coming back
 * through onActivityResult land in whichever dialog was opened last.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.NonNull;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.dynamic.LastestDynamicContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.SearchDynamicBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.model.eventbus.MsgNoticeEvent;
import com.welberex.projectmanage.presenter.DynamicFm.LastestDynamicPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.SpanTools;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.NormalTyDyRvAdapter;
import com.welberex.projectmanage.twentyversion.adapter.TyCommentAdapter;
import com.welberex.projectmanage.twentyversion.adapter.TyDynamicCommentAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.OkgoDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.OkgoDynamicReplyInfoBean;
import com.welberex.projectmanage.twentyversion.model.TyReplyBean;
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

import org.greenrobot.eventbus.EventBus;

/**
 * BaseActivity supplies the layout hook, the injected presenter mPresenter and the lifecycle
 * steps. The contract interface is the presenter's view side, which it calls back through
 * showDynamic, showDynamicInfo, showErrorMsg, showPro and hidePro.
 */
public class LastestDynamicMsgActivity extends BaseActivity<LastestDynamicPresenter> implements LastestDynamicContract.lastestdynamicIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_tv)
    RecyclerView rv_tv;
    @BindView(R.id.sl_dynamic)
    SmartRefreshLayout sl_dynamic;
    /**
     * Feed adapter for latest mode only; it is created in initEventAndData when isLastest is true
     * and stays null otherwise. showErrorMsg checks it for null, but showDynamic writes to it
     * directly, so showDynamic must only be reached in latest mode.
     */
    private NormalTyDyRvAdapter rvAdapter;
    /**
     * Input of the comment or reply dialog that was bound most recently; each dialog's convertView
     * overwrites it. gotEdit and addNoticeUser act on it, so @-mentions returned from the staff
     * picker go into the last opened dialog. It is null until the first such dialog is shown.
     */
    private RichEditText richEditTextComent;
    /**
     * Read from the "isNeedManager" extra, defaulting to false. When false, project-mode queries
     * add managerReport=false; when true that key is left out of the query map entirely.
     */
    private Boolean isNeedManager;
    /**
     * Root layout of the top-level comment dialog, assigned in that dialog's convertView and read
     * only by a delayed diagnostic log in onCommentClick.
     */
    private LinearLayout ll;
    /**
     * One vertical layout manager for rv_tv, whichever adapter is attached; in latest mode it is
     * also handed to NormalTyDyRvAdapter together with rv_tv.
     */
    private LinearLayoutManager manager;
    /**
     * Gate for the feed scroll that follows the keyboard opening in the top-level comment dialog.
     * It starts true and nothing in this class changes it, so the scroll always runs.
     */
    private Boolean isEdit=true;
    /**
     * Row adapter for project and user mode. It is attached to rv_tv first, and in latest mode
     * rvAdapter replaces it on screen, although this instance still exists and can still receive
     * showDynamicInfo data.
     */
    private MyAllDynamicInfoAdapter myAllDynamicInfoAdapter;
    /**
     * pageNum is the 1-based page last requested: refresh sets it to 1, load-more adds 1 before
     * asking, and showErrorMsg steps it back after a failure. pageSize stays at 10 for every
     * request.
     */
    private int projectId,pageNum=1,pageSize=10;
    private String projectName;
    private int otherUserId;
    /**
     * Mode flags from the Intent. isLastest chooses the adapter, the request type and the title,
     * while isUser only forces the project-style title.
     */
    private Boolean isLastest=false,isUser=false;
    /**
     * Logged-in user, parsed once from saved user info when the activity instance is created. Its
     * ids go into every request, and getUserId decides which comments and likes belong to the
     * current user.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    /**
     * Names and ids returned by the staff picker in onActivityResult; entries with the same index
     * describe the same person.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();

    /**
     * Lets the activity component fill the injected fields, mPresenter among them.
     */
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Layout that holds rv_tv, sl_dynamic, the title, the back button and the demo label bound or
     * looked up below.
     */
    @Override
    public int layoutId() {
        return R.layout.activity_lastestdymsg;
    }

    /**
     * Called when a page request fails. Stepping pageNum back lets the next load-more ask for the
     * same page again: if page 3 fails, pageNum drops to 2 and the next load-more requests 3 once
     * more, while page 1 is never lowered. Both spinners are then stopped. In latest mode an empty
     * list gets the empty-state view; in project mode rvAdapter is null and no empty view is set
     * here.
     */
    @Override
    public void showErrorMsg(String message) {
        if(pageNum>1){
            pageNum--;
        }
        stopSl();
        if (rvAdapter != null && rvAdapter.getData().size() == 0) {
            rvAdapter.setEmptyView(R.layout.view_empty_dynamic, (ViewGroup) rv_tv.getParent());
        }
    }

    /**
     * Ends the refresh and load-more animations when the presenter finishes loading.
     */
    @Override
    public void hidePro() {
        stopSl();
    }

    /**
     * Calls finish on both the refresh and load-more animations, because the caller does not know
     * which one was running. The null check covers a call arriving while the bound layout is
     * absent.
     */
    private void stopSl() {
        if (sl_dynamic != null) {
            sl_dynamic.finishLoadMore();
            sl_dynamic.finishRefresh();
        }
    }

    /**
     * Does nothing; loading progress is shown only by the refresh layout's own animation, which
     * stopSl ends.
     */
    @Override
    public void showPro() {
    }

    /**
     * Reads every Intent extra, picks the adapter and title, then starts the first load. rv_tv
     * gets myAllDynamicInfoAdapter first, and in latest mode rvAdapter replaces it right away, so
     * only one adapter is ever on screen. No request is made here directly: autoRefresh makes the
     * refresh layout call the refresh listener registered in clicks(), which asks for page 1.
     */
    @Override
    public void initEventAndData() {
        isNeedManager=getIntent().getBooleanExtra("isNeedManager",false);
        iv_back.setImageResource(R.mipmap.back);
        // Posts a MsgNoticeEvent as soon as the screen opens, so any EventBus subscriber learns
        // that the message feed is being viewed.
        EventBus.getDefault().post(new MsgNoticeEvent());
        // The demo label shows only when the saved flag is Boolean TRUE; null and false both hide
        // it, and checking null first avoids unboxing a null Boolean.
        Boolean b=SaveUtils.getis_Demo();
        TextView tv_is_demo=(TextView)findViewById(R.id.tv_isdemo);
        if(b==null){
            tv_is_demo.setVisibility(View.GONE);
        }else if(b){
            tv_is_demo.setVisibility(View.VISIBLE);
        }else{
            tv_is_demo.setVisibility(View.GONE);
        }
        // -5 is the fallback for a missing extra; in project mode it is then sent unchanged as
        // projectId.
        projectId=getIntent().getIntExtra("projectId",-5);
        // Used only in the title, so a missing extra shows as "null的动态".
        projectName=getIntent().getStringExtra("projectName");
        isLastest=getIntent().getBooleanExtra("isLastest",false);
        isUser=getIntent().getBooleanExtra("isUser",false);
        otherUserId=getIntent().getIntExtra("otherUserId",-5);
        // Vertical, not reversed, so the newest rows the server returns first stay at the top.
        manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        myAllDynamicInfoAdapter=new MyAllDynamicInfoAdapter(R.layout.item_myalldynamicinfo,null);
        rv_tv.setLayoutManager(manager);
        rv_tv.setAdapter(myAllDynamicInfoAdapter);
        // Title rules: latest mode shows "新动态消息", and every other mode shows the project name
        // followed by "的动态". The isUser check runs afterwards, so it overrides the latest-mode
        // title when both flags are set.
        if(isLastest){
            rvAdapter=new NormalTyDyRvAdapter(R.layout.item_ty,null,getSupportFragmentManager(),rv_tv,manager);
            rv_tv.setAdapter(rvAdapter);
            tv_titles.setText("新动态消息");
        }else{
            tv_titles.setText(projectName+"的动态");
        }
        if(isUser){
            tv_titles.setText(projectName+"的动态");
        }
        // Starts the refresh animation, which fires the refresh listener set in clicks() and so
        // requests the first page.
        sl_dynamic.autoRefresh();
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sl_dynamic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset makes showDynamic and showDynamicInfo clear their adapters before
                // adding the new page.
                pageNum=1;
                // In latest mode the query comes from lastestBean with the current pageNum, and
                // return skips the project query below.
                if(isLastest){
                    mPresenter.getDyMsg(lastestBean(),true);
                    return;
                }
                // Project-mode query: company, paging, projectId and the user's getUserId. For
                // example, the first refresh with projectId 12 and isNeedManager false sends
                // companyId, pageNum 1, pageSize 10, projectId 12, userId and managerReport false.
                HashMap<String,Object> map=new HashMap<>();
                map.put("companyId",loginSuccessBean.getCompanyId());
                map.put("pageNum",pageNum);
                map.put("pageSize",pageSize);
                map.put("projectId",projectId);
                map.put("userId", loginSuccessBean.getUserId());
                if(!isNeedManager){
                    map.put("managerReport",false);
                }
                mPresenter.getDynamicByCondition(map);
            }
        });
        // Load-more sends the same query as refresh with the next page number.
        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; if the request fails, showErrorMsg moves
                // it back so the same page is asked for again.
                pageNum++;
                if(isLastest){
                    mPresenter.getDyMsg(lastestBean(),true);
                    return;
                }
                HashMap<String,Object> map=new HashMap<>();
                map.put("companyId",loginSuccessBean.getCompanyId());
                map.put("pageNum",pageNum);
                map.put("pageSize",pageSize);
                map.put("projectId",projectId);
                map.put("userId", loginSuccessBean.getUserId());
                if(!isNeedManager){
                    map.put("managerReport",false);
                }
                mPresenter.getDynamicByCondition(map);
            }
        });
    }

    //新动态消息：当前用户未读的消息所指的动态
    private SearchDynamicBean lastestBean(){
        // Query for the latest-messages feed, built fresh from the current pageNum and pageSize
        // each time. Its user field is filled from getId, while the project query uses getUserId.
        SearchDynamicBean bean=new SearchDynamicBean();
        bean.setComId(loginSuccessBean.getCompanyId());
        bean.setPageNum(pageNum);
        bean.setPageSize(pageSize);
        bean.setUserId(loginSuccessBean.getId());
        return bean;
    }

    //获取动态
    @Override
    public void showDynamic(TyDynamicBean bean) {
        // Appends one page to rvAdapter. Clearing on page 1 makes a refresh replace the old rows
        // instead of adding duplicates. rvAdapter exists only in latest mode, so this path assumes
        // that mode.
        Log.e("vvvvvvvvvvvvvv","-_-");
        if(pageNum==1){
            rvAdapter.getData().clear();
        }
        rvAdapter.addData(bean.getList());
        // Gives the adapter a reference to this activity again on every page; the adapter's use of
        // it is not shown here.
        rvAdapter.setDynamicFragment(LastestDynamicMsgActivity.this);
        // The empty view shows only when no rows exist after the append, which in practice means
        // an empty first page.
        if (rvAdapter.getData().size() == 0) {
            rvAdapter.setEmptyView(R.layout.view_empty_dynamic, (ViewGroup) rv_tv.getParent());
        }
        Log.e("获取的数据",new Gson().toJson(bean)+"-_-");
        // A later page that comes back empty shows the "暂无更多数据" toast. pageNum is not stepped back
        // here, so the next load-more asks for the page after the empty one.
        if(bean.getList().size()==0&&pageNum>1){
            ToastTool.showImgToast(LastestDynamicMsgActivity.this,"暂无更多数据",R.mipmap.ic_fault_login);
        }
        // In latest mode pull-to-refresh is switched off once the first result arrives, so after
        // that new rows come only through load-more.
        if(isLastest){
            sl_dynamic.setEnableRefresh(false);

        }
    }

    @Override
    public void showDynamicInfo(MyDynamicInfoBean bean) {
        if(pageNum==1){
            myAllDynamicInfoAdapter.getData().clear();
        }
        myAllDynamicInfoAdapter.addData(bean.getList());
    }

    /**
     * Binds one dynamic row. Each convert call builds a new attachment grid adapter, a new comment
     * list adapter, a new CommentPopup and new listeners, all capturing item and helper. Network
     * callbacks later change item's like and comment lists in place, so the next rebind of that
     * row shows the change.
     */
    class MyAllDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean, BaseViewHolder> {
        private LinearLayoutManager commentManager;
        private TyDynamicCommentAdapter tyCommentAdapter;
        private List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList = new ArrayList<>();

        public MyAllDynamicInfoAdapter(int layoutResId, @Nullable List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyDynamicInfoBean.ListBean item) {
            // Grid of attachment tiles inside the row.
            RecyclerView recy = helper.getView(R.id.rv_tyfile);
            // These three counts only feed the grid's column count. System dynamics force them to
            // zero, while the preview-building block below counts the lists again regardless of
            // type.
            int photos_number=0;
            int videos_number=0;
            int files_number=0;
            if(item.isSystemDynamic()){
                photos_number=0;
                videos_number=0;
                files_number=0;
            }else{
                //几张图片
                if(item.getPhotos()==null){
                    photos_number=0;
                }else{
                    photos_number=item.getPhotos().size();
                }
                //几个视频
                if(item.getVideos()==null){
                    videos_number=0;
                }else{
                    videos_number=item.getVideos().size();
                }
                //几个文件
                if(item.getFiles()==null){
                    files_number=0;
                }else{
                    files_number=item.getFiles().size();
                }
            }
            // Column-count input: each photo counts as one, all videos together count as one, and
            // all files together count as one. For example, 3 photos, 2 videos and no files give 3
            // + 1 = 4, which SpanTools.getSpan turns into the grid's span.
            int number=0;
            if(videos_number>0){
                number++;
            }
            if(files_number>0){
                number++;
            }
            number=number+photos_number;
            GridLayoutManager manager = new GridLayoutManager(mContext, SpanTools.getSpan(number));
            // A new grid adapter on each bind, so tiles from a recycled row never carry over.
            FileDetailAdapter adapter = new FileDetailAdapter(R.layout.item_enclosure, null);
            recy.setLayoutManager(manager);
            recy.setAdapter(adapter);
            // The grid never scrolls on its own, so gestures go to the outer feed list.
            recy.setNestedScrollingEnabled(false);
            // Builds two lists. beanList is the preview shown in the grid, capped at nine tiles
            // whenever a video or file exists. adapterList holds every attachment and feeds the
            // viewers. Any exception in this block, for example getPhotosSmall holding fewer
            // entries than getPhotos, skips addData and the visibility update, so the grid stays
            // empty and keeps its previous visibility.
            try {
                //几张图片
                int photosnumber=item.getPhotos()==null?0:item.getPhotos().size();
                //几个视频
                int videosnumber=item.getVideos()==null?0:item.getVideos().size();
                //几个文件
                int filesnumber=item.getFiles()==null?0:item.getFiles().size();
                List<EnclosureBean> adapterList = new ArrayList<>();
                List<EnclosureBean> beanList = new ArrayList<>();
                // Videos and files both present: at most 7 photos, then the first video, then the
                // first file. For example, 10 photos, 3 videos and 2 files give 7 + 1 + 1 = 9
                // tiles.
                if(videosnumber>0&&filesnumber>0){
                    if(photosnumber>7){
                        for (int i = 0; i < 7; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            // Each photo tile takes its thumbnail from getPhotosSmall and its full
                            // URL from getPhotos at the same index. Type 0 marks a photo, 1 a
                            // video and 2 a file, which is how fileClicks picks a viewer.
                            bean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i).getFileName());
                            bean.setType(0);
                            beanList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getVideos().get(i).getFileUrl());
                            bean.setTilte(item.getVideos().get(i).getFileName());
                            bean.setType(1);
                            beanList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i).getFileUrl());
                            bean.setTilte(item.getFiles().get(i).getFileName());
                            bean.setType(2);
                            beanList.add(bean);
                        }
                    }else{
                        // Seven photos or fewer: every photo, then one video tile and one file
                        // tile; for example, 4 photos give 6 tiles.
                        for (int i = 0; i < photosnumber; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i).getFileName());
                            bean.setType(0);
                            beanList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getVideos().get(i).getFileUrl());
                            bean.setTilte(item.getVideos().get(i).getFileName());
                            bean.setType(1);
                            beanList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i).getFileUrl());
                            bean.setTilte(item.getFiles().get(i).getFileName());
                            bean.setType(2);
                            beanList.add(bean);
                        }
                    }
                }else if(videosnumber>0&&filesnumber<=0){
                    if(photosnumber>=8){
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i).getFileName());
                            bean.setType(0);
                            beanList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getVideos().get(i).getFileUrl());
                            bean.setTilte(item.getVideos().get(i).getFileName());
                            bean.setType(1);
                            beanList.add(bean);
                        }
                    }else{
                        // Fewer than eight photos: all of them, then the first video.
                        for (int i = 0; i < photosnumber; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i).getFileName());
                            bean.setType(0);
                            beanList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getVideos().get(i).getFileUrl());
                            bean.setTilte(item.getVideos().get(i).getFileName());
                            bean.setType(1);
                            beanList.add(bean);
                        }
                    }
                }else if(videosnumber<=0&&filesnumber>0){
                    if(photosnumber>=8){
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i).getFileName());
                            bean.setType(0);
                            beanList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i).getFileUrl());
                            bean.setTilte(item.getFiles().get(i).getFileName());
                            bean.setType(2);
                            beanList.add(bean);
                        }
                    }else{
                        // Fewer than eight photos: all of them, then the first file.
                        for (int i = 0; i < photosnumber; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i).getFileName());
                            bean.setType(0);
                            beanList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i).getFileUrl());
                            bean.setTilte(item.getFiles().get(i).getFileName());
                            bean.setType(2);
                            beanList.add(bean);
                        }
                    }
                }else {
                    // No videos or files: every photo is previewed, with no cap on the count.
                    for (int i = 0; i < photosnumber; i++) {
                        EnclosureBean bean = new EnclosureBean();
                        bean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                        bean.setUrl(item.getPhotos().get(i).getFileUrl());
                        bean.setTilte(item.getPhotos().get(i).getFileName());
                        bean.setType(0);
                        beanList.add(bean);
                    }
                }
                // Full attachment list in fixed order: all photos, then all videos, then all
                // files. The viewers read from this list, not from the capped preview.
                for (int i = 0; i < photosnumber; i++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                    bean.setUrl(item.getPhotos().get(i).getFileUrl());
                    bean.setTilte(item.getPhotos().get(i).getFileName());
                    bean.setType(0);
                    adapterList.add(bean);
                }
                for (int i = 0; i < videosnumber; i++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setUrl(item.getVideos().get(i).getFileUrl());
                    bean.setTilte(item.getVideos().get(i).getFileName());
                    bean.setType(1);
                    adapterList.add(bean);
                }
                for (int i = 0; i < filesnumber; i++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setUrl(item.getFiles().get(i).getFileUrl());
                    bean.setTilte(item.getFiles().get(i).getFileName());
                    bean.setType(2);
                    adapterList.add(bean);
                }
                // The grid shows only the preview, and fileClicks gets the full list, so a viewer
                // opened from a preview tile can page through attachments the preview left out.
                adapter.addData(beanList);
                fileClicks(adapter, adapterList);
                // An empty preview hides the grid, so rows without attachments take up no space
                // for it.
                if (beanList.size() == 0) {
                    recy.setVisibility(View.GONE);
                } else {
                    recy.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Names for the like widget. The like callbacks below capture this same list, add or
            // remove the current user, and redraw the widget from it.
            List<PraiseBean> LikeBeans=new ArrayList<>();

            TextView tv_tyusername=helper.getView(R.id.tv_tyusername);
            TextView tv_sys_notice=helper.getView(R.id.tv_sys_notice);
            TextView tv_ty_promsg=helper.getView(R.id.tv_ty_promsg);
            RelativeLayout rl_sys=helper.getView(R.id.rl_sys);
            LinearLayout ll_pro_step=helper.getView(R.id.ll_pro_step);
            RelativeLayout rl_com_milepost=helper.getView(R.id.rl_com_milepost);
            TextView tv_tycontent = helper.getView(R.id.tv_tycontent);

            RelativeLayout rl_comments = helper.getView(R.id.rl_comments);
            LinearLayout ll_comment_all=helper.getView(R.id.ll_comment_all);

            ImageView iv_ty_headimg = helper.getView(R.id.iv_ty_headimg);
            TextView tv_com_days = helper.getView(R.id.tv_com_days);
            TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
            TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
            TextView tv_addtime = helper.getView(R.id.tv_addtime);
            PraiseWidget praise_widget = helper.getView(R.id.praise_widget);
            RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
            ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);
            View view_conment=helper.getView(R.id.view_conment);
            LinearLayout ll_pro_summary=helper.getView(R.id.ll_pro_summary);

            TextView tv_sys_name=helper.getView(R.id.tv_sys_name);
            TextView tv_sys_content=helper.getView(R.id.tv_sys_content);

            // The system title and content are set on every row, but their block is only visible
            // for system dynamics.
            tv_sys_name.setText(item.getTitle());
            tv_sys_content.setText(item.getContent());

            // The divider between likes and comments shows only when both are non-empty. The try
            // catches a null list in either; in that case the divider keeps whatever visibility
            // the recycled view had.
            try {
                if(item.getDynamicLikesVos().size()>0&&item.getOneLevelComments().size()>0){
                    view_conment.setVisibility(View.VISIBLE);
                }else{
                    view_conment.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // A new popup per bind, holding this row's like and comment actions; its like label is
            // switched to "取消" further down when the user already liked the post.
            CommentPopup mCommentPopup=new CommentPopup((Activity) mContext);

            // System dynamics show "系统动态" as the author and the system block, and hide the
            // content, attachments, comment button and the whole like/comment area.
            if(item.isSystemDynamic()){
                iv_tyconment.setVisibility(View.GONE);

                tv_tyusername.setText("系统动态");
                tv_sys_notice.setVisibility(View.VISIBLE);
                tv_ty_promsg.setVisibility(View.GONE);
                tv_com_days.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                rl_com_milepost.setVisibility(View.GONE);

                tv_tycontent.setVisibility(View.GONE);
                recy.setVisibility(View.GONE);
                rl_comments.setVisibility(View.GONE);
                ll_comment_all.setVisibility(View.GONE);
            }else{
                iv_tyconment.setVisibility(View.VISIBLE);
                tv_tycontent.setVisibility(View.VISIBLE);
                // Non-system rows show the author's name, content and the project/step line.
                tv_tyusername.setText(item.getCreateUserName());

                tv_sys_notice.setVisibility(View.GONE);
                rl_sys.setVisibility(View.GONE);
                ll_pro_step.setVisibility(View.VISIBLE);
                // Type decides the progress message and the milestone row: 1 hides both, 2 shows
                // the message, and 3 shows the milestone row only for plan level 1. Any other type
                // leaves both as the recycled view had them.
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
                        if(item.getPlanLevel()==1){
                            rl_com_milepost.setVisibility(View.VISIBLE);
                        }else{
                            rl_com_milepost.setVisibility(View.GONE);
                        }
                        break;
                }
                // The overdue check runs after the switch and partly overrides it. A row that is
                // not overdue always hides the message and shows the days text. An overdue row
                // puts "逾期" plus completeTimeCn into the message but keeps the switch's
                // visibility, so the text is only seen for type 2.
                if(item.isOverdue()){
                    tv_ty_promsg.setText("逾期"+item.getCompleteTimeCn());
                    tv_com_days.setVisibility(View.GONE);
                }else{
                    tv_ty_promsg.setVisibility(View.GONE);
                    tv_com_days.setVisibility(View.VISIBLE);
                    if(TextUtils.isEmpty(item.getCompleteTimeCn())){
                        tv_com_days.setText(item.getCompleteTimeCn());
                    }else{
                        tv_com_days.setText(item.getCompleteTimeCn());
                    }
                }
            }
            // Manager-report rows show the project progress summary in place of the plan name.
            if(item.isManagerReport()){
                ll_pro_summary.setVisibility(View.VISIBLE);
                tv_typlanname.setVisibility(View.GONE);

                TextView tv_pro_progress=helper.getView(R.id.tv_pro_progress);
                TextView tv_updown=helper.getView(R.id.tv_updown);

                // The progress percentage is shown as given, for example 45 becomes "项目进度：45%".
                tv_pro_progress.setText("项目进度："+item.getProgressProportion()+"%");
                ImageView iv_updown=helper.getView(R.id.iv_updown);
                // The sign of upDown picks text, colour and icon. For example, -5 shows "-5%" in
                // orange with the down icon, 3 shows "+3%" in blue with the up icon, and 0 shows
                // "0%" in the hint colour with the level icon.
                if(item.getUpDown()<0){
                    tv_updown.setText(item.getUpDown()+"%");
                    tv_updown.setTextColor(getResources().getColor(R.color.orange_bg));
                    iv_updown.setImageResource(R.mipmap.ic_down);
                }else if(item.getUpDown()>0){
                    tv_updown.setText("+"+item.getUpDown()+"%");
                    tv_updown.setTextColor(getResources().getColor(R.color.blue_bg));
                    iv_updown.setImageResource(R.mipmap.ic_up);
                }else{
                    tv_updown.setTextColor(getResources().getColor(R.color.text_hint));
                    iv_updown.setImageResource(R.mipmap.ic_ping);
                    tv_updown.setText(item.getUpDown()+"%");
                }
            }else{
                ll_pro_summary.setVisibility(View.GONE);
                // With no plan name the text is set to "无" but the view is hidden anyway.
                if(TextUtils.isEmpty(item.getPlanName())){
                    tv_typlanname.setText("无");
                    tv_typlanname.setVisibility(View.GONE);
                }else {
                    tv_typlanname.setText(item.getPlanName());
                    tv_typlanname.setVisibility(View.VISIBLE);
                }
            }
            // Turns the item's one-level comments into the comment adapter's bean type. A comment
            // without responseUserName becomes type 1, a plain comment; one with it becomes type
            // 3, a reply, carrying the target user. setId holds the comment's author and setUserId
            // the logged-in user, and the tap handler compares the two. Index i here equals the
            // index in item.getOneLevelComments, which the reply and delete callbacks rely on.
            List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList = new ArrayList<>();
            for (int i = 0; i < item.getOneLevelComments().size(); i++) {
                TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();
                if (TextUtils.isEmpty(item.getOneLevelComments().get(i).getResponseUserName())) {
                    commentListBean.setType(1);
                } else {
                    commentListBean.setType(3);
                    commentListBean.setToUserId(item.getOneLevelComments().get(i).getResponseUserId());
                    commentListBean.setToUserName(item.getOneLevelComments().get(i).getResponseUserName());
                }
                commentListBean.setCommentId(item.getOneLevelComments().get(i).getCommentId());
                commentListBean.setContent(item.getOneLevelComments().get(i).getContent());
                commentListBean.setAddTime(item.getOneLevelComments().get(i).getAddTime());
                commentListBean.setDynamicId(item.getId());
                commentListBean.setId(item.getOneLevelComments().get(i).getUserId());
                commentListBean.setName(item.getOneLevelComments().get(i).getUserName());
                commentListBean.setUserId(loginSuccessBean.getUserId());
                commentListBeanList.add(commentListBean);
            }
            // A new manager and adapter each bind, so the list always mirrors item's current
            // comments.
            LinearLayoutManager commentManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_dynamic_ty_comments, null);
            rv_commentslist.setLayoutManager(commentManager);
            rv_commentslist.setAdapter(tyCommentAdapter);
            tyCommentAdapter.addData(commentListBeanList);
            // Taps on a comment's name or on the whole comment row follow the same rule. If the
            // logged-in user wrote the comment, a bottom delete dialog opens; otherwise a reply
            // dialog opens. The position captured at tap time is used later inside the network
            // callbacks.
            tyCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_comment_user:
                            TextView tv_comment_user=(TextView) view;
                            Log.e("选择的对象是",new Gson().toJson(tyCommentAdapter.getData().get(position))+"--");
                            // getId on the comment bean is the author set during conversion above,
                            // so a match means the user tapped their own comment.
                            if(loginSuccessBean.getUserId()==tyCommentAdapter.getData().get(position).getId()){
                                Log.e("谁发布的","====自己发布的");
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {

                                            @Override
                                            public void convertView(com.welberex.projectmanage.widget.nicedialog.ViewHolder holder, final mBaseNiceDialog dialog) {
                                                final TextView tv_del_contentmsg=(TextView)holder.getView(R.id.tv_del_contentmsg);
                                                TextView tv_del_cancel=(TextView)holder.getView(R.id.tv_del_cancel);
                                                tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        //删除评论
                                                        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                                        // The delete request identifies the comment only by
                                                        // its commentId.
                                                        params.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                        OkGo.<String>post("http://www.server.example/api/plan/dynamic/comment/delete")
                                                                .upRequestBody(RequestbodyTool.getBody(params))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String body = response.body().toString();
                                                                        if (!TextUtils.isEmpty(body)) {
                                                                            OkBaseBean bean = new Gson().fromJson(body, OkBaseBean.class);
                                                                            // On status 200 the comment at the same position is
                                                                            // removed from both item and the adapter, keeping
                                                                            // the two index-aligned. If no comments and no likes
                                                                            // remain, the whole block is hidden; if likes remain
                                                                            // but no comments, only the divider and the list are
                                                                            // hidden.
                                                                            if (bean.getStatusCode() == 200) {
                                                                                item.getOneLevelComments().remove(position);
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                                if(item.getOneLevelComments().size()==0&&item.getDynamicLikesVos().size()==0&&item.getDynamicLikesVos().size()==0){
                                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                                }else if(item.getOneLevelComments().size()==0&&item.getDynamicLikesVos().size()!=0){
                                                                                    view_conment.setVisibility(View.GONE);
                                                                                    rv_commentslist.setVisibility(View.GONE);
                                                                                }
                                                                            } else {
                                                                                // A non-200 reply shows the server's statusMsg and
                                                                                // changes nothing locally.
                                                                                ToastTool.showImgToast(LastestDynamicMsgActivity.this, bean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        // Network failures show a generic "网络异常" toast; the
                                                                        // comment stays on screen.
                                                                        super.onError(response);
                                                                        ToastTool.showImgToast(LastestDynamicMsgActivity.this,"网络异常", R.mipmap.ic_fault_login);
                                                                    }
                                                                });
                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0)
                                        .show(getSupportFragmentManager());
                            }else{
                                // Another user's comment, so the tap opens a reply dialog
                                // addressed to that author.
                                Log.e("谁发布的","其他人发布的====");
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                                // Points the shared editor field at this dialog's
                                                // input so that @-mention results from the staff
                                                // picker are inserted here.
                                                richEditTextComent = (RichEditText) holder.getView(R.id.edit_input);
                                                TextView tv_send = (TextView) holder.getView(R.id.tv_send);

                                                // The hint shows who is being answered, for example
                                                // "回复" plus the author's name and a colon.
                                                richEditTextComent.setHint("回复"+tyCommentAdapter.getData().get(position).getName()+":");
                                                RelativeLayout rl_at = (RelativeLayout) holder.getView(R.id.rl_at);

                                                ArrayList<TopicModel> topicModels = new ArrayList<>();
                                                ArrayList<UserModel> userModels = new ArrayList<>();
                                                // The rich editor gets empty topic and user lists
                                                // and colours @-mentions. Its jump callbacks do
                                                // nothing, so typing @ opens no picker; the picker
                                                // opens only from rl_at.
                                                RichEditBuilder builderComment = new RichEditBuilder();
                                                builderComment.setEditText(richEditTextComent)
                                                        .setTopicModels(topicModels)
                                                        .setUserModels(userModels)
                                                        .setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0")
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyAt() {

                                                            }

                                                            @Override
                                                            public void notifyTopic() {
                                                            }
                                                        })
                                                        .builder();
                                                // Opens the MissionExecutor staff picker for this
                                                // item's project with no one preselected. Its result
                                                // returns through onActivityResult under STAFFCODE
                                                // and is inserted into richEditTextComent.
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent atIntent = new Intent();
                                                        atIntent.setClass(mContext, MissionExecutor.class);
                                                        atIntent.putExtra("isAt", true);
                                                        atIntent.putExtra("projectId", item.getProjectId());
                                                        atIntent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        startActivityForResult(atIntent, Constant.STAFFCODE);
                                                    }
                                                });
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁",new Gson().toJson(richEditTextComent.getRealUserList())+"???");
                                                        // The blank check looks at the visible text after
                                                        // the replaceAll and trim. Blank text shows "请填写内容"
                                                        // and leaves the dialog open.
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                        } else {

                                                            // Mentioned users' ids come back as strings and are
                                                            // parsed to Integer; an id that is not numeric
                                                            // throws NumberFormatException from this click.
                                                            List<Integer> ids = new ArrayList<>();
                                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                                ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                            }

                                                            //动态评论
                                                            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                                            // Reply request: the editor's real text, the dynamic
                                                            // id, the author's id and the mention ids, plus
                                                            // dynamicCommentId of the comment being answered,
                                                            // looked up in item.getOneLevelComments at the
                                                            // tapped row's position.
                                                            params.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                            Log.e("提交的内容",richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim()+mContext.getResources().getString(R.string.cn_space)+"??");
                                                            params.put("dynamicId", item.getId());
                                                            params.put("userId", loginSuccessBean.getUserId());
                                                            params.put("ateUserId", ids);
                                                            params.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                            Log.e("回复内容是",new Gson().toJson(params)+"xxxx");
                                                            Boolean b=SaveUtils.getis_Demo();
                                                            if(b==null||b==false){
                                                            }
                                                            OkGo.<String>post("http://www.server.example/api/" + "plan/dynamic/comment/insert")
                                                                    .upRequestBody(RequestbodyTool.getBody(params))
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String body = response.body();
                                                                            OkgoDynamicReplyInfoBean bean=new Gson().fromJson(body,OkgoDynamicReplyInfoBean.class);
                                                                            // On status 200 the new comment is built from the
                                                                            // server's data, including the replied-to user, so
                                                                            // after the rebind it converts to a type 3 reply.
                                                                            // notifyDataSetChanged on the outer adapter rebinds
                                                                            // every row, and this row's comment list is rebuilt
                                                                            // from item.
                                                                            if (bean.getStatusCode() == 200) {
                                                                                Log.e("回复","回复成功！"+response.body().toString());
                                                                                OkgoDynamicReplyInfoBean.DataBean data=bean.getData();
                                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean com=new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                                com.setCommentId(data.getCommentId());
                                                                                com.setContent(data.getContent());
                                                                                com.setUserId(data.getUserId());
                                                                                com.setUserName(data.getUserName());
                                                                                com.setResponseUserId(data.getResponseUserId());
                                                                                com.setResponseUserName(data.getResponseUserName());
                                                                                item.getOneLevelComments().add(com);
                                                                                myAllDynamicInfoAdapter.notifyDataSetChanged();
                                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                                rv_commentslist.setVisibility(View.VISIBLE);

                                                                            }else{
                                                                                // A non-200 reply shows the server's statusMsg; the
                                                                                // text already typed is lost because the dialog has
                                                                                // closed.
                                                                                ToastTool.showImgToast(mContext,bean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    });
                                                            // The dialog closes right after the request is sent,
                                                            // without waiting for the response; a failure only
                                                            // shows a toast.
                                                            dialog.dismiss();
                                                        }
                                                    }
                                                });
                                                //延迟弹出
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Runs 100 ms after the dialog is built, once it has
                                                        // laid out. It records the tapped name's position in
                                                        // the window, then opens the keyboard; the scroll is
                                                        // measured 300 ms later, after the keyboard has
                                                        // appeared.
                                                        int[] location=new int[2];
                                                        tv_comment_user.getLocationInWindow(location);
                                                        Log.e("窗体内绝对坐标",location[1]+"----"+rv_commentslist.getHeight());
                                                        int[] locationScreen=new int[2];
                                                        tv_comment_user.getLocationOnScreen(locationScreen);
                                                        Log.e("屏幕内绝对坐标",locationScreen[1]+"----"+rv_commentslist.getHeight());
                                                        InputMethodManager imm = (InputMethodManager)  mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);

                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Keyboard height is the decor view height minus the
                                                                // visible frame's bottom minus the navigation bar
                                                                // height. For example, a decor height of 2000, a
                                                                // visible bottom of 1200 and no navigation bar give
                                                                // 800.
                                                                int heightDiff =getWindow().getDecorView().getHeight();
                                                                //获取屏幕的高度
                                                                Rect rect = new Rect();
                                                                //取得屏幕显示高度
                                                                //可见区域
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                                Log.e("可见XXXXX高度",(rect.bottom+getSoftButtonsBarHeight())+"???");
                                                                Log.e("键盘高度",(heightDiff - rect.bottom-getSoftButtonsBarHeight())+"------");
                                                                int hight=heightDiff - rect.bottom-getSoftButtonsBarHeight();
                                                                Log.e("高度",WindowUtil.getScreenHeight(mContext,true)+"----"+WindowUtil.getScreenHeight(mContext,false)+"-----"+WindowUtil.getStatusBarHeight(mContext));
                                                                // Scrolls the row's inner comment list, not the
                                                                // outer feed, by keyboard height minus screen height
                                                                // plus the tapped view's top, its height and 56dp.
                                                                // For example, keyboard 800, screen 1920, top 1000,
                                                                // height 60 and 56dp = 168 px give 108 px down; a
                                                                // negative result scrolls up.
                                                                rv_commentslist.smoothScrollBy(0,hight-WindowUtil.getScreenHeight(mContext,false)+location[1]+tv_comment_user.getHeight()+WindowUtil.dp2px(mContext,56));
                                                            }
                                                        },300);
                                                        Log.e("内部recycleView坐标","getBottom"+tv_comment_user.getBottom()+"----"+tv_comment_user.getTop());
                                                    }
                                                },100);
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0)
                                        .show(getSupportFragmentManager());
                            }
                            break;
                        // A tap anywhere on the comment row follows the same flow as a tap on the
                        // name, measuring the whole row layout instead of the name text.
                        case R.id.ll_comment:
                            LinearLayout ll_comment_user=(LinearLayout) view;


                            Log.e("选择的对象是",new Gson().toJson(tyCommentAdapter.getData().get(position))+"--");
                            // The author check is the same as for a name tap: the user's own
                            // comment opens the delete dialog.
                            if(loginSuccessBean.getUserId()==tyCommentAdapter.getData().get(position).getId()){
                                Log.e("谁发布的","====自己发布的");
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {

                                            @Override
                                            public void convertView(com.welberex.projectmanage.widget.nicedialog.ViewHolder holder, final mBaseNiceDialog dialog) {
                                                final TextView tv_del_contentmsg=(TextView)holder.getView(R.id.tv_del_contentmsg);
                                                TextView tv_del_cancel=(TextView)holder.getView(R.id.tv_del_cancel);
                                                tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        //删除评论
                                                        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                                        // Deletes by the comment's id, read from the adapter
                                                        // at the captured position.
                                                        params.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                        OkGo.<String>post("http://www.server.example/api/plan/dynamic/comment/delete")
                                                                .upRequestBody(RequestbodyTool.getBody(params))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String body = response.body().toString();
                                                                        if (!TextUtils.isEmpty(body)) {
                                                                            OkBaseBean bean = new Gson().fromJson(body, OkBaseBean.class);
                                                                            // Same removal as for the name tap: item and adapter
                                                                            // lose the same index, then the visibility of the
                                                                            // like/comment block is recomputed.
                                                                            if (bean.getStatusCode() == 200) {
                                                                                item.getOneLevelComments().remove(position);
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                                if(item.getOneLevelComments().size()==0&&item.getDynamicLikesVos().size()==0&&item.getDynamicLikesVos().size()==0){
                                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                                }else if(item.getOneLevelComments().size()==0&&item.getDynamicLikesVos().size()!=0){
                                                                                    view_conment.setVisibility(View.GONE);
                                                                                    rv_commentslist.setVisibility(View.GONE);
                                                                                }
                                                                            } else {
                                                                                ToastTool.showImgToast(LastestDynamicMsgActivity.this, bean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        super.onError(response);
                                                                        ToastTool.showImgToast(LastestDynamicMsgActivity.this,"网络异常", R.mipmap.ic_fault_login);
                                                                    }
                                                                });
                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0)
                                        .show(getSupportFragmentManager());
                            }else{
                                // Another user's comment opens the reply dialog, addressed to that
                                // author.
                                Log.e("谁发布的","其他人发布的====");
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                                // Rebinds the shared editor field so mentions from
                                                // the picker go into this dialog.
                                                richEditTextComent = (RichEditText) holder.getView(R.id.edit_input);
                                                TextView tv_send = (TextView) holder.getView(R.id.tv_send);

                                                richEditTextComent.setHint("回复"+tyCommentAdapter.getData().get(position).getName()+":");
                                                RelativeLayout rl_at = (RelativeLayout) holder.getView(R.id.rl_at);

                                                ArrayList<TopicModel> topicModels = new ArrayList<>();
                                                ArrayList<UserModel> userModels = new ArrayList<>();
                                                RichEditBuilder builderComment = new RichEditBuilder();
                                                builderComment.setEditText(richEditTextComent)
                                                        .setTopicModels(topicModels)
                                                        .setUserModels(userModels)
                                                        .setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0")
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyAt() {

                                                            }

                                                            @Override
                                                            public void notifyTopic() {
                                                            }
                                                        })
                                                        .builder();
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent atIntent = new Intent();
                                                        atIntent.setClass(mContext, MissionExecutor.class);
                                                        atIntent.putExtra("isAt", true);
                                                        atIntent.putExtra("projectId", item.getProjectId());
                                                        atIntent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        startActivityForResult(atIntent, Constant.STAFFCODE);
                                                    }
                                                });
                                                // Send works as in the name-tap reply: blank check,
                                                // mention ids, then a reply request tied to the
                                                // tapped comment.
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁",new Gson().toJson(richEditTextComent.getRealUserList())+"???");
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                        } else {

                                                            List<Integer> ids = new ArrayList<>();
                                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                                ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                            }

                                                            //动态评论
                                                            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                                            params.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                            Log.e("提交的内容",richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim()+mContext.getResources().getString(R.string.cn_space)+"??");
                                                            params.put("dynamicId", item.getId());
                                                            params.put("userId", loginSuccessBean.getUserId());
                                                            params.put("ateUserId", ids);
                                                            // The replied-to comment is found by the same
                                                            // position in item's list, which matches the adapter
                                                            // row as built in convert.
                                                            params.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                            Log.e("回复内容是",new Gson().toJson(params)+"xxxx");
                                                            Boolean b=SaveUtils.getis_Demo();
                                                            if(b==null||b==false){
                                                            }
                                                            OkGo.<String>post("http://www.server.example/api/" + "plan/dynamic/comment/insert")
                                                                    .upRequestBody(RequestbodyTool.getBody(params))
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String body = response.body();
                                                                            OkgoDynamicReplyInfoBean bean=new Gson().fromJson(body,OkgoDynamicReplyInfoBean.class);
                                                                            // On success the reply is appended to item and the
                                                                            // whole outer adapter rebinds to show it.
                                                                            if (bean.getStatusCode() == 200) {
                                                                                Log.e("回复","回复成功！"+response.body().toString());
                                                                                OkgoDynamicReplyInfoBean.DataBean data=bean.getData();
                                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean com=new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                                com.setCommentId(data.getCommentId());
                                                                                com.setContent(data.getContent());
                                                                                com.setUserId(data.getUserId());
                                                                                com.setUserName(data.getUserName());
                                                                                com.setResponseUserId(data.getResponseUserId());
                                                                                com.setResponseUserName(data.getResponseUserName());
                                                                                item.getOneLevelComments().add(com);
                                                                                myAllDynamicInfoAdapter.notifyDataSetChanged();
                                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                                rv_commentslist.setVisibility(View.VISIBLE);

                                                                            }else{
                                                                                ToastTool.showImgToast(mContext,bean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    });
                                                            // Closes without waiting for the server, as in the
                                                            // other reply path.
                                                            dialog.dismiss();
                                                        }
                                                    }
                                                });
                                                //延迟弹出
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // 100 ms after the dialog is built: records the
                                                        // row's window position, opens the keyboard, then
                                                        // scrolls the inner comment list once the keyboard
                                                        // has appeared.
                                                        int[] location=new int[2];
                                                        ll_comment_user.getLocationInWindow(location);
                                                        Log.e("窗体内绝对坐标",location[1]+"----"+rv_commentslist.getHeight());
                                                        int[] locationScreen=new int[2];
                                                        ll_comment_user.getLocationOnScreen(locationScreen);
                                                        Log.e("屏幕内绝对坐标",locationScreen[1]+"----"+rv_commentslist.getHeight());
                                                        InputMethodManager imm = (InputMethodManager)  mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);

                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int heightDiff =getWindow().getDecorView().getHeight();
                                                                //获取屏幕的高度
                                                                Rect rect = new Rect();
                                                                //取得屏幕显示高度
                                                                //可见区域
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                                Log.e("可见XXXXX高度",(rect.bottom+getSoftButtonsBarHeight())+"???");
                                                                Log.e("键盘高度",(heightDiff - rect.bottom-getSoftButtonsBarHeight())+"------");
                                                                int hight=heightDiff - rect.bottom-getSoftButtonsBarHeight();
                                                                Log.e("高度",WindowUtil.getScreenHeight(mContext,true)+"----"+WindowUtil.getScreenHeight(mContext,false)+"-----"+WindowUtil.getStatusBarHeight(mContext));
                                                                // Same formula as the name tap, using the row's
                                                                // height instead of the name's.
                                                                rv_commentslist.smoothScrollBy(0,hight-WindowUtil.getScreenHeight(mContext,false)+location[1]+ll_comment_user.getHeight()+WindowUtil.dp2px(mContext,56));
                                                            }
                                                        },300);
                                                        Log.e("内部recycleView坐标","getBottom"+ll_comment_user.getBottom()+"----"+ll_comment_user.getTop());

                                                    }
                                                },100);

                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0)
                                        .show(getSupportFragmentManager());
                            }

                            break;
                    }
                }
            });
            // System dynamics get the stock system image; other posts load the author's head image
            // with rounded corners.
            if(item.isSystemDynamic()){
                ImageLoader.loadSystemImage(LastestDynamicMsgActivity.this,"", iv_ty_headimg);
            }else{
                ImageLoader.loadFullRoundCornerRecImage(LastestDynamicMsgActivity.this,item.getCreateUserHeadImage(), iv_ty_headimg);
            }
            // A null short name shows as "无归属项目"; an empty string is shown as is.
            tv_ty_proname.setText(item.getProjectShortName()==null?"无归属项目":item.getProjectShortName());
            // Repeats the plan-name rule for every row: manager reports and rows without a plan
            // name hide the field, and others show the plan name.
            if(item.isManagerReport()||TextUtils.isEmpty(item.getPlanName())){
                tv_typlanname.setText("无");
                tv_typlanname.setVisibility(View.GONE);
            }else {
                tv_typlanname.setText(item.getPlanName());
                tv_typlanname.setVisibility(View.VISIBLE);
            }
            tv_tycontent.setText(item.getContent());
            // The comment/like action area is hidden for system dynamics and shown for all other
            // rows.
            rl_comments.setVisibility(item.isSystemDynamic()?View.GONE:View.VISIBLE);
            tv_addtime.setText(item.getAddTimeCn());

            // Like/comment block: hidden when both lists are empty; otherwise the like widget and
            // the comment list each show only if their own list is non-empty. LikeBeans is filled
            // only in this branch, and it stays empty exactly when the item has no likes.
            if(item.getDynamicLikesVos().size()==0&&item.getOneLevelComments().size()==0){
                ll_comment_all.setVisibility(View.GONE);
            }else{
                ll_comment_all.setVisibility(View.VISIBLE);
                if(item.getDynamicLikesVos().size()>0&&item.getOneLevelComments().size()==0){
                    praise_widget.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.GONE);
                }else if(item.getDynamicLikesVos().size()==0&&item.getOneLevelComments().size()>0){
                    praise_widget.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                }else if(item.getDynamicLikesVos().size()>0&&item.getOneLevelComments().size()>0){
                    praise_widget.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                }
                // Copies each like's user id and name into the widget's bean type, in server
                // order.
                for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                    PraiseBean bean = new PraiseBean();
                    bean.userId = item.getDynamicLikesVos().get(i).getUserId();
                    bean.userNick = item.getDynamicLikesVos().get(i).getUserName();
                    LikeBeans.add(bean);
                }
                praise_widget.setDataByArray(LikeBeans);
                // Asks the widget to lay out again 10 ms later, after the current layout pass, so
                // it measures with the new names.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        praise_widget.requestLayout();
                    }
                },10);
            }

            // The comment icon opens this row's popup, anchored to the icon.
            iv_tyconment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommentPopup.showPopupWindow(v);
                }
            });

            // If the current user's id is among the likes, the popup label becomes "取消", which
            // turns the next like tap into an unlike. The try skips an entry that fails to read.
            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                try {
                    if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                        mCommentPopup.setLikesText("取消");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // These locals refer to the same objects as the originals; the callbacks below use
            // them interchangeably, for example finalLikeBeans is the same list as LikeBeans.
            RecyclerView finalRv_commentslist = rv_commentslist;
            List finalLikeBeans = LikeBeans;
            PraiseWidget finalRecyView1 = praise_widget;
            LinearLayout finalLl_comment_all = ll_comment_all;
            mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
                @Override
                public void onLikeClick(View v, TextView v_like) {
                    LinkedHashMap<String, Object> params;
                    //赞和取消赞
                    params = new LinkedHashMap<>();
                    params.put("dynamicId", item.getId());
                    params.put("userId", loginSuccessBean.getUserId());
                    Boolean b=SaveUtils.getis_Demo();
                    if(b==null||b==false){
                    }
                    // Label "赞" means the user has not liked the post yet, so success adds a like.
                    if (mCommentPopup.getLikesText().equals("赞")) {
                        OkGo.<String>post("http://www.server.example/api/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(params))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                                        // On status 200 the current user is appended to LikeBeans
                                        // and to item's likes before any view is touched, so the
                                        // data is correct even if this row has left the screen.
                                        if (bean.getStatusCode() == 200) {
                                            PraiseBean o = new PraiseBean();
                                            o.userId = loginSuccessBean.getUserId();
                                            o.userNick = loginSuccessBean.getName();
                                            LikeBeans.add(o);

                                            TyDynamicBean.ListBean.LikeUserNamesBean username = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                            username.setName(loginSuccessBean.getName());
                                            username.setUserId(loginSuccessBean.getId());

                                            MyDynamicInfoBean.ListBean.DynamicLikesVosBean like = new MyDynamicInfoBean.ListBean.DynamicLikesVosBean();
                                            like.setUserId(loginSuccessBean.getUserId());
                                            like.setUserName(loginSuccessBean.getName());
                                            item.getDynamicLikesVos().add(like);
                                            // Stops before updating views if the holder no longer
                                            // shows this item, either because it was recycled for
                                            // another row or because the row was removed while the
                                            // request ran. The item check compares references.
                                            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || MyAllDynamicInfoAdapter.this.getData().get(helper.getAdapterPosition()) != item) return;

                                            // The widget is shown and redrawn from the updated
                                            // name list.
                                            finalRecyView1.setVisibility(View.VISIBLE);
                                            finalRecyView1.setDataByArray(finalLikeBeans);

                                            // The label flips so the next tap on it unlikes.
                                            mCommentPopup.setLikesText("取消");
                                            finalLl_comment_all.setVisibility(View.VISIBLE);
                                            // The comment list follows whether comments exist, and
                                            // the divider shows only when likes and comments are
                                            // both present, which after a new like depends only on
                                            // comments.
                                            if(item.getOneLevelComments().size()==0){
                                                view_conment.setVisibility(View.GONE);
                                                finalRv_commentslist.setVisibility(View.GONE);
                                            }else{
                                                view_conment.setVisibility(View.VISIBLE);
                                                finalRv_commentslist.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                    } else {
                        OkGo.<String>post("http://www.server.example/api/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(params))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                                        // Unlike success: the current user's entries are removed
                                        // from LikeBeans and from item's likes, and the widget is
                                        // hidden if no names remain.
                                        if (bean.getStatusCode() == 200) {
                                            for (int i = 0; i < finalLikeBeans.size(); i++) {
                                                if (loginSuccessBean.getUserId() == ((PraiseBean) finalLikeBeans.get(i)).userId) {
                                                    finalLikeBeans.remove(i);
                                                }
                                            }
                                            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                                                if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                                                    item.getDynamicLikesVos().remove(i);
                                                }
                                            }
                                            if (finalLikeBeans.size() == 0) {
                                                finalRecyView1.setVisibility(View.GONE);
                                            }
                                            // Redraws with the remaining names and sets the label
                                            // back to "赞" for the next tap.
                                            finalRecyView1.setDataByArray(finalLikeBeans);

                                            mCommentPopup.setLikesText("赞");
                                            // Visibility is chosen from what remains. For example,
                                            // unliking the only like on a row with two comments
                                            // hits the second case: the divider and like widget
                                            // hide and the comment list stays.
                                            if(item.getDynamicLikesVos().size() == 0&&item.getOneLevelComments().size()==0){
                                                finalLl_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个","1111111111");
                                            }else if(item.getDynamicLikesVos().size() == 0&&item.getOneLevelComments().size()>0){
                                                view_conment.setVisibility(View.GONE);
                                                finalLl_comment_all.setVisibility(View.VISIBLE);
                                                finalRecyView1.setVisibility(View.GONE);
                                                finalRv_commentslist.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个","2222222222");
                                            }else if(item.getDynamicLikesVos().size() >0&&item.getOneLevelComments().size()==0){
                                                finalLl_comment_all.setVisibility(View.VISIBLE);
                                                finalRecyView1.setVisibility(View.VISIBLE);
                                                finalRv_commentslist.setVisibility(View.GONE);
                                                Log.e("隐藏哪个","33333333333");
                                            }else if(item.getDynamicLikesVos().size() >0&&item.getOneLevelComments().size()>0){
                                                finalLl_comment_all.setVisibility(View.VISIBLE);
                                                finalRecyView1.setVisibility(View.VISIBLE);
                                                finalRv_commentslist.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个","444444444444");
                                            }else {
                                                finalLl_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个","5555555555");
                                            }
                                        }
                                    }
                                });
                    }
                }

                @Override
                public void onCommentClick(View v) {
                    // Records the row's top and height in the window before the dialog opens;
                    // about 500 ms later the feed is scrolled so the row sits just above the
                    // keyboard.
                    LinearLayout ll_all = (LinearLayout) helper.getView(R.id.ll_dynamic);
                    int[] viewLocation = new int[]{0, 0};
                    ll_all.getLocationInWindow(viewLocation);
                    Log.e("布局高度--顶部", viewLocation[1] + "---");
                    Log.e("布局高度", ll_all.getHeight() + "--");

                    NiceDialog.init()
                            .setLayoutId(R.layout.layout_addcomments)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                    // Points the shared editor field at this dialog's input so
                                    // mentions from the picker land here.
                                    richEditTextComent = (RichEditText) holder.getView(R.id.edit_input);
                                    TextView tv_send = (TextView) holder.getView(R.id.tv_send);
                                    ImageView iv_at = (ImageView) holder.getView(R.id.iv_at);

                                    RelativeLayout rl_at = (RelativeLayout) holder.getView(R.id.rl_at);

                                    // Kept in a field only for the delayed diagnostic log below.
                                    ll = (LinearLayout) holder.getView(R.id.ll);
                                    // Focus is required before showSoftInput can open the keyboard
                                    // for this input.
                                    richEditTextComent.setFocusable(true);
                                    richEditTextComent.setFocusableInTouchMode(true);
                                    richEditTextComent.requestFocus();
                                    // Waits 100 ms for the dialog to attach, opens the keyboard,
                                    // then measures 400 ms later once the keyboard should be on
                                    // screen.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            inputManager.showSoftInput(richEditTextComent, 0);

                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (isEdit) {
                                                        Log.e("列表", "可以滑动了");

                                                        int heightDiff = getWindow().getDecorView().getHeight();
                                                        //获取屏幕的高度
                                                        Rect rect = new Rect();
                                                        //取得屏幕显示高度
                                                        //可见区域
                                                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                        Log.e("可见XXXXX高度", (rect.bottom + getSoftButtonsBarHeight()) + "???");
                                                        Log.e("键盘高度", (heightDiff - rect.bottom - getSoftButtonsBarHeight()) + "------状态栏高度"+WindowUtil.getStatusBarHeight(mContext));
                                                        // Keyboard height is computed as in the reply
                                                        // dialogs: decor height minus visible bottom minus
                                                        // navigation bar height.
                                                        int hight = heightDiff - rect.bottom - getSoftButtonsBarHeight();
                                                        Log.e("滑动高度", (viewLocation[1] + ll_all.getHeight() - (hight + richEditTextComent.getHeight())) + "--");

                                                        // Scrolls the outer feed by the row's top plus its
                                                        // height minus (keyboard height + editor height -
                                                        // status bar - 10dp). For example, top 900, height
                                                        // 400, keyboard 800, editor 120, status bar 72 and
                                                        // 10dp = 30 give 1300 - 818 = 482 px down.
                                                        rv_tv.smoothScrollBy(0,
                                                                viewLocation[1] + ll_all.getHeight() - (hight + richEditTextComent.getHeight() - WindowUtil.getStatusBarHeight(mContext) - WindowUtil.dp2px(mContext, 10)));
                                                    } else {
                                                        Log.e("列表", "还不可滑动");
                                                    }
                                                }
                                            }, 400);
                                        }
                                    }, 100);

                                    ArrayList<TopicModel> topicModels = new ArrayList<>();
                                    ArrayList<UserModel> userModels = new ArrayList<>();
                                    RichEditBuilder builderComment = new RichEditBuilder();
                                    builderComment.setEditText(richEditTextComent)
                                            .setTopicModels(topicModels)
                                            .setUserModels(userModels)
                                            .setColorAtUser("#3B79A8")
                                            .setColorTopic("#F0F0C0")
                                            .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                @Override
                                                public void notifyAt() {

                                                }

                                                @Override
                                                public void notifyTopic() {
                                                }
                                            })
                                            .builder();
                                    rl_at.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent atIntent = new Intent();
                                            atIntent.setClass(mContext, MissionExecutor.class);
                                            atIntent.putExtra("isAt", true);
                                            // Opens the staff picker for this item's project with
                                            // no preselection; the chosen people come back through
                                            // onActivityResult.
                                            atIntent.putExtra("projectId", item.getProjectId());
                                            atIntent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                            startActivityForResult(atIntent, Constant.STAFFCODE);
                                        }
                                    });
                                    tv_send.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Same blank check as the reply dialogs: blank text
                                            // shows "请填写内容" and keeps the dialog open.
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                            } else {
                                                StringBuffer stringBuffer = new StringBuffer();
                                                List<UserModel> userModels = richEditTextComent.getRealUserList();
                                                //遍历中将字符添加到StringBuffer中
                                                for (int i = 0; i < userModels.size(); i++) {
                                                    stringBuffer.append(userModels.get(i).getUser_id() + ",");
                                                }
                                                String exedeletecomma;
                                                //调用String的substring方法将最后一位逗号去掉
                                                if (stringBuffer.length() > 0) {
                                                    exedeletecomma = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                                                }

                                                // Mentioned users' ids are parsed to Integer for the
                                                // request.
                                                List<Integer> ids = new ArrayList<>();
                                                for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                    ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                }
                                                //动态评论
                                                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                                // A top-level comment sends the same fields as a
                                                // reply but no dynamicCommentId.
                                                params.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                params.put("dynamicId", item.getId());
                                                params.put("userId", loginSuccessBean.getUserId());
                                                params.put("ateUserId", ids);
                                                Log.e("真是内容", richEditTextComent.getRealText()+ "???");
                                                Log.e("@了谁",new Gson().toJson(richEditTextComent.getRealUserList())+"???");

                                                Boolean b=SaveUtils.getis_Demo();
                                                if(b==null||b==false){
                                                }
                                                OkGo.<String>post("http://www.server.example/api/" + "plan/dynamic/comment/insert")
                                                        .upRequestBody(RequestbodyTool.getBody(params))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String body = response.body();
                                                                // The body is parsed twice: TyReplyBean supplies the
                                                                // status and message, and OkgoDynamicInfoBean
                                                                // supplies the new comment's data.
                                                                OkgoDynamicInfoBean bean=new Gson().fromJson(body,OkgoDynamicInfoBean.class);
                                                                TyReplyBean replyBean=new Gson().fromJson(body,TyReplyBean.class);
                                                                // On success the comment is appended without a
                                                                // response user, so it converts to a plain type 1
                                                                // comment on rebind. The divider shows when likes
                                                                // exist, and the outer adapter rebinds to draw the
                                                                // new list.
                                                                if (replyBean.getStatusCode() == 200) {
                                                                    Log.e("评论","评论成功！");
                                                                    OkgoDynamicInfoBean.DataBean data=bean.getData();
                                                                    MyDynamicInfoBean.ListBean.OneLevelCommentsBean com=new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                    com.setCommentId(data.getCommentId());
                                                                    com.setContent(data.getContent());
                                                                    com.setUserId(data.getUserId());
                                                                    com.setUserName(data.getUserName());
                                                                    item.getOneLevelComments().add(com);
                                                                    ll_comment_all.setVisibility(View.VISIBLE);
                                                                    if(item.getDynamicLikesVos().size()>0){
                                                                        view_conment.setVisibility(View.VISIBLE);
                                                                    }
                                                                    myAllDynamicInfoAdapter.notifyDataSetChanged();
                                                                }else{
                                                                    // A failure shows the server's message; the comment
                                                                    // is not kept locally.
                                                                    ToastTool.showImgToast(mContext,replyBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                }
                                                            }
                                                        });
                                                // Closes the dialog as soon as the request is sent.
                                                dialog.dismiss();

                                            }
                                        }
                                    });

                                }
                            })
                            .setShowBottom(true)     //是否底部显示
                            .setDimAmount(0)       //弹窗背景灰度值，0-1，0为透明
                            .show(getSupportFragmentManager());


                    //延迟弹出
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Diagnostic log three seconds after opening; it reads the ll field,
                            // which the most recently bound top-level comment dialog set.
                            int[] location = new int[2];
                            ll.getLocationInWindow(location);
                            Log.e("View距顶部高度", location[1] + "---");
                            Log.e("View的自身高度", ll.getHeight() + "---");
                        }
                    }, 3000);
                }

                @Override
                public void onRedPacketClick(View v) {
                }
            });


        }

        /**
         * Handles taps on attachment tiles. The tapped tile's type picks the viewer, and each
         * viewer gets every attachment of that type from the full list mList, not only the capped
         * preview.
         */
        private void fileClicks(FileDetailAdapter adapter, List<EnclosureBean> mList) {
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_enclosure:
                            //0图片，1视频，2文件
                            EnclosureBean bean = ((FileDetailAdapter) adapter).getData().get(position);
                            if (bean.getType() == 0) {//图片

                                // Every photo URL in the full list, in order, as viewer entries.
                                ArrayList<LocalMedia> medias = new ArrayList<>();
                                for (EnclosureBean bean1 : mList) {
                                    if (bean1.getType() == 0) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(bean1.getUrl());
                                        medias.add(localMedia);
                                    }
                                }
                                // The start index is found by matching the tapped tile's URL
                                // against the full list; the first match wins, and 0 is used if
                                // none matches. For example, tapping the third preview photo
                                // matches index 2, and the viewer can then page through all ten
                                // photos.
                                int index = 0;
                                for (int i = 0; i < medias.size(); i++) {
                                    Log.e("图片地址对比", bean.getUrl() + "------" + medias.get(i).getPath());
                                    if (bean.getUrl().equals(medias.get(i).getPath())) {
                                        index = i;
                                        break;
                                    }
                                }

                                FileTools.visitPics((Activity) mContext, index, medias);

                            } else if (bean.getType() == 1) {//视频

                                // All videos with their titles, each title stripped of the API
                                // base prefix and trimmed. No start index is passed, so the video
                                // viewer receives the full list in order.
                                ArrayList<String> url = new ArrayList<>();
                                ArrayList<String> title = new ArrayList<>();
                                for (EnclosureBean bean1 : mList) {
                                    if (bean1.getType() == 1) {
                                        url.add(bean1.getUrl());
                                        title.add(bean1.getTilte().replace("http://www.server.example/api/", "").trim());
                                    }
                                }
                                FileTools.visitVideos((Activity) mContext, url, title);

                            } else if (bean.getType() == 2) {//文件
                                // All files with their titles, passed in order to the file viewer.
                                ArrayList<String> url = new ArrayList<>();
                                ArrayList<String> title = new ArrayList<>();
                                for (EnclosureBean bean1 : mList) {
                                    if (bean1.getType() == 2) {
                                        url.add(bean1.getUrl());
                                        title.add(bean1.getTilte());
                                    }
                                }
                                FileTools.visisFiles((Activity) mContext, url, title);
                            }
                            break;
                    }
                }
            });
        }


    }
    /**
     * Refocuses the current dialog's editor and forces the keyboard open 50 ms later. It runs when
     * the picker comes back with nothing chosen, and it needs a dialog to have set
     * richEditTextComent before the picker opened.
     */
    private void gotEdit() {
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 50);
    }

    /**
     * Inserts each user as an @-mention into the current dialog's editor, in list order, then
     * forces the keyboard open 50 ms later. It does nothing when no dialog has set the editor yet.
     */
    public void addNoticeUser(List<UserModel> aList) {
        if(richEditTextComent!=null){
            for (int i = 0; i < aList.size(); i++) {
                richEditTextComent.resolveAtResult(aList.get(i));
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }, 50);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.STAFFCODE) {
            executorName = data.getStringArrayListExtra("executorName");
            executorId = data.getIntegerArrayListExtra("executorId");
            if(executorName.size()==1&&executorName.get(0).equals("NoName")){
                gotEdit();
            }else{
                List<UserModel> users = new ArrayList<>();
                for (int i = 0; i < executorName.size(); i++) {
                    UserModel model = new UserModel();
                    model.setUser_id(String.valueOf(executorId.get(i)));
                    model.setUser_name(executorName.get(i));
                    users.add(model);
                }
                addNoticeUser(users);
            }

        }
    }
    /**
     * Makes the status bar area fit system windows and switches the status bar to dark text over
     * this screen's light title bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true) // 不写默认为白色
                .init();
    }
    //获取底部虚拟按键高度
    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        // Navigation bar height, taken as the real display height minus the height available to
        // the app. For example, real 2340 and usable 2214 give 126; with no bar, or usable not
        // below real, it returns 0. getRealMetrics needs API 17, hence the TargetApi annotation.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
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
     * Turns on the immersion bar so initImmersionBar above takes effect.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

}
