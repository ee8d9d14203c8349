/*
 * Shows the current and next stage text of the project held by the hosting Ty_ProDetailsActivity,
 * read once in initEventAndData.
 */
package com.welberex.projectmanage.twentyversion.mission.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.SimpleFragment;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;

public class ProStageFragment extends SimpleFragment {
    @BindView(R.id.tv_current_plan)
    TextView tv_current_plan;
    @BindView(R.id.tv_next_plan)
    TextView tv_next_plan;


    @Override
    protected void clicks() {
    }

    public void setProData(ProsModifyInfoBean proDetailsBean) {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_pro_stage;
    }


    @Override
    protected void initEventAndData() {
        // The cast requires that host activity; a null bean leaves both text views with their
        // layout defaults.
        ProsModifyInfoBean mProDetailsBean = ((Ty_ProDetailsActivity) getActivity()).getmProsModifyInfoBean();

        if (mProDetailsBean != null) {
            tv_current_plan.setText(mProDetailsBean.getNowStage());
            tv_next_plan.setText(mProDetailsBean.getNextStage());
        }
    }
}
