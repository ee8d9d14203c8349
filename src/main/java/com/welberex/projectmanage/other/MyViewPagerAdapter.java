package com.welberex.projectmanage.other;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.welberex.projectmanage.twentyversion.fragment.Porject_ManFragment;
import com.welberex.projectmanage.twentyversion.fragment.TyDynamicFragment;
import com.welberex.projectmanage.twentyversion.fragment.TyHomePageFragment;
import com.welberex.projectmanage.twentyversion.fragment.TyMIssionFragment;
import com.welberex.projectmanage.ui.mine.fragment.TyMineHomeFragMent;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面底部导航的页面：首页、项目、任务、工作圈、我的。
 * The pages are made once (or taken back from the FragmentManager after a restore), so getItem(i)
 * hands back the page that is on screen (HomePageActivity
 * casts getItem(0) to TyHomePageFragment to go on with the guide).
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private int size;

    public MyViewPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        this.size = size;
        fragments.add(new TyHomePageFragment());
        fragments.add(new Porject_ManFragment());
        fragments.add(new TyMIssionFragment());
        fragments.add(new TyDynamicFragment());
        fragments.add(new TyMineHomeFragMent());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return Math.min(size, fragments.size());
    }
}
