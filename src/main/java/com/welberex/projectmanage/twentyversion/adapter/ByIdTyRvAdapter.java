/*
 * Binds each feed entry into a list row. The row shows a progress badge, a project header, the
 * author avatar, either the user's text or a system-notice card, an attachment grid, and a footer
 * with likes, red-packet recipients and a nested comment list. convert builds new per-row helpers
 * on every bind. Its click callbacks send like, comment, reply and delete requests through OkGo,
 * then change the bound item and either patch the row's views or call notifyDataSetChanged. The
 * comment dialogs share the richEditTextComent field and use dynamicFragment, fragmentManager and
 * mRecyclerView, so these must be set before any dialog opens.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.listener.SpanAtUserCallBack;
import com.shuyu.textutillib.listener.SpanTopicCallBack;
import com.shuyu.textutillib.listener.SpanUrlCallBack;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionExecutor;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.TyCommentBean;
import com.welberex.projectmanage.twentyversion.model.TyReplyBean;
import com.welberex.projectmanage.twentyversion.tools.OtherUserDynamicTools;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;
import com.welberex.projectmanage.ui.msg.activity.LatestDynamic;
import com.welberex.projectmanage.widget.nicedialog.BaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.NiceDialog;
import com.welberex.projectmanage.widget.nicedialog.ViewConvertListener;
import com.welberex.projectmanage.widget.nicedialog.ViewHolder;
import com.welberex.projectmanage.widget.popu.CommentPopup;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidgetRp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * function: 个人动态列表
 */

public class ByIdTyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {

    /**
     * Host screen set through setDynamicFragment. It launches MissionExecutor and
     * DistributeRedpacketActivity for a result, and it supplies the window and WindowManager used
     * to measure the keyboard and the navigation bar. The @-mention paths check it for null. The
     * red-packet launch and the delayed scroll code call it directly, so it must be set before
     * those run.
     */
    private LatestDynamic dynamicFragment;
    /**
     * Edit box of the comment dialog built most recently. Each dialog's convertView overwrites it,
     * so addNoticeUser and gotEdit always act on the last dialog opened. It stays null until the
     * first dialog is built.
     */
    private RichEditText richEditTextComent;
    private List<UserModel> nameListEd = new ArrayList<>();
    /**
     * Used to show every NiceDialog (delete, reply, comment, startComment). Only the five-argument
     * constructor sets it. Adapters built with the two-argument constructor hold null here.
     */
    private FragmentManager fragmentManager;
    /**
     * Outer feed list. It is scrolled by scrollBy and smoothScrollToPosition after the keyboard
     * opens, so the row being commented on stays above the keyboard. Its height is the viewport
     * used in those scroll calculations.
     */
    private RecyclerView mRecyclerView;
    /**
     * Layout manager of mRecyclerView. Its first and last visible positions decide which scroll
     * rule applies when a top-level comment dialog opens.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Sets only the layout and data. fragmentManager, mRecyclerView and mLinearLayoutManager stay
     * null, so the dialog and scroll paths in convert need the other constructor.
     */
    public ByIdTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Full constructor. The fragment manager shows the comment dialogs. The RecyclerView and its
     * LinearLayoutManager are the outer list that the keyboard-avoidance code measures and
     * scrolls.
     */
    public ByIdTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager fragmentManager, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
        mRecyclerView = recyclerView;
        mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Binds one entry. The visibility of the footer pieces is set in several passes: an early
     * like/comment pass, the progress switch, a second like/comment pass, the notice-type switch,
     * checkLikes, and finally the red-packet block. The last pass to touch a view wins. Each bind
     * creates a new CommentPopup, TyCommentAdapter, FileDetailAdapter and like list, and registers
     * listeners that capture this item and holder. Because rows are recycled, any branch that does
     * not set a view leaves the value from the previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, TyDynamicBean.ListBean item) {
        LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
        PraiseWidget praise_widget = helper.getView(R.id.praise_widget);
        PraiseWidgetRp praise_widget_rp = helper.getView(R.id.praise_widget_rp);

        // Turns the red-packet recipients (paperUserNames) into PraiseBeans for praise_widget_rp.
        // The widget receives the list now, but whether it is visible is decided only by the block
        // at the end of convert.
        List<PraiseBean> invitations = new ArrayList<>(); //Rp数据
        for (int i = 0; i < item.getPaperUserNames().size(); i++) {
            PraiseBean bean = new PraiseBean();
            bean.userId = item.getPaperUserNames().get(i).getUserId();
            bean.userNick = item.getPaperUserNames().get(i).getName();
            invitations.add(bean);
        }
        praise_widget_rp.setDataByArray(invitations);

        View view_conment = helper.getView(R.id.view_conment);
        RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);

        // First pass over the footer. The whole area is hidden when there are no likes and no
        // comments. The divider view_conment shows only when both likes and comments are present.
        // Red-packet recipients are ignored here; the closing block re-shows the area when they
        // exist.
        if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0) {
            ll_comment_all.setVisibility(View.GONE);
        } else {
            if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() > 0) {
                ll_comment_all.setVisibility(View.VISIBLE);
                praise_widget.setVisibility(View.GONE);
                view_conment.setVisibility(View.GONE);
                rv_commentslist.setVisibility(View.VISIBLE);
            } else if (item.getLikeUserNames().size() > 0 && item.getCommentList().size() == 0) {
                ll_comment_all.setVisibility(View.VISIBLE);
                praise_widget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.GONE);
                rv_commentslist.setVisibility(View.GONE);
            } else if (item.getLikeUserNames().size() > 0 && item.getCommentList().size() > 0) {
                ll_comment_all.setVisibility(View.VISIBLE);
                praise_widget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
                rv_commentslist.setVisibility(View.VISIBLE);
            }
        }

        TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
        ImageView iv_wj = helper.getView(R.id.iv_wj);
        TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
        TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
        // A null progress type hides both the progress text and the finished icon. The switch
        // below is skipped.
        if (item.getProgressType() == null) {
            tv_ty_promsg.setVisibility(View.GONE);
            iv_wj.setVisibility(View.GONE);
        } else {
            // Starts at 0, so if reading the type throws, control falls into case 0 and the badge
            // is hidden. Types other than 0 to 4 match no case and leave the views as the recycled
            // row had them.
            int statusProgress = 0;
            try {
                statusProgress = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (statusProgress) {
                case 0:
                    tv_ty_promsg.setVisibility(View.GONE);
                    iv_wj.setVisibility(View.GONE);
                    break;
                // Case 1 hides the finished icon but keeps its space. A null duration hides the
                // message. Otherwise the message text is emptied and left INVISIBLE, so the row
                // keeps the space the message takes.
                case 1:
                    iv_wj.setVisibility(View.INVISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            String yuqitime = "进行" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(yuqitime)) {
                                SpannableString spannableString = new SpannableString(yuqitime);
                                int yuColor = mContext.getResources().getColor(R.color.yu_color);
                                // The span starts at index 2, so the two-character prefix keeps
                                // the default colour and the duration after it takes yu_color. For
                                // a six-character string, characters 2 to 5 are coloured.
                                spannableString.setSpan(new ForegroundColorSpan(yuColor), 2, yuqitime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                tv_ty_promsg.setText("");
                                tv_ty_promsg.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Case 2 (overdue). The whole-day count decides the unit. When getDays yields
                // "0天", the overdue time is under a day and is shown in hours from getHours.
                case 2: // 逾期
                    iv_wj.setVisibility(View.INVISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            String days = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (days.equals("逾期0天")) {
                                String yuqitime = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(yuqitime)) {
                                    SpannableString spannableString = new SpannableString(yuqitime);
                                    int yuColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(yuColor), 2, yuqitime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Chooses the unit for durations of one day or more. The last
                                // character of the getDayss string is dropped and the rest is
                                // parsed as an integer. From 30 to 364 the text switches to
                                // getMonths, from 365 up to getYears, and below 30 it stays in
                                // days. For example, 45 gives months, 400 gives years and 12 stays
                                // in days. A non-numeric value throws NumberFormatException, which
                                // the catch below swallows, leaving the message view as it was.
                                String yuqitime = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    yuqitime = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    yuqitime = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }

                                // Shared display step: colour everything after the two-character
                                // prefix and show the message.
                                if (!TextUtils.isEmpty(yuqitime)) {
                                    SpannableString spannableString = new SpannableString(yuqitime);
                                    int yuColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(yuColor), 2, yuqitime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Case 3 (finished) shows the finished icon and reports how early the work ended,
                // with the prefix 提前. The rule is the same as for overdue: hours when the day
                // count is "0天" (compared without a prefix here), otherwise days, months or years
                // by the 30 and 365 thresholds.
                case 3: // 完结
                    iv_wj.setVisibility(View.VISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            String days = DateTool.getDays(item.getProgressDsMilliSeconds());
                            String hours = DateTool.getHours(item.getProgressDsMilliSeconds());
                            if (days.equals("0天")) {
                                String yuqitime = "提前" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(yuqitime)) {
                                    SpannableString spannableString = new SpannableString(yuqitime);
                                    int yuColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(yuColor), 2, yuqitime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String yuqitime = "提前" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    yuqitime = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    yuqitime = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                Log.e("提前多少？？", yuqitime + "??");
                                if (!TextUtils.isEmpty(yuqitime)) {
                                    SpannableString spannableString = new SpannableString(yuqitime);
                                    int yuColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(yuColor), 2, yuqitime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Case 4 shows the finished icon together with overdue wording. The days, hours,
                // months and years logic matches case 2. The null-duration branch is placed last
                // and hides the message.
                case 4:
                    iv_wj.setVisibility(View.VISIBLE);
                    Log.e("你究竟是什么", item.getProgressDsMilliSeconds() + "```");
                    try {
                        if (item.getProgressDsMilliSeconds() != null) {
                            String days = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (days.equals("逾期0天")) {
                                String yuqitime = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(yuqitime)) {
                                    SpannableString spannableString = new SpannableString(yuqitime);
                                    int yuColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(yuColor), 2, yuqitime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String yuqitime = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    yuqitime = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    yuqitime = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }

                                if (!TextUtils.isEmpty(yuqitime)) {
                                    SpannableString spannableString = new SpannableString(yuqitime);
                                    int yuColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(yuColor), 2, yuqitime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            tv_ty_promsg.setVisibility(View.GONE);
                            Log.e("为空也不进" + item.getProjectName() + helper.getAdapterPosition(), item.getProgressDsMilliSeconds() + "..");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        // Detail entry opened from a regular project dynamic. When projectId is -1 the row shows
        // only the project name. Otherwise the name gets a trailing "/" so the plan name in
        // tv_typlanname reads as its continuation.
        TextView tv_get_dy_detail = helper.getView(R.id.tv_get_dy_detail);
        //projectID为-1时，不显示计划名称和详情入口

        if (item.getProjectId() == -1) {
            tv_get_dy_detail.setVisibility(View.GONE);
            tv_typlanname.setVisibility(View.GONE);
            tv_ty_proname.setText(item.getProjectName());
        } else {
            tv_ty_proname.setText(item.getProjectName() + "/");
            tv_get_dy_detail.setVisibility(View.VISIBLE);
            tv_typlanname.setVisibility(View.VISIBLE);
            // Opens Ty_ProDetailsActivity with the project id, company id and project name, under
            // the keys "projectID", "comId" and "projectName".
            tv_get_dy_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("projectID", item.getProjectId());
                    intent.putExtra("comId", item.getCompanyId());
                    intent.putExtra("projectName", item.getProjectName());
                    intent.setClass(mContext, Ty_ProDetailsActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }

        // Loads the author's avatar. A tap opens that user's dynamic list through
        // OtherUserDynamicTools. A userId of 0 is treated as "no user", and the tap is ignored.
        ImageView imageView = helper.getView(R.id.iv_ty_headimg);
        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getUserId() == 0) return;
                OtherUserDynamicTools.goToOtherUserDynamic(mContext, item.getUserId(), item.getUserName(), item.getProjectId(), item.getCompanyId(),true);
            }
        });

        // Second like/comment pass. It gives the same result as the first pass at the top.
        // ll_dynamic is also the row whose height and bottom the comment-scroll code measures
        // later.
        LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);
        if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0) {
            ll_comment_all.setVisibility(View.GONE);
        } else {
            ll_comment_all.setVisibility(View.VISIBLE);
            if (item.getLikeUserNames().size() != 0 && item.getCommentList().size() != 0) {
                praise_widget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
                rv_commentslist.setVisibility(View.VISIBLE);
            } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() != 0) {
                praise_widget.setVisibility(View.GONE);
                view_conment.setVisibility(View.GONE);
                rv_commentslist.setVisibility(View.VISIBLE);
            } else if (item.getLikeUserNames().size() != 0 && item.getCommentList().size() == 0) {
                praise_widget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.GONE);
                rv_commentslist.setVisibility(View.GONE);
            }
        }

        // The logged-in user is re-read from saved user info on every bind. Its id decides
        // own-comment versus reply, fills like and unlike requests, and is matched against the
        // like list to set the popup label.
        LoginSuccessBean loginBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // Like list shared by praise_widget and the popup callbacks. It is filled only further
        // down, after the listeners are registered. The callbacks run later on user action, so
        // they see the filled list, and they add to or remove from it to keep the widget in step.
        List<PraiseBean> LikeBeans = new ArrayList<>();
        // A new popup is created per bind. mContext is cast to Activity here and in fileClicks, so
        // this adapter must be used with an Activity context.
        CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);

        TextView tv_tyusername = helper.getView(R.id.tv_tyusername);
        tv_tyusername.setText(item.getUserName());
        tv_typlanname.setText(item.getPlanName());
        TextView tv_tycontent = helper.getView(R.id.tv_tycontent);
        tv_tycontent.setText(item.getContent());
        TextView tv_addtime = helper.getView(R.id.tv_addtime);
        // The add time is shown as a relative "ago" string produced by DateTool.
        tv_addtime.setText(DateTool.getAgoStandardDate(item.getAddTime()));

        ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);

        RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
        TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
        TextView tv_sys_name = helper.getView(R.id.tv_sys_name);
        TextView tv_sys_content = helper.getView(R.id.tv_sys_content);
        LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);

        // 项目动态相关（主要为系统提示动态）
        switch (item.getType()) {
            case 6://恭喜、完结
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText("恭喜项目" + item.getProjectName() + "完结！");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            case 7://逾期
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName() + "项目逾期");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                break;

            case 8://时间更改
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName() + "时间更改");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.shijian));
                break;
            default:
                if (TextUtils.isEmpty(item.getContent())) {
                    tv_tycontent.setVisibility(View.GONE);
                } else {
                    tv_tycontent.setVisibility(View.VISIBLE);
                }
                ll_pro_step.setVisibility(View.VISIBLE);
                rl_sys.setVisibility(View.GONE);
                tv_sys_notice.setVisibility(View.GONE);
                break;
        }
        // 个人动态中RV的评论数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        final TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_ty_comments, null);
        rv_commentslist.setLayoutManager(linearLayoutManager);
        rv_commentslist.setAdapter(tyCommentAdapter);
        tyCommentAdapter.addData(item.getCommentList());
        // A tap on a comment row (ll_comment) branches on authorship. If the logged-in user wrote
        // the comment, a bottom delete sheet opens. Otherwise a reply dialog opens that addresses
        // that comment's author. position is the index in tyCommentAdapter's data at tap time, and
        // the callbacks below reuse it.
        tyCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_comment:
                        LinearLayout tv_comment_user = (LinearLayout) view;
                        if (loginBean.getId() == tyCommentAdapter.getData().get(position).getUserId()) {
                            NiceDialog.init().setLayoutId(R.layout.layout_del_comment)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                            TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);
                                            TextView tv_del_cancel = holder.getView(R.id.tv_del_cancel);
                                            tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    dialog.dismiss();
                                                    // The delete request sends only the comment id,
                                                    // taken from the adapter data at the tapped
                                                    // position.
                                                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                    map.put("commentId", tyCommentAdapter.getData().get(position).getId());
                                                    Boolean demo = SaveUtils.getis_Demo();
                                                    if (demo != null && demo) {
                                                        //这里写灌演示数据
                                                    }
                                                    OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/deleteComment")
                                                            .upRequestBody(RequestbodyTool.getBody(map))
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(Response<String> response) {
                                                                    // On status 200, the entry at position is removed
                                                                    // from the item's comment list and from the nested
                                                                    // adapter's data, and only the nested list is
                                                                    // refreshed. The footer is then reduced by hand,
                                                                    // because the outer row is not rebound.
                                                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                                                    if (baseBean.getStatusCode() == 200) {
                                                                        Log.e("删除", "删除成功");
                                                                        item.getCommentList().remove(position);
                                                                        tyCommentAdapter.getData().remove(position);
                                                                        tyCommentAdapter.notifyDataSetChanged();
                                                                        //判断 点赞或评论 删除赞或评论
                                                                        //都没有
                                                                        if (item.getCommentList().size() == 0 &&
                                                                                item.getLikeUserNames().size() == 0 &&
                                                                                item.getPaperUserNames().size() == 0) {
                                                                            ll_comment_all.setVisibility(View.GONE);
                                                                        } else if (item.getCommentList().size() == 0 &&
                                                                                item.getLikeUserNames().size() != 0) {
                                                                            view_conment.setVisibility(View.GONE);
                                                                            rv_commentslist.setVisibility(View.GONE);
                                                                        }
                                                                    } else {
                                                                        // Any other status shows the server's statusMsg in
                                                                        // an error toast. The model is left unchanged.
                                                                        ToastTool.showImgToast(mContext, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(Response<String> response) {
                                                                    super.onError(response);
                                                                    ToastTool.showImgToast(mContext, "网络异常", R.mipmap.ic_fault_login);
                                                                }
                                                            });
                                                }
                                            });
                                        }
                                    })
                                    .setShowBottom(true)
                                    .setDimAmount(0f)
                                    .show(fragmentManager);
                        } else {
                            // Reply dialog. It reuses the layout_addcomments sheet, with the hint
                            // naming the author of the tapped comment.
                            NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                            // Storing the box in the shared field lets
                                            // addNoticeUser insert @ mentions chosen in
                                            // MissionExecutor into this dialog.
                                            richEditTextComent = (RichEditText) holder.getView(R.id.edit_input);
                                            TextView tv_send = holder.getView(R.id.tv_send);
                                            richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                            RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                            List<TopicModel> topicList = new ArrayList<>();
                                            List<UserModel> userList = new ArrayList<>();
                                            // Sets up the rich edit box with empty topic and user
                                            // lists and the @ and topic colours. Typing "@" calls
                                            // notifyAt, which starts MissionExecutor for
                                            // Constant.STAFFCODE through dynamicFragment, with the
                                            // project id and an empty "ids" list. Topic triggers
                                            // do nothing.
                                            RichEditBuilder builder = new RichEditBuilder();
                                            builder.setEditText(richEditTextComent)
                                                    .setTopicModels(topicList)
                                                    .setUserModels(userList)
                                                    .setColorAtUser("#3B79A8")
                                                    .setColorTopic("#F0F0C0")
                                                    .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                        @Override
                                                        public void notifyAt() {
                                                            Intent intent = new Intent();
                                                            intent.setClass(mContext, MissionExecutor.class);
                                                            intent.putExtra("projectId", item.getProjectId());
                                                            intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                            if (dynamicFragment != null) {
                                                                dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                            }
                                                        }

                                                        @Override
                                                        public void notifyTopic() {

                                                        }
                                                    }).builder();
                                            // The @ button starts the same picker, but also passes
                                            // "isAt" = true.
                                            rl_at.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent();
                                                    intent.setClass(mContext, MissionExecutor.class);
                                                    intent.putExtra("isAt", true);
                                                    intent.putExtra("projectId", item.getProjectId());
                                                    intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                    if (dynamicFragment != null) {
                                                        dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                    }
                                                }
                                            });
                                            tv_send.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // A blank or whitespace-only text shows a toast and
                                                    // returns without closing the dialog, so the user
                                                    // can keep typing.
                                                    if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                        ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                        return;
                                                    }
                                                    TyCommentBean bean = new TyCommentBean();
                                                    // The body is the rich box's real text (mentions
                                                    // resolved by the library), trimmed, with the
                                                    // cn_space string resource appended.
                                                    bean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                                    bean.setDynamicId(item.getId());
                                                    // Replies are type 3. They are addressed to the
                                                    // author of the tapped comment and carry an empty
                                                    // otherUserId, so no @ list is sent, unlike
                                                    // top-level comments.
                                                    bean.setToUserId(tyCommentAdapter.getData().get(position).getUserId());
                                                    bean.setOtherUserId("");
                                                    bean.setType(3);
                                                    bean.setUserId(loginBean.getId());
                                                    Log.e("回复内容是", new Gson().toJson(bean) + "xxxx");
                                                    Boolean demo = SaveUtils.getis_Demo();
                                                    if (demo != null && demo) {
                                                        //这里写灌演示数据
                                                    }
                                                    // The request is sent and the dialog is dismissed
                                                    // right after, without waiting. A reply that fails
                                                    // therefore loses the typed text.
                                                    OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/addComment")
                                                            .upRequestBody(RequestbodyTool.getBody(bean))
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(Response<String> response) {
                                                                    // On status 200, a CommentListBean is built from the
                                                                    // server's echo. The name and userId come from the
                                                                    // local login. toUserName is read again from the
                                                                    // nested adapter at the captured position. The bean
                                                                    // is appended to the item, and the whole feed is
                                                                    // refreshed so convert rebuilds the nested list from
                                                                    // item.getCommentList().
                                                                    TyReplyBean replyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                                    if (replyBean.getStatusCode() == 200) {
                                                                        Log.e("回复", "回复成功！");
                                                                        TyDynamicBean.ListBean.CommentListBean bindingMsg = new TyDynamicBean.ListBean.CommentListBean();
                                                                        TyReplyBean.DataBean data = replyBean.getData();
                                                                        bindingMsg.setContent(data.getContent());
                                                                        bindingMsg.setName(loginBean.getName());
                                                                        bindingMsg.setType(data.getType());
                                                                        bindingMsg.setAddTime(data.getAddTime());
                                                                        bindingMsg.setDynamicId(data.getDynamicId());
                                                                        bindingMsg.setId(data.getId());
                                                                        bindingMsg.setOtherUserIds(data.getOtherUserId());
                                                                        bindingMsg.setToUserName(tyCommentAdapter.getData().get(position).getName());
                                                                        bindingMsg.setUserId(loginBean.getId());
                                                                        bindingMsg.setToUserId(data.getToUserId());
                                                                        item.getCommentList().add(bindingMsg);
                                                                        notifyDataSetChanged();
                                                                    } else {
                                                                        ToastTool.showImgToast(mContext, replyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                    }
                                                                }
                                                            });
                                                    dialog.dismiss();
                                                }
                                            });
                                            //延迟拉起软键盘
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int[] location1 = new int[2];
                                                    tv_comment_user.getLocationInWindow(location1);  //获取在当前窗口内的绝对坐标
                                                    Log.e("窗体内绝对坐标", location1[1] + "----" + mRecyclerView.getHeight());
                                                    int[] location = new int[2];
                                                    tv_comment_user.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
                                                    Log.e("屏幕内绝对坐标", location[1] + "----" + mRecyclerView.getHeight());
                                                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    inputManager.showSoftInput(richEditTextComent, 0);
                                                    //延迟计算布局高度
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            int dd = dynamicFragment.getWindow().getDecorView().getHeight();
                                                            Rect rect = new Rect();
                                                            dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                            Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight() + "???");
                                                            Log.e("键盘高度", dd - rect.bottom - getSoftButtonsBarHeight() + "------");
                                                            int keyBoardHeight = dd - rect.bottom - getSoftButtonsBarHeight();
                                                            Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                            // distance is how far the comment's bottom sits
                                                            // below the keyboard's top, using the screen height
                                                            // WindowUtil returns for false. With keyboard 800,
                                                            // screen 2000, comment top 1500 and height 100: 800
                                                            // - 2000 + 1500 + 100 = 400. The list then scrolls
                                                            // by that amount plus 56 dp of margin. A negative
                                                            // value scrolls the list the other way.
                                                            int distance = keyBoardHeight - WindowUtil.getScreenHeight(mContext, false) + location1[1] + tv_comment_user.getHeight();
                                                            mRecyclerView.scrollBy(0, distance + WindowUtil.dp2px(mContext, 56));
                                                        }
                                                    }, 300);
                                                    Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());
                                                }
                                            }, 100);
                                        }
                                    })
                                    .setShowBottom(true)
                                    .setDimAmount(0f)
                                    .show(fragmentManager);
                        }
                        break;
                }
            }
        });

        // The comment icon opens the popup anchored to itself. The popup offers like or unlike,
        // comment, and red packet.
        iv_tyconment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommentPopup.showPopupWindow(view);
            }
        });
        // LikeBeans is still empty at this point. It is filled further down, then passed to the
        // widget again by the 10 ms post and checked by checkLikes.
        praise_widget.setDataByArray(LikeBeans);
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View view, TextView tv_likes_msg) {
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("dynamicId", item.getId());
                map.put("userId", loginBean.getId());
                if (mCommentPopup.getLikesText().equals("赞")) {
                    //点赞
                    Boolean demo = SaveUtils.getis_Demo();
                    if (demo != null && demo) {
                        //这里写灌演示数据
                    }
                    OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/addLike")
                            .upRequestBody(RequestbodyTool.getBody(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        // On success the current user is added to both the
                                        // widget's list and the item's model, before the view
                                        // check. A row rebound later therefore shows the like even
                                        // if this holder has moved.
                                        PraiseBean praiseBean = new PraiseBean();
                                        praiseBean.userId = loginBean.getId();
                                        praiseBean.userNick = loginBean.getName();
                                        LikeBeans.add(praiseBean);
                                        TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                        likeUserNamesBean.setName(loginBean.getName());
                                        likeUserNamesBean.setUserId(loginBean.getId());
                                        item.getLikeUserNames().add(likeUserNamesBean);
                                        // Stops before touching views when the holder is detached
                                        // or now shows a different item. Recycled views are then
                                        // left for convert to redraw from the updated model.
                                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;
                                        praise_widget.setVisibility(View.VISIBLE);
                                        praise_widget.setDataByArray(LikeBeans);
                                        //点赞 如果没有评论
                                        mCommentPopup.setLikesText("取消");
                                        // A new like always makes the footer visible. The divider
                                        // and the comment list follow whether this item has any
                                        // comments.
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        if (item.getCommentList().size() == 0) {
                                            view_conment.setVisibility(View.GONE);
                                            rv_commentslist.setVisibility(View.GONE);
                                        } else {
                                            view_conment.setVisibility(View.VISIBLE);
                                            rv_commentslist.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            });
                } else {
                    //点赞取消
                    Boolean demo = SaveUtils.getis_Demo();
                    if (demo != null && demo) {
                        //这里写灌演示数据
                    }
                    OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        // Removes the current user's entries from both the widget
                                        // list and the model list, matching on the login id.
                                        for (int i = 0; i < LikeBeans.size(); i++) {
                                            if (loginBean.getId() == LikeBeans.get(i).userId) {
                                                LikeBeans.remove(i);
                                            }
                                        }
                                        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                                            if (loginBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                                                item.getLikeUserNames().remove(i);
                                            }
                                        }
                                        // An empty like list hides praise_widget. The whole footer
                                        // is hidden only when likes, comments and red-packet
                                        // recipients are all empty. With comments still present,
                                        // only the divider goes.
                                        if (LikeBeans.size() == 0) {
                                            praise_widget.setVisibility(View.GONE);
                                        }
                                        //更新数据
                                        praise_widget.setDataByArray(LikeBeans);
                                        mCommentPopup.setLikesText("赞");
                                        if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0 && item.getPaperUserNames().size() == 0) {
                                            ll_comment_all.setVisibility(View.GONE);
                                        } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() != 0) {
                                            view_conment.setVisibility(View.GONE);

                                        }
                                    }
                                }
                            });
                }
            }

            @Override
            public void onCommentClick(View view) {
                //评论
                NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                richEditTextComent = (RichEditText) holder.getView(R.id.edit_input);
                                final TextView tv_send = holder.getView(R.id.tv_send);
                                ImageView iv_at = holder.getView(R.id.iv_at);
                                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                final List<TopicModel> topicList = new ArrayList<>();
                                final List<UserModel> userList = new ArrayList<>();
                                final RichEditBuilder builder = new RichEditBuilder();
                                builder.setEditText(richEditTextComent)
                                        .setTopicModels(topicList)
                                        .setUserModels(userList)
                                        .setColorAtUser("#3B79A8")
                                        .setColorTopic("#F0F0C0")
                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                            @Override
                                            public void notifyAt() {
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, MissionExecutor.class);
                                                intent.putExtra("projectId", item.getProjectId());
                                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                if (dynamicFragment != null) {
                                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                }
                                            }

                                            @Override
                                            public void notifyTopic() {

                                            }
                                        }).builder();
                                rl_at.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, MissionExecutor.class);
                                        intent.putExtra("isAt", true);
                                        intent.putExtra("projectId", item.getProjectId());
                                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                        if (dynamicFragment != null) {
                                            dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                        }
                                    }
                                });
                                richEditTextComent.setHint("评论");
                                Log.e("开始滚动", "~~~~~~" + ll_dynamic.getY() + "---" + mRecyclerView.getY());
                                tv_send.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                            return;
                                        }
                                        // Builds the comma-separated ids of users mentioned in the
                                        // text. For ids 5 and 9 the buffer becomes "5,9," and the
                                        // trailing comma is cut to "5,9". With no mentions userIds
                                        // stays "".
                                        List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                        StringBuffer buffer = new StringBuffer();
                                        String userIds = "";
                                        for (int i = 0; i < realUserList.size(); i++) {
                                            buffer.append(realUserList.get(i).getUser_id() + ",");
                                        }
                                        if (buffer.length() > 0) {
                                            userIds = buffer.toString().substring(0, buffer.toString().length() - 1);
                                        }
                                        TyCommentBean tyCommentBean = new TyCommentBean();
                                        tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                        Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                        tyCommentBean.setDynamicId(item.getId());
                                        tyCommentBean.setToUserId(item.getUserId());
                                        tyCommentBean.setOtherUserId(userIds);
                                        // Top-level comments are type 1. otherUserId carries the
                                        // mention list built above.
                                        tyCommentBean.setType(1);
                                        tyCommentBean.setUserId(loginBean.getId());
                                        Boolean demo = SaveUtils.getis_Demo();
                                        if (demo != null && demo) {
                                            //这里写灌演示数据
                                        }
                                        // Sent, then the dialog is dismissed at once. On status
                                        // 200 the echoed comment is appended to this item and the
                                        // whole feed is refreshed. userId here comes from the
                                        // server data, where the reply path uses the login id.
                                        OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/addComment")
                                                .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        TyReplyBean replyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                        if (replyBean.getStatusCode() == 200) {
                                                            Log.e("评论", "评论成功！");
                                                            TyDynamicBean.ListBean.CommentListBean bindingMsg = new TyDynamicBean.ListBean.CommentListBean();
                                                            TyReplyBean.DataBean data = replyBean.getData();
                                                            bindingMsg.setContent(data.getContent());
                                                            bindingMsg.setName(loginBean.getName());
                                                            bindingMsg.setType(data.getType());
                                                            bindingMsg.setAddTime(data.getAddTime());
                                                            bindingMsg.setDynamicId(data.getDynamicId());
                                                            bindingMsg.setId(data.getId());
                                                            bindingMsg.setOtherUserIds(data.getOtherUserId());
                                                            bindingMsg.setToUserName(item.getUserName());
                                                            bindingMsg.setUserId(data.getUserId());
                                                            Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                                            bindingMsg.setToUserId(data.getToUserId());
                                                            item.getCommentList().add(bindingMsg);
                                                            notifyDataSetChanged();
                                                        } else {
                                                            ToastTool.showImgToast(mContext, replyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                        }
                                                    }
                                                });
                                        dialog.dismiss();
                                    }
                                });
                                //延迟拉起软键盘
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.showSoftInput(richEditTextComent, 0);
                                        mRecyclerView.smoothScrollToPosition(helper.getAdapterPosition());
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.e("跳转前", "跳转前");
                                                final int dd = dynamicFragment.getWindow().getDecorView().getHeight();
                                                Log.e("xxxxxxxx", dd + "???");
                                                Rect rect = new Rect();
                                                dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                Log.e("可见XXXXX高度", rect.bottom + getSoftButtonsBarHeight() + "???");
                                                Log.e("键盘高度", dd - rect.bottom - getSoftButtonsBarHeight() + "------");
                                                int keyBoardHeight = dd - rect.bottom - getSoftButtonsBarHeight();
                                                // dynamicHeight is this row's height and rvHeight is
                                                // the viewport height. In the rules below,
                                                // "overflow" means dynamicHeight + keyBoardHeight -
                                                // rvHeight. Every scroll adds 56 dp of margin.
                                                int dynamicHeight = ll_dynamic.getHeight();
                                                int rvHeight = mRecyclerView.getHeight();
                                                //获取可视的第一个view
                                                int topItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                                                //获取可视的最后一个view
                                                int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                                                Log.e("rv位置", "第一个位置" + topItemPosition + "-----最后一个位置" + lastItemPosition + "-----" + ll_dynamic.getHeight() + "----bottom" + ll_dynamic.getBottom() + "-----rv高度" + mRecyclerView.getHeight());
                                                //处理只显示一条数据的情况
                                                if (topItemPosition == lastItemPosition) {
                                                    if ((dynamicHeight + keyBoardHeight) > rvHeight && dynamicHeight < mRecyclerView.getHeight()) {
                                                        mRecyclerView.scrollBy(0, (dynamicHeight + keyBoardHeight) - rvHeight + WindowUtil.dp2px(mContext, 56));
                                                    } else if (ll_dynamic.getHeight() >= mRecyclerView.getHeight()) {
                                                        //超出高度，位置不足一条数据
                                                        if (ll_dynamic.getBottom() <= rvHeight) {
                                                            mRecyclerView.scrollBy(0, keyBoardHeight + WindowUtil.dp2px(mContext, 56));
                                                        } else {
                                                            mRecyclerView.scrollBy(0, (dynamicHeight + keyBoardHeight) - rvHeight + WindowUtil.dp2px(mContext, 56));
                                                        }
                                                    }
                                                } else if ((topItemPosition + 1) == lastItemPosition) {
                                                    //处理只有两条数据的情况
                                                    if (helper.getAdapterPosition() == topItemPosition) {
                                                        if ((dynamicHeight + keyBoardHeight) > rvHeight) {
                                                            if (keyBoardHeight > dynamicHeight) {
                                                                mRecyclerView.scrollBy(0, (dynamicHeight + keyBoardHeight) - rvHeight + WindowUtil.dp2px(mContext, 56));
                                                                Log.e("键盘与控件", "键盘高度大于控件高度");
                                                            } else {
                                                                mRecyclerView.scrollBy(0, (dynamicHeight + keyBoardHeight) - rvHeight + WindowUtil.dp2px(mContext, 56));
                                                                Log.e("键盘与控件", "键盘高度小于控件高度");
                                                            }
                                                        }
                                                    } else {
                                                        //处理两条数据
                                                        if ((dynamicHeight + keyBoardHeight) > rvHeight) {
                                                            mRecyclerView.scrollBy(0, keyBoardHeight + WindowUtil.dp2px(mContext, 56));
                                                        } else {
                                                            mRecyclerView.scrollBy(0, keyBoardHeight + WindowUtil.dp2px(mContext, 56));
                                                        }
                                                    }
                                                } else if (topItemPosition < lastItemPosition) {
                                                    if (helper.getAdapterPosition() == topItemPosition || helper.getAdapterPosition() == lastItemPosition) {
                                                        if (helper.getAdapterPosition() == topItemPosition) {
                                                            if ((dynamicHeight + keyBoardHeight) > rvHeight) {
                                                                mRecyclerView.scrollBy(0, (dynamicHeight + keyBoardHeight) - rvHeight + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        } else {
                                                            //最后一条，滑至键盘高度
                                                            if (dynamicHeight > keyBoardHeight) {
                                                                mRecyclerView.scrollBy(0, keyBoardHeight + WindowUtil.dp2px(mContext, 56));
                                                            } else {
                                                                mRecyclerView.scrollBy(0, keyBoardHeight + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }
                                                    } else {
                                                        mRecyclerView.scrollBy(0, keyBoardHeight - (rvHeight - ll_dynamic.getBottom() + WindowUtil.dp2px(mContext, 56)));
                                                    }
                                                }
                                                Log.e("跳转后", "跳转后");
                                            }
                                        }, 300);
                                    }
                                }, 100);
                            }
                        })
                        .setShowBottom(true)
                        .setDimAmount(0f)
                        .show(fragmentManager);
            }

            @Override
            public void onRedPacketClick(View view) {
                //红包
                Intent intent = new Intent();
                intent.putExtra("receiveUserId", item.getUserId());
                intent.putExtra("dynamicId", item.getId());
                intent.putExtra("projectId", item.getProjectId());
                intent.setClass(mContext, DistributeRedpacketActivity.class);
                intent.putExtra("receiveName", item.getUserName());
                intent.putExtra("projectName", item.getProjectName());
                intent.putExtra("position", helper.getAdapterPosition());
                dynamicFragment.startActivityForResult(intent, Constant.RPCODE);

            }
        });


        // Attachment grid with three columns. Nested scrolling is off so that drags scroll the
        // outer feed. Its adapter and click handler are rebuilt on every bind.
        RecyclerView rv_tyfile = helper.getView(R.id.rv_tyfile);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
        final FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_tyfile.setLayoutManager(mGridLayoutManager);
        rv_tyfile.setAdapter(fileDetailAdapter);
        rv_tyfile.setNestedScrollingEnabled(false);
        try {
            List<EnclosureBean> mEnclosureList = new ArrayList<>();
            // Flattens attachments in a fixed order: images (type 0), then videos (type 1), then
            // files (type 2). Only video paths get the API base prefixed here. Images get it when
            // opened, and file paths are kept as given.
            for (int i = 0; i < item.getImages().size(); i++) {//照片
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getImages().get(i).getFilePath());
                enclosureBean.setTilte(item.getImages().get(i).getFileName());
                enclosureBean.setType(0);
                mEnclosureList.add(enclosureBean);
            }
            for (int i = 0; i < item.getVideos().size(); i++) {//视频
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl("http://www.server.example/api/" + item.getVideos().get(i).getFilePath());
                enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                enclosureBean.setType(1);
                mEnclosureList.add(enclosureBean);
            }
            for (int i = 0; i < item.getFiles().size(); i++) {//文件
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getFiles().get(i).getFilePath());
                enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                enclosureBean.setType(2);
                mEnclosureList.add(enclosureBean);
            }
            fileDetailAdapter.addData(mEnclosureList);
            fileClicks(fileDetailAdapter);
            // An empty list hides the grid. If a getter throws partway through, the catch skips
            // addData and this visibility step, so the grid keeps its recycled visibility with an
            // empty adapter.
            if (mEnclosureList.size() == 0) {
                rv_tyfile.setVisibility(View.GONE);
            } else {
                rv_tyfile.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        praise_widget.setFocusable(true);
        praise_widget.requestLayout();
        // Fills LikeBeans from the model. The popup callbacks registered above read and change
        // this same list later.
        for (int j = 0; j < item.getLikeUserNames().size(); j++) {// 点赞
            PraiseBean bean = new PraiseBean();
            bean.userId = item.getLikeUserNames().get(j).getUserId();
            bean.userNick = item.getLikeUserNames().get(j).getName();
            LikeBeans.add(bean);
        }
        // If the current user is among the likers, the popup label becomes "取消", so the next tap
        // sends cancelLike. The label is left unchanged otherwise.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            if (loginBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                Log.e("评论点赞的id", loginBean.getId() + "---" + item.getLikeUserNames().get(i).getUserId());
                mCommentPopup.setLikesText("取消");
            }
        }
        // Passes the list to the widget again after 10 ms, once this bind has returned, following
        // the requestLayout above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                praise_widget.setDataByArray(LikeBeans);
            }
        }, 10);

        // Shows praise_widget exactly when the like list is non-empty. This overrides the earlier
        // like/comment passes for that widget.
        checkLikes(LikeBeans, praise_widget);
        // Final pass for red-packet recipients. When there are any, the footer is forced visible
        // even with no likes or comments, and the divider and comment list follow the comment
        // count. Without recipients, only praise_widget_rp is hidden, and the earlier footer
        // decisions stand.
        if (item.getPaperUserNames().size() > 0) {
            ll_comment_all.setVisibility(View.VISIBLE);
            praise_widget_rp.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    praise_widget_rp.requestLayout();
                }
            }, 10);
            if (item.getCommentList().size() > 0) {
                rv_commentslist.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
            } else {
                rv_commentslist.setVisibility(View.GONE);
                view_conment.setVisibility(View.GONE);
            }
        } else {
            praise_widget_rp.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a viewer for the tapped attachment. The viewer receives all attachments of the same
     * type, not only the tapped one.
     */
    private void fileClicks(final FileDetailAdapter fileDetailAdapter) {
        fileDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_enclosure:
                        EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);
                        if (enclosureBean.getType() == 0) {//图像
                            // For images, every type-0 entry becomes a LocalMedia with the API
                            // base prefixed. The tapped image's index is found by stripping that
                            // prefix and comparing with its stored URL. If nothing matches, the
                            // viewer opens at index 0.
                            ArrayList<LocalMedia> localMedias = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : fileDetailAdapter.getData()) {
                                if (enclosureBean1.getType() == 0) {
                                    Boolean demo = SaveUtils.getis_Demo();
                                    if (demo != null && demo) {
                                    }
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath("http://www.server.example/api/" + enclosureBean1.getUrl());
                                    localMedias.add(localMedia);
                                }
                            }
                            int pos = 0;
                            for (int i = 0; i < localMedias.size(); i++) {
                                if (enclosureBean.getUrl().equals(localMedias.get(i).getPath().replaceAll("http://www.server.example/api/", ""))) {
                                    pos = i;
                                    break;
                                }
                            }
                            FileTools.visitPics((Activity) mContext, pos, localMedias);
                        } else if (enclosureBean.getType() == 1) {//视屏
                            // Video URLs already carry the prefix from convert. Their titles have
                            // the same prefix removed and are trimmed before being passed as
                            // display names. No start index is passed.
                            ArrayList<String> video = new ArrayList<>();
                            ArrayList<String> videoName = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : fileDetailAdapter.getData()) {
                                if (enclosureBean1.getType() == 1) {
                                    video.add(enclosureBean1.getUrl());
                                    videoName.add(enclosureBean1.getTilte().replace("http://www.server.example/api/", "").trim());
                                }
                            }
                            FileTools.visitVideos((Activity) mContext, video, videoName);
                        } else if (enclosureBean.getType() == 2) {//文件
                            // File URLs and titles are passed unchanged to FileTools.visisFiles.
                            ArrayList<String> file = new ArrayList<>();
                            ArrayList<String> fileName = new ArrayList<>();
                            for (EnclosureBean enclosureBean1 : fileDetailAdapter.getData()) {
                                if (enclosureBean1.getType() == 2) {
                                    file.add(enclosureBean1.getUrl());
                                    fileName.add(enclosureBean1.getTilte());
                                }
                            }
                            FileTools.visisFiles((Activity) mContext, file, fileName);
                        }
                        break;
                }
            }
        });
    }

    private void toProjectDetail(int proId, int comId) {
        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);

    }

    /**
     * Shows the like widget when the list has at least one entry and hides it when the list is
     * empty.
     */
    private void checkLikes(List<PraiseBean> likesList, PraiseWidget praise_widget) {
        if (likesList.size() > 0) {
            praise_widget.setVisibility(View.VISIBLE);
        } else {
            praise_widget.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the box focusable in touch mode, focuses it and asks for the soft keyboard with
     * SHOW_IMPLICIT. A null box does nothing.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    /**
     * Must be called before any row's red-packet button or comment-dialog scroll runs, since those
     * paths call the host without a null check.
     */
    public void setDynamicFragment(LatestDynamic dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    private void resolveRichShow() {
        SpanUrlCallBack spanUrlCallBack = new SpanUrlCallBack() {
            @Override
            public void phone(View view, String phone) {
                Toast.makeText(view.getContext(), phone + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {
                    TextView tv = ((TextView) view);
                    tv.setHighlightColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void url(View view, String url) {
                Toast.makeText(view.getContext(), url + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {
                    TextView tv = ((TextView) view);
                    tv.setHighlightColor(Color.TRANSPARENT);
                }
            }
        };

        SpanAtUserCallBack atUserCallBack = new SpanAtUserCallBack() {
            @Override
            public void onClick(View widget, UserModel user) {
                Toast.makeText(widget.getContext(), user.getUser_name() + " 被点击了", Toast.LENGTH_SHORT).show();
                if (widget instanceof TextView) {
                    TextView tv = ((TextView) widget);
                    tv.setHighlightColor(Color.TRANSPARENT);
                }
            }
        };

        SpanTopicCallBack topicCallBack = new SpanTopicCallBack() {
            @Override
            public void onClick(View widget, TopicModel topic) {
                Toast.makeText(widget.getContext(), topic.getTopicName() + " 被点击了", Toast.LENGTH_SHORT).show();

                if (widget instanceof TextView) {
                    TextView tv = ((TextView) widget);
                    tv.setHighlightColor(Color.TRANSPARENT);
                }
            }
        };


    }


    /**
     * Inserts each picked user into the last-built comment box as an @ mention via
     * resolveAtResult, in list order. After 50 ms it toggles the soft keyboard with SHOW_FORCED to
     * bring it back. Nothing happens if no comment dialog has been built yet.
     */
    public void addNoticeUser(List<UserModel> userList) {
        if (richEditTextComent != null) {
            for (UserModel userModel : userList) {
                richEditTextComent.resolveAtResult(userModel);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }, 50);

        }

    }


    /**
     * Navigation-bar height, found as the real display height minus the usable height. For
     * example, 2160 real and 2040 usable gives 120, and equal heights give 0. getRealMetrics needs
     * API 17, hence the annotation.
     */
    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        dynamicFragment.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        dynamicFragment.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Refocuses the last-built comment box and toggles the keyboard after 50 ms. A comment dialog
     * must have been built first, since richEditTextComent is dereferenced without a check.
     */
    public void gotEdit() {
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 50);

    }

    /**
     * Opens a top-level comment dialog for the first entry in the data list, with no row
     * scrolling. Its @ picker, its request fields and the appended comment all use
     * getData().get(0), so the list must be non-empty. Type 1 and the comma-joined mention ids are
     * the same as in the per-row comment dialog.
     */
    public void startComment() {
        final LoginSuccessBean loginBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        richEditTextComent = (RichEditText) holder.getView(R.id.edit_input);
                        final TextView tv_send = holder.getView(R.id.tv_send);
                        ImageView iv_at = holder.getView(R.id.iv_at);
                        RelativeLayout rl_at = holder.getView(R.id.rl_at);
                        final List<TopicModel> topicList = new ArrayList<>();
                        final List<UserModel> userList = new ArrayList<>();
                        final RichEditBuilder builder = new RichEditBuilder();
                        builder.setEditText(richEditTextComent)
                                .setTopicModels(topicList)
                                .setUserModels(userList)
                                .setColorAtUser("#3B79A8")
                                .setColorTopic("#F0F0C0")
                                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                    @Override
                                    public void notifyAt() {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, MissionExecutor.class);
                                        // The @ picker is scoped to the first entry's project.
                                        intent.putExtra("projectId", getData().get(0).getProjectId());
                                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                        if (dynamicFragment != null) {
                                            dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                        }
                                    }

                                    @Override
                                    public void notifyTopic() {

                                    }
                                }).builder();
                        rl_at.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, MissionExecutor.class);
                                intent.putExtra("isAt", true);
                                intent.putExtra("projectId", getData().get(0).getProjectId());
                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                if (dynamicFragment != null) {
                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                }
                            }
                        });
                        richEditTextComent.setHint("评论");
                        tv_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                    ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                    return;
                                }
                                List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                StringBuffer buffer = new StringBuffer();
                                String userIds = "";
                                for (int i = 0; i < realUserList.size(); i++) {
                                    buffer.append(realUserList.get(i).getUser_id() + ",");
                                }
                                if (buffer.length() > 0) {
                                    userIds = buffer.toString().substring(0, buffer.toString().length() - 1);
                                }
                                TyCommentBean tyCommentBean = new TyCommentBean();
                                tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                tyCommentBean.setDynamicId(getData().get(0).getId());
                                tyCommentBean.setToUserId(getData().get(0).getUserId());
                                tyCommentBean.setOtherUserId(userIds);
                                tyCommentBean.setType(1);
                                tyCommentBean.setUserId(loginBean.getId());
                                Boolean demo = SaveUtils.getis_Demo();
                                if (demo != null && demo) {
                                    //这里写灌演示数据
                                }
                                OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/addComment")
                                        .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                TyReplyBean replyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                if (replyBean.getStatusCode() == 200) {
                                                    Log.e("评论", "评论成功！");
                                                    TyDynamicBean.ListBean.CommentListBean bindingMsg = new TyDynamicBean.ListBean.CommentListBean();
                                                    TyReplyBean.DataBean data = replyBean.getData();
                                                    bindingMsg.setContent(data.getContent());
                                                    bindingMsg.setName(loginBean.getName());
                                                    bindingMsg.setType(data.getType());
                                                    bindingMsg.setAddTime(data.getAddTime());
                                                    bindingMsg.setDynamicId(data.getDynamicId());
                                                    bindingMsg.setId(data.getId());
                                                    bindingMsg.setOtherUserIds(data.getOtherUserId());
                                                    bindingMsg.setToUserName(getData().get(0).getUserName());
                                                    bindingMsg.setUserId(data.getUserId());
                                                    Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                                    bindingMsg.setToUserId(data.getToUserId());
                                                    // On status 200 the echoed comment is appended to
                                                    // the first entry, and the feed is refreshed so
                                                    // convert rebuilds its nested list.
                                                    getData().get(0).getCommentList().add(bindingMsg);
                                                    notifyDataSetChanged();
                                                } else {
                                                    ToastTool.showImgToast(mContext, replyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                }
                                            }
                                        });
                                dialog.dismiss();
                            }
                        });
                        //延迟拉起软键盘
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.showSoftInput(richEditTextComent, 0);

                            }
                        }, 100);
                    }
                })
                .setShowBottom(true)
                .setDimAmount(0f)
                .show(fragmentManager);

    }

    /**
     * Adds a red-packet recipient to the entry at postion and refreshes the whole feed. On rebind,
     * convert turns paperUserNames into praise_widget_rp data and forces the footer visible.
     * postion must be a valid index into the data list.
     */
    public void addRp(int postion, String name, int userId) {
        TyDynamicBean.ListBean.PaperUserNamesBean paperUserNamesBean = new TyDynamicBean.ListBean.PaperUserNamesBean();
        paperUserNamesBean.setName(name);
        paperUserNamesBean.setUserId(userId);
        getData().get(postion).getPaperUserNames().add(paperUserNamesBean);
        notifyDataSetChanged();
    }
}
