/*
 * Binds each feed entry of type TyDynamicBean.ListBean into a list row: author and avatar, post
 * text, a progress label, system-notice banners, red-packet senders, likes, comments and an
 * attachment grid. Every bind of convert creates fresh nested adapters for the comments and the
 * attachments, and attaches click handlers that post like, comment, reply and delete requests
 * through OkGo; on a 200 status they change the item's own lists and then refresh the views. The
 * host activity must be handed in through setDynamicFragment, because the keyboard scrolling, the
 * @-user picker and the red-packet screen all go through its window or its startActivityForResult.
 * richEditTextComent always holds the input of the comment dialog opened most recently, and
 * addNoticeUser and gotEdit act on it. setComment opens the same comment dialog for a given
 * position from outside convert.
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
 * Row adapter over TyDynamicBean.ListBean. The layout the caller passes as layoutResId must
 * contain every view id that convert looks up, and the adapter's context must be an Activity,
 * because convert and fileClicks cast mContext to one.
 */
public class ActivityLastestDyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {

    /**
     * Prefix joined to every endpoint path and to image and video file paths. fileClicks strips it
     * off again to match a tapped picture back to its entry, so both sides must use this same
     * value.
     */
    private static final String BASE_URL = "http://www.pmserver.example/base/";

    /**
     * Used to show every NiceDialog: the delete, reply and comment sheets. The two-argument
     * constructor leaves it null, so any dialog flow needs the five-argument constructor.
     */
    private FragmentManager fragmentManager;

    /**
     * The list that hosts these rows. The scroll code moves it with scrollBy and
     * smoothScrollToPosition so that the row being commented on stays above the soft keyboard.
     */
    private RecyclerView mRecyclerView;
    /**
     * Must be the layout manager actually attached to mRecyclerView: the comment-scroll logic
     * reads its first and last visible positions to decide how far to scroll.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Replaced each time a comment or reply dialog builds its view, so it points at the newest
     * dialog's input. It stays null until a dialog has opened once; gotEdit dereferences it
     * without a check, while addNoticeUser checks for null.
     */
    private RichEditText richEditTextComent;

    private List<UserModel> nameListEd = new ArrayList<>();
    /**
     * Host activity, set through setDynamicFragment. It starts the user picker and the red-packet
     * screen, and it supplies the window and display metrics for the keyboard-height math. Several
     * paths use it without a null check.
     */
    private Ty_ProDetailsActivity dynamicFragment;
    private double maxData;

    /**
     * Leaves fragmentManager, mRecyclerView and mLinearLayoutManager null. Rows still bind, but
     * opening any dialog or running the keyboard scroll needs the other constructor.
     */
    public ActivityLastestDyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }


    /**
     * Stores the dialog host and the list with its layout manager, which the comment and reply
     * flows use to place the sheet and to scroll the tapped row into view.
     */
    public ActivityLastestDyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager fragmentManager, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
        mRecyclerView = recyclerView;
        mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Called for every bind of a row, including when a recycled holder is reused for another item.
     * That is why nearly every view's visibility is set explicitly in each branch. The nested
     * comment and attachment adapters and all listeners are created anew here and capture this
     * item and helper, so a callback that finishes after recycling may refer to a row now showing
     * other data.
     */
    @Override
    protected void convert(BaseViewHolder helper, TyDynamicBean.ListBean item) {
        // Container for the red-packet senders, likes and comments. It is hidden only when all of
        // them are empty, and its visibility is decided several times below, with the red-packet
        // check at the end of convert having the last word.
        LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);


        PraiseWidget praiseWidget = helper.getView(R.id.praise_widget);

        PraiseWidgetRp praiseWidgetRp1 = helper.getView(R.id.praise_widget_rp);

        // Red-packet senders as PraiseBean entries for praiseWidgetRp1. If reading
        // getPaperUserNames throws (for example on a null list), the exception is printed and the
        // widget gets whatever entries were added before it.
        List<PraiseBean> nameRps = new ArrayList<>();

        try {
            for (int i = 0; i < item.getPaperUserNames().size(); i++) {
                PraiseBean praiseBean = new PraiseBean();
                praiseBean.userId = item.getPaperUserNames().get(i).getUserId();
                praiseBean.userNick = item.getPaperUserNames().get(i).getName();
                nameRps.add(praiseBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        praiseWidgetRp1.setDataByArray(nameRps);

        View view_conment = helper.getView(R.id.view_conment);

        RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);

        // First pass over the comment area, based on likes and comments only. The same decision is
        // made again further down without the try, and the red-packet block at the end of convert
        // can reopen ll_comment_all.
        try {
            // Example: 0 likes and 0 comments hides the whole block, so the row ends at the post
            // content.
            if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0) {
                ll_comment_all.setVisibility(View.GONE);
            } else {
                // Comments but no likes: the like widget and the divider between likes and
                // comments are hidden, and only the comment list shows.
                if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() > 0) {
                    ll_comment_all.setVisibility(View.VISIBLE);


                    praiseWidget.setVisibility(View.GONE);
                    view_conment.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.VISIBLE);

                } else if (item.getLikeUserNames().size() > 0 && item.getCommentList().size() == 0) {
                    ll_comment_all.setVisibility(View.VISIBLE);


                    praiseWidget.setVisibility(View.VISIBLE);
                    view_conment.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.GONE);

                } else if (item.getLikeUserNames().size() > 0 && item.getCommentList().size() > 0) {
                    ll_comment_all.setVisibility(View.VISIBLE);


                    praiseWidget.setVisibility(View.VISIBLE);
                    view_conment.setVisibility(View.VISIBLE);
                    rv_commentslist.setVisibility(View.VISIBLE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
        TextView tv_get_dy_detail = helper.getView(R.id.tv_get_dy_detail);

        TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
        TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
        ImageView iv_wj = helper.getView(R.id.iv_wj);
        // A null progress type hides both the status label and iv_wj. The project-id check below
        // may still change iv_wj.
        if (item.getProgressType() == null) {
            tv_ty_promsg.setVisibility(View.GONE);
            iv_wj.setVisibility(View.GONE);
        } else {
            // Starts at 0 so that if reading the type throws, the switch takes case 0 and hides
            // both views.
            int i = 0;
            try {
                i = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each case picks iv_wj's visibility and a label with a fixed prefix: case 1 uses 进行,
            // cases 2 and 4 use 逾期, and case 3 uses 提前. iv_wj is INVISIBLE for 1 and 2 and VISIBLE
            // for 3 and 4. A value outside 0..4 matches no case, so the recycled row keeps its
            // previous label and icon state.
            switch (i) {
                case 0:
                    tv_ty_promsg.setVisibility(View.GONE);
                    iv_wj.setVisibility(View.GONE);
                    break;
                case 1:
                    // iv_wj keeps its space but is not drawn, so the row's layout does not shift
                    // between cases 1 and 2.
                    iv_wj.setVisibility(View.INVISIBLE);

                    try {
                        // A null duration removes the label entirely rather than showing a bare
                        // prefix.
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            String day = DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            String da = "进行" + day;
                            if (!TextUtils.isEmpty(da)) {
                                SpannableString mSpan = new SpannableString(da);
                                int yu = mContext.getResources().getColor(R.color.yu_color);
                                // The span starts at index 2, so the two-character prefix keeps
                                // the default text color and everything after it takes yu_color.
                                // For a label of length 6, characters 2 to 5 are tinted.
                                mSpan.setSpan(new ForegroundColorSpan(yu), 2, da.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                tv_ty_promsg.setText("");
                                // The label is cleared and made INVISIBLE, so in this case the row
                                // reserves the label's space but shows no text.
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


                            // The day count is rendered first, only to decide which unit to use.
                            String day = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            // When DateTool.getDays renders as 0天, the label switches to the hour
                            // text from getHours, so a short overdue span shows hours instead of
                            // zero days.
                            if (day.equals("逾期0天")) {
                                String hour = DateTool.getHours(item.getProgressDsMilliSeconds());
                                String da = "逾期" + hour;
                                if (!TextUtils.isEmpty(da)) {
                                    SpannableString mSpan = new SpannableString(da);
                                    int yu = mContext.getResources().getColor(R.color.yu_color);
                                    mSpan.setSpan(new ForegroundColorSpan(yu), 2, da.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(mSpan);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // Default label uses getDayss. The checks below replace it with a
                                // month or year text when the day count is large.
                                String days = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());


                                // The last character of the getDayss text is dropped and the rest
                                // is parsed as an integer. For example, a text such as 45天 gives
                                // 45, which is at least 30 and below 365, so the month text is
                                // used; 400 would take the year branch. If the text does not
                                // parse, the exception is caught below and the label keeps
                                // whatever it showed before.
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 &&
                                        Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    days = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    days = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }

                                // Colors the number and unit after the two-character prefix and
                                // makes the label visible. This is the only point in this branch
                                // that shows the overdue text.
                                if (!TextUtils.isEmpty(days)) {
                                    SpannableString mSpan = new SpannableString(days);
                                    int yu = mContext.getResources().getColor(R.color.yu_color);
                                    mSpan.setSpan(new ForegroundColorSpan(yu), 2, days.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(mSpan);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            }


                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 3:

                    // The ahead-of-time case shows iv_wj; its label is built the same way as the
                    // overdue one, but with the prefix 提前.
                    iv_wj.setVisibility(View.VISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            String day = DateTool.getDays(item.getProgressDsMilliSeconds());
                            String hour = DateTool.getHours(item.getProgressDsMilliSeconds());
                            // Here the bare day text is compared with 0天, since the prefix is
                            // added only when the label is built, unlike the overdue cases, which
                            // compare after prefixing.
                            if (day.equals("0天")) {
                                String da = "提前" + hour;
                                if (!TextUtils.isEmpty(da)) {
                                    SpannableString mSpan = new SpannableString(da);
                                    int yu = mContext.getResources().getColor(R.color.yu_color);
                                    mSpan.setSpan(new ForegroundColorSpan(yu), 2, da.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(mSpan);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Same day-to-month-to-year selection as the overdue case, using
                                // the same thresholds of 30 and 365 parsed from the getDayss text.
                                String days = "提前" + DateTool.getDayss(item.getProgressDsMilliSeconds());


                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 &&
                                        Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    days = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    days = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                Log.e("提前多少？？", days + "??");

                                if (!TextUtils.isEmpty(days)) {
                                    SpannableString mSpan = new SpannableString(days);
                                    int yu = mContext.getResources().getColor(R.color.yu_color);
                                    mSpan.setSpan(new ForegroundColorSpan(yu), 2, days.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(mSpan);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }


                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Builds the same overdue label as case 2; the only difference is that iv_wj is
                // VISIBLE here instead of INVISIBLE.
                case 4:
                    iv_wj.setVisibility(View.VISIBLE);
                    Log.e("你究竟是什么", item.getProgressDsMilliSeconds() + "```");
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                            Log.e("为空也不进" + item.getProjectName() + helper.getAdapterPosition(), item.getProgressDsMilliSeconds() + "..");
                        } else {
                            // Prefix and day text are joined before comparing, so the match is
                            // against 逾期0天.
                            String day = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (day.equals("逾期0天")) {
                                String hour = DateTool.getHours(item.getProgressDsMilliSeconds());
                                String da = "逾期" + hour;
                                if (!TextUtils.isEmpty(da)) {
                                    SpannableString mSpan = new SpannableString(da);
                                    int yu = mContext.getResources().getColor(R.color.yu_color);
                                    mSpan.setSpan(new ForegroundColorSpan(yu), 2, da.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(mSpan);
                                    tv_ty_promsg.setVisibility(View.VISIBLE);
                                }

                            } else {
                                String days = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());


                                // Thresholds as above: 30 to 364 days switches to months, 365 or
                                // more to years. A parse failure is caught below and leaves the
                                // label unchanged.
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 &&
                                        Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    days = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    days = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }

                                if (!TextUtils.isEmpty(days)) {
                                    SpannableString mSpan = new SpannableString(days);
                                    int yu = mContext.getResources().getColor(R.color.yu_color);
                                    mSpan.setSpan(new ForegroundColorSpan(yu), 2, days.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tv_ty_promsg.setText(mSpan);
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


        // A project id of -1 marks a post without a project: the plan name, the detail link and
        // the status label are hidden, and iv_wj is made INVISIBLE. This runs after the progress
        // switch, so it overrides whatever that switch set.
        if (item.getProjectId() == -1) {
            tv_get_dy_detail.setVisibility(View.GONE);
            tv_typlanname.setVisibility(View.GONE);
            tv_ty_proname.setText(item.getProjectName());
            tv_ty_promsg.setVisibility(View.GONE);
            iv_wj.setVisibility(View.INVISIBLE);
        } else {
            // With a project, the name is followed by a slash and the plan name shown in
            // tv_typlanname.
            tv_ty_proname.setText(item.getProjectName() + "/");
            tv_typlanname.setVisibility(View.VISIBLE);
            tv_get_dy_detail.setVisibility(View.VISIBLE);
            // Opens Ty_ProDetailsActivity with the project id, company id and project name as
            // extras, using the keys projectID, comId and projectName.
            tv_get_dy_detail.setOnClickListener(new View.OnClickListener() {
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


        // ImageLoader loads the avatar from getHeadImage into the row's image view; the recycled
        // view is reloaded on each bind.
        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), iv_ty_headimg);

        iv_ty_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user id of 0 has no profile to open
                if (item.getUserId() == 0) {

                } else {
                    // Passes the author's id and name together with the project and company ids of
                    // this post, plus the flag true.
                    OtherUserDynamicTools.goToOtherUserDynamic(mContext, item.getUserId(), item.getUserName(), item.getProjectId(), item.getCompanyId(), true);
                }

            }
        });

        // Root of the post content. The comment-scroll code measures its height and bottom to
        // decide how far to move the list.
        LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);



        // Repeats the like/comment visibility decision without a try, and ends in the same states
        // as the first pass for any item it reaches.
        if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0) {
            ll_comment_all.setVisibility(View.GONE);
        } else {
            ll_comment_all.setVisibility(View.VISIBLE);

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

        // The logged-in user is read from saved user info on every bind. Its id decides whether a
        // tapped comment is the user's own and whether the like label starts as 取消, and its name
        // and id fill new likes and comments.
        LoginSuccessBean loginBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());

        // Starts empty and is later filled from getLikeUserNames. likeBeanList refers to this same
        // list, so the like and cancel callbacks change exactly what praise_widget renders.
        List<PraiseBean> nameList = new ArrayList<>();

        // Casting requires the adapter's context to be an Activity; any other context throws
        // ClassCastException on bind.
        Activity activity = (Activity) mContext;
        // A new popup for every bind. Its like label is set to 取消 further down when the current
        // user already appears among the likers.
        CommentPopup commentPopup = new CommentPopup(activity);

        ((TextView) helper.getView(R.id.tv_tyusername)).setText(item.getUserName());
        // The plan name is set even when the project-id check hid tv_typlanname, so it is ready if
        // a later bind makes it visible.
        tv_typlanname.setText(item.getPlanName());
        TextView tv_tycontent = helper.getView(R.id.tv_tycontent);
        tv_tycontent.setText(item.getContent());

        ((TextView) helper.getView(R.id.tv_addtime)).setText(DateTool.getAgoStandardDate(item.getAddTime()));

        // The button that opens the like/comment/red-packet popup for this post.
        ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);

        RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
        TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
        TextView tv_sys_name = helper.getView(R.id.tv_sys_name);
        TextView tv_sys_content = helper.getView(R.id.tv_sys_content);
        LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);
        // Types 6, 7 and 8 are system notices: project finished, overdue, time changed
        switch (item.getType()) {
            case 6:
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                // The banner title wraps the project name in a fixed message, and the post content
                // becomes the banner body instead of the normal text view.
                tv_sys_name.setText("恭喜项目" + item.getProjectName() + "完结！");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            case 7:
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName() + "项目逾期");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                break;
            case 8:
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName() + "时间更改");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.shijian));
                break;
            // Any other type restores the normal layout, which matters because a recycled holder
            // may last have shown a banner. Empty content hides the text view so that no blank
            // line appears.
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



        // Each bind creates its own vertical layout manager and TyCommentAdapter for the nested
        // comment list, so comment callbacks always refer to the current item.
        LinearLayoutManager tyManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // Built with null data, so the adapter keeps its own list and receives the comments
        // through addData. It holds the same entries as item.getCommentList() but in a separate
        // list, which is why the delete handler removes from both.
        TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_ty_comments, null);
        rv_commentslist.setLayoutManager(tyManager);
        rv_commentslist.setAdapter(tyCommentAdapter);

        tyCommentAdapter.addData(item.getCommentList());
        // Taps on a comment's ll_comment: on the user's own comment, a delete sheet opens; on
        // anyone else's, a reply sheet opens.
        tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_comment:
                        // Kept so that the reply flow can read the tapped comment's on-screen
                        // position and height when scrolling it above the keyboard.
                        LinearLayout tv_comment_user = (LinearLayout) view;
                        // Own comment: offer deletion; someone else's: reply to it
                        if (loginBean.getId() == tyCommentAdapter.getData().get(position).getUserId()) {

                            // Bottom sheet from layout_del_comment, with no dim behind it, shown
                            // through fragmentManager. Cancel only dismisses.
                            NiceDialog.init().setLayoutId(R.layout.layout_del_comment).setConvertListener(new ViewConvertListener() {

                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                                    TextView tv_del_contentmsg = holder.getView(R.id.tv_del_contentmsg);

                                    holder.getView(R.id.tv_del_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    // The message view acts as the delete button. The sheet is
                                    // dismissed first, then deleteComment is posted with the
                                    // comment id as commentId.
                                    tv_del_contentmsg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            dialog.dismiss();

                                            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                            // position is the comment's index in the nested
                                            // adapter when it was tapped. The same index is used
                                            // to remove it from both lists once the server
                                            // answers.
                                            params.put("commentId", tyCommentAdapter.getData().get(position).getId());

                                            Boolean is_demo = SaveUtils.getis_Demo();
                                            if (is_demo == null || !is_demo) {
                                            }

                                            OkGo.<String>post(BASE_URL + "app/dynamic/deleteComment").upRequestBody(RequestbodyTool.getBody(params)).execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    // A statusCode of 200 means the delete succeeded;
                                                    // any other code shows the server's statusMsg in a
                                                    // toast and leaves the lists untouched.
                                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                                    if (baseBean.getStatusCode() == 200) {
                                                        Log.e("删除", "删除成功");
                                                        // The item's list and the nested adapter's list are
                                                        // kept at the same indices. Removing from only one
                                                        // would make later taps use the wrong comment. Only
                                                        // the nested adapter is refreshed, not the outer
                                                        // row.
                                                        item.getCommentList().remove(position);
                                                        tyCommentAdapter.getData().remove(position);
                                                        tyCommentAdapter.notifyDataSetChanged();
                                                        // After deleting, the whole block is hidden only
                                                        // when no comments, likes or red-packet senders
                                                        // remain. If likes remain, only the divider and the
                                                        // empty list are hidden. Example: 1 comment and 2
                                                        // likes, delete it, and the likes stay with no
                                                        // divider below them.
                                                        if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0 && item.getPaperUserNames().size() == 0) {
                                                            ll_comment_all.setVisibility(View.GONE);
                                                        } else if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() != 0) {
                                                            view_conment.setVisibility(View.GONE);

                                                            rv_commentslist.setVisibility(View.GONE);
                                                        }
                                                    } else {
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
                            // Reply sheet: the hint names the author of the tapped comment, and
                            // the rich input is wired so that @-mentions are colored and can open
                            // the user picker.
                            NiceDialog.init().setLayoutId(R.layout.layout_addcomments).setConvertListener(new ViewConvertListener() {

                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    richEditTextComent = holder.getView(R.id.edit_input);

                                    TextView tv_send = holder.getView(R.id.tv_send);

                                    richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                    RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                    ArrayList<TopicModel> topicModels = new ArrayList<>();
                                    ArrayList<UserModel> userModels = new ArrayList<>();
                                    RichEditBuilder richEditBuilder = new RichEditBuilder();
                                    // Empty topic and user lists seed the rich editor; #3B79A8
                                    // colors @-users and #F0F0C0 colors topics. notifyTopic does
                                    // nothing.
                                    richEditBuilder.setEditText(richEditTextComent).setTopicModels(topicModels).
                                            setUserModels(userModels).
                                            setColorAtUser("#3B79A8").setColorTopic("#F0F0C0").setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                        @Override
                                        public void notifyTopic() {

                                        }

                                        @Override
                                        public void notifyAt() {
                                            // Opens MissionExecutor through the host activity with
                                            // the project id and an empty ids list, expecting a
                                            // result under Constant.STAFFCODE. Without a host
                                            // activity, nothing opens.
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MissionExecutor.class);
                                            intent.putExtra("projectId", item.getProjectId());
                                            intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                            if (dynamicFragment != null)
                                                dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                        }
                                    }).builder();

                                    rl_at.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Same picker, with the extra isAt set to true,
                                            // started when the @ area of the sheet is tapped.
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, MissionExecutor.class);
                                            intent.putExtra("isAt", true);
                                            intent.putExtra("projectId", item.getProjectId());
                                            intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                            if (dynamicFragment != null)
                                                dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                        }
                                    });


                                    tv_send.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // Text that is empty after the pattern removal and
                                            // trim shows a toast and returns before dismiss, so
                                            // the sheet stays open for the user to type.
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                return;
                                            }

                                            TyCommentBean tyCommentBean = new TyCommentBean();
                                            // The server gets getRealText, the rich editor's text
                                            // for the entered content, trimmed and followed by the
                                            // cn_space string resource.
                                            tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));

                                            tyCommentBean.setDynamicId(item.getId());
                                            // A reply goes to the tapped comment's author, with an
                                            // empty otherUserId and type 3, whereas a top-level
                                            // comment uses type 1 and the post author.
                                            tyCommentBean.setToUserId(tyCommentAdapter.getData().get(position).getUserId());
                                            tyCommentBean.setOtherUserId("");
                                            tyCommentBean.setType(3);
                                            tyCommentBean.setUserId(loginBean.getId());
                                            Log.e("回复内容是", new Gson().toJson(tyCommentBean) + "xxxx");

                                            Boolean is_demo = SaveUtils.getis_Demo();
                                            if (is_demo == null || !is_demo) {
                                            }
                                            OkGo.<String>post(BASE_URL + "app/dynamic/addComment").upRequestBody(RequestbodyTool.getBody(tyCommentBean)).execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    // On status 200, a CommentListBean is built from the
                                                    // returned data. The name and user id come from the
                                                    // logged-in user, and the target name from the
                                                    // replied comment. It is appended to the item's
                                                    // list, and the outer adapter is refreshed so that
                                                    // convert rebuilds the nested list with it.
                                                    TyReplyBean tyReplayBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                    if (tyReplayBean.getStatusCode() == 200) {
                                                        Log.e("回复", "回复成功！");

                                                        TyDynamicBean.ListBean.CommentListBean comment = new TyDynamicBean.ListBean.CommentListBean();
                                                        TyReplyBean.DataBean data = tyReplayBean.getData();
                                                        comment.setContent(data.getContent());
                                                        comment.setName(loginBean.getName());
                                                        comment.setType(data.getType());
                                                        comment.setAddTime(data.getAddTime());
                                                        comment.setDynamicId(data.getDynamicId());
                                                        comment.setId(data.getId());
                                                        comment.setOtherUserIds(data.getOtherUserId());
                                                        comment.setToUserName(tyCommentAdapter.getData().get(position).getName());
                                                        comment.setUserId(loginBean.getId());
                                                        comment.setToUserId(data.getToUserId());

                                                        item.getCommentList().add(comment);
                                                        notifyDataSetChanged();
                                                        ll_comment_all.setVisibility(View.VISIBLE);

                                                        rv_commentslist.setVisibility(View.VISIBLE);

                                                    } else {
                                                        ToastTool.showImgToast(mContext, tyReplayBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                    }
                                                }


                                            });

                                            // The sheet closes right after the request is sent,
                                            // without waiting for the response; a failure shows
                                            // only the status-message toast.
                                            dialog.dismiss();
                                        }
                                    });


                                    // The first delay gives the sheet time to attach before the
                                    // keyboard is requested. The inner delay then gives the
                                    // keyboard time to open before its height is measured.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Window coordinates of the tapped comment; the second
                                            // value is its top, which the scroll amount below
                                            // uses. The screen coordinates are only logged.
                                            int[] loc1 = new int[2];
                                            tv_comment_user.getLocationInWindow(loc1);
                                            Log.e("窗体内绝对坐标", loc1[1] + "----" + mRecyclerView.getHeight());

                                            int[] loc = new int[2];
                                            tv_comment_user.getLocationOnScreen(loc);
                                            Log.e("屏幕内绝对坐标", loc[1] + "----" + mRecyclerView.getHeight());

                                            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(richEditTextComent, 0);


                                            // Once the keyboard is up, scroll the tapped comment above it
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // Keyboard height is the decor height minus the
                                                    // visible frame's bottom minus the navigation bar.
                                                    // Example: decor 2000, visible bottom 1200, bar 100
                                                    // gives 700.
                                                    int decorHeight = dynamicFragment.getWindow().getDecorView().getHeight();
                                                    Rect r = new Rect();
                                                    dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                    Log.e("可见XXXXX高度", (r.bottom + getSoftButtonsBarHeight()) + "???");
                                                    Log.e("键盘高度", (decorHeight - r.bottom - getSoftButtonsBarHeight()) + "------");

                                                    int highBoard = decorHeight - r.bottom - getSoftButtonsBarHeight();

                                                    Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));

                                                    // Scrolls so that the comment's bottom plus a fixed
                                                    // 56 dp lands at the screen height WindowUtil
                                                    // returns for false, minus the keyboard. Example:
                                                    // top 1500, height 100, 56 dp as 168 px, keyboard
                                                    // 700, screen 2000 gives 1500 + 100 + 168 + 700 −
                                                    // 2000 = 468. A negative result scrolls the other
                                                    // way.
                                                    mRecyclerView.scrollBy(0, loc1[1] + tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56.0F) + highBoard - WindowUtil.getScreenHeight(mContext, false));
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
                }
            }

        });

        // Shows this bind's popup anchored to the comment button. The popup's listener is attached
        // further down in convert.
        iv_tyconment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPopup.showPopupWindow(v);


            }
        });


        // The aliases below refer to the same widget, list, popup and views as the originals. The
        // like, comment and red-packet callbacks change them directly.
        PraiseWidget praise_widget = praiseWidget;


        // The widget is given the still-empty list first; the list is filled later, and a second
        // delayed setDataByArray renders the filled contents.
        praise_widget.setDataByArray(nameList);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                praise_widget.requestLayout();
            }
        }, 10);

        // Same object as nameList. Adding to or removing from it in the like callbacks is what
        // changes the names the praise widget shows.
        List<PraiseBean> likeBeanList = nameList;
        LoginSuccessBean loginSuccessBean = loginBean;
        CommentPopup finalCommentPopup = commentPopup;
        PraiseWidget finalPraise_widget = praise_widget;
        LinearLayout finalLl_comment_all = ll_comment_all;
        RecyclerView finalRv_commentslist = rv_commentslist;
        View finalView_conment = view_conment;
        // Three popup actions: toggling the like, writing a top-level comment, and sending a red
        // packet.
        commentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View v, TextView tv_likes) {

                // The same dynamicId and userId pair is sent to both addLike and cancelLike.
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();

                params.put("dynamicId", item.getId());
                params.put("userId", loginBean.getId());

                // The popup's label selects the request: 赞 posts addLike, and anything else, such
                // as 取消 set when the user already liked, posts cancelLike.
                if (finalCommentPopup.getLikesText().equals("赞")) {

                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo == null || !is_demo) {
                    }

                    OkGo.<String>post(BASE_URL + "app/dynamic/addLike").upRequestBody(RequestbodyTool.getBody(params)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (baseBean.getStatusCode() == 200) {

                                PraiseBean bean = new PraiseBean();
                                bean.userId = loginBean.getId();
                                bean.userNick = loginBean.getName();
                                // The like goes into both the widget list and the item's
                                // getLikeUserNames, so that a later rebind built from the item
                                // still shows it.
                                likeBeanList.add(bean);

                                TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                likeUserNamesBean.setName(loginBean.getName());
                                likeUserNamesBean.setUserId(loginBean.getId());
                                item.getLikeUserNames().add(likeUserNamesBean);
                                // When the holder was recycled for another item or detached, the
                                // model has been updated but the views are left alone, since they
                                // now belong to a different row. The item is compared by identity
                                // with the one now at the holder's position.
                                if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;

                                finalPraise_widget.setVisibility(View.VISIBLE);

                                finalPraise_widget.setDataByArray(likeBeanList);
                                finalCommentPopup.setLikesText("取消");
                                finalLl_comment_all.setVisibility(View.VISIBLE);

                                // The divider and comment list appear only when comments exist,
                                // because the like widget now always sits at the top of the block.
                                if (item.getCommentList().size() == 0) {
                                    finalView_conment.setVisibility(View.GONE);

                                    finalRv_commentslist.setVisibility(View.GONE);

                                } else {
                                    finalView_conment.setVisibility(View.VISIBLE);
                                    finalRv_commentslist.setVisibility(View.VISIBLE);
                                }


                            }
                        }
                    });

                } else {
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo == null || !is_demo) {
                    }

                    OkGo.<String>post(BASE_URL + "app/dynamic/cancelLike").upRequestBody(RequestbodyTool.getBody(params)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (baseBean.getStatusCode() == 200) {

                                // Drops the current user's entries from the widget list, then from
                                // the item's getLikeUserNames, matching on user id.
                                for (int i = 0; i < likeBeanList.size(); i++) {
                                    if (loginBean.getId() == likeBeanList.get(i).userId) {
                                        likeBeanList.remove(i);
                                    }
                                }

                                for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                                    if (loginBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                                        item.getLikeUserNames().remove(i);
                                    }
                                }


                                // With no likers left, the widget is hidden and given the
                                // now-empty list, and the popup label returns to 赞 so that the
                                // next tap likes again.
                                if (likeBeanList.size() == 0) {
                                    finalPraise_widget.setVisibility(View.GONE);
                                }

                                finalPraise_widget.setDataByArray(likeBeanList);
                                finalCommentPopup.setLikesText("赞");

                                // The block is hidden only when comments, likes and red-packet
                                // senders are all empty. If comments remain, only the divider
                                // above them is removed.
                                if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0 && item.getPaperUserNames().size() == 0) {
                                    finalLl_comment_all.setVisibility(View.GONE);
                                } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() != 0) {
                                    finalView_conment.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
                }
            }

            @Override
            public void onCommentClick(View v) {


                // Comment sheet for the post itself: the same rich input and @-user wiring as the
                // reply sheet, with the hint 评论.
                NiceDialog.init().setLayoutId(R.layout.layout_addcomments).setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        richEditTextComent = holder.getView(R.id.edit_input);
                        TextView tv_send = holder.getView(R.id.tv_send);
                        ImageView iv_at = holder.getView(R.id.iv_at);
                        RelativeLayout rl_at = holder.getView(R.id.rl_at);
                        ArrayList<TopicModel> topicModels = new ArrayList<>();
                        ArrayList<UserModel> userModels = new ArrayList<>();
                        RichEditBuilder richEditBuilder = new RichEditBuilder();
                        richEditBuilder.setEditText(richEditTextComent).setTopicModels(topicModels).
                                setUserModels(userModels).
                                setColorAtUser("#3B79A8").setColorTopic("#F0F0C0").setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                            @Override
                            public void notifyTopic() {

                            }

                            @Override
                            public void notifyAt() {
                                Intent intent = new Intent();
                                intent.setClass(mContext, MissionExecutor.class);
                                intent.putExtra("projectId", item.getProjectId());
                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                if (dynamicFragment != null)
                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                            }
                        }).builder();

                        rl_at.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, MissionExecutor.class);
                                intent.putExtra("isAt", true);
                                intent.putExtra("projectId", item.getProjectId());
                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                if (dynamicFragment != null)
                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                            }
                        });



                        // The hint replaces the reply form's 回复name: text, because this sheet
                        // addresses the post rather than a comment.
                        richEditTextComent.setHint("评论");

                        Log.e("开始滚动", "~~~~~~" + ll_dynamic.getY() + "---" + mRecyclerView.getY());
                        tv_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                    ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                    return;
                                }
                                // Users resolved by the rich editor as @-mentions; their ids go to
                                // the server as otherUserId.
                                List<UserModel> realUserList = richEditTextComent.getRealUserList();

                                // Comma-separated ids of the users mentioned with @
                                StringBuffer userIds = new StringBuffer();
                                for (int i = 0; i < realUserList.size(); i++) {
                                    userIds.append(realUserList.get(i).getUser_id() + ",");
                                }

                                // Ids are joined with a trailing comma, which is then cut off.
                                // Example: ids 12 and 34 give 12,34, and no mentions give an empty
                                // string.
                                String toUserIds = userIds.length() > 0 ? userIds.toString().substring(0, userIds.toString().length() - 1) : "";


                                TyCommentBean tyCommentBean = new TyCommentBean();
                                tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));



                                Log.e("真是内容",  richEditTextComent.getRealText() + "???");

                                tyCommentBean.setDynamicId(item.getId());
                                // A top-level comment targets the post author, with type 1; the
                                // reply path uses type 3.
                                tyCommentBean.setToUserId(item.getUserId());
                                tyCommentBean.setOtherUserId(toUserIds);
                                tyCommentBean.setType(1);
                                tyCommentBean.setUserId(loginBean.getId());

                                Boolean is_demo = SaveUtils.getis_Demo();
                                if (is_demo == null || !is_demo) {
                                }
                                OkGo.<String>post(BASE_URL + "app/dynamic/addComment").upRequestBody(RequestbodyTool.getBody(tyCommentBean)).execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        TyReplyBean tyReplayBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                        if (tyReplayBean.getStatusCode() == 200) {
                                            Log.e("评论", "评论成功！");

                                            TyDynamicBean.ListBean.CommentListBean comment = new TyDynamicBean.ListBean.CommentListBean();
                                            TyReplyBean.DataBean data = tyReplayBean.getData();
                                            comment.setContent(data.getContent());
                                            comment.setName(loginBean.getName());
                                            comment.setType(data.getType());
                                            comment.setAddTime(data.getAddTime());
                                            comment.setDynamicId(data.getDynamicId());
                                            comment.setId(data.getId());
                                            comment.setOtherUserIds(data.getOtherUserId());
                                            comment.setToUserName(item.getUserName());
                                            // Unlike the reply path, the author's user id here
                                            // comes from the response data rather than from the
                                            // logged-in user.
                                            comment.setUserId(data.getUserId());
                                            Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                            comment.setToUserId(data.getToUserId());

                                            // Appended to the item's list. The divider is shown
                                            // only when likes exist above it, and
                                            // notifyDataSetChanged rebinds every row so that the
                                            // nested list picks up the new comment.
                                            item.getCommentList().add(comment);
                                            finalLl_comment_all.setVisibility(View.VISIBLE);
                                            if (item.getLikeUserNames().size() > 0) {
                                                finalView_conment.setVisibility(View.VISIBLE);
                                            }
                                            Log.e("评论位置", item.getProgressMsg() + "----");

                                            notifyDataSetChanged();

                                        } else {
                                            ToastTool.showImgToast(mContext, tyReplayBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                        }
                                    }


                                });
                                dialog.dismiss();
                            }
                        });


                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {


                                ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(richEditTextComent, 0);
                                // Brings the row into view while the keyboard opens; the delayed
                                // block below then corrects for the keyboard's height.
                                ActivityLastestDyRvAdapter.this.mRecyclerView.smoothScrollToPosition(helper.getAdapterPosition());

                                // Once the keyboard is up, scroll the item so it is not covered
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("跳转前", "跳转前");
                                        int allHeight = dynamicFragment.getWindow().getDecorView().getHeight();
                                        Log.e("xxxxxxxx", allHeight + "???");
                                        Rect r = new Rect();
                                        dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                        Log.e("可见XXXXX高度", (r.bottom + getSoftButtonsBarHeight()) + "???");
                                        Log.e("键盘高度", (allHeight - r.bottom - getSoftButtonsBarHeight()) + "------");

                                        // Keyboard height as in the reply path: decor height minus
                                        // the visible frame's bottom minus
                                        // getSoftButtonsBarHeight.
                                        int highBoard = allHeight - r.bottom - getSoftButtonsBarHeight();

                                        // Height of this row's content and of the list. The
                                        // branches below compare the keyboard plus the row against
                                        // the list's height.
                                        int contentHeight = ll_dynamic.getHeight();

                                        int recyclerViewHeight = mRecyclerView.getHeight();
                                        // Positions of the first and last rows the layout manager
                                        // shows. Their spread decides which scroll rule applies.
                                        int mFirstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                                        int mLastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();

                                        Log.e("rv位置", "第一个位置" + mFirstVisibleItemPosition + "-----最后一个位置" + mLastVisibleItemPosition + "-----" + ll_dynamic.getHeight() + "----bottom" + ll_dynamic.getBottom() + "-----rv高度" + mRecyclerView.getHeight());

                                        // One row fills the view. If it is shorter than the list
                                        // but row plus keyboard overflow, the list scrolls by the
                                        // overflow; for example, list 1600, row 1200 and keyboard
                                        // 700 give 300. A row at least as tall as the list scrolls
                                        // by the keyboard height when its bottom is inside the
                                        // list, and otherwise by the overflow.
                                        if (mFirstVisibleItemPosition == mLastVisibleItemPosition) {

                                            if (highBoard + contentHeight > recyclerViewHeight && contentHeight < mRecyclerView.getHeight()) {
                                                mRecyclerView.scrollBy(0, (highBoard + contentHeight - recyclerViewHeight));
                                            } else if (ll_dynamic.getHeight() >= mRecyclerView.getHeight()) {
                                                if (ll_dynamic.getBottom() <= recyclerViewHeight) {
                                                    mRecyclerView.scrollBy(0, highBoard);
                                                } else {
                                                    mRecyclerView.scrollBy(0, (highBoard + contentHeight - recyclerViewHeight));
                                                }
                                            }
                                        } else if (mFirstVisibleItemPosition + 1 == mLastVisibleItemPosition) {
                                            if (helper.getAdapterPosition() == mFirstVisibleItemPosition) {
                                                if (highBoard + contentHeight > recyclerViewHeight) {
                                                    if (highBoard > contentHeight) {
                                                        mRecyclerView.scrollBy(0, (highBoard + contentHeight - recyclerViewHeight));

                                                        Log.e("键盘与控件", "键盘高度大于控件高度");
                                                    } else {

                                                        mRecyclerView.scrollBy(0, (highBoard + contentHeight - recyclerViewHeight));

                                                        Log.e("键盘与控件", "键盘高度小于控件高度");
                                                    }
                                                }
                                            } else {
                                                if (contentHeight + highBoard > recyclerViewHeight) {

                                                    mRecyclerView.scrollBy(0, highBoard);
                                                } else {
                                                    mRecyclerView.scrollBy(0, highBoard);
                                                }
                                            }
                                        } else if (mFirstVisibleItemPosition + 1 < mLastVisibleItemPosition) {

                                            if (helper.getAdapterPosition() == mFirstVisibleItemPosition || helper.getAdapterPosition() == mLastVisibleItemPosition) {
                                                if (helper.getAdapterPosition() == mFirstVisibleItemPosition) {

                                                    if (contentHeight + highBoard > recyclerViewHeight) {
                                                        mRecyclerView.scrollBy(0, (highBoard + contentHeight - recyclerViewHeight));
                                                    }
                                                } else {
                                                    if (contentHeight > highBoard) {
                                                        mRecyclerView.scrollBy(0, highBoard);
                                                    } else {
                                                        mRecyclerView.scrollBy(0, highBoard);
                                                    }

                                                }
                                            } else {
                                                // Example: list 1600, row bottom 1000, keyboard 700
                                                // gives 700 − (1600 − 1000) = 100, just enough to
                                                // lift the row's bottom above the keyboard.
                                                mRecyclerView.scrollBy(0, highBoard - (recyclerViewHeight - ll_dynamic.getBottom()));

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
            public void onRedPacketClick(View v) {
                // Starts DistributeRedpacketActivity for result under Constant.RPCODE, with the
                // receiver, dynamic, project and adapter position as extras. addRp takes such a
                // position to append a sender to the right row. It uses the host activity without
                // a null check.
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


        // Three-column attachment grid. Nested scrolling is off so that the grid does not take
        // scroll gestures away from the outer list.
        RecyclerView rv_tyfile = helper.getView(R.id.rv_tyfile);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_tyfile.setLayoutManager(manager);
        rv_tyfile.setAdapter(fileDetailAdapter);
        rv_tyfile.setNestedScrollingEnabled(false);

        // Images, videos and files are added in that order with types 0, 1 and 2. Only video URLs
        // get BASE_URL here; image URLs get it when opened in fileClicks. If any list read throws,
        // the grid keeps the visibility it had in this holder's previous bind.
        try {
            List<EnclosureBean> enclosureBeans = new ArrayList<>();
            for (int i = 0; i < item.getImages().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getImages().get(i).getFilePath());
                enclosureBean.setTilte(item.getImages().get(i).getFileName());
                enclosureBean.setType(0);
                enclosureBeans.add(enclosureBean);
            }

            for (int i = 0; i < item.getVideos().size(); i++) {

                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(BASE_URL + item.getVideos().get(i).getFilePath());
                enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                enclosureBean.setType(1);
                enclosureBeans.add(enclosureBean);

            }

            for (int i = 0; i < item.getFiles().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getFiles().get(i).getFilePath());
                enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                enclosureBean.setType(2);
                enclosureBeans.add(enclosureBean);
            }
            // Listeners are attached after the data is added. fileClicks reads the adapter's list
            // when a tap happens, not at this point.
            fileDetailAdapter.addData(enclosureBeans);

            fileClicks(fileDetailAdapter);

            // An empty attachment list removes the grid, so posts without attachments leave no
            // blank space.
            if (enclosureBeans.size() == 0) {
                rv_tyfile.setVisibility(View.GONE);

            } else {
                rv_tyfile.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }



        // Same praise widget as above. It is made focusable and laid out again before the liker
        // list is filled.
        final PraiseWidget praiseWidget1 = praise_widget;
        praiseWidget1.setFocusable(true);
        praiseWidget1.requestLayout();

        // Fills likeBeanList, which the widget already references, from the item's likers. The
        // like and cancel callbacks then add or remove the current user from this same list.
        try {
            for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                PraiseBean praiseBean = new PraiseBean();
                praiseBean.userId = item.getLikeUserNames().get(i).getUserId();
                praiseBean.userNick = item.getLikeUserNames().get(i).getName();
                likeBeanList.add(praiseBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any entry whose user id equals the logged-in user's id switches the popup label to 取消,
        // so the first tap on it cancels the like. Otherwise the popup keeps the label it starts
        // with.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            try {
                if (loginSuccessBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                    Log.e("评论点赞的id", loginSuccessBean.getId() + "---" + item.getLikeUserNames().get(i).getUserId());
                    commentPopup.setLikesText("取消");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // Renders the filled list after 10 ms, once the widget has had a layout pass.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                praiseWidget1.setDataByArray(likeBeanList);
            }
        }, 10);

        // This last check decides the praise widget's visibility from the list size, overriding
        // the earlier like/comment branches.
        checkLikes(likeBeanList, praiseWidget1);



        // Red-packet senders keep the block visible even with no likes or comments, and they show
        // the divider and comment list only when comments exist. With no senders, the red-packet
        // widget is hidden, which also covers recycled rows.
        if (item.getPaperUserNames().size() > 0) {

            finalLl_comment_all.setVisibility(View.VISIBLE);
            praiseWidgetRp1.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    praiseWidgetRp1.requestLayout();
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
            praiseWidgetRp1.setVisibility(View.GONE);
        }
    }


    /**
     * For a tapped attachment, opens every attachment of the same type, using the tapped one to
     * pick the starting picture. Pictures get BASE_URL prepended. Videos already carry it from
     * convert, and files are passed unchanged.
     */
    private void fileClicks(FileDetailAdapter fileDetailAdapter) {
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_enclosure:

                        // position indexes the nested adapter's list, which holds images, then
                        // videos, then files in the order convert added them.
                        EnclosureBean enclosureBean1 = fileDetailAdapter.getData().get(position);
                        if (enclosureBean1.getType() == 0) {

                            ArrayList<LocalMedia> pics = new ArrayList<>();
                            for (EnclosureBean entity : fileDetailAdapter.getData()) {
                                if (entity.getType() == 0) {
                                    Boolean is_demo = SaveUtils.getis_Demo();
                                    if (is_demo == null || !is_demo) {
                                    }
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(BASE_URL + entity.getUrl());
                                    pics.add(localMedia);

                                }

                            }
                            // Start the viewer at the tapped picture, or at the first one if not found
                            int startIndex = 0;
                            for (int i = 0; i < pics.size(); i++) {
                                if (enclosureBean1.getUrl().equals(pics.get(i).getPath().replaceAll(BASE_URL, ""))) {
                                    startIndex = i;
                                    break;
                                }
                            }

                            FileTools.visitPics((Activity) mContext, startIndex, pics);
                        } else if (enclosureBean1.getType() == 1) {

                            // Every video URL and its name are collected in the same order, so
                            // both lists line up by index for FileTools.visitVideos.
                            ArrayList<String> videos = new ArrayList<>();
                            ArrayList<String> names = new ArrayList<>();
                            for (EnclosureBean entity : fileDetailAdapter.getData()) {
                                if (entity.getType() == 1) {
                                    videos.add(entity.getUrl());
                                    names.add(entity.getTilte().replace(BASE_URL, "").trim());
                                }
                            }
                            FileTools.visitVideos((Activity) mContext, videos, names);

                        } else if (enclosureBean1.getType() == 2) {
                            // Files are passed with the paths stored in the entries; only their
                            // names go alongside, index for index.
                            ArrayList<String> files = new ArrayList<>();
                            ArrayList<String> names = new ArrayList<>();
                            for (EnclosureBean entity : fileDetailAdapter.getData()) {
                                if (entity.getType() == 2) {
                                    files.add(entity.getUrl());
                                    names.add(entity.getTilte());
                                }
                            }
                            FileTools.visisFiles((Activity) mContext, files, names);

                        }
                        break;
                }
            }
        });

    }

    /**
     * Starts ProjectDetailActivity from the adapter's context.
     */
    private void toProjectDetail(int projectId, int companyId) {

        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);
    }


    /**
     * Shows the praise widget when at least one liker is listed and removes it otherwise.
     */
    private void checkLikes(List<PraiseBean> likesBeansList, PraiseWidget praiseWidget) {
        if (likesBeansList.size() > 0) {
            praiseWidget.setVisibility(View.VISIBLE);
        } else {
            praiseWidget.setVisibility(View.GONE);
        }
    }



    /**
     * Does nothing for a null view. Otherwise it makes the field focusable in touch mode, focuses
     * it and asks the input method to show the keyboard implicitly.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) editText
                    .getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Must be called before a user opens the @-picker, the red-packet screen or a comment sheet,
     * since these use the activity's window and its startActivityForResult.
     */
    public void setDynamicFragment(Ty_ProDetailsActivity dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    /**
     * Each callback clears the TextView's highlight color, so tapping a link, phone number, @-user
     * or topic leaves no tint.
     */
    private void resolveRichShow() {
        new SpanUrlCallBack() {
            @Override
            public void url(View view, String url) {
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void phone(View view, String phone) {
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
        new SpanAtUserCallBack() {

            @Override
            public void onClick(View textView, UserModel user) {
                if (textView instanceof TextView) {
                    ((TextView) textView).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
        new SpanTopicCallBack() {

            @Override
            public void onClick(View textView, TopicModel topic) {
                if (textView instanceof TextView) {
                    ((TextView) textView).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
    }

    /**
     * Requires that a comment or reply sheet has been opened, since richEditTextComent is used
     * without a check. It focuses the field and toggles the keyboard on after 50 ms.
     */
    public void gotEdit() {
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 50);
    }


    /**
     * Inserts each picked user into the current sheet's input as an @-mention through
     * resolveAtResult, in list order, then forces the keyboard back on after 50 ms. When no sheet
     * has been opened, it does nothing.
     */
    public void addNoticeUser(List<UserModel> nameList) {
        if (richEditTextComent != null) {
            for (int i = 0; i < nameList.size(); i++) {
                richEditTextComent.resolveAtResult(nameList.get(i));
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }, 50);
        }

    }

    // Height of the on-screen navigation bar, 0 when there is none
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        // Compares the usable display height from getMetrics with the full height from
        // getRealMetrics; the difference is the navigation bar. Example: real 2160 and usable 2040
        // give 120. getRealMetrics needs API 17, hence the TargetApi.
        DisplayMetrics metrics = new DisplayMetrics();
        dynamicFragment.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        dynamicFragment.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Appends a red-packet sender to the item at position and rebinds the whole list. convert's
     * last block then shows the red-packet widget and keeps ll_comment_all visible.
     */
    public void addRp(int position, String name, int userId) {
        TyDynamicBean.ListBean.PaperUserNamesBean paperBean = new TyDynamicBean.ListBean.PaperUserNamesBean();
        paperBean.setName(name);
        paperBean.setUserId(userId);

        getData().get(position).getPaperUserNames().add(paperBean);
        notifyDataSetChanged();

    }

    /**
     * Opens the comment sheet for the item at position from outside convert, toggling the views
     * the caller passes. Every step reads getData().get(position) again, so if the list changes
     * between opening and sending, the request goes to whatever item is now at that index.
     */
    public void setComment(int position, LinearLayout ll_dynamic, LinearLayout ll_comment_all, View view_conment) {

        Log.e("方法找到了吗？","来了");
        // Uses the no-argument BeanTool.getLoginSuccessBean, whereas convert passes
        // SaveUtils.getuserinfo explicitly; its id and name fill the outgoing comment.
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

        NiceDialog.init().setLayoutId(R.layout.layout_addcomments).setConvertListener(new ViewConvertListener() {

            @Override
            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                richEditTextComent = holder.getView(R.id.edit_input);

                TextView tv_send = holder.getView(R.id.tv_send);
                ImageView iv_at = holder.getView(R.id.iv_at);
                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                ArrayList<TopicModel> topicModels = new ArrayList<>();
                ArrayList<UserModel> userModels = new ArrayList<>();
                RichEditBuilder richEditBuilder = new RichEditBuilder();
                richEditBuilder.setEditText(richEditTextComent).setTopicModels(topicModels).
                        setUserModels(userModels).
                        setColorAtUser("#3B79A8").setColorTopic("#F0F0C0").setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                    @Override
                    public void notifyTopic() {

                    }

                    @Override
                    public void notifyAt() {
                        Intent intent = new Intent();
                        intent.setClass(mContext, MissionExecutor.class);
                        // The picker gets the project id of the item currently at position. The
                        // result is expected under Constant.STAFFCODE, and nothing opens without a
                        // host activity.
                        intent.putExtra("projectId", getData().get(position).getProjectId());
                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                        if (dynamicFragment != null)
                            dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                    }
                }).builder();

                rl_at.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, MissionExecutor.class);
                        intent.putExtra("isAt", true);
                        intent.putExtra("projectId", getData().get(position).getProjectId());
                        intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                        if (dynamicFragment != null)
                            dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                    }
                });

                richEditTextComent.setHint("评论");


                tv_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Empty text after the pattern removal and trim shows a toast and returns
                        // before dismiss, leaving the sheet open.
                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                            return;
                        }

                        List<UserModel> realUserList = richEditTextComent.getRealUserList();

                        // Comma-separated ids of the users mentioned with @
                        StringBuffer userIds = new StringBuffer();
                        for (int i = 0; i < realUserList.size(); i++) {
                            userIds.append(realUserList.get(i).getUser_id() + ",");
                        }

                        // Comma-joined mention ids with the last comma cut; for example, one
                        // mention with id 7 gives 7, and none gives an empty string.
                        String toUserIds = userIds.length() > 0 ? userIds.toString().substring(0, userIds.toString().length() - 1) : "";


                        TyCommentBean tyCommentBean = new TyCommentBean();
                        tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));



                        Log.e("真是内容",  richEditTextComent.getRealText() + "???");

                        // A top-level comment of type 1, addressed to the author of the item at
                        // position, with any mentioned users as otherUserId.
                        tyCommentBean.setDynamicId(getData().get(position).getId());
                        tyCommentBean.setToUserId(getData().get(position).getUserId());
                        tyCommentBean.setOtherUserId(toUserIds);
                        tyCommentBean.setType(1);
                        tyCommentBean.setUserId(loginSuccessBean.getId());

                        Boolean is_demo = SaveUtils.getis_Demo();
                        if (is_demo == null || !is_demo) {
                        }
                        OkGo.<String>post(BASE_URL + "app/dynamic/addComment").upRequestBody(RequestbodyTool.getBody(tyCommentBean)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                TyReplyBean tyReplayBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                if (tyReplayBean.getStatusCode() == 200) {
                                    Log.e("评论", "评论成功！");

                                    TyDynamicBean.ListBean.CommentListBean comment = new TyDynamicBean.ListBean.CommentListBean();
                                    TyReplyBean.DataBean data = tyReplayBean.getData();
                                    comment.setContent(data.getContent());
                                    comment.setName(loginSuccessBean.getName());
                                    comment.setType(data.getType());
                                    comment.setAddTime(data.getAddTime());
                                    comment.setDynamicId(data.getDynamicId());
                                    comment.setId(data.getId());
                                    comment.setOtherUserIds(data.getOtherUserId());
                                    comment.setToUserName(getData().get(position).getUserName());
                                    comment.setUserId(data.getUserId());
                                    Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                    comment.setToUserId(data.getToUserId());

                                    // On status 200, the new comment is appended to the item at
                                    // position. The caller's container and divider are shown, and
                                    // a full refresh lets convert rebuild the row's comment list.
                                    getData().get(position).getCommentList().add(comment);
                                    ll_comment_all.setVisibility(View.VISIBLE);
                                    if (getData().get(position).getLikeUserNames().size() > 0) {
                                        view_conment.setVisibility(View.VISIBLE);
                                    }
                                    Log.e("评论位置", getData().get(position).getProgressMsg() + "----");

                                    notifyDataSetChanged();

                                } else {
                                    ToastTool.showImgToast(mContext, tyReplayBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                }
                            }


                        });

                        // Closes the sheet right away; the outcome is shown only through the list
                        // refresh or the status-message toast.
                        dialog.dismiss();
                    }
                });


                // After 100 ms the keyboard is requested and the row at position is smoothly
                // scrolled into view. About 300 ms later the keyboard height is measured and the
                // list is adjusted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(richEditTextComent, 0);

                        ActivityLastestDyRvAdapter.this.mRecyclerView.smoothScrollToPosition(position);

                        // Once the keyboard is up, scroll the item so it is not covered
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("跳转前", "跳转前");
                                int allHeight = dynamicFragment.getWindow().getDecorView().getHeight();
                                Log.e("xxxxxxxx", allHeight + "???");
                                Rect r = new Rect();
                                dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                Log.e("可见XXXXX高度", (r.bottom + getSoftButtonsBarHeight()) + "???");
                                Log.e("键盘高度", (allHeight - r.bottom - getSoftButtonsBarHeight()) + "------");

                                // Keyboard height: decor height minus the visible frame's bottom
                                // minus the navigation bar height.
                                int highBoard = allHeight - r.bottom - getSoftButtonsBarHeight();

                                int contentHeight = ll_dynamic.getHeight();

                                int recyclerViewHeight = mRecyclerView.getHeight();
                                int mFirstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                                int mLastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();

                                Log.e("rv位置", "第一个位置" + mFirstVisibleItemPosition + "-----最后一个位置" + mLastVisibleItemPosition + "-----" + ll_dynamic.getHeight() + "----bottom" + ll_dynamic.getBottom() + "-----rv高度" + mRecyclerView.getHeight());

                                // One visible row: scroll by the overflow of row plus keyboard
                                // when the row is shorter than the list. A taller row scrolls by
                                // the keyboard height if its bottom is inside the list, and by the
                                // overflow otherwise.
                                if (mFirstVisibleItemPosition == mLastVisibleItemPosition) {

                                    if (highBoard + contentHeight > recyclerViewHeight && contentHeight < mRecyclerView.getHeight()) {
                                        mRecyclerView.scrollBy(0, (highBoard + contentHeight - recyclerViewHeight));
                                    } else if (ll_dynamic.getHeight() >= mRecyclerView.getHeight()) {
                                        if (ll_dynamic.getBottom() <= recyclerViewHeight) {
                                            mRecyclerView.scrollBy(0, highBoard);
                                        } else {
                                            mRecyclerView.scrollBy(0, (highBoard + contentHeight - recyclerViewHeight));
                                        }
                                    }
                                } else if (mFirstVisibleItemPosition + 1 == mLastVisibleItemPosition) {
                                    // Two visible rows: the upper row scrolls by its overflow, the
                                    // same amount in both inner branches, and the lower row
                                    // scrolls by the keyboard height.
                                    if (position == mFirstVisibleItemPosition) {
                                        if (highBoard + contentHeight > recyclerViewHeight) {
                                            if (highBoard > contentHeight) {
                                                mRecyclerView.scrollBy(0, (highBoard + contentHeight - recyclerViewHeight));

                                                Log.e("键盘与控件", "键盘高度大于控件高度");
                                            } else {

                                                mRecyclerView.scrollBy(0, (highBoard + contentHeight - recyclerViewHeight));

                                                Log.e("键盘与控件", "键盘高度小于控件高度");
                                            }
                                        }
                                    } else {
                                        if (contentHeight + highBoard > recyclerViewHeight) {

                                            mRecyclerView.scrollBy(0, highBoard);
                                        } else {
                                            mRecyclerView.scrollBy(0, highBoard);
                                        }
                                    }
                                } else if (mFirstVisibleItemPosition + 1 < mLastVisibleItemPosition) {

                                    // Three or more rows: the first row by its overflow, the last
                                    // by the keyboard height, and a middle row by the keyboard
                                    // height minus the space between its bottom and the list's
                                    // bottom.
                                    if (position == mFirstVisibleItemPosition || position == mLastVisibleItemPosition) {
                                        if (position == mFirstVisibleItemPosition) {

                                            if (contentHeight + highBoard > recyclerViewHeight) {
                                                mRecyclerView.scrollBy(0, (highBoard + contentHeight - recyclerViewHeight));
                                            }
                                        } else {
                                            if (contentHeight > highBoard) {
                                                mRecyclerView.scrollBy(0, highBoard);
                                            } else {
                                                mRecyclerView.scrollBy(0, highBoard);
                                            }

                                        }
                                    } else {
                                        mRecyclerView.scrollBy(0, highBoard - (recyclerViewHeight - ll_dynamic.getBottom()));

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
}
