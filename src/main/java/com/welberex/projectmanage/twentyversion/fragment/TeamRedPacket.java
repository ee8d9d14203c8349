/*
 * Shows the signed-in user's project-team red packet list for one chosen year, ten rows per page,
 * with pull-to-refresh and load-more. Every load calls the presenter's getTeamRp with the page
 * number, the year parsed from tv_team_year and the company and user ids from the saved login.
 * Results come back through showTeamRp, showErrorMsg and hidePro. Picking a year in the year-only
 * picker rewrites tv_team_year and triggers a refresh, which resets paging to page one. Row
 * buttons open the detail or withdrawal-record screens, and a bottom dialog can collect an amount
 * and a WeChat login before calling getCash, whose reply arrives in showCash.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.welberex.projectmanage.base.contracts.mine.TeamRedPacketContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.WXRequestBean;
import com.welberex.projectmanage.presenter.main.TeamRedPacketPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.TeamRpAdapter;
import com.welberex.projectmanage.twentyversion.callback.TWXImlUtils;
import com.welberex.projectmanage.twentyversion.interfaces.WXLogingIml;
import com.welberex.projectmanage.twentyversion.mission.activity.TeamRedPacketDetailActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.WithDrawalsActivity;
import com.welberex.projectmanage.twentyversion.model.TeanmRedPacketListBean;
import com.welberex.projectmanage.twentyversion.tools.RxDataTool;
import com.welberex.projectmanage.twentyversion.tools.WithDrawalDialog;
import com.welberex.projectmanage.widget.nicedialog.BaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.TNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.ViewConvertListener;
import com.welberex.projectmanage.widget.nicedialog.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 项目组红包
 */
public class TeamRedPacket extends BaseFragment<TeamRedPacketPresenter> implements TeamRedPacketContract.teamredpacketIml, WXLogingIml {
    /**
     * These four views are assigned by TeamRedPacket_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.rv_team_rp)
    RecyclerView rv_team_rp;
    @BindView(R.id.ll_team_year)
    LinearLayout ll_team_year;
    @BindView(R.id.tv_team_year)
    TextView tv_team_year;
    @BindView(R.id.sl_team_rp)
    SmartRefreshLayout sl_team_rp;
    private LinearLayoutManager manager;
    private TeamRpAdapter teamRpAdapter;
    private TimePickerView pvCustomLunar;
    private TimePickerView startPvTime;
    /**
     * pageNum starts at 1 and is reset to 1 on every refresh; load-more increments it and sets
     * isLoadingMore, so that showErrorMsg can undo the increment if that page fails.
     */
    private int pageSize = 10;
    private int pageNum = 1;
    private boolean isLoadingMore;
    private WithDrawalDialog withDrawalDialog;
    /**
     * Read once when the fragment is created, from the saved user info; its company id and user id
     * are sent with every list and cash request.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());

    @Override
    protected void initInject() {
        getFragmentConponent().injectt(this);
    }

    @Override
    protected void initEventAndData() {
        // The WeChat API object is created and registered here so that the login button in the
        // cash dialog can send an auth request through it later.
        iwxapi = WXAPIFactory.createWXAPI(getActivity(), Constants.APP_ID, true);
        iwxapi.registerApp(Constants.APP_ID);
        // The fragment passes itself as the WXLogingIml whose getWeChatUserInfo updates the
        // dialog's login label.
        TWXImlUtils.setMonthInterface(this);
        // The year label starts at the current year and is the only source of the year sent with
        // each request, so it must always hold digits that Integer.valueOf can parse.
        tv_team_year.setText(DateTool.getCurrentYear() + "");
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no data; showTeamRp fills it.
        teamRpAdapter = new TeamRpAdapter(R.layout.item_team_redpacket, null);
        rv_team_rp.setLayoutManager(manager);
        rv_team_rp.setAdapter(teamRpAdapter);
        // Only starts the refresh; the actual page-one request is made by the OnRefreshListener
        // registered in clicks().
        sl_team_rp.autoRefresh();
    }

    @Override
    protected void clicks() {
        sl_team_rp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, and showTeamRp then clears the old rows
                // before adding the new ones.
                pageNum = 1;
                mPresenter.getTeamRp(loginSuccessBean.getCompanyId(), pageNum, pageSize, loginSuccessBean.getId(), Integer.valueOf(tv_team_year.getText().toString()));
            }
        });
        sl_team_rp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request. If the request fails,
                // showErrorMsg moves it back: a failed page 3 returns pageNum to 2, so the next
                // load-more asks for page 3 again.
                pageNum++;
                isLoadingMore = true;
                mPresenter.getTeamRp(loginSuccessBean.getCompanyId(), pageNum, pageSize, loginSuccessBean.getId(), Integer.valueOf(tv_team_year.getText().toString()));
            }
        });
        teamRpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

            }
        });
        teamRpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Opens the detail screen for the tapped row's project, passing the year
                    // currently shown in the label.
                    case R.id.tv_rp_num://项目组红包查看
                        Intent intent = new Intent();
                        intent.putExtra("projectId", teamRpAdapter.getData().get(position).getProjectId());
                        intent.putExtra("year", Integer.valueOf(tv_team_year.getText().toString().trim()));
                        intent.putExtra("name", teamRpAdapter.getData().get(position).getProjectName());
                        intent.setClass(getActivity(), TeamRedPacketDetailActivity.class);
                        startActivity(intent);
                        break;
                    // Opens the withdrawal-record screen with the same extras as the detail
                    // screen, plus the row's manager user id.
                    case R.id.tv_withdrawal_deatail://提现记录
                        Intent intent1 = new Intent();
                        intent1.setClass(getActivity(), WithDrawalsActivity.class);
                        intent1.putExtra("projectId", teamRpAdapter.getData().get(position).getProjectId());
                        intent1.putExtra("year", Integer.valueOf(tv_team_year.getText().toString().trim()));
                        intent1.putExtra("name", teamRpAdapter.getData().get(position).getProjectName());
                        intent1.putExtra("manager", teamRpAdapter.getData().get(position).getManagerUserId());
                        startActivity(intent1);
                        break;
                    // This button only shows a toast with Constant.RPMSG and sends no request.
                    case R.id.tv_get_cash://项目组红包提现
                        ToastTool.showImgToast(mContext, Constant.RPMSG, R.mipmap.ic_fault_login);
                        break;
                }
            }
        });
        ll_team_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is rebuilt on every tap, so it always opens on today's date rather
                // than the year last chosen.
                initLunarPicker();
                pvCustomLunar.show();
            }
        });
    }

    /**
     * 时间选择器带农历
     */
    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        pvCustomLunar = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                SimpleDateFormat format = new SimpleDateFormat("yyyy");
                SimpleDateFormat format2 = new SimpleDateFormat("MM");
                SimpleDateFormat format3 = new SimpleDateFormat("dd");
                String beginTime = format.format(date) + "-" + format2.format(date) + "-" + format3.format(date) + " 00:00:00";
                List<String> re = new ArrayList<>();
                re.add(format3.format(date) + " / " + format2.format(date) + " / " + format.format(date));
                // Only the year of the picked date is kept. The refresh that follows resets
                // pageNum to 1 and reloads the list for that year.
                tv_team_year.setText(format.format(date) + "");
                sl_team_rp.autoRefresh();
            }
        }).setDate(selectedDate).setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData delivers the current wheel selection to the onTimeSelect
                        // listener above, before the picker is dismissed.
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
                CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                // The lunar checkbox is hidden, so its listener below runs only if the box is
                // checked some other way.
                cb_lunar.setVisibility(View.GONE);
                cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                        // Checked gives the first wheel weight 0.8 and the others 1.0; unchecked
                        // gives the first wheel 1.0 and the others 1.1.
                        setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, !isChecked ? 1.1f : 1.0f);
                    }
                });

            }

            // Assumes every child of the timepicker view uses LinearLayout.LayoutParams; a child
            // with any other params type would fail the cast.
            private void setTimePickerChildWeight(View v, float month, float year) {
                final ViewGroup timepicker = (ViewGroup) v.findViewById(R.id.timepicker);
                View mMonthPickerView = timepicker.getChildAt(0);
                ViewGroup.LayoutParams mMonth_param = mMonthPickerView.getLayoutParams();
                LinearLayout.LayoutParams month_linearparam = (LinearLayout.LayoutParams) mMonth_param;
                month_linearparam.weight = month;
                mMonthPickerView.setLayoutParams(month_linearparam);
                for (int i = 1; i < timepicker.getChildCount(); i++) {
                    View pickerChildView = timepicker.getChildAt(i);
                    ViewGroup.LayoutParams layoutParams = pickerChildView.getLayoutParams();
                    LinearLayout.LayoutParams linearparam = (LinearLayout.LayoutParams) layoutParams;
                    linearparam.weight = year;
                    pickerChildView.setLayoutParams(linearparam);
                }
            }
        }).setType(new boolean[]{true, false, false, false, false, false}).
                isCenterLabel(false).build();
    }

    /**
     * Holds the cash dialog built in getCash, so that showCash can close it when the server
     * answers.
     */
    private BaseNiceDialog mDialog;

    @Override
    public void showTeamRp(TeanmRedPacketListBean teamRpBeans) {
        isLoadingMore = false;
        // Page 1 replaces the list and later pages append to it. The empty view is set only when
        // nothing is left after adding, so an empty later page keeps the earlier rows.
        if (pageNum == 1) {
            teamRpAdapter.getData().clear();
        }
        teamRpAdapter.addData(teamRpBeans.getList());
        if (teamRpAdapter.getData().size() == 0) {
            // The empty view is attached to the RecyclerView's parent.
            teamRpAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_team_rp.getParent());
        }
    }

    @Override
    public void showCash(BaseBean baseBean) {
        // mDialog is null until the cash dialog has been built once, so it is checked before
        // dismissing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // Only status code 200 counts as success and triggers a reload of the list; any other code
        // shows the server's message.
        if (baseBean.getStatusCode() == 200) {
            ToastTool.showImgToast(getActivity(), "提现成功", R.mipmap.ic_succeed_login);
            sl_team_rp.autoRefresh();
        } else {
            ToastTool.showImgToast(getActivity(), baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Only a failed load-more changes state; a failed refresh leaves pageNum at 1.
        if (isLoadingMore) {
            pageNum--;
            isLoadingMore = false;
        }
    }

    @Override
    public void hidePro() {
        // The null check covers a reply that arrives after the views have been unbound. Both
        // animations are stopped because the same handler ends refresh and load-more.
        if (sl_team_rp != null) {
            sl_team_rp.finishRefresh();
            sl_team_rp.finishLoadMore();
        }
    }

    @Override
    public void showPro() {

    }

    /**
     * MaxMoney is in cents, and the entered amount is sent in cents as well.
     */
    private void getCash(int MaxMoney, int projectId) {
        TNiceDialog.init().setLayoutId(R.layout.dialog_getcash).
                setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // Stored so that showCash can close this dialog after the cash request
                        // returns.
                        mDialog = dialog;
                        ImageView iv_close = holder.getView(R.id.iv_close);
                        final EditText et_monry = holder.getView(R.id.et_monry);
                        TextView tv_getcash = holder.getView(R.id.tv_getcash);
                        TextView tv_getall = holder.getView(R.id.tv_getall);
                        final TextView tv_login = holder.getView(R.id.tv_login);
                        // tv_names lets getWeChatUserInfo reach this dialog's label later; if a
                        // WeChat user was saved earlier, its name is shown at once.
                        tv_names = tv_login;
                        WXRequestBean weChatUser = SaveUtils.getWeChatUser();
                        if (weChatUser != null) {
                            tv_names.setText(weChatUser.getData().getName());
                            tv_names.setTextColor(getResources().getColor(R.color.text666));
                        }
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        tv_getall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Fills in the full balance in yuan: 12345 cents gives 123.45
                                // before it goes through RxDataTool.format2Decimals.
                                et_monry.setText(RxDataTool.format2Decimals(MaxMoney / 100.0 + ""));
                            }
                        });
                        tv_login.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Starts WeChat authorization with the snsapi_userinfo scope; the
                                // user's name reaches the label through getWeChatUserInfo.
                                SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "wechat_sdk_demo_test";
                                iwxapi.sendReq(req);
                            }
                        });
                        et_monry.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });
                        tv_getcash.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.isEmpty(et_monry.getText().toString())) {
                                    ToastTool.showImgToast(getActivity(), "请输入提现金额", R.mipmap.ic_fault_login);
                                    return;
                                }
                                // Converts yuan to cents by multiplying by 100 and rounding to
                                // the nearest cent.
                                int moneyNum = (int) Math.round(Double.valueOf(RxDataTool.format2Decimals(et_monry.getText().toString().trim())) * 100);
                                Log.e("提现金额", moneyNum + "---");
                                // This zero check truncates instead of rounding. A formatted
                                // amount whose value times 100 is below 1, such as 0.009 giving
                                // 0.9 and then 0, is rejected even though rounding would give 1
                                // cent.
                                if ((int) (Double.valueOf(RxDataTool.format2Decimals(et_monry.getText().toString().trim())) * 100) == 0) {
                                    ToastTool.showImgToast(getActivity(), "请输入正确的金额", R.mipmap.ic_fault_login);
                                    return;
                                }
                                // The label still reading "授权登录" means no WeChat user name has
                                // replaced it, either from storage or from getWeChatUserInfo.
                                if (tv_login.getText().toString().trim().equals("授权登录")) {
                                    ToastTool.showImgToast(getActivity(), "请授权登录微信号", R.mipmap.ic_fault_login);
                                    return;
                                }
                                // The reply is handled in showCash, which closes this dialog and
                                // refreshes the list on success.
                                mPresenter.getCash(moneyNum, projectId, 2, loginSuccessBean.getId());
                            }
                        });
                    }
                }).setShowBottom(true).
                show(getFragmentManager());
    }

    /**
     * Created in initEventAndData and used by the dialog's login button.
     */
    private IWXAPI iwxapi;
    /**
     * Stays null until the cash dialog has been built; getWeChatUserInfo only updates the label
     * when it is set.
     */
    private TextView tv_names;

    @Override
    public void getWeChatUserInfo(WXRequestBean wxRequestBean) {
        Log.e("穿过来了", new Gson().toJson(wxRequestBean) + "--");
        if (tv_names != null) {
            // The save and label update are posted to a Handler bound to the calling thread's
            // looper and run after 100 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Saving the user lets a later cash dialog show the name at once through
                    // SaveUtils.getWeChatUser.
                    SaveUtils.SaveWeChatUser(wxRequestBean);
                    tv_names.setText(wxRequestBean.getData().getName());
                    tv_names.setTextColor(getResources().getColor(R.color.text666));

                }
            }, 100);
            Log.e("穿过来了", "111111");

        } else {
            Log.e("穿过来了", "2222");
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_team_redpacket;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }
}
