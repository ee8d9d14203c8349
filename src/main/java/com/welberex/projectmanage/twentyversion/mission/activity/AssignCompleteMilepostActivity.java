/*
 * Shows the details of a completed task and lets the user comment on it, like it or send a red
 * packet to its executor. Each onResume asks the presenter for the detail by the intent's "id".
 * The presenter's callback showLCDetail then fills the header text, the expandable flow-history
 * list and two attachment grids, and attaches the click handlers. The grid adapters and layout
 * managers created in initEventAndData must already exist when that callback runs. The history
 * groups are also saved through SaveUtils as JSON, and the header click handler reads that saved
 * copy back.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.msg.AssignComplateMilepostContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LikeBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.MsgFm.AssignCompleteMilepostPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.MDMilepostExpandableAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;
import com.welberex.projectmanage.ui.msg.activity.LatestDynamic;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成的任务
 */
public class AssignCompleteMilepostActivity extends BaseActivity<AssignCompleteMilepostPresenter> implements AssignComplateMilepostContract.assigncompletemilepostIml {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.rv_md_milepost)
    RecyclerView rvList;
    @BindView(R.id.tv_diamond_title)
    TextView tv_diamond_title;
    @BindView(R.id.tv_Assignor)
    TextView tv_Assignor;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.view_lz)
    View view_lz;
    @BindView(R.id.tv_next_reporttime)
    TextView tv_next_reporttime;
    @BindView(R.id.tv_timing_report)
    TextView tv_timing_report;
    @BindView(R.id.tv_stoptime)
    TextView tv_stoptime;
    @BindView(R.id.tv_report_content)
    TextView tv_report_content;
    @BindView(R.id.tv_report_time)
    TextView tv_report_time;
    @BindView(R.id.rv_report_files)
    RecyclerView rv_report_files;
    @BindView(R.id.rv_details_files)
    RecyclerView rv_details_files;
    @BindView(R.id.tv_mycontent)
    TextView tv_mycontent;
    @BindView(R.id.iv_addlikes)
    ImageView iv_addlikes;
    @BindView(R.id.iv_red_packet)
    ImageView iv_red_packet;
    @BindView(R.id.ns_all)
    NestedScrollView ns_all;
    @BindView(R.id.ll_addlike)
    LinearLayout ll_addlike;
    @BindView(R.id.ll_fj)
    LinearLayout ll_fj;
    @BindView(R.id.rl_none)
    RelativeLayout rl_none;
    @BindView(R.id.tv_text_fj)
    TextView tv_text_fj;
    /**
     * Current user read once when the activity object is built; its id is sent as the liker in
     * like and unlike requests.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private MDMilepostExpandableAdapter adapters;
    /**
     * Groups shown by the expandable adapter, built with the flag false; xxmygroups holds the same
     * children with the flag true, and both lists are saved as JSON on every load.
     */
    ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
    ArrayList<ExpandableGroupEntity> xxmygroups = new ArrayList<>();
    private LinearLayoutManager manager;
    /**
     * Task id from the intent, or -1 when the extra is missing; passed unchanged to the presenter.
     */
    private int milepostId;
    private LCDeatailBean mLcDeatailBean;
    private Boolean ishiden;
    /**
     * Mirrors the server's like state for the completion dynamic; it decides whether a tap sends
     * cancelLike or addLike.
     */
    private Boolean isLike;
    private FileDetailAdapter fileDetailAdapter;
    private GridLayoutManager detailGridLayoutManager;
    private FileDetailAdapter fileDetailAdapterReport;
    private GridLayoutManager detailGridLayoutManagerReport;
    /**
     * Stays true until the first detail arrives, so only a failure before any successful load
     * shows the empty view.
     */
    private Boolean isFirst = true;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_assign_com_mile;
    }

    @Override
    public void initEventAndData() {
        //显示demo字样
        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        // is_demo is a boxed Boolean, so null (no saved value) and false both hide the label and
        // only true shows it.
        if (is_demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else if (is_demo) {
            tv_isdemo.setVisibility(View.VISIBLE);

        } else {
            tv_isdemo.setVisibility(View.GONE);
        }
        // Defaults to false when the caller sets no "ishiden" extra.
        ishiden = getIntent().getBooleanExtra("ishiden", false);
        tv_titles.setText("任务详情");
        milepostId = getIntent().getIntExtra("id", -1);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is off on each list so they scroll with the enclosing NestedScrollView
        // rather than on their own.
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(manager);
        // Both attachment grids use three columns and start with null data, which showLCDetail
        // later replaces via setNewData.
        detailGridLayoutManager = new GridLayoutManager(this, 3);
        fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_details_files.setLayoutManager(detailGridLayoutManager);
        rv_details_files.setAdapter(fileDetailAdapter);
        rv_details_files.setNestedScrollingEnabled(false);
        detailGridLayoutManagerReport = new GridLayoutManager(this, 3);
        fileDetailAdapterReport = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_report_files.setLayoutManager(detailGridLayoutManagerReport);
        rv_report_files.setAdapter(fileDetailAdapterReport);
        rv_report_files.setNestedScrollingEnabled(false);
        // When hidden, the bottom like bar is removed and the scroll view gets new params built
        // from its current ones with all margins set to zero, so it can use the freed space.
        if (ishiden) {
            ll_addlike.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ns_all.getLayoutParams());
            layoutParams.setMargins(0, 0, 0, 0);
            ns_all.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        // Later failures leave the already loaded detail on screen instead of covering it with the
        // empty view.
        if (isFirst) {
            rl_none.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showLCDetail(final LCDeatailBean lcDeatailBean) {
        isFirst = false;
        // Both lists are cleared first because the detail is reloaded on every onResume; without
        // this the history group would be added again each time.
        groups.clear();
        xxmygroups.clear();
        mLcDeatailBean = lcDeatailBean;
        if (mLcDeatailBean != null) {
            //留言
            tv_mycontent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent_dif = new Intent();
                    // Opens the dynamic screen for the completion dynamic id, with the flag asking
                    // it to start commenting straight away.
                    intent_dif.putExtra("id", mLcDeatailBean.getCompleteDynamicId());
                    intent_dif.putExtra("autoComent", true);
                    intent_dif.putExtra("myTile", "评论");
                    intent_dif.setClass(AssignCompleteMilepostActivity.this, LatestDynamic.class);
                    startActivity(intent_dif);
                }
            });
            //点赞
            iv_addlikes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request body carries the current user id and the completion dynamic id.
                    LikeBean likeBean = new LikeBean();
                    likeBean.setUserId(loginSuccessBean.getId());
                    likeBean.setDynamicId(mLcDeatailBean.getCompleteDynamicId());
                    // The icon and isLike change only after a reply whose status code is 200; an
                    // empty body or any other status leaves both as they were.
                    if (isLike) {//取消
                        SaveUtils.getis_Demo();
                        String cancelLike = "https://www.projectapp.example/app/" + "app/dynamic/cancelLike";
                        OkGo.<String>post(cancelLike)
                                .upRequestBody(RequestbodyTool.getBody(likeBean))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String like_data = response.body();
                                        if (TextUtils.isEmpty(like_data)) {
                                            return;
                                        }
                                        BaseBean baseBean = new Gson().fromJson(like_data, BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {
                                            iv_addlikes.setImageResource(R.mipmap.msg_unlike);
                                            isLike = false;
                                        }
                                    }
                                });
                    } else {
                        //点赞
                        SaveUtils.getis_Demo();
                        String addLike = "https://www.projectapp.example/app/" + "app/dynamic/addLike";
                        OkGo.<String>post(addLike)
                                .upRequestBody(RequestbodyTool.getBody(likeBean))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String s = response.body();
                                        if (TextUtils.isEmpty(s)) {
                                            return;
                                        }
                                        BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                                        if (baseBean.getStatusCode() == 200) {
                                            iv_addlikes.setImageResource(R.mipmap.msg_like);
                                            isLike = true;
                                        }
                                    }
                                });

                    }
                }
            });
            //发红包
            iv_red_packet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the first executor receives the packet, so nothing happens when there
                    // are no executors; the result comes back under Constant.RPCODE.
                    if (mLcDeatailBean != null && !mLcDeatailBean.getExecuteUsers().isEmpty()) {
                        Intent intent = new Intent();
                        intent.setClass(AssignCompleteMilepostActivity.this, DistributeRedpacketActivity.class);
                        intent.putExtra("receiveUserId", mLcDeatailBean.getExecuteUsers().get(0).getId());//发送给谁
                        intent.putExtra("dynamicId", "");
                        intent.putExtra("projectId", mLcDeatailBean.getProjectId());
                        intent.putExtra("planId", mLcDeatailBean.getPlanId());
                        intent.putExtra("receiveName", mLcDeatailBean.getExecuteUsers().get(0).getName());
                        intent.putExtra("projectName", mLcDeatailBean.getProjectName());
                        startActivityForResult(intent, Constant.RPCODE);
                    }
                }
            });
        }
        Log.e("进入了里程碑", new Gson().toJson(lcDeatailBean) + ">???");
        //点赞隐藏或显示
        try {
            // Any exception here is only printed, so the rest of the screen is still filled.
            isLike = lcDeatailBean.isCompleteDynamicLike();
            if (isLike) {
                iv_addlikes.setImageResource(R.mipmap.msg_like);
            } else {
                iv_addlikes.setImageResource(R.mipmap.msg_unlike);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        //任务名字
        tv_diamond_title.setText(lcDeatailBean.getPlanName());
        //所属项目
        tv_project_name.setText("所属项目：" + lcDeatailBean.getProjectName());
        //下次汇报时间：
        tv_next_reporttime.setText("下次汇报时间：" + lcDeatailBean.getNextReportDate());
        //定期汇报：
        tv_timing_report.setText("定期汇报：" + lcDeatailBean.getReportCycle());
        // 执行人
        try {
            // Names are joined with a trailing comma, and the last character is cut off, e.g.
            // "Ann,Bo," becomes "Ann,Bo". With no executors the buffer is empty, substring(0, -1)
            // throws, and the catch leaves the label unchanged.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < lcDeatailBean.getExecuteUsers().size(); i++) {
                stringBuffer.append(lcDeatailBean.getExecuteUsers().get(i).getName() + ",");
            }
            Log.e("zhixingren", stringBuffer.toString() + "-");
            tv_Assignor.setText("执行人：" + stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //完结时间
        tv_stoptime.setText("里程碑完结时间：" + lcDeatailBean.getLimitDate());
        //进度汇报
        for (int j = 0; j < 1; j++) {
            ArrayList<ChildEntity> child1s = new ArrayList<>();
            ArrayList<String> depaName = new ArrayList<>();
            // Walks the history from its last entry to its first, so the server's final entry
            // becomes the first child shown.
            for (int k = lcDeatailBean.getHistoryReportMsg().size() - 1; k >= 0; k--) {
                ChildEntity child = new ChildEntity();
                child.setChild("流转信息");
                child.setContent(lcDeatailBean.getHistoryReportMsg().get(k).getContent());
                child.setDateTime(lcDeatailBean.getHistoryReportMsg().get(k).getDateTime());
                child.setDateTimeStamp(lcDeatailBean.getHistoryReportMsg().get(k).getDateTimeStamp());
                // A delay record is copied field by field into the child's own type only when the
                // entry has one; otherwise the child keeps null.
                if (lcDeatailBean.getHistoryReportMsg().get(k).getDelayReportMsg() == null) {
                    child.setDelayReportMsg(null);
                } else {
                    if (lcDeatailBean.getHistoryReportMsg().get(k).getDelayReportMsg() != null) {
                        ChildEntity.DelayReportMsgBean delayReportMsgBean1 = new ChildEntity.DelayReportMsgBean();
                        delayReportMsgBean1.setApproveRemark(lcDeatailBean.getHistoryReportMsg().get(k).getDelayReportMsg().getApproveRemark());
                        delayReportMsgBean1.setApproveStatus(lcDeatailBean.getHistoryReportMsg().get(k).getDelayReportMsg().getApproveStatus());
                        delayReportMsgBean1.setApproveUsername(lcDeatailBean.getHistoryReportMsg().get(k).getDelayReportMsg().getApproveUsername());
                        delayReportMsgBean1.setNewLimitTime(lcDeatailBean.getHistoryReportMsg().get(k).getDelayReportMsg().getNewLimitTime());
                        delayReportMsgBean1.setOldLimitTime(lcDeatailBean.getHistoryReportMsg().get(k).getDelayReportMsg().getOldLimitTime());
                        child.setDelayReportMsg(delayReportMsgBean1);
                    }
                }
                // Files, videos and images are copied into ChildEntity's own bean types, keeping
                // only name and path.
                List<ChildEntity.FilesBeanX> filesBeanXList1 = new ArrayList<>();
                for (int i = 0; i < lcDeatailBean.getHistoryReportMsg().get(k).getFiles().size(); i++) {
                    ChildEntity.FilesBeanX filesBeanX = new ChildEntity.FilesBeanX();
                    filesBeanX.setFileName(lcDeatailBean.getHistoryReportMsg().get(k).getFiles().get(i).getFileName());
                    filesBeanX.setFilePath(lcDeatailBean.getHistoryReportMsg().get(k).getFiles().get(i).getFilePath());
                    filesBeanXList1.add(filesBeanX);
                }
                child.setFiles(filesBeanXList1);
                List<ChildEntity.VideosBean> ChildEntity_fil = new ArrayList<>();
                for (int i = 0; i < lcDeatailBean.getHistoryReportMsg().get(k).getVideos().size(); i++) {
                    ChildEntity.VideosBean videosBeanX = new ChildEntity.VideosBean();
                    videosBeanX.setFileName(lcDeatailBean.getHistoryReportMsg().get(k).getVideos().get(i).getFileName());
                    videosBeanX.setFilePath(lcDeatailBean.getHistoryReportMsg().get(k).getVideos().get(i).getFilePath());
                    ChildEntity_fil.add(videosBeanX);
                }
                child.setVideos(ChildEntity_fil);
                List<ChildEntity.ImagesBean> imagesBeans1 = new ArrayList<>();
                for (int i = 0; i < lcDeatailBean.getHistoryReportMsg().get(k).getImages().size(); i++) {
                    ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                    imagesBean.setFileName(lcDeatailBean.getHistoryReportMsg().get(k).getImages().get(i).getFileName());
                    imagesBean.setFilePath(lcDeatailBean.getHistoryReportMsg().get(k).getImages().get(i).getFilePath());
                    imagesBeans1.add(imagesBean);
                }
                child.setImages(imagesBeans1);
                child.setSmallImages(lcDeatailBean.getHistoryReportMsg().get(k).getSmallImages());
                child1s.add(child);

            }
            // The group is added only when there is history; the count label is the history size,
            // e.g. "4" for four entries. Both lists share the same child list and differ only in
            // the boolean flag.
            if (child1s.size() > 0) {
                groups.add(new ExpandableGroupEntity("流转信息", String.valueOf(lcDeatailBean.getHistoryReportMsg().size()), "流转信息", false, child1s));
                xxmygroups.add(new ExpandableGroupEntity("流转信息", String.valueOf(lcDeatailBean.getHistoryReportMsg().size()), "流转信息", true, child1s));

            }
        }
        //无论有没有数据都要保存
        SaveUtils.saveexpandableGroupEntities(new Gson().toJson(groups));
        // This saved copy is what the header click handler reads back to count the history
        // children.
        SaveUtils.save_myexp(new Gson().toJson(xxmygroups));
        adapters = new MDMilepostExpandableAdapter(AssignCompleteMilepostActivity.this, groups);
        // The separator is hidden when there is no history, but it is never made visible again
        // here.
        if (groups.size() <= 0) {
            view_lz.setVisibility(View.GONE);
        }
        rvList.setAdapter(adapters);
        // Listeners are attached again because a new adapter is created on every load.
        setLZClick();
        //核验附件
        try {
            // Task attachments are typed 0 for images, 1 for videos and 2 for documents. Only
            // video paths get the server base prefix here. Any exception stops the list and is
            // printed.
            List<EnclosureBean> enclosureBeanList = new ArrayList<>();
            //照片
            for (int i = 0; i < lcDeatailBean.getImages().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(lcDeatailBean.getImages().get(i).getFilePath());
                enclosureBean.setTilte(lcDeatailBean.getImages().get(i).getFileName());
                enclosureBean.setType(0);
                enclosureBeanList.add(enclosureBean);
            }
            //视频
            for (int i = 0; i < lcDeatailBean.getVideos().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl("http://www.projectapp.example/app/" + lcDeatailBean.getVideos().get(i).getFilePath());
                enclosureBean.setTilte(lcDeatailBean.getVideos().get(i).getFileName());
                enclosureBean.setType(1);
                enclosureBeanList.add(enclosureBean);
            }
            //文档
            for (int i = 0; i < lcDeatailBean.getFiles().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(lcDeatailBean.getFiles().get(i).getFilePath());
                enclosureBean.setTilte(lcDeatailBean.getFiles().get(i).getFileName());
                enclosureBean.setType(2);
                enclosureBeanList.add(enclosureBean);
            }
            fileDetailAdapter.setNewData(enclosureBeanList);
            // The attachment section is made visible when there is at least one item, and this
            // method never hides it again.
            if (fileDetailAdapter.getData().size() > 0) {
                ll_fj.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //汇报附件
        List<EnclosureBean> enclosureBeanList = new ArrayList<>();
        for (int i = 0; i < lcDeatailBean.getCompleteFiles().getImages().size(); i++) {
            EnclosureBean enclosureBean = new EnclosureBean();
            enclosureBean.setUrl(lcDeatailBean.getCompleteFiles().getImages().get(i).getFilePath());
            enclosureBean.setTilte(lcDeatailBean.getCompleteFiles().getImages().get(i).getFileName());
            enclosureBean.setType(0);
            enclosureBeanList.add(enclosureBean);
        }
        for (int i = 0; i < lcDeatailBean.getCompleteFiles().getVideos().size(); i++) {
            EnclosureBean enclosureBean = new EnclosureBean();
            enclosureBean.setUrl("http://www.projectapp.example/app/" + lcDeatailBean.getCompleteFiles().getVideos().get(i).getFilePath());
            enclosureBean.setTilte(lcDeatailBean.getCompleteFiles().getVideos().get(i).getFileName());
            enclosureBean.setType(1);
            enclosureBeanList.add(enclosureBean);
        }
        for (int i = 0; i < lcDeatailBean.getCompleteFiles().getFiles().size(); i++) {
            EnclosureBean enclosureBean = new EnclosureBean();
            enclosureBean.setUrl(lcDeatailBean.getCompleteFiles().getFiles().get(i).getFilePath());
            enclosureBean.setTilte(lcDeatailBean.getCompleteFiles().getFiles().get(i).getFileName());
            enclosureBean.setType(2);
            enclosureBeanList.add(enclosureBean);
        }
        fileDetailAdapterReport.setNewData(enclosureBeanList);
        //显示附件
        if (enclosureBeanList.size() > 0) {
            tv_text_fj.setVisibility(View.VISIBLE);
        } else {
            tv_text_fj.setVisibility(View.GONE);
        }
        //汇报的内容
        if (!TextUtils.isEmpty(lcDeatailBean.getCompleteMsg())) {
            tv_report_content.setText("汇报内容：" + lcDeatailBean.getCompleteMsg());
        }

        //汇报时间
        if (!TextUtils.isEmpty(lcDeatailBean.getCompleteTime())) {
            tv_report_time.setText("汇报时间：" + lcDeatailBean.getCompleteTime());
        }
        // Tapping an attachment icon opens a viewer chosen by the item's type, and the viewer gets
        // every item of that type in the report grid.
        fileDetailAdapterReport.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_enclosure:
                        EnclosureBean enclosureBeanitem = fileDetailAdapterReport.getData().get(position);
                        if (enclosureBeanitem.getType() == 0) {
                            // Every image gets the base prefix so the viewer can load it. The
                            // start index is found by stripping the prefix again and comparing
                            // with the tapped item's url. For example, tapping the second image
                            // gives index 1, and it stays 0 when nothing matches.
                            ArrayList<LocalMedia> localMedias = new ArrayList<>();
                            for (EnclosureBean enclosureBean : fileDetailAdapterReport.getData()) {
                                if (enclosureBean.getType() == 0) {
                                    SaveUtils.getis_Demo();
                                    LocalMedia localMedia = new LocalMedia();

                                    localMedia.setPath("http://www.projectapp.example/app/" + enclosureBean.getUrl());
                                    localMedias.add(localMedia);
                                }
                            }
                            int select_pisition = 0;
                            for (int i = 0; i < localMedias.size(); i++) {
                                if (enclosureBeanitem.getUrl().equals(localMedias.get(i).getPath().replaceAll("http://www.projectapp.example/app/", ""))) {
                                    select_pisition = i;
                                    break;
                                }
                            }
                            FileTools.visitPics(AssignCompleteMilepostActivity.this, select_pisition, localMedias);
                        } else if (enclosureBeanitem.getType() == 1) {
                            // Video urls already carry the prefix from when the list was built;
                            // titles have the prefix removed and are trimmed. No start index is
                            // passed.
                            ArrayList<String> videoPaths = new ArrayList<>();
                            ArrayList<String> videoTitls = new ArrayList<>();
                            for (EnclosureBean enclosureBean : fileDetailAdapterReport.getData()) {
                                if (enclosureBean.getType() == 1) {
                                    videoPaths.add(enclosureBean.getUrl());
                                    videoTitls.add(enclosureBean.getTilte().replace("http://www.projectapp.example/app/", "").trim());
                                }
                            }
                            FileTools.visitVideos(AssignCompleteMilepostActivity.this, videoPaths, videoTitls);
                        } else if (enclosureBeanitem.getType() == 2) {
                            // Documents are passed with their raw paths and titles.
                            ArrayList<String> videoPaths = new ArrayList<>();
                            ArrayList<String> videoTitls = new ArrayList<>();
                            for (EnclosureBean enclosureBean : fileDetailAdapterReport.getData()) {
                                if (enclosureBean.getType() == 2) {
                                    videoPaths.add(enclosureBean.getUrl());
                                    videoTitls.add(enclosureBean.getTilte());
                                }
                            }
                            FileTools.visisFiles(AssignCompleteMilepostActivity.this, videoPaths, videoTitls);
                        }
                        break;
                }
            }
        });


    }

    /**
     * Attaches header and child click handlers to the current expandable adapter; it must run
     * after the adapter is created.
     */
    private void setLZClick() {

        adapters.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                MDMilepostExpandableAdapter myAdapter = (MDMilepostExpandableAdapter) adapter;
                // The saved list holds the same single group as the adapter, so a header can only
                // be clicked when index 0 exists. A group with exactly one child never toggles.
                String myexp = SaveUtils.getmyexp();
                ArrayList<ExpandableGroupEntity> expandableGroupEntities = new Gson().fromJson(myexp, new TypeToken<ArrayList<ExpandableGroupEntity>>() {
                }.getType());
                int liuchenchildren = expandableGroupEntities.get(0).getChildren().size();
                if (liuchenchildren == 1) {
                    return;
                }

                // Only a group with more than three children reacts; it toggles between expanded
                // and collapsed whatever getChildrenCount reports. Groups with two or three
                // children do nothing.
                List<ChildEntity> children = adapters.getData().get(groupPosition).getChildren();
                if (children.size() > 3) {
                    if (myAdapter.getChildrenCount(groupPosition) > 3) {
                        if (myAdapter.isExpand(groupPosition)) {
                            myAdapter.collapseGroup(groupPosition);
                        } else {
                            myAdapter.expandGroup(groupPosition);
                        }
                    } else {
                        if (myAdapter.isExpand(groupPosition)) {
                            myAdapter.collapseGroup(groupPosition);

                        } else {
                            myAdapter.expandGroup(groupPosition);
                        }
                    }
                }

            }
        });
        adapters.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {

            }
        });

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Enables the immersion status bar, which initImmersionBar configures.
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Content fits the system windows and the status bar uses dark text.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the comment or red packet screens shows fresh
        // detail and like state.
        mPresenter.getLCDetail(milepostId);
    }
}
