/*
 * Binds one feed post per row of a RecyclerView: author header, a progress badge, a system-notice
 * card for types 6 to 8, likes, a second name list, a nested comment list and an attachment grid.
 * Taps on these views post like, unlike, comment, reply and delete requests with OkGo and update
 * the item's own lists on success instead of reloading the feed. One RichEditText field is shared
 * by every comment dialog the adapter opens, so addNoticeUser and gotEdit act on whichever dialog
 * opened last. The @-picker and red-packet screens are started through the activity given to
 * setDynamicFragment, so their results return to that activity. Keyboard-avoidance scrolling needs
 * the outer RecyclerView and its LinearLayoutManager from the five-argument constructor.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.welberex.projectmanage.twentyversion.mission.activity.Pro_Man_SummaryActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.TyCommentBean;
import com.welberex.projectmanage.twentyversion.model.TyReplyBean;
import com.welberex.projectmanage.twentyversion.tools.OtherUserDynamicTools;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;
import com.welberex.projectmanage.widget.nicedialog.ViewHolder;
import com.welberex.projectmanage.widget.nicedialog.mBaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.mNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.mViewConvertListener;
import com.welberex.projectmanage.widget.popu.CommentPopup;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidgetRp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Adapter over TyDynamicBean.ListBean rows. All per-row state (like list, popup, nested adapters)
 * is created inside convert on each bind and captured by the listeners, so nothing row-specific
 * lives in fields except the shared comment field below.
 */
public class mNormalTyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {



    /**
     * Used by every mNiceDialog.show call in this class; it stays null when the two-argument
     * constructor is used, so only the five-argument constructor supports the comment, reply and
     * delete dialogs.
     */
    private FragmentManager fragmentManager ;
    /**
     * The edit field of the most recently opened comment or reply dialog. Each convertView
     * overwrites it, and addNoticeUser, gotEdit and the send buttons read it. It is null until the
     * first dialog has been shown.
     */
    private RichEditText richEditTextComent;
    private List<UserModel> nameListEd = new ArrayList<>();

    /**
     * Activity set through setDynamicFragment. The @-picker and red-packet screens are started
     * with its startActivityForResult so results come back to it, and keyboard height is measured
     * from its window and window manager.
     */
    private Pro_Man_SummaryActivity dynamicFragment;

    /**
     * Leaves fragmentManager, mRecyclerView and mLinearLayoutManager null, so dialogs and scroll
     * adjustment cannot run for an adapter built this way.
     */
    public mNormalTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }
    /**
     * Layout manager of the outer feed list; the top-level comment flow reads its first and last
     * visible positions to pick a scroll rule.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The outer feed list that is scrolled by the computed amount so the tapped row stays above
     * the soft keyboard.
     */
    private RecyclerView mRecyclerView;
    /**
     * The recycler view and layout manager passed here must be the list this adapter is attached
     * to, because scroll offsets are computed from its height and visible range.
     */
    public mNormalTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager fragmentManager, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        super(layoutResId, data);
        this.fragmentManager=fragmentManager;
        this.mRecyclerView = recyclerView;
        this.mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Called for each bind. Views are looked up from the holder and every listener is rebuilt, so
     * a recycled row never keeps the previous item's callbacks. Visibility of the like and comment
     * area is set in three passes (here, after the header and at the end); the last pass wins.
     */
    @Override
    protected void convert(BaseViewHolder helper, TyDynamicBean.ListBean item) {
        //点赞和评论布局
        LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
        //点赞布局
        PraiseWidget praiseWidget = helper.getView(R.id.praise_widget);
        // The Rp widget lists the names in getPaperUserNames; it is filled before any visibility
        // is decided and shown or hidden at the end of convert.
        PraiseWidgetRp praiseWidgetRp = helper.getView(R.id.praise_widget_rp);
        List<PraiseBean> praiseBeans = new ArrayList<>();
        // One PraiseBean per entry, copying only user id and display name, in list order.
        for(int i=0 ;i<item.getPaperUserNames().size();i++)
        {
            PraiseBean praiseBean = new PraiseBean();
            praiseBean.userId = item.getPaperUserNames().get(i).getUserId();
            praiseBean.userNick = item.getPaperUserNames().get(i).getName();
            praiseBeans.add(praiseBean);
        }
        praiseWidgetRp.setDataByArray(praiseBeans);
        //点赞和评论之间的分割线
        View view_conment = helper.getView(R.id.view_conment);
        //评论布局
        RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);

        // First pass over the like and comment area. Example: 0 likes and 3 comments shows the
        // container and the comment list but hides the like widget and the divider line between
        // them. The same rules are applied again further down.
        if(item.getLikeUserNames().size()==0&&item.getCommentList().size()==0)
        {
            //如果点赞和评论都为零
            ll_comment_all.setVisibility(View.GONE);
        }else if(item.getLikeUserNames().size()==0&&item.getCommentList().size()>0)
        {
            //如果没有点赞有评论
            ll_comment_all.setVisibility(View.VISIBLE);
            praiseWidget.setVisibility(View.GONE);
            view_conment.setVisibility(View.GONE);
            rv_commentslist.setVisibility(View.VISIBLE);

        }else if(item.getLikeUserNames().size()>0&&item.getCommentList().size()==0)
        {
            //如果有点赞没有评论
            ll_comment_all.setVisibility(View.VISIBLE);
            praiseWidget.setVisibility(View.VISIBLE);
            view_conment.setVisibility(View.GONE);
            rv_commentslist.setVisibility(View.GONE);

        }else if(item.getLikeUserNames().size()>0&&item.getCommentList().size()>0)
        {
            //如果赞和评论都有
            ll_comment_all.setVisibility(View.VISIBLE);
            praiseWidget.setVisibility(View.VISIBLE);
            view_conment.setVisibility(View.VISIBLE);
            rv_commentslist.setVisibility(View.VISIBLE);

        }
        // Progress label, its icon and the plan name; all three are hidden or shown below
        // depending on progress type and project id.
        TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
        ImageView iv_wj = helper.getView(R.id.iv_wj);
        TextView tv_typlanname = helper.getView(R.id.tv_typlanname);

        TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
        // A null progress type hides both badge views and skips the switch entirely.
        if(item.getProgressType()==null)
        {
            tv_ty_promsg.setVisibility(View.GONE);
            iv_wj.setVisibility(View.GONE);
        }else {
            // Unboxing happens inside try so a failure leaves progressType at 0, which the switch
            // treats like "no badge".
            int progressType = 0;
            try {
                progressType = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each non-zero case builds a label whose first two characters are a fixed prefix and
            // colors the rest with yu_color; cases 2 and 4 produce the same text, case 3 uses a
            // different prefix and shows the icon.
            switch (progressType) {

                // Type 0 hides the label and icon, the same result as a null type.
                case 0:
                    tv_ty_promsg.setVisibility(View.GONE);
                    iv_wj.setVisibility(View.GONE);
                    break;
                // The icon is made INVISIBLE rather than GONE here, so it still occupies its space
                // in the layout.
                case 1:
                    //1:进行中, 2:逾期, 3:提前, 4:逾期
                    iv_wj.setVisibility(View.INVISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {

                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            // The two-character prefix plus the formatted duration; the span
                            // starts at index 2 so only the duration part is colored.
                            String s = "进行" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(s)) {
                                SpannableString spannableString = new SpannableString(s);
                                int numColor = mContext.getResources().getColor(R.color.yu_color);
                                spannableString.setSpan(new ForegroundColorSpan(numColor), 2, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                // The label's text is cleared and the view made INVISIBLE, so the
                                // spannable built above is not displayed for this type.
                                tv_ty_promsg.setText("");
                                tv_ty_promsg.setVisibility(View.INVISIBLE);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // Overdue: days are tried first, then hours when the day count is zero, then
                // months or years when the day count is large.
                case 2:
                    iv_wj.setVisibility(View.INVISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            // The comparison string is the prefix plus a zero day count, so this
                            // branch fires exactly when getDays yields its zero-day text, and the
                            // label falls back to hours.
                            String overDay = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (overDay.equals("逾期0天")) {
                                String hours = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(hours)) {
                                    SpannableString spannableStringover = new SpannableString(hours);
                                    int numColor = mContext.getResources().getColor(R.color.yu_color);
                                    // Start index 2 skips the two-character prefix;
                                    // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start of
                                    // the span would also be colored.
                                    spannableStringover.setSpan(new ForegroundColorSpan(numColor), 2, hours.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableStringover);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Default label uses getDayss; it is replaced below by months or
                                // years when the numeric day count crosses 30 or 365.
                                String dayss = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());

                                // The day count is read by dropping the last character of getDayss
                                // and parsing the rest, so the method's output must be digits
                                // followed by one unit character. Example: a count of 45 selects
                                // months, 400 selects years, 12 keeps the day label. A string that
                                // does not parse throws and is caught below.
                                if ((Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1))) >= 30
                                        && (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1))) < 365) {

                                    dayss = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if ((Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1))) >= 365) {

                                    dayss = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                // Color the duration and show the label; the same span and
                                // visibility steps are repeated in every case.
                                if (!TextUtils.isEmpty(dayss)) {
                                    SpannableString spannableStringover = new SpannableString(dayss);
                                    int numColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableStringover.setSpan(new ForegroundColorSpan(numColor), 2, dayss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableStringover);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }

                            }
                        }

                    } catch (Exception e) {
                        // Any exception from DateTool or the integer parsing lands here, and the
                        // label keeps whatever text and visibility it had before, which on a
                        // recycled row can be the previous item's.
                        e.printStackTrace();
                    }
                    break;

                // Early completion: the icon is VISIBLE, unlike cases 1 and 2, and the label uses
                // its own prefix with the same day, hour, month and year fallbacks.
                case 3:
                    iv_wj.setVisibility(View.VISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {

                            String day = DateTool.getDays(item.getProgressDsMilliSeconds());
                            String time = DateTool.getHours(item.getProgressDsMilliSeconds());
                            // Compares the bare getDays output with the zero-day text, which is
                            // the same test case 2 makes after adding its prefix.
                            if (day.equals("0天")) {
                                String hours = "提前" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(hours)) {
                                    SpannableString spannableStringover = new SpannableString(hours);
                                    int numColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableStringover.setSpan(new ForegroundColorSpan(numColor), 2, hours.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableStringover);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {

                                // Same thresholds as case 2: below 30 days keeps days, 30 to 364
                                // switches to months, 365 or more switches to years.
                                String dayss = "提前" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30
                                        && (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1))) < 365) {
                                    dayss = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if ((Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1))) >= 365) {
                                    dayss = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                Log.e("提前多少？？", dayss + "??");
                                if (!TextUtils.isEmpty(dayss)) {
                                    SpannableString spannableStringover = new SpannableString(dayss);
                                    int numColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableStringover.setSpan(new ForegroundColorSpan(numColor), 2, dayss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableStringover);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Produces the same overdue text as case 2; the difference is that the icon is
                // VISIBLE here.
                case 4:
                    iv_wj.setVisibility(View.VISIBLE);
                    Log.e("你究竟是什么", item.getProgressDsMilliSeconds() + "```");
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                            Log.e("为空也不进" + item.getProjectName() + helper.getAdapterPosition(), item.getProgressDsMilliSeconds() + "..");

                        } else {


                            // Zero overdue days again falls back to an hour count.
                            String overDay = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (overDay.equals("逾期0天")) {
                                String hours = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(hours)) {
                                    SpannableString spannableStringover = new SpannableString(hours);
                                    int numColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableStringover.setSpan(new ForegroundColorSpan(numColor), 2, hours.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableStringover);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Month and year thresholds identical to cases 2 and 3.
                                String dayss = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());

                                if ((Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1))) >= 30
                                        && (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1))) < 365) {

                                    dayss = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if ((Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1))) >= 365) {
                                    dayss = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                if (!TextUtils.isEmpty(dayss)) {
                                    SpannableString spannableStringover = new SpannableString(dayss);
                                    int numColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableStringover.setSpan(new ForegroundColorSpan(numColor), 2, dayss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableStringover);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        //跳转详情
        TextView tv_get_ty_detail = helper.getView(R.id.tv_get_dy_detail);
        // The detail link is set GONE on each bind and nothing in this method shows it again, so
        // the listener below only matters if the view becomes visible.
        tv_get_ty_detail.setVisibility(View.GONE);
        // A project id of -1 marks a post with no project plan: only the project name is shown.
        // Otherwise the name gets a trailing slash and the plan name follows in tv_typlanname,
        // e.g. "Bridge/" then "Phase 2".
        if(item.getProjectId()==-1)
        {
            tv_typlanname.setVisibility(View.GONE);
            tv_ty_proname.setText(item.getProjectName());
        }else {
            tv_ty_proname.setText(item.getProjectName()+"/");
            tv_typlanname.setVisibility(View.VISIBLE);
            // Sends projectID, comId and projectName under these exact keys; the detail screen
            // reads them by these names.
            tv_get_ty_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("projectID", item.getProjectId());
                    intent.putExtra("comId", item.getCompanyId());
                    intent.putExtra("projectName", item.getProjectName());
                    intent.setClass(mContext, Ty_ProDetailsActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }






        //动态头像
        ImageView iv_ty_headimg = helper.getView(R.id.iv_ty_headimg);
        // Avatar loaded through the app's ImageLoader helper into the round header view.
        ImageLoader.loadHeadImg(mContext,item.getHeadImage(),iv_ty_headimg);
        //个人动态页面
        iv_ty_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getUserId()==0)
                {
                    //系统消息 不允许看详情
                    return;
                }
                // Opens the author's own feed with user id, name, project id, company id and a
                // true flag; posts whose user id is 0 never reach here.
                OtherUserDynamicTools.goToOtherUserDynamic(mContext,item.getUserId(),
                        item.getUserName(),item.getProjectId(),item.getCompanyId(),true);
            }
        });

        // Root layout of the row; its height and bottom are used later to decide how far to scroll
        // the outer list when the keyboard opens.
        LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);
        // Second pass with the same rules as the first: nothing at all hides the container; when
        // both exist all three parts show; the two follow-up checks handle the one-sided cases,
        // and the empty block just skips to them.
        if(item.getCommentList().size()==0&&item.getLikeUserNames().size()==0)
        {
            ll_comment_all.setVisibility(View.GONE);
        }else
        {
            ll_comment_all.setVisibility(View.VISIBLE);
            if(item.getLikeUserNames().size()==0||item.getCommentList().size()==0)
            {

            }else {
                praiseWidget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
                rv_commentslist.setVisibility(View.VISIBLE);
            }
            // No likes but some comments: hide the like widget and divider, keep the comment list.
            if(item.getLikeUserNames().size()==0)
            {
                if(item.getCommentList().size()!=0)
                {
                    praiseWidget.setVisibility(View.GONE);
                    view_conment.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                }
            }
            // Likes but no comments: show only the like widget.
            if(item.getCommentList().size()==0)
            {
                if(item.getLikeUserNames().size()!=0)
                {
                    praiseWidget.setVisibility(View.VISIBLE);
                    view_conment.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.GONE);
                }
            }
        }

        //当前登录用户信息
        LoginSuccessBean loginBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());

        // Like entries for this row only. The login user is re-read from saved info on each bind,
        // and its id is what comment and like ownership checks compare against. The list starts
        // empty, is filled from the item further down, and is mutated by the like and unlike
        // callbacks.
        List<PraiseBean> likeBeanList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager ;

        // The adapter context must be an Activity; the cast throws ClassCastException otherwise,
        // and the popup and file viewers rely on it.
        Activity activity= (Activity) mContext;
        // A new popup per bind; its like text ("赞" or "取消") is the state that decides whether the
        // next like tap adds or cancels.
        CommentPopup commentPopup = new CommentPopup(activity);
        //动态发布人
        TextView tv_tyusername = helper.getView(R.id.tv_tyusername);
        tv_tyusername.setText(item.getUserName());
        //动态项目
        tv_typlanname.setText(item.getPlanName());
        //动态内容
        TextView tv_tycontent = helper.getView(R.id.tv_tycontent);
        tv_tycontent.setText(item.getContent());
        //动态发布时间
        TextView tv_addtime = helper.getView(R.id.tv_addtime);
        // Add time is shown relative to now through DateTool.getAgoStandardDate.
        tv_addtime.setText(DateTool.getAgoStandardDate(item.getAddTime()));
        ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);


        // Views of the system-notice card that replaces the normal content for post types 6, 7 and
        // 8.
        LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);
        RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
        TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
        TextView tv_sys_name = helper.getView(R.id.tv_sys_name);
        TextView tv_sys_content = helper.getView(R.id.tv_sys_content);
        // Types 6, 7 and 8 hide the plain content and step layout and show the notice card, titled
        // from the project name with a type-specific suffix or prefix and background drawable; any
        // other type shows plain content only when it is non-empty.
        switch (item.getType())
        {
            // Project-finished notice; the title wraps the project name and the card uses the
            // wanjie background.
            case 6:
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_notice.setVisibility(View.VISIBLE);
                tv_sys_name.setText("恭喜项目"+item.getProjectName()+"完结！");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            // Project-overdue notice with the yuqi background.
            case 7:
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_notice.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName()+"项目逾期");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                break;
            // Schedule-changed notice with the shijian background.
            case 8:
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_notice.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName()+"时间更改");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.shijian));
                break;
            // Ordinary post: an empty content string hides the text view instead of leaving a
            // blank line.
            default:
                if(TextUtils.isEmpty(item.getContent()))
                {
                    tv_tycontent.setVisibility(View.GONE);
                }else {
                    tv_tycontent.setVisibility(View.VISIBLE);
                }

                ll_pro_step.setVisibility(View.GONE);
                rl_sys.setVisibility(View.GONE);
                tv_sys_notice.setVisibility(View.GONE);
                break;
        }
        // Plan type 1 hides the progress badge and icon regardless of what the progress switch
        // set, so this check must stay after the switch.
        if(item.getProjectPlanType()==1)
        {
            iv_wj.setVisibility(View.GONE);
            tv_ty_promsg.setVisibility(View.GONE);
        }



        //评论列表
        linearLayoutManager = new LinearLayoutManager(mContext,OrientationHelper.VERTICAL, false);
        // A fresh comment adapter is created per bind with no initial data; the item's comments
        // are then appended, so the nested list mirrors item.getCommentList at bind time.
        TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_ty_comments,null);
        rv_commentslist.setLayoutManager(linearLayoutManager);
        rv_commentslist.setAdapter(tyCommentAdapter);
        tyCommentAdapter.addData(item.getCommentList());
        // Child clicks on a comment row; position indexes the nested adapter's data, which is what
        // the delete and reply flows below read.
        tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId())
                {
                    case R.id.ll_comment:
                        //评论
                        LinearLayout tv_comment_user = (LinearLayout) view;
                        // Ownership by id: the login user's own comment opens a delete dialog,
                        // anyone else's opens a reply dialog addressed to that comment's author.
                        if (loginBean.getId()==tyCommentAdapter.getData().get(position).getUserId())
                        {
                            //如果是自己评论的，弹出删除
                            mNiceDialog.init()
                                    .setLayoutId(R.layout.layout_del_comment)
                                    .setConvertListener(new mViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                            TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);
                                            TextView tv_del_cancel = holder.getView(R.id.tv_del_cancel);
                                            tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();

                                                }
                                            });
                                            tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    // Delete request body carries only the comment id.
                                                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                                                    linkedHashMap.put("commentId",tyCommentAdapter.getData().get(position).getId());
                                                    SaveUtils.getis_Demo();
                                                    OkGo.<String>post("https://www.server.example/api/"+"app/dynamic/"+"deleteComment")
                                                            .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(Response<String> response) {
                                                                    // Status code 200 in the parsed BaseBean is the
                                                                    // success signal; anything else shows the server's
                                                                    // status message.
                                                                    BaseBean baseBean = new Gson().fromJson(response.body(),BaseBean.class);
                                                                    if (baseBean.getStatusCode()==200)
                                                                    {
                                                                        Log.e("删除","删除成功");
                                                                        // The comment at the tapped position is removed from
                                                                        // the item's list and from the nested adapter's
                                                                        // list, then the nested list is redrawn without
                                                                        // rebinding the whole row.
                                                                        item.getCommentList().remove(position);
                                                                        tyCommentAdapter.getData().remove(position);
                                                                        tyCommentAdapter.notifyDataSetChanged();
                                                                        // Hide the whole area only when comments, likes and
                                                                        // the second name list are all empty; with likes
                                                                        // left, only the divider and comment list are
                                                                        // hidden.
                                                                        if(item.getCommentList().size()==0&&item.getLikeUserNames().size()==0
                                                                                &&item.getPaperUserNames().size()==0)
                                                                        {
                                                                            //则隐藏
                                                                            ll_comment_all.setVisibility(View.GONE);
                                                                        }else if(item.getCommentList().size()==0&&item.getLikeUserNames().size()!=0  ) {

                                                                            view_conment.setVisibility(View.GONE);
                                                                            rv_commentslist.setVisibility(View.GONE);
                                                                        }
                                                                    }else
                                                                    {
                                                                        // Server-side failure: the comment stays and the
                                                                        // status message is shown as an error toast.
                                                                        ToastTool.showImgToast(mContext,baseBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(Response<String> response) {
                                                                    super.onError(response);
                                                                    // Transport failure shows a generic network error
                                                                    // toast; the local lists are left untouched.
                                                                    ToastTool.showImgToast(mContext,"网络异常",R.mipmap.ic_fault_login);
                                                                }
                                                            });

                                                }
                                            });
                                        }
                                    })
                                    .setShowBottom(true)
                                    .setDimAmount(0f)
                                    .show(fragmentManager);
                        }else {
                            // Reply dialog; it uses the same add-comment layout as a top-level
                            // comment but sends type 3 and targets the tapped comment's author.
                            mNiceDialog.init()
                                    .setLayoutId(R.layout.layout_addcomments)
                                    .setConvertListener(new mViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                            // Overwrites the shared field so a later addNoticeUser
                                            // call inserts mentions into this dialog.
                                            richEditTextComent = holder.getView(R.id.edit_input);
                                            TextView tv_send = holder.getView(R.id.tv_send);
                                            // Hint names the comment author being replied to.
                                            richEditTextComent.setHint("回复"+tyCommentAdapter.getData().get(position).getName()+":");

                                            RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                            // Empty topic and user lists; mentions are added later
                                            // through resolveAtResult when the picker returns.
                                            List<TopicModel> topicModels = new ArrayList<>();
                                            List<UserModel> userModels = new ArrayList<>();
                                            // Typing @ triggers notifyAt, which opens the member
                                            // picker for this post's project with an empty id
                                            // list; nothing opens when no activity was set.
                                            new RichEditBuilder()
                                                    .setEditText(richEditTextComent)
                                                    .setTopicModels(topicModels)
                                                    .setUserModels(userModels)
                                                    .setColorAtUser("#3B79A8")
                                                    .setColorTopic("#F0F0C0")
                                                    .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                        @Override
                                                        public void notifyAt() {
                                                            //跳转到@选人界面
                                                            Intent intent = new Intent();
                                                            intent.setClass(mContext, MissionExecutor.class);
                                                            intent.putExtra("projectId",item.getProjectId());
                                                            intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                            if(dynamicFragment!=null)
                                                            {
                                                                // STAFFCODE is the request code the activity uses to
                                                                // hand the picked users back to addNoticeUser.
                                                                dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                            }

                                                        }

                                                        @Override
                                                        public void notifyTopic() {
                                                        }
                                                    })
                                                    .builder();

                                            // The @ button opens the same picker with isAt set to
                                            // true.
                                            rl_at.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent();
                                                    intent.setClass(mContext, MissionExecutor.class);
                                                    intent.putExtra("isAt", true);
                                                    intent.putExtra("projectId",item.getProjectId());
                                                    intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                    if(dynamicFragment!=null)
                                                    {
                                                        dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                    }
                                                }
                                            });


                                            tv_send.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Blank input is rejected with a toast and the
                                                    // dialog stays open.
                                                    if(TextUtils.isEmpty(richEditTextComent.getText().toString()))
                                                    {
                                                        ToastTool.showImgToast(mContext,"请填写内容",R.mipmap.ic_fault_login);
                                                    }else {
                                                        TyCommentBean tyCommentBean = new TyCommentBean();

                                                        // The sent content is the field's real text with the
                                                        // cn_space string resource appended.
                                                        tyCommentBean.setContent(richEditTextComent.getRealText()+mContext.getResources().getString(R.string.cn_space));
                                                        tyCommentBean.setDynamicId(item.getId());
                                                        // Reply target is the author of the tapped comment;
                                                        // type 3 marks a reply, whereas top-level comments
                                                        // use type 1 with the post author as target.
                                                        tyCommentBean.setToUserId(tyCommentAdapter.getData().get(position).getUserId());
                                                        // Replies send an empty mention list even if @ users
                                                        // were typed.
                                                        tyCommentBean.setOtherUserId("");
                                                        tyCommentBean.setType(3);
                                                        tyCommentBean.setUserId(loginBean.getId());
                                                        Log.e("回复内容是",new Gson().toJson(tyCommentBean)+"xxxx");
                                                        SaveUtils.getis_Demo();
                                                        OkGo.<String>post("https://www.server.example/api/"+"app/dynamic/"+"addComment")
                                                                .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        // On success a local CommentListBean is built from
                                                                        // the response data, the login user's name and the
                                                                        // replied-to name, appended to the item, and the
                                                                        // whole feed is refreshed so convert rebuilds the
                                                                        // nested list.
                                                                        TyReplyBean tyReplyBean = new Gson().fromJson(response.body(),TyReplyBean.class);
                                                                        if (tyReplyBean.getStatusCode()==200)
                                                                        {
                                                                            //回复成功
                                                                            Log.e("回复","回复成功！");
                                                                            TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();
                                                                            TyReplyBean.DataBean data1 = tyReplyBean.getData();
                                                                            commentListBean.setContent(data1.getContent());
                                                                            commentListBean.setName(loginBean.getName());
                                                                            commentListBean.setType(data1.getType());
                                                                            commentListBean.setAddTime(data1.getAddTime());
                                                                            commentListBean.setDynamicId(data1.getDynamicId());
                                                                            commentListBean.setId(data1.getId());
                                                                            commentListBean.setOtherUserIds(data1.getOtherUserId());
                                                                            commentListBean.setToUserName(tyCommentAdapter.getData().get(position).getName());
                                                                            // The author id comes from the login user here,
                                                                            // whereas the top-level comment path takes it from
                                                                            // the response.
                                                                            commentListBean.setUserId(loginBean.getId());
                                                                            commentListBean.setToUserId(data1.getToUserId());
                                                                            item.getCommentList().add(commentListBean);
                                                                            mNormalTyRvAdapter.this.notifyDataSetChanged();

                                                                        }else {
                                                                            ToastTool.showImgToast(mContext,tyReplyBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                        }

                                                                    }
                                                                });

                                                        // The dialog closes as soon as the request is
                                                        // queued, before any response arrives.
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });


                                            // 100 ms delay lets the dialog attach before the
                                            // keyboard is requested and the tapped comment's
                                            // position is read.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Window-relative y of the tapped comment;
                                                    // location[1] feeds the scroll formula below.
                                                    int[] location = new int[2];
                                                    //获取当前控件在窗体内的坐标
                                                    tv_comment_user.getLocationInWindow(location);
                                                    Log.e("窗体内绝对坐标",location[1]+"----"+mRecyclerView.getHeight());
                                                    int[] loc = new int[2];
                                                    tv_comment_user.getLocationOnScreen(loc);
                                                    Log.e("屏幕内绝对坐标",loc[1]+"----"+mRecyclerView.getHeight());

                                                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                                                            .showSoftInput(richEditTextComent, 0);


                                                    // A further 300 ms gives the keyboard time to open,
                                                    // so the visible frame measured next already
                                                    // excludes it.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            //软键盘已弹出的回调
                                                            //获取界面距屏幕的高度
                                                            int viewHeight = dynamicFragment.getWindow().getDecorView().getHeight();
                                                            //创建一个Rect对象
                                                            Rect r = new Rect();
                                                            //获取屏幕的可视区域
                                                            dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                            Log.e("可见XXXXX高度",r.bottom+getSoftButtonsBarHeight()+"???");
                                                            Log.e("键盘高度",viewHeight-r.bottom-getSoftButtonsBarHeight()+"------");

                                                            // Keyboard height is the decor view height minus the
                                                            // visible frame's bottom minus the navigation-bar
                                                            // height. Example: 1920 minus 1100 minus 0 gives
                                                            // 820.
                                                            int keyboardHeight = viewHeight-r.bottom-getSoftButtonsBarHeight();

                                                            Log.e("高度",WindowUtil.getScreenHeight(mContext,true)+"----"+WindowUtil.getScreenHeight(mContext,false)+"-----"+WindowUtil.getStatusBarHeight(mContext));
                                                            // Scrolls so the tapped comment's bottom plus 56 dp
                                                            // sits above the keyboard. Example: keyboard 820,
                                                            // screen 1920, comment y 1500, height 100, 56 dp as
                                                            // 168 px gives 820 - 1920 + 1500 + 100 + 168 = 668
                                                            // px upward.
                                                            mRecyclerView.scrollBy(0,keyboardHeight-WindowUtil.getScreenHeight(mContext,false)+location[1]+tv_comment_user.getHeight()+WindowUtil.dp2px(mContext,56));

                                                        }
                                                    },300);

                                                    Log.e("内部recycleView坐标","getBottom"+tv_comment_user.getBottom()+"----"+tv_comment_user.getTop());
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


        // The comment icon opens the popup anchored to itself; like, comment and red-packet
        // actions come back through the listener set below.
        iv_tyconment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPopup.showPopupWindow(v);
            }
        });


        // likeBeanList is still empty at this point; it is filled further down and pushed to the
        // widget again after a 10 ms delay.
        praiseWidget.setDataByArray(likeBeanList);
        commentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View view, TextView tvLikes) {
                //赞
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Like and unlike share this body of post id and login user id.
                linkedHashMap.put("dynamicId",item.getId());
                linkedHashMap.put("userId",loginBean.getId());
                // The popup text decides the action: "赞" sends addLike, anything else sends
                // cancelLike. The text is flipped only after a successful response.
                if(commentPopup.getLikesText().equals("赞")){
                    SaveUtils.getis_Demo();
                    OkGo.<String>post("https://www.server.example/api/"+"app/dynamic/"+"addLike")
                            .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean baseBean = new Gson().fromJson(response.body(),BaseBean.class);
                                    if (baseBean.getStatusCode()==200)
                                    {
                                        //成功点赞
                                        PraiseBean praiseBean = new PraiseBean();
                                        praiseBean.userId = loginBean.getId();
                                        praiseBean.userNick = loginBean.getName();

                                        // The new like goes into both the widget's list and the
                                        // item's own like list, so a later rebind of the same item
                                        // still shows it.
                                        likeBeanList.add(praiseBean);
                                        //点完赞也要添加到列表中
                                        TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                        likeUserNamesBean.setName(loginBean.getName());
                                        likeUserNamesBean.setUserId(loginBean.getId());



                                        item.getLikeUserNames().add(likeUserNamesBean);
                                        // If the holder was recycled to another item or dropped
                                        // while the request ran, stop after updating the data so
                                        // this item's like is not drawn on someone else's row.
                                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || mNormalTyRvAdapter.this.getData().get(helper.getAdapterPosition()) != item) return;

                                        praiseWidget.setVisibility(View.VISIBLE);
                                        praiseWidget.setDataByArray(likeBeanList);

                                        // Next tap on the popup will cancel.
                                        commentPopup.setLikesText("取消");

                                        // A like always makes the area visible; the divider and
                                        // comment list follow whether comments exist.
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        if(item.getCommentList().size()==0){
                                            view_conment.setVisibility(View.GONE);
                                            rv_commentslist.setVisibility(View.GONE);
                                        }else {
                                            view_conment.setVisibility(View.VISIBLE);
                                            rv_commentslist.setVisibility(View.VISIBLE);

                                        }
                                    }
                                }
                            });

                }else {

                    SaveUtils.getis_Demo();
                    // Cancel uses the same body as addLike.
                    OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/" + "cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        //点击取消
                                        for (int i = 0; i < likeBeanList.size(); i++) {
                                            // Entries whose user id matches the login user are
                                            // removed from the widget list.
                                            if (loginBean.getId() == likeBeanList.get(i).userId) {
                                                likeBeanList.remove(i);
                                            }
                                        }
                                        for (int j = 0; j < item.getLikeUserNames().size(); j++) {
                                            // The same removal is applied to the item's like list
                                            // so the data matches the widget.
                                            if (loginBean.getId() == item.getLikeUserNames().get(j).getUserId()) {
                                                item.getLikeUserNames().remove(j);
                                            }
                                        }

                                        // An empty like list hides the widget; the data is still
                                        // pushed so a non-empty list redraws without the removed
                                        // name.
                                        if (likeBeanList.size() == 0) {
                                            praiseWidget.setVisibility(View.GONE);
                                        }
                                        praiseWidget.setDataByArray(likeBeanList);
                                        // Next tap on the popup will like again.
                                        commentPopup.setLikesText("赞");

                                        // With no likes, comments or second names left the area is
                                        // hidden; with comments left only the divider is hidden.
                                        if(item.getLikeUserNames().size()==0&&item.getCommentList().size()==0
                                                &&item.getPaperUserNames().size()==0)
                                        {
                                            //如果点完赞没有了评论和点赞，那就不显示类
                                            ll_comment_all.setVisibility(View.GONE);
                                        }else if(item.getLikeUserNames().size()==0&&item.getCommentList().size()!=0  ){
                                            view_conment.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                }
            }

            // Top-level comment on this post from the popup's comment action.
            @Override
            public void onCommentClick(final View view) {
                //评论
                mNiceDialog.init()
                        .setLayoutId(R.layout.layout_addcomments)
                        .setConvertListener(new mViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                // The shared field now points at this dialog's input, replacing
                                // any earlier dialog's field.
                                richEditTextComent = holder.getView(R.id.edit_input);
                                TextView tv_send = holder.getView(R.id.tv_send);
                                ImageView iv_at = holder.getView(R.id.iv_at);
                                RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                List<TopicModel> topicModels = new ArrayList<>();
                                List<UserModel> userModels = new ArrayList<>();
                                // Same rich-text setup as the reply dialog; @ opens the member
                                // picker for this post's project.
                                new RichEditBuilder()
                                        .setEditText(richEditTextComent)
                                        .setTopicModels(topicModels)
                                        .setUserModels(userModels)
                                        .setColorAtUser("#3B79A8")
                                        .setColorTopic("#F0F0C0")
                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                            @Override
                                            public void notifyAt() {
                                                //跳转到@选人界面
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, MissionExecutor.class);
                                                intent.putExtra("projectId",item.getProjectId());
                                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                if(dynamicFragment!=null)
                                                {
                                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                }

                                            }
                                            @Override
                                            public void notifyTopic() {
                                            }
                                        })
                                        .builder();


                                rl_at.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, MissionExecutor.class);
                                        intent.putExtra("isAt", true);
                                        intent.putExtra("projectId",item.getProjectId());
                                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                        if(dynamicFragment!=null)
                                        {
                                            dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                        }
                                    }
                                });


                                // Top-level comments show a plain hint instead of a reply-to name.
                                richEditTextComent.setHint("评论");

                                Log.e("开始滚动","~~~~~~"+ll_dynamic.getY()+"---"+mRecyclerView.getY());

                                tv_send.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(TextUtils.isEmpty(richEditTextComent.getText().toString()))
                                        {
                                            ToastTool.showImgToast(mContext,"请填写内容",R.mipmap.ic_fault_login);
                                        }else {
                                            // Mentioned user ids are joined with commas and the
                                            // trailing comma is cut. Example: users 12 and 7 give
                                            // "12,7"; no mentions leave an empty string.
                                            List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                            StringBuffer stringBuffer = new StringBuffer();
                                            for (int i=0;i<realUserList.size();i++){
                                                stringBuffer.append(realUserList.get(i).getUser_id()+",");
                                            }
                                            String noticeId = "";
                                            if(stringBuffer.length()>0){
                                                noticeId = stringBuffer.toString().substring(0,stringBuffer.toString().length()-1);
                                            }
                                            TyCommentBean tyCommentBean = new TyCommentBean();

                                            tyCommentBean.setContent(richEditTextComent.getRealText()+mContext.getResources().getString(R.string.cn_space));
                                            Log.e("真是内容",richEditTextComent.getRealText()+"???");
                                            tyCommentBean.setDynamicId(item.getId());
                                            // Addressed to the post author with type 1, the
                                            // top-level comment type.
                                            tyCommentBean.setToUserId(item.getUserId());
                                            tyCommentBean.setOtherUserId(noticeId);
                                            tyCommentBean.setType(1);
                                            tyCommentBean.setUserId(loginBean.getId());
                                            SaveUtils.getis_Demo();
                                            OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/" + "addComment")
                                                    .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            TyReplyBean tyReplyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                            if (tyReplyBean.getStatusCode() == 200) {
                                                                //评论成功
                                                                Log.e("评论", "评论成功！");
                                                                TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();
                                                                TyReplyBean.DataBean data1 = tyReplyBean.getData();
                                                                commentListBean.setContent(data1.getContent());
                                                                commentListBean.setName(loginBean.getName());
                                                                commentListBean.setType(data1.getType());
                                                                commentListBean.setAddTime(data1.getAddTime());
                                                                commentListBean.setDynamicId(data1.getDynamicId());
                                                                commentListBean.setId(data1.getId());
                                                                commentListBean.setOtherUserIds(data1.getOtherUserId());
                                                                commentListBean.setToUserName(item.getUserName());
                                                                // Here the author id is taken from the server
                                                                // response rather than the login user.
                                                                commentListBean.setUserId(data1.getUserId());
                                                                Log.e("添加的userId", data1.getUserId() + "----" + new Gson().toJson(data1));
                                                                commentListBean.setToUserId(data1.getToUserId());
                                                                // Appending and refreshing the whole feed makes
                                                                // convert rebuild this row's nested comment list
                                                                // with the new entry.
                                                                item.getCommentList().add(commentListBean);
                                                                mNormalTyRvAdapter.this.notifyDataSetChanged();

                                                            } else {
                                                                ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                            }

                                                        }
                                                    });
                                            // Closes the dialog right after the request is queued.
                                            dialog.dismiss();
                                        }
                                    }
                                });


                                // After 100 ms the keyboard is requested and the feed scrolls to
                                // bring the row into view; 300 ms later the keyboard height is
                                // measured and a finer scroll is applied.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                                                .showSoftInput(richEditTextComent, 0);
                                        mRecyclerView.smoothScrollToPosition(helper.getAdapterPosition());
                                        //软键盘已弹出的回调
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.e("跳转前","跳转前");
                                                //获取界面距屏幕的高度
                                                int viewHeight = dynamicFragment.getWindow().getDecorView().getHeight();
                                                Log.e("xxxxxxxx",viewHeight+"???");
                                                //创建一个Rect对象
                                                Rect r = new Rect();
                                                //获取屏幕的可视区域
                                                dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                Log.e("可见XXXXX高度",r.bottom+getSoftButtonsBarHeight()+"???");
                                                Log.e("键盘高度",viewHeight-r.bottom-getSoftButtonsBarHeight()+"------");

                                                // Same keyboard-height formula as the reply path:
                                                // decor height minus visible bottom minus
                                                // navigation-bar height.
                                                int keyboardHeight = viewHeight-r.bottom-getSoftButtonsBarHeight();
                                                // Row height and feed height drive the branch choice
                                                // below.
                                                int ll_height = ll_dynamic.getHeight();
                                                int rv_height = mRecyclerView.getHeight();



                                                // How many rows are visible picks the rule: one row,
                                                // two rows, or three or more.
                                                int first = mLinearLayoutManager.findFirstVisibleItemPosition();
                                                int last = mLinearLayoutManager.findLastVisibleItemPosition();
                                                Log.e("rv位置","第一个位置"+first+"-----最后一个位置"+last+"-----"+ll_dynamic.getHeight()+"----bottom"+ll_dynamic.getBottom()+"-----rv高度"+mRecyclerView.getHeight());
                                                // One visible row. If row plus keyboard exceeds the
                                                // feed but the row alone fits, scroll by the
                                                // overflow plus 56 dp. Example: row 900, keyboard
                                                // 800, feed 1600 scrolls 100 px plus 56 dp.
                                                if (first==last){
                                                    if(ll_height+keyboardHeight>rv_height&&ll_height<mRecyclerView.getHeight()){
                                                        //如果键盘高度+编辑框高度大于rv高度
                                                        mRecyclerView.scrollBy(0,(ll_height+keyboardHeight-rv_height)+WindowUtil.dp2px(mContext,56));
                                                    }else if(ll_dynamic.getHeight()>=mRecyclerView.getHeight()){
                                                        //编辑框高度大于rv高
                                                        //并且编辑框还没超出rv最低部位，再下移
                                                        if(ll_dynamic.getBottom()<=rv_height)
                                                        {
                                                            // Row at least as tall as the feed with its bottom
                                                            // still inside the feed: scroll by the full keyboard
                                                            // height plus 56 dp.
                                                            mRecyclerView.scrollBy(0,keyboardHeight+WindowUtil.dp2px(mContext,56));
                                                        }else {
                                                            // Row taller than the feed and already extending
                                                            // below it: scroll only by the overflow of row plus
                                                            // keyboard over the feed, plus 56 dp.
                                                            mRecyclerView.scrollBy(0,(ll_height+keyboardHeight-rv_height)+WindowUtil.dp2px(mContext,56));
                                                        }
                                                    }
                                                }else if((first+1)==last) {
                                                    //只有两个item铺满屏幕
                                                    if (helper.getAdapterPosition() == first) {
                                                        //如果点击的是第一个item
                                                        if (ll_height + keyboardHeight > rv_height) {
                                                            //如果键盘高度+编辑框高度大于rv高度
                                                            if (keyboardHeight > ll_height) {
                                                                // Two visible rows, first tapped, overflow present:
                                                                // both inner branches scroll by row plus keyboard
                                                                // minus feed height plus 56 dp; they differ only in
                                                                // the log text.
                                                                mRecyclerView.scrollBy(0, (ll_height + keyboardHeight - rv_height) + WindowUtil.dp2px(mContext, 56));
                                                                Log.e("键盘与控件","键盘高度大于控件高度");
                                                            } else {
                                                                mRecyclerView.scrollBy(0, (ll_height + keyboardHeight - rv_height) + WindowUtil.dp2px(mContext, 56));
                                                                Log.e("键盘与控件","键盘高度小于控件高度");
                                                            }
                                                        }


                                                    } else {
                                                        //点击的是最后一个item
                                                        if (ll_height + keyboardHeight > rv_height) {
                                                            //如果键盘高度+编辑框高度大于rv高度
                                                            mRecyclerView.scrollBy(0, keyboardHeight + WindowUtil.dp2px(mContext, 56));
                                                        } else {
                                                            // Two visible rows, second tapped: the scroll is
                                                            // keyboard height plus 56 dp whether or not there is
                                                            // overflow.
                                                            mRecyclerView.scrollBy(0, keyboardHeight + WindowUtil.dp2px(mContext, 56));
                                                        }
                                                    }
                                                }else if(first+1<last){
                                                    // Three or more visible rows: edge rows get the edge
                                                    // rules, middle rows use the distance from the row
                                                    // bottom to the feed bottom.
                                                    if((helper.getAdapterPosition() == first)||(helper.getAdapterPosition() ==last))
                                                    {
                                                        if (helper.getAdapterPosition() == first) {
                                                            //如果点击的是第一个item
                                                            int all = ll_height + keyboardHeight;
                                                            // First visible row scrolls only when row plus
                                                            // keyboard is taller than the feed, by the excess
                                                            // plus 56 dp.
                                                            if (all > rv_height) {
                                                                //如果键盘高度+编辑框高度大于rv高度
                                                                mRecyclerView.scrollBy(0, all - rv_height + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }
                                                        else {
                                                            //点击的是最后一个item
                                                            if (ll_height > keyboardHeight) {
                                                                // Last visible row scrolls by keyboard height plus
                                                                // 56 dp in both branches.
                                                                mRecyclerView.scrollBy(0, keyboardHeight + WindowUtil.dp2px(mContext, 56));
                                                            } else {
                                                                mRecyclerView.scrollBy(0, keyboardHeight + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }
                                                    }
                                                    else {

                                                        // Gap between the row's bottom and the feed's
                                                        // bottom. Example: feed 1600, row bottom 1200 gives
                                                        // 400; with keyboard 800 the scroll is 400 px plus
                                                        // 56 dp.
                                                        int overHeight = rv_height-ll_dynamic.getBottom();//超出rv底部距离
                                                        mRecyclerView.scrollBy(0,keyboardHeight-overHeight+WindowUtil.dp2px(mContext,56));
                                                    }

                                                }
                                                Log.e("跳转后","跳转后");
                                            }
                                        },300);
                                    }
                                },100);
                            }
                        })
                        .setShowBottom(true)
                        .setDimAmount(0f)
                        .show(fragmentManager);
            }

            @Override
            public void onRedPacketClick(View view) {
                // Opens the red-packet screen for the post author with post id, project id and
                // name, and this row's adapter position, through the activity so RPCODE returns
                // there.
                Intent intent = new Intent();
                intent.putExtra("receiveUserId",item.getUserId());
                intent.putExtra("dynamicId",item.getId());
                intent.putExtra("projectId",item.getProjectId());
                intent.setClass(mContext,DistributeRedpacketActivity.class);
                intent.putExtra("receiveName",item.getUserName());
                intent.putExtra("projectName",item.getProjectName());
                intent.putExtra("position",helper.getAdapterPosition());
                dynamicFragment.startActivityForResult(intent,Constant.RPCODE);
            }
        });

        RecyclerView rv_tyfile = helper.getView(R.id.rv_tyfile);
        // Attachments are shown three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure,null);

        rv_tyfile.setLayoutManager(gridLayoutManager);

        rv_tyfile.setAdapter(fileDetailAdapter);
        // Nested scrolling is off so the grid does not take scroll gestures from the feed.
        rv_tyfile.setNestedScrollingEnabled(false);

        // Any exception while collecting attachments (for example a null list) skips the rest of
        // this block and leaves the grid's visibility as it was.
        try {

            List<EnclosureBean> enclosureBeans1 = new ArrayList<>();

            // Order is images, then videos, then files. Images keep the raw path (type 0), videos
            // get the server base prefixed (type 1), documents keep the raw path (type 2).
            for (int i=0;i<item.getImages().size();i++)
            {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getImages().get(i).getFilePath());
                enclosureBean.setTilte(item.getImages().get(i).getFileName());
                enclosureBean.setType(0);
                enclosureBeans1.add(enclosureBean);
            }
            for (int j=0;j<item.getVideos().size();j++)
            {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl("http://www.server.example/api/"+item.getVideos().get(j).getFilePath());
                enclosureBean.setTilte(item.getVideos().get(j).getFileName());
                enclosureBean.setType(1);
                enclosureBeans1.add(enclosureBean);
            }

            for (int k=0;k<item.getFiles().size();k++)
            {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getFiles().get(k).getFilePath());
                enclosureBean.setTilte(item.getFiles().get(k).getFileName());
                enclosureBean.setType(2);
                enclosureBeans1.add(enclosureBean);
            }
            // The grid is populated first so the click handler can read all entries when a tile is
            // tapped.
            fileDetailAdapter.addData(enclosureBeans1);
            fileClicks(fileDetailAdapter);
            //设置是否显示附件布局
            if(enclosureBeans1.size()==0)
            {
                // No attachments of any kind hides the grid entirely.
                rv_tyfile.setVisibility(View.GONE);
            }else {
                rv_tyfile.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The like widget is given a second name so the delayed runnable below can capture it.
        PraiseWidget praiseWidget2 = praiseWidget;
        praiseWidget2.setFocusable(true);
        praiseWidget2.requestLayout();
        // Fills the row's like list from the item, one PraiseBean per liker; a bad entry is
        // skipped and the rest still load.
        for (int i=0;i<item.getLikeUserNames().size();i++)
        {
            try {
                PraiseBean praiseBean = new PraiseBean();
                praiseBean.userId = item.getLikeUserNames().get(i).getUserId();
                praiseBean.userNick = item.getLikeUserNames().get(i).getName();
                likeBeanList.add(praiseBean);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        for (int j=0;j<item.getLikeUserNames().size();j++)
        {
            try {
                // If the login user is among the likers, the popup is set to cancel mode so the
                // next tap sends cancelLike.
                if(loginBean.getId()==item.getLikeUserNames().get(j).getUserId())
                {
                    Log.e("评论点赞的id",loginBean.getId()+"---"+item.getLikeUserNames().get(j).getUserId());
                    commentPopup.setLikesText("取消");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The like names are pushed 10 ms later, after layout has had a chance to run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                praiseWidget2.setDataByArray(likeBeanList);

            }
        },10);
        // Final word on the like widget: visible exactly when the row has at least one like.
        checkLikes(likeBeanList,praiseWidget2);

        // A non-empty second name list forces the area visible and re-lays the Rp widget after 10
        // ms; the comment list and divider then follow the comment count, overriding the earlier
        // passes.
        if (item.getPaperUserNames().size()>0){
            ll_comment_all.setVisibility(View.VISIBLE);
            PraiseWidgetRp praiseWidgetRp2 = praiseWidgetRp;
            praiseWidgetRp2.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    praiseWidgetRp2.requestLayout();
                }
            },10);
            if(item.getCommentList().size()>0)
            {
                rv_commentslist.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
            }else {
                rv_commentslist.setVisibility(View.GONE);
                view_conment.setVisibility(View.GONE);
            }
        }else {
            // Without second names only the Rp widget is hidden; the rest of the area keeps the
            // state set earlier.
            praiseWidgetRp.setVisibility(View.GONE);
        }


    }

    private void fileClicks(FileDetailAdapter fileDetailAdapter) {
        // Handles taps on attachment tiles by type: images open a gallery of all images, videos a
        // list of all videos, documents a list of all documents.
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId())
                {
                    //附件点击不同的调用不同的api
                    case R.id.iv_enclosure:
                        //点击图片 预览所有图片
                        EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);
                        // Type 0: build a gallery of every image in the grid, not only the tapped
                        // one.
                        if(enclosureBean.getType()==0)
                        {
                            ArrayList<LocalMedia> visitlocalMedias = new ArrayList<>();
                            for (EnclosureBean rse : fileDetailAdapter.getData())
                            {
                                if(rse.getType()==0)
                                {
                                    SaveUtils.getis_Demo();
                                    LocalMedia visitlocalMedia = new LocalMedia();
                                    // Image paths are stored raw, so the server base is prepended
                                    // here for the viewer.
                                    visitlocalMedia.setPath("http://www.server.example/api/"+rse.getUrl());
                                    visitlocalMedias.add(visitlocalMedia);

                                }
                            }
                            // Start index found by stripping the base back off and matching the
                            // tapped URL. Example: images a, b, c with b tapped gives index 1; no
                            // match leaves 0.
                            int indexpositon = 0;
                            for (int k=0;k<visitlocalMedias.size();k++)
                            {
                                if(enclosureBean.getUrl().equals(visitlocalMedias.get(k).getPath().replaceAll("http://www.server.example/api/","")))
                                {
                                    indexpositon = k;
                                    break;
                                }
                            }

                            FileTools.visitPics((Activity) mContext,indexpositon,visitlocalMedias);
                        }else if(enclosureBean.getType()==1)
                        {
                            //如果是视频
                            ArrayList<String> urls = new ArrayList<>();
                            // Video URLs already carry the base from the bind step; names have the
                            // base string removed and are trimmed.
                            ArrayList<String> names = new ArrayList<>();
                            for (EnclosureBean rse : fileDetailAdapter.getData())
                            {
                                if(rse.getType()==1)
                                {
                                    urls.add(rse.getUrl());
                                    names.add(rse.getTilte().replace("http://www.server.example/api/","").trim());

                                }
                            }
                            FileTools.visitVideos((Activity) mContext,urls,names);
                        }else if(enclosureBean.getType()==2)
                        {
                            //如果是文档
                            ArrayList<String> urls = new ArrayList<>();
                            // Documents pass raw paths and titles to the file viewer in grid
                            // order.
                            ArrayList<String> names = new ArrayList<>();
                            for (EnclosureBean rse : fileDetailAdapter.getData())
                            {
                                if(rse.getType()==2)
                                {
                                    urls.add(rse.getUrl());
                                    names.add(rse.getTilte());
                                }
                            }
                            FileTools.visisFiles((Activity) mContext,urls,names);
                        }

                        break;
                }
            }
        });
    }

    //跳转到项目详情
    private void toProjectDetail(int  projectId, int dept){
        // Starts ProjectDetailActivity with no extras; projectId and dept are not placed in the
        // intent.
        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Shows the like widget when the list has at least one entry, otherwise removes it from
     * layout.
     */
    private void checkLikes(List<PraiseBean> likeBeanList,PraiseWidget praiseWidget) {
        if(likeBeanList.size() > 0)
        {
            praiseWidget.setVisibility(View.VISIBLE);
        }else
        {
            praiseWidget.setVisibility(View.GONE);
        }
    }

    /**
     * 打开输入法
     */
    public  void showKeyboard(EditText mEditText) {
        // A null field is ignored; otherwise focus is enabled and requested before the keyboard is
        // asked for, since showSoftInput works on a focused view.
        if (mEditText != null){
            //设置可获得焦点
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            //请求获得焦点
            mEditText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) mEditText
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT asks for the keyboard without forcing it to stay open.
            inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Must be called before any comment dialog's keyboard measurement or red-packet tap, because
     * those call methods on this activity directly.
     */
    public void setDynamicFragment(Pro_Man_SummaryActivity dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    /**
     * Builds click callbacks for phone numbers, links, @ users and topics in rich text; each shows
     * a toast naming the clicked item and clears the text view's highlight color.
     */
    private void resolveRichShow() {

        SpanUrlCallBack mSpanUrlCallBack = new SpanUrlCallBack() {
            @Override
            public void phone(View textView, String s) {
                Toast.makeText(textView.getContext(), s + " 被点击了", Toast.LENGTH_SHORT).show();
                if (textView instanceof TextView) {
                    ((TextView) textView).setHighlightColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void url(View textView, String s) {

                Toast.makeText(textView.getContext(), s + " 被点击了", Toast.LENGTH_SHORT).show();
                if (textView instanceof TextView) {
                    ((TextView) textView).setHighlightColor(Color.TRANSPARENT);
                }

            }
        };

        SpanAtUserCallBack mSpanAtUserCallBack = new SpanAtUserCallBack() {
            @Override
            public void onClick(View textView, UserModel userModel) {
                Toast.makeText(textView.getContext(), userModel.getUser_name() + " 被点击了", Toast.LENGTH_SHORT).show();
                if (textView instanceof TextView) {
                    ((TextView) textView).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };

        SpanTopicCallBack mSpanTopicCallBack = new SpanTopicCallBack() {
            @Override
            public void onClick(View textView, TopicModel topicModel) {
                Toast.makeText(textView.getContext(), topicModel.getTopicName() + " 被点击了", Toast.LENGTH_SHORT).show();
                if (textView instanceof TextView) {
                    ((TextView) textView).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };

    }

    //给回复添加@用户
    public void addNoticeUser(List<UserModel> nameList){
        // Inserts each picked user as an @ mention into the last opened comment field, then
        // force-toggles the keyboard after 50 ms; with no dialog opened yet the call does nothing.
        if(richEditTextComent!=null)
        {
            for (UserModel userModel : nameList) {
                richEditTextComent.resolveAtResult(userModel);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // SHOW_FORCED toggling brings the keyboard back after the picker screen closed
                    // it.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }, 50);

        }
    }

    /**
     * Requires API 17 for getRealMetrics.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //get the height of the display without the navigation bar.
        dynamicFragment.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Height usable by the app, which excludes the navigation bar.
        int usableHeight = metrics.heightPixels;
        //get the height of the entire screen.
        dynamicFragment.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // Navigation-bar height is real height minus usable height. Example: 2160 minus 2034 gives
        // 126; when they are equal, 0.
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }

    public void gotEdit() {
        // Acts on the last opened comment field, so at least one dialog must have been shown
        // before this is called.
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 50);
    }
    /**
     * Opens a top-level comment dialog for the first item in the adapter's data; the list must be
     * non-empty, and the login user is read once when the dialog is built.
     */
    public void startComment() {
        LoginSuccessBean loginBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        //评论
        mNiceDialog.init()
                .setLayoutId(R.layout.layout_addcomments)
                .setConvertListener(new mViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                        richEditTextComent = holder.getView(R.id.edit_input);
                        TextView tv_send = holder.getView(R.id.tv_send);
                        ImageView iv_at = holder.getView(R.id.iv_at);
                        RelativeLayout rl_at = holder.getView(R.id.rl_at);
                        // Focus is requested at once and the keyboard toggled 50 ms later, once
                        // the dialog is attached.
                        richEditTextComent.requestFocus();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                            }
                        }, 50);

                        List<TopicModel> topicModels = new ArrayList<>();
                        List<UserModel> userModels = new ArrayList<>();
                        new RichEditBuilder()
                                .setEditText(richEditTextComent)
                                .setTopicModels(topicModels)
                                .setUserModels(userModels)
                                .setColorAtUser("#3B79A8")
                                .setColorTopic("#F0F0C0")
                                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                    @Override
                                    public void notifyAt() {
                                        //跳转到@选人界面
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, MissionExecutor.class);
                                        // The picker is scoped to the project of the first row,
                                        // since this entry point has no tapped row.
                                        intent.putExtra("projectId",mNormalTyRvAdapter.this.getData().get(0).getProjectId());
                                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                        if(dynamicFragment!=null)
                                        {
                                            dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                        }

                                    }

                                    @Override
                                    public void notifyTopic() {
                                    }
                                })
                                .builder();


                        rl_at.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, MissionExecutor.class);
                                intent.putExtra("isAt", true);
                                intent.putExtra("projectId",mNormalTyRvAdapter.this.getData().get(0).getProjectId());
                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                if(dynamicFragment!=null)
                                {
                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                }
                            }
                        });


                        richEditTextComent.setHint("评论");


                        tv_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(TextUtils.isEmpty(richEditTextComent.getText().toString()))
                                {
                                    ToastTool.showImgToast(mContext,"请填写内容",R.mipmap.ic_fault_login);
                                }else {
                                    TyCommentBean tyCommentBean = new TyCommentBean();
                                    // Mentions are joined as comma-separated ids with the last
                                    // comma cut, the same as in the popup comment path.
                                    List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i=0;i<realUserList.size();i++){
                                        stringBuffer.append(realUserList.get(i).getUser_id()+",");
                                    }
                                    String noticeId = "";
                                    if(stringBuffer.length()>0)
                                    {
                                        noticeId = stringBuffer.toString().substring(0,stringBuffer.toString().length()-1);
                                    }

                                    tyCommentBean.setContent(richEditTextComent.getRealText()+mContext.getResources().getString(R.string.cn_space));
                                    Log.e("真是内容",richEditTextComent.getRealText()+"???");
                                    // Post id, target author and later the local append all use
                                    // data index 0.
                                    tyCommentBean.setDynamicId(mNormalTyRvAdapter.this.getData().get(0).getId());
                                    tyCommentBean.setToUserId(mNormalTyRvAdapter.this.getData().get(0).getUserId());
                                    tyCommentBean.setOtherUserId(noticeId);
                                    tyCommentBean.setType(1);
                                    tyCommentBean.setUserId(loginBean.getId());
                                    SaveUtils.getis_Demo();
                                    OkGo.<String>post("https://www.server.example/api/"+"app/dynamic/"+"addComment")
                                            .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    TyReplyBean tyReplyBean = new Gson().fromJson(response.body(),TyReplyBean.class);
                                                    if (tyReplyBean.getStatusCode()==200)
                                                    {
                                                        //评论成功
                                                        Log.e("评论","评论成功！");
                                                        TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();
                                                        TyReplyBean.DataBean data1 = tyReplyBean.getData();
                                                        commentListBean.setContent(data1.getContent());
                                                        commentListBean.setName(loginBean.getName());
                                                        commentListBean.setType(data1.getType());
                                                        commentListBean.setAddTime(data1.getAddTime());
                                                        commentListBean.setDynamicId(data1.getDynamicId());
                                                        commentListBean.setId(data1.getId());
                                                        commentListBean.setOtherUserIds(data1.getOtherUserId());
                                                        commentListBean.setToUserName(mNormalTyRvAdapter.this.getData().get(0).getUserName());
                                                        commentListBean.setUserId(data1.getUserId());
                                                        Log.e("添加的userId",data1.getUserId()+"----"+new Gson().toJson(data1));
                                                        commentListBean.setToUserId(data1.getToUserId());
                                                        // The new comment is appended to the first item's
                                                        // list, and the full refresh rebinds it with the
                                                        // entry.
                                                        mNormalTyRvAdapter.this.getData().get(0).getCommentList().add(commentListBean);
                                                        mNormalTyRvAdapter.this.notifyDataSetChanged();

                                                    }else {
                                                        ToastTool.showImgToast(mContext,tyReplyBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                    }

                                                }
                                            });


                                    // Closes the dialog right after the request is queued.
                                    dialog.dismiss();
                                }
                            }
                        });

                    }
                })
                .setShowBottom(true)
                .setDimAmount(0f)
                .show(fragmentManager);
    }
}
