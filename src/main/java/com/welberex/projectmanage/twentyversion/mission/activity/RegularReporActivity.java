/*
 * Lets the user pick a report schedule and hands it back to the calling screen as an activity
 * result. There are three modes, held in TYPE: 1 means remind on the report day only, 2 means
 * weekly on checked weekdays, 3 means monthly on checked days of the month, optionally with the
 * last day. initEventAndData builds a seven-row weekday list and a 31-cell month grid, then
 * restores an earlier choice from intent extras. The checkbox, click and adapter listeners set in
 * clicks(), plus the getSlectDays callback, keep TYPE, WeekName, MonthName and tv_select_days in
 * step. Both the back arrow and the system back key end in getBack, which packs the chosen mode
 * into result code 502 and finishes.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kyleduo.switchbutton.SwitchButton;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.RegularReportContact;
import com.welberex.projectmanage.presenter.EventFm.RegularReportPresenter;
import com.welberex.projectmanage.tool.DoubleClickHelper;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.MonthAdapter;
import com.welberex.projectmanage.twentyversion.adapter.RegularWeekAdapter;
import com.welberex.projectmanage.twentyversion.callback.MonthInterfaceUtils;
import com.welberex.projectmanage.twentyversion.interfaces.MonthInterface;
import com.welberex.projectmanage.twentyversion.model.MonthBean;
import com.welberex.projectmanage.twentyversion.tools.Weekly;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RegularReporActivity extends BaseActivity<RegularReportPresenter> implements RegularReportContact.regulareportIml, MonthInterface {
  
  
  @BindView(R.id.rv_week)
  RecyclerView rv_week;
  @BindView(R.id.cb_single_check)
  CheckBox cb_single_check;
  @BindView(R.id.tv_titles)
  TextView tv_titlers;
  @BindView(R.id.cb_lastday)
  CheckBox cb_lastday;
  @BindView(R.id.rl_lastday)
  RelativeLayout rl_lastday;
  @BindView(R.id.rv_month)
  RecyclerView rv_month;
  @BindView(R.id.rl_weekend)
  RelativeLayout rl_weekend;
  @BindView(R.id.ios)
  SwitchButton isHiliday;
  @BindView(R.id.ios_week)
  SwitchButton isWeek;
  @BindView(R.id.tv_select_days)
  TextView tv_select_days;
  @BindView(R.id.btn_week)
  Button btn_week;
  @BindView(R.id.btn_month)
  Button btn_month;
  @BindView(R.id.tv_report_time)
  TextView tv_report_time;
  @BindView(R.id.iv_back)
  ImageView iv_back;
  
  private LinearLayoutManager manager;
  private GridLayoutManager gridLayoutManager;
  private RegularWeekAdapter regularWeekAdapter;
  private MonthAdapter monthAdapter;
  private TimePickerView reportPvTime;
  /**
   * Summary text shown for weekly mode; "无" stands for no weekday chosen.
   */
  private String WeekName = "无";
  /**
   * Summary text for monthly mode; the back handlers treat the exact value "无" as no monthly
   * choice when falling back to TYPE 1.
   */
  private String MonthName = "无";
  private Boolean isLastDays = false;
  private Boolean isMyHoliday = false;
  /**
   * Latest day list passed to getSlectDays; the last-day listener uses its size to choose between
   * appending the suffix and showing "最后一日" alone.
   */
  private ArrayList<String> listDays = new ArrayList<>();
  private ArrayList<Integer> myweekNums = new ArrayList<>();
  private String reportime;
  /**
   * Current mode (1, 2 or 3), as listed in getBack's comment; the code only ever assigns these
   * three values, so getBack always takes one of its branches.
   */
  private int TYPE = 1;
  private Boolean ignoreWeekend = false;
  private Calendar reportDate;
  private ArrayList<Integer> selectMonths = new ArrayList<>();
  
  
  @Override
  protected void initInject() {
    getActivityConponent().inject(this);
  }
  
  @Override
  public void initEventAndData() {
   
    iv_back.setImageResource(R.mipmap.back);
    TextView tv_isdemo = findViewById(R.id.tv_isdemo);
    // The demo label stays hidden both when no flag is stored (null) and when it is false.
    Boolean is_demo = SaveUtils.getis_Demo();
    if (is_demo == null) {
      tv_isdemo.setVisibility(View.GONE);
    } else {
      if (is_demo) {
        tv_isdemo.setVisibility(View.VISIBLE);
      } else {
        tv_isdemo.setVisibility(View.GONE);
      }
    }
    //注册接口
    MonthInterfaceUtils.setMonthInterface(this);
    //创建GrideLayoutManager对象
    gridLayoutManager = new GridLayoutManager(this, 7);
    // A 7-column grid shows the 31 day cells as a calendar-like block of five rows, the last
    // holding three cells.
    monthAdapter = new MonthAdapter(R.layout.item_month,null);
    rv_month.setLayoutManager(gridLayoutManager);
    rv_month.setAdapter(monthAdapter);
    //绑定数据
    monthAdapter.addData(getMonthData());
    tv_titlers.setText("定期汇报");
    manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    rv_week.setLayoutManager(manager);
    // Rows come from getData in order, so checkbox index i is weekday number i + 1 both when
    // restoring and in getBack.
    regularWeekAdapter = new RegularWeekAdapter(R.layout.item_regular_week, getData());
    rv_week.setAdapter(regularWeekAdapter);
    for (int i = 0; i < myweekNums.size(); i++) {
      Log.e("ccccccccc", String.valueOf(myweekNums.get(i)) + "");
    }
    
    // These extras only seed the UI; getBack re-reads the live switch and checkbox states rather
    // than these fields.
    isLastDays = getIntent().getBooleanExtra("isLastDay", false);
    isMyHoliday = getIntent().getBooleanExtra("isHoliday", false);
    ignoreWeekend = getIntent().getBooleanExtra("ignoreWeekend", false);
    if (ignoreWeekend) {
      isWeek.setChecked(true);
    }
    if (isMyHoliday) {
      isHiliday.setChecked(true);
    }
    //汇报时间
    reportime = getIntent().getStringExtra("reportime");
    if (!TextUtils.isEmpty(reportime)) {
      tv_report_time.setText(reportime);
    }
    // Day numbers arrive 1-based; the month block below runs when any day is present or the
    // last-day flag is set.
    selectMonths = getIntent().getIntegerArrayListExtra("selectMonths");
    
    // Converts each day to a 0-based grid index, keeping at most the first 31 entries: days [1,
    // 15] become indices [0, 14], matching getMonthData where index i is titled i + 1.
    if (selectMonths.size() > 0 || isLastDays) {
      List<Integer> list = new ArrayList<>();
      for (int i = 0; i < selectMonths.size(); i++) {
        if ( i < 31) {
          list.add(selectMonths.get(i)-1);
        }
      }

      selectMonths = (ArrayList<Integer>) list;

      btn_month.setTextColor(getResources().getColor(R.color.white));
      btn_week.setTextColor(getResources().getColor(R.color.bt_color));
      rv_week.setVisibility(View.GONE);
      rv_month.setVisibility(View.VISIBLE);
      rv_month.setVisibility(View.VISIBLE);
      rl_lastday.setVisibility(View.VISIBLE);
      rl_weekend.setVisibility(View.VISIBLE);
      //底色设置
      btn_week.setBackground(getResources().getDrawable(R.drawable.everyweekwhite));
      btn_month.setBackground(getResources().getDrawable(R.drawable.everymonthblue));
      // Delayed by 400 ms instead of running at once, because the checkbox list is read from the
      // adapter and indexed directly, so it must already hold entries at the restored indices. It
      // checks each box, calls clickChange for the same indices, forces monthly mode, and ticks
      // last day so that its listener appends the suffix.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          List<CheckBox> checkBoxList = monthAdapter.getCheckBoxList();
          for (int i = 0; i < selectMonths.size(); i++) {
            if ( selectMonths.get(i) <31){
              checkBoxList.get(selectMonths.get(i)).setChecked(true);
            }
          }
          for (int i = 0; i < selectMonths.size(); i++) {
            if (selectMonths.get(i) < 31){
              monthAdapter.clickChange(selectMonths.get(i));
            }
          }
          TYPE = 3;
          if (isLastDays) {
            cb_lastday.setChecked(true);
          }
        }
      },400);
      
    }
    // Weekday numbers are 1-based, matching the weekNums list that getBack returns.
    myweekNums = getIntent().getIntegerArrayListExtra("myWeekNums");
    if (myweekNums.size() > 0) {
      try {
        // Restores checked weekdays after 300 ms: [1, 3] checks rows 0 and 2. If month data was
        // also restored, the month runnable fires later, at 400 ms, so its TYPE = 3 is the one
        // that stays.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            //选中的是周
            List<CheckBox> checkBoxList = regularWeekAdapter.getCheckBoxList();
            Log.e("ccccccccc", checkBoxList.size() + "???");
            //选中的周
            for (int i = 0; i < myweekNums.size(); i++) {
              checkBoxList.get(myweekNums.get(i) - 1).setChecked(true);

            }
            TYPE = 2;
            cb_single_check.setChecked(false);
          }
        },300);
      } catch (Exception e) {
        e.printStackTrace();
      }
      // Runs at 600 ms, after the 300 ms restore, so it reads the restored checked states. It
      // joins their labels with "、" and cuts the trailing separator; if nothing is checked it
      // shows "无".
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          List<CheckBox> checkBoxList = regularWeekAdapter.getCheckBoxList();
          StringBuffer weekbuffer = new StringBuffer();
          for (int i = 0; i < checkBoxList.size(); i++) {
            if (checkBoxList.get(i).isChecked()) {
              String s = checkBoxList.get(i).getText() + "、";
              weekbuffer.append(s);
            }
          }

          WeekName = weekbuffer.toString();
          if (!TextUtils.isEmpty(WeekName)) {
            WeekName = WeekName.substring(0, WeekName.length() - 1);
          } else {
            WeekName = "无";
          }
          tv_select_days.setText(WeekName);
        }
      },600);
    
    }
    
    
  }
  
  /**
   * Builds a fresh picker on each tap of the time text, so a selection only updates tv_report_time
   * and is never kept in the picker.
   */
  private void initReportTime() {
    //时间选择器
    reportPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {//选中事件回调
        // Hour and minute are formatted separately and joined, so 9:05 shows as "09:05", the same
        // form as the "18:00" default.
        SimpleDateFormat formatHour = new SimpleDateFormat("HH");
        SimpleDateFormat formatmin = new SimpleDateFormat("mm");
        Log.i("pvTime", "onTimeSelect");
        tv_report_time.setText(formatHour.format(date) + ":" + formatmin.format(date));
      }
    }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
      @Override
      public void onTimeSelectChanged(Date date) {
        Log.i("pvTime", "onTimeSelectChanged");
      }
    }).setType(new boolean[]{false, false, false, true, true, false}).isDialog(true).build();
    
    // Pins the dialog content full-width at the bottom; the null checks skip this if the picker
    // produced no dialog or window.
    Dialog mDialog = reportPvTime.getDialog();
    if (mDialog != null) {
      
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT,
          Gravity.BOTTOM);
      
      params.leftMargin = 0;
      params.rightMargin = 0;
      reportPvTime.getDialogContainerLayout().setLayoutParams(params);
      
      Window dialogWindow = mDialog.getWindow();
      if (dialogWindow != null) {
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
        dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
      }
    }
    
  }
  
  //注销单选
  private void setSingleFalse() {
    cb_single_check.setChecked(false);
  }
  
  //取消所有的周
  private void setWeekFalse() {
    regularWeekAdapter.setUnChecked();
    
  }
  
  //取消所有选中的日
  private void setMonthFalse() {
    monthAdapter.setMonthUnChecked();
  }
  
  @Override
  public void clicks() {
    //单选按钮
    cb_single_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          tv_report_time.setText("18:00");
          
        }
      }
    });
    
    //周
    regularWeekAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.cb_regular:
            //注销最后一天
            TYPE = 2;
            cb_lastday.setChecked(false);
            setMonthFalse();
            setSingleFalse();
            ArrayList<String> strings = new ArrayList<>();
            List<CheckBox> checkBoxList = regularWeekAdapter.getCheckBoxList();
            StringBuffer weekbuffer = new StringBuffer();
            for (int i = 0; i < checkBoxList.size(); i++) {
              if (checkBoxList.get(i).isChecked()) {
                String s = checkBoxList.get(i).getText().toString() + "、";
                weekbuffer.append(s);
              }
              
            }
            WeekName = weekbuffer.toString();
            if (!TextUtils.isEmpty(WeekName)) {
              WeekName = WeekName.substring(0, WeekName.length() - 1);
            } else {
              WeekName = "无";
            }
            tv_select_days.setText(WeekName);
            MonthName = "无";
            
            break;
          default:
            break;
        }
      }
    });
    //单选点击事件
    cb_single_check.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (cb_single_check.isChecked()) {
          setMonthFalse();
          setWeekFalse();
          tv_select_days.setText("无");
          TYPE = 1;
        }
        
      }
    });
    //最后一天选择事件
    cb_lastday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          TYPE = 3;
          if (listDays.size() > 0) {
            String s = tv_select_days.getText().toString().trim() + lastday;
            tv_select_days.setText(s);
            
          } else {
            tv_select_days.setText("最后一日");
          }
          MonthName = tv_select_days.getText().toString();
          
        } else {
          if (listDays.size() > 0) {
            String daystring = tv_select_days.getText().toString().replace(lastday, "").trim();
            tv_select_days.setText(daystring);
            MonthName = daystring;
            
          } else {
            tv_select_days.setText("无");
            MonthName = "无";
            
          }
          
          
        }
      }
    });
    
    //每周
    btn_week.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rv_week.setVisibility(View.VISIBLE);
        rv_month.setVisibility(View.GONE);
        rl_lastday.setVisibility(View.GONE);
        rl_weekend.setVisibility(View.GONE);
        btn_week.setBackground(getResources().getDrawable(R.drawable.everyweek));
        btn_month.setBackground(getResources().getDrawable(R.drawable.everymonth));
        btn_week.setTextColor(getResources().getColor(R.color.white));
        btn_month.setTextColor(getResources().getColor(R.color.bt_color));
        tv_select_days.setText(WeekName);
      }
    });
    //每月
    btn_month.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btn_month.setTextColor(getResources().getColor(R.color.white));
        btn_week.setTextColor(getResources().getColor(R.color.bt_color));
        rv_week.setVisibility(View.GONE);
        rv_month.setVisibility(View.VISIBLE);
        rv_month.setVisibility(View.VISIBLE);
        rl_lastday.setVisibility(View.VISIBLE);
        rl_weekend.setVisibility(View.VISIBLE);
        //按钮底色设置
        btn_week.setBackground(getResources().getDrawable(R.drawable.everyweekwhite));
        btn_month.setBackground(getResources().getDrawable(R.drawable.everymonthblue));
        tv_select_days.setText(MonthName);
      }
      
    });
    //汇报时间点击事件
    tv_report_time.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        
        initReportTime();
        reportPvTime.show();
        
      }
    });
    //返回
    
    DoubleClickHelper.click(iv_back, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //选中的是周
        List<CheckBox> checkBoxList = regularWeekAdapter.getCheckBoxList();
        StringBuffer stringBuffer = new StringBuffer();
        try {
          for (int i = 0; i < checkBoxList.size(); i++) {
            if (checkBoxList.get(i).isChecked()) {
              stringBuffer.append((i + 1) + ",");
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        Log.e("选择的周数", stringBuffer.toString() + "??");
        if (TextUtils.isEmpty(stringBuffer.toString())) {
          if (MonthName.equals("无")) {
            TYPE = 1;
          }
          
        }
        getBack();
      }
    });
    
    
  }
  
  //返回
  private void getBack() {
    /*设置回显数据类型
     类型  1：只在汇报当天提醒我填写汇报内容
          2: 定期汇报，按周汇报
          3：定期汇报，按月汇报
     * */
    switch (TYPE) {
      case 1:
        Log.e("我要的type", "111111111111111");
        Intent intent = new Intent();
        intent.putExtra("type", TYPE);
        intent.putExtra("reportCycle", 0);
        intent.putExtra("isHoliday", isHiliday.isChecked());
        intent.putExtra("reportTime", tv_report_time.getText().toString().trim());
        setResult(502, intent);
        finish();
        break;
      // Weekly result: weekNum holds 1-based row numbers joined by commas, weekNmae holds the
      // labels, and weekNums the same numbers as a list. With rows 0 and 2 checked this gives
      // "1,3". The trailing comma is cut with substring.
      case 2:
        Log.e("我要的type", "22222222222222222222");
        Intent intent1 = new Intent();
        intent1.putExtra("type", TYPE);
        intent1.putExtra("reportCycle", 7);
        intent1.putExtra("isHoliday", isHiliday.isChecked());
        intent1.putExtra("reportTime", tv_report_time.getText().toString().trim());
        List<CheckBox> checkBoxList123 = regularWeekAdapter.getCheckBoxList();
        StringBuffer stringBuffer56 = new StringBuffer();
        StringBuffer stringBuffer123 = new StringBuffer();
        ArrayList<Integer> weeknumss = new ArrayList<>();
        for (int i = 0; i < checkBoxList123.size(); i++) {
          if (checkBoxList123.get(i).isChecked()) {
            weeknumss.add(i + 1);
            stringBuffer56.append((i + 1) + ",");
            stringBuffer123.append(checkBoxList123.get(i).getText().toString().trim() + ",");
          }
        }
        intent1.putExtra("weekNum", stringBuffer56.toString().trim().substring(0, stringBuffer56.toString().trim().length() - 1));
        intent1.putExtra("weekNmae", stringBuffer123.toString().trim().substring(0, stringBuffer123.toString().trim().length() - 1));
        //回显 选周
        intent1.putExtra("weekNums", weeknumss);
        setResult(502, intent1);
        Log.e("选周", stringBuffer123.toString() + "?" + stringBuffer123.toString().trim().substring(0, stringBuffer123.toString().trim().length() - 1));
        Log.e("周数", stringBuffer56.toString().trim().substring(0, stringBuffer56.toString().trim().length() - 1) + "...");
        
        finish();
        break;
      // Monthly result: selectDays carries the summary text as shown, so the caller gets the
      // last-day suffix in the string as well as in isLastday.
      case 3:
        Log.e("我要的type", "3333333333333333");
        Intent intent2 = new Intent();
        intent2.putExtra("type", TYPE);
        intent2.putExtra("reportCycle", 30);
        intent2.putExtra("isHoliday", isHiliday.isChecked());
        //周末是否汇报
        intent2.putExtra("isWeek", isWeek.isChecked());
        //是否汇报最后一天
        intent2.putExtra("isLastday", cb_lastday.isChecked());
        intent2.putExtra("reportTime", tv_report_time.getText().toString().trim());
        //回显的天数
        intent2.putExtra("selectDays", tv_select_days.getText().toString().trim());
        //回显的	number[]
        List<CheckBox> checkBoxList1 = monthAdapter.getCheckBoxList();
        ArrayList<Integer> monthnums = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer();
        // Grid index i maps back to day i + 1, so checked cells 0 and 14 give monthNums [1, 15]
        // and monthNum "1,15".
        for (int i = 0; i < checkBoxList1.size(); i++) {
          if (checkBoxList1.get(i).isChecked()) {
            stringBuffer.append((i + 1) + ",");
            monthnums.add(i + 1);
          }
        }
        if (cb_lastday.isChecked()) {
          isLastDays = true;
        } else {
          isLastDays = false;
        }
        String s = stringBuffer.toString();
        if (isLastDays) {
          if (s.contains("30")) {
            
            
          }
          
        }
        Log.e("将要返回的数逾", stringBuffer.toString().trim() + "--" + monthnums.toString());
        // monthNums is added first; if the substring on an empty buffer throws, only monthNum is
        // left out and the result is still set below.
        try {
          //选中的日整合
          intent2.putExtra("monthNums", monthnums);
          //将要回显的
          intent2.putExtra("monthNum", stringBuffer.toString().trim().substring(0, stringBuffer.toString().trim().length() - 1));
        } catch (Exception e) {
          e.printStackTrace();
        }
        setResult(502, intent2);
        
        finish();
        break;
      default:
        break;
    }
    
  }
  
  
  @Override
  protected boolean isImmersionBarEnabled() {
    return true;
  }
  
  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).
        init();
    
    
  }
  
  @Override
  public int layoutId() {
    
    return R.layout.activity_regular_repoet;
  }
  
  @Override
  public void showErrorMsg(String msg) {
    
  }
  
  @Override
  public void showPro() {
    
  }
  
  @Override
  public void hidePro() {
    
  }
  
  
  //返回周列表
  private List<String> getData() {
    List<String> list = new ArrayList<>();
    for (int i = 0; i < 7; i++) {
      list.add("周" + Weekly.getWeekly(i));
      
    }
    return list;
  }
  
  //返回31天的数据
  private List<MonthBean> getMonthData(){
    List<MonthBean> list = new ArrayList<>();
    for (int i = 0; i < 31; i++) {
      MonthBean monthBean = new MonthBean();
      monthBean.setTitle((i + 1) + "");
      monthBean.setCheck(false);
      list.add(monthBean);
    }
    return list;
  }
  
  //选中的周
  private void getSelectWeek() {
    List<CheckBox> checkBoxList = regularWeekAdapter.getCheckBoxList();
    for (CheckBox checkBox : checkBoxList) {
      if (checkBox.isChecked()) {
        //获取选中的周的名字
        String name = checkBox.getText().toString();
        Toast.makeText(RegularReporActivity.this, name, Toast.LENGTH_SHORT).show();
        
      }
    }
    
  }
  
  @Override
  public void onBackPressed() {
    List<CheckBox> checkBoxList = regularWeekAdapter.getCheckBoxList();
    StringBuffer stringBuffer = new StringBuffer();
    try {
      for (int i = 0; i < checkBoxList.size(); i++) {
        if (checkBoxList.get(i).isChecked()) {
          stringBuffer.append((i + 1) + ",");
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    Log.e("选择的周数", stringBuffer.toString() + "??");
    if (TextUtils.isEmpty(stringBuffer.toString())) {
      if (MonthName.equals("无")) {
        TYPE = 1;
      }
      
    }
    getBack();
  }
  
  //选中的每月回调
  
  @Override
  public void getSlectDays(ArrayList<String> list) {
    listDays = list;
    Boolean d = cb_lastday.isChecked();
    if (list.size() == 0 && d == false) {
      tv_select_days.setText("无");
      MonthName = "无";
      return;
    } else if (list.size() > 0 && d) {
      StringBuffer stringBuffer = new StringBuffer("每月的");
      for (int i = 0; i < list.size(); i++) {
        if (i < list.size() - 1) {
          stringBuffer.append(list.get(i) + "日、");
        } else {
          stringBuffer.append(list.get(i) + "日");
          
          
        }
        
      }
      tv_select_days.setText(stringBuffer.toString() + lastday);
      
      
    } else if (list.size() > 0 && d == false) {
      StringBuffer stringBuffer = new StringBuffer("每月的");
      for (int i = 0; i < list.size(); i++) {
        if (i < list.size() - 1) {
          stringBuffer.append(list.get(i) + "日、");
        } else {
          stringBuffer.append(list.get(i) + "日");
          
          
        }
        
      }
      tv_select_days.setText(stringBuffer.toString());
      
    } else if (list.size() == 0 && d) {
      tv_select_days.setText("最后一日");
    }
    
    setSingleFalse();
    setWeekFalse();
    TYPE = 3;
    WeekName = "无";
    MonthName = tv_select_days.getText().toString();
  }
  
  /**
   * Suffix that the last-day listener appends and strips by exact match; getSlectDays appends it
   * too, so all three places must use this same string.
   */
  private String lastday = "和最后一日";
}
