/*
 * Message-tab fragment built on BaseFragment. initInject has the fragment component inject the
 * MsgPresenter, and layoutId supplies the screen layout. The view-contract callbacks have no
 * bodies. A nested pager adapter pairs each page in mFragments with the title at the same index in
 * mTitles.
 */
package com.welberex.projectmanage.ui.msg.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.MsgFgContract;
import com.welberex.projectmanage.model.bean.MsgBean;
import com.welberex.projectmanage.model.bean.MsgHitBean;
import com.welberex.projectmanage.presenter.MsgFm.MsgPresenter;
import com.welberex.projectmanage.widget.dialog.ConfirmDialogFragment;

import java.util.ArrayList;

public class NewMsgFragment extends BaseFragment<MsgPresenter> implements MsgFgContract.MsgViewIml {
    private MyPagerAdapter mAdapter;
    private ConfirmDialogFragment confirmDialogFragment;
    private FragmentManager fragmentManager;
    /**
     * The two page titles; the pager looks these up by page position.
     */
    private final String[] mTitles = {
            "未完成", "已完成"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected void clicks() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int layoutId() {
        return R.layout.test;
    }

    @Override
    public void showErrorMsg(String resId) {

    }

    @Override
    public void showMsg(MsgBean msgBean) {

    }

    @Override
    public void showNoReadingMsg(MsgHitBean msgHitBean) {
    }

    @Override
    public void showPro() {

    }

    /**
     * Page count follows mFragments, while titles come from mTitles, so mFragments must not hold
     * more than two pages.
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
            // Indexes mTitles directly, so the position must be 0 or 1.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
