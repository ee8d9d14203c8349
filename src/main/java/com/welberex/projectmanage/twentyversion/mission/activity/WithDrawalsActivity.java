/*
 * Shows a team's red-packet withdrawal record for one project and year. Manager id, project id,
 * year and project name come from the intent. Each pull-to-refresh asks the presenter for the team
 * record for the current project, year and manager. showTeamRp replaces the list and fills in the
 * total and remaining amounts. hidePro stops the refresh indicator. Tapping the year row opens a
 * year-only picker; choosing a year updates selectYear and refreshes again. Load-more stays
 * disabled, so one refresh fills the whole list.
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
import com.welberex.projectmanage.base.contracts.mine.WithDrawalContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.main.WithDrawalPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.RpRecordAdapter;
import com.welberex.projectmanage.twentyversion.model.TeamRpDetailBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WithDrawalsActivity extends BaseActivity<WithDrawalPresenter> implements WithDrawalContract.withdrawalIml {
    @BindView(R.id.rv_redpacketer)
    RecyclerView rv_redpacketer;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.ll_drawal_year)
    LinearLayout ll_drawal_year;
    @BindView(R.id.tv_drawal_year)
    TextView tv_drawal_year;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.tv_pro_name)
    TextView tv_pro_name;
    @BindView(R.id.tv_raady_monney)
    TextView tv_raady_monney;
    @BindView(R.id.tv_surplus)
    TextView tv_surplus;
    private LinearLayoutManager manager;
    private RpRecordAdapter drawalAdapter;
    private TimePickerView pvCustomLunar;
    /**
     * -1 when the intent has no "year" extra; replaced whenever the picker returns a date.
     */
    private int selectYear;
    private int projectId;
    /**
     * Taken from the intent extra named "manager", not "managerId".
     */
    private int managerId;
    /**
     * Parsed from the saved user info when the activity object is constructed, before any
     * lifecycle callback runs.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private String name;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void hidePro() {
        // Ends both the load-more and refresh states, so the indicator stops whichever one was
        // active.
        finishSl();
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    private void finishSl() {
        // unbind() sets sl to null, so a presenter callback that arrives after the views are
        // released does nothing instead of crashing.
        if (sl != null) {
            sl.finishLoadMore();
            sl.finishRefresh();
        }
    }

    @Override
    public void showPro() {

    }

    @Override
    public void initEventAndData() {
        sl.setEnableLoadMore(false);
        managerId = getIntent().getIntExtra("manager", -1);
        projectId = getIntent().getIntExtra("projectId", -1);
        selectYear = getIntent().getIntExtra("year", -1);
        // A missing "name" extra makes string concatenation print "null" in front of the label.
        tv_pro_name.setText(getIntent().getStringExtra("name")+"团队已提现");
        // Only a positive year is written; otherwise the year view keeps whatever text the layout
        // gives it.
        if (selectYear > 0) {
            tv_drawal_year.setText(selectYear + "");
        }
        tv_titles.setText("提现明细");
        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Starts with no data; showTeamRp supplies the records after each refresh.
        drawalAdapter = new RpRecordAdapter(R.layout.item_red_packeter, null);
        rv_redpacketer.setLayoutManager(manager);
        rv_redpacketer.setAdapter(drawalAdapter);
        // Starts the first load through the same refresh listener a pull gesture uses.
        sl.autoRefresh();
    }

    @Override
    public void clicks() {
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reads the fields at call time, so a year picked since the last load is sent.
                mPresenter.getTeamRp(projectId, selectYear, managerId);
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_drawal_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every tap, so it always opens on the current date
                // rather than the last year picked.
                initLunarPicker();
                pvCustomLunar.show();
            }
        });
    }

    /**
     * 年份选择器
     */
    private void initLunarPicker() {


        // selectedDate is the current moment and becomes the picker's initial position.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        //时间选择器
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat yearformat = new SimpleDateFormat("yyyy");
                SimpleDateFormat monthformat = new SimpleDateFormat("MM");
                SimpleDateFormat dayformat = new SimpleDateFormat("dd");
                String time = yearformat.format(date) + "-" + monthformat.format(date) + "-" + dayformat.format(date) + " 00:00:00";
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(dayformat.format(date) + " / " + monthformat.format(date) + " / " + yearformat.format(date));
                // Only the year part of the chosen date is used. "yyyy" gives a four-digit string,
                // which is shown as-is and parsed to the int sent by the refresh that follows.
                tv_drawal_year.setText(yearformat.format(date) + "");
                selectYear = Integer.valueOf(yearformat.format(date));
                sl.autoRefresh();

            }
        })

                .setDate(selectedDate)

                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView cancle = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() passes the wheel's current value to onTimeSelect
                                // above; dismissing afterwards closes the dialog.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the dialog without calling onTimeSelect, so the
                                // year and list stay unchanged.
                                pvCustomLunar.dismiss();
                            }
                        });
                        final CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setVisibility(View.GONE);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, !isChecked ? 1.1f : 1.0f);
                            }
                        });
                    }

                    /**
                     * 设置timePicker 子控件的宽度
                     * @param v
                     * @param leftWeight
                     * @param centerWeight
                     */
                    private void setTimePickerChildWeight(View v, float leftWeight, float centerWeight) {
                        // Gives the first wheel leftWeight and every later wheel centerWeight. For
                        // example, a checked box gives 0.8 then 1.0, and an unchecked one gives
                        // 1.0 then 1.1. The casts assume the wheels sit in a LinearLayout.
                        ViewGroup timepickerview = (ViewGroup) v.findViewById(R.id.timepicker);
                        View child = timepickerview.getChildAt(0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.weight = leftWeight;
                        child.setLayoutParams(params);
                        for (int i = 1; i < timepickerview.getChildCount(); i++) {
                            View itemchild = timepickerview.getChildAt(i);
                            LinearLayout.LayoutParams itemparams = (LinearLayout.LayoutParams) itemchild.getLayoutParams();
                            itemparams.weight = centerWeight;
                            itemchild.setLayoutParams(itemparams);
                        }
                    }
                })

                .setType(new boolean[]{true, false, false, false, false, false})//只显示年
                .isCenterLabel(false)
                .build();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_withdrawl;
    }

    @Override
    public void showTeamRp(TeamRpDetailBean bean) {
        // Clearing before adding means each response replaces the list instead of appending to it.
        drawalAdapter.getData().clear();
        // Amounts are divided by 100.0 before being shown in yuan, so a total of 12345 becomes
        // "123.45" before formatting. From 10^9 upward, the double-to-string step produces
        // exponent form, such as "1.0E7".
        tv_raady_monney.setText(RxDataTool.format2Decimals(bean.getTotalMoney() / 100.0 + "") + "元");
        tv_surplus.setText("余" + RxDataTool.format2Decimals(bean.getSurplusMoney() / 100.0 + "") + "元");
        drawalAdapter.addData(bean.getRedPaperRecords());
    }
}
