/*
 * Shows how many red packets a team received, and their records, for one year. initEventAndData
 * reads projectId, year and team name from the intent, sets up the list and calls autoRefresh; the
 * refresh listener from clicks() asks the presenter for getTeamRp(projectId, slectYear), and the
 * presenter answers through showTeamRp and ends the spinner through hidePro. Tapping the year row
 * rebuilds a year-only picker, and choosing a year stores it in slectYear and refreshes again, so
 * slectYear is the state the picker and every request share.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.TeamRpDetailContract;
import com.welberex.projectmanage.presenter.MineFm.TeamRpDetailPresenter;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.twentyversion.adapter.TeamRpDetailAdapter;
import com.welberex.projectmanage.twentyversion.model.TeamRpDetailBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TeamRedPacketDetailActivity extends BaseActivity<TeamRpDetailPresenter> implements TeamRpDetailContract.teamrpdetailIml {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.ll_drawal_year)
    LinearLayout ll_drawal_year;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R.id.tv_drawal_year)
    TextView tv_drawal_year;
    @BindView(R.id.rv_team_redpacket)
    RecyclerView rv_team_redpacket;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.tv_raady_monney)
    TextView tv_raady_monney;//收到的总金额
    @BindView(R.id.tv_totle_num)
    TextView tv_totle_num;//收到的总数量
    private LinearLayoutManager manager;
    private TeamRpDetailAdapter drawalAdapter;
    /**
     * Replaced by a new picker on every tap of the year row, so it stays null until the first tap.
     */
    private TimePickerView pvCustomLunar;
    /**
     * -1 when the intent carries no projectId extra; it is passed to the presenter unchanged.
     */
    private int projectId;
    /**
     * -1 when no year extra is given; any value of 0 or less leaves the year label as the layout
     * shows it and makes the picker start from the current year.
     */
    private int slectYear;//自选时间即可

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // Both the refresh and the load-more animations are stopped, whichever of them started the
        // request.
        finishSl();
    }



    private void finishSl() {
        // The binding's unbind() sets sl to null, so a presenter callback arriving after that does
        // nothing here instead of throwing.
        if (sl != null) {
            sl.finishRefresh();
            sl.finishLoadMore();
        }

    }
    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void initEventAndData() {
        projectId = getIntent().getIntExtra("projectId", -1);
        slectYear = getIntent().getIntExtra("year", -1);
        // The name extra is joined as it is, so a missing extra shows the text null in front of
        // the suffix.
        tv_team_name.setText(getIntent().getStringExtra("name") + "团队共收到的");
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        drawalAdapter = new TeamRpDetailAdapter(R.layout.item_red_packeter, null);
        rv_team_redpacket.setLayoutManager(manager);
        rv_team_redpacket.setAdapter(drawalAdapter);
        if (slectYear > 0) {
            tv_drawal_year.setText(slectYear + "");
        }
        // Load-more stays off, so only refreshes fetch data; autoRefresh goes through the refresh
        // listener registered in clicks() rather than calling the presenter directly.
        sl.setEnableLoadMore(false);
        sl.autoRefresh();
    }

    @Override
    public void clicks() {
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // slectYear is read at each refresh, so a year picked later takes effect on the
                // next refresh.
                mPresenter.getTeamRp(projectId, slectYear);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_titles.setText("团队红包明细");

        ll_drawal_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is rebuilt before each show so that its start date follows the latest
                // slectYear.
                initLunarPicker();
                pvCustomLunar.show();
            }
        });
    }


    private void initLunarPicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 is February: for slectYear 2023 the picker
        // opens on 1 February 2023, and only its year wheel is visible.
        if (slectYear > 0) {
            startDate.set(slectYear, 1, 1);
        } else {
            startDate.set(DateTool.getCurrentYear(), 1, 1);
        }
        endDate.set(2100, 2, 28);
        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(TeamRedPacketDetailActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM");
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd");
                String time = dateFormat.format(date) + "-" + dateFormat1.format(date) + "-" + dateFormat2.format(date) + " 00:00:00";
                ArrayList<String> dynamic = new ArrayList<>();
                dynamic.add(dateFormat2.format(date) + " / " + dateFormat1.format(date) + " / " + dateFormat.format(date));
                // Only the yyyy part is used: picking any day in 2023 shows 2023, sets slectYear
                // to 2023 and calls autoRefresh, which fetches that year's data.
                tv_drawal_year.setText(dateFormat.format(date) + "");
                slectYear =Integer.valueOf( dateFormat.format(date).trim());
                sl.autoRefresh();
            }
        })
                .setDate(startDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() passes the wheels' current date to onTimeSelect
                                // above and dismiss() then closes the picker; the cancel icon only
                                // dismisses, so slectYear stays unchanged.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        final CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        // The lunar toggle is hidden, so its listener runs only if the checkbox is
                        // made visible again.
                        cb_lunar.setVisibility(View.GONE);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                // Checked gives the year wheel weight 0.8 and the other wheels 1;
                                // unchecked gives the year wheel 1 and the others 1.1.
                                float weight1 = isChecked ? 0.8f : 1;
                                float weight2 = !isChecked ? 1.1f : 1;
                                setTimePickerChildWeight(v, weight1, weight2);
                            }
                        });
                    }

                    // Gives the first child of R.id.timepicker weight1 and every later child
                    // weight2; each child's layout params must be LinearLayout.LayoutParams or the
                    // cast fails.
                    private void setTimePickerChildWeight(View v, float weight1, float weight2) {
                        ViewGroup timepickerView = (ViewGroup) v.findViewById(R.id.timepicker);
                        View yearView = timepickerView.getChildAt(0);
                        LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearView.getLayoutParams();
                        yearParams.weight = weight1;
                        yearView.setLayoutParams(yearParams);
                        for (int i = 1; i < timepickerView.getChildCount(); i++) {
                            View childAt = timepickerView.getChildAt(i);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            params.weight = weight2;
                            childAt.setLayoutParams(params);
                        }
                    }
                })
                .setType(new boolean[]{true, false, false, false, false, false})
                .isCenterLabel(false)
                .build();
    }
    @Override
    public int layoutId() {
        return R.layout.activity_team_rp_detail;

    }
    @Override
    public void showTeamRp(TeamRpDetailBean teamRpDetailBean) {
        // The adapter's list is cleared before adding, so each refresh replaces the records
        // instead of appending them to the previous year's.
        drawalAdapter.getData().clear();
        // The total is divided by 100.0 before formatting, so a total of 12345 becomes the string
        // 123.45 passed to format2Decimals, followed by 元.
        tv_raady_monney.setText(RxDataTool.format2Decimals(teamRpDetailBean.getTotalMoney() / 100.0d + "") + "元");
        tv_totle_num.setText(teamRpDetailBean.getTotalNum() + "个红包");
        drawalAdapter.addData(teamRpDetailBean.getRedPaperRecords());
    }
}
