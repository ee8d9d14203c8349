/*
 * Shows the red packets the signed-in user has sent in one year, as a refreshable list with a
 * total amount and a count. The year text view is the state that ties the parts together.
 * initEventAndData writes the current year there and starts an auto refresh. The refresh listener
 * parses that text into the year argument of mPresenter.getRpRecord, and the year picker writes
 * the chosen year back and refreshes again. showRpRecord replaces the rows and totals from a
 * record bean, and hidePro ends the refresh animation.
 */
package com.welberex.projectmanage.twentyversion.fragment;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.mine.DisTributeRedPacketContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.MineFm.DistributeRedPacketPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.SendRpAdapter;
import com.welberex.projectmanage.twentyversion.model.RpRecordBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DistributeRedPacketFragment extends BaseFragment<DistributeRedPacketPresenter> implements DisTributeRedPacketContract.distribute_redpacketIml{
    @BindView(R.id.ll_drawal_year)
    LinearLayout ll_drawal_year;
    @BindView(R.id.tv_drawal_year)
    TextView tv_drawal_year;
    @BindView(R.id.rv_team_redpacket)
    RecyclerView rv_team_redpacket;
    @BindView(R.id.sl_send)
    SmartRefreshLayout sl_send;
    @BindView(R.id.tv_raady_monney)
    TextView tv_raady_monney;
    @BindView(R.id.tv_send_num)
    TextView tv_send_num;
    private LinearLayoutManager manager;
    private SendRpAdapter drawalAdapter;
    private TimePickerView pvCustomLunar;
    /**
     * Read once in the constructor and never reassigned; its company id and user id go into every
     * record request.
     */
    private LoginSuccessBean loginSuccessBean;
    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }
    public DistributeRedPacketFragment() {
        // Runs when the fragment object is created, before any view exists, so the saved user info
        // is read at that moment.
        loginSuccessBean= BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    }

    @Override
    public void showErrorMsg(String msg) {

    }
    private void finishSl(){
        // unbind in the view binding sets sl_send to null, so a hidePro that arrives after the
        // views are gone skips these calls instead of throwing.
        if(null!=sl_send) {
            // Both states are ended because this one method finishes whichever of load-more or
            // refresh is running.
            sl_send.finishLoadMore();
            sl_send.finishRefresh();
        }
    }
    @Override
    public void showPro() {

    }
    @Override
    public void hidePro() {
        // Ending progress is also what stops the pull-to-refresh spinner started by autoRefresh.
        finishSl();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_distribute_redpacket;
    }

    @Override
    protected void initEventAndData() {
        // The refresh listener parses this text with Integer.valueOf, so only plain digits may be
        // written here; the empty-string concatenation turns the int year into its decimal text.
        tv_drawal_year.setText(""+DateTool.getCurrentYear());
        manager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        // Starts with no rows; showRpRecord fills it after each load.
        drawalAdapter=new SendRpAdapter(R.layout.item_red_packeter,null);
        rv_team_redpacket.setLayoutManager(manager);
        rv_team_redpacket.setAdapter(drawalAdapter);
        // Goes through the refresh listener rather than calling the presenter directly, so the
        // first load and later pulls share one path and the spinner shows.
        sl_send.autoRefresh();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void clicks() {
        sl_send.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The year is read from the screen at request time, so whatever was last written
                // to tv_drawal_year decides which year is loaded.
                mPresenter.getRpRecord(loginSuccessBean.getCompanyId(),2,loginSuccessBean.getId(),Integer.valueOf(tv_drawal_year.getText().toString()));
            }
        });
        ll_drawal_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on each tap, so it opens on the current date rather than
                // on the last chosen year.
                initLunarPicker();
                pvCustomLunar.show();
            }
        });
    }
    private void initLunarPicker() {
        //农历时间选择器(自定义布局)
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        // setType with only the first flag true gives a picker with a single year column.
        pvCustomLunar = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy" );
                SimpleDateFormat sdf1 = new SimpleDateFormat("MM" );
                SimpleDateFormat sdf2 = new SimpleDateFormat("dd" );
                final String dateStart=sdf.format(date)+"-"+sdf1.format(date)+"-"+sdf2.format(date)+" "+"00:00:00";
                List<String> dateBeenList=new ArrayList<>();
                dateBeenList.add(sdf2.format(date)+" / "+sdf1.format(date)+" / "+sdf.format(date));
                // Only the year reaches the screen. autoRefresh has to come after this write
                // because the refresh listener reads the year back from tv_drawal_year.
                tv_drawal_year.setText(""+sdf.format(date));
                sl_send.autoRefresh();
            }
        })
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    // Replaces the picker's own buttons. The finish text calls returnData, which
                    // hands the current selection to onTimeSelect above, then closes the picker.
                    // The cancel icon closes it with no selection and so no reload.
                    @Override
                    public void customLayout(final View v) {
                        TextView tvFinish= (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel= (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        final CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setVisibility(View.GONE);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                // Trace: checked gives the first picker column weight 0.8 and the
                                // rest 1.0; unchecked gives the first 1.0 and the rest 1.1.
                                float lunar_gap=isChecked?0.8f:1.0f;
                                float solar_gap=!isChecked?1.1f:1.0f;
                                setTimePickerChildWeight(v,lunar_gap, solar_gap);
                            }
                        });
                    }

                    /**
                     * 处理timePicker子控件的weight属性
                     */
                    private void setTimePickerChildWeight(View view, float weightForLunar, float weightForSolar) {
                        // Child 0 gets the first weight and every later child gets the second. The
                        // casts require LinearLayout.LayoutParams, and setLayoutParams is called
                        // again so the changed weight takes effect in layout.
                        ViewGroup timepicker = (ViewGroup) view.findViewById(R.id.timepicker);
                        View solarView = timepicker.getChildAt(0);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) solarView.getLayoutParams();
                        lp.weight = weightForLunar;
                        solarView.setLayoutParams(lp);
                        for(int i = 1;i< timepicker.getChildCount();i++){
                            View lunarView = timepicker.getChildAt(i);
                            lp = (LinearLayout.LayoutParams)lunarView.getLayoutParams();
                            lp.weight = weightForSolar;
                            lunarView.setLayoutParams(lp);
                        }
                    }
                   }).setType(new boolean[]{true, false, false, false, false, false}).isCenterLabel(false).build();
    }

    @Override
    public void showRpRecord(RpRecordBean redPacketRecord) {
        // Clearing before addData makes each response replace the rows instead of appending to the
        // previous year's.
        drawalAdapter.getData().clear();
        drawalAdapter.addData(redPacketRecord.getRedPaperRecords());
        // The empty view is attached only when the new record list is empty.
        if(drawalAdapter.getData().size()==0)
            drawalAdapter.setEmptyView(R.layout.view_empty_common,(ViewGroup) rv_team_redpacket.getParent());
        // The total goes through its text so Long.valueOf can turn it into a long for
        // RxDataTool.getPenny; a text that is not a whole number makes Long.valueOf throw
        // NumberFormatException.
        tv_raady_monney.setText(RxDataTool.getPenny(Long.valueOf(""+redPacketRecord.getTotalMoney()))+"元");
        // The count is shown as is, followed by the 个 suffix.
        tv_send_num.setText(redPacketRecord.getTotalNum()+"个");
    }
}
