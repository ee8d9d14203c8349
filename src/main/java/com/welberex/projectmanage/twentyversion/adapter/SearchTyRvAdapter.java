/*
 * Binds each search-result item into a list row and turns taps on that row into server calls. For
 * each item it fills the header, the project link, a colored timing label chosen by the progress
 * type, and either a system card or normal content. It also fills an attachment grid, a like list,
 * a red-packet recipient list and a nested comment list. Popup and dialog actions POST to the API,
 * update the item bean on success, and then refresh views or the whole adapter. The host screen
 * must be passed in through setDynamicFragment before these handlers run. The host later feeds
 * chosen @ users back through addNoticeUser and red-packet recipients through addRp.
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
import com.lzy.okgo.request.PostRequest;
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
import com.welberex.projectmanage.twentyversion.mission.activity.TySearchActivity;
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
 * Rows are bound by BaseQuickAdapter, which calls convert once per visible row with the holder and
 * that row's bean. Every listener created there captures that bean and holder.
 */
public class SearchTyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {

    /**
     * Used to show every comment, reply and delete dialog, so only the five-argument constructor
     * gives the dialogs a manager to attach to.
     */
    private FragmentManager fragmentManager;
    /**
     * The outer list that scrollBy and smoothScrollToPosition move so that the row being answered
     * stays above the soft keyboard.
     */
    private RecyclerView mRecyclerView;
    /**
     * Layout manager of the outer list; its first and last visible positions pick which scroll
     * rule the comment dialog applies.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Holds the input of whichever comment or reply dialog was opened last, so addNoticeUser and
     * gotEdit act on that dialog only. It stays null until a dialog has been built.
     */
    private RichEditText richEditTextComent;//添加进度评论输入框
    private List<UserModel> nameListEd = new ArrayList<>();//输入框已@的人
    /**
     * Host screen used to start the member picker and the red-packet screen for a result, and to
     * measure its window when working out the keyboard height.
     */
    private TySearchActivity dynamicFragment;

    /**
     * Leaves the fragment manager, list and layout manager unset, so this form fits only when no
     * dialog or keyboard scrolling is triggered.
     */
    public SearchTyRvAdapter(int layoutResId,@Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The list and its layout manager must be the ones this adapter is attached to, because the
     * scroll arithmetic reads their heights and visible positions.
     */
    public SearchTyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager fragmentManager, RecyclerView rv, LinearLayoutManager manager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
        this.mRecyclerView = rv;
        this.mLinearLayoutManager = manager;
    }


    /**
     * Rebuilds the whole row from the bean on every bind, including fresh sub-adapters, a fresh
     * popup and fresh listeners. As a result nothing from a recycled holder's previous item is
     * reused except the views themselves.
     */
    @Override
    protected void convert(BaseViewHolder helper, TyDynamicBean.ListBean item) {
        LinearLayout ll_comment_all=helper.getView(R.id.ll_comment_all);
        PraiseWidget praiseWidget=helper.getView(R.id.praise_widget);
        PraiseWidgetRp praiseWidgetRp = helper.getView(R.id.praise_widget_rp);
        // Copies each red-packet recipient into a PraiseBean, keeping the user id and name,
        // because the recipient widget takes that type.
        List<PraiseBean>  rpBeans = new ArrayList<>();
        for (int i = 0; i < item.getPaperUserNames().size(); i++) {
            PraiseBean praiseBean = new PraiseBean();
            praiseBean.userId = item.getPaperUserNames().get(i).getUserId();
            praiseBean.userNick = item.getPaperUserNames().get(i).getName();
            rpBeans.add(praiseBean);
        }
        praiseWidgetRp.setDataByArray(rpBeans);
        View vConment=helper.getView(R.id.view_conment);
        RecyclerView rv_commentslist=helper.getView(R.id.rv_commentslist);
        // First visibility pass over the like list, divider and comment list, driven only by like
        // and comment counts. The pass at the end of this method can still reopen the block when
        // there are red-packet recipients.
        if(item.getLikeUserNames().size()==0&&item.getCommentList().size()==0){
            ll_comment_all.setVisibility(View.GONE);
        }else if(item.getLikeUserNames().size()==0&&item.getCommentList().size()>0){
            ll_comment_all.setVisibility(View.VISIBLE);
            praiseWidget.setVisibility(View.GONE);
            vConment.setVisibility(View.GONE);
            rv_commentslist.setVisibility(View.VISIBLE);
        }else if(item.getLikeUserNames().size()>0&&item.getCommentList().size()==0){
            ll_comment_all.setVisibility(View.VISIBLE);
            praiseWidget.setVisibility(View.VISIBLE);
            vConment.setVisibility(View.GONE);
            rv_commentslist.setVisibility(View.GONE);
        }else if(item.getLikeUserNames().size()>0&&item.getCommentList().size()>0) {
            ll_comment_all.setVisibility(View.VISIBLE);
            praiseWidget.setVisibility(View.VISIBLE);
            vConment.setVisibility(View.VISIBLE);
            rv_commentslist.setVisibility(View.VISIBLE);
        }
        TextView tv_typlanname=helper.getView(R.id.tv_typlanname);
        TextView tvTyMsg=helper.getView(R.id.tv_ty_promsg);
        ImageView ivTyWj=helper.getView(R.id.iv_wj);
        TextView tvProName=helper.getView(R.id.tv_ty_proname);
        // No progress type means no timing label and no icon at all; both are set to GONE so they
        // take no space.
        if(item.getProgressType()==null){
            tvTyMsg.setVisibility(View.GONE);
            ivTyWj.setVisibility(View.GONE);
        }else {
            int progressType=0;
            // Unboxes the progress type; any failure falls back to 0, which hides the label and
            // icon like the null case.
            try {
                progressType = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
                progressType = 0;
            }
            // Types 1 to 4 choose the icon visibility and the label prefix. Type 1 runs the
            // in-progress text, types 2 and 4 run the overdue text, and type 3 runs the
            // ahead-of-time text. Any other value leaves both views as they were.
            switch (progressType) {
                case 0:
                    tvTyMsg.setVisibility(View.GONE);
                    ivTyWj.setVisibility(View.GONE);
                    break;
                case 1:
                    // INVISIBLE keeps the icon's space while hiding it, so rows of this type stay
                    // aligned with rows that show the icon.
                    ivTyWj.setVisibility(View.INVISIBLE);
                    try {
                        if(item.getProgressDsMilliSeconds()==null){
                            tvTyMsg.setVisibility(View.GONE);
                            break;
                        }
                        String inMsg="进行"+DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                        if (!TextUtils.isEmpty(inMsg)) {
                            SpannableString spannableString = new SpannableString(inMsg);
                            int green = mContext.getResources().getColor(R.color.yu_color);
                            ForegroundColorSpan blueSapn = new ForegroundColorSpan(green);
                            // Colors from index 2 to the end because each prefix here is two
                            // characters. For example, an overdue text of prefix plus "3" plus a
                            // day unit colors only the number and unit.
                            spannableString.setSpan(blueSapn, 2, inMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            // For this type the colored span is built but not applied: the label
                            // is emptied and made INVISIBLE, so it still reserves its line in the
                            // layout.
                            tvTyMsg.setText("");
                            tvTyMsg.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // A null duration hides the label, and the break leaves the switch early so no
                    // formatting is tried.
                    ivTyWj.setVisibility(View.INVISIBLE);
                    try {
                        if(item.getProgressDsMilliSeconds()==null){
                            tvTyMsg.setVisibility(View.GONE);
                            break;
                        }
                        // Day count comes first; a result of zero days means under a full day, so
                        // the branch below switches to hours.
                        String outMsg = "逾期" + DateTool.getDays(item.getProgressDsMilliSeconds());
                        // Compares against the prefix plus "0" plus the day unit, so only an exact
                        // zero-day result takes the hour path.
                        if (outMsg.equals("逾期0天")) {
                            //小于24小时，则按小时计时
                            outMsg = "逾期" + DateTool.getHours(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(outMsg)) {
                                SpannableString spannableString = new SpannableString(outMsg);
                                int green = mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan blueSapn = new ForegroundColorSpan(green);
                                spannableString.setSpan(blueSapn, 2, outMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tvTyMsg.setText(spannableString);
                                tvTyMsg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //逾期天数
                            outMsg = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                            // Parses the day count by dropping the last character of the getDayss
                            // string and reading the rest as an integer. From 30 to 364 days the
                            // text becomes months, and from 365 up it becomes years. For example,
                            // 45 shows months, 400 shows years and 12 keeps days. A non-numeric
                            // result throws and is caught below, leaving the label unchanged.
                            if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                //逾期月份
                                outMsg = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                            } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                outMsg = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                            }
                            if (!TextUtils.isEmpty(outMsg)) {
                                SpannableString spannableString = new SpannableString(outMsg);
                                int green = mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan blueSapn = new ForegroundColorSpan(green);
                                spannableString.setSpan(blueSapn, 2, outMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tvTyMsg.setText(spannableString);
                                tvTyMsg.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Unlike types 1 and 2, this type shows the icon.
                    ivTyWj.setVisibility(View.VISIBLE);
                    try {
                        if(item.getProgressDsMilliSeconds()==null){
                            tvTyMsg.setVisibility(View.GONE);
                            break;
                        }
                        // This string has no prefix yet, so the zero check below compares against
                        // the bare zero-day text rather than a prefixed one.
                        String beforeMsg = DateTool.getDays(item.getProgressDsMilliSeconds());
                        DateTool.getHours(item.getProgressDsMilliSeconds());
                        // Under one day the label becomes the ahead-of-time prefix plus hours.
                        // Otherwise it is days, months or years, using the same 30 and 365
                        // thresholds as the overdue branch.
                        if (beforeMsg.equals("0天")) {
                            beforeMsg = "提前" + DateTool.getHours(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(beforeMsg)) {
                                SpannableString spannableString = new SpannableString(beforeMsg);
                                int green = mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan blueSapn = new ForegroundColorSpan(green);
                                spannableString.setSpan(blueSapn, 2, beforeMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tvTyMsg.setText(spannableString);
                                tvTyMsg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //提前天数
                            beforeMsg = "提前" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                            // Same cut-offs as for overdue items: a count of 30 to 364 switches to
                            // months, and 365 or more switches to years.
                            if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30 && Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                //提前月份
                                beforeMsg = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                            } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                //提前多少年
                                beforeMsg = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                            }
                            Log.e("提前多少？？",beforeMsg+"??");
                            if (!TextUtils.isEmpty(beforeMsg)) {
                                SpannableString spannableString = new SpannableString(beforeMsg);
                                int green = mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan blueSapn = new ForegroundColorSpan(green);
                                spannableString.setSpan(blueSapn, 2, beforeMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tvTyMsg.setText(spannableString);
                                tvTyMsg.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    // Shows the icon and formats the overdue text the same way as type 2, so the
                    // two types differ only in whether the icon is visible.
                    ivTyWj.setVisibility(View.VISIBLE);
                    try {
                        Log.e("你究竟是什么",item.getProgressDsMilliSeconds()+"```");
                        if(item.getProgressDsMilliSeconds()==null){
                            tvTyMsg.setVisibility(View.GONE);
                            Log.e("为空也不进"+item.getProjectName()+helper.getAdapterPosition(),item.getProgressDsMilliSeconds()+"..");
                            break;
                        }
                        // Prefixed day text; an exact zero-day result below falls back to hours so
                        // short delays do not read as zero.
                        String outMsg="逾期"+DateTool.getDays(item.getProgressDsMilliSeconds());
                        if(outMsg.equals("逾期0天")){
                            //小于24小时，则按小时计时
                            outMsg="逾期"+DateTool.getHours(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(outMsg)) {
                                SpannableString spannableString = new SpannableString(outMsg);
                                int green=mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan blueSapn = new ForegroundColorSpan(green);
                                spannableString.setSpan(blueSapn,2, outMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tvTyMsg.setText(spannableString);
                                tvTyMsg.setVisibility(View.VISIBLE);
                            }
                        }else {
                            //逾期天数
                            outMsg="逾期"+DateTool.getDayss(item.getProgressDsMilliSeconds());
                            // Integer cut-offs on the parsed day count, for example 30 becomes
                            // months and 365 becomes years; exceptions from parsing are caught by
                            // the surrounding try.
                            if(Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0,DateTool.getDayss(item.getProgressDsMilliSeconds()).length()-1))>=30&&Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0,DateTool.getDayss(item.getProgressDsMilliSeconds()).length()-1))<365){
                                //逾期月份
                                outMsg="逾期"+DateTool.getMonths(item.getProgressDsMilliSeconds());
                            }else if(Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0,DateTool.getDayss(item.getProgressDsMilliSeconds()).length()-1))>=365){
                                outMsg="逾期"+DateTool.getYears(item.getProgressDsMilliSeconds());
                            }
                            if (!TextUtils.isEmpty(outMsg)) {
                                SpannableString spannableString = new SpannableString(outMsg);
                                int green=mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan blueSapn = new ForegroundColorSpan(green);
                                spannableString.setSpan(blueSapn,2, outMsg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tvTyMsg.setText(spannableString);
                                tvTyMsg.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // Link to the project details screen, shown only for items that belong to a project.
        TextView tvGetDyDetail=helper.getView(R.id.tv_get_dy_detail);
        // A project id of -1 marks an item with no project. The name is shown without the trailing
        // slash, and the plan name and detail link are hidden.
        if(item.getProjectId()==-1){
            tvGetDyDetail.setVisibility(View.GONE);
            tv_typlanname.setVisibility(View.GONE);
            tvProName.setText(item.getProjectName());
        }else {
            tvProName.setText(item.getProjectName() + "/");
            tvGetDyDetail.setVisibility(View.VISIBLE);
            tv_typlanname.setVisibility(View.VISIBLE);
            // Passes the project id, company id and name as extras so the details screen can load
            // that project.
            tvGetDyDetail.setOnClickListener(new View.OnClickListener() {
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
        ImageView iv_ty_headimg=helper.getView(R.id.iv_ty_headimg);
        // ImageLoader fills the avatar; a tap opens that user's own item list.
        ImageLoader.loadHeadImg(mContext,item.getHeadImage(),iv_ty_headimg);
        iv_ty_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user id of 0 marks an item with no real author, so the avatar tap does
                // nothing.
                if(item.getUserId()==0)return;
                OtherUserDynamicTools.goToOtherUserDynamic(mContext,item.getUserId(),item.getUserName(),item.getProjectId(),item.getCompanyId(),true);
            }
        });
        LinearLayout ll_dynamic=helper.getView(R.id.ll_dynamic);
        // Second pass over the same three views with the same rules as the first. Because every
        // case it sets matches the earlier pass, the result depends only on the like and comment
        // counts.
        if(item.getCommentList().size()==0&&item.getLikeUserNames().size()==0){
            ll_comment_all.setVisibility(View.GONE);
        }else {
            ll_comment_all.setVisibility(View.VISIBLE);
            if(item.getLikeUserNames().size()==0||item.getCommentList().size()==0){
                if(item.getLikeUserNames().size()==0&&item.getCommentList().size()!=0){
                    praiseWidget.setVisibility(View.GONE);
                    vConment.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.VISIBLE);
                }else if(item.getLikeUserNames().size()!=0&&item.getCommentList().size()==0) {
                    praiseWidget.setVisibility(View.VISIBLE);
                    vConment.setVisibility(View.GONE);
                    rv_commentslist.setVisibility(View.GONE);
                }
            }else {
                praiseWidget.setVisibility(View.VISIBLE);
                vConment.setVisibility(View.VISIBLE);
                rv_commentslist.setVisibility(View.VISIBLE);
            }
        }
        // The signed-in user is read from saved user info on every bind. Its id decides
        // own-versus-other comment taps and whether the like label starts as cancel.
        LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        List<PraiseBean>  mPraiseBeans = new ArrayList<>();
        // The cast requires the adapter's context to be an Activity; the popup and the image
        // viewer below both need one.
        Activity mActivity =(Activity) mContext;
        // A new popup is made per bind, so its like label is reset for each item and then set from
        // this item's likes further down.
        CommentPopup mCommentPopup = new CommentPopup(mActivity);
        ((TextView)helper.getView(R.id.tv_tyusername)).setText(item.getUserName());
        tv_typlanname.setText(item.getPlanName());
        TextView tv_contents=(TextView) helper.getView(R.id.tv_tycontent);
        tv_contents.setText(item.getContent());
        TextView tv_addtime=helper.getView(R.id.tv_addtime);
        // getAgoStandardDate turns the stored add time into the relative text shown beside the
        // user name.
        String addTimeStr=DateTool.getAgoStandardDate(item.getAddTime());
        tv_addtime.setText(addTimeStr);
        ImageView iv_tyconment=(ImageView) helper.getView(R.id.iv_tyconment);
        RelativeLayout rl_sys=(RelativeLayout) helper.getView(R.id.rl_sys);
        TextView tv_sys_notice=(TextView) helper.getView(R.id.tv_sys_notice);
        TextView tv_sys_name=(TextView) helper.getView(R.id.tv_sys_name);
        TextView tv_sys_content=(TextView) helper.getView(R.id.tv_sys_content);
        LinearLayout ll_pro_step=(LinearLayout) helper.getView(R.id.ll_pro_step);
        // Types 6, 7 and 8 render as a system card with a title built from the project name and
        // one of three backgrounds; they hide the normal content, the step row and the detail
        // link. Every other type restores normal content and hides the card.
        switch (item.getType()) {
            case 6:
                ivTyWj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_contents.setVisibility(View.GONE);
                tvGetDyDetail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText("恭喜项目"+item.getProjectName()+"完结！");
                tv_sys_content.setText(item.getContent());
                // getDrawable with no theme argument loads the resource for the current
                // configuration as the card background.
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            case 7:
                ivTyWj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_contents.setVisibility(View.GONE);
                tvGetDyDetail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName()+"项目逾期");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                break;
            case 8:
                ivTyWj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                tv_contents.setVisibility(View.GONE);
                tvGetDyDetail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName()+"时间更改");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.shijian));
                break;
            // Normal items hide the content text when it is empty, so a row with only attachments
            // has no blank line.
            default:
                if(TextUtils.isEmpty(item.getContent())){
                    tv_contents.setVisibility(View.GONE);
                }else {
                    tv_contents.setVisibility(View.VISIBLE);
                }
                ll_pro_step.setVisibility(View.VISIBLE);
                rl_sys.setVisibility(View.GONE);
                tv_sys_notice.setVisibility(View.GONE);
                break;
        }
        // The nested comment list gets a new vertical manager and adapter on each bind, so
        // comments never leak between recycled rows.
        LinearLayoutManager manager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        TyCommentAdapter tyCommentAdapter=new TyCommentAdapter(R.layout.item_ty_comments,null);
        rv_commentslist.setLayoutManager(manager);
        rv_commentslist.setAdapter(tyCommentAdapter);
        // Adds the item's comment list to the new adapter; delete and reply below act on the item
        // list and the adapter data separately.
        tyCommentAdapter.addData(item.getCommentList());
        // Only the ll_comment child is handled. A tap on your own comment offers deletion, and a
        // tap on anyone else's opens a reply dialog addressed to that comment's author.
        tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_comment:
                        final LinearLayout tv_comment_user= (LinearLayout)view;
                         // Compares the signed-in id with the tapped comment's author id; equal
                         // ids mean the comment is your own.
                         if(loginSuccessBean.getId()==tyCommentAdapter.getData().get(position).getUserId()){
                            NiceDialog.init()
                                    .setLayoutId(R.layout.layout_del_comment) // 设置dialog布局文件
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                            TextView tvDelContent=holder.getView(R.id.tv_del_contentmsg);
                                            TextView tvCancel=holder.getView(R.id.tv_del_cancel);
                                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            tvDelContent.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    // The delete request body carries only the comment
                                                    // id, read from the nested adapter at the tapped
                                                    // position.
                                                    LinkedHashMap params = new LinkedHashMap<>();
                                                    params.put("commentId", tyCommentAdapter.getData().get(position).getId());
                                                    Boolean is_Demo = SaveUtils.getis_Demo();
                                                    if (is_Demo != null && is_Demo) {
                                                    } else {
                                                    }
                                                    // RequestbodyTool turns the map into the body of a
                                                    // POST to the delete endpoint; OkGo calls back on
                                                    // success or error.
                                                    PostRequest request = OkGo.<String>post("https://www.teamspace.example/api/"+"app/dynamic/deleteComment").upRequestBody(RequestbodyTool.getBody(params));
                                                    request.execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                                                            // Only status 200 in the parsed body counts as
                                                            // success; any other status shows the server's
                                                            // message as an error toast and leaves the lists
                                                            // untouched.
                                                            if(bean.getStatusCode() == 200){
                                                                Log.e("删除","删除成功");
                                                                // Removes the same index from the bean's list and
                                                                // from the nested adapter's data, then redraws the
                                                                // nested list. Both removals use the position
                                                                // captured at tap time.
                                                                item.getCommentList().remove(position);
                                                                tyCommentAdapter.getData().remove(position);
                                                                tyCommentAdapter.notifyDataSetChanged();
                                                                // With no comments, likes or red-packet recipients
                                                                // left, the whole block hides. With no comments but
                                                                // some likes, only the divider and the comment list
                                                                // hide.
                                                                if(item.getCommentList().size()==0&&item.getLikeUserNames().size()==0&&item.getPaperUserNames().size()==0){
                                                                    ll_comment_all.setVisibility(View.GONE);
                                                                }else if(item.getCommentList().size()==0&&item.getLikeUserNames().size()!=0){
                                                                    vConment.setVisibility(View.GONE);
                                                                    rv_commentslist.setVisibility(View.GONE);
                                                                }
                                                            }else{
                                                                ToastTool.showImgToast(mContext,bean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Response<String> response) {
                                                            super.onError(response);
                                                            // A transport failure only shows a network error
                                                            // toast; the comment stays listed.
                                                            ToastTool.showImgToast(mContext,"网络异常", R.mipmap.ic_fault_login);
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    })
                                    .setShowBottom(true)
                                    .setDimAmount((float) 0.0)
                                    .show(fragmentManager);
                        }else {
                            // Reply dialog: the hint names the comment's author, and sending posts
                            // a reply to that author instead of to the item's author.
                            NiceDialog.init()
                                    .setLayoutId(R.layout.layout_addcomments) // 设置dialog布局文件
                                    .setConvertListener(new ViewConvertListener() {
                                        @Override
                                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                            // Stores the dialog's input in the shared field so @
                                            // users chosen on the host screen reach this dialog
                                            // through addNoticeUser.
                                            richEditTextComent=(RichEditText) holder.getView(R.id.edit_input);
                                            final TextView tvSend=holder.getView(R.id.tv_send);
                                            richEditTextComent.setHint("回复"+tyCommentAdapter.getData().get(position).getName()+":");
                                            final RelativeLayout rl_at = (RelativeLayout) holder.getView(R.id.rl_at);
                                            //用来存topic实体
                                            final ArrayList<TopicModel> topicModels = new ArrayList<>();
                                            //用来存@实体
                                            final ArrayList<UserModel> userModels = new ArrayList<>();
                                            // RichEditBuilder wires the input with its topic and @
                                            // user lists and their colors; typing @ calls
                                            // notifyAt.
                                            final RichEditBuilder richEditBuilder = new RichEditBuilder(); //录入数据
                                            richEditBuilder.setEditText(richEditTextComent)
                                                    .setTopicModels(topicModels)
                                                    .setUserModels(userModels)
                                                    .setColorAtUser("#3B79A8")
                                                    .setColorTopic("#F0F0C0")
                                                    .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                        @Override
                                                        public void notifyAt() {
                                                            Intent intent = new Intent();
                                                            intent.setClass(mContext, MissionExecutor.class);
                                                            intent.putExtra("projectId",item.getProjectId());
                                                            intent.putIntegerArrayListExtra("ids",new ArrayList<Integer>());
                                                            if(dynamicFragment !=null){
                                                                dynamicFragment.startActivityForResult(intent,Constant.STAFFCODE);
                                                            }
                                                        }

                                                        @Override
                                                        public void notifyTopic() {
                                                        }
                                                    })
                                                    .builder();
                                            // The @ button opens the same picker but adds the isAt
                                            // flag to the extras.
                                            rl_at.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent();
                                                    intent.setClass(mContext, MissionExecutor.class);
                                                    intent.putExtra("isAt",true);
                                                    intent.putExtra("projectId",item.getProjectId());
                                                    intent.putIntegerArrayListExtra("ids",new ArrayList<Integer>());
                                                    if(dynamicFragment !=null){
                                                        dynamicFragment.startActivityForResult(intent, Constant.STAFFCODE);
                                                    }
                                                }
                                            });
                                            tvSend.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Whitespace-only input is refused with a toast, and
                                                    // the dialog stays open.
                                                    if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                        ToastTool.showImgToast(mContext,"请填写内容", R.mipmap.ic_fault_login);
                                                        return;
                                                    }
                                                    // The reply text is the input's real text, trimmed,
                                                    // plus the cn_space string resource, addressed to
                                                    // the tapped comment's author.
                                                    TyCommentBean tyCommentBean=new TyCommentBean();
                                                    tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim()+ mContext.getResources().getString(R.string.cn_space));
                                                    tyCommentBean.setDynamicId(item.getId());
                                                    tyCommentBean.setToUserId(tyCommentAdapter.getData().get(position).getUserId());
                                                    tyCommentBean.setOtherUserId("");
                                                    // Type 3 marks a reply here, while a new comment on
                                                    // the item uses type 1; otherUserId is sent empty
                                                    // because replies carry no @ list.
                                                    tyCommentBean.setType(3);
                                                    tyCommentBean.setUserId(loginSuccessBean.getId());
                                                    Log.e("回复内容是",new Gson().toJson(tyCommentBean)+"xxxx");
                                                    Boolean is_Demo = SaveUtils.getis_Demo();
                                                    if (is_Demo != null && is_Demo) {
                                                    } else {
                                                    }
                                                    // Uses the same add-comment endpoint as plain
                                                    // comments; only the type and the target user
                                                    // differ.
                                                    PostRequest request = OkGo.<String>post("https://www.teamspace.example/api/"+"app/dynamic/addComment").upRequestBody(RequestbodyTool.getBody(tyCommentBean));
                                                    request .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            // The response is parsed as a reply bean whose data
                                                            // field carries the stored comment, and that data is
                                                            // copied into a local comment entry.
                                                            TyReplyBean tyComentBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                            if (tyComentBean.getStatusCode() == 200) {
                                                                Log.e("回复","回复成功！");
                                                                // Builds the new list entry from server fields and
                                                                // fills the sender's name and id from the signed-in
                                                                // user.
                                                                TyDynamicBean.ListBean.CommentListBean commentListBean=new TyDynamicBean.ListBean.CommentListBean();
                                                                TyReplyBean.DataBean dataBean=tyComentBean.getData();
                                                                commentListBean.setContent(dataBean.getContent());
                                                                commentListBean.setName(loginSuccessBean.getName());
                                                                commentListBean.setType(dataBean.getType());
                                                                commentListBean.setAddTime(dataBean.getAddTime());
                                                                commentListBean.setDynamicId(dataBean.getDynamicId());
                                                                commentListBean.setId(dataBean.getId());
                                                                commentListBean.setOtherUserIds(dataBean.getOtherUserId());
                                                                // The target name comes from the tapped comment in
                                                                // the nested adapter, read again by position when
                                                                // the response arrives.
                                                                commentListBean.setToUserName(tyCommentAdapter.getData().get(position).getName());
                                                                commentListBean.setUserId(loginSuccessBean.getId());
                                                                commentListBean.setToUserId(dataBean.getToUserId());
                                                                item.getCommentList().add(commentListBean);
                                                                // Refreshing the whole adapter rebinds this row, so
                                                                // the nested list is rebuilt from the item's comment
                                                                // list with the new reply in it.
                                                                SearchTyRvAdapter.this.notifyDataSetChanged();
                                                            } else {
                                                                ToastTool.showImgToast(mContext,tyComentBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                            }
                                                        }
                                                    });
                                                    // The dialog closes as soon as the request is sent;
                                                    // success or failure is reported later by the
                                                    // callback.
                                                    dialog.dismiss();
                                                }
                                            });
                                            // Waits 100 ms so the dialog's views exist before
                                            // showing the keyboard and measuring the tapped
                                            // comment's position.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //键盘显示
                                                    int[] location = new int[2];
                                                    // Reads the tapped comment's vertical position in
                                                    // the window; the delayed scroll below uses it.
                                                    tv_comment_user.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                                                    Log.e("窗体内绝对坐标",location[1]+"----"+mRecyclerView.getHeight());
                                                    int[] location1 = new int[2] ;
                                                    tv_comment_user.getLocationOnScreen(location1 );
                                                    Log.e("屏幕内绝对坐标",location1[1]+"----"+mRecyclerView.getHeight());
                                                    InputMethodManager inputMethodManag = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                                    // Asks the input method to show the keyboard for the
                                                    // reply input; the scroll waits a further 300 ms so
                                                    // the keyboard is open when measured.
                                                    inputMethodManag.showSoftInput(richEditTextComent, 0);
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Keyboard height equals the decor view height minus
                                                            // the bottom of the visible frame minus any soft
                                                            // navigation bar.
                                                            int logH = dynamicFragment.getWindow().getDecorView().getHeight();
                                                            Rect r = new Rect();
                                                            dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                            Log.e("可见XXXXX高度", r.bottom+getSoftButtonsBarHeight() +"???");
                                                            Log.e("键盘高度", logH - r.bottom - getSoftButtonsBarHeight()+"------");
                                                            // For example, a decor height of 1920, a visible
                                                            // bottom of 1120 and no navigation bar give a
                                                            // keyboard height of 800.
                                                            int scrollY = logH - r.bottom - getSoftButtonsBarHeight();
                                                            Log.e("高度",WindowUtil.getScreenHeight(mContext,true)+"----"+WindowUtil.getScreenHeight(mContext,false)+"-----"+WindowUtil.getStatusBarHeight(mContext));
                                                            // Scroll distance is keyboard height minus the
                                                            // screen height reported by WindowUtil, plus the
                                                            // comment's top, its height and 56dp. For example,
                                                            // 800 − 1920 + 1300 + 60 + 168 (56dp at density 3) =
                                                            // 408 px upward, which puts the comment just above
                                                            // the keyboard.
                                                            mRecyclerView.scrollBy(0,(scrollY-WindowUtil.getScreenHeight(mContext,false)+location[1]+tv_comment_user.getHeight()+WindowUtil.dp2px(mContext,56)));
                                                        }
                                                    },300);
                                                    Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());
                                                }
                                            }, 100);
                                        }
                                    })
                                    .setShowBottom(true)
                                    .setDimAmount((float) 0.0)
                                    .show(fragmentManager);
                        }
                        break;
                }
            }
        });
        // The comment icon opens this row's popup, whose like, comment and red-packet buttons are
        // handled by the listener below.
        iv_tyconment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentPopup.showPopupWindow(v);
            }
        });
        // A final alias so the anonymous listeners below can use the like widget.
        final PraiseWidget finalPraiseWidget=praiseWidget;
        // Every callback here captures this bind's item, holder and like list, so the callbacks
        // act on the item the row showed when the popup was opened.
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View v, final TextView mTvPraise) {
                // Like and unlike both send the item id and the signed-in user id.
                final LinkedHashMap params = new LinkedHashMap<>();
                params.put("dynamicId", item.getId());
                params.put("userId", loginSuccessBean.getId());
                // The popup's label is the state: the like label means not yet liked, so the like
                // endpoint is called; any other label calls unlike.
                if (mCommentPopup.getLikesText().equals("赞")) {
                    /**
                     * 点赞
                     */
                    Boolean is_Demo = SaveUtils.getis_Demo();
                    if (is_Demo != null && is_Demo) {
                    } else {
                    }
                    PostRequest request = OkGo.<String>post("https://www.teamspace.example/api/"+"app/dynamic/addLike").upRequestBody(RequestbodyTool.getBody(params));
                    request .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                            // On status 200 the signed-in user is added both to the widget's list
                            // and to the item's like list, so a later rebind still shows the like.
                            if (bean.getStatusCode() == 200) {
                                com.welberex.projectmanage.widget.praise.bean.PraiseBean praiseBean = new com.welberex.projectmanage.widget.praise.bean.PraiseBean();
                                praiseBean.userId = loginSuccessBean.getId();
                                praiseBean.userNick = loginSuccessBean.getName();
                                mPraiseBeans.add(praiseBean);
                                TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                likeUserNamesBean.setName(loginSuccessBean.getName());
                                likeUserNamesBean.setUserId(loginSuccessBean.getId());
                                item.getLikeUserNames().add(likeUserNamesBean);
                                // The holder may have been recycled for another item while the
                                // request ran. In that case the bean is already updated, the views
                                // are left alone, and the next bind shows the like.
                                if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;
                                finalPraiseWidget.setVisibility(View.VISIBLE);
                                finalPraiseWidget.setDataByArray(mPraiseBeans);
                                // Switching the label to cancel makes the next tap on the same
                                // popup send an unlike.
                                mCommentPopup.setLikesText("取消");
                                ll_comment_all.setVisibility(View.VISIBLE);
                                // The divider and comment list show only when the item has
                                // comments, so the like list never has a stray divider under it.
                                if(item.getCommentList().size()==0){
                                    vConment.setVisibility(View.GONE);
                                    rv_commentslist.setVisibility(View.GONE);
                                }else {
                                    vConment.setVisibility(View.VISIBLE);
                                    rv_commentslist.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                } else {
                    /**
                     * 取消点赞
                     */

                    Boolean is_Demo = SaveUtils.getis_Demo();
                    if (is_Demo != null && is_Demo) {
                    } else {
                    }
                    PostRequest request = OkGo.<String>post("https://www.teamspace.example/api/"+"app/dynamic/cancelLike").upRequestBody(RequestbodyTool.getBody(params));
                    request .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                            // On status 200 the signed-in user's entries are removed from the
                            // widget list and from the item's like list, then the widget and label
                            // are reset.
                            if (bean.getStatusCode() == 200) {
                                // Matches by user id, so any entry for the signed-in user is taken
                                // out of both lists.
                                for(int i=0;i<mPraiseBeans.size();i++){
                                    if(loginSuccessBean.getId()==mPraiseBeans.get(i).userId){
                                        mPraiseBeans.remove(i);
                                    }
                                }
                                for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                                    if (loginSuccessBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                                        item.getLikeUserNames().remove(i);
                                    }
                                }
                                // Hides the like widget when no likes remain, then feeds it the
                                // shortened list either way.
                                if (mPraiseBeans.size() == 0) {
                                    finalPraiseWidget.setVisibility(View.GONE);
                                }
                                finalPraiseWidget.setDataByArray(mPraiseBeans);
                                mCommentPopup.setLikesText("赞");
                                // The whole block hides only when likes, comments and red-packet
                                // recipients are all empty. With comments left, only the divider
                                // between likes and comments hides.
                                if(item.getLikeUserNames().size()==0&&item.getCommentList().size()==0&&item.getPaperUserNames().size()==0){
                                    ll_comment_all.setVisibility(View.GONE);
                                }else if(item.getLikeUserNames().size()==0&&item.getCommentList().size()!=0){
                                    vConment.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                }
            }

            @Override
            public void onCommentClick(View v) {
                // Comment dialog for the item itself: sends a type 1 comment to the item's author
                // with any @ users. It then scrolls the list so this row sits above the keyboard.
                NiceDialog.init()
                        .setLayoutId(R.layout.layout_addcomments) // 设置dialog布局文件
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                richEditTextComent=(RichEditText) holder.getView(R.id.edit_input);
                                final TextView tvSend=holder.getView(R.id.tv_send);
                                final ImageView ivAt = (ImageView) holder.getView(R.id.iv_at);
                                final RelativeLayout rl_at = (RelativeLayout) holder.getView(R.id.rl_at);
                                //用来存topic实体
                                final ArrayList<TopicModel> topicModels = new ArrayList<>();
                                //用来存@实体
                                final ArrayList<UserModel> userModels = new ArrayList<>();
                                final RichEditBuilder richEditBuilder = new RichEditBuilder(); //录入数据
                                richEditBuilder.setEditText(richEditTextComent)
                                        .setTopicModels(topicModels)
                                        .setUserModels(userModels)
                                        .setColorAtUser("#3B79A8")
                                        .setColorTopic("#F0F0C0")
                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                            @Override
                                            public void notifyAt() {
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, MissionExecutor.class);
                                                intent.putExtra("projectId",item.getProjectId());
                                                intent.putIntegerArrayListExtra("ids",new ArrayList<Integer>());
                                                if(dynamicFragment !=null){
                                                    dynamicFragment.startActivityForResult(intent,Constant.STAFFCODE);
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
                                        intent.putExtra("isAt",true);
                                        intent.putExtra("projectId",item.getProjectId());
                                        intent.putIntegerArrayListExtra("ids",new ArrayList<Integer>());
                                        if(dynamicFragment !=null){
                                            dynamicFragment.startActivityForResult(intent,Constant.STAFFCODE);
                                        }
                                    }
                                });
                                // The plain comment hint; the reply path sets a hint naming the
                                // person being answered instead.
                                richEditTextComent.setHint("评论");
                                Log.e("开始滚动","~~~~~~"+ll_dynamic.getY()+"---"+mRecyclerView.getY());

                                tvSend.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                            ToastTool.showImgToast(mContext,"请填写内容", R.mipmap.ic_fault_login);
                                            return;
                                        }
                                        // Joins the ids of users still mentioned in the text with
                                        // commas and drops the trailing comma. For example, ids 5
                                        // and 9 give "5,9", and no mentions leave an empty string.
                                        List<UserModel> er = richEditTextComent.getRealUserList();
                                        StringBuffer stringBuffer = new StringBuffer();
                                        String otherUserIds = "";
                                        for (int i = 0; i < er.size(); i++) {
                                            stringBuffer.append(er.get(i).getUser_id() + ",");
                                        }
                                        if (stringBuffer.length() > 0) {
                                            otherUserIds = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                                        }
                                        TyCommentBean tyCommentBean=new TyCommentBean();
                                        tyCommentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim()+ mContext.getResources().getString(R.string.cn_space));
                                        Log.e("真是内容",richEditTextComent.getRealText()+"???");
                                        tyCommentBean.setDynamicId(item.getId());
                                        // A plain comment is addressed to the item's author, not
                                        // to a commenter.
                                        tyCommentBean.setToUserId(item.getUserId());
                                        tyCommentBean.setOtherUserId(otherUserIds);
                                        // Type 1 marks a direct comment, as opposed to type 3 for
                                        // a reply.
                                        tyCommentBean.setType(1);
                                        tyCommentBean.setUserId(loginSuccessBean.getId());
                                        Boolean is_Demo = SaveUtils.getis_Demo();
                                        if (is_Demo != null && is_Demo) {
                                        } else {
                                        }
                                        PostRequest request = OkGo.<String>post("https://www.teamspace.example/api/"+"app/dynamic/addComment").upRequestBody(RequestbodyTool.getBody(tyCommentBean));
                                        request .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                TyReplyBean tyComentBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                if (tyComentBean.getStatusCode() == 200) {
                                                    Log.e("评论","评论成功！");
                                                    TyDynamicBean.ListBean.CommentListBean commentListBean=new TyDynamicBean.ListBean.CommentListBean();
                                                    TyReplyBean.DataBean dataBean=tyComentBean.getData();
                                                    commentListBean.setContent(dataBean.getContent());
                                                    commentListBean.setName(loginSuccessBean.getName());
                                                    commentListBean.setType(dataBean.getType());
                                                    commentListBean.setAddTime(dataBean.getAddTime());
                                                    commentListBean.setDynamicId(dataBean.getDynamicId());
                                                    commentListBean.setId(dataBean.getId());
                                                    commentListBean.setOtherUserIds(dataBean.getOtherUserId());
                                                    commentListBean.setToUserName(item.getUserName());
                                                    // Here the sender id comes from the server's
                                                    // response data, while the reply path takes it from
                                                    // the signed-in user.
                                                    commentListBean.setUserId(dataBean.getUserId());
                                                    Log.e("添加的userId",dataBean.getUserId()+"----"+new Gson().toJson(dataBean));
                                                    commentListBean.setToUserId(dataBean.getToUserId());
                                                    item.getCommentList().add(commentListBean);
                                                    // Rebinding the whole adapter rebuilds this row's
                                                    // nested list from the item's updated comment list.
                                                    SearchTyRvAdapter.this.notifyDataSetChanged();
                                                } else {
                                                    ToastTool.showImgToast(mContext,tyComentBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                }
                                            }
                                        });

                                        dialog.dismiss();
                                    }
                                });
                                // After 100 ms the keyboard is requested and the list starts
                                // scrolling to this row. The exact offset is applied 300 ms later,
                                // once the keyboard height can be read.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        InputMethodManager inputMethodManag = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                                        inputMethodManag.showSoftInput(richEditTextComent, 0);
                                        // Brings this row into view first, so the visible
                                        // positions read below include it.
                                        mRecyclerView.smoothScrollToPosition(helper.getAdapterPosition());
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                Log.e("跳转前", "跳转前");
                                                // Keyboard height again equals the decor height
                                                // minus the visible frame bottom minus the
                                                // navigation bar height from
                                                // getSoftButtonsBarHeight.
                                                int logH = dynamicFragment.getWindow().getDecorView().getHeight();
                                                Log.e("xxxxxxxx", logH  +"???");
                                                Rect r = new Rect();
                                                dynamicFragment.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                Log.e("可见XXXXX高度", r.bottom+getSoftButtonsBarHeight() +"???");
                                                Log.e("键盘高度", logH - r.bottom - getSoftButtonsBarHeight()+"------");
                                                int scrollY = logH - r.bottom - getSoftButtonsBarHeight();
                                                // lldH is this row's content height and rvh is the
                                                // list's height; the branches compare their sum with
                                                // the keyboard height against the list height.
                                                int lldH = ll_dynamic.getHeight();
                                                int rvh=mRecyclerView.getHeight();
                                                //获取第一个可见的位置
                                                int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                                                //获取最后一个可见的位置
                                                int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();

                                                Log.e("rv位置", "第一个位置" + firstItem +"-----"+"最后一个位置"+lastItem+"-----"+ll_dynamic.getHeight()+"----bottom"+ll_dynamic.getBottom()+"-----rv高度"+mRecyclerView.getHeight());
                                                // Only one row visible: scroll if the row plus the
                                                // keyboard overflows the list. A row taller than the
                                                // list uses its bottom to choose between scrolling
                                                // by the keyboard height alone or by the overflow.
                                                if (firstItem == lastItem) {
                                                    // For example, keyboard 800, row 1000 and list 1600
                                                    // overflow by 200, so the list scrolls 200 plus
                                                    // 56dp.
                                                    if((scrollY+lldH)>rvh&&lldH<mRecyclerView.getHeight()){
                                                        mRecyclerView.scrollBy(0, (scrollY+lldH-rvh) + WindowUtil.dp2px(mContext,56));
                                                    }else if(ll_dynamic.getHeight()>=mRecyclerView.getHeight()){
                                                        if(ll_dynamic.getBottom()<=rvh){
                                                            mRecyclerView.scrollBy(0, scrollY + WindowUtil.dp2px(mContext,56));
                                                        }else {
                                                            mRecyclerView.scrollBy(0, (scrollY+lldH-rvh) + WindowUtil.dp2px(mContext,56));
                                                        }
                                                    }

                                                } else if ((firstItem + 1) == lastItem) {
                                                    // The top row scrolls only when row plus keyboard
                                                    // exceeds the list height. Both inner branches use
                                                    // the same overflow-plus-56dp distance and differ
                                                    // only in the log text.
                                                    if (helper.getAdapterPosition() == firstItem) {
                                                        if((lldH+scrollY)>rvh){
                                                            if(scrollY>lldH){
                                                                mRecyclerView.scrollBy(0, (lldH+scrollY-rvh) +WindowUtil.dp2px(mContext,56));
                                                                Log.e("键盘与控件","键盘高度大于控件高度");
                                                            }else {
                                                                mRecyclerView.scrollBy(0, (lldH+scrollY-rvh)+WindowUtil.dp2px(mContext,56));
                                                                Log.e("键盘与控件","键盘高度小于控件高度");
                                                            }
                                                        }
                                                    } else {
                                                        if((lldH+scrollY)>rvh){
                                                            mRecyclerView.scrollBy(0, scrollY + WindowUtil.dp2px(mContext,56));
                                                        }else {
                                                            mRecyclerView.scrollBy(0, scrollY + WindowUtil.dp2px(mContext,56));
                                                        }
                                                    }
                                                } else if ((firstItem + 1) < lastItem) {
                                                    if (helper.getAdapterPosition() == firstItem || helper.getAdapterPosition() == lastItem) {
                                                        if (helper.getAdapterPosition() == firstItem) {
                                                            if((lldH+scrollY)>rvh){
                                                                mRecyclerView.scrollBy(0, (lldH+scrollY-rvh) +WindowUtil.dp2px(mContext,56));
                                                            }
                                                        } else {
                                                            if(lldH>scrollY){
                                                                mRecyclerView.scrollBy(0, (scrollY+ WindowUtil.dp2px(mContext,56)));
                                                            }else {
                                                                mRecyclerView.scrollBy(0, scrollY+WindowUtil.dp2px(mContext,56));
                                                            }
                                                        }
                                                    } else {
                                                        // For example, keyboard 800, list 1600, row bottom
                                                        // 1200 and 56dp = 168 give 800 − (400 + 168) = 232
                                                        // px, so the row's bottom lands just above the
                                                        // keyboard.
                                                        mRecyclerView.scrollBy(0, scrollY- (rvh-ll_dynamic.getBottom()+WindowUtil.dp2px(mContext,56)));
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
                        .setDimAmount((float) 0.0)
                        .show(fragmentManager);

            }
            @Override
            public void onRedPacketClick(View v) {
                Intent intent=new Intent();
                intent.putExtra("receiveUserId",item.getUserId());
                intent.putExtra("dynamicId",item.getId());
                intent.putExtra("projectId",item.getProjectId());
                intent.setClass(mContext,DistributeRedpacketActivity.class);
                intent.putExtra("receiveName",item.getUserName());
                intent.putExtra("projectName",item.getProjectName());
                intent.putExtra("position",helper.getAdapterPosition());
                // Uses the host without a null check, so setDynamicFragment must have been called
                // before this button is tapped.
                dynamicFragment.startActivityForResult(intent,Constant.RPCODE);
            }
        });



        // A final alias for the like list, which the deferred task and checkLikes use after the
        // list is filled below.
        final List<PraiseBean> finalMPraiseBeans1 = mPraiseBeans;

        // The attachment grid has three columns and is filled in order: images (type 0), then
        // videos (type 1), then files (type 2). fileClicks uses those type codes.
        RecyclerView rv_tyfile=(RecyclerView) helper.getView(R.id.rv_tyfile);
        GridLayoutManager layoutManager=new GridLayoutManager(mContext,3);
        FileDetailAdapter fileDetailAdapter=new FileDetailAdapter(R.layout.item_enclosure,null);
        rv_tyfile.setLayoutManager(layoutManager);
        rv_tyfile.setAdapter(fileDetailAdapter);
        rv_tyfile.setNestedScrollingEnabled(false);
        // Any exception while reading attachment lists skips the rest of the grid setup and leaves
        // the grid's visibility as it was.
        try {
            List<EnclosureBean> enclosureBeans = new ArrayList<>();
            // Each image becomes an entry with its path as url and its name as title; videos and
            // files follow with their own type codes.
            for (int i = 0; i < item.getImages().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getImages().get(i).getFilePath());
                enclosureBean.setTilte(item.getImages().get(i).getFileName());
                enclosureBean.setType(0);
                enclosureBeans.add(enclosureBean);
            }
            for (int i = 0; i < item.getVideos().size(); i++) {
                EnclosureBean enclosureBean = new EnclosureBean();
                enclosureBean.setUrl(item.getVideos().get(i).getFilePath());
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
            // The click handler is attached after the data so its lookups by position see the full
            // list.
            fileDetailAdapter.addData(enclosureBeans);
            fileClicks(fileDetailAdapter);
            // An empty attachment list hides the grid so text-only rows take no extra height.
            if(enclosureBeans.size()==0){
                rv_tyfile.setVisibility(View.GONE);
            }else {
                rv_tyfile.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        /**
         * 点赞列表与收到红包
         */
        finalPraiseWidget.setFocusable(true);
        finalPraiseWidget.requestLayout();
        // Fills the like list the popup callbacks captured above, so likes added or removed later
        // change this same list.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            com.welberex.projectmanage.widget.praise.bean.PraiseBean praiseBean = new com.welberex.projectmanage.widget.praise.bean.PraiseBean();
            praiseBean.userId = item.getLikeUserNames().get(i).getUserId();
            praiseBean.userNick = item.getLikeUserNames().get(i).getName();
            mPraiseBeans.add(praiseBean);
        }
        // If the signed-in user is among the likers, the popup label starts as cancel so the next
        // tap sends an unlike.
        for(int i = 0;i<item.getLikeUserNames().size();i++){
            if(loginSuccessBean.getId()==item.getLikeUserNames().get(i).getUserId()){
                Log.e("评论点赞的id",loginSuccessBean.getId()+"---"+item.getLikeUserNames().get(i).getUserId());
                mCommentPopup.setLikesText("取消");
            }
        }
        // Hands the like list to the widget 10 ms later instead of during the bind; visibility is
        // settled right away by checkLikes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finalPraiseWidget.setDataByArray(finalMPraiseBeans1);
            }
        },10);
        // Shows the like widget only when the item has at least one like.
        checkLikes(finalMPraiseBeans1, finalPraiseWidget);
        // Red-packet recipients force the block open and decide the divider and comment list by
        // the comment count alone. This runs last, so it overrides the earlier passes for such
        // items.
        if(item.getPaperUserNames().size()>0){
            ll_comment_all.setVisibility(View.VISIBLE);
            praiseWidgetRp.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The recipient widget re-measures 10 ms after the bind, after setDataByArray
                    // was given the recipients at the top of this method.
                    praiseWidgetRp.requestLayout();
                }
            },10);
            if(item.getCommentList().size()>0){
                rv_commentslist.setVisibility(View.VISIBLE);
                vConment.setVisibility(View.VISIBLE);
            }else {
                rv_commentslist.setVisibility(View.GONE);
                vConment.setVisibility(View.GONE);
            }
        }else {
            praiseWidgetRp.setVisibility(View.GONE);
        }
    }

    /**
     * A tap on an attachment opens a viewer for all attachments of the same type: images open at
     * the tapped one's index, while videos and files get their full lists.
     */
    private void fileClicks(final FileDetailAdapter fileDetailAdapter) {
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_enclosure:
                        // The tapped entry's type decides which viewer opens; only iv_enclosure
                        // taps are handled.
                        EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);
                        int type = enclosureBean.getType();
                        // For images, every type 0 entry is turned into a LocalMedia whose path is
                        // the API base address plus the stored url.
                        if(type == 0 ){
                            int c = 0;
                            ArrayList<LocalMedia> localMedias = new ArrayList<>();
                            for(EnclosureBean  bean : fileDetailAdapter.getData()){
                                if(bean.getType() == 0){
                                    Boolean is_Demo = SaveUtils.getis_Demo();
                                    if (is_Demo != null && is_Demo) {
                                    } else {
                                    }
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath("http://www.teamspace.example/api/"+bean.getUrl());
                                    localMedias.add(localMedia);
                                }
                            }
                            // Strips the base address again to find the tapped image's index. For
                            // example, tapping the second of three images gives c = 1, and no
                            // match keeps 0.
                            for(int i = 0 ; i< localMedias.size();i++){
                                if(enclosureBean.getUrl().equals(localMedias.get(i).getPath().replaceAll("http://www.teamspace.example/api/",""))){
                                    c = i;
                                    break;
                                }
                            }
                            FileTools.visitPics((Activity) mContext,c,localMedias);
                        }else if(type == 1){
                            ArrayList<String> urls = new ArrayList<>();
                            ArrayList<String> titles = new ArrayList<>();
                            for(EnclosureBean  bean : fileDetailAdapter.getData()){
                                if(bean.getType() == 1){
                                    urls.add(bean.getUrl());
                                    titles.add(bean.getTilte().replace("http://www.teamspace.example/api/","").trim());
                                }
                            }
                            FileTools.visitVideos((Activity) mContext,urls,titles);
                        }else if(type == 2){
                            ArrayList<String> urls = new ArrayList<>();
                            ArrayList<String> titles = new ArrayList<>();
                            for(EnclosureBean  bean : fileDetailAdapter.getData()){
                                if(bean.getType() == 2){
                                    urls.add(bean.getUrl());
                                    titles.add(bean.getTilte());
                                }
                            }
                            FileTools.visisFiles((Activity) mContext,urls,titles);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Starts the project detail screen from the adapter's context.
     */
    private void toProjectDetail(int projectId ,int comId) {
        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Visible only with at least one like; an empty list hides the widget so it takes no space.
     */
    private void checkLikes(List<PraiseBean> finalMPraiseBeans1, PraiseWidget finalPraiseWidget) {
        if (finalMPraiseBeans1.size() > 0) {
            finalPraiseWidget.setVisibility(View.VISIBLE);
        } else {
            finalPraiseWidget.setVisibility(View.GONE);
        }
    }
    /**
     * Makes the input focusable by touch and by key, focuses it, then asks for the keyboard
     * implicitly; a null input does nothing.
     */
    public void showKeyboard(EditText edittext) {
        if (edittext != null) {
            edittext.setFocusable(true);
            edittext.setFocusableInTouchMode(true);
            edittext.requestFocus();
            InputMethodManager m = (InputMethodManager) edittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            m.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    /**
     * Must be called before users tap @, red packet, comment or reply, since those paths use the
     * host's window and start its activities.
     */
    public void setDynamicFragment(TySearchActivity dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    /**
     * Builds click callbacks for phone numbers, links, @ users and topics. Each callback shows a
     * toast with the clicked value and clears the highlight color of a TextView.
     */
    private void resolveRichShow(){
        //初始化链接、电话点击事件回调
        SpanUrlCallBack spanUrlCallBack = new SpanUrlCallBack() {
            @Override
            public void phone(View view, String tel) {
                Toast.makeText(view.getContext(), tel + " 被点击了", Toast.LENGTH_SHORT).show();
                if(view instanceof TextView){
                    ((TextView)view).setHighlightColor(Color.TRANSPARENT);
                }
            }
            @Override
            public void url(View view, String url) {
                Toast.makeText(view.getContext(), url + " 被点击了", Toast.LENGTH_SHORT).show();
                if(view instanceof TextView){
                    ((TextView)view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
        SpanAtUserCallBack spanAtUserCallBack = new SpanAtUserCallBack() {
            @Override
            public void onClick(View view, UserModel model) {
                Toast.makeText(view.getContext(), model.getUser_name() + " 被点击了", Toast.LENGTH_SHORT).show();
                if(view instanceof TextView){
                    ((TextView)view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
        SpanTopicCallBack spanTopicCallBack = new SpanTopicCallBack() {
            @Override
            public void onClick(View view, TopicModel model) {
                Toast.makeText(view.getContext(), model.getTopicName() + " 被点击了", Toast.LENGTH_SHORT).show();
                if(view instanceof TextView){
                    ((TextView)view).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
    }
    /**
     * Adds each chosen user as an @ mention to the most recently opened dialog input. If no dialog
     * was ever opened, the call does nothing.
     */
    public void addNoticeUser(List<UserModel> mnameList) {
        if(richEditTextComent!=null){
            for(int i = 0 ;i<mnameList.size();i++){
                richEditTextComent.resolveAtResult(mnameList.get(i));
            }
            // Forces the keyboard open 50 ms later, after the host screen has come back to the
            // front.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            },50);
        }
    }
    /**
     * Returns how many pixels of the real display height the usable display area leaves out, taken
     * to be the soft navigation bar. It returns 0 when the two heights match, and it needs the
     * host screen to be set.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        dynamicFragment.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        dynamicFragment.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // For example, a real height of 2160 and a usable height of 2034 give 126; equal heights
        // give 0.
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }
    /**
     * Refocuses the last dialog input and forces the keyboard after 50 ms; it needs a dialog to
     * have been opened first, since the field is used without a check.
     */
    public void gotEdit() {
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        },50);
    }

    /**
     * Adds a red-packet recipient to the item at the given adapter position, then refreshes every
     * row so the recipient widget and comment block are rebuilt.
     */
    public void addRp(int position,String userName,int userId) {
        TyDynamicBean.ListBean.PaperUserNamesBean paperUserNamesBean= new TyDynamicBean.ListBean.PaperUserNamesBean();
        paperUserNamesBean.setName(userName);
        paperUserNamesBean.setUserId(userId);
        // The position must be a valid index into the current data, such as the one passed to the
        // red-packet screen.
        getData().get(position).getPaperUserNames().add(paperUserNamesBean);
        SearchTyRvAdapter.this.notifyDataSetChanged();
    }
}
