package com.welberex.projectmanage.ui.homepage.fragment;

/**
 * 首页饼图页（SeniorHomePage 的第一页）。KeepHomePageFragment holds the whole page and its
 * layout; this is the copy that gets its presenter from the FragmentComponent.
 */
public class HomePageFragment extends KeepHomePageFragment {

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }
}
