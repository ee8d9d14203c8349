/*
 * Shows a company's project types as tabs in a MagicIndicator bound to a ViewPager, one
 * ModifyProCardFollowFragment page per type, with a leading "全部" entry of id 0. initEventAndData
 * registers for UpdateProjectTypeEvent, wires the adapters and asks the presenter for the types 80
 * ms later. showProjectTypes rebuilds mDataList and mFragments, which both the title navigator and
 * the pager adapter read, then notifies them. A horizontal list above the pages shows the strings
 * given to setListData, which also stores the SearchConditionBean that getmSearchConditionBean
 * returns, and the image button opens ProjectGrouping.
 */
package com.welberex.projectmanage.ui.event.fragment.modifyprojectfollow;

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
import com.welberex.projectmanage.eventbus.UpdateProjectTypeEvent;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectTypesBean;
import com.welberex.projectmanage.model.bean.SearchConditionBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.ui.event.activity.projectgrouping.ProjectGrouping;
import com.welberex.projectmanage.ui.homepage.fragment.ModifyProCardFollowFragment;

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

public class ModifyProjectFollowFragment extends BaseFragment<ModifyProjectFollowPresenter> implements ModifyProjectFollowContract.modifyprojectfollowIml {
    @BindView(R.id.magic_indicator_all_follow)
    MagicIndicator magic_indicator_all_follow;
    @BindView(R.id.vp_all_follow)
    ViewPager vp_all_follow;

    @BindView(R.id.iv_choose_type_follow)
    ImageView iv_choose_type_follow;
    @BindView(R.id.rv_all_modify_follow)
    RecyclerView rv_all_modify_follow;
    private allFollowModifyAdapter mAllFollowModifyAdapter;
    private LinearLayoutManager allFollowModifyManager;

    private AllFollowAdapter allFollowAdapter;
    private CommonNavigator mCommonNavigator;
    /**
     * Every request in this class asks for page 1 with 10 types; neither value changes here.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Read once when the fragment is built; its company id goes with every type request and sits
     * on the "全部" entry.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Index-aligned with mDataList: getItem reads this list while getCount reads mDataList, so the
     * two are always cleared and filled together.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Raised each time a different set of types arrives and placed in the upper 32 bits of every
     * page's item id, so pages of a new set get new ids rather than matching pages cached under
     * the old ones.
     */
    private int typeGeneration;
    /**
     * The types the pages were built for, as JSON. Each page's refresh asks for the types again, so
     * an answer with the same types keeps the pages instead of building them once more.
     */
    private String shownTypes;
    private String[] CHANNELS = new String[]{};
    /**
     * One shared list: the navigator's count and titles and the pager's count all read it, so it
     * is cleared and refilled in place rather than replaced.
     */
    private List<String> mDataList = new ArrayList<>(Arrays.asList(CHANNELS));
    private ExamplePagerAdapter mExamplePagerAdapter = new ExamplePagerAdapter(mDataList);
    /**
     * Empty until setListData supplies a condition.
     */
    private SearchConditionBean mSearchConditionBean = new SearchConditionBean();

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_modifyprojectfollow;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(UpdateProjectTypeEvent event) {
        Log.e("我要更新了", "类型更新把-----------我关注的");
        mPresenter.getProjectTypes(loginSuccessBean.getCompanyId(), pageNum, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only when the fragment itself goes, which is why initEventAndData checks
        // isRegistered before registering again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEventAndData() {
        // The view, and with it this method, comes again when ModifyProjectFragment's view does.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        allFollowModifyManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mAllFollowModifyAdapter = new allFollowModifyAdapter(R.layout.item_pro_all_follow_modify, null);
        rv_all_modify_follow.setLayoutManager(allFollowModifyManager);
        rv_all_modify_follow.setAdapter(mAllFollowModifyAdapter);

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        allFollowAdapter = new AllFollowAdapter(getChildFragmentManager());
        vp_all_follow.setAdapter(allFollowAdapter);

        magic_indicator_all_follow.setBackgroundColor(Color.parseColor("#ffffff"));
        mCommonNavigator = new CommonNavigator(getActivity());
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read from mDataList, so the notifyDataSetChanged call in showProjectTypes
                // rebuilds the titles for the new types.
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
                        // A title click moves the pager; the opposite direction, page scrolls
                        // moving the indicator, comes from ViewPagerHelper.bind below.
                        vp_all_follow.setCurrentItem(index);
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

        magic_indicator_all_follow.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(magic_indicator_all_follow, vp_all_follow);
        // Load the project types shortly after the views are set up
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getProjectTypes(loginSuccessBean.getCompanyId(), pageNum, pageSize);
            }
        }, 80);
    }

    @Override
    protected void clicks() {
        iv_choose_type_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ProjectGrouping.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * Shows each string as one item, writing it into tv_show_follow_select_result.
     */
    class allFollowModifyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public allFollowModifyAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv_show_follow_select_result = helper.getView(R.id.tv_show_follow_select_result);
            tv_show_follow_select_result.setText(item);
        }
    }

    class AllFollowAdapter extends FragmentPagerAdapter {

        public AllFollowAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The base adapter calls this only when it finds no fragment already tagged with the
            // item id, so after the ids change each position is asked for its new page here.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public long getItemId(int position) {
            // The cast must come before the shift, since an int shifted by 32 is not shifted at
            // all; for example generation 2 and position 3 give (2 << 32) | 3 = 8589934595.
            return ((long) typeGeneration << 32) | position;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes the ViewPager drop and ask again for all pages on
            // each notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages of the current set are only detached by the base class, so they can be
            // attached again under the same tag.
            if (mFragments.contains(object)) {
                super.destroyItem(container, position, object);
            } else {
                // A page of the types shown before leaves for good.
                getChildFragmentManager().beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * Replaces the stored condition and the items; an empty list hides the row, otherwise the row
     * is shown with the new items.
     */
    public void setListData(List<String> listData, SearchConditionBean mSearchConditionBean) {
        this.mSearchConditionBean = mSearchConditionBean;
        mAllFollowModifyAdapter.getData().clear();
        if (listData.size() > 0) {
            rv_all_modify_follow.setVisibility(View.VISIBLE);
            mAllFollowModifyAdapter.addData(listData);
        } else {
            rv_all_modify_follow.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProjectTypes(ProjectTypesBean data) {
        // Serialized before "全部" is inserted below, so the comparison covers only the types from
        // the server.
        String types = new Gson().toJson(data.getList());
        if (types.equals(shownTypes)) {
            return;
        }
        shownTypes = types;
        // Raised before the notify calls, so getItemId already returns the new ids when the pager
        // asks again.
        typeGeneration++;
        mDataList.clear();
        mFragments.clear();
        ProjectTypesBean.ListBean listBean = new ProjectTypesBean.ListBean();
        listBean.setCompanyId(loginSuccessBean.getCompanyId());
        listBean.setId(0);
        listBean.setName("全部");

        // Inserts into the bean's own list, so position 0 is always "全部" and the server's types
        // follow in their order.
        data.getList().add(0, listBean);
        if (data.getList().size() > 0) {
            for (int i = 0; i < data.getList().size(); i++) {
                mDataList.add(data.getList().get(i).getName());
                // Title i and page i come from the same type, which keeps tab clicks and page
                // indices in step.
                mFragments.add(ModifyProCardFollowFragment.getInstance(data.getList().get(i)));
            }
        }

        mCommonNavigator.notifyDataSetChanged();
        mExamplePagerAdapter.notifyDataSetChanged();
        allFollowAdapter.notifyDataSetChanged();
    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showPro() {

    }


    public SearchConditionBean getmSearchConditionBean() {
        return mSearchConditionBean;
    }
}
