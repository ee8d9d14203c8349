/*
 * Searches the company's dynamic posts by keyword and shows them in a paged list where each row
 * can be liked, commented on, replied to or have its own comments deleted. Typing, pull-to-refresh
 * and load-more all call the presenter's getAllDynamicInfo with the company id, pageNum, pageSize,
 * the search text and the user id. The presenter answers through showDynamicInfo, or through
 * showErrorMsg and hidePro, which roll back the page and stop the refresh spinners. The inner
 * adapter binds each post and sends the like, comment, reply and delete requests itself with OkGo,
 * then patches the bound item in place. The shared richEditTextComent field links whichever
 * comment dialog was opened last to the mention picker result that onActivityResult receives.
 */
package com.welberex.projectmanage.twentyversion.fragment.searchalldynamic;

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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.welberex.projectmanage.widget.edit.ClearEditText;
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

//搜索动态
public class SearchAllDynamicActivity extends BaseActivity<SearchAllDynamicPresenter> implements SearchAllDynamicContract.searchalldynamicIml {
    /**
     * Drives both pull-to-refresh and load-more; finishAll stops both of its animations after
     * every response, whether it succeeded or failed.
     */
    @BindView(R.id.sl_search_dynamic)
    SmartRefreshLayout sl_dynamic;
    /**
     * Outer list of search results; onCommentClick also scrolls it so the commented row sits above
     * the soft keyboard.
     */
    @BindView(R.id.rv_search_dynamic)
    RecyclerView rv_dynamic_all;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Search box whose whole current text is sent as the keyword on every request, including
     * refresh and load-more.
     */
    @BindView(R.id.et_search_text)
    ClearEditText et_search_text;
    /**
     * Filled from the mention picker result in onActivityResult, index for index with executorId,
     * so names.get(i) belongs to ids.get(i).
     */
    private ArrayList<String> executorName = new ArrayList<>();
    /**
     * User ids matching executorName by position; each one is turned into a string user id for a
     * mention.
     */
    private ArrayList<Integer> executorId = new ArrayList<>();
    /**
     * Editor of the comment or reply dialog that was built most recently; every dialog overwrites
     * it, and onActivityResult inserts picked mentions into whichever editor it holds at that
     * moment.
     */
    private RichEditText richEditTextComent;
    private LinearLayoutManager manager;
    private SearchAllDynamicInfoAdapter myAllDynamicInfoAdapter;
    /**
     * Read only by the delayed scroll in onCommentClick, which scrolls the outer list while this
     * is true and only logs otherwise; it starts as true.
     */
    private Boolean isEdit = true;
    /**
     * One-based page index shared by every request; reset to 1 for new searches and refreshes,
     * raised by load-more and lowered again by showErrorMsg when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page; with pageNum 3 the server is asked for rows 21 to 30.
     */
    private int pageSize = 10;
    /**
     * Root view of the last comment dialog, read three seconds after the dialog opens only to log
     * its position and height.
     */
    private LinearLayout ll;
    /**
     * Logged-in user read once when the activity is created; its company id and user id go into
     * every search, and its user id decides whether a comment is the user's own.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    /**
     * Hands this activity to the activity component so its injected members are set before
     * initEventAndData and clicks use them.
     */
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * The message is not shown; undoing the increment makes the next load-more ask for the same
     * page again, for example a failed page 3 sets pageNum back to 2 so the next pull requests 3
     * again, while page 1 is never lowered below 1.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (pageNum > 1) {
            pageNum--;
        }
        finishAll();
    }

    /**
     * Stopping the refresh and load-more animations here as well keeps the spinners from running
     * after a request that ends without calling showDynamicInfo.
     */
    @Override
    public void hidePro() {
        super.hidePro();
        finishAll();
    }

    /**
     * Builds the result list with an empty adapter and focuses the search box so the user can type
     * at once.
     */
    @Override
    public void initEventAndData() {
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with null data, which BaseQuickAdapter replaces with its own empty
        // list, so getData() is safe to call right away.
        myAllDynamicInfoAdapter = new SearchAllDynamicInfoAdapter(R.layout.item_searchalldynamicinfo, null);
        rv_dynamic_all.setLayoutManager(manager);
        rv_dynamic_all.setAdapter(myAllDynamicInfoAdapter);
        // The list was just created empty, so the empty view is shown until the first result page
        // arrives.
        if (myAllDynamicInfoAdapter.getData().size() == 0) {
            myAllDynamicInfoAdapter.setEmptyView(R.layout.view_empty_dynamic, (ViewGroup) rv_dynamic_all.getParent());
        }
        // Focus plus the always-visible soft input mode opens the keyboard on the search box as
        // soon as the screen appears.
        et_search_text.setFocusable(true);
        et_search_text.setFocusableInTouchMode(true);
        et_search_text.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Wires every screen-level input; each path that loads data sets pageNum before it calls the
     * presenter, and showDynamicInfo relies on that value to decide between replacing and
     * appending.
     */
    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit, deletions included, starts a fresh page-1 search with the full text, so
            // typing "abc" sends three requests for "a", "ab" and "abc".
            @Override
            public void afterTextChanged(Editable s) {
                // Resetting to page 1 first is what makes showDynamicInfo clear the old results
                // before adding the new ones.
                pageNum = 1;
                mPresenter.getAllDynamicInfo(loginSuccessBean.getCompanyId(), pageNum, pageSize, et_search_text.getText().toString(), loginSuccessBean.getUserId());

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reloads page 1 of the current search text, replacing the list in showDynamicInfo.
        sl_dynamic.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.getAllDynamicInfo(loginSuccessBean.getCompanyId(), pageNum, pageSize, et_search_text.getText().toString(), loginSuccessBean.getUserId());

            }
        });
        // Raises the page before the request, so with 10 rows shown pageNum goes from 1 to 2 and
        // rows 11 to 20 are appended; showErrorMsg lowers it again if the request fails.
        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                mPresenter.getAllDynamicInfo(loginSuccessBean.getCompanyId(), pageNum, pageSize, et_search_text.getText().toString(), loginSuccessBean.getUserId());

            }
        });

    }

    /**
     * Lets the layout fit under the system bars and uses dark status bar icons on this screen.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Page 1 clears the adapter's own list before addData, so a new search replaces the rows; any
     * later page is appended, for example page 2 adds its 10 rows below the first 10.
     */
    @Override
    public void showDynamicInfo(MyDynamicInfoBean dynamicInfoBean) {
        if (pageNum == 1) {
            myAllDynamicInfoAdapter.getData().clear();
        }
        myAllDynamicInfoAdapter.addData(dynamicInfoBean.getList());
    }


    /**
     * Binds one post per row; every call to convert builds new child adapters, a new popup and new
     * listeners, so nothing from a recycled row carries over except the view states that convert
     * does not set again.
     */
    class SearchAllDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean, BaseViewHolder> {
        private LinearLayoutManager commentManager;
        private TyDynamicCommentAdapter tyCommentAdapter;
        private List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList = new ArrayList<>();


        public SearchAllDynamicInfoAdapter(int layoutResId, @Nullable List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Fills one row in stages: header texts, the attachment grid, the system-or-user view
         * states, the comment list with its click handling, the avatar and summary, the like and
         * comment block, and finally the popup for liking and commenting.
         */
        @Override
        protected void convert(BaseViewHolder helper, MyDynamicInfoBean.ListBean item) {
            // A new attachment adapter for each bind keeps the tiles of a recycled row from
            // leaking into this one.
            FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
            // Likers shown by the praise widget; the like and unlike callbacks below capture this
            // list and add or remove the current user in it.
            List<PraiseBean> LikeBeans = new ArrayList<>();
            TextView tvTyusername = helper.getView(R.id.tv_tyusername);//名字
            TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);//系统消息
            TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);//剩余时间
            RelativeLayout rl_sys = helper.getView(R.id.rl_sys);//系统信息布局
            LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);//进度提示
            RelativeLayout rl_com_milepost = helper.getView(R.id.rl_com_milepost);//公司里程碑标记
            TextView tv_tycontent = helper.getView(R.id.tv_tycontent);//动态内容
            RecyclerView rv_tyfile = helper.getView(R.id.rv_tyfile);//附件列表
            RelativeLayout rl_comments = helper.getView(R.id.rl_comments);//评论列表
            LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);//评论、点赞总列表
            ImageView iv_ty_headimg = helper.getView(R.id.iv_ty_headimg);//头像
            TextView tv_com_days = helper.getView(R.id.tv_com_days);//距离完成天数
            TextView tv_proname = helper.getView(R.id.tv_ty_proname);//项目名称
            TextView tvTyplanname = helper.getView(R.id.tv_typlanname);//计划名称
            TextView tvAddtime = helper.getView(R.id.tv_addtime);//添加时间
            PraiseWidget praise_widget = helper.getView(R.id.praise_widget);//点赞列表
            RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);//评论列表
            ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);//评论点赞按钮
            LinearLayout ll_pro_summary = helper.getView(R.id.ll_pro_summary);//项目摘要
            TextView tvSysName = helper.getView(R.id.tv_sys_name);
            tvSysName.setText(item.getTitle());
            TextView tvSysContent = helper.getView(R.id.tv_sys_content);
            tvSysContent.setText(item.getContent());
            // The divider between likes and comments starts hidden and is shown only when both
            // lists are non-empty; the try block means a null list leaves it hidden instead of
            // failing the bind.
            View view_conment = helper.getView(R.id.view_conment);
            view_conment.setVisibility(View.GONE);
            try {
                if (item.getDynamicLikesVos().size() > 0) {
                    if (item.getOneLevelComments().size() > 0) {
                        view_conment.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // System posts count as having no attachments here, so the grid span is computed for
            // zero cells.
            int phoneSize, videoSize, fileSize;
            if (item.isSystemDynamic()) {
                phoneSize = 0;
                videoSize = 0;
                fileSize = 0;
            } else {
                phoneSize = item.getPhotos() == null ? 0 : item.getPhotos().size();
                videoSize = item.getVideos() == null ? 0 : item.getVideos().size();
                fileSize = item.getFiles() == null ? 0 : item.getFiles().size();
            }
            // Each photo is one cell, while all videos share one cell and all files share one
            // cell; 3 photos, 2 videos and 4 files give 3 + 1 + 1 = 5, which SpanTools.getSpan
            // turns into the column count.
            int fileCount = (phoneSize) + (videoSize > 0 ? 1 : 0) + (fileSize > 0 ? 1 : 0);
            rv_tyfile.setLayoutManager(new GridLayoutManager(mContext, SpanTools.getSpan(fileCount)));
            rv_tyfile.setAdapter(fileDetailAdapter);
            rv_tyfile.setNestedScrollingEnabled(false);
            // Any exception in this block, such as a thumbnail list shorter than the photo list,
            // skips everything up to the catch, so the grid receives no tiles and no click
            // handler.
            try {
                // The counts are read again without the system check; for system posts the grid is
                // hidden later in the system branch, so only the tiles built here are wasted.
                phoneSize = item.getPhotos() == null ? 0 : item.getPhotos().size();
                videoSize = item.getVideos() == null ? 0 : item.getVideos().size();
                fileSize = item.getFiles() == null ? 0 : item.getFiles().size();
                // pathList holds the tiles actually shown and is capped so the grid keeps at most
                // nine cells; allList holds every attachment and feeds the viewers opened from any
                // tile.
                List<EnclosureBean> pathList = new ArrayList<>();
                List<EnclosureBean> allList = new ArrayList<>();
                // With both videos and files, at most seven photos are shown, followed by one
                // video tile and one file tile; 10 photos give 7 + 1 + 1 = 9 tiles.
                if (videoSize > 0 && fileSize > 0) {//有视频且有文件，最多七张图
                    if (phoneSize > 7) {
                        for (int i = 0; i < 7; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            // Thumbnail and full image are read at the same index from two lists,
                            // so getPhotosSmall must have at least as many entries as getPhotos.
                            bean.setSmallUrl((item.getPhotosSmall()).get(i).getFileUrl());
                            bean.setUrl((item.getPhotos()).get(i).getFileUrl());
                            bean.setTilte((item.getPhotos()).get(i).getFileName());
                            bean.setType(0);
                            pathList.add(bean);
                        }
                        // Only the first video becomes a tile; the others are still reachable
                        // through allList when that tile is tapped.
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl((item.getVideos()).get(i).getFileUrl());
                            bean.setTilte((item.getVideos()).get(i).getFileName());
                            bean.setType(1);
                            pathList.add(bean);
                        }
                        // Only the first file becomes a tile; tapping it opens the viewer with
                        // every file of the post.
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl((item.getFiles()).get(i).getFileUrl());
                            bean.setTilte((item.getFiles()).get(i).getFileName());
                            bean.setType(2);
                            pathList.add(bean);
                        }
                    } else {//七张图以内
                        for (int i = 0; i < phoneSize; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl((item.getPhotosSmall()).get(i).getFileUrl());
                            bean.setUrl((item.getPhotos()).get(i).getFileUrl());
                            bean.setTilte((item.getPhotos()).get(i).getFileName());
                            bean.setType(0);
                            pathList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl((item.getVideos()).get(i).getFileUrl());
                            bean.setTilte((item.getVideos()).get(i).getFileName());
                            bean.setType(1);
                            pathList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl((item.getFiles()).get(i).getFileUrl());
                            bean.setTilte((item.getFiles()).get(i).getFileName());
                            bean.setType(2);
                            pathList.add(bean);
                        }
                    }
                } else if (videoSize > 0 && fileSize <= 0) {//有视频无文件，最多八张图
                    if (phoneSize >= 8) {
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl((item.getPhotosSmall()).get(i).getFileUrl());
                            bean.setUrl((item.getPhotos()).get(i).getFileUrl());
                            bean.setTilte((item.getPhotos()).get(i).getFileName());
                            bean.setType(0);
                            pathList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl((item.getVideos()).get(i).getFileUrl());
                            bean.setTilte((item.getVideos()).get(i).getFileName());
                            bean.setType(1);
                            pathList.add(bean);
                        }
                    } else {
                        for (int i = 0; i < phoneSize; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl((item.getPhotosSmall()).get(i).getFileUrl());
                            bean.setUrl((item.getPhotos()).get(i).getFileUrl());
                            bean.setTilte((item.getPhotos()).get(i).getFileName());
                            bean.setType(0);
                            pathList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl((item.getVideos()).get(i).getFileUrl());
                            bean.setTilte((item.getVideos()).get(i).getFileName());
                            bean.setType(1);
                            pathList.add(bean);
                        }
                    }
                } else if (videoSize <= 0 && fileSize > 0) {//无视频有文件，最多八张图
                    if (phoneSize >= 8) {
                        for (int i = 0; i < 8; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl((item.getPhotosSmall()).get(i).getFileUrl());
                            bean.setUrl((item.getPhotos()).get(i).getFileUrl());
                            bean.setTilte((item.getPhotos()).get(i).getFileName());
                            bean.setType(0);
                            pathList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl((item.getFiles()).get(i).getFileUrl());
                            bean.setTilte((item.getFiles()).get(i).getFileName());
                            bean.setType(2);
                            pathList.add(bean);
                        }
                    } else {
                        for (int i = 0; i < phoneSize; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl((item.getPhotosSmall()).get(i).getFileUrl());
                            bean.setUrl((item.getPhotos()).get(i).getFileUrl());
                            bean.setTilte((item.getPhotos()).get(i).getFileName());
                            bean.setType(0);
                            pathList.add(bean);
                        }
                        for (int i = 0; i < 1; i++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl((item.getFiles()).get(i).getFileUrl());
                            bean.setTilte((item.getFiles()).get(i).getFileName());
                            bean.setType(2);
                            pathList.add(bean);
                        }
                    }
                } else {//无视频无文件
                    for (int i = 0; i < phoneSize; i++) {
                        EnclosureBean bean = new EnclosureBean();
                        bean.setSmallUrl((item.getPhotosSmall()).get(i).getFileUrl());
                        bean.setUrl((item.getPhotos()).get(i).getFileUrl());
                        bean.setTilte((item.getPhotos()).get(i).getFileName());
                        bean.setType(0);
                        pathList.add(bean);
                    }
                }
                // allList always lists every photo, then every video, then every file, whatever
                // cap the grid used, so the viewers can page through attachments that have no tile
                // of their own.
                for (int i = 0; i < phoneSize; i++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setSmallUrl((item.getPhotosSmall()).get(i).getFileUrl());
                    bean.setUrl((item.getPhotos()).get(i).getFileUrl());
                    bean.setTilte((item.getPhotos()).get(i).getFileName());
                    bean.setType(0);
                    allList.add(bean);
                }
                for (int i = 0; i < videoSize; i++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setUrl((item.getVideos()).get(i).getFileUrl());
                    bean.setTilte((item.getVideos()).get(i).getFileName());
                    bean.setType(1);
                    allList.add(bean);
                }
                for (int i = 0; i < fileSize; i++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setUrl((item.getFiles()).get(i).getFileUrl());
                    bean.setTilte((item.getFiles()).get(i).getFileName());
                    bean.setType(2);
                    allList.add(bean);
                }
                // Tiles are added only after both lists are complete, so a failure while building
                // them leaves the grid empty rather than half filled.
                fileDetailAdapter.addData(pathList);
                fileClicks(fileDetailAdapter, allList);
                // Hiding an empty grid removes its space from the row; a system post hides it
                // again below no matter what is set here.
                if (pathList.size() == 0) {
                    rv_tyfile.setVisibility(View.GONE);
                } else {
                    rv_tyfile.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            // One popup per bind, tied to this item, so its like label and callbacks always refer
            // to the post in this row.
            CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);
            // System posts hide the comment button, the progress lines, the content, the
            // attachments and the like and comment block, and show the system notice layout in
            // their place.
            if (item.isSystemDynamic()) {
                iv_tyconment.setVisibility(View.GONE);
                tvTyusername.setText("系统动态");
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
                tvTyusername.setText(item.getCreateUserName());
                tv_tycontent.setVisibility(View.VISIBLE);
                tv_sys_notice.setVisibility(View.GONE);
                rl_sys.setVisibility(View.GONE);
                ll_pro_step.setVisibility(View.VISIBLE);
                // The post type only chooses which of the prompt line and the milestone marker
                // appear; type 3 shows the marker only when planLevel is 1, and for other type
                // values neither view is changed here.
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
                // Overdue posts show the completion text in the prompt line, whose visibility was
                // already chosen by the switch; posts that are not overdue hide the prompt and
                // show the same text in the days view.
                if (item.isOverdue()) {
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
            // Converts each first-level comment into the bean TyCommentAdapter shows: type 1 for a
            // plain comment, type 3 with the target user's id and name when responseUserName is
            // non-empty, which marks a reply.
            List<TyDynamicBean.ListBean.CommentListBean> listBeans = new ArrayList<>();
            for (int i = 0; i < item.getOneLevelComments().size(); i++) {
                TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();
                if (TextUtils.isEmpty(item.getOneLevelComments().get(i).getResponseUserName())) {
                    commentListBean.setType(1);
                } else {
                    commentListBean.setType(3);
                    commentListBean.setToUserId(item.getOneLevelComments().get(i).getResponseUserId());
                    commentListBean.setToUserName(item.getOneLevelComments().get(i).getResponseUserName());
                }
                // The comment id set here is what the delete request sends, and the order of
                // listBeans matches item.getOneLevelComments() index for index, which the delete
                // handler relies on.
                commentListBean.setCommentId(item.getOneLevelComments().get(i).getCommentId());
                commentListBean.setContent(item.getOneLevelComments().get(i).getContent());
                commentListBean.setAddTime(item.getOneLevelComments().get(i).getAddTime());
                commentListBean.setDynamicId(item.getId());
                // Id stores the comment author's user id, while userId stores the logged-in user;
                // the click handler compares these two to choose between delete and reply.
                commentListBean.setId(item.getOneLevelComments().get(i).getUserId());
                commentListBean.setName(item.getOneLevelComments().get(i).getUserName());
                commentListBean.setUserId(loginSuccessBean.getUserId());
                listBeans.add(commentListBean);
            }
            // A new layout manager and adapter per bind mean the comment list never shows comments
            // of the post that the recycled row held before.
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_dynamic_ty_comments, null);
            rv_commentslist.setLayoutManager(manager);
            rv_commentslist.setAdapter(tyCommentAdapter);
            tyCommentAdapter.addData(listBeans);
            // Taps on the comment line and on the commenter's name run the same logic; they differ
            // only in which view is measured to scroll the reply into view.
            tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_comment:
                            LinearLayout ll_comment_user = (LinearLayout) view;
                            Log.e("选择的对象是",new Gson().toJson(tyCommentAdapter.getData().get(position))+"--");
                            // The user's own comment opens the delete sheet; anyone else's comment
                            // opens the reply sheet.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()){
                                Log.e("谁发布的","====自己发布的");
                                // Bottom sheet without dimming whose cancel button only closes it
                                // and whose confirm text closes it and posts the delete request.
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, mBaseNiceDialog dialog) {
                                                TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);
                                                holder.getView(R.id.tv_del_cancel).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                        // The delete request sends only the id of the
                                                        // comment at the tapped position.
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("dynamicCommentId",tyCommentAdapter.getData().get(position).getCommentId());
                                                        OkGo.<String>post("http://www.taskhub.example/ptm/" + "plan/dynamic/comment/delete")
                                                                .upRequestBody(RequestbodyTool.getBody(map))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String body = response.body().toString();
                                                                        if (!TextUtils.isEmpty(body)) {
                                                                            OkBaseBean okBaseBean = new Gson().fromJson(body,OkBaseBean.class);
                                                                            // On status 200 the comment is removed at the same
                                                                            // position from both the item's list and the
                                                                            // adapter's list, which keeps the two parallel lists
                                                                            // aligned for later taps.
                                                                            if (okBaseBean.getStatusCode() == 200 ){
                                                                                item.getOneLevelComments().remove(position);
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                                // With no comments and no likes left, the whole
                                                                                // block is hidden; with likes left but no comments,
                                                                                // only the divider and the comment list are hidden.
                                                                                if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() == 0 && item.getDynamicLikesVos().size() == 0) {
                                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                                } else {
                                                                                    if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() != 0) {
                                                                                        view_conment.setVisibility(View.GONE);
                                                                                        rv_commentslist.setVisibility(View.GONE);

                                                                                    }
                                                                                }
                                                                            }else{
                                                                                ToastTool.showImgToast(SearchAllDynamicActivity.this,okBaseBean.getStatusMsg(),R.mipmap.ic_fault_login);

                                                                            }
                                                                        }

                                                                    }

                                                                    // Network failures show a generic error toast and
                                                                    // leave the comment in place.
                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        super.onError(response);
                                                                        ToastTool.showImgToast(SearchAllDynamicActivity.this,"网络异常",R.mipmap.ic_fault_login);

                                                                    }
                                                                });

                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.f)
                                        .show(getSupportFragmentManager());
                            }else{
                                Log.e("谁发布的","其他人发布的====");
                                // Reply sheet whose rich editor becomes the shared field, so a
                                // mention picked through the @ button is inserted into this editor
                                // by onActivityResult.
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                TextView tvSend = holder.getView(R.id.tv_send);
                                                // The hint names the author of the comment being
                                                // answered, for example "回复Alex:".
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");

                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                                List<TopicModel> mTopicModelList = new ArrayList<>();
                                                List<UserModel> mAllUserModel = new ArrayList<>();
                                                // The editor starts with empty topic and user lists
                                                // and the jump callbacks do nothing; mentions enter
                                                // only through resolveAtResult after the picker
                                                // returns.
                                                RichEditBuilder richEditBuilder = new RichEditBuilder()
                                                        .setEditText(richEditTextComent)
                                                        .setTopicModels(mTopicModelList)
                                                        .setUserModels(mAllUserModel)
                                                        .setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0")
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyAt() {
                                                            }

                                                            @Override
                                                            public void notifyTopic() {
                                                            }
                                                        });
                                                richEditBuilder.builder();
                                                // Opens the member picker for this post's project
                                                // with the isAt flag and no ids preselected; its
                                                // answer returns to onActivityResult under
                                                // Constant.STAFFCODE.
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt", true);
                                                        intent.putExtra("projectId", item.getProjectId());
                                                        intent.putIntegerArrayListExtra("ids", new ArrayList<>());
                                                        startActivityForResult(intent, Constant.STAFFCODE);
                                                    }
                                                });
                                                tvSend.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        // The text with that pattern removed and spaces
                                                        // trimmed must not be empty; otherwise a toast asks
                                                        // for content and nothing is sent.
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                            return;
                                                        }
                                                        // Mention ids are stored as strings in UserModel and
                                                        // turned into integers here; Integer.valueOf throws
                                                        // NumberFormatException for a non-numeric id.
                                                        List<Integer> ids = new ArrayList<>();
                                                        for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                            ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                        }
                                                        // The reply body carries the content, the post id,
                                                        // the sender's id, the mentioned ids and the id of
                                                        // the comment being answered, which marks the
                                                        // request as a reply rather than a top-level
                                                        // comment.
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                        Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                        map.put("dynamicId", item.getId());
                                                        map.put("userId", loginSuccessBean.getUserId());
                                                        map.put("ateUserId", ids);
                                                        map.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                        Log.e("回复内容是", new Gson().toJson(map) + "xxxx");
                                                        String path = "";
                                                        Boolean is_demo = SaveUtils.getis_Demo();
                                                        if (is_demo != null && is_demo) {
                                                            path = "http://www.taskhub.example/ptm/";
                                                        } else {
                                                            path = "http://www.taskhub.example/ptm/";
                                                        }
                                                        // On status 200 the returned comment, reply target
                                                        // included, is appended to the item's list and
                                                        // notifyDataSetChanged rebinds the rows, so convert
                                                        // rebuilds this comment list with the new reply as
                                                        // type 3.
                                                        OkGo.<String>post(path + "plan/dynamic/comment/insert")
                                                                .upRequestBody(RequestbodyTool.getBody(map))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String body = response.body();
                                                                        OkgoDynamicReplyInfoBean okBaseBean = new Gson().fromJson(body, OkgoDynamicReplyInfoBean.class);
                                                                        if (okBaseBean.getStatusCode() == 200) {
                                                                            Log.e("回复", "回复成功！" + response.body().toString());
                                                                            OkgoDynamicReplyInfoBean.DataBean data = okBaseBean.getData();
                                                                            MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                            oneLevelCommentsBean.setCommentId(data.getCommentId());
                                                                            oneLevelCommentsBean.setContent(data.getContent());
                                                                            oneLevelCommentsBean.setUserId(data.getUserId());
                                                                            oneLevelCommentsBean.setUserName(data.getUserName());
                                                                            oneLevelCommentsBean.setResponseUserId(data.getResponseUserId());
                                                                            oneLevelCommentsBean.setResponseUserName(data.getResponseUserName());
                                                                            item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                            notifyDataSetChanged();
                                                                            ll_comment_all.setVisibility(View.VISIBLE);
                                                                            rv_commentslist.setVisibility(View.VISIBLE);

                                                                        }else {
                                                                            ToastTool.showImgToast(mContext,okBaseBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                        }

                                                                    }

                                                                });
                                                        // The sheet closes as soon as the request is queued,
                                                        // without waiting for the response, so a failure is
                                                        // reported only by the toast.
                                                        dialog.dismiss();

                                                    }
                                                });
                                                // Waits 100 ms for the sheet to lay out, measures
                                                // the tapped view's position in the window and opens
                                                // the keyboard, then waits another 300 ms for the
                                                // keyboard to settle before scrolling.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        int[] viewLocation1 = {0, 0};
                                                        ll_comment_user.getLocationInWindow(viewLocation1);//获取在当前窗口内的绝对坐标
                                                        Log.e("窗体内绝对坐标", viewLocation1[1] + "----" + rv_commentslist.getHeight());

                                                        int[] viewLocation2 = {0, 0};
                                                        ll_comment_user.getLocationOnScreen(viewLocation2);//获取在整个屏幕内的绝对坐标
                                                        Log.e("屏幕内绝对坐标", viewLocation2[1] + "----" + rv_commentslist.getHeight());
                                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int screenHeight = getWindow().getDecorView().getHeight();
                                                                Rect rect1 = new Rect();//可见区域
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect1);
                                                                // Keyboard height is the decor height minus the
                                                                // bottom of the visible frame minus the navigation
                                                                // bar; a 2200 px decor, a frame ending at 1300 and
                                                                // no bar give 900 px.
                                                                int keyboardHeight = (screenHeight - rect1.bottom - getSoftButtonsBarHeight());
                                                                Log.e("可见XXXXX高度", (rect1.bottom + getSoftButtonsBarHeight()) + "???");
                                                                Log.e("键盘高度", (screenHeight - rect1.bottom - getSoftButtonsBarHeight() + "------"));
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                                // Scrolls the comment list so the tapped view ends
                                                                // above the input bar; keyboard 800, screen 2000,
                                                                // view top 1500, view height 60 and 56 dp = 168 px
                                                                // give 800 - 2000 + 1500 + 60 + 168 = 528 px.
                                                                int offset = keyboardHeight - WindowUtil.getScreenHeight(mContext, false) + viewLocation1[1] + ll_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56);
                                                                rv_commentslist.smoothScrollBy(0, offset);
                                                            }
                                                        }, 300);


                                                        Log.e("内部recycleView坐标", "getBottom" + ll_comment_user.getBottom() + "----" + ll_comment_user.getTop());
                                                    }
                                                }, 100);


                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.f)
                                        .show(getSupportFragmentManager());
                            }
                            break;
                        // Same delete-or-reply choice as for the comment line, but anchored on the
                        // commenter's name view for the later scroll.
                        case R.id.tv_comment_user:
                            TextView tv_comment_user = (TextView) view;
                            Log.e("选择的对象是",new Gson().toJson(tyCommentAdapter.getData().get(position))+"--");
                            // The tapped comment's author id against the logged-in user decides
                            // the sheet, exactly as for the comment line.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()){
                                Log.e("谁发布的","====自己发布的");
                                mNiceDialog.init()
                                        .setLayoutId(R.layout.layout_del_comment)
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, mBaseNiceDialog dialog) {
                                                TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);
                                                holder.getView(R.id.tv_del_cancel).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("dynamicCommentId",tyCommentAdapter.getData().get(position).getCommentId());
                                                        OkGo.<String>post("http://www.taskhub.example/ptm/" + "plan/dynamic/comment/delete")
                                                                .upRequestBody(RequestbodyTool.getBody(map))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String body = response.body().toString();
                                                                        if (!TextUtils.isEmpty(body)) {
                                                                            OkBaseBean okBaseBean = new Gson().fromJson(body,OkBaseBean.class);
                                                                            if (okBaseBean.getStatusCode() == 200 ){
                                                                                item.getOneLevelComments().remove(position);
                                                                                tyCommentAdapter.getData().remove(position);
                                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                                if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() == 0 && item.getDynamicLikesVos().size() == 0) {
                                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                                } else {
                                                                                    if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() != 0) {
                                                                                        view_conment.setVisibility(View.GONE);
                                                                                        rv_commentslist.setVisibility(View.GONE);

                                                                                    }
                                                                                }
                                                                            }else{
                                                                                ToastTool.showImgToast(SearchAllDynamicActivity.this,okBaseBean.getStatusMsg(),R.mipmap.ic_fault_login);

                                                                            }
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onError(Response<String> response) {
                                                                        super.onError(response);
                                                                        ToastTool.showImgToast(SearchAllDynamicActivity.this,"网络异常",R.mipmap.ic_fault_login);

                                                                    }
                                                                });

                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.f)
                                        .show(getSupportFragmentManager());
                            }else{
                                Log.e("谁发布的","其他人发布的====");
                                // Reply sheet for the name tap; the send request, the mention
                                // picker and the delayed keyboard scroll all match the
                                // comment-line version.
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                TextView tvSend = holder.getView(R.id.tv_send);
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");

                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                                List<TopicModel> mTopicModelList = new ArrayList<>();
                                                List<UserModel> mAllUserModel = new ArrayList<>();
                                                RichEditBuilder richEditBuilder = new RichEditBuilder()
                                                        .setEditText(richEditTextComent)
                                                        .setTopicModels(mTopicModelList)
                                                        .setUserModels(mAllUserModel)
                                                        .setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0")
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyAt() {
                                                            }

                                                            @Override
                                                            public void notifyTopic() {
                                                            }
                                                        });
                                                richEditBuilder.builder();
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt", true);
                                                        intent.putExtra("projectId", item.getProjectId());
                                                        intent.putIntegerArrayListExtra("ids", new ArrayList<>());
                                                        startActivityForResult(intent, Constant.STAFFCODE);
                                                    }
                                                });
                                                tvSend.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                            return;
                                                        }
                                                        List<Integer> ids = new ArrayList<>();
                                                        for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                            ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                        }
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                        Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                        map.put("dynamicId", item.getId());
                                                        map.put("userId", loginSuccessBean.getUserId());
                                                        map.put("ateUserId", ids);
                                                        map.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                        Log.e("回复内容是", new Gson().toJson(map) + "xxxx");
                                                        String path = "";
                                                        Boolean is_demo = SaveUtils.getis_Demo();
                                                        if (is_demo != null && is_demo) {
                                                            path = "http://www.taskhub.example/ptm/";
                                                        } else {
                                                            path = "http://www.taskhub.example/ptm/";
                                                        }
                                                        OkGo.<String>post(path + "plan/dynamic/comment/insert")
                                                                .upRequestBody(RequestbodyTool.getBody(map))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String body = response.body();
                                                                        OkgoDynamicReplyInfoBean okBaseBean = new Gson().fromJson(body, OkgoDynamicReplyInfoBean.class);
                                                                        if (okBaseBean.getStatusCode() == 200) {
                                                                            Log.e("回复", "回复成功！" + response.body().toString());
                                                                            OkgoDynamicReplyInfoBean.DataBean data = okBaseBean.getData();
                                                                            MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                            oneLevelCommentsBean.setCommentId(data.getCommentId());
                                                                            oneLevelCommentsBean.setContent(data.getContent());
                                                                            oneLevelCommentsBean.setUserId(data.getUserId());
                                                                            oneLevelCommentsBean.setUserName(data.getUserName());
                                                                            oneLevelCommentsBean.setResponseUserId(data.getResponseUserId());
                                                                            oneLevelCommentsBean.setResponseUserName(data.getResponseUserName());
                                                                            item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                            notifyDataSetChanged();
                                                                            ll_comment_all.setVisibility(View.VISIBLE);
                                                                            rv_commentslist.setVisibility(View.VISIBLE);

                                                                        }else {
                                                                            ToastTool.showImgToast(mContext,okBaseBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                        }

                                                                    }

                                                                });
                                                        dialog.dismiss();

                                                    }
                                                });
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        int[] viewLocation1 = {0, 0};
                                                        tv_comment_user.getLocationInWindow(viewLocation1);//获取在当前窗口内的绝对坐标
                                                        Log.e("窗体内绝对坐标", viewLocation1[1] + "----" + rv_commentslist.getHeight());

                                                        int[] viewLocation2 = {0, 0};
                                                        tv_comment_user.getLocationOnScreen(viewLocation2);//获取在整个屏幕内的绝对坐标
                                                        Log.e("屏幕内绝对坐标", viewLocation2[1] + "----" + rv_commentslist.getHeight());
                                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int screenHeight = getWindow().getDecorView().getHeight();
                                                                Rect rect1 = new Rect();//可见区域
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect1);
                                                                int keyboardHeight = (screenHeight - rect1.bottom - getSoftButtonsBarHeight());
                                                                Log.e("可见XXXXX高度", (rect1.bottom + getSoftButtonsBarHeight()) + "???");
                                                                Log.e("键盘高度", (screenHeight - rect1.bottom - getSoftButtonsBarHeight() + "------"));
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                                // Same offset as for the comment line, measured on
                                                                // the name view; a view 40 px lower on screen
                                                                // scrolls the comment list 40 px further.
                                                                int offset = keyboardHeight - WindowUtil.getScreenHeight(mContext, false) + viewLocation1[1] + tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56);
                                                                rv_commentslist.smoothScrollBy(0, offset);
                                                            }
                                                        }, 300);


                                                        Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());
                                                    }
                                                }, 100);


                                            }
                                        })
                                        .setShowBottom(true)
                                        .setDimAmount(0.f)
                                        .show(getSupportFragmentManager());
                            }
                            break;
                    }
                }
            });

            // System posts get the system image with an empty address; user posts load the
            // author's head image with fully rounded corners.
            if (item.isSystemDynamic()) {
                ImageLoader.loadSystemImage(SearchAllDynamicActivity.this, "", iv_ty_headimg);
            } else {
                ImageLoader.loadFullRoundCornerRecImage(SearchAllDynamicActivity.this, item.getCreateUserHeadImage(), iv_ty_headimg);
            }
            // A manager report shows the progress summary in place of the plan name, and the sign
            // of upDown picks the colour and arrow: 5 shows "+5%" with the up arrow, -3 shows
            // "-3%" with the down arrow, and 0 shows "0%" with the level icon.
            if (item.isManagerReport()) {//项目经理摘要
                ll_pro_summary.setVisibility(View.VISIBLE);
                tvTyplanname.setVisibility(View.GONE);
                TextView tvProprogress = helper.getView(R.id.tv_pro_progress);
                TextView tvproUpdown = helper.getView(R.id.tv_updown);
                tvProprogress.setText("项目进度：" + item.getProgressProportion() + "%");
                ImageView iv_updown = helper.getView(R.id.iv_updown);
                if (item.getUpDown() < 0) {
                    tvproUpdown.setText(item.getUpDown() + "%");
                    tvproUpdown.setTextColor(getResources().getColor(R.color.orange_bg));
                    iv_updown.setImageResource(R.mipmap.ic_down);
                } else if (item.getUpDown() > 0) {
                    tvproUpdown.setText("+" + item.getUpDown() + "%");
                    tvproUpdown.setTextColor(getResources().getColor(R.color.blue_bg));
                    iv_updown.setImageResource(R.mipmap.ic_up);
                } else {
                    tvproUpdown.setTextColor(getResources().getColor(R.color.text_hint));
                    iv_updown.setImageResource(R.mipmap.ic_ping);
                    tvproUpdown.setText(item.getUpDown() + "%");
                }
            } else {
                ll_pro_summary.setVisibility(View.GONE);
                // An empty plan name hides the line; the "无" text is set but not shown.
                if (TextUtils.isEmpty(item.getPlanName())) {
                    tvTyplanname.setText("无");
                    tvTyplanname.setVisibility(View.GONE);
                } else {
                    tvTyplanname.setText(item.getPlanName());
                    tvTyplanname.setVisibility(View.VISIBLE);
                }

            }

            // A null project short name shows "无归属项目" instead.
            tv_proname.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());
            tv_tycontent.setText(item.getContent());
            // Only user posts show the comment area; system posts already hid it earlier in this
            // method.
            rl_comments.setVisibility(item.isSystemDynamic() ? View.GONE : View.VISIBLE);
            tvAddtime.setText(item.getAddTimeCn());
            // The block is hidden when there are neither likes nor comments; otherwise the praise
            // widget and the comment list are each shown only when their own list is non-empty.
            if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                ll_comment_all.setVisibility(View.GONE);
            } else {
                ll_comment_all.setVisibility(View.VISIBLE);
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
                // Copies each liker into the beans the praise widget draws; the same list is later
                // edited in place by the like and unlike callbacks.
                for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                    PraiseBean zoomBean = new PraiseBean();
                    zoomBean.userId = item.getDynamicLikesVos().get(i).getUserId();
                    zoomBean.userNick = item.getDynamicLikesVos().get(i).getUserName();
                    LikeBeans.add(zoomBean);
                }
                praise_widget.setDataByArray(LikeBeans);
                // Asks the widget to lay out again 10 ms later, after the data set above has been
                // applied.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        praise_widget.requestLayout();
                    }
                }, 10);

            }
            // The comment button opens the popup anchored on itself, offering like or unlike and
            // comment.
            iv_tyconment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommentPopup.showPopupWindow(v);
                }
            });
            // If the current user is among the likers, the popup label becomes "取消", and
            // onLikeClick treats any label other than "赞" as an unlike.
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
                public void onLikeClick(View v, TextView mTvLikes) {
                    // Like and unlike post the same body, the post id and the user id, to the same
                    // path; only what happens locally after a 200 differs.
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    map.put("dynamicId", item.getId());
                    map.put("userId", loginSuccessBean.getUserId());
                    String path = "";
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo != null && is_demo) {
                        path = "http://www.taskhub.example/ptm/";
                    } else {
                        path = "http://www.taskhub.example/ptm/";
                    }
                    if (mCommentPopup.getLikesText().equals("赞")) {
                        OkGo.<String>post(path + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {
                                            // The model and the captured like list are updated
                                            // before the position check, so the post keeps the new
                                            // like even if its row has been rebound to another
                                            // post meanwhile.
                                            PraiseBean zoomBean = new PraiseBean();
                                            zoomBean.userId = loginSuccessBean.getUserId();
                                            zoomBean.userNick = loginSuccessBean.getName();
                                            LikeBeans.add(zoomBean);
                                            TyDynamicBean.ListBean.LikeUserNamesBean bean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                            bean.setName(loginSuccessBean.getName());
                                            bean.setUserId(loginSuccessBean.getId());
                                            MyDynamicInfoBean.ListBean.DynamicLikesVosBean dynamicLikesVosBean = new MyDynamicInfoBean.ListBean.DynamicLikesVosBean();
                                            dynamicLikesVosBean.setUserId(loginSuccessBean.getUserId());
                                            dynamicLikesVosBean.setUserName(loginSuccessBean.getName());
                                            item.getDynamicLikesVos().add(dynamicLikesVosBean);
                                            // Stops before touching views when the holder no
                                            // longer shows this item, either because it is
                                            // detached (NO_POSITION) or because it was recycled
                                            // for another post while the request was running.
                                            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || myAllDynamicInfoAdapter.getData().get(helper.getAdapterPosition()) != item) return;
                                            praise_widget.setVisibility(View.VISIBLE);
                                            praise_widget.setDataByArray(LikeBeans);
                                            mCommentPopup.setLikesText("取消");
                                            ll_comment_all.setVisibility(View.VISIBLE);
                                            // The divider and comment list are shown only when the
                                            // post also has comments, matching the rule used when
                                            // binding.
                                            if (item.getOneLevelComments().size() == 0) {
                                                view_conment.setVisibility(View.GONE);
                                                rv_commentslist.setVisibility(View.GONE);

                                            } else {
                                                view_conment.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.VISIBLE);
                                            }
                                        }

                                    }
                                });
                    } else {
                        OkGo.<String>post(path + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {
                                            // Removes the current user's entries from the widget
                                            // list and from the item's likes, then applies the
                                            // same visibility rules as in binding.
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

                                            // The widget is hidden once no likers remain, before
                                            // it is given the shorter list.
                                            if (LikeBeans.size() == 0) {
                                                praise_widget.setVisibility(View.GONE);
                                            }
                                            praise_widget.setDataByArray(LikeBeans);
                                            mCommentPopup.setLikesText("赞");

                                            // Picks the block state from what is left: hidden when
                                            // both lists are empty, and otherwise each of the
                                            // widget and the comment list is shown only when it
                                            // has entries.
                                            if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                                                ll_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "1111111111");
                                            } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                                                view_conment.setVisibility(View.GONE);
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praise_widget.setVisibility(View.GONE);
                                                rv_commentslist.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个", "2222222222");
                                            } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praise_widget.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "33333333333");

                                            } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                praise_widget.setVisibility(View.VISIBLE);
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

                // Measures the row's top before the comment sheet opens, then opens the keyboard
                // after 100 ms and scrolls the outer list after another 400 ms so the row ends
                // just above the input.
                @Override
                public void onCommentClick(View v) {
                    LinearLayout ll_all = helper.getView(R.id.ll_dynamic);
                    final int[] viewLocation1 = {0, 0};
                    ll_all.getLocationInWindow(viewLocation1);
                    Log.e("布局高度--顶部", viewLocation1[1] + "---");
                    Log.e("布局高度", ll_all.getHeight() + "--");
                    NiceDialog.init()
                            .setLayoutId(R.layout.layout_addcomments)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    // The editor becomes the shared field and receives focus, so
                                    // the keyboard opened later attaches to it and picked mentions
                                    // are inserted into it.
                                    richEditTextComent = holder.getView(R.id.edit_input);
                                    TextView tvSend = holder.getView(R.id.tv_send);
                                    ImageView ivAt = holder.getView(R.id.iv_at);
                                    RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                    ll = holder.getView(R.id.ll);
                                    richEditTextComent.setFocusable(true);
                                    richEditTextComent.setFocusableInTouchMode(true);
                                    richEditTextComent.requestFocus();

                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            inputManager.showSoftInput(richEditTextComent, 0);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (isEdit) {
                                                        Log.e("列表", "可以滑动了");
                                                        int screenHeight = getWindow().getDecorView().getHeight();
                                                        Rect rect1 = new Rect();//可见区域
                                                        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect1);
                                                        int keyboardHeight = (screenHeight - rect1.bottom - getSoftButtonsBarHeight());
                                                        Log.e("可见XXXXX高度", (rect1.bottom + getSoftButtonsBarHeight()) + "???");
                                                        Log.e("键盘高度", (screenHeight - rect1.bottom - getSoftButtonsBarHeight() + "------状态栏高度" + WindowUtil.getStatusBarHeight(mContext)));
                                                        // The scroll distance is the row's bottom minus the
                                                        // height taken by keyboard and editor; row top 1200,
                                                        // row height 400, keyboard 900, editor 150, status
                                                        // bar 75 and 10 dp = 30 give 1600 - (900 + 150 - 75
                                                        // - 30) = 655 px.
                                                        int move = viewLocation1[1] + ll_all.getHeight() - (keyboardHeight + richEditTextComent.getHeight() - WindowUtil.getStatusBarHeight(mContext) - WindowUtil.dp2px(mContext, 10));
                                                        Log.e("滑动高度", viewLocation1[1] + ll_all.getHeight() - (keyboardHeight + richEditTextComent.getHeight()) + "--");
                                                        rv_dynamic_all.smoothScrollBy(0, move);
                                                    } else {
                                                        Log.e("列表", "还不可滑动");
                                                    }


                                                }
                                            }, 400);
                                        }
                                    }, 100);
                                    List<TopicModel> mTopicModelList = new ArrayList<>();
                                    List<UserModel> mAllUserModel = new ArrayList<>();
                                    RichEditBuilder richEditBuilder = new RichEditBuilder()
                                            .setEditText(richEditTextComent)
                                            .setTopicModels(mTopicModelList)
                                            .setUserModels(mAllUserModel)
                                            .setColorAtUser("#3B79A8")
                                            .setColorTopic("#F0F0C0")
                                            .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                @Override
                                                public void notifyAt() {
                                                }

                                                @Override
                                                public void notifyTopic() {
                                                }
                                            });
                                    richEditBuilder.builder();
                                    // Opens the member picker for this post's project; its answer
                                    // is applied to this editor by onActivityResult.
                                    rl_at.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MissionExecutor.class);
                                            intent.putExtra("projectId", item.getProjectId());
                                            intent.putExtra("isAt", true);
                                            intent.putIntegerArrayListExtra("ids", new ArrayList<>());
                                            startActivityForResult(intent, Constant.STAFFCODE);
                                        }
                                    });
                                    tvSend.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Sending is blocked with a toast when the text
                                            // without that pattern is blank after trimming.
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                return;
                                            }
                                            List<UserModel> mAtList = (richEditTextComent.getRealUserList());
                                            // Joins mention ids with commas and drops the last
                                            // comma, so ids 7 and 9 give "7,9".
                                            StringBuffer atStringBuffer = new StringBuffer();
                                            for (int i = 0; i < mAtList.size(); i++) {
                                                atStringBuffer.append(mAtList.get(i).getUser_id() + ",");
                                            }
                                            String extend = "";
                                            if (atStringBuffer.length() > 0) {
                                                extend = atStringBuffer.toString().substring(0, atStringBuffer.toString().length() - 1);

                                            }
                                            List<Integer> ids = new ArrayList<>();
                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                ids.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                            }
                                            // Unlike a reply, this body has no comment id, so it
                                            // creates a first-level comment on the post.
                                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                            map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                            map.put("dynamicId", item.getId());
                                            map.put("userId", loginSuccessBean.getUserId());
                                            map.put("ateUserId", ids);
                                            Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                            Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                            String path = "";
                                            Boolean is_demo = SaveUtils.getis_Demo();
                                            if (is_demo != null && is_demo) {
                                                path = "http://www.taskhub.example/ptm/";
                                            } else {
                                                path = "http://www.taskhub.example/ptm/";
                                            }

                                            OkGo.<String>post(path + "plan/dynamic/comment/insert")
                                                    .upRequestBody(RequestbodyTool.getBody(map))
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            String body = response.body();
                                                            // The same body is parsed twice: TyReplyBean
                                                            // supplies the status code and message, and
                                                            // OkgoDynamicInfoBean supplies the created comment's
                                                            // data.
                                                            OkgoDynamicInfoBean okBaseBean = new Gson().fromJson(body, OkgoDynamicInfoBean.class);
                                                            TyReplyBean okBaseBean1 = new Gson().fromJson(body, TyReplyBean.class);
                                                            if (okBaseBean1.getStatusCode() == 200) {
                                                                Log.e("评论", "评论成功！");
                                                                OkgoDynamicInfoBean.DataBean data = okBaseBean.getData();
                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                oneLevelCommentsBean.setCommentId(data.getCommentId());
                                                                oneLevelCommentsBean.setContent(data.getContent());
                                                                oneLevelCommentsBean.setUserId(data.getUserId());
                                                                oneLevelCommentsBean.setUserName(data.getUserName());
                                                                // The new comment has no reply target, so when
                                                                // notifyDataSetChanged rebinds the row, convert
                                                                // shows it as a plain type 1 comment.
                                                                item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                                // The divider is needed only when the post also has
                                                                // likes.
                                                                if (item.getDynamicLikesVos().size() > 0) {
                                                                    view_conment.setVisibility(View.VISIBLE);
                                                                }
                                                                notifyDataSetChanged();
                                                            }else {
                                                                ToastTool.showImgToast(mContext,okBaseBean1.getStatusMsg(),R.mipmap.ic_fault_login);
                                                            }

                                                        }


                                                    });
                                            dialog.dismiss();

                                        }
                                    });


                                }
                            })
                            .setShowBottom(true)
                            .setDimAmount(0.f)
                            .show(getSupportFragmentManager());

                    // Logs the sheet layout's position three seconds after showing it; it reads
                    // the ll field that convertView set.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] viewLocation1 = {0, 0};
                            ll.getLocationInWindow(viewLocation1);
                            Log.e("View距顶部高度", viewLocation1[1] + "---");
                            Log.e("View的自身高度", ll.getHeight() + "---");
                        }
                    }, 3000);

                }

                // Red packet taps are accepted and ignored.
                @Override
                public void onRedPacketClick(View v) {

                }
            });

        }

        /**
         * Routes a tile tap by the tile's type to the photo, video or file viewer, passing every
         * attachment of that type from the full list rather than only the visible tiles.
         */
        private void fileClicks(FileDetailAdapter fileDetailAdapter, List<EnclosureBean> list) {
            fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {

                        case R.id.iv_enclosure:
                            // The tapped entry comes from the capped tile list, while the viewers
                            // below are filled from the full list.
                            EnclosureBean mDynamicBean = fileDetailAdapter.getData().get(position);
                            if (mDynamicBean.getType() == 0) {//图片
                                ArrayList<LocalMedia> medias = new ArrayList<>();

                                // Photos become LocalMedia entries holding their full URLs, in the
                                // order they appear in the full list.
                                for (EnclosureBean bean : list) {
                                    if (bean.getType() == 0) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(bean.getUrl());
                                        medias.add(localMedia);

                                    }
                                }
                                // Starts the viewer at the first photo whose URL equals the tapped
                                // tile's; tapping the third photo gives 2, and no match falls back
                                // to 0.
                                int styleposition = 0;
                                for (int i = 0; i < medias.size(); i++) {
                                    Log.e("图片地址对比", mDynamicBean.getUrl() + "------" + medias.get(i).getPath());
                                    if (mDynamicBean.getUrl().equals(medias.get(i).getPath())) {
                                        styleposition = i;
                                        break;
                                    }
                                }
                                FileTools.visitPics((Activity) mContext, styleposition, medias);
                            } else if (mDynamicBean.getType() == 1) {//视频
                                ArrayList<String> videos = new ArrayList<>();
                                ArrayList<String> videosnames = new ArrayList<>();
                                for (EnclosureBean bean : list) {
                                    if (bean.getType() == 1) {
                                        videos.add(bean.getUrl());
                                        // Each video title has a fixed address prefix removed and
                                        // is trimmed before being shown as its name.
                                        String name = bean.getTilte().replace("http://www.taskhub.example/ptm/", "");
                                        videosnames.add((name.trim()));
                                    }
                                }
                                FileTools.visitVideos(((Activity) mContext), videos, videosnames);
                            } else if (mDynamicBean.getType() == 2) {//文件
                                ArrayList<String> paths = new ArrayList<>();
                                ArrayList<String> names = new ArrayList<>();

                                // Files are passed as two lists matched by position, paths and
                                // names.
                                for (EnclosureBean bean : list) {
                                    if (bean.getType() == 2) {
                                        paths.add(bean.getUrl());
                                        names.add(bean.getTilte());
                                    }
                                }
                                FileTools.visisFiles(((Activity) mContext), paths, names);
                            }

                            break;

                    }
                }
            });
        }


    }

    /**
     * Height of the on-screen navigation bar: the real display height minus the height left to
     * apps; real 2340 and usable 2214 give 126 px, and 0 when the real height is not larger.
     * getRealMetrics needs API 17.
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
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Layout inflated for this screen by the base activity.
     */
    @Override
    public int layoutId() {
        return R.layout.activity_search_all_dynamic;
    }

    /**
     * Ends both animations whichever one was running, and shows the empty view again when the list
     * has no rows.
     */
    private void finishAll() {
        if (sl_dynamic != null) {
            sl_dynamic.finishRefresh();
            sl_dynamic.finishLoadMore();
        }
        if (myAllDynamicInfoAdapter.getData().size() == 0) {
            myAllDynamicInfoAdapter.setEmptyView(R.layout.view_empty_dynamic, (ViewGroup) rv_dynamic_all.getParent());
        }
    }

    /**
     * Only picker results with data are used, and only after a comment dialog has created an
     * editor; a single "NoName" entry means nothing was picked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.STAFFCODE && data != null && richEditTextComent != null) {
            executorName = data.getStringArrayListExtra("executorName");
            executorId = data.getIntegerArrayListExtra("executorId");
            if (!(executorName.size() == 1 && executorName.get(0).equals("NoName"))) {
                // Each name and id pair becomes a mention inserted into the current editor, so
                // names [A, B] with ids [4, 9] add two mentions with user ids "4" and "9".
                for (int i = 0; i < executorName.size(); i++) {
                    UserModel user = new UserModel();
                    user.setUser_id(String.valueOf(executorId.get(i)));
                    user.setUser_name(executorName.get(i));
                    richEditTextComent.resolveAtResult(user);
                }
            }
        }
    }

    /**
     * Turns on the base activity's immersion bar handling, which initImmersionBar configures for
     * this screen.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
