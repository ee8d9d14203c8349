/*
 * Shows trend counts grouped by year in a sectioned RecyclerView, each year as a header row
 * followed by one row per month. The presenter's getTrendInfo runs at start and on
 * pull-to-refresh, and its result arrives in showTrendInfo. That method keeps the list in normals
 * and building, stores a JSON copy in tests, and rebuilds the rows. Two checkboxes filter what is
 * drawn: most changes re-parse tests into fresh beans, zero the running count or the completed and
 * will-complete counts depending on which boxes are checked, and rebuild the rows from building.
 * Tapping a month row with any non-zero count opens FourMonthActivity with that month and year.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.TrendContract;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.presenter.HomeFm.TrendPresenter;
import com.welberex.projectmanage.widget.trendview.MySection;
import com.welberex.projectmanage.widget.trendview.SectionAdapter;
import com.welberex.projectmanage.widget.trendview.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of TrendContract: the presenter delivers results through showTrendInfo, and the
 * remaining callbacks do nothing here.
 */
public class Activity_Trend extends BaseActivity<TrendPresenter> implements TrendContract.TrendContractViewIml {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Kept as a field because the scroll listener reads its visible and total item positions.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private boolean isLoadingMore = false;
    private SectionAdapter sectionAdapter;
    /**
     * Flat row list of year headers and month rows, rebuilt from scratch on every data load or
     * filter change and then added to the adapter.
     */
    private List<MySection> mData;
    /**
     * When checked, month rows keep their running count; when unchecked, running counts are drawn
     * as zero.
     */
    @BindView(R.id.cb_building)
    CheckBox cb_building;
    /**
     * When checked, month rows keep their completed and will-complete counts; when unchecked, both
     * are drawn as zero.
     */
    @BindView(R.id.cb_complete)
    CheckBox cb_complete;
    @BindView(R.id.iv_fresh)
    ImageView iv_fresh;

    /**
     * The list the filter handlers and iv_test last drew from; after showTrendInfo it is the same
     * list object as normals until a checkbox handler replaces it.
     */
    private List<TrendBean> building;
    private List<TrendBean> complete;
    /**
     * Last list received from the presenter; it stays empty until the first result, and the
     * checkbox handlers do nothing while it is empty.
     */
    private List<TrendBean> normals;

    /**
     * Tapping it zeroes running counts on the current building list and redraws.
     */
    @BindView(R.id.iv_test)
    ImageView iv_test;

    @Override
    protected void initInject() {
        // Hands this activity to the activity component's inject method; mPresenter is used below
        // in initEventAndData, so this must happen first.
        getActivityConponent().inject(this);

    }

    @Override
    public void initEventAndData() {
        // The lists start empty so the checkbox guards and the clear calls work before any data
        // has arrived.
        building = new ArrayList<>();
        normals = new ArrayList<>();
        mData = new ArrayList<>();
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
//        多布局的时候用这个
        sectionAdapter = new SectionAdapter(R.layout.item_section_content, R.layout.def_section_head, null);
        // The adapter starts with no data; every later fill goes through clearing getData() and
        // calling addData.
        mRecyclerView.setAdapter(sectionAdapter);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-requests the data; showTrendInfo turns the spinner off after it has
                // rebuilt the rows.
                mPresenter.getTrendInfo();
            }
        });



        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This listener only logs positions. Its third figure is total minus 5, not the
                // rows actually left: with 20 items and the last visible at 12, it logs 12, 20 and
                // 15.
                int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                int thisTotalItemCount = mLinearLayoutManager.getItemCount();
                Log.e("条目", "当前条目：" + lastVisibleItemPosition + "---一共条目:" + thisTotalItemCount + "剩余条目：" + (thisTotalItemCount - 5));
            }
        });

        // Initial load; the rows stay empty until the presenter calls showTrendInfo.
        mPresenter.getTrendInfo();

        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //标题条目没有内容，所以要进行空判断
                Video video = ((MySection) (adapter.getData().get(position))).t;
                // Year header rows carry no Video, so a tap on one exits here before any count is
                // read.
                if (video == null) {
                    return;
                }
                if (video.getCountBean() != null) {
                    // A month opens the detail screen only if at least one of its three counts is
                    // non-zero. After a filter has zeroed some counts, a month whose remaining
                    // counts are all zero stops responding. For example, a month with only running
                    // items is not clickable once cb_building is unchecked.
                    if (video.getCountBean().getCompletedNum() != 0 || video.getCountBean().getWillCompleteNum() != 0 || video.getCountBean().getRunningNum() != 0) {
                        Intent intent = new Intent();
                        // The detail screen receives the month from the count bean and the year
                        // from the Video, which was set from the year the month row sits under.
                        intent.putExtra("month", video.getCountBean().getMonth());
                        intent.putExtra("year", video.getYear());
                        intent.setClass(Activity_Trend.this, FourMonthActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });


    }

    @Override
    public void clicks() {
        // Together with the cb_complete listener, this gives four states. With both boxes checked,
        // all counts are kept. With only building checked, completed and will-complete are zeroed.
        // With only complete checked, running is zeroed. With neither checked, all three are
        // zeroed.
        cb_building.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Before the first result, normals is empty and tests is still null, so any toggle
                // is ignored rather than parsing nothing.
                if (normals.size()>0){
                    if (isChecked) {
                        // Both boxes now checked: the rows are redrawn from a fresh parse with
                        // every count as received.
                        if (cb_complete.isChecked()) {
                            List<TrendBean> trendBeans = new ArrayList<>();
                            // Parsing the JSON snapshot gives new bean objects, so later zeroing
                            // on building cannot alter the beans held in normals.
                            List<TrendBean> testword=JSON.parseArray(tests,TrendBean.class);
                            Logger.e("选中" + (new Gson()).toJson(testword));
                            building = testword;
                            // mData and the adapter list are both emptied and the view is
                            // notified, so the rebuilt rows replace the old ones instead of being
                            // appended.
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                // One header row per year, labelled with the year plus the 年
                                // suffix.
                                MySection mySection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(mySection);
                                List<TrendBean.MonthCountBean> monthCountBeans = building.get(i).getMonthCount();
                                for (int j = 0; j < monthCountBeans.size(); j++) {
                                    // The two string flags mark the first and last month of a
                                    // year. Three months yield ("true","false"), ("false","false")
                                    // and ("false","true"); a single month is both first and last
                                    // and yields ("true","true").
                                    if (j == 0) {
                                        if (j != monthCountBeans.size() - 1) {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        } else {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        }
                                    } else if (j == monthCountBeans.size() - 1) {
                                        // The year comes from normals here. Because building was
                                        // parsed from normals' own JSON, index i names the same
                                        // year in both lists.
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "true", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    } else {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "false", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    }
                                }
                            }
                            // The rebuilt rows are handed to the adapter in one addData call after
                            // all years are built.
                            sectionAdapter.addData(mData);
                            Log.e("趋势图", (new Gson()).toJson(mData) + "??");
                            sectionAdapter.notifyDataSetChanged();
                        }else{
                            // Only building is checked: the counts are reset from the snapshot,
                            // then completed and will-complete are zeroed so that only running
                            // counts remain visible.
                            List<TrendBean> testword=JSON.parseArray(tests,TrendBean.class);
                            building = testword;
                            for (int i = 0; i < building.size(); i++) {
                                for (int j=0;j<building.get(i).getMonthCount().size();j++) {
                                    // Both counts are zeroed on every month of every year; only
                                    // running stays as received.
                                    building.get(i).getMonthCount().get(j).setCompletedNum(0);
                                    building.get(i).getMonthCount().get(j).setWillCompleteNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection mySection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(mySection);
                                List<TrendBean.MonthCountBean> monthCountBeans = building.get(i).getMonthCount();
                                for (int j = 0; j < monthCountBeans.size(); j++) {
                                    if (j == 0) {
                                        if (j != monthCountBeans.size() - 1) {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        } else {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        }
                                    } else if (j == monthCountBeans.size() - 1) {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                        mData.add(mySection2);
                                    } else {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                        mData.add(mySection2);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            Log.e("趋势图", (new Gson()).toJson(mData) + "??");
                            sectionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Only complete is checked: a fresh parse with running zeroed leaves
                        // completed and will-complete visible.
                        if (cb_complete.isChecked()) {
                            List<TrendBean> trendBeans = new ArrayList<>();
                            List<TrendBean> testword=JSON.parseArray(tests,TrendBean.class);
                            building = testword;
                            Logger.e("选中" + (new Gson()).toJson(normals));
                            for (int i = 0; i < building.size(); i++) {
                                for (int j=0;j<building.get(i).getMonthCount().size();j++) {
                                    // The running count is zeroed on each month; the other two
                                    // counts keep the values from the snapshot.
                                    building.get(i).getMonthCount().get(j).setRunningNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection mySection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(mySection);
                                List<TrendBean.MonthCountBean> monthCountBeans = building.get(i).getMonthCount();
                                for (int j = 0; j < monthCountBeans.size(); j++) {
                                    if (j == 0) {
                                        if (j != monthCountBeans.size() - 1) {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        } else {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        }
                                    } else if (j == monthCountBeans.size() - 1) {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "true", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    } else {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "false", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            Log.e("趋势图", (new Gson()).toJson(mData) + "??");
                            sectionAdapter.notifyDataSetChanged();
                        } else {
                            // Neither box is checked: every count on every month is zeroed, so all
                            // month rows draw as empty and none of them opens the detail screen.
                            List<TrendBean> trendBeans = new ArrayList<>();
                            List<TrendBean> testword=JSON.parseArray(tests,TrendBean.class);
                            building = testword;
                            Logger.e("选中" + (new Gson()).toJson(normals));
                            for (int i = 0; i < building.size(); i++) {
                                for (int j=0;j<building.get(i).getMonthCount().size();j++) {
                                    building.get(i).getMonthCount().get(j).setRunningNum(0);
                                    building.get(i).getMonthCount().get(j).setWillCompleteNum(0);
                                    building.get(i).getMonthCount().get(j).setCompletedNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection mySection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(mySection);
                                List<TrendBean.MonthCountBean> monthCountBeans = building.get(i).getMonthCount();
                                for (int j = 0; j < monthCountBeans.size(); j++) {
                                    if (j == 0) {
                                        if (j != monthCountBeans.size() - 1) {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        } else {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        }
                                    } else if (j == monthCountBeans.size() - 1) {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "true", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    } else {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "false", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            Log.e("趋势图", (new Gson()).toJson(mData) + "??");
                            sectionAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        });

        // Mirrors the cb_building listener from the other side, reaching the same four count
        // states for the same pair of checkbox values.
        cb_complete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (normals.size()>0){
                    if (isChecked) {
                        // Both boxes now checked: the rows are redrawn from a fresh parse with
                        // every count as received.
                        if (cb_building.isChecked()) {
                            List<TrendBean> trendBeans = new ArrayList<>();
                            List<TrendBean> testword=JSON.parseArray(tests,TrendBean.class);
                            Logger.e("选中" + (new Gson()).toJson(testword));
                            building = testword;
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection mySection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(mySection);
                                List<TrendBean.MonthCountBean> monthCountBeans = building.get(i).getMonthCount();
                                for (int j = 0; j < monthCountBeans.size(); j++) {
                                    if (j == 0) {
                                        if (j != monthCountBeans.size() - 1) {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        } else {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        }
                                    } else if (j == monthCountBeans.size() - 1) {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "true", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    } else {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "false", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            Log.e("趋势图", (new Gson()).toJson(mData) + "??");
                            sectionAdapter.notifyDataSetChanged();
                        }else{
                            // Only complete is checked: the running count is zeroed on a fresh
                            // parse, which leaves completed and will-complete visible.
                            List<TrendBean> testword=JSON.parseArray(tests,TrendBean.class);
                            building = testword;
                            for (int i = 0; i < building.size(); i++) {
                                for (int j=0;j<building.get(i).getMonthCount().size();j++) {
                                    // Only the running count is cleared here; the snapshot's
                                    // completed and will-complete values stay.
                                    building.get(i).getMonthCount().get(j).setRunningNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection mySection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(mySection);
                                List<TrendBean.MonthCountBean> monthCountBeans = building.get(i).getMonthCount();
                                for (int j = 0; j < monthCountBeans.size(); j++) {
                                    if (j == 0) {
                                        if (j != monthCountBeans.size() - 1) {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        } else {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        }
                                    } else if (j == monthCountBeans.size() - 1) {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                        mData.add(mySection2);
                                    } else {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                        mData.add(mySection2);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            Log.e("趋势图", (new Gson()).toJson(mData) + "??");
                            sectionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Only building is checked: completed and will-complete are zeroed on a
                        // fresh parse, leaving running visible.
                        if (cb_building.isChecked()) {
                            List<TrendBean> trendBeans = new ArrayList<>();
                            List<TrendBean> testword=JSON.parseArray(tests,TrendBean.class);
                            building = testword;
                            Logger.e("选中" + (new Gson()).toJson(normals));
                            for (int i = 0; i < building.size(); i++) {
                                for (int j=0;j<building.get(i).getMonthCount().size();j++) {
                                    building.get(i).getMonthCount().get(j).setCompletedNum(0);
                                    building.get(i).getMonthCount().get(j).setWillCompleteNum(0);
                                }
                            }

                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection mySection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(mySection);
                                List<TrendBean.MonthCountBean> monthCountBeans = building.get(i).getMonthCount();
                                for (int j = 0; j < monthCountBeans.size(); j++) {
                                    if (j == 0) {
                                        if (j != monthCountBeans.size() - 1) {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        } else {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        }
                                    } else if (j == monthCountBeans.size() - 1) {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "true", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    } else {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "false", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            Log.e("趋势图", (new Gson()).toJson(mData) + "??");
                            sectionAdapter.notifyDataSetChanged();
                        } else {
                            List<TrendBean> trendBeans = new ArrayList<>();
                            // Unlike the other branches, this one points building at normals
                            // itself rather than a parsed copy. The zeroing below therefore
                            // changes normals' beans, which are also the list last passed to
                            // showTrendInfo. tests still holds the received counts, so the next
                            // parse in any other branch brings them back.
                            building = normals;
                            Logger.e("选中" + (new Gson()).toJson(normals));
                            for (int i = 0; i < building.size(); i++) {
                                for (int j=0;j<building.get(i).getMonthCount().size();j++) {
                                    // All three counts are set to zero on every month of every
                                    // year in normals.
                                    building.get(i).getMonthCount().get(j).setRunningNum(0);
                                    building.get(i).getMonthCount().get(j).setWillCompleteNum(0);
                                    building.get(i).getMonthCount().get(j).setCompletedNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection mySection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(mySection);
                                List<TrendBean.MonthCountBean> monthCountBeans = building.get(i).getMonthCount();
                                for (int j = 0; j < monthCountBeans.size(); j++) {
                                    if (j == 0) {
                                        if (j != monthCountBeans.size() - 1) {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        } else {
                                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                            mData.add(mySection2);
                                        }
                                    } else if (j == monthCountBeans.size() - 1) {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "true", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    } else {
                                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "false", monthCountBeans.get(j), normals.get(i).getYear()));
                                        mData.add(mySection2);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            Log.e("趋势图", (new Gson()).toJson(mData) + "??");
                            sectionAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        });

        iv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zeroes running counts in place on whatever list building refers to. Right after
                // showTrendInfo that is the same list as normals, so normals' beans change too.
                // The tests snapshot is not touched.
                for (int i = 0; i < building.size(); i++) {
                    for (int j=0;j<building.get(i).getMonthCount().size();j++) {
                        building.get(i).getMonthCount().get(j).setRunningNum(0);
                    }
                }

                // The same clear-then-rebuild sequence used by the other handlers, drawing from
                // the now-modified building list.
                mData.clear();
                sectionAdapter.getData().clear();
                sectionAdapter.notifyDataSetChanged();
                for (int i = 0; i < building.size(); i++) {
                    MySection mySection = new MySection(true, building.get(i).getYear() + "年", false);
                    mData.add(mySection);
                    List<TrendBean.MonthCountBean> monthCountBeans = building.get(i).getMonthCount();
                    for (int j = 0; j < monthCountBeans.size(); j++) {
                        if (j == 0) {
                            if (j != monthCountBeans.size() - 1) {
                                MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "false", monthCountBeans.get(j), building.get(i).getYear()));
                                mData.add(mySection2);
                            } else {
                                MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "true", monthCountBeans.get(j), building.get(i).getYear()));
                                mData.add(mySection2);
                            }
                        } else if (j == monthCountBeans.size() - 1) {
                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "true", monthCountBeans.get(j), building.get(i).getYear()));
                            mData.add(mySection2);
                        } else {
                            MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "false", monthCountBeans.get(j), building.get(i).getYear()));
                            mData.add(mySection2);
                        }
                    }
                }
                sectionAdapter.addData(mData);
                Log.e("趋势图", (new Gson()).toJson(mData) + "??");
                sectionAdapter.notifyDataSetChanged();
            }


        });
        iv_fresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous one.
                finish();
            }
        });
    }

    private void LoadMore() {

    }

    @Override
    public int layoutId() {
        // Layout that BaseActivity inflates for this screen; it must contain rv_list, swipeLayout
        // and the bound checkbox and image views.
        return R.layout.activity_trend;
    }


    @Override
    public void showPro() {

    }

    /**
     * JSON snapshot of the latest presenter result. The checkbox handlers parse it to get
     * unmodified beans, and it stays null until showTrendInfo runs.
     */
    private String tests;

    @Override
    public void showTrendInfo(List<TrendBean> responseBean) {
        // The snapshot is taken before any filter can change counts, so it always holds the values
        // as received.
        tests=new Gson().toJson(responseBean);
        // All three fields point to the same list object, so an in-place change through one is
        // visible through the others.
        normals= responseBean;
        building=responseBean;
        complete=responseBean;
        Log.e("???", "为什么不进来" + (new Gson()).toJson(responseBean));
        // Rows from any earlier load or filter are cleared first, so a refresh replaces the list
        // instead of adding a second copy of every year.
        mData.clear();
        sectionAdapter.getData().clear();
        sectionAdapter.notifyDataSetChanged();
        // Each year adds one header row plus one row per month. For example, two years with 3 and
        // 2 months give 2 + 3 + 2 = 7 rows, in the order the presenter supplied them.
        for (int i = 0; i < responseBean.size(); i++) {
            MySection mySection = new MySection(true, responseBean.get(i).getYear() + "年", false);
            mData.add(mySection);
            List<TrendBean.MonthCountBean> monthCountBeans = responseBean.get(i).getMonthCount();
            for (int j = 0; j < monthCountBeans.size(); j++) {
                if (j == 0) {
                    if (j != monthCountBeans.size() - 1) {
                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "false", monthCountBeans.get(j), responseBean.get(i).getYear()));
                        mData.add(mySection2);
                    } else {
                        MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "true", "true", monthCountBeans.get(j), responseBean.get(i).getYear()));
                        mData.add(mySection2);
                    }
                } else if (j == monthCountBeans.size() - 1) {
                    MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "true", monthCountBeans.get(j), responseBean.get(i).getYear()));
                    mData.add(mySection2);
                } else {
                    MySection mySection2 = new MySection(new Video("", monthCountBeans.get(j).getMonth() + "月", "false", "false", monthCountBeans.get(j), responseBean.get(i).getYear()));
                    mData.add(mySection2);
                }
            }
        }
        sectionAdapter.addData(mData);
        Log.e("趋势图", (new Gson()).toJson(mData) + "??");
        // After the rows are rebuilt, the pull-to-refresh spinner is stopped, which ends both an
        // initial load and a user refresh.
        sectionAdapter.notifyDataSetChanged();
        //停止刷新
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hidePro() {

    }
}
