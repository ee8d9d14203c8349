/*
 * Shows a paged list of dynamics related to the current user, where each row can be liked,
 * commented on, replied to, and have its own comments deleted. The activity asks its presenter for
 * pages keyed by the dynamic ids passed in the "info" extra. The presenter's callbacks
 * showDynamicInfo, showErrorMsg and hidePro fill the list and stop the refresh layout. The inner
 * adapter binds each row: an attachment preview grid, a nested comment list and a like widget. It
 * sends like, comment, reply and delete requests directly over OkGo and patches the row's model on
 * success. The comment sheets share one rich edit field with the activity, so users picked for a
 * mention in another screen come back through onActivityResult into whichever sheet was built
 * last.
 */
package com.welberex.projectmanage.twentyversion.mission.activity.relatedmydynamic;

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
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MyLatestDynamicBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.model.eventbus.MsgNoticeEvent;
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
import com.welberex.projectmanage.twentyversion.mission.activity.MissionExecutor;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view side of the related-dynamic contract. initInject hands the activity to the
 * component's inject method. The refresh and load-more listeners call mPresenter, which comes from
 * the base class, so those requests depend on that injection having happened.
 */
public class RelatedMyDynamicActivity extends BaseActivity<RelatedMyDynamicPresenter> implements RelatedMyDynamicContract.relatedmydynamicIml{
    @BindView(R.id.sl_related_dynamic)
    SmartRefreshLayout sl_dynamic;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * One-based page index shared by the refresh listener, the load-more listener and the
     * presenter callbacks. Refresh resets it to 1, and load-more increments it before requesting.
     * showDynamicInfo clears the list only when it is 1. The page size stays at 10 for every
     * request.
     */
    private int pageNum=1;
    private int pageSize=10;
    /**
     * Logged-in user, read once when the activity object is constructed. Its company id and user
     * id go into every page request. Its user id decides whether a tapped comment counts as the
     * user's own and whether the like label starts as the cancel text.
     */
    private LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean();
/**
 * Filled from the "info" extra in initEventAndData. Both list listeners dereference its dynamic
 * ids on every refresh and page load to choose which dynamics the presenter fetches.
 */
private MyLatestDynamicBean myLatestDynamicBean;
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Rolls the page index back after a failed load-more, so the next pull asks for the same page
     * again. For example, a failure while fetching page 3 leaves pageNum at 2, and the next
     * load-more increments it to 3 again. Page 1 is never decremented, so a failed refresh keeps
     * asking for page 1. finishAll then stops both spinners and adds the empty view if nothing is
     * listed.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (pageNum>1){
            pageNum--;
        }
        finishAll();
    }

    @BindView(R.id.rv_related_dynamic)
    RecyclerView rv_dynamic_all;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    private LinearLayoutManager manager;
    private MyAllDynamicInfoAdapter myAllDynamicInfoAdapter;
    /**
     * Sets the header, reads the "info" extra, attaches a vertical list backed by an empty
     * adapter, and starts a refresh. Rows appear only once the presenter calls showDynamicInfo,
     * never directly from this method.
     */
    @Override
    public void initEventAndData() {
        iv_back.setImageResource(R.mipmap.back);
        tv_titles.setText("与我相关");
        myLatestDynamicBean= (MyLatestDynamicBean) getIntent().getSerializableExtra("info");
        manager = new LinearLayoutManager(RelatedMyDynamicActivity.this, LinearLayoutManager.VERTICAL, false);
        // Starts with no data, because rows are added only through addData in showDynamicInfo.
        // That keeps the adapter's own list as the single source for the empty check in finishAll.
        myAllDynamicInfoAdapter=new MyAllDynamicInfoAdapter(R.layout.item_searchalldynamicinfo,null);
        rv_dynamic_all.setLayoutManager(manager);
        rv_dynamic_all.setAdapter(myAllDynamicInfoAdapter);
        // Triggers the refresh listener registered in clicks, which resets pageNum to 1 and issues
        // the first request; nothing is loaded by this line itself.
        sl_dynamic.autoRefresh();

        // Posts a new MsgNoticeEvent on the default EventBus each time the screen is opened, so
        // any subscriber to that event type is notified of the visit.
        EventBus.getDefault().post(new MsgNoticeEvent());
    }

    /**
     * After the base class hides its progress indicator, finishAll ends the refresh and load-more
     * animations. A completed request therefore never leaves the pull spinner running.
     */
    @Override
    public void hidePro() {
        super.hidePro();
        finishAll();
    }

    @Override
    public void clicks() {
        // A pull gesture or autoRefresh goes back to the first page. showDynamicInfo then sees
        // pageNum 1 and replaces the rows instead of appending to them.
        sl_dynamic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum=1;

                    mPresenter.getMyRelatedDynamic(loginSuccessBean.getCompanyId(),myLatestDynamicBean.getDynamicIds(),pageNum,pageSize,loginSuccessBean.getUserId());

            }
        });
        // Increments before requesting, so pageNum always names the page in flight. If that
        // request fails, showErrorMsg decrements it back.
        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNum++;

                mPresenter.getMyRelatedDynamic(loginSuccessBean.getCompanyId(),myLatestDynamicBean.getDynamicIds(),pageNum,pageSize,loginSuccessBean.getUserId());
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Keeps the content below the status bar and switches the status bar to dark icons to suit the
     * light header.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }
    /**
     * Receives one page from the presenter. On page 1 the existing rows are cleared first, so a
     * refresh does not duplicate them; later pages append. For example, after two pages of 10
     * rows, a refresh leaves 10 rows rather than 30.
     */
    @Override
    public void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBeanx) {
        if(pageNum==1) {
            myAllDynamicInfoAdapter.getData().clear();
        }
        // addData inserts the new rows after the current ones and notifies the adapter. Each row
        // is then drawn by MyAllDynamicInfoAdapter.convert.
        myAllDynamicInfoAdapter.addData( myDynamicInfoBeanx.getList());

    }

    /**
     * 导航栏高度（真实屏幕高度与可用高度之差）
     */
    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        // Reuses one DisplayMetrics for two reads. getMetrics reports the height apps can use, and
        // getRealMetrics overwrites it with the whole display height. The returned value is their
        // difference: a 2340-pixel display with 2210 usable pixels gives 130. getRealMetrics needs
        // API 17, which is why the method carries the target annotation.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // When the two heights are equal the method returns 0. Callers subtract this value from
        // keyboard measurements, so it never adds a negative amount.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        }
        return 0;
    }

    /**
     * Shared by both presenter callbacks. It ends both animations because the same callbacks
     * follow a refresh and a load-more alike.
     */
    private void finishAll() {
        if (sl_dynamic != null) {
            sl_dynamic.finishRefresh();
            sl_dynamic.finishLoadMore();
        }
        // Puts the shared empty layout into the list's parent only when the adapter holds no rows.
        // That happens, for example, after an empty first page or a failed first load.
        if (myAllDynamicInfoAdapter.getData().size() == 0) {
            myAllDynamicInfoAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_dynamic_all.getParent());
        }
    }

    /**
     * Used when the member picker returns its single NoName entry. It refocuses the comment field
     * of the sheet built last and toggles the keyboard.
     */
    private void gotEdit() {
        richEditTextComent.requestFocus();
        // The toggle is posted with a 50 ms delay instead of being called inline, so it runs after
        // the focus request has been handled by the looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 50);
    }

    /**
     * Binds each related dynamic: the attachment preview, author and type-specific labels, the
     * nested comments, the likes and the comment popup. Every listener is an anonymous class
     * created inside convert and captures that bind's item. Server callbacks therefore update the
     * item they were created for, even when they arrive later.
     */
    class MyAllDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean,BaseViewHolder> {

        public MyAllDynamicInfoAdapter(int layoutResId, @Nullable List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

        private List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList=new ArrayList<>();
        private LinearLayoutManager commentManager;
        private TyDynamicCommentAdapter tyCommentAdapter;
        @Override
        protected void convert(BaseViewHolder helper, MyDynamicInfoBean.ListBean item) {

            // Each bind creates a new GridLayoutManager and FileDetailAdapter for the attachment
            // list, so a recycled holder never keeps the previous row's files.
            RecyclerView rv_tyfile=helper.getView(R.id.rv_tyfile);
            int photoSize=0;
            int videoSize=0;
            int fileSize=0;
            // System dynamics count as having no attachments for sizing, which gives a span
            // computed from zero items and no top margin.
            if (!item.isSystemDynamic()) {
                photoSize = item.getPhotos() == null ? 0 : item.getPhotos().size();
                videoSize = item.getVideos() == null ? 0 : item.getVideos().size();
                fileSize = item.getFiles() == null ? 0 : item.getFiles().size();
            }
            // The total of photos, videos and files selects the grid span through
            // SpanTools.getSpan and, below, the list's layout params. The preview itself may hold
            // fewer tiles than this total.
            int maxSize=photoSize+videoSize+fileSize;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, SpanTools.getSpan(maxSize));
            //初始化文件加载列表
            FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
            rv_tyfile.setLayoutManager(gridLayoutManager);
            rv_tyfile.setAdapter(fileDetailAdapter);
            rv_tyfile.setNestedScrollingEnabled(false);
            Log.e("最大文件数", maxSize + "??");

            // A single attachment gets its own width rule. One photo stretches to the full width,
            // while a lone video or file wraps its content; both get a 16 dp top margin.
            if (maxSize == 1) {
                if(photoSize==1){
                    LinearLayout.LayoutParams linearParams3 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearParams3.setMargins(0, WindowUtil.dp2px(RelatedMyDynamicActivity.this, 16), 0, 0);
                    rv_tyfile.setLayoutParams(linearParams3);
                }else {
                    LinearLayout.LayoutParams linearParams3 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearParams3.setMargins(0, WindowUtil.dp2px(RelatedMyDynamicActivity.this, 16), 0, 0);
                    rv_tyfile.setLayoutParams(linearParams3);
                }

            } else {
                LinearLayout.LayoutParams linearParams3 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // With no attachments the top margin is 0 dp, so an empty list adds no gap above
                // the text. Two or more attachments get the 16 dp gap and wrap-content size.
                if (maxSize == 0) {
                    linearParams3.setMargins(0, WindowUtil.dp2px(RelatedMyDynamicActivity.this, 0), 0, 0);
                }else{
                    linearParams3.setMargins(0, WindowUtil.dp2px(RelatedMyDynamicActivity.this, 16), 0, 0);
                }
                    rv_tyfile.setLayoutParams(linearParams3);
            }
            // Builds two lists from the same attachments. LastList is the capped preview shown in
            // the grid. mList holds every photo, then every video, then every file, and goes to
            // fileClicks so a tapped tile can browse them all. An exception while reading the
            // attachment lists is caught and printed, which skips filling the grid and setting its
            // visibility.
            try {
                int photos=item.getPhotos() == null ? 0 : item.getPhotos().size();
                int videos=item.getVideos() == null ? 0 : item.getVideos().size();
                int files= item.getFiles() == null ? 0 : item.getFiles().size();
                List<EnclosureBean> mList=new ArrayList<>();
                List<EnclosureBean> LastList=new ArrayList<>();
                // With both videos and files present, the preview holds at most seven photos plus
                // the first video and the first file. For example, 10 photos, 2 videos and 3 files
                // give 9 tiles: photos 0 to 6, video 0 and file 0. Each photo tile takes its
                // thumbnail from the small-photo list at the same index.
                if(videos>0&&files>0){
                    if(photos>7){
                        for(int i=0;i<7;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            LastList.add(enclosureBean);
                        }
                        for(int i=0;i<1;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            LastList.add(enclosureBean);
                        }
                        for(int i=0;i<1;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            LastList.add(enclosureBean);
                        }
                    }else{
                        // Seven or fewer photos are all shown, followed by the single video tile
                        // and the single file tile. For example, 5 photos, 1 video and 2 files
                        // make 7 tiles.
                        for (int i = 0; i < photos; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            LastList.add(enclosureBean);
                        }
                        for(int i=0;i<1;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            LastList.add(enclosureBean);
                        }
                        for(int i=0;i<1;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            LastList.add(enclosureBean);
                        }
                    }
                }else if(videos>0&&files<=0){
                    // With videos but no files, the photo cap rises to eight, leaving room for one
                    // video tile. For example, 9 photos and 3 videos give photo tiles 0 to 7 plus
                    // video 0. Fewer than eight photos are all shown, followed by that first
                    // video.
                    if(photos>=8){
                        for(int i=0;i<8;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            LastList.add(enclosureBean);
                        }
                        for(int i=0;i<1;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            LastList.add(enclosureBean);
                        }
                    }else{
                        for (int i = 0; i < photos; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            LastList.add(enclosureBean);
                        }
                        for(int i=0;i<1;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            LastList.add(enclosureBean);
                        }
                    }
                }else if(videos<=0&&files>0){
                    // Same as the video-only case but with files: up to eight photos followed by
                    // the first file. For example, 12 photos and 4 files preview as 9 tiles.
                    if(photos>=8){
                        for(int i=0;i<8;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            LastList.add(enclosureBean);
                        }
                        for(int i=0;i<1;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            LastList.add(enclosureBean);
                        }
                    }else{
                        for (int i = 0; i < photos; i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            LastList.add(enclosureBean);
                        }
                        for(int i=0;i<1;i++) {
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            LastList.add(enclosureBean);
                        }
                    }
                }else{
                    // With photos only, every photo is added without a cap, so the preview count
                    // equals the photo count. Zero photos leave LastList empty.
                    for (int i = 0; i < photos; i++) {
                        EnclosureBean enclosureBean=new EnclosureBean();
                        enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                        enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                        enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                        enclosureBean.setType(0);
                        LastList.add(enclosureBean);
                    }
                }
                // Collects the full, uncapped set. Types 0, 1 and 2 mark photos, videos and files,
                // so fileClicks can filter by the kind of the tapped tile.
                for (int i = 0; i < photos; i++) {
                    EnclosureBean enclosureBean=new EnclosureBean();
                    enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                    enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                    enclosureBean.setType(0);
                    mList.add(enclosureBean);
                }
                for (int i = 0; i < videos; i++) {
                    EnclosureBean enclosureBean=new EnclosureBean();
                    enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                    enclosureBean.setType(1);
                    mList.add(enclosureBean);
                }
                for (int i = 0; i < files; i++) {
                    EnclosureBean enclosureBean=new EnclosureBean();
                    enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                    enclosureBean.setType(2);
                    mList.add(enclosureBean);
                }

               // Only the preview goes into the grid, while the click handler receives the full
               // list. For example, tapping the seventh of 10 photos opens a viewer that can page
               // through all 10.
               fileDetailAdapter.addData(LastList);
                fileClicks(fileDetailAdapter, mList);
                Log.e("文件的个数",LastList.size()+"--");
                // An empty preview hides the grid so it takes no space. System dynamics hide it
                // again further down, whatever this step decided.
                if(LastList.size()==0){
                    rv_tyfile.setVisibility(View.GONE);
                }else{
                    rv_tyfile.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            TextView tv_tyusername=helper.getView(R.id.tv_tyusername);
            TextView tv_sys_notice=helper.getView(R.id.tv_sys_notice);
            TextView tv_ty_promsg=helper.getView(R.id.tv_ty_promsg);
            RelativeLayout rl_sys=helper.getView(R.id.rl_sys);
            LinearLayout ll_pro_step=helper.getView(R.id.ll_pro_step);
            RelativeLayout rl_com_milepost=helper.getView(R.id.rl_com_milepost);
            TextView tv_tycontent=helper.getView(R.id.tv_tycontent);
           RelativeLayout rl_comments = helper.getView(R.id.rl_comments);
            LinearLayout ll_comment_all=helper.getView(R.id.ll_comment_all);
            ImageView iv_ty_headimg=helper.getView(R.id.iv_ty_headimg);
            TextView tv_com_days=helper.getView(R.id.tv_com_days);
            TextView tv_ty_proname=helper.getView(R.id.tv_ty_proname);
            TextView tv_typlanname=helper.getView(R.id.tv_typlanname);
            TextView tv_addtime=helper.getView(R.id.tv_addtime);
            PraiseWidget  praise_widget = helper.getView(R.id.praise_widget);
            RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
            ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);
            LinearLayout ll_pro_summary = helper.getView(R.id.ll_pro_summary);
            View view_conment = helper.getView(R.id.view_conment);

            // The divider between likes and comments appears only when both exist. If either list
            // is null, the call throws inside the try and the divider keeps its previous
            // visibility.
            try {
                if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() >0) {
                    view_conment.setVisibility(View.VISIBLE);
                } else {
                    view_conment.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            /**
             * 文字内容
             */
            CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);
            // System dynamics show a fixed author label and the notice block. They hide the
            // comment button, attachments, step info and comment area. This runs after the
            // attachment block, so its GONE overrides the grid visibility set there.
            if (item.isSystemDynamic()) {
                tv_tyusername.setText("系统动态");
                iv_tyconment.setVisibility(View.GONE);
                tv_ty_promsg.setVisibility(View.GONE);
                tv_com_days.setVisibility(View.GONE);
                tv_sys_notice.setVisibility(View.VISIBLE);
                rl_sys.setVisibility(View.VISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                rl_com_milepost.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                rv_tyfile.setVisibility(View.GONE);
                rl_comments.setVisibility(View.GONE);
                ll_comment_all.setVisibility(View.GONE);
            } else {
                iv_tyconment.setVisibility(View.VISIBLE);
                tv_tycontent.setVisibility(View.VISIBLE);
                tv_tyusername.setText(item.getCreateUserName());

                tv_sys_notice.setVisibility(View.GONE);
                rl_sys.setVisibility(View.GONE);
                ll_pro_step.setVisibility(View.VISIBLE);
                // Type 1 hides both the prompt and the milestone block. Type 2 shows the prompt.
                // Type 3 shows the milestone block only when the plan level is 1. Any other type
                // leaves both views as the recycled holder had them.
                switch (item.getType()) {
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
                        if (item.getPlanLevel() == 1) {
                            rl_com_milepost.setVisibility(View.VISIBLE);
                        } else {
                            rl_com_milepost.setVisibility(View.GONE);
                        }

                        break;
                }

                //合并时间文字和提示信息
                if (item.isOverdue()) {
                    // Runs after the type switch and can override it. A dynamic that is not
                    // overdue hides the prompt, even for type 2, and shows the day count instead.
                    // An overdue one keeps the prompt visibility chosen by the switch and puts the
                    // completion text into it. Both branches use the same completion text.
                    tv_ty_promsg.setText(item.getCompleteTimeCn());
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

            /**
             * 评论
             */


            List<TyDynamicBean.ListBean.CommentListBean> commentListBeans = new ArrayList<>();
            // Converts each first-level comment into the bean the nested adapter expects. A
            // comment with a response user name becomes type 3 and carries the target user; one
            // without becomes type 1. The order matches the source list, so an adapter position
            // also indexes item.getOneLevelComments(), which the delete and reply handlers rely
            // on.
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
                // id holds the comment author's id, while userId holds the logged-in user. The
                // click handler compares the author id with the logged-in user to tell the user's
                // own comments from other people's.
                commentListBean.setId(item.getOneLevelComments().get(i).getUserId());
                commentListBean.setName(item.getOneLevelComments().get(i).getUserName());
                commentListBean.setUserId(loginSuccessBean.getUserId());
                commentListBeans.add(commentListBean);

            }

            // A new comment adapter per bind keeps each row's list independent. After a reply or a
            // new comment, the outer notifyDataSetChanged rebinds the row and rebuilds this list
            // from the updated model.
            LinearLayoutManager commentManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_dynamic_ty_comments, null);

            rv_commentslist.setLayoutManager(commentManager);
            rv_commentslist.setAdapter(tyCommentAdapter);
            tyCommentAdapter.addData(commentListBeans);
            // Tapping the name text or the whole comment row starts the same flow. If the
            // logged-in user wrote the comment, a delete sheet opens; otherwise a reply sheet
            // opens. Only the view used as the scroll anchor differs between the two cases.
            tyCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_comment_user: {
                            TextView tv_comment_user = (TextView) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            // Compares the logged-in user id with the author id stored by the
                            // conversion loop. Equal ids lead to the delete sheet.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                // A bottom-aligned delete sheet without dimming. Cancel only
                                // dismisses it; the other option dismisses it and sends the delete
                                // request.
                                mNiceDialog.init().setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, mBaseNiceDialog dialog) {
                                                TextView tv_del_contentmsg=holder.getView(R.id.tv_del_contentmsg);
                                                TextView tv_del_cancel=holder.getView(R.id.tv_del_cancel);
                                                tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Sends only the comment id. Neither the model nor
                                                        // the list changes until the server answers with
                                                        // status 200.
                                                        dialog.dismiss();
                                                    Map<String,Object> map=new LinkedHashMap<>();
                                                    map.put("dynamicCommentId",tyCommentAdapter.getData().get(position).getCommentId());
                                                    OkGo.<String>  post("http://www.project-server.example/api/plan/dynamic/comment/delete")
                                                            .upRequestBody(RequestbodyTool.getBody(map)).execute(new StringCallback() {
                                                   @Override
                                                   public void onSuccess(Response<String> response) {
                                                       String body = response.body().toString();
                                                       if(!TextUtils.isEmpty(body)){
                                                           OkBaseBean okBaseBean=new Gson().fromJson(body,OkBaseBean.class);
                                                           if(okBaseBean.getStatusCode()==200){
                                                               // Removes the same index from the row's model and
                                                               // from the adapter's list, keeping the two aligned
                                                               // so later positions still match. Only the nested
                                                               // adapter is notified, so the outer row is not
                                                               // rebound.
                                                               item.getOneLevelComments().remove(position);
                                                               tyCommentAdapter.getData().remove(position);
                                                               tyCommentAdapter.notifyDataSetChanged();
                                                               // With no comments and no likes left, the whole
                                                               // comment area is hidden. With no comments but some
                                                               // likes, only the divider and the comment list are
                                                               // hidden, and the like widget stays. If comments
                                                               // remain, nothing else changes.
                                                               if(item.getOneLevelComments().size()==0&&item.getDynamicLikesVos().size()==0&&item.getDynamicLikesVos().size()==0){
                                                                   ll_comment_all.setVisibility(View.GONE);
                                                               }else if(item.getOneLevelComments().size()==0&&item.getDynamicLikesVos().size()!=0){
                                                                   view_conment.setVisibility(View.GONE);
                                                                   rv_commentslist.setVisibility(View.GONE);
                                                               }
                                                           }else{
                                                               ToastTool.showImgToast(RelatedMyDynamicActivity.this,okBaseBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                           }
                                                       }
                                                   }
                                                   // A network failure only shows a toast; the comment
                                                   // stays in both lists.
                                                   @Override
                                                   public void onError(Response<String> response) {
                                                       super.onError(response);
                                                       ToastTool.showImgToast(RelatedMyDynamicActivity.this,"网络异常",R.mipmap.ic_fault_login);

                                                   }
                                               });
                                                    }
                                                });

                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0f)
                                        .show(getSupportFragmentManager());

                            } else {
                                Log.e("谁发布的", "其他人发布的====");
                                // Reply sheet for another user's comment. Its edit field replaces
                                // the shared richEditTextComent, so picker results and gotEdit act
                                // on this sheet until another sheet is built.
                                NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                TextView tv_send = holder.getView(R.id.tv_send);
                                                // The hint names the comment's author, read from the
                                                // nested adapter's data at the clicked position.
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                                List<TopicModel> topics = new ArrayList<>();
                                                List<UserModel> users = new ArrayList<>();
                                               // Sets up the field to highlight mentions and
                                               // topics, starting with empty topic and user lists.
                                               // The jump callbacks are empty, so mentions arrive
                                               // only through the @ button below.
                                               new RichEditBuilder().setEditText(richEditTextComent)
                                                        .setTopicModels(topics)//设置默认的话题内容
                                                        .setUserModels(users)//设置@人员的默认内容
                                                        .setColorAtUser("#3B79A8")//@人员字体高亮颜色
                                                        .setColorTopic("#F0F0C0")//话题字体高亮颜色
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {  //监听，可以转跳，自行实现转跳逻辑
                                                            @Override
                                                            public void notifyAt() {
                                                            }
                                                            @Override
                                                            public void notifyTopic() {
                                                            }
                                                        }).builder();



                                                // Opens the member picker for this dynamic's project
                                                // with an empty preselection. The result comes back
                                                // through onActivityResult under STAFFCODE and is
                                                // inserted into the shared edit field.
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent i = new Intent();
                                                        i.setClass(mContext, MissionExecutor.class);

                                                        i.putExtra("isAt", true);
                                                        i.putExtra("projectId", item.getProjectId());//传值当前项目ID
                                                        i.putIntegerArrayListExtra("ids", new ArrayList<>());
                                                        startActivityForResult(i, Constant.STAFFCODE);
                                                    }
                                                });
                                                // Checks the text, collects the mentioned user ids,
                                                // posts the reply and dismisses the sheet without
                                                // waiting for the server.
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        // Input that is empty or whitespace-only, after the
                                                        // same replaceAll that is applied to the payload, is
                                                        // rejected with a toast, and the sheet stays open.
                                                        if (TextUtils.isEmpty((richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "")).trim())) {
                                                            ToastTool.showImgToast(mContext,"请填写内容", R.mipmap.ic_fault_login);
                                                        } else {

                                                            // Mentioned users carry their ids as strings.
                                                            // Integer.valueOf turns each one into the numeric
                                                            // list sent as ateUserId, and an id that is not
                                                            // numeric throws here.
                                                            List<Integer> listIds = new ArrayList<>();
                                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                                listIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                            }

                                                            // LinkedHashMap keeps the keys in insertion order
                                                            // when the body is built. A reply adds
                                                            // dynamicCommentId on top of the fields a new
                                                            // comment sends.
                                                            Map<String, Object> map = new LinkedHashMap<>();
                                                            map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                            Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                            //动态评论
                                                            map.put("dynamicId", item.getId());
                                                            map.put("userId", loginSuccessBean.getUserId());//用户ID
                                                            map.put("ateUserId", listIds);//艾特用户ID
                                                            // Finds the parent comment by the same position in
                                                            // the row's model. That works because the nested
                                                            // list was built from the model index by index.
                                                            map.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());//动态评论ID
                                                            Log.e("回复内容是", new Gson().toJson(map) + "xxxx");
                                                            Boolean is_demo = SaveUtils.getis_Demo();
                                                            if (is_demo != null) {
                                                                if (is_demo) {
                                                                }
                                                            }
                                                            // The request runs asynchronously, and the sheet is
                                                            // dismissed below before its result arrives.
                                                            OkGo.<String>post("http://www.project-server.example/api/" + "plan/dynamic/comment/insert")
                                                                    .upRequestBody(RequestbodyTool.getBody(map))
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String body = response.body();
                                                                            OkgoDynamicReplyInfoBean ob = new Gson().fromJson(body, OkgoDynamicReplyInfoBean.class);
                                                                            // On status 200, the returned comment, including the
                                                                            // user it answers, is appended to the row's model.
                                                                            // Any other status only shows the server's message
                                                                            // in a toast.
                                                                            if (ob.getStatusCode() == 200) {
                                                                                Log.e("回复", "回复成功！" + response.body().toString());
                                                                                OkgoDynamicReplyInfoBean.DataBean dataBean = ob.getData();
                                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                                oneLevelCommentsBean.setCommentId(dataBean.getCommentId());
                                                                                oneLevelCommentsBean.setContent(dataBean.getContent());
                                                                                oneLevelCommentsBean.setUserId(dataBean.getUserId());
                                                                                oneLevelCommentsBean.setUserName(dataBean.getUserName());
                                                                                oneLevelCommentsBean.setResponseUserId(dataBean.getResponseUserId());
                                                                                oneLevelCommentsBean.setResponseUserName(dataBean.getResponseUserName());
                                                                                item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                                // Rebinds the whole outer list, which rebuilds this
                                                                                // row's nested comments from the model. The
                                                                                // visibility changes that follow act on the views
                                                                                // captured at bind time.
                                                                                notifyDataSetChanged();
                                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                            rv_commentslist.setVisibility(View.VISIBLE);
                                                                            } else {
                                                                                ToastTool.showImgToast(mContext, ob.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }

                                                                    });

                                                            dialog.dismiss();
                                                        }


                                                    }
                                                });

                                                // After 100 ms, records the tapped view's position
                                                // in the window and on screen, then asks for the
                                                // keyboard on the shared field. The scroll is
                                                // computed 300 ms later, once the visible frame
                                                // reflects the keyboard.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int[] location = new int[2];
                                                        tv_comment_user.getLocationInWindow(location);
                                                        Log.e("窗体内绝对坐标", location[1] + "----" + rv_commentslist.getHeight());
                                                        int[] location2 = new int[2];
                                                        tv_comment_user.getLocationOnScreen(location2);
                                                        Log.e("屏幕内绝对坐标", location2[1] + "----" + rv_commentslist.getHeight());
                                                        InputMethodManager imm = (InputMethodManager) (mContext.getSystemService(Activity.INPUT_METHOD_SERVICE));
                                                        // 点击监听的EDITTEXT,显示光标
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int h1 = getWindow().getDecorView().getHeight();
                                                                Rect rect = new Rect();
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                                Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight()+"???");
                                                                Log.e("键盘高度", (h1 - rect.bottom - getSoftButtonsBarHeight()) + "------");
                                                                // Keyboard height is the decor height minus the
                                                                // visible frame's bottom minus the navigation bar.
                                                                // For example, a 2340 decor, a visible bottom of
                                                                // 1270 and a 130 bar give h = 940.
                                                                int h=(h1 - rect.bottom - getSoftButtonsBarHeight());
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));

                                                                // Scrolls the nested comment list by the keyboard
                                                                // height, plus the tapped view's top and height,
                                                                // plus 56 dp, minus the screen height WindowUtil
                                                                // reports. The view's top is the position captured
                                                                // before the keyboard opened. For example, with h =
                                                                // 940, a top of 1500 and a height of 60, the amount
                                                                // is 2500 plus 56 dp minus that screen height.
                                                                rv_commentslist.smoothScrollBy((0), h - WindowUtil.getScreenHeight(mContext, false) + location[1] + tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));

                                                            }
                                                        }, 300);

                                                        Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());

                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0f)
                                        .show(getSupportFragmentManager());


                            }
                            break;
                        }
                        // Same delete-or-reply logic as the name tap. Here the whole comment row
                        // is the anchor whose window position and height drive the scroll after
                        // the keyboard opens.
                        case R.id.ll_comment: {
                            LinearLayout ll_comment_user = ( LinearLayout )view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                mNiceDialog.init().setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, mBaseNiceDialog dialog) {
                                                TextView tv_del_contentmsg=holder.getView(R.id.tv_del_contentmsg);
                                                TextView tv_del_cancel=holder.getView(R.id.tv_del_cancel);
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
                                                    Map<String,Object> map=new LinkedHashMap<>();
                                                    map.put("dynamicCommentId",tyCommentAdapter.getData().get(position).getCommentId());
                                                    OkGo.<String>  post("http://www.project-server.example/api/plan/dynamic/comment/delete")
                                                            .upRequestBody(RequestbodyTool.getBody(map)).execute(new StringCallback() {
                                                   @Override
                                                   public void onSuccess(Response<String> response) {
                                                       String body = response.body().toString();
                                                       if(!TextUtils.isEmpty(body)){
                                                           OkBaseBean okBaseBean=new Gson().fromJson(body,OkBaseBean.class);
                                                           if(okBaseBean.getStatusCode()==200){
                                                               item.getOneLevelComments().remove(position);
                                                               tyCommentAdapter.getData().remove(position);
                                                               tyCommentAdapter.notifyDataSetChanged();
                                                               if(item.getOneLevelComments().size()==0&&item.getDynamicLikesVos().size()==0&&item.getDynamicLikesVos().size()==0){
                                                                   ll_comment_all.setVisibility(View.GONE);
                                                               }else if(item.getOneLevelComments().size()==0&&item.getDynamicLikesVos().size()!=0){
                                                                   view_conment.setVisibility(View.GONE);
                                                                   rv_commentslist.setVisibility(View.GONE);
                                                               }
                                                           }else{
                                                               ToastTool.showImgToast(RelatedMyDynamicActivity.this,okBaseBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                           }
                                                       }
                                                   }
                                                   @Override
                                                   public void onError(Response<String> response) {
                                                       super.onError(response);
                                                       ToastTool.showImgToast(RelatedMyDynamicActivity.this,"网络异常",R.mipmap.ic_fault_login);

                                                   }
                                               });
                                                    }
                                                });

                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0f)
                                        .show(getSupportFragmentManager());

                            } else {
                                Log.e("谁发布的", "其他人发布的====");
                                // Reply sheet identical to the one opened from the name text.
                                // Building it likewise replaces the shared edit field.
                                NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                TextView tv_send = holder.getView(R.id.tv_send);
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                                List<TopicModel> topics = new ArrayList<>();
                                                List<UserModel> users = new ArrayList<>();
                                               new RichEditBuilder().setEditText(richEditTextComent)
                                                        .setTopicModels(topics)//设置默认的话题内容
                                                        .setUserModels(users)//设置@人员的默认内容
                                                        .setColorAtUser("#3B79A8")//@人员字体高亮颜色
                                                        .setColorTopic("#F0F0C0")//话题字体高亮颜色
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {  //监听，可以转跳，自行实现转跳逻辑
                                                            @Override
                                                            public void notifyAt() {
                                                            }
                                                            @Override
                                                            public void notifyTopic() {
                                                            }
                                                        }).builder();



                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent i = new Intent();
                                                        i.setClass(mContext, MissionExecutor.class);

                                                        i.putExtra("isAt", true);
                                                        i.putExtra("projectId", item.getProjectId());//传值当前项目ID
                                                        i.putIntegerArrayListExtra("ids", new ArrayList<>());
                                                        startActivityForResult(i, Constant.STAFFCODE);
                                                    }
                                                });
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        if (TextUtils.isEmpty((richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "")).trim())) {
                                                            ToastTool.showImgToast(mContext,"请填写内容", R.mipmap.ic_fault_login);
                                                        } else {

                                                            List<Integer> listIds = new ArrayList<>();
                                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                                listIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                            }

                                                            Map<String, Object> map = new LinkedHashMap<>();
                                                            map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                            Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                            //动态评论
                                                            map.put("dynamicId", item.getId());
                                                            map.put("userId", loginSuccessBean.getUserId());//用户ID
                                                            map.put("ateUserId", listIds);//艾特用户ID
                                                            // Indexes the row's model with the nested adapter's
                                                            // position, just as the name-tap reply does.
                                                            map.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());//动态评论ID
                                                            Log.e("回复内容是", new Gson().toJson(map) + "xxxx");
                                                            Boolean is_demo = SaveUtils.getis_Demo();
                                                            if (is_demo != null) {
                                                                if (is_demo) {
                                                                }
                                                            }
                                                            OkGo.<String>post("http://www.project-server.example/api/" + "plan/dynamic/comment/insert")
                                                                    .upRequestBody(RequestbodyTool.getBody(map))
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String body = response.body();
                                                                            OkgoDynamicReplyInfoBean ob = new Gson().fromJson(body, OkgoDynamicReplyInfoBean.class);
                                                                            if (ob.getStatusCode() == 200) {
                                                                                Log.e("回复", "回复成功！" + response.body().toString());
                                                                                OkgoDynamicReplyInfoBean.DataBean dataBean = ob.getData();
                                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                                oneLevelCommentsBean.setCommentId(dataBean.getCommentId());
                                                                                oneLevelCommentsBean.setContent(dataBean.getContent());
                                                                                oneLevelCommentsBean.setUserId(dataBean.getUserId());
                                                                                oneLevelCommentsBean.setUserName(dataBean.getUserName());
                                                                                oneLevelCommentsBean.setResponseUserId(dataBean.getResponseUserId());
                                                                                oneLevelCommentsBean.setResponseUserName(dataBean.getResponseUserName());
                                                                                item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                                notifyDataSetChanged();
                                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                            rv_commentslist.setVisibility(View.VISIBLE);
                                                                            } else {
                                                                                ToastTool.showImgToast(mContext, ob.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }

                                                                    });

                                                            dialog.dismiss();
                                                        }


                                                    }
                                                });

                                                // Same 100 ms and 300 ms timing as the name-tap
                                                // reply, with the comment row's position and height
                                                // measured instead.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int[] location = new int[2];
                                                        ll_comment_user.getLocationInWindow(location);
                                                        Log.e("窗体内绝对坐标", location[1] + "----" + rv_commentslist.getHeight());
                                                        int[] location2 = new int[2];
                                                        ll_comment_user.getLocationOnScreen(location2);
                                                        Log.e("屏幕内绝对坐标", location2[1] + "----" + rv_commentslist.getHeight());
                                                        InputMethodManager imm = (InputMethodManager) (mContext.getSystemService(Activity.INPUT_METHOD_SERVICE));
                                                        // 点击监听的EDITTEXT,显示光标
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int h1 = getWindow().getDecorView().getHeight();
                                                                Rect rect = new Rect();
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                                Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight()+"???");
                                                                Log.e("键盘高度", (h1 - rect.bottom - getSoftButtonsBarHeight()) + "------");
                                                                int h=(h1 - rect.bottom - getSoftButtonsBarHeight());
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));

                                                                rv_commentslist.smoothScrollBy((0), h - WindowUtil.getScreenHeight(mContext, false) + location[1] + ll_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));

                                                            }
                                                        }, 300);

                                                        Log.e("内部recycleView坐标", "getBottom" + ll_comment_user.getBottom() + "----" + ll_comment_user.getTop());

                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0f)
                                        .show(getSupportFragmentManager());


                            }
                            break;
                        }
                    }

                }
            });
            /**
             * 文字内容
             */

            ImageLoader.loadFullRoundCornerImage(RelatedMyDynamicActivity.this, item.getCreateUserHeadImage(), iv_ty_headimg);
            // Manager reports show the progress summary instead of the plan name. The progress
            // text shows the percentage exactly as received.
            if (item.isManagerReport()) {
                ll_pro_summary.setVisibility(View.VISIBLE);
                tv_typlanname.setVisibility(View.GONE);
                TextView progress = helper.getView(R.id.tv_pro_progress);
                TextView updownText = helper.getView(R.id.tv_updown); //升 降
                progress.setText("项目进度：" + item.getProgressProportion() + "%");

                //进度升降
                ImageView  updowniv = helper.getView(R.id.iv_updown);
                // A negative change already carries its minus sign: -5 becomes "-5%" in orange
                // with the down icon. A positive change gains a plus: 3 becomes "+3%" in blue with
                // the up icon. Zero shows "0%" in the hint color with the flat icon.
                if (item.getUpDown() < 0) {
                    updownText.setText(item.getUpDown() + "%");
                    updownText.setTextColor(getResources().getColor(R.color.orange_bg));
                    updowniv.setImageResource(R.mipmap.ic_down);
                } else if (item.getUpDown() > 0) {
                    updownText.setText("+" + item.getUpDown() + "%");
                    updownText.setTextColor(getResources().getColor(R.color.blue_bg));
                    updowniv.setImageResource(R.mipmap.ic_up);
                } else {
                    updownText.setTextColor(getResources().getColor(R.color.text_hint));
                    updowniv.setImageResource(R.mipmap.ic_ping);
                    updownText.setText(item.getUpDown() + "%");
                }
            } else {
                ll_pro_summary.setVisibility(View.GONE);
                // Rows that are not reports show the plan name, or hide the view when the name is
                // empty.
                if (TextUtils.isEmpty(item.getPlanName())) {
                    tv_typlanname.setText("无");
                    tv_typlanname.setVisibility(View.GONE);
                } else {
                    tv_typlanname.setText(item.getPlanName());
                    tv_typlanname.setVisibility(View.VISIBLE);
                }
            }
            // A null short name shows a fallback label; an empty string is shown as it is.
            tv_ty_proname.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());
            // Applies the plan-name rule again for every row. An empty name hides the view. For a
            // manager report with a name, the earlier GONE stays, because this branch only shows
            // names for rows that are not reports.
            if (TextUtils.isEmpty(item.getPlanName())) {
                tv_typlanname.setText("无");
                tv_typlanname.setVisibility(View.GONE);
            } else if (!item.isManagerReport()) {
                tv_typlanname.setText(item.getPlanName());
                tv_typlanname.setVisibility(View.VISIBLE);
            }
            tv_tycontent.setText(item.getContent());
            // The comment button row follows the system flag directly, matching what the system
            // branch set above.
            rl_comments.setVisibility(item.isSystemDynamic() ? View.GONE : View.VISIBLE);
            tv_addtime.setText(item.getAddTimeCn());
            //评论
            List<PraiseBean> mDatas = new ArrayList<>();
            // Shows the comment area when there are likes or comments. Likes only show just the
            // like widget; comments only show just the list; both show both. With neither, the
            // area is hidden.
            if (item.getDynamicLikesVos().size() > 0 || item.getOneLevelComments().size() > 0) {
                ll_comment_all.setVisibility(View.VISIBLE);
                //判断点赞昵称是否展示
                if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                    praise_widget.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.GONE);
                } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                    praise_widget.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                    praise_widget.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                }
                //赞内容
                for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                    // mDatas is built fresh on each bind and captured by the like callbacks, which
                    // add to or remove from it and push it back into the widget.
                    PraiseBean praiseBean = new PraiseBean();
                    praiseBean.userId = item.getDynamicLikesVos().get(i).getUserId();
                    praiseBean.userNick = item.getDynamicLikesVos().get(i).getUserName();
                    mDatas.add(praiseBean);
                }
                // Gives the widget the likers' names for this row; on a recycled holder it
                // replaces the previous row's data.
                praise_widget.setDataByArray(mDatas);
                final PraiseWidget finalPraise_widget = praise_widget;
                // requestLayout is posted 10 ms after setDataByArray, so the widget measures again
                // with its new names.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                finalPraise_widget.requestLayout();

                            }
                        }
                        , 10);
            } else {
                ll_comment_all.setVisibility(View.GONE);
            }
            // The popup is created once per bind, so each row's comment button opens a popup tied
            // to that row's item and views.
            iv_tyconment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommentPopup.showPopupWindow(v);
                }
            });

            // Sets the popup label to the cancel text when the logged-in user is among the likers.
            // Otherwise the label keeps whatever CommentPopup starts with, which the like handler
            // compares with "赞".
            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                try {
                    if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                        mCommentPopup.setLikesText("取消");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Handles the popup's like and comment actions for this row; the red packet action
            // does nothing.
            mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
                @Override
                public void onLikeClick(View view, TextView likeText) {
                    Map<String, Object> likeMap = new LinkedHashMap<>();
                    likeMap.put("dynamicId", item.getId());
                    likeMap.put("userId", loginSuccessBean.getUserId());
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo != null) {
                        if (is_demo) {
                        }
                    }
                    // The local label decides which way the change goes. "赞" sends a like; any
                    // other label sends the same request to the same endpoint and, on success,
                    // removes the like locally.
                    if (mCommentPopup.getLikesText().equals("赞")) {
                        OkGo.<String>post("http://www.project-server.example/api/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(likeMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        // On status 200, the user is appended to both the widget
                                        // data and the row's model before any view is touched. The
                                        // model is therefore updated even if the row was recycled
                                        // in the meantime.
                                        if (baseBean.getStatusCode() == 200) {//点赞成功
                                            PraiseBean praiseBean = new PraiseBean();
                                            praiseBean.userId = loginSuccessBean.getUserId();
                                            praiseBean.userNick = loginSuccessBean.getName();
                                            mDatas.add(praiseBean);
                                            TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                            likeUserNamesBean.setName(loginSuccessBean.getName());
                                            likeUserNamesBean.setUserId(loginSuccessBean.getId());
                                            MyDynamicInfoBean.ListBean.DynamicLikesVosBean dynamicLikesVos = new MyDynamicInfoBean.ListBean.DynamicLikesVosBean();
                                            dynamicLikesVos.setUserId(loginSuccessBean.getUserId());
                                            dynamicLikesVos.setUserName(loginSuccessBean.getName());
                                            item.getDynamicLikesVos().add(dynamicLikesVos);
                                            // If the holder now shows another item, or no item,
                                            // the callback stops after updating the model. The
                                            // next bind draws the like from the model.
                                            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;
                                            praise_widget.setVisibility(View.VISIBLE);
                                            praise_widget.setDataByArray(mDatas);
                                            mCommentPopup.setLikesText("取消");
                                            ll_comment_all.setVisibility(View.VISIBLE);
                                            // After a like, the divider and the comment list are
                                            // shown only when comments exist. The like widget and
                                            // the comment area are made visible in either case.
                                            if(item.getOneLevelComments().size()==0){
                                                view_conment.setVisibility(View.GONE);
                                                rv_commentslist.setVisibility(View.GONE);
                                            }else{
                                            view_conment.setVisibility(View.VISIBLE);
                                            rv_commentslist.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });

                    } else {
                        OkGo.<String>post("http://www.project-server.example/api/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(likeMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {
                                            // Removes, by index, the entries whose user id matches
                                            // the logged-in user from both the widget data and the
                                            // row's model.
                                            for (int j = 0; j < mDatas.size(); j++) {
                                                if (loginSuccessBean.getUserId() == (mDatas.get(j).userId)) {//当前用户存在赞内容中
                                                    mDatas.remove(j);
                                                }
                                            }
                                            for (int k = 0; k < item.getDynamicLikesVos().size(); k++) {
                                                if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(k).getUserId()) {
                                                    item.getDynamicLikesVos().remove(k);
                                                }
                                            }

                                            // When no likers remain, the widget is hidden before
                                            // its data is refreshed. The label switches back, so
                                            // the next tap sends a like.
                                            if (mDatas.size() == 0) {
                                                praise_widget.setVisibility(View.GONE);
                                            }
                                            praise_widget.setDataByArray(mDatas);
                                            mCommentPopup.setLikesText("赞");
                                            // Sets the area's layout from what remains. Nothing
                                            // left hides the area. Comments only hide the likes
                                            // and the divider. Likes only hide the comment list.
                                            // Both left show everything.
                                            if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                                                ll_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "1111111111");
                                            }else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0)

                                            {
                                                view_conment.setVisibility(View.GONE);
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praise_widget.setVisibility(View.GONE);
                                                rv_commentslist.setVisibility(View.VISIBLE) ;
                                                Log.e("隐藏哪个", "2222222222");
                                            } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                                                ll_comment_all.setVisibility(View.VISIBLE) ;
                                                praise_widget.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "33333333333");
                                            } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                                                ll_comment_all.setVisibility(View.VISIBLE) ;
                                                praise_widget.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.VISIBLE) ;
                                                Log.e("隐藏哪个", "444444444444");
                                            }else{
                                                ll_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "5555555555");
                                            }
                                        }
                                    }
                                });
                    }
                }

                @Override
                public void onCommentClick(View view) {

                    // Opens the sheet for a new comment on this row. It first records the row's
                    // window position so a later scroll can move the row clear of the input.
                    LinearLayout ll_all = helper.getView(R.id.ll_dynamic);

                    int[] location2 = new int[2];
                    location2[0] = 0;
                    location2[1] = 0;
                    // location2 is read by the delayed runnable about 500 ms later, so it holds
                    // the position from before the keyboard opened.
                    ll_all.getLocationInWindow(location2);
                    Log.e("布局高度--顶部", location2[1] + "---");
                    Log.e("布局高度", ll_all.getHeight() + "--");
                    NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    // This sheet's field becomes the shared richEditTextComent.
                                    // Its container is stored in ll for the three-second log
                                    // below.
                                    richEditTextComent = holder.getView(R.id.edit_input);
                                    TextView tv_send = holder.getView(R.id.tv_send);
                                    ImageView iv_at = holder.getView(R.id.iv_at);
                                    RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                    ll = holder.getView(R.id.ll);
                                    richEditTextComent.setFocusable(true);
                                    richEditTextComent.setFocusableInTouchMode(true);
                                    richEditTextComent.requestFocus();

                                    // 100 ms after the sheet is built, shows the keyboard for the
                                    // field. 400 ms after that, measures the keyboard and scrolls
                                    // the outer list, as long as isEdit is true.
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
                                                        int h1 = getWindow().getDecorView().getHeight();
                                                        Rect rect = new Rect();
                                                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                        Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight() + "???");
                                                        Log.e("键盘高度", (h1 - rect.bottom - getSoftButtonsBarHeight()) + "------状态栏高度" + WindowUtil.getStatusBarHeight(mContext));

                                                        // Keyboard height, computed as in the reply flow:
                                                        // decor height minus visible bottom minus navigation
                                                        // bar.
                                                        int singleLineHeight = (h1 - rect.bottom - getSoftButtonsBarHeight());
                                                        // The scroll equals the row's top plus its height,
                                                        // minus (keyboard height + input height − status bar
                                                        // − 10 dp). For example, with a top of 900, a height
                                                        // of 500, a keyboard of 940, an input of 120, a
                                                        // status bar of 60 and 10 dp as 30 px, the result is
                                                        // 1400 − 970 = 430 px, moving the list up by that
                                                        // much.
                                                        Log.e("滑动高度", (location2[1] + ll_all.getHeight() - (singleLineHeight + richEditTextComent.getHeight())) + "--");
                                                        // 让该条动态的底部滚到评论输入框上方
                                                        rv_dynamic_all.smoothScrollBy(0, location2[1] + ll_all.getHeight() - (singleLineHeight + richEditTextComent.getHeight() - WindowUtil.getStatusBarHeight(mContext)  - WindowUtil.dp2px(mContext, 10)));
                                                    } else {
                                                        Log.e("列表", "还不可滑动");
                                                    }
                                                }
                                            }, 400);
                                        }
                                    }, 100);

                                    List<TopicModel> topics = new ArrayList<>();
                                    List<UserModel> users = new ArrayList<>();
                                    new RichEditBuilder().setEditText(richEditTextComent)
                                            .setTopicModels(topics)//设置默认的话题内容
                                            .setUserModels(users)//设置@人员的默认内容
                                            .setColorAtUser("#3B79A8")//@人员字体高亮颜色
                                            .setColorTopic("#F0F0C0")//话题字体高亮颜色
                                            .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {  //监听，可以转跳，自行实现转跳逻辑
                                                @Override
                                                public void notifyAt() {
                                                }

                                                @Override
                                                public void notifyTopic() {
                                                }
                                            }).builder();
                                    rl_at.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            Intent i = new Intent();
                                            i.setClass(mContext, MissionExecutor.class);
                                            i.putExtra("isAt", true);
                                            i.putExtra("projectId", item.getProjectId());//传值当前项目ID
                                            i.putIntegerArrayListExtra("ids", new ArrayList<>());
                                            startActivityForResult(i, Constant.STAFFCODE);
                                        }
                                    });
                                    // Uses the same empty-text rule as replies. Valid text is
                                    // posted as a new comment without a parent comment id, and the
                                    // sheet is dismissed at once.
                                    tv_send.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (TextUtils.isEmpty((richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "")).trim())) {
                                                ToastTool.showImgToast(mContext,"请填写内容", R.mipmap.ic_fault_login);
                                            } else {

                                                // Joins the mentioned ids with commas and drops the
                                                // trailing one. For example, ids 4 and 9 give "4,9",
                                                // and no mentions give an empty string.
                                                List<UserModel> atUserList = richEditTextComent.getRealUserList();
                                                StringBuffer useStr = new StringBuffer();
                                                for (int i = 0; i < atUserList.size(); i++) {
                                                    UserModel working = atUserList.get(i);

                                                    useStr.append(working.getUser_id() + ",");
                                                }
                                                String useStrNew = "";
                                                if (useStr.length() > 0) {
                                                    useStrNew = useStr.toString().substring(0, useStr.toString().length() - 1);
                                                }

                                                // The ids placed in the request are this numeric
                                                // list, built the same way as for replies.
                                                List<Integer> listIds = new ArrayList<>();
                                                for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                    listIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                }
                                                Map<String, Object> map = new LinkedHashMap<>();
                                                map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                //动态评论
                                                map.put("dynamicId", item.getId());
                                                map.put("userId", loginSuccessBean.getUserId());//用户ID
                                                map.put("ateUserId", listIds);//艾特用户ID
                                                Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                                Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");

                                                Boolean is_demo = SaveUtils.getis_Demo();
                                                if (is_demo != null) {
                                                    if (is_demo) {
                                                    }
                                                }
                                                OkGo.<String>post("http://www.project-server.example/api/" + "plan/dynamic/comment/insert")
                                                        .upRequestBody(RequestbodyTool.getBody(map))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String body = response.body();
                                                                // The body is parsed twice. TyReplyBean supplies the
                                                                // status and the message, and OkgoDynamicInfoBean
                                                                // supplies the new comment's data.
                                                                OkgoDynamicInfoBean ob = new Gson().fromJson(body, OkgoDynamicInfoBean.class);
                                                                TyReplyBean tyReplyBean=new Gson().fromJson(body,TyReplyBean.class);
                                                                if (tyReplyBean.getStatusCode() == 200) {
                                                                    Log.e("评论", "评论成功！");
                                                                    OkgoDynamicInfoBean.DataBean dataBean = ob.getData();
                                                                    MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                    oneLevelCommentsBean.setCommentId(dataBean.getCommentId());
                                                                    oneLevelCommentsBean.setContent(dataBean.getContent());
                                                                    oneLevelCommentsBean.setUserId(dataBean.getUserId());
                                                                    oneLevelCommentsBean.setUserName(dataBean.getUserName());

                                                                    // Appends the new comment without a response user,
                                                                    // so the next bind shows it as type 1. The divider
                                                                    // is shown when likes exist, and
                                                                    // notifyDataSetChanged rebuilds the row.
                                                                    item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                    ll_comment_all.setVisibility(View.VISIBLE);
                                                                    if(item.getDynamicLikesVos().size()>0){
                                                                        view_conment.setVisibility(View.VISIBLE);
                                                                    }
                                                                    notifyDataSetChanged();
                                                                } else {
                                                                    ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                }
                                                            }
                                                        });

                                                dialog.dismiss();
                                            }

                                        }
                                    });
                                }
                            })
                            .setShowBottom(true)
                            .setDimAmount(0f)
                            .show(getSupportFragmentManager());


                    // Three seconds after the sheet opens, logs its container's window position
                    // and height. It reads the shared ll, which is set once the sheet's convert
                    // callback runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            int[] location2 = new int[2];
                            location2[0] = 0;
                            location2[1] = 0;
                            ll.getLocationInWindow(location2);
                            Log.e("View距顶部高度", location2[1] + "---");
                            Log.e("View的自身高度", ll.getHeight() + "---");

                        }
                    }, 3000);
                }

                @Override
                public void onRedPacketClick(View view) {
                }
            });

        }

        /**
         * item文件的点击事件
         *
         * @param fileDetailApden
         */
        private void fileClicks(FileDetailAdapter fileDetailApden, List<EnclosureBean> bindMList) {
            // Only the tile image reacts to taps. The tapped tile's type decides which kind of
            // item is opened, and the list comes from the full attachment set, not the preview.
            fileDetailApden.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int index = 0;
                    if (view.getId() == R.id.iv_enclosure) {
                        EnclosureBean enclosureBean = fileDetailApden.getData().get(position);
                        // A photo opens a picture viewer over every photo of the dynamic.
                        if (enclosureBean.getType() == 0) {
                            ArrayList<LocalMedia> selectList = new ArrayList<>();
                            for (EnclosureBean b : bindMList) {
                                if (b.getType() == 0) {
                                    LocalMedia i = new LocalMedia();
                                    i.setPath(b.getUrl());
                                    selectList.add(i);
                                }
                            }
                            // The start index is where the tapped tile's URL first appears among
                            // the photos. It stays 0 when no match is found.
                            for (int i = 0; i < selectList.size(); i++) {
                                Log.e("图片地址对比", enclosureBean.getUrl() + "------" + selectList.get(i).getPath());
                                if (enclosureBean.getUrl().equals(selectList.get(i).getPath())) {
                                    index = i;
                                    break;
                                }
                            }
                            FileTools.visitPics((Activity) mContext, index, selectList);
                        } else if (enclosureBean.getType() == 1) {
                            // A video passes every video URL to the player, each with its title
                            // after a fixed prefix is removed and whitespace trimmed.
                            ArrayList<String> urls = new ArrayList<>();
                            ArrayList<String> titles = new ArrayList<>();
                            for (EnclosureBean b : bindMList) {
                                if (b.getType() == 1) {
                                    urls.add(b.getUrl());
                                    titles.add(b.getTilte().replace("http://www.project-server.example/api/", "").trim());
                                }
                            }
                            FileTools.visitVideos((Activity) mContext, urls, titles);
                        } else if (enclosureBean.getType() == 2) {
                            // A file passes every file URL and its title, unchanged, to the file
                            // viewer.
                            ArrayList<String> urls = new ArrayList<>();
                            ArrayList<String> titles = new ArrayList<>();
                            for (EnclosureBean b : bindMList) {
                                if (b.getType() == 2) {
                                    urls.add(b.getUrl());
                                    titles.add(b.getTilte());
                                }
                            }
                            FileTools.visisFiles((Activity) mContext, urls, titles);
                        }
                    }
                }
            });
        }
    }
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
    /**
     * Inserts each chosen user as a mention in the comment field built most recently, then toggles
     * the keyboard after 50 ms. Nothing happens if no sheet has created the field yet.
     */
    public void addNoticeUser(List<UserModel> list) {
        if (richEditTextComent != null) {
            for (int i = 0; i < list.size(); i++) {
                richEditTextComent.resolveAtResult(list.get(i));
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

    /**
     * Gate for the scroll in the new-comment flow; the delayed scroll runs only while this is
     * true.
     */
    private Boolean isEdit = true;
    /**
     * Last picker result, with names and ids kept in parallel lists at matching indexes. Both
     * lists are replaced on each result that includes names.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();
    /**
     * Container of the last new-comment sheet, read only by the delayed log.
     */
    private LinearLayout ll;
    /**
     * Edit field of whichever comment sheet was built last. Each sheet's convert callback writes
     * it; the send handlers, gotEdit and addNoticeUser read it.
     */
    private RichEditText richEditTextComent;

    /**
     * Handles the member picker's result. A missing name list is only logged. A single "NoName"
     * entry just refocuses the field. Otherwise each name is paired with the id at the same index
     * and all are passed to addNoticeUser. A null Intent, as when the picker closes without a
     * result, throws inside the try and is caught.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case Constant.STAFFCODE:
                try {
                    if (data.getStringArrayListExtra("executorName") == null) {
                        Log.e("选人回调了", "一个都没选");
                    } else {
                        executorName = data.getStringArrayListExtra("executorName");
                        executorId = data.getIntegerArrayListExtra("executorId");

                        if (executorName.size() == 1) {
                            if (executorName.get(0).equals("NoName")) {
                                gotEdit();
                            } else {
                                // One name and several names build users the same way. For
                                // example, names [A, B] with ids [7, 12] become mentions with ids
                                // "7" and "12".
                                List<UserModel> users = new ArrayList<>();
                                for (int i = 0; i < executorName.size(); i++) {
                                    UserModel user = new UserModel();
                                    user.setUser_id(executorId.get(i) + "");
                                    user.setUser_name(executorName.get(i));
                                    users.add(user);
                                }
                                addNoticeUser(users);
                            }
                        } else {
                            List<UserModel> users = new ArrayList<>();
                            for (int i = 0; i < executorName.size(); i++) {
                                UserModel user = new UserModel();
                                user.setUser_id(executorId.get(i) + "");
                                user.setUser_name(executorName.get(i));
                                users.add(user);
                            }
                            addNoticeUser(users);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Supplies the layout that holds the refresh layout, the list, the back button and the title
     * bound above.
     */
    @Override
    public int layoutId() {
        return R.layout.activity_related_my_dynamic;
    }
}
