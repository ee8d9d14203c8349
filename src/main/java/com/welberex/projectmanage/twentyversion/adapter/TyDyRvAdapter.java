/*
 * Binds each entry of the dynamic feed to a row and wires that row's interactive controls. A row
 * has an author header, a progress message, a system-notice banner, an attachment grid, a likes
 * strip, a red-packet recipients strip and a nested comment list. Like, unlike, comment, reply and
 * delete handlers post to the server. On a 200 status they patch the bound item's lists in memory,
 * then either adjust view visibility directly or rebind the whole list. setDynamicFragment must be
 * called before any mention picker, red-packet, keyboard-measuring or scrolling path runs. The
 * five-argument constructor supplies the fragment manager, RecyclerView and layout manager that
 * the dialogs and scrolling use. The editor of the most recently built comment dialog is kept in a
 * field, and addNoticeUser and gotEdit act on it later.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.annotation.SuppressLint;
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
import com.welberex.projectmanage.twentyversion.fragment.TyDynamicFragment;
import com.welberex.projectmanage.twentyversion.mission.activity.DistributeRedpacketActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.MissionExecutor;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.TyCommentBean;
import com.welberex.projectmanage.twentyversion.model.TyReplyBean;
import com.welberex.projectmanage.twentyversion.tools.OtherUserDynamicTools;
import com.welberex.projectmanage.ui.homepage.activity.ProjectDetailActivity;
import com.welberex.projectmanage.widget.nicedialog.BaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.NiceDialog;
import com.welberex.projectmanage.widget.nicedialog.ViewConvertListener;
import com.welberex.projectmanage.widget.popu.CommentPopup;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidgetRp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 动态
 */
public class TyDyRvAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean, BaseViewHolder> {


    /**
     * Editor of the most recently built comment or reply dialog. Each dialog's convertView
     * overwrites it, so gotEdit and addNoticeUser act on whichever dialog was built last. It stays
     * null until a dialog has been built, and addNoticeUser checks for that.
     */
    private RichEditText richEditTextComent;
    /**
     * Fragment manager that the delete, reply and comment bottom dialogs are shown on. Only the
     * five-argument constructor assigns it.
     */
    private FragmentManager fragmentManager;

    /**
     * Host fragment, assigned only by setDynamicFragment. It starts MissionExecutor and
     * DistributeRedpacketActivity for results and provides the activity window used to measure the
     * keyboard. The mention paths null-check it, but the keyboard-scroll and red-packet paths
     * dereference it directly.
     */
    private TyDynamicFragment dynamicFragment;
    private double maxData;
    private List<UserModel> nameListEd = new ArrayList<>();
    /**
     * List that hosts these rows. The comment and reply dialogs scroll it with scrollBy so the
     * tapped post or comment ends up above the soft keyboard.
     */
    private RecyclerView mRecyclerView;
    /**
     * Layout manager of mRecyclerView. Its first and last visible positions choose which scroll
     * formula onCommentClick applies once the keyboard is up.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Leaves fragmentManager, mRecyclerView and mLinearLayoutManager unset. The dialog and scroll
     * handlers created in convert read those fields.
     */
    public TyDyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Keeps the fragment manager for showing dialogs, and the RecyclerView and its layout manager
     * for the keyboard-driven scrolling in the comment and reply dialogs.
     */
    public TyDyRvAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean> data, FragmentManager supportFragmentManager, RecyclerView mRecyclerView, LinearLayoutManager mLinearLayoutManager) {
        super(layoutResId, data);
        fragmentManager = supportFragmentManager;
        this.mRecyclerView = mRecyclerView;
        this.mLinearLayoutManager = mLinearLayoutManager;
    }


    /**
     * Rebuilds one row from scratch on every bind. A new CommentPopup, like list, comment adapter
     * and attachment adapter are created each time and captured by the handlers. Handlers
     * therefore act on this bind's objects, and a rebind replaces them. Visibility of the comment
     * area is set in several places in sequence, and the red-packet block at the end runs last, so
     * its choices override the earlier ones.
     */
    @Override
    protected void convert(BaseViewHolder helper, TyDynamicBean.ListBean item) {

        // Container for the likes strip, the red-packet strip, the divider and the comment list.
        // It is hidden whenever the code decides there is nothing to show under the post.
        LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
        //赞
        PraiseWidget praiseWidget = helper.getView(R.id.praise_widget);
        //红包
        PraiseWidgetRp praiseWidgetRp = helper.getView(R.id.praise_widget_rp);

        // Red-packet recipients are copied into PraiseBeans for praiseWidgetRp. The list is
        // rebuilt on each bind, so a recipient added through addRp shows up once the rebind
        // triggered by addRp runs.
        List<PraiseBean> mPraiseBeans = new ArrayList<>();
        for (int i = 0; i < item.getPaperUserNames().size(); i++) {
            PraiseBean bean = new PraiseBean();
            bean.userId = item.getPaperUserNames().get(i).getUserId();
            bean.userNick = item.getPaperUserNames().get(i).getName();
            mPraiseBeans.add(bean);
        }
        praiseWidgetRp.setDataByArray(mPraiseBeans);

        View view_conment = helper.getView(R.id.view_conment);

        RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
        // Four cases, keyed on like and comment counts. With neither, the whole container is
        // hidden. With comments only, the list shows and the likes strip and divider are hidden.
        // With likes only, the strip shows and the divider and list are hidden. With both, all
        // three show. Red packets are not considered here; the block at the end of convert handles
        // them.
        if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0) {
            ll_comment_all.setVisibility(View.GONE);
        } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() > 0) {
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
//logo,计划名
        TextView tv_typlanname = helper.getView(R.id.tv_typlanname);
        TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
        TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
        // Marker icon next to the progress message. Progress types 3 and 4 make it visible, and
        // types 1 and 2 make it invisible.
        ImageView iv_wj = helper.getView(R.id.iv_wj);
        // A null progressType or 0 hides the message and the icon. Values 1–4 pick the prefix; any
        // other value changes neither view.
        if (item.getProgressType() == null) {
            tv_ty_promsg.setVisibility(View.GONE);
            iv_wj.setVisibility(View.GONE);
        } else {
            // Defaults to 0. If reading the progress type throws, the case-0 branch runs and hides
            // both the message and the icon.
            int i = 0;
            try {
                i = item.getProgressType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch (i) {
                case 0:
                    tv_ty_promsg.setVisibility(View.GONE);
                    iv_wj.setVisibility(View.GONE);
                    break;
                case 1:
                    iv_wj.setVisibility(View.INVISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            String str = "进行" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(str)) {
                                SpannableString sp = new SpannableString(str);
                                int color = mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                                sp.setSpan(foregroundColorSpan, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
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
                            // The span starts at index 2, right after the two-character prefix, so
                            // only the time text from MillsToTime gets the yu_color. For example,
                            // if MillsToTime returned a three-character string, the whole text is
                            // five characters and indices 2 to 4 are colored.
                            String str = "逾期" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(str)) {
                                SpannableString sp = new SpannableString(str);
                                int color = mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                                sp.setSpan(foregroundColorSpan, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                // The prefix alone gives str at least two characters, so the
                                // isEmpty check passes whenever MillsToTime returns. The message
                                // is then set and shown.
                                tv_ty_promsg.setText(sp);
                                tv_ty_promsg.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    // Type 3 shows the marker icon and uses its own prefix. Otherwise it formats
                    // and colors the time the same way as type 2.
                    iv_wj.setVisibility(View.VISIBLE);
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                        } else {
                            String str = "提前" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(str)) {
                                SpannableString sp = new SpannableString(str);
                                int color = mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                                sp.setSpan(foregroundColorSpan, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tv_ty_promsg.setText(sp);
                                tv_ty_promsg.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    // Type 4 shows the marker icon but uses the same prefix as type 2. A null
                    // duration hides the message and only logs.
                    iv_wj.setVisibility(View.VISIBLE);
                    Log.e("你究竟是什么", item.getProgressDsMilliSeconds() + "```");
                    try {
                        if (item.getProgressDsMilliSeconds() == null) {
                            tv_ty_promsg.setVisibility(View.GONE);
                            Log.e("为空也不进" + item.getProjectName() + helper.getAdapterPosition(), item.getProgressDsMilliSeconds() + "..");
                        } else {
                            String str = "逾期" + DateTool.MillsToTime(item.getProgressDsMilliSeconds());
                            if (!TextUtils.isEmpty(str)) {
                                SpannableString sp = new SpannableString(str);
                                int color = mContext.getResources().getColor(R.color.yu_color);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                                sp.setSpan(foregroundColorSpan, 2, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                tv_ty_promsg.setText(sp);
                                tv_ty_promsg.setVisibility(View.VISIBLE);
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

        // A projectId of -1 means the entry has no plan. The plan name is hidden, the project name
        // is shown without the trailing separator, and the progress message is hidden. This runs
        // after the progress switch, so it overrides whatever that switch chose for the message
        // and icon.
        if (item.getProjectId() == -1) {
            tv_typlanname.setVisibility(View.GONE);
            tv_ty_proname.setText(item.getProjectName());
            tv_ty_promsg.setVisibility(View.GONE);
            iv_wj.setVisibility(View.INVISIBLE);
        } else {
            // For entries that belong to a plan, the separator follows the project name and the
            // plan name view is shown after it.
            tv_ty_proname.setText(item.getProjectName() + "/");
            tv_typlanname.setVisibility(View.VISIBLE);
        }

        ImageView iv_ty_headimg = helper.getView(R.id.iv_ty_headimg);
        // The stored head image path is relative, so it is prefixed with the server base before
        // loading.
        ImageLoader.loadHeadImg(mContext, "http://www.pm-server.example/pm/" + item.getHeadImage(), iv_ty_headimg);

        iv_ty_headimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A userId of 0 means the entry has no user to open (the red-packet handler treats
                // such entries as system entries), so tapping the avatar does nothing.
                if (item.getUserId() == 0) {
                    return;
                }

                // Opens the author's own dynamics, passing the author's id and name together with
                // this entry's project and company ids.
                OtherUserDynamicTools.goToOtherUserDynamic(mContext, item.getUserId(), item.getUserName(), item.getProjectId(), item.getCompanyId(),
                        true);
            }
        });
        //说说内容
        LinearLayout ll_dynamic = helper.getView(R.id.ll_dynamic);

        // Repeats the like/comment visibility decision from the start of convert with the same
        // outcome for the same counts. The red-packet block at the end can still override it.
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
        //登录信息
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // Per-bind list backing praiseWidget. It is empty here and filled from
        // item.getLikeUserNames() near the end of convert. The like and unlike handlers capture
        // this same list, so they see the filled entries and mutate it alongside the item's own
        // like list.
        List<PraiseBean> LikeBeans = new ArrayList<>();

        // New popup per bind. Its likes text doubles as the like state: the plain like label means
        // the next tap adds a like, and any other text means it cancels. The text is switched to
        // the cancel label further down when the user's id appears among the likers.
        CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);
        TextView tv_tyusername = helper.getView(R.id.tv_tyusername);
        tv_tyusername.setText(item.getUserName());
        tv_typlanname.setText(item.getPlanName());
        TextView tv_tycontent = helper.getView(R.id.tv_tycontent);
        tv_tycontent.setText(item.getContent());
        TextView tv_addtime = helper.getView(R.id.tv_addtime);
        // Shows the add time as relative "time ago" text produced by DateTool.
        tv_addtime.setText(DateTool.getAgoStandardDate(item.getAddTime()));
        ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);

        //系统消息
        RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
        TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
        TextView tv_sys_name = helper.getView(R.id.tv_sys_name);
        TextView tv_sys_content = helper.getView(R.id.tv_sys_content);
        LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);

        /**完结={“type”:6}， 逾期={“type”:7}
         */
        switch (item.getType()) {
            // Types 6, 7 and 8 are system notices. The plain content and the progress-step row are
            // hidden, the marker icon is made invisible, and the content goes into the rl_sys
            // banner with a type-specific title and background drawable.
            case 6:
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);

                tv_tycontent.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText("恭喜项目" + item.getProjectName() + "完结！");
                tv_sys_content.setText(item.getContent());

                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.wanjie));
                break;
            case 7:
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);

                tv_tycontent.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName() + "项目逾期");
                tv_sys_content.setText(item.getContent());

                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.yuqi));
                break;
            // Type 8 follows the same banner layout as 6 and 7, with its own title suffix and
            // background.
            case 8:
                iv_wj.setVisibility(View.INVISIBLE);
                ll_pro_step.setVisibility(View.GONE);

                tv_tycontent.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                tv_sys_name.setText(item.getProjectName() + "时间更改");
                tv_sys_content.setText(item.getContent());

                rl_sys.setBackground(mContext.getResources().getDrawable(R.drawable.shijian));
                break;
            // Ordinary entries show the content only when it is non-empty, show the progress-step
            // row, and hide both the banner and the notice label.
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


        // The nested comment list gets a fresh layout manager and adapter on each bind. The
        // adapter starts with null data and receives this item's comments through addData.
        // Positions passed to its click listener index commentAdapter.getData().
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        TyCommentAdapter commentAdapter = new TyCommentAdapter(R.layout.item_ty_comments, null);
        rv_commentslist.setLayoutManager(linearLayoutManager);
        rv_commentslist.setAdapter(commentAdapter);


        commentAdapter.addData(item.getCommentList());
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a comment branches on ownership. If its userId equals the logged-in id,
                // a delete dialog opens. Otherwise a reply dialog opens, addressed to that
                // comment's author.
                if (view.getId() == R.id.ll_comment) {//点击该条评论
                    final LinearLayout tv_comment_user = (LinearLayout) view;
                    if (loginSuccessBean.getId() == commentAdapter.getData().get(position).getUserId()) {
                        //删除评论
                        NiceDialog.init().setLayoutId(R.layout.layout_del_comment)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(com.welberex.projectmanage.widget.nicedialog.ViewHolder holder, BaseNiceDialog dialog) {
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
                                                // The dialog closes before the request is sent. The
                                                // outcome arrives later in the callback, after the
                                                // dialog is gone.
                                                dialog.dismiss();

                                                LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                                                // The delete request carries only the comment id.
                                                // The server response decides whether the local
                                                // lists change.
                                                linkedHashMap.put("commentId", commentAdapter.getData().get(position).getId());
                                                Boolean is_demo = SaveUtils.getis_Demo();
                                                if (is_demo != null && is_demo) {
                                                }
                                                OkGo.<String>post("https://www.pm-server.example/pm/" + "app/dynamic/deleteComment")
                                                        .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                                                Gson gson = new Gson();
                                                                BaseBean collectionBean = gson.fromJson(response.body(), BaseBean.class);
                                                                // Only statusCode 200 counts as success. Any other
                                                                // code shows the server's statusMsg in a toast and
                                                                // leaves the local comment list untouched.
                                                                if (collectionBean.getStatusCode() == 200) {
                                                                    Log.e("删除", "删除成功");
                                                                    // On success the comment is removed from both the
                                                                    // item's comment list and the nested adapter's list.
                                                                    item.getCommentList().remove(position);
                                                                    //删除
                                                                    commentAdapter.getData().remove(position);
                                                                    // Only the nested adapter is refreshed here. The
                                                                    // outer row is not rebound, so the visibility below
                                                                    // is adjusted by hand.
                                                                    commentAdapter.notifyDataSetChanged();

                                                                    // After the removal there are two adjustments. If no
                                                                    // comments, likes or red packets remain, the whole
                                                                    // container is hidden. If comments are gone but
                                                                    // likes remain, only the divider and the comment
                                                                    // list are hidden. Other combinations, such as red
                                                                    // packets with no likes, keep the current
                                                                    // visibility.
                                                                    if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() == 0
                                                                            && item.getPaperUserNames().size() == 0) {
                                                                        ll_comment_all.setVisibility(View.GONE);
                                                                    } else if (item.getCommentList().size() == 0 && item.getLikeUserNames().size() != 0) {
                                                                        view_conment.setVisibility(View.GONE);
                                                                        rv_commentslist.setVisibility(View.GONE);
                                                                    }
                                                                } else {
                                                                    ToastTool.showImgToast(mContext, collectionBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(com.lzy.okgo.model.Response<String> response) {
                                                                super.onError(response);
                                                                // Transport failures only show a toast; the comment
                                                                // stays in both lists.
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
                        //回复评论
                        NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                                .setConvertListener(new ViewConvertListener() {
                                    @Override
                                    public void convertView(com.welberex.projectmanage.widget.nicedialog.ViewHolder holder, final BaseNiceDialog dialog) {

                                        //输入框
                                        richEditTextComent =
                                                holder.getView(R.id.edit_input);
                                        //发送
                                        TextView tv_send = holder.getView(R.id.tv_send);
                                        // The hint names the author of the comment being answered,
                                        // and the sent request targets that same author.
                                        richEditTextComent.setHint("回复" + commentAdapter.getData().get(position).getName() + ":");
                                        //艾特
                                        RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                        // The topic and mention lists start empty. Mentions chosen
                                        // later in MissionExecutor are inserted into the shared
                                        // editor through addNoticeUser and resolveAtResult.
                                        ArrayList<TopicModel> topicModelArrayList = new ArrayList<>();
                                        ArrayList<UserModel> userModels = new ArrayList<>();
                                        // Binds the rich editor to the dialog's input, setting the
                                        // colors used for mention and topic spans and the listener
                                        // that runs when a mention is triggered.
                                        RichEditBuilder builder = new RichEditBuilder()
                                                .setEditText(richEditTextComent)
                                                .setTopicModels(topicModelArrayList)
                                                .setUserModels(userModels)
                                                .setColorAtUser("#3B79A8")
                                                .setColorTopic("#F0F0C0")
                                                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                    @Override
                                                    public void notifyTopic() {

                                                    }

                                                    // Runs when the rich editor detects a mention being
                                                    // typed. It opens MissionExecutor for this entry's
                                                    // project, and the result is delivered to the
                                                    // fragment's onActivityResult under
                                                    // Constant.STAFFCODE. Without a fragment set,
                                                    // nothing opens.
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
                                                });
                                        builder.builder();
                                        // The mention button opens the same picker as typing a
                                        // mention, with an extra isAt flag set to true.
                                        rl_at.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                //请求执行人 ，传项目id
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

                                                // The emptiness check uses the editor's visible text
                                                // after trimming. Whitespace-only input shows a
                                                // toast and sends nothing.
                                                String realTextTrim = richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim();
                                                if (TextUtils.isEmpty(realTextTrim)) {
                                                    ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                    return;
                                                }

                                                TyCommentBean bean = new TyCommentBean();
                                                // The stored content is the editor's getRealText,
                                                // trimmed, with the cn_space string resource
                                                // appended.
                                                String realText = richEditTextComent.getRealText();
                                                String s = realText.replaceAll("%1$d / %2$d", "").trim();
                                                bean.setContent(s + mContext.getResources().getString(R.string.cn_space));
                                                bean.setDynamicId(item.getId());
                                                // A reply addresses the tapped comment's author,
                                                // sends an empty otherUserId and uses type 3. The
                                                // top-level comment in onCommentClick uses type 1
                                                // and sends the mention ids.
                                                bean.setToUserId(commentAdapter.getData().get(position).getUserId());
                                                bean.setOtherUserId("");
                                                bean.setType(3);
                                                bean.setUserId(loginSuccessBean.getId());

                                                Log.e("回复内容是", new Gson().toJson(bean) + "xxxx");

                                                Boolean is_demo = SaveUtils.getis_Demo();
                                                if (is_demo != null && is_demo) {
                                                }

                                                // On a 200 status, a CommentListBean is built from
                                                // the returned data. The name and userId come from
                                                // the local login, and the replied-to name comes
                                                // from the tapped comment. The bean is appended to
                                                // item.getCommentList().
                                                OkGo.<String>post("https://www.pm-server.example/pm/" + "app/dynamic/addComment")
                                                        .upRequestBody(RequestbodyTool.getBody(bean))
                                                        .execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                                                Gson gson = new Gson();
                                                                TyReplyBean commentBean = gson.fromJson(response.body(), TyReplyBean.class);
                                                                if (commentBean.getStatusCode() == 200) {
                                                                    Log.e("回复", "回复成功！");

                                                                    TyDynamicBean.ListBean.CommentListBean bean1 = new TyDynamicBean.ListBean.CommentListBean();
                                                                    TyReplyBean.DataBean data = commentBean.getData();

                                                                    bean1.setContent(data.getContent());
                                                                    bean1.setName(loginSuccessBean.getName());
                                                                    bean1.setType(data.getType());
                                                                    bean1.setAddTime(data.getAddTime());
                                                                    bean1.setDynamicId(data.getDynamicId());
                                                                    bean1.setId(data.getId());
                                                                    bean1.setOtherUserIds(data.getOtherUserId());// 艾特人的
                                                                    bean1.setToUserName(commentAdapter.getData().get(position).getName());//回复人名字
                                                                    bean1.setUserId(loginSuccessBean.getId());// 添加人的
                                                                    bean1.setToUserId(data.getToUserId());//回复人 的 UserId
                                                                    item.getCommentList().add(bean1);
                                                                    // Rebinds every row. Because convert rebuilds the
                                                                    // nested adapter from item.getCommentList(), the new
                                                                    // reply appears without touching commentAdapter
                                                                    // directly.
                                                                    notifyDataSetChanged();
                                                                    ll_comment_all.setVisibility(View.VISIBLE);

                                                                    rv_commentslist.setVisibility(View.VISIBLE);

                                                                } else {
                                                                    ToastTool.showImgToast(mContext, commentBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                }
                                                            }
                                                        });
                                                // Dismisses as soon as the request is queued. A
                                                // failed send only produces a toast and the typed
                                                // text is lost with the dialog.
                                                dialog.dismiss();
                                            }
                                        });
                                        // After 100 ms the tapped comment's window position is
                                        // recorded and the keyboard is requested. After a further
                                        // 300 ms the keyboard height is measured and the list is
                                        // scrolled. The delays give the dialog and keyboard time
                                        // to appear.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                int locationY[] = new int[2];
                                                // locationY is read before the keyboard opens. It is
                                                // the comment's window position that the later
                                                // scroll distance is computed from.
                                                tv_comment_user.getLocationInWindow(locationY);
                                                Log.e("窗体内绝对坐标", locationY[1] + "----" + mRecyclerView.getHeight());
                                                int[] mLocation = new int[2];
                                                tv_comment_user.getLocationOnScreen(mLocation);
                                                Log.e("屏幕内绝对坐标", mLocation[1] + "----" + mRecyclerView.getHeight());

                                                //自动弹出键盘
                                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                                // 得到InputMethodManager的实例
                                                imm.showSoftInput(richEditTextComent, 0);

                                                new Handler().postDelayed(new Runnable() {

                                                    @SuppressLint("NewApi")
                                                    @Override
                                                    public void run() {

                                                        // Keyboard height is derived from the activity's
                                                        // decor view. For example, a decor height of 2000, a
                                                        // visible-frame bottom of 1100 and no navigation bar
                                                        // give a keyboard of 900.
                                                        int currentHeight = dynamicFragment.getActivity().getWindow().getDecorView().getHeight();
                                                        Rect rect = new Rect();
                                                        // 获取窗口的可见区域
                                                        dynamicFragment.getActivity().getWindow().
                                                                getDecorView().getWindowVisibleDisplayFrame(rect);
                                                        int statusBarH = rect.bottom + getSoftButtonsBarHeight();
                                                        Log.e("可见XXXXX高度", statusBarH + "???");
                                                        //键盘高度=整个页面高度-可见区域底部-虚拟按键高度
                                                        int v = currentHeight - rect.bottom - getSoftButtonsBarHeight();
                                                        Log.e("键盘高度", v + "------");
                                                        Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                        // The scroll distance is keyboard height minus
                                                        // WindowUtil.getScreenHeight(mContext, false), plus
                                                        // the comment's window Y, its height and 56 dp. With
                                                        // a keyboard of 900, a screen value of 1900, Y 1500,
                                                        // height 100 and 56 dp equal to 168 px, it is 900 -
                                                        // 1900 + 1500 + 100 + 168 = 768.
                                                        int bottomHeight = (currentHeight - rect.bottom - getSoftButtonsBarHeight() -
                                                                WindowUtil.getScreenHeight(mContext, false)) + locationY[1] + tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56);
                                                        // A positive distance moves the content up so the
                                                        // comment clears the keyboard. A negative result
                                                        // scrolls the other way.
                                                        mRecyclerView.scrollBy(0, bottomHeight);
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


        // The comment icon opens this row's popup anchored to it. The popup's like, comment and
        // red-packet callbacks are set just below.
        iv_tyconment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentPopup.showPopupWindow(v);
            }
        });
        // LikeBeans is still empty at this point. The filled list is pushed to the widget again 10
        // ms after the like loop near the end of convert. The delayed requestLayout lets the
        // widget re-measure after it receives data.
        praiseWidget.setDataByArray(LikeBeans);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                praiseWidget.requestLayout();
            }
        }, 10);
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View v, TextView textView) {
                LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                // Both the like and unlike requests send the entry id and the logged-in user id.
                linkedHashMap.put("dynamicId", item.getId());
                linkedHashMap.put("userId", loginSuccessBean.getId());

                // The like state comes from the popup's label. The plain like label means not yet
                // liked, so addLike is posted. Any other label posts cancelLike.
                if (mCommentPopup.getLikesText().equals("赞")) {
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo != null && is_demo) {
                    }
                    OkGo.<String>post("https://www.pm-server.example/pm/" + "app/dynamic/addLike")
                            .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                    Gson gson = new Gson();
                                    BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        PraiseBean bean2 = new PraiseBean();
                                        bean2.userId = loginSuccessBean.getId();
                                        bean2.userNick = loginSuccessBean.getName();
                                        // The local like lists are updated before the position
                                        // check, so item data stays correct even if this holder
                                        // now shows a different entry.
                                        LikeBeans.add(bean2);

                                        TyDynamicBean.ListBean.LikeUserNamesBean likeUserNames = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                        likeUserNames.setName(loginSuccessBean.getName());
                                        likeUserNames.setUserId(loginSuccessBean.getId());
                                        item.getLikeUserNames().add(likeUserNames);
                                        // The holder may have been recycled or moved while the
                                        // request ran. If it no longer maps to this item, the
                                        // handler stops before touching views, and the next bind
                                        // shows the new like from item data.
                                        if (helper.getAdapterPosition() == RecyclerView.NO_POSITION || getData().get(helper.getAdapterPosition()) != item) return;

                                        praiseWidget.setVisibility(View.VISIBLE);
                                        praiseWidget.setDataByArray(LikeBeans);
                                        mCommentPopup.setLikesText("取消");
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        // The divider separating likes from comments only shows
                                        // when comments exist too.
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
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo != null && is_demo) {
                    }
                    OkGo.<String>post("https://www.pm-server.example/pm/" + "app/dynamic/cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                    Gson gson = new Gson();
                                    BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        // Removes the logged-in user's entries from both the
                                        // widget list and the item's like list.
                                        for (int i = 0; i < LikeBeans.size(); i++) {
                                            if (loginSuccessBean.getId() == LikeBeans.get(i).userId) {
                                                LikeBeans.remove(i);
                                            }
                                        }
                                        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
                                            if (loginSuccessBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                                                item.getLikeUserNames().remove(i);
                                            }
                                        }

                                        // The likes strip is hidden once no likers remain, before
                                        // the updated list is pushed to it.
                                        if (LikeBeans.size() == 0) {
                                            praiseWidget.setVisibility(View.GONE);
                                        }
                                        praiseWidget.setDataByArray(LikeBeans);
                                        mCommentPopup.setLikesText("赞");

                                        // Two adjustments follow. With no likes, comments or red
                                        // packets left, the whole container is hidden. With no
                                        // likes but some comments, only the divider is hidden.
                                        if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() == 0
                                                && item.getPaperUserNames().size() == 0) {
                                            ll_comment_all.setVisibility(View.GONE);
                                        } else if (item.getLikeUserNames().size() == 0 && item.getCommentList().size() != 0) {
                                            view_conment.setVisibility(View.GONE);
                                        }


                                    }
                                }
                            });
                }

            }

            // Opens the top-level comment dialog for this entry, addressed to the entry's author.
            @Override
            public void onCommentClick(View v) {
                //弹框评论
                NiceDialog.init().setLayoutId(R.layout.layout_addcomments)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(com.welberex.projectmanage.widget.nicedialog.ViewHolder holder, final BaseNiceDialog dialog) {

                                //输入框
                                richEditTextComent =
                                        holder.getView(R.id.edit_input);
                                //发送
                                TextView tv_send = holder.getView(R.id.tv_send);

                                ImageView iv_at = holder.getView(R.id.iv_at);
                                //艾特
                                RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                ArrayList<TopicModel> topicModelArrayList = new ArrayList<>();
                                ArrayList<UserModel> userModels = new ArrayList<>();
                                RichEditBuilder builder = new RichEditBuilder()
                                        .setEditText(richEditTextComent)
                                        .setTopicModels(topicModelArrayList)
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
                                        });
                                builder.builder();
                                rl_at.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //请求执行人 ，传项目id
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
                                // The hint is the plain comment label rather than a reply target,
                                // since the comment is addressed to the entry's author.
                                richEditTextComent.setHint("评论");

                                Log.e("开始滚动", "~~~~~~" + ll_dynamic.getY() + "---" + mRecyclerView.getY());

                                tv_send.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String realTextTrim = richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim();

                                        if (TextUtils.isEmpty(realTextTrim)) {
                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                            return;
                                        }

                                        // Mention ids are joined with commas and the trailing
                                        // comma is cut. Users 12 and 30 give "12,30,", which
                                        // becomes "12,30". With no mentions the value stays empty.
                                        List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                        StringBuffer sb = new StringBuffer();
                                        String userIds = "";

                                        for (int i = 0; i < realUserList.size(); i++) {
                                            sb.append(realUserList.get(i).getUser_id() + ",");
                                        }
                                        if (sb.length() > 0) {
                                            userIds = sb.toString().substring(0, sb.toString().length() - 1);
                                        }

                                        TyCommentBean bean = new TyCommentBean();
                                        String realText = richEditTextComent.getRealText();
                                        String s = realText.replaceAll("%1$d / %2$d", "").trim();
                                        bean.setContent(s + mContext.getResources().getString(R.string.cn_space));
                                        Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                        bean.setDynamicId(item.getId());
                                        // A top-level comment addresses the entry's author,
                                        // carries the mention ids and uses type 1.
                                        bean.setToUserId(item.getUserId());
                                        bean.setOtherUserId(userIds);
                                        bean.setType(1);
                                        bean.setUserId(loginSuccessBean.getId());


                                        Boolean is_demo = SaveUtils.getis_Demo();
                                        if (is_demo != null && is_demo) {
                                        }
                                        OkGo.<String>post("https://www.pm-server.example/pm/" + "app/dynamic/addComment")
                                                .upRequestBody(RequestbodyTool.getBody(bean))
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                                        Gson gson = new Gson();
                                                        TyReplyBean commentBean = gson.fromJson(response.body(), TyReplyBean.class);
                                                        if (commentBean.getStatusCode() == 200) {
                                                            Log.e("评论", "评论成功！");

                                                            TyDynamicBean.ListBean.CommentListBean bean1 = new TyDynamicBean.ListBean.CommentListBean();
                                                            TyReplyBean.DataBean data = commentBean.getData();

                                                            bean1.setContent(data.getContent());
                                                            bean1.setName(loginSuccessBean.getName());
                                                            bean1.setType(data.getType());
                                                            bean1.setAddTime(data.getAddTime());
                                                            bean1.setDynamicId(data.getDynamicId());
                                                            bean1.setId(data.getId());
                                                            bean1.setOtherUserIds(data.getOtherUserId());// 艾特人的
                                                            // The replied-to name is the entry's author. Unlike
                                                            // the reply branch, the userId comes from the
                                                            // server's response data rather than the local
                                                            // login.
                                                            bean1.setToUserName(item.getUserName());
                                                            bean1.setUserId(data.getUserId());// 添加人的
                                                            Log.e("添加的userId", data.getUserId() + "----" + new Gson().toJson(data));
                                                            bean1.setToUserId(data.getToUserId());//回复人 的 UserId
                                                            item.getCommentList().add(bean1);
                                                            ll_comment_all.setVisibility(View.VISIBLE);
                                                            // The divider is shown here only when likes exist.
                                                            // The comment list's own visibility is reset by the
                                                            // rebind that notifyDataSetChanged triggers.
                                                            if (item.getLikeUserNames().size() > 0) {
                                                                view_conment.setVisibility(View.VISIBLE);
                                                            }
                                                            Log.e("评论位置", item.getProgressMsg() + "----");

                                                            notifyDataSetChanged();
                                                        } else {
                                                            ToastTool.showImgToast(mContext, commentBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                        }
                                                    }
                                                });

                                        dialog.dismiss();
                                    }
                                });
                                // After 100 ms the keyboard is requested and the row is
                                // smooth-scrolled into view. After a further 300 ms the keyboard
                                // height is measured and one of the scroll cases below is applied.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //自动弹出键盘
                                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        // 得到InputMethodManager的实例
                                        imm.showSoftInput(richEditTextComent, 0);
                                        mRecyclerView.smoothScrollToPosition(helper.getAdapterPosition());
                                        new Handler().postDelayed(new Runnable() {
                                            @SuppressLint("NewApi")
                                            @Override
                                            public void run() {
                                                Log.e("跳转前", "跳转前");
                                                int currentHeight = dynamicFragment.getActivity().getWindow().getDecorView().getHeight();

                                                //满屏幕高度
                                                Log.e("xxxxxxxx", currentHeight + "???");
                                                Rect rect = new Rect();
                                                dynamicFragment.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                                                //测量可见区域高度
                                                int statusBarH = rect.bottom + getSoftButtonsBarHeight();
                                                Log.e("可见XXXXX高度", statusBarH + "???");
                                                //键盘高度=整个页面高度-可见区域底部-虚拟按键高度
                                                int v1 = currentHeight - rect.bottom - getSoftButtonsBarHeight();
                                                Log.e("键盘高度", v1 + "------");
                                                // Here bottomHeight is just the keyboard height, the
                                                // same value as v1, with no window-position term as
                                                // in the reply path.
                                                int bottomHeight = currentHeight - rect.bottom - getSoftButtonsBarHeight();

                                                //当前动态条目的高度
                                                int recycleViewHeight = ll_dynamic.getHeight();
                                                //recycleView的高度
                                                int recycleHeight = mRecyclerView.getHeight();

                                                // The scroll formula depends on how many rows are
                                                // visible (one, two, or three and more) and on
                                                // whether this row is the first or last visible one.
                                                int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                                                int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();

                                                Log.e("rv位置", "第一个位置" + firstVisibleItemPosition +
                                                        "-----最后一个位置" + lastVisibleItemPosition + "-----" + ll_dynamic.getHeight()
                                                        + "----bottom" + ll_dynamic.getBottom() + "-----rv高度" + mRecyclerView.getHeight());

                                                // One visible row. If keyboard plus block exceeds
                                                // the list height and the block is shorter than the
                                                // list, the list scrolls by the overflow. With
                                                // keyboard 800, block 600 and list 1200, that is
                                                // 1400 - 1200 = 200. A block at least as tall as the
                                                // list scrolls by that overflow when its bottom is
                                                // below the list height, and by the keyboard height
                                                // otherwise.
                                                if (firstVisibleItemPosition == lastVisibleItemPosition) {
                                                    //整个屏幕只有一条item
                                                    int scrollDist = 0;
                                                    if (bottomHeight + recycleViewHeight > recycleHeight &&
                                                            recycleViewHeight < mRecyclerView.getHeight()) {
                                                        scrollDist = bottomHeight + recycleViewHeight - recycleHeight;
                                                        mRecyclerView.scrollBy(0, scrollDist);
                                                    } else {
                                                        if (ll_dynamic.getHeight() >= mRecyclerView.getHeight()) {
                                                            if (ll_dynamic.getBottom() > recycleHeight) {
                                                                scrollDist = bottomHeight + recycleViewHeight - recycleHeight;
                                                                mRecyclerView.scrollBy(0, scrollDist);
                                                            } else {
                                                                scrollDist = bottomHeight;
                                                                mRecyclerView.scrollBy(0, scrollDist);
                                                            }
                                                        }
                                                    }
                                                } else if (firstVisibleItemPosition + 1 == lastVisibleItemPosition) {//屏幕当前只有两条item 第一条和第二条完全和部分遮挡
                                                    if (helper.getAdapterPosition() == firstVisibleItemPosition) {//遮挡最少的第一条评论
                                                        //遮挡最小
                                                        int scrollDist = 0;
                                                        if (bottomHeight + recycleViewHeight > recycleHeight) {
                                                            if (bottomHeight > recycleViewHeight) {
                                                                scrollDist = bottomHeight + recycleViewHeight - recycleHeight;
                                                                mRecyclerView.scrollBy(0, scrollDist);
                                                                Log.e("键盘与控件", "键盘高度大于控件高度");
                                                            } else {
                                                                scrollDist = bottomHeight + recycleViewHeight - recycleHeight;
                                                                mRecyclerView.scrollBy(0, scrollDist);
                                                                Log.e("键盘与控件", "键盘高度小于控件高度");
                                                            }
                                                        }
                                                    } else {//遮挡最多的版本
                                                        int scrollDist = 0;
                                                        if (bottomHeight + recycleViewHeight > recycleHeight) {
                                                            scrollDist = bottomHeight;
                                                            mRecyclerView.scrollBy(0, scrollDist);
                                                        } else {
                                                            scrollDist = bottomHeight;
                                                            mRecyclerView.scrollBy(0, scrollDist);
                                                        }
                                                    }
                                                } else if (firstVisibleItemPosition + 1 < lastVisibleItemPosition) {
                                                    //一屏以上
                                                    if (helper.getAdapterPosition() == firstVisibleItemPosition
                                                            || helper.getAdapterPosition() == lastVisibleItemPosition) {
                                                        //第一条或者最后一条
                                                        int scrollDist = 0;
                                                        if (helper.getAdapterPosition() == firstVisibleItemPosition) {
                                                            if (bottomHeight + recycleViewHeight > recycleHeight) {
                                                                scrollDist = bottomHeight + recycleViewHeight - recycleHeight;
                                                                mRecyclerView.scrollBy(0, scrollDist);
                                                            }
                                                        } else {
                                                            if (recycleViewHeight > bottomHeight) {
                                                                scrollDist = bottomHeight;
                                                                mRecyclerView.scrollBy(0, scrollDist);
                                                            } else {

                                                                scrollDist = bottomHeight;
                                                                mRecyclerView.scrollBy(0, scrollDist);
                                                            }
                                                        }

                                                    } else {
                                                        //不是第一条或者最后一条
                                                        int scrollDist = 0;

                                                        // A middle row scrolls by keyboard height minus list
                                                        // height plus ll_dynamic.getBottom(), which is
                                                        // measured relative to its parent. With keyboard
                                                        // 800, list 1200 and bottom 900, that is 800 - 300 =
                                                        // 500.
                                                        scrollDist = bottomHeight - (recycleHeight-ll_dynamic.getBottom());
                                                        mRecyclerView.scrollBy(0, scrollDist);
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

            // Opens the red-packet screen. The recipient is the manager for system entries (userId
            // 0 with the system name) and the author otherwise. The entry id, project data and
            // adapter position are passed along, and the result returns to the fragment under
            // Constant.RPCODE.
            @Override
            public void onRedPacketClick(View v) {
                Intent intent = new Intent();
                if (item.getUserId() == 0 && item.getUserName().equals("系统动态")) {
                    intent.putExtra("receiveUserId", item.getManagerId());
                    intent.putExtra("receiveName", item.getManagerName());
                } else {
                    intent.putExtra("receiveUserId", item.getUserId());
                    intent.putExtra("receiveName", item.getUserName());
                }
                intent.setClass(mContext, DistributeRedpacketActivity.class);
                intent.putExtra("dynamicId", item.getId());
                intent.putExtra("projectId", item.getProjectId());
                intent.putExtra("projectName", item.getProjectName());
                intent.putExtra("position", helper.getAdapterPosition());
                dynamicFragment.startActivityForResult(intent, Constant.RPCODE);
            }
        });
        //说说的附件
        RecyclerView rv_tyfile = helper.getView(R.id.rv_tyfile);
        // Attachments go into a fresh three-column grid on each bind. Nested scrolling is disabled
        // so the grid does not scroll on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
        rv_tyfile.setLayoutManager(gridLayoutManager);
        rv_tyfile.setAdapter(fileDetailAdapter);
        rv_tyfile.setNestedScrollingEnabled(false);

        // Images, videos and files are merged into one list. If any of those lists throws, the
        // exception is printed and the addData call and the visibility update below it are
        // skipped.
        try {
            List<EnclosureBean> enclosureBeans = new ArrayList<>();
            for (int i = 0; i < item.getImages().size(); i++) {
                EnclosureBean bean2 = new EnclosureBean();
                // Images (type 0) and files (type 2) keep the raw relative path. Videos (type 1)
                // get the server base prepended here. fileClicks depends on this split, prefixing
                // image paths when tapped and passing video URLs as they are.
                bean2.setUrl(item.getImages().get(i).getFilePath());
                bean2.setTilte(item.getImages().get(i).getFileName());
                bean2.setType(0);
                enclosureBeans.add(bean2);
            }

            for (int i = 0; i < item.getVideos().size(); i++) {
                EnclosureBean bean2 = new EnclosureBean();
                bean2.setUrl("http://www.pm-server.example/pm/" + item.getVideos().get(i).getFilePath());
                bean2.setTilte(item.getVideos().get(i).getFileName());
                bean2.setType(1);
                enclosureBeans.add(bean2);
            }

            for (int i = 0; i < item.getFiles().size(); i++) {
                EnclosureBean bean2 = new EnclosureBean();
                bean2.setUrl(item.getFiles().get(i).getFilePath());
                bean2.setTilte(item.getFiles().get(i).getFileName());
                bean2.setType(2);
                enclosureBeans.add(bean2);
            }

            fileDetailAdapter.addData(enclosureBeans);
            // Each new adapter gets its click listener here, since the adapter is replaced on
            // every bind.
            fileClicks(fileDetailAdapter);

            if (enclosureBeans.size() == 0) {
                rv_tyfile.setVisibility(View.GONE);
            } else {
                rv_tyfile.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 赞
        praiseWidget.setFocusable(true);
        // Fills LikeBeans from the item's likers. The handlers created earlier hold the same list,
        // so they see these entries later.
        praiseWidget.requestLayout();

        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            try {
                PraiseBean bean1 = new PraiseBean();
                bean1.userId = item.getLikeUserNames().get(i).getUserId();
                bean1.userNick = item.getLikeUserNames().get(i).getName();
                LikeBeans.add(bean1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same list object as LikeBeans, not a copy. The delayed push below and the like handlers
        // share it.
        final List<PraiseBean> finalLikeBeans = LikeBeans;
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            try {
                // If the logged-in id is among the likers, the popup switches to the cancel label,
                // so the next tap from the popup posts cancelLike.
                if (loginSuccessBean.getId() == item.getLikeUserNames().get(i).getUserId()) {
                    //赞有我
                    Log.e("评论点赞的id", loginSuccessBean.getId() + "---" + item.getLikeUserNames().get(i).getUserId());
                    mCommentPopup.setLikesText("取消");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Pushes the filled like list to the widget after 10 ms, replacing the empty list it
        // received earlier in convert.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                praiseWidget.setDataByArray(finalLikeBeans);
            }
        }, 10);

        // Makes the likes strip visible only when there is at least one liker, overriding the
        // earlier like/comment visibility for the strip.
        checkLikes(finalLikeBeans, praiseWidget);

        // Red packets force the container visible and set the divider and comment list purely from
        // the comment count. This block runs last, so it wins over the earlier visibility blocks
        // for those views. The delayed requestLayout lets the red-packet strip re-measure after it
        // has data.
        if (item.getPaperUserNames().size() > 0) {
            ll_comment_all.setVisibility(View.VISIBLE);
            // 红包
            praiseWidgetRp.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    praiseWidgetRp.requestLayout();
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
            // No recipients means the red-packet strip is hidden. The container keeps whatever the
            // earlier blocks chose.
            praiseWidgetRp.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping an attachment opens a viewer over every attachment of the same type from this row.
     * For photos it starts at the tapped image; videos and files are handed over as full lists.
     */
    private void fileClicks(FileDetailAdapter fileDetailAdapter) {
        fileDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_enclosure) {

                    EnclosureBean enclosureBean = fileDetailAdapter.getData().get(position);

                    if (enclosureBean.getType() == 0) {
                        //照片
                        ArrayList<LocalMedia> list = new ArrayList<>();

                        // Image paths are relative, so each one gets the server base prefix to
                        // form a viewable path.
                        for (EnclosureBean enclosureBean1 : fileDetailAdapter.getData()) {
                            if (enclosureBean1.getType() == 0) {
                                Boolean is_demo = SaveUtils.getis_Demo();
                                if (is_demo != null && is_demo) {
                                }
                                LocalMedia mylocalMedia = new LocalMedia();
                                mylocalMedia.setPath(("http://www.pm-server.example/pm/" + enclosureBean1.getUrl()));
                                list.add(mylocalMedia);
                            }
                        }

                        // The starting index is found by stripping the base prefix and comparing
                        // with the tapped raw URL. For images a, b, c, tapping b gives 1. With
                        // duplicate URLs the first match wins, and with no match the index stays
                        // 0.
                        int sourceIndex = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (enclosureBean.getUrl().equals(list.get(i).getPath().replaceAll("http://www.pm-server.example/pm/", ""))) {
                                sourceIndex = i;
                                break;
                            }
                        }

                        FileTools.visitPics((Activity) mContext, sourceIndex, list);
                    } else if (enclosureBean.getType() == 1) {

                        // Video URLs already include the base from convert. Titles have that base
                        // text removed and are trimmed.
                        ArrayList<String> ms = new ArrayList<>();
                        ArrayList<String> ms1 = new ArrayList<>();

                        for (EnclosureBean enclosureBean1 : fileDetailAdapter.getData()) {
                            if (enclosureBean1.getType() == 1) {
                                ms.add(enclosureBean1.getUrl());
                                ms1.add(enclosureBean1.getTilte().replace("http://www.pm-server.example/pm/", "").trim());
                            }
                        }
                        FileTools.visitVideos((Activity) mContext, ms, ms1);

                    } else if (enclosureBean.getType() == 2) {

                        // Files are passed with their raw paths and titles, without a base prefix.
                        ArrayList<String> ms = new ArrayList<>();
                        ArrayList<String> ms1 = new ArrayList<>();

                        for (EnclosureBean enclosureBean1 : fileDetailAdapter.getData()) {
                            if (enclosureBean1.getType() == 2) {
                                ms.add(enclosureBean1.getUrl());
                                ms1.add(enclosureBean1.getTilte());
                            }
                        }
                        FileTools.visisFiles((Activity) mContext, ms, ms1);
                    }
                }
            }
        });
    }

    private void toProjectDetail(int projectId, int statusIntId) {
        Intent intent = new Intent();
        intent.setClass(mContext, ProjectDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Shows the likes strip when the list has at least one entry and hides it when empty.
     */
    private void checkLikes(List<PraiseBean> finalLikeBeans, PraiseWidget praiseWidget) {
        if (finalLikeBeans.size() > 0) {
            praiseWidget.setVisibility(View.VISIBLE);
        } else {
            praiseWidget.setVisibility(View.GONE);
        }
    }


    /**
     * @param et 输入框
     */
    public void showKeyboard(EditText et) {
        // Does nothing for a null editor. Otherwise it makes the editor focusable in both modes,
        // requests focus, and asks for the keyboard with flag 1, the implicit-show flag.
        if (et != null) {
            //设置可获得焦点
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            //请求获得焦点
            et.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager)
                    et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et, 1);
        }
    }

    /**
     * Must be set before the mention picker, red-packet, keyboard-measuring or scroll code runs,
     * since those paths read the fragment.
     */
    public void setDynamicFragment(TyDynamicFragment dynamicFragment) {
        this.dynamicFragment = dynamicFragment;
    }

    /**
     * 处理富文本显示，点击事件监听
     */
    private void resolveRichShow() {
        SpanUrlCallBack url = new SpanUrlCallBack() {
            @Override
            public void url(View view, String url) {
                if (view instanceof TextView) {
                    TextView v = (TextView) view;
                    v.setHighlightColor(0);
                }
            }

            @Override
            public void phone(View view, String phone) {
                if (view instanceof TextView) {
                    TextView v = (TextView) view;
                    v.setHighlightColor(0);
                }
            }
        };

        SpanAtUserCallBack at = new SpanAtUserCallBack() {
            @Override
            public void onClick(View view, UserModel model) {
                if (view instanceof TextView) {
                    TextView v = (TextView) view;
                    v.setHighlightColor(0);
                }
            }
        };

        SpanTopicCallBack topic = new SpanTopicCallBack() {
            @Override
            public void onClick(View view, TopicModel model) {
                if (view instanceof TextView) {
                    TextView v = (TextView) view;
                    v.setHighlightColor(0);
                }
            }
        };

    }

    /**
     * Needs a dialog to have been built first, because richEditTextComent is null before that.
     * toggleSoftInput flips the keyboard state after 50 ms, so it can close a keyboard that is
     * already showing.
     */
    public void gotEdit() {
        richEditTextComent.requestFocus();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // 得到InputMethodManager的实例
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }, 50);
    }

    /**
     * Inserts each chosen user as a mention span into the latest dialog's editor and then toggles
     * the keyboard after 50 ms. With no dialog built yet it does nothing, and an empty list still
     * toggles the keyboard.
     */
    public void addNoticeUser(List<UserModel> userModelList) {
        if (richEditTextComent != null) {
            for (int i = 0; i < userModelList.size(); i++) {
                richEditTextComent.resolveAtResult(userModelList.get(i));
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 得到InputMethodManager的实例
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }, 50);


        }
    }

    /**
     * Navigation-bar height is the real display height minus the usable height. For example, 2340
     * real and 2214 usable gives 126, and equal or smaller real height gives 0. getRealMetrics
     * requires API 17, hence the target annotation. It needs the fragment to have an attached
     * activity.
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
     * Appends a red-packet recipient to the entry at position, which must be a valid index into
     * getData(), and then rebinds all rows. The recipient strip is rebuilt from the updated list
     * on that rebind.
     */
    public void addRp(int position, String name, int userId) {
        TyDynamicBean.ListBean.PaperUserNamesBean bean1 = new TyDynamicBean.ListBean.PaperUserNamesBean();
        bean1.setName(name);
        bean1.setUserId(userId);
        getData().get(position).getPaperUserNames().add(bean1);
        notifyDataSetChanged();
    }


}
