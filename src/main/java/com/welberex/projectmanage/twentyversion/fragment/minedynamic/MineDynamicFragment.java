/*
 * Shows the signed-in user's posts in a paged list with pull-to-refresh, and lets the user like
 * posts, comment on them, reply to comments and delete their own comments. The refresh and
 * load-more listeners set pageNum and ask mPresenter for a page. The presenter answers through
 * showDynamicInfo, showErrorMsg and hidePro, which replace or append rows and stop the spinners.
 * The inner adapter binds each post and sends like, comment and delete requests itself with OkGo,
 * patching the bound item's lists when one succeeds. The shared richEditTextComent field lets the
 * @-picker result in onActivityResult reach the open comment editor.
 */
package com.welberex.projectmanage.twentyversion.fragment.minedynamic;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.ImageLoader;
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
import com.welberex.projectmanage.ui.event.activity.mywordcircle.MyWorkCircleFragment;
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
 * 我的动态
 */
public class MineDynamicFragment extends BaseFragment<MineDynamicPresenter> implements MineDynamicContract.minedynamicIml {

    /**
     * Refresh container whose two gestures drive paging: pull-down calls the refresh listener and
     * pull-up calls the load-more listener registered in clicks. finishAll stops both animations
     * after every presenter response, whichever gesture started it.
     */
    @BindView(R.id.sl_dynamic_mine)
    SmartRefreshLayout sl_dynamic;

    /**
     * Vertical layout manager for the outer post list, created once in initEventAndData and never
     * replaced.
     */
    private LinearLayoutManager manager;

    /**
     * Outer list of posts. onCommentClick scrolls it with smoothScrollBy so the post being
     * commented on ends up above the comment sheet and keyboard.
     */
    @BindView(R.id.rv_dynamic_all_mine)
    RecyclerView rv_dynamic_all;

    /**
     * Page being requested, starting at 1. Refresh resets it to 1 and load-more increments it
     * before the request. showErrorMsg rolls it back, so a failed load-more is retried with the
     * same number. showDynamicInfo reads it: value 1 means replace the rows, anything higher means
     * append.
     */
    private int pageNum = 1;
    /**
     * Rows per page, sent unchanged with every request for page 1 and for each later page.
     */
    private int pageSize = 10;

    /**
     * Adapter for the outer list, built with null data so it starts empty. The refresh, load-more
     * and delete paths read and change its rows, and the comment callbacks call
     * notifyDataSetChanged on it to rebind whole rows after a new comment is stored.
     */
    private MyMineDynamicInfoAdapter myAllDynamicInfoAdapter;

    /**
     * Session fetched once when the fragment object is built and used for the rest of its life.
     * Its user id fills both user arguments of the page request, is the author of new comments and
     * likes, and is compared with comment author ids to choose between delete and reply.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    /**
     * Root of the most recently opened top-level comment sheet. It is set inside that sheet's
     * convertView and read by the 3000 ms logging task posted in onCommentClick.
     */
    private LinearLayout ll;
    /**
     * Points at the editor of whichever comment sheet was opened last. The reply sheets and the
     * top-level sheet all assign it in their convertView. addNoticeUser and gotEdit act on it when
     * the @-picker returns, and it keeps that reference after the sheet is dismissed.
     */
    private RichEditText richEditTextComent;//评论编辑框

    /**
     * Names returned by the member picker in onActivityResult. Each name pairs with the id at the
     * same index in executorId when UserModels are built.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    /**
     * Ids returned by the member picker, read index by index alongside executorName. The two lists
     * must be the same length, or building the UserModels throws, and the try block in
     * onActivityResult catches that.
     */
    private ArrayList<Integer> executorId = new ArrayList<>();
    /**
     * Checked by the delayed scroll in onCommentClick. It is assigned only here, so the scroll
     * runs every time that timer fires.
     */
    private Boolean isEdit = true;

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine_dynamic;
    }

    /**
     * Injects the dependencies of this fragment, including mPresenter, through the fragment
     * component. The refresh and load-more listeners dereference mPresenter, so injection has to
     * happen before the first refresh fires.
     */
    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    /**
     * Attaches the layout manager and an empty adapter to the post list, then schedules the first
     * load. No data is requested directly here; the first page comes from the refresh listener
     * once autoRefresh runs.
     */
    @Override
    protected void initEventAndData() {
        manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        myAllDynamicInfoAdapter = new MyMineDynamicInfoAdapter(R.layout.item_minealldynamicinfo, null);
        rv_dynamic_all.setLayoutManager(manager);
        rv_dynamic_all.setAdapter(myAllDynamicInfoAdapter);

        // autoRefresh starts the refresh animation and calls the OnRefreshListener set in clicks,
        // and that listener requests page 1. The call is posted on the main thread with a 160 ms
        // delay rather than made inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sl_dynamic.autoRefresh();
            }
        }, 160);

    }

    /**
     * Registers the paging listeners. Both send the company id, the page number, the fixed page
     * size and the session user id twice, once for each user argument of getAllDynamicInfo.
     */
    @Override
    protected void clicks() {
        sl_dynamic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //通知工作圈页面获取最新消息
                for(Fragment fragment: getFragmentManager().getFragments()){
                    if(fragment instanceof MyWorkCircleFragment){
                        ((MyWorkCircleFragment)fragment).getLastestMsg();
                        break;
                    }
                }

                // A refresh always restarts at page 1. When the presenter answers, showDynamicInfo
                // sees 1 and drops the old rows instead of appending to them.
                pageNum = 1;
                mPresenter.getAllDynamicInfo(loginSuccessBean.getCompanyId(), pageNum, pageSize, loginSuccessBean.getUserId(), loginSuccessBean.getUserId());
            }
        });
        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is incremented before the request is made. Example: with page 3
                // showing, load-more asks for page 4; if that request fails, showErrorMsg brings
                // pageNum back to 3, so the next pull-up asks for page 4 again.
                pageNum++;
                mPresenter.getAllDynamicInfo(loginSuccessBean.getCompanyId(), pageNum, pageSize, loginSuccessBean.getUserId(), loginSuccessBean.getUserId());

            }
        });
    }

    /**
     * Presenter error path. The message text is not displayed. pageNum is decremented only above
     * 1, so a failed page-1 refresh stays at 1 and never reaches 0. Spinners are then stopped and
     * the empty view is shown if no rows remain.
     */
    @Override
    public void showErrorMsg(String s) {
        if (pageNum > 1) {
            pageNum--;
        }
        finishAll();
    }

    /**
     * Presenter signal that loading has ended. It stops both spinners and, when the adapter holds
     * no rows, installs the empty view.
     */
    @Override
    public void hidePro() {
        finishAll();
    }



    /**
     * Receives one page of posts. For page 1 the existing rows are discarded first, so a refresh
     * never leaves stale posts; for later pages the list from getList is appended after the
     * current rows. Stopping the spinners is left to hidePro and showErrorMsg.
     */
    @Override
    public void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean) {

        if (pageNum == 1) {
            myAllDynamicInfoAdapter.getData().clear();
        }

        myAllDynamicInfoAdapter.addData(myDynamicInfoBean.getList());

    }

    /**
     * Shared end-of-request step. Calling finishRefresh and finishLoadMore together works
     * whichever gesture started the request. The null check skips the spinner calls when
     * sl_dynamic is not bound.
     */
    private void finishAll() {
        if (sl_dynamic != null) {
            sl_dynamic.finishRefresh();
            sl_dynamic.finishLoadMore();
        }

        if (myAllDynamicInfoAdapter.getData().size() == 0) {
            // The empty view is inflated into the list's parent ViewGroup. BaseQuickAdapter
            // displays it only while the data list is empty, so later rows replace it without
            // further calls here.
            myAllDynamicInfoAdapter.setEmptyView(R.layout.view_empty_dynamic, (ViewGroup) rv_dynamic_all.getParent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the height of the on-screen navigation bar. It is derived as the real display height
     * from getRealMetrics, available from API 17, minus the usable height from getMetrics.
     * Example: real 2340 px and usable 2200 px give 140; with no bar both are equal and the result
     * is 0.
     */
    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        this.getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // The difference is clamped at zero, so the keyboard-height formulas that subtract this
        // value never subtract a negative amount.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * No separate loading view is shown. The refresh layout's own animation is what the user sees
     * while a page loads.
     */
    @Override
    public void showPro() {

    }

    /**
     * Binds one post per row. Each convert call creates new child adapters for attachments and
     * comments and a new CommentPopup, and its listeners capture the bound item and views. Network
     * callbacks therefore update that item's model even if the row has since been recycled for
     * another post.
     */
    class MyMineDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean, BaseViewHolder> {


        private TyDynamicCommentAdapter tyCommentAdapter;
        private LinearLayoutManager commentManager;

        private List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList = new ArrayList<>();


        public MyMineDynamicInfoAdapter(int layoutResId, @Nullable List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binding runs in this order: attachment grid, header and milestone views, comment list
         * and its click flows, avatar, progress badge, likes block, then the popup's like and
         * comment handlers. Every view's visibility is set explicitly, because recycled holders
         * keep what the previous post set.
         */
        @Override
        protected void convert(BaseViewHolder helper, MyDynamicInfoBean.ListBean item) {
            //设置附件图标
            RecyclerView fileRecycler = helper.getView(R.id.rv_tyfile);

            // A new attachment adapter is made for every bind, so a recycled row never shows tiles
            // left by the post it showed before.
            FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);

            //发布动态设置网格布局管理器
            //统计附件数量
            int photos = 0, videos = 0, files = 0, totalFiles = 0;

            // System posts count no attachments. totalFiles is then 0 and getSpan gives 3 columns
            // for an empty grid, which the system branch below hides anyway.
            if (item.isSystemDynamic()) {
                photos = 0;
                videos = 0;
                files = 0;
            } else {
                photos = item.getPhotos() == null ? 0 : item.getPhotos().size();
                videos = item.getVideos() == null ? 0 : item.getVideos().size();
                files = item.getFiles() == null ? 0 : item.getFiles().size();
            }

            // Cell count for choosing columns: every photo is one cell, while all videos together
            // count as one cell and all files together as one cell, because the preview adds at
            // most one video tile and one file tile. Example: 3 photos, 2 videos and 4 files give
            // 3 + 1 + 1 = 5 cells, and getSpan(5) returns 3.
            totalFiles = photos + (videos > 0 ? 1 : 0) + (files > 0 ? 1 : 0);
            fileRecycler.setLayoutManager(new GridLayoutManager(mContext, getSpan(totalFiles)));
            fileRecycler.setAdapter(fileDetailAdapter);
            // Nested scrolling is turned off so a drag that starts on the attachment grid scrolls
            // the outer post list.
            fileRecycler.setNestedScrollingEnabled(false);

            // If any getter or index access in the block throws, the exception is printed and
            // nothing is added to the grid. Its visibility is then left as an earlier binding set
            // it.
            try {
                //判断是否展示附件以及附件排序
                int photo_size = item.getPhotos() == null ? 0 : item.getPhotos().size();
                int video_size = item.getVideos() == null ? 0 : item.getVideos().size();
                int file_size = item.getFiles() == null ? 0 : item.getFiles().size();

                // mList collects every attachment for the full-screen viewers; mFileList is the
                // shorter preview placed in the grid.
                List<EnclosureBean> mList = new ArrayList<>();
                List<EnclosureBean> mFileList = new ArrayList<>();

                //图片、视频、文件都有
                if (video_size > 0 && file_size > 0) {
                    // More than seven photos means at least eight, so only the first seven are
                    // taken to leave the last two slots for the video and file tiles.
                    if (photo_size > 7) {
                        //只添加前七张图片
                        for (int i = 0; i < 7; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            // The thumbnail comes from getPhotosSmall at the same index as the
                            // full photo, so that list must be at least as long as the part of
                            // getPhotos being previewed.
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            // Type codes read by fileClicks: 0 is a photo, 1 a video and 2 a file.
                            // Photo entries are the only ones given a small URL.
                            enclosureBean.setType(0);
                            mFileList.add(enclosureBean);
                        }

                        // Only the first video gets a preview tile. Tapping it opens the viewer
                        // with every video from mList, not just this one.
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            mFileList.add(enclosureBean);
                        }

                        // Only the first file gets a tile. fileClicks passes all files from mList
                        // to the file viewer.
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            mFileList.add(enclosureBean);
                        }
                    } else {
                        //添加全部图片
                        for (int i = 0; i < photo_size; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            mFileList.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            mFileList.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            mFileList.add(enclosureBean);
                        }

                    }

                } else if (video_size > 0 && file_size <= 0) {
                    // Video but no file: eight or more photos are cut to eight, leaving the ninth
                    // slot for the single video tile.
                    if (photo_size >= 8) {
                        //只添加前八张图片
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            mFileList.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            mFileList.add(enclosureBean);
                        }
                    } else {
                        //添加全部图片
                        for (int i = 0; i < photo_size; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            mFileList.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                            enclosureBean.setType(1);
                            mFileList.add(enclosureBean);
                        }
                    }
                } else if (video_size <= 0 && file_size > 0) {
                    // File but no video: eight or more photos are cut to eight, with the file tile
                    // in the ninth slot.
                    if (photo_size >= 8) {
                        //只添加前八张图片
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            mFileList.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            mFileList.add(enclosureBean);
                        }
                    } else {
                        //添加全部图片
                        for (int i = 0; i < photo_size; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            mFileList.add(enclosureBean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                            enclosureBean.setType(2);
                            mFileList.add(enclosureBean);
                        }
                    }
                } else {
                    //添加全部图片
                    for (int i = 0; i < photo_size; i++) {
                        // No video and no file: every photo becomes a tile with no upper limit,
                        // and the column count follows the photo count through getSpan.
                        EnclosureBean enclosureBean = new EnclosureBean();
                        enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                        enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                        enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                        enclosureBean.setType(0);
                        mFileList.add(enclosureBean);
                    }

                }

                //添加全部图片
                for (int i = 0; i < photo_size; i++) {
                    // The full list is built independently of the preview: every photo, then every
                    // video, then every file, in that order. Example: a post with 12 photos shows
                    // 7 or 8 of them in the grid, but the picture viewer can page through all 12.
                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                    enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                    enclosureBean.setType(0);
                    mList.add(enclosureBean);
                }


                //添加全部视频
                for (int i = 0; i < video_size; i++) {
                    // Every video is added here, including those without a preview tile, so the
                    // video viewer receives the complete list.
                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                    enclosureBean.setType(1);
                    mList.add(enclosureBean);
                }

                //添加全部附件
                for (int i = 0; i < file_size; i++) {
                    // Every file is added too; fileClicks filters this list by type when a file
                    // tile is tapped.
                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                    enclosureBean.setType(2);
                    mList.add(enclosureBean);
                }

                // The grid gets the preview list, while the tap handler gets the full list and
                // uses it to open viewers.
                fileDetailAdapter.addData(mFileList);
                fileClicks(fileDetailAdapter, mList);
                // The grid is hidden when there is nothing to preview, so posts without
                // attachments take no extra space.
                if (mFileList.size() == 0) {
                    fileRecycler.setVisibility(View.GONE);
                } else {
                    fileRecycler.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Likers shown by the PraiseWidget. This bind fills it from the item's likes, and the
            // like and unlike callbacks change this same list and pass it to the widget again.
            List<PraiseBean> mDatas = new ArrayList<>();
            //发布人名称
            TextView tv_tyusername = helper.getView(R.id.tv_tyusername);
            //系统通知
            TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
            //计划相关里程碑
            TextView tv_pro_milepost_msg = helper.getView(R.id.tv_ty_promsg);
            //系统动态布局
            RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
            //里程碑计划布局
            LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);
            //含里程碑计划布局
            RelativeLayout rl_com_milepost = helper.getView(R.id.rl_com_milepost);
            //计划内容
            TextView tv_tycontent = helper.getView(R.id.tv_tycontent);
            //点赞评论布局
            RelativeLayout rl_coments = helper.getView(R.id.rl_comments);
            LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
            //头像
            ImageView iv_ty_headimg = helper.getView(R.id.iv_ty_headimg);
            //完成日期剩余天数
            TextView tv_com_days = helper.getView(R.id.tv_com_days);
            //所属项目
            TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
            //所属子计划
            TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
            //发布时间
            TextView tv_addtime = helper.getView(R.id.tv_addtime);
            //赞
            PraiseWidget praiseWidget = helper.getView(R.id.praise_widget);
            //评论列表
            RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
            //评论
            ImageView iv_comment = helper.getView(R.id.iv_tyconment);
            LinearLayout ll_pro_progress = helper.getView(R.id.ll_pro_summary);

            //设置系统信息
            TextView tv_sys_name = helper.getView(R.id.tv_sys_name);
            TextView tv_sys_content = helper.getView(R.id.tv_sys_content);

            // The system title and content are written on every row. Their container rl_sys is
            // visible only in the system-post branch below.
            tv_sys_name.setText(item.getTitle());
            tv_sys_content.setText(item.getContent());

            View view_conment = helper.getView(R.id.view_conment);

            // A new popup for each bind. Its like label is set from the item's likes further down,
            // and onLikeClick uses that label to decide between like and unlike.
            CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);

            //当时系统动态是隐藏评论按钮
            if (item.isSystemDynamic()) {

                // System posts hide the comment icon, milestone views, content, attachment grid
                // and the whole like and comment area, and show the system header instead.
                iv_comment.setVisibility(View.GONE);

                tv_tyusername.setText("系统动态");
                tv_sys_notice.setVisibility(View.VISIBLE);
                tv_pro_milepost_msg.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                rl_com_milepost.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                fileRecycler.setVisibility(View.GONE);
                rl_coments.setVisibility(View.GONE);
                ll_comment_all.setVisibility(View.GONE);


            } else {
                // User posts show the author name, content and milestone row, then pick the
                // milestone views by item type.
                iv_comment.setVisibility(View.VISIBLE);

                tv_tyusername.setText(item.getCreateUserName());
                tv_sys_notice.setVisibility(View.GONE);
                rl_sys.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.VISIBLE);
                ll_pro_step.setVisibility(View.VISIBLE);
                //设置里程碑信息
                switch (item.getType()) {
                    // Type 1 hides both the overdue message and the completion block. Any type
                    // other than 1, 2 or 3 passes through the switch without changing those two
                    // views.
                    case 1:
                        //隐藏过期计划图标、隐藏日期是否完成
                        tv_pro_milepost_msg.setVisibility(View.GONE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                    case 2:
                        //显示过期计划图标、隐藏日期是否完成
                        tv_pro_milepost_msg.setVisibility(View.VISIBLE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                    // Type 3 hides the overdue message and shows the completion block only when
                    // the plan level is 1.
                    case 3:
                        //隐藏过期计划图标、是否展示完成日期
                        tv_pro_milepost_msg.setVisibility(View.GONE);
                        if (item.getPlanLevel() == 1) {
                            rl_com_milepost.setVisibility(View.VISIBLE);
                        } else {
                            rl_com_milepost.setVisibility(View.GONE);
                        }
                        break;
                }

                // This runs after the switch, so overdue status decides the message in the end.
                // Example: a type 2 post that is not overdue has its message shown by the switch
                // and then hidden here, while the remaining-days text is shown.
                if (item.isOverdue()) {
                    //逾期显示
                    tv_pro_milepost_msg.setText(item.getCompleteTimeCn());
                    tv_com_days.setVisibility(View.GONE);
                } else {
                    //没有逾期隐藏
                    tv_pro_milepost_msg.setVisibility(View.GONE);
                    tv_com_days.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getCompleteTimeCn())) {
                        tv_com_days.setText(item.getCompleteTimeCn());
                    } else {
                        tv_com_days.setText(item.getCompleteTimeCn());
                    }
                }
            }


            //一级评论
            List<TyDynamicBean.ListBean.CommentListBean> tyDynamicCommentListBeans = new ArrayList<>();

            // Converts each top-level comment into the bean the comment adapter expects. A comment
            // with a responding user name becomes type 3, which also carries the target user;
            // otherwise it is type 1. Example: a reply from B to A has response name A, so it is
            // type 3 with toUser A.
            for (int i = 0; i < item.getOneLevelComments().size(); i++) {
                TyDynamicBean.ListBean.CommentListBean tyDynamicBean = new TyDynamicBean.ListBean.CommentListBean();
                if (TextUtils.isEmpty(item.getOneLevelComments().get(i).getResponseUserName())) {
                    tyDynamicBean.setType(1);
                } else {
                    tyDynamicBean.setType(3);
                    tyDynamicBean.setToUserId(item.getOneLevelComments().get(i).getResponseUserId());
                    tyDynamicBean.setToUserName(item.getOneLevelComments().get(i).getResponseUserName());
                }
                // The comment id is copied so a delete request can name the comment without going
                // back to the item.
                tyDynamicBean.setCommentId(item.getOneLevelComments().get(i).getCommentId());
                tyDynamicBean.setContent(item.getOneLevelComments().get(i).getContent());
                tyDynamicBean.setAddTime(item.getOneLevelComments().get(i).getAddTime());
                //动态id
                tyDynamicBean.setDynamicId(item.getId());
                //评论人id
                tyDynamicBean.setId(item.getOneLevelComments().get(i).getUserId());
                // setId holds the comment's author and setUserId holds the signed-in user. The
                // click handler compares getId with the session id to decide whether the tapped
                // comment is the user's own.
                tyDynamicBean.setName(item.getOneLevelComments().get(i).getUserName());
                tyDynamicBean.setUserId(loginSuccessBean.getUserId());
                tyDynamicCommentListBeans.add(tyDynamicBean);
            }

            //评论列表Adapter
            LinearLayoutManager commentManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

            // A new comment adapter for every bind, filled from the converted list, so the
            // comments always match the currently bound item.
            TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_dynamic_ty_comments, null);

            rv_commentslist.setLayoutManager(commentManager);
            rv_commentslist.setAdapter(tyCommentAdapter);

            tyCommentAdapter.addData(tyDynamicCommentListBeans);


            // The two handled child views, ll_comment and tv_comment_user, follow the same two
            // flows: the user's own comment opens the delete sheet, anyone else's opens the reply
            // sheet. position indexes the adapter list and also item.getOneLevelComments; the
            // lists were built in the same order, so they line up only while both are changed
            // together.
            tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, final int position) {
                    switch (view.getId()) {
                        //评论
                        case R.id.ll_comment:
                            final LinearLayout ll_comment_user = (LinearLayout) view;

                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            // A comment is treated as the user's own when its author id equals the
                            // session user id.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                // Bottom sheet with no dimming. One text view only dismisses it;
                                // the other dismisses it and sends the delete request.
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                                TextView tv_content = holder.getView(R.id.tv_del_contentmsg);
                                                TextView tv_conform = holder.getView(R.id.tv_del_cancel);
                                                tv_conform.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_content.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();

                                                        //删除评论
                                                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                                                        // The delete request body holds only the comment id,
                                                        // taken from the adapter row at the tapped position.
                                                        linkedHashMap.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());

                                                        OkGo.<String>post("http://www.project-server.example/api/plan/dynamic/comment/delete")
                                                                .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {

                                                                        // An empty response body is ignored, with no toast
                                                                        // and no list change.
                                                                        String b = response.body().toString();
                                                                        if (!TextUtils.isEmpty(b)) {
                                                                            OkBaseBean okBaseBean = new Gson().fromJson(b, OkBaseBean.class);
                                                                            // On status 200 the comment is removed at the same
                                                                            // position from both the item's model and the
                                                                            // adapter list, so a later rebind of the row does
                                                                            // not bring it back.
                                                                            if (okBaseBean.getStatusCode() == 200) {
                                                                                item.getOneLevelComments().remove(position);
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                                // No comments and no likes left: the whole like and
                                                                                // comment area is hidden. No comments but some
                                                                                // likes: only the divider and the comment list are
                                                                                // hidden, and the likes widget stays.
                                                                                if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() == 0 && item.getDynamicLikesVos().size() == 0) {
                                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                                } else if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() != 0) {
                                                                                    view_conment.setVisibility(View.GONE);
                                                                                    rv_commentslist.setVisibility(View.GONE);
                                                                                }
                                                                            } else {

                                                                                // A non-200 status shows the server's message in an
                                                                                // error toast and leaves the lists unchanged.
                                                                                ToastTool.showImgToast(getActivity(), okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        super.onError(response);

                                                                        // Transport failures show a generic network-error
                                                                        // toast; the comment stays in place.
                                                                        ToastTool.showImgToast(getActivity(), "网络异常", R.mipmap.ic_fault_login);
                                                                    }
                                                                });


                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0f)
                                        .show(getFragmentManager());


                            } else {
                                //评论逻辑，软键盘弹起、recycle向上滑动，输入框消失、recycle向下滑动
                                Log.e("谁发布的", "其他人发布的====");

                                // Reply sheet for someone else's comment. The new text is sent as
                                // a child of the tapped comment.
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                // The editor is stored in the shared field so the
                                                // result of the @-picker, which arrives in
                                                // onActivityResult, can be inserted into this sheet.
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                TextView tv_send = holder.getView(R.id.tv_send);

                                                // The hint addresses the author of the tapped
                                                // comment by name.
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                                ArrayList<TopicModel> topicList = new ArrayList<>();
                                                ArrayList<UserModel> modelList = new ArrayList<>();

                                                // Sets up @-mention highlighting with empty topic
                                                // and user lists. Both jump callbacks are empty, so
                                                // mentions are added only through the rl_at button
                                                // and the picker screen.
                                                new RichEditBuilder()
                                                        .setEditText(richEditTextComent)
                                                        .setTopicModels(topicList)
                                                        .setUserModels(modelList)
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

                                                //添加@
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // Opens MissionExecutor in @ mode for this post's
                                                        // project with an empty preselected id list. The
                                                        // result is handled in onActivityResult under
                                                        // Constant.STAFFCODE.
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt", true);
                                                        intent.putExtra("projectId", item.getProjectId());

                                                        ArrayList<Integer> mList = new ArrayList<>();

                                                        intent.putIntegerArrayListExtra("ids", mList);
                                                        startActivityForResult(intent, Constant.STAFFCODE);

                                                    }
                                                });


                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");

                                                        // Text that is empty after the replacement and
                                                        // trimming triggers a toast, and the sheet stays
                                                        // open for editing.
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                        } else {

                                                            //回复评论
                                                            List<Integer> ids = new ArrayList<>();
                                                            // Each mentioned user's string id is parsed to an
                                                            // Integer for ateUserId. An id that is not numeric
                                                            // makes Integer.valueOf throw NumberFormatException
                                                            // inside this click handler.
                                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                                ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                            }
                                                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                                                            linkedHashMap.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                            Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                            // The reply body carries content, post id, author
                                                            // id, mentioned ids and the parent comment id. The
                                                            // parent id is read from the item's comment list at
                                                            // the tapped position, which is what makes this a
                                                            // reply rather than a top-level comment.
                                                            linkedHashMap.put("dynamicId", item.getId());
                                                            linkedHashMap.put("userId", loginSuccessBean.getUserId());
                                                            linkedHashMap.put("ateUserId", ids);
                                                            linkedHashMap.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());

                                                            Log.e("回复内容是", new Gson().toJson(linkedHashMap) + "xxxx");

                                                            Boolean demo = SaveUtils.getis_Demo();
                                                            if (demo == null || !demo) {
                                                            }
                                                            OkGo.<String>post("http://www.project-server.example/api/" + "plan/dynamic/comment/insert")
                                                                    .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String sBack = response.body();
                                                                            // On status 200 a new comment is built from the
                                                                            // server's data, including the user being answered,
                                                                            // and appended to the item. The full adapter refresh
                                                                            // then rebinds the row, and the comment list is
                                                                            // rebuilt from the item.
                                                                            OkgoDynamicReplyInfoBean okgoDynamicReplyInfoBean = new Gson().fromJson(sBack, OkgoDynamicReplyInfoBean.class);
                                                                            if (okgoDynamicReplyInfoBean.getStatusCode() == 200) {
                                                                                Log.e("回复", "回复成功！" + response.body().toString());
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

                                                                                // Shows the comment area on the views captured by
                                                                                // this bind, so the new reply is visible even when
                                                                                // the post had no comments before.
                                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                                rv_commentslist.setVisibility(View.VISIBLE);

                                                                            } else {

                                                                                ToastTool.showImgToast(mContext, okgoDynamicReplyInfoBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }

                                                                        }
                                                                    });

                                                            // The sheet is dismissed as soon as the request is
                                                            // queued. Success or failure is reported later
                                                            // through the callback.
                                                            dialog.dismiss();
                                                        }

                                                    }
                                                });


                                                // A two-stage timer: after 100 ms the keyboard is
                                                // requested for the editor, and after another 300 ms
                                                // the keyboard height is measured and the inner
                                                // comment list is scrolled.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        int[] location = new int[2];
                                                        // Window Y of the tapped comment, read before the
                                                        // keyboard changes the layout, later used as the
                                                        // anchor for the scroll.
                                                        ll_comment_user.getLocationInWindow(location);

                                                        Log.e("窗体内绝对坐标", location[1] + "----" + rv_commentslist.getHeight());


                                                        //该值相对于屏幕左上角来说的
                                                        int[] locationS = new int[2];
                                                        ll_comment_user.getLocationOnScreen(locationS);
                                                        Log.e("屏幕内绝对坐标", locationS[1] + "----" + rv_commentslist.getHeight());


                                                        //弹出输入框，并显示软键盘
                                                        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        // showSoftInput targets the editor stored in the
                                                        // field, so the keyboard opens for this sheet's
                                                        // input.
                                                        inputManager.showSoftInput(richEditTextComent, 0);


                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int height = getActivity().getWindow().getDecorView().getHeight();
                                                                Rect rect = new Rect();
                                                                //获取可显示高度
                                                                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                                Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight() + "???");
                                                                Log.e("键盘高度", height - rect.bottom - getSoftButtonsBarHeight() + "------");


                                                                // The keyboard height is derived as decor-view
                                                                // height minus the bottom of the visible frame minus
                                                                // the navigation bar. Example: decor 2340, visible
                                                                // bottom 1400 and bar 140 give 2340 - 1400 - 140 =
                                                                // 800 px.
                                                                int keyboardHeight = height - rect.bottom - getSoftButtonsBarHeight();


                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));


                                                                // Scroll distance = keyboardHeight - H + comment top
                                                                // + comment height + 56 dp, where H is
                                                                // WindowUtil.getScreenHeight(mContext, false).
                                                                // Example: 800 - 2200 + 1500 + 60 + 168 (56 dp at
                                                                // 3x) = 328 px. A positive result moves the comment
                                                                // list's content up.
                                                                rv_commentslist.smoothScrollBy(0, keyboardHeight - WindowUtil.getScreenHeight(mContext, false) + location[1] + ll_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }, 300);

                                                        Log.e("内部recycleView坐标", "getBottom" + ll_comment_user.getBottom() + "----" + ll_comment_user.getTop());

                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0f)
                                        .show(getFragmentManager());

                            }

                            break;
                        //点击评论人
                        case R.id.tv_comment_user:
                            // Tapping the commenter's name follows the same delete or reply flow
                            // as tapping the comment body; the name view is the anchor for the
                            // scroll.
                            final TextView tv_comment_user = (TextView) view;

                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            // The same ownership test as for the comment body: the author id is
                            // compared with the session user id.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                                TextView tv_content = holder.getView(R.id.tv_del_contentmsg);
                                                TextView tv_conform = holder.getView(R.id.tv_del_cancel);
                                                tv_conform.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_content.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();

                                                        //删除评论
                                                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                                                        // The delete body again holds only the comment id at
                                                        // the tapped position.
                                                        linkedHashMap.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());

                                                        OkGo.<String>post("http://www.project-server.example/api/plan/dynamic/comment/delete")
                                                                .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {

                                                                        String b = response.body().toString();
                                                                        if (!TextUtils.isEmpty(b)) {
                                                                            OkBaseBean okBaseBean = new Gson().fromJson(b, OkBaseBean.class);
                                                                            // A successful delete removes the entry at the same
                                                                            // index from the model and the adapter, keeping both
                                                                            // lists aligned.
                                                                            if (okBaseBean.getStatusCode() == 200) {
                                                                                item.getOneLevelComments().remove(position);
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                                // Area visibility is recomputed from the remaining
                                                                                // comments and likes, as in the body-tap flow.
                                                                                if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() == 0 && item.getDynamicLikesVos().size() == 0) {
                                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                                } else if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() != 0) {
                                                                                    view_conment.setVisibility(View.GONE);
                                                                                    rv_commentslist.setVisibility(View.GONE);
                                                                                }
                                                                            } else {

                                                                                ToastTool.showImgToast(getActivity(), okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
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
                                                });
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0f)
                                        .show(getFragmentManager());


                            } else {
                                Log.e("谁发布的", "其他人发布的====");

                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                // The shared editor field now points at this reply
                                                // sheet's editor.
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                TextView tv_send = holder.getView(R.id.tv_send);

                                                // The hint names the author of the tapped comment.
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                                ArrayList<TopicModel> topicList = new ArrayList<>();
                                                ArrayList<UserModel> modelList = new ArrayList<>();

                                                new RichEditBuilder()
                                                        .setEditText(richEditTextComent)
                                                        .setTopicModels(topicList)
                                                        .setUserModels(modelList)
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

                                                //添加@
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // Launches the member picker in @ mode for the
                                                        // post's project. The chosen users come back through
                                                        // onActivityResult into the editor stored above.
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt", true);
                                                        intent.putExtra("projectId", item.getProjectId());

                                                        ArrayList<Integer> mList = new ArrayList<>();

                                                        intent.putIntegerArrayListExtra("ids", mList);
                                                        startActivityForResult(intent, Constant.STAFFCODE);

                                                    }
                                                });


                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");

                                                        // Blank input is rejected with a toast and the sheet
                                                        // stays open.
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                        } else {

                                                            //回复评论
                                                            List<Integer> ids = new ArrayList<>();
                                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                                ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                            }
                                                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                                                            linkedHashMap.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                            Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                            // The same reply body as the comment-body flow;
                                                            // dynamicCommentId comes from the item's comment at
                                                            // this position.
                                                            linkedHashMap.put("dynamicId", item.getId());
                                                            linkedHashMap.put("userId", loginSuccessBean.getUserId());
                                                            linkedHashMap.put("ateUserId", ids);
                                                            linkedHashMap.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());

                                                            Log.e("回复内容是", new Gson().toJson(linkedHashMap) + "xxxx");

                                                            Boolean demo = SaveUtils.getis_Demo();
                                                            if (demo == null || !demo) {
                                                            }
                                                            OkGo.<String>post("http://www.project-server.example/api/" + "plan/dynamic/comment/insert")
                                                                    .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String sBack = response.body();
                                                                            // On success the reply, with its target user, is
                                                                            // appended to the item and the whole adapter is
                                                                            // refreshed.
                                                                            OkgoDynamicReplyInfoBean okgoDynamicReplyInfoBean = new Gson().fromJson(sBack, OkgoDynamicReplyInfoBean.class);
                                                                            if (okgoDynamicReplyInfoBean.getStatusCode() == 200) {
                                                                                Log.e("回复", "回复成功！" + response.body().toString());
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

                                                                            } else {

                                                                                ToastTool.showImgToast(mContext, okgoDynamicReplyInfoBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                            }

                                                                        }
                                                                    });

                                                            // Dismissed without waiting for the server's answer.
                                                            dialog.dismiss();
                                                        }

                                                    }
                                                });


                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        int[] location = new int[2];
                                                        // Window Y of the tapped name, read before the
                                                        // keyboard opens.
                                                        tv_comment_user.getLocationInWindow(location);

                                                        Log.e("窗体内绝对坐标", location[1] + "----" + rv_commentslist.getHeight());


                                                        //该值相对于屏幕左上角来说的
                                                        int[] locationS = new int[2];
                                                        tv_comment_user.getLocationOnScreen(locationS);
                                                        Log.e("屏幕内绝对坐标", locationS[1] + "----" + rv_commentslist.getHeight());


                                                        //弹出输入框，并显示软键盘
                                                        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        inputManager.showSoftInput(richEditTextComent, 0);


                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int height = getActivity().getWindow().getDecorView().getHeight();
                                                                Rect rect = new Rect();
                                                                //获取可显示高度
                                                                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                                Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight() + "???");
                                                                Log.e("键盘高度", height - rect.bottom - getSoftButtonsBarHeight() + "------");


                                                                // Keyboard height is computed the same way: decor
                                                                // height minus visible bottom minus navigation bar.
                                                                int keyboardHeight = height - rect.bottom - getSoftButtonsBarHeight();


                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));


                                                                // Same scroll formula as the comment-body flow, with
                                                                // the name view's top and height as the anchor.
                                                                rv_commentslist.smoothScrollBy(0, keyboardHeight - WindowUtil.getScreenHeight(mContext, false) + location[1] + tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }, 300);

                                                        Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());

                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0f)
                                        .show(getFragmentManager());

                            }

                            break;
                    }

                }
            });
            // System posts load the system avatar from an empty path. Other posts load the
            // author's image with fully rounded corners.
            if (item.isSystemDynamic()) {
                ImageLoader.loadSystemImage(getActivity(), "", iv_ty_headimg);
            } else {
                ImageLoader.loadFullRoundCornerRecImage(getActivity(), item.getCreateUserHeadImage(), iv_ty_headimg);
            }

            //管理者显示项目进度
            if (item.isManagerReport()) {
                // Manager reports show the project progress row and hide the sub-plan name,
                // whatever the plan name is.
                ll_pro_progress.setVisibility(View.VISIBLE);

                tv_typlanname.setVisibility(View.GONE);

                TextView tv_pro_progress = helper.getView(R.id.tv_pro_progress);
                TextView tv_updown = helper.getView(R.id.tv_updown);
                // Progress is shown as a percentage built from getProgressProportion.
                tv_pro_progress.setText("项目进度：" + item.getProgressProportion() + "%");

                ImageView iv_updown = helper.getView(R.id.iv_updown);

                // The sign of upDown picks text, colour and icon. -5 shows "-5%" in orange with
                // the down icon. 5 shows "+5%" in blue with the up icon, and the "+" is added by
                // hand because a positive number prints without a sign. 0 shows "0%" in the hint
                // colour with the level icon.
                if (item.getUpDown() < 0) {
                    tv_updown.setText(item.getUpDown() + "%");
                    tv_updown.setTextColor(getResources().getColor(R.color.orange_bg));
                    iv_updown.setImageResource(R.mipmap.ic_down);
                } else if (item.getUpDown() > 0) {
                    tv_updown.setText("+" + item.getUpDown() + "%");
                    tv_updown.setTextColor(getResources().getColor(R.color.blue_bg));
                    iv_updown.setImageResource(R.mipmap.ic_up);
                } else {
                    tv_updown.setTextColor(getResources().getColor(R.color.text_hint));
                    iv_updown.setImageResource(R.mipmap.ic_ping);
                    tv_updown.setText(item.getUpDown() + "%");
                }

            } else {
                // Other posts hide the progress row and show the sub-plan name only when it is not
                // empty.
                ll_pro_progress.setVisibility(View.GONE);
                //无计划名称，隐藏布局
                if (TextUtils.isEmpty(item.getPlanName())) {
                    // An empty plan name gets placeholder text but the view is hidden, so the text
                    // is never seen.
                    tv_typlanname.setText("无");
                    tv_typlanname.setVisibility(View.GONE);
                } else {
                    tv_typlanname.setText(item.getPlanName());
                    tv_typlanname.setVisibility(View.VISIBLE);
                }
            }


            // A null short name shows the "no project" placeholder. An empty string is displayed
            // as it is.
            tv_ty_proname.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());

            tv_tycontent.setText(item.getContent());
            // The like and comment bar follows isSystemDynamic again, after the system branch
            // above has already hidden it.
            rl_coments.setVisibility(item.isSystemDynamic() ? View.GONE : View.VISIBLE);
            //发布时间
            tv_addtime.setText(item.getAddTimeCn());

            //显示逻辑，如果存在点赞列表，如果点赞列表为零的情况下，判断有没有评论列表


            if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                // With neither likes nor comments the whole area is hidden and nothing below is
                // bound.
                ll_comment_all.setVisibility(View.GONE);
            } else {

                ll_comment_all.setVisibility(View.VISIBLE);

                //如果只有点赞，隐藏评论列表，展示点赞列表
                //有评论，没有点赞，展示评论列表，隐藏点赞列表
                //既有评论又有点赞，都展示

                if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                    // Likes only: widget shown, comment list hidden. Comments only: the reverse.
                    // Both: both shown. These three cases cover every way to get here.
                    praiseWidget.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.GONE);
                } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                    praiseWidget.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                    praiseWidget.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                }

                // The likers are copied into mDatas. mDatas is created anew on each bind, so
                // rebinding does not add duplicate names.
                for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                    PraiseBean praiseBean = new PraiseBean();
                    praiseBean.userId = item.getDynamicLikesVos().get(i).getUserId();
                    praiseBean.userNick = item.getDynamicLikesVos().get(i).getUserName();
                    mDatas.add(praiseBean);
                }

                praiseWidget.setDataByArray(mDatas);

                // requestLayout is posted 10 ms later, so it runs after the current layout pass
                // has finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        praiseWidget.requestLayout();
                    }
                }, 10);
            }


            iv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The popup opens anchored to the tapped comment icon.
                    mCommentPopup.showPopupWindow(v);

                }
            });

            // If the session user is among the likers, the popup label is switched to the cancel
            // text. Each failed lookup is caught so one bad entry does not stop the loop.
            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                try {
                    if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                        mCommentPopup.setLikesText("取消");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
                @Override
                public void onLikeClick(View v, final TextView tv_like) {
                    // Like and unlike send the same body to the same endpoint; only the local
                    // update after success differs.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("dynamicId", item.getId());
                    linkedHashMap.put("userId", loginSuccessBean.getUserId());

                    Boolean demo = SaveUtils.getis_Demo();
                    if (demo == null || !demo) {
                    }

                    //点赞
                    if (mCommentPopup.getLikesText().equals("赞")) {

                        // Label equal to the like text means the user has not liked the post yet.
                        // On success the user is added to mDatas and to the item's likes.
                        OkGo.<String>post("http://www.project-server.example/api/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String b = response.body().toString();
                                        BaseBean okBaseBean = new Gson().fromJson(b, BaseBean.class);
                                        // Responses that are not 200 are ignored, and the label
                                        // and widget stay as they were.
                                        if (okBaseBean.getStatusCode() == 200) {

                                            PraiseBean praiseBean = new PraiseBean();
                                            praiseBean.userId = loginSuccessBean.getUserId();
                                            praiseBean.userNick = loginSuccessBean.getName();
                                            mDatas.add(praiseBean);

                                            TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                            likeUserNamesBean.setName(loginSuccessBean.getName());
                                            likeUserNamesBean.setUserId(loginSuccessBean.getId());

                                            MyDynamicInfoBean.ListBean.DynamicLikesVosBean dynamicLikesVosBean = new MyDynamicInfoBean.ListBean.DynamicLikesVosBean();
                                            dynamicLikesVosBean.setUserId(loginSuccessBean.getUserId());
                                            dynamicLikesVosBean.setUserName(loginSuccessBean.getName());

                                            // The item is updated before the recycle check, so a
                                            // later rebind shows the like even if the views below
                                            // now belong to another post.
                                            item.getDynamicLikesVos().add(dynamicLikesVosBean);
                                            // Stops the view updates when the holder is detached
                                            // (NO_POSITION) or now shows a different item, checked
                                            // by identity against the adapter data, because the
                                            // captured views would then belong to someone else's
                                            // row.
                                            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;

                                            praiseWidget.setVisibility(View.VISIBLE);
                                            //刷新点赞列表
                                            praiseWidget.setDataByArray(mDatas);
                                            //更新是否点赞
                                            mCommentPopup.setLikesText("取消");
                                            ll_comment_all.setVisibility(View.VISIBLE);

                                            // After a like the area is visible, and the comment
                                            // list is shown only if the post has comments.
                                            if (item.getOneLevelComments().size() == 0) {
                                                rv_commentslist.setVisibility(View.GONE);
                                            } else {
                                                rv_commentslist.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    }
                                });
                    }
                    //取消点赞
                    else {

                        OkGo.<String>post("http://www.project-server.example/api/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        // Unlike success: the session user is removed from mDatas
                                        // and from the item's likes, then the widget and area
                                        // visibility are recomputed.
                                        String b = response.body().toString();
                                        BaseBean okBaseBean = new Gson().fromJson(b, BaseBean.class);
                                        if (okBaseBean.getStatusCode() == 200) {
                                            for (int i = 0; i < mDatas.size(); i++) {
                                                if (loginSuccessBean.getUserId() == mDatas.get(i).userId) {
                                                    mDatas.remove(i);
                                                }
                                            }

                                            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                                                if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                                                    item.getDynamicLikesVos().remove(i);
                                                }
                                            }

                                            // The widget is hidden once no likers remain.
                                            if (mDatas.size() == 0) {
                                                praiseWidget.setVisibility(View.GONE);
                                            }

                                            praiseWidget.setDataByArray(mDatas);
                                            //更新是否点赞
                                            mCommentPopup.setLikesText("赞");

                                            //点赞数量有 或者 评论数量有
                                            if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                                                // Visibility after unlike. No likes and no comments:
                                                // the area is hidden. Comments only: list shown,
                                                // widget hidden. Likes only: widget shown, list
                                                // hidden. Both: both shown.
                                                ll_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "1111111111");
                                            } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praiseWidget.setVisibility(View.GONE);
                                                rv_commentslist.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个", "2222222222");
                                            } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praiseWidget.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "33333333333");
                                            } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praiseWidget.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.VISIBLE);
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

                    //动态评论
                    //获取整块动态布局距顶部距离
                    LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);
                    // The post's window position is captured before the sheet appears, so it
                    // reflects the layout without the keyboard.
                    final int[] location = {0, 0};
                    ll_dynamic.getLocationInWindow(location);

                    Log.e("布局高度--顶部", location[1] + "---");
                    Log.e("布局高度", ll_dynamic.getHeight() + "--");

                    NiceDialog.init()
                            .setLayoutId(R.layout.layout_addcomments)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                                    richEditTextComent = holder.getView(R.id.edit_input);

                                    TextView tv_send = holder.getView(R.id.tv_send);
                                    ImageView iv_at = holder.getView(R.id.iv_at);
                                    RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                    // The sheet's root is stored in the field read by the 3000 ms
                                    // logging task below.
                                    ll = holder.getView(R.id.ll);


                                    // The editor is made focusable and given focus before the
                                    // keyboard toggle runs, so typed input goes to it.
                                    richEditTextComent.setFocusable(true);
                                    richEditTextComent.setFocusableInTouchMode(true);
                                    richEditTextComent.requestFocus();

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

                                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                    if (isEdit) {

                                                        Log.e("列表", "可以滑动了");

                                                        int height = getActivity().getWindow().getDecorView().getHeight();
                                                        Rect rect = new Rect();
                                                        //获取可显示高度
                                                        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

                                                        Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight() + "???");
                                                        Log.e("键盘高度", height - rect.bottom - getSoftButtonsBarHeight() + "------" + "状态栏高度" + WindowUtil.getStatusBarHeight(mContext));

                                                        // Keyboard height uses the same
                                                        // decor-minus-visible-minus-navigation-bar formula
                                                        // as the reply flows.
                                                        int keyboardHeight = height - rect.bottom - getSoftButtonsBarHeight();

                                                        Log.e("滑动高度", location[1] + ll_dynamic.getHeight() - (richEditTextComent.getHeight() + keyboardHeight) + "--");

                                                        // dy = post top + post height - (editor height +
                                                        // keyboard - status bar - 10 dp). Example: 900 + 500
                                                        // - (120 + 800 - 75 - 30) = 1400 - 815 = 585 px,
                                                        // moving the post up by that much.
                                                        rv_dynamic_all.smoothScrollBy(0, location[1] + ll_dynamic.getHeight() - (richEditTextComent.getHeight() + keyboardHeight - WindowUtil.getStatusBarHeight(mContext) - WindowUtil.dp2px(mContext, 10)));
                                                    } else {

                                                        Log.e("列表", "还不可滑动");
                                                    }

                                                }
                                            }, 400);

                                        }
                                    }, 100);


                                    ArrayList<TopicModel> topicList = new ArrayList<>();
                                    ArrayList<UserModel> modelList = new ArrayList<>();

                                    new RichEditBuilder()
                                            .setEditText(richEditTextComent)
                                            .setTopicModels(topicList)
                                            .setUserModels(modelList)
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

                                    //添加@
                                    rl_at.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MissionExecutor.class);
                                            intent.putExtra("isAt", true);
                                            intent.putExtra("projectId", item.getProjectId());

                                            ArrayList<Integer> mList = new ArrayList<>();

                                            intent.putIntegerArrayListExtra("ids", mList);
                                            startActivityForResult(intent, Constant.STAFFCODE);

                                        }
                                    });

                                    tv_send.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // Blank input is rejected with a toast and the sheet
                                            // stays open.
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                            } else {
                                                List<UserModel> mlist = richEditTextComent.getRealUserList();

                                                StringBuffer ids = new StringBuffer();
                                                for (int i = 0; i < mlist.size(); i++) {
                                                    ids.append(mlist.get(i).getUser_id() + ",");
                                                }
                                                if (ids.length() > 0) {
                                                    ids.toString().substring(0, ids.toString().length() - 1);
                                                }

                                                // The Integer list built from the mentioned users'
                                                // ids is what goes into ateUserId.
                                                List<Integer> list = new ArrayList<>();
                                                for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                    list.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                }


                                                // The top-level comment body has no
                                                // dynamicCommentId, and that missing key is the only
                                                // difference from a reply.
                                                LinkedHashMap linkedHashMap = new LinkedHashMap();
                                                linkedHashMap.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                linkedHashMap.put("dynamicId", item.getId());
                                                linkedHashMap.put("userId", loginSuccessBean.getUserId());
                                                linkedHashMap.put("ateUserId", list);

                                                Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                                Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");

                                                Boolean demo = SaveUtils.getis_Demo();
                                                if (demo == null || !demo) {
                                                }

                                                OkGo.<String>post("http://www.project-server.example/api/" + "plan/dynamic/comment/insert")
                                                        .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String sBack = response.body();

                                                                // The response is parsed twice: TyReplyBean supplies
                                                                // the status and message, OkgoDynamicInfoBean
                                                                // supplies the new comment's data.
                                                                OkgoDynamicInfoBean okgoDynamicInfoBean = new Gson().fromJson(sBack, OkgoDynamicInfoBean.class);
                                                                TyReplyBean okBaseBean = new Gson().fromJson(sBack, TyReplyBean.class);
                                                                if (okBaseBean.getStatusCode() == 200) {
                                                                    Log.e("评论", "评论成功！");
                                                                    OkgoDynamicInfoBean.DataBean dataBean = okgoDynamicInfoBean.getData();

                                                                    // The new comment has no response user, so on the
                                                                    // next bind it is converted as type 1.
                                                                    MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                    oneLevelCommentsBean.setCommentId(dataBean.getCommentId());
                                                                    oneLevelCommentsBean.setContent(dataBean.getContent());
                                                                    oneLevelCommentsBean.setUserId(dataBean.getUserId());
                                                                    oneLevelCommentsBean.setUserName(dataBean.getUserName());

                                                                    item.getOneLevelComments().add(oneLevelCommentsBean);

                                                                    ll_comment_all.setVisibility(View.VISIBLE);

                                                                    // The full adapter refresh rebinds the row, which
                                                                    // rebuilds the comment list and reapplies visibility
                                                                    // from the item.
                                                                    myAllDynamicInfoAdapter.notifyDataSetChanged();


                                                                } else {

                                                                    ToastTool.showImgToast(mContext, okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                }


                                                            }
                                                        });

                                                // Dismissed right after sending, before the server
                                                // answers.
                                                dialog.dismiss();

                                            }

                                        }
                                    });

                                }
                            })
                            .setShowBottom(true)
                            .setDimAmount(0f)
                            .show(getFragmentManager());

                    // Three seconds after the sheet is shown, logs the window position and height
                    // of the sheet root stored in ll.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            int[] location = {0, 0};
                            ll.getLocationInWindow(location);

                            Log.e("View距顶部高度", location[1] + "---");
                            Log.e("View的自身高度", ll.getHeight() + "---");

                        }
                    }, 3000);

                }

                // The popup's red-packet action does nothing on this screen.
                @Override
                public void onRedPacketClick(View v) {

                }
            });


        }

        /**
         * Handles taps on preview tiles. The tapped tile's type selects a viewer, and that viewer
         * receives every attachment of the same type from the full list, not only those in the
         * preview.
         */
        private void fileClicks(FileDetailAdapter fileDetailAdapter, final List<EnclosureBean> mList) {
            fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_enclosure:
                            // The tapped entry comes from the preview adapter; for photos its URL
                            // locates it inside the full list.
                            EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);
                            if (enclosureBean.getType() == 0) {
                                //如果选中图片
                                ArrayList<LocalMedia> mediaList = new ArrayList<>();

                                // Builds the viewer list from every photo in the full list, in
                                // post order.
                                for (EnclosureBean enclosureBean1 : mList) {
                                    if (enclosureBean1.getType() == 0) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(enclosureBean1.getUrl());
                                        mediaList.add(localMedia);
                                    }
                                }

                                //被点击图片在 有list的位置
                                int currentPosition = 0;

                                // The start index is the first photo whose URL matches the tapped
                                // tile, and it stays 0 if none matches. Example: tapping the third
                                // photo gives index 2.
                                for (int i = 0; i < mediaList.size(); i++) {
                                    Log.e("图片地址对比", enclosureBean.getUrl() + "------" + mediaList.get(i).getPath());
                                    if (enclosureBean.getUrl().equals(mediaList.get(i).getPath())) {
                                        currentPosition = i;
                                        break;
                                    }
                                }


                                // The picture viewer opens at the matched index with every photo
                                // of the post.
                                FileTools.visitPics((Activity) mContext, currentPosition, mediaList);


                            } else if (enclosureBean.getType() == 1) {

                                ArrayList<String> mVideos = new ArrayList<>();

                                ArrayList<String> mTiltes = new ArrayList<>();

                                // Collects every video URL with a title. The server base-address
                                // prefix is removed from the title before trimming.
                                for (EnclosureBean enclosureBean1 : mList) {
                                    if (enclosureBean1.getType() == 1) {
                                        mVideos.add(enclosureBean1.getUrl());

                                        mTiltes.add(enclosureBean1.getTilte().replace("http://www.project-server.example/api/", "").trim());
                                    }
                                }

                                // The video viewer gets parallel URL and title lists of equal
                                // length.
                                FileTools.visitVideos((Activity) mContext, mVideos, mTiltes);


                            } else if (enclosureBean.getType() == 2) {
                                ArrayList<String> mFiles = new ArrayList<>();

                                ArrayList<String> mTiltes = new ArrayList<>();
                                // Collects every file URL with its title unchanged, as parallel
                                // lists for the file viewer.
                                for (EnclosureBean enclosureBean1 : mList) {
                                    if (enclosureBean1.getType() == 2) {
                                        mFiles.add(enclosureBean1.getUrl());

                                        mTiltes.add(enclosureBean1.getTilte());
                                    }
                                }

                                FileTools.visisFiles((Activity) mContext, mFiles, mTiltes);
                            }

                            break;


                    }
                }
            });
        }
    }

    /**
     * Column count for the attachment grid: 1 cell gives 1 column, 2 or 4 cells give 2 columns (4
     * makes a 2x2 square), and every other count, including 0 and 3, gives 3. Example: 5 cells
     * give 3 columns.
     */
    private int getSpan(int totalFiles) {
        if (totalFiles == 1) {
            return 1;
        } else if (totalFiles == 2 || totalFiles == 4) {
            return 2;
        } else {
            return 3;
        }
    }

    //将@选中的用户插入评论编辑框并弹出软键盘
    public void addNoticeUser(List<UserModel> data) {
        // Does nothing unless a comment sheet has been opened and set the editor. Each chosen user
        // is inserted as an @-mention through resolveAtResult, then the keyboard is forced open
        // after 50 ms.
        if (richEditTextComent != null) {
            for (int i = 0; i < data.size(); i++) {
                richEditTextComent.resolveAtResult(data.get(i));
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //弹出输入框，并显示软键盘
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

                    // SHOW_FORCED brings the keyboard back after returning from the picker screen.
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }, 50);
        }
    }

    /**
     * Handles the member-picker result. A missing name list does nothing. A single "NoName" entry
     * only refocuses the editor. Otherwise each name and id pair becomes a UserModel inserted into
     * the editor. Any exception, such as a null data intent, is caught and printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constant.STAFFCODE) {
            try {
                if (data.getStringArrayListExtra("executorName") == null) {
                    Log.e("选人回调了", "一个都没选");
                } else {
                    executorName = data.getStringArrayListExtra("executorName");
                    executorId = data.getIntegerArrayListExtra("executorId");

                    // A one-entry list holding "NoName" is the picker's no-selection answer, so no
                    // mention is inserted and only focus and the keyboard are restored.
                    if (executorName.size() == 1 && executorName.get(0).equals("NoName")) {

                        gotEdit();
                    } else {
                        List<UserModel> mList = new ArrayList<>();
                        for (int i = 0; i < executorName.size(); i++) {
                            UserModel userModel = new UserModel();
                            // Ids are stored as strings in UserModel; the send handlers parse them
                            // back to Integer for ateUserId.
                            userModel.setUser_id(executorId.get(i) + "");
                            userModel.setUser_name(executorName.get(i));
                            mList.add(userModel);
                        }
                        addNoticeUser(mList);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    //编辑框获取焦点并显示软键盘
    private void gotEdit() {
        // Gives focus back to the last opened editor, then forces the keyboard open 50 ms later.
        richEditTextComent.requestFocus();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            }
        }, 50);

    }

    /**
     * Public entry that reloads from page 1 through the refresh listener. The null check skips the
     * call when the refresh layout is not bound.
     */
    public void refreshData() {
        if (sl_dynamic != null) {
            sl_dynamic.autoRefresh();
        }
    }
}
