/*
 * Binds each feed entry (a TyDynamicBean.ListBean) to one list row. The row shows the project and
 * plan header, a colored progress label, a banner for system notices of types 6, 7 and 8, a grid
 * of attachments, strips of like and red-packet names, and a nested comment list. The click
 * handlers built in convert send like, unlike, comment, reply and delete-comment requests through
 * OkGo. On success they change the item's own lists before touching any view, so a later rebind
 * rebuilds the same state from the bean. Each comment dialog stores its editor in a shared field,
 * which addNoticeUser and gotEdit later read. The host activity from setDynamicFragment and the
 * RecyclerView from the five-argument constructor must be supplied before the @-mention,
 * red-packet and keyboard-scroll paths run.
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
 * The rows are the feed's ListBean items. Per-row state such as the like-name list, the comment
 * popup and the nested adapters lives in local finals created inside convert and captured by its
 * listeners, so every rebind of a recycled holder replaces them.
 */
public class NormalTyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {


    /**
     * The host activity. Its window and decor view give the keyboard and screen sizes, and it
     * launches MissionExecutor and DistributeRedpacketActivity for a result. It stays null until
     * setDynamicFragment is called. The @ paths check it for null, but the red-packet click and
     * the scroll math read it directly, so it must be set before those run.
     */
    private LastestDynamicMsgActivity dynamicFragment;
    /**
     * The editor of the comment or reply dialog opened most recently. Each dialog's convertView
     * overwrites it. The send handlers, addNoticeUser and gotEdit all read this field rather than
     * a local copy, so they act on whichever dialog was opened last.
     */
    private RichEditText richEditTextComent;
    private List<UserModel> nameListEd = new ArrayList<>();
    /**
     * The outer feed list. The scroll code moves it by a computed pixel distance so that the
     * tapped row ends up above the keyboard. It is only set by the five-argument constructor.
     */
    private RecyclerView mRecyclerView;
    /**
     * The feed's layout manager. The comment scroll path reads its first and last visible
     * positions to choose a scroll formula.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * This constructor leaves fragmentManager, mRecyclerView and mLinearLayoutManager null.
     * Showing a dialog and scrolling both need them, so rows bound through this constructor can
     * only show data.
     */
    public NormalTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);

    }

    /**
     * Passed to every mNiceDialog show call, which displays the delete, reply and comment dialogs
     * at the bottom of the screen.
     */
    private FragmentManager fragmentManager;

    /**
     * The full constructor. It supplies the dialog host and the feed list and layout manager that
     * the keyboard-scroll math needs.
     */
    public NormalTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager fragmentManager, RecyclerView mRecyclerView, LinearLayoutManager mLinearLayoutManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
        this.mRecyclerView = mRecyclerView;
        this.mLinearLayoutManager = mLinearLayoutManager;
    }

    /**
     * Runs on every bind. The order of steps matters: the visibility of the like, comment and
     * red-packet areas is set several times, and the checkLikes call and the paper-name block at
     * the end win over the earlier choices. Views are recycled, so any view a branch leaves
     * untouched keeps the state from its previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, TyDynamicBean.ListBean item) {
        final LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
        final PraiseWidget praise_widget = helper.getView(R.id.praise_widget);
        final PraiseWidgetRp praise_widget_rp = helper.getView(R.id.praise_widget_rp);
        // The red-packet recipients come from getPaperUserNames. Each one is copied into a
        // PraiseBean with its id and name for praise_widget_rp, so two paper users give a
        // two-entry list. The visibility of that strip is decided at the end of convert.
        List<PraiseBean> list = new ArrayList<>();

        for (int i = 0; i < item.getPaperUserNames().size(); i++) {
            PraiseBean praiseBean = new PraiseBean();
            praiseBean.userId = item.getPaperUserNames().get(i).getUserId();
            praiseBean.userNick = item.getPaperUserNames().get(i).getName();
            list.add(praiseBean);
        }
        praise_widget_rp.setDataByArray(list);
        final View view_conment = helper.getView(R.id.view_conment);
        final RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);


        // First choice for the like and comment area. With no likes and no comments the whole area
        // is GONE. With comments only, the comment list shows without the like strip or divider.
        // With likes only, just the strip shows. With both, the strip, divider and list all show.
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


        final TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
        ImageView iv_wj = helper.getView(R.id.iv_wj);

        // The marker icon shows only when the plan level is exactly 1. Every other level,
        // including 0, hides it.
        if (item.getPlanLevel() == 1) {
            iv_wj.setVisibility(View.VISIBLE);
        } else {
            iv_wj.setVisibility(View.GONE);
        }

        final TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
        TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);


        // A null progress type hides the label. The unboxing below sits in a try, and type keeps
        // the default 0 if reading it throws.
        if (item.getProgressType() == null) {
            tv_ty_promsg.setVisibility(View.GONE);
        } else {
            int type = 0;
            try {
                type = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cases 0 to 4 each set the label. Type 0 hides it. Type 1 is in-progress, types 2 and
            // 4 are overdue, and type 3 is early. Any other value leaves the label with the text
            // and visibility the recycled view had from its previous item.
            switch (type) {
                case 0:
                    tv_ty_promsg.setVisibility(View.GONE);
                    break;
                case 1:
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            // The text is a two-character prefix followed by DateTool's duration
                            // text for the stored milliseconds.
                            String proges = "进行" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());

                            if (!TextUtils.isEmpty(proges)) {
                                SpannableString spannableString = new SpannableString(proges);
                                int textColor = mContext.getResources().getColor(R.color.yu_color);
                                // The span runs from index 2 to the end, so only the duration
                                // after the two-character prefix takes yu_color. For a string of
                                // length 6, characters 2 to 5 are colored.
                                spannableString.setSpan(new ForegroundColorSpan(textColor), 2, proges.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                // The text is cleared and the label is set INVISIBLE rather than
                                // GONE, so it still takes its height in the row for in-progress
                                // entries.
                                tv_ty_promsg.setText("");
                                tv_ty_promsg.setVisibility(View.INVISIBLE);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 2:
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            // The check is whether getDays yields "0天", because the prefix plus
                            // that text equals the literal compared here. Durations under one
                            // whole day therefore use getHours instead of a day count.
                            if (("逾期" + DateTool.getDays(item.getProgressDsMilliSeconds())).equals("逾期0天")) {
                                String year = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(year)) {
                                    SpannableString spannableString = new SpannableString(year);
                                    int textColor = mContext.getResources().getColor(R.color.yu_color);
                                    // As in every branch, the color starts after the two-character
                                    // prefix, so only the number and its unit are highlighted.
                                    spannableString.setSpan(new ForegroundColorSpan(textColor), 2, year.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String days = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                // The day count is read by dropping the last character (the unit)
                                // of getDayss and parsing the rest. For example, "45天" gives 45.
                                // Counts from 30 to 364 switch to the month text, counts from 365
                                // switch to the year text. If the
                                // text cannot be parsed, the exception is caught and the label
                                // keeps its earlier text and visibility.
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    days = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    days = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                if (!TextUtils.isEmpty(days)) {
                                    SpannableString spannableString = new SpannableString(days);
                                    int textColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(textColor), 2, days.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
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
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            // For early completion the same split applies: zero whole days
                            // switches to the hours text, and anything else goes through the
                            // 30/365 thresholds below.
                            String days = DateTool.getDays(item.getProgressDsMilliSeconds());
                            DateTool.getHours(item.getProgressDsMilliSeconds());
                            if (days.equals("0天")) {
                                String year = "提前" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(year)) {
                                    SpannableString spannableString = new SpannableString(year);
                                    int textColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(textColor), 2, year.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }

                            } else {
                                String days_qian = "提前" + DateTool.getDayss(item.getProgressDsMilliSeconds());

                                // These are the same thresholds as the overdue case. For example,
                                // a getDayss text of "400天" loses its last character, parses to
                                // 400 and, being at least 365, takes the getYears text. "12天"
                                // parses to 12 and keeps the day text.
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {

                                    days_qian = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    days_qian = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }

                                // Logs the final early text before it is applied. A parse failure
                                // above never reaches this line.
                                Log.e("提前多少？？", days_qian + "??");

                                if (!TextUtils.isEmpty(days_qian)) {
                                    SpannableString spannableString = new SpannableString(days_qian);
                                    int textColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(textColor), 2, days_qian.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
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
                    // Type 4 formats exactly like type 2 but tests for null first. The null branch
                    // hides the label and logs the project name and adapter position.
                    Log.e("你究竟是什么", item.getProgressDsMilliSeconds() + "```");
                    try {
                        if (item.getProgressDsMilliSeconds() != null) {
                            if (("逾期" + DateTool.getDays(item.getProgressDsMilliSeconds())).equals("逾期0天")) {
                                String year = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(year)) {
                                    SpannableString spannableString = new SpannableString(year);
                                    int textColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(textColor), 2, year.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(spannableString);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String days = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                // Here too, text that does not parse as an integer after its unit
                                // is dropped jumps to the catch below, and the label keeps its
                                // previous state.
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    days = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    days = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                if (!TextUtils.isEmpty(days)) {
                                    SpannableString spannableString = new SpannableString(days);
                                    int textColor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(textColor), 2, days.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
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

        final TextView tv_get_dy_detail = helper.getView(R.id.tv_get_dy_detail);


        // A project id of -1 marks an entry with no project. It shows the bare project name and
        // hides the plan name and the detail link. Any other id shows "name/" followed by the plan
        // name, and the link becomes clickable.
        if (item.getProjectId() == -1) {

            tv_get_dy_detail.setVisibility(View.GONE);
            tv_typlanname.setVisibility(View.GONE);
            tv_ty_proname.setText(item.getProjectName());

        } else {
            tv_ty_proname.setText(item.getProjectName() + "/");
            tv_get_dy_detail.setVisibility(View.VISIBLE);
            tv_typlanname.setVisibility(View.VISIBLE);
            // Opens Ty_ProDetailsActivity with the project id, company id and project name under
            // the keys projectID, comId and projectName. For notice types 6 to 8 the switch
            // further down hides this link again, because it runs later.
            tv_get_dy_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //项目详情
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
        // The avatar URL is the server base prefix joined to the stored head image path, and
        // ImageLoader.loadHeadImg loads it.
        ImageLoader.loadHeadImg(mContext, "http://www.server.example/base/" + item.getHeadImage(), iv_ty_headimg);


        // A user id of 0 is ignored. Any other id opens that user's feed through
        // OtherUserDynamicTools, passing the name, project id, company id and true.
        iv_ty_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //头像相同用户跳转
                if (item.getUserId() == 0) return;
                OtherUserDynamicTools.goToOtherUserDynamic(mContext, item.getUserId(), item.getUserName(), item.getProjectId(), item.getCompanyId(), true);
            }
        });
        // The row's main container. The comment scroll math uses its height and bottom edge.
        final LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);

        // The like and comment area is decided a second time from the same two counts. Inside the
        // else, the nested ifs cover the two one-sided cases and the final else covers both lists
        // being non-empty.
        if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0) {
            ll_comment_all.setVisibility(View.GONE);

        } else {
            ll_comment_all.setVisibility(View.VISIBLE);
            if (item.getLikeUserNames().size() == 0 || item.getCommentList().size() == 0) {
                if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() != 0) {
                    praise_widget.setVisibility(View.GONE);
                    view_conment.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                } else if (item.getLikeUserNames().size() != 0 && item.getCommentList().size() == 0) {
                    praise_widget.setVisibility(View.VISIBLE);
                    view_conment.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.GONE);
                }

            } else {
                praise_widget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
                rv_commentslist.setVisibility(View.VISIBLE);

            }


        }
        //当前登录用户为点过赞的用户才有取消赞

        String userinfo = SaveUtils.getuserinfo();
        // The saved login info is parsed into a LoginSuccessBean. Its id is compared with comment
        // authors to choose delete or reply, and with likers to choose like or unlike.
        final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);

        // The names shown in praise_widget. It is filled from the item's likes near the end of
        // convert, after the popup listener has captured it. The like and unlike callbacks then
        // add and remove the current user here as well as in the item's list.
        final List<PraiseBean> list1 = new ArrayList<>();
        // This local shadows the adapter's mContext field with an Activity cast. The adapter's
        // context must be an Activity, or the cast throws ClassCastException on the first bind.
        Activity mContext = (Activity) this.mContext;
        // A new popup for each bind. Its likes text starts at the popup's default and switches to
        // the cancel text further down when the current user is already among the likers, and that
        // text later decides between addLike and cancelLike.
        final CommentPopup mCommentPopup = new CommentPopup(mContext);


        final TextView tv_tyusername = helper.getView(R.id.tv_tyusername);
        TextView tv_addtime = helper.getView(R.id.tv_addtime);

        tv_tyusername.setText(item.getUserName());
        tv_typlanname.setText(item.getPlanName());

        final TextView tv_tycontent = helper.getView(R.id.tv_tycontent);

        tv_tycontent.setText(item.getContent());
        // The add time is shown as a relative "time ago" string from DateTool.getAgoStandardDate.
        tv_addtime.setText(DateTool.getAgoStandardDate(item.getAddTime()));
        ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);


        final RelativeLayout rl_sys = helper.getView(R.id.rl_sys);//系统通知头部
        TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);//系统通知头部
        TextView tv_sys_name = helper.getView(R.id.tv_sys_name);//系统通知头部
        TextView tv_sys_content = helper.getView(R.id.tv_sys_content);//系统通知头部
        LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);//项目进度
        // Types 6, 7 and 8 are system notices. Each hides the step section, the content text and
        // the detail link, shows the rl_sys banner with a title built from the project name, and
        // sets its own background drawable. Every other type shows the step section, shows the
        // content only when it is non-empty, and hides the banner.
        switch (item.getType()) {
            case 6://项目完成
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);//系统通知头部
                tv_sys_name.setText("恭喜项目" + item.getProjectName() + "完结！");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            case 7://项目逾期
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);//系统通知头部
                tv_sys_name.setText(item.getProjectName() + "项目逾期");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                break;
            case 8://时间更改
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);//系统通知头部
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
                rl_sys.setVisibility(View.GONE);//系统通知头部
                break;
        }


        /**
         * 评论列表点击效果
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // Each bind creates a fresh nested adapter and layout manager for the comments and loads
        // the item's current comment list. After a reply succeeds, notifyDataSetChanged rebinds
        // the row, and the new comment appears by this same route.
        final TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_ty_comments, null);
        rv_commentslist.setLayoutManager(linearLayoutManager);
        rv_commentslist.setAdapter(tyCommentAdapter);
        tyCommentAdapter.addData(item.getCommentList());
        // A tap on a comment's ll_comment compares that comment's author with the logged-in id. A
        // match opens the delete dialog; anyone else's comment opens a reply dialog. position
        // indexes the nested adapter's data at tap time.
        tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_comment) {
                    final LinearLayout tv_comment_user = (LinearLayout) view;
                    if (loginSuccessBean.getId() == tyCommentAdapter.getData().get(position).getUserId()) {
                        // A bottom dialog with no dimming, offering delete and cancel for the
                        // user's own comment.
                        mNiceDialog.init()
                                .setLayoutId(R.layout.layout_del_comment) //布局ID
                                .setConvertListener(new mViewConvertListener() {

                                    @Override
                                    public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                        TextView tv_delcomment = (TextView) holder.getView(R.id.tv_del_contentmsg);
                                        TextView tv_del_cancel = (TextView) holder.getView(R.id.tv_del_cancel);
                                        tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        tv_delcomment.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The dialog closes before the request is sent, so a
                                                // slow or failed response does not hold it open.
                                                dialog.dismiss();

                                                // The request body has a single key, commentId,
                                                // holding the id of the comment at the tapped
                                                // position.
                                                Map<String, Object> map = new LinkedHashMap<>();
                                                map.put("commentId", tyCommentAdapter.getData().get(position).getId());

                                                Boolean is_Demo = SaveUtils.getis_Demo();
                                                if (is_Demo != null && is_Demo) {

                                                } else {

                                                }

                                                // POSTs to the deleteComment endpoint, with the body
                                                // built by RequestbodyTool from the map.
                                                OkGo.<String>post("https://www.server.example/base/" + "app/dynamic/deleteComment")
                                                        .upRequestBody(RequestbodyTool.getBody(map))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                // The response is parsed as a BaseBean, and status
                                                                // code 200 means the delete succeeded.
                                                                BaseBean base = new Gson().fromJson(response.body(), BaseBean.class);
                                                                if(base.getStatusCode()==200){
                                                                    Log.e("删除","删除成功");
                                                                    // position is the comment index captured when the
                                                                    // dialog opened.
                                                                    item.getCommentList().remove(position);
                                                                    // The same index is also removed from the nested
                                                                    // adapter's data before the refresh, so the list and
                                                                    // the bean drop the same comment.
                                                                    tyCommentAdapter.getData().remove(position);
                                                                    tyCommentAdapter.notifyDataSetChanged();

                                                                    // The area is hidden only when comments, likes and
                                                                    // red-packet names are all empty. Example: deleting
                                                                    // the last comment on an item with two likes leaves
                                                                    // the like strip and hides the divider and comment
                                                                    // list.
                                                                    if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0&&item.getPaperUserNames().size()==0) {//无评论和赞则取消底部
                                                                        ll_comment_all.setVisibility(View.GONE);
                                                                    } else {
                                                                        if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() != 0) {//无评论有赞 取消赞条和评论列表
                                                                            view_conment.setVisibility(View.GONE);
                                                                            rv_commentslist.setVisibility(View.GONE);
                                                                        }
                                                                    }
                                                                }else{
                                                                    // A non-200 status shows the server's statusMsg in
                                                                    // an error toast, and the comment stays in both
                                                                    // lists.
                                                                    ToastTool.showImgToast(mContext,base.getStatusMsg(),R.mipmap.ic_fault_login);
                                                                }

                                                            }

                                                            @Override
                                                            public void onError(Response<String> response) {
                                                                super.onError(response);
                                                                // A failed request shows the network-error toast,
                                                                // and nothing is removed.
                                                                ToastTool.showImgToast(mContext, "网络异常", R.mipmap.ic_fault_login);
                                                            }
                                                        });

                                            }

                                        });


                                    }

                                })
                                .setShowBottom(true)//是否在底部显示dialog
                                .setDimAmount(0f)//调节灰色背景透明度[0-1]
                                .show(fragmentManager);
                    } else {
                        // The reply dialog for someone else's comment. Its editor becomes the
                        // shared richEditTextComent.
                        mNiceDialog.init()
                                .setLayoutId(R.layout.layout_addcomments) //布局ID
                                .setConvertListener(new mViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                        richEditTextComent = holder.getView(R.id.edit_input);
                                        TextView tv_send = holder.getView(R.id.tv_send);
                                        // The hint carries the name of the comment's author, who
                                        // also becomes toUserId when the reply is sent.
                                        richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                        RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                        List<TopicModel> topicModelListaddded = new ArrayList<>();
                                        List<UserModel> nameList = new ArrayList<>();

                                        // Attaches the rich-text helper to the editor with empty
                                        // topic and user lists and fixed colors for @ spans and
                                        // topics. The library calls notifyAt when a mention is
                                        // started.
                                        new RichEditBuilder()
                                                .setEditText(richEditTextComent)//传入textewi
                                                .setTopicModels(topicModelListaddded)//列表传入
                                                .setUserModels(nameList)//列表传入
                                                .setColorAtUser("#3B79A8")
                                                .setColorTopic("#F0F0C0")
                                                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                    @Override
                                                    public void notifyAt() {
                                                        Intent intent = new Intent();
                                                        intent.setClass(mContext, MissionExecutor.class);
                                                        // Starts MissionExecutor through the host activity
                                                        // with an empty id list. The picked people come back
                                                        // to that activity's onActivityResult under
                                                        // Constant.STAFFCODE. Nothing happens while
                                                        // dynamicFragment is null.
                                                        intent.putExtra("projectId", item.getProjectId());
                                                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        if (null != dynamicFragment) {
                                                            dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                        }
                                                    }

                                                    @Override
                                                    public void notifyTopic() {
                                                    }
                                                }).builder();
                                        rl_at.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, MissionExecutor.class);
                                                intent.putExtra("projectId", item.getProjectId());
                                                // Same launch as notifyAt, with the extra isAt flag
                                                // set to true for taps on the @ button.
                                                intent.putExtra("isAt", true);//判断是否@过来Intent
                                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                if (null != dynamicFragment) {
                                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                }

                                            }
                                        });

                                        tv_send.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Text that is empty or only whitespace is refused
                                                // with a toast, and no request is made.
                                                if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                    ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                    return;
                                                }
                                                final TyCommentBean commentBean = new TyCommentBean();
                                                // The content is the editor's real text, trimmed,
                                                // followed by the cn_space string resource.
                                                commentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                                commentBean.setDynamicId(item.getId());
                                                commentBean.setToUserId(tyCommentAdapter.getData().get(position).getUserId());
                                                commentBean.setOtherUserId("");
                                                // Replies use comment type 3 with toUserId set to
                                                // the replied comment's author and an empty
                                                // otherUserId. Top-level comments use type 1.
                                                commentBean.setType(3);
                                                commentBean.setUserId(loginSuccessBean.getId());
                                                final Boolean is_demo = SaveUtils.getis_Demo();

                                                if (is_demo != null && is_demo) {

                                                } else {

                                                }
                                                Log.e("回复内容是", new Gson().toJson(commentBean) + "xxxx");
                                                // POSTs the serialized TyCommentBean to addComment.
                                                // The dialog is dismissed right after the call is
                                                // queued, before any response arrives.
                                                OkGo.<String>post("https://www.server.example/base/" + "app/dynamic/addComment")
                                                        .upRequestBody(RequestbodyTool.getBody(commentBean))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                // On status 200 a CommentListBean is built from the
                                                                // returned data, with the current user's name and id
                                                                // and the replied author's name as toUserName. It is
                                                                // appended to the item's comments, and
                                                                // notifyDataSetChanged rebinds every row so the
                                                                // nested list is rebuilt from it.
                                                                TyReplyBean tyReplyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                                if (tyReplyBean.getStatusCode() == 200) {
                                                                    Log.e("回复", "回复成功！");
                                                                    TyDynamicBean.ListBean.CommentListBean list = new TyDynamicBean.ListBean.CommentListBean();
                                                                    TyReplyBean.DataBean data = tyReplyBean.getData();
                                                                    list.setContent(data.getContent());
                                                                    list.setName(loginSuccessBean.getName());
                                                                    list.setType(data.getType());
                                                                    list.setAddTime(data.getAddTime());
                                                                    list.setDynamicId(data.getDynamicId());
                                                                    list.setId(data.getId());
                                                                    list.setOtherUserIds(data.getOtherUserId());
                                                                    list.setToUserName(tyCommentAdapter.getData().get(position).getName());
                                                                    list.setUserId(loginSuccessBean.getId());
                                                                    list.setToUserId(data.getToUserId());
                                                                    item.getCommentList().add(list);
                                                                    notifyDataSetChanged();
                                                                } else {
                                                                    // Any other status shows the server message in a
                                                                    // toast, and the item's comment list is left
                                                                    // unchanged.
                                                                    ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                }


                                                            }

                                                            @Override
                                                            public void onFinish() {
                                                                super.onFinish();
                                                            }
                                                        });
                                                dialog.dismiss();
                                            }
                                        });
                                        // After 100 ms, once the dialog is laid out, the tapped
                                        // comment's window position is recorded and the keyboard
                                        // is requested. A further 300 ms later, with the keyboard
                                        // open, the keyboard height is measured and the feed is
                                        // scrolled.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                int[] location = new int[2];
                                                tv_comment_user.getLocationInWindow(location);
                                                Log.e("窗体内绝对坐标", location[1] + "----" + mRecyclerView.getHeight());
                                                int[] location1 = new int[2];
                                                tv_comment_user.getLocationOnScreen(location1);
                                                Log.e("屏幕内绝对坐标", location1[1] + "----" + mRecyclerView.getHeight());


                                                // showSoftInput targets the shared editor, which at
                                                // this point is the one this dialog just assigned.
                                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(richEditTextComent, 0);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int dectorHeight = dynamicFragment.getWindow().getDecorView().getHeight();
                                                        Rect r = new Rect();
                                        /*  高度 screenHeigh
                                至屏幕底 screenHeigh -bottom
                                至屏幕顶 top*/

                                                        dynamicFragment.getWindow()
                                                                .getDecorView()
                                                                .getWindowVisibleDisplayFrame(r);
                                                        Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                        Log.e("键盘高度", (dectorHeight - r.bottom) - getSoftButtonsBarHeight() + "------");
                                                        // The keyboard height is the decor view height minus
                                                        // the bottom of the visible frame, minus any
                                                        // navigation bar. Example: decor 2000, visible
                                                        // bottom 1200 and a bar of 0 give 800.
                                                        int defalut = dectorHeight - r.bottom - getSoftButtonsBarHeight();
                                                        Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                        int distance = location[1];//距离窗体顶部的距离
                                                        // The scroll distance is keyboard height minus
                                                        // screen height, plus the row's top in the window,
                                                        // plus its height; the dp2px term with 0 adds
                                                        // nothing. Example: keyboard 800, screen 1900, top
                                                        // 1500 and height 60 give 460 px downward.
                                                        int computerDistance = defalut - WindowUtil.getScreenHeight(mContext, false) + distance + tv_comment_user.getHeight() - WindowUtil.dp2px(mContext, 0f);

                                                        mRecyclerView.scrollBy(0, computerDistance);


                                                    }
                                                }, 300);

                                                Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());

                                            }
                                        }, 100);
                                    }
                                })
                                .setShowBottom(true)//是否在底部显示dialog
                                .setDimAmount(0f)//调节灰色背景透明度[0-1]
                                .show(fragmentManager);
                    }
                }
            }

        });
        // The comment icon opens this row's CommentPopup anchored to the icon. Its like, comment
        // and red-packet actions are handled by the listener below.
        iv_tyconment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentPopup.showPopupWindow(v);
            }
        });

        final PraiseWidget widget = praise_widget;
        // The strip gets list1 here while it is still empty. The real like names are added further
        // down and pushed in again after a 10 ms delay.
        widget.setDataByArray(list1);

        // The popup's callbacks for like or unlike, writing a comment, and sending a red packet
        // all act on this row's item.
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View v, TextView likeText) {
                // Like and unlike send the same body, made of the dynamic id and the logged-in
                // user's id.
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("dynamicId", item.getId());
                map.put("userId", loginSuccessBean.getId());
                // While the popup shows the like text, the request is addLike. Any other text,
                // such as the cancel text set when the user already likes the item, sends
                // cancelLike.
                if (mCommentPopup.getLikesText().equals("赞")) {

                    Boolean is_Demo = SaveUtils.getis_Demo();
                    if (is_Demo != null && is_Demo) {

                    } else {

                    }

                    OkGo.<String>post("https://www.server.example/base/" + "app/dynamic/addLike")
                            .upRequestBody(RequestbodyTool.getBody(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // The like is recorded in both list1 and the item's like list
                                    // before any view is touched. A recycled holder then still
                                    // shows the like when the item is bound again.
                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        PraiseBean praiseBean = new PraiseBean();
                                        praiseBean.userId = loginSuccessBean.getId();
                                        praiseBean.userNick = loginSuccessBean.getName();
                                        list1.add(praiseBean);
                                        TyDynamicBean.ListBean.LikeUserNamesBean list = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                        list.setName(loginSuccessBean.getName());
                                        list.setUserId(loginSuccessBean.getId());
                                        //更新数据原数据点赞列表
                                        item.getLikeUserNames().add(list);
                                        // If the holder has no position, or now shows a different
                                        // bean, the data is already updated and the views are left
                                        // for the next bind of this item.
                                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;
                                        praise_widget.setVisibility(View.VISIBLE);
                                        praise_widget.setDataByArray(list1);
                                        mCommentPopup.setLikesText("取消");
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        // The divider and comment list follow the comment count.
                                        // With zero comments, only the new like strip shows.
                                        if (item.getCommentList().size() == 0) {//无评论则设置view_comment不可见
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
                    Boolean is_Demo = SaveUtils.getis_Demo();
                    if (is_Demo != null && is_Demo) {

                    } else {

                    }
                    OkGo.<String>post("https://www.server.example/base/" + "app/dynamic/cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                    // On status 200 the current user's id is removed from list1
                                    // and from the item's like list.
                                    if (baseBean.getStatusCode() == 200) {
                                        //list得到更新列表
                                        for (int i = 0; i < list1.size(); i++) {
                                            if (loginSuccessBean.getId() == list1.get(i).userId) {
                                                list1.remove(i);
                                            }
                                        }
                                        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                                            if (loginSuccessBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                                                item.getLikeUserNames().remove(i);
                                            }
                                        }
                                        // An empty list1 hides the like strip, and the strip is
                                        // given the shortened list either way.
                                        if (list1.size() == 0) {
                                            praise_widget.setVisibility(View.GONE);
                                        }
                                        widget.setDataByArray(list1);
                                        mCommentPopup.setLikesText("赞");
                                        // The area closes only when likes, comments and red-packet
                                        // names are all empty. With no likes but some comments,
                                        // only the divider is hidden and the comment list stays.
                                        if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0 && item.getPaperUserNames().size() == 0) {//无评论和赞则取消底部
                                            ll_comment_all.setVisibility(View.GONE);
                                        } else {
                                            if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() != 0) {//无赞有评论 取消赞条
                                                view_conment.setVisibility(View.GONE);
                                            }
                                        }


                                    }
                                }
                            });
                }


            }

            @Override
            public void onCommentClick(View v) {
                // A bottom dialog for a new top-level comment. As with replies, its editor
                // replaces the shared richEditTextComent.
                mNiceDialog.init()
                        .setLayoutId(R.layout.layout_addcomments)
                        .setConvertListener(new mViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
                                richEditTextComent = holder.getView(R.id.edit_input);
                                TextView tv_send = holder.getView(R.id.tv_send);

                                ImageView iv_at = holder.getView(R.id.iv_at);
                                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                List<TopicModel> topicModelListaddded = new ArrayList<>();
                                List<UserModel> nameList = new ArrayList<>();

                                new RichEditBuilder()
                                        .setEditText(richEditTextComent)//传入textewi
                                        .setTopicModels(topicModelListaddded)//列表传入
                                        .setUserModels(nameList)//列表传入
                                        .setColorAtUser("#3B79A8")
                                        .setColorTopic("#F0F0C0")
                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                            @Override
                                            public void notifyAt() {


                                                Intent intent = new Intent();
                                                intent.setClass(mContext, MissionExecutor.class);
                                                intent.putExtra("projectId", item.getProjectId());
                                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                if (null != dynamicFragment) {
                                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                }
                                            }

                                            @Override
                                            public void notifyTopic() {

                                            }
                                        }).builder();

                                rl_at.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, MissionExecutor.class);
                                        // Like the reply dialog's @ button, this launch adds isAt
                                        // true and returns its result under Constant.STAFFCODE.
                                        intent.putExtra("isAt", true); //判断是否@过来Intent
                                        intent.putExtra("projectId", item.getProjectId());
                                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                        if (null != dynamicFragment) {
                                            dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                        }
                                    }
                                });

                                richEditTextComent.setHint("评论");
                                Log.e("开始滚动", "~~~~~~" + ll_dynamic.getY() + "---" + mRecyclerView.getY());

                                /**
                                 * 点击事件
                                 */
                                tv_send.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Empty or whitespace-only input shows a toast and sends
                                        // nothing.
                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                            return;
                                        }
                                        // The keyboard is hidden before the request is sent, using
                                        // the send button's window token.
                                        InputMethodManager systemService = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        if (systemService != null) {
                                            systemService.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                        }
                                        String atStr = "";
                                        // The mentioned users' ids are joined with commas, and the
                                        // trailing comma is cut by the substring. Users 5 and 9
                                        // give "5,9". No mentions leave atStr as "".
                                        List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                        StringBuffer stringBuffer = new StringBuffer();
                                        for (int i = 0; i < realUserList.size(); i++) {
                                            stringBuffer.append(realUserList.get(i).getUser_id() + ",");
                                        }
                                        if (stringBuffer.length() > 0) {
                                            atStr = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                                        }

                                        final TyCommentBean commentBean = new TyCommentBean();
                                        commentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                        Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                        commentBean.setDynamicId(item.getId());
                                        // Top-level comments go to the dynamic's author with
                                        // comment type 1, and the joined @ ids go in otherUserId.
                                        commentBean.setToUserId(item.getUserId());
                                        commentBean.setOtherUserId(atStr);
                                        commentBean.setType(1);
                                        commentBean.setUserId(loginSuccessBean.getId());
                                        final Boolean is_demo = SaveUtils.getis_Demo();
                                        if (is_demo != null && is_demo) {

                                        } else {

                                        }
                                        // POSTs the comment to addComment, and the dialog is
                                        // dismissed right after the call is queued.
                                        OkGo.<String>post("https://www.server.example/base/" + "app/dynamic/addComment")
                                                .upRequestBody(RequestbodyTool.getBody(commentBean))
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        // On status 200 the new comment takes its userId
                                                        // from the response and the dynamic author's name as
                                                        // toUserName. It is appended to the item's comments
                                                        // before notifyDataSetChanged.
                                                        TyReplyBean tyReplyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                        if (tyReplyBean.getStatusCode() == 200) {
                                                            Log.e("评论111", "评论成功！");
                                                            TyDynamicBean.ListBean.CommentListBean list = new TyDynamicBean.ListBean.CommentListBean();
                                                            TyReplyBean.DataBean data = tyReplyBean.getData();
                                                            list.setContent(data.getContent());
                                                            list.setName(loginSuccessBean.getName());
                                                            list.setType(data.getType());
                                                            list.setAddTime(data.getAddTime());
                                                            list.setDynamicId(data.getDynamicId());
                                                            list.setId(data.getId());
                                                            list.setOtherUserIds(data.getOtherUserId());
                                                            list.setToUserName(item.getUserName());
                                                            list.setUserId(data.getUserId());
                                                            Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                                            list.setToUserId(data.getToUserId());
                                                            item.getCommentList().add(list);
                                                            notifyDataSetChanged();
                                                        } else {
                                                            ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                        }


                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        super.onFinish();
                                                        InputMethodManager systemService1 = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        if (systemService1 != null) {
                                                            systemService1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                                            Log.e("评论成功", "不空");
                                                        } else {
                                                            Log.e("评论成功", "空空空");
                                                        }

                                                    }
                                                });

                                        dialog.dismiss();
                                    }
                                });


                                // After 100 ms the keyboard is requested and the feed
                                // smooth-scrolls to this row. After a further 300 ms the visible
                                // positions and the keyboard height are read to compute a final
                                // scroll.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(richEditTextComent, 0);
                                        mRecyclerView.smoothScrollToPosition(helper.getAdapterPosition());


                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.e("跳转前", "跳转前");
                                                int dectorHeight = dynamicFragment.getWindow().getDecorView().getHeight();
                                                Log.e("xxxxxxxx", dectorHeight + "???");

                                        /*  高度 screenHeigh
                                至屏幕底 screenHeigh -bottom
                                至屏幕顶 top*/
                                                Rect r = new Rect();
                                                dynamicFragment.getWindow()
                                                        .getDecorView()
                                                        .getWindowVisibleDisplayFrame(r);
                                                Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                Log.e("键盘高度", (dectorHeight - r.bottom) - getSoftButtonsBarHeight() + "------");
                                                // Keyboard height, worked the same way as in the
                                                // reply path: decor height minus visible bottom
                                                // minus navigation bar height.
                                                int defalut = dectorHeight - r.bottom - getSoftButtonsBarHeight();

                                                int actHeight = ll_dynamic.getHeight();
                                                int rvHeight = mRecyclerView.getHeight();
                                                int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                                                int lastPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                                                Log.e("rv位置", "第一个位置" + firstPosition + "-----最后一个位置" + lastPosition + "-----" + ll_dynamic.getHeight() + "----bottom" + ll_dynamic.getBottom() + "-----rv高度" + mRecyclerView.getHeight());
                                                // Only one row is visible. If the row plus keyboard
                                                // is taller than the list but the row alone fits,
                                                // the overflow is scrolled. Example: row 700,
                                                // keyboard 800, list 1400 give 100. A row taller
                                                // than the list scrolls by the keyboard height, or
                                                // by that plus the part below the list.
                                                if (firstPosition == lastPosition) {//只显示到当前item
                                                    if (actHeight + defalut > rvHeight && actHeight < mRecyclerView.getHeight()) {
                                                        int computerDistance = (actHeight + defalut) - rvHeight;
                                                        mRecyclerView.scrollBy(0, computerDistance - WindowUtil.dp2px(mContext, 0f));
                                                    } else {
                                                        if (ll_dynamic.getHeight() >= mRecyclerView.getHeight()) {//item大于控件
                                                            if (ll_dynamic.getBottom() <= rvHeight) {//item底部在可见屏幕内
                                                                mRecyclerView.scrollBy(0, defalut - WindowUtil.dp2px(mContext, 0f));
                                                            } else {
                                                                mRecyclerView.scrollBy(0, defalut + actHeight - rvHeight - WindowUtil.dp2px(mContext, 0f));
                                                            }
                                                        }
                                                    }
                                                } else if (firstPosition + 1 == lastPosition) {//显示到当前item下一个
                                                    // Two rows are visible. When this row is the first
                                                    // one, the overflow of row plus keyboard past the
                                                    // list height is scrolled; both inner branches use
                                                    // the same formula and differ only in the log. When
                                                    // it is the second, the feed scrolls by the keyboard
                                                    // height.
                                                    if (helper.getAdapterPosition() == firstPosition) {
                                                        if (defalut + actHeight > rvHeight) {
                                                            if (defalut > actHeight) {
                                                                int computerDistance = defalut + actHeight - rvHeight;
                                                                mRecyclerView.scrollBy(0, computerDistance - WindowUtil.dp2px(mContext, 0f));
                                                                Log.e("键盘与控件", "键盘高度大于控件高度");
                                                            } else {
                                                                int computerDistance = defalut + actHeight - rvHeight;
                                                                mRecyclerView.scrollBy(0, computerDistance - WindowUtil.dp2px(mContext, 0f));
                                                                Log.e("键盘与控件", "键盘高度小于控件高度");


                                                            }
                                                        }
                                                    } else {//在第二位
                                                        if (defalut + actHeight > rvHeight) {
                                                            mRecyclerView.scrollBy(0, defalut - WindowUtil.dp2px(mContext, 0f));
                                                        } else {
                                                            mRecyclerView.scrollBy(0, defalut  - WindowUtil.dp2px(mContext, 0f));
                                                        }

                                                    }
                                                } else if (firstPosition + 1 < lastPosition) {//显示到当前item2个及以上
                                                    // Three or more rows are visible. A middle row
                                                    // scrolls by the keyboard height minus the space
                                                    // below its bottom edge. Example: keyboard 800, list
                                                    // 1400 and bottom 900 give 800 − 500 = 300. The
                                                    // first row scrolls by its overflow, and the last by
                                                    // the keyboard height.
                                                    if (helper.getAdapterPosition() != firstPosition && helper.getAdapterPosition() != lastPosition) {//不是第一个也不是最后一个
                                                        int computerDistance = defalut - (rvHeight - ll_dynamic.getBottom() - WindowUtil.dp2px(mContext, 0f));
                                                        mRecyclerView.scrollBy(0, computerDistance);


                                                    } else if (helper.getAdapterPosition() == firstPosition) {//是第一个
                                                        if (defalut + actHeight > rvHeight) {
                                                            int computerDistance = (defalut + actHeight) - rvHeight;
                                                            mRecyclerView.scrollBy(0, computerDistance - WindowUtil.dp2px(mContext, 0f));
                                                        }
                                                    } else {//是最后一个
                                                        if (actHeight > defalut) {
                                                            mRecyclerView.scrollBy(0, defalut - WindowUtil.dp2px(mContext, 0f));
                                                        } else {
                                                            mRecyclerView.scrollBy(0, defalut - WindowUtil.dp2px(mContext, 0f));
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
                        .setShowBottom(true)//是否在底部显示dialog
                        .setDimAmount(0f)//调节灰色背景透明度[0-1]
                        .show(fragmentManager);
            }

            @Override
            public void onRedPacketClick(View v) {
                // Opens DistributeRedpacketActivity through the host activity for Constant.RPCODE.
                // It passes the receiver's id and name, the dynamic id, the project id and name,
                // and this row's adapter position at tap time.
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
        final RecyclerView rv_tyfile = helper.getView(R.id.rv_tyfile);//文件列表
        // The attachment grid has three columns. Nested scrolling is off, so the grid does not
        // scroll on its own inside the feed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        final FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_tyfile.setLayoutManager(gridLayoutManager);
        rv_tyfile.setAdapter(fileDetailAdapter);
        rv_tyfile.setNestedScrollingEnabled(false);
        try {
            List<EnclosureBean> enclosure = new ArrayList<>();


            // Images become type 0 and keep their stored relative path; fileClicks adds the server
            // prefix later. Videos become type 1 with the prefix added here. Files become type 2
            // as stored. The grid order is all images, then videos, then files.
            for (int i = 0; i < item.getImages().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getImages().get(i).getFilePath());
                enclosureBean.setTilte(item.getImages().get(i).getFileName());
                enclosureBean.setType(0);
                enclosure.add(enclosureBean);
            }

            for (int i = 0; i < item.getVideos().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl("http://www.server.example/base/" + item.getVideos().get(i).getFilePath());
                enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                enclosureBean.setType(1);
                enclosure.add(enclosureBean);
            }

            for (int i = 0; i < item.getFiles().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getFiles().get(i).getFilePath());
                enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                enclosureBean.setType(2);
                enclosure.add(enclosureBean);
            }

            fileDetailAdapter.addData(enclosure);
            fileClicks(fileDetailAdapter);
            // With no attachments the grid is hidden. An exception anywhere in this block, such as
            // a null media list, skips the rest and leaves the grid's recycled visibility.
            if (enclosure.size() == 0) {
                rv_tyfile.setVisibility(View.GONE);
            } else {
                rv_tyfile.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        final PraiseWidget widget1 = praise_widget;
        widget1.setFocusable(true);
        widget1.requestLayout();
        // list1 is filled from the item's like names. This is the list the popup callbacks already
        // captured, so likes and unlikes edit the same list the strip shows.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            try {
                PraiseBean praiseBean = new PraiseBean();
                praiseBean.userId = item.getLikeUserNames().get(i).getUserId();
                praiseBean.userNick = item.getLikeUserNames().get(i).getName();
                list1.add(praiseBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final List<PraiseBean> finalList2 = list1;
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            try {
                // If the logged-in id is among the likers, the popup shows the cancel text, so the
                // next tap in the popup sends cancelLike.
                if (loginSuccessBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                    Log.e("评论点赞的id", loginSuccessBean.getId() + "---" + item.getLikeUserNames().get(i).getUserId());
                    mCommentPopup.setLikesText("取消");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The strip receives the filled list after a 10 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                widget1.setDataByArray(finalList2);
            }
        }, 10);


        // The like strip's final visibility follows list1 alone, overriding the earlier choices
        // made from the like count.
        checkLikes(list1, widget1);

       /*先判断paperUserName是否有值，有置为显示*/
        if (item.getPaperUserNames().size() > 0) {
            ll_comment_all.setVisibility(View.VISIBLE);
            praise_widget_rp.setVisibility(View.VISIBLE);


            final PraiseWidgetRp praiseWidgetRp = praise_widget_rp;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    praiseWidgetRp.requestLayout();
                }
            }, 10);
            /*先判断paperUserName是否有值，有置为显示评论没有则没有*/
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
     * On a tap on an attachment's iv_enclosure, every attachment of the tapped type is collected
     * from the grid's data and opened in the viewer for that type. The tapped position indexes the
     * mixed list, so the image viewer's start index is worked out again within images only.
     */
    private void fileClicks(FileDetailAdapter fileDetailAdapter) {
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_enclosure) {

                    EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);


                    if (enclosureBean.getType() == 0) {

                        ArrayList<LocalMedia> selectList = new ArrayList<>();

                        for (EnclosureBean bean : fileDetailAdapter.getData()) {

                            if (bean.getType() == 0) {
                                Boolean is_Demo = SaveUtils.getis_Demo();
                                if (is_Demo != null && is_Demo) {


                                } else {


                                }


                                LocalMedia localMedia = new LocalMedia();
                                // Image paths are stored relative, so the server base prefix is
                                // added for the viewer.
                                localMedia.setPath("http://www.server.example/base/" + bean.getUrl());
                                selectList.add(localMedia);
                            }

                        }

                        // The start index is found by stripping the prefix again and comparing
                        // with the tapped URL. Tapping the second of three images gives 1, and no
                        // match falls back to 0.
                        int currentPosition = 0;
                        for (int i = 0; i < selectList.size(); i++) {
                            if (enclosureBean.getUrl().equals(selectList.get(i).getPath().replaceAll("http://www.server.example/base/", ""))) {
                                currentPosition = i;
                                break;

                            }
                        }
                        FileTools.visitPics((Activity) mContext, currentPosition, selectList);

                    } else if (enclosureBean.getType() == 1) {

                        ArrayList<String> videList = new ArrayList<>();
                        ArrayList<String> titles = new ArrayList<>();

                        for (EnclosureBean bean : fileDetailAdapter.getData()) {

                            if (bean.getType() == 1) {
                                videList.add(bean.getUrl());
                                // Video URLs already carry the prefix from convert. The titles
                                // have the same prefix text removed and are trimmed.
                                titles.add(bean.getTilte().replace("http://www.server.example/base/", "").trim());
                            }

                        }
                        FileTools.visitVideos((Activity) mContext, videList, titles);

                    } else if (enclosureBean.getType() == 2) {
                        ArrayList<String> flieList = new ArrayList<>();
                        ArrayList<String> titles = new ArrayList<>();
                        for (EnclosureBean bean : fileDetailAdapter.getData()) {

                            if (bean.getType() == 2) {
                                // All file URLs and names of type 2 are passed in grid order, and
                                // each title stays aligned by index with its URL.
                                flieList.add(bean.getUrl());
                                titles.add(bean.getTilte());
                            }

                        }
                        FileTools.visisFiles((Activity) mContext, flieList, titles);
                    }

                }
            }
        });
    }


    /**
     * 到项目详情
     *
     * @param projectID
     * @param comId
     */
    private void toProjectDetail(int projectID, int comId) {
        // Starts ProjectDetailActivity from the adapter's context with a plain intent.
        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 检查点赞列表都有值吗？
     */
    private void checkLikes(List<PraiseBean> list, PraiseWidget widget) {
        // The strip is visible exactly when the list has at least one name.
        if (list.size() > 0) {
            widget.setVisibility(View.VISIBLE);
        } else {
            widget.setVisibility(View.GONE);
        }

    }

    /**
     * 拉起键盘
     *
     * @param editText
     */
    public void showKeyboard(EditText editText) {
        // The view is made focusable in touch mode and given focus before showSoftInput, because
        // the input method only opens for the focused view. A null editor does nothing.
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 1);
        }
    }


    public void setDynamicFragment(LastestDynamicMsgActivity dynamicFragment) {
        // Supplies the host activity used for for-result launches, window measurements and
        // navigation bar height.
        this.dynamicFragment = dynamicFragment;
    }

    private void resolveRichShow() {
        new SpanUrlCallBack() {

            @Override
            public void phone(View view, String phoneStr) {
                // Each callback shows a toast with the tapped text and sets the TextView's
                // highlight to transparent, so the tap leaves no colored background on the span.
                Toast.makeText(view.getContext(), phoneStr + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void url(View view, String urlStr) {
                Toast.makeText(view.getContext(), urlStr + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };

        new SpanAtUserCallBack() {

            @Override
            public void onClick(View view, UserModel userModel) {
                Toast.makeText(view.getContext(), userModel.getUser_name() + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };

        new SpanTopicCallBack() {

            @Override
            public void onClick(View view, TopicModel topicModel) {
                Toast.makeText(view.getContext(), topicModel.getTopicName() + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
    }

    /**
     * Inserts each picked user as an @ span in the most recently opened dialog's editor. After 50
     * ms the keyboard is toggled back. If no dialog has opened yet, the field is null and nothing
     * happens; an empty list adds no spans but still toggles the keyboard.
     */
    public void addNoticeUser(List<UserModel> list) {
        if (richEditTextComent != null) {
            for (UserModel userModel : list) {
                richEditTextComent.resolveAtResult(userModel);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(2, 0);
                }
            }, 50);
        }
    }

    /**
     * getRealMetrics exists from API level 17, which is why the method is marked for that level.
     */
    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        dynamicFragment.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        dynamicFragment.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // The navigation bar height is the real display height minus the usable height. For
        // example, real 2340 and usable 2214 give 126, and a real height that is not larger gives
        // 0.
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }

    }

    /**
     * Focuses the last dialog's editor and toggles the keyboard 50 ms later. It requires a dialog
     * to have been opened first, because the editor field is null until then.
     */
    public void gotEdit() {
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(2, 0);
            }
        }, 50);
    }


}
