/*
 * Binds one feed entry (a TyDynamicBean.ListBean) into a row. The row shows the author, the
 * project and plan header, a progress badge, a system-notice banner, an attachment grid, strips of
 * likers and red-packet recipients, and a nested comment list. Like, unlike, comment, reply and
 * delete-comment actions post to the server with OkGo. On a 200 status they patch the entry's own
 * lists and the row's visibility in place, or rebind the whole adapter. Comment dialogs are
 * NiceDialogs shown through the stored FragmentManager, and the shared richEditTextComent field
 * lets addNoticeUser insert picked users into the newest dialog. Scrolling the feed above the
 * keyboard needs setDynamicFragment to have been called, and isEdit gates it.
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
import com.welberex.projectmanage.tool.KeyboardControlMnanager;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.fragment.TyDynamicFragment;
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

import razerdp.util.UIHelper;

/**
 * 动态的adapter
 */
public class TyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean , BaseViewHolder> {
    /**
     * Cached window position of the comment input. Once its y entry is nonzero,
     * getCommentBoxViewTopInWindow returns it without measuring again, so it keeps the first
     * measured box position.
     */
    int[] commentBoxViewLocation;
    /**
     * Only the five-argument constructor sets this. Every delete, reply and comment dialog in
     * convert is shown through it.
     */
    private FragmentManager fragmentManager;
    private double maxData;
    /**
     * Outer feed list that the dialogs scroll with smoothScrollBy, so the tapped row or comment
     * ends up just above the soft keyboard and the input box.
     */
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * 输入框呀
     */
    private RichEditText richEditTextComent;
    private List<UserModel> nameListEd = new ArrayList<>();
    /**
     * Mirrors the last keyboard visibility reported by the observer in initKeyboardHeightObserver.
     * It starts true, so the first comment dialog may scroll before any report arrives.
     */
    private Boolean isEdit = true;

    /**
     * Leaves fragmentManager, mRecyclerView and mLinearLayoutManager unset. The dialog and scroll
     * paths in convert read those fields, so they need the five-argument constructor below.
     */
    public TyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Keeps the host's fragment manager, feed RecyclerView and its layout manager. convert uses
     * them to show the comment dialogs and to scroll the feed once the keyboard opens.
     */
    public TyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager fragmentManager, RecyclerView mRecyclerView, LinearLayoutManager mLinearLayoutManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;
        this.mRecyclerView = mRecyclerView;
        this.mLinearLayoutManager = mLinearLayoutManager;
    }

    /**
     * Root layout of the most recently opened new-comment dialog. It is assigned inside that
     * dialog's convertView and read by the delayed position log in onCommentClick.
     */
    private LinearLayout ll;
    /**
     * Reusable two-element buffer for getLocationInWindow in calcuateMomentsViewOffset. It is
     * allocated on first use and zeroed before each measurement.
     */
    int[] momentsViewLocation;

    /**
     * Runs on every bind of a row. It rebuilds the CommentPopup, the nested comment and attachment
     * adapters, and every listener from the current item, so each bind gets a fresh set of these.
     * Several views have their visibility set more than once; the last assignment wins, and the
     * red-packet block near the end runs last.
     */
    @Override
    protected void convert(BaseViewHolder helper, final TyDynamicBean.ListBean item) {
          //总的评论或点赞布局
        LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
        // Like strip. Its data list is the local list declared further down, which the like and
        // unlike callbacks also edit.
        final PraiseWidget praise_widget = helper.getView(R.id.praise_widget);
        PraiseWidgetRp praise_widgetRp = helper.getView(R.id.praise_widget_rp);

        // One PraiseBean per red-packet recipient (paper user), copying userId and name. It is
        // rebuilt on each bind, so rows never share a list.
        List<PraiseBean> PraiseBeanRps = new ArrayList<>();
        for (int i = 0; i < item.getPaperUserNames().size(); i++) {
            PraiseBean praiseBean = new PraiseBean();
            praiseBean.userId = item.getPaperUserNames().get(i).getUserId();
            praiseBean.userNick = item.getPaperUserNames().get(i).getName();
            PraiseBeanRps.add(praiseBean);
        }
        praise_widgetRp.setDataByArray(PraiseBeanRps);

        View view_conment = helper.getView(R.id.view_conment);
        RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
        //如果赞和评论的size都为0 则将所有布局 隐藏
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

        //计划名称
        TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
        TextView tv_get_dy_detail = helper.getView(R.id.tv_get_dy_detail);
        TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
        TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
        ImageView iv_wj = helper.getView(R.id.iv_wj);
        // A status of 3 shows the iv_wj marker; any other status hides it.
        if (item.getStatus()==3){
            iv_wj.setVisibility(View.VISIBLE);
        } else {
            iv_wj.setVisibility(View.GONE);
        }
        //进行 1   逾期 2   提前完成 3
        if (item.getProgressType()==null){
            tv_ty_promsg.setVisibility(View.GONE);
        } else {
            // l stays 0 if reading the type throws, and the switch treats 0 as no badge.
            int l=0;
            try {
                l=item.getProgressType();
            }catch (Exception e){
                e.printStackTrace();
            }
           // Only types 0 to 4 are handled. Any other value leaves the badge's visibility as it
           // was from this view's previous bind, because the view is recycled.
           switch (l){
               case 0:
                   tv_ty_promsg.setVisibility(View.GONE);
                   break;
               case 1:
                   try {
                       // Each branch hides the badge when there is no duration in milliseconds,
                       // because every text below is derived from that value.
                       if (item.getProgressDsMilliSeconds()==null){
                           tv_ty_promsg.setVisibility(View.GONE);
                       } else {
                           String pro="进行"+DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                           if (!TextUtils.isEmpty(pro)){
                               SpannableString spn =new SpannableString(pro);
                               int color =mContext.getResources().getColor(R.color.yu_color);
                               ForegroundColorSpan span =new ForegroundColorSpan(color);
                               // The span starts at index 2, so it colors only the duration and
                               // not the two-character prefix. In this case the spanned text is
                               // never set: the badge is cleared and made INVISIBLE, so it keeps
                               // its space but shows nothing.
                               spn.setSpan(span,2,pro.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                               tv_ty_promsg.setText("");
                               tv_ty_promsg.setVisibility(View.INVISIBLE);
                           }
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                   break;
               case 2:
                  //逾期
                   try {
                       if (item.getProgressDsMilliSeconds()==null){
                           tv_ty_promsg.setVisibility(View.GONE);
                       } else {
                           // Overdue text. When the day form reads as zero days, the hour form
                           // from getHours is used instead, so an item a few hours late still
                           // shows a nonzero figure.
                           String day=DateTool.getDays(item.getProgressDsMilliSeconds());
                           String pro="逾期"+day;
                           if (pro.equals("逾期0天")){
                               String pro2="逾期"+DateTool.getHours(item.getProgressDsMilliSeconds());
                               if (!TextUtils.isEmpty(pro2)){
                                   SpannableString spn =new SpannableString(pro2);
                                   int color =mContext.getResources().getColor(R.color.yu_color);
                                   ForegroundColorSpan span =new ForegroundColorSpan(color);
                                   spn.setSpan(span,2,pro2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                   tv_ty_promsg.setText(spn);
                                   tv_ty_promsg.setVisibility(View.VISIBLE);
                               }
                           }else {
                               String pp= "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                               // The day count comes from getDayss with its last character
                               // dropped, then parsed as an integer. From 30 to 364 the text
                               // switches to getMonths, and from 365 up to getYears. Example: if
                               // getDayss returns "45" plus a one-character unit, 45 falls in
                               // 30–364 and the month form is used. A parse failure throws and is
                               // caught below, leaving the badge as it was.
                               if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30
                                       &&
                                       Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                   pp = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                               } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                   pp = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                               }
                               // The same color span is applied in every branch, from index 2 to
                               // the end, so only the value after the prefix is tinted with
                               // yu_color.
                               if (!TextUtils.isEmpty(pp)){
                                   SpannableString spn =new SpannableString(pp);
                                   int color =mContext.getResources().getColor(R.color.yu_color);
                                   ForegroundColorSpan span =new ForegroundColorSpan(color);
                                   spn.setSpan(span,2,pp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                   tv_ty_promsg.setText(spn);
                                   tv_ty_promsg.setVisibility(View.VISIBLE);
                               }
                           }
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                   break;
               case 3:
                   //提前完成
                   try {
                       if (item.getProgressDsMilliSeconds()==null){
                           tv_ty_promsg.setVisibility(View.GONE);
                       } else {
                           // Early-completion text uses the same day, hour, month and year scaling
                           // as the overdue case, with a different prefix.
                           String day=DateTool.getDays(item.getProgressDsMilliSeconds());
                           String time=DateTool.getHours(item.getProgressDsMilliSeconds());
                           // The zero check compares the bare day text, whereas the overdue
                           // branches compare the prefixed text; both test for a zero day count.
                           if (day.equals("0天")){
                               String pro="提前"+DateTool.getHours(item.getProgressDsMilliSeconds());
                               if (!TextUtils.isEmpty(pro)){
                                   SpannableString spn =new SpannableString(pro);
                                   int color =mContext.getResources().getColor(R.color.yu_color);
                                   ForegroundColorSpan span =new ForegroundColorSpan(color);
                                   spn.setSpan(span,2,pro.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                   tv_ty_promsg.setText(spn);
                                   tv_ty_promsg.setVisibility(View.VISIBLE);
                               }
                           }else {
                               String pro="提前"+DateTool.getDayss(item.getProgressDsMilliSeconds());
                               // The day number from getDayss is parsed the same way as in the
                               // overdue branch: 30–364 days becomes months and 365 or more
                               // becomes years.
                               if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30
                                       &&
                                       Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                   pro = "提前" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                               } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                   pro = "提前" + DateTool.getYears(item.getProgressDsMilliSeconds());
                               }
                               Log.e("提前多少？？",pro+"??");
                               if (!TextUtils.isEmpty(pro)){
                                   SpannableString spn =new SpannableString(pro);
                                   int color =mContext.getResources().getColor(R.color.yu_color);
                                   ForegroundColorSpan span =new ForegroundColorSpan(color);
                                   spn.setSpan(span,2,pro.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                   tv_ty_promsg.setText(spn);
                                   tv_ty_promsg.setVisibility(View.VISIBLE);
                               }
                           }
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                   }
                   break;
               // Type 4 produces the same overdue-prefixed text as type 2, with the same hour
               // fallback and month and year scaling.
               case 4:

                   Log.e("你究竟是什么",item.getProgressDsMilliSeconds()+"```");
                   try {
                       if (item.getProgressDsMilliSeconds()==null){
                           tv_ty_promsg.setVisibility(View.GONE);
                           Log.e("为空也不进"+item.getProjectName()+helper.getAdapterPosition(),item.getProgressDsMilliSeconds()+".." );
                       } else {
                           String day=DateTool.getDays(item.getProgressDsMilliSeconds());
                           // Prefixing both sides before equals gives the same result as comparing
                           // the day text with zero days alone.
                           if (("逾期"+day).equals("逾期0天")){
                               String pro="逾期"+DateTool.getHours(item.getProgressDsMilliSeconds());
                               if (!TextUtils.isEmpty(pro)){
                                   SpannableString spn =new SpannableString(pro);
                                   int color =mContext.getResources().getColor(R.color.yu_color);
                                   ForegroundColorSpan span =new ForegroundColorSpan(color);
                                   spn.setSpan(span,2,pro.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                   tv_ty_promsg.setText(spn);
                                   tv_ty_promsg.setVisibility(View.VISIBLE);
                               }
                           }else {
                               String pro = "逾期" + DateTool.getDayss(item.getProgressDsMilliSeconds());
                               if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 30
                                       &&
                                       Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) < 365) {
                                   pro = "逾期" + DateTool.getMonths(item.getProgressDsMilliSeconds());
                               } else if (Integer.valueOf(DateTool.getDayss(item.getProgressDsMilliSeconds()).substring(0, DateTool.getDayss(item.getProgressDsMilliSeconds()).length() - 1)) >= 365) {
                                   pro = "逾期" + DateTool.getYears(item.getProgressDsMilliSeconds());
                               }
                               if (!TextUtils.isEmpty(pro)){
                                   SpannableString spn =new SpannableString(pro);
                                   int color =mContext.getResources().getColor(R.color.yu_color);
                                   ForegroundColorSpan span =new ForegroundColorSpan(color);
                                   spn.setSpan(span,2,pro.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                   tv_ty_promsg.setText(spn);
                                   tv_ty_promsg.setVisibility(View.VISIBLE);
                               }
                           }
                       }
                   }catch (Exception e){
                       e.printStackTrace();
                   }

                   break;
           }
        }
        //点击跳转到详情
        if (item.getProjectId() == -1) {
            tv_get_dy_detail.setVisibility(View.GONE);
            tv_typlanname.setVisibility(View.GONE);
            tv_ty_proname.setText(item.getProjectName());
            tv_ty_promsg.setVisibility(View.GONE);
        } else {
            tv_ty_proname.setText(item.getProjectName()+"/");
            tv_get_dy_detail.setVisibility(View.VISIBLE);
            tv_typlanname.setVisibility(View.VISIBLE);
            tv_get_dy_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens Ty_ProDetailsActivity with the project id, company id and project name
                    // as extras under the keys shown.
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
        // ImageLoader.loadHeadImg loads the author's avatar into the row on each bind.
        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), iv_ty_headimg);
        //跳转用户动态主页
          iv_ty_headimg.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // A userId of 0 makes the avatar tap do nothing. The red-packet handler below
                  // also treats userId 0 as a system dynamic.
                  if (item.getUserId()==0){
                      return;
                  }
                  OtherUserDynamicTools.goToOtherUserDynamic(mContext,item.getUserId(),item.getUserName(),item.getProjectId(),item.getCompanyId(),true);
              }
          });

        LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);

//        点赞和评论都为空
        if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0) {
            ll_comment_all.setVisibility(View.GONE);
        }
//               点赞和评论有一个不为零
        else {
            ll_comment_all.setVisibility(View.VISIBLE);
//            都不为零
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
        //回复主体
        LoginSuccessBean bean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // Backing list of the like strip. It is filled from likeUserNames later in this method and
        // then edited by the like and unlike callbacks, so the widget and the callbacks share one
        // list object.
        final List<PraiseBean> list = new ArrayList<>();
        // The cast requires the adapter's context to be an Activity. Any other context throws
        // ClassCastException here.
        Activity mActivity = (Activity) mContext;
        // A new popup is created on every bind, so its like label is recomputed below from the
        // current likers.
        final CommentPopup mCommentPopup = new CommentPopup(mActivity);
        TextView tv_tyusername = helper.getView(R.id.tv_tyusername);
        tv_tyusername.setText(item.getUserName());
        tv_typlanname.setText(item.getPlanName());
        TextView tv_tycontent = helper.getView(R.id.tv_tycontent);
        tv_tycontent.setText(item.getContent());
        TextView tv_addtime = helper.getView(R.id.tv_addtime);
        // DateTool.getAgoStandardDate turns the add time into the relative time shown.
        tv_addtime.setText(DateTool.getAgoStandardDate(item.getAddTime()));
        ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);
        RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
        TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
        TextView tv_sys_name = helper.getView(R.id.tv_sys_name);
        TextView tv_sys_content = helper.getView(R.id.tv_sys_content);
        LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);
        // Types 6, 7 and 8 hide the normal content, the step area and the detail link. Each shows
        // a banner with its own title and background drawable. Every other type shows the step
        // area, and shows the content text only when it is non-empty.
        switch (item.getType()) {
            case 6:
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText("恭喜项目" + item.getProjectName() + "完结！");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            case 7:
                ll_pro_step.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                tv_get_dy_detail.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName() + "项目逾期");
                tv_sys_content.setText(item.getContent());
                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                break;
            case 8:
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
        // A plan type of 1 hides the progress badge and the iv_wj marker, whatever the status and
        // progress type set earlier.
        if (item.getProjectPlanType() == 1) {
            tv_ty_promsg.setVisibility(View.GONE);
            iv_wj.setVisibility(View.GONE);
        }
        //设置评论的adapter
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_ty_comments, null);
        rv_commentslist.setLayoutManager(manager);
        rv_commentslist.setAdapter(tyCommentAdapter);
        tyCommentAdapter.addData(item.getCommentList());
        // A tap on a comment row opens a delete dialog when the logged-in user wrote that comment.
        // Otherwise it opens a reply dialog addressed to the comment's author.
        tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_comment) {
                    // The tapped comment row is kept so the reply path can measure where it sits
                    // in the window before scrolling.
                    final LinearLayout tv_comment_user = (LinearLayout) view;
                    // Compares the logged-in id with the author id of the comment at the tapped
                    // adapter position.
                    if (bean.getId() == tyCommentAdapter.getData().get(position).getUserId()) {
                        NiceDialog.init().setLayoutId(R.layout.layout_del_comment).setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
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
                                        // The delete request carries only the comment id, read
                                        // from the nested adapter at the tapped position.
                                        LinkedHashMap map=new LinkedHashMap();
                                        map.put("commentId",tyCommentAdapter.getData().get(position).getId());
                                        Boolean demo = SaveUtils.getis_Demo();
                                        if (demo == null|| !demo) {
                                        }
                                        // Posts the map as a request body built by RequestbodyTool
                                        // to the deleteComment endpoint.
                                        PostRequest<String> tyDel= OkGo.<String>post("https://www.ptm-server.example/ptm/" +"app/dynamic/deleteComment" ).upRequestBody(RequestbodyTool.getBody(map));
                                        tyDel.execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                // A statusCode of 200 means the delete succeeded.
                                                // Any other code shows the server's statusMsg as an
                                                // error toast.
                                                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                                                if (bean.getStatusCode() == 200) {
                                                    Log.e("删除","删除成功");
                                                    // The comment is removed by the index captured at
                                                    // tap time, from both the item's list and the nested
                                                    // adapter's data, before the nested list is redrawn.
                                                    item.getCommentList().remove(position);
                                                    tyCommentAdapter.getData().remove(position);
                                                    tyCommentAdapter.notifyDataSetChanged();
                                                    // The whole block is hidden only when comments,
                                                    // likes and red-packet recipients are all empty. If
                                                    // only the comments ran out while likes remain, just
                                                    // the divider and comment list are hidden.
                                                    if (item.getCommentList().size()==0&& item.getLikeUserNames().size()==0&& item.getPaperUserNames().size()==0){
                                                        ll_comment_all.setVisibility(View.GONE);
                                                    }else if (item.getCommentList().size()==0&& item.getLikeUserNames().size()!=0){
                                                        view_conment.setVisibility(View.GONE);
                                                        rv_commentslist.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    ToastTool.showImgToast(mContext, bean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                }
                                            }

                                            @Override
                                            public void onError(Response<String> response) {
                                                // A transport failure calls the base handler and
                                                // then shows a network-error toast. The comment
                                                // stays in the list.
                                                super.onError(response);
                                                ToastTool.showImgToast(mContext, "网络异常", R.mipmap.ic_fault_login);

                                            }
                                        });
                                    }
                                });
                            }
                        }).setShowBottom(true)
                                .setDimAmount(0f)
                                .show(fragmentManager);
                    }else {

                        NiceDialog.init().setLayoutId(R.layout.layout_addcomments).setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                // Stores the dialog's input in the shared field, so addNoticeUser
                                // can insert users picked in MissionExecutor into this dialog.
                                richEditTextComent = holder.getView(R.id.edit_input);
                                TextView tv_send = holder.getView(R.id.tv_send);
                                // The hint names the author of the comment being replied to.
                                richEditTextComent.setHint("回复"+tyCommentAdapter.getData().get(position).getName()+":");
                                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                List<TopicModel> value = new ArrayList<>();
                                ArrayList<UserModel> mUserList = new ArrayList<>();
                                RichEditBuilder richBuilder = new RichEditBuilder();
                                // Wires the rich editor with empty topic and user lists and fixed
                                // colors for @-mentions and topics. The jump listener lets typing
                                // @ open the member picker.
                                richBuilder.setEditText(richEditTextComent)
                                        .setTopicModels(value)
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
                                        }).builder();
                                //@
                                rl_at.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same picker launch as the @ listener, with an extra isAt
                                        // flag set to true.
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
                                    public void onClick(View v) {

                                        // Rejects text that is empty after the replaceAll and a
                                        // trim, showing a toast and keeping the dialog open.
                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                            return;
                                        }
                                        // Joins the mentioned user ids with commas and drops the
                                        // trailing comma. Example: users 5 and 9 give "5,9"; no
                                        // mentions leave an empty string.
                                        List<UserModel> st = richEditTextComent.getRealUserList();
                                        StringBuffer buffer = new StringBuffer();
                                        String listToString = "";
                                        for (int i = 0; i < st.size(); i++) {
                                            buffer.append(st.get(i).getUser_id() + ",");
                                        }
                                        if (buffer.length() > 0) {
                                            listToString = buffer.toString().substring(0, buffer.toString().length() - 1);
                                        }
                                        TyCommentBean commentBean = new TyCommentBean();
                                        // The sent content is the editor's real text after the
                                        // same replaceAll and trim, with the cn_space string
                                        // resource appended.
                                        commentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space));
                                        commentBean.setDynamicId(item.getId());
                                        // A reply targets the author of the tapped comment and
                                        // uses type 3, whereas a top-level comment in
                                        // onCommentClick uses type 1 and targets the dynamic's
                                        // author.
                                        commentBean.setToUserId(tyCommentAdapter.getData().get(position).getUserId());
                                        commentBean.setOtherUserId(listToString);
                                        commentBean.setType(3);
                                        commentBean.setUserId(bean.getId());
                                        Log.e("回复内容是", new Gson().toJson(commentBean) + "xxxx");
                                        Boolean demo = SaveUtils.getis_Demo();
                                        if (demo == null|| !demo) {
                                        }
                                        PostRequest<String> tySend = OkGo.<String>post("https://www.ptm-server.example/ptm/" + "app/dynamic/addComment").upRequestBody(RequestbodyTool.getBody(commentBean));
                                        tySend.execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(Response<String> response) {
                                                // On a 200 status a local CommentListBean is built
                                                // from the response data plus the logged-in user's
                                                // id and name. It is appended to the item's
                                                // comments, and notifyDataSetChanged rebinds the
                                                // feed so the row gets a fresh nested adapter.
                                                TyReplyBean tyReplyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                                if (tyReplyBean.getStatusCode() == 200) {
                                                    Log.e("回复", "回复成功！");
                                                    TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();
                                                    TyReplyBean.DataBean data = tyReplyBean.getData();
                                                    commentListBean.setContent(data.getContent());
                                                    commentListBean.setName(bean.getName());
                                                    commentListBean.setType(data.getType());
                                                    commentListBean.setAddTime(data.getAddTime());
                                                    commentListBean.setDynamicId(data.getDynamicId());
                                                    commentListBean.setId(data.getId());
                                                    commentListBean.setOtherUserIds(data.getOtherUserId());
                                                    // The reply's target name is read from the nested
                                                    // adapter at the captured position when the response
                                                    // arrives.
                                                    commentListBean.setToUserName(tyCommentAdapter.getData().get(position).getName());
                                                    commentListBean.setUserId(bean.getId());
                                                    commentListBean.setToUserId(data.getToUserId());
                                                    item.getCommentList().add(commentListBean);
                                                    notifyDataSetChanged();
                                                    ll_comment_all.setVisibility(View.VISIBLE);
                                                    rv_commentslist.setVisibility(View.VISIBLE);
                                                } else {
                                                    ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                }
                                            }
                                        });

                                        // The dialog closes as soon as the request is queued,
                                        // without waiting for the response.
                                        dialog.dismiss();
                                    }
                                });
                                // After 100 ms the dialog has laid out. The comment row's window
                                // position is read and the keyboard is requested; a further 300 ms
                                // delay lets the keyboard open before it is measured.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        int[] viewLocation2 = new int[2];
                                        tv_comment_user.getLocationInWindow(viewLocation2);
                                        Log.e("窗体内绝对坐标",viewLocation2[1]+"----"+mRecyclerView.getHeight());

                                        int[] viewLocation3= new int[2];
                                        tv_comment_user.getLocationOnScreen(viewLocation3);
                                        Log.e("屏幕内绝对坐标",viewLocation3[1]+"----"+mRecyclerView.getHeight());

                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.showSoftInput(richEditTextComent, 0);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                int screenHeight = dynamicFragment.getActivity().getWindow().getDecorView().getHeight();
                                                Rect rect = new Rect();
                                                dynamicFragment.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                Log.e("可见XXXXX高度",  (rect.bottom + getSoftButtonsBarHeight())+"???");
                                                //键盘高度
                                                int softKeyboardHeight = screenHeight - rect.bottom - getSoftButtonsBarHeight();
                                                Log.e("键盘高度",  (softKeyboardHeight)+"------");

                                                Log.e("高度",WindowUtil.getScreenHeight(mContext,true)+"----"+WindowUtil.getScreenHeight(mContext,false)+"-----"+WindowUtil.getStatusBarHeight(mContext));

                                                // The scroll distance is keyboard height − screen
                                                // height + the row's window y + row height + 56dp.
                                                // Example: 940 − 2200 + 1500 + 100 + 168 = 508, so
                                                // the feed moves up 508 pixels.
                                                mRecyclerView.smoothScrollBy( 0,softKeyboardHeight-WindowUtil.getScreenHeight(mContext,false)+viewLocation2[1]+tv_comment_user.getHeight()+WindowUtil.dp2px(mContext,56));
                                            }
                                        },300);
                                        Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());
                                    }
                                },100);


                            }
                        })
                                .setShowBottom(true)
                                .setDimAmount(0f)
                                .show(fragmentManager);
                    }
                }
            }
        });
        //添加评论
        iv_tyconment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentPopup.showPopupWindow(v);

            }
        });
        // At this point list is still empty. The likers are added further down, and the widget is
        // given the filled list again after a 10 ms delay.
        praise_widget.setDataByArray(list);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                praise_widget.requestLayout();
            }
        }, 10);
         // Popup actions for this row. Each one captures this bind's item, list, views and holder.
         mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View v, final TextView t) {
                // Like and unlike send the same body: the dynamic id and the logged-in user's id.
                LinkedHashMap map = new LinkedHashMap();
                map.put("dynamicId", item.getId());
                map.put("userId", bean.getId());
                // The popup's current label picks the action: the like label posts addLike, any
                // other label posts cancelLike.
                if (mCommentPopup.getLikesText().equals("赞")) {
                    Boolean demo = SaveUtils.getis_Demo();
                    if (demo == null|| !demo) {
                    }
                    PostRequest<String> ty = OkGo.<String>post("https://www.ptm-server.example/ptm/" + "app/dynamic/addLike").upRequestBody(RequestbodyTool.getBody(map));
                    ty.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean dynamicBean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (dynamicBean.getStatusCode() == 200) {
                                PraiseBean bean1 = new PraiseBean();
                                bean1.userId = bean.getId();
                                bean1.userNick = bean.getName();
                                // The current user is added both to the strip's list and to the
                                // item's likeUserNames, so a later rebind still shows the like.
                                list.add(bean1);
                                TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                likeUserNamesBean.setName(bean.getName());
                                likeUserNamesBean.setUserId(bean.getId());
                                item.getLikeUserNames().add(likeUserNamesBean);
                                // The model is already updated. If the holder no longer shows this
                                // exact item (recycled, or no position), the views are left alone
                                // so another item's row is not changed.
                                if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;
                                praise_widget.setVisibility(View.VISIBLE);
                                praise_widget.setDataByArray(list);
                                mCommentPopup.setLikesText("取消");
                                ll_comment_all.setVisibility(View.VISIBLE);
                                // The divider and comment list follow the comment count, because
                                // the like strip is now visible.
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
                    if (demo == null|| !demo) {
                    }
                    PostRequest<String> ty = OkGo.<String>post("https://www.ptm-server.example/ptm/" + "app/dynamic/cancelLike").upRequestBody(RequestbodyTool.getBody(map));
                    ty.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BaseBean dynamicBean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (dynamicBean.getStatusCode() == 200) {
                                // Removes every entry for the current user from the strip list,
                                // and then from the item's likeUserNames, by scanning indexes.
                                for (int i = 0; i < list.size(); i++) {
                                    if (bean.getId() == list.get(i).userId) {
                                        list.remove(i);
                                    }
                                }
                                for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                                    if (bean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                                        item.getLikeUserNames().remove(i);

                                    }
                                }
                                // An empty strip list hides the like strip, and the popup label
                                // returns to like.
                                if (list.size() == 0) {
                                    praise_widget.setVisibility(View.GONE);
                                }
                                praise_widget.setDataByArray(list);
                                mCommentPopup.setLikesText("赞");
                                // The block is hidden only when likes, comments and red-packet
                                // recipients are all empty. With no likes but some comments, only
                                // the divider is hidden.
                                if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0&& item.getPaperUserNames().size()==0) {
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
            public void onCommentClick(View v) {

                // Records the row's window top before the dialog opens. That value, plus the row
                // height, drives the scroll offset 500 ms later.
                final LinearLayout ll_all = helper.getView(R.id.ll_dynamic);
                int[] viewLocation = new int[2];
                viewLocation[0] = 0;
                viewLocation[1] = 0;
                ll_all.getLocationInWindow(viewLocation);
                Log.e("布局高度--顶部", viewLocation[1] + "---");
                Log.e("布局高度", ll_all.getHeight() + "--");
                NiceDialog.init().setLayoutId(R.layout.layout_addcomments).setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        richEditTextComent = holder.getView(R.id.edit_input);
                        TextView tv_send = holder.getView(R.id.tv_send);
                        ImageView iv_at = holder.getView(R.id.iv_at);
                        RelativeLayout rl_at = holder.getView(R.id.rl_at);
                        // Stores the dialog root in the field ll, which the 3-second position log
                        // below reads.
                        ll = holder.getView(R.id.ll);


                        // Focus is requested now. The input method is toggled 100 ms later, once
                        // the dialog's window exists.
                        richEditTextComent.setFocusable(true);
                        richEditTextComent.setFocusableInTouchMode(true);
                        richEditTextComent.requestFocus();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Scrolls only while the keyboard observer last reported
                                        // the keyboard as visible.
                                        if (isEdit) {
                                            Log.e("列表","可以滑动了");
                                            int screenHeight = dynamicFragment.getActivity().getWindow().getDecorView().getHeight();
                                            Rect rect = new Rect();
                                            dynamicFragment.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                            Log.e("可见XXXXX高度", (rect.bottom + getSoftButtonsBarHeight()) + "???");
                                            //键盘高度
                                            int softKeyboardHeight = screenHeight - rect.bottom - getSoftButtonsBarHeight();
                                            Log.e("键盘高度", (softKeyboardHeight) + "------状态栏高度" + WindowUtil.getStatusBarHeight(mContext));

                                            Log.e("滑动高度", viewLocation[1] + ll_all.getHeight() - (richEditTextComent.getHeight() + softKeyboardHeight) + "--");


                                            // Scroll = row top + row height − (keyboard + input
                                            // height − status bar − 10dp). Example: 900 + 400 −
                                            // (940 + 150 − 72 − 30) = 312 pixels up.
                                            mRecyclerView.smoothScrollBy(0, viewLocation[1] + ll_all.getHeight() -
                                                    (softKeyboardHeight + richEditTextComent.getHeight() -
                                                            WindowUtil.getStatusBarHeight(mContext) - WindowUtil.dp2px(mContext, 10)));
                                        }else {
                                            Log.e("列表","还不可滑动");
                                        }
                                    }
                                }, 400);
                            }
                        }, 100);
                        List<TopicModel> value = new ArrayList<>();
                        ArrayList<UserModel> mUserList = new ArrayList<>();
                        RichEditBuilder richBuilder = new RichEditBuilder();
                        richBuilder.setEditText(richEditTextComent)
                                .setTopicModels(value)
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
                                }).builder();

                        //@
                        rl_at.setOnClickListener(new View.OnClickListener() {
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
                        // Sends a top-level comment, using the same emptiness check and mention-id
                        // joining as the reply dialog.
                        tv_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                    ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                    return;
                                }
                                List<UserModel> st = richEditTextComent.getRealUserList();
                                StringBuffer buffer = new StringBuffer();
                                String listToString = "";
                                for (int i = 0; i < st.size(); i++) {
                                    buffer.append(st.get(i).getUser_id() + ",");
                                }
                                if (buffer.length() > 0) {
                                    listToString = buffer.toString().substring(0, buffer.toString().length() - 1);
                                }
                                TyCommentBean commentBean = new TyCommentBean();
                                // Content is the real text after replaceAll and trim, plus the
                                // cn_space resource, the same as a reply.
                                commentBean.setContent(richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim()+mContext.getResources().getString(R.string.cn_space));
                                Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                commentBean.setDynamicId(item.getId());
                                // A top-level comment targets the dynamic's author and uses type
                                // 1.
                                commentBean.setToUserId(item.getUserId());
                                commentBean.setOtherUserId(listToString);
                                commentBean.setType(1);
                                commentBean.setUserId(bean.getId());
                                Boolean demo = SaveUtils.getis_Demo();
                                if (demo == null|| !demo) {
                                }
                                PostRequest<String> tySend = OkGo.<String>post("https://www.ptm-server.example/ptm/" + "app/dynamic/addComment").upRequestBody(RequestbodyTool.getBody(commentBean));
                                tySend.execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        TyReplyBean tyReplyBean = new Gson().fromJson(response.body(), TyReplyBean.class);
                                        if (tyReplyBean.getStatusCode() == 200) {
                                            Log.e("评论", "评论成功！");
                                            TyDynamicBean.ListBean.CommentListBean commentListBean = new TyDynamicBean.ListBean.CommentListBean();
                                            TyReplyBean.DataBean data = tyReplyBean.getData();
                                            commentListBean.setContent(data.getContent());
                                            commentListBean.setName(bean.getName());
                                            commentListBean.setType(data.getType());
                                            commentListBean.setAddTime(data.getAddTime());
                                            commentListBean.setDynamicId(data.getDynamicId());
                                            commentListBean.setId(data.getId());
                                            commentListBean.setOtherUserIds(data.getOtherUserId());
                                            commentListBean.setToUserName(item.getUserName());
                                            // Unlike the reply path, the new comment's userId
                                            // comes from the response data rather than from the
                                            // logged-in user.
                                            commentListBean.setUserId(data.getUserId());
                                            Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                            commentListBean.setToUserId(data.getToUserId());

                                            item.getCommentList().add(commentListBean);
                                            ll_comment_all.setVisibility(View.VISIBLE);
                                            // The divider shows only when likes exist, because it
                                            // separates the like strip from the comments.
                                            if (item.getLikeUserNames().size() > 0) {
                                                view_conment.setVisibility(View.VISIBLE);
                                            }
                                            Log.e("评论位置", item.getProgressMsg() + "----");
                                            // Rebinds the whole feed so this row's nested list is
                                            // rebuilt with the appended comment.
                                            notifyDataSetChanged();
                                        } else {
                                            ToastTool.showImgToast(mContext, tyReplyBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                        }
                                    }
                                });

                                dialog.dismiss();
                            }
                        });
                    }
                })
                        .setShowBottom(true)
                        .setDimAmount(0f)
                        .show(fragmentManager);

                // After 3 seconds this logs where the dialog root sits in the window, using the ll
                // field set in convertView.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] viewLocation22 = new int[2];
                        viewLocation22[0] = 0;
                        viewLocation22[1] = 0;
                        ll.getLocationInWindow(viewLocation22);
                        Log.e("View距顶部高度", viewLocation22[1] + "---");
                        Log.e("View的自身高度", ll.getHeight() + "---");
                    }
                },3000);
            }

            @Override
            public void onRedPacketClick(View v) {

                Intent intent = new Intent();
                // A system dynamic (userId 0 with the system name) sends the red packet to the
                // project manager; any other dynamic sends it to its author.
                if (item.getUserId()==0&&item.getUserName().equals("系统动态")){
                    intent.putExtra("receiveUserId",item.getManagerId());
                    intent.putExtra("receiveName",item.getManagerName());
                }else {
                    intent.putExtra("receiveUserId",item.getUserId());
                    intent.putExtra("receiveName",item.getUserName());
                }
                intent.setClass(mContext, DistributeRedpacketActivity.class);
                intent.putExtra("dynamicId",item.getId());
                intent.putExtra("projectId",item.getProjectId());
                intent.putExtra("projectName",item.getProjectName());
                // The adapter position travels with the request. addRp takes a position into
                // getData() in the same sense to append the recipient afterwards.
                intent.putExtra("position",helper.getAdapterPosition());
                // Launches with RPCODE through the fragment, so dynamicFragment must be set before
                // this tap.
                dynamicFragment.startActivityForResult(intent,Constant.RPCODE);


            }

        });

        //设置附件
        RecyclerView rv_tyfile = helper.getView(R.id.rv_tyfile);

        // Attachments use a 3-column grid with nested scrolling turned off, so the outer feed does
        // all the scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        FileDetailAdapter fileDetailtAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);

        rv_tyfile.setLayoutManager(gridLayoutManager);
        rv_tyfile.setAdapter(fileDetailtAdapter);
        rv_tyfile.setNestedScrollingEnabled(false);
        // An exception anywhere in attachment setup is printed, and the grid keeps whatever
        // visibility it had.
        try {
            int images = item.getImages().size();
            int videos = item.getVideos().size();
            int files = item.getFiles().size();
            // mList holds every attachment and drives the viewers in fileClicks. mListSize holds
            // only the tiles shown in the grid.
            List<EnclosureBean> mList = new ArrayList<>();
            List<EnclosureBean> mListSize = new ArrayList<>();
            // With both videos and files, at most 7 images are shown, plus the first video and the
            // first file. Example: 10 images, 2 videos and 1 file give 7 + 1 + 1 = 9 tiles.
            if (videos > 0 && files > 0) {
                if (images > 7) {
                    for (int i = 0; i < 7; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getImages().get(i).getFilePath());
                        bean1.setTilte(item.getImages().get(i).getFileName());
                        bean1.setType(0);
                        mListSize.add(bean1);
                    }
                    for (int i = 0; i < 1; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getVideos().get(i).getFilePath());
                        bean1.setTilte(item.getVideos().get(i).getFileName());
                        bean1.setType(1);
                        mListSize.add(bean1);
                    }
                    for (int i = 0; i < 1; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getFiles().get(i).getFilePath());
                        bean1.setTilte(item.getFiles().get(i).getFileName());
                        bean1.setType(2);
                        mListSize.add(bean1);
                    }
                } else {
                    for (int i = 0; i < item.getImages().size(); i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getImages().get(i).getFilePath());
                        bean1.setTilte(item.getImages().get(i).getFileName());
                        bean1.setType(0);
                        mListSize.add(bean1);
                    }
                    for (int i = 0; i < 1; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getVideos().get(i).getFilePath());
                        bean1.setTilte(item.getVideos().get(i).getFileName());
                        bean1.setType(1);
                        mListSize.add(bean1);
                    }
                    for (int i = 0; i < 1; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getFiles().get(i).getFilePath());
                        bean1.setTilte(item.getFiles().get(i).getFileName());
                        bean1.setType(2);
                        mListSize.add(bean1);
                    }
                }

            } else if (videos > 0 && files <= 0) {
                // Videos but no files: at most 8 images plus the first video, so 9 tiles at most.
                if (images >= 8) {
                    for (int i = 0; i < 8; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getImages().get(i).getFilePath());
                        bean1.setTilte(item.getImages().get(i).getFileName());
                        bean1.setType(0);
                        mListSize.add(bean1);
                    }
                    for (int i = 0; i < 1; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getVideos().get(i).getFilePath());
                        bean1.setTilte(item.getVideos().get(i).getFileName());
                        bean1.setType(1);
                        mListSize.add(bean1);
                    }
                } else {
                    for (int i = 0; i < item.getImages().size(); i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getImages().get(i).getFilePath());
                        bean1.setTilte(item.getImages().get(i).getFileName());
                        bean1.setType(0);
                        mListSize.add(bean1);
                    }
                    for (int i = 0; i < 1; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getVideos().get(i).getFilePath());
                        bean1.setTilte(item.getVideos().get(i).getFileName());
                        bean1.setType(1);
                        mListSize.add(bean1);
                    }
                }

            } else if (videos > 0 || files <= 0) {
                for (int i = 0; i < item.getImages().size(); i++) {
                    EnclosureBean bean1 = new EnclosureBean();
                    bean1.setUrl(item.getImages().get(i).getFilePath());
                    bean1.setTilte(item.getImages().get(i).getFileName());
                    bean1.setType(0);
                    mListSize.add(bean1);
                }
            } else {
                // Files but no videos: at most 8 images plus the first file.
                if (images < 8) {
                    for (int i = 0; i < item.getImages().size(); i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getImages().get(i).getFilePath());
                        bean1.setTilte(item.getImages().get(i).getFileName());
                        bean1.setType(0);
                        mListSize.add(bean1);
                    }
                    for (int i = 0; i < 1; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getFiles().get(i).getFilePath());
                        bean1.setTilte(item.getFiles().get(i).getFileName());
                        bean1.setType(2);
                        mListSize.add(bean1);
                    }
                } else {
                    for (int i = 0; i < 8; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getImages().get(i).getFilePath());
                        bean1.setTilte(item.getImages().get(i).getFileName());
                        bean1.setType(0);
                        mListSize.add(bean1);
                    }
                    for (int i = 0; i < 1; i++) {
                        EnclosureBean bean1 = new EnclosureBean();
                        bean1.setUrl(item.getFiles().get(i).getFilePath());
                        bean1.setTilte(item.getFiles().get(i).getFileName());
                        bean1.setType(2);
                        mListSize.add(bean1);
                    }
                }

            }
            // The full list keeps the order images, videos, files. Tapping a preview tile can open
            // a viewer containing attachments that had no tile.
            for (int i = 0; i < item.getImages().size(); i++) {
                EnclosureBean bean1 = new EnclosureBean();
                bean1.setUrl(item.getImages().get(i).getFilePath());
                bean1.setTilte(item.getImages().get(i).getFileName());
                bean1.setType(0);
                mList.add(bean1);
            }
            for (int i = 0; i < item.getVideos().size(); i++) {
                EnclosureBean bean1 = new EnclosureBean();
                bean1.setUrl(item.getVideos().get(i).getFilePath());
                bean1.setTilte(item.getVideos().get(i).getFileName());
                bean1.setType(1);
                mList.add(bean1);
            }
            for (int i = 0; i < item.getFiles().size(); i++) {
                EnclosureBean bean1 = new EnclosureBean();
                bean1.setUrl(item.getFiles().get(i).getFilePath());
                bean1.setTilte(item.getFiles().get(i).getFileName());
                bean1.setType(2);
                mList.add(bean1);
            }
            // Only the capped preview goes into the grid; the full list goes to the click handler.
            fileDetailtAdapter.addData(mListSize);
            fileClicks(fileDetailtAdapter, mList);
            // An empty preview hides the grid so the row shows no attachment space.
            if (mListSize.size() == 0) {
                rv_tyfile.setVisibility(View.GONE);
            } else {
                rv_tyfile.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        praise_widget.setFocusable(true);
        praise_widget.requestLayout();
        // LikeBeans and finalList point to the same object as list, so the likers added here land
        // in the list the like and unlike callbacks later edit.
        List<PraiseBean> LikeBeans = list;
        //设置点赞item条目
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            try {
                PraiseBean bean2 = new PraiseBean();
                bean2.userId = item.getLikeUserNames().get(i).getUserId();
                bean2.userNick = item.getLikeUserNames().get(i).getName();
                LikeBeans.add(bean2);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
//        最终list
        List<PraiseBean> finalList = LikeBeans;
        // When the logged-in user is among the likers, the popup shows the cancel label, so its
        // next tap posts cancelLike.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            try {
                if (bean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                    Log.e("评论点赞的id", bean.getId() + "---" + item.getLikeUserNames().get(i).getUserId());
                    mCommentPopup.setLikesText("取消");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The filled list is pushed to the like strip 10 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                praise_widget.setDataByArray(finalList);
            }
        }, 10);
        // Strip visibility follows the like count: any like shows it, none hides it.
        checkLikes(finalList, praise_widget);
        // Any red-packet recipient forces the block and the recipient strip visible, with the
        // comment list and divider following the comment count. This runs last, so it overrides
        // the earlier visibility settings for such rows.
        if (item.getPaperUserNames().size() > 0) {
            ll_comment_all.setVisibility(View.VISIBLE);
            praise_widgetRp.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    praise_widgetRp.requestLayout();
                }
            }, 10);
            if (item.getCommentList().size() > 0) {
                rv_commentslist.setVisibility(View.VISIBLE);
                view_conment.setVisibility(View.VISIBLE);

            }else {
                rv_commentslist.setVisibility(View.GONE);
                view_conment.setVisibility(View.GONE);
            }
        } else {
            praise_widgetRp.setVisibility(View.GONE);
        }

//        检测键盘高度
        initKeyboardHeightObserver();

    }


    //附件点击事件
    private void fileClicks(FileDetailAdapter fileDetailtAdapter, List<EnclosureBean> mList) {
        // A tap on a tile opens the viewer for that tile's type, filled with every attachment of
        // that type from the full list.
        fileDetailtAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_enclosure) {
                    EnclosureBean item = fileDetailtAdapter.getData().get(position);
                    if (item.getType() == 0) {
                        //图片路径
                        ArrayList<LocalMedia> list = new ArrayList<>();
                        Boolean demo = SaveUtils.getis_Demo();
                        if (demo == null|| !demo) {
                        }
                            // Image paths are prefixed with the server base so the picture viewer
                            // receives full addresses.
                            for (EnclosureBean enclosureBean : mList) {
                                if (enclosureBean.getType() == 0) {
                                    LocalMedia localMedia=new LocalMedia();
                                    localMedia.setPath("http://www.ptm-server.example/ptm/"  +enclosureBean.getUrl());
                                    list.add(localMedia);
                                }

                            }

                        // The viewer starts at the first image whose prefixed path matches the
                        // tapped tile, and at index 0 when none matches.
                        int i = 0;
                        for (int j = 0; j < list.size(); j++) {
                            Log.e("图片地址对比", item.getUrl() + "------" + list.get(j).getPath());
                            // 预览路径带有服务器前缀，比较时需补上
                            if (("http://www.ptm-server.example/ptm/" + item.getUrl()).equals(list.get(j).getPath())) {
                                i = j;
                                break;
                            }
                        }
                        FileTools.visitPics((Activity) mContext, i, list);
                    } else if (item.getType() == 1) {
                        //视频
                        ArrayList<String> filePath = new ArrayList<>();
                        ArrayList<String> fiievName = new ArrayList<>();
                            for (EnclosureBean enclosureBean : mList) {
                                if (enclosureBean.getType() == 1) {
                                    filePath.add(enclosureBean.getUrl());
                                    // Video names are the titles with the server base removed and
                                    // trimmed. Paths are passed as stored.
                                    fiievName.add(enclosureBean.getTilte().replace("http://www.ptm-server.example/ptm/", "").trim());
                                }
                            }
                        FileTools.visitVideos((Activity) mContext, filePath, fiievName);
                    } else if (item.getType() == 2) {
                        //文档
                            ArrayList<String> filePath = new ArrayList<>();
                            ArrayList<String> fiievName = new ArrayList<>();
                            for (EnclosureBean enclosureBean : mList) {
                                // Document paths and titles are passed to FileTools.visisFiles
                                // without changes.
                                if (enclosureBean.getType() == 2) {
                                    filePath.add(enclosureBean.getUrl());
                                    fiievName.add(enclosureBean.getTilte());
                                }
                            }
                            FileTools.visisFiles((Activity) mContext, filePath, fiievName);

                    }

                }
            }
        });
    }

    /**
     * Starts ProjectDetailActivity. Neither argument is placed in the intent.
     */
    private void toProjectDetail(int projectId, int cpmId) {
        Intent intent = new Intent();

        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Shows the like strip when the list has entries and hides it otherwise.
     */
    private void checkLikes(List<PraiseBean> list, PraiseWidget praise_widget) {

        if (list.size() > 0) {
            praise_widget.setVisibility(View.VISIBLE);
        } else {
            praise_widget.setVisibility(View.GONE);
        }
    }


    /**
     * Makes the given field focusable, focuses it and asks the input method to show the keyboard
     * for it. A null field does nothing.
     */
    public void showKeyboard(EditText editText) {
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 1);
        }
    }

    /**
     * Host fragment, set through setDynamicFragment. It launches the member picker and the red
     * packet for result, and provides the window used for keyboard and navigation-bar
     * measurements.
     */
    private TyDynamicFragment dynamicFragment;

    public void setDynamicFragment(TyDynamicFragment dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    private void resolveRichShow() {
        // Each of the three span callbacks clears the clicked TextView's highlight color, so a tap
        // on a link, phone number, @-user or topic leaves no highlight behind.
        SpanUrlCallBack showUrlCallBack = new SpanUrlCallBack() {
            @Override
            public void url(View v, String url) {
                //点了链接，要把自己的高亮给去了
                if (v instanceof TextView) {
                    ((TextView) v).setHighlightColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void phone(View v, String phone) {
                //点了电话，要把自己的高亮给去了
                if (v instanceof TextView) {
                    ((TextView) v).setHighlightColor(Color.TRANSPARENT);
                }

            }
        };

        SpanAtUserCallBack showAtUserCallBack = new SpanAtUserCallBack() {
            @Override
            public void onClick(View v, UserModel user) {
                //点了@，去掉高亮
                if (v instanceof TextView) {
                    ((TextView) v).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };

        SpanTopicCallBack showTopicCallBack = new SpanTopicCallBack() {
            @Override
            public void onClick(View v, TopicModel topicModel) {
                //点了话题，去掉高亮
                if (v instanceof TextView) {
                    ((TextView) v).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
    }


    /**
     * 获得焦点且弹出键盘
     */
    public void gotEdit() {
        // 获得焦点
        richEditTextComent.requestFocus();
        // 弹出键盘
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Runs 50 ms after focus is requested, giving the input time to take focus before
                // the input method is toggled.
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            }
        }, 50);

    }

    /**
     * Inserts each picked user as an @-mention into the input of the most recently opened comment
     * dialog, then toggles the keyboard after 50 ms. It does nothing before any dialog has set the
     * field.
     */
    public void addNoticeUser(List<UserModel> list) {
        if (richEditTextComent != null) {
            for (int i = 0; i < list.size(); i++) {
                richEditTextComent.resolveAtResult(list.get(i));
            }
            // 弹出键盘
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
                }
            }, 50);
        }
    }

    /**
     * Navigation-bar height is the real display height minus the usable height. Example: 2400 −
     * 2268 = 132; it returns 0 when the two are equal.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        dynamicFragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        dynamicFragment.getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Appends a red-packet recipient to the entry at this index in getData() and rebinds the feed,
     * so the index must still refer to the same entry.
     */
    public void addRp(int position, String rpName, int RPUserId) {
        TyDynamicBean.ListBean.PaperUserNamesBean paperUserNamesBean = new TyDynamicBean.ListBean.PaperUserNamesBean();
        paperUserNamesBean.setName(rpName);
        paperUserNamesBean.setUserId(RPUserId);
        getData().get(position).getPaperUserNames().add(paperUserNamesBean);
        notifyDataSetChanged();
    }

    /**
     * Offset is the view's bottom in the window minus the comment box's top. If the window y reads
     * 0, getTop plus the status-bar height is used instead. Example: 800 + 300 − 1200 = −100.
     */
    private int calcuateMomentsViewOffset(RichEditText edirText,View view) {


        if (momentsViewLocation == null) {
            momentsViewLocation = new int[2];
        }
        if (view == null) {
            return 0;
        }
        momentsViewLocation[0] = 0;
        momentsViewLocation[1] = 0;
        view.getLocationInWindow(momentsViewLocation);

        if (momentsViewLocation[1] == 0) {
            momentsViewLocation[1] = view.getTop() + UIHelper.getStatusBarHeight(mContext);
        }
        return momentsViewLocation[1] + view.getHeight() - getCommentBoxViewTopInWindow(edirText);
    }
    /**
     * Measures the comment box top once and caches it. A null editor returns 0 without touching
     * the cache.
     */
    private int getCommentBoxViewTopInWindow(RichEditText edirText) {
        if (commentBoxViewLocation == null) {
            commentBoxViewLocation = new int[2];
        }

        if (edirText == null) {
            return 0;
        }

        if (commentBoxViewLocation[1] != 0) {
            return commentBoxViewLocation[1];
        }
        edirText.getLocationInWindow(commentBoxViewLocation);
        return commentBoxViewLocation[1];
    }

    /**
     * Scrolls the list by the offset from calcuateMomentsViewOffset, so the given layout's bottom
     * lines up with the comment box top.
     */
    private void scroll2View(RecyclerView view,RichEditText editText, LinearLayout ll) {
        view.smoothScrollBy(0, calcuateMomentsViewOffset(editText,ll));
    }
    /**
     * Maps each keyboard visibility report onto isEdit, which the comment dialog checks before
     * scrolling the feed.
     */
    private void initKeyboardHeightObserver() {
        KeyboardControlMnanager.observerKeyboardVisibleChange((Activity) mContext, new KeyboardControlMnanager.OnKeyboardStateChangeListener() {
            @Override
            public void onKeyboardChange(int keyboardHeight, boolean isVisible) {
                if (isVisible) {
                    isEdit = true;
                } else {
                    isEdit = false;
                }
            }
        });
    }
}
