/*
 * Hosts the task page: a header with a delay-request count, two swipeable tabs ("待办" to-do and
 * "我指派的" assigned by me) backed by child fragments, and a floating button that opens new-task
 * creation. Each time the page resumes, and each time a HomeFragmentEvent is posted on the default
 * EventBus, getDelayNum posts the company and user id to the server and writes the returned count
 * into tv_delaynum. Registration on the bus happens in initEventAndData and is undone in
 * onDestroy. Login data is read when the instance is built and read again on each refresh event.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.event.MissionContract;
import com.welberex.projectmanage.eventbus.HomeFragmentEvent;
import com.welberex.projectmanage.model.bean.BaseObjectBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.EventFm.MissionPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.CircularAnimUtil;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.mission.activity.BuildingNewMission;
import com.welberex.projectmanage.twentyversion.mission.activity.TyMyDelayRequestActivity;
import com.welberex.projectmanage.twentyversion.tools.ObjectsTools;
import com.welberex.projectmanage.ui.event.fragment.AssignFragment;
import com.welberex.projectmanage.ui.event.fragment.WaitingFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TyMIssionFragment extends BaseFragment<MissionPresenter> implements MissionContract.missionIml {


    @BindView(R.id.rl_delay_num)
    RelativeLayout rl_delay_num;
    @BindView(R.id.tv_delay_num)
    TextView tv_delay_num;
    @BindView(R.id.tv_delaynum)
    TextView tv_delaynum;
    @BindView(R.id.iv_dy)
    ImageView iv_dy;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tl_3)
    SlidingTabLayout tl_3;
    @BindView(R.id.vpp)
    ViewPager vpp;
    @BindView(R.id.fla_mission)
    FloatingActionButton fla_mission;
    private MyPagerAdapter mAdapter;
    /**
     * Built from the saved user info when the fragment object is created, not when its view is.
     * fraghomeRefresh replaces it, so later requests use the newer company and user ids.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    /**
     * Tab captions, read by index through getPageTitle, so entry i must describe mFragments entry
     * i.
     */
    private final String[] mTitles = {
            "待办", "我指派的"
    };
    /**
     * Belongs to the fragment object rather than its view. It is filled only while empty, so each
     * tab keeps one page instance for the fragment's whole life.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_mission;
    }

    @Override
    protected void initEventAndData() {
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice, and this runs again each time the view is made anew.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        iv_back.setVisibility(View.GONE);
        tv_titles.setText("任务");
        // The order of these adds sets the tab order and must match mTitles. A view made anew
        // keeps the pages it had.
        if (mFragments.isEmpty()) {
            mFragments.add(new WaitingFragment());
            mFragments.add(new AssignFragment());
        }
        // The child fragment manager ties the tab pages to this fragment's lifecycle instead of
        // the host activity's.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpp.setAdapter(mAdapter);
        // Must follow setAdapter, because the tab strip builds its tabs from the pager's adapter
        // count and page titles.
        tl_3.setViewPager(vpp);
        int width = dm.widthPixels;
        float density = dm.density;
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
    protected void clicks() {
        // The count text opens the delay-request list with the extra isDelay set to true; iv_dy
        // below opens the same activity without that extra.
        tv_delaynum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("isDelay", true);
                intent.setClass(getActivity(), TyMyDelayRequestActivity.class);
                startActivity(intent);

            }
        });
        iv_dy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TyMyDelayRequestActivity.class);
                startActivity(intent);
            }
        });
        fla_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, BuildingNewMission.class);
                // The intent, the button and the bt_color colour are handed to CircularAnimUtil,
                // which starts the task-creation screen.
                CircularAnimUtil.startActivity(mActivity, intent, fla_mission, R.color.bt_color);
            }
        });


    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * FragmentPagerAdapter keeps each page fragment once it is created, so getItem is only called
     * for a position that has no page yet. Both the count and the pages come from mFragments, and
     * the titles come from mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position past the end of mTitles would throw, so mTitles needs at least as many
            // entries as mFragments. Both hold two.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Fetches the current user's delay-request count and shows it. It runs asynchronously, and its
     * result may arrive after the page's view is gone.
     */
    private void getDelayNum() {
        Boolean is_demo = SaveUtils.getis_Demo();
        String subUrl = "";
        if (is_demo != null && is_demo) {
            subUrl = "app/v2/delayApply/getUserDelayNum";
        } else {
            subUrl = "app/v2/delayApply/getUserDelayNum";
        }
        // Key names for the request body. Their order matches the values passed to getBody: comId
        // takes the company id and userId takes the user id.
        String[] strings = ObjectsTools.getStrings("comId", "userId");
        OkGo.<String>post("http://www.projectmanage.example/ptm/" + subUrl)
                .upRequestBody(ObjectsTools.getBody(strings, loginSuccessBean.getCompanyId(), loginSuccessBean.getId()))
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The views are unbound when the page's view goes, so a count arriving after that
                // has nowhere to show.
                if (tv_delaynum == null) {
                    return;
                }
                Gson gson = new Gson();
                BaseObjectBean bean = gson.fromJson(response.body(), BaseObjectBean.class);
                if (bean.getStatusCode() == 200) {
                    // Only status 200 updates the label; any other status shows the server's
                    // message as a toast. The text drops the last two characters of the data's
                    // string form, so data printed as "5.0" shows as "5". Data with fewer than two
                    // characters would throw here.
                    tv_delaynum.setText(String.valueOf(bean.getData()).
                            substring(0, String.valueOf(bean.getData()).length() - 2));
                } else {
                    Toast.makeText(getActivity(), bean.getStatusMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is fetched again each time the page comes back into view, so it reflects
        // requests made on other screens.
        getDelayNum();
    }

    /**
     * 首页刷新：重新读取登录信息并刷新延期数量
     *
     * @param fragmentevent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fraghomeRefresh(HomeFragmentEvent fragmentevent) {
        Log.e("主页刷新", "homepageFragment");
        // Unlike the field initializer, this call passes no saved-info string. The request that
        // follows is sent with the ids it returns.
        loginSuccessBean = BeanTool.getLoginSuccessBean();
        getDelayNum();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needed because the bus would otherwise keep this fragment as a subscriber and keep
        // delivering refresh events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
