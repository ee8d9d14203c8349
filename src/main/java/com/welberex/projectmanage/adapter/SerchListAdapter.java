/*
 * Binds each project search result to a card row: delay and overdue badges, a manager-report block
 * with like, comment and red-packet actions, a progress section, a title colour that depends on
 * position, a date range, a coloured progress bar, and the current and next plan names.
 * BaseQuickAdapter calls convert for every row it binds, and row views are recycled, so most
 * branches set visibility both ways rather than only showing. The like handler posts to the server
 * and, on success, changes the item's report state; it updates the count and icon only if the view
 * is still bound to that item. The user info is parsed once into loginSuccessBean and decides who
 * sees the report block. The optional fragment decides how the red-packet screen is launched.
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
import com.welberex.projectmanage.ui.homepage.fragment.SeniorListSimpleCardFragment;
import com.welberex.projectmanage.widget.CircleProgressBar;
import com.welberex.projectmanage.widget.dialog.IosDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class SerchListAdapter extends BaseQuickAdapter<SearchProjectDetalBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * When non-null, the red-packet click starts the screen through this fragment's
     * startActivityForResult with Constant.RPCODE, so the fragment receives the result. When null,
     * a plain startActivity from mContext is used and no result comes back.
     */
    private SeniorListSimpleCardFragment dynamicFragment;

    /**
     * The field is read when a red-packet view is clicked, not when the row is bound, so setting
     * it after rows are shown still affects later clicks.
     */
    public void setDynamicFragment(SeniorListSimpleCardFragment dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    /**
     * The list may be null, as the annotation allows; layout and data are handed straight to
     * BaseQuickAdapter.
     */
    public SerchListAdapter(int layoutResId, @Nullable List<SearchProjectDetalBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
    /**
     * Runs once when the adapter is built, so this adapter keeps the user saved at that moment.
     * Its level and id gate the report block, and its id is sent with like requests.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private IosDialog iosDialog;
    /**
     * Binds one item to one recycled row; the steps run in order, and later steps can override
     * visibility or colours set earlier.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final SearchProjectDetalBean.DataBean.ListBean item) {
        // setVisible switches between VISIBLE and INVISIBLE, while setGone(id, false) makes the
        // view GONE, so a row with no delay text leaves no empty gap.
        if (item.isDelay()){
            helper.setVisible(R.id.tv_delay_text,true);
            helper.setText(R.id.tv_delay_text,"延至"+item.getDelayTime());
        }else {
            helper.setGone(R.id.tv_delay_text,false);
        }
        LinearLayout llMIcon = helper.getView(R.id.ll_m_icon);
        TextView tvOverdues = helper.getView(R.id.tv_overdues);
        if (!item.isOverDue()){
            tvOverdues.setVisibility(View.GONE);
        }else {
            tvOverdues.setVisibility(View.VISIBLE);
        }
        TextView tvDelays = helper.getView(R.id.tv_delays);
        // tv_delays follows isIsDelay, a different flag from the isDelay used above for
        // tv_delay_text.
        if (!item.isIsDelay()){
            tvDelays.setVisibility(View.GONE);
        }else {
            tvDelays.setVisibility(View.VISIBLE);
        }
        TextView tvDelayNum = helper.getView(R.id.tv_delay_num);
        // Must come after the isIsDelay block, because a positive count forces tv_delays visible
        // again. Example: isIsDelay false and delayNum 2 give a visible tv_delays and tv_delay_num
        // showing "2".
        if (item.getDelayNum()>0){
            tvDelays.setVisibility(View.VISIBLE);
            tvDelayNum.setVisibility(View.VISIBLE);
            tvDelayNum.setText(""+item.getDelayNum());
        }else {
            tvDelayNum.setVisibility(View.GONE);
        }
        LinearLayout llManSummary = helper.getView(R.id.ll_man_summary);
        // With no report the block is gone. With a report it shows only for level-1 users or when
        // the report's manager id equals the logged-in user's id; everyone else gets it gone.
        if (item.getManagerReportMsg()==null){
            llManSummary.setVisibility(View.GONE);
        }else {
            if (loginSuccessBean.getLevel()==1||item.getManagerReportMsg().getManagerUserId()==loginSuccessBean.getId()){

                if (item.getManagerReportMsg()!=null){
                    llManSummary.setVisibility(View.VISIBLE);
                    ImageView ivManHead = helper.getView(R.id.iv_man_head);
                    ImageLoader.loadHeadImg(mContext,item.getManagerReportMsg().getHeadImage(),ivManHead);
                    TextView tvManName = helper.getView(R.id.tv_man_name);
                    tvManName.setText(item.getManagerReportMsg().getUserName());
                    TextView tvManContent = helper.getView(R.id.tv_man_content);
                    tvManContent.setText(item.getManagerReportMsg().getContent());

                    // Abnormal reports are shown in yellow and others in grey. Any exception is
                    // only logged, so the recycled text keeps whatever colour it had before.
                    try {
                        if (item.getManagerReportMsg().getUnNormal()){
                            tvManContent.setTextColor(mContext.getResources().getColor(R.color.textyellow));
                        }else {
                            tvManContent.setTextColor(mContext.getResources().getColor(R.color.text666));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    TextView tvManTime = helper.getView(R.id.tv_man_time);
                    tvManTime.setText(item.getManagerReportMsg().getAddTime());
                    TextView tvConment = helper.getView(R.id.tv_conment);
                    tvConment.setText(""+item.getManagerReportMsg().getCommentNum());
                    TextView tv_like = helper.getView(R.id.tv_like);
                    tv_like.setText(""+item.getManagerReportMsg().getLikeNum());
                    // The like callbacks compare this tag with the item they captured. A response
                    // that arrives after the view has been rebound to another row therefore leaves
                    // that other row's count and icon alone.
                    tv_like.setTag(item);
                    // The icon shows whether the current user has liked the report; 4 pixels
                    // separate the icon from the count.
                    if (item.getManagerReportMsg().getUserLike()){
                        Drawable topDrawable = mContext.getResources().getDrawable(R.mipmap.msg_like);
                        tv_like.setCompoundDrawablesWithIntrinsicBounds(topDrawable,null,null,null);
                        tv_like.setCompoundDrawablePadding(4);
                    }else {
                        Drawable topDrawable = mContext.getResources().getDrawable(R.mipmap.msg_unlike);
                        tv_like.setCompoundDrawablesWithIntrinsicBounds(topDrawable,null,null,null);
                        tv_like.setCompoundDrawablePadding(4);
                    }

                    final TextView tvWp = helper.getView(R.id.tv_wp);
                    //如果用了就是后面的两个 如果 没用就是前面的两个
                    tvWp.setText(""+item.getManagerReportMsg().getRedPaperNum());
                    // Any positive red-packet count shows the used icon; zero or less shows the
                    // unused icon.
                    if (item.getManagerReportMsg().getRedPaperNum()>0){
                        Drawable topDrawable = mContext.getResources().getDrawable(R.mipmap.red_packet_use);
                        tvWp.setCompoundDrawablesWithIntrinsicBounds(topDrawable,null,null,null);
                        tvWp.setCompoundDrawablePadding(4);
                    }else {
                        Drawable topDrawable = mContext.getResources().getDrawable(R.mipmap.red_packet_unuse);
                        tvWp.setCompoundDrawablesWithIntrinsicBounds(topDrawable,null,null,null);
                        tvWp.setCompoundDrawablePadding(4);
                    }
                    // Passes the receiver, report id, project id and names to the red-packet
                    // screen. Any exception raised while starting it is logged and the click does
                    // nothing else.
                    tvWp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, DistributeRedpacketActivity.class);
                            intent.putExtra("receiveUserId",item.getManagerReportMsg().getManagerUserId());
                            intent.putExtra("dynamicId",item.getManagerReportMsg().getId());
                            intent.putExtra("projectId",item.getId());
                            intent.putExtra("receiveName",item.getManagerReportMsg().getUserName());
                            intent.putExtra("projectName",item.getShortName());
                            // Read at click time, so it is the row's current position even if rows
                            // moved after binding.
                            intent.putExtra("position",helper.getAdapterPosition());
                            try {
                                if (dynamicFragment==null){
                                    mContext.startActivity(intent);
                                }else {
                                    dynamicFragment.startActivityForResult(intent, Constant.RPCODE);
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });
                    //添加点赞
                    tv_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Boolean is_demo = SaveUtils.getis_Demo();
                            if (is_demo != null && is_demo) {
                            }
                            // The request carries the report id as dynamicId and the logged-in
                            // user's id as userId; RequestbodyTool turns the map into the request
                            // body.
                            LinkedHashMap params = new LinkedHashMap();
                            params.put("dynamicId", item.getManagerReportMsg().getId());
                            params.put("userId", loginSuccessBean.getId());

                            //取消点赞
                            if (item.getManagerReportMsg().getUserLike()) {
                                OkGo.<String>post("https://www.app-server.example/ptm/" + "app/dynamic/cancelLike")
                                        .upRequestBody(RequestbodyTool.getBody(params))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                // Any statusCode other than 200 shows the server's
                                                // statusMsg and leaves both the item and the view
                                                // unchanged.
                                                BaseBean baseBean = new Gson().fromJson(response.body().toString(), BaseBean.class);
                                                if (baseBean.getStatusCode() != 200) {
                                                    ToastTool.showImgToast(mContext, baseBean.getStatusMsg() + "", R.mipmap.ic_fault_login);
                                                } else {
                                                    ToastTool.showImgToast(mContext, "取消点赞成功", R.mipmap.ic_fault_login);
                                                    // The item flag is set even if the view now shows
                                                    // another row, so the next bind of this item draws
                                                    // the unliked icon.
                                                    item.getManagerReportMsg().setUserLike(false);
                                                    if (tv_like.getTag() == item) {
                                                    // The new count comes from the displayed text, for
                                                    // example "5" becomes "4". Integer.valueOf throws if
                                                    // that text is not a plain integer.
                                                    tv_like.setText(String.valueOf(Integer.valueOf(tv_like.getText().toString().trim()) - 1));

                                                    Drawable topDrawable = mContext.getResources().getDrawable(R.mipmap.msg_unlike);
                                                    tv_like.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
                                                    tv_like.setCompoundDrawablePadding(4);
                                                    }
                                                }
                                            }
                                        });
                            } else {
                                //点赞
                                OkGo.<String>post("https://www.app-server.example/ptm/" + "app/dynamic/addLike")
                                        .upRequestBody(RequestbodyTool.getBody(params))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                BaseBean baseBean = new Gson().fromJson(response.body().toString(), BaseBean.class);
                                                if (baseBean.getStatusCode() != 200) {
                                                    ToastTool.showImgToast(mContext, baseBean.getStatusMsg() + "", R.mipmap.ic_fault_login);
                                                } else {
                                                    // Mirrors the cancel path: the flag becomes true,
                                                    // the shown count goes up by one ("5" becomes "6"),
                                                    // and the liked icon is drawn.
                                                    item.getManagerReportMsg().setUserLike(true);
                                                    ToastTool.showImgToast(mContext, "点赞成功", R.mipmap.ic_fault_login);
                                                    if (tv_like.getTag() == item) {
                                                    tv_like.setText(String.valueOf(Integer.valueOf(tv_like.getText().toString().trim()) + 1));
                                                    Drawable topDrawable = mContext.getResources().getDrawable(R.mipmap.msg_like);
                                                    tv_like.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
                                                    tv_like.setCompoundDrawablePadding(4);
                                                    }
                                                }

                                            }
                                        });
                            }

                        }
                    });
                    // Opens the summary screen for this project with type "2" and isComment true.
                    tvConment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("id", item.getId());
                            intent.putExtra("type", "2");
                            intent.putExtra("isComment",true);
                            intent.setClass(mContext, Pro_Man_SummaryActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                    // A tap on the whole block opens the same screen with type "1" and the project
                    // name. If reading the manager id throws, it is logged and the screen opens
                    // without manId.
                    llManSummary.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            try {
                                intent.putExtra("manId",item.getManagerReportMsg().getManagerUserId());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            intent.putExtra("id",item.getId());
                            intent.putExtra("type","1");
                            intent.putExtra("projectName",item.getShortName());
                            intent.setClass(mContext, Pro_Man_SummaryActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                }
            }else {
                llManSummary.setVisibility(View.GONE);
            }
        }

        //进度
        if (item.getProgress() == 100) {
            helper.setVisible(R.id.rl_c, true);
            helper.setGone(R.id.rl_nc, false);
            helper.setVisible(R.id.ll_current_plan,false);
            helper.setVisible(R.id.ll_next_plan,false);
            helper.setVisible(R.id.rl_plan,false);
            helper.setVisible(R.id.tv_yu,false);
            helper.setVisible(R.id.tv_myyear,false);
            helper.setVisible(R.id.tv_sysyear,false);
            helper.setVisible(R.id.tv_mymonth,false);
            helper.setVisible(R.id.tv_sysmonth,false);
            helper.setVisible(R.id.tv_myday,false);
            helper.setVisible(R.id.tv_sysday,false);
        } else {
            helper.setGone(R.id.rl_c, false);
            helper.setVisible(R.id.rl_nc, true);
            helper.setVisible(R.id.ll_current_plan,true);
            helper.setVisible(R.id.ll_next_plan,true);
            helper.setVisible(R.id.rl_plan,true);
            helper.setVisible(R.id.tv_yu,true);
            helper.setVisible(R.id.tv_myyear,true);
            helper.setVisible(R.id.tv_sysyear,true);
            helper.setVisible(R.id.tv_mymonth,true);
            helper.setVisible(R.id.tv_sysmonth,true);
            helper.setVisible(R.id.tv_myday,true);
            helper.setVisible(R.id.tv_sysday,true);
            CircleProgressBar circleProgressBar = helper.getView(R.id.pb);
            circleProgressBar.setProgress(item.getProgress());
            circleProgressBar.setText(item.getProgress() + "%");
            // Years and months show only when above zero, but days show when zero or more.
            // Example: years 0, months 2, days 0 hide the year views and show "2" months and "0"
            // days.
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
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Cycles four title colours by position: position 0 gives (0+1)%4 = 1, so card_title1;
        // position 3 gives 0, so card_title4; position 4 starts again at card_title1.
        switch ((helper.getAdapterPosition()+1)%4){
            case 1:
                tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.card_title1));
                break;
            case 2:
                tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.card_title2));
                break;
            case 3:
                tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.card_title3));
                break;
            case 0:
                tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.card_title4));
                break;
        }
        Logger.e("开始"+item.getDelayTime());
        Logger.e("结束"+item.getEndTime());

        helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog shows the principal's name joined directly to the phone number; only
                // the positive button dials, through PhoneTools.
                AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("呼叫联系人")
                        .setMessage(item.getPrincipalName()+item.getPhone())
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                PhoneTools.callPhone(mContext,item.getPhone());
                            }
                        }).create();
                dialog.show();
                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. getButton
                // returns the buttons only after show() has built them, so these lines must stay
                // after show().
                dialog.getButton(-1).setTextColor(mContext.getResources().getColor(R.color.text666));
                dialog.getButton(-2).setTextColor(mContext.getResources().getColor(R.color.text666));
            }
        });

        NumberProgressBar numberbar7 = helper.getView(R.id.numberbar7);
        //设置变化的进度条数目
        numberbar7.setProgress(item.getProgress());
        // The start date is formatted inside a try, so a failure leaves timeStart null and the
        // text reads "null-" plus the end date. The end date has no such guard, so an exception
        // there ends convert.
        Date startTime = DateTool.parseServerTime(item.getStartTime(), "");
        String timeStart = null;
        try {
            timeStart = DateTool.getDateStr(startTime, "yyyy/MM/dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Date endTime = DateTool.parseServerTime(item.getEndTime(), "");
        String timeEnd = DateTool.getDateStr(endTime, "yyyy/MM/dd");
        helper.setText(R.id.tv_time, timeStart + "-" + timeEnd);
        //延期
        helper.setGone(R.id.iv_warning, false);
        helper.setGone(R.id.iv_warningimg, false);
        // Status sets the bar colour: 2 grey, 1 green, 3 teal. Status 3 and unknown statuses also
        // hide the delay, status and error views.
        if (item.getStatus() == 2) {
            numberbar7.setReachedBarColor(Color.rgb(154, 154, 154));
            numberbar7.setProgressTextColor(Color.rgb(154, 154, 154));
        } else if (item.getStatus() == 1) {
            numberbar7.setReachedBarColor(Color.rgb(116, 159, 131));
            numberbar7.setProgressTextColor(Color.rgb(116, 159, 131));
        } else if (item.getStatus() == 3) {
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
        // A delay count above zero turns the bar orange over any status colour.
        if (item.getDelayNum() > 0) {
            numberbar7.setReachedBarColor(Color.rgb(203, 135, 34));
            numberbar7.setProgressTextColor(Color.rgb(203, 135, 34));
            //延期日期
            Date endTimeDelay = DateTool.parseServerTime(item.getEndTime(), "");
            String timeEndDelay = DateTool.getDateStr(endTimeDelay, "yyyy/MM/dd");
        }
        // Checked last, so a warning count above zero makes the bar red even when delays or a
        // status colour were set.
        if (item.getWarningNum() > 0) {
            numberbar7.setReachedBarColor(Color.rgb(195, 52, 48));
            numberbar7.setProgressTextColor(Color.rgb(195, 52, 48));
        }
        if (item.getWarningNum() > 0) {
        } else {
            //NO数据
            item.getWarningNum();
        }

        // When the plan object or its current names are null, tv_current_name shows the
        // not-started text.
        helper.setText(R.id.tv_current_name, "还未开始");
        if (item.getProgressPlanBo() == null) {
        } else {
            //当前阶段
            if (item.getProgressPlanBo().getCurrentPlanNames() == null) {
            } else {
                // Names are joined with a full-width semicolon, so ["A","B"] becomes "A；B". An
                // empty list, or a single empty name, leaves the not-started text in place.
                List<String> currentName = new ArrayList<>();
                currentName = item.getProgressPlanBo().getCurrentPlanNames();
                String names = "";
                for (int i = 0; i < currentName.size(); i++) {
                    if (i == 0) {
                        names = currentName.get(0);
                    } else {
                        names = names + "；" + currentName.get(i);
                    }
                }
                if (TextUtils.isEmpty(names)) {
                    helper.setText(R.id.tv_current_name, "还未开始");
                } else {
                    helper.setText(R.id.tv_current_name, names);
                }

            }
        }
        // The principal name shown here is also the text whose tap opens the call dialog above.
        helper.setText(R.id.tv_name, item.getPrincipalName());
        // The completed-project text is used when the plan is null, its next-names list is null,
        // or the list is empty. For an empty list, the "" written at the setText just before is
        // replaced by the size check after it.
        if (item.getProgressPlanBo() == null) {
            helper.setText(R.id.tv_nextproject, "项目完结");
        } else {
            if (item.getProgressPlanBo().getNextPlanNames() == null) {
                helper.setText(R.id.tv_nextproject, "项目完结");
            } else {
                List<String> nextName = new ArrayList<>();
                nextName = item.getProgressPlanBo().getNextPlanNames();
                String names = "";
                for (int i = 0; i < nextName.size(); i++) {
                    if (i == 0) {
                        names = nextName.get(0);
                    } else {
                        names = names + "；" + nextName.get(i);
                    }
                }
                helper.setText(R.id.tv_nextproject, names);
                try {
                    if (nextName.size()==0){
                        helper.setText(R.id.tv_nextproject, "项目完结");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

    }

}
