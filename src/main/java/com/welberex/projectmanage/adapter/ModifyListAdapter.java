/*
 * Binds each project item into a card row: delay and overdue badges, an optional manager report
 * block with like, comment and red-packet actions, progress indicators, time-limit labels, plan
 * names and a tap-to-call dialog. The logged-in user is read once, when the adapter is built. It
 * decides who may see the report block and supplies the userId for like requests. Clicks either
 * start activities, post like or unlike requests with OkGo and update the row on a 200 status, or
 * dial a phone number. Rows are recycled, so convert sets each conditional view on every branch.
 * It also tags tv_like with its item so that a late network reply only changes the view if it
 * still shows that item.
 */
package com.welberex.projectmanage.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.SearchProjectDetalBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.PhoneTools;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_Man_SummaryActivity;
import com.welberex.projectmanage.ui.homepage.fragment.ModifyProCardFragment;
import com.welberex.projectmanage.widget.CircleProgressBar;
import com.welberex.projectmanage.widget.dialog.IosDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class ModifyListAdapter extends BaseQuickAdapter<SearchProjectDetalBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Optional host fragment. When it is set, the red-packet screen starts through it with
     * startActivityForResult, so the fragment receives the result. When it is null, the adapter's
     * context starts the screen and no result comes back.
     */
    private ModifyProCardFragment dynamicFragment;

    public ModifyListAdapter(int layoutResId, @Nullable List<SearchProjectDetalBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    private IosDialog iosDialog;
    /**
     * Parsed from the saved user info once per adapter instance, so a later login change is not
     * seen by an adapter that already exists.
     */
    private LoginSuccessBean loginSuccessBean;
    public void setDynamicFragment(ModifyProCardFragment dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    {
        // Instance initializer: it runs right after the BaseQuickAdapter constructor returns, so
        // loginSuccessBean is set before any row is bound.
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchProjectDetalBean.DataBean.ListBean item) {
        // isDelay drives the "延至" label with the new date. The separate isIsDelay flag further
        // down drives the tv_delays badge.
        if (item.isDelay()){
            helper.setVisible(R.id.tv_delay_text,true);
            helper.setText(R.id.tv_delay_text,"延至"+item.getDelayTime());
        }else {
            // setGone(id, false) hides the view and frees its space, while setVisible(id, false)
            // keeps the space blank. Each branch sets the state explicitly because recycled rows
            // keep the previous item's visibility.
            helper.setGone(R.id.tv_delay_text,false);
        }
        //考核
        LinearLayout linearLayout = helper.getView(R.id.ll_m_icon);
        TextView tvOverdues = helper.getView(R.id.tv_overdues);
        if (item.isOverDue()) {
            tvOverdues.setVisibility(View.VISIBLE);

        } else {
            tvOverdues.setVisibility(View.GONE);
        }
        TextView tvDelay = helper.getView(R.id.tv_delays);
        if (item.isIsDelay()) {
            tvDelay.setVisibility(View.VISIBLE);

        } else {
            tvDelay.setVisibility(View.GONE);
        }
        TextView tvDelayNum = helper.getView(R.id.tv_delay_num);
        // A positive delay count also forces tv_delays visible even when isIsDelay is false, so
        // this check must stay after the one above. For example, isIsDelay false with delayNum 2
        // shows both the badge and the number 2.
        if (item.getDelayNum() > 0) {
            tvDelay.setVisibility(View.VISIBLE);
            tvDelayNum.setVisibility(View.VISIBLE);

            tvDelayNum.setText(item.getDelayNum() + "");

        } else {
            tvDelayNum.setVisibility(View.GONE);
        }

        //项目经理汇报
        final LinearLayout ll_man_summary = helper.getView(R.id.ll_man_summary);
        // The report block shows only when a report exists and the viewer is either level 1 or
        // that report's manager. For example, a level 2 user with id 7 sees a report by manager 7
        // but not one by manager 9.
        if (item.getManagerReportMsg()==null){
            ll_man_summary.setVisibility(View.GONE);
        }else if (loginSuccessBean.getLevel()!=1&&(item.getManagerReportMsg().getManagerUserId()!=loginSuccessBean.getId())){
            //只有领导和该项目经理可以看
            ll_man_summary.setVisibility(View.GONE);
        }else if (item.getManagerReportMsg()!=null){
                    // This branch only runs with a non-null report, so the getManagerReportMsg()
                    // calls below need no null check.
                    ll_man_summary.setVisibility(View.VISIBLE);
                    ImageView iv_man_head = helper.getView(R.id.iv_man_head);
                    ImageLoader.loadHeadImg(mContext,item.getManagerReportMsg().getHeadImage(),iv_man_head);
                    TextView tv_man_name = helper.getView(R.id.tv_man_name);
                    tv_man_name.setText(item.getManagerReportMsg().getUserName());
                    TextView tv_man_content = helper.getView(R.id.tv_man_content);
                    tv_man_content.setText(item.getManagerReportMsg().getContent());
                    // Any exception from reading the unNormal flag or looking up the color is
                    // printed, and the bind continues with the text color unchanged.
                    try {
                        if (item.getManagerReportMsg().getUnNormal()){
                            tv_man_content.setTextColor(mContext.getResources().getColor(R.color.textyellow));
                        }else {
                            tv_man_content.setTextColor(mContext.getResources().getColor(R.color.text666));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    TextView tv_man_time = helper.getView(R.id.tv_man_time);
                    tv_man_time.setText(item.getManagerReportMsg().getAddTime());
                    final TextView tv_conment = helper.getView(R.id.tv_conment);
                    tv_conment.setText(item.getManagerReportMsg().getCommentNum()+"");
                    final TextView tv_like = helper.getView(R.id.tv_like);
                    tv_like.setText(item.getManagerReportMsg().getLikeNum()+"");
                    // The tag records which item this recycled view currently shows. The like
                    // callbacks compare against it before touching the view.
                    tv_like.setTag(item);


                     // A filled icon marks a report the user already liked and an outline marks
                     // one not yet liked. The padding of 4 is in pixels, between the icon and the
                     // count.
                     if (item.getManagerReportMsg().getUserLike()){
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.msg_like);
                        tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                        tv_like.setCompoundDrawablePadding(4);
                    }else {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.msg_unlike);
                        tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                        tv_like.setCompoundDrawablePadding(4);
                    }
                    final TextView tv_wp = helper.getView(R.id.tv_wp);
                    tv_wp.setText(item.getManagerReportMsg().getRedPaperNum()+"");
                    // Any count above zero uses the "used" red-packet icon. Zero or a negative
                    // count uses the "unused" one.
                    if (item.getManagerReportMsg().getRedPaperNum()>0){
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.red_packet_use);
                        tv_wp.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                        tv_wp.setCompoundDrawablePadding(4);
                    }else {
                        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.red_packet_unuse);
                        tv_wp.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                        tv_wp.setCompoundDrawablePadding(4);
                    }
                    //分发红包
                    tv_wp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The extras carry the receiver's id and name, the report id, the
                            // project id and short name, and this row's adapter position at the
                            // moment of the click.
                            Intent intent = new Intent();
                            intent.setClass(mContext,DistributeRedpacketActivity.class);

                            intent.putExtra("receiveUserId", item.getManagerReportMsg().getManagerUserId());
                            intent.putExtra("dynamicId",item.getManagerReportMsg().getId());
                            intent.putExtra("projectId",item.getId());
                            intent.putExtra("receiveName",item.getManagerReportMsg().getUserName());
                            intent.putExtra("projectName",item.getShortName());
                            intent.putExtra("position",helper.getAdapterPosition());
                            // Starting through the fragment delivers the result to it under
                            // Constant.RPCODE. If the start fails, the exception is printed and
                            // the click does nothing more.
                            try {
                                if (dynamicFragment==null){
                                    mContext.startActivity(intent);
                                } else {
                                    dynamicFragment.startActivityForResult(intent, Constant.RPCODE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    //点赞
                    tv_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Boolean is_demo = SaveUtils.getis_Demo();
                            if (is_demo==null||!is_demo){
                            }
                            // LinkedHashMap keeps insertion order, so dynamicId comes before
                            // userId in the body that RequestbodyTool builds.
                            LinkedHashMap<String, Object> requestBody =new LinkedHashMap<>();
                            requestBody.put("dynamicId",item.getManagerReportMsg().getId());
                            requestBody.put("userId",loginSuccessBean.getId());

                            // The current userLike flag picks the endpoint: not liked posts
                            // addLike, liked posts cancelLike. The flag flips only after a 200
                            // reply, so a failed call leaves the state as it was. A second tap
                            // before the reply arrives sends the same request again.
                            if (!item.getManagerReportMsg().getUserLike()){
                                OkGo.<String>post("https://server.example/ptm/"+("app/dynamic/addLike"))
                                        .upRequestBody(RequestbodyTool.getBody(requestBody)).execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Gson gson = new Gson();
                                        // The reply body is parsed as BaseBean. Only statusCode
                                        // 200 counts as success; any other code shows statusMsg in
                                        // a failure toast.
                                        BaseBean baseBean = gson.fromJson(response.body().toString(), BaseBean.class);
                                        if (baseBean.getStatusCode()==200){
                                            item.getManagerReportMsg().setUserLike(true);
                                            ToastTool.showImgToast(mContext, "点赞成功", R.mipmap.ic_succeed_login);
                                            // The count is read back from the view text and raised
                                            // by one, for example "3" becomes "4". The item's
                                            // stored like number is not changed here, and a
                                            // non-numeric text would throw in Integer.valueOf.
                                            if (tv_like.getTag() == item) {
                                            tv_like.setText(String.valueOf(Integer.valueOf(tv_like.getText().toString().trim()) + 1));
                                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.msg_like);
                                            tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                            tv_like.setCompoundDrawablePadding(4);
                                            }
                                        }else {
                                            ToastTool.showImgToast(mContext, ""+baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                        }

                                    }
                                });

                            }else {
                                OkGo.<String>post("https://server.example/ptm/"+("app/dynamic/cancelLike"))
                                        .upRequestBody(RequestbodyTool.getBody(requestBody))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                Gson gson = new Gson();
                                                BaseBean baseBean = gson.fromJson(response.body().toString(), BaseBean.class);
                                                // Mirrors the like path. On 200 the flag is cleared,
                                                // and if the view still shows this item the
                                                // displayed count drops by one (for example "4"
                                                // becomes "3") and the outline icon returns.
                                                if (baseBean.getStatusCode()==200) {
                                                    ToastTool.showImgToast(mContext, "取消点赞成功", R.mipmap.ic_succeed_login);
                                                    item.getManagerReportMsg().setUserLike(false);
                                                    if (tv_like.getTag() == item) {
                                                    tv_like.setText(String.valueOf(Integer.valueOf(tv_like.getText().toString().trim()) - 1));

                                                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.msg_unlike);
                                                    tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                                                    tv_like.setCompoundDrawablePadding(4);
                                                    }
                                                }else {
                                                    ToastTool.showImgToast(mContext, ""+baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                }

                                            }
                                        });
                            }

                        }
                    });
                    //评论
                       tv_conment.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               // Opens the summary screen with type "2" and isComment true, keyed
                               // by the project id rather than the report id.
                               Intent intent = new Intent();
                               intent.putExtra("id", item.getId());
                               intent.putExtra("type", "2");
                               intent.putExtra("isComment",true);
                               intent.setClass(mContext, Pro_Man_SummaryActivity.class);
                               mContext.startActivity(intent);

                           }
                       });
                       //跳转会报详情
                    ll_man_summary.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            try {
                                // Only the manId extra sits inside the try. If reading it fails,
                                // the screen still opens with type "1", the project id and the
                                // short name.
                                intent.putExtra("manId", item.getManagerReportMsg().getManagerUserId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            intent.putExtra("id", item.getId());
                            intent.putExtra("type", "1");
                            intent.putExtra("projectName", item.getShortName());
                            intent.setClass(mContext, Pro_Man_SummaryActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
        }else {
            ll_man_summary.setVisibility(View.GONE);
        }


        // A project at exactly 100 progress shows rl_c and hides the progress circle, plan rows
        // and time-limit labels. Any other value shows them and fills the circle, so 45 displays
        // "45%".
        if (item.getProgress() == 100) {
            helper.setVisible(R.id.rl_c, true);
            helper.setGone(R.id.rl_nc, false);
            helper.setVisible(R.id.ll_current_plan, false);
            helper.setVisible(R.id.ll_next_plan, false);
            helper.setVisible(R.id.rl_plan, false);
            helper.setVisible(R.id.tv_yu, false);
            helper.setVisible(R.id.tv_myyear, false);
            helper.setVisible(R.id.tv_sysyear, false);
            helper.setVisible(R.id.tv_mymonth, false);
            helper.setVisible(R.id.tv_sysmonth, false);
            helper.setVisible(R.id.tv_myday, false);
            helper.setVisible(R.id.tv_sysday, false);

        } else {
            helper.setGone(R.id.rl_c, false);
            helper.setVisible(R.id.rl_nc, true);
            helper.setVisible(R.id.ll_current_plan, true);
            helper.setVisible(R.id.ll_next_plan, true);
            helper.setVisible(R.id.rl_plan, true);
            helper.setVisible(R.id.tv_yu, true);
            helper.setVisible(R.id.tv_myyear, true);
            helper.setVisible(R.id.tv_sysyear, true);
            helper.setVisible(R.id.tv_mymonth, true);
            helper.setVisible(R.id.tv_sysmonth, true);
            helper.setVisible(R.id.tv_myday, true);
            helper.setVisible(R.id.tv_sysday, true);
            CircleProgressBar pb = helper.getView(R.id.pb);
            pb.setProgress(item.getProgress());
            pb.setText(item.getProgress() + "%");
            // Years and months show only when positive, but days show when zero or more. A limit
            // of 0 years, 2 months and 0 days therefore displays 2 months and 0 days, with the
            // year labels gone.
            if (item.getLimitYears() > 0) {
                helper.setVisible(R.id.tv_myyear, true);
                helper.setVisible(R.id.tv_sysyear, true);
                helper.setText(R.id.tv_myyear, item.getLimitYears() + "");
            } else {
                helper.setGone(R.id.tv_myyear, false);
                helper.setGone(R.id.tv_sysyear, false);

            }
            if (item.getLimitMonths() > 0) {
                helper.setVisible(R.id.tv_mymonth, true);
                helper.setVisible(R.id.tv_sysmonth, true);
                helper.setText(R.id.tv_mymonth, item.getLimitMonths() + "");
            } else {
                helper.setGone(R.id.tv_mymonth, false);
                helper.setGone(R.id.tv_sysmonth, false);

            }
            if (item.getLimitDays() >= 0) {
                helper.setVisible(R.id.tv_myday, true);
                helper.setVisible(R.id.tv_sysday, true);
                helper.setText(R.id.tv_myday, item.getLimitDays() + "");
            } else {
                helper.setGone(R.id.tv_myday, false);
                helper.setGone(R.id.tv_sysday, false);
            }

        }
        helper.setText(R.id.tv_title, item.getShortName());
        TextView tv_title = helper.getView(R.id.tv_title);
        // Title backgrounds cycle through four colors by position. Position 0 gives (0+1)%4 = 1,
        // which is card_title1. Position 3 gives 0, which is card_title4. NO_POSITION (-1) also
        // gives 0, so it gets card_title4.
        switch ((helper.getAdapterPosition() + 1) % 4) {
            case 0:
                tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.card_title4));
                break;
            case 1:
                tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.card_title1));
                break;
            case 2:
                tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.card_title2));
                break;
            case 3:
                tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.card_title3));
                break;
            default:
                break;
        }


            Logger.e("开始"+ item.getDelayTime());
            Logger.e("结束"+ item.getEndTime());

            // Tapping the principal's name opens a confirmation showing the name followed by the
            // phone number, and only the positive button dials.
            helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog endDialog = new AlertDialog.Builder(mContext).setTitle("呼叫联系人")
                            .setMessage(item.getPrincipalName() + item.getPhone())
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PhoneTools.callPhone(mContext, item.getPhone());
                                }
                            })
                            .create();
                    endDialog.show();
                    // Button colors are set after show() because getButton returns the buttons
                    // only once the dialog has been shown.
                    endDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.text666));
                    endDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.text666));

                }
            });

            NumberProgressBar numberbar7 = helper.getView(R.id.numberbar7);
            numberbar7.setProgress(item.getProgress());
        // Start and end are parsed from server strings and formatted as yyyy/MM/dd. Only the start
        // formatting is guarded, so a failure there prints null before the dash.
        Date start = DateTool.parseServerTime(item.getStartTime(),"");
            String startTime = null;
            try {
                startTime = DateTool.getDateStr(start,"yyyy/MM/dd");
            }catch (Exception e){
                e.printStackTrace();
            }
            String endTime = DateTool.getDateStr(DateTool.parseServerTime(item.getEndTime(),""),"yyyy/MM/dd");
            helper.setText(R.id.tv_time, startTime+ "-" + endTime);
        // Both warning icons are hidden on every bind.
        helper.setGone(R.id.iv_warning, false);
        helper.setGone(R.id.iv_warningimg, false);

        // The bar color is chosen in layers. Status sets a base: 2 is grey, 1 is green, 3 is teal.
        // A positive delay count then overrides it with orange, and a positive warning count
        // overrides both with red, so the order of these checks decides the final color.
        if (item.getStatus() == 2) {
                //已完成
                numberbar7.setReachedBarColor(Color.rgb(154, 154, 154));
                numberbar7.setProgressTextColor(Color.rgb(154, 154, 154));
        } else if (item.getStatus() == 1) {
            //进行中
            numberbar7.setReachedBarColor(Color.rgb(116, 159, 131));
            numberbar7.setProgressTextColor(Color.rgb(116, 159, 131));
        }else if (item.getStatus() ==3){
            //停滞
            helper.setGone(R.id.tv_delay, false);
            helper.setGone(R.id.iv_statu, false);
            helper.setGone(R.id.tv_error, false);

            numberbar7.setReachedBarColor(Color.rgb(97, 161, 170));
            numberbar7.setProgressTextColor(Color.rgb(97, 161, 170));
        } else {
            helper.setGone(R.id.tv_delay, false);
            helper.setGone(R.id.tv_error, false);
            helper.setGone(R.id.iv_statu, false);

        }
       if (item.getDelayNum() > 0) {
            //已延期
           numberbar7.setReachedBarColor(Color.rgb(203, 135, 34));
           numberbar7.setProgressTextColor(Color.rgb(203, 135, 34));
           DateTool.getDateStr(DateTool.parseServerTime(item.getEndTime(),""),"yyyy/MM/dd");
        }

        if (item.getWarningNum() > 0) {
           numberbar7.setReachedBarColor(Color.rgb(195, 52, 48));
           numberbar7.setProgressTextColor(Color.rgb(195, 52, 48));

        } else {
            item.getWarningNum();
        }


        // The default text is set first, so a row without plan data does not keep a recycled row's
        // plan names.
        helper.setText(R.id.tv_current_name, "还未开始");
        if (item.getProgressPlanBo()!=null) {
            if (item.getProgressPlanBo().getCurrentPlanNames() != null) {
                List<String> currentFlan = new ArrayList<>();
                List<String> oidFlans = item.getProgressPlanBo().getCurrentPlanNames();
                String flan = "";
                // Names are joined with a full-width semicolon, so [A, B, C] becomes "A；B；C". An
                // empty list, or a list holding a single empty name, leaves "还未开始".
                for (int i = 0; i < oidFlans.size(); i++) {
                    if (i == 0) {
                        flan = oidFlans.get(0);
                    } else {
                        flan = flan + "；" + oidFlans.get(i);
                    }
                }
                if (TextUtils.isEmpty(flan)) {
                    helper.setText(R.id.tv_current_name, "还未开始");
                } else {
                    helper.setText(R.id.tv_current_name, flan);

                }
            }
        }


        helper.setText(R.id.tv_name, item.getPrincipalName());
        if (item.getProgressPlanBo()!=null) {
            if (item.getProgressPlanBo().getNextPlanNames() != null) {
                List<String> nextFlan1 = new ArrayList<>();
                List<String> oidFlans2 = item.getProgressPlanBo().getNextPlanNames();
                String flan2 = "";
                // Next plans are joined the same way. An empty list, a null list or a missing plan
                // object shows "项目完结" instead.
                for (int i = 0; i < oidFlans2.size(); i++) {
                    if (i == 0) {
                        flan2 = oidFlans2.get(0);
                    } else {
                        flan2 = flan2 + "；" + oidFlans2.get(i);
                    }
                }
                helper.setText(R.id.tv_nextproject, flan2);
                try {
                    if (oidFlans2.size() == 0) {
                        helper.setText(R.id.tv_nextproject, "项目完结");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                helper.setText(R.id.tv_nextproject, "项目完结");
            }
        }else {
            helper.setText(R.id.tv_nextproject, "项目完结");


        }
        }
    }
