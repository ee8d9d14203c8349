/*
 * Binds each feed entry into a list row: the author header, the content or a system-notice card, a
 * progress label computed from a millisecond offset, an attachment grid, and a footer holding
 * likes, red-packet senders and a nested comment list. Taps on the row post to the server through
 * OkGo. On a 200 status they change the entry's own lists, then either update this row's widgets
 * or refresh the whole adapter so the next bind redraws from the data. The comment and reply
 * dialogs share one RichEditText field with the host activity, which calls addNoticeUser, gotEdit
 * and addRp after its picker or red-packet screens return. setDynamicFragment must run before the
 * keyboard-scroll and red-packet paths, because they use the host activity without a null check.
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
import com.welberex.projectmanage.twentyversion.mission.activity.RelatedToMeActivity;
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

public class MineTyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {
    /**
     * Used to show every comment, reply and delete dialog; only the five-argument constructor sets
     * it.
     */
    private FragmentManager fragmentManager;
    /**
     * Input box of the comment or reply dialog built most recently. Each dialog's convertView
     * overwrites it, so addNoticeUser and gotEdit act on whichever dialog was opened last.
     */
    private RichEditText richEditTextComent;
    /**
     * Outer feed list that the keyboard-aware code scrolls with scrollBy and
     * smoothScrollToPosition.
     */
    private RecyclerView mRecyclerView;
    /**
     * Host activity, set by setDynamicFragment. It receives the @-picker and red-packet results
     * and supplies the window and display used to measure the keyboard.
     */
    private RelatedToMeActivity dynamicFragment;
    /**
     * Layout manager of the outer list. It gives the first and last visible row positions that
     * choose how far to scroll when a comment dialog opens.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private List<UserModel> nameListEd = new ArrayList<>();

    /**
     * Leaves the fragment manager, outer list and its layout manager null, so dialogs and keyboard
     * scrolling need the other constructor.
     */
    public MineTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The list and layout manager passed here must belong together, since scroll amounts mix the
     * list's height with that manager's visible positions.
     */
    public MineTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager fragmentManager, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
        mRecyclerView = recyclerView;
        mLinearLayoutManager = linearLayoutManager;

    }

    /**
     * Runs on every bind and rebuilds the row from scratch: new nested adapters, a new popup and
     * new listeners, so nothing carries over from a recycled holder except widget visibility.
     * Footer visibility is written several times in order, and the last write wins: the four-way
     * like/comment rule, checkLikes, then the red-packet block at the end.
     */
    @Override
    protected void convert(BaseViewHolder helper, final TyDynamicBean.ListBean item) {
        LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
        PraiseWidget praise_widget = helper.getView(R.id.praise_widget);
        PraiseWidgetRp praise_widget_rp = helper.getView(R.id.praise_widget_rp);

        // Red-packet senders are copied into PraiseBean form (id and name) because the sender
        // widget takes the same bean type as the like widget.
        final List<PraiseBean> praiseRpList = new ArrayList<>();
        for (int i = 0; i < item.getPaperUserNames().size(); i++) {
            PraiseBean bean = new PraiseBean();
            bean.userId = item.getPaperUserNames().get(i).getUserId();
            bean.userNick = item.getPaperUserNames().get(i).getName();
            praiseRpList.add(bean);
        }
        praise_widget_rp.setDataByArray(praiseRpList);


        final View view_conment = helper.getView(R.id.view_conment);
        final RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
        // Four-way rule on like and comment counts. For example, 0 likes and 3 comments shows the
        // footer and the comment list but hides the like widget and the divider between them.
        // Red-packet senders are not counted here; the final block of this method handles them.
        if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0) {
            ll_comment_all.setVisibility(View.GONE);
        } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() > 0) {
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


        TextView tv_promsg = helper.getView(R.id.tv_ty_promsg);
        ImageView iv_wj = helper.getView(R.id.iv_wj);
        // Plan level 1 shows this marker, but a project plan type of 1 later hides it again,
        // whatever the level.
        if (item.getPlanLevel() == 1) {
            iv_wj.setVisibility(View.VISIBLE);
        } else {
            iv_wj.setVisibility(View.GONE);
        }

        TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
        TextView tv_proname = helper.getView(R.id.tv_ty_proname);
        // A null progress type hides the label. Types 0 to 4 each set it below. Any other value
        // leaves the label's visibility as the recycled row last had it.
        if (item.getProgressType() == null) {
            tv_promsg.setVisibility(View.GONE);
        } else {
            // Unboxing happens inside a try, so a failure leaves type at 0, which hides the label.
            int type = 0;
            try {
                type = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
            }

            switch (type) {
                case 0:
                    tv_promsg.setVisibility(View.GONE);
                    break;
                // For the in-progress state the label is emptied and set INVISIBLE rather than
                // GONE, so it keeps its layout space without showing anything.
                case 1: //进行中
                    try {
                        if (item.getProgressDsMilliSeconds() == null) { //后台未返回时不显示
                            tv_promsg.setVisibility(View.GONE);
                        } else {
                            String text = "进行" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(text)) {
                                SpannableString spannableString = new SpannableString(text);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                // The span runs from index 2 to the end, which colours everything
                                // after the two-character prefix. SPAN_EXCLUSIVE_INCLUSIVE also
                                // extends the colour to text appended at the end.
                                spannableString.setSpan(colorSpan, 2, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                                //进行中时不显示文字
                                tv_promsg.setText("");
                                tv_promsg.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Overdue while in progress. The day string decides the unit: when it equals the
                // zero-day text, hours are shown instead, so an offset under a day still shows a
                // non-zero amount.
                case 2: //逾期进行中
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_promsg.setVisibility(View.GONE);
                        } else {
                            // The prefix is concatenated before the comparison, so the literal on
                            // the next line must include the same prefix.
                            String res = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (res.equals("逾期0天")) {  //当天展示逾期时分秒
                                String text = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(text)) {
                                    SpannableString spannableString = new SpannableString(text);
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spannableString.setSpan(colorSpan, 2, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    tv_promsg.setText(spannableString);
                                    tv_promsg.setVisibility(View.VISIBLE);
                                }
                            } else { //做其余天数显示
                                String text = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                // Assumes getDayss returns a number followed by one unit
                                // character. The last character is dropped and the rest parsed, so
                                // 45 days switches to months (30 to 364) and 400 switches to
                                // years. A parse failure is caught by the outer try and leaves the
                                // label as it was.
                                int dayssSize = Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1));
                                if (dayssSize >= 30 && dayssSize < 365) {
                                    text = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (dayssSize >= 365) {
                                    text = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                if (!TextUtils.isEmpty(text)) {
                                    SpannableString spannableString = new SpannableString(text);
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spannableString.setSpan(colorSpan, 2, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    tv_promsg.setText(spannableString);
                                    tv_promsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Finished early. Same unit logic as the overdue case with a different prefix,
                // except the zero-day test compares the bare day string without the prefix.
                case 3://提前完成
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_promsg.setVisibility(View.GONE);
                        } else {
                            final String anObject = DateTool.getDays(item.getProgressDsMilliSeconds());
                            final String hours = DateTool.getHours(item.getProgressDsMilliSeconds());
                            if (anObject.equals("0天")) { //当天展示提前时分秒
                                String text = "提前" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(text)) {
                                    SpannableString spannableString = new SpannableString(text);
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spannableString.setSpan(colorSpan, 2, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    tv_promsg.setText(spannableString);
                                    tv_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String text = "提前" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                // Same trailing-unit parse as the overdue branch: at least 30 days
                                // shows months, at least 365 shows years.
                                int dayssSize = Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1));
                                if (dayssSize >= 30 && dayssSize < 365) {
                                    text = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (dayssSize >= 365) {
                                    text = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                Log.e("提前多少？？", text + "??");
                                if (!TextUtils.isEmpty(text)) {
                                    SpannableString spannableString = new SpannableString(text);
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spannableString.setSpan(colorSpan, 2, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    tv_promsg.setText(spannableString);
                                    tv_promsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Finished: labelled with the overdue prefix and chosen exactly as in the
                // overdue-in-progress case.
                case 4: //完成，按逾期显示
                    Log.e("你究竟是什么", item.getProgressDsMilliSeconds() + "```");
                    try {
                        if (item.getProgressDsMilliSeconds() == null) { //为空也不进
                            tv_promsg.setVisibility(View.GONE);
                            Log.e("为空也不进" + item.getProjectName() + helper.getAdapterPosition(), item.getProgressDsMilliSeconds() + "..");
                        } else {
                            String res1 = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            // The zero-day text here carries the overdue prefix because res1 was
                            // built with it.
                            if (res1.equals("逾期0天")) {
                                String text = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(text)) {
                                    SpannableString spannableString = new SpannableString(text);
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spannableString.setSpan(colorSpan, 2, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    tv_promsg.setText(spannableString);
                                    tv_promsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                String text = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                // Same parse as the other branches, e.g. 29 days stays in days and
                                // 30 switches to months.
                                int dayssSize2 = Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1));
                                if (dayssSize2 >= 30 && dayssSize2 < 365) {
                                    text = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (dayssSize2 >= 365) {
                                    text = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                if (!TextUtils.isEmpty(text)) {
                                    SpannableString spannableString = new SpannableString(text);
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color));
                                    spannableString.setSpan(colorSpan, 2, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                                    tv_promsg.setText(spannableString);
                                    tv_promsg.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }


        TextView tv_detail = helper.getView(R.id.tv_get_dy_detail);
        // A project id of -1 marks an entry with no project. The name is shown alone, and the
        // detail link and plan name are hidden. Otherwise a slash separates the project name from
        // the plan name beside it, and the link opens project details. System-card types hide the
        // link again further down.
        if (item.getProjectId() == -1) {
            tv_detail.setVisibility(View.GONE);
            tv_typlanname.setVisibility(View.GONE);
            tv_proname.setText(item.getProjectName());
        } else {
            tv_proname.setText(item.getProjectName() + "/");
            tv_detail.setVisibility(View.VISIBLE);
            tv_typlanname.setVisibility(View.VISIBLE);
            tv_detail.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the project id, company id and project name as extras for the
                    // project-detail screen.
                    Intent intent = new Intent();
                    intent.putExtra("projectID", item.getProjectId());
                    intent.putExtra("comId", item.getCompanyId());
                    intent.putExtra("projectName", item.getProjectName());
                    intent.setClass(mContext, Ty_ProDetailsActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }


        ImageView iv_head_img = helper.getView(R.id.iv_ty_headimg); //头像
        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), iv_head_img);//头像
        iv_head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user id of 0 is ignored. Any other id opens that user's feed, scoped by this
                // entry's project and company.
                if (item.getUserId() == 0) { //异常
                    return;
                } else {
                    OtherUserDynamicTools.goToOtherUserDynamic(mContext, item.getUserId(), item.getUserName(), item.getProjectId(), item.getCompanyId(), true); //跳转到其他用户动态
                }
            }
        });

        final LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);

        // Applies the same like/comment visibility rule again. Whatever it leaves can still be
        // changed by checkLikes and the red-packet block that run after it.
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


        // Logged-in user read from saved user info. Its id decides whether tapping a comment
        // deletes it or replies to it, and it is the user id sent with likes and comments.
        final LoginSuccessBean sb = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // Starts empty and is filled from the like users near the end of this method. The like and
        // cancel callbacks capture this same list, so what they add or remove is what the like
        // widget shows.
        final List<PraiseBean> praiseList = new ArrayList<>();

        // A fresh popup per bind. Its like/cancel label is this row's only record of whether the
        // current user has liked the entry, and it decides which request onLikeClick sends.
        final CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);


        TextView tv_tyusername = helper.getView(R.id.tv_tyusername); //人名字
        tv_tyusername.setText(item.getUserName());

        tv_typlanname.setText(item.getPlanName());


        TextView tv_tycontent = helper.getView(R.id.tv_tycontent); //发布内容
        tv_tycontent.setText(item.getContent());
        TextView tv_addtiem = helper.getView(R.id.tv_addtime); //时间
        // Shows the add time as a relative age.
        tv_addtiem.setText(DateTool.getAgoStandardDate(item.getAddTime()));

        ImageView iv_comment = helper.getView(R.id.iv_tyconment);//点赞评论弹窗入口

        RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
        TextView tv_sysnotice = helper.getView(R.id.tv_sys_notice);
        TextView tv_sysname = helper.getView(R.id.tv_sys_name);
        TextView tv_syscontent = helper.getView(R.id.tv_sys_content);

        LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);


        // Types 6, 7 and 8 replace the normal body with a system card (finished, overdue, plan
        // time changed), each with its own background, and hide the step area, content and detail
        // link. Any other type shows the step area, plus the content when it is not empty.
        switch (item.getType()) {
            case 6://项目完成
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sysname.setText("恭喜项目" + item.getProjectName() + "完结！");
                tv_syscontent.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            case 7://项目逾期
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sysname.setText(item.getProjectName() + "项目逾期");
                tv_syscontent.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                break;
            case 8://计划时间更改
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sysname.setText(item.getProjectName() + "时间更改");
                tv_syscontent.setText(item.getContent());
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
                break;
        }


        // Runs after the progress switch so that plan type 1 always hides the progress label and
        // the level marker, overriding both earlier decisions.
        if (item.getProjectPlanType() == 1) { //1 则不显示时间
            tv_promsg.setVisibility(View.GONE);

            iv_wj.setVisibility(View.GONE);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);


        // A new nested adapter is built on every bind from this entry's comment list. The delete
        // path removes from both the entry's list and the adapter's data, so the two must stay
        // index-aligned.
        final TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_ty_comments, null);
        rv_commentslist.setLayoutManager(linearLayoutManager);
        rv_commentslist.setAdapter(tyCommentAdapter);
        tyCommentAdapter.addData(item.getCommentList());


        //这儿进行子条目的点击
        final LoginSuccessBean finalSb = sb;
        // Final copies so the anonymous listeners below can reach these views.
        final RecyclerView finalRv_commentslist = rv_commentslist;
        final View finalView_conment = view_conment;
        final LinearLayout finalLl_comment_all = ll_comment_all;
        tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only taps on the comment body are handled. A comment written by the current user
                // opens a delete dialog; anyone else's opens a reply dialog.
                if (view.getId() == R.id.ll_comment) {
                    final LinearLayout tv_comment_user = (LinearLayout) view;  //子类条目点击
                    if (finalSb.getId() == tyCommentAdapter.getData().get(position).getUserId()) { //若是本人的，点击删除
                        NiceDialog.init()
                                .setLayoutId(R.layout.layout_del_comment)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                        final TextView textView = holder.getView(R.id.tv_del_contentmsg);
                                        TextView tv_del_cancel = holder.getView(R.id.tv_del_cancel);
                                        tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        textView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                // The delete request body carries only the comment
                                                // id.
                                                LinkedHashMap map = new LinkedHashMap();
                                                map.put("commentId", tyCommentAdapter.getData().get(position).getId());
                                                Boolean is_demo = SaveUtils.getis_Demo();
                                                if (is_demo == null || !is_demo) {
                                                }
                                                OkGo.<String>post("https://www.app.example/server/" + "app/dynamic/deleteComment")
                                                        .upRequestBody(RequestbodyTool.getBody(map))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                Gson gson = new Gson();
                                                                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                                                                if (baseBean.getStatusCode() == 200) {
                                                                    Log.e("删除", "删除成功");
                                                                    // The position captured at tap time is removed from
                                                                    // both lists. It relies on nothing else having
                                                                    // changed the list between the tap and the server's
                                                                    // answer.
                                                                    item.getCommentList().remove(position); //删除 数据源
                                                                    tyCommentAdapter.getData().remove(position);
                                                                    tyCommentAdapter.notifyDataSetChanged();

                                                                    // After a delete, the footer hides only when no
                                                                    // comments, likes or red-packet senders remain. If
                                                                    // likes remain, just the divider and the list hide.
                                                                    // With only red-packet senders left, nothing changes
                                                                    // here.
                                                                    if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0 && item.getPaperUserNames().size() == 0) {
                                                                        finalLl_comment_all.setVisibility(View.GONE);
                                                                    } else if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() != 0) {
                                                                        finalView_conment.setVisibility(View.GONE);
                                                                        finalRv_commentslist.setVisibility(View.GONE);
                                                                    }
                                                                } else {
                                                                    // A non-200 status shows the server's message in a
                                                                    // toast.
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
                                .setDimAmount(0.0f)
                                .show(fragmentManager);
                    } else {
                        //不是本人的进行回复
                        NiceDialog.init()
                                .setLayoutId(R.layout.layout_addcomments)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                        // Storing the input in the shared field lets the host
                                        // activity, via addNoticeUser and gotEdit, insert mentions
                                        // and refocus this dialog.
                                        richEditTextComent = holder.getView(R.id.edit_input);
                                        TextView tv_send = holder.getView(R.id.tv_send);
                                        richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                        RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                        ArrayList<TopicModel> mTopicList = new ArrayList<>();
                                        final ArrayList<UserModel> mUserList = new ArrayList<>();

                                        // Links @ detection in the input to the picker. Typing @
                                        // opens the staff picker for this project with an empty id
                                        // list, and the result goes to the host activity's
                                        // onActivityResult under STAFFCODE. Nothing opens when no
                                        // host activity has been set.
                                        new RichEditBuilder()
                                                .setEditText(richEditTextComent)
                                                .setTopicModels(mTopicList)
                                                .setUserModels(mUserList)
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
                                                })
                                                .builder();
                                        // The @ button opens the same picker, with an extra flag
                                        // marking that it came from the button.
                                        rl_at.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, MissionExecutor.class);
                                                intent.putExtra("isAt", true);
                                                intent.putExtra("projectId", item.getProjectId()); //项目id
                                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                if (dynamicFragment != null) {
                                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                }
                                            }
                                        });
                                        tv_send.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Input that is empty after trimming is rejected
                                                // with a toast before any request is built.
                                                if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                    ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                    return;
                                                }
                                                final TyCommentBean tyCommentBean = new TyCommentBean();
                                                // The sent content comes from getRealText, trimmed,
                                                // with the cn_space string resource appended at the
                                                // end.
                                                tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                                tyCommentBean.setDynamicId(item.getId());
                                                tyCommentBean.setToUserId(tyCommentAdapter.getData().get(position).getUserId());
                                                tyCommentBean.setOtherUserId("");
                                                // Type 3 marks a reply, aimed at the tapped
                                                // comment's author with no other mentioned users;
                                                // top-level comments use type 1.
                                                tyCommentBean.setType(3);
                                                tyCommentBean.setUserId(finalSb.getId());
                                                Log.e("回复内容是", new Gson().toJson(tyCommentBean) + "xxxx");

                                                Boolean is_demo = SaveUtils.getis_Demo();
                                                if (is_demo == null || !is_demo) {
                                                }
                                                OkGo.<String>post("https://www.app.example/server/" + "app/dynamic/addComment")
                                                        .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                Gson gson = new Gson();
                                                                TyReplyBean tyReplyBean = gson.fromJson(response.body(), TyReplyBean.class);
                                                                if (tyReplyBean.getStatusCode() == 200) {

                                                                    Log.e("回复", "回复成功！");
                                                                    // Builds a local comment from the server's returned
                                                                    // data, plus the current user's name and the
                                                                    // replied-to author's name. It appends it to the
                                                                    // entry's list and refreshes the whole adapter, and
                                                                    // that rebind rebuilds the nested list from the
                                                                    // updated data.
                                                                    TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();//这儿假装创建一个子条目，目的是为了刷新改动。
                                                                    TyReplyBean.DataBean data = tyReplyBean.getData();
                                                                    commentListBean.setContent(data.getContent());
                                                                    commentListBean.setName(finalSb.getName());
                                                                    commentListBean.setType(data.getType());
                                                                    commentListBean.setAddTime(data.getAddTime());
                                                                    commentListBean.setDynamicId(data.getDynamicId());
                                                                    commentListBean.setId(data.getId());
                                                                    commentListBean.setOtherUserIds(data.getOtherUserId());
                                                                    commentListBean.setToUserName(tyCommentAdapter.getData().get(position).getName());
                                                                    commentListBean.setUserId(finalSb.getId());
                                                                    commentListBean.setToUserId(data.getToUserId());

                                                                    item.getCommentList().add(commentListBean); //给已经回复的条目添加数据
                                                                    notifyDataSetChanged();//回复成功更改 动态布局集合，然后通知刷新
                                                                } else {
                                                                    ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                }
                                                            }
                                                        });
                                                // The dialog closes as soon as the request is sent,
                                                // without waiting for the answer.
                                                dialog.dismiss();
                                            }
                                        });

                                        // Waits 100 ms for the dialog to lay out, then records the
                                        // tapped comment's window position and shows the keyboard.
                                        // A second delay of 300 ms gives the keyboard time to open
                                        // before it is measured.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                int[] yy = new int[2];
                                                tv_comment_user.getLocationInWindow(yy);
                                                Log.e("窗体内绝对坐标", yy[1] + "----" + mRecyclerView.getHeight());

                                                int[] xx = new int[2];
                                                tv_comment_user.getLocationOnScreen(xx);
                                                Log.e("屏幕内绝对坐标", xx[1] + "----" + mRecyclerView.getHeight());


                                                final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(richEditTextComent, 0);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Keyboard height is the decor view's height minus
                                                        // the visible frame's bottom minus the soft-button
                                                        // bar. For example, 2000 - 1200 - 0 = 800.
                                                        int times = dynamicFragment.getWindow().getDecorView().getHeight();
                                                        Rect ts = new Rect();
                                                        dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(ts);
                                                        Log.e("可见XXXXX高度", ts.bottom + getSoftButtonsBarHeight() + "???");
                                                        Log.e("键盘高度", times - ts.bottom - getSoftButtonsBarHeight() + "------");
                                                        int keyboardHeight = times - ts.bottom - getSoftButtonsBarHeight();

                                                        Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));

                                                        //滚动到被回复的评论刚好露在键盘上方
                                                        mRecyclerView.scrollBy(0, keyboardHeight - WindowUtil.getScreenHeight(mContext, false) + yy[1] + tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                    }
                                                }, 300);
                                                int top = tv_comment_user.getTop();
                                                int bottom = tv_comment_user.getBottom();
                                                Log.e("内部recycleView坐标", "getBottom" + bottom + "----" + top);
                                            }
                                        }, 100);
                                    }
                                })
                                .setShowBottom(true)
                                .setDimAmount(0.0f)
                                .show(fragmentManager);

                    }
                }
            }
        });

        //评论 回复
        iv_comment.setOnClickListener(new View.OnClickListener() {
            // The icon opens this row's popup, anchored to the icon, offering like, comment and
            // red packet.
            @Override
            public void onClick(View v) {
                mCommentPopup.showPopupWindow(v);
            }
        });
        // At this point the list is still empty; the like users are added later in this method and
        // set again after a short delay.
        praise_widget.setDataByArray(praiseList);


        final LoginSuccessBean finalSb1 = sb;
        final List<PraiseBean> finalLikeBean = praiseList;
        final CommentPopup finalPopup1 = mCommentPopup;
        final PraiseWidget finalPraise_widget = praise_widget;

        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View v, final TextView likeTextView) {

                // Adding and cancelling a like send the same body: the entry id and the current
                // user's id.
                LinkedHashMap tyPraiseBean = new LinkedHashMap();
                tyPraiseBean.put("dynamicId", item.getId());
                tyPraiseBean.put("userId", finalSb1.getId());
                // The label text picks the request. The like label means the user has not liked
                // yet, so addLike is sent; anything else, such as the cancel label set during
                // bind, sends cancelLike.
                if (mCommentPopup.getLikesText().equals("赞")) { //这儿  赞 与取消  点赞  相反
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo == null || !is_demo) {
                    }
                    OkGo.<String>post("https://www.app.example/server/" + "app/dynamic/addLike")
                            .upRequestBody(RequestbodyTool.getBody(tyPraiseBean))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Gson gson = new Gson();
                                    BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                                    // On success the current user is added to both the widget's
                                    // list and the entry's like users before the check below, so
                                    // the data is right even when the holder now shows another
                                    // entry.
                                    if (baseBean.getStatusCode() == 200) {
                                        PraiseBean bean = new PraiseBean();
                                        bean.userId = finalSb1.getId();
                                        bean.userNick = finalSb1.getName();
                                        finalLikeBean.add(bean);

                                        TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                        likeUserNamesBean.setName(finalSb1.getName());
                                        likeUserNamesBean.setUserId(finalSb1.getId());
                                        item.getLikeUserNames().add(likeUserNamesBean);
                                        // Stops here if the holder is no longer bound or now shows
                                        // a different entry, since the captured views would belong
                                        // to another row. The next bind redraws from the updated
                                        // data.
                                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;

                                        finalPraise_widget.setVisibility(View.VISIBLE);
                                        finalPraise_widget.setDataByArray(finalLikeBean);
                                        finalPopup1.setLikesText("取消");
                                        finalLl_comment_all.setVisibility(View.VISIBLE);

                                        // With comments present the divider and comment list are
                                        // shown under the likes; without comments only the like
                                        // widget is visible.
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
                } else { //取消点赞
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo == null || !is_demo) {
                    }
                    OkGo.<String>post("https://www.app.example/server/" + "app/dynamic/cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(tyPraiseBean))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Gson gson = new Gson();
                                    BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        // On a confirmed cancel, entries with the current user's
                                        // id are removed from both the widget's list and the
                                        // entry's like users.
                                        for (int i = 0; i < finalLikeBean.size(); i++) {
                                            if (finalSb1.getId() == finalLikeBean.get(i).userId) {
                                                finalLikeBean.remove(i);
                                            }
                                        }
                                        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                                            if (finalSb1.getId() == item.getLikeUserNames().get(i).getUserId()) {
                                                item.getLikeUserNames().remove(i);
                                            }
                                        }
                                        // The like widget hides when no likers remain, and the
                                        // popup label goes back to like.
                                        if (finalLikeBean.size() == 0) {
                                            finalPraise_widget.setVisibility(View.GONE);
                                        }
                                        finalPraise_widget.setDataByArray(finalLikeBean);
                                        finalPopup1.setLikesText("赞");
                                        // The footer hides only when there are no likes, comments
                                        // or red-packet senders. If comments remain, only the
                                        // divider hides.
                                        if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0 && item.getPaperUserNames().size() == 0) { //不显示赞区域
                                            finalLl_comment_all.setVisibility(View.GONE);
                                        } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() != 0) { //不显示赞区域
                                            view_conment.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                }

            }

            @Override
            public void onCommentClick(final View v) {//回复  评论
                // Opens the top-level comment dialog. The shared input field, the @ picker and the
                // send flow mirror the reply dialog, but the comment is aimed at the entry's
                // author.
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_addcomments)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                richEditTextComent = holder.getView(R.id.edit_input);
                                TextView tv_send = holder.getView(R.id.tv_send);
                                ImageView iv_at = holder.getView(R.id.iv_at);
                                RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                ArrayList<TopicModel> mTopicList = new ArrayList<>();
                                final ArrayList<UserModel> mUserList = new ArrayList<>();

                                new RichEditBuilder()
                                        .setEditText(richEditTextComent)
                                        .setTopicModels(mTopicList)
                                        .setUserModels(mUserList)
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
                                        })
                                        .builder();

                                rl_at.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, MissionExecutor.class);
                                        intent.putExtra("isAt", true);
                                        intent.putExtra("projectId", item.getProjectId()); //项目id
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
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                            return;
                                        }
                                        // Mentioned users become a comma list with the trailing
                                        // comma cut, e.g. ids 5 and 9 give "5,9". No mentions
                                        // gives an empty string.
                                        List<UserModel> commont_realUserList = richEditTextComent.getRealUserList(); //这儿是at过的用户
                                        StringBuffer stringBuffer = new StringBuffer();
                                        String idLists = "";
                                        for (int i = 0; i < commont_realUserList.size(); i++) {
                                            stringBuffer.append(commont_realUserList.get(i).getUser_id() + ",");
                                        }
                                        if (stringBuffer.length() > 0) {
                                            idLists = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                                        }

                                        final TyCommentBean tyCommentBean = new TyCommentBean();
                                        tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                        Log.e("真是内容", richEditTextComent.getRealText() + "???");

                                        tyCommentBean.setDynamicId(item.getId());
                                        // Type 1 comment aimed at the entry's author, with the
                                        // mentioned user ids sent in otherUserId.
                                        tyCommentBean.setToUserId(item.getUserId());
                                        tyCommentBean.setOtherUserId(idLists);
                                        tyCommentBean.setType(1);
                                        tyCommentBean.setUserId(finalSb1.getId());

                                        Boolean is_demo = SaveUtils.getis_Demo();
                                        if (is_demo == null || !is_demo) {
                                        }
                                        OkGo.<String>post("https://www.app.example/server/" + "app/dynamic/addComment")
                                                .upRequestBody(RequestbodyTool.getBody(tyCommentBean))
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        Gson gson = new Gson();
                                                        TyReplyBean tyReplyBean = gson.fromJson(response.body(), TyReplyBean.class);
                                                        if (tyReplyBean.getStatusCode() == 200) {
                                                            Log.e("评论", "评论成功！");
                                                            TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();//这儿假装创建一个子条目，目的是为了刷新改动。
                                                            TyReplyBean.DataBean data = tyReplyBean.getData();
                                                            commentListBean.setContent(data.getContent());
                                                            commentListBean.setName(finalSb1.getName());
                                                            commentListBean.setType(data.getType());
                                                            commentListBean.setAddTime(data.getAddTime());
                                                            commentListBean.setDynamicId(data.getDynamicId());
                                                            commentListBean.setId(data.getId());
                                                            commentListBean.setOtherUserIds(data.getOtherUserId());
                                                            commentListBean.setToUserName(item.getUserName());
                                                            // Here the author id comes from the server's reply,
                                                            // while the reply path uses the logged-in user's id.
                                                            commentListBean.setUserId(data.getUserId());
                                                            Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                                            commentListBean.setToUserId(data.getToUserId());
                                                            item.getCommentList().add(commentListBean); //这儿假装创建一个子条目
                                                            notifyDataSetChanged();
                                                        } else {
                                                            ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                        }
                                                    }
                                                });
                                        dialog.dismiss();
                                    }
                                });

                                // After 100 ms the keyboard is shown and the list starts scrolling
                                // toward this row. Another 300 ms later the keyboard is measured
                                // and an extra scrollBy keeps the row above it. The amount depends
                                // on how many rows are visible and where this row sits; every
                                // branch adds 56 dp of margin.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(richEditTextComent, 0);
                                        mRecyclerView.smoothScrollToPosition(helper.getAdapterPosition());
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.e("跳转前", "跳转前");
                                                int times = dynamicFragment.getWindow().getDecorView().getHeight();
                                                Log.e("xxxxxxxx", times + "???");
                                                Rect ts = new Rect();
                                                dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(ts);
                                                Log.e("可见XXXXX高度", ts.bottom + getSoftButtonsBarHeight() + "???");
                                                Log.e("键盘高度", times - ts.bottom - getSoftButtonsBarHeight() + "------");
                                                int keyboardHeight = times - ts.bottom - getSoftButtonsBarHeight();

                                                // Height of this row's content, compared below with
                                                // the outer list's height.
                                                int dyY = ll_dynamic.getHeight();
                                                int recyY = mRecyclerView.getHeight();

                                                int firstItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                                                int lastItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();

                                                Log.e("rv位置", "第一个位置" + firstItemPosition + "-----最后一个位置" + lastItemPosition + "-----" + ll_dynamic.getHeight() + "----bottom" + ll_dynamic.getBottom() + "-----rv高度" + mRecyclerView.getHeight());
                                                // A single visible row that is shorter than the list
                                                // scrolls by its overflow. For example, keyboard 800
                                                // + row 900 = 1700 against a 1600 list gives 100
                                                // plus 56 dp. A row at least as tall as the list
                                                // scrolls by the keyboard alone when its bottom is
                                                // inside the list, and by the overflow otherwise.
                                                if (firstItemPosition == lastItemPosition) { //假如显示的条目刚好是一个
                                                    int pp = keyboardHeight + dyY;
                                                    if (pp > recyY && dyY < mRecyclerView.getHeight()) { //键盘高度+动态内容高度 超出了 rv可视高度
                                                        mRecyclerView.scrollBy(0, pp - recyY + WindowUtil.dp2px(mContext, 56));
                                                    } else if (ll_dynamic.getHeight() >= mRecyclerView.getHeight()) { //控件高度大于整个rv高度
                                                        if (ll_dynamic.getBottom() <= recyY) { //底部在 rv 内，只按键盘高度滚动
                                                            mRecyclerView.scrollBy(0, keyboardHeight + WindowUtil.dp2px(mContext, 56));
                                                        } else { //底部超出 rv，增加滚动距离
                                                            mRecyclerView.scrollBy(0, pp - recyY + WindowUtil.dp2px(mContext, 56));
                                                        }
                                                    }
                                                } else if (firstItemPosition + 1 == lastItemPosition) { //显示两个条目
                                                    if (helper.getAdapterPosition() == firstItemPosition) {  //该条目刚好是第一个
                                                        int pp = keyboardHeight + dyY;
                                                        if (pp > recyY) { //假如控件高度超出mRecyleView高度，显示自己的
                                                            if (keyboardHeight > dyY) {
                                                                mRecyclerView.scrollBy(0, pp - recyY + WindowUtil.dp2px(mContext, 56));
                                                                Log.e("键盘与控件", "键盘高度大于控件高度");
                                                            } else {
                                                                mRecyclerView.scrollBy(0, pp - recyY + WindowUtil.dp2px(mContext, 56));
                                                                Log.e("键盘与控件", "键盘高度小于控件高度");
                                                            }
                                                        }
                                                    } else { //该条目不是第一个
                                                        if (dyY + keyboardHeight > recyY) {
                                                            mRecyclerView.scrollBy(0, keyboardHeight + WindowUtil.dp2px(mContext, 56));
                                                        } else {
                                                            mRecyclerView.scrollBy(0, keyboardHeight + WindowUtil.dp2px(mContext, 56));
                                                        }
                                                    }
                                                } else if (firstItemPosition + 1 < lastItemPosition) { //显示三个及以上条目
                                                    if (helper.getAdapterPosition() == firstItemPosition || helper.getAdapterPosition() == lastItemPosition) {
                                                        if (helper.getAdapterPosition() == firstItemPosition) {
                                                            int pp = keyboardHeight + dyY;
                                                            if (pp > recyY) { //假如控件高度超出mRecyleView高度，显示自己的
                                                                mRecyclerView.scrollBy(0, pp - recyY + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        } else {
                                                            if (dyY > keyboardHeight) {
                                                                mRecyclerView.scrollBy(0, keyboardHeight + WindowUtil.dp2px(mContext, 56));
                                                            } else {
                                                                mRecyclerView.scrollBy(0, keyboardHeight + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }
                                                    } else {
                                                        // A middle row scrolls only by the part of the
                                                        // keyboard not covered by the space below the row
                                                        // plus 56 dp. For example, keyboard 800, list 1600,
                                                        // row bottom 1000 and 56 dp at 168 px give 800 -
                                                        // (600 + 168) = 32.
                                                        mRecyclerView.scrollBy(0, keyboardHeight - (recyY - ll_dynamic.getBottom() + WindowUtil.dp2px(mContext, 56)));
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
                        .setDimAmount(0.0f)
                        .show(fragmentManager);
            }


            // Sends the receiver, entry, project, names and this row's position to the red-packet
            // screen. The result comes back to the host activity under RPCODE, and the position is
            // what addRp later expects.
            @Override
            public void onRedPacketClick(View v) {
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
        // Three-column attachment grid. Nested scrolling is off so the outer feed handles every
        // scroll gesture.
        RecyclerView tyfile = helper.getView(R.id.rv_tyfile);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        tyfile.setLayoutManager(gridLayoutManager);
        tyfile.setAdapter(fileDetailAdapter);
        tyfile.setNestedScrollingEnabled(false);
        // Images (type 0), then videos (type 1), then files (type 2) are merged into one list.
        // fileClicks later filters by that type code. An exception while reading them leaves the
        // grid's visibility as the recycled row had it.
        try {
            List<EnclosureBean> encloseList = new ArrayList<>();
            for (int i = 0; i < item.getImages().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getImages().get(i).getFilePath());
                enclosureBean.setTilte(item.getImages().get(i).getFileName());
                enclosureBean.setType(0);
                encloseList.add(enclosureBean);
            }
            for (int i = 0; i < item.getVideos().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getVideos().get(i).getFilePath());
                enclosureBean.setTilte(item.getVideos().get(i).getFileName());
                enclosureBean.setType(1);
                encloseList.add(enclosureBean);
            }
            for (int i = 0; i < item.getFiles().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getFiles().get(i).getFilePath());
                enclosureBean.setTilte(item.getFiles().get(i).getFileName());
                enclosureBean.setType(2);
                encloseList.add(enclosureBean);
            }

            fileDetailAdapter.addData(encloseList);
            fileClicks(fileDetailAdapter);
            // The grid is hidden when the entry has no attachments of any kind.
            if (encloseList.size() == 0) {
                tyfile.setVisibility(View.GONE);
            } else {
                tyfile.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        final PraiseWidget finalPraise_widget2 = praise_widget;
        final List<PraiseBean> finalPraiseList = praiseList;

        // Focusable plus a layout request on the like widget before it receives its data.
        finalPraise_widget2.setFocusable(true);
        finalPraise_widget2.requestLayout();

        // Fills the list already handed to the like widget, so the like callbacks and the delayed
        // set below all see the same entries.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {  // 追加刷新
            PraiseBean bean = new PraiseBean();
            bean.userId = item.getLikeUserNames().get(i).getUserId();
            bean.userNick = item.getLikeUserNames().get(i).getName();
            finalPraiseList.add(bean);
        }


        final List<PraiseBean> finalPraiseList3 = finalPraiseList;
        // If the current user is among the likers, the popup label switches to cancel so the next
        // like tap sends cancelLike.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            if (finalSb1.getId() == (item.getLikeUserNames().get(i).getUserId())) {
                Log.e("评论点赞的id", finalSb1.getId() + "---" + item.getLikeUserNames().get(i).getUserId());
                finalPopup1.setLikesText("取消");
            }
        }
        // Sets the like data again 10 ms later, once the row has been laid out.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finalPraise_widget2.setDataByArray(finalPraiseList3);
            }
        }, 10);


        // Shows the like widget exactly when the list has entries, replacing the visibility set by
        // the earlier rules.
        checkLikes(finalPraiseList3, finalPraise_widget2);
        // Last write for the footer. When red-packet senders exist, the footer is forced visible
        // and the comment list and divider follow the comment count, so an entry with senders but
        // no likes or comments still shows the footer with only the sender widget.
        if (item.getPaperUserNames().size() > 0) {
            ll_comment_all.setVisibility(View.VISIBLE);
            final PraiseWidgetRp finalPraise_widget_rp = praise_widget_rp;
            finalPraise_widget_rp.setVisibility(View.VISIBLE);
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finalPraise_widget_rp.requestLayout();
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
     * Opens a viewer for the tapped attachment according to its type code, passing along every
     * attachment of that type.
     */
    private void fileClicks(final FileDetailAdapter fileDetailAdapter) {
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_enclosure) {
                    EnclosureBean tyfileBean = fileDetailAdapter.getData().get(position);

                    if (tyfileBean.getType() == 0) {
                        // Image paths are prefixed with the server base. The tapped one is found
                        // by stripping the prefix and comparing with its stored URL, defaulting to
                        // index 0. For example, attachments [image a, video v, image b] and a tap
                        // on b give the list [a, b] and start at 1.
                        ArrayList<LocalMedia> localMedias = new ArrayList<>();
                        List data = fileDetailAdapter.getData();
                        Boolean is_demo = SaveUtils.getis_Demo();
                        if (is_demo == null || !is_demo) {
                        }
                        int x = 0;
                        for (Object object : data) {
                            EnclosureBean type = (EnclosureBean) object;
                            if (type.getType() == 0) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath("http://www.app.example/server/" + type.getUrl());
                                localMedias.add(localMedia);
                            }
                        }
                        for (int i = 0; i < localMedias.size(); i++) {
                            if (tyfileBean.getUrl().equals(localMedias.get(i).getPath().replaceAll("http://www.app.example/server/", ""))) {
                                x = i;
                                break;
                            }
                        }
                        FileTools.visitPics((Activity) mContext, x, localMedias);
                    } else if (tyfileBean.getType() == 1) {
                        // Every video's URL and title is collected, with the server prefix removed
                        // from titles. Only the full lists are passed, not which video was tapped.
                        ArrayList<String> list = new ArrayList<>();
                        ArrayList<String> tilteList = new ArrayList<>();
                        List data = fileDetailAdapter.getData();
                        for (Object object : data) {
                            EnclosureBean type = (EnclosureBean) object;
                            if (type.getType() == 1) {
                                list.add(type.getUrl());
                                tilteList.add(type.getTilte().replace("http://www.app.example/server/", "").trim());
                            }
                        }
                        FileTools.visitVideos((Activity) mContext, list, tilteList);
                    } else if (tyfileBean.getType() == 2) {
                        // Every file's URL and title is collected in grid order and passed to the
                        // file viewer.
                        ArrayList<String> list = new ArrayList<>();
                        ArrayList<String> tilteList = new ArrayList<>();
                        List data = fileDetailAdapter.getData();
                        for (Object object : data) {
                            EnclosureBean type = (EnclosureBean) object;
                            if (type.getType() == 2) { //假如是文件
                                list.add(type.getUrl());
                                tilteList.add(type.getTilte());
                            }
                        }
                        FileTools.visisFiles((Activity) mContext, list, tilteList);
                    }
                }
            }
        });
    }

    private void toProjectDetail(int projectId, int companyId) {
        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Shows the like widget only when at least one like exists.
     */
    private void checkLikes(List<PraiseBean> likes, PraiseWidget praise_widget) {
        if (likes.size() > 0) {
            praise_widget.setVisibility(View.VISIBLE);
        } else {
            praise_widget.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing for a null field; otherwise makes it focusable in touch mode, focuses it and
     * asks for the keyboard with SHOW_IMPLICIT.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Must be called before any comment dialog, keyboard scroll or red-packet tap that reaches the
     * host activity.
     */
    public void setDynamicFragment(RelatedToMeActivity dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }


    /**
     * 配置富文本回调
     */
    private void resolveRichShow() {
        SpanUrlCallBack urlCallBack = new SpanUrlCallBack() { //SpanUrlCallBack   超链接
            @Override
            public void phone(View view, String phoneStr) {
                Toast.makeText(view.getContext(), phoneStr + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {//去掉点击后的背景
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void url(View view, String urlStr) {
                Toast.makeText(view.getContext(), urlStr + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {//去掉点击后的背景
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };

        SpanAtUserCallBack spanAtUserCallBack = new SpanAtUserCallBack() {//@的用户点击
            @Override
            public void onClick(View view, UserModel user) {
                Toast.makeText(view.getContext(), (user.getUser_name() + " 被点击了"), Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {//去掉点击后的背景
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };

        SpanTopicCallBack spanTopicCallBack = new SpanTopicCallBack() {
            @Override
            public void onClick(View view, TopicModel user) {
                Toast.makeText(view.getContext(), (user.getTopicName() + " 被点击了"), Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {//去掉点击后的背景
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
    }

    /**
     * Does nothing until a comment or reply dialog has been built. Each picked user is inserted as
     * a mention into the most recent dialog's input, and 50 ms later the soft keyboard is toggled
     * with SHOW_FORCED.
     */
    public void addNoticeUser(List<UserModel> userModel) {
        if (richEditTextComent != null) {
            for (UserModel userModel1 : userModel) {
                richEditTextComent.resolveAtResult(userModel1);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }, 50);
        }
    }

    /**
     * Soft-button bar height: real display height minus the usable height from getMetrics. For
     * example, 2160 real and 2040 usable give 120; equal or smaller gives 0. getRealMetrics needs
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
        if (realHeight > usableHeight) {  //获取底部虚拟按键高度
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Needs a comment or reply dialog to have been built first, since the shared input field is
     * used without a null check. Focuses it, then toggles the keyboard after 50 ms.
     */
    public void gotEdit() {
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 50);

    }

    /**
     * Appends a red-packet sender to the entry at the given position and refreshes all rows so the
     * sender widget and footer redraw. The position must still be a valid index into the data, or
     * the get call throws.
     */
    public void addRp(int adapterPositon, String sendredpackerUserName, int redPaperSendUserId) {
        Log.e("来了码", "..............");
        TyDynamicBean.ListBean.PaperUserNamesBean tyDynamicBean = new TyDynamicBean.ListBean.PaperUserNamesBean();//这儿假装创建一个子条目，目的是为了刷新改动。
        tyDynamicBean.setName(sendredpackerUserName);
        tyDynamicBean.setUserId(redPaperSendUserId);
        getData().get(adapterPositon).getPaperUserNames().add(tyDynamicBean);
        notifyDataSetChanged();
    }
}
