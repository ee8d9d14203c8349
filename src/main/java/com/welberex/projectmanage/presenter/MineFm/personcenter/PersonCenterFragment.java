package com.welberex.projectmanage.presenter.MineFm.personcenter;

import com.welberex.projectmanage.base.BaseFragment;

/**
 * The person-centre fragment that FragmentComponent can inject. No screen of the app opens it, so
 * it declares nothing beyond its presenter type.
 */
public abstract class PersonCenterFragment extends BaseFragment<PersonCenterPresenter> {
}
