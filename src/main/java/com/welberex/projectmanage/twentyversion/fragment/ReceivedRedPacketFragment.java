/*
 * Shows the signed-in user's received red packets for a chosen year, with totals, and lets the
 * user withdraw money to a WeChat account. initEventAndData sets up the list and starts a refresh.
 * Each refresh asks the presenter for records of the year shown in tv_drawal_year, and
 * showRpRecord fills the list and totals. The year picker rewrites that label and refreshes again.
 * The withdraw button opens a dialog that takes an amount in cents and needs a WeChat name; the
 * name comes either from SaveUtils or from getWeChatUserInfo after authorization. showCash reports
 * the result and refreshes the totals on success.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.Constants;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.mine.ReceivedRedPacketContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.WXRequestBean;
import com.welberex.projectmanage.presenter.MineFm.ReceivedRedPacketPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.WithDrawalAdapter;
import com.welberex.projectmanage.twentyversion.callback.WXImlUtils;
import com.welberex.projectmanage.twentyversion.interfaces.WXLogingIml;
import com.welberex.projectmanage.twentyversion.model.RpRecordBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;
import com.welberex.projectmanage.widget.nicedialog.BaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.NiceDialog;
import com.welberex.projectmanage.widget.nicedialog.ViewConvertListener;
import com.welberex.projectmanage.widget.nicedialog.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReceivedRedPacketFragment extends BaseFragment<ReceivedRedPacketPresenter> implements ReceivedRedPacketContract.receivedredpacketIml, WXLogingIml {

    @BindView(R.id.rv_redpacketer)
    RecyclerView rv_redpacketer;
    @BindView(R.id.ll_drawal_year)
    LinearLayout ll_drawal_year;
    @BindView(R.id.tv_drawal_year)
    TextView tv_drawal_year;
    @BindView(R.id.sl_recive)
    SmartRefreshLayout sl_recive;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_receive_rpnum)
    TextView tv_receive_rpnum;
    @BindView(R.id.tv_get_my_cash)
    TextView tv_get_my_cash;
    @BindView(R.id.tv_surplus)
    TextView tv_surplus;
    private LinearLayoutManager manager;
    private WithDrawalAdapter drawalAdapter;
    /**
     * Read from SaveUtils once, when the fragment object is built; its company id and user id are
     * sent with every record and withdrawal request.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private TimePickerView pvCustomLunar;
    /**
     * The most recently shown withdraw dialog, kept so that showCash can dismiss it when the
     * server answers.
     */
    private BaseNiceDialog mDialog;
    /**
     * Points at the login label of the open withdraw dialog so that getWeChatUserInfo can write
     * the authorized name into it; it stays null until a dialog has been shown.
     */
    private TextView tv_name;
    private IWXAPI iwxapi;

    @Override
    protected int layoutId() {
        return R.layout.fragment_received_redpacket;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected void initEventAndData() {
        // Registers this fragment as the WXLogingIml with WXImlUtils; getWeChatUserInfo is that
        // interface's method and fills in the dialog's name.
        WXImlUtils.setMonthInterface(this);
        iwxapi = WXAPIFactory.createWXAPI(getActivity(), Constants.APP_ID, true);
        iwxapi.registerApp(Constants.APP_ID);
        // The label starts at the current year, and the refresh listener parses it as an integer,
        // so it must only ever hold digits.
        tv_drawal_year.setText(DateTool.getCurrentYear() + "");
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        drawalAdapter = new WithDrawalAdapter(R.layout.item_red_packeter, null);
        rv_redpacketer.setLayoutManager(manager);
        rv_redpacketer.setAdapter(drawalAdapter);
        // Only pull-to-refresh is used; the load-more listener below is empty, so each request
        // fetches the whole year at once.
        sl_recive.setEnableLoadMore(false);
        // autoRefresh fires the OnRefreshListener set in clicks, which issues the first
        // getRpRecord.
        sl_recive.autoRefresh();
    }

    @Override
    protected void clicks() {
        tv_get_my_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_receive holds text such as "12.34元" written by showRpRecord; dropping its
                // last character leaves "12.34", which becomes 1234 cents after scaling and
                // rounding. That value is the withdrawal ceiling used by the dialog's "all"
                // button.
                int currentMoney = (int) Math.round(Double.valueOf(tv_receive.getText().toString().trim().substring(0, tv_receive.length() - 1)) * 100);

                getCash(currentMoney, 0);
            }
        });
        sl_recive.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Requests page 1 of the records for the year in the label; the reply arrives in
                // showRpRecord, and hidePro stops the refresh animation.
                mPresenter.getRpRecord(loginSuccessBean.getCompanyId(), 1, loginSuccessBean.getId(), Integer.valueOf(tv_drawal_year.getText().toString()));

            }
        });
        sl_recive.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
        ll_drawal_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is rebuilt on every tap, so its selection always starts from the
                // current date.
                initLunarPicker();
                pvCustomLunar.show();

            }
        });
    }

    /**
     * 选择时间
     */
    private void initLunarPicker() {
        Calendar startDate = Calendar.getInstance();
        Calendar.getInstance().set(2014, 1, 23);
        Calendar.getInstance().set(2069, 2, 28);

        // When a year is confirmed, only the four-digit year is written back to the label, and
        // autoRefresh reloads the records for that year.
        pvCustomLunar = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat MonthDateFormat = new SimpleDateFormat("MM");
                SimpleDateFormat DayDateFormat = new SimpleDateFormat("dd");
                String choose_date = simpleDateFormat.format(date) + "-" + MonthDateFormat.format(date) + "-" + DayDateFormat.format(date) + " " + "00:00:00";
                List<String> dateList = new ArrayList<>();
                String currentDate = DayDateFormat.format(date) + " / " + MonthDateFormat.format(date) + " / " + simpleDateFormat.format(date);
                dateList.add(currentDate);
                tv_drawal_year.setText(simpleDateFormat.format(date)+"");
                sl_recive.autoRefresh();
            }
        })
                .setDate(startDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the wheel's current date to onTimeSelect;
                                // dismiss then closes the picker.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });

                        final CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        // The lunar toggle is hidden, so the weight change in its listener is only
                        // reached if the box is made visible again.
                        cb_lunar.setVisibility(View.GONE);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, isChecked ? 1f : 1.1f);
                            }
                        });

                    }

                    // The first column, the year, gets weight and every later column gets weight2;
                    // a checked box gives 0.8 to the year and 1 to each of the others.
                    private void setTimePickerChildWeight(View v, float weight, float weight2) {
                        ViewGroup contentContainer = (ViewGroup) v.findViewById(R.id.timepicker);
                        View year = contentContainer.getChildAt(0);
                        LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) year.getLayoutParams();
                        yearParams.weight = weight;
                        year.setLayoutParams(yearParams);
                        for (int i = 1; i < contentContainer.getChildCount(); i++) {
                            View childAt = contentContainer.getChildAt(i);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            layoutParams.weight = weight2;
                            childAt.setLayoutParams(layoutParams);
                        }
                    }
                }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .isCenterLabel(false)
                .build();
    }


    @Override
    public void showRpRecord(RpRecordBean bean) {
        // Old rows are cleared before the new ones are added, so repeated refreshes replace the
        // list instead of growing it.
        drawalAdapter.getData().clear();
        drawalAdapter.addData(bean.getRedPaperRecords());
        if (drawalAdapter.getData().size() == 0) {
            // The empty layout is attached to the RecyclerView's parent when a year has no
            // records.
            drawalAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_redpacketer.getParent());
        }
        // Totals arrive as whole numbers that are passed through RxDataTool.getPenny and given a
        // single trailing "元". The withdraw button strips exactly one character, so this suffix
        // must stay one character long.
        tv_receive.setText(RxDataTool.getPenny(Long.valueOf(bean.getTotalMoney() + "")) + "元");
        tv_receive_rpnum.setText(bean.getTotalNum() + "个");
        tv_surplus.setText("剩余：" + RxDataTool.getPenny(Long.valueOf(bean.getSurplusMoney() + "")) + "元");


    }

    @Override
    public void showCash(BaseBean bean) {
// The dialog may already have been closed by the withdraw button; the null check only covers the
// case where no dialog was ever shown.
if (mDialog!=null){
    mDialog.dismiss();
}
        // Status 200 is treated as success and triggers a refresh so that the received and
        // remaining totals update. Any other code shows the server's message instead.
        if (bean.getStatusCode() == 200) {
            ToastTool. showImgToast(getActivity(),"提现成功",R.mipmap.ic_succeed_login);
            sl_recive.autoRefresh();

        } else {


            ToastTool.showImgToast(getActivity(), bean.getStatusMsg(), R.mipmap.ic_fault_login);
        }


    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // The presenter ends each request here; this stops the refresh spinner whether or not the
        // request succeeded.
        finishSl();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    private void finishSl() {
        // The bound views are null once the bindings have been cleared, so a late reply must not
        // touch them.
        if (sl_recive != null) {
            sl_recive.finishLoadMore();
            sl_recive.finishRefresh();
        }
    }

    /**
     * MaxMoney is in cents. The only caller passes the received total and projectId 0.
     */
    private void getCash(final int MaxMoney, final int projectId) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_getcash)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        mDialog = dialog;
                        ImageView iv_close = holder.getView(R.id.iv_close);
                        final EditText et_monry = holder.getView(R.id.et_monry);
                        TextView tv_getcash = holder.getView(R.id.tv_getcash);
                        final TextView tv_login = holder.getView(R.id.tv_login);

                        // Stored in the field so that a WeChat authorization finished after this
                        // point can update this dialog's label.
                        tv_name = tv_login;
                        final WXRequestBean weChatUser = SaveUtils.getWeChatUser();
                        // If a WeChat user was saved earlier, the label already shows their name
                        // and the authorization check below passes without logging in again.
                        if (weChatUser != null) {
                            tv_name.setText(weChatUser.getData().getName());
                            tv_name.setTextColor(getResources().getColor(R.color.text666));


                        }
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView tv_getall = holder.getView(R.id.tv_getall);
                        tv_getall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Converts the ceiling back to yuan for the field; for example,
                                // 1234 cents becomes 12.34, which is then formatted to two
                                // decimals.
                                String s = RxDataTool.format2Decimals(MaxMoney / 100.0 + "");
                                et_monry.setText(s);

                            }
                        });

                        tv_login.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Asks the WeChat app for authorization with the snsapi_userinfo
                                // scope; the user info later arrives in getWeChatUserInfo.
                                SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "wechat_sdk_demo_test";
                                iwxapi.sendReq(req);


                            }

                        });

                        tv_getcash.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(et_monry.getText().toString())) {
                                    ToastTool.showImgToast(getActivity(), "请输入提现金额", R.mipmap.ic_fault_login);
                                    return;
                                }

                                // The text is scaled to cents and truncated only to reject amounts
                                // that come to zero, such as "0" or "0.00".
                                int am = (int) (Double.valueOf(RxDataTool.format2Decimals(et_monry.getText().toString().trim())) * 100);

                                if (am == 0) {
                                    ToastTool.showImgToast(getActivity(), "请输入正确的金额", R.mipmap.ic_fault_login);
                                    return;
                                }

                                // The label keeps this prompt text until a WeChat name replaces
                                // it, so this text match is what blocks a withdrawal without a
                                // linked account.
                                if (tv_login.getText().toString().trim().equals("授权登录")){
                                    ToastTool.showImgToast(getActivity(), "请授权登录微信号", R.mipmap.ic_fault_login);
                                    return;
                                }
                                // The amount actually sent is rounded rather than truncated, so
                                // that a value such as 0.29 yuan becomes 29 cents and not 28.
                                int amount = (int) Math.round(Double.valueOf(RxDataTool.format2Decimals(et_monry.getText().toString().trim())) * 100);
                                Log.e("提现金额", ((int) (Double.valueOf(RxDataTool.format2Decimals(et_monry.getText().toString().trim())) * 100) + ""));

                                mPresenter.getCash(amount, projectId, 1, loginSuccessBean.getId());

// The dialog closes right after the request is sent; showCash shows the outcome later.
dialog.dismiss();
                            }
                        });


                    }
                })
                .setShowBottom(true)
                .show(getFragmentManager());
    }

    @Override
    public void getWeChatUserInfo(WXRequestBean bean) {
        Log.e("穿过来了", new Gson().toJson(bean) + "--");
        // If no withdraw dialog has been opened yet, there is no label to update, and the WeChat
        // user is not saved.
        if (tv_name != null) {
            SaveUtils.SaveWeChatUser(bean);
            tv_name.setText(bean.getData().getName());
            tv_name.setTextColor(getResources().getColor(R.color.text666));
            Log.e("穿过来了", "111111");
        } else {
            Log.e("穿过来了", "2222");
        }
    }

}
