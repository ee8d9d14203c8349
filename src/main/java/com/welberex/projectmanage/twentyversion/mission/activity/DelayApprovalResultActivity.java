/*
 * Shows the details of one delay/task record and its history of reports. initEventAndData sets up
 * an attachment grid and a history list, then asks the presenter to load the record by the
 * intent's "id". The presenter answers through showDelayDetail, which fills the header texts and
 * appends attachments to the grid. It also builds one expandable group from the history messages
 * twice (newest first and oldest first), saves both as JSON through SaveUtils and installs the
 * list adapter. clicks registers a listener on fileDetailAdapter, so it relies on initEventAndData
 * having created that adapter first; setLZClick likewise needs the adapter that showDelayDetail
 * creates.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.msg.DelayApprovalResultContract;
import com.welberex.projectmanage.presenter.MsgFm.DelayApprovaPresenter;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.MDMilepostExpandableAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.TDelayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the delay-approval-result contract: the presenter calls showDelayDetail
 * with loaded data and the progress and error callbacks at the end of the class.
 */
public class DelayApprovalResultActivity extends BaseActivity<DelayApprovaPresenter> implements DelayApprovalResultContract.delayapprovalresult {
    @BindView(R.id.rv_md_milepost)
    RecyclerView rvList;

    /**
     * Grid adapter for the record's own attachments; its data order (images, videos, files) is
     * what the click handler in clicks searches through.
     */
    private FileDetailAdapter fileDetailAdapter;
    private GridLayoutManager detailGridLayoutManager;
    @BindView(R.id.rv_details_files)
    RecyclerView rv_details_files;
    private LinearLayoutManager manager;
    @BindView(R.id.tv_change_title)
    TextView tv_change_title;
    @BindView(R.id.tv_diamond_title)
    TextView tv_diamond_title;
    @BindView(R.id.view_lz)
    View view_lz;
    private int id = -1;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_diamond)
    ImageView iv_diamond;
    @BindView(R.id.tv_next_reporttime)
    TextView tv_next_reporttime;
    @BindView(R.id.tv_stoptime)
    TextView tv_stoptime;
    @BindView(R.id.tv_Assignor)
    TextView tv_Assignor;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;

    @BindView(R.id.tv_timing_report)
    TextView tv_timing_report;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_fj)
    LinearLayout ll_fj;
    /**
     * History group shown on screen: children newest first, created with the expanded flag false;
     * also saved through SaveUtils. It is never cleared, so each showDelayDetail call adds to it.
     */
    ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();

    /**
     * Same history in oldest-first order with the expanded flag true; it is only saved through
     * SaveUtils, and the header click listener reads it back from there.
     */
    ArrayList<ExpandableGroupEntity> xxmygroups = new ArrayList<>();

    /**
     * Rebuilt on every showDelayDetail call; setLZClick attaches its listeners to whichever
     * instance is current.
     */
    private MDMilepostExpandableAdapter adapters;
    @Override
    protected void initInject() {
        // Hands this activity to the activity component for injection.
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        // The demo badge is shown only when the saved demo flag is true; both null and false hide
        // it.
        Boolean b = SaveUtils.getis_Demo();
        TextView tv_isdemo=(TextView)findViewById(R.id.tv_isdemo);
        if (b==null){
            tv_isdemo.setVisibility(View.GONE);
        }else {
            if (b){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        tv_titles.setText("任务详情");
        // Record id from the intent extra "id", or -1 when the extra is absent; it is passed
        // unchanged to the presenter below.
        int id=getIntent().getIntExtra("id",-1);
        // Attachments are laid out three per row.
        detailGridLayoutManager = new GridLayoutManager(this, 3);
        // Starts with no items; showDelayDetail appends the record's attachments later.
        fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_details_files.setLayoutManager(detailGridLayoutManager);
        rv_details_files.setAdapter(fileDetailAdapter);
        // Nested scrolling is turned off on both lists so they do not take scroll gestures
        // themselves.
        rv_details_files.setNestedScrollingEnabled(false);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(manager);
        // The reply comes back asynchronously through showDelayDetail, which fills the views set
        // up above.
        mPresenter.getDelayDetail(id);
    }


    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the attachment icon inside an item are handled; other child views
                // are ignored.
                if (view.getId() == R.id.iv_enclosure) {
                    EnclosureBean enclosureBean =fileDetailAdapter.getData().get(position);

                    // For an image, every image in the grid is passed to the viewer, opened at the
                    // tapped one, so the user can swipe through all of them.
                    if (enclosureBean.getType() == 0) {// 图片
                        ArrayList<LocalMedia> medias = new ArrayList<>();
                        for (EnclosureBean changeFile : fileDetailAdapter.getData()) {
                            if (changeFile.getType() == 0) {
                                Boolean b = SaveUtils.getis_Demo();
                                if (b==null || !b){
                                }
                                LocalMedia localMedia = new LocalMedia();
                                // Image URLs are stored without the server prefix (see
                                // showDelayDetail), so the prefix is added here to make a full
                                // address.
                                localMedia.setPath("http://www.server.example/ptm/" + changeFile.getUrl());
                                medias.add(localMedia);
                            }
                        }

                        // Example: grid data [image a, video v, image b], tap on b at adapter
                        // position 2; medias holds [a, b], b matches at i = 1, so the viewer opens
                        // at 1. If nothing matches, it opens at 0.
                        int positions = 0;
                        for (int i = 0; i < medias.size(); i++) {
                            // The prefix is stripped again so the comparison is against the raw
                            // stored URL.
                            if (enclosureBean.getUrl().equals(medias.get(i).getPath().replaceAll("http://www.server.example/ptm/",""))) {
                                positions = i;
                                break;
                            }
                        }
                        FileTools.visitPics(DelayApprovalResultActivity.this,  positions, medias);


                    } else if (enclosureBean.getType() == 1) {// 视频
                        // For a video, all videos are handed over without the tapped index; their
                        // paths already carry the server prefix from showDelayDetail, and titles
                        // lose that prefix and surrounding spaces.
                        ArrayList<String> paths = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();

                        for (EnclosureBean enclosureBeans : fileDetailAdapter.getData()) {
                            if (enclosureBeans.getType() == 1) {
                                paths.add(enclosureBeans.getUrl());
                                names.add(enclosureBeans.getTilte().replace("http://www.server.example/ptm/", "").trim());
                            }
                        }
                        FileTools.visitVideos(DelayApprovalResultActivity.this, paths, names);

                    } else if (enclosureBean.getType() == 2) {
                        // Plain files are passed with their raw stored paths and titles, with no
                        // prefix added or removed.
                        ArrayList<String> paths = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();
                        for (EnclosureBean enclosureBeans : fileDetailAdapter.getData()) {
                            if (enclosureBeans.getType() == 2) {
                                paths.add(enclosureBeans.getUrl());
                                names.add(enclosureBeans.getTilte());
                            }
                        }
                        FileTools.visisFiles(DelayApprovalResultActivity.this, paths, names);
                    }
                }
            }
        });
    }

    @Override
    public void showDelayDetail(TDelayBean bean) {
        // Logs the whole record as JSON for debugging.
        Log.e("延期详情",new Gson().toJson(bean)+"---");

        // A planId of 0 marks a temporary task: the icon, title and label are switched. Otherwise
        // only the plan name is set, and the icon and label keep their layout defaults.
        if (bean.getPlanId()==0){
            iv_diamond.setImageResource(R.mipmap.icon_mission_diamond);
            tv_diamond_title.setText(bean.getTitle());
            tv_change_title.setText("临时任务：");
        }else {
            tv_diamond_title.setText(bean.getPlanName());
        }

        // String concatenation shows "null" for any missing field in these labels.
        tv_project_name.setText("所属项目："+bean.getProjectName());

        tv_next_reporttime.setText("下次汇报时间：" + bean.getNextReportDate());

        tv_stoptime.setText("里程碑完结时间：" + bean.getLimitDate());

        tv_timing_report.setText("定期汇报：" + bean.getReportCycle());

        tv_Assignor.setText("审核人：" + bean.getCreateUsername());

        // Attachments are appended in the order images, videos, files, and that order sets the
        // grid order. Only videos get the server prefix here; images get it when tapped. A null
        // list is skipped; if anything else throws, nothing has been added yet and ll_fj keeps its
        // layout visibility.
        try {
            List<EnclosureBean> enclosureBeanList = new ArrayList<>();
            for (int i = 0; bean.getImages() != null && i < bean.getImages().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(bean.getImages().get(i).getFilePath());
                enclosureBean.setTilte(bean.getImages().get(i).getFileName());
                enclosureBean.setType(0);

                enclosureBeanList.add(enclosureBean);
            }
            for (int i = 0; bean.getVideos() != null && i < bean.getVideos().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl("http://www.server.example/ptm/" + bean.getVideos().get(i).getFilePath());
                enclosureBean.setTilte(bean.getVideos().get(i).getFileName());
                enclosureBean.setType(1);
                enclosureBeanList.add(enclosureBean);
            }
            for (int i = 0; bean.getFiles() != null && i < bean.getFiles().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(bean.getFiles().get(i).getFilePath());
                enclosureBean.setTilte(bean.getFiles().get(i).getFileName());
                enclosureBean.setType(2);
                enclosureBeanList.add(enclosureBean);
            }

            // addData appends rather than replaces, so a repeated showDelayDetail call adds the
            // attachments again.
            fileDetailAdapter.addData(enclosureBeanList);

            // With no attachments ll_fj is left with whatever visibility the layout gives it.
            if (fileDetailAdapter.getData().size() > 0) {
                ll_fj.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loop body runs exactly once and builds at most one group.
        for (int i = 0; i < 1; i++) {
            List<ChildEntity> children = new ArrayList<>();
            List<ChildEntity> xxmychildren = new ArrayList<>();
            ChildEntity childEntity;
            // Newest first: messages [m0, m1, m2] give children [m2, m1, m0]. The history list
            // itself must not be null, since this line reads its size outside the try block.
            for (int j = bean.getHistoryReportMsg().size() - 1; j >= 0; j--) {
                childEntity = new ChildEntity();
                childEntity.setChild("流转信息");
                childEntity.setContent(bean.getHistoryReportMsg().get(j).getContent());
                childEntity.setDateTime(bean.getHistoryReportMsg().get(j).getDateTime());
                childEntity.setDateTimeStamp(bean.getHistoryReportMsg().get(j).getDateTimeStamp());


                // The delay/approval part is copied field by field into ChildEntity's own nested
                // type; messages without one keep null, which the adapter receives as is.
                if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() == null) {
                    childEntity.setDelayReportMsg(null);
                } else if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsgBean = new ChildEntity.DelayReportMsgBean();

                    delayReportMsgBean.setApproveRemark(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveRemark());
                    delayReportMsgBean.setApproveStatus(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveStatus());
                    delayReportMsgBean.setApproveUsername(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveUsername());
                    delayReportMsgBean.setNewLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getNewLimitTime());
                    delayReportMsgBean.setOldLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getOldLimitTime());

                    childEntity.setDelayReportMsg(delayReportMsgBean);

                }


                // The inner file, video and image lists are read without a null check and outside
                // the try block, so a null list here throws out of showDelayDetail before any
                // adapter is set.
                List<ChildEntity.FilesBeanX> files = new ArrayList<>();
                for (int k = 0; k < bean.getHistoryReportMsg().get(j).getFiles().size(); k++) {
                    ChildEntity.FilesBeanX files1 = new ChildEntity.FilesBeanX();
                    files1.setFileName(bean.getHistoryReportMsg().get(j).getFiles().get(k).getFileName());
                    files1.setFilePath(bean.getHistoryReportMsg().get(j).getFiles().get(k).getFilePath());
                    files.add(files1);
                }
                childEntity.setFiles(files);
                List<ChildEntity.VideosBean> videos = new ArrayList<>();
                for (int k = 0; k < bean.getHistoryReportMsg().get(j).getVideos().size(); k++) {
                    ChildEntity.VideosBean videos1 = new ChildEntity.VideosBean();
                    videos1.setFileName(bean.getHistoryReportMsg().get(j).getVideos().get(k).getFileName());
                    videos1.setFilePath(bean.getHistoryReportMsg().get(j).getVideos().get(k).getFilePath());
                    videos.add(videos1);
                }
                childEntity.setVideos(videos);
                List<ChildEntity.ImagesBean> images = new ArrayList<>();
                for (int k = 0; k < bean.getHistoryReportMsg().get(j).getImages().size(); k++) {
                    ChildEntity.ImagesBean images1 = new ChildEntity.ImagesBean();
                    images1.setFileName(bean.getHistoryReportMsg().get(j).getImages().get(k).getFileName());
                    images1.setFilePath(bean.getHistoryReportMsg().get(j).getImages().get(k).getFilePath());
                    images.add(images1);
                }
                childEntity.setImages(images);
                // Small images are assigned directly, not rebuilt like the three lists above.
                childEntity.setSmallImages(bean.getHistoryReportMsg().get(j).getSmallImages());
                children.add(childEntity);
            }


            // Second pass over the same messages, oldest first: [m0, m1, m2] stay [m0, m1, m2]. It
            // feeds the group that is only saved, not shown.
            for (int j = 0; j < bean.getHistoryReportMsg().size(); j++) {
                childEntity = new ChildEntity();
                childEntity.setChild("流转信息");
                childEntity.setContent(bean.getHistoryReportMsg().get(j).getContent());
                childEntity.setDateTime(bean.getHistoryReportMsg().get(j).getDateTime());
                childEntity.setDateTimeStamp(bean.getHistoryReportMsg().get(j).getDateTimeStamp());


                if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() == null) {
                    childEntity.setDelayReportMsg(null);
                } else if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsgBean = new ChildEntity.DelayReportMsgBean();

                    delayReportMsgBean.setApproveRemark(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveRemark());
                    delayReportMsgBean.setApproveStatus(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveStatus());
                    delayReportMsgBean.setApproveUsername(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveUsername());
                    delayReportMsgBean.setNewLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getNewLimitTime());
                    delayReportMsgBean.setOldLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getOldLimitTime());

                    childEntity.setDelayReportMsg(delayReportMsgBean);

                }


                List<ChildEntity.FilesBeanX> files = new ArrayList<>();
                for (int k = 0; k < bean.getHistoryReportMsg().get(j).getFiles().size(); k++) {
                    ChildEntity.FilesBeanX files1 = new ChildEntity.FilesBeanX();
                    files1.setFileName(bean.getHistoryReportMsg().get(j).getFiles().get(k).getFileName());
                    files1.setFilePath(bean.getHistoryReportMsg().get(j).getFiles().get(k).getFilePath());
                    files.add(files1);
                }
                childEntity.setFiles(files);
                List<ChildEntity.VideosBean> videos = new ArrayList<>();
                for (int k = 0; k < bean.getHistoryReportMsg().get(j).getVideos().size(); k++) {
                    ChildEntity.VideosBean videos1 = new ChildEntity.VideosBean();
                    videos1.setFileName(bean.getHistoryReportMsg().get(j).getVideos().get(k).getFileName());
                    videos1.setFilePath(bean.getHistoryReportMsg().get(j).getVideos().get(k).getFilePath());
                    videos.add(videos1);
                }
                childEntity.setVideos(videos);
                List<ChildEntity.ImagesBean> images = new ArrayList<>();
                for (int k = 0; k < bean.getHistoryReportMsg().get(j).getImages().size(); k++) {
                    ChildEntity.ImagesBean images1 = new ChildEntity.ImagesBean();
                    images1.setFileName(bean.getHistoryReportMsg().get(j).getImages().get(k).getFileName());
                    images1.setFilePath(bean.getHistoryReportMsg().get(j).getImages().get(k).getFilePath());
                    images.add(images1);
                }
                childEntity.setImages(images);
                childEntity.setSmallImages(bean.getHistoryReportMsg().get(j).getSmallImages());
                xxmychildren.add(childEntity);
            }


            // A group is added only when there is at least one message. The count string is the
            // message count, which equals the number of children in both groups; e.g. three
            // messages give "3".
            if (children.size() > 0) {
                groups.add(new ExpandableGroupEntity("流转信息", String.valueOf(bean.getHistoryReportMsg().size()), "流转信息", false, children)
                );
                xxmygroups.add(new ExpandableGroupEntity("流转信息", String.valueOf(bean.getHistoryReportMsg().size()), "流转信息", true, xxmychildren)
                );

            }
        }
        // Without a history group the view_lz section is hidden; with one it keeps its layout
        // visibility.
        if (groups.size() <= 0) {
            view_lz.setVisibility(View.GONE);
        }
        // A new adapter is created and set each time, so earlier header listeners are not carried
        // over; setLZClick below re-attaches them.
        adapters = new MDMilepostExpandableAdapter(this, groups);
        Log.e("详情", new Gson().toJson(xxmygroups)+"....");
        // Both orders are stored as JSON; the header click listener later reads the oldest-first
        // list back through SaveUtils.getmyexp.
        SaveUtils.saveexpandableGroupEntities(new Gson().toJson(groups));
        SaveUtils.save_myexp(new Gson().toJson(xxmygroups));
        rvList.setAdapter(adapters);
        // Must run after the adapter is created above, because the listeners are set on that
        // instance.
        setLZClick();
    }

    private void  setLZClick(){
        adapters.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // The cast holds because rvList only ever gets a MDMilepostExpandableAdapter from
                // showDelayDetail.
                MDMilepostExpandableAdapter expandableAdapter = (MDMilepostExpandableAdapter) adapter;
                // The saved oldest-first groups are parsed again from JSON on every header click.
                ArrayList<ExpandableGroupEntity> myexps = new Gson().fromJson(SaveUtils.getmyexp(), new TypeToken<ArrayList<ExpandableGroupEntity>>() {
                }.getType());
                // When the first saved group has exactly one child (a single history message),
                // tapping the header does nothing.
                if (myexps.get(0).getChildren().size()==1){
                    return;
                }
                // Toggling happens only for groups with more than one child; whichever inner
                // branch runs, an expanded group collapses and a collapsed one expands.
                if (adapters.getData().get(groupPosition).getChildren().size()>1){
                    // 点击组头，判断该组的扩展状更改
                    if (adapter.getChildrenCount(groupPosition) > 1) {
                        if (expandableAdapter.isExpand(groupPosition)) {
                            expandableAdapter.collapseGroup(groupPosition);
                        } else {
                            expandableAdapter.expandGroup(groupPosition);
                        }
                    } else {
                        if (expandableAdapter.isExpand(groupPosition)) {
                            expandableAdapter.collapseGroup(groupPosition);
                        } else {
                            expandableAdapter.expandGroup(groupPosition);
                        }
                    }
                }

            }
        });

        // Taps on a child row are accepted but have no effect.
        adapters.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
            }
        });
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Content is kept clear of the system bars, and the status bar uses dark icons and text.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public int layoutId() {
        // Layout that supplies every view bound with @BindView above.
        return R.layout.activity_delayapprovalresult;
    }

    /**
     * Progress callbacks from the presenter do nothing here, so no loading indicator is shown.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    /**
     * Error messages from the presenter are dropped; the screen stays as it was, and the loading
     * errors are not shown to the user.
     */
    @Override
    public void showErrorMsg(String msg) {

    }
}
