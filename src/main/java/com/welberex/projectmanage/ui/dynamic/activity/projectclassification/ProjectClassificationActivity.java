/*
 * Shows a paged, pull-to-refresh list of dynamic entries, one card per entry, with an attachment
 * grid, a likes strip and a comment list on each card. Refresh and load-more call the presenter's
 * getFirstDynamic with the login's company id, user id and the current page. Results come back
 * through showDynamicInfo, and every request ends in showErrorMsg or hidePro, which close the
 * spinners. Inside each card, posting, replying, deleting and liking are sent straight to the
 * server with OkGo. Their callbacks change the item model and that card's views in place. The
 * field richEditTextComent always holds the editor of the most recently built comment dialog, and
 * the @-mention picker result in onActivityResult is typed into that editor.
 */
package com.welberex.projectmanage.ui.dynamic.activity.projectclassification;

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
import android.support.v7.widget.OrientationHelper;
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
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MyLatestDynamicBean;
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
import com.welberex.projectmanage.twentyversion.mission.activity.LastestDynamicMsgActivity;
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
 * Acts as the view side of the contract: the presenter calls back into showDynamicInfo,
 * showErrorMsg and hidePro. Paging state lives in pageNum and pageSize, and the comment dialogs
 * share the editor and layout fields declared below.
 */
public class ProjectClassificationActivity extends BaseActivity<ProjectClassificationPresenter> implements ProjectClassificationContract.projectclassficationIml {

    /**
     * Request code passed to startActivityForResult whenever a dialog's @ area opens the
     * MissionExecutor picker. onActivityResult matches on it to route the picked users back into
     * the open comment editor.
     */
    private static final int RESULT_FOR_EXECUTOR = 501;

    @BindView(R.id.rv_type_dynamic)
    RecyclerView rv_dynamic_all;
    /**
     * Parallel lists filled from the picker result. The name at index j goes with the id at index
     * j when onActivityResult builds UserModel objects. Both lists are replaced wholesale on each
     * result, not merged.
     */
    private ArrayList<String> executorName = new ArrayList<>();
    private ArrayList<Integer> executorId = new ArrayList<>();

    /**
     * Adapter for the outer list. It is created with null data in initEventAndData.
     * showDynamicInfo clears it on page 1 and appends to it on later pages.
     */
    private TypeDynamicInfoAdapter myAllDynamicInfoAdapter;

    private LinearLayoutManager manager;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Read from the launching intent's "info" extra during initEventAndData. It is null if the
     * caller put no such serializable extra.
     */
    private MyLatestDynamicBean myLatestDynamicBean;

    @BindView(R.id.sl_type_dynamic)
    SmartRefreshLayout sl_dynamic;


    /**
     * Overwritten by every comment or reply dialog's convertView. Whatever dialog was built last
     * therefore owns it. addNoticeUser and gotEdit act on this editor, and both only make sense
     * while that dialog is still open.
     */
    private RichEditText richEditTextComent;
    /**
     * Gates the delayed scroll in onCommentClick. It starts as true and nothing in this class
     * assigns it again, so the scroll branch runs.
     */
    private Boolean isEdit = true;
    /**
     * Set to the comment dialog's root "ll" view inside convertView. The 3-second diagnostic
     * runnable in onCommentClick reads it afterwards.
     */
    private LinearLayout ll;
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_project_classification;
    }

    /**
     * Current page, 1-based. Refresh resets it to 1 and load-more increments it before the
     * request. showErrorMsg rolls it back on failure so the same page is asked for again next
     * time.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every request. The presenter asks for at most this many entries per
     * page.
     */
    private int pageSize = 10;

    //登陆用户保存的实体类
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Failure callback. Undoing the load-more increment keeps pageNum on the last page that
     * loaded. Example: page 3 fails, pageNum drops back to 2, and the next load-more raises it to
     * 3 again. Page 1 is never decremented, so a failed refresh stays on page 1.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (pageNum > 1) {
            pageNum--;
        }
        finishAll();
    }

    /**
     * Called when the presenter hides its progress indicator. Ending both refresh and load-more
     * here stops the spinners on success paths too, not only on errors.
     */
    @Override
    public void hidePro() {
        super.hidePro();
        //刷新方法
        finishAll();
    }

    @BindView(R.id.tv_titles)
    TextView tv_titles;
    /**
     * Sets up the list before the first load. The vertical LinearLayoutManager is kept in the
     * manager field, and the adapter starts with no data.
     */
    @Override
    public void initEventAndData() {
        tv_titles.setText("项目分类");
        iv_back.setImageResource(R.mipmap.back);
        myLatestDynamicBean= (MyLatestDynamicBean) getIntent().getSerializableExtra("info");
        manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        myAllDynamicInfoAdapter=new TypeDynamicInfoAdapter(R.layout.item_typeldynamicinfo,null);
        rv_dynamic_all.setLayoutManager(manager);
        rv_dynamic_all.setAdapter(myAllDynamicInfoAdapter);
        // Starts a refresh programmatically. That goes through the OnRefreshListener registered in
        // clicks(), which resets pageNum to 1 and requests the first page.
        sl_dynamic.autoRefresh();
    }

    /**
     * Wires the back button and both SmartRefreshLayout listeners. Both listeners send the same
     * presenter call and differ only in how they change pageNum.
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
                // Resetting to 1 also tells showDynamicInfo to clear the old rows before adding
                // the new ones.
                pageNum = 1;

                mPresenter.getFirstDynamic(loginSuccessBean.getCompanyId(), pageNum, pageSize, loginSuccessBean.getUserId());
            }
        });
        sl_dynamic.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request. If the request fails, showErrorMsg undoes this
                // so pages are not skipped.
                pageNum++;

                mPresenter.getFirstDynamic(loginSuccessBean.getCompanyId(), pageNum, pageSize, loginSuccessBean.getUserId());
            }
        });
    }

    /**
     * Presenter success callback. On page 1 the adapter's backing list is cleared first, so a
     * refresh replaces the rows instead of appending duplicates. On later pages the new entries go
     * to the end. addData takes care of notifying the RecyclerView.
     */
    @Override
    public void showDynamicInfo(MyDynamicInfoBean myDynamicInfoBean) {

        if(pageNum==1){
            myAllDynamicInfoAdapter.getData().clear();
        }
        myAllDynamicInfoAdapter.addData(myDynamicInfoBean.getList());
    }


    /**
     * Binds one dynamic entry per row. Each bind builds a fresh attachment grid adapter, a fresh
     * comment adapter and a fresh CommentPopup. All network callbacks capture the bound item and
     * views, so they update whatever this holder shows at the time they fire.
     */
    class TypeDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean, BaseViewHolder> {
        private LinearLayoutManager commentManager;
        private TyDynamicCommentAdapter tyCommentAdapter;
        private List<TyDynamicBean.ListBean.CommentListBean> commentListBeanList = new ArrayList<>();
        public TypeDynamicInfoAdapter(int layoutResId, @Nullable List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binding runs in a fixed order: attachments, header text, system or user layout,
         * comments, avatar and plan, likes visibility, then the popup's like and comment actions.
         * System entries hide most of the card, and the later steps still run on those hidden
         * views.
         */
        @Override
        protected void convert(BaseViewHolder helper, MyDynamicInfoBean.ListBean item) {
            RecyclerView rvFile = helper.getView(R.id.rv_tyfile);
            // 计算跨度
            int photoNum = 0;
            // Counts stay 0 for system entries, which makes the grid span 0 for them. Null lists
            // also count as 0 here, unlike the second count inside the try block below.
            int videoNum = 0;
            int fileNum = 0;


            if (item.isSystemDynamic()) {
                photoNum = 0;
                videoNum = 0;
                fileNum = 0;
            } else {
                if (item.getPhotos() == null) {
                    photoNum = 0;
                } else {
                    photoNum = item.getPhotos().size();
                }

                if (item.getVideos() == null) {
                    videoNum = 0;
                } else {
                    videoNum = item.getVideos().size();
                }

                if (item.getFiles() == null) {
                    fileNum = 0;
                } else {
                    fileNum = item.getFiles().size();
                }
            }

            // The span is one cell for any number of videos, one for any number of files, plus one
            // per photo. Example: 3 photos, 2 videos, 1 file gives 1 + 1 + 3 = 5, which goes to
            // SpanTools.getSpan.
            int span = 0;
            if (videoNum > 0) {
                span++;

            }
            if (fileNum > 0) {
                span++;
            }
            span = span + photoNum;
            // A new layout manager and FileDetailAdapter are made on every bind, so a recycled row
            // never keeps the previous entry's attachments.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, SpanTools.getSpan(span));
            FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
            rvFile.setLayoutManager(gridLayoutManager);
            rvFile.setAdapter(fileDetailAdapter);
            rvFile.setNestedScrollingEnabled(false);
            // Everything inside is guarded as a unit. If anything throws, such as a null video or
            // file list or a short small-photo list, the catch only prints the trace, and the rest
            // of the try, including the visibility update, is skipped for this bind.
            try {

                // Only the photo count is null-checked here. The video and file counts call size()
                // directly, so a null list ends up in the catch below.
                int sizeP = item.getPhotos() == null ? 0 : item.getPhotos().size();
                int sizeV = item.getVideos().size();
                int sizeF = item.getFiles().size();

                // Two lists are built. enclosureBeanList8 is the capped preview shown in the grid.
                // enclosureBeanList holds every attachment and is what click handling browses, so
                // tapping a preview tile opens the full set of that type.
                List<EnclosureBean> enclosureBeanList = new ArrayList<>();
                List<EnclosureBean> enclosureBeanList8 = new ArrayList<>();

                // When both videos and files exist, photos are capped at 7 so the preview holds at
                // most 7 + 1 + 1 = 9 tiles. Example: 10 photos, 2 videos and 1 file give 7 photos,
                // then the first video, then the first file.
                if (sizeV > 0 && sizeF > 0) {

                    if (sizeP > 7) {
                        for (int i = 0; i < 7; i++) {

                            EnclosureBean enclosureBean = new EnclosureBean();
                            // Each photo tile takes its thumbnail from getPhotosSmall at the same
                            // index as the full photo. This requires photosSmall to have at least
                            // as many entries as photos are being added.
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeanList8.add(enclosureBean);
                        }

                        // The loop runs exactly once, so only the first video is added to the
                        // preview whatever getVideos().size() is. The loop with k below does the
                        // same for the first file.
                        for (int j = 0; j < 1; j++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(j).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(j).getFileName());
                            enclosureBean.setType(1);
                            enclosureBeanList8.add(enclosureBean);
                        }

                        for (int k = 0; k < 1; k++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(k).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(k).getFileName());
                            enclosureBean.setType(2);
                            enclosureBeanList8.add(enclosureBean);
                        }

                    } else {
                        // With 7 or fewer photos, all of them are shown, followed by one video
                        // tile and one file tile. Example: 2 photos, 1 video, 3 files give 4
                        // tiles.
                        for (int i = 0; i < sizeP; i++) {

                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeanList8.add(enclosureBean);
                        }

                        for (int j = 0; j < 1; j++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(j).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(j).getFileName());
                            enclosureBean.setType(1);
                            enclosureBeanList8.add(enclosureBean);
                        }

                        for (int k = 0; k < 1; k++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(k).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(k).getFileName());
                            enclosureBean.setType(2);
                            enclosureBeanList8.add(enclosureBean);
                        }
                    }

                } else if (sizeV > 0 && sizeF <= 0) {


                    // With videos but no files, the cap is 8 photos plus the first video, so at
                    // most 9 tiles. Example: 12 photos and 1 video give 8 photo tiles and 1 video
                    // tile.
                    if (sizeP >= 8) {
                        for (int i = 0; i < 8; i++) {

                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeanList8.add(enclosureBean);
                        }

                        for (int j = 0; j < 1; j++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(j).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(j).getFileName());
                            enclosureBean.setType(1);
                            enclosureBeanList8.add(enclosureBean);
                        }
                    } else {
                        for (int i = 0; i < sizeP; i++) {

                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeanList8.add(enclosureBean);
                        }

                        for (int j = 0; j < 1; j++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getVideos().get(j).getFileUrl());
                            enclosureBean.setTilte(item.getVideos().get(j).getFileName());
                            enclosureBean.setType(1);
                            enclosureBeanList8.add(enclosureBean);
                        }
                    }

                } else if (sizeV <= 0 && sizeF > 0) {


                    // Same rule for files without videos: up to 8 photos, then the first file as
                    // the ninth tile.
                    if (sizeP >= 8) {
                        for (int i = 0; i < 8; i++) {

                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeanList8.add(enclosureBean);
                        }

                        for (int j = 0; j < 1; j++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(j).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(j).getFileName());
                            enclosureBean.setType(2);
                            enclosureBeanList8.add(enclosureBean);
                        }
                    } else {
                        for (int i = 0; i < sizeP; i++) {

                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                            enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                            enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                            enclosureBean.setType(0);
                            enclosureBeanList8.add(enclosureBean);
                        }

                        for (int k = 0; k < 1; k++) {
                            EnclosureBean enclosureBean = new EnclosureBean();
                            enclosureBean.setUrl(item.getFiles().get(k).getFileUrl());
                            enclosureBean.setTilte(item.getFiles().get(k).getFileName());
                            enclosureBean.setType(2);
                            enclosureBeanList8.add(enclosureBean);
                        }
                    }

                } else {
                    // With neither videos nor files, every photo goes into the preview with no
                    // cap.
                    for (int i = 0; i < sizeP; i++) {

                        EnclosureBean enclosureBean = new EnclosureBean();
                        enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                        enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                        enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                        enclosureBean.setType(0);
                        enclosureBeanList8.add(enclosureBean);
                    }
                }


                // Unlike the preview, the full list holds every photo, every video and every file,
                // in that order. It is built for click navigation only.
                for (int i = 0; i < sizeP; i++) {

                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setSmallUrl(item.getPhotosSmall().get(i).getFileUrl());
                    enclosureBean.setUrl(item.getPhotos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getPhotos().get(i).getFileName());
                    enclosureBean.setType(0);
                    enclosureBeanList.add(enclosureBean);
                }

                for (int i = 0; i < item.getVideos().size(); i++) {

                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setUrl(item.getVideos().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                    enclosureBean.setType(1);
                    enclosureBeanList.add(enclosureBean);
                }
                for (int i = 0; i < item.getFiles().size(); i++) {

                    EnclosureBean enclosureBean = new EnclosureBean();
                    enclosureBean.setUrl(item.getFiles().get(i).getFileUrl());
                    enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                    enclosureBean.setType(2);
                    enclosureBeanList.add(enclosureBean);
                }


                // Only the capped preview is handed to the adapter. fileClicks keeps the full list
                // so that the viewers it opens can page through every attachment of the tapped
                // type.
                fileDetailAdapter.addData(enclosureBeanList8);

                fileClicks(fileDetailAdapter, enclosureBeanList);

                // The grid is hidden when the preview is empty, which also covers entries with no
                // attachments at all. System entries are hidden again later by the isSystemDynamic
                // branch.
                if (enclosureBeanList8.size() == 0) {
                    rvFile.setVisibility(View.GONE);
                } else {
                    rvFile.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            TextView tv_name = helper.getView(R.id.tv_project_name);

            List<PraiseBean> praiseBeansLikes = new ArrayList<>();

            TextView tv_username = helper.getView(R.id.tv_tyusername);

            TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
            TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);

            RelativeLayout RLSys = helper.getView(R.id.rl_sys);

            LinearLayout llProStep = helper.getView(R.id.ll_pro_step);

            RelativeLayout relMileport = helper.getView(R.id.rl_com_milepost);

            TextView tv_tycontent = helper.getView(R.id.tv_tycontent);


            RelativeLayout rl_comments = helper.getView(R.id.rl_comments);


            LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);


            ImageView iv_tyUserImg = helper.getView(R.id.iv_ty_headimg);

            TextView tv_com_days = helper.getView(R.id.tv_com_days);
            TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
            TextView tv_ty_planname = helper.getView(R.id.tv_typlanname);

            TextView tv_time = helper.getView(R.id.tv_addtime);
            PraiseWidget pw = helper.getView(R.id.praise_widget);
            RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
            ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);


            TextView tv_totl_tynamic=helper.getView(R.id.tv_totl_tynamic);
            LinearLayout ll_dynamic_total_all = helper.getView(R.id.ll_type_dynamic);

            ImageView iv_sdf_no_shuzhai=helper.getView(R.id.iv_no_summary);
          TextView tv_sdfnoshuzhai=helper.getView(R.id.tv_no_summary);

            View viewConment = helper.getView(R.id.view_conment);
            TextView tv_sys_name = helper.getView(R.id.tv_sys_name);
            TextView tv_sys_content = helper.getView(R.id.tv_sys_content);
            // System entries show title and content in these two views. They are set for every
            // item, but they only matter where the system block is visible.
            tv_sys_name.setText(item.getTitle());
            tv_sys_content.setText(item.getContent());
            // The divider between the likes strip and the comment list starts hidden and is shown
            // only when both lists are non-empty. If either list is null, size() throws, the catch
            // swallows it, and the divider stays hidden.
            viewConment.setVisibility(View.GONE);
            try {
                if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                    viewConment.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }



            // A total of 0 swaps the entry-count link for the empty-summary image and text. Any
            // other value shows the link and hides that placeholder.
            if (item.getDynamicTotal() == 0) {
                ll_dynamic_total_all.setVisibility(View.GONE);
                iv_sdf_no_shuzhai.setVisibility(View.VISIBLE);
                tv_sdfnoshuzhai.setVisibility(View.VISIBLE);

            } else {
                ll_dynamic_total_all.setVisibility(View.VISIBLE);
                iv_sdf_no_shuzhai.setVisibility(View.GONE);
                tv_sdfnoshuzhai.setVisibility(View.GONE);

            }


            // A null short name shows a fixed placeholder. An empty, non-null name is shown as it
            // is.
            tv_name.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());

            tv_totl_tynamic.setText("共"+item.getDynamicTotal()+"条动态");

            // Tapping the "total entries" line opens LastestDynamicMsgActivity for this entry's
            // project. It passes projectId, projectName and isNeedManager=true in the intent.
            tv_totl_tynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent toIntent = new Intent();
                    toIntent.putExtra("projectId",item.getProjectId());
                    toIntent.putExtra("projectName", item.getProjectShortName());
                    toIntent.putExtra("isNeedManager",true);
                    toIntent.setClass(mContext, LastestDynamicMsgActivity.class);
                    mContext.startActivity(toIntent);
                }
            });


            // A new popup is made per bind. Its likes text therefore starts at the popup's own
            // default until the loop further down switches it for users who already liked the
            // entry.
            CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);



            // System entries hide the comment button, the text body, the attachment grid and the
            // whole comment area, and show the system notice. Later code still fills those hidden
            // views.
            if (item.isSystemDynamic()) {
                iv_tyconment.setVisibility(View.GONE);
                tv_username.setText("系统动态");
                tv_sys_notice.setVisibility(View.VISIBLE);
                tv_ty_promsg.setVisibility(View.GONE);
                RLSys.setVisibility(View.VISIBLE);
                llProStep.setVisibility(View.GONE);
                relMileport.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                rvFile.setVisibility(View.GONE);
                rl_comments.setVisibility(View.GONE);
                ll_comment_all.setVisibility(View.GONE);

            } else {

                iv_tyconment.setVisibility(View.VISIBLE);
                tv_tycontent.setVisibility(View.VISIBLE);
                tv_username.setText(item.getCreateUserName());
                tv_sys_notice.setVisibility(View.GONE);

                RLSys.setVisibility(View.GONE);
                llProStep.setVisibility(View.VISIBLE);


                // Type 1 hides both the progress message and the milestone row. Type 2 shows the
                // progress message. Type 3 shows the milestone row only when planLevel is 1. Any
                // other type leaves both views as this recycled holder last had them.
                switch (item.getType()) {
                    case 1:
                        tv_ty_promsg.setVisibility(View.GONE);
                        relMileport.setVisibility(View.GONE);
                        break;
                    case 2:
                        tv_ty_promsg.setVisibility(View.VISIBLE);
                        relMileport.setVisibility(View.GONE);
                        break;
                    case 3:
                        tv_ty_promsg.setVisibility(View.GONE);
                        if (item.getPlanLevel() == 1) {
                            relMileport.setVisibility(View.VISIBLE);
                        } else {
                            relMileport.setVisibility(View.GONE);
                        }

                        break;
                }

                // An overdue entry puts the completion text, prefixed by a fixed label, into
                // tv_ty_promsg and hides the day counter. Otherwise tv_ty_promsg is hidden even if
                // the type switch above made it visible, and the counter shows the completion
                // text.
                if (item.isOverdue()) {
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

            // Converts each one-level comment into the shape TyCommentAdapter renders. A null
            // comment list gives an empty adapter.
            List<TyDynamicBean.ListBean.CommentListBean> comments = new ArrayList<>();

            if (item.getOneLevelComments() != null) {
                for (int i = 0; i < item.getOneLevelComments().size(); i++) {

                    TyDynamicBean.ListBean.CommentListBean listBean = new TyDynamicBean.ListBean.CommentListBean();
                    // A comment with no response user name becomes type 1, a plain comment.
                    // Otherwise it becomes type 3, a reply, and the target user's id and name are
                    // copied into toUserId and toUserName.
                    if (TextUtils.isEmpty(item.getOneLevelComments().get(i).getResponseUserName())) {
                        listBean.setType(1);

                    } else {
                        listBean.setType(3);
                        listBean.setToUserId(item.getOneLevelComments().get(i).getResponseUserId());
                        listBean.setToUserName(item.getOneLevelComments().get(i).getResponseUserName());
                    }

                    // setId holds the comment author's id, which the click handler compares with
                    // the login user to detect the user's own comments. setUserId holds the login
                    // user, not the author.
                    listBean.setCommentId(item.getOneLevelComments().get(i).getCommentId());
                    listBean.setContent(item.getOneLevelComments().get(i).getContent());
                    listBean.setAddTime(item.getOneLevelComments().get(i).getAddTime());
                    listBean.setDynamicId(item.getId());
                    listBean.setId(item.getOneLevelComments().get(i).getUserId());
                    listBean.setName(item.getOneLevelComments().get(i).getUserName());
                    listBean.setUserId(loginSuccessBean.getUserId());

                    comments.add(listBean);

                }
            }

            // A fresh comment adapter per bind, so the delete and reply callbacks below act on
            // this item's comment rows only.
            LinearLayoutManager ty_manager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
            TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_dynamic_ty_comments, null);
            rv_commentslist.setLayoutManager(ty_manager);
            rv_commentslist.setAdapter(tyCommentAdapter);
            tyCommentAdapter.addData(comments);

            // Alias of ll_comment_all under a second name. The reply and visibility code below
            // refers to the same container through either name.
            LinearLayout ll_comment_user = ll_comment_all;

            // Two clickable children lead to the same logic: the row container and the user-name
            // text. In both, the login user's own comment opens a delete sheet, and anyone else's
            // opens a reply dialog. The clicked view is kept so the list can later scroll it above
            // the keyboard.
            tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    switch (view.getId()) {
                        case R.id.ll_comment:
                            LinearLayout tv_comment_user = (LinearLayout) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");

                            // The row counts as the user's own when the login user id equals the
                            // id stored from the comment's author (see setId above).
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                // A bottom sheet with no dimming. Cancel only dismisses. The
                                // delete text dismisses first and then sends the delete request,
                                // so the sheet is gone before the server answers.
                                mNiceDialog.init().setLayoutId(R.layout.layout_del_comment).setConvertListener(new mViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {

                                        TextView del_con = (TextView) holder.getView(R.id.tv_del_contentmsg);
                                        TextView tv_cancel = (TextView) holder.getView(R.id.tv_del_cancel);
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();

                                            }
                                        });
                                        del_con.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                // The body carries only dynamicCommentId, taken from
                                                // the tapped row's comment. It is turned into a
                                                // request body by RequestbodyTool and posted to the
                                                // comment delete endpoint.
                                                final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

                                                map.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                OkGo.<String>post("http://www.ptm-server.example/ptm/" + "plan/dynamic/comment/delete")
                                                        .upRequestBody(RequestbodyTool.getBody(map))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                // An empty body does nothing. Otherwise status 200
                                                                // means the comment was deleted, and any other
                                                                // status shows the server's message as a toast.
                                                                String result = response.body().toString();
                                                                if (!TextUtils.isEmpty(result)) {
                                                                    OkBaseBean okBaseBean = new Gson().fromJson(result, OkBaseBean.class);
                                                                    if (okBaseBean.getStatusCode() == 200) {
                                                                        // The same index is removed from the item model and
                                                                        // from the adapter. This keeps them aligned, because
                                                                        // the adapter rows were built from the model in the
                                                                        // same order.
                                                                        item.getOneLevelComments().remove(position);
                                                                        tyCommentAdapter.getData().remove(position);
                                                                        tyCommentAdapter.notifyDataSetChanged();

                                                                        // After a delete: with no comments and no likes
                                                                        // left, the whole comment area is hidden. With likes
                                                                        // still present, only the divider and the comment
                                                                        // list are hidden.
                                                                        if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() == 0&&item.getDynamicLikesVos().size()==0) {
                                                                            ll_comment_all.setVisibility(View.GONE);
                                                                        } else if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() != 0) {
                                                                            viewConment.setVisibility(View.GONE);
                                                                            rv_commentslist.setVisibility(View.GONE);
                                                                        }


                                                                    } else {
                                                                        ToastTool.showImgToast(ProjectClassificationActivity.this, okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                    }

                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Response<String> response) {
                                                                super.onError(response);
                                                                // Network failures show a fixed toast. The comment
                                                                // stays in both the model and the list.
                                                                ToastTool.showImgToast(ProjectClassificationActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                                            }
                                                        });
                                            }
                                        });

                                    }
                                }).setShowBottom(true)
                                        .setDimAmount(0.0f)
                                        .show(getSupportFragmentManager());

                            } else {
                                // Someone else's comment opens a reply dialog. What it sends
                                // matches a top-level comment plus dynamicCommentId, which links
                                // the reply to the tapped comment.
                                Log.e("谁发布的", "其他人发布的====");

                                NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder,  final BaseNiceDialog dialog) {
                                                // Assigning the shared field here lets
                                                // onActivityResult put picked @-users into this
                                                // dialog's editor.
                                                richEditTextComent = (RichEditText) holder.getView(R.id.edit_input);
                                                TextView tv_send = holder.getView(R.id.tv_send);

                                                // The hint is built from the name of the author
                                                // being replied to.
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");

                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                                List<TopicModel> topicModels = new ArrayList<TopicModel>();
                                                List<UserModel> userModels = new ArrayList<UserModel>();
                                                RichEditBuilder richEditBuilders = new RichEditBuilder();

                                                // Configures the editor for @-mentions with empty
                                                // topic and user models. The jump callbacks do
                                                // nothing, so mentions arrive only through the
                                                // picker started by rl_at.
                                                richEditBuilders.setEditText(richEditTextComent) //记得设置
                                                        .setTopicModels(topicModels)   //这个必须设置，可以为空
                                                        .setUserModels(userModels)    //这个必须设置，可以为空
                                                        .setColorAtUser("#3B79A8") //设置@用户的字体颜色
                                                        .setColorTopic("#F0F0C0")  //设置话题的字体颜色
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyTopic() {
                                                            }

                                                            @Override
                                                            public void notifyAt() {
                                                            }
                                                        })
                                                        .builder();



                                                // Opens the member picker for this entry's project
                                                // with isAt=true and an empty "ids" list. The result
                                                // comes back to onActivityResult under
                                                // RESULT_FOR_EXECUTOR.
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt", true);
                                                        intent.putExtra("projectId", item.getProjectId());
                                                        intent.putIntegerArrayListExtra("ids",new ArrayList<Integer>());
                                                        startActivityForResult(intent, RESULT_FOR_EXECUTOR);


                                                    }
                                                });
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");

                                                        // Sending is refused with a toast when the editor
                                                        // text, after the replaceAll and a trim, is empty.
                                                        // The dialog then stays open.
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                            return;
                                                        }

                                                        // Each mentioned user's string id is parsed with
                                                        // Integer.valueOf. A non-numeric id throws
                                                        // NumberFormatException inside this click handler.
                                                        List<Integer> userIds = new ArrayList<>();

                                                        for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                            userIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                        }
                                                        LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();

                                                        hashMap.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                        Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                        hashMap.put("dynamicId", item.getId());
                                                        hashMap.put("userId", loginSuccessBean.getUserId());
                                                        hashMap.put("ateUserId", userIds);
                                                        // The reply target is looked up in
                                                        // item.getOneLevelComments() by the adapter
                                                        // position. This depends on the model and adapter
                                                        // lists being in the same order.
                                                        hashMap.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());

                                                        Log.e("回复内容是", new Gson().toJson(hashMap) + "xxxx");
                                                        // The base URL is picked from the demo flag stored
                                                        // in SaveUtils. A null flag is treated the same as
                                                        // false.
                                                        Boolean replyIsDemo= SaveUtils.getis_Demo();
                                                        String baseUrl;
                                                        if(replyIsDemo==null||!replyIsDemo){
                                                            baseUrl="http://www.ptm-server.example/ptm/";
                                                        }else {
                                                            baseUrl="http://www.ptm-server.example/ptm/";
                                                        }
                                                        OkGo.<String>post(baseUrl +  "plan/dynamic/comment/insert")
                                                                .upRequestBody(RequestbodyTool.getBody(hashMap))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String json = response.body();
                                                                        // The response is parsed as
                                                                        // OkgoDynamicReplyInfoBean. On status 200, its data
                                                                        // is turned into a OneLevelCommentsBean, which keeps
                                                                        // the response user fields so the new row renders as
                                                                        // a reply.
                                                                        OkgoDynamicReplyInfoBean tyDynamicBean = new Gson().fromJson(json, OkgoDynamicReplyInfoBean.class);
                                                                        if (tyDynamicBean.getStatusCode() == 200) {
                                                                            Log.e("回复", "回复成功！" + response.body().toString());

                                                                            OkgoDynamicReplyInfoBean.DataBean koBeaBrean = tyDynamicBean.getData();

                                                                            MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                            oneLevelCommentsBean.setCommentId(koBeaBrean.getCommentId());
                                                                            oneLevelCommentsBean.setContent(koBeaBrean.getContent());
                                                                            oneLevelCommentsBean.setUserId(koBeaBrean.getUserId());
                                                                            oneLevelCommentsBean.setUserName(koBeaBrean.getUserName());
                                                                            oneLevelCommentsBean.setResponseUserId(koBeaBrean.getResponseUserId());
                                                                            oneLevelCommentsBean.setResponseUserName(koBeaBrean.getResponseUserName());


                                                                            // The new reply is appended to the model and the
                                                                            // whole outer adapter is notified. This row is
                                                                            // rebound from the model, which rebuilds its comment
                                                                            // list. The visibility calls that follow act on this
                                                                            // holder's views.
                                                                            item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                            ProjectClassificationActivity.TypeDynamicInfoAdapter.this.notifyDataSetChanged();
                                                                            ll_comment_user.setVisibility(View.VISIBLE);
                                                                            rv_commentslist.setVisibility(View.VISIBLE);

                                                                        } else {
                                                                            ToastTool.showImgToast(mContext, tyDynamicBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                        }
                                                                    }
                                                                });
                                                        // Dismissed as soon as the request is queued, before
                                                        // any response. A failed reply therefore only shows
                                                        // a toast and the typed text is lost.
                                                        dialog.dismiss();
                                                    }
                                                });


                                                // After 100 ms the tapped view's window and screen
                                                // positions are read and the keyboard is requested
                                                // for the editor. A second step 300 ms later
                                                // measures the keyboard and scrolls.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        int[] locations = new int[2];
                                                        tv_comment_user.getLocationInWindow(locations);
                                                        Log.e("窗体内绝对坐标", locations[1] + "----" + rv_commentslist.getHeight());
                                                        int[] location = new int[2];

                                                        tv_comment_user.getLocationOnScreen(location);
                                                        Log.e("屏幕内绝对坐标", location[1]+ "----" + rv_commentslist.getHeight());
                                                        InputMethodManager mgr = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        mgr.showSoftInput(richEditTextComent, 0);


                                                       new Handler().postDelayed(new Runnable() {
                                                           @Override
                                                           public void run() {



                                                               // Keyboard height is the decor view height minus the
                                                               // bottom of the visible frame, minus the navigation
                                                               // bar height. Example: decor 2340, visible bottom
                                                               // 1400, no bar gives 940.
                                                               int titleHeight=ProjectClassificationActivity.this.getWindow().getDecorView().getHeight();

                                                               Rect rect = new Rect();
                                                               //取得整个视图的可见区域
                                                               getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

                                                               Log.e("可见XXXXX高度", (rect.bottom+getSoftButtonsBarHeight()) + "???");
                                                               Log.e("键盘高度", (titleHeight- rect.bottom-getSoftButtonsBarHeight()) + "------");
                                                               int height=titleHeight- rect.bottom-getSoftButtonsBarHeight();

                                                               Log.e("高度", WindowUtil.getScreenHeight(mContext,true)+"----"+WindowUtil.getScreenHeight(mContext,false)+"-----"+WindowUtil.getStatusBarHeight(mContext));

                                                               // Scrolls the comment list by keyboard height minus
                                                               // WindowUtil's screen height, plus the tapped row's
                                                               // window top, its height and 56 dp. Example: 940 -
                                                               // 2340 + 1500 + 120 + 168 = 388 px down.
                                                               rv_commentslist.smoothScrollBy(0, height -WindowUtil.getScreenHeight(mContext,false)+locations[1]+tv_comment_user.getHeight()+ WindowUtil.dp2px(mContext,56f));

                                                           }
                                                       },300);

                                                        Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());
                                                    }
                                                }, 100);

                                            }
                                        }).setShowBottom(true)
                                        .setDimAmount(0.0f)
                                        .show(getSupportFragmentManager());


                            }
                            break;
                        // The user-name text runs the same delete or reply logic as the row
                        // container. The only difference is that the clicked TextView's position
                        // drives the scroll.
                        case R.id.tv_comment_user:
                            TextView tv_comment_users = (TextView) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");

                            // The own-comment test is the same: the login user id against the
                            // author id stored in setId.
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                mNiceDialog.init().setLayoutId(R.layout.layout_del_comment).setConvertListener(new mViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                        TextView del_con = (TextView) holder.getView(R.id.tv_del_contentmsg);
                                        TextView tv_cancel = (TextView) holder.getView(R.id.tv_del_cancel);
                                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();

                                            }
                                        });
                                        del_con.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

                                                map.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                OkGo.<String>post("http://www.ptm-server.example/ptm/" + "plan/dynamic/comment/delete")
                                                        .upRequestBody(RequestbodyTool.getBody(map))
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

                                                                        if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() == 0&&item.getDynamicLikesVos().size()==0) {
                                                                            ll_comment_all.setVisibility(View.GONE);
                                                                        } else if (item.getOneLevelComments().size() == 0 && item.getDynamicLikesVos().size() != 0) {
                                                                            viewConment.setVisibility(View.GONE);
                                                                            rv_commentslist.setVisibility(View.GONE);
                                                                        }


                                                                    } else {
                                                                        ToastTool.showImgToast(ProjectClassificationActivity.this, okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                    }

                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Response<String> response) {
                                                                super.onError(response);
                                                                ToastTool.showImgToast(ProjectClassificationActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                                            }
                                                        });
                                            }
                                        });

                                    }
                                }).setShowBottom(true)
                                        .setDimAmount(0.0f)
                                        .show(getSupportFragmentManager());



                            } else {
                                Log.e("谁发布的", "其他人发布的====");

                                NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder,  final BaseNiceDialog dialog) {
                                                richEditTextComent = (RichEditText) holder.getView(R.id.edit_input);
                                                TextView tv_send = holder.getView(R.id.tv_send);

                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");

                                                RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                                List<TopicModel> topicModels = new ArrayList<TopicModel>();
                                                List<UserModel> userModels = new ArrayList<UserModel>();
                                                RichEditBuilder richEditBuilders = new RichEditBuilder();

                                                richEditBuilders.setEditText(richEditTextComent) //记得设置
                                                        .setTopicModels(topicModels)   //这个必须设置，可以为空
                                                        .setUserModels(userModels)    //这个必须设置，可以为空
                                                        .setColorAtUser("#3B79A8") //设置@用户的字体颜色
                                                        .setColorTopic("#F0F0C0")  //设置话题的字体颜色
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

                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        intent.putExtra("isAt", true);
                                                        intent.putExtra("projectId", item.getProjectId());
                                                        intent.putIntegerArrayListExtra("ids",new ArrayList<Integer>());
                                                        startActivityForResult(intent, RESULT_FOR_EXECUTOR);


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

                                                        List<Integer> userIds = new ArrayList<>();

                                                        for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                            userIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                        }

                                                        LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();

                                                        hashMap.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                        Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                        hashMap.put("dynamicId", item.getId());
                                                        hashMap.put("userId", loginSuccessBean.getUserId());
                                                        hashMap.put("ateUserId", userIds);
                                                        hashMap.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());

                                                        Log.e("回复内容是", new Gson().toJson(hashMap) + "xxxx");
                                                        Boolean replyIsDemo= SaveUtils.getis_Demo();
                                                        String baseUrl;
                                                        if(replyIsDemo==null||!replyIsDemo){
                                                            baseUrl="http://www.ptm-server.example/ptm/";
                                                        }else {
                                                            baseUrl="http://www.ptm-server.example/ptm/";
                                                        }

                                                        OkGo.<String>post(baseUrl +  "plan/dynamic/comment/insert")
                                                                .upRequestBody(RequestbodyTool.getBody(hashMap))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String json = response.body();
                                                                        OkgoDynamicReplyInfoBean tyDynamicBean = new Gson().fromJson(json, OkgoDynamicReplyInfoBean.class);
                                                                        if (tyDynamicBean.getStatusCode() == 200) {
                                                                            Log.e("回复", "回复成功！" + response.body().toString());

                                                                            OkgoDynamicReplyInfoBean.DataBean koBeaBrean = tyDynamicBean.getData();

                                                                            MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                            oneLevelCommentsBean.setCommentId(koBeaBrean.getCommentId());
                                                                            oneLevelCommentsBean.setContent(koBeaBrean.getContent());
                                                                            oneLevelCommentsBean.setUserId(koBeaBrean.getUserId());
                                                                            oneLevelCommentsBean.setUserName(koBeaBrean.getUserName());
                                                                            oneLevelCommentsBean.setResponseUserId(koBeaBrean.getResponseUserId());
                                                                            oneLevelCommentsBean.setResponseUserName(koBeaBrean.getResponseUserName());


                                                                            item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                            ProjectClassificationActivity.TypeDynamicInfoAdapter.this.notifyDataSetChanged();
                                                                            ll_comment_user.setVisibility(View.VISIBLE);
                                                                            rv_commentslist.setVisibility(View.VISIBLE);

                                                                        } else {
                                                                            ToastTool.showImgToast(mContext, tyDynamicBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                        }
                                                                    }
                                                                });
                                                        dialog.dismiss();
                                                    }
                                                });


                                                // Same two-step timing as the row-container path:
                                                // position and keyboard at 100 ms, then the scroll
                                                // 300 ms later, measured from the tapped name view.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        int[] locations = new int[2];
                                                        tv_comment_users.getLocationInWindow(locations);
                                                        Log.e("窗体内绝对坐标", locations[1] + "----" + rv_commentslist.getHeight());
                                                        int[] location = new int[2];

                                                        tv_comment_users.getLocationOnScreen(location);
                                                        Log.e("屏幕内绝对坐标", location[1]+ "----" + rv_commentslist.getHeight());
                                                        InputMethodManager mgr = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        mgr.showSoftInput(richEditTextComent, 0);


                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {



                                                                int titleHeight=ProjectClassificationActivity.this.getWindow().getDecorView().getHeight();

                                                                Rect rect = new Rect();
                                                                //取得整个视图的可见区域
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

                                                                Log.e("可见XXXXX高度", (rect.bottom+getSoftButtonsBarHeight()) + "???");
                                                                Log.e("键盘高度", (titleHeight- rect.bottom-getSoftButtonsBarHeight()) + "------");
                                                                int height=titleHeight- rect.bottom-getSoftButtonsBarHeight();

                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext,true)+"----"+WindowUtil.getScreenHeight(mContext,false)+"-----"+WindowUtil.getStatusBarHeight(mContext));

                                                                rv_commentslist.smoothScrollBy(0, height -WindowUtil.getScreenHeight(mContext,false)+locations[1]+tv_comment_users.getHeight()+ WindowUtil.dp2px(mContext,56f));

                                                            }
                                                        },300);

                                                        Log.e("内部recycleView坐标", "getBottom" + tv_comment_users.getBottom() + "----" + tv_comment_users.getTop());
                                                    }
                                                }, 100);

                                            }
                                        }).setShowBottom(true)
                                        .setDimAmount(0.0f)
                                        .show(getSupportFragmentManager());


                            }
                            break;
                    }
                }
            });


            //判断头像是否是系统动态
            if (item.isSystemDynamic()) {
                // System entries load a fixed system avatar through loadSystemImage with an empty
                // URL. Other entries load the creator's head image with rounded corners.
                ImageLoader.loadSystemImage(ProjectClassificationActivity.this, "", iv_tyUserImg);
            } else {
                ImageLoader.loadFullRoundCornerRecImage(ProjectClassificationActivity.this, item.getCreateUserHeadImage(), iv_tyUserImg);
            }

            // The project short name is also shown in the card's project field, using the same
            // placeholder for null.
            tv_ty_proname.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());

            // An empty or null plan name hides the plan label. The placeholder text is set but not
            // visible.
            if (TextUtils.isEmpty(item.getPlanName())) {
                tv_ty_planname.setText("无");
                tv_ty_planname.setVisibility(View.GONE);
            } else {
                tv_ty_planname.setText(item.getPlanName());
                tv_ty_planname.setVisibility(View.VISIBLE);
            }


            tv_tycontent.setText(item.getContent());

            // The comment row is made visible for every item here, after the system branch had
            // hidden it for system entries.
            rl_comments.setVisibility(View.VISIBLE);
            tv_time.setText(item.getAddTimeCn());

            // The comment area is hidden when either list is null, or when both are empty. It
            // shows only when both lists exist and at least one has entries. Example: likes [] and
            // comments [c1] shows it.
            if (item.getDynamicLikesVos() == null && item.getOneLevelComments() == null) {
                ll_comment_user.setVisibility(View.GONE);
            } else {
                if (item.getDynamicLikesVos() == null || item.getOneLevelComments() == null) {
                    ll_comment_user.setVisibility(View.GONE);

                } else {
                    if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                        ll_comment_user.setVisibility(View.GONE);

                    } else {
                        ll_comment_user.setVisibility(View.VISIBLE);

                    }
                }

                // Each part is then shown or hidden by its own list. The comment list shows when
                // comments are non-empty, and the likes widget shows when likes are non-empty. A
                // null list hides its part.
                if (item.getDynamicLikesVos() == null) {
                    if (item.getOneLevelComments().size() > 0) {
                        rv_commentslist.setVisibility(View.VISIBLE);
                    } else {
                        rv_commentslist.setVisibility(View.GONE);
                    }
                    pw.setVisibility(View.GONE);
                } else {

                    if (item.getOneLevelComments() == null) {

                        if (item.getDynamicLikesVos().size() > 0) {
                            pw.setVisibility(View.VISIBLE);
                        } else {
                            pw.setVisibility(View.GONE);
                        }

                        rv_commentslist.setVisibility(View.GONE);
                    } else {

                        if (item.getOneLevelComments().size() > 0) {

                            rv_commentslist.setVisibility(View.VISIBLE);
                        } else {
                            rv_commentslist.setVisibility(View.GONE);
                        }
                        if (item.getDynamicLikesVos().size() > 0) {
                            pw.setVisibility(View.VISIBLE);
                        } else {
                            pw.setVisibility(View.GONE);
                        }
                    }

                }

                // Copies the likes into praiseBeansLikes. The like callbacks below keep using this
                // same list, so the widget and the model stay in step after a toggle.
                if (item.getDynamicLikesVos() != null) {
                    for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                        PraiseBean praiseBean = new PraiseBean();
                        praiseBean.userId = item.getDynamicLikesVos().get(i).getUserId();
                        praiseBean.userNick = item.getDynamicLikesVos().get(i).getUserName();
                        praiseBeansLikes.add(praiseBean);
                    }
                }
                pw.setDataByArray(praiseBeansLikes);
                PraiseWidget finalPw = pw;
                // Relayout is posted 10 ms later so the likes widget measures again after its new
                // data has been set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finalPw.requestLayout();
                    }
                }, 10);
            }

            // The comment button opens this bind's popup, anchored on the button.
            iv_tyconment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommentPopup.showPopupWindow(v);
                }
            });

            // If the login user is among the likers, the popup's text is set to the literal "取消".
            // The listener below reads that text back to choose unlike over like.
            if (item.getDynamicLikesVos() != null) {
                for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                    try {
                        if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                            mCommentPopup.setLikesText("取消");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            LinearLayout finalLl_comment_all = ll_comment_all;
            PraiseWidget finalPw1 = pw;
            // The popup's like action toggles the like, the comment action opens the top-level
            // comment dialog, and the red-packet action does nothing.
            mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
                @Override
                public void onLikeClick(View v, TextView renewalHopeTextView) {

                    // The like request body carries dynamicId and the login userId. The like and
                    // unlike branches post the same body to the same endpoint.
                    LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();

                    hashMap.put("dynamicId", item.getId());
                    hashMap.put("userId", loginSuccessBean.getUserId());
                    Boolean replyIsDemo= SaveUtils.getis_Demo();
                    String baseUrl;
                    if(replyIsDemo==null||!replyIsDemo){
                        baseUrl="http://www.ptm-server.example/ptm/";
                    }else {
                        baseUrl="http://www.ptm-server.example/ptm/";
                    }
                    // The current popup text chooses the branch. The literal "赞" means the user
                    // has not liked yet, so success adds the user. Any other text runs the removal
                    // branch.
                    if (mCommentPopup.getLikesText().equals("赞")) {
                        OkGo.<String>post(baseUrl +  "plan/dynamic/likes/likes")

                                .upRequestBody(RequestbodyTool.getBody(hashMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String result = response.body();
                                        BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {


                                            // On success the user is added to praiseBeansLikes for
                                            // the widget and to the item model. The
                                            // LikeUserNamesBean built here is not added anywhere.
                                            PraiseBean praiseBean = new PraiseBean();
                                            praiseBean.userId = loginSuccessBean.getUserId();
                                            praiseBean.userNick = loginSuccessBean.getName();
                                            praiseBeansLikes.add(praiseBean);


                                            TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                            likeUserNamesBean.setName(loginSuccessBean.getName());
                                            likeUserNamesBean.setUserId(loginSuccessBean.getId());

                                            MyDynamicInfoBean.ListBean.DynamicLikesVosBean dynamicLikesVosBean = new MyDynamicInfoBean.ListBean.DynamicLikesVosBean();

                                            dynamicLikesVosBean.setUserId(loginSuccessBean.getUserId());
                                            dynamicLikesVosBean.setUserName(loginSuccessBean.getName());

                                            item.getDynamicLikesVos().add(dynamicLikesVosBean);
                                            // The model is updated first. The views are touched
                                            // only if this holder is still bound to the same item
                                            // object, so a recycled holder never gets another
                                            // entry's like state.
                                            if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;
                                            finalPw1.setVisibility(View.VISIBLE);
                                            finalPw1.setDataByArray(praiseBeansLikes);

                                            mCommentPopup.setLikesText("取消");

                                            finalLl_comment_all.setVisibility(View.VISIBLE);

                                            // The comment area becomes visible because a like now
                                            // exists. The divider and comment list follow whether
                                            // any comments exist.
                                            if (item.getOneLevelComments().size() == 0) {
                                                viewConment.setVisibility(View.GONE);
                                                rv_commentslist.setVisibility(View.GONE);
                                            } else {

                                                viewConment.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                    } else {
                        OkGo.<String>post(baseUrl +  "plan/dynamic/likes/likes")

                                .upRequestBody(RequestbodyTool.getBody(hashMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String result = response.body();
                                        BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {
                                            // On success, the login user's entries are removed
                                            // from both the widget list and the item model.
                                            for (int i = 0; i < praiseBeansLikes.size(); i++) {
                                                if (loginSuccessBean.getUserId() == praiseBeansLikes.get(i).userId) {
                                                    praiseBeansLikes.remove(i);
                                                }
                                            }
                                            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                                                if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                                                    item.getDynamicLikesVos().remove(i);
                                                }
                                            }

                                            // With no likes left, the widget is hidden. It still
                                            // gets the updated list so it will render correctly if
                                            // it is shown again.
                                            if (praiseBeansLikes.size() == 0) {
                                                finalPw1.setVisibility(View.GONE);
                                            }
                                            finalPw1.setDataByArray(praiseBeansLikes);

                                            mCommentPopup.setLikesText("赞");
                                            // Visibility after an unlike, by likes and comments:
                                            // none and none hides the area. Zero likes with
                                            // comments shows only the comment list. Likes with no
                                            // comments shows only the widget. Both present shows
                                            // both. The final else handles any case not matched
                                            // above by hiding the area.
                                            if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                                                finalLl_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "1111111111");
                                            } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                                                viewConment.setVisibility(View.GONE);
                                                finalLl_comment_all.setVisibility(View.VISIBLE);
                                                finalPw1.setVisibility(View.GONE);
                                                rv_commentslist.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个", "2222222222");
                                            } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                                                finalLl_comment_all.setVisibility(View.VISIBLE);
                                                finalPw1.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "33333333333");

                                            } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                                                finalLl_comment_all.setVisibility(View.VISIBLE);
                                                finalPw1.setVisibility(View.VISIBLE);
                                                rv_commentslist.setVisibility(View.VISIBLE);
                                                Log.e("隐藏哪个", "444444444444");
                                            } else {
                                                finalLl_comment_all.setVisibility(View.GONE);
                                                Log.e("隐藏哪个", "5555555555");

                                            }
                                        }
                                    }
                                });
                    }
                }

                // Opens the top-level comment dialog. Before that it records the card's window
                // position, which is used later to scroll the card above the keyboard.
                @Override
                public void onCommentClick(View v) {
                    LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);

                    // Read once, before the dialog opens. The scroll 500 ms later still uses this
                    // value even if the list has moved meanwhile.
                    int[] fileLocation = {0, 0};
                    ll_dynamic.getLocationInWindow(fileLocation);
                    Log.e("布局高度--顶部", fileLocation[1] + "---");

                    Log.e("布局高度", ll_dynamic.getHeight() + "--");

                    NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder,  BaseNiceDialog dialog) {
                                    // Storing the editor and the dialog root in fields lets
                                    // onActivityResult add @-users and lets the delayed diagnostic
                                    // read the layout.
                                    richEditTextComent = (RichEditText) holder.getView(R.id.edit_input);
                                    TextView tv_send = holder.getView(R.id.tv_send);
                                    ImageView iv_add_comment_smail = holder.getView(R.id.iv_at);
                                    RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                    ll = (LinearLayout) holder.getView(R.id.ll);

                                    // Focus is requested right away. The keyboard calls follow 100
                                    // ms later, after the dialog's view is attached.
                                    richEditTextComent.setFocusable(true);
                                    richEditTextComent.setFocusableInTouchMode(true);
                                    richEditTextComent.requestFocus();


                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            InputMethodManager inputMethodManager =
                                                    (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            // Two toggleSoftInput calls run back to back with
                                            // HIDE_NOT_ALWAYS. The scroll is then posted another
                                            // 400 ms later so the keyboard has time to change the
                                            // visible frame.
                                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);



                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                if (isEdit) {
                                                    Log.e("列表", "可以滑动了");


                                                  // Keyboard height is measured as in the reply path:
                                                  // decor height minus visible bottom, minus the
                                                  // navigation bar height.
                                                  int titleHeight=ProjectClassificationActivity.this.getWindow().getDecorView().getHeight();

                                                    Rect rect = new Rect();
                                                    //取得整个视图的可见区域
                                                    getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

                                                    Log.e("可见XXXXX高度", (rect.bottom+getSoftButtonsBarHeight()) + "???");
                                                    Log.e("键盘高度", (titleHeight- rect.bottom-getSoftButtonsBarHeight())+"------状态栏高度"+WindowUtil.getStatusBarHeight(mContext));
                                                    int height=titleHeight- rect.bottom-getSoftButtonsBarHeight();

                                                    Log.e("滑动高度", fileLocation[1]+  ll_dynamic.getHeight() -( richEditTextComent.getHeight()+height) + "--");

                                                    // Scrolls the outer list so the card's bottom lands
                                                    // just above the editor. Example: top 900, card 600,
                                                    // keyboard 940, editor 140, status bar 72, 10 dp =
                                                    // 30: 1500 - (940 + 140 - 72 - 30) = 522 px down.
                                                    rv_dynamic_all.smoothScrollBy(0, fileLocation[1] + ll_dynamic.getHeight() -(height + richEditTextComent.getHeight() - WindowUtil.getStatusBarHeight(mContext) - WindowUtil.dp2px(mContext, 10f)));

                                                } else {
                                                    Log.e("列表", "还不可滑动");
                                                }

                                                }
                                            },400);
                                        }
                                    },100);




                                    List<TopicModel> topicModels = new ArrayList<TopicModel>();
                                    List<UserModel> userModels = new ArrayList<UserModel>();
                                    RichEditBuilder richEditBuilders = new RichEditBuilder();

                                    richEditBuilders.setEditText(richEditTextComent) //记得设置
                                            .setTopicModels(topicModels)   //这个必须设置，可以为空
                                            .setUserModels(userModels)    //这个必须设置，可以为空
                                            .setColorAtUser("#3B79A8") //设置@用户的字体颜色
                                            .setColorTopic("#F0F0C0")  //设置话题的字体颜色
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


                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MissionExecutor.class);
                                            intent.putExtra("projectId", item.getProjectId());
                                            intent.putExtra("isAt", true);
                                            intent.putIntegerArrayListExtra("ids",new ArrayList<Integer>());
                                            startActivityForResult(intent, RESULT_FOR_EXECUTOR);

                                        }
                                    });
                                    tv_send.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {



                                            // Empty input, after the same replaceAll and trim as
                                            // in the reply dialog, gives a toast and keeps the
                                            // dialog open.
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                return;
                                            }

                                            List<UserModel> list = richEditTextComent.getRealUserList();

                                            // Joins the mentioned ids with commas and drops the
                                            // last comma. Example: ids 12 and 34 give "12,34,",
                                            // which becomes "12,34".
                                            StringBuffer sb = new StringBuffer();
                                            String s = "";
                                            for (int i = 0; i < list.size(); i++) {
                                                sb.append(list.get(i).getUser_id() + ",");
                                            }
                                            if (sb.length() > 0) {
                                                s = sb.toString().substring(0, sb.toString().length() - 1);
                                            }

                                            List<Integer> userIds = new ArrayList<>();

                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                userIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                            }


                                            // Top-level comments send content, dynamicId, userId
                                            // and ateUserId. Leaving out dynamicCommentId is what
                                            // separates them from replies to a comment.
                                            LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();

                                            hashMap.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                            hashMap.put("dynamicId", item.getId());
                                            hashMap.put("userId", loginSuccessBean.getUserId());
                                            hashMap.put("ateUserId", userIds);
                                            Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                            Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");

                                            Boolean replyIsDemo= SaveUtils.getis_Demo();
                                            String baseUrl;
                                            if(replyIsDemo==null||!replyIsDemo){
                                                baseUrl="http://www.ptm-server.example/ptm/";
                                            }else {
                                                baseUrl="http://www.ptm-server.example/ptm/";
                                            }

                                            OkGo.<String>post(baseUrl +  "plan/dynamic/comment/insert")
                                                    .upRequestBody(RequestbodyTool.getBody(hashMap))
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            String json = response.body();
                                                            // The same JSON is parsed twice. TyReplyBean
                                                            // provides the status code and message, and
                                                            // OkgoDynamicInfoBean provides the new comment's
                                                            // data.
                                                            OkgoDynamicInfoBean okgoDynamicInfoBean = new Gson().fromJson(json, OkgoDynamicInfoBean.class);
                                                            TyReplyBean tyReplyBean = new Gson().fromJson(json, TyReplyBean.class);
                                                            if (tyReplyBean.getStatusCode() == 200) {

                                                                Log.e("评论", "评论成功！");

                                                                OkgoDynamicInfoBean.DataBean koBeaBrean = okgoDynamicInfoBean.getData();

                                                                MyDynamicInfoBean.ListBean.OneLevelCommentsBean oneLevelCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();


                                                                oneLevelCommentsBean.setCommentId(koBeaBrean.getCommentId());
                                                                oneLevelCommentsBean.setContent(koBeaBrean.getContent());
                                                                oneLevelCommentsBean.setUserId(koBeaBrean.getUserId());
                                                                oneLevelCommentsBean.setUserName(koBeaBrean.getUserName());

                                                              // The new comment has no response user, so after
                                                              // notifyDataSetChanged rebinds the row it is shown
                                                              // as a plain type 1 comment. The divider is shown
                                                              // when likes already exist.
                                                              item.getOneLevelComments().add(oneLevelCommentsBean);
                                                                finalLl_comment_all.setVisibility(View.VISIBLE);
                                                                if (item.getDynamicLikesVos().size() > 0) {
                                                                    viewConment.setVisibility(View.VISIBLE);

                                                                }
                                                                ProjectClassificationActivity.TypeDynamicInfoAdapter.this.notifyDataSetChanged();

                                                            } else {
                                                                ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                            }
                                                        }
                                                    });
                                            // Dismissed right after queuing the request, as in the
                                            // reply dialog. A failed post only shows a toast.
                                            dialog.dismiss();
                                        }
                                    });
                                }

                            }).setShowBottom(true)
                            .setDimAmount(0.0f)
                            .show(getSupportFragmentManager());


                    //测试View距顶部的高度和自身高度
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // A diagnostic 3 seconds after the dialog opens: it logs the window
                            // top and height of the dialog's root layout, read through the ll
                            // field.
                            int[] location = {0, 0};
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
         * Connects the tiles in the preview grid to full-screen viewers. A tapped tile opens every
         * attachment of its type from the full list, not only the tiles that the preview shows.
         */
        private void fileClicks(FileDetailAdapter fileDetailAdapter, List<EnclosureBean> enclosureBeanList) {

            fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    switch (view.getId()) {
                        case R.id.iv_enclosure:
                            // The tapped tile comes from the adapter's preview data. Its type
                            // picks the viewer: 0 for photos, 1 for videos, 2 for files.
                            EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);
                            if (enclosureBean.getType() == 0) {
                                ArrayList<LocalMedia> images = new ArrayList<>();

                                for (EnclosureBean enclosure : enclosureBeanList) {
                                    if (enclosure.getType() == 0) {
                                        LocalMedia localMedia = new LocalMedia();

                                        localMedia.setPath(enclosure.getUrl());
                                        images.add(localMedia);
                                    }
                                }

                                // The starting image is found by matching the tapped tile's URL
                                // against the full photo list. If nothing matches, the viewer
                                // starts at index 0. Example: the 3rd photo is tapped, so it opens
                                // at index 2 even when the preview shows only 7 photos.
                                int position2 = 0;
                                for (int i = 0; i < images.size(); i++) {
                                    Log.e("图片地址对比", enclosureBean.getUrl() + "------" + images.get(i).getPath());
                                    if (enclosureBean.getUrl().equals(images.get(i).getPath())) {
                                        position2 = i;
                                        break;
                                    }
                                }
                                FileTools.visitPics((Activity) mContext, position2, images);

                            } else if (enclosureBean.getType() == 1) {

                                ArrayList<String> videos = new ArrayList<>();
                                ArrayList<String> videosName = new ArrayList<>();

                                for (EnclosureBean enclosure : enclosureBeanList) {
                                    if (enclosure.getType() == 1) {
                                        videos.add(enclosure.getUrl());
                                        // Video display names have the server base-URL prefix
                                        // removed and are trimmed. File names below are passed
                                        // unchanged.
                                        videosName.add(enclosure.getTilte().replace("http://www.ptm-server.example/ptm/", "").trim());
                                    }
                                }
                                FileTools.visitVideos((Activity) mContext, videos, videosName);
                            } else if (enclosureBean.getType() == 2) {

                                ArrayList<String> files = new ArrayList<>();
                                ArrayList<String> filesName = new ArrayList<>();

                                for (EnclosureBean enclosure : enclosureBeanList) {
                                    if (enclosure.getType() == 2) {
                                        files.add(enclosure.getUrl());
                                        filesName.add(enclosure.getTilte());
                                    }
                                }
                                FileTools.visisFiles((Activity) mContext, files, filesName);
                            }
                            break;
                    }

                }
            });
        }


    }

    /**
     * Returns the height of the on-screen navigation bar as real display height minus usable
     * height. getRealMetrics needs API 17, hence the annotation.
     */
    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);


        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);


        int realHeight = metrics.heightPixels;
        // If the real height does not exceed the usable height, the result is 0. Example: real
        // 2340 and usable 2210 give 130.
        if (realHeight > usableHeight) {
            return realHeight- usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Ends both spinner states whichever request finished. An empty adapter then gets the
     * empty-state layout, inserted into the list's parent.
     */
    private void finishAll() {
        if (sl_dynamic != null) {
            sl_dynamic.finishRefresh();
            sl_dynamic.finishLoadMore();
        }
        // The empty view is set only while there are no rows, so a failed refresh on top of
        // existing data keeps those rows.
        if (myAllDynamicInfoAdapter.getData().size() == 0) {
            myAllDynamicInfoAdapter.setEmptyView(R.layout.view_empty_dynamic, (ViewGroup) rv_dynamic_all.getParent());
        }
    }

    /**
     * The status bar is made to fit system windows and uses dark icons on top of the base
     * immersion setup.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    /**
     * Refocuses the shared editor and forces the keyboard 50 ms later. It is used when the picker
     * returns without a real selection, and assumes richEditTextComent is set.
     */
    private void gotEdit() {
        richEditTextComent.requestFocus();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) ProjectClassificationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        0);
            }
        }, 50);

    }

    /**
     * Inserts each picked user into the shared editor as an @-mention, in list order, then forces
     * the keyboard 50 ms later. Nothing happens if no dialog has set the editor yet.
     */
    public void addNoticeUser(List<UserModel> list) {

        if (richEditTextComent != null) {

            for (int i = 0; i < list.size(); i++) {
                richEditTextComent.resolveAtResult(list.get(i));
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputMethodManager = (InputMethodManager) ProjectClassificationActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                            0);
                }
            }, 50);
        }
    }

    /**
     * Only picker results with RESULT_FOR_EXECUTOR are handled. resultCode is not checked, so a
     * cancelled picker that returns no data ends in the catch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RESULT_FOR_EXECUTOR) {

            try {
                // A missing executorName list means nothing was picked, and it is only logged.
                if (data.getStringArrayListExtra("executorName") == null) {
                    Log.e("选人回调了", "一个都没选");
                } else {


                    executorName = data.getStringArrayListExtra("executorName");
                    executorId = data.getIntegerArrayListExtra("executorId");

                    // A single "NoName" entry means no real user. The editor only gets focus and
                    // the keyboard back.
                    if (executorName.size() == 1 && executorName.get(0).equals("NoName")) {
                        gotEdit();
                    } else {

                        List<UserModel> list = new ArrayList<>();
                        // Pairs names and ids by index and turns each id into a string. Example:
                        // names [A, B] and ids [7, 9] become users 7 named A and 9 named B.
                        for (int j = 0; j < executorName.size(); j++) {
                            UserModel userModel = new UserModel();
                            userModel.setUser_id("" + executorId.get(j));
                            userModel.setUser_name(executorName.get(j));
                            list.add(userModel);
                        }
                        addNoticeUser(list);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
