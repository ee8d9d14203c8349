/*
 * Binds each TyDynamicBean.ListBean feed entry to a RecyclerView row. The row shows an author
 * header, project and plan links, a progress badge, a system-notice card, an attachment grid, a
 * like list, a red-packet recipient list and a nested comment list. convert wires per-row
 * listeners that post likes, comments, replies and deletions with OkGo, then change the entry's
 * own lists and toggle the row's views. Comment input goes through NiceDialog bottom sheets whose
 * RichEditText is stored in the shared richEditTextComent field, which addNoticeUser and gotEdit
 * later act on. @-mention picking, red packets and the keyboard-scroll code go through
 * dynamicFragment, so setDynamicFragment must run before those paths. addRp and setComment let the
 * host activity update or comment on a row by its adapter position.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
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
 * Only the five-argument constructor sets fragmentManager, mRecyclerView and mLinearLayoutManager.
 * The comment dialogs are shown on that fragmentManager, and the keyboard-scroll code measures and
 * scrolls through the other two, so rows bound by an adapter built with the two-argument
 * constructor can render but cannot open those dialogs.
 */
public class ActivityDyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {
    private List<UserModel> nameListEd = new ArrayList<>();
    private FragmentManager fragmentManager;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds the input box of whichever comment dialog was opened last: each dialog's convertView
     * overwrites it. addNoticeUser and gotEdit act on this latest instance. gotEdit calls it
     * without a null check, so it only works after at least one dialog has been shown.
     */
    private RichEditText richEditTextComent;
    private double maxData;

    /**
     * Leaves fragmentManager, mRecyclerView and mLinearLayoutManager null. The dialog code passes
     * fragmentManager to NiceDialog.show, and the scroll code dereferences the other two, so this
     * form suits only display.
     */
    public ActivityDyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }

    private RecyclerView mRecyclerView;

    /**
     * recyclerView and linearLayoutManager are the ones the keyboard-scroll code reads and
     * scrolls. Their visible positions are compared with this adapter's positions, which only
     * lines up when linearLayoutManager lays out the RecyclerView that shows this adapter.
     */
    public ActivityDyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager fragmentManager, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
        mRecyclerView = recyclerView;
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TyDynamicBean.ListBean item) {
        final LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
        final PraiseWidget praiseWidget = helper.getView(R.id.praise_widget);
        final PraiseWidgetRp rpWidget = helper.getView(R.id.praise_widget_rp);
        // Red-packet recipients converted to PraiseBean so rpWidget can draw them with the same
        // data shape the like widget uses.
        final List<PraiseBean> realLists = new ArrayList<>();

        for (int i = 0; i < item.getPaperUserNames().size(); i++) {
            PraiseBean praiseBean = new PraiseBean();
            praiseBean.userId = item.getPaperUserNames().get(i).getUserId();
            praiseBean.userNick = item.getPaperUserNames().get(i).getName();
            realLists.add(praiseBean);
        }
        rpWidget.setDataByArray(realLists);
        final View view_conment = helper.getView(R.id.view_conment);
        final RecyclerView rvComments = helper.getView(R.id.rv_commentslist);

        // First visibility pass, by like and comment counts. For example, 0 likes and 2 comments
        // shows the container and the comment list but hides the like widget and the divider
        // between them. The divider is only shown when both groups have entries.
        if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0) {
            ll_comment_all.setVisibility(View.GONE);
        } else {
            if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() > 0) {
                ll_comment_all.setVisibility(View.VISIBLE);
                praiseWidget.setVisibility(View.GONE);
                view_conment.setVisibility(View.GONE);
                rvComments.setVisibility(View.VISIBLE);
            } else if (item.getLikeUserNames().size() > 0 && item.getCommentList().size() == 0) {
                ll_comment_all.setVisibility(View.VISIBLE);
                praiseWidget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.GONE);
                rvComments.setVisibility(View.GONE);
            } else if (item.getLikeUserNames().size() > 0 && item.getCommentList().size() > 0) {
                ll_comment_all.setVisibility(View.VISIBLE);
                praiseWidget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
                rvComments.setVisibility(View.VISIBLE);
            }
        }
        final TextView tvPlanName = helper.getView(R.id.tv_typlanname);
        final TextView tvGetDyDetail = helper.getView(R.id.tv_get_dy_detail);
        final TextView tvProName = helper.getView(R.id.tv_ty_proname);
        TextView tvProMsg = helper.getView(R.id.tv_ty_promsg);

        ImageView ivWj = helper.getView(R.id.iv_wj);
        // Only planLevel 1 shows iv_wj; every other value hides it, so a recycled row cannot keep
        // a stale icon.
        if (item.getPlanLevel() == 1) {
            ivWj.setVisibility(View.VISIBLE);
        } else {
            ivWj.setVisibility(View.GONE);
        }
        // A null progressType hides the badge. Otherwise it is unboxed into i1, and the try leaves
        // i1 at 0 if that fails. Values outside 0 to 4 match no case, so the badge keeps whatever
        // visibility and text the recycled view already had.
        if (item.getProgressType() == null) {
            tvProMsg.setVisibility(View.GONE);
        } else {

            int i1 = 0;
            try {
                i1 = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (i1) {
                case 0:
                    tvProMsg.setVisibility(View.GONE);
                    break;
                // Type 1 ends with empty text and INVISIBLE, so the badge shows nothing but still
                // takes up its layout space, unlike GONE in the other empty cases.
                case 1:
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tvProMsg.setVisibility(View.GONE);
                        } else {
                            String days = "进行" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!android.text.TextUtils.isEmpty(days)) {
                                SpannableString spanString = new SpannableString(days);
                                ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                spanString.setSpan(span, 2, days.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                tvProMsg.setText("");
                                tvProMsg.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Type 2 formats an overdue span. A zero-day result from getDays switches to the
                // hour form from getHours. Otherwise getDayss gives a day count that is scaled up
                // to months at 30 days and to years at 365 days.
                case 2:
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tvProMsg.setVisibility(View.GONE);
                        } else {
                            // The equals check compares against the prefix plus the zero-day text,
                            // so it only matches when getDays reports zero whole days.
                            String days = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (days.equals("逾期0天")) {
                                days = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!android.text.TextUtils.isEmpty(days)) {
                                    SpannableString spanString = new SpannableString(days);
                                    ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    // The span starts at index 2, just after the two-character
                                    // prefix, so only the duration is drawn in yu_color. For
                                    // example, a 6-character text colors characters 2 to 5.
                                    spanString.setSpan(span, 2, days.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvProMsg.setText(spanString);
                                    tvProMsg.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // Starts from the day form; the checks below may replace it with a
                                // month or year form.
                                days = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());

                                // Drops the last character of the getDayss result and parses the
                                // rest as an integer, for example 45 followed by its unit
                                // character gives 45. 45 falls in 30 to 364 and picks getMonths,
                                // 400 picks getYears, and 12 keeps the day form. A result that
                                // does not parse throws, and the outer catch leaves the badge as
                                // it was.
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    days = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    days = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }

                                if (!android.text.TextUtils.isEmpty(days)) {
                                    SpannableString spanString = new SpannableString(days);
                                    ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spanString.setSpan(span, 2, days.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvProMsg.setText(spanString);
                                    tvProMsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Type 3 builds an ahead-of-schedule text with the same zero-day, day, month and
                // year rules as type 2, under a different prefix.
                case 3:

                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tvProMsg.setVisibility(View.GONE);
                        } else {
                            // days is compared without a prefix here. hous is computed but the
                            // hour text is taken again from getHours below.
                            String days = DateTool.getDays(item.getProgressDsMilliSeconds());
                            String hous = DateTool.getHours(item.getProgressDsMilliSeconds());
                            if (days.equals("0天")) {
                                String days2 = "提前" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!android.text.TextUtils.isEmpty(days2)) {
                                    SpannableString spanString = new SpannableString(days2);
                                    ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spanString.setSpan(span, 2, days2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvProMsg.setText(spanString);
                                    tvProMsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Same 30 and 365 thresholds as the overdue branch. Each
                                // comparison calls getDayss again and parses it, so every call
                                // must return the same string for the branches to agree.
                                String days2 = "提前" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    days2 = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    days2 = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                Log.e("提前多少？？", days2 + "??");
                                if (!android.text.TextUtils.isEmpty(days2)) {
                                    SpannableString spanString = new SpannableString(days2);
                                    ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spanString.setSpan(span, 2, days2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvProMsg.setText(spanString);
                                    tvProMsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Type 4 repeats the type 2 overdue formatting exactly, including the zero-day
                // switch to hours and the month and year thresholds.
                case 4:
                    Log.e("你究竟是什么", item.getProgressDsMilliSeconds() + "```");
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tvProMsg.setVisibility(View.GONE);
                            Log.e("为空也不进" + item.getProjectName() + helper.getAdapterPosition(), item.getProgressDsMilliSeconds() + "..");
                        } else {
                            String days = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (days.equals("逾期0天")) {
                                days = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!android.text.TextUtils.isEmpty(days)) {
                                    SpannableString spanString = new SpannableString(days);
                                    ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spanString.setSpan(span, 2, days.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvProMsg.setText(spanString);
                                    tvProMsg.setVisibility(View.VISIBLE);
                                }

                            } else {
                                days = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());

                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    days = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    days = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }

                                if (!android.text.TextUtils.isEmpty(days)) {
                                    SpannableString spanString = new SpannableString(days);
                                    ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spanString.setSpan(span, 2, days.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvProMsg.setText(spanString);
                                    tvProMsg.setVisibility(View.VISIBLE);

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // A projectId of -1 marks an entry with no project. It hides the detail link, the plan
        // name and the progress badge, overriding whatever the badge switch above set, and shows
        // the project name without the trailing slash separator. This must run after the badge
        // switch for that override to hold.
        if (item.getProjectId() == -1) {
            tvGetDyDetail.setVisibility(View.GONE);
            tvPlanName.setVisibility(View.GONE);
            tvProName.setText(item.getProjectName());
            tvProMsg.setVisibility(View.GONE);
        } else {
            tvProName.setText(item.getProjectName() + "/");
            tvPlanName.setVisibility(View.VISIBLE);
            tvGetDyDetail.setVisibility(View.VISIBLE);
            // The detail link passes projectID, comId and projectName to Ty_ProDetailsActivity.
            // The listener captures this bind's item, and it is replaced on every rebind.
            tvGetDyDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("projectID", item.getProjectId());
                    intent.putExtra("comId", item.getCompanyId());
                    intent.putExtra("projectName",item.getProjectName());
                    intent.setClass(mContext, Ty_ProDetailsActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }

        //头像
        ImageView tyImg = helper.getView(R.id.iv_ty_headimg);
        // Loads the author's head image. A click opens that user's dynamic list, except when
        // userId is 0, where the click is ignored.
        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), tyImg);
        tyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getUserId() == 0) {
                    return;
                }
                OtherUserDynamicTools.goToOtherUserDynamic(mContext, item.getUserId(),item.getUserName(),item.getProjectId(),item.getCompanyId(),true);
            }
        });

        final LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);
        // Second visibility pass over the same like and comment counts. It reaches the same result
        // as the first pass, but it goes through a nested branch that sets ll_comment_all visible
        // once up front.
        if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0) {

            ll_comment_all.setVisibility(View.GONE);
        } else {
            ll_comment_all.setVisibility(View.VISIBLE);
            if (item.getLikeUserNames().size() == 0 || item.getCommentList().size() == 0) {
                if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() != 0) {

                    praiseWidget.setVisibility(View.GONE);
                    view_conment.setVisibility(View.GONE);
                    rvComments.setVisibility(View.VISIBLE);
                } else if (item.getLikeUserNames().size() != 0 && item.getCommentList().size() == 0) {
                    praiseWidget.setVisibility(View.VISIBLE);
                    view_conment.setVisibility(View.GONE);
                    rvComments.setVisibility(View.GONE);
                }
            } else {
                praiseWidget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
                rvComments.setVisibility(View.VISIBLE);
            }
        }
        // 获取用户信息
        final LoginSuccessBean loginBeanCopy = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());

        // Starts empty and is filled by the like loop near the end of convert. LikeBeans,
        // likeBeansCopy and likeBeansFinal are the same list, so the add and cancel callbacks
        // change the very list the like widget draws.
        List<PraiseBean> likeBeans = new ArrayList<>();
        final Activity activity = ((Activity) mContext);
        // A new popup per bind. Its like label is set later in convert from whether the current
        // user is already in the like list, and onLikeClick reads that label to choose between
        // adding and cancelling.
        final CommentPopup mCommentPopup = new CommentPopup(activity);


        TextView tvUserName = helper.getView(R.id.tv_tyusername);
        tvUserName.setText(item.getUserName());
        tvPlanName.setText(item.getPlanName());


        TextView tvcontent = helper.getView(R.id.tv_tycontent);
        //消息内容
        tvcontent.setText(item.getContent());
        // Type 3 entries draw their content in textyellow; every other type uses text666, which
        // resets recycled rows.
        if (item.getType() == 3) {
            tvcontent.setTextColor(mContext.getResources().getColor(R.color.textyellow));
        } else {
            tvcontent.setTextColor(mContext.getResources().getColor(R.color.text666));
        }
        //发布时间
        TextView tvAddtime = helper.getView(R.id.tv_addtime);
        tvAddtime.setText(DateTool.getAgoStandardDate(item.getAddTime()));

        //点赞评赞
        final ImageView ivComment = helper.getView(R.id.iv_tyconment);

        RelativeLayout rl_sys = (RelativeLayout) helper.getView(R.id.rl_sys);
        TextView tv_SysNotice = (TextView) helper.getView(R.id.tv_sys_notice);
        TextView tv_SysName = (TextView) helper.getView(R.id.tv_sys_name);
        TextView tv_SysContent = (TextView) helper.getView(R.id.tv_sys_content);
        LinearLayout llRp = helper.getView(R.id.ll_pro_step);
        // Types 6, 7 and 8 are system cards. They hide the normal body, the step area and the
        // detail link, show rl_sys with a type-specific title and background, and put the content
        // in tv_SysContent. The default branch restores the normal body, showing tvcontent only
        // when the content is non-empty. tv_SysNotice is only hidden in the default branch; the
        // card types leave it as the recycled view had it.
        switch (item.getType()) {
            case 6:
                llRp.setVisibility(View.GONE);
                tvcontent.setVisibility(View.GONE);
                tvGetDyDetail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_SysName.setText("恭喜项目" + item.getProjectName() + "完结！");
                tv_SysContent.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            case 8:
                llRp.setVisibility(View.GONE);
                tvcontent.setVisibility(View.GONE);
                tvGetDyDetail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_SysName.setText(item.getProjectName() + "时间更改");
                tv_SysContent.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.shijian));
                break;
            case 7:
                llRp.setVisibility(View.GONE);
                tvcontent.setVisibility(View.GONE);
                tvGetDyDetail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_SysName.setText(item.getProjectName() + "项目逾期");
                tv_SysContent.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                break;
            default:
                if (TextUtils.isEmpty(item.getContent())) {
                    tvcontent.setVisibility(View.GONE);
                } else {
                    tvcontent.setVisibility(View.VISIBLE);
                }
                llRp.setVisibility(View.VISIBLE);
                rl_sys.setVisibility(View.GONE);
                tv_SysNotice.setVisibility(View.GONE);
                break;
        }
        //评论具体

        LinearLayoutManager rlManger = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // A new comment adapter per bind. addData copies item's comments into the adapter's own
        // list, so the adapter's data and item.getCommentList() are separate lists, which is why
        // the delete callback removes from both.
        final TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_ty_comments, null);
        rvComments.setLayoutManager(rlManger);
        rvComments.setAdapter(tyCommentAdapter);
        tyCommentAdapter.addData(item.getCommentList());
        // 给popu创建一个引用
        final CommentPopup commentPopupRef = mCommentPopup;
        final RecyclerView rv_commentslist = rvComments;
        final List<PraiseBean> LikeBeans = likeBeans;
        final PraiseWidget praise_widget = praiseWidget;
        final LoginSuccessBean loginBeanCopy2 = loginBeanCopy;
        final View commentDivider = view_conment;
        // Handles taps on a comment row. A comment written by the logged-in user opens a delete
        // confirmation; any other comment opens a reply dialog addressed to its author. position
        // is fixed at tap time and reused by the async callbacks.
        tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                switch (view.getId()) {
                    case R.id.ll_comment:
                        final LinearLayout tv_comment_user = ((LinearLayout) view);
                        // Ownership is decided by comparing the login id with the tapped comment's
                        // userId.
                        if (loginBeanCopy.getId() == tyCommentAdapter.getData().get(position).getUserId()) {
                            NiceDialog.init().setLayoutId(R.layout.layout_del_comment).setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    TextView tvDelContent = holder.getView(R.id.tv_del_contentmsg);
                                    TextView tvDelCancel = holder.getView(R.id.tv_del_cancel);
                                    tvDelCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    tvDelContent.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The dialog closes before the request is sent, so a
                                            // failed delete only shows up as a toast.
                                            dialog.dismiss();
                                            LinkedHashMap<String, Object> bodyparams = new LinkedHashMap<>();
                                            bodyparams.put("commentId", tyCommentAdapter.getData().get(position).getId());
                                            Boolean demo = SaveUtils.getis_Demo();
                                            if (demo == null || !demo) {
                                            }
                                            //request请求网络
                                            OkGo.<String>post("https://www.projects.example/api/" + "app/dynamic/deleteComment")
                                                    .upRequestBody(RequestbodyTool.getBody(bodyparams))
                                                    .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    // The body is parsed as BaseBean, and statusCode 200
                                                    // counts as success; any other code shows the
                                                    // server's statusMsg.
                                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                                    if(baseBean.getStatusCode() == 200) {
                                                        Log.e("删除", "删除成功");
                                                        //删除数据源数据
                                                        item.getCommentList().remove(position);
                                                        tyCommentAdapter.getData().remove(position);
                                                        tyCommentAdapter.notifyDataSetChanged();
                                                        // After a delete the block hides only when comments,
                                                        // likes and red-packet recipients are all empty.
                                                        // With no comments left but some likes, only the
                                                        // divider and the comment list hide.
                                                        if (item.getCommentList().size() == 0&&item.getLikeUserNames().size() == 0&&item.getPaperUserNames().size() == 0) {
                                                            ll_comment_all.setVisibility(View.GONE);
                                                        } else if (item.getCommentList().size() == 0&&item.getLikeUserNames().size() != 0) {
                                                            //若第一组无数据，不显示分割线
                                                            view_conment.setVisibility(View.GONE);
                                                            rv_commentslist.setVisibility(View.GONE);
                                                        }
                                                    }else {
                                                        ToastTool.showImgToast(mContext,baseBean.getStatusMsg(),R.mipmap.ic_fault_login);
                                                    }
                                                }

                                                // Connection failures show a fixed network-error
                                                // toast. The local lists are left untouched.
                                                @Override
                                                public void onError(Response<String> response) {
                                                    super.onError(response);
                                                    ToastTool.showImgToast(mContext, "网络异常", R.mipmap.ic_fault_login);
                                                }
                                            });

                                        }
                                    });
                                }
                            }).setShowBottom(true).setDimAmount(0.0f).show(fragmentManager);
                            //点击回复
                        } else {
                            // The reply dialog stores its editor in richEditTextComent, so a later
                            // addNoticeUser call inserts mentions into this editor.
                            NiceDialog.init().setLayoutId(R.layout.layout_addcomments).setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    // 输入框
                                    richEditTextComent = holder.getView(R.id.edit_input);
                                    //发送按钮
                                    TextView tvSend = holder.getView(R.id.tv_send);
                                    //提示语
                                    richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                    //at
                                    RelativeLayout rlAt = holder.getView(R.id.rl_at);
                                    ArrayList<TopicModel> topicModels = new ArrayList<TopicModel>();
                                    ArrayList<UserModel> userModels = new ArrayList<UserModel>();
                                    // Empty topic and user models mean no mention is preset.
                                    // Typing @ triggers notifyAt, which opens MissionExecutor for
                                    // the entry's project with an empty id list. The result goes
                                    // to dynamicFragment's onActivityResult under STAFFCODE, not
                                    // to this adapter, and nothing starts when dynamicFragment is
                                    // null.
                                    new RichEditBuilder()
                                            .setEditText(richEditTextComent)
                                            .setTopicModels(topicModels)
                                            .setUserModels(userModels)
                                            .setColorAtUser("#3B79A8")
                                            .setColorTopic("#F0F0C0")
                                            .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                @Override
                                                public void notifyTopic() {

                                                }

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
                                            }).builder();
                                    // Same picker as notifyAt, but with isAt set to true.
                                    rlAt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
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
                                    tvSend.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //判断发布内容
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                            } else {
                                                //发布评论网络请求
                                                TyCommentBean tyCommentBean = new TyCommentBean();
                                                // Replies use type 3, target the tapped comment's
                                                // author and carry no mention ids. The content is
                                                // the editor's real text, trimmed, with the cn_space
                                                // string appended.
                                                tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                                tyCommentBean.setDynamicId(item.getId());//动态id
                                                tyCommentBean.setToUserId(tyCommentAdapter.getData().get(position).getUserId());
                                                tyCommentBean.setOtherUserId("");
                                                tyCommentBean.setType(3);
                                                tyCommentBean.setUserId(loginBeanCopy2.getId());

                                                Boolean demo = SaveUtils.getis_Demo();
                                                if (demo == null || !demo) {
                                                }
                                                Log.e("回复内容是", new Gson().toJson(tyCommentBean) + "xxxx");
                                                //request请求网络
                                                OkGo.<String>post("https://www.projects.example/api/" + "app/dynamic/addComment")
                                                        .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                                        .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        // On success a local comment is built from the
                                                        // response. The writer's name comes from the login
                                                        // record, because the response data only supplies
                                                        // ids, content, type and time. toUserName comes from
                                                        // the tapped comment.
                                                        TyReplyBean tyReplyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                        if (tyReplyBean.getStatusCode() == 200) {
                                                            Log.e("回复", "回复成功！");
                                                            TyDynamicBean.ListBean.CommentListBean dyCommentBean = new TyDynamicBean.ListBean.CommentListBean();
                                                            TyReplyBean.DataBean data = tyReplyBean.getData();
                                                            dyCommentBean.setContent(data.getContent());
                                                            dyCommentBean.setName(loginBeanCopy2.getName());
                                                            dyCommentBean.setType(data.getType());
                                                            dyCommentBean.setAddTime(data.getAddTime());
                                                            dyCommentBean.setDynamicId(data.getDynamicId());
                                                            dyCommentBean.setId(data.getId());
                                                            dyCommentBean.setOtherUserIds(data.getOtherUserId());
                                                            dyCommentBean.setToUserName(tyCommentAdapter.getData().get(position).getName());
                                                            dyCommentBean.setUserId(loginBeanCopy2.getId());
                                                            dyCommentBean.setToUserId(data.getToUserId());
                                                            //添加数据源数据
                                                            item.getCommentList().add(dyCommentBean);

                                                            // This refreshes the whole outer list, and the
                                                            // rebind rebuilds this row's comment adapter from
                                                            // item, so the new reply appears without touching
                                                            // tyCommentAdapter.
                                                            notifyDataSetChanged();
                                                            ll_comment_all.setVisibility(View.VISIBLE);
                                                            rv_commentslist.setVisibility(View.VISIBLE);

                                                        } else {
                                                            ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                        }

                                                    }
                                                });
                                                // The dialog closes right after the request is
                                                // queued, before any response arrives.
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                    // After 100 ms, once the dialog and keyboard have started to
                                    // appear, this records the tapped comment's window y. After a
                                    // further 300 ms it takes the keyboard height b as decor
                                    // height minus visible-frame bottom minus the navigation bar
                                    // height, then scrolls so the comment sits above the keyboard.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            int[] location = new int[2];
                                            tv_comment_user.getLocationInWindow(location);
                                            Log.e("窗体内绝对坐标", location[1] + "----" + mRecyclerView.getHeight());
                                            int[] location1 = new int[2];
                                            tv_comment_user.getLocationOnScreen(location1);
                                            Log.e("屏幕内绝对坐标", location1[1] + "----" + mRecyclerView.getHeight());
                                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // dynamicFragment is used here without a null check,
                                                    // so the reply dialog requires setDynamicFragment to
                                                    // have been called.
                                                    int a = dynamicFragment.getWindow().getDecorView().getHeight();

                                                    Rect r = new Rect();
                                                    dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                    Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                    Log.e("键盘高度", a - r.bottom - getSoftButtonsBarHeight() + "------");

                                                    //键盘高度
                                                    int b = a - r.bottom - getSoftButtonsBarHeight();
                                                    //手机高度
                                                    int ios_zt = WindowUtil.getStatusBarHeight(mContext);
                                                    int app_height = WindowUtil.getScreenHeight(mContext, false);
                                                    int phone_height = WindowUtil.getScreenHeight(mContext, true);
                                                    Log.e("高度", phone_height + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + ios_zt);

                                                    // Scroll distance is b minus the full screen height
                                                    // plus the comment's window y, plus its height and
                                                    // 56 dp. For example, b 800, screen 1900, y 1500,
                                                    // height 60 and 56 dp at 3x (168) gives 800 minus
                                                    // 1900 plus 1500 plus 60 plus 168, which is 628.
                                                    mRecyclerView.scrollBy(0, (b - app_height + location[1]) + (tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56)));

                                                }
                                            }, 300);
                                            Log.e("内部recycleView坐标",
                                                    "getBottom" + tv_comment_user.getBottom() +
                                                            "----" + tv_comment_user.getTop());


                                        }
                                    }, 100);

                                }
                            }).setShowBottom(true).setDimAmount(0.0f).show(fragmentManager);

                        }
                        break;
                }


            }
        });
        //动态item 评论按钮
        ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup anchors to the tapped comment icon and offers like, comment and
                // red-packet actions.
                mCommentPopup.showPopupWindow(v);
            }
        });

        //点赞item
        praise_widget.setDataByArray(LikeBeans);
        // The like widget is given the still-empty list now. The delayed requestLayout lets it
        // measure after the row is laid out, and the real data is set by a later delayed call.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                praise_widget.requestLayout();
            }
        }, 10);
        final List<PraiseBean> likeBeansCopy = LikeBeans;

        //点赞、评论
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View v, TextView tvLikes) {

                LinkedHashMap<String, Object> bodyparams = new LinkedHashMap<>();
                bodyparams.put("dynamicId", item.getId());
                bodyparams.put("userId", loginBeanCopy2.getId());
                Boolean demo = SaveUtils.getis_Demo();
                if (demo == null || !demo) {
                }
                // The popup label decides the request: the like label sends addLike, and any other
                // label sends cancelLike. The label is switched to the cancel form during bind
                // when the current user is already in the like list.
                if (mCommentPopup.getLikesText().equals("赞")) {
                    OkGo.<String>post("https://www.projects.example/api/" + "app/dynamic/addLike")
                            .upRequestBody(RequestbodyTool.getBody(bodyparams))
                            .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean SuccessBean = new Gson().fromJson(response.body(), BaseBean.class);
                            if(SuccessBean.getStatusCode() == 200) {
                                PraiseBean praiseBean = new PraiseBean();
                                praiseBean.userId = loginBeanCopy2.getId();
                                praiseBean.userNick = loginBeanCopy2.getName();
                                LikeBeans.add(praiseBean);
                                //添加数据源数据
                                TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                likeUserNamesBean.setName(loginBeanCopy2.getName());
                                likeUserNamesBean.setUserId(loginBeanCopy2.getId());
                                item.getLikeUserNames().add(likeUserNamesBean);
                                // The data changes above always apply. The view updates below are
                                // skipped when the holder has been recycled or now shows a
                                // different entry, because those views no longer belong to item;
                                // the next bind draws the new like from item.
                                if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;

                                praise_widget.setVisibility(View.VISIBLE);
                                praise_widget.setDataByArray(LikeBeans);

                                mCommentPopup.setLikesText("取消");

                                ll_comment_all.setVisibility(View.VISIBLE);
                                // After liking, the divider and comment list follow the comment
                                // count. For example, a first like on an entry with no comments
                                // shows the container and the like widget but keeps both hidden.
                                if (item.getCommentList().size() == 0) {
                                    commentDivider.setVisibility(View.GONE);
                                    //若无评论隐藏
                                    rv_commentslist.setVisibility(View.GONE);
                                } else {
                                    commentDivider.setVisibility(View.VISIBLE);
                                    rv_commentslist.setVisibility(View.VISIBLE);
                                }


                            }
                        }
                    });
                } else {
                    OkGo.<String>post("https://www.projects.example/api/" + "app/dynamic/cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(bodyparams))
                            .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean SuccessBean = new Gson().fromJson(response.body(), BaseBean.class);
                            if(SuccessBean.getStatusCode() == 200) {
                                // Removes the current user from the drawn list and from item's
                                // like list by matching ids.
                                for (int i = 0; i < LikeBeans.size(); i++) {
                                    if (loginBeanCopy2.getId() == LikeBeans.get(i).userId) {
                                        LikeBeans.remove(i);
                                    }
                                }
                                for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                                    if (loginBeanCopy2.getId() == item.getLikeUserNames().get(i).getUserId()) {
                                        //更新数据源
                                        item.getLikeUserNames().remove(i);

                                    }
                                }
                                //点赞都取消之后隐藏点赞布局
                                if (LikeBeans.size() == 0) {
                                    praise_widget.setVisibility(View.GONE);
                                }
                                praise_widget.setDataByArray(LikeBeans);

                                mCommentPopup.setLikesText("赞");

                                // The block hides only when likes, comments and red-packet
                                // recipients are all empty. With comments left but no likes, only
                                // the divider hides.
                                if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0&&item.getPaperUserNames().size() == 0) {
                                    ll_comment_all.setVisibility(View.GONE);
                                } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() != 0) {
                                    //若点赞数据为0，隐藏分割线
                                    commentDivider.setVisibility(View.GONE);
                                }


                            }
                        }
                    });
                }

            }

            @Override
            public void onCommentClick(View v) {
                // Opens the top-level comment dialog for this entry. It shares the mention picker
                // with the reply dialog, but it sends type 1 to the entry's author with the ids of
                // any mentioned users.
                NiceDialog.init().setLayoutId(R.layout.layout_addcomments).setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        richEditTextComent = holder.getView(R.id.edit_input);
                        TextView tvSend = holder.getView(R.id.tv_send);
                        ImageView ivAt = holder.getView(R.id.iv_at);
                        RelativeLayout rlAt = holder.getView(R.id.rl_at);

                        ArrayList<TopicModel> topicModels = new ArrayList<TopicModel>();
                        ArrayList<UserModel> userModels = new ArrayList<UserModel>();
                        new RichEditBuilder()
                                .setEditText(richEditTextComent)
                                .setTopicModels(topicModels)
                                .setUserModels(userModels)
                                .setColorAtUser("#3B79A8")
                                .setColorTopic("#F0F0C0")
                                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                    @Override
                                    public void notifyTopic() {

                                    }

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
                                }).builder();
                        rlAt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, MissionExecutor.class);
                                intent.putExtra("projectId", item.getProjectId());
                                intent.putExtra("isAt", true);
                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                if (dynamicFragment != null) {
                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                }
                            }
                        });

                        richEditTextComent.setHint("评论");
                        Log.e("开始滚动", "~~~~~~" + ll_dynamic.getY() + "---" + mRecyclerView.getY());

                        tvSend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //判断发布内容
                                if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                    ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                } else {

                                    // 拿@ID
                                    List<UserModel> users = richEditTextComent.getRealUserList();
                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < users.size(); i++) {
                                        stringBuffer.append(users.get(i).getUser_id() + ",");
                                    }
                                    String otherUserIds = "";
                                    // Joins the mentioned ids with commas and drops the trailing
                                    // comma. For example, users 5 and 9 give 5,9, followed by a
                                    // comma, which is trimmed to 5,9. No mentions leave the value
                                    // empty.
                                    if (stringBuffer.length() > 0) {
                                        otherUserIds = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                                    }
                                    //评论网络请求
                                    TyCommentBean tyCommentBean = new TyCommentBean();
                                    tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                    Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                    tyCommentBean.setDynamicId(item.getId());
                                    tyCommentBean.setToUserId(item.getUserId());
                                    tyCommentBean.setOtherUserId(otherUserIds);
                                    tyCommentBean.setType(1);
                                    tyCommentBean.setUserId(loginBeanCopy2.getId());

                                    Boolean demo = SaveUtils.getis_Demo();
                                    if (demo == null || !demo) {
                                    }
                                    //request请求网络
                                    OkGo.<String>post("https://www.projects.example/api/" + "app/dynamic/addComment")
                                            .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                            .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            TyReplyBean tyReplyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                            if (tyReplyBean.getStatusCode() == 200) {
                                                Log.e("评论", "评论成功！");
                                                TyDynamicBean.ListBean.CommentListBean dyCommentBean = new TyDynamicBean.ListBean.CommentListBean();
                                                TyReplyBean.DataBean data = tyReplyBean.getData();
                                                dyCommentBean.setContent(data.getContent());
                                                dyCommentBean.setName(loginBeanCopy2.getName());
                                                dyCommentBean.setType(data.getType());
                                                dyCommentBean.setAddTime(data.getAddTime());
                                                dyCommentBean.setDynamicId(data.getDynamicId());
                                                dyCommentBean.setId(data.getId());
                                                dyCommentBean.setOtherUserIds(data.getOtherUserId());
                                                dyCommentBean.setToUserName(item.getUserName());
                                                dyCommentBean.setUserId(data.getUserId());
                                                Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                                dyCommentBean.setToUserId(data.getToUserId());
                                                //添加数据源数据
                                                item.getCommentList().add(dyCommentBean);
                                                ll_comment_all.setVisibility(View.VISIBLE);
                                                //若第一组无数据，不显示分割线
                                                if (item.getLikeUserNames().size() > 0) {
                                                    commentDivider.setVisibility(View.VISIBLE);
                                                }
                                                Log.e("评论位置", item.getProgressMsg() + "----");
                                                notifyDataSetChanged();
                                            } else {
                                                ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                            }

                                        }
                                    });
                                    dialog.dismiss();
                                }
                            }
                        });

                        // After 100 ms the list scrolls smoothly to this row and the soft input
                        // tied to the popup's anchor window is hidden. After 300 more ms the
                        // keyboard height b is measured as decor height minus visible-frame bottom
                        // minus the navigation bar height, and the row is scrolled to sit above
                        // it. The branches choose the distance from how many rows are visible and
                        // where this row sits.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mRecyclerView.smoothScrollToPosition(helper.getAdapterPosition());


                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("跳转前", "跳转前");
                                        int a = dynamicFragment.getWindow().getDecorView().getHeight();
                                        Log.e("xxxxxxxx", a + "???");
                                        Rect r = new Rect();
                                        dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                        Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                        Log.e("键盘高度", a - r.bottom - getSoftButtonsBarHeight() + "------");

                                        //键盘高度
                                        int b = a - r.bottom - getSoftButtonsBarHeight();
                                        int dynamicHeight = ll_dynamic.getHeight();

                                        int app_height = mRecyclerView.getHeight();
                                        int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                                        int lastPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                                        Log.e("rv位置", "第一个位置" + firstPosition + "-----" + "最后一个位置" + lastPosition + "-----" + ll_dynamic.getHeight() + "----bottom" + ll_dynamic.getBottom() + "-----rv高度" + mRecyclerView.getHeight());
                                        //如果第一个等于最后一个（当前滚动的item）
                                        if (firstPosition == lastPosition) {
                                            //如果键盘+控件高度大于屏任高度（控件高度大于屏幕高度）
                                            if ((b + dynamicHeight) > app_height && dynamicHeight < mRecyclerView.getHeight()) {
                                                mRecyclerView.scrollBy(0, (b + dynamicHeight - app_height));
                                            } else {
                                                if (ll_dynamic.getHeight() >= mRecyclerView.getHeight()) {
                                                    if (ll_dynamic.getBottom() <= app_height) {
                                                        mRecyclerView.scrollBy(0, (b));
                                                    } else {
                                                        mRecyclerView.scrollBy(0, (b + dynamicHeight - app_height));
                                                    }
                                                }
                                            }
                                        } else {
                                            //可见两个item
                                            if (firstPosition + 1 == lastPosition) {
                                                // 如果点击的item是第一个可见
                                                if (helper.getAdapterPosition() == firstPosition) {
                                                    if ((b + dynamicHeight) > app_height) {
                                                        if (b > dynamicHeight) {
                                                            mRecyclerView.scrollBy(0, (b + dynamicHeight - app_height));
                                                            Log.e("键盘与控件", "键盘高度大于控件高度");
                                                        } else {
                                                            mRecyclerView.scrollBy(0, (b + dynamicHeight - app_height));
                                                            Log.e("键盘与控件", "键盘高度小于控件高度");
                                                        }
                                                    }
                                                }
                                                //若不是第一个，有可能是最后一个可见item
                                                else {
                                                    if ((b + dynamicHeight) > app_height) {
                                                        mRecyclerView.scrollBy(0, (b));
                                                    } else {

                                                        mRecyclerView.scrollBy(0, (b ));
                                                    }

                                                }

                                            } else {
                                                // With three or more rows visible: a middle row
                                                // scrolls by b minus the space below it. For
                                                // example, b 800, list 1200 and row bottom 900
                                                // scroll by 500. The first row scrolls by the
                                                // overflow, and the last row scrolls by b.
                                                if (firstPosition < lastPosition) {
                                                    if (helper.getAdapterPosition() != firstPosition && helper.getAdapterPosition() != lastPosition) {
                                                        mRecyclerView.scrollBy(0, (b - (mRecyclerView.getHeight() - ll_dynamic.getBottom())));
                                                    } else {
                                                        if (helper.getAdapterPosition() == firstPosition) {
                                                            if ((b + dynamicHeight) > app_height) {
                                                                mRecyclerView.scrollBy(0, (b + dynamicHeight - app_height));
                                                            }

                                                        } else {
                                                            if (ll_dynamic.getHeight() > b) {
                                                                mRecyclerView.scrollBy(0, (b));
                                                            } else {
                                                                mRecyclerView.scrollBy(0, (b));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        Log.e("跳转后", "跳转后");
                                    }
                                }, 300);
                                // v is the popup's comment button, so this hides any input method
                                // tied to that window token. The dialog's own editor has its own
                                // window.
                                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                }

                            }
                        }, 100);

                    }
                }).setShowBottom(true).setDimAmount(0.0f).show(fragmentManager);
            }

            // Starts DistributeRedpacketActivity for RPCODE through dynamicFragment without a null
            // check. It passes the receiver, dynamic, project and the tap-time adapter position,
            // which is the index addRp expects.
            @Override
            public void onRedPacketClick(View v) {
                //红包
                Intent intent = new Intent();
                intent.setClass(mContext, DistributeRedpacketActivity.class);
                intent.putExtra("receiveUserId", item.getUserId());
                intent.putExtra("dynamicId", item.getId());
                intent.putExtra("projectId", item.getProjectId());
                intent.putExtra("receiveName", item.getUserName());
                intent.putExtra("receiveName", item.getUserName());
                intent.putExtra("projectName", item.getProjectName());
                intent.putExtra("position", helper.getAdapterPosition());
                intent.putExtra("position", helper.getAdapterPosition());
                dynamicFragment.startActivityForResult(intent, Constant.RPCODE);
            }
        });


        //文件具体
        final RecyclerView rvFile = helper.getView(R.id.rv_tyfile);
        // Attachments show in a three-column grid. Nested scrolling is off so the grid does not
        // scroll inside the feed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        final FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rvFile.setLayoutManager(gridLayoutManager);
        rvFile.setAdapter(fileDetailAdapter);
        //禁用嵌套滚动
        rvFile.setNestedScrollingEnabled(false);
        // Flattens attachments in a fixed order: images as type 0, videos as type 1 and documents
        // as type 2. fileClicks relies on these type codes. If any list access throws, nothing is
        // added and the grid keeps its recycled visibility.
        try {
            // 文件bean
            List<EnclosureBean> enclosureBeans = new ArrayList<>();
            //图片集合
            for (int i = 0; i < item.getImages().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getImages().get(i).getFilePath());
                enclosureBean.setTilte(item.getImages().get(i).getFileName());
                enclosureBean.setType(0);
                enclosureBeans.add(enclosureBean);
            }
            //视频集合
            for (int i = 0; i < item.getVideos().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getVideos().get(i).getFilePath());
                enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                enclosureBean.setType(1);
                enclosureBeans.add(enclosureBean);
            }
            //文档
            for (int i = 0; i < item.getFiles().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getFiles().get(i).getFilePath());
                enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                enclosureBean.setType(2);
                enclosureBeans.add(enclosureBean);
            }
            fileDetailAdapter.addData(enclosureBeans);
            fileClicks(fileDetailAdapter);

            if (enclosureBeans.size() == 0) {
                rvFile.setVisibility(View.GONE);
            } else {
                rvFile.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final PraiseWidget praise_widgetCopy = praise_widget;
        praise_widgetCopy.setFocusable(true);
        praise_widgetCopy.requestLayout();
        //点赞
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            PraiseBean praiseBean = new PraiseBean();
            praiseBean.userId = item.getLikeUserNames().get(i).getUserId();
            praiseBean.userNick = item.getLikeUserNames().get(i).getName();
            likeBeansCopy.add(praiseBean);
        }
        final List<PraiseBean> likeBeansFinal = likeBeansCopy;
        // If the current user appears among the likers, the popup label switches to the cancel
        // form, so the next like tap sends cancelLike.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            //当前用户已点赞时显示取消
            if (loginBeanCopy.getId() == item.getLikeUserNames().get(i).getUserId()) {
                Log.e("评论点赞的id", loginBeanCopy.getId() + "---" + item.getLikeUserNames().get(i).getUserId());
                commentPopupRef.setLikesText("取消");
            }
        }

        // The widget gets the filled list 10 ms later, after layout. checkLikes sets visibility
        // right away from the same count.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                praise_widgetCopy.setDataByArray(likeBeansFinal);

            }
        }, 10);
        checkLikes(likeBeansFinal, praise_widgetCopy);


        //红包领取
        if (item.getPaperUserNames().size() > 0) {
            ll_comment_all.setVisibility(View.VISIBLE);

            rpWidget.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    rpWidget.requestLayout();
                }
            }, 10);
            if (item.getCommentList().size() > 0) {
                rv_commentslist.setVisibility(View.VISIBLE);
                commentDivider.setVisibility(View.VISIBLE);

            } else {
                rv_commentslist.setVisibility(View.GONE);
                commentDivider.setVisibility(View.GONE);
            }
        } else {
            rpWidget.setVisibility(View.GONE);
        }
    }


    /**
     * 文件监听事件
     *
     * @param fileDetailAdapter
     */
    private void fileClicks(final FileDetailAdapter fileDetailAdapter) {
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_enclosure:
                        EnclosureBean bean = fileDetailAdapter.getData().get(position);
                        // Collects every image in the row, adding the server prefix to each path.
                        // The start index is found by stripping the prefix and matching the tapped
                        // url, and it falls back to 0 when nothing matches.
                        if (bean.getType() == 0) {
                            //图片
                            ArrayList<LocalMedia> selectList = new ArrayList<>();
                            //遍历数据老集合，获取图片集合
                            for (EnclosureBean bean1 : fileDetailAdapter.getData()) {
                                //判断图片为真数据
                                if (bean1.getType() == 0) {
                                    Boolean demo = SaveUtils.getis_Demo();
                                    if (demo == null || !demo) {
                                    }
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath("http://www.projects.example/api/" + bean1.getUrl());
                                    selectList.add(localMedia);
                                }
                            }
                            //默认位置
                            int location = 0;
                            for (int j = 0; j < selectList.size(); j++) {
                                if (bean.getUrl().equals(selectList.get(j).getPath().replaceAll("http://www.projects.example/api/", ""))) {
                                    location = j;
                                    break;
                                }
                            }
                            FileTools.visitPics((Activity) mContext, location, selectList);
                        } else if (bean.getType() == 1) {
                            //视频
                            //视频跳转
                            ArrayList<String> realUrls = new ArrayList<>();
                            ArrayList<String> titles = new ArrayList<>();
                            for (EnclosureBean bean1 : fileDetailAdapter.getData()) {
                                //如果是视频
                                if (bean1.getType() == 1) {
                                    realUrls.add(bean1.getUrl());
                                    titles.add(bean1.getTilte().replace("http://www.projects.example/api/", "").trim());
                                }
                            }
                            FileTools.visitVideos((Activity) mContext, realUrls, titles);
                        } else if (bean.getType() == 2) {
                            // Documents pass every stored url and title of type 2 unchanged.
                            ArrayList<String> realUrls = new ArrayList<>();
                            ArrayList<String> titles = new ArrayList<>();
                            for (EnclosureBean bean1 : fileDetailAdapter.getData()) {
                                //如果是文档
                                if (bean1.getType() == 2) {
                                    realUrls.add(bean1.getUrl());
                                    titles.add(bean1.getTilte());
                                }
                            }
                            FileTools.visisFiles((Activity) mContext, realUrls, titles);
                        }
                        break;
                }
            }
        });
    }

    private void toProjectDetail(int projectId, int compId) {

        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);

    }

    //根据点赞数据显示或隐藏点赞布局
    private void checkLikes(List<PraiseBean> likeBeans, PraiseWidget praise_widget) {
        if (likeBeans.size() > 0) {
            praise_widget.setVisibility(View.VISIBLE);
        } else {
            praise_widget.setVisibility(View.GONE);
        }

    }

    //顯示鍵盤
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            //設置可獲得焦點
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //請求獲得焦點
            editText.requestFocus();
            //調用系統輸入法
            InputMethodManager inputManager = (InputMethodManager) editText
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 1);
        }
    }

    /**
     * Receives the STAFFCODE and RPCODE results and supplies the window for keyboard measurement.
     * It stays null until setDynamicFragment is called; the mention pickers check for null, but
     * the scroll, red-packet and navigation-bar paths do not.
     */
    private Pro_Man_SummaryActivity dynamicFragment;

    public void setDynamicFragment(Pro_Man_SummaryActivity dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    /**
     * 解析富文本展示
     */
    private void resolveRichShow() {
        //点击url跳转
        SpanUrlCallBack spanUrlCallBack = new SpanUrlCallBack() {
            @Override
            public void url(final View view, String url) {
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(0);
                }
            }

            @Override
            public void phone(View view, String phone) {
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(0);
                }
            }
        };
        //点击@user处理
        SpanAtUserCallBack spanAtUserCallBack = new SpanAtUserCallBack() {
            @Override
            public void onClick(View view, UserModel userModel) {
                //处理事件
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(0);
                }
            }
        };
        //点击#topic处理
        SpanTopicCallBack spanTopicCallBack = new SpanTopicCallBack() {
            @Override
            public void onClick(View view, TopicModel topicModel) {
                //处理事件
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(0);
                }
            }
        };
    }

    //获得焦点
    public void gotEdit() {
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 50);
    }

    //回调添加@用户
    public void addNoticeUser(List<UserModel> atUsers) {
        if (richEditTextComent != null) {
            for (int i = 0; i < atUsers.size(); i++) {
                richEditTextComent.resolveAtResult(atUsers.get(i));
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).
                            toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                }
            }, 50);

        }
    }


    //获取虚拟按键的高度
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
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

    //发布红包更新数据
    public void addRp(int position, String userName, int userId) {
        TyDynamicBean.ListBean.PaperUserNamesBean paperUserNamesBean = new TyDynamicBean.ListBean.PaperUserNamesBean();
        paperUserNamesBean.setName(userName);
        paperUserNamesBean.setUserId(userId);
        getData().get(position).getPaperUserNames().add(paperUserNamesBean);
        notifyDataSetChanged();
    }

    //底部回复弹起键盘
    public void setComment(final int position, final LinearLayout ll_dynamic, final LinearLayout ll_comment_all, final View view_conment) {
        Log.e("方法找到了吗？", "来了");
        final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
        NiceDialog.init().setLayoutId(R.layout.layout_addcomments).setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                richEditTextComent = holder.getView(R.id.edit_input);
                TextView tvSend = holder.getView(R.id.tv_send);
                ImageView ivAt = holder.getView(R.id.iv_at);
                RelativeLayout rlAt = holder.getView(R.id.rl_at);

                ArrayList<TopicModel> topicModels = new ArrayList<TopicModel>();
                ArrayList<UserModel> userModels = new ArrayList<UserModel>();
                new RichEditBuilder()
                        .setEditText(richEditTextComent)
                        .setTopicModels(topicModels)
                        .setUserModels(userModels)
                        .setColorAtUser("#3B79A8")
                        .setColorTopic("#F0F0C0")
                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                            @Override
                            public void notifyTopic() {

                            }

                            @Override
                            public void notifyAt() {
                                Intent intent = new Intent();
                                intent.setClass(mContext, MissionExecutor.class);
                                intent.putExtra("projectId", getData().get(position).getProjectId());
                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                if (dynamicFragment != null) {
                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                }

                            }
                        }).builder();
                rlAt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, MissionExecutor.class);
                        intent.putExtra("isAt", true);
                        intent.putExtra("projectId", getData().get(position).getProjectId());
                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                        if (dynamicFragment != null) {
                            dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                        }
                    }
                });
                richEditTextComent.setHint("评论");
                tvSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断发布内容
                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                        } else {

                            // 拿@ID
                            List<UserModel> users = richEditTextComent.getRealUserList();
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = 0; i < users.size(); i++) {
                                stringBuffer.append(users.get(i).getUser_id() + ",");
                            }
                            String otherUserIds = "";
                            if (stringBuffer.length() > 0) {
                                otherUserIds = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                            }
                            //评论网络请求
                            TyCommentBean tyCommentBean = new TyCommentBean();
                            tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                            Log.e("真是内容", richEditTextComent.getRealText() + "???");
                            tyCommentBean.setDynamicId(getData().get(position).getId());
                            tyCommentBean.setToUserId(getData().get(position).getUserId());
                            tyCommentBean.setOtherUserId(otherUserIds);
                            tyCommentBean.setType(1);
                            tyCommentBean.setUserId(loginSuccessBean.getId());

                            Boolean demo = SaveUtils.getis_Demo();
                            if (demo == null || !demo) {
                            }
                            //request请求网络
                            OkGo.<String>post("https://www.projects.example/api/" + "app/dynamic/addComment")
                                    .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                    .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    TyReplyBean tyReplyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                    if (tyReplyBean.getStatusCode() == 200) {
                                        Log.e("评论", "评论成功！");
                                        TyDynamicBean.ListBean.CommentListBean dyCommentBean = new TyDynamicBean.ListBean.CommentListBean();
                                        TyReplyBean.DataBean data = tyReplyBean.getData();
                                        dyCommentBean.setContent(data.getContent());
                                        dyCommentBean.setName(loginSuccessBean.getName());
                                        dyCommentBean.setType(data.getType());
                                        dyCommentBean.setAddTime(data.getAddTime());
                                        dyCommentBean.setDynamicId(data.getDynamicId());
                                        dyCommentBean.setId(data.getId());
                                        dyCommentBean.setOtherUserIds(data.getOtherUserId());
                                        dyCommentBean.setToUserName(getData().get(position).getUserName());
                                        dyCommentBean.setUserId(data.getUserId());
                                        Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                        dyCommentBean.setToUserId(data.getToUserId());
                                        //添加数据源数据
                                        getData().get(position).getCommentList().add(dyCommentBean);
                                        // The rebind runs before the visibility changes below, and
                                        // it may reassign the passed-in views to other entries.
                                        notifyDataSetChanged();
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        //若第一组无数据，不显示分割线
                                        if (getData().get(position).getLikeUserNames().size() > 0) {
                                            view_conment.setVisibility(View.VISIBLE);
                                        }
                                        Log.e("评论位置", getData().get(position).getProgressMsg() + "----");
                                    } else {
                                        ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                    }

                                }
                            });
                            dialog.dismiss();
                        }
                    }
                });
                // After 100 ms it shows the soft input for this dialog's editor and scrolls to
                // position. After 300 more ms it runs the same keyboard-height and visible-row
                // branches as onCommentClick, using the passed position instead of a holder's
                // adapter position.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).
                                showSoftInput(richEditTextComent, 0);

                        mRecyclerView.smoothScrollToPosition(position);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("跳转前", "跳转前");
                                int a = dynamicFragment.getWindow().getDecorView().getHeight();
                                Log.e("xxxxxxxx", a + "???");
                                Rect r = new Rect();
                                dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                Log.e("键盘高度", a - r.bottom - getSoftButtonsBarHeight() + "------");

                                //键盘高度
                                int b = a - r.bottom - getSoftButtonsBarHeight();
                                int dynamicHeight = ll_dynamic.getHeight();
                                int app_height = mRecyclerView.getHeight();
                                int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                                int lastPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                                Log.e("rv位置", "第一个位置" + firstPosition + "-----" + "最后一个位置" + lastPosition + "-----" + ll_dynamic.getHeight() + "----bottom" + ll_dynamic.getBottom() + "-----rv高度" + mRecyclerView.getHeight());
                                //如果第一个等于最后一个（当前滚动的item）
                                if (firstPosition == lastPosition) {
                                    //如果键盘+控件高度大于屏任高度（控件高度大于屏幕高度）
                                    if ((b + dynamicHeight) > app_height && dynamicHeight < mRecyclerView.getHeight()) {
                                        mRecyclerView.scrollBy(0, (b + dynamicHeight - app_height));
                                    } else {
                                        if (ll_dynamic.getHeight() >= mRecyclerView.getHeight()) {
                                            if (ll_dynamic.getBottom() <= app_height) {
                                                mRecyclerView.scrollBy(0, (b));
                                            } else {
                                                mRecyclerView.scrollBy(0, (b + dynamicHeight - app_height));
                                            }
                                        }
                                    }
                                } else {
                                    //可见两个item
                                    if (firstPosition + 1 == lastPosition) {
                                        // 如果点击的item是第一个可见
                                        if (position == firstPosition) {
                                            if ((b + dynamicHeight) > app_height) {
                                                if (b > dynamicHeight) {
                                                    mRecyclerView.scrollBy(0, (b + dynamicHeight - app_height));
                                                    Log.e("键盘与控件", "键盘高度大于控件高度");
                                                } else {
                                                    mRecyclerView.scrollBy(0, (b + dynamicHeight - app_height));
                                                    Log.e("键盘与控件", "键盘高度小于控件高度");
                                                }
                                            }
                                        }
                                        //若不是第一个，有可能是最后一个可见item
                                        else {

                                            if ((b + dynamicHeight) > app_height) {
                                                mRecyclerView.scrollBy(0, (b));
                                            } else {

                                                mRecyclerView.scrollBy(0, (b));
                                            }

                                        }

                                    } else {
                                        if (firstPosition < lastPosition) {
                                            if (position != firstPosition && position != lastPosition) {
                                                // A middle row scrolls by the keyboard height minus
                                                // the space below the row. For example, b 700, list
                                                // 1100 and bottom 800 scroll by 400.
                                                mRecyclerView.scrollBy(0, (b - (mRecyclerView.getHeight() - ll_dynamic.getBottom())));
                                            } else {
                                                if (position == firstPosition) {
                                                    if ((b + dynamicHeight) > app_height) {
                                                        mRecyclerView.scrollBy(0, (b + dynamicHeight - app_height));
                                                    }

                                                } else {
                                                    if (ll_dynamic.getHeight() > b) {
                                                        mRecyclerView.scrollBy(0, (b));
                                                    } else {
                                                        mRecyclerView.scrollBy(0, (b));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                Log.e("跳转后", "跳转后");
                            }
                        }, 300);
                    }
                }, 100);
            }
        }).setShowBottom(true).setDimAmount(0.0f).show(fragmentManager);
    }

}
