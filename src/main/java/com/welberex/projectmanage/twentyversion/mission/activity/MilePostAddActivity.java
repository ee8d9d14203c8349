/*
 * Mission screen for adding a milestone, tied to its presenter by injection. On setup it only
 * reads planId and isSec from the launching Intent; its presenter callbacks and click setup are
 * empty.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.MilePostAddContact;
import com.welberex.projectmanage.presenter.HomeFm.MilePostAddPresenter;

public class MilePostAddActivity  extends BaseActivity<MilePostAddPresenter> implements MilePostAddContact.milepostaddIml  {

    private int planId;
    private Boolean isSec = false;

    @Override
    public int layoutId() {
        return R.layout.activity_tymilepostadd;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void initEventAndData() {
        // planId defaults to -1 and isSec to false when the Intent lacks these extras.
        planId = getIntent().getIntExtra("planId", -1);
        isSec = getIntent().getBooleanExtra("isSec", false);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    public void clicks() {

    }

}
