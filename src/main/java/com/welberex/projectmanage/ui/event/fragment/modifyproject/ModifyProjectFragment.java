/*
 * Builds a project list screen with two pages and a filter panel. A ViewPager holds a
 * ModifyProjectAllFragment and a ModifyProjectFollowFragment, whose tab titles are drawn by a
 * MagicIndicator; an icon swaps the pager for a panel of checkboxes and two date pickers. Six
 * status checkboxes behave as a single-choice group, while two cb_guanzhu boxes combine freely
 * with them. Every checkbox change writes a 0/1 flag into the shared SearchConditionBean and
 * rebuilds modifyList, the label list shown in a horizontal RecyclerView, and the pickers add
 * start and end bounds to the same bean. The confirm button checks the date order, hands the
 * labels and the bean to both pages and returns to the pager. clicks relies on the adapter,
 * pickers and fragments that initEventAndData creates, so it has to run after that method.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyproject;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.ExamplePagerAdapter;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.eventbus.NotifyProEvent;
import com.welberex.projectmanage.model.bean.MyQueryModitionBean;
import com.welberex.projectmanage.model.bean.SearchConditionBean;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectall.ModifyProjectAllFragment;
import com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow.ModifyProjectFollowFragment;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：全部项目
 */
public class ModifyProjectFragment extends BaseFragment<ModifyProjectPresenter> implements ModifyProjectContract.modifyprojectIml {


    /**
     * Tab strip above view_pager. Its titles come from mDataList, and it follows swipes through
     * ViewPagerHelper.bind in initEventAndData.
     */
    @BindView(R.id.magic_indicator1)
    MagicIndicator magic_indicator1;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Each tap switches between view_pager and the filter panel ll_modify, and isModify records
     * which of the two is showing.
     */
    @BindView(R.id.iv_modify)
    ImageView iv_modify;
    /**
     * Horizontal row showing the labels in modifyList, one item per checked box; tapping an item
     * unchecks the matching box.
     */
    @BindView(R.id.rv_modify)
    RecyclerView rv_modify;

    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.determine)
    TextView determine;
    /**
     * cb_all, cb_zhengchang, cb_yuqi, cb_yanqi, cb_wancheng and cb_yujing form one group: checking
     * any of them unchecks the other five in its listener, so at most one is checked at a time.
     */
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.cb_zhengchang)
    CheckBox cb_zhengchang;
    @BindView(R.id.cb_yuqi)
    CheckBox cb_yuqi;
    @BindView(R.id.cb_yanqi)
    CheckBox cb_yanqi;
    @BindView(R.id.cb_wancheng)
    CheckBox cb_wancheng;
    @BindView(R.id.cb_yujing)
    CheckBox cb_yujing;
    /**
     * cb_guanzhu_creat and cb_guanzhu_join are independent of the status group and of each other;
     * their labels are placed after the status label in modifyList.
     */
    @BindView(R.id.cb_guanzhu_creat)
    CheckBox cb_guanzhu_creat;
    @BindView(R.id.cb_guanzhu_join)
    CheckBox cb_guanzhu_join;
    /**
     * Shows the chosen start day as yyyy-MM-dd and opens startPvTime when tapped; reset clears it
     * to empty text.
     */
    @BindView(R.id.tv_select_start_time)
    TextView tv_select_start_time;
    @BindView(R.id.tv_select_end_time)
    TextView tv_select_end_time;
    /**
     * Filter panel, bound from R.id.in_modify. It is hidden at start and is shown in place of
     * view_pager while isModify is true.
     */
    @BindView(R.id.in_modify)
    LinearLayout ll_modify;
    @BindView(R.id.tv_search_key)
    TextView tv_search_key;

    private ModifyAdapter modifyAdapter;
    /**
     * Filter flags and time bounds written by the checkbox and picker callbacks. The same instance
     * is passed to both page fragments on confirm and is returned by getSearchConditionBean.
     */
    private SearchConditionBean mSearchConditionBean = new SearchConditionBean();
    private CommonNavigator mCommonNavigator;
    private LinearLayoutManager manager;
    private MyQueryModitionBean myQueryModitionBean = new MyQueryModitionBean();
    /**
     * True while the filter panel is visible. iv_modify and determine keep it in step with the
     * visibility of view_pager and ll_modify.
     */
    private Boolean isModify = false;
    private FAdapter fAdapter;
    /**
     * Strings returned by DateTool.date2TimeStamp for the picked end and start days; reset sets
     * both back to null.
     */
    private String endTime;
    private String startTime;
    private TimePickerView startPvTime;
    private TimePickerView endPvTime;
    /**
     * Lower bound passed to setRangDate of both pickers; it is filled in initEventAndData before
     * the pickers are built.
     */
    private Calendar startDate;
    /**
     * Picked start and end days as yyyyMMdd integers, so a later day compares larger. A value of 0
     * means not picked and turns off the order check in determine. For example, day 05 of month 03
     * gives the year digits followed by 0305.
     */
    private int stNum;
    private int endNum;
    /**
     * Page fragments that determine calls setListData on. FAdapter.instantiateItem replaces these
     * with the instances the FragmentManager actually shows.
     */
    private ModifyProjectAllFragment modifyProjectAllFragment;
    private ModifyProjectFollowFragment modifyProjectFollowFragment;
    /**
     * Pages in index order: 0 is the ModifyProjectAllFragment and 1 is the
     * ModifyProjectFollowFragment, appended in initEventAndData.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles. Through mDataList, their count sets both the indicator's title count and
     * FAdapter's page count.
     */
    private String[] CHANNELS = new String[]{"全部", "我关注的"};
    private List<String> mDataList = new ArrayList<>(Arrays.asList(CHANNELS));
    private ExamplePagerAdapter mExamplePagerAdapter = new ExamplePagerAdapter(mDataList);

    /**
     * Labels of the checked boxes in display order: at most one status label first, then
     * cb_guanzhu_join, then cb_guanzhu_creat. Every checkbox listener rebuilds this list from
     * scratch and then refills the adapter from it.
     */
    private List<String> modifyList = new ArrayList<>();

    @Override
    protected int layoutId() {

        return R.layout.fragment_modify_project;
    }

    @Override
    protected void initInject() {
        // Hands this fragment to the component from getFragmentConponent so that its injected
        // members are filled in.
        getFragmentConponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Calendar months count from 0, so month 0 below is the first month of the year; this day
        // is the earliest that either picker allows.
        startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);

        // Horizontal, non-reversed layout keeps the selected labels in one row. The adapter starts
        // without data and is filled only through addData in the checkbox listeners.
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        modifyAdapter = new ModifyAdapter(R.layout.item_pro_modify, null);
        rv_modify.setLayoutManager(manager);
        rv_modify.setAdapter(modifyAdapter);
        // The filter panel starts hidden, which matches isModify starting as false.
        ll_modify.setVisibility(View.GONE);
        // The null checks create and append each page fragment once. The add order fixes index 0
        // as the all fragment and index 1 as the follow fragment, which matches the order of the
        // CHANNELS titles.
        if (modifyProjectAllFragment == null) {
            modifyProjectAllFragment = new ModifyProjectAllFragment();
            mFragments.add(modifyProjectAllFragment);
        }

        if (modifyProjectFollowFragment == null) {
            modifyProjectFollowFragment = new ModifyProjectFollowFragment();
            mFragments.add(modifyProjectFollowFragment);
        }

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the hosting activity.
        fAdapter = new FAdapter(getChildFragmentManager());
        view_pager.setAdapter(fAdapter);

        //magicindicator

        magic_indicator1.setBackgroundColor(getResources().getColor(R.color.blue_bg));
        mCommonNavigator = new CommonNavigator(getActivity());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One title per entry in mDataList, so there are two.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                // dip2px converts 17 dp to pixels for the current screen density before the size
                // is set.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 17));
                // Base text is translucent white and the clip colour is opaque white, so the
                // selected title stands out against the blue_bg background set above.
                clipPagerTitleView.setTextColor(Color.parseColor("#66ffffff"));
                clipPagerTitleView.setClipColor(Color.parseColor("#ffffff"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that page; the indicator then follows
                        // through the binding made below.
                        view_pager.setCurrentItem(index);

                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so only the title colours mark the selected page.
                return null;
            }
        });
        magic_indicator1.setNavigator(mCommonNavigator);
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        // Dividers are drawn only between titles, not at the ends, so with two titles there is a
        // single gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A plain ColorDrawable has no intrinsic width of its own. Overriding getIntrinsicWidth
        // gives each divider a width of 15 dp, which acts purely as spacing between the titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getActivity(), 15);
            }
        });
        // Forwards page scroll and selection events to the indicator so the titles track swipes as
        // well as taps.
        ViewPagerHelper.bind(magic_indicator1, view_pager);

        // Both pickers must be built here because setDate is called on them just below.
        initStartTimePicker();
        initEndTimePicker();
        // Preselects today's date in both pickers from DateTool. If anything throws, the stack
        // trace is printed and the pickers keep their own defaults.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.set(DateTool.getCurrentYear(), DateTool.getCurrentMonth(), DateTool.getCurrentDay());
            startPvTime.setDate(calendar);
            endPvTime.setDate(calendar);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void clicks() {

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Returning to the first page posts a NotifyProEvent on the default EventBus for
                // any subscriber to act on; the other page posts nothing.
                if (position == 0) {
                    EventBus.getDefault().post(new NotifyProEvent());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pickers are only shown here. Their selection callbacks in initEndTimePicker and
        // initStartTimePicker write the text, the time strings and the day numbers.
        tv_select_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                endPvTime.show();
            }
        });
        tv_select_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPvTime.show();
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the label list and the adapter's data, then unchecks every box.
                // Unchecking a box that was checked fires its listener, which sets that box's flag
                // in mSearchConditionBean to 0 and rebuilds modifyList from the boxes still
                // checked, so the list is empty once the last box is unchecked.
                modifyList.clear();
                modifyAdapter.getData().clear();
                cb_all.setChecked(false);
                cb_yujing.setChecked(false);
                cb_yanqi.setChecked(false);
                cb_yuqi.setChecked(false);
                cb_wancheng.setChecked(false);
                cb_zhengchang.setChecked(false);
                cb_guanzhu_creat.setChecked(false);
                cb_guanzhu_join.setChecked(false);
                // Time bounds return to the not-picked state: empty text, null strings and 0 for
                // stNum and endNum, so determine skips the order check.
                tv_select_start_time.setText("");
                tv_select_end_time.setText("");
                startTime = null;
                endTime = null;
                stNum = 0;
                endNum = 0;
                mSearchConditionBean.setLimitTime(null);
                mSearchConditionBean.setStartTime(null);
            }
        });
        modifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped label by position in modifyList, which holds the same
                // entries in the same order as the adapter. Each box whose text equals that label
                // is unchecked, and its listener then updates the flag and rebuilds the list
                // without the label.
                String s = modifyList.get(position);
                if (cb_yujing.getText().toString().equals(s)) {
                    cb_yujing.setChecked(false);

                }
                if (cb_yanqi.getText().toString().equals(s)) {
                    cb_yanqi.setChecked(false);
                }
                if (cb_yuqi.getText().toString().equals(s)) {
                    cb_yuqi.setChecked(false);

                }
                if (cb_wancheng.getText().toString().equals(s)) {
                    cb_wancheng.setChecked(false);

                }
                if (cb_all.getText().toString().equals(s)) {
                    cb_all.setChecked(false);

                }
                if (cb_zhengchang.getText().toString().equals(s)) {
                    cb_zhengchang.setChecked(false);
                }
                if (cb_guanzhu_join.getText().toString().equals(s)) {
                    cb_guanzhu_join.setChecked(false);

                }
                if (cb_guanzhu_creat.getText().toString().equals(s)) {
                    cb_guanzhu_creat.setChecked(false);

                }
            }
        });
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is serialised only for the log line.
                Gson gson = new Gson();
                String json = gson.toJson(mSearchConditionBean);
                Log.e("需要组件的数据", json + "-------" + modifyList.toString());
                // The check applies only when both days are picked (non-zero). Equal days pass,
                // because only a start later than the end is rejected. For example, a start ending
                // in 0310 and an end ending in 0305 in the same year stop here with a toast.
                if (stNum > 0 && endNum > 0 && stNum > endNum) {
                    ToastTool.showImgToast(getActivity(), "开始时间不能大于截止时间", R.mipmap.ic_fault_login);
                    return;
                }
                // Both pages get the same label list and bean. The view then goes back to the
                // pager, and isModify is reset so that the next iv_modify tap opens the panel
                // again.
                modifyProjectAllFragment.setListData(modifyList, mSearchConditionBean);
                modifyProjectFollowFragment.setListData(modifyList, mSearchConditionBean);
                view_pager.setVisibility(View.VISIBLE);
                ll_modify.setVisibility(View.GONE);
                isModify = false;
            }
        });
        // All six status listeners follow this pattern. On check, the box sets its flag to 1,
        // unchecks the other five and rebuilds modifyList as its own label plus any checked
        // cb_guanzhu labels. On uncheck, it sets the flag to 0 and rebuilds the list with only the
        // cb_guanzhu labels.
        cb_yujing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSearchConditionBean.setWaring(1);
                    // Unchecking the others runs their listeners first: each box that was checked
                    // sets its flag to 0 and rewrites modifyList. That is why this listener clears
                    // and rebuilds modifyList only after these calls.
                    cb_yanqi.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                    modifyList.clear();
                    // Emptying the adapter's own list first means addData leaves it holding
                    // exactly modifyList's entries rather than adding them to the old ones.
                    modifyAdapter.getData().clear();
                    modifyList.add(cb_yujing.getText().toString());
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);
                } else {
                    // Once unchecked, no status label remains, so only the cb_guanzhu labels are
                    // put back.
                    mSearchConditionBean.setWaring(0);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);
                }
            }
        });


        // Same pattern as cb_yujing, driving setDelay.
        cb_yanqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSearchConditionBean.setDelay(1);
                    cb_yujing.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    modifyList.add(cb_yanqi.getText().toString());
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);
                } else {
                    mSearchConditionBean.setDelay(0);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);
                }

            }
        });


        // Same pattern, driving setOverdue.
        cb_yuqi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSearchConditionBean.setOverdue(1);
                    cb_yujing.setChecked(false);
                    cb_yanqi.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    modifyList.add(cb_yuqi.getText().toString());
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);
                } else {
                    mSearchConditionBean.setOverdue(0);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);
                }

            }
        });


        // Same pattern, driving setNormal.
        cb_zhengchang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSearchConditionBean.setNormal(1);
                    cb_yujing.setChecked(false);
                    cb_yanqi.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_wancheng.setChecked(false);
                    cb_all.setChecked(false);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    modifyList.add(cb_zhengchang.getText().toString());
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);

                } else {
                    mSearchConditionBean.setNormal(0);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);
                }

            }
        });

        // Same pattern, driving setComplete.
        cb_wancheng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSearchConditionBean.setComplete(1);
                    cb_yujing.setChecked(false);
                    cb_yanqi.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_all.setChecked(false);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    modifyList.add(cb_wancheng.getText().toString());
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }

                    modifyAdapter.addData(modifyList);

                } else {

                    mSearchConditionBean.setComplete(0);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);
                }
            }
        });


        // Same pattern, driving setAllWaring. cb_all is one of the six exclusive status boxes:
        // checking it unchecks the others rather than checking them.
        cb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSearchConditionBean.setAllWaring(1);
                    cb_yujing.setChecked(false);
                    cb_yanqi.setChecked(false);
                    cb_yuqi.setChecked(false);
                    cb_zhengchang.setChecked(false);
                    cb_wancheng.setChecked(false);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    modifyList.add(cb_all.getText().toString());
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);

                } else {

                    mSearchConditionBean.setAllWaring(0);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);
                }
            }
        });


        // The cb_guanzhu boxes uncheck nothing. In both branches they rebuild modifyList from
        // every checked box in a fixed order (status boxes, then cb_guanzhu_join, then
        // cb_guanzhu_creat), so the order matches what the status listeners produce.
        cb_guanzhu_join.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSearchConditionBean.setMine(1);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    if (cb_yujing.isChecked()) {
                        modifyList.add(cb_yujing.getText().toString());
                    }
                    if (cb_yanqi.isChecked()) {
                        modifyList.add(cb_yanqi.getText().toString());
                    }
                    if (cb_yuqi.isChecked()) {
                        modifyList.add(cb_yuqi.getText().toString());
                    }
                    if (cb_zhengchang.isChecked()) {
                        modifyList.add(cb_zhengchang.getText().toString());
                    }
                    if (cb_wancheng.isChecked()) {
                        modifyList.add(cb_wancheng.getText().toString());
                    }
                    if (cb_all.isChecked()) {
                        modifyList.add(cb_all.getText().toString());
                    }
                    // Added without a test, because this branch runs only when this box has just
                    // been checked.
                    modifyList.add(cb_guanzhu_join.getText().toString());
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);

                } else {
                    // Sets the flag to 0 and runs the same rebuild, leaving out this box's label.
                    mSearchConditionBean.setMine(0);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    if (cb_yujing.isChecked()) {
                        modifyList.add(cb_yujing.getText().toString());
                    }
                    if (cb_yanqi.isChecked()) {
                        modifyList.add(cb_yanqi.getText().toString());
                    }
                    if (cb_yuqi.isChecked()) {
                        modifyList.add(cb_yuqi.getText().toString());
                    }
                    if (cb_zhengchang.isChecked()) {
                        modifyList.add(cb_zhengchang.getText().toString());
                    }
                    if (cb_wancheng.isChecked()) {
                        modifyList.add(cb_wancheng.getText().toString());
                    }
                    if (cb_all.isChecked()) {
                        modifyList.add(cb_all.getText().toString());
                    }
                    if (cb_guanzhu_creat.isChecked()) {
                        modifyList.add(cb_guanzhu_creat.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);

                }
            }
        });

        // Mirrors cb_guanzhu_join for setMyCreate. Its own label is always added last, after
        // cb_guanzhu_join's label when that box is checked.
        cb_guanzhu_creat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSearchConditionBean.setMyCreate(1);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    if (cb_yujing.isChecked()) {
                        modifyList.add(cb_yujing.getText().toString());
                    }
                    if (cb_yanqi.isChecked()) {
                        modifyList.add(cb_yanqi.getText().toString());
                    }
                    if (cb_yuqi.isChecked()) {
                        modifyList.add(cb_yuqi.getText().toString());
                    }
                    if (cb_zhengchang.isChecked()) {
                        modifyList.add(cb_zhengchang.getText().toString());
                    }
                    if (cb_wancheng.isChecked()) {
                        modifyList.add(cb_wancheng.getText().toString());
                    }
                    if (cb_all.isChecked()) {
                        modifyList.add(cb_all.getText().toString());
                    }
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    modifyList.add(cb_guanzhu_creat.getText().toString());
                    modifyAdapter.addData(modifyList);
                } else {
                    mSearchConditionBean.setMyCreate(0);
                    modifyList.clear();
                    modifyAdapter.getData().clear();
                    if (cb_yujing.isChecked()) {
                        modifyList.add(cb_yujing.getText().toString());
                    }
                    if (cb_yanqi.isChecked()) {
                        modifyList.add(cb_yanqi.getText().toString());
                    }
                    if (cb_yuqi.isChecked()) {
                        modifyList.add(cb_yuqi.getText().toString());
                    }
                    if (cb_zhengchang.isChecked()) {
                        modifyList.add(cb_zhengchang.getText().toString());
                    }
                    if (cb_wancheng.isChecked()) {
                        modifyList.add(cb_wancheng.getText().toString());
                    }
                    if (cb_all.isChecked()) {
                        modifyList.add(cb_all.getText().toString());
                    }
                    if (cb_guanzhu_join.isChecked()) {
                        modifyList.add(cb_guanzhu_join.getText().toString());
                    }
                    modifyAdapter.addData(modifyList);
                }
            }
        });

        iv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap flips which of the two views is visible and keeps isModify equal to
                // whether the panel is showing.
                if (isModify) {
                    view_pager.setVisibility(View.VISIBLE);
                    ll_modify.setVisibility(View.GONE);
                    isModify = false;
                } else {
                    view_pager.setVisibility(View.GONE);
                    ll_modify.setVisibility(View.VISIBLE);
                    isModify = true;
                }

            }
        });
        tv_search_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ProjectQueryDetailActivity; nothing is passed to it and no result is read
                // back.
                startActivity(new Intent(getActivity(), ProjectQueryDetailActivity.class));

            }
        });
    }

    /**
     * Logs the bean's JSON form and returns the field itself, so callers hold the same object that
     * later checkbox and picker changes modify.
     */
    public SearchConditionBean getSearchConditionBean() {
        Gson gson = new Gson();
        String json = gson.toJson(mSearchConditionBean);
        Log.e("我是第一级", json);
        return mSearchConditionBean;
    }

    /**
     * Adapter for rv_modify: each string item is written as text into tv_show_select of the
     * item_pro_modify layout.
     */
    class ModifyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ModifyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv_show_select = helper.getView(R.id.tv_show_select);
            tv_show_select.setText(item);
        }
    }

    //fragment适配
    class FAdapter extends FragmentPagerAdapter {

        /**
         * Receives the child fragment manager from initEventAndData.
         */
        public FAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are served from mFragments by index.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows mDataList, which has the same size as mFragments after
            // initEventAndData.
            return mDataList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds, for
            // example one restored after recreation, without calling getItem. Storing it in
            // mFragments and in the matching field makes setListData in determine reach the
            // fragment that is on screen. Position 0 is the all page and any other position is the
            // follow page.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            if (position == 0) {
                modifyProjectAllFragment = (ModifyProjectAllFragment) fragment;
            } else {
                modifyProjectFollowFragment = (ModifyProjectFollowFragment) fragment;
            }
            return fragment;
        }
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

    /**
     * Builds a picker that shows year, month and day only. On selection it stores the day at
     * 00:00:00 as startTime and in the bean, shows the day as yyyy-MM-dd, and sets stNum to the
     * yyyyMMdd integer.
     */
    private void initStartTimePicker() {//Dialog 模式下，在底部弹出
        startPvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd");
                // Fixing the time at 00:00:00 before DateTool.date2TimeStamp converts it with the
                // matching pattern makes the start bound cover the whole chosen day.
                String dateString = simpleDateFormat.format(date) + "-" + simpleDateFormat1.format(date) + "-" + simpleDateFormat2.format(date) + " 00:00:00";
                ArrayList<String> strings = new ArrayList<>();
                strings.add(simpleDateFormat2.format(date) + " / " + simpleDateFormat1.format(date) + " / " + simpleDateFormat.format(date));
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format = sf.format(date);
                String alldata = DateTool.date2TimeStamp(dateString, "yyyy-MM-dd HH:mm:ss");
                startTime = alldata;
                mSearchConditionBean.setStartTime(startTime);
                Log.e("时间戳---", alldata + "???");
                Log.i("pvTime", "onTimeSelect");
                tv_select_start_time.setText(simpleDateFormat.format(date) + "-" + simpleDateFormat1.format(date) + "-" + simpleDateFormat2.format(date));
                // Joining the year, month and day digits gives a number that orders like the date.
                // For example, month 03 day 05 ends in 0305 and month 12 day 01 ends in 1201,
                // which is larger.
                stNum = Integer.valueOf(simpleDateFormat.format(date) + simpleDateFormat1.format(date) + simpleDateFormat2.format(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(startDate, null)
                .build();


        // getDialog is null-checked before use. The content container fills the width with no side
        // margins and sits at the bottom, and the window uses picker_view_slide_anim.
        Dialog mDialog = startPvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            startPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Same as the start picker, except that the day is converted at 23:59:59 and stored through
     * endTime, setLimitTime and endNum, so the end bound includes the whole last day.
     */
    private void initEndTimePicker() {//Dialog 模式下，在底部弹出
        endPvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The format names are swapped compared with the start picker: here
                // simpleDateFormat2 is the year and simpleDateFormat is the day. The text and
                // endNum still come out in year-month-day order.
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
                String dateString = simpleDateFormat2.format(date) + "-" + simpleDateFormat1.format(date) + "-" + simpleDateFormat.format(date) + " 23:59:59";
                ArrayList<String> strings = new ArrayList<>();
                strings.add(simpleDateFormat.format(date) + " / " + simpleDateFormat1.format(date) + " / " + simpleDateFormat2.format(date));
                Log.i("pvTime", "onTimeSelect");
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String format = sf.format(date);
                String alldata = DateTool.date2TimeStamp(dateString, "yyyy-MM-dd HH:mm:ss");
                endTime = alldata;

                Log.e("结束时间戳", alldata + "???");
                mSearchConditionBean.setLimitTime(endTime);
                tv_select_end_time.setText(simpleDateFormat2.format(date) + "-" + simpleDateFormat1.format(date) + "-" + simpleDateFormat.format(date));
                // Uses the same yyyyMMdd digit order as stNum so that determine can compare the
                // two as plain integers.
                endNum = Integer.valueOf(simpleDateFormat2.format(date) + simpleDateFormat1.format(date) + simpleDateFormat.format(date));

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(startDate, null)
                .build();


        // Same dialog container layout and window settings as for startPvTime.
        Dialog mDialog = endPvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            endPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }
}
