/*
 * A screen for creating a milestone from templates. It reads a GetBaseInfoBean from the "infoBean"
 * intent extra and shows three template fragments (public, company, my) in a view pager whose tabs
 * are drawn by a SlidingTabLayout. It registers itself through MilepostInterfaceUtils, so
 * finishMilepost can close it from outside, and getInfo hands the bean to other code. The rebuild
 * text opens TyMilePostActivity with the company id, project id and short name taken from that
 * bean.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.CreateMilePostContract;
import com.welberex.projectmanage.presenter.HomeFm.CreatMilePostPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.callback.MilepostInterfaceUtils;
import com.welberex.projectmanage.twentyversion.fragment.CompanyTemplateFragment;
import com.welberex.projectmanage.twentyversion.fragment.MyTemplateFragment;
import com.welberex.projectmanage.twentyversion.fragment.PublicTemplateFragment;
import com.welberex.projectmanage.twentyversion.interfaces.MilepostIml;
import com.welberex.projectmanage.twentyversion.model.GetBaseInfoBean;
import com.welberex.projectmanage.widget.viewpager.SpaceViewPager;

import java.util.ArrayList;

public class CreatMilePostActivity extends BaseActivity<CreatMilePostPresenter> implements CreateMilePostContract.creatmilepostIml,
        MilepostIml {

    /**
     * Titles follow the order in which fragments are added to mFragments: index 0 is public, 1 is
     * company, 2 is mine. Adding a fragment without adding a title here would make getPageTitle
     * index past the array.
     */
    private final String[] mTitles = {
            "公共模板", "公司模板", "我的模板"
    };
    @BindView(R.id.tl_4)
    SlidingTabLayout tl_4;
    @BindView(R.id.vp)
    SpaceViewPager vp;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.tv_rebuild)
    TextView tv_rebuild;
    private GetBaseInfoBean getBaseInfoBean;


    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_titles)
    TextView tv_titles;


    @Override
    public int layoutId() {
        return R.layout.activity_ccreat_milepost;
    }

    @Override
    protected void initInject() {
        // Asks the activity component to inject this activity's dependencies.
        getActivityConponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).init();
    }

    @Override
    public void initEventAndData() {
        // The demo flag is a Boolean that may be null. Null and false both hide tv_isdemo; only
        // true shows it. That view is found by id here rather than bound.
        Boolean b = SaveUtils.getis_Demo();
        TextView textView = (TextView) findViewById(R.id.tv_isdemo);
        if (b == null) {
            textView.setVisibility(View.GONE);
        } else {
            if (b) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        // Registers this activity as the milestone callback, so another part of the app can call
        // finishMilepost to close it.
        MilepostInterfaceUtils.setMilepostInterface(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_titles.setText("创建里程碑");
        // The bean is read once here and later reused by the rebuild click and by getInfo, so it
        // must be set before either of them runs.
        getBaseInfoBean = (GetBaseInfoBean) getIntent().getSerializableExtra("infoBean");
        Log.e("里程碑", getBaseInfoBean.getAddress() + "--");
        // Each fragment is created and added only while its field is still null. A repeat run on
        // the same instance therefore does not add duplicates to mFragments.
        if (publicTemplateFragment == null) {
            publicTemplateFragment = new PublicTemplateFragment();
            mFragments.add(publicTemplateFragment);
        }
        if (companyTemplateFragment == null) {
            companyTemplateFragment = new CompanyTemplateFragment();
            mFragments.add(companyTemplateFragment);
        }
        if (myTemplateFragment == null) {
            myTemplateFragment = new MyTemplateFragment();
            mFragments.add(myTemplateFragment);
        }

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // With three pages and a limit of 3, every template fragment stays alive once created,
        // rather than being torn down while swiping.
        vp.setOffscreenPageLimit(3);
        // The tab layout takes its tabs from the pager's adapter and page titles, so the adapter
        // must be set before this call.
        tl_4.setViewPager(vp);
    }

    @Override
    public void finishMilepost() {
        finish();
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

    private PublicTemplateFragment publicTemplateFragment;
    private CompanyTemplateFragment companyTemplateFragment;
    private MyTemplateFragment myTemplateFragment;

    @Override
    public void clicks() {
        tv_rebuild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(CreatMilePostActivity.this, TyMilePostActivity.class);
                // The bean fields are read when the click happens, not when the listener is
                // attached, so they reflect the bean loaded in initEventAndData.
                intent.putExtra("comId", getBaseInfoBean.getCompanyId());
                intent.putExtra("projectId", getBaseInfoBean.getId());
                intent.putExtra("projectName", getBaseInfoBean.getShortName());
                startActivity(intent);
            }
        });
    }

    /**
     * Returns the bean read from the intent. It is null before initEventAndData has run.
     */
    public GetBaseInfoBean getInfo() {
        return getBaseInfoBean;
    }


    /**
     * An inner class, so it shares mFragments and mTitles with the activity. The page count comes
     * from the fragment list, and each title comes from the same position in mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }
    }
}
