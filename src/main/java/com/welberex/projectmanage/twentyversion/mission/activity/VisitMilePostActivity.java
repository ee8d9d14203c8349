/*
 * Shows a read-only detail screen for one milestone node. It takes a serialized Children object
 * and the project and route names from the launching Intent, and initEventAndData writes their
 * fields into the bound views. No presenter call is made here, so everything shown comes from the
 * Intent. A stored flag shows or hides a demo label, and the back icon closes the screen.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.VisitMilepostContract;
import com.welberex.projectmanage.presenter.HomeFm.VisitMilepostPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.model.Children;
import com.welberex.projectmanage.widget.Num2CnTool;

public class VisitMilePostActivity extends BaseActivity<VisitMilepostPresenter> implements VisitMilepostContract.visitmilepostIml {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_grade)
    TextView tv_grade;//等级

    @BindView(R.id.ll_last_milepost)
    LinearLayout ll_last_milepost;//父级里程碑布局

    @BindView(R.id.tv_route)
    TextView tv_route;//路线

    @BindView(R.id.tv_milepost)
    TextView tv_milepost;//所属里程碑

    @BindView(R.id.tv_percent)
    TextView tv_percent;//占比

    @BindView(R.id.tv_executor)
    TextView tv_executor;//负责人

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;//开始时间

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;//截止时间

    @BindView(R.id.tv_report)
    TextView tv_report;//汇报

    @BindView(R.id.ll_percent)
    LinearLayout ll_percent;

    @BindView(R.id.view_percent)
    View view_percent;//占比view

    @BindView(R.id.view_route)
    View view_route;//里程碑view

    /**
     * Milestone passed in under the "children" extra; it stays null if that extra is missing.
     */
    private Children children;

    private String projectName;//项目名称
    private String milepostRouteName;//里程碑路线名称

    @Override
    protected void initInject() {
        this.getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        Boolean aBoolean = SaveUtils.getis_Demo();


        TextView textView = (TextView) findViewById(R.id.tv_isdemo);
        // The stored flag has three states: null and false both hide the demo label, and only true
        // shows it.
        if (aBoolean == null) {
            textView.setVisibility(View.GONE);
        } else {

            if (aBoolean) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);

            }

        }


        // Any failure below is caught here, such as a missing "children" extra causing a
        // NullPointerException at getLevel, and the views not yet reached stay unfilled.
        try {


            children = (Children) getIntent().getSerializableExtra("children");
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(children);

            Log.e("我要的东西", json + "---");

            // The grade is shown one lower than the stored level: level 3 gives i = 2, the text
            // "2" goes to Num2CnTool.getGrade, and the grade suffix is appended after it.
            int i = children.getLevel() - 1;

            //level
            tv_grade.setText(Num2CnTool.getGrade(i + "") + "级");//几级里程碑


            projectName = getIntent().getStringExtra("projectName");//项目名称
            milepostRouteName = getIntent().getStringExtra("milepostRouteName");//里程碑名称


            // Both names are joined with no separator; a missing extra makes getStringExtra return
            // null, which the concatenation prints as "null".
            tv_route.setText(projectName + milepostRouteName);//路线
            tv_milepost.setText(children.getName());
            tv_percent.setText(children.getProportion() + "%");//占比
            tv_executor.setText(children.getPrincipalName());//负责人

            // A separate try means a bad time string only blanks the two dates. substring(0, 10)
            // keeps the first ten characters and throws on a null or shorter value. Both texts are
            // set only after both cuts succeed, so a bad end time also leaves the start time
            // empty.
            try {
                String start_time = children.getStartTime().substring(0, 10);
                String end_time = children.getEndTime().substring(0, 10);

                tv_start_time.setText(start_time);
                tv_end_time.setText(end_time);
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            tv_report.setText(children.getDaysString());//汇报

            int level = children.getLevel();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clicks() {
        // The back icon only finishes the activity; no result is set for the caller.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows pads the layout below the status bar, and the dark font draws status
        // bar text and icons dark.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Errors and progress need no handling, because this screen makes no presenter call.
     */
    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_visitmilepost;
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }


}
