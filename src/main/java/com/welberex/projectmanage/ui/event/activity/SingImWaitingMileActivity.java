/*
 * Shows one milestone's details and lets the user open a report screen for it. initEventAndData
 * reads the planId and id extras, prepares the lists and asks the presenter for the detail by
 * planId. showLCDetail then fills the header texts and the history group list, and writes two JSON
 * copies of that group list through SaveUtils. It also builds the attachment grid. The
 * header-click listener reads one of those saved copies back. EventBus registration in
 * initEventAndData is paired with unregistration in onDestroy, so a CloseWaitImMileEvent can close
 * the screen while it is alive.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.entity.ChildEntity;
import com.welberex.projectmanage.adapter.event.entity.ExpandableGroupEntity;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.SingleWattingImRepImlContract;
import com.welberex.projectmanage.eventbus.CloseWaitImMileEvent;
import com.welberex.projectmanage.presenter.EventFm.SingleWattingImRepPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.MDMilepostExpandableAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.LCDeatailBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SingImWaitingMileActivity extends BaseActivity<SingleWattingImRepPresenter> implements SingleWattingImRepImlContract.singlewattingimrepIml {


    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_titles)
    TextView tv_titles;

    @BindView(R.id.tv_change_title)
    TextView tv_change_title;

    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_next_reporttime)
    TextView tv_next_reporttime;
    @BindView(R.id.tv_stoptime)
    TextView tv_stoptime;
    @BindView(R.id.tv_timing_report)
    TextView tv_timing_report;
    @BindView(R.id.tv_Assignor)
    TextView tv_Assignor;

    //附件
    @BindView(R.id.rv_details_files)
    RecyclerView rv_details_files;
    /**
     * Three-column grid for the attachment list; set on rv_details_files in initEventAndData.
     */
    private GridLayoutManager detailGridLayoutManager;
    private FileDetailAdapter fileDetailAdapter;
    /**
     * Receives the attachments of the milestone's completion files in showLCDetail;
     * initEventAndData does not attach it to any RecyclerView.
     */
    private FileDetailAdapter fileDetailAdapterReport;
    @BindView(R.id.btn_gt_report)
    AppCompatButton btn_gt_report;
    private GridLayoutManager detailGridLayoutManagerReport;
    /**
     * Plan key read from the launch intent and sent to the presenter; it stays -1 when the extra
     * is absent.
     */
    private int planId;
    /**
     * Built anew in each showLCDetail call over the shared groups list; setLZClick must run after
     * it exists, because it registers listeners on this instance.
     */
    private MDMilepostExpandableAdapter adapters;
    private LinearLayoutManager manager;
    private RecyclerView rvList;

    @BindView(R.id.view_lz)
    View view_lz;

    @BindView(R.id.ll_fj)
    LinearLayout ll_fj;
    /**
     * Second key from the launch intent, forwarded unchanged as the "id" extra when the report
     * screen is opened.
     */
    private int id;

    @Override
    protected void initInject() {
        // Hands this activity to the activity component for injection, through the base class.
        getActivityConponent().inject(this);

    }

    @Override
    public void initEventAndData() {
        // Registration here must be matched by the unregister in onDestroy, or the bus would keep
        // a reference to the finished activity.
        EventBus.getDefault().register(this);
        tv_titles.setText("项目详情");
        planId = getIntent().getIntExtra("planId", -1);
        // Like planId, defaults to -1 when the caller supplies no "id" extra; both values are read
        // before the presenter call below uses planId.
        id = getIntent().getIntExtra("id", -1);

        /*
         *
         * 里程碑
         * */
        rvList = findViewById(R.id.rv_md_milepost);
        manager = new LinearLayoutManager(SingImWaitingMileActivity.this, LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is off for both lists, so that they scroll with the outer layout rather
        // than on their own.
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(manager);

        //报告附件
        detailGridLayoutManager = new GridLayoutManager(this, 3);
        // Both adapters start with no data; showLCDetail later appends to them with addData.
        fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        fileDetailAdapterReport = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_details_files.setLayoutManager(detailGridLayoutManager);
        rv_details_files.setAdapter(fileDetailAdapter);
        rv_details_files.setNestedScrollingEnabled(false);

        // Starts the load last, once both RecyclerViews have layout managers and the grid has its
        // adapter, so the results can be shown as soon as they arrive.
        mPresenter.getLCDetail(planId);
    }


    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the report screen, passing the same id this screen was started with and the full
        // displayed text of the periodic-report line.
        btn_gt_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent();
                in.putExtra("id", id);
                // The text includes the label prefix set in showLCDetail, so the receiver gets the
                // label plus the report cycle, not the cycle alone.
                in.putExtra("usingtimes", tv_timing_report.getText().toString().trim());
                in.setClass(SingImWaitingMileActivity.this, SingImWaitingMileReportActivity.class);
                startActivity(in);
            }
        });
    }

    @Override
    public void showLCDetail(LCDeatailBean bean) {
        // Each header line is a fixed label followed by the raw bean value, with no null check, so
        // a missing value shows as the text "null".
        tv_change_title.setText("里程碑：" + bean.getPlanName());
        tv_project_name.setText("所属项目：" + bean.getProjectName());
        tv_next_reporttime.setText("下次汇报时间：" + bean.getNextReportDate());
        tv_stoptime.setText("里程碑完结时间：" + bean.getLimitDate());
        tv_timing_report.setText("定期汇报：" + bean.getReportCycle());
        tv_Assignor.setText("指派人：" + bean.getCreateUsername());
        ArrayList<ChildEntity> children = null;

        for (int i = 0; i < 1; i++) {
            children = new ArrayList<>();
            ArrayList<ChildEntity> myexp = new ArrayList<>();
            // Copies each history report into a ChildEntity: content, date text, timestamp,
            // optional delay details, then files, videos, images and small images. Each list is
            // copied item by item into the ChildEntity nested bean types.
            for (int j = 0; j < bean.getHistoryReportMsg().size(); j++) {
                ChildEntity childEntity = new ChildEntity();
                childEntity.setChild("流转信息");
                childEntity.setContent(bean.getHistoryReportMsg().get(j).getContent());
                childEntity.setDateTime(bean.getHistoryReportMsg().get(j).getDateTime());
                childEntity.setDateTimeStamp(bean.getHistoryReportMsg().get(j).getDateTimeStamp());
                // Reports with no delay message get a null delay; otherwise a new
                // DelayReportMsgBean receives the remark, status, approver and the old and new
                // limit times.
                if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() == null) {
                    childEntity.setDelayReportMsg(null);
                } else if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsgBean = new ChildEntity.DelayReportMsgBean();
                    // Only the remark copy is wrapped in try/catch, so an exception there is
                    // printed and the remaining delay fields are still copied.
                    try {
                        delayReportMsgBean.setApproveRemark(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    delayReportMsgBean.setApproveStatus(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveStatus());
                    delayReportMsgBean.setApproveUsername(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveUsername());
                    delayReportMsgBean.setNewLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getNewLimitTime());
                    delayReportMsgBean.setOldLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getOldLimitTime());
                    childEntity.setDelayReportMsg(delayReportMsgBean);
                }

                ArrayList<ChildEntity.FilesBeanX> filesBeanXES = new ArrayList<>();
                for (int p = 0; p < bean.getHistoryReportMsg().get(j).getFiles().size(); p++) {
                    ChildEntity.FilesBeanX filesBeanX = new ChildEntity.FilesBeanX();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getFiles().get(p).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getFiles().get(p).getFilePath());
                    filesBeanXES.add(filesBeanX);
                }
                childEntity.setFiles(filesBeanXES);

                ArrayList<ChildEntity.VideosBean> videosBeanES = new ArrayList<>();
                for (int v = 0; v < bean.getHistoryReportMsg().get(j).getVideos().size(); v++) {
                    ChildEntity.VideosBean filesBeanX = new ChildEntity.VideosBean();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getVideos().get(v).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getVideos().get(v).getFilePath());
                    videosBeanES.add(filesBeanX);
                }
                childEntity.setVideos(videosBeanES);


                ArrayList<ChildEntity.ImagesBean> imagesBeansES = new ArrayList<>();
                for (int n = 0; n < bean.getHistoryReportMsg().get(j).getImages().size(); n++) {
                    ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                    imagesBean.setFileName(bean.getHistoryReportMsg().get(j).getImages().get(n).getFileName());
                    imagesBean.setFilePath(bean.getHistoryReportMsg().get(j).getImages().get(n).getFilePath());
                    imagesBeansES.add(imagesBean);
                }
                childEntity.setImages(imagesBeansES);
                childEntity.setSmallImages(bean.getHistoryReportMsg().get(j).getSmallImages());
                children.add(childEntity);
            }


            // Builds a second list of ChildEntity objects with the same content; it goes into
            // myexp instead of children, so the two groups hold separate object lists.
            for (int j = 0; j < bean.getHistoryReportMsg().size(); j++) {
                ChildEntity childEntity = new ChildEntity();
                childEntity.setChild("流转信息");
                childEntity.setContent(bean.getHistoryReportMsg().get(j).getContent());
                childEntity.setDateTime(bean.getHistoryReportMsg().get(j).getDateTime());
                childEntity.setDateTimeStamp(bean.getHistoryReportMsg().get(j).getDateTimeStamp());
                if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() == null) {
                    childEntity.setDelayReportMsg(null);
                } else if (bean.getHistoryReportMsg().get(j).getDelayReportMsg() != null) {
                    ChildEntity.DelayReportMsgBean delayReportMsgBean = new ChildEntity.DelayReportMsgBean();
                    try {
                        delayReportMsgBean.setApproveRemark(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveRemark());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    delayReportMsgBean.setApproveStatus(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveStatus());
                    delayReportMsgBean.setApproveUsername(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getApproveUsername());
                    delayReportMsgBean.setNewLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getNewLimitTime());
                    delayReportMsgBean.setOldLimitTime(bean.getHistoryReportMsg().get(j).getDelayReportMsg().getOldLimitTime());
                    childEntity.setDelayReportMsg(delayReportMsgBean);
                }

                ArrayList<ChildEntity.FilesBeanX> filesBeanXES = new ArrayList<>();
                for (int p = 0; p < bean.getHistoryReportMsg().get(j).getFiles().size(); p++) {
                    ChildEntity.FilesBeanX filesBeanX = new ChildEntity.FilesBeanX();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getFiles().get(p).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getFiles().get(p).getFilePath());
                    filesBeanXES.add(filesBeanX);
                }
                childEntity.setFiles(filesBeanXES);

                ArrayList<ChildEntity.VideosBean> videosBeanES = new ArrayList<>();
                for (int v = 0; v < bean.getHistoryReportMsg().get(j).getVideos().size(); v++) {
                    ChildEntity.VideosBean filesBeanX = new ChildEntity.VideosBean();
                    filesBeanX.setFileName(bean.getHistoryReportMsg().get(j).getVideos().get(v).getFileName());
                    filesBeanX.setFilePath(bean.getHistoryReportMsg().get(j).getVideos().get(v).getFilePath());
                    videosBeanES.add(filesBeanX);
                }
                childEntity.setVideos(videosBeanES);


                ArrayList<ChildEntity.ImagesBean> imagesBeansES = new ArrayList<>();
                for (int n = 0; n < bean.getHistoryReportMsg().get(j).getImages().size(); n++) {
                    ChildEntity.ImagesBean imagesBean = new ChildEntity.ImagesBean();
                    imagesBean.setFileName(bean.getHistoryReportMsg().get(j).getImages().get(n).getFileName());
                    imagesBean.setFilePath(bean.getHistoryReportMsg().get(j).getImages().get(n).getFilePath());
                    imagesBeansES.add(imagesBean);
                }
                childEntity.setImages(imagesBeansES);
                childEntity.setSmallImages(bean.getHistoryReportMsg().get(j).getSmallImages());
                myexp.add(childEntity);
            }
            // A group is only added when there is at least one history report. Example: three
            // reports give two groups, each with child count text "3", one with a false flag and
            // one with a true flag.
            if (children.size() > 0) {
                ExpandableGroupEntity expandableGroupEntity = new ExpandableGroupEntity("流转信息", String.valueOf(bean.getHistoryReportMsg().size()), "流转信息", false, children);
                // groups and xxmygroups are fields that are never cleared, so a second call to
                // this method appends another group to each list instead of replacing the first.
                groups.add(expandableGroupEntity);
                ExpandableGroupEntity expandableGroupEntity2 = new ExpandableGroupEntity("流转信息", String.valueOf(bean.getHistoryReportMsg().size()), "流转信息", true, myexp);
                xxmygroups.add(expandableGroupEntity2);
            }
        }
        // Serialises the displayed groups and the second copy with Gson and saves each through
        // SaveUtils; the header-click handler later parses the xxmygroups copy back.
        String json = new Gson().toJson(groups);
        SaveUtils.saveexpandableGroupEntities(json);
        SaveUtils.save_myexp(new Gson().toJson(xxmygroups));
        adapters = new MDMilepostExpandableAdapter(SingImWaitingMileActivity.this, groups);
        // Without any history group, view_lz is hidden; the RecyclerView still gets the empty
        // adapter.
        if (groups.size() == 0) {
            view_lz.setVisibility(View.GONE);
        }
        rvList.setAdapter(adapters);
        // Click listeners are attached only after the adapter above has been created, because
        // setLZClick dereferences adapters.
        setLZClick();
        // Merges the milestone's own attachments into one list in a fixed order: images as type 0,
        // videos as type 1, then files as type 2. Any exception, such as a missing list, is
        // printed and the section is skipped.
        try {
            List<EnclosureBean> enclosureBeanList = new ArrayList<>();
            for (int i = 0; i < bean.getImages().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(bean.getImages().get(i).getFilePath());
                enclosureBean.setTilte(bean.getImages().get(i).getFileName());
                enclosureBean.setType(0);
                enclosureBeanList.add(enclosureBean);
            }
            for (int i = 0; i < bean.getVideos().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                // Only video paths get a fixed URL prefix; image and file paths are used exactly
                // as the bean gives them.
                enclosureBean.setUrl("http://media.example/app/" + bean.getVideos().get(i).getFilePath());
                enclosureBean.setTilte(bean.getVideos().get(i).getFileName());
                enclosureBean.setType(1);
                enclosureBeanList.add(enclosureBean);
            }
            for (int i = 0; i < bean.getFiles().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(bean.getFiles().get(i).getFilePath());
                enclosureBean.setTilte(bean.getFiles().get(i).getFileName());
                enclosureBean.setType(2);
                enclosureBeanList.add(enclosureBean);
            }
            // addData appends to the adapter. The attachment block ll_fj is made visible only if
            // the adapter then holds at least one item; for example, 2 images, 1 video and 0 files
            // give 3 grid cells across one row of the three-column grid.
            fileDetailAdapter.addData(enclosureBeanList);
            if (fileDetailAdapter.getData().size() > 0) {
                ll_fj.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Builds a second attachment list from getCompleteFiles(), using the same type codes 0, 1
        // and 2. Here video paths get no prefix, and this block is not inside a try/catch.
        List<EnclosureBean> enclosureBeanList = new ArrayList<>();
        for (int i = 0; i < bean.getCompleteFiles().getImages().size(); i++) {
            EnclosureBean enclosureBean = new EnclosureBean();
            enclosureBean.setUrl(bean.getCompleteFiles().getImages().get(i).getFilePath());
            enclosureBean.setTilte(bean.getCompleteFiles().getImages().get(i).getFileName());
            enclosureBean.setType(0);
            enclosureBeanList.add(enclosureBean);
        }

        for (int i = 0; i < bean.getCompleteFiles().getVideos().size(); i++) {
            EnclosureBean enclosureBean = new EnclosureBean();
            enclosureBean.setUrl(bean.getCompleteFiles().getVideos().get(i).getFilePath());
            enclosureBean.setTilte(bean.getCompleteFiles().getVideos().get(i).getFileName());
            enclosureBean.setType(1);
            enclosureBeanList.add(enclosureBean);
        }
        for (int i = 0; i < bean.getCompleteFiles().getFiles().size(); i++) {
            EnclosureBean enclosureBean = new EnclosureBean();
            enclosureBean.setUrl(bean.getCompleteFiles().getFiles().get(i).getFilePath());
            enclosureBean.setTilte(bean.getCompleteFiles().getFiles().get(i).getFileName());
            enclosureBean.setType(2);
            enclosureBeanList.add(enclosureBean);
        }

        fileDetailAdapterReport.addData(enclosureBeanList);
        if (enclosureBeanList.size() > 0) {

        }

    }

    /**
     * Group lists shared by showLCDetail and the header-click listener; they are created with the
     * activity and keep growing across calls.
     */
    ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
    ArrayList<ExpandableGroupEntity> xxmygroups = new ArrayList<>();

    /**
     * Wires group-header clicks on the milestone list; child clicks are registered but do nothing.
     */
    private void setLZClick() {
        adapters.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                MDMilepostExpandableAdapter gAdapter = (MDMilepostExpandableAdapter) adapter;
                // A header toggles its group only when the group's data has more than one child.
                // For example, a group with three reports collapses if it is expanded and expands
                // otherwise, while a group with one report never toggles.
                if (adapters.getData().get(groupPosition).getChildren().size() > 1) {
                    if (adapter.getChildrenCount(groupPosition) > 1) {
                        if (gAdapter.isExpand(groupPosition)) {
                            gAdapter.collapseGroup(groupPosition);
                        } else {
                            gAdapter.expandGroup(groupPosition);
                        }
                    } else {
                        if (gAdapter.isExpand(groupPosition)) {
                            gAdapter.collapseGroup(groupPosition);
                        } else {
                            gAdapter.expandGroup(groupPosition);
                        }
                    }
                }
                // Parses the xxmygroups JSON saved by showLCDetail. If that group list is empty,
                // get(0) throws, so this relies on the history group having been saved.
                ArrayList<ExpandableGroupEntity> prod_expGrop = new Gson().fromJson(SaveUtils.getmyexp(),
                        new TypeToken<ArrayList<ExpandableGroupEntity>>() {
                        }.getType());
                // Returns early when the first saved group has exactly one child; nothing follows
                // the check, so both paths end the callback.
                if (prod_expGrop.get(0).getChildren().size() == 1) {
                    return;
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
        // Turns on the immersion bar, so the base class calls initImmersionBar below.
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Fits the content to the system windows and uses dark status-bar text.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public int layoutId() {
        // The layout that holds all the views bound above and looked up in initEventAndData.
        return R.layout.activity_singwaitingim_milepost;
    }


    /**
     * Runs on the main thread, so the Handler created here is bound to the main looper; finish is
     * posted with a 100 ms delay rather than called at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseWaitImMileEvent event) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 100);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so this activity gets no further close events once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
