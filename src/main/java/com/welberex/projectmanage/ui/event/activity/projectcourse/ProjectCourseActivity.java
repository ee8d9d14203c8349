/*
 * Shows one project's history as a vertical timeline. initEventAndData reads the project id and
 * status from the launching intent, attaches an empty CourseAdapter to the list and asks the
 * presenter for the history. The answer comes back through showWonderHis, which frames the
 * milestones with a start node and an end node and adds them to the adapter. CourseAdapter draws
 * each milestone as a dot with connector lines coloured from its own completion and that of the
 * next row. It also embeds a HisAdapter list of the milestone's sub-entries, which an arrow shows
 * or hides.
 */
package com.welberex.projectmanage.ui.event.activity.projectcourse;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.model.bean.ChildrenData;
import com.welberex.projectmanage.model.bean.FatherData;
import com.welberex.projectmanage.model.bean.WonderHisBean;
import com.welberex.projectmanage.tool.DateTool;

import java.util.ArrayList;
import java.util.List;

public class ProjectCourseActivity extends BaseActivity<ProjectCoursePresenter> implements ProjectCourseContract.projectcourseIml {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    private LinearLayoutManager manager;
    private ArrayList<FatherData> datas;
    private ExPandableListViewAdapter adapter;
    private CourseAdapter courseAdapter;
    /**
     * -1 when the intent carries no projectID; passed as is to the presenter.
     */
    private int projectID;
    /**
     * -1 when absent; only the value 3 makes the end node complete.
     */
    private int proStatus;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Appends five groups of three children to datas, creating the list on first use; each child's
     * desc is its index plus ":30", e.g. "2:30". Each call adds another five groups.
     */
    private void setData() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        for (int i = 0; i < 5; i++) {
            FatherData fatherData = new FatherData();
            fatherData.setTitle("闹钟列表" + i);
            ArrayList<ChildrenData> childrenDataArrayList = new ArrayList<>();
            for (int e = 0; e < 3; e++) {
                ChildrenData ch = new ChildrenData();
                ch.setTitle("闹钟主题" + e);
                ch.setDesc("" + e + ":30");
                childrenDataArrayList.add(ch);
            }
            fatherData.setList(childrenDataArrayList);
            datas.add(fatherData);
        }

    }

    @Override
    public void initEventAndData() {
        proStatus = getIntent().getIntExtra("proStatus", -1);
        iv_back.setImageResource(R.mipmap.back);
        projectID = getIntent().getIntExtra("projectID", -1);
        tv_titles.setText("精彩历程");
        manager = new LinearLayoutManager(ProjectCourseActivity.this, RecyclerView.VERTICAL, false);
        // Starts empty; rows only appear when showWonderHis adds them.
        courseAdapter = new CourseAdapter(R.layout.item_project_course, null);
        rv_course.setLayoutManager(manager);
        rv_course.setAdapter(courseAdapter);
        // The answer arrives later through showWonderHis; showErrorMsg has an empty body, so an
        // error reported there leaves the list empty.
        mPresenter.getWonderHis(projectID);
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
    public void showWonderHis(WonderHisBean bean) {
        // One empty list is shared as the sub-entry list of both added nodes, so neither shows the
        // fold arrow.
        ArrayList<WonderHisBean.ListBean.Level2Bean> level2Beans = new ArrayList<>();
        // The nodes go into the bean's own list, so that list is changed in place and must accept
        // add calls.
        List<WonderHisBean.ListBean> beans = bean.getList();

        // Milestones are framed by a project start and a project end entry
        WonderHisBean.ListBean l2 = new WonderHisBean.ListBean();
        l2.setComplete(true);
        l2.setLevel2(level2Beans);
        l2.setName("项目开始");
        l2.setStartTime(bean.getProjectStartTime());
        // The start node is always complete and uses the project start time for both its start and
        // end.
        l2.setEndTime(bean.getProjectStartTime());

        beans.add(0, l2);

        WonderHisBean.ListBean l3 = new WonderHisBean.ListBean();
        // Only status 3 completes the end node; with the default -1, or any other value, its dot
        // and line stay gray.
        if (proStatus == 3) {
            l3.setComplete(true);
        } else {
            l3.setComplete(false);
        }
        l3.setName("项目完结");
        l3.setLevel2(level2Beans);
        l3.setStartTime(bean.getProjectEndTime());
        l3.setEndTime(bean.getProjectEndTime());

        // For n milestones the adapter gets n + 2 rows: start at index 0, then the milestones in
        // received order, then the end node last.
        beans.add(l3);
        // Logs the whole row list as JSON at error level.
        Log.e("最后参数", new Gson().toJson(beans) + "??");
        courseAdapter.addData(beans);

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Pads the layout for the system bars and uses dark status-bar text.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    private void setAdapter() {

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_project_course;
    }

    class CourseAdapter extends BaseQuickAdapter<WonderHisBean.ListBean, BaseViewHolder> {

        public CourseAdapter(int layoutResId, @Nullable List<WonderHisBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds one timeline row. It builds a new nested list for the sub-entries and colours the
         * node, then shows the arrow only when sub-entries exist. Finally it wires the fold toggle
         * and fills in the name and time.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final WonderHisBean.ListBean item) {
            final TextView view = helper.getView(R.id.tv_contents);
            final ImageView iv_arr = helper.getView(R.id.iv_arr);
            View view1 = helper.getView(R.id.view_1);
            View view2 = helper.getView(R.id.view_2);
            View view3 = helper.getView(R.id.view_3);
            final RecyclerView rv_contents = helper.getView(R.id.rv_contents);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            // A fresh nested adapter is made on every bind, so a recycled row never keeps another
            // milestone's sub-entries.
            final HisAdapter his = new HisAdapter(R.layout.item_his, null);
            rv_contents.setLayoutManager(linearLayoutManager);
            rv_contents.setAdapter(his);
            his.addData(item.getLevel2());
            // The line below a node is orange when the next node is complete (or this is the last, complete one)
            if (item.isComplete()) {
                view1.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_line_orange));
                view2.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_oval1));
                if (helper.getAdapterPosition() == courseAdapter.getData().size() - 1) {
                    view3.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_line_orange));
                } else {
                    // Example: rows start(done), A(done), B(not done), end(not done) give start an
                    // orange view3, A a gray one since B is not done, and B and end gray ones.
                    if (courseAdapter.getData().get(helper.getAdapterPosition() + 1).isComplete()) {
                        view3.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_line_orange));
                    } else {
                        view3.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_line_gray));
                    }
                }
            } else {
                // For an incomplete row, view1 and the dot come only from its own state; only
                // view3 looks at the next row.
                view1.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_line_gray));
                view2.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_oval3));
                if (helper.getAdapterPosition() == courseAdapter.getData().size() - 1) {
                    view3.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_line_gray));
                } else {
                    if (courseAdapter.getData().get(helper.getAdapterPosition() + 1).isComplete()) {
                        view3.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_line_orange));
                    } else {
                        view3.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_line_gray));
                    }
                }
            }

            // The arrow appears only for milestones with sub-entries, which keeps the toggle off
            // the two framing nodes.
            if (item.getLevel2().size() > 0) {
                iv_arr.setVisibility(View.VISIBLE);
            } else {
                iv_arr.setVisibility(View.GONE);
            }

            iv_arr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_fold true means the nested list is shown. A click then hides the list and
                    // clears the flag; otherwise the click shows the list and sets the flag. The
                    // flag is stored on the data item at the row's current adapter position.
                    if (item.getIs_fold()) {
                        rv_contents.setVisibility(View.GONE);
                        iv_arr.setImageResource(R.mipmap.ic_fold);
                        courseAdapter.getData().get(helper.getAdapterPosition()).setIs_fold(false);
                    } else {
                        rv_contents.setVisibility(View.VISIBLE);
                        iv_arr.setImageResource(R.mipmap.ic_unfold);
                        courseAdapter.getData().get(helper.getAdapterPosition()).setIs_fold(true);
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            TextView tv_time = helper.getView(R.id.tv_time);
            TextView tv_pro_name = helper.getView(R.id.tv_pro_name);
            tv_pro_name.setText(item.getName());
            // The row shows the end time, which for the framing nodes equals the start time; the
            // value is turned into a String for DateTool.
            tv_time.setText(DateTool.getTime((item.getEndTime()) + ""));
        }
    }

    /**
     * Binds one sub-entry row with its name and formatted start time.
     */
    class HisAdapter extends BaseQuickAdapter<WonderHisBean.ListBean.Level2Bean, BaseViewHolder> {


        public HisAdapter(int layoutResId, @Nullable List<WonderHisBean.ListBean.Level2Bean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, WonderHisBean.ListBean.Level2Bean item) {

            TextView tv_his_time = helper.getView(R.id.tv_his_time);
            TextView tv_his_pro_name = helper.getView(R.id.tv_his_pro_name);
            tv_his_pro_name.setText(item.getName());
            tv_his_time.setText(DateTool.getTime("" + item.getStartTime()));
        }
    }
}
