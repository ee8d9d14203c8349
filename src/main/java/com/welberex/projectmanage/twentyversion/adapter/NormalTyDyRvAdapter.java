/*
 * Binds each dynamic-feed row of a RecyclerView: the author, the content, a project progress
 * label, system notice cards, attachments, likes, paper-user names and a nested comment list. It
 * also wires the row's actions for commenting, replying, deleting a comment, liking and sending a
 * red packet. convert rebuilds per-row state on every bind: a CommentPopup, a nested
 * TyCommentAdapter, a FileDetailAdapter and a like list. Its anonymous listeners capture the bound
 * item, so each successful server response is written back into that item before the row is
 * refreshed. The comment and reply dialogs post with OkGo, parse the body with Gson, then scroll
 * the outer list so the row stays above the soft keyboard. Those paths need the five-argument
 * constructor and setDynamicFragment, and the editor of the most recently opened dialog is kept in
 * a field that addNoticeUser and gotEdit act on later.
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
import com.welberex.projectmanage.twentyversion.mission.activity.LastestDynamicMsgActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionExecutor;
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
import java.util.Map;

/**
 * Built on BaseQuickAdapter, whose convert callback fills a recycled row for one ListBean. Nothing
 * per-row is cached in the holder: every listener, nested adapter and popup is created again on
 * each bind, so a row only reflects data stored back into its item.
 */
public class NormalTyDyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {
    /**
     * Host activity used to start MissionExecutor and DistributeRedpacketActivity for a result,
     * and whose window and display are measured for the keyboard and navigation-bar heights. It is
     * set only through setDynamicFragment and must be set before any comment dialog, red-packet
     * action or keyboard measurement runs, because those paths call it directly.
     */
    private LastestDynamicMsgActivity dynamicFragment;
    /**
     * Editor of the most recently converted comment or reply dialog. Each dialog overwrites it
     * when its view is built, so gotEdit and addNoticeUser always act on the latest one. It stays
     * null until a dialog has been opened.
     */
    private RichEditText richEditTextComent;
    private List<UserModel> nameListEd = new ArrayList<>();
    /**
     * When true, the final check in convert hides the project-detail link on every row. It is
     * changed through setHidden, which rebinds all rows so the new value takes effect.
     */
    private Boolean isHidden = false;
    /**
     * Shows every comment, reply and delete dialog opened from a row; only the five-argument
     * constructor assigns it.
     */
    private FragmentManager fragmentManager;
    /**
     * The outer list. It is scrolled after the keyboard opens and its height is compared with the
     * row and keyboard heights; only the five-argument constructor assigns it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Layout manager of the outer list, queried for the first and last visible positions when
     * choosing how far to scroll; only the five-argument constructor sets it.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Leaves fragmentManager, mRecyclerView and mLinearLayoutManager unset, so rows bound through
     * this constructor can be displayed, but the dialog and scrolling paths that read those fields
     * need the other constructor.
     */
    public NormalTyDyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The FragmentManager shows the dialogs, while the RecyclerView and its LinearLayoutManager
     * are the list this adapter is attached to, so the scroll offsets are computed against the
     * same view.
     */
    public NormalTyDyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager context, RecyclerView rv, LinearLayoutManager linearLayoutManager) {
        super(layoutResId, data);
        this.fragmentManager = context;
        this.mRecyclerView = rv;
        this.mLinearLayoutManager = linearLayoutManager;
    }


    /**
     * Runs on each bind, and the order of the steps matters because later blocks override
     * visibility set earlier. The like/comment panel is set twice, then may be reset by the
     * paper-user block, the praise row by checkLikes, and the detail link by the last check of the
     * method. The last writer of each view decides what shows.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final TyDynamicBean.ListBean item) {
        final LinearLayout llcommentlike = helper.getView(R.id.ll_comment_all);
        final PraiseWidget praiseWidget = helper.getView(R.id.praise_widget);
        final PraiseWidgetRp praiseWidgetRp = helper.getView(R.id.praise_widget_rp);
        List<PraiseBean> rpBeans = new ArrayList<>();
        // Converts the item's paper-user names into PraiseBean entries for the second praise
        // widget. An empty list leaves that widget with no names, and the block near the end of
        // convert hides it in that case.
        for (int i = 0; i < item.getPaperUserNames().size(); i++) {
            PraiseBean bean = new PraiseBean();
            bean.userId = item.getPaperUserNames().get(i).getUserId();
            bean.userNick = item.getPaperUserNames().get(i).getName();
            rpBeans.add(bean);
        }
        praiseWidgetRp.setDataByArray(rpBeans);
        final View view_conment = helper.getView(R.id.view_conment);
        final RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
        // Chooses which parts of the like/comment panel show. With no likes and no comments the
        // whole panel is removed. The divider view_conment shows only when both exist. For
        // example, 2 likes and 0 comments shows the praise row alone, and 0 likes and 3 comments
        // shows only the comment list.
        if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0) {
            llcommentlike.setVisibility(View.GONE);
        } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() > 0) {
            llcommentlike.setVisibility(View.VISIBLE);
            praiseWidget.setVisibility(View.GONE);
            view_conment.setVisibility(View.GONE);
            rv_commentslist.setVisibility(View.VISIBLE);
        } else if (item.getLikeUserNames().size() > 0 && item.getCommentList().size() == 0) {
            llcommentlike.setVisibility(View.VISIBLE);
            praiseWidget.setVisibility(View.VISIBLE);
            view_conment.setVisibility(View.GONE);
            rv_commentslist.setVisibility(View.GONE);
        } else if (item.getLikeUserNames().size() > 0 && item.getCommentList().size() > 0) {
            llcommentlike.setVisibility(View.VISIBLE);
            praiseWidget.setVisibility(View.VISIBLE);
            view_conment.setVisibility(View.VISIBLE);
            rv_commentslist.setVisibility(View.VISIBLE);
        }
        TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
        final ImageView iv_wj = helper.getView(R.id.iv_wj);
        TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
        TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
        // A null progress type means there is no progress to display, so the label and the icon
        // iv_wj are both removed from the layout.
        if (item.getProgressType() == null) {
            tv_ty_promsg.setVisibility(View.GONE);
            iv_wj.setVisibility(View.GONE);
        } else {
            int proprogress = 0;
            // The null case is handled above. The unboxing sits in a try, so a failure leaves
            // proprogress at 0, which hides both views just like case 0.
            try {
                proprogress = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The progress type chooses the label text and the icon. Type 1 leaves the label
            // blank, types 2 and 4 show an overdue text prefixed 逾期, and type 3 shows an early
            // text prefixed 提前. Types 3 and 4 show the icon, while 1 and 2 keep it INVISIBLE so it
            // still takes up its space. Any other value leaves both views as the recycled row had
            // them.
            switch (proprogress) {
                case 0:
                    tv_ty_promsg.setVisibility(View.GONE);
                    iv_wj.setVisibility(View.GONE);
                    break;
                case 1:
                    iv_wj.setVisibility(View.INVISIBLE);
                    try {
                        // Without a duration there is nothing to format, so the label is removed
                        // from the layout instead of showing a stale value from a recycled row.
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            String str = "进行" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(str)) {
                                SpannableString spannableString = new SpannableString(str);
                                int color = mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan span = new ForegroundColorSpan(color);
                                spannableString.setSpan(span, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tv_ty_promsg.setText("");
                                tv_ty_promsg.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    iv_wj.setVisibility(View.INVISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            // When the day text equals 0天, the label uses DateTool.getHours
                            // instead, so a period shorter than the day scale is not shown as zero
                            // days.
                            if (("逾期" + DateTool.getDays(item.getProgressDsMilliSeconds())).equals("逾期0天")) {
                                String str = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(str)) {
                                    SpannableString spannableString = new SpannableString(str);
                                    int color = mContext.getResources().getColor(R.color.yu_color);
                                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                                    // The span starts at index 2, just after the two-character
                                    // prefix, and runs to the end. For a text such as 逾期5小时, the
                                    // prefix keeps the default color and only the amount and unit
                                    // take yu_color.
                                    spannableString.setSpan(span, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String str = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                // getDayss is parsed with its last character dropped, treating
                                // that character as the unit. A value of 45 falls in [30, 365) and
                                // switches the text to getMonths, 400 switches it to getYears, and
                                // anything under 30 keeps the day text. If the value does not
                                // parse, the exception is caught below and the label keeps its
                                // previous text and visibility.
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    str = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    str = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                if (!TextUtils.isEmpty(str)) {
                                    SpannableString spannableString = new SpannableString(str);
                                    int color = mContext.getResources().getColor(R.color.yu_color);
                                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                                    spannableString.setSpan(span, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Early finish: the icon shows, and the label uses the 提前 prefix with the same
                    // hours, days, months and years scale as the overdue branches.
                    iv_wj.setVisibility(View.VISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            String days = DateTool.getDays(item.getProgressDsMilliSeconds());
                            String hours = DateTool.getHours(item.getProgressDsMilliSeconds());
                            // A zero-day result switches to the hour text, the same way the
                            // overdue branch does.
                            if (days.equals("0天")) {
                                String str = "提前" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(str)) {
                                    SpannableString spannableString = new SpannableString(str);
                                    int color = mContext.getResources().getColor(R.color.yu_color);
                                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                                    spannableString.setSpan(span, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String str = "提前" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                // Same day-count parsing as the overdue case: for example, a count
                                // of 120 gives the month text and a count of 730 gives the year
                                // text, both prefixed 提前.
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    str = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    str = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                Log.e("提前多少？？", str + "??");
                                if (!TextUtils.isEmpty(str)) {
                                    SpannableString spannableString = new SpannableString(str);
                                    int color = mContext.getResources().getColor(R.color.yu_color);
                                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                                    spannableString.setSpan(span, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    // Overdue with the icon visible. The text is built exactly as in case 2: hours
                    // when the day text is 逾期0天, otherwise days scaled up to months or years.
                    iv_wj.setVisibility(View.VISIBLE);
                    Log.e("你究竟是什么", item.getProgressDsMilliSeconds() + "```");
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                            Log.e("为空也不进" + item.getProjectName() + helper.getAdapterPosition(), item.getProgressDsMilliSeconds() + "..");
                        } else {
                            String days = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (days.equals("逾期0天")) {
                                String str = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(str)) {
                                    SpannableString spannableString = new SpannableString(str);
                                    int color = mContext.getResources().getColor(R.color.yu_color);
                                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                                    spannableString.setSpan(span, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String str = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    str = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    str = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                if (!TextUtils.isEmpty(str)) {
                                    SpannableString spannableString = new SpannableString(str);
                                    int color = mContext.getResources().getColor(R.color.yu_color);
                                    ForegroundColorSpan span = new ForegroundColorSpan(color);
                                    spannableString.setSpan(span, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        final TextView detailView = helper.getView(R.id.tv_get_dy_detail);
        // A project id of -1 marks a dynamic with no project. The detail link and the plan name
        // are hidden, and the project name is shown without the trailing slash that otherwise
        // joins it to the plan name.
        if (item.getProjectId() == -1) {
            detailView.setVisibility(View.GONE);
            tv_typlanname.setVisibility(View.GONE);
            tv_ty_proname.setText(item.getProjectName());
        } else {
            tv_ty_proname.setText(item.getProjectName() + "/");
            detailView.setVisibility(View.VISIBLE);
            tv_typlanname.setVisibility(View.VISIBLE);
            // Opens Ty_ProDetailsActivity with this item's project id, company id and project
            // name. The listener is attached only on the branch for a real project.
            detailView.setOnClickListener(new View.OnClickListener() {//跳转到项目详情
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
        ImageView iv_ty_headimg = helper.getView(R.id.iv_ty_headimg);
        // The head image is reloaded on every bind, so a recycled row never keeps the previous
        // author's picture.
        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), iv_ty_headimg);
        iv_ty_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user id of 0 has no profile to open, so the tap is ignored. Otherwise the
                // author's dynamics are opened for this item's project and company.
                if (item.getUserId() == 0) {
                    return;
                } else {
                    OtherUserDynamicTools.goToOtherUserDynamic(mContext, item.getUserId(), item.getUserName(), item.getProjectId(), item.getCompanyId(), true);
                }
            }
        });
        final LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);
        // Makes the same panel choice as the block above for every combination of like and comment
        // counts. The paper-user block further down can still force the panel visible.
        if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0) {
            llcommentlike.setVisibility(View.GONE);
        } else {
            llcommentlike.setVisibility(View.VISIBLE);
            if (item.getLikeUserNames().size() != 0 && item.getCommentList().size() != 0) {
                praiseWidget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
                rv_commentslist.setVisibility(View.VISIBLE);
            } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() != 0) {
                praiseWidget.setVisibility(View.GONE);
                view_conment.setVisibility(View.GONE);
                rv_commentslist.setVisibility(View.VISIBLE);
            } else if (item.getLikeUserNames().size() != 0 && item.getCommentList().size() == 0) {
                praiseWidget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.GONE);
                rv_commentslist.setVisibility(View.GONE);
            }
        }
        // The current user, read from saved login data. It decides between the delete and reply
        // dialogs, whether the popup starts in the liked state, and the name written into new
        // comments and likes.
        final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // A fresh like list for this bind. The popup callbacks below add to it and remove from it,
        // and praiseWidget is given this same instance, so the widget and the callbacks share one
        // list.
        final List<PraiseBean> likeBeans = new ArrayList<>();
        // The cast requires the adapter's context to be an Activity. CommentPopup and the image,
        // video and file viewers in fileClicks are given it.
        final Activity mActivity = (Activity) mContext;
        // One popup for each bind. Its like label is set further down from the item's likes, and
        // that label decides whether a tap on like adds a like or cancels one.
        final CommentPopup mCommentPopup = new CommentPopup(mActivity);
        final TextView tv_tyusername = helper.getView(R.id.tv_tyusername);
        tv_tyusername.setText(item.getUserName());
        tv_typlanname.setText(item.getPlanName());
        TextView contenttext = helper.getView(R.id.tv_tycontent);
        contenttext.setText(item.getContent());
        TextView tv_addtime = helper.getView(R.id.tv_addtime);
        tv_addtime.setText(DateTool.getAgoStandardDate(item.getAddTime()));
        ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);
        RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
        TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
        TextView tv_sys_name = helper.getView(R.id.tv_sys_name);
        TextView sys_content = helper.getView(R.id.tv_sys_content);
        LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);
        // Types 6, 7 and 8 render a system notice card instead of the normal body. The step row,
        // body text, detail link and icon are hidden, the card title is built from the project
        // name, the item's content is shown beneath it, and each type has its own background. Any
        // other type shows the normal body, hiding it only when the content is empty.
        switch (item.getType()) {
            case 6://完结
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                contenttext.setVisibility(View.GONE);
                detailView.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_notice.setVisibility(View.VISIBLE);
                tv_sys_name.setText("恭喜项目" + item.getProjectName() + "完结！");
                sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            case 7://逾期
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                contenttext.setVisibility(View.GONE);
                detailView.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_notice.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName() + "项目逾期");
                sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                break;
            case 8://时间更改
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                contenttext.setVisibility(View.GONE);
                detailView.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_notice.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName() + "时间更改");
                sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.shijian));
                break;
            default:
                if (TextUtils.isEmpty(item.getContent())) {
                    contenttext.setVisibility(View.GONE);
                } else {
                    contenttext.setVisibility(View.VISIBLE);
                }
                // Normal dynamics bring back the step row and hide the notice card, undoing any
                // notice layout a recycled row may still carry.
                ll_pro_step.setVisibility(View.VISIBLE);
                rl_sys.setVisibility(View.GONE);
                tv_sys_notice.setVisibility(View.GONE);
                break;
        }
        // Plan type 1 hides the progress label and the icon, whatever the progress switch above
        // chose.
        if (item.getProjectPlanType() == 1) {
            tv_ty_promsg.setVisibility(View.GONE);
            iv_wj.setVisibility(View.GONE);
        }
        // The nested comment list gets a new vertical layout manager and a new adapter on every
        // bind, filled from the item's comment list. Anything added to the item later therefore
        // shows after the next rebind.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        final TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_ty_comments, null);
        rv_commentslist.setLayoutManager(layoutManager);
        rv_commentslist.setAdapter(tyCommentAdapter);
        tyCommentAdapter.addData(item.getCommentList());


        // Tapping a comment row opens a delete dialog when the current user wrote that comment,
        // and otherwise a reply dialog addressed to the comment's author. The captured position is
        // reused by the network callbacks, so it indexes the nested list as it was when the
        // comment was tapped.
        tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_comment:
                        final LinearLayout tv_comment_user = (LinearLayout) view;
                        // Ownership check: the delete dialog opens only when the logged-in id
                        // matches the tapped comment's userId.
                        if (loginSuccessBean.getId() == tyCommentAdapter.getData().get(position).getUserId()) {
                            mNiceDialog.init()
                                    .setLayoutId(R.layout.layout_del_comment)
                                    .setConvertListener(new mViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder viewHolder, final mBaseNiceDialog dialog) {
                                            TextView tv_del_contentmsg = (TextView) viewHolder.getView(R.id.tv_del_contentmsg);
                                            TextView tv_del_cancel = (TextView) viewHolder.getView(R.id.tv_del_cancel);
                                            tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The dialog closes before the request is sent, so a
                                                    // failure is reported only through a toast.
                                                    dialog.dismiss();
                                                    Map<String, Object> paramsLogin = new LinkedHashMap<String, Object>();
                                                    // Only the comment id is sent, and the LinkedHashMap
                                                    // keeps insertion order when RequestbodyTool builds
                                                    // the request body.
                                                    paramsLogin.put("commentId", tyCommentAdapter.getData().get(position).getId());
                                                    Boolean demo = SaveUtils.getis_Demo();
                                                    if (demo == null || !demo) {
                                                    }
                                                    OkGo.<String>post("https://www.project-server.example/api/" + "app/dynamic/deleteComment")
                                                            .upRequestBody(RequestbodyTool.getBody(paramsLogin))
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(Response<String> response) {
                                                                    // Deletion counts as done only when the body's
                                                                    // statusCode is 200. Any other code shows the
                                                                    // server's statusMsg and leaves the list unchanged.
                                                                    BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                                                                    if (bean.getStatusCode() == 200) {
                                                                        Log.e("删除", "删除成功");
                                                                        // The comment is removed from both the item's list
                                                                        // and the nested adapter's data, so the display and
                                                                        // the next rebind agree. Only the nested adapter is
                                                                        // refreshed here, not the outer row.
                                                                        item.getCommentList().remove(position);
                                                                        tyCommentAdapter.getData().remove(position);
                                                                        tyCommentAdapter.notifyDataSetChanged();
                                                                        // After the removal, the whole panel is hidden only
                                                                        // when no comments, likes or paper-user names
                                                                        // remain. When likes are still present, only the
                                                                        // divider and the comment list are hidden.
                                                                        if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0 && item.getPaperUserNames().size() == 0) {
                                                                            llcommentlike.setVisibility(View.GONE);
                                                                        } else if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() != 0) {
                                                                            view_conment.setVisibility(View.GONE);
                                                                            rv_commentslist.setVisibility(View.GONE);
                                                                        }
                                                                    } else {
                                                                        ToastTool.showImgToast(mContext, bean.getStatusMsg(), R.mipmap.ic_fault_login);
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
                            mNiceDialog.init()
                                    .setLayoutId(R.layout.layout_addcomments)
                                    .setConvertListener(new mViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder viewHolder, final mBaseNiceDialog dialog) {
                                            // Stored in the field so the @-picker result,
                                            // delivered later through addNoticeUser, lands in this
                                            // dialog's editor.
                                            richEditTextComent = (RichEditText) viewHolder.getView(R.id.edit_input);
                                            final TextView tv_send = (TextView) viewHolder.getView(R.id.tv_send);
                                            richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                            RelativeLayout rl_at = (RelativeLayout) viewHolder.getView(R.id.rl_at);
                                            ArrayList<TopicModel> topicModels = new ArrayList<>();
                                            final ArrayList<UserModel> nameList = new ArrayList<>();
                                            // RichEditBuilder binds the editor to empty topic and
                                            // user lists and sets the @-mention and topic colors.
                                            // Typing @ calls notifyAt, which opens MissionExecutor
                                            // for this project with an empty id list. The result
                                            // goes back to the host activity under
                                            // Constant.STAFFCODE.
                                            new RichEditBuilder()
                                                    .setEditText(richEditTextComent)
                                                    .setTopicModels(topicModels)
                                                    .setUserModels(nameList)
                                                    .setColorAtUser("#3B79A8")
                                                    .setColorTopic("#F0F0C0")
                                                    .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                        @Override
                                                        public void notifyAt() {
                                                            Intent i = new Intent();
                                                            i.setClass(mContext, MissionExecutor.class);
                                                            i.putExtra("projectId", item.getProjectId());
                                                            i.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                            if (dynamicFragment != null) {
                                                                dynamicFragment.startActivityForResult(i, Constant.STAFFCODE);
                                                            }
                                                        }

                                                        @Override
                                                        public void notifyTopic() {

                                                        }
                                                    })
                                                    .builder();
                                            // The @ button starts the same picker as typing @,
                                            // adding an isAt flag to the intent. Nothing opens if
                                            // the host activity was never set.
                                            rl_at.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent i = new Intent();
                                                    i.setClass(mContext, MissionExecutor.class);
                                                    i.putExtra("isAt", true);
                                                    i.putExtra("projectId", item.getProjectId());
                                                    ArrayList<Integer> integers = new ArrayList<>();
                                                    i.putIntegerArrayListExtra("ids", integers);
                                                    if (dynamicFragment != null) {
                                                        dynamicFragment.startActivityForResult(i, Constant.STAFFCODE);
                                                    }
                                                }
                                            });
                                            tv_send.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Only text that is not blank after trimming is
                                                    // sent. Blank input shows a toast and keeps the
                                                    // dialog open.
                                                    if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                        ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                    } else {
                                                        TyCommentBean tyCommentBean = new TyCommentBean();
                                                        // The trimmed real text has the cn_space string
                                                        // resource appended before it is sent.
                                                        tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                                        tyCommentBean.setDynamicId(item.getId());
                                                        // A reply has type 3, targets the author of the
                                                        // tapped comment, and has an empty otherUserId, so
                                                        // it carries no @-mentioned users.
                                                        tyCommentBean.setToUserId(tyCommentAdapter.getData().get(position).getUserId());
                                                        tyCommentBean.setOtherUserId("");
                                                        tyCommentBean.setType(3);
                                                        tyCommentBean.setUserId(loginSuccessBean.getId());
                                                        Log.e("回复内容是", new Gson().toJson(tyCommentBean) + "xxxx");
                                                        Boolean demo = SaveUtils.getis_Demo();
                                                        if (demo == null || !demo) {
                                                        }
                                                        OkGo.<String>post("https://www.project-server.example/api/" + "app/dynamic/addComment")
                                                                .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        // When the status is 200, the server's comment is
                                                                        // copied into a CommentListBean with the current
                                                                        // user's name, id and the replied-to name, then
                                                                        // appended to the item. The whole outer adapter is
                                                                        // then notified, so the nested list is rebuilt from
                                                                        // the item on rebind.
                                                                        TyReplyBean tyReplyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                                        if (tyReplyBean.getStatusCode() == 200) {
                                                                            Log.e("回复", "回复成功！");
                                                                            TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();
                                                                            TyReplyBean.DataBean bean = tyReplyBean.getData();
                                                                            commentListBean.setContent(bean.getContent());
                                                                            commentListBean.setName(loginSuccessBean.getName());
                                                                            commentListBean.setType(bean.getType());
                                                                            commentListBean.setAddTime(bean.getAddTime());
                                                                            commentListBean.setDynamicId(bean.getDynamicId());
                                                                            commentListBean.setId(bean.getId());
                                                                            commentListBean.setOtherUserIds(bean.getOtherUserId());
                                                                            commentListBean.setToUserName(tyCommentAdapter.getData().get(position).getName());
                                                                            commentListBean.setUserId(loginSuccessBean.getId());
                                                                            commentListBean.setToUserId(bean.getToUserId());
                                                                            item.getCommentList().add(commentListBean);
                                                                            notifyDataSetChanged();
                                                                        } else {
                                                                            ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onFinish() {
                                                                        super.onFinish();
                                                                    }
                                                                });

                                                        // The dialog is dismissed as soon as the request is
                                                        // queued, without waiting for the response.
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                            // Two delayed steps. After 100 ms, the tapped comment
                                            // row's window position is recorded and the keyboard
                                            // is requested for the editor. 300 ms after that, the
                                            // keyboard height is measured and the list is
                                            // scrolled.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    final int[] location = new int[2];
                                                    tv_comment_user.getLocationInWindow(location);
                                                    Log.e("窗体内绝对坐标", location[1] + "----" + mRecyclerView.getHeight());
                                                    final int[] location2 = new int[2];
                                                    tv_comment_user.getLocationOnScreen(location2);
                                                    Log.e("屏幕内绝对坐标", location2[1] + "----" + mRecyclerView.getHeight());
                                                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    inputMethodManager.showSoftInput(richEditTextComent, 0);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The keyboard height is the decor view height minus
                                                            // the visible frame's bottom minus the navigation
                                                            // bar height from getSoftButtonsBarHeight. For
                                                            // example, 2000 - 1200 - 0 gives 800.
                                                            int statusBarHeight2 = dynamicFragment.getWindow().getDecorView().getHeight();
                                                            final Rect r = new Rect();
                                                            dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                            Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                            Log.e("键盘高度", statusBarHeight2 - r.bottom - getSoftButtonsBarHeight() + "------");
                                                            int statusBarHeight1 = statusBarHeight2 - r.bottom - getSoftButtonsBarHeight();
                                                            Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                            // Scrolls so the bottom of the tapped comment row
                                                            // meets the keyboard's top edge. With a keyboard of
                                                            // 800, a WindowUtil screen height of 2000, a row top
                                                            // of 1500 and a row height of 100, it scrolls 800 -
                                                            // 2000 + 1500 + 100 = 400 px.
                                                            mRecyclerView.scrollBy(0, statusBarHeight1 - WindowUtil.getScreenHeight(mContext, false) + location[1] + tv_comment_user.getHeight() - WindowUtil.dp2px(mContext, 0));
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

        // The comment icon opens this row's popup anchored on the icon. The popup's like, comment
        // and red-packet actions are handled by the listener below.
        iv_tyconment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentPopup.showPopupWindow(v);
            }
        });
        final PraiseWidget widgetFinal = praiseWidget;
        final List<PraiseBean> likeBeansRef = likeBeans;
        // praiseWidget first receives the still-empty list. The list is filled from the item
        // further down and handed to the widget again 10 ms later.
        praiseWidget.setDataByArray(likeBeans);
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View view, final TextView tv_likes) {
                Map<String, Object> paramsLogin = new LinkedHashMap<String, Object>();
                paramsLogin.put("dynamicId", item.getId());
                paramsLogin.put("userId", loginSuccessBean.getId());
                // The popup label holds the like state. 赞 means the user has not liked yet, so
                // addLike is sent; any other label, such as 取消 after a like, sends cancelLike. The
                // label is set from the item during bind and flipped after each successful
                // response.
                if (mCommentPopup.getLikesText().equals("赞")) {
                    Boolean demo = SaveUtils.getis_Demo();
                    if (demo == null || !demo) {
                    }
                    OkGo.<String>post("https://www.project-server.example/api/" + "app/dynamic/addLike")
                            .upRequestBody(RequestbodyTool.getBody(paramsLogin))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        // The new like is recorded in both the widget's list and
                                        // the item, so a later rebind shows it as well.
                                        PraiseBean bean = new PraiseBean();
                                        bean.userId = loginSuccessBean.getId();
                                        bean.userNick = loginSuccessBean.getName();
                                        likeBeans.add(bean);
                                        TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                        likeUserNamesBean.setName(loginSuccessBean.getName());
                                        likeUserNamesBean.setUserId(loginSuccessBean.getId());
                                        item.getLikeUserNames().add(likeUserNamesBean);
                                        // The item is updated first. The view changes below run
                                        // only if this holder still shows the same item, because
                                        // while the request was pending the holder may have been
                                        // recycled for another row or detached, which gives
                                        // NO_POSITION.
                                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;
                                        praiseWidget.setVisibility(View.VISIBLE);
                                        praiseWidget.setDataByArray(likeBeans);
                                        mCommentPopup.setLikesText("取消");
                                        llcommentlike.setVisibility(View.VISIBLE);
                                        // The divider and the comment list follow whether comments
                                        // exist, because the panel may have been hidden before
                                        // this first like.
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
                    Boolean demo = SaveUtils.getis_Demo();
                    if (demo == null || !demo) {
                    }
                    OkGo.<String>post("https://www.project-server.example/api/" + "app/dynamic/cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(paramsLogin))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        // Removes the current user's entries from the widget's
                                        // list and from the item's like list.
                                        for (int i = 0; i < likeBeans.size(); i++) {
                                            if (loginSuccessBean.getId() == likeBeans.get(i).userId) {
                                                likeBeans.remove(i);
                                            }
                                        }
                                        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                                            if (loginSuccessBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                                                item.getLikeUserNames().remove(i);
                                            }
                                        }
                                        // With no likes left, the praise row hides. The whole
                                        // panel hides only when comments and paper-user names are
                                        // also empty; when comments remain, only the divider
                                        // hides.
                                        if (likeBeans.size() == 0) {
                                            praiseWidget.setVisibility(View.GONE);
                                        }
                                        praiseWidget.setDataByArray(likeBeans);
                                        mCommentPopup.setLikesText("赞");
                                        //如果长度为0，评论也为0
                                        if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0 && item.getPaperUserNames().size() == 0) {
                                            llcommentlike.setVisibility(View.GONE);
                                            //如果点赞长度为0，评论长为不是0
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
                // Opens a top-level comment dialog on this dynamic, built like the reply dialog
                // but with an @-picker whose choices are sent as mentioned users.
                mNiceDialog.init()
                        .setLayoutId(R.layout.layout_addcomments)
                        .setConvertListener(new mViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder viewHolder, final mBaseNiceDialog dialog) {
                                richEditTextComent = (RichEditText) viewHolder.getView(R.id.edit_input);
                                final TextView tv_send = (TextView) viewHolder.getView(R.id.tv_send);
                                ImageView iv_at = (ImageView) viewHolder.getView(R.id.iv_at);
                                RelativeLayout rl_at = (RelativeLayout) viewHolder.getView(R.id.rl_at);
                                ArrayList<TopicModel> topicModels = new ArrayList<>();
                                final ArrayList<UserModel> nameList = new ArrayList<>();
                                new RichEditBuilder()
                                        .setEditText(richEditTextComent)
                                        .setTopicModels(topicModels)
                                        .setUserModels(nameList)
                                        .setColorAtUser("#3B79A8")
                                        .setColorTopic("#F0F0C0")
                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                            @Override
                                            public void notifyAt() {
                                                Intent i = new Intent();
                                                i.setClass(mContext, MissionExecutor.class);
                                                i.putExtra("projectId", item.getProjectId());
                                                i.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                if (dynamicFragment != null) {
                                                    dynamicFragment.startActivityForResult(i, Constant.STAFFCODE);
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
                                        Intent i = new Intent();
                                        i.setClass(mContext, MissionExecutor.class);
                                        i.putExtra("isAt", true);
                                        i.putExtra("projectId", item.getProjectId());
                                        ArrayList<Integer> integers = new ArrayList<>();
                                        i.putIntegerArrayListExtra("ids", integers);
                                        if (dynamicFragment != null) {
                                            dynamicFragment.startActivityForResult(i, Constant.STAFFCODE);
                                        }
                                    }
                                });
                                // The hint is set after the builder runs, replacing any hint the
                                // layout gives for a reply.
                                richEditTextComent.setHint("评论");
                                Log.e("开始滚动", "~~~~~~" + ll_dynamic.getY() + "---" + mRecyclerView.getY());
                                tv_send.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                        } else {
                                            // The keyboard is hidden before the request and again
                                            // in onFinish, which runs after both success and
                                            // failure.
                                            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                            if (imm != null) {
                                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                            }
                                            // The ids of users mentioned with @ are joined with
                                            // commas and the trailing comma is cut. Ids 12 and 34
                                            // give 12,34, and no mentions give an empty string.
                                            List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                            StringBuffer buffer = new StringBuffer();
                                            String otherUserId = "";
                                            for (int i = 0; i < realUserList.size(); i++) {
                                                buffer.append(realUserList.get(i).getUser_id() + ",");
                                            }
                                            if (buffer.length() > 0) {
                                                otherUserId = buffer.toString().substring(0, buffer.toString().length() - 1);
                                            }
                                            final TyCommentBean tyCommentBean = new TyCommentBean();
                                            tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                            Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                            tyCommentBean.setDynamicId(item.getId());
                                            tyCommentBean.setToUserId(item.getUserId());
                                            tyCommentBean.setOtherUserId(otherUserId);
                                            // A top-level comment has type 1, targets the
                                            // dynamic's author, and sends the mentioned users in
                                            // otherUserId.
                                            tyCommentBean.setType(1);
                                            tyCommentBean.setUserId(loginSuccessBean.getId());
                                            Boolean demo = SaveUtils.getis_Demo();
                                            if (demo == null || !demo) {
                                            }
                                            OkGo.<String>post("https://www.project-server.example/api/" + "app/dynamic/addComment")
                                                    .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            // On success the new comment is built like a reply,
                                                            // except that its userId comes from the server
                                                            // response and toUserName is the dynamic's author.
                                                            // It is then appended to the item and the outer list
                                                            // is rebound.
                                                            TyReplyBean tyReplyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                            if (tyReplyBean.getStatusCode() == 200) {
                                                                Log.e("评论1111", "评论成功！");
                                                                TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();
                                                                TyReplyBean.DataBean bean = tyReplyBean.getData();
                                                                commentListBean.setContent(bean.getContent());
                                                                commentListBean.setName(loginSuccessBean.getName());
                                                                commentListBean.setType(bean.getType());
                                                                commentListBean.setAddTime(bean.getAddTime());
                                                                commentListBean.setDynamicId(bean.getDynamicId());
                                                                commentListBean.setId(bean.getId());
                                                                commentListBean.setOtherUserIds(bean.getOtherUserId());
                                                                commentListBean.setToUserName(item.getUserName());
                                                                commentListBean.setUserId(bean.getUserId());
                                                                Log.e("添加的userId", bean.getUserId() + "----" + new Gson().toJson(bean));
                                                                commentListBean.setToUserId(bean.getToUserId());

                                                                item.getCommentList().add(commentListBean);
                                                                notifyDataSetChanged();
                                                            } else {
                                                                ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                            }

                                                        }

                                                        @Override
                                                        public void onFinish() {
                                                            super.onFinish();
                                                            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                            if (imm != null) {
                                                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                                                Log.e("评论成功", "不空");
                                                            } else {
                                                                Log.e("评论成功", "空空空");
                                                            }
                                                        }
                                                    });

                                            dialog.dismiss();
                                        }
                                    }
                                });
                                // Show the keyboard, then scroll the list so the commented item stays above it
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputMethodManager.showSoftInput(richEditTextComent, 0);
                                        // The list first smooth-scrolls so this row is on screen.
                                        // The measurements below run 300 ms later, after the
                                        // scroll and the keyboard have had time to move.
                                        mRecyclerView.smoothScrollToPosition(helper.getAdapterPosition());
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.e("跳转前", "跳转前");
                                                int decorHeight = dynamicFragment.getWindow().getDecorView().getHeight();
                                                Log.e("xxxxxxxx", decorHeight + "???");
                                                Rect r = new Rect();
                                                dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                Log.e("键盘高度", decorHeight - r.bottom - getSoftButtonsBarHeight() + "------");
                                                // Same keyboard measurement as in the reply dialog:
                                                // decor height minus the visible bottom minus the
                                                // navigation bar.
                                                int keyboardHeight = decorHeight - r.bottom - getSoftButtonsBarHeight();
                                                int itemHeight = ll_dynamic.getHeight();
                                                int rvHeight = mRecyclerView.getHeight();
                                                // How far to scroll depends on how many rows are
                                                // visible and on where this row sits among them.
                                                int firstVisible = mLinearLayoutManager.findFirstVisibleItemPosition();
                                                int lastVisible = mLinearLayoutManager.findLastVisibleItemPosition();
                                                Log.e("rv位置", "第一个位置" + firstVisible + "-----最后一个位置" + lastVisible + "-----" + ll_dynamic.getHeight() + "----bottom" + ll_dynamic.getBottom() + "-----rv高度" + mRecyclerView.getHeight());
                                                // One row fills the view. If the keyboard plus the
                                                // row height exceeds the list height and the row is
                                                // shorter than the list, the list scrolls by the
                                                // overflow; for example, keyboard 800 plus row 600
                                                // against a list of 1200 scrolls 200. A row at least
                                                // as tall as the list scrolls by the keyboard height
                                                // when its bottom is inside the list, and by the
                                                // overflow otherwise.
                                                if (firstVisible == lastVisible) {
                                                    int total = keyboardHeight + itemHeight;
                                                    if (total > rvHeight && itemHeight < mRecyclerView.getHeight()) {
                                                        mRecyclerView.scrollBy(0, total - rvHeight - WindowUtil.dp2px(mContext, 0));
                                                    } else if (ll_dynamic.getHeight() >= mRecyclerView.getHeight()) {
                                                        if (ll_dynamic.getBottom() <= rvHeight) {
                                                            mRecyclerView.scrollBy(0, keyboardHeight - WindowUtil.dp2px(mContext, 0));
                                                        } else {
                                                            mRecyclerView.scrollBy(0, total - rvHeight - WindowUtil.dp2px(mContext, 0));
                                                        }
                                                    }
                                                } else {
                                                    // Exactly two rows are visible. For the top row, the
                                                    // list scrolls by the overflow only when the
                                                    // keyboard plus row height exceeds the list height.
                                                    // For the lower row, both branches scroll by the
                                                    // keyboard height.
                                                    int nextPosition = firstVisible + 1;
                                                    if (nextPosition == lastVisible) {
                                                        if (helper.getAdapterPosition() == firstVisible) {
                                                            int total = keyboardHeight + itemHeight;
                                                            if (total > rvHeight) {
                                                                if (keyboardHeight > itemHeight) {
                                                                    mRecyclerView.scrollBy(0, total - rvHeight - WindowUtil.dp2px(mContext, 0));
                                                                    Log.e("键盘与控件", "键盘高度大于控件高度");
                                                                } else {
                                                                    mRecyclerView.scrollBy(0, total - rvHeight - WindowUtil.dp2px(mContext, 0));
                                                                    Log.e("键盘与控件", "键盘高度小于控件高度");
                                                                }
                                                            }
                                                        } else if (itemHeight + keyboardHeight > rvHeight) {
                                                            mRecyclerView.scrollBy(0, keyboardHeight - WindowUtil.dp2px(mContext, 0));
                                                        } else {
                                                            mRecyclerView.scrollBy(0, keyboardHeight - WindowUtil.dp2px(mContext, 0));
                                                        }
                                                    } else if (nextPosition < lastVisible) {
                                                        if (helper.getAdapterPosition() != firstVisible && helper.getAdapterPosition() != lastVisible) {
                                                            mRecyclerView.scrollBy(0, keyboardHeight - (rvHeight - ll_dynamic.getBottom() - WindowUtil.dp2px(mContext, 0)));
                                                        } else if (helper.getAdapterPosition() == firstVisible) {
                                                            int total = keyboardHeight + itemHeight;
                                                            if (total > rvHeight) {
                                                                mRecyclerView.scrollBy(0, total - rvHeight - WindowUtil.dp2px(mContext, 0));
                                                            }
                                                        } else if (itemHeight > keyboardHeight) {
                                                            mRecyclerView.scrollBy(0, keyboardHeight - WindowUtil.dp2px(mContext, 0));
                                                        } else {
                                                            mRecyclerView.scrollBy(0, keyboardHeight - WindowUtil.dp2px(mContext, 0));
                                                        }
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
                // Opens DistributeRedpacketActivity through the host activity with request code
                // Constant.RPCODE. It names the dynamic's author as receiver and passes the
                // dynamic, the project and this row's adapter position.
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
        // Attachments are shown in a three-column grid inside the row. Nested scrolling is turned
        // off so the grid scrolls with the outer list.
        final RecyclerView rv_tyfile = helper.getView(R.id.rv_tyfile);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        final FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_tyfile.setLayoutManager(manager);
        rv_tyfile.setAdapter(fileDetailAdapter);
        rv_tyfile.setNestedScrollingEnabled(false);
        // If an exception is thrown while reading attachments, addData and the visibility update
        // are skipped, so the grid keeps the visibility it had from the recycled row.
        try {
            // Entries are listed images first (type 0), then videos (1), then files (2).
            // fileClicks relies on these type codes to choose a viewer.
            List<EnclosureBean> fileList = new ArrayList<>();
            //图片
            for (int i = 0; i < item.getImages().size(); i++) {
                EnclosureBean fileBean = new EnclosureBean();
                fileBean.setUrl(item.getImages().get(i).getFilePath());
                fileBean.setTilte(item.getImages().get(i).getFileName());
                fileBean.setType(0);
                fileList.add(fileBean);
            }
            //视频
            for (int i = 0; i < item.getVideos().size(); i++) {
                EnclosureBean fileBean = new EnclosureBean();
                fileBean.setUrl(item.getVideos().get(i).getFilePath());
                fileBean.setTilte(item.getVideos().get(i).getFileName());
                fileBean.setType(1);
                fileList.add(fileBean);
            }
            //文件
            for (int i = 0; i < item.getFiles().size(); i++) {
                EnclosureBean fileBean = new EnclosureBean();
                fileBean.setUrl(item.getFiles().get(i).getFilePath());
                fileBean.setTilte(item.getFiles().get(i).getFileName());
                fileBean.setType(2);
                fileList.add(fileBean);
            }
            fileDetailAdapter.addData(fileList);
            fileClicks(fileDetailAdapter);
            if (fileList.size() == 0) {
                rv_tyfile.setVisibility(View.GONE);
            } else {
                rv_tyfile.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final PraiseWidget widgetFinal1 = widgetFinal;
        widgetFinal1.setFocusable(true);
        widgetFinal1.requestLayout();
        //点赞的list
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            try {
                PraiseBean bean = new PraiseBean();
                bean.userId = item.getLikeUserNames().get(i).getUserId();
                bean.userNick = item.getLikeUserNames().get(i).getName();
                likeBeansRef.add(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //判断是否点过赞
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            try {
                if (loginSuccessBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                    Log.e("评论点赞的id", loginSuccessBean.getId() + "---" + item.getLikeUserNames().get(i).getUserId());
                    mCommentPopup.setLikesText("取消");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The filled list is given to the praise widget 10 ms later on the main thread, after this
        // bind has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                widgetFinal1.setDataByArray(likeBeansRef);
            }
        }, 10);
        // The praise row's visibility is decided last, from the like count, overriding the choices
        // made above.
        checkLikes(likeBeansRef, widgetFinal1);
        // Any paper-user names force the panel and the second praise widget visible, and the
        // divider and comment list follow whether comments exist. With no names, only that widget
        // is hidden.
        if (item.getPaperUserNames().size() > 0) {
            llcommentlike.setVisibility(View.VISIBLE);
            praiseWidgetRp.setVisibility(View.VISIBLE);
            final PraiseWidgetRp praiseWidgetRpFinal = praiseWidgetRp;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    praiseWidgetRpFinal.requestLayout();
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
            praiseWidgetRp.setVisibility(View.GONE);
        }

        // Final decision on the detail link: it is hidden when setHidden was given true, for rows
        // with no project (-1), and for notice types 6, 7 and 8. Otherwise it is shown.
        if (isHidden || item.getProjectId() == -1 || item.getType() == 6 || item.getType() == 7 || item.getType() == 8) {
            detailView.setVisibility(View.GONE);
        } else {
            detailView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Handles a tap on an attachment thumbnail by opening a viewer over all attachments of the
     * tapped type in this row.
     */
    private void fileClicks(final FileDetailAdapter fileDetailAdapter) {
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int positionDynamic) {
                switch (view.getId()) {
                    case R.id.iv_enclosure:
                        EnclosureBean bean = fileDetailAdapter.getData().get(positionDynamic);
                        // For images, each image becomes a LocalMedia whose path is the server
                        // base address plus the stored url. The start index is found by stripping
                        // that address off again and matching the tapped url, and it stays 0 if
                        // nothing matches.
                        if (bean.getType() == 0) {
                            ArrayList<LocalMedia> resultAll = new ArrayList<>();
                            for (EnclosureBean file : fileDetailAdapter.getData()) {
                                if (file.getType() == 0) {
                                    Boolean demo = SaveUtils.getis_Demo();
                                    if (demo == null || !demo) {
                                    }
                                    LocalMedia media = new LocalMedia();
                                    media.setPath("http://www.project-server.example/api/" + file.getUrl());
                                    resultAll.add(media);
                                }
                            }
                            int position = 0;
                            for (int i = 0; i < resultAll.size(); i++) {
                                if (bean.getUrl().equals(resultAll.get(i).getPath().replaceAll("http://www.project-server.example/api/", ""))) {
                                    position = i;
                                    break;
                                }
                            }
                            FileTools.visitPics(((Activity) mContext), position, resultAll);
                            return;
                        } else if (bean.getType() == 1) {
                            // Videos pass their raw urls together with titles, trimmed and with
                            // the base address removed, to FileTools.visitVideos, without a start
                            // index.
                            ArrayList<String> videoUrls = new ArrayList<>();
                            ArrayList<String> videoTilte = new ArrayList<>();
                            for (EnclosureBean file : fileDetailAdapter.getData()) {
                                if (file.getType() == 1) {
                                    videoUrls.add(file.getUrl());
                                    videoTilte.add(file.getTilte().replace("http://www.project-server.example/api/", "").trim());
                                }
                            }
                            FileTools.visitVideos(((Activity) mContext), videoUrls, videoTilte);
                        } else if (bean.getType() == 2) {
                            // Files pass their urls and titles unchanged to FileTools.visisFiles,
                            // in the order they appear in the grid.
                            ArrayList<String> fileUrls = new ArrayList<>();
                            ArrayList<String> fileTitles = new ArrayList<>();
                            for (EnclosureBean file : fileDetailAdapter.getData()) {
                                if (file.getType() == 2) {
                                    fileUrls.add(file.getUrl());
                                    fileTitles.add(file.getTilte());
                                }
                            }
                            FileTools.visisFiles(((Activity) mContext), fileUrls, fileTitles);
                        }
                        break;
                }
            }
        });
    }


    /**
     * 跳转到项目详情
     *
     * @param projectId
     * @param companyId
     */
    private void toProjectDetail(int projectId, int companyId) {
        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);

    }


    /**
     * Shows the praise widget only when at least one like exists, and removes it from the layout
     * otherwise.
     */
    private void checkLikes(List<PraiseBean> likeBeans, PraiseWidget widgetFinal) {
        if (likeBeans.size() > 0) {
            widgetFinal.setVisibility(View.VISIBLE);
        } else {
            widgetFinal.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the field focusable, including in touch mode, and requests focus before asking the
     * input method to show it. Flag 1 is InputMethodManager.SHOW_IMPLICIT. A null field does
     * nothing.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            // 设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // 请求获得焦点
            editText.requestFocus();
            // 调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 1);
        }
    }

    /**
     * Must be called before a comment dialog, the red-packet action or getSoftButtonsBarHeight
     * runs, because those reach the host activity through this field.
     */
    public void setDynamicFragment(LastestDynamicMsgActivity dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    // 获取底部的高度
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        // The navigation bar height is the real display height minus the usable height. For
        // example, 2340 - 2208 gives 132, and equal heights give 0. getRealMetrics needs API 17,
        // as the TargetApi annotation marks.
        DisplayMetrics metrics = new DisplayMetrics();
        dynamicFragment.getWindowManager().getDefaultDisplay().getMetrics(metrics);
//这个方法获取可能不是真实屏幕的高度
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
     * Focuses the latest dialog's editor and, 50 ms later, toggles the soft keyboard with flag 2
     * (SHOW_FORCED). The field starts null, so a dialog must have been opened before this is
     * called.
     */
    public void gotEdit() {
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(2, 0);
            }
        }, 50);
    }


    private void resolveRichShow() {

        SpanUrlCallBack spanUrlCallBack = new SpanUrlCallBack() {
            @Override
            public void phone(View view, String phone) {
                // Clearing the highlight color removes the tint a TextView otherwise draws over a
                // tapped clickable span.
                Toast.makeText(view.getContext(), phone + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView)
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
            }

            @Override
            public void url(View view, String url) {
                Toast.makeText(view.getContext(), url + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView)
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
            }
        };

        SpanAtUserCallBack spanAtUserCallBack = new SpanAtUserCallBack() {
            @Override
            public void onClick(View view, UserModel userModel) {
                Toast.makeText(view.getContext(),
                        userModel.getUser_name() + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView)
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
            }
        };

        SpanTopicCallBack spanTopicCallBack = new SpanTopicCallBack() {
            @Override
            public void onClick(View view, TopicModel topicModel) {
                Toast.makeText(view.getContext(),
                        topicModel.getTopicName() + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView)
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
            }
        };

    }

    /**
     * Inserts each picked user as an @-mention into the latest dialog's editor, then toggles the
     * keyboard back 50 ms later. If no dialog has been opened yet, nothing happens.
     */
    public void addNoticeUser(List<UserModel> data) {

        if (richEditTextComent != null) {
            for (UserModel userModel : data) {
                richEditTextComent.resolveAtResult(userModel);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(2, 0);
                }
            }, 50);
        }
    }

    /**
     * Rebinds every row so the final detail-link check in convert uses the new flag.
     */
    public void setHidden(Boolean isHidden) {
        this.isHidden = isHidden;
        notifyDataSetChanged();
    }
}
