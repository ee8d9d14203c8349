/*
 * Shows project types as titled pages: a MagicIndicator title bar over a ViewPager of
 * ModifyProCardFragment pages, one for each type plus a leading 全部 entry with id 0, together with
 * a horizontal list of search-condition texts. initEventAndData wires the adapters, registers with
 * EventBus and requests the types after a short delay. The presenter answers through
 * showProjectTypes, which rebuilds the shared mDataList and mFragments lists and refreshes the
 * adapters. UpdateProjectTypeEvent repeats that request, and setListData stores new conditions and
 * posts NotifyProEvent.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyprojectall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.ExamplePagerAdapter;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.eventbus.NotifyProEvent;
import com.welberex.projectmanage.eventbus.UpdateProjectTypeEvent;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTypeBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.model.bean.SearchConditionBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.event.activity.projectgrouping.ProjectGrouping;
import com.welberex.projectmanage.ui.homepage.fragment.ModifyProCardFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModifyProjectAllFragment extends BaseFragment<ModifyProjectAllPresenter> implements ModifyProjectAllContract.modifyprojectallIml {

    @BindView(R.id.vp_all)
    ViewPager      vp_all;
    @BindView(R.id.magic_indicator_all)
    MagicIndicator magic_indicator_all;
    @BindView(R.id.iv_choose_type)
    ImageView      iv_choose_type;
    @BindView(R.id.rv_all_modify)
    RecyclerView   rv_all_modify;
    private AllAdapter              allAdapter;
    /**
     * The types request always asks for page 1 with size 10, and nothing in this class changes
     * either value.
     */
    private int                     pageNum        = 1;
    private int                     pageSize       = 10;
    /**
     * Read once, when the fragment object is made; its company id goes into every types request.
     */
    private LoginSuccessBean        loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Holds the pages, index for index with mDataList. AllAdapter takes its count from mDataList
     * but its pages from here, so showProjectTypes refills both lists together.
     */
    private ArrayList<Fragment>     mFragments     = new ArrayList<>();
    /**
     * Counts the rebuilds done by showProjectTypes and forms the high half of each page id, so
     * pages from an earlier set of types get ids that differ from the current ones.
     */
    private int                     typeGeneration;
    /**
     * The types the pages were built for, as JSON. Each page's refresh asks for the types again, so
     * an answer with the same types keeps the pages instead of building them once more.
     */
    private String                  shownTypes;
    private                          String[]                CHANNELS = new String[]{};
    /**
     * Holds the title of each page; both the navigator and AllAdapter take their count from this
     * list, so the bar and pager stay empty until types arrive.
     */
    private List<String> mDataList        = new ArrayList<>(Arrays.asList(CHANNELS)); //viewpager指示器上的数据源
    private ExamplePagerAdapter mExamplePagerAdapter = new ExamplePagerAdapter(mDataList);
    private CommonNavigator     mCommonNavigator;
    private SearchConditionBean mSearchConditionBean = new SearchConditionBean();//查询的搜索条件
    private allModifyAdapter    mAllModifyAdapter;
    private LinearLayoutManager allModifyManager;

    @Override
    protected int layoutId() {
        return R.layout.fragment_modifyprojectall;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    /**
     * Delivered on the main thread. It repeats the types request, and showProjectTypes keeps the
     * current pages when the answer lists the same types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(UpdateProjectTypeEvent updateProjectTypeEvent) {
        Log.e("我要更新了", "类型更新把-----------全部");
        mPresenter.getProjectTypes(loginSuccessBean.getCompanyId(), pageNum, pageSize);
    }

    @Override
    public void onDestroy() {
        // Unregistering here, rather than when the view goes, keeps the subscription across view
        // rebuilds, which is why initEventAndData checks isRegistered first.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEventAndData() {
        // Registering the same instance twice without unregistering makes EventBus throw. The
        // view, and with it this method, comes again when ModifyProjectFragment's view does.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The condition texts scroll sideways; the adapter starts with no data and is filled by
        // setListData.
        allModifyManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mAllModifyAdapter = new allModifyAdapter(R.layout.item_pro_all_modify, null);
        rv_all_modify.setLayoutManager(allModifyManager);
        rv_all_modify.setAdapter(mAllModifyAdapter);
        // The pages are child fragments of this fragment, held in the same child FragmentManager
        // that destroyItem removes old pages from.
        allAdapter = new AllAdapter(getChildFragmentManager());
        vp_all.setAdapter(allAdapter);
        magic_indicator_all.setBackgroundColor(Color.parseColor("#ffffff"));
        // 自定义标题栏
        mCommonNavigator = new CommonNavigator(getActivity());
        mCommonNavigator.setSkimOver(true);
        // The navigator reads mDataList again on every notifyDataSetChanged, so the number of
        // titles and their text follow the list.
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 14));
                clipPagerTitleView.setTextColor(Color.parseColor("#4D000000"));
                clipPagerTitleView.setClipColor(Color.parseColor("#0a52e4"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_all.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(UIUtil.dip2px(context, 1));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#0a52e4"));

                return indicator;
            }
        });
        magic_indicator_all.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(magic_indicator_all, vp_all);
        // The first types request is posted to run 80 ms later on this thread's looper, after
        // initEventAndData has returned, instead of running inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getProjectTypes(loginSuccessBean.getCompanyId(), pageNum, pageSize);
            }
        }, 80);
    }

    @Override
    protected void clicks() {
        iv_choose_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ProjectGrouping.class));
            }
        });
    }

    @Override
    public void showErrorMsg(String info) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showProjectType(List<ProjectTypeBean> list) {
        // Needs a non-empty list, because the extra entry copies the company id of list.get(0);
        // the presenter only calls this method with at least one type.
        ProjectTypeBean bean = new ProjectTypeBean();
        bean.setCompanyId(list.get(0).getCompanyId());
        bean.setId(0);
        bean.setName("全部");
        list.add(0, bean);
        for (int i = 0; i < list.size(); i++) {
            Log.e("拿到的数据", new Gson().toJson(list.get(i)) + "--");
            mDataList.add(list.get(i).getName());
        }
        //刷新标题栏
        mCommonNavigator.notifyDataSetChanged();
        mExamplePagerAdapter.notifyDataSetChanged();//刷新列表
        allAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProjectTypes(ProjectTypesBean bean) {
        Log.e("数据拿到了", new Gson().toJson(bean) + "--");
        // The types are serialized before the 全部 entry is inserted below, so the stored text
        // equals the next answer whenever the server's types are unchanged.
        String types = new Gson().toJson(bean.getList());
        if (types.equals(shownTypes)) {
            // The types are the same as those shown, so the pages and typeGeneration stay as they
            // are.
            return;
        }
        shownTypes = types;
        typeGeneration++;
        // Both lists are emptied before refilling and before any notify, so by the time the pager
        // destroys its old pages, mFragments holds only the new ones.
        mDataList.clear();
        mFragments.clear();
        //把全部那个类型加进去
        ProjectTypesBean.ListBean listBean = new ProjectTypesBean.ListBean();
        listBean.setCompanyId(loginSuccessBean.getCompanyId());
        listBean.setId(0);
        listBean.setName("全部");
        // The 全部 entry goes into the server's list itself at index 0, so position 0 of both titles
        // and pages is that entry, and the server's types follow in order.
        bean.getList().add(0, listBean);
        if (bean.getList().size() > 0) {
            for (int i = 0; i < bean.getList().size(); i++) {
                mDataList.add(bean.getList().get(i).getName());
                mFragments.add(ModifyProCardFragment.getInstance(bean.getList().get(i)));
            }
        }
        //刷新标题栏
        mCommonNavigator.notifyDataSetChanged();
        mExamplePagerAdapter.notifyDataSetChanged();//刷新列表
        allAdapter.notifyDataSetChanged();
    }

    /**
     * Pager adapter over mDataList and mFragments that treats each rebuild of the types as a
     * wholly new set of pages.
     */
    class AllAdapter extends FragmentPagerAdapter {

        public AllAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only valid for positions below mFragments.size(); since the count comes from
            // mDataList, the two lists must have the same length.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags and looks up each page by this id, so an old page is not
            // reused after a rebuild. For example, generation 2 and position 3 give 2<<32 | 3 =
            // 8589934595; position fits in the low 32 bits because it is not negative.
            return ((long) typeGeneration << 32) | position;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes the pager destroy and re-create all
            // pages on each notifyDataSetChanged, which is how the new pages in mFragments come to
            // be shown.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages still in mFragments are only detached by the base class and can come back,
            // while pages of the types shown before are removed from the child FragmentManager at
            // once.
            if (mFragments.contains(object)) {
                super.destroyItem(container, position, object);
            } else {
                // A page of the types shown before leaves for good.
                getChildFragmentManager().beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * Stores the given conditions and replaces the adapter's texts with list, hiding the row when
     * list is empty; list must not be null.
     */
    public void setListData(List<String> list, SearchConditionBean searchConditionBean) {
        this.mSearchConditionBean = searchConditionBean;
        mAllModifyAdapter.getData().clear();
        if (list.size() > 0) {
            rv_all_modify.setVisibility(View.VISIBLE);
            mAllModifyAdapter.addData(list);
        } else {
            rv_all_modify.setVisibility(View.GONE);
        }

        // Posted last, after the conditions are stored, so a subscriber that calls
        // getmSearchConditionBean gets the new ones.
        EventBus.getDefault().post(new NotifyProEvent());
    }

    class allModifyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public allModifyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.tv_show_select_result);
            textView.setText(item);
        }
    }

    public SearchConditionBean getmSearchConditionBean() {
        return mSearchConditionBean;
    }
}
