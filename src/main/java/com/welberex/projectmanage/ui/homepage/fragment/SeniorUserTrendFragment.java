/*
 * Shows monthly project counts grouped by year, as a header row for each year followed by one row
 * per month, and lets the user hide the running counts, the completed plus will-complete counts,
 * or both, through two check boxes. initEventAndData sets up the RecyclerView and SectionAdapter
 * and asks the presenter for data. showTrendInfo receives the list, saves the largest monthly
 * total with SaveUtils, keeps a JSON copy in tests and fills the adapter. The check box listeners
 * in clicks reparse that JSON into a fresh list, zero the counts whose box is unchecked and
 * rebuild the rows, so each toggle starts from the received values rather than from earlier edits.
 * Tapping a month row with any nonzero count opens FourMonthActivity for that year and month.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.TrendFragmentContract;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.presenter.HomeFm.TrendFragmentPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.homepage.activity.FourMonthActivity;
import com.welberex.projectmanage.widget.trendview.MySection;
import com.welberex.projectmanage.widget.trendview.SectionAdapter;
import com.welberex.projectmanage.widget.trendview.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * 高级用户的趋势图界面
 */
public class SeniorUserTrendFragment extends BaseFragment<TrendFragmentPresenter> implements TrendFragmentContract.TrendContractViewIml {

    /**
     * When this box is unchecked, the rebuilt rows have both completedNum and willCompleteNum set
     * to 0.
     */
    @BindView(R.id.cb_complete)
    CheckBox cb_complete;
    /**
     * When this box is unchecked, the rebuilt rows have runningNum set to 0. Each listener reads
     * the other box as well, so the counts shown always follow the pair of states, not only the
     * box that changed.
     */
    @BindView(R.id.cb_building)
    CheckBox cb_building;

    /**
     * Its click handler zeroes runningNum in place on whatever list building holds at that moment
     * and then rebuilds the rows.
     */
    @BindView(R.id.iv_test)
    ImageView iv_test;
    @BindView(R.id.iv_fresh)
    ImageView iv_fresh;

    /**
     * Vertical layout manager for mRecyclerView. The scroll listener reads the last visible
     * position and the item count from it.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Looked up in initEventAndData from the hosting activity's view tree, not from this
     * fragment's own view. Its parent also serves as the inflation parent for the footer.
     */
    private RecyclerView mRecyclerView;
    /**
     * Empty until showTrendInfo points it at the received list. The check box listeners do nothing
     * while it is empty, and several rebuild loops read each year's value from it by index.
     */
    private List<TrendBean> normals;//普通数据
    /**
     * The list currently shown. It is either the received list itself or a fresh copy parsed from
     * tests with some counts zeroed, and it is replaced on every check box change.
     */
    private List<TrendBean> building; //正在建设数据
    /**
     * Set to the received list in showTrendInfo and null before that. No other code here reads it.
     */
    private List<TrendBean> complete; //完成数据
    /**
     * Written with Gson in showTrendInfo and parsed back with fastjson on each toggle. Each parse
     * yields a new list whose month objects can be zeroed without changing normals.
     */
    private String tests; //服务器数据的 JSON 副本


    /**
     * Sectioned adapter. Its data list is cleared and refilled from mData on every rebuild.
     */
    private SectionAdapter sectionAdapter;
    /**
     * Scratch list of header and month rows, built up before being handed to the adapter. It is
     * cleared at the start of each rebuild so rows from the previous state don't remain.
     */
    private List<MySection> mData;
    private boolean isLoadingMore = false;

    @Override
    protected int layoutId() {
        return R.layout.fragment_senior_user_trend;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {
    }

    @Override
    public void hidePro() {

    }

    /**
     * Receives the yearly trend list and replaces every row with it. mBean and each year's month
     * list are iterated without null checks, so both must be non-null. A year with an empty month
     * list gets only its header row.
     */
    @Override
    public void showTrendInfo(List<TrendBean> mBean) {
        // 求各月数量总和的最大值
        int maxnum=-1;
        // Starts at -1, so an empty list saves -1. Example: a month with 2 completed, 3 running
        // and 1 will-complete sums to 6; if no other month sums to more, 6 is saved.
        for (int j = 0; j < mBean.size(); j++) {
            for (int i = 0; i < mBean.get(j).getMonthCount().size(); i++) {
                Log.e("最大值是xxxx:","" + ((mBean.get(j).getMonthCount().get(i).getCompletedNum()) + (mBean.get(j).getMonthCount().get(i).getRunningNum()) + (mBean.get(j).getMonthCount().get(i).getWillCompleteNum())));
                if (maxnum < (mBean.get(j).getMonthCount().get(i).getCompletedNum())+ (mBean.get(j).getMonthCount().get(i).getRunningNum()) + (mBean.get(j).getMonthCount().get(i).getWillCompleteNum())) {
                    maxnum = (mBean.get(j).getMonthCount().get(i).getCompletedNum())+ (mBean.get(j).getMonthCount().get(i).getRunningNum()) + (mBean.get(j).getMonthCount().get(i).getWillCompleteNum());
                }
            }
        }
        Logger.e("MAX最终是："+maxnum);
        // Saved only here, from the full counts. The check box rebuilds don't recompute it, so the
        // saved maximum stays the one from the unfiltered data. initEventAndData clears it at
        // start-up.
        SaveUtils.save_maxNum(maxnum);
        // Must be stored before any toggle happens, because every check box branch rebuilds its
        // list by parsing this string.
        tests = new Gson().toJson(mBean);
        // All three fields now point at the same list object. An in-place change made through
        // building, as the iv_test handler does before any toggle, is therefore also seen through
        // normals and complete, while tests keeps the original counts.
        normals=mBean;
        building=mBean;
        complete=mBean;
        Log.e("???","为什么不进来"+new Gson().toJson(mBean));
        // Both lists are emptied and the adapter is notified before any rows are added, so a
        // repeated call replaces the rows rather than appending to them.
        mData.clear();
        // The adapter's own data list is cleared separately from mData. The notify call lets the
        // view drop the old rows before the new ones arrive.
        sectionAdapter.getData().clear();
        sectionAdapter.notifyDataSetChanged();
        // Each year contributes one header row, labelled with the year followed by 年, and then its
        // months in list order.
        for (int i = 0; i < mBean.size(); i++) {
                MySection musicSection = new MySection(true, mBean.get(i).getYear()+"年", false);
                mData.add(musicSection);
                List<TrendBean.MonthCountBean> mCount = mBean.get(i).getMonthCount();
                for (int j = 0; j < mCount.size(); j++) {
                    // The first and last flags are passed as the strings "true" and "false".
                    // Example with three months: index 0 gets ("true","false"), index 1 gets
                    // ("false","false") and index 2 gets ("false","true"). A single month is both
                    // first and last and gets ("true","true").
                    if (j==0){
                        if (j!=(mCount.size()-1)){
                            MySection musicSection1=new MySection(new Video("",mCount.get(j).getMonth()+"月"
                                    ,"true","false",mCount.get(j),mBean.get(i).getYear()));
                            mData.add(musicSection1);
                        }else {
                            MySection musicSection1=new MySection(new Video("",mCount.get(j).getMonth()+"月"
                                    ,"true","true",mCount.get(j),mBean.get(i).getYear()));
                            mData.add(musicSection1);
                        }
                    }else if (j == (mCount.size() - 1)) {
                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                , "false", "true",  mCount.get(j),mBean.get(i).getYear()));
                        mData.add(musicSection1);
                    } else {
                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                , "false", "false",  mCount.get(j),mBean.get(i).getYear()));
                        mData.add(musicSection1);
                    }
                }
            }

        // The adapter's data was emptied above, so after this it holds exactly the header and
        // month rows in mData.
        sectionAdapter.addData(mData);
        sectionAdapter.notifyDataSetChanged();
        // A footer view is added on each call of this method. The rebuilds in the check box and
        // iv_test handlers do not touch the footer.
        sectionAdapter.addFooterView(getFooterView());
    }

    /**
     * Inflates the footer layout and uses the RecyclerView's parent only for layout parameters.
     * attachToRoot is false, so attaching the view is left to the adapter.
     */
    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.view_footview, (ViewGroup) mRecyclerView.getParent(), false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * One-time setup. It clears the saved maximum, creates the working lists, wires up the list
     * and adapter, requests the data and registers the row click handler.
     */
    @Override
    protected void initEventAndData() {

        // Resets the stored maximum so that it holds no value until showTrendInfo saves a new one.
        SaveUtils.clearmaxNum();

        // These start as empty lists rather than null, so the normals.size() guard in the check
        // box listeners and the iv_test loops can run before data arrives. complete stays null
        // here.
        building=new ArrayList<>();
        normals=new ArrayList<>();
        mData = new ArrayList<>();

        // The activity's layout must already contain rv_list when this runs, because the result is
        // cast and used without a null check.
        mRecyclerView = (RecyclerView) getActivity().findViewById(R.id.rv_list);
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Created with a content layout, a section head layout and no initial data. Rows are added
        // later through addData.
        sectionAdapter = new SectionAdapter(R.layout.item_section_content, R.layout.def_section_head, null);
        mRecyclerView.setAdapter(sectionAdapter);
        // Only logs the last visible position, the total item count and that count minus 5. It
        // loads nothing.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                int count = mLinearLayoutManager.getItemCount();
                Log.e("条目", "当前条目：" + lastVisibleItemPosition + "---" + "一共条目:" + count + "剩余条目：" + (count - 5));
            }
        });
        // Requests the trend data. showTrendInfo is the contract's view callback that fills the
        // rows, and the adapter is already attached, so the rows have a place to appear.
        mPresenter.getTrendInfo();
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 // Header rows carry no Video, so t is null for them and the tap is ignored.
                 final Video t = ((MySection) adapter.getData().get(position)).t;

                if (t==null){
                    return;
                }
                // 只有当月有数据时才进入详情
                if (t.getCountBean()!=null&&(t.getCountBean().getCompletedNum()!=0||t.getCountBean().getWillCompleteNum()!=0||t.getCountBean().getRunningNum()!=0)){
                    // A single nonzero count among completed, will-complete and running is enough.
                    // The counts tested are those of the row as currently shown, so once a toggle
                    // zeroes a month's counts, that month no longer opens. Example: completed 0,
                    // will-complete 0 and running 2 opens the detail only while the running box is
                    // checked.
                    Intent m = new Intent();
                    // The detail screen receives the month from the count bean and the year from
                    // the Video, under the extras month and year.
                    m.putExtra("month",t.getCountBean().getMonth());
                    m.putExtra("year",t.getYear());
                    m.setClass(getActivity(), FourMonthActivity.class);
                    startActivity(m);
                }
            }
        });
    }

    /**
     * Registers the check box and image handlers. The two check box listeners mirror each other:
     * running counts follow cb_building, and completed plus will-complete counts follow
     * cb_complete, whichever box changed.
     */
    @Override
    protected void clicks() {
        cb_building.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores changes until showTrendInfo has supplied data, because normals is an
                // empty list and tests is still null until then.
                if (normals.size()>0){
                    if (isChecked) {
                        // Both boxes are checked, so the fresh copy is shown with no counts
                        // zeroed.
                        if (cb_complete.isChecked()) {
                            // Parsing tests creates new objects each time, so zeroing done by an
                            // earlier toggle does not carry over.
                            List<TrendBean> list = JSON.parseArray(tests, TrendBean.class);
                            Logger.e("选中" + new Gson().toJson(list));
                            // building now holds the new copy, so a later iv_test click zeroes
                            // this copy rather than the received list.
                            building=list;
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            // Same rebuild as in showTrendInfo: a year header, then the months
                            // flagged as first and last, and finally the adapter is refilled.
                            for (int i = 0; i < building.size(); i++) {
                                MySection musicSection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(musicSection);
                                List<TrendBean.MonthCountBean> mCount = building.get(i).getMonthCount();
                                for (int j = 0; j < mCount.size(); j++) {
                                    if (j == 0) {
                                        if (j != (mCount.size() - 1)) {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "false", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        } else {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "true", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        }
                                    } else if (j == (mCount.size() - 1)) {
                                        // The year is read from normals by index here. normals and
                                        // the parsed copy both come from the same showTrendInfo
                                        // list in the same order, so the year matches
                                        // building.get(i).
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "true", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    } else {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "false", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            sectionAdapter.notifyDataSetChanged();
                        } else {
                            // Only cb_building is checked, so completed and will-complete counts
                            // are zeroed and only running counts remain. Example: a month with 2
                            // completed, 3 running and 1 will-complete shows 0, 3 and 0.
                            building = JSON.parseArray(tests, TrendBean.class);
                            // The zeroing happens on the copy only. normals and tests keep the
                            // received counts.
                            for (int i = 0; i < building.size(); i++) {
                                for (int j = 0; j < building.get(i).getMonthCount().size(); j++) {
                                    building.get(i).getMonthCount().get(j).setCompletedNum(0);
                                    building.get(i).getMonthCount().get(j).setWillCompleteNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection musicSection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(musicSection);
                                List<TrendBean.MonthCountBean> mCount = building.get(i).getMonthCount();
                                for (int j = 0; j < mCount.size(); j++) {
                                    if (j == 0) {
                                        if (j != (mCount.size() - 1)) {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "false", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        } else {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "true", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        }
                                    } else if (j == (mCount.size() - 1)) {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "true", mCount.get(j), building.get(i).getYear()));
                                        mData.add(musicSection1);
                                    } else {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "false", mCount.get(j), building.get(i).getYear()));
                                        mData.add(musicSection1);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            sectionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // The running box was just unchecked while cb_complete stays checked. Only
                        // runningNum is zeroed, so the same example month shows 2, 0 and 1.
                        if (cb_complete.isChecked()) {
                            List<TrendBean> list = JSON.parseArray(tests, TrendBean.class);

                            building = list;
                            Logger.e("选中" + new Gson().toJson(normals));
                            for (int i = 0; i < building.size(); i++) {
                                for (int j = 0; j < building.get(i).getMonthCount().size(); j++) {
                                    building.get(i).getMonthCount().get(j).setRunningNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection musicSection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(musicSection);
                                List<TrendBean.MonthCountBean> mCount = building.get(i).getMonthCount();
                                for (int j = 0; j < mCount.size(); j++) {
                                    if (j == 0) {
                                        if (j != (mCount.size() - 1)) {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "false", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        } else {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "true", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        }
                                    } else if (j == (mCount.size() - 1)) {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "true", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    } else {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "false", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            sectionAdapter.notifyDataSetChanged();

                        } else {
                            // Neither box is checked, so every count is zeroed. All month rows
                            // show 0, and none of them opens on a tap.
                            List<TrendBean> list = JSON.parseArray(tests, TrendBean.class);
                            building = list;
                            Logger.e("选中" + new Gson().toJson(normals));
                            for (int i = 0; i < building.size(); i++) {
                                for (int j = 0; j < building.get(i).getMonthCount().size(); j++) {
                                    building.get(i).getMonthCount().get(j).setRunningNum(0);
                                    building.get(i).getMonthCount().get(j).setWillCompleteNum(0);
                                    building.get(i).getMonthCount().get(j).setCompletedNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection musicSection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(musicSection);
                                List<TrendBean.MonthCountBean> mCount = building.get(i).getMonthCount();
                                for (int j = 0; j < mCount.size(); j++) {
                                    if (j == 0) {
                                        if (j != (mCount.size() - 1)) {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "false", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        } else {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "true", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        }
                                    } else if (j == (mCount.size() - 1)) {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "true", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    } else {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "false", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            sectionAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        });

        cb_complete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same guard as in the cb_building listener: nothing happens before the data
                // arrives.
                if (normals.size()>0){
                    if (isChecked) {
                        // Both boxes are checked again, so the full parsed counts are shown.
                        if (cb_building.isChecked()) {
                            List<TrendBean> list = JSON.parseArray(tests, TrendBean.class);
                            Logger.e("选中" + new Gson().toJson(list));
                            building=list;
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection musicSection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(musicSection);
                                List<TrendBean.MonthCountBean> mCount = building.get(i).getMonthCount();
                                for (int j = 0; j < mCount.size(); j++) {
                                    if (j == 0) {
                                        if (j != (mCount.size() - 1)) {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "false", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        } else {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "true", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        }
                                    } else if (j == (mCount.size() - 1)) {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "true", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    } else {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "false", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            sectionAdapter.notifyDataSetChanged();
                        } else {
                            // Only cb_complete is checked, so runningNum is zeroed on a fresh copy
                            // and completed plus will-complete counts remain.
                            building = JSON.parseArray(tests, TrendBean.class);
                            for (int i = 0; i < building.size(); i++) {
                                for (int j = 0; j < building.get(i).getMonthCount().size(); j++) {
                                    building.get(i).getMonthCount().get(j).setRunningNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection musicSection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(musicSection);
                                List<TrendBean.MonthCountBean> mCount = building.get(i).getMonthCount();
                                for (int j = 0; j < mCount.size(); j++) {
                                    if (j == 0) {
                                        if (j != (mCount.size() - 1)) {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "false", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        } else {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "true", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        }
                                    } else if (j == (mCount.size() - 1)) {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "true", mCount.get(j), building.get(i).getYear()));
                                        mData.add(musicSection1);
                                    } else {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "false", mCount.get(j), building.get(i).getYear()));
                                        mData.add(musicSection1);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            sectionAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // cb_complete was just unchecked while cb_building stays checked.
                        // Completed and will-complete counts are zeroed, leaving only the running
                        // counts.
                        if (cb_building.isChecked()) {
                            building = JSON.parseArray(tests, TrendBean.class);
                            Logger.e("选中" + new Gson().toJson(normals));
                            for (int i = 0; i < building.size(); i++) {
                                for (int j = 0; j < building.get(i).getMonthCount().size(); j++) {
                                    building.get(i).getMonthCount().get(j).setCompletedNum(0);
                                    building.get(i).getMonthCount().get(j).setWillCompleteNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection musicSection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(musicSection);
                                List<TrendBean.MonthCountBean> mCount = building.get(i).getMonthCount();
                                for (int j = 0; j < mCount.size(); j++) {
                                    if (j == 0) {
                                        if (j != (mCount.size() - 1)) {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "false", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        } else {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "true", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        }
                                    } else if (j == (mCount.size() - 1)) {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "true", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    } else {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "false", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            sectionAdapter.notifyDataSetChanged();

                        } else {
                            // Neither box is checked, so all three counts are zeroed on the fresh
                            // copy.
                            building = JSON.parseArray(tests, TrendBean.class);
                            Logger.e("选中" + new Gson().toJson(normals));
                            for (int i = 0; i < building.size(); i++) {
                                for (int j = 0; j < building.get(i).getMonthCount().size(); j++) {
                                    building.get(i).getMonthCount().get(j).setRunningNum(0);
                                    building.get(i).getMonthCount().get(j).setWillCompleteNum(0);
                                    building.get(i).getMonthCount().get(j).setCompletedNum(0);
                                }
                            }
                            mData.clear();
                            sectionAdapter.getData().clear();
                            sectionAdapter.notifyDataSetChanged();
                            for (int i = 0; i < building.size(); i++) {
                                MySection musicSection = new MySection(true, building.get(i).getYear() + "年", false);
                                mData.add(musicSection);
                                List<TrendBean.MonthCountBean> mCount = building.get(i).getMonthCount();
                                for (int j = 0; j < mCount.size(); j++) {
                                    if (j == 0) {
                                        if (j != (mCount.size() - 1)) {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "false", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        } else {
                                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                    , "true", "true", mCount.get(j), building.get(i).getYear()));
                                            mData.add(musicSection1);
                                        }
                                    } else if (j == (mCount.size() - 1)) {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "true", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    } else {
                                        MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                                , "false", "false", mCount.get(j), normals.get(i).getYear()));
                                        mData.add(musicSection1);
                                    }
                                }
                            }
                            sectionAdapter.addData(mData);
                            sectionAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Unlike the check box handlers, this one zeroes runningNum on the current building list
        // itself without reparsing tests. Before any toggle, building is the received list, so
        // normals and complete change too. Before the data arrives, building is empty and the
        // rebuild leaves no rows.
        iv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //人为取0
                for (int j = 0; j < building.size(); j++) {
                    for (int i = 0; i < building.get(j).getMonthCount().size(); i++) {
                        building.get(j).getMonthCount().get(i).setRunningNum(0);
                    }
                }
                // Rebuilds the rows from the changed list in the same way as showTrendInfo, but
                // without adding a footer.
                mData.clear();
                sectionAdapter.getData().clear();
                sectionAdapter.notifyDataSetChanged();
                for (int i = 0; i < building.size(); i++) {
                    MySection musicSection = new MySection(true, building.get(i).getYear() + "年", false);
                    mData.add(musicSection);
                    List<TrendBean.MonthCountBean> mCount = building.get(i).getMonthCount();
                    for (int j = 0; j < mCount.size(); j++) {
                        if (j == 0) {
                            if (j != (mCount.size() - 1)) {
                                MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                        , "true", "false", mCount.get(j), building.get(i).getYear()));
                                mData.add(musicSection1);
                            } else {
                                MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                        , "true", "true", mCount.get(j), building.get(i).getYear()));
                                mData.add(musicSection1);
                            }
                        } else if (j == (mCount.size() - 1)) {
                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                    , "false", "true", mCount.get(j), building.get(i).getYear()));
                            mData.add(musicSection1);
                        } else {
                            MySection musicSection1 = new MySection(new Video("", mCount.get(j).getMonth() + "月"
                                    , "false", "false", mCount.get(j), building.get(i).getYear()));
                            mData.add(musicSection1);
                        }
                    }
                }
                // The rows now show this list with running counts at 0. The check boxes are left
                // as they are, so their next toggle reparses tests and brings the counts back.
                sectionAdapter.addData(mData);
                sectionAdapter.notifyDataSetChanged();
            }
        });
        iv_fresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
