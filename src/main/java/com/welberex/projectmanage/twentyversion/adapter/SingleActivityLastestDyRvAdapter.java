/*
 * Binds project feed entries (TyDynamicBean.ListBean) to RecyclerView rows through
 * BaseQuickAdapter, which calls convert once for each row shown. convert works from top to bottom.
 * It sets the like and comment area from two list sizes and a progress label and icon from the
 * progress type. Then it fills the project and plan names, the avatar and the author, and shows
 * either the plain content or a system notice card according to the entry type. Last, it hides the
 * progress views again for plan type 1. Later blocks override earlier ones on the same views, so
 * the order of the blocks decides what a row shows. addRp changes the adapter's data and redraws
 * it, and getSoftButtonsBarHeight depends on setDynamicFragment having been called first.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.textutillib.listener.SpanAtUserCallBack;
import com.shuyu.textutillib.listener.SpanTopicCallBack;
import com.shuyu.textutillib.listener.SpanUrlCallBack;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.twentyversion.tools.OtherUserDynamicTools;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;

import java.util.ArrayList;
import java.util.List;

public class SingleActivityLastestDyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {
    private List<UserModel> nameListEd = new ArrayList<>();
    /**
     * Set only through setDynamicFragment. getSoftButtonsBarHeight reads the window manager from
     * it, so it must be set before that method runs or a NullPointerException follows.
     */
    private Ty_ProDetailsActivity dynamicFragment;
    private FragmentManager fragmentManager;
    private double maxData;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Leaves fragmentManager, mRecyclerView and mLinearLayoutManager null; only the five-argument
     * constructor fills them.
     */
    public SingleActivityLastestDyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the fragment manager, the list view and its layout manager on the adapter, while the
     * data list goes to BaseQuickAdapter and is read back through getData().
     */
    public SingleActivityLastestDyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data,FragmentManager fragmentManager,
                                            RecyclerView recyclerView, LinearLayoutManager linearLayoutManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
        this.mRecyclerView = recyclerView;
        this.mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * Rows are reused across items, so each block below sets visibility on the views it touches
     * for the current item. A block that throws and is caught leaves those views as the previous
     * item left them.
     */
    @Override
    protected void convert(BaseViewHolder holder, TyDynamicBean.ListBean item) {
        LinearLayout llCommentAll = (LinearLayout) holder.getView(R.id.ll_comment_all);
        PraiseWidget praiseWidget = (PraiseWidget) holder.getView(R.id.praise_widget);
        // Builds one PraiseBean per paper user, copying the id and name. A null paperUserNames
        // list throws inside the try and is printed, leaving the list empty or partial, and
        // binding continues.
        List<PraiseBean> praiseBeanList = new ArrayList<>();
        try {
            for (int j = 0; j < item.getPaperUserNames().size(); j++) {
                PraiseBean bean = new PraiseBean();
                bean.userId = item.getPaperUserNames().get(j).getUserId();
                bean.userNick = item.getPaperUserNames().get(j).getName();
                praiseBeanList.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        View viewConment = holder.getView(R.id.view_conment);
        RecyclerView rvCommntesList = (RecyclerView) holder.getView(R.id.rv_commentslist);
        // Four cases come from the like and comment counts. With neither, the whole block is
        // hidden; with comments only, the list shows; with likes only, the praise widget shows;
        // with both, everything shows plus the divider view_conment. For example, 3 likes and 0
        // comments make the container and widget VISIBLE and the divider and list GONE. In the
        // first case the inner views are not touched. A null list throws and is caught, so the row
        // keeps its recycled visibility.
        try {
            if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0) {
                llCommentAll.setVisibility(View.GONE);
            } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() > 0) {
                llCommentAll.setVisibility(View.VISIBLE);
                praiseWidget.setVisibility(View.GONE);
                viewConment.setVisibility(View.GONE);
                rvCommntesList.setVisibility(View.VISIBLE);
            } else if (item.getLikeUserNames().size() > 0 && item.getCommentList().size() == 0) {
                llCommentAll.setVisibility(View.VISIBLE);
                praiseWidget.setVisibility(View.VISIBLE);
                viewConment.setVisibility(View.GONE);
                rvCommntesList.setVisibility(View.GONE);
            } else if (item.getLikeUserNames().size() > 0 && item.getCommentList().size() > 0) {
                llCommentAll.setVisibility(View.VISIBLE);
                praiseWidget.setVisibility(View.VISIBLE);
                viewConment.setVisibility(View.VISIBLE);
                rvCommntesList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvPlanName = holder.getView(R.id.tv_typlanname);
        TextView tv_get_dy_detail = holder.getView(R.id.tv_get_dy_detail);
        // Hidden for every row, and nothing later in convert shows it again.
        tv_get_dy_detail.setVisibility(View.GONE);
        int projectId = item.getProjectId();
        TextView tyProName = (TextView) holder.getView(R.id.tv_ty_proname);
        TextView tyProMsg = (TextView) holder.getView(R.id.tv_ty_promsg);

        ImageView contentButton = (ImageView) holder.getView(R.id.iv_wj);
        //进展状态，1:正在进行；2:已逾期；3:已提前；4：正在逾期 0未填写
        if (item.getProgressType() == null) {
            tyProMsg.setVisibility(View.GONE);
            contentButton.setVisibility(View.GONE);
        } else {
            // Starts at 0, so if the read fails the switch takes case 0, which hides both views.
            int dyPros = 0;
            try {
                dyPros = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Values outside 0 to 4 match no case, leaving the label and icon as the recycled row
            // had them.
            switch (dyPros) {
                case 0:
                    tyProMsg.setVisibility(View.GONE);
                    contentButton.setVisibility(View.GONE);
                    break;
                case 1:
                    // INVISIBLE hides the icon but keeps its space in the layout, whereas GONE in
                    // case 0 also frees that space.
                    contentButton.setVisibility(View.INVISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tyProMsg.setVisibility(View.GONE);
                        } else {
                            String showTime = "进行" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(showTime)) {
                                SpannableString ss = new SpannableString(showTime);
                                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color)), 2, showTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tyProMsg.setText("");
                                tyProMsg.setVisibility(View.INVISIBLE);
                            }


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Uses the same labelling steps as cases 4 and 2 but with the ahead prefix.
                    // The icon is VISIBLE here, as in case 4, and INVISIBLE in case 2.
                    contentButton.setVisibility(View.VISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tyProMsg.setVisibility(View.GONE);
                        } else {
                            String everyDay = DateTool.getDays(item.getProgressDsMilliSeconds());
                            String everyHours = DateTool.getHours(item.getProgressDsMilliSeconds());
                            // This branch depends on getDays returning exactly the text 0天. Any
                            // other wording for a span under a day goes to the one-day-or-more
                            // branch.
                            if (everyDay.equals("0天")) {//一天内
                                String showTime = "提前" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(showTime)) {
                                    SpannableString ss = new SpannableString(showTime);
                                    // Index 2 skips the two-character prefix, so only the duration
                                    // gets the yu_color colour. With a three-character duration
                                    // the length is 5 and the span covers indices 2 to 4.
                                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color)), 2, showTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tyProMsg.setText(ss);
                                    tyProMsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //大于等于1天
                                String showTime = "提前" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                // Drops the last character of the getDayss text and parses the
                                // rest, so a text such as 45天 gives 45. A remainder that is not a
                                // number throws NumberFormatException, which is caught below, and
                                // the label keeps its old text.
                                int day = Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1));
                                // Under 30 days the day text stays. From 30 to 364 it switches to
                                // months and from 365 to years, so 45 uses getMonths, 400 uses
                                // getYears and 12 keeps days.
                                if (day >= 30 && day < 365) {
                                    showTime = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (day >= 365) {
                                    showTime = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                Log.e("提前多少？？", showTime + "??");
                                if (!TextUtils.isEmpty(showTime)) {
                                    SpannableString ss = new SpannableString(showTime);
                                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color)), 2, showTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tyProMsg.setText(ss);
                                    tyProMsg.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    // Shows the icon and builds the label with the overdue prefix, choosing hours,
                    // days, months or years by the same thresholds as case 3.
                    contentButton.setVisibility(View.VISIBLE);
                    Log.e("你究竟是什么", item.getProgressDsMilliSeconds() + "```");
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tyProMsg.setVisibility(View.GONE);
                            Log.e("为空也不进" + item.getProjectName() + holder.getAdapterPosition(), item.getProgressDsMilliSeconds() + "..");
                        } else {
                            String everyDay = DateTool.getDays(item.getProgressDsMilliSeconds());
                            if (everyDay.equals("0天")) {//一天内

                                String showTime = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(showTime)) {
                                    SpannableString ss = new SpannableString(showTime);
                                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color)), 2, showTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tyProMsg.setText(ss);
                                    tyProMsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //大于等于1天
                                String showTime = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                int day = Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1));
                                if (day >= 30 && day < 365) {
                                    showTime = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (day >= 365) {
                                    showTime = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                if (!TextUtils.isEmpty(showTime)) {
                                    SpannableString ss = new SpannableString(showTime);
                                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color)), 2, showTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tyProMsg.setText(ss);
                                    tyProMsg.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // Labels exactly as case 4 does, but keeps the icon INVISIBLE.
                    contentButton.setVisibility(View.INVISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tyProMsg.setVisibility(View.GONE);
                        } else {
                            String everyDay = DateTool.getDays(item.getProgressDsMilliSeconds());

                            if (everyDay.equals("0天")) {//一天内

                                String showTime = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                                if (!TextUtils.isEmpty(showTime)) {
                                    SpannableString ss = new SpannableString(showTime);
                                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color)), 2, showTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tyProMsg.setText(ss);
                                    tyProMsg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                //大于等于1天
                                String showTime = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                                int day = Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1));
                                if (day >= 30 && day < 365) {
                                    showTime = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                                } else if (day >= 365) {
                                    showTime = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                                }
                                if (!TextUtils.isEmpty(showTime)) {
                                    SpannableString ss = new SpannableString(showTime);
                                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yu_color)), 2, showTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    tyProMsg.setText(ss);
                                    tyProMsg.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
        // Runs after the progress switch, so a project id of -1 overrides it: the label is hidden,
        // the icon is INVISIBLE, the plan name is hidden and the project name appears without the
        // slash.
        if (item.getProjectId() == -1) {

            tvPlanName.setVisibility(View.GONE);
            tyProName.setText(item.getProjectName());
            tyProMsg.setVisibility(View.GONE);
            contentButton.setVisibility(View.INVISIBLE);
        } else {
            // The trailing slash joins the project name to tvPlanName, which receives the plan
            // name further down, e.g. Alpha/ followed by Design.
            tyProName.setText(item.getProjectName() + "/");
            tvPlanName.setVisibility(View.VISIBLE);
            // Opens Ty_ProDetailsActivity with the project id, company id and name under the keys
            // projectID, comId and projectName; the listener is attached only on this branch.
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

        ImageView ivTYHeadImg = holder.getView(R.id.iv_ty_headimg);
        String headImgurl = item.getHeadImage();
        ImageLoader.loadHeadImg(mContext, headImgurl, ivTYHeadImg);
        ivTYHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user id of 0 makes the avatar tap do nothing. Any other id opens that user's
                // feed through OtherUserDynamicTools, passing this entry's project and company.
                if (item.getUserId() == 0) {
                    return;
                }
                OtherUserDynamicTools.goToOtherUserDynamic(mContext, item.getUserId(), item.getUserName(), item.getProjectId(), item.getCompanyId(), true);
            }
        });
        LinearLayout chooseRlLayout = (LinearLayout) holder.getView(R.id.ll_dynamic);
        TextView tyTypLogUserName = (TextView) holder.getView(R.id.tv_tyusername);//本人名字
        tyTypLogUserName.setText(item.getUserName());

        tvPlanName.setText(item.getPlanName());

        TextView tyContent = (TextView) holder.getView(R.id.tv_tycontent);


        tyContent.setText(item.getContent());
        //发表时间
        TextView tyDyTime = (TextView) holder.getView(R.id.tv_addtime);
        tyDyTime.setText(DateTool.getAgoStandardDate(item.getAddTime()));

        ImageView tyDyConment = (ImageView) holder.getView(R.id.iv_tyconment);
        RelativeLayout rlSys = (RelativeLayout) holder.getView(R.id.rl_sys);
        TextView tvSysNotice = holder.getView(R.id.tv_sys_notice);//通知公告
        TextView tvSysName = holder.getView(R.id.tv_sys_name);
        TextView tvSysContent = holder.getView(R.id.tv_sys_content);
        LinearLayout llProStep = holder.getView(R.id.ll_pro_step);

        //6：完结事件，7:逾期事件，8:时间更改事件
        switch (item.getType()) {
            case 0:
                if (TextUtils.isEmpty(item.getContent())) {
                    tyContent.setVisibility(View.GONE);
                } else {
                    tyContent.setVisibility(View.VISIBLE);
                }
                llProStep.setVisibility(View.GONE);
                rlSys.setVisibility(View.GONE);
                tvSysNotice.setVisibility(View.GONE);
                break;
            case 1:
                if (TextUtils.isEmpty(item.getContent())) {
                    tyContent.setVisibility(View.GONE);
                } else {
                    tyContent.setVisibility(View.VISIBLE);
                }
                llProStep.setVisibility(View.GONE);
                rlSys.setVisibility(View.GONE);
                tvSysNotice.setVisibility(View.GONE);
                break;
            case 2:
                if (TextUtils.isEmpty(item.getContent())) {
                    tyContent.setVisibility(View.GONE);
                } else {
                    tyContent.setVisibility(View.VISIBLE);
                }
                llProStep.setVisibility(View.GONE);
                rlSys.setVisibility(View.GONE);
                tvSysNotice.setVisibility(View.GONE);
                break;
            case 3:
                if (TextUtils.isEmpty(item.getContent())) {
                    tyContent.setVisibility(View.GONE);
                } else {
                    tyContent.setVisibility(View.VISIBLE);
                }
                llProStep.setVisibility(View.GONE);
                rlSys.setVisibility(View.GONE);
                tvSysNotice.setVisibility(View.GONE);
                break;
            case 4:
                if (TextUtils.isEmpty(item.getContent())) {
                    tyContent.setVisibility(View.GONE);
                } else {
                    tyContent.setVisibility(View.VISIBLE);
                }
                llProStep.setVisibility(View.GONE);
                rlSys.setVisibility(View.GONE);
                tvSysNotice.setVisibility(View.GONE);

                break;
            case 5:
            // default shares the body of case 5. Cases are matched by value, so 6, 7 and 8 below
            // still reach their own branches.
            default:
                if (TextUtils.isEmpty(item.getContent())) {
                    tyContent.setVisibility(View.GONE);
                } else {
                    tyContent.setVisibility(View.VISIBLE);
                }
                llProStep.setVisibility(View.GONE);
                rlSys.setVisibility(View.GONE);
                tvSysNotice.setVisibility(View.GONE);
                break;
            case 6:
                // Hiding the icon here overrides whatever the progress switch set for it.
                contentButton.setVisibility(View.INVISIBLE);
                llProStep.setVisibility(View.GONE);
                tyContent.setVisibility(View.GONE);
                rlSys.setVisibility(View.VISIBLE);
                tvSysNotice.setVisibility(View.VISIBLE);
                tvSysName.setText("恭喜项目" + item.getProjectName() + "完结！");
                tvSysContent.setText(item.getContent());
                // The background is set on every bind of these types because a recycled row may
                // still hold another type's drawable.
                rlSys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            case 7:

                contentButton.setVisibility(View.INVISIBLE);
                llProStep.setVisibility(View.GONE);
                tyContent.setVisibility(View.GONE);
                rlSys.setVisibility(View.VISIBLE);
                tvSysNotice.setVisibility(View.VISIBLE);
                tvSysName.setText(item.getProjectName() + "项目逾期");
                tvSysContent.setText(item.getContent());
                rlSys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));

                break;
            case 8:
                contentButton.setVisibility(View.INVISIBLE);
                llProStep.setVisibility(View.GONE);
                tyContent.setVisibility(View.GONE);
                rlSys.setVisibility(View.VISIBLE);
                tvSysNotice.setVisibility(View.VISIBLE);
                tvSysName.setText(item.getProjectName() + "时间更改");
                tvSysContent.setText(item.getContent());
                rlSys.setBackground(mContext.getResources().getDrawable(R.drawable.shijian));

                break;

        }
        Log.e("ccccccc", item.getProjectPlanType() + "???");
        // This is the last step, so for plan type 1 it overrides both switches and the project-id
        // branch. The icon and progress label end up GONE even when, say, progress type 4 had made
        // them VISIBLE.
        if (item.getProjectPlanType() == 1) {
            contentButton.setVisibility(View.GONE);
            tyProMsg.setVisibility(View.GONE);
        }

    }

    /**
     * Starts ProjectDetailActivity using mContext. BaseQuickAdapter sets mContext when it creates
     * view holders, so it is null before the first row exists.
     */
    private void toProjectDetail(int projectId, int companyId) {
        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);

    }

    private void checkLikes(List<PraiseBean> praiseBeanList, PraiseWidget praiseWidget) {
        // Shows the praise widget when at least one PraiseBean exists and removes it with GONE
        // otherwise.
        if (praiseBeanList.size() > 0) {
            praiseWidget.setVisibility(View.VISIBLE);
        } else {
            praiseWidget.setVisibility(View.GONE);
        }
    }


    /**
     * 这是获取焦点弹出键盘的方法
     */
    public void showKeyboard(EditText mEtvComment) {
        // Does nothing for null. Otherwise the field is made focusable, including in touch mode,
        // because requestFocus fails on a view that cannot take focus; then the soft keyboard is
        // asked to show for it.
        if (mEtvComment != null) {
            //设置可获得焦点
            mEtvComment.setFocusable(true);
            mEtvComment.setFocusableInTouchMode(true);
            //请求获得焦点
            mEtvComment.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager)
                    mEtvComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is requested rather than
            // forced and the system may decline.
            inputManager.showSoftInput(mEtvComment, 1);


        }
    }

    public void setDynamicFragment(Ty_ProDetailsActivity dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }


    /**
     * Builds three rich-text click callbacks, one for phone and url links, one for at-user
     * mentions and one for topics. Each only sets the tapped TextView's highlight colour to
     * transparent, so a tap leaves no coloured selection behind.
     */
    private void resolveRichShow() {
        SpanUrlCallBack mSpanUrlCall = new SpanUrlCallBack() {

            @Override
            public void phone(View view, String url) {
                //点击事件处理，以下是示例demo
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void url(View view, String url) {
                //点击事件处理，以下是示例demo
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
        SpanAtUserCallBack mSpanAtUserCall = new SpanAtUserCallBack() {

            @Override
            public void onClick(View view, UserModel userModel) {
                //点击事件处理，以下是示例demo
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
        SpanTopicCallBack mSpanTopicCall = new SpanTopicCallBack() {
            @Override
            public void onClick(View view, TopicModel topicModel) {
                //点击事件处理，以下是示例demo
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
    }

    /**
     * getRealMetrics exists from API 17 onward. The annotation only quiets lint, so callers must
     * check the SDK level themselves.
     */
    @TargetApi(17)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        dynamicFragment.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The same metrics object is reused, so this height is copied before the second call
        // overwrites it. getMetrics leaves out system bars, while getRealMetrics reports the full
        // display.
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        dynamicFragment.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // The difference is the bar height: 1920 real minus 1794 usable gives 126 pixels, and the
        // result is 0 when the usable height is not smaller.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Appends a new paper user with the given name and id to the entry at position in getData(). A
     * position outside that list throws IndexOutOfBoundsException, and the entry's paper user list
     * must be non-null.
     */
    public void addRp(int position, String RpName, int userId) {
        TyDynamicBean.ListBean.PaperUserNamesBean paperUserNamesBean = new TyDynamicBean.ListBean.PaperUserNamesBean();
        paperUserNamesBean.setName(RpName);
        paperUserNamesBean.setUserId(userId);
        getData().get(position).getPaperUserNames().add(paperUserNamesBean);
        // Rebinds all rows, not only the changed one, so convert runs again for every visible
        // item.
        notifyDataSetChanged();
    }

    private void fileClicks(FileDetailAdapter fileAdapter) {
    }

    public void addNoticeUser(List<UserModel> nameUser) {
    }
}
