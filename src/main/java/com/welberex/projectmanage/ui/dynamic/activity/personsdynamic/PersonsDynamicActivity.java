/*
 * Shows one user's feed of posts as a paged, pull-to-refresh list, and lets the viewer like,
 * comment on, reply to and delete comments on those posts. initEventAndData reads the user's id
 * and name from the launching Intent and starts a refresh. The refresh and load-more listeners set
 * up in clicks ask the presenter for a page by company id, page number, page size and user id;
 * showDynamicInfo receives the page and showErrorMsg handles a failure. The inner adapter binds
 * each post and posts like, comment, reply and delete requests itself with OkGo, then patches the
 * bound item in place. pageNum, richEditTextComent, ll and isEdit are shared between the list, the
 * dialogs and onActivityResult, which feeds @-mention picks back into the last dialog's input.
 */
package com.welberex.projectmanage.ui.dynamic.activity.personsdynamic;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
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
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.KeyboardControlMnanager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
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

/**
 * The view side of PersonDynamicContract; the presenter behind mPresenter comes from BaseActivity
 * and is wired up in initInject, and the overrides below are the hooks BaseActivity exposes for
 * layout, setup and listeners.
 */
public class PersonsDynamicActivity extends BaseActivity<PersonDynamicPresenter> implements PersonDynamicContract.persondynamicIml {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.rv_dynamic_all)
    RecyclerView rv_dynamic_all;
    /**
     * One SmartRefreshLayout serves both pull-to-refresh and load-more, so finishAll has to stop
     * both indicators whichever one started the request.
     */
    @BindView(R.id.sl_dynamic)
    SmartRefreshLayout sl_dynamic;
    /**
     * Id of the user whose posts are listed, read from the "userId" extra and sent with every page
     * request; it is 0 when the extra is missing.
     */
    private int userId;
    /**
     * Only used to build the title; if the "userName" extra is missing, string concatenation shows
     * the text "null" in front of the suffix.
     */
    private String userName;
    private LinearLayoutManager manager;
    private MyAllDynamicInfoAdapter myAllDynamicInfoAdapter;
    /**
     * Parallel lists filled from the picker result in onActivityResult: index i of executorName
     * belongs to index i of executorId, and the two are zipped into UserModel entries.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();
    /**
     * Read once, when the activity instance is created, and reused for the company id in page
     * requests, the user id in every like or comment payload and the "is this my comment" check.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Points at the input of whichever comment or reply dialog most recently bound its view,
     * because each dialog's convertView reassigns it. gotEdit, addNoticeUser and the send handlers
     * all act on this one field, so an @-pick result always lands in the latest dialog. It stays
     * null until a dialog has been shown.
     */
    private RichEditText richEditTextComent;
    /**
     * Gates the scroll that follows opening the top-level comment dialog. It starts true and is
     * only changed by the listener in initKeyboardHeightObserver: true while the keyboard is
     * shown, false once it hides.
     */
    private Boolean isEdit = true;
    /**
     * Root of the latest top-level comment dialog, captured in its convertView and read by a
     * delayed logging runnable three seconds after the dialog is shown.
     */
    private LinearLayout ll;
    /**
     * 1-based page index. Refresh sets it back to 1, load-more raises it before the request, and
     * showErrorMsg lowers it again so a failed page is asked for once more.
     */
    private int pageNum = 1;
    /**
     * Every request asks for 10 posts per page.
     */
    private int pageSize = 10;

    /**
     * Injection fills mPresenter, so it has to run before any listener calls the presenter.
     */
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_person_dynamic;
    }

    /**
     * Rolls back the optimistic page increment. Example: load-more moves pageNum from 2 to 3; if
     * that request fails it returns to 2, so the next load-more asks for page 3 again. The guard
     * keeps a failed first page at 1.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (pageNum > 1) {
            pageNum--;
        }
        // Goes through hidePro so the refresh or load-more indicator stops on failure as well as
        // on success.
        hidePro();
    }

    /**
     * Adds finishAll to the base progress hiding, so hiding the progress also stops both refresh
     * indicators and shows the empty view when nothing has loaded.
     */
    @Override
    public void hidePro() {
        super.hidePro();
        finishAll();

    }

    @Override
    public void initEventAndData() {
        iv_back.setImageResource(R.mipmap.back);
        // Both extras come from the launching Intent; 0 is the fallback id when the caller passed
        // none.
        userId = getIntent().getIntExtra("userId", 0);
        userName = getIntent().getStringExtra("userName");
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no data; showDynamicInfo fills it page by page.
        myAllDynamicInfoAdapter = new MyAllDynamicInfoAdapter(R.layout.item_myalldynamicinfo, null);
        rv_dynamic_all.setLayoutManager(manager);
        rv_dynamic_all.setAdapter(myAllDynamicInfoAdapter);

        tv_titles.setText(userName + "的动态");
        // The first page is loaded through the same refresh listener as a manual pull, so pageNum
        // is set to 1 and the list cleared by the normal path.
        sl_dynamic.autoRefresh();
    }

    /**
     * Registers the back button and the two paging listeners; both listeners send the same request
     * and differ only in how they change pageNum.
     */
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
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                // The fourth argument is always sent as an empty string from this screen; only
                // pageNum changes between requests.
                mPresenter.getAllDynamicInfo(loginSuccessBean.getCompanyId(), pageNum, pageSize, "", userId);
            }
        });
        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The increment happens before the request because the presenter gets the page
                // number as an argument; showErrorMsg undoes it on failure.
                pageNum++;
                mPresenter.getAllDynamicInfo(loginSuccessBean.getCompanyId(), pageNum, pageSize, "", userId);
            }
        });
    }

    /**
     * Page 1 replaces the list and later pages append. Example: a refresh returns 10 posts and
     * shows 10; a load-more of page 2 adds 10 more and shows 20.
     */
    @Override
    public void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean) {
        if (pageNum == 1) {
            myAllDynamicInfoAdapter.getData().clear();
        }
        // addData appends the page to the adapter's list and notifies it, so items from earlier
        // pages keep their positions.
        myAllDynamicInfoAdapter.addData(myDynamicInfoBean.getList());
    }


    /**
     * Height of the on-screen navigation bar: getMetrics gives the usable height without it,
     * getRealMetrics the full panel height, and the difference is the bar. Example: real 2160 px
     * and usable 2040 px give 120; equal heights give 0. getRealMetrics needs API 17, hence the
     * TargetApi mark.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // The result is never negative; a usable height equal to or above the real height counts
        // as no bar.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Non-static inner adapter, so each bound row can read the activity's login data, window and
     * fragment manager, and can write richEditTextComent and ll.
     */
    class MyAllDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean, BaseViewHolder> {
        private LinearLayoutManager commentManager;
        private TyDynamicCommentAdapter tyCommentAdapter;
        private List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList = new ArrayList<>();

        public MyAllDynamicInfoAdapter(int layoutResId, @Nullable List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one post in five steps: attachment grid, header and type-dependent views, comment
         * list with its tap handling, like widget, and the like/comment popup. Each bind builds
         * new child adapters and a new popup, and network callbacks change the captured item
         * directly.
         */
        @Override
        protected void convert(BaseViewHolder helper, MyDynamicInfoBean.ListBean item) {
            RecyclerView rvTyFile = helper.getView(R.id.rv_tyfile);

            // Each bind gives the attachment grid a fresh 3-column layout and adapter, so cells
            // from a recycled row never carry over; nested scrolling is off so the outer feed
            // handles scrolling.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
            rvTyFile.setLayoutManager(gridLayoutManager);
            rvTyFile.setAdapter(fileDetailAdapter);
            rvTyFile.setNestedScrollingEnabled(false);
            // Any exception while building the attachment lists is printed and binding goes on
            // with the rest of the row.
            try {
                // A null photo, video or file list counts as zero items, so posts without
                // attachments take the photos-only branch with 0 photos.
                int photos = item.getPhotos() == null ? 0 : item.getPhotos().size();
                int videos = item.getVideos() == null ? 0 : item.getVideos().size();
                int files = item.getFiles() == null ? 0 : item.getFiles().size();
                // mList will hold every attachment in the order photos, videos, files; resultList
                // is the capped preview shown in the grid. The full list goes to fileClicks so a
                // tapped preview cell opens the whole set of its type.
                List<EnclosureBean> mList = new ArrayList<>();//全部附件的列表
                List<EnclosureBean> resultList = new ArrayList<>();
                // With both a video and a file the preview fits a 3x3 grid: at most 7 photos, then
                // the first video and the first file. Example: 10 photos, 2 videos and 3 files
                // show 7+1+1 = 9 cells; 5 photos show 5+1+1 = 7.
                if (videos > 0 && files > 0) {
                    if (photos > 7) {
                        //最多显示7张图片,一个视频,一个附件
                        for (int i = 0; i < 7; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            // The thumbnail is taken from photosSmall at the same index as the
                            // full photo, so the two lists are read as parallel.
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            resultList.add(enclosureBean);
                        }
                        // These one-pass loops take only the first video and the first file,
                        // however many the post has.
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            resultList.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            resultList.add(enclosureBean);
                        }
                    } else {
                        for (int i = 0; i < photos; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            resultList.add(enclosureBean);

                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            resultList.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            resultList.add(enclosureBean);
                        }

                    }
                } else if (videos > 0 && files <= 0) {
                    // With videos but no files the cap is 8 photos plus the first video, again 9
                    // cells. Example: 12 photos and 3 videos show 8+1.
                    if (photos >= 8) {
                        //最多显示8个图片,一个视频
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            resultList.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            resultList.add(enclosureBean);
                        }
                    } else {
                        for (int i = 0; i < photos; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            resultList.add(enclosureBean);

                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            resultList.add(enclosureBean);
                        }

                    }

                } else if (videos <= 0 && files > 0) {
                    // With files but no videos the cap is 8 photos plus the first file. Example: 4
                    // photos and 2 files show 4+1 = 5 cells.
                    if (photos >= 8) {
                        //最多显示8个图片,一个附件
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            resultList.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            resultList.add(enclosureBean);
                        }
                    } else {
                        for (int i = 0; i < photos; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            resultList.add(enclosureBean);

                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            resultList.add(enclosureBean);
                        }
                    }
                } else {
                    // With neither videos nor files every photo is shown, with no cap.
                    for (int i = 0; i < photos; i++) {
                        EnclosureBean enclosureBean = new EnclosureBean();
                        enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                        enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                        enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                        enclosureBean.setType(0);
                        resultList.add(enclosureBean);
                    }
                }
                //全部的数据
                for (int i = 0; i < photos; i++) {
                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                    enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                    enclosureBean.setType(0);
                    mList.add(enclosureBean);
                }

                // Unlike the preview, the full list keeps every video and every file, so the
                // viewer opened from a cell can page through all of them.
                for (int i = 0; i < videos; i++) {
                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                    enclosureBean.setType(1);
                    mList.add(enclosureBean);
                }
                for (int i = 0; i < files; i++) {
                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                    enclosureBean.setType(2);
                    mList.add(enclosureBean);
                }


                // The preview fills the grid while the click handler gets the full list; a post
                // with no attachments hides the grid entirely.
                fileDetailAdapter.addData(resultList);
                fileClicks(fileDetailAdapter, mList);
                if (resultList.size() == 0) {
                    rvTyFile.setVisibility(View.GONE);
                } else {
                    rvTyFile.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<PraiseBean> praiseBeans = new ArrayList<>();
            TextView tvTyUserName = helper.getView(R.id.tv_tyusername);
            TextView tvSysNotice = helper.getView(R.id.tv_sys_notice);
            TextView tvTyProMsg = helper.getView(R.id.tv_ty_promsg);
            RelativeLayout rlSys = helper.getView(R.id.rl_sys);
            LinearLayout llProStep = helper.getView(R.id.ll_pro_step);
            RelativeLayout rlComMilepost = helper.getView(R.id.rl_com_milepost);
            TextView tvTyContent = helper.getView(R.id.tv_tycontent);

            RelativeLayout rlComments = helper.getView(R.id.rl_comments);
            LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
            ImageView ivTyHeadImg = helper.getView(R.id.iv_ty_headimg);
            TextView tvComDays = helper.getView(R.id.tv_com_days);
            TextView tvTyProName = helper.getView(R.id.tv_ty_proname);
            TextView tvTyPlanName = helper.getView(R.id.tv_typlanname);

            TextView tvAddTime = helper.getView(R.id.tv_addtime);

            PraiseWidget praiseWidget = helper.getView(R.id.praise_widget);
            RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);

            ImageView ivTyComment = helper.getView(R.id.iv_tyconment);
            //系统动态
            TextView tvSysName = helper.getView(R.id.tv_sys_name);
            TextView tvSysContent = helper.getView(R.id.tv_sys_content);
            LinearLayout llProSummary = helper.getView(R.id.ll_pro_summary);
            tvSysName.setText(item.getTitle());
            tvSysContent.setText(item.getContent());
            View viewConment = helper.getView(R.id.view_conment);
            // Each bind creates its own popup, so like state and listeners belong to this item
            // only and are rebuilt whenever the row is rebound.
            CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);
            // System posts hide the comment button, progress texts, milestone, content, attachment
            // grid and the whole comment block; this also hides the grid that the attachment step
            // may have just shown.
            if (item.isSystemDynamic()) {
                //系统动态
                tvTyUserName.setText("系统动态");
                ivTyComment.setVisibility(View.GONE);
                tvTyProMsg.setVisibility(View.GONE);
                tvComDays.setVisibility(View.GONE);
                tvSysNotice.setVisibility(View.VISIBLE);
                rlSys.setVisibility(View.VISIBLE);
                llProStep.setVisibility(View.GONE);
                rlComMilepost.setVisibility(View.GONE);
                tvTyContent.setVisibility(View.GONE);
                rvTyFile.setVisibility(View.GONE);
                rlComments.setVisibility(View.GONE);
                ll_comment_all.setVisibility(View.GONE);
            } else {
                ivTyComment.setVisibility(View.VISIBLE);
                tvTyUserName.setText(item.getCreateUserName());
                tvSysNotice.setVisibility(View.GONE);
                tvTyContent.setVisibility(View.VISIBLE);
                rlSys.setVisibility(View.GONE);
                llProStep.setVisibility(View.VISIBLE);
                // Type picks the secondary views: 1 hides the progress message and milestone, 2
                // shows the message, 3 shows the milestone only when planLevel is 1. Other values
                // change neither view.
                switch (item.getType()) {
                    case 1:
                        tvTyProMsg.setVisibility(View.GONE);
                        rlComMilepost.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvTyProMsg.setVisibility(View.VISIBLE);
                        rlComMilepost.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvTyProMsg.setVisibility(View.GONE);
                        if (item.getPlanLevel() == 1) {
                            rlComMilepost.setVisibility(View.VISIBLE);
                        } else {
                            rlComMilepost.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }

                // An overdue post puts "逾期" plus the completion text into the progress message,
                // whose visibility the type switch set; otherwise the message is hidden and the
                // completion text goes to tvComDays.
                if (item.isOverdue()) {
                    tvTyProMsg.setText("逾期" + item.getCompleteTimeCn());
                    tvComDays.setVisibility(View.GONE);
                } else {
                    tvTyProMsg.setVisibility(View.GONE);
                    tvComDays.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getCompleteTimeCn())) {
                        tvComDays.setText(item.getCompleteTimeCn());
                    } else {
                        tvComDays.setText(item.getCompleteTimeCn());
                    }
                }
            }

            // Converts each first-level comment for TyCommentAdapter: an empty responseUserName
            // makes it type 1, otherwise type 3 with the target user. The commenter's id goes into
            // id and the logged-in user's id into userId; the ownership check in the tap handler
            // reads id.
            List<TyDynamicBean.ListBean.CommentListBean> mLists = new ArrayList<>();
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
                mLists.add(commentListBean);
            }
            // A new comment adapter per bind; its data list is built from
            // item.getOneLevelComments() in the same order, so a position in the adapter is also a
            // position in the item's comment list.
            LinearLayoutManager commentLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_dynamic_ty_comments, null);
            rv_commentslist.setLayoutManager(commentLayoutManager);
            rv_commentslist.setAdapter(tyCommentAdapter);
            tyCommentAdapter.addData(mLists);
            // Tapping a comment row (ll_comment) or its user name (tv_comment_user) runs the same
            // flow: your own comment opens a delete dialog, anyone else's opens a reply dialog
            // anchored on the tapped view.
            tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    switch (view.getId()) {
                        case R.id.ll_comment:
                            LinearLayout ll_comment_user = (LinearLayout) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            // Ownership is decided by comparing the logged-in user id with the
                            // commenter id stored at conversion time.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                // Delete confirmation at the bottom with a light dim; cancel only
                                // dismisses it.
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, mBaseNiceDialog dialog) {
                                                TextView tvDelContentMsg = (TextView) holder.getView(R.id.tv_del_contentmsg);
                                                TextView tvDelCancel = (TextView) holder.getView(R.id.tv_del_cancel);
                                                tvDelCancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //取消删除
                                                        dialog.dismiss();
                                                    }
                                                });

                                                tvDelContentMsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The dialog closes before the request, so the user
                                                        // gets feedback only from the list change or a
                                                        // toast.
                                                        dialog.dismiss();
                                                        //删吧
                                                        LinkedHashMap<String, Object> mLinkedHashMap = new LinkedHashMap<>();
                                                        // The server needs only the comment id, read from
                                                        // the adapter entry at the tapped position.
                                                        mLinkedHashMap.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());

                                                        String mURL = "http://www.server.example/app/plan/dynamic/comment/delete";
                                                        OkGo.<String>post(mURL)
                                                                .upRequestBody(RequestbodyTool.getBody(mLinkedHashMap))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        // An empty body is ignored; otherwise the status
                                                                        // code decides between removing the comment and
                                                                        // showing the server message.
                                                                        String mOkGoUpdateTokenInfo = response.body().toString();
                                                                        if (!TextUtils.isEmpty(mOkGoUpdateTokenInfo)) {
                                                                            OkBaseBean mOkBaseBean = new Gson().fromJson(mOkGoUpdateTokenInfo, OkBaseBean.class);
                                                                            if (mOkBaseBean.getStatusCode() == 200) {
                                                                                // The comment is removed from both the item and the
                                                                                // adapter at the same index, so a later rebind,
                                                                                // which rebuilds the adapter from the item, stays
                                                                                // consistent.
                                                                                item.getOneLevelComments().remove(position);
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                                // After a delete: with no comments and no likes the
                                                                                // whole block hides; with no comments but some
                                                                                // likes, only the divider and the comment list hide.
                                                                                if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() == 0 && item.getDynamicLikesVos().size() == 0) {
                                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                                } else if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() != 0) {
                                                                                    viewConment.setVisibility(View.GONE);
                                                                                    rv_commentslist.setVisibility(View.GONE);
                                                                                }
                                                                            } else {
                                                                                ToastTool.showImgToast(PersonsDynamicActivity.this, mOkBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        super.onError(response);
                                                                        // Transport failures show a fixed network-error
                                                                        // toast; the comment stays in place.
                                                                        ToastTool.showImgToast(PersonsDynamicActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                                                    }
                                                                });
                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.3f)

                                        .show(PersonsDynamicActivity.this.getSupportFragmentManager());
                            } else {
                                //且仅自己发布才有权利删除评论
                                Log.e("谁发布的", "其他人发布的====");
                                // Reply dialog. Each convertView rebinds richEditTextComent to
                                // this dialog's input, so an @-pick made from here lands in the
                                // reply being written.
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)     // 设置dialog布局文件
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                //对布局的操作、绑定
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                TextView tvSend = (TextView) holder.getView(R.id.tv_send);
                                                // The hint names the author of the comment being
                                                // answered.
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");

                                                //@功能
                                                RelativeLayout rlAt = holder.getView(R.id.rl_at);
                                                List<TopicModel> topicModelList = new ArrayList<>();
                                                List<UserModel> userModelList = new ArrayList<>();

                                                // The rich editor starts with empty topic and user
                                                // lists and no-op jump callbacks; mentions are only
                                                // added through the rl_at picker and addNoticeUser.
                                                new RichEditBuilder()
                                                        .setEditText(richEditTextComent)
                                                        .setTopicModels(topicModelList)
                                                        .setUserModels(userModelList)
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

                                                rlAt.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //跳转@的人列表
                                                        Intent intent = new Intent();
                                                        // Opens the staff picker in mention mode for this
                                                        // post's project with no preselected ids; its result
                                                        // comes back to onActivityResult under STAFFCODE.
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt", true);
                                                        intent.putExtra("projectId", item.getProjectId());
                                                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        startActivityForResult(intent, Constant.STAFFCODE);
                                                    }
                                                });
                                                tvSend.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //发送评论并回调刷新
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        // Sending requires the trimmed input to be
                                                        // non-empty; otherwise a "请填写内容" toast is shown and
                                                        // nothing is sent.
                                                        if (!TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            List<Integer> userIds = new ArrayList<>();
                                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                                // Each mentioned user's string id becomes an
                                                                // Integer; Integer.valueOf throws
                                                                // NumberFormatException if an id is not numeric.
                                                                userIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                            }
                                                            // The reply payload is content, post id, sender id,
                                                            // mentioned ids and, unlike a top-level comment, the
                                                            // id of the comment being answered.
                                                            LinkedHashMap<String, Object> mPostAddLinkedHashMap = new LinkedHashMap<>();
                                                            mPostAddLinkedHashMap.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                            Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                            mPostAddLinkedHashMap.put("dynamicId", item.getId());
                                                            mPostAddLinkedHashMap.put("userId", loginSuccessBean.getUserId());
                                                            mPostAddLinkedHashMap.put("ateUserId", userIds);
                                                            // Indexes the item's comment list with the adapter
                                                            // position, which relies on the one-to-one order set
                                                            // up when the adapter was filled.
                                                            mPostAddLinkedHashMap.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                            Log.e("回复内容是", new Gson().toJson(mPostAddLinkedHashMap) + "xxxx");

                                                            SaveUtils.getis_Demo();
                                                            String mURL = "http://www.server.example/app/" + "plan/dynamic/comment/insert";
                                                            OkGo.<String>post(mURL)
                                                                    .upRequestBody(RequestbodyTool.getBody(mPostAddLinkedHashMap))
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String replyBackinfo = response.body();
                                                                            OkgoDynamicReplyInfoBean replyInfoBean = new Gson().fromJson(replyBackinfo, OkgoDynamicReplyInfoBean.class);
                                                                            if (replyInfoBean.getStatusCode() == 200) {
                                                                                //回复成功
                                                                                Log.e("回复", "回复成功！" + response.body().toString());
                                                                                OkgoDynamicReplyInfoBean.DataBean okgodata = replyInfoBean.getData();
                                                                                // The new comment is built from the server response,
                                                                                // including the responded-to user, so on rebind it
                                                                                // turns into a type-3 reply entry.
                                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                                oneLevelCommentsBean.setCommentId(okgodata.getCommentId());
                                                                                oneLevelCommentsBean.setContent(okgodata.getContent());
                                                                                oneLevelCommentsBean.setUserId(okgodata.getUserId());
                                                                                oneLevelCommentsBean.setUserName(okgodata.getUserName());
                                                                                oneLevelCommentsBean.setResponseUserId(okgodata.getResponseUserId());
                                                                                oneLevelCommentsBean.setResponseUserName(okgodata.getResponseUserName());
                                                                                item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                                // Rebinding the outer adapter rebuilds this row's
                                                                                // comment adapter from the updated item, so the
                                                                                // reply appears without a page reload.
                                                                                notifyDataSetChanged();
                                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                                rv_commentslist.setVisibility(View.VISIBLE);
                                                                            } else {
                                                                                ToastTool.showImgToast(mContext, replyInfoBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    });
                                                            // The dialog closes as soon as the request is sent,
                                                            // not when the response arrives.
                                                            dialog.dismiss();
                                                        } else {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                        }
                                                    }
                                                });
                                                // After 100 ms the dialog is laid out: the tapped
                                                // view's position is read and the keyboard
                                                // requested, and a further 300 ms later the keyboard
                                                // height is measured and the comment list scrolled.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        //计算回复布局在屏幕哪个部分
                                                        int[] locations = new int[2];
                                                        ll_comment_user.getLocationInWindow(locations);
                                                        Log.e("窗体内绝对坐标", locations[1] + "----" + rv_commentslist.getHeight());
                                                        int[] location1 = new int[2];
                                                        ll_comment_user.getLocationOnScreen(location1);
                                                        Log.e("屏幕内绝对坐标", location1[1] + "----" + rv_commentslist.getHeight());
                                                        //打开软键盘
                                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int heights = getWindow().getDecorView().getHeight();
                                                                Rect rectf = new Rect();
                                                                //取得窗口可见区域
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rectf);
                                                                Log.e("可见XXXXX高度", rectf.bottom + getSoftButtonsBarHeight() + "???");
                                                                Log.e("键盘高度", heights - rectf.bottom - getSoftButtonsBarHeight() + "------");
                                                                // Keyboard height = decor height − bottom of the
                                                                // visible frame − navigation bar. Example: 2160 −
                                                                // 1300 − 0 = 860 px.
                                                                int hs = heights - rectf.bottom - getSoftButtonsBarHeight();
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                                // Scroll = keyboard height − usable screen height +
                                                                // tapped view's top + its height + 56 dp. Example:
                                                                // 860 − 2040 + 1500 + 60 + 168 (56 dp at 3x) = 548
                                                                // px, applied to this row's comment list.
                                                                rv_commentslist.smoothScrollBy(0, hs - WindowUtil.getScreenHeight(mContext, false) + locations[1] + ll_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }, 300);
                                                        Log.e("内部recycleView坐标", "getBottom" + ll_comment_user.getBottom() + "----" + ll_comment_user.getTop());
                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0)
                                        .show(PersonsDynamicActivity.this.getSupportFragmentManager());
                            }
                            break;
                        // Same delete-or-reply flow as a tap on the row, anchored on the name
                        // text; only the anchor view and the delete dialog's dim amount differ.
                        case R.id.tv_comment_user:
                            TextView tv_comment_user = (TextView) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                // Same delete request and local removal as above; this delete
                                // dialog leaves the background undimmed.
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, mBaseNiceDialog dialog) {
                                                TextView tvDelContentMsg = (TextView) holder.getView(R.id.tv_del_contentmsg);
                                                TextView tvDelCancel = (TextView) holder.getView(R.id.tv_del_cancel);
                                                tvDelCancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //取消删除
                                                        dialog.dismiss();
                                                    }
                                                });

                                                tvDelContentMsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                        //删吧
                                                        LinkedHashMap<String, Object> mLinkedHashMap = new LinkedHashMap<>();
                                                        mLinkedHashMap.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());

                                                        String mURL = "http://www.server.example/app/plan/dynamic/comment/delete";
                                                        OkGo.<String>post(mURL)
                                                                .upRequestBody(RequestbodyTool.getBody(mLinkedHashMap))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String mOkGoUpdateTokenInfo = response.body().toString();
                                                                        if (!TextUtils.isEmpty(mOkGoUpdateTokenInfo)) {
                                                                            OkBaseBean mOkBaseBean = new Gson().fromJson(mOkGoUpdateTokenInfo, OkBaseBean.class);
                                                                            if (mOkBaseBean.getStatusCode() == 200) {
                                                                                // Item list and adapter list are trimmed at the same
                                                                                // index to stay in step, as in the row-tap branch.
                                                                                item.getOneLevelComments().remove(position);
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                                if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() == 0 && item.getDynamicLikesVos().size() == 0) {
                                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                                } else if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() != 0) {
                                                                                    viewConment.setVisibility(View.GONE);
                                                                                    rv_commentslist.setVisibility(View.GONE);
                                                                                }
                                                                            } else {
                                                                                ToastTool.showImgToast(PersonsDynamicActivity.this, mOkBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        super.onError(response);
                                                                        ToastTool.showImgToast(PersonsDynamicActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                                                    }
                                                                });
                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0)
                                        .show(PersonsDynamicActivity.this.getSupportFragmentManager());
                            } else {
                                //且仅自己发布才有权利删除评论
                                Log.e("谁发布的", "其他人发布的====");
                                // Reply dialog for a name tap; it rebinds richEditTextComent just
                                // like the row-tap version.
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)     // 设置dialog布局文件
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                //对布局的操作、绑定
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                TextView tvSend = (TextView) holder.getView(R.id.tv_send);
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");

                                                //@功能
                                                RelativeLayout rlAt = holder.getView(R.id.rl_at);
                                                List<TopicModel> topicModelList = new ArrayList<>();
                                                List<UserModel> userModelList = new ArrayList<>();

                                                new RichEditBuilder()
                                                        .setEditText(richEditTextComent)
                                                        .setTopicModels(topicModelList)
                                                        .setUserModels(userModelList)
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

                                                rlAt.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //跳转@的人列表
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt", true);
                                                        intent.putExtra("projectId", item.getProjectId());
                                                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        startActivityForResult(intent, Constant.STAFFCODE);
                                                    }
                                                });
                                                tvSend.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        //发送评论并回调刷新
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        if (!TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            List<Integer> userIds = new ArrayList<>();
                                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                                userIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                            }
                                                            LinkedHashMap<String, Object> mPostAddLinkedHashMap = new LinkedHashMap<>();
                                                            mPostAddLinkedHashMap.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                            Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                            mPostAddLinkedHashMap.put("dynamicId", item.getId());
                                                            mPostAddLinkedHashMap.put("userId", loginSuccessBean.getUserId());
                                                            mPostAddLinkedHashMap.put("ateUserId", userIds);
                                                            // Reply target comes from the item's list at the
                                                            // adapter position, relying on the same order as the
                                                            // comment adapter.
                                                            mPostAddLinkedHashMap.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                            Log.e("回复内容是", new Gson().toJson(mPostAddLinkedHashMap) + "xxxx");

                                                            SaveUtils.getis_Demo();
                                                            String mURL = "http://www.server.example/app/" + "plan/dynamic/comment/insert";
                                                            OkGo.<String>post(mURL)
                                                                    .upRequestBody(RequestbodyTool.getBody(mPostAddLinkedHashMap))
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String replyBackinfo = response.body();
                                                                            OkgoDynamicReplyInfoBean replyInfoBean = new Gson().fromJson(replyBackinfo, OkgoDynamicReplyInfoBean.class);
                                                                            if (replyInfoBean.getStatusCode() == 200) {
                                                                                //回复成功
                                                                                Log.e("回复", "回复成功！" + response.body().toString());
                                                                                OkgoDynamicReplyInfoBean.DataBean okgodata = replyInfoBean.getData();
                                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                                oneLevelCommentsBean.setCommentId(okgodata.getCommentId());
                                                                                oneLevelCommentsBean.setContent(okgodata.getContent());
                                                                                oneLevelCommentsBean.setUserId(okgodata.getUserId());
                                                                                oneLevelCommentsBean.setUserName(okgodata.getUserName());
                                                                                oneLevelCommentsBean.setResponseUserId(okgodata.getResponseUserId());
                                                                                oneLevelCommentsBean.setResponseUserName(okgodata.getResponseUserName());
                                                                                item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                                // Rebinding rebuilds the comment list from the item,
                                                                                // so the new reply shows without another request.
                                                                                notifyDataSetChanged();
                                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                                rv_commentslist.setVisibility(View.VISIBLE);
                                                                            } else {
                                                                                ToastTool.showImgToast(mContext, replyInfoBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    });
                                                            dialog.dismiss();
                                                        } else {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                        }
                                                    }
                                                });
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        //计算回复布局在屏幕哪个部分
                                                        int[] locations = new int[2];
                                                        tv_comment_user.getLocationInWindow(locations);
                                                        Log.e("窗体内绝对坐标", locations[1] + "----" + rv_commentslist.getHeight());
                                                        int[] location1 = new int[2];
                                                        tv_comment_user.getLocationOnScreen(location1);
                                                        Log.e("屏幕内绝对坐标", location1[1] + "----" + rv_commentslist.getHeight());
                                                        //打开软键盘
                                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Same keyboard-height measure as above: decor
                                                                // height minus visible bottom minus navigation bar.
                                                                int heights = getWindow().getDecorView().getHeight();
                                                                Rect rectf = new Rect();
                                                                //取得窗口可见区域
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rectf);
                                                                Log.e("可见XXXXX高度", rectf.bottom + getSoftButtonsBarHeight() + "???");
                                                                Log.e("键盘高度", heights - rectf.bottom - getSoftButtonsBarHeight() + "------");
                                                                int hs = heights - rectf.bottom - getSoftButtonsBarHeight();
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                                // Same scroll formula as the row-tap branch, but
                                                                // built from the name text's window position and
                                                                // height.
                                                                rv_commentslist.smoothScrollBy(0, hs - WindowUtil.getScreenHeight(mContext, false) + locations[1] + tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }, 300);
                                                        Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());
                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0)
                                        .show(PersonsDynamicActivity.this.getSupportFragmentManager());
                            }
                            break;
                    }

                }
            });
            // System posts load a system image with an empty address; user posts load the poster's
            // head image with fully rounded corners.
            if (item.isSystemDynamic()) {
                ImageLoader.loadSystemImage(PersonsDynamicActivity.this, "", ivTyHeadImg);
            } else {
                ImageLoader.loadFullRoundCornerRecImage(PersonsDynamicActivity.this, item.getCreateUserHeadImage(), ivTyHeadImg);
            }
            // Manager reports show a progress summary instead of the plan name. upDown picks sign,
            // color and arrow: −3 shows "-3%" orange with a down icon, 5 shows "+5%" blue with an
            // up icon, 0 shows "0%" in hint color.
            if (item.isManagerReport()) {
                llProSummary.setVisibility(View.VISIBLE);

                tvTyPlanName.setVisibility(View.GONE);
                TextView tvProProgress = helper.getView(R.id.tv_pro_progress);
                TextView tvUpDown = helper.getView(R.id.tv_updown);
                tvProProgress.setText("项目进度：" + item.getProgressProportion() + "%");
                ImageView ivUpDown = helper.getView(R.id.iv_updown);
                if (item.getUpDown() < 0) {
                    tvUpDown.setText(item.getUpDown() + "%");
                    tvUpDown.setTextColor(getResources().getColor(R.color.orange_bg));
                    ivUpDown.setImageResource(R.mipmap.ic_down);
                } else if (item.getUpDown() > 0) {
                    tvUpDown.setText("+" + item.getUpDown() + "%");
                    tvUpDown.setTextColor(getResources().getColor(R.color.blue_bg));
                    ivUpDown.setImageResource(R.mipmap.ic_up);
                } else {
                    tvUpDown.setTextColor(getResources().getColor(R.color.text_hint));
                    ivUpDown.setImageResource(R.mipmap.ic_ping);
                    tvUpDown.setText(item.getUpDown() + "%");
                }
            } else {
                llProSummary.setVisibility(View.GONE);
                // An empty plan name hides the plan label.
                if (TextUtils.isEmpty(item.getPlanName())) {
                    tvTyPlanName.setText("无");
                    tvTyPlanName.setVisibility(View.GONE);
                } else {
                    tvTyPlanName.setText(item.getPlanName());
                    tvTyPlanName.setVisibility(View.VISIBLE);
                }
            }
            // A null short project name shows the placeholder "无归属项目".
            tvTyProName.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());
            tvTyContent.setText(item.getContent());
            rlComments.setVisibility(item.isSystemDynamic() ? View.GONE : View.VISIBLE);

            tvAddTime.setText(item.getAddTimeCn());
            // Comment block visibility: nothing shows with neither likes nor comments; otherwise
            // the block shows, and the like widget and comment list each show only when their own
            // list is non-empty.
            if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                    ll_comment_all.setVisibility(View.GONE);
                } else {
                    ll_comment_all.setVisibility(View.VISIBLE);
                }
            } else {
                ll_comment_all.setVisibility(View.VISIBLE);
                if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                    praiseWidget.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.GONE);
                } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                    praiseWidget.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                    praiseWidget.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                }
                // Every like becomes a PraiseBean (id and name) for the like widget; this same
                // list is later changed by the like and unlike callbacks.
                for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                    PraiseBean praiseBean = new PraiseBean();
                    praiseBean.userId = item.getDynamicLikesVos().get(i).getUserId();
                    praiseBean.userNick = item.getDynamicLikesVos().get(i).getUserName();
                    praiseBeans.add(praiseBean);
                }
                praiseWidget.setDataByArray(praiseBeans);
                final PraiseWidget praise_widget = praiseWidget;
                // The widget's layout is requested again 10 ms after its data is set, on a later
                // main-thread pass.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        praise_widget.requestLayout();
                    }
                }, 10);
            }

            //动态评论
            ivTyComment.setOnClickListener(new View.OnClickListener() {
                // The comment button opens this row's popup, whose like and comment callbacks are
                // registered below.
                @Override
                public void onClick(final View view) {
                    mCommentPopup.showPopupWindow(view);
                }
            });
            // If the logged-in user is among the likers the popup label becomes "取消", which later
            // makes a tap send an unlike; otherwise the popup keeps its initial label.
            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                try {
                    if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                        mCommentPopup.setLikesText("取消");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Final aliases so the network callbacks below can reach this bind's like list, like
            // widget and comment list.
            final List<PraiseBean> LikeBeans = praiseBeans;
            final PraiseWidget praise_widget = praiseWidget;
            final RecyclerView rvCommentsFinal = rv_commentslist;
            mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
                @Override
                public void onLikeClick(View commentView, final TextView likesTextView) {
                    // Like and unlike use the same endpoint and payload (post id and user id); the
                    // popup's current label decides which local update follows a 200 response.
                    LinkedHashMap<String, Object> mLinkedHashMap = new LinkedHashMap<>();
                    mLinkedHashMap.put("dynamicId", item.getId());
                    mLinkedHashMap.put("userId", loginSuccessBean.getUserId());
                    SaveUtils.getis_Demo();
                    String mURL = "http://www.server.example/app/" + "plan/dynamic/likes/likes";

                    // The label "赞" means not yet liked, so this branch adds a like; any other
                    // label takes the unlike branch.
                    if (mCommentPopup.getLikesText().equals("赞")) {
                        OkGo.<String>post(mURL)
                                .upRequestBody(RequestbodyTool.getBody(mLinkedHashMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);

                                        if (baseBean.getStatusCode() == 200) {
                                            //点赞成功
                                            PraiseBean praiseBean = new PraiseBean();
                                            praiseBean.userId = loginSuccessBean.getUserId();
                                            praiseBean.userNick = loginSuccessBean.getName();
                                            // The new like is added both to the widget's list and
                                            // to the item, so the state survives a rebind.
                                            LikeBeans.add(praiseBean);
                                            TyDynamicBean.ListBean.LikeUserNamesBean tyDynamicBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                            tyDynamicBean.setName(loginSuccessBean.getName());
                                            tyDynamicBean.setUserId(loginSuccessBean.getId());
                                            MyDynamicInfoBean.ListBean.DynamicLikesVosBean dynamicLikesVosBean = new MyDynamicInfoBean.ListBean.DynamicLikesVosBean();
                                            dynamicLikesVosBean.setUserId(loginSuccessBean.getUserId());
                                            dynamicLikesVosBean.setUserName(loginSuccessBean.getName());
                                            item.getDynamicLikesVos().add(dynamicLikesVosBean);
                                            // The item is updated even if the row has scrolled
                                            // away; view updates are skipped when the holder is
                                            // detached or now shows another item, and the next
                                            // bind shows the new like.
                                            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || mData.get(helper.getAdapterPosition()) != item) return;
                                            praise_widget.setVisibility(View.VISIBLE);
                                            praise_widget.setDataByArray(LikeBeans);
                                            mCommentPopup.setLikesText("取消");
                                            ll_comment_all.setVisibility(View.VISIBLE);
                                            if (item.getOneLevelComments().size() == 0) {
                                                rvCommentsFinal.setVisibility(View.GONE);
                                            } else {
                                                rvCommentsFinal.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });

                    } else {
                        //点过赞,准备取消
                        OkGo.<String>post(mURL)
                                .upRequestBody(RequestbodyTool.getBody(mLinkedHashMap))
                                .execute(new StringCallback() {
                                    // Unlike callback: on 200 every like by the logged-in user is
                                    // removed from the widget list and from the item, then the
                                    // views are rebuilt from what remains.
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {
                                            //取消成功
                                            for (int i = 0; i < LikeBeans.size(); i++) {
                                                if (loginSuccessBean.getUserId() == LikeBeans.get(i).userId) {
                                                    LikeBeans.remove(i);
                                                }
                                            }
                                            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                                                if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                                                    item.getDynamicLikesVos().remove(i);
                                                }
                                            }
                                            // An empty like list hides the widget before it is
                                            // given the updated data.
                                            if (LikeBeans.size() == 0) {
                                                praise_widget.setVisibility(View.GONE);
                                            }
                                            praise_widget.setDataByArray(LikeBeans);
                                            mCommentPopup.setLikesText("赞");
                                            // Same visibility rules as at bind time, run again
                                            // with the counts left after the unlike.
                                            if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                                                ll_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "1111111111");
                                            } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praise_widget.setVisibility(View.GONE);
                                                rvCommentsFinal.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个", "2222222222");
                                            } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praise_widget.setVisibility(View.VISIBLE);
                                                rvCommentsFinal.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "33333333333");
                                            } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praise_widget.setVisibility(View.VISIBLE);
                                                rvCommentsFinal.setVisibility(View.VISIBLE);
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

                // Top-level comment. The post row's window position is taken before the dialog
                // opens and later used to scroll the feed so the post stays above the keyboard.
                @Override
                public void onCommentClick(View view) {
                    //评论
                    LinearLayout ll_all = helper.getView(R.id.ll_dynamic);
                    // 获取控件在屏幕上的位置
                    int[] location = {0, 0};
                    // location[1] is the row's top in window coordinates; the 400 ms runnable in
                    // the dialog reads it.
                    ll_all.getLocationInWindow(location);
                    Log.e("布局高度--顶部", location[1] + "---");

                    Log.e("布局高度", ll_all.getHeight() + "--");
                    // Comment dialog at the bottom with no dim; convertView rebinds
                    // richEditTextComent and captures ll.
                    NiceDialog.init()
                            .setLayoutId(R.layout.layout_addcomments)     // 设置dialog布局文件
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    //对布局的操作、绑定
                                    richEditTextComent = holder.getView(R.id.edit_input);
                                    TextView tvSend = holder.getView(R.id.tv_send);
                                    ImageView ivAt = holder.getView(R.id.iv_at);
                                    RelativeLayout rlAt = holder.getView(R.id.rl_at);
                                    ll = holder.getView(R.id.ll);

                                    //自动获取焦点并弹出输入法
                                    richEditTextComent.setFocusable(true);
                                    // The input gets focus straight away, the keyboard is
                                    // requested after 100 ms, and the feed scroll runs 400 ms
                                    // after that, only while isEdit is true.
                                    richEditTextComent.setFocusableInTouchMode(true);
                                    richEditTextComent.requestFocus();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            //打开软键盘
                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.showSoftInput(richEditTextComent, 0);

                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (isEdit) {
                                                        //获取软键盘高度,滑动列表让该条动态露出来
                                                        Log.e("列表", "可以滑动了");
                                                        // Keyboard height is computed as in the reply
                                                        // dialogs: decor height − visible bottom −
                                                        // navigation bar.
                                                        int heights = getWindow().getDecorView().getHeight();
                                                        Rect rectf = new Rect();
                                                        //取得窗口可见区域
                                                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rectf);
                                                        Log.e("可见XXXXX高度", rectf.bottom + getSoftButtonsBarHeight() + "???");
                                                        Log.e("键盘高度", heights - rectf.bottom - getSoftButtonsBarHeight() + "------状态栏高度" + WindowUtil.getStatusBarHeight(mContext));
                                                        int hs = heights - rectf.bottom - getSoftButtonsBarHeight();
                                                        Log.e("滑动高度", location[1] + ll_all.getHeight() - (hs + richEditTextComent.getHeight()) + "--");

                                                        // Scroll = row top + row height − (keyboard + input
                                                        // height − status bar − 10 dp). Example: 1200 + 500
                                                        // − (860 + 120 − 72 − 30) = 822 px on the outer
                                                        // feed.
                                                        rv_dynamic_all.smoothScrollBy(0, location[1] + ll_all.getHeight() - (hs + richEditTextComent.getHeight() - WindowUtil.getStatusBarHeight(mContext) - WindowUtil.dp2px(mContext, 10)));
                                                    } else {
                                                        Log.e("列表", "还不可滑动");
                                                    }
                                                }
                                            }, 400);
                                        }
                                    }, 100);
                                    //初始化@
                                    List<TopicModel> topicModelList = new ArrayList<>();
                                    // Same rich-editor setup as the reply dialogs: empty topic and
                                    // user lists, with mentions only added through the picker.
                                    List<UserModel> userModelList = new ArrayList<>();

                                    new RichEditBuilder()
                                            .setEditText(richEditTextComent)
                                            .setTopicModels(topicModelList)
                                            .setUserModels(userModelList)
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
                                    rlAt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //跳转@的人列表
                                            Intent intent = new Intent();
                                            // Same picker launch as for replies; the chosen users
                                            // come back through onActivityResult into this
                                            // dialog's input.
                                            intent.setClass(mContext, MissionExecutor.class);
                                            intent.putExtra("projectId", item.getProjectId());
                                            intent.putExtra("isAt", true);
                                            intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                            startActivityForResult(intent, Constant.STAFFCODE);
                                        }
                                    });
                                    tvSend.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //发送评论并回调刷新
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                return;
                                            }
                                            List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                            StringBuffer executorId = new StringBuffer();
                                            int i = 0;
                                            for (i = 0; i < realUserList.size(); i++) {
                                                executorId.append(realUserList.get(i).getUser_id() + ",");

                                            }
                                            if (executorId.length() > 0) {
                                                executorId.toString().substring(0, executorId.toString().length() - 1);
                                            }
                                            // Mentioned users' ids are sent as a list of Integers;
                                            // a non-numeric id would throw from Integer.valueOf.
                                            List<Integer> userIds = new ArrayList<>();
                                            for (i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                userIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                            }
                                            // No dynamicCommentId here, which is what separates a
                                            // top-level comment from a reply on the same insert
                                            // endpoint.
                                            LinkedHashMap<String, Object> mPostAddLinkedHashMap = new LinkedHashMap<>();
                                            mPostAddLinkedHashMap.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                            mPostAddLinkedHashMap.put("dynamicId", item.getId());
                                            mPostAddLinkedHashMap.put("userId", loginSuccessBean.getUserId());
                                            mPostAddLinkedHashMap.put("ateUserId", userIds);

                                            Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                            Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");

                                            SaveUtils.getis_Demo();
                                            String mURL = "http://www.server.example/app/" + "plan/dynamic/comment/insert";
                                            OkGo.<String>post(mURL)
                                                    .upRequestBody(RequestbodyTool.getBody(mPostAddLinkedHashMap))
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            String replyBackinfo = response.body();
                                                            // The body is parsed twice: TyReplyBean supplies the
                                                            // status code and message, OkgoDynamicInfoBean the
                                                            // new comment's data.
                                                            OkgoDynamicInfoBean mOkgoDynamicInfoBean = new Gson().fromJson(replyBackinfo, OkgoDynamicInfoBean.class);
                                                            TyReplyBean tyReplyBean = new Gson().fromJson(replyBackinfo, TyReplyBean.class);
                                                            if (tyReplyBean.getStatusCode() == 200) {
                                                                //评论成功
                                                                Log.e("评论", "评论成功！" );
                                                                // The added comment carries no responded-to user, so
                                                                // on rebind it becomes a plain type-1 entry.
                                                                OkgoDynamicInfoBean.DataBean dataBean = mOkgoDynamicInfoBean.getData();
                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                oneLevelCommentsBean.setCommentId(dataBean.getCommentId());
                                                                oneLevelCommentsBean.setContent(dataBean.getContent());
                                                                oneLevelCommentsBean.setUserId(dataBean.getUserId());
                                                                oneLevelCommentsBean.setUserName(dataBean.getUserName());
                                                                // Appends to the item and shows the comment block;
                                                                // the adapter refresh then rebuilds this row's
                                                                // comment list.
                                                                item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() >=0) {
                                                                    notifyDataSetChanged();
                                                                } else {
                                                                    notifyDataSetChanged();
                                                                }
                                                            } else {
                                                                ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                            }
                                                        }
                                                    });
                                            // The dialog closes right after sending, before the
                                            // response arrives.
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setShowBottom(true)
                            .setDimAmount(0)
                            .show(PersonsDynamicActivity.this.getSupportFragmentManager());
                    // Three seconds after showing the dialog, logs the window position and height
                    // of its root view, captured in ll by convertView.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] viewLocation = {0, 0};
                            ll.getLocationInWindow(viewLocation);
                            Log.e("View距顶部高度", viewLocation[1] + "---");

                            Log.e("View的自身高度", ll.getHeight() + "---");
                        }
                    }, 3000);
                }

                @Override
                public void onRedPacketClick(View redPacketView) {

                }
            });
        }

        /**
         * Tapping a preview cell opens the viewer for its kind over the full attachment list, not
         * just the capped preview, so hidden items can still be reached.
         */
        private void fileClicks(FileDetailAdapter fileDetailAdapter, final List<EnclosureBean> mList) {
            fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_enclosure:
                            // The tapped entry comes from the grid's own data, the preview list,
                            // while the viewer lists come from mList.
                            EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);
                            if (enclosureBean.getType() == 0) {
                                // Every photo in the full list becomes a LocalMedia with its
                                // full-size URL.
                                ArrayList<LocalMedia> medias = new ArrayList<>();
                                for (EnclosureBean enclosureBean1 : mList) {
                                    if (enclosureBean1.getType() == 0) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(enclosureBean1.getUrl());
                                        medias.add(localMedia);
                                    }
                                }
                                // Start index is the first photo whose URL equals the tapped one,
                                // or 0 if none matches. Example: tapping the third preview photo,
                                // with all photos in the same order, opens the viewer at index 2.
                                int index = 0;
                                for (int i = 0; i < medias.size(); i++) {
                                    Log.e("图片地址对比", enclosureBean.getUrl() + "------" + medias.get(i).getPath());
                                    if (enclosureBean.getUrl().equals(medias.get(i).getPath())) {
                                        index = i;
                                        break;
                                    }
                                }
                                FileTools.visitPics((Activity) mContext, index, medias);
                            } else if (enclosureBean.getType() == 1) {
                                ArrayList<String> urls = new ArrayList<>();
                                ArrayList<String> names = new ArrayList<>();
                                for (EnclosureBean enclosureBean1 : mList) {
                                    if (enclosureBean1.getType() == 1) {
                                        urls.add(enclosureBean1.getUrl());
                                        // Video names have a fixed server-address prefix removed
                                        // from the title before being shown.
                                        names.add(enclosureBean1.getTilte().replace("http://www.server.example/app/", "").trim());
                                    }
                                }
                                FileTools.visitVideos((Activity) mContext, urls, names);
                            } else if (enclosureBean.getType() == 2) {
                                ArrayList<String> urls = new ArrayList<>();
                                ArrayList<String> names = new ArrayList<>();
                                // File entries pass their titles unchanged, together with their
                                // URLs, to the file viewer.
                                for (EnclosureBean enclosureBean1 : mList) {
                                    if (enclosureBean1.getType() == 2) {
                                        urls.add(enclosureBean1.getUrl());
                                        names.add(enclosureBean1.getTilte());
                                    }
                                }
                                FileTools.visisFiles((Activity) mContext, urls, names);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Called on every hidePro, success or failure: it stops both indicators and, when the adapter
     * holds no posts, installs the shared empty view in the list's parent.
     */
    private void finishAll() {
        if (sl_dynamic != null) {
            sl_dynamic.finishRefresh();
            sl_dynamic.finishLoadMore();
        }
        if (myAllDynamicInfoAdapter.getData().size() == 0)
            myAllDynamicInfoAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_dynamic_all.getParent());
    }
    /**
     * Tracks keyboard visibility into isEdit, so the comment dialog's delayed scroll only runs
     * while the keyboard is actually up.
     */
    private void initKeyboardHeightObserver() {
        KeyboardControlMnanager.observerKeyboardVisibleChange(this, new KeyboardControlMnanager.OnKeyboardStateChangeListener() {
            @Override
            public void onKeyboardChange(int keyboardHeight, boolean isVisible) {
                if (isVisible) {
                    //打开
                    isEdit = true;
                } else {
                    //关闭
                    isEdit = false;
                }
            }
        });
    }
    /**
     * Refocuses the current comment input and, after 50 ms, forces the keyboard on; it is reached
     * after the picker returns, by which point a dialog has set richEditTextComent.
     */
    private void gotEdit() {
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //打开软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 50);
    }

    /**
     * Turns each picked user into a mention in the current input, then forces the keyboard back on
     * after 50 ms; nothing happens if no dialog has set the input yet.
     */
    public void addNoticeUser(List<UserModel> mDatas) {
        if (richEditTextComent != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                richEditTextComent.resolveAtResult(mDatas.get(i));
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //打开软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }, 50);
        }
    }
    /**
     * Picker results arrive under STAFFCODE: a null name list means nothing was chosen, a single
     * "NoName" entry only refocuses the input, and otherwise names and ids are zipped by index
     * into UserModels for addNoticeUser. Any exception, such as a null Intent, is printed. Any
     * other request whose result code is REFRESHDY reloads the feed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //@动态评论时响应
        if (requestCode == Constant.STAFFCODE) {
            try {
                if (data.getStringArrayListExtra("executorName") == null) {
                    Log.e("选人回调了", "一个都没选");
                } else {
                    executorName = data.getStringArrayListExtra("executorName");
                    executorId = data.getIntegerArrayListExtra("executorId");

                    if (executorName.size() == 1 && executorName.get(0).equals("NoName")) {
                        //没有选人,直接激活输入框
                        gotEdit();
                    } else {
                        List<UserModel> mDatas = new ArrayList<>();
                        // Names and ids are paired by index, so the two lists from the picker must
                        // be the same length and in the same order.
                        for (int i = 0; i < executorName.size(); i++) {
                            UserModel user = new UserModel();
                            user.setUser_id(executorId.get(i) + "");
                            user.setUser_name(executorName.get(i));
                            mDatas.add(user);
                        }
                        //选择 激活输入框
                        addNoticeUser(mDatas);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == Constant.REFRESHDY) {
            Log.e("更新回调了", "开始回调");
            sl_dynamic.autoRefresh();
        }
    }

    /**
     * Public hook that reloads the feed through the same refresh listener as a user pull.
     */
    public void refreshData() {
        sl_dynamic.autoRefresh();
    }
}
