/*
 * Binds each dynamic-feed entry of a project classification list to its card: project and plan
 * names, progress label, author, text, attachments, and the like, reward and comment sections.
 * convert rebuilds all of this on every bind, including a fresh nested comment adapter, attachment
 * adapter and CommentPopup. Popup and dialog callbacks post like, unlike, comment, reply and
 * delete requests, then update the item's lists in place. After that they either rebind through
 * notifyDataSetChanged or change the captured views directly. The comment dialogs and the
 * keyboard-aware scrolling depend on the fragment manager, outer RecyclerView, layout manager and
 * host activity held in fields, so those must be supplied before any item is tapped.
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
import android.support.v7.widget.CardView;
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
import com.welberex.projectmanage.twentyversion.mission.activity.TyProjectClassificationActivity;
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
import java.util.Map;

public class ClassificationTyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {

    /**
     * Used to show every bottom NiceDialog (delete, reply, comment); only the five-argument
     * constructor sets it.
     */
    private FragmentManager fragmentManager;
    /**
     * Host activity used to start MissionExecutor and red-packet screens for a result, and to
     * measure the window and soft-button bar when scrolling above the keyboard; it is set only
     * through setDynamicFragment.
     */
    private TyProjectClassificationActivity dynamicFragment;
    /**
     * Editor of whichever reply or comment dialog was opened most recently; addNoticeUser and
     * gotEdit act on it, so it stays null until one of those dialogs has been shown.
     */
    private RichEditText richEditTextComent;
    private List<UserModel> nameListEd = new ArrayList<>();
    /**
     * The outer list that holds these cards; scrollBy and smoothScrollToPosition are called on it
     * to lift the tapped card or comment above the keyboard.
     */
    private RecyclerView mRecyclerView;
    /**
     * Layout manager of the outer list, read for the first and last visible positions when
     * choosing how far to scroll after opening the comment dialog.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Leaves the fragment manager, outer RecyclerView and layout manager null, so the comment
     * dialogs and the scroll code that use those fields need the other constructor.
     */
    public ClassificationTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the collaborators that the tap handlers use later: the fragment manager for dialogs,
     * and the outer list with its layout manager for scrolling.
     */
    public ClassificationTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager fragmentManager, RecyclerView recyclerView, LinearLayoutManager mLinearLayoutManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
        this.mRecyclerView = recyclerView;
        this.mLinearLayoutManager = mLinearLayoutManager;
    }

    /**
     * Rebuilds the whole card for one item on every bind. Later blocks overwrite visibilities set
     * by earlier ones, so the final state of the like/comment/reward area is decided near the end
     * of the method.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final TyDynamicBean.ListBean item) {
        LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
        PraiseWidget praise_widget = helper.getView(R.id.praise_widget);
        PraiseWidgetRp praise_widget_rp = helper.getView(R.id.praise_widget_rp);
        // Reward users are copied into PraiseBean entries (id and nickname) for the reward widget;
        // a null list gives an empty widget.
        List<PraiseBean> praiseBeanList = new ArrayList<>();
        //这里要判断是否有打赏用户
        if (item.getPaperUserNames() != null) {
            for (int i = 0; i < item.getPaperUserNames().size(); i++) {
                PraiseBean rewardItem = new PraiseBean();
                rewardItem.userId = item.getPaperUserNames().get(i).getUserId();
                rewardItem.userNick = item.getPaperUserNames().get(i).getName();
                praiseBeanList.add(rewardItem);
            }
        }

        praise_widget_rp.setDataByArray(praiseBeanList);


        View view_conment = helper.getView(R.id.view_conment);
        RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
        //判断是否显示点赞和评论布局
        int likeCount = item.getLikeUserNames() == null ? 0 : item.getLikeUserNames().size();
        int commentCount = item.getCommentList() == null ? 0 : item.getCommentList().size();
        // This only covers both lists being null; one null list with the other non-empty falls
        // into the count checks below, where the null list counts as 0.
        if (item.getLikeUserNames() == null && item.getCommentList() == null) {
            //两个全部为空
            ll_comment_all.setVisibility(View.GONE);
        } else {
            if (likeCount == 0 && commentCount == 0) {
                //点赞0，评论0，隐藏点赞和评论布局
                ll_comment_all.setVisibility(View.GONE);
            } else if (likeCount == 0 && commentCount > 0) {
                //点赞0，评论>0，显示评论布局
                ll_comment_all.setVisibility(View.VISIBLE);
                praise_widget.setVisibility(View.GONE);
                view_conment.setVisibility(View.GONE);
                rv_commentslist.setVisibility(View.VISIBLE);
            } else if (likeCount > 0 && commentCount == 0) {
                //点赞>0，评论0，显示点赞布局
                ll_comment_all.setVisibility(View.VISIBLE);
                praise_widget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.GONE);
                rv_commentslist.setVisibility(View.GONE);
            } else if (likeCount > 0 && commentCount > 0) {
                //点赞>0，评论>0，显示点赞和评论布局
                ll_comment_all.setVisibility(View.VISIBLE);
                praise_widget.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
                rv_commentslist.setVisibility(View.VISIBLE);
            }

        }


        TextView tvprojectname = helper.getView(R.id.tv_ty_proname);
        TextView tvtypalyname = helper.getView(R.id.tv_typlanname);
        TextView tvtypalymsg = helper.getView(R.id.tv_ty_promsg);
        //项目流程进度
        ImageView iv_wj = helper.getView(R.id.iv_wj);
        // A null progressType hides both the progress text and the finished-flag image; otherwise
        // the value picks one of five layouts below.
        if (item.getProgressType() == null) {
            tvtypalymsg.setVisibility(View.GONE);
            iv_wj.setVisibility(View.GONE);
        } else {
            // progressType starts at 0, so if reading the value fails, the card takes the case-0
            // layout with both views hidden.
            int progressType = 0;
            try {
                progressType = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Values other than 0 to 4 match no case and leave both views as the recycled holder
            // last had them.
            switch (progressType) {

                case 0:
                    tvtypalymsg.setVisibility(View.GONE);
                    iv_wj.setVisibility(View.GONE);
                    break;
                case 1:
                    // In-progress items keep the flag image's space without showing it. This case
                    // also ends with the progress label cleared and INVISIBLE, so the label keeps
                    // its layout space but shows no text.
                    iv_wj.setVisibility(View.INVISIBLE);
                    //进行中
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tvtypalymsg.setVisibility(View.GONE);
                        } else {
                            String pmiao = "进行" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(pmiao)) {
                                SpannableString spannableString = new SpannableString(pmiao);
                                int namecolor = mContext.getResources().getColor(R.color.yu_color);
                                // The colour span starts at index 2, right after the two-character
                                // prefix, so only the elapsed amount is coloured. In the other
                                // cases the span is applied the same way.
                                spannableString.setSpan(new ForegroundColorSpan(namecolor), 2, pmiao.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                tvtypalymsg.setText("");
                                tvtypalymsg.setVisibility(View.INVISIBLE);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    iv_wj.setVisibility(View.INVISIBLE);
                    //逾期
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tvtypalymsg.setVisibility(View.GONE);
                        } else {
                            // The code expects getDays to produce "0天" for less than a day; in
                            // that case the hours form replaces it, so 5 hours overdue reads as
                            // the prefix plus the hours text rather than zero days.
                            String pmiao = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (pmiao.equals("逾期0天")) {
                                //小时
                                pmiao = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(pmiao)) {
                                    SpannableString spannableString = new SpannableString(pmiao);
                                    int namecolor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(namecolor), 2, pmiao.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvtypalymsg.setText(spannableString);
                                    tvtypalymsg.setVisibility(View.VISIBLE);
                                }
                            } else {

                                //天
                                pmiao = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                //大于30天，小于365天都显示月，大于365天都显示年
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30
                                        && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    pmiao = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    pmiao = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }


                                if (!TextUtils.isEmpty(pmiao)) {
                                    SpannableString spannableString = new SpannableString(pmiao);
                                    int namecolor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(namecolor), 2, pmiao.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvtypalymsg.setText(spannableString);
                                    tvtypalymsg.setVisibility(View.VISIBLE);
                                }

                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Completed items show the finished-flag image; the same zero-day, month and
                    // year rules then apply with the "提前" prefix instead of "逾期".
                    iv_wj.setVisibility(View.VISIBLE);
                    //完结
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tvtypalymsg.setVisibility(View.GONE);
                        } else {
                            // The xiaoshi value is computed but the text only uses getHours again
                            // inside the zero-day branch.
                            String pmiao = DateTool.getDays(item.getProgressDsMilliSeconds());
                            String xiaoshi = DateTool.getHours(item.getProgressDsMilliSeconds());
                            if (pmiao.equals("0天")) {
                                pmiao = "提前" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(pmiao)) {
                                    SpannableString spannableString = new SpannableString(pmiao);
                                    int namecolor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(namecolor), 2, pmiao.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvtypalymsg.setText(spannableString);
                                    tvtypalymsg.setVisibility(View.VISIBLE);
                                }
                            } else {

                                //天
                                pmiao = "提前" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                //大于30天，小于365天都显示月，大于365天都显示年
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30
                                        && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    pmiao = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    pmiao = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                Log.e("提前多少？？", pmiao + "??");

                                if (!TextUtils.isEmpty(pmiao)) {
                                    SpannableString spannableString = new SpannableString(pmiao);
                                    int namecolor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(namecolor), 2, pmiao.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvtypalymsg.setText(spannableString);
                                    tvtypalymsg.setVisibility(View.VISIBLE);
                                }
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 4:
                    // Case 4 shows the finished-flag image and otherwise formats exactly like case
                    // 2, with the "逾期" prefix and the same day, month and year thresholds.
                    iv_wj.setVisibility(View.VISIBLE);
                    Log.e("你究竟是什么", item.getProgressDsMilliSeconds() + "```");
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tvtypalymsg.setVisibility(View.GONE);
                            Log.e("为空也不进" + item.getProjectName() + helper.getAdapterPosition(), item.getProgressDsMilliSeconds() + "..");
                        } else {
                            String pmiao = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (pmiao.equals("逾期0天")) {
                                //小时
                                pmiao = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(pmiao)) {
                                    SpannableString spannableString = new SpannableString(pmiao);
                                    int namecolor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(namecolor), 2, pmiao.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvtypalymsg.setText(spannableString);
                                    tvtypalymsg.setVisibility(View.VISIBLE);
                                }
                            } else {

                                //天
                                pmiao = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                //大于30天，小于365天都显示月，大于365天都显示年
                                if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30
                                        && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                    pmiao = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                    pmiao = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }


                                if (!TextUtils.isEmpty(pmiao)) {
                                    SpannableString spannableString = new SpannableString(pmiao);
                                    int namecolor = mContext.getResources().getColor(R.color.yu_color);
                                    spannableString.setSpan(new ForegroundColorSpan(namecolor), 2, pmiao.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tvtypalymsg.setText(spannableString);
                                    tvtypalymsg.setVisibility(View.VISIBLE);
                                }
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }


        TextView tvgetdydetail = helper.getView(R.id.tv_get_dy_detail);
        // A projectId of -1 marks an entry without a project: the detail link and plan name are
        // hidden, and the name is shown without the trailing slash that separates it from the plan
        // name.
        if (item.getProjectId() == -1) {
            //没有项目ID，跳转项目详情按钮隐藏
            tvgetdydetail.setVisibility(View.GONE);
            //项目计划名称隐藏
            tvtypalyname.setVisibility(View.GONE);
            tvprojectname.setText(item.getProjectName());
        } else {

            tvprojectname.setText(item.getProjectName() + "/");
            tvgetdydetail.setVisibility(View.VISIBLE);
            //项目计划名称显示
            tvtypalyname.setVisibility(View.VISIBLE);
            // Opens the project detail screen with the id, company id and name of this bound item;
            // the listener is set again on every bind, so it always points at the current item.
            tvgetdydetail.setOnClickListener(new View.OnClickListener() {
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


        helper.setText(R.id.tv_project_name, item.getProjectName());
        TextView tv_dy_num = helper.getView(R.id.tv_dy_num);
        // Shows the item's total dynamic count; tapping it opens the latest-dynamics list filtered
        // by this project's id and name.
        tv_dy_num.setText("共有" + item.getTotalNum() + "条动态");
        tv_dy_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //最新动态列表
                Intent intent = new Intent();
                intent.putExtra("projectId", item.getProjectId());
                intent.putExtra("projectName", item.getProjectName());
                intent.setClass(mContext, LastestDynamicMsgActivity.class);
                mContext.startActivity(intent);
            }
        });


        ImageView iv_ty_headimg = helper.getView(R.id.iv_ty_headimg);
        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), iv_ty_headimg);
        iv_ty_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A userId of 0 means no author to open, so the tap does nothing; otherwise the
                // author's dynamics page opens for this project and company.
                if (item.getUserId() == 0) {

                } else {

                    OtherUserDynamicTools.goToOtherUserDynamic(mContext, item.getUserId(), item.getUserName(), item.getProjectId(), item.getCompanyId(), true);

                }

            }
        });
        CardView ll_dynamic = helper.getView(R.id.ll_dynamic);

        //当前登陆用户
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        List<PraiseBean> likeBeanList = new ArrayList<>();
        // This cast needs the list's context to be an Activity; the popup created next is attached
        // to it and is new for every bind.
        final Activity activity = (Activity) mContext;
        final CommentPopup mCommentPopup = new CommentPopup(activity);
        helper.setText(R.id.tv_tyusername, item.getUserName());

        tvtypalyname.setText(item.getPlanName());
        TextView tvcontent = helper.getView(R.id.tv_tycontent);
        tvcontent.setText(item.getContent());


        //修改时间格式
        TextView tvaddtime = helper.getView(R.id.tv_addtime);
        // An empty addTime leaves the previous text of the recycled view in place, because no else
        // branch clears it.
        if (!TextUtils.isEmpty(item.getAddTime())) {
            tvaddtime.setText(DateTool.getAgoStandardDate(item.getAddTime()));
        }

        final ImageView ivpp = helper.getView(R.id.iv_tyconment);

        //item 系统消息样式
        final RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
        TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
        TextView tv_sys_name = helper.getView(R.id.tv_sys_name);
        TextView tv_sys_content = helper.getView(R.id.tv_sys_content);


        //项目流程
        LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);
        //判断type的值
        if (item.getType() != null) {
            // Types 6, 7 and 8 replace the normal body with a system-notice card (completed,
            // overdue, time changed), each with its own background. They also override the flag
            // image to INVISIBLE set by the progress switch. A null type changes none of these
            // views.
            switch (item.getType()) {
                case 6:
                    iv_wj.setVisibility(View.INVISIBLE);
                    ll_pro_step.setVisibility(View.GONE);
                    tvcontent.setVisibility(View.GONE);
                    tvgetdydetail.setVisibility(View.GONE);
                    rl_sys.setVisibility(View.VISIBLE);
                    tv_sys_name.setText("恭喜项目" + item.getProjectName() + "完结！");
                    tv_sys_content.setText(item.getContent());
                    rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));

                    break;
                case 7:
                    iv_wj.setVisibility(View.INVISIBLE);
                    ll_pro_step.setVisibility(View.GONE);
                    tvcontent.setVisibility(View.GONE);
                    tvgetdydetail.setVisibility(View.GONE);
                    rl_sys.setVisibility(View.VISIBLE);
                    tv_sys_name.setText(item.getProjectName() + "项目逾期");
                    tv_sys_content.setText(item.getContent());
                    rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                    break;
                case 8:
                    iv_wj.setVisibility(View.INVISIBLE);
                    ll_pro_step.setVisibility(View.GONE);
                    tvcontent.setVisibility(View.GONE);
                    tvgetdydetail.setVisibility(View.GONE);
                    rl_sys.setVisibility(View.VISIBLE);
                    tv_sys_name.setText(item.getProjectName() + "时间更改");
                    tv_sys_content.setText(item.getContent());
                    rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.shijian));
                    break;
                // Ordinary posts show the process-step row, and the text only if it is non-empty;
                // the notice card and its label are hidden.
                default:
                    if (TextUtils.isEmpty(item.getContent())) {
                        tvcontent.setVisibility(View.GONE);
                    } else {
                        tvcontent.setVisibility(View.VISIBLE);
                    }
                    ll_pro_step.setVisibility(View.VISIBLE);
                    rl_sys.setVisibility(View.GONE);
                    tv_sys_notice.setVisibility(View.GONE);
                    break;
            }
        }


        //评论列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // A new nested adapter is created per bind and filled by addData, which copies the entries
        // into the adapter's own list. That is why the delete handler has to remove the comment
        // from both lists.
        final TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_ty_comments, null);
        rv_commentslist.setLayoutManager(layoutManager);
        rv_commentslist.setAdapter(tyCommentAdapter);
        //显示评论内容
        if (item.getCommentList() != null) {
            tyCommentAdapter.addData(item.getCommentList());
        }

        //评论点击监听：自己的评论弹出删除，别人的评论弹出回复
        tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_comment:
                        final LinearLayout tv_comment_user = (LinearLayout) view;
                        // Compares the login id with the tapped comment's author: equal opens the
                        // delete sheet, anything else opens a reply sheet addressed to that
                        // author.
                        if (loginSuccessBean.getId() == tyCommentAdapter.getData().get(position).getUserId()) {
                            NiceDialog.init()
                                    .setLayoutId(R.layout.layout_del_comment)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                            TextView tv_del_content = holder.getView(R.id.tv_del_contentmsg);
                                            TextView tv_del_cancel = holder.getView(R.id.tv_del_cancel);
                                            tv_del_cancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });

                                            tv_del_content.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();

                                                    Map<String, Object> params = new LinkedHashMap<>();
                                                    // The position captured when the comment was tapped
                                                    // is used both for the request and for the later
                                                    // removal, so it assumes the list has not changed
                                                    // while the sheet was open.
                                                    params.put("commentId", tyCommentAdapter.getData().get(position).getId());

                                                    Boolean is_demo = SaveUtils.getis_Demo();
                                                    if (is_demo == null || !is_demo) {
                                                    }
                                                    OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/deleteComment")
                                                            .upRequestBody(RequestbodyTool.getBody(params))
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(Response<String> response) {
                                                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);

                                                                    // A status code of 200 is the only success signal;
                                                                    // the comment is dropped from the item's list and
                                                                    // the nested adapter's list, and the nested list is
                                                                    // refreshed without rebinding the whole card.
                                                                    if (baseBean.getStatusCode() == 200) {
                                                                        Log.e("删除", "删除成功");
                                                                        //删除
                                                                        item.getCommentList().remove(position);
                                                                        tyCommentAdapter.getData().remove(position);
                                                                        tyCommentAdapter.notifyDataSetChanged();

                                                                        // After a delete the section is hidden only when
                                                                        // comments, likes and rewards are all empty. If
                                                                        // likes remain, just the divider and comment list
                                                                        // are hidden; with comments left, nothing changes.
                                                                        if (item.getCommentList().size() == 0 &&
                                                                                (item.getLikeUserNames() == null || item.getLikeUserNames().size() == 0) &&
                                                                                (item.getPaperUserNames() == null || item.getPaperUserNames().size() == 0)) {
                                                                            //如果评论内容为0，点赞内容为0，打赏内容为0，隐藏
                                                                            ll_comment_all.setVisibility(View.GONE);

                                                                        } else if (item.getCommentList().size() == 0 && item.getLikeUserNames() != null && item.getLikeUserNames().size() != 0) {
                                                                            //如果评论内容为0，点赞内容不为0，则不显示分割线和评论list列表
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
                            NiceDialog.init()
                                    .setLayoutId(R.layout.layout_addcomments)
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                            // Storing the dialog's editor in the field lets
                                            // addNoticeUser insert mentioned users later, after
                                            // the member picker returns.
                                            richEditTextComent = holder.getView(R.id.edit_input);
                                            TextView tv_send = holder.getView(R.id.tv_send);

                                            // The hint names the author being replied to; the
                                            // editor's mention builder uses empty topic and user
                                            // lists, so mentions come only from the picker.
                                            richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                            RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                            List<TopicModel> topicModelList = new ArrayList<>();
                                            List<UserModel> userModelList = new ArrayList<>();
                                            RichEditBuilder richEditBuilderComent = new RichEditBuilder();
                                            richEditBuilderComent
                                                    .setEditText(richEditTextComent)
                                                    .setTopicModels(topicModelList)
                                                    .setUserModels(userModelList)
                                                    .setColorAtUser("#3B79A8")
                                                    .setColorTopic("#F0F0C0")
                                                    .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                        @Override
                                                        public void notifyAt() {
                                                            Intent intent = new Intent();
                                                            intent.setClass(mContext, MissionExecutor.class);
                                                            intent.putExtra("projectId", item.getProjectId());

                                                            intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                            if (dynamicFragment != null)
                                                                dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                        }

                                                        @Override
                                                        public void notifyTopic() {

                                                        }
                                                    })
                                                    .builder();
                                            // The @ button starts the same picker but also passes
                                            // isAt=true, unlike the typed-@ path above.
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


                                            tv_send.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // A blank entry after trimming shows a toast and
                                                    // sends nothing.
                                                    if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                        ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                        return;
                                                    }

                                                    TyCommentBean commentBean = new TyCommentBean();
                                                    // The real text, trimmed, gets the cn_space string
                                                    // resource appended before sending.
                                                    commentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                                    commentBean.setDynamicId(item.getId());
                                                    // Type 3 marks a reply: toUserId is the tapped
                                                    // comment's author, and otherUserId is empty because
                                                    // replies send no mentions.
                                                    commentBean.setToUserId(tyCommentAdapter.getData().get(position).getUserId());
                                                    commentBean.setOtherUserId("");
                                                    commentBean.setType(3);
                                                    commentBean.setUserId(loginSuccessBean.getId());

                                                    Log.e("回复内容是", new Gson().toJson(commentBean) + "xxxx");
                                                    Boolean is_demo = SaveUtils.getis_Demo();
                                                    if (is_demo == null || !is_demo) {
                                                    }
                                                    OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/addComment")
                                                            .upRequestBody(RequestbodyTool.getBody(commentBean))
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onSuccess(Response<String> response) {
                                                                    // On success the server's returned comment is turned
                                                                    // into a local CommentListBean, named with the login
                                                                    // user and addressed to the replied-to author, and
                                                                    // added to the item's list. notifyDataSetChanged
                                                                    // then rebinds all cards, so convert rebuilds the
                                                                    // nested comment list from that item list.
                                                                    TyReplyBean replyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                                    if (replyBean.getStatusCode() == 200) {

                                                                        Log.e("回复", "回复成功！");

                                                                        TyDynamicBean.ListBean.CommentListBean commentBean = new TyDynamicBean.ListBean.CommentListBean();
                                                                        TyReplyBean.DataBean data = replyBean.getData();
                                                                        commentBean.setContent(data.getContent());
                                                                        commentBean.setName(loginSuccessBean.getName());
                                                                        commentBean.setType(data.getType());
                                                                        commentBean.setAddTime(data.getAddTime());
                                                                        commentBean.setDynamicId(data.getDynamicId());
                                                                        commentBean.setId(data.getId());
                                                                        commentBean.setOtherUserIds(data.getOtherUserId());
                                                                        commentBean.setToUserName(tyCommentAdapter.getData().get(position).getName());
                                                                        commentBean.setUserId(loginSuccessBean.getId());
                                                                        commentBean.setToUserId(data.getToUserId());

                                                                        item.getCommentList().add(commentBean);

                                                                        notifyDataSetChanged();

                                                                    } else {
                                                                        ToastTool.showImgToast(mContext, replyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                    }
                                                                }
                                                            });

                                                    // The sheet is dismissed right after the request is
                                                    // queued, before the server answers; failures only
                                                    // show a toast.
                                                    dialog.dismiss();

                                                }
                                            });
                                            // The 100 ms delay gives the sheet time to lay out
                                            // before the keyboard is requested, and the inner 300
                                            // ms delay gives the keyboard time to open before the
                                            // window is measured.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The tapped comment's window position is captured
                                                    // now, before any scrolling, and is later used to
                                                    // compute how far the list must move.
                                                    int[] location = new int[2];
                                                    tv_comment_user.getLocationInWindow(location);
                                                    Log.e("窗体内绝对坐标", location[1] + "----" + mRecyclerView.getHeight());

                                                    int aLoc[] = new int[2];
                                                    tv_comment_user.getLocationOnScreen(aLoc);
                                                    Log.e("屏幕内绝对坐标", aLoc[1] + "----" + mRecyclerView.getHeight());


                                                    InputMethodManager inputManager = (InputMethodManager) mContext
                                                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    inputManager.showSoftInput(richEditTextComent, 0);

                                                    //等软键盘弹出后，按键盘高度滚动列表，让被回复的评论露出来
                                                    new Handler().postDelayed(new Runnable() {
                                                        public void run() {
                                                            // kah is the decor view's height minus the bottom of
                                                            // the visible frame, minus the soft-button bar. For
                                                            // example, 2340 − 1440 − 132 gives 768 px hidden by
                                                            // the keyboard.
                                                            int contentHeight = dynamicFragment.getWindow().getDecorView().getHeight();
                                                            Rect localRect = new Rect();
                                                            dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
                                                            Log.e("可见XXXXX高度", localRect.bottom + getSoftButtonsBarHeight() + "???");
                                                            Log.e("键盘高度", contentHeight - localRect.bottom - getSoftButtonsBarHeight() + "------");
                                                            int kah = contentHeight - localRect.bottom - getSoftButtonsBarHeight();
                                                            Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                            // The scroll is kah, minus the screen height from
                                                            // WindowUtil, plus the comment's bottom edge, plus
                                                            // 56 dp. For example, 768 − 2208 + (1700 + 100) +
                                                            // 168 lifts the list 528 px so the comment sits
                                                            // above the sheet.
                                                            mRecyclerView.scrollBy(0, (kah) - (WindowUtil.getScreenHeight(mContext, false)) + (location[1] + tv_comment_user.getHeight()) + WindowUtil.dp2px(mContext, 56));


                                                        }
                                                    }, 300L);

                                                    Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());
                                                }
                                            }, 100L);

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


        // Each bind creates a new popup and attaches it to the comment icon; its like label is set
        // to the cancel state further down when the user is already in the like list.
        ivpp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCommentPopup.showPopupWindow(v);

            }
        });

        // likeBeanList is still empty here. It is filled later in this method, and the same list
        // object is passed to the widget again after a 10 ms delay.
        praise_widget.setDataByArray(likeBeanList);

        final List<PraiseBean> finalLikeBeanList = likeBeanList;

        // These final copies exist so the popup's network callbacks can reach this bind's views
        // and login data.
        final LinearLayout finalll_comment_all = ll_comment_all;
        final PraiseWidget finalPraiseWidget = praise_widget;
        final LoginSuccessBean finalLoginSuccessBean = loginSuccessBean;
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View v, final TextView likestv){
                // Like and unlike send the same body: this dynamic's id and the login user's id.
                Map<String, Object> params = new LinkedHashMap<>();
                params.put("dynamicId", item.getId());
                params.put("userId", finalLoginSuccessBean.getId());
                // The popup label decides the action: "赞" means not yet liked, so it likes; any
                // other label, such as "取消", unlikes.
                if (mCommentPopup.getLikesText().equals("赞")) {

                    //点赞
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo == null || !is_demo) {
                    }

                    OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/addLike")
                            .upRequestBody(RequestbodyTool.getBody(params))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        //请求成功
                                        PraiseBean praiseBean = new PraiseBean();
                                        praiseBean.userId = finalLoginSuccessBean.getId();
                                        praiseBean.userNick = finalLoginSuccessBean.getName();
                                        // The new like goes into the widget's list and, when the
                                        // item's like list is non-null, into that list too, so a
                                        // later rebind still shows it.
                                        finalLikeBeanList.add(praiseBean);
                                        //在点赞布局把自己的头像添加上
                                        TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();

                                        likeUserNamesBean.setName(finalLoginSuccessBean.getName());
                                        likeUserNamesBean.setUserId(finalLoginSuccessBean.getId());
                                        if (item.getLikeUserNames() != null) {
                                            item.getLikeUserNames().add(likeUserNamesBean);
                                        }
                                        // If the holder has been recycled or now shows a different
                                        // item, the view changes are skipped; only the data lists
                                        // were updated.
                                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;
                                        finalll_comment_all.setVisibility(View.VISIBLE);
                                        finalPraiseWidget.setVisibility(View.VISIBLE);
                                        //更新点赞列表数据
                                        finalPraiseWidget.setDataByArray(finalLikeBeanList);
                                        // Switching the label to "取消" makes the next tap on this
                                        // popup send an unlike.
                                        mCommentPopup.setLikesText("取消");
                                    }
                                }
                            });


                } else {

                    //取消赞接口
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo == null || !is_demo) {
                    }

                    OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(params))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        //判断当前登录Id在点赞布局中的Id是否相等，相等就删除
                                        for (int i = 0; i < finalLikeBeanList.size(); i++) {
                                            if (finalLoginSuccessBean.getId() == finalLikeBeanList.get(i).userId) {
                                                finalLikeBeanList.remove(i);
                                            }
                                        }
                                        //在本地数据中在点赞布局把自己的头像删除
                                        for (int i = 0; item.getLikeUserNames() != null && i < item.getLikeUserNames().size(); i++) {

                                            if (finalLoginSuccessBean.getId() == item.getLikeUserNames().get(i).getUserId()) {

                                                item.getLikeUserNames().remove(i);
                                            }

                                        }


                                        //如果没有点赞用户，隐藏显示点赞布局
                                        if (finalLikeBeanList.size() == 0) {
                                            finalPraiseWidget.setVisibility(View.GONE);
                                        }
                                        //更新点赞列表数据
                                        finalPraiseWidget.setDataByArray(finalLikeBeanList);

                                        mCommentPopup.setLikesText("赞");


                                        // The whole section is hidden only when likes, comments
                                        // and rewards are all empty. If comments remain, only the
                                        // divider is hidden, leaving the comment list at the top.
                                        if ((item.getLikeUserNames() == null || item.getLikeUserNames().size() == 0) &&
                                                (item.getCommentList() == null || item.getCommentList().size() == 0) &&
                                                (item.getPaperUserNames() == null || item.getPaperUserNames().size() == 0)) {

                                            //如果评论内容为0，点赞内容为0，打赏内容为0，隐藏
                                            finalll_comment_all.setVisibility(View.GONE);

                                        } else if ((item.getLikeUserNames() == null || item.getLikeUserNames().size() == 0) && item.getCommentList() != null && item.getCommentList().size() != 0) {
                                            //如果点赞内容为0，评论内容不为0，则不显示分割线
                                            view_conment.setVisibility(View.GONE);

                                        }
                                    }
                                }
                            });

                }
            }

            @Override
            public void onCommentClick(View v){
                // Opens a comment sheet on the dynamic itself, addressed to its author, as opposed
                // to the reply sheet, which is addressed to a comment's author.
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_addcomments)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                richEditTextComent = holder.getView(R.id.edit_input);
                                TextView tv_send = holder.getView(R.id.tv_send);
                                final ImageView iv_konw = holder.getView(R.id.iv_at);
                                final RelativeLayout rl_at = holder.getView(R.id.rl_at);

                                //提及别人
                                List<TopicModel> topicModelList = new ArrayList<>();
                                List<UserModel> userModelList = new ArrayList<>();
                                RichEditBuilder richEditBuilderComent = new RichEditBuilder();
                                richEditBuilderComent
                                        .setEditText(richEditTextComent)
                                        .setTopicModels(topicModelList)
                                        .setUserModels(userModelList)
                                        .setColorAtUser("#3B79A8")
                                        .setColorTopic("#F0F0C0")
                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                            @Override
                                            public void notifyAt() {
                                                //MissionExecutor 提及别人
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, MissionExecutor.class);
                                                intent.putExtra("projectId", item.getProjectId());

                                                intent.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                if (dynamicFragment != null)
                                                    dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                            }

                                            @Override
                                            public void notifyTopic() {

                                            }
                                        })
                                        .builder();
                                // Starts the member picker with isAt=true for the STAFFCODE
                                // result; the chosen users come back into this sheet's editor
                                // through addNoticeUser.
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
                                richEditTextComent.setHint("评论");
                                Log.e("开始滚动", "~~~~~~" + ll_dynamic.getY() + "---" + mRecyclerView.getY());

                                tv_send.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                            return;
                                        }
                                        // Mentioned users come from the editor's resolved list
                                        // rather than from parsing the text.
                                        List<UserModel> realUserList = richEditTextComent.getRealUserList();

                                        StringBuffer buffer = new StringBuffer();
                                        String otherUserId = "";
                                        // Ids are joined with commas and the trailing comma is cut
                                        // off; for example, users 3 and 7 give "3,7,", which
                                        // becomes "3,7". With no mentions the field stays empty.
                                        for (int i = 0; i < realUserList.size(); i++) {
                                            buffer.append(realUserList.get(i).getUser_id() + ",");
                                        }
                                        if (buffer.length() > 0) {
                                            otherUserId = buffer.toString().substring(0, buffer.toString().length() - 1);
                                        }

                                        final TyCommentBean commentBean = new TyCommentBean();
                                        commentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));

                                        Log.e("真是内容", richEditTextComent.getRealText() + "???");

                                        commentBean.setDynamicId(item.getId());
                                        commentBean.setToUserId(item.getUserId());
                                        commentBean.setOtherUserId(otherUserId);
                                        // Type 1 marks a comment on the dynamic; toUserId is the
                                        // dynamic's author.
                                        commentBean.setType(1);
                                        commentBean.setUserId(finalLoginSuccessBean.getId());

                                        Boolean is_demo = SaveUtils.getis_Demo();
                                        if (is_demo == null || !is_demo) {
                                        }
                                        OkGo.<String>post("https://www.server.example/api/" + "app/dynamic/addComment")
                                                .upRequestBody(RequestbodyTool.getBody(commentBean))
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        TyReplyBean replyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                        if (replyBean.getStatusCode() == 200) {
                                                            Log.e("评论", "评论成功！");

                                                            TyDynamicBean.ListBean.CommentListBean commentBean = new TyDynamicBean.ListBean.CommentListBean();
                                                            TyReplyBean.DataBean data = replyBean.getData();
                                                            commentBean.setContent(data.getContent());
                                                            commentBean.setName(finalLoginSuccessBean.getName());
                                                            commentBean.setType(data.getType());
                                                            commentBean.setAddTime(data.getAddTime());
                                                            commentBean.setDynamicId(data.getDynamicId());
                                                            commentBean.setId(data.getId());
                                                            commentBean.setOtherUserIds(data.getOtherUserId());

                                                            commentBean.setToUserName(item.getUserName());
                                                            commentBean.setUserId(data.getUserId());
                                                            Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                                            commentBean.setToUserId(data.getToUserId());

                                                            // The new comment is added to the item's list and
                                                            // the section is made visible; the full rebind then
                                                            // sets the divider and nested list according to the
                                                            // new count.
                                                            item.getCommentList().add(commentBean);


                                                            finalll_comment_all.setVisibility(View.VISIBLE);

                                                            notifyDataSetChanged();

                                                        } else {
                                                            ToastTool.showImgToast(mContext, replyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                        }
                                                    }
                                                });


                                        // Dismissed as soon as the request is queued; the text is
                                        // sent once per tap on send.
                                        dialog.dismiss();

                                    }
                                });

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        InputMethodManager inputManager = (InputMethodManager) mContext
                                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                                        inputManager.showSoftInput(richEditTextComent, 0);


                                        // First brings this card into view, then after 300 ms
                                        // measures the part covered by the keyboard (kehei) and
                                        // scrolls again so the card clears the keyboard plus 56
                                        // dp.
                                        mRecyclerView.smoothScrollToPosition(helper.getAdapterPosition());
                                        //等软键盘弹出后，按键盘高度和当前动态的位置滚动列表
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                Log.e("跳转前", "跳转前");
                                                int contentHeight = dynamicFragment.getWindow().getDecorView().getHeight();
                                                Log.e("xxxxxxxx", contentHeight + "???");
                                                Rect localRect = new Rect();
                                                dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
                                                Log.e("可见XXXXX高度", localRect.bottom + getSoftButtonsBarHeight() + "???");
                                                Log.e("键盘高度", contentHeight - localRect.bottom - getSoftButtonsBarHeight() + "------");
                                                // kehei is the decor height minus the visible frame
                                                // bottom minus the soft-button bar, the same measure
                                                // as kah in the reply sheet.
                                                int kehei = contentHeight - localRect.bottom - getSoftButtonsBarHeight();
                                                int dynamicHeight = ll_dynamic.getHeight();
                                                int aa = mRecyclerView.getHeight();
                                                int top = mLinearLayoutManager.findFirstVisibleItemPosition();
                                                int bottom = mLinearLayoutManager.findLastVisibleItemPosition();
                                                Log.e("rv位置", "第一个位置" + top + "-----最后一个位置" + bottom + "-----" + ll_dynamic.getHeight() + "----bottom" + ll_dynamic.getBottom() + "-----rv高度" + mRecyclerView.getHeight());
                                                // Equal first and last visible positions mean a
                                                // single card fills the list. When the card fits and
                                                // kehei + height exceeds the list height, the list
                                                // scrolls by the overflow. For example, 768 + 900 −
                                                // 1500 gives 168, plus 56 dp.
                                                if (top == bottom) {
                                                    if (kehei + dynamicHeight > aa && dynamicHeight < mRecyclerView.getHeight()) {
                                                        mRecyclerView.scrollBy(0, (kehei + dynamicHeight) - aa + WindowUtil.dp2px(mContext, 56));

                                                    } else if (ll_dynamic.getHeight() >= mRecyclerView.getHeight()) {
                                                        if (ll_dynamic.getBottom() <= aa) {
                                                            mRecyclerView.scrollBy(0, (kehei) + WindowUtil.dp2px(mContext, 56));

                                                        } else {
                                                            mRecyclerView.scrollBy(0, (kehei + dynamicHeight) - aa + WindowUtil.dp2px(mContext, 56));
                                                        }


                                                    }
                                                } else {
                                                    // With exactly two cards visible, the upper card
                                                    // scrolls only when kehei + its height exceeds the
                                                    // list height, while the lower card always scrolls
                                                    // by kehei + 56 dp.
                                                    int ee = top + 1;
                                                    if (ee == bottom) {
                                                        if (helper.getAdapterPosition() == top) {
                                                            if (kehei + dynamicHeight > aa) {

                                                                if (kehei > dynamicHeight) {
                                                                    mRecyclerView.scrollBy(0, (kehei + dynamicHeight) - aa + WindowUtil.dp2px(mContext, 56));
                                                                    Log.e("键盘与控件", "键盘高度大于控件高度");
                                                                } else {
                                                                    mRecyclerView.scrollBy(0, (kehei + dynamicHeight) - aa + WindowUtil.dp2px(mContext, 56));
                                                                    Log.e("键盘与控件", "键盘高度小于控件高度");
                                                                }

                                                            }
                                                        } else {
                                                            if (dynamicHeight + kehei > aa) {
                                                                mRecyclerView.scrollBy(0, (kehei) + WindowUtil.dp2px(mContext, 56));

                                                            } else {
                                                                mRecyclerView.scrollBy(0, (kehei) + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }
                                                    } else if (ee < bottom) {
                                                        if (helper.getAdapterPosition() == top || helper.getAdapterPosition() == bottom) {
                                                            if (helper.getAdapterPosition() == top) {
                                                                if (kehei + dynamicHeight > aa) {
                                                                    mRecyclerView.scrollBy(0, (kehei + dynamicHeight) - aa + WindowUtil.dp2px(mContext, 56));

                                                                }
                                                            } else {
                                                                if (dynamicHeight > kehei) {
                                                                    mRecyclerView.scrollBy(0, (kehei) + WindowUtil.dp2px(mContext, 56));

                                                                } else {
                                                                    mRecyclerView.scrollBy(0, (kehei) + WindowUtil.dp2px(mContext, 56));
                                                                }
                                                            }
                                                        } else {
                                                            mRecyclerView.scrollBy(0, (kehei - ((aa - ll_dynamic.getBottom()))) + WindowUtil.dp2px(mContext, 56));
                                                        }

                                                    }
                                                }


                                                Log.e("跳转后", "跳转后");
                                            }
                                        }, 300L);

                                    }
                                }, 100L);

                            }
                        })
                        .setShowBottom(true)
                        .setDimAmount(0f)
                        .show(fragmentManager);

            }

            @Override
            public void onRedPacketClick(View v){
                //打赏
                Intent intent = new Intent();
                intent.setClass(mContext, DistributeRedpacketActivity.class);
                intent.putExtra("receiveUserId", item.getUserId());
                intent.putExtra("dynamicId", item.getId());
                intent.putExtra("projectId", item.getProjectId());
                intent.putExtra("receiveName", item.getUserName());
                intent.putExtra("receiveName", item.getUserName());
                intent.putExtra("projectName", item.getProjectName());
                intent.putExtra("position",helper.getAdapterPosition());
                dynamicFragment.startActivityForResult(intent, Constant.RPCODE);
            }
        });

        RecyclerView recyclerView = helper.getView(R.id.rv_tyfile);
        // Attachments go into a three-column grid with nested scrolling turned off, so the grid
        // does not scroll separately from the outer list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        final FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(fileDetailAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        //获取所有附件：图片、视频、文件
        try {
            // All attachments are merged into one list in a fixed order: images (type 0), then
            // videos (type 1), then files (type 2). fileClicks uses the type to pick the viewer.
            List<EnclosureBean> enclosureBeanList = new ArrayList<>();
            for (int j = 0; item.getImages() != null && j < item.getImages().size(); j++) {
                EnclosureBean imageBean = new EnclosureBean();
                imageBean.setUrl(item.getImages().get(j).getFilePath());
                imageBean.setTilte(item.getImages().get(j).getFileName());
                imageBean.setType(0);
                enclosureBeanList.add(imageBean);

            }
            for (int l = 0; item.getVideos() != null && l < item.getVideos().size(); l++) {
                EnclosureBean videosBean = new EnclosureBean();
                videosBean.setUrl(item.getVideos().get(l).getFilePath());
                videosBean.setTilte(item.getVideos().get(l).getFileName());
                videosBean.setType(1);
                enclosureBeanList.add(videosBean);

            }
            for (int m = 0; item.getFiles() != null && m < item.getFiles().size(); m++) {
                EnclosureBean fileBean = new EnclosureBean();
                fileBean.setUrl(item.getFiles().get(m).getFilePath());
                fileBean.setTilte(item.getFiles().get(m).getFileName());
                fileBean.setType(2);

                enclosureBeanList.add(fileBean);
            }

            fileDetailAdapter.addData(enclosureBeanList);
            fileClicks(fileDetailAdapter);
            // With no attachments the grid is hidden entirely.
            if (enclosureBeanList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        //处理点赞List数据隐藏显示
        praise_widget.setFocusable(true);
        praise_widget.requestLayout();

        final PraiseWidget fun = praise_widget;
        final List<PraiseBean> finalLikeBeanList1 = likeBeanList;

        // The login user's id matching any like entry switches the popup label to "取消", so its
        // first tap sends an unlike instead of a like.
        if (item.getLikeUserNames() != null) {
            for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                PraiseBean likeBean = new PraiseBean();
                likeBean.userId = item.getLikeUserNames().get(i).getUserId();
                likeBean.userNick = item.getLikeUserNames().get(i).getName();
                finalLikeBeanList1.add(likeBean);
            }

            for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                if (finalLoginSuccessBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                    Log.e("评论点赞的id", finalLoginSuccessBean.getId() + "---" + item.getLikeUserNames().get(i).getUserId());
                    mCommentPopup.setLikesText("取消");
                }
            }
        }

        final List<PraiseBean> finalLikeBeanList2 = likeBeanList;
        // The likes are pushed to the widget again 10 ms later, after the list has been filled,
        // and checkLikes shows the widget only when there is at least one like.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fun.setDataByArray(finalLikeBeanList2);
            }
        }, 10L);
        checkLikes(finalLikeBeanList1, fun);
        //打赏布局
        final PraiseWidgetRp fun1 = praise_widget_rp;
        // Any reward user makes the section visible even with no likes or comments, overriding the
        // earlier like/comment check; the reward widget's layout is requested again 10 ms later.
        if (item.getPaperUserNames() != null) {
            if (item.getPaperUserNames().size() > 0) {
                ll_comment_all.setVisibility(View.VISIBLE);

                fun1.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {

                    @Override

                    public void run() {

                        fun1.requestLayout();

                    }

                }, 10L);
            } else {
                fun1.setVisibility(View.GONE);
            }
        } else {
            fun1.setVisibility(View.GONE);
        }
        // This final pass decides the comment list and divider from the comment count alone,
        // overriding the earlier choices. For example, 2 comments and 0 likes still shows the
        // divider here.
        if (item.getCommentList() == null) {

            rv_commentslist.setVisibility(View.GONE);
            view_conment.setVisibility(View.GONE);
        } else {

            if (item.getCommentList().size() > 0) {
                rv_commentslist.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);
            } else {
                rv_commentslist.setVisibility(View.GONE);
                view_conment.setVisibility(View.GONE);
            }
        }
        // Re-applies the empty-content check last, so it wins over the type switch above; for
        // types 6 to 8 the text view is shown again whenever the item has content.
        if (TextUtils.isEmpty(item.getContent())) {
            tvcontent.setVisibility(View.GONE);
        } else {
            tvcontent.setVisibility(View.VISIBLE);
        }
    }




    /**
     * Tapping an attachment opens the viewer for its type, passing every attachment of that same
     * type so the user can page through them.
     */
    private void fileClicks(final FileDetailAdapter fileDetailAdapter) {
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_enclosure:
                        EnclosureBean bean = fileDetailAdapter.getData().get(position);
                        if (bean.getType() == 0) {
                            ArrayList<LocalMedia> imageLists = new ArrayList<>();
                            for (EnclosureBean enclosureBean : fileDetailAdapter.getData()) {
                                if (enclosureBean.getType() == 0) {
                                    Boolean is_demo = SaveUtils.getis_Demo();
                                    if (is_demo == null || !is_demo) {
                                    }
                                    LocalMedia imageLocalmeida = new LocalMedia();
                                    // Image paths get the server's base address as a prefix, so
                                    // the viewer gets absolute addresses while the beans keep the
                                    // relative paths.
                                    imageLocalmeida.setPath("http://www.server.example/api/" + enclosureBean.getUrl());
                                    imageLists.add(imageLocalmeida);
                                }
                            }
                            //获取当前图片显示在ArrayList 中的位置
                            int nowpotion = 0;
                            // The start index is found by removing the prefix again and comparing
                            // with the tapped bean's path. If the same path appears twice, the
                            // first copy is opened.
                            for (int i = 0; i < imageLists.size(); i++) {
                                if (bean.getUrl().equals(imageLists.get(i).getPath().replaceAll("http://www.server.example/api/", ""))) {
                                    nowpotion = i;
                                    break;
                                }
                            }
                            FileTools.visitPics((Activity) mContext, nowpotion, imageLists);
                        } else if (bean.getType() == 1) {
                            ArrayList<String> videoLists = new ArrayList<>();
                            ArrayList<String> titleLists = new ArrayList<>();
                            for (EnclosureBean enclosureBean : fileDetailAdapter.getData()) {
                                if (enclosureBean.getType() == 1) {
                                    videoLists.add(enclosureBean.getUrl());
                                    // Video URLs are passed as they are, while titles have the
                                    // base address removed and are trimmed.
                                    String videotitle = enclosureBean.getTilte().replace("http://www.server.example/api/", "").trim();
                                    titleLists.add(videotitle);
                                }
                            }
                            FileTools.visitVideos((Activity) mContext, videoLists, titleLists);
                        } else if (bean.getType() == 2) {
                            ArrayList<String> fileLists = new ArrayList<>();
                            ArrayList<String> titleLists = new ArrayList<>();
                            for (EnclosureBean enclosureBean : fileDetailAdapter.getData()) {
                                if (enclosureBean.getType() == 2) {
                                    fileLists.add(enclosureBean.getUrl());
                                    titleLists.add(enclosureBean.getTilte());
                                }
                            }
                            FileTools.visisFiles((Activity) mContext, fileLists, titleLists);
                        }

                        break;
                }
            }
        });
    }

    /**
     * 跳转项目详情
     *
     * @param projectId
     * @param comid
     */
    private void toProjectDetail(int projectId, int comid) {
        // Opens the project detail screen from mContext.
        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);

    }

    /**
     * Shows the like widget only when its list holds at least one entry.
     */
    private void checkLikes(List<PraiseBean> finalLikeBeanList1, PraiseWidget fun) {
        if (finalLikeBeanList1.size() > 0) {
            fun.setVisibility(View.VISIBLE);
        } else {
            fun.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出软键盘
     *
     * @param rawEditText
     */
    public void showKeyboard(final EditText rawEditText) {
        // A null editor does nothing. Making it focusable in touch mode lets requestFocus succeed
        // on a touch screen before the keyboard is asked to show.
        if (rawEditText != null) {

            rawEditText.setFocusable(true);
            rawEditText.setFocusableInTouchMode(true);
            rawEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) rawEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(rawEditText, InputMethodManager.SHOW_IMPLICIT);

        }
    }


    /**
     * Must be called before a user taps @, sends from a dialog that scrolls, or opens the reward
     * screen, since those paths use this activity.
     */
    public void setDynamicFragment(TyProjectClassificationActivity dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    //解析富文本展示区的一些特殊点击比如@人，标签等
    private void resolveRichShow(){
        // Each callback shows a toast with the tapped phone number, URL, user or topic, and clears
        // the TextView's highlight so the tapped span keeps no selection colour.
        SpanUrlCallBack urlCallBack = new SpanUrlCallBack() {
            @Override
            public void phone(View view, String url) {
                Toast.makeText(view.getContext(), url + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void url(View view, String url) {
                Toast.makeText(view.getContext(), url + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };

        SpanAtUserCallBack atUserCallBack = new SpanAtUserCallBack() {
            @Override
            public void onClick(View view, UserModel userName) {
                Toast.makeText(view.getContext(), userName.getUser_name() + " 被点击了", Toast.LENGTH_SHORT).show();

                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
        SpanTopicCallBack topicCallBack = new SpanTopicCallBack() {
            @Override
            public void onClick(View view, TopicModel topicName) {
                Toast.makeText(view.getContext(), topicName.getTopicName() + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
    }


    /**
     * 添加@的人
     *
     * @param userModel
     */
    public void addNoticeUser(List<UserModel> userModel) {
        // Does nothing when no comment or reply sheet has been opened yet; otherwise each user is
        // inserted as a mention into the most recent editor.
        if (richEditTextComent != null) {

            for (UserModel usermod : userModel) {
                richEditTextComent.resolveAtResult(usermod);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state, so after 50 ms it is shown if
                    // hidden and hidden if shown.
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

                }
            }, 50L);
        }

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        // getMetrics leaves out the navigation bar while getRealMetrics includes it. For example,
        // 2340 real minus 2208 usable gives 132; equal heights give 0.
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
     * 获取焦点
     */

    public void gotEdit(){
        // Assumes a sheet has already set richEditTextComent. Focus is requested now and the
        // keyboard is toggled 50 ms later.
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);

            }
        }, 50L);
    }

    /**
     * Appends the new reward user to the item's reward list at this adapter position; the full
     * rebind then rebuilds the reward widget from that list and shows the section. The list at
     * that position must be non-null.
     */
    public void addRp(int position, String name, int userId) {
        TyDynamicBean.ListBean.PaperUserNamesBean newrpbean = new TyDynamicBean.ListBean.PaperUserNamesBean();
        newrpbean.setName(name);
        newrpbean.setUserId(userId);
        getData().get(position).getPaperUserNames().add(newrpbean);
        notifyDataSetChanged();
    }
}
