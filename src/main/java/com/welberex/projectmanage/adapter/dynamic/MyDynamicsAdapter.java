/*
 * Renders each post of a dynamics feed into a list row, and connects that row's controls to server
 * calls. On each bind, the post's age and type decide whether the delete and relieve-warning
 * controls show. The bind also fills a nested comment list, a like-name widget and an attachment
 * grid. Likes, comments and warning cancellation are posted as JSON bodies through OkGo. On a 200
 * status code the row's own views and local lists change in place. The popup's comment action
 * stores the post in manyTime and calls the registered msgListen. The host then hands the typed
 * text to getString, which posts it against that stored post and rebinds every row.
 */
package com.welberex.projectmanage.adapter.dynamic;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.IDBean;
import com.welberex.projectmanage.model.bean.LikeBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkGoDynamicBean;
import com.welberex.projectmanage.model.bean.PVF_Beans;
import com.welberex.projectmanage.model.bean.addComentBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.SoftKeyboardStateHelper;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreFile;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreVideo;
import com.welberex.projectmanage.widget.bottomdialog.BackEditText;
import com.welberex.projectmanage.widget.popu.CommentPopup;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Each list entry is one post from OkGoDynamicBean. The caller supplies the row layout, and it
 * must contain every view id that convert looks up.
 */
public class MyDynamicsAdapter extends BaseQuickAdapter<OkGoDynamicBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Prefix joined to every request path and to every image, video and file path shown or
     * previewed.
     */
    private static final String BASE_URL = "https://www.project-server.example/ptm/";

    /**
     * Bottom sheet created anew by each showComentBox call. The back listener on its edit text
     * dismisses it.
     */
    private BottomSheetDialog dialog;
    /**
     * Bound to the thread that builds the adapter. It delays the keyboard request in showComentBox
     * by 300 ms.
     */
    private Handler mHandler = new Handler();
    /**
     * Post whose popup comment action was used last. It is null until the first such click, and
     * getString does nothing while it is null.
     */
    private OkGoDynamicBean.DataBean.ListBean manyTime;
    private TextView tv;
    private FragmentManager fragmentManager;
    /**
     * Rebuilt on every bind. Callbacks that must reach one specific row use the final copy
     * captured in convert, not this field.
     */
    private CommentAdapter commentAdapter;
    /**
     * Called from onCommentClick without a null check, so setOnMsgListen must run before any popup
     * comment click.
     */
    private msgListen mMsgListen;

    /**
     * Passes straight to BaseQuickAdapter. A null list is accepted there as an empty one.
     */
    public MyDynamicsAdapter(int layoutResId, @Nullable List<OkGoDynamicBean.DataBean.ListBean> data) {
        super(layoutResId, data);


    }

    /**
     * Called by BaseQuickAdapter for each row bind. It rebuilds every child adapter, the popup and
     * every listener from scratch, so each closure captures only this row's helper and item.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final OkGoDynamicBean.DataBean.ListBean item) {

        // Registers the delete view for child clicks, so delete taps reach whatever
        // OnItemChildClickListener the owner sets on this adapter.
        helper.addOnClickListener(R.id.m_tv_del);
        TextView m_tv_del = helper.getView(R.id.m_tv_del);
        View view = helper.getView(R.id.view_henxian);
        TextView m_tv_relieve_warning = helper.getView(R.id.m_tv_relieve_warning);


        // Both times go through the same pattern, so they are compared at whole-second precision.
        // If a parse fails, that string stays null.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time_item = null;
        String time_now = null;
        try {
            time_item = simpleDateFormat.format(simpleDateFormat.parse(item.getAddTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            time_now = simpleDateFormat.format(simpleDateFormat.parse(DateTool.getCurrentTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Logger.e("时间是" + time_item + "------" + time_now);

        try {
            long timestamp1 = simpleDateFormat.parse(time_item).getTime();
            long timestamp2 = simpleDateFormat.parse(time_now).getTime();
            // Age is in whole minutes, truncated. Example: added at 10:00:00 and now 10:29:59
            // gives 1,799,000 ms / 60000 = 29, so delete shows; at 10:30:00 it is 30 and delete
            // hides. An addTime later than now gives a negative value and also shows delete.
            int min = (int) ((timestamp2 - timestamp1) / 60000);
            if (min < 30) {
                m_tv_del.setVisibility(View.VISIBLE);
                // The divider set here is set again just below from the type alone, so its final
                // visibility depends only on whether type is 3.
                view.setVisibility(View.VISIBLE);
            } else {
                m_tv_del.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only type 3 posts, the warning posts, get the relieve-warning button and its divider.
        if (item.getType() == 3) {
            view.setVisibility(View.VISIBLE);
            m_tv_relieve_warning.setVisibility(View.VISIBLE);

        } else {
            view.setVisibility(View.GONE);
            m_tv_relieve_warning.setVisibility(View.GONE);
        }


//评论系统

        RecyclerView rv_comment = helper.getView(R.id.rv_comment);

        TextView tv_project_detail = helper.getView(R.id.tv_project_detail);

        // Type picks one badge: 2 shows yanqi, 3 shows yujing, 6 shows the system notice, and any
        // other type shows none. setGone(id, false) removes a view from layout, while
        // setVisible(id, false) makes it invisible but keeps its space.
        int type = item.getType();
        if (type == 2) {
            helper.setGone(R.id.yanqi, true);
            helper.setGone(R.id.yujing, false);
            helper.setVisible(R.id.tv_sys_notice, false);
        } else if (type == 3) {
            helper.setGone(R.id.yanqi, false);
            helper.setGone(R.id.yujing, true);
            helper.setVisible(R.id.tv_sys_notice, false);
        } else if (type == 6) {
            helper.setVisible(R.id.tv_sys_notice, true);
            helper.setGone(R.id.yanqi, false);
            helper.setGone(R.id.yujing, false);
        } else {
            helper.setVisible(R.id.tv_sys_notice, false);
            helper.setGone(R.id.yanqi, false);
            helper.setGone(R.id.yujing, false);
        }

        // Posts this post's id to cancel its warning. On a 200 status the button, divider and
        // warning image are hidden through this row's holder. The item's type is not changed
        // locally, so the next bind decides from the type again.
        m_tv_relieve_warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                IDBean idBean = new IDBean();
                idBean.setId(item.getId());
                Boolean is_demo = SaveUtils.getis_Demo();
                if (is_demo !=null&& is_demo) {
                }

                OkGo.<String>post(BASE_URL + "app/dynamic/cancelWarning")
                        .upRequestBody(RequestbodyTool.getBody(idBean))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                // An empty body is ignored and nothing on screen changes.
                                if (!TextUtils.isEmpty(body)) {
                                    Gson gson = new Gson();
                                    BaseBean baseBean = gson.fromJson(body, BaseBean.class);
                                    if (baseBean.getStatusCode() == 200) {
                                        ToastTool.showImgToast(mContext, "解除预警成功", R.mipmap.ic_fault_login);
                                        helper.setGone(R.id.m_tv_relieve_warning, false);
                                        helper.setGone(R.id.view_henxian, false);
                                        helper.setGone(R.id.iv_warningimg, false);

                                    }
                                }

                            }
                        });


            }
        });


        // Opens project details, passing the project id, company id and project name under the
        // keys the details screen reads.
        tv_project_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //跳转到项目详情
                Intent intent = new Intent();
                intent.putExtra("projectID", item.getProjectId());
                intent.putExtra("comId", item.getCompanyId());
                intent.putExtra("projectName", item.getProjectName());
                intent.setClass(mContext, Ty_ProDetailsActivity.class);
                mContext.startActivity(intent);

            }
        });

        // Comments stack vertically in the row's own nested list.
        final LinearLayoutManager commentLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // A new comment adapter is created on every bind and stored in the field. The field
        // therefore always refers to the most recently bound row's adapter.
        commentAdapter = new CommentAdapter(R.layout.item_item_dynamic_comment, null);
        // Captured so that asynchronous comment callbacks add to this row's adapter even after
        // later binds reassign the field.
        final CommentAdapter rowCommentAdapter = commentAdapter;
        rv_comment.setLayoutManager(commentLayoutManager);
        rv_comment.setAdapter(commentAdapter);

        final LinearLayout ll_comment = helper.getView(R.id.ll_comment);

        // The comment area appears when the post has at least one comment or at least one like.
        if (item.getCommentList().size() <= 0 && item.getLikeUserNames().size() <= 0) {
            ll_comment.setVisibility(View.GONE);
        } else if (item.getCommentList().size() > 0 || item.getLikeUserNames().size() > 0) {
            ll_comment.setVisibility(View.VISIBLE);
        }


        // The input manager is used later to hide the keyboard once a comment is sent.
        final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        final RelativeLayout rl_input = helper.getView(R.id.rl_input);
        final EditText et_input = helper.getView(R.id.et_input);

        // The popup is created per bind and needs an Activity, so mContext must be one. Its like
        // text works as the row's like state: one value means like next, the other means cancel
        // next.
        final CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);

        // 弹出窗口对象及按钮


        List<PraiseBean> testBeans1 = new ArrayList<>();
        // The widget shows the names in testBeans1. The like callbacks change that same list and
        // then pass it back to the widget.
        PraiseWidget praiseWidget = helper.getView(R.id.praise_widget);

        String name = null;

        // Current user's display name from the stored login info. It stays null when nothing is
        // stored.
        String userinfo = SaveUtils.getuserinfo();

        if (!TextUtils.isEmpty(userinfo)) {
            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
            name = loginSuccessBean.getName();

        }


        // Plain names of the users who liked, copied out in server order.
        List<String> likeUserNames = new ArrayList<>();

        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            likeUserNames.add(item.getLikeUserNames().get(i).getName());

        }


        //UI 点赞
        if (item.getLikeUserNames().size() > 0) {
            praiseWidget.setVisibility(View.VISIBLE);
            ll_comment.setVisibility(View.VISIBLE);
        } else if (item.getLikeUserNames().size() <= 0) {
            praiseWidget.setVisibility(View.GONE);

        }

        // Sets the popup to the cancel text when the current user's name appears among the likers,
        // and stops at the first match. With no likers the loop never runs and the popup keeps its
        // starting text, which onLikeClick's last branch handles as a like.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            Logger.e("myname:" + name + "---getNmae:" + item.getLikeUserNames().get(i).getName());

            if (name.equals(item.getLikeUserNames().get(i).getName())) {
                mCommentPopup.setLikesText("取消");
                break;
            } else if (!name.equals(item.getLikeUserNames().get(i).getName())) {
                mCommentPopup.setLikesText("赞");
            }

        }


        // Each entry's userId is its list position, not a server id. Later removal matches by
        // nickname only.
        if (likeUserNames.size() > 0) {
            for (int i = 0; i < likeUserNames.size(); i++) {
                PraiseBean mPraiseBean = new PraiseBean();
                mPraiseBean.userId = i;
                mPraiseBean.userNick = likeUserNames.get(i);
                testBeans1.add(mPraiseBean);
            }
        }

        praiseWidget.setDataByArray(testBeans1);


        // The icon opens this row's popup anchored to the tapped view.
        helper.getView(R.id.iv_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                mCommentPopup.showPopupWindow(v);

            }
        });


        // 图片、视频、文件的数量，一旦取值出错，后面的数量都按0计
        int image = 0;
        int video = 0;
        int file = 0;
        try {
            image = item.getImages().size();
            video = item.getVideos().size();
            file = item.getFiles().size();
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.m_tv_name, item.getUserName());
        ImageView m_civ_head = helper.getView(R.id.m_civ_head);
        RecyclerView m_nslv_comment = helper.getView(R.id.m_nslv_comment);
        /**
         * 动态附件展示adaper
         */
        final PVFAdapter adapter = new PVFAdapter(R.layout.item_item_pvf_adapter, null);

        // Tiles needed before capping: one per image, plus one shared tile for all videos, plus
        // one for all files. Example: 8 images, 3 videos and 2 files give 8 + 1 + 1 = 10.
        int count = image + (video > 0 ? 1 : 0) + (file > 0 ? 1 : 0);


        // The popup's actions are wired per row, so each action works on this post and its views.
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onRedPacketClick(View v) {

            }

            @Override
            public void onCommentClick(View v) {
                // Looks inside the view passed by the popup and, if it holds item_comment,
                // registers that id for child clicks on this row.
                RelativeLayout item_comment = (RelativeLayout) v.findViewById(R.id.item_comment);
                if (item_comment != null) {
                    helper.addOnClickListener(R.id.item_comment);
                }
                // Records which post is being commented on before asking the host for text. The
                // host's reply arrives through getString.
                manyTime = item;
                mMsgListen.getMsg();
            }

            @Override
            public void onLikeClick(View v, TextView tv_likes) {

                String userinfo1 = SaveUtils.getuserinfo();
                Boolean is_demo1 = SaveUtils.getis_Demo();
                if (is_demo1!=null) {
                    if (is_demo1) {
                    }
                }

                // Login info is read again at click time, so a user change after the bind is
                // picked up.
                final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo1);

                // Takes focus from the inline input and keeps the keyboard hidden while the like
                // request runs.
                et_input.setFocusable(false);
                et_input.setFocusableInTouchMode(false);
                et_input.clearFocus();
                ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                // The same body of post id and current user id goes to both the add and the cancel
                // endpoints.
                final LikeBean likeBean = new LikeBean();
                likeBean.setDynamicId(item.getId());
                likeBean.setUserId(loginSuccessBean.getId());

                //点赞
                if (mCommentPopup.getLikesText().equals("赞")) {

                    OkGo.<String>post(BASE_URL + "app/dynamic/addLike")
                            .upRequestBody(RequestbodyTool.getBody(likeBean))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {


                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) {
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    BaseBean baseBean = gson.fromJson(body, BaseBean.class);

                                    if (baseBean.getStatusCode() == 200) {

                                        // The added entry's userId is the login id plus one. Only
                                        // its nickname matters to the cancel path.
                                        if (testBeans1 != null) {
                                            PraiseBean module = new PraiseBean();
                                            module.userId = loginSuccessBean.getId() + 1;
                                            module.userNick = loginSuccessBean.getName();
                                            testBeans1.add(module);
                                        }
                                        // Flipping the popup text to cancel makes the next tap
                                        // remove this like. The like makes the widget and comment
                                        // area visible.
                                        praiseWidget.setDataByArray(testBeans1);
                                        mCommentPopup.setLikesText("取消");
                                        rl_input.setVisibility(View.GONE);
                                        praiseWidget.setVisibility(View.VISIBLE);
                                        ll_comment.setVisibility(View.VISIBLE);
                                    }

                                }
                            });

                    //取消
                } else if (mCommentPopup.getLikesText().equals("取消")) {
                    // Removes the current user's like on the server. The local list is updated
                    // only after a 200 status.
                    OkGo.<String>post(BASE_URL + "app/dynamic/cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(likeBean))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {

                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) {
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    BaseBean baseBean = gson.fromJson(body, BaseBean.class);

                                    if (baseBean.getStatusCode() == 200) {
                                        if (testBeans1 != null) {
                                            // Removal matches by display name. The visibility
                                            // checks run on every pass, so once the last entry
                                            // goes, the widget hides. If this row's comment
                                            // adapter is also empty, the whole comment area and
                                            // input row hide as well.
                                            for (int indext = 0; indext < testBeans1.size(); indext++) {
                                                if (testBeans1.get(indext).userNick.equals(loginSuccessBean.getName())) {
                                                    testBeans1.remove(indext);
                                                    mCommentPopup.setLikesText("赞");
                                                    praiseWidget.setDataByArray(testBeans1);
                                                }
                                                if (testBeans1.size() <= 0 && rowCommentAdapter.getData().size() <= 0) {
                                                    rl_input.setVisibility(View.GONE);
                                                    ll_comment.setVisibility(View.GONE);

                                                }
                                                if (testBeans1.size() <= 0) {
                                                    praiseWidget.setVisibility(View.GONE);
                                                } else if (testBeans1.size() > 0) {
                                                    praiseWidget.setVisibility(View.VISIBLE);
                                                    ll_comment.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                }
                            });


                } else {
                    // 尚未确定点赞状态时按点赞处理
                    OkGo.<String>post(BASE_URL + "app/dynamic/addLike")
                            .upRequestBody(RequestbodyTool.getBody(likeBean))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {

                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) {
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    BaseBean baseBean = gson.fromJson(body, BaseBean.class);

                                    if (baseBean.getStatusCode() == 200) {

                                        if (testBeans1 != null) {
                                            PraiseBean module = new PraiseBean();
                                            module.userId = loginSuccessBean.getId() + 1;
                                            module.userNick = loginSuccessBean.getName();
                                            testBeans1.add(module);
                                        }
                                        praiseWidget.setDataByArray(testBeans1);
                                        mCommentPopup.setLikesText("取消");
                                        ll_comment.setVisibility(View.VISIBLE);
                                        rl_input.setVisibility(View.GONE);
                                        praiseWidget.setVisibility(View.VISIBLE);
                                    }

                                }
                            });
                }

            }
        });


        // Losing focus hides the whole inline input row, not just the field.
        et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    Logger.e("获得焦点");
                } else {
                    et_input.clearFocus();
                    rl_input.setVisibility(View.GONE);

                }
            }
        });


        // Only the send action posts a comment. Every editor action, send or not, ends by clearing
        // focus and hiding the input row.
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(et_input.getApplicationWindowToken(), 0);
                    }
                    final addComentBean addComentBean = new addComentBean();
                    // Text is captured here because the field is cleared below before the response
                    // arrives, and the callback still needs the content.
                    final String conment = et_input.getText().toString();

                    addComentBean.setContent(et_input.getText().toString());
                    final LoginSuccessBean loginUser = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                    addComentBean.setUserId(loginUser.getId());
                    addComentBean.setDynamicId(item.getId());

                    //发表评论
                    Boolean is_demo1 = SaveUtils.getis_Demo();
                    if (is_demo1!=null) {
                        if (is_demo1) {
                        }
                    }

                    // On a 200 status a local comment is appended to this row's captured adapter
                    // and the comment list is shown, so no rebind is needed. The comment's id is
                    // set from the post owner's user id.
                    OkGo.<String>post(BASE_URL + "app/dynamic/addComment")
                            .upRequestBody(RequestbodyTool.getBody(addComentBean))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Logger.e("请求成功");
                                    String body = response.body();
                                    if (!TextUtils.isEmpty(body)) {
                                        Gson gson = new Gson();
                                        BaseBean baseBean = gson.fromJson(body, BaseBean.class);

                                        if (baseBean.getStatusCode() == 200) {
                                            ToastTool.showImgToast(mContext, "评论成功", R.mipmap.ic_succeed_login);
                                            rl_input.setVisibility(View.GONE);
                                            rv_comment.setVisibility(View.VISIBLE);

                                            OkGoDynamicBean.DataBean.ListBean.CommentListBean commentListBean = new OkGoDynamicBean.DataBean.ListBean.CommentListBean();
                                            commentListBean.setContent(conment);
                                            commentListBean.setName(loginUser.getName());
                                            commentListBean.setDynamicId(item.getId());
                                            commentListBean.setId(item.getUserId());
                                            rowCommentAdapter.addData(commentListBean);
                                        }
                                    }
                                }
                            });


                    // Cleared right after the request is queued, before any response.
                    et_input.setText("");
                    rl_input.setVisibility(View.GONE);

                }
                et_input.clearFocus();
                rl_input.setVisibility(View.GONE);
                // Returning false lets the platform go on with its default handling of the action.
                return false;
            }
        });


        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        // Single-column layout used when the grid holds exactly one tile.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        // Each count is read in its own try block, so a failure reading one leaves the others as
        // computed. Any exception is only printed.
        Exception e3;
        boolean file3 = false;
        int video2 = 0;


        try {
            file3 = item.getFiles().size() > 0;
        } catch (Exception e1) {
            e3 = e1;
            e3.printStackTrace();
        }


        try {
            video2 = item.getVideos().size() > 0 ? 1 : 0;
        } catch (Exception e1) {
            e3 = e1;
            e3.printStackTrace();
        }


        int layoutCount = 0;
        try {
            // Sums the small-image count, plus one if any files exist, plus one if any videos
            // exist. This counts tiles before the nine-tile cap applied below.
            layoutCount = (file3 ? 1 : 0) + video2 + item.getSmallImages().size();
        } catch (Exception e1) {
            e3 = e1;
            e3.printStackTrace();
        }

        // One tile gets a single column, four tiles get a 2 by 2 grid, and every other count uses
        // three columns. Example: 2 small images, 1 video and 1 file give 2 + 1 + 1 = 4, so two
        // columns.
        if (layoutCount == 1) {
            m_nslv_comment.setLayoutManager(linearLayoutManager);
        } else if (layoutCount == 4) {
            m_nslv_comment.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            m_nslv_comment.setLayoutManager(new GridLayoutManager(mContext, 3));
        }

        m_nslv_comment.setAdapter(adapter);

        // Only taps on the tile image act. The tile's type picks image preview, the video screen
        // or the file screen.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {


                if (view.getId() == R.id.iv_pic) {


                    int type1 = adapter.getData().get(i).getType();

                    List<LocalMedia> imageList = new ArrayList<>();

                    List<PVF_Beans> data = adapter.getData();


                    //默认样式以及相片播放
                    switch (type1) {
                        // Builds the preview list from all of the post's images, not only the
                        // tiles shown. It opens at tile position i, which matches the image index
                        // because image tiles always come first in pvf_list.
                        case 1:

                            for (int i2 = 0; i2 < item.getImages().size(); i2++) {
                                Boolean is_demo1 = SaveUtils.getis_Demo();
                                if (is_demo1!=null) {
                                    if (is_demo1) {
                                    }
                                }

                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(BASE_URL + item.getImages().get(i2).getFilePath());
                                imageList.add(localMedia);
                            }


                            PictureSelector.create((Activity) mContext)
                                    .themeStyle(R.style.picture_blue_style) // xml设置主题
                                    .openExternalPreview(i, imageList);

                            break;


                        // The video tile carries every video path, and the video screen receives
                        // them all under videoList.
                        case 2:
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("videoList", new ArrayList<>(data.get(i).getVideoList()));
                            intent.setClass(mContext, ExploreVideo.class);
                            mContext.startActivity(intent);
                            Log.e("视频的地址", data.get(i).getVideoList() + "??");
                            break;
                        //进入到文件浏览界面
                        case 3:

                            // The file tile carries every file path, and the file screen receives
                            // them under fileList.
                            Intent modlue = new Intent();
                            modlue.putStringArrayListExtra("fileList", new ArrayList<>(data.get(i).getFileList()));
                            modlue.setClass(mContext, ExploreFile.class);
                            mContext.startActivity(modlue);
                            Logger.e(new Gson().toJson(data) + "---");

                            break;
                    }
                }


            }
        });
        // Tiles go in a fixed order: image tiles first, then at most one video tile, then at most
        // one file tile.
        List<PVF_Beans> pvf_list = new ArrayList<>();

        List<String> pic_list = new ArrayList<>();

        // More than nine tiles are capped at nine. With both videos and files, 7 images show. With
        // videos only, 8 show. With no videos, 9 show, or 8 when files take the ninth slot.
        // Example: 12 images plus files give 8 image tiles and 1 file tile.
        if (count > 9) {
            if (video > 0 && file > 0) {
                // Every tile gets the full list of raw image paths, without the prefix, whatever
                // number of tiles is shown.
                for (int i1 = 0; i1 < image; i1++) {
                    pic_list.add(item.getImages().get(i1).getFilePath());
                }
                for (int i2 = 0; i2 < 7; i2++) {
                    PVF_Beans beans = new PVF_Beans();
                    beans.setSmll_pic(BASE_URL + item.getSmallImages().get(i2));
                    beans.setType(1);
                    beans.setUrl(BASE_URL + item.getImages().get(i2));
                    beans.setPicList(pic_list);
                    pvf_list.add(beans);
                }
            } else if (video > 0 && file <= 0) {
                for (int i1 = 0; i1 < image; i1++) {
                    pic_list.add(item.getImages().get(i1).getFilePath());
                }

                for (int i2 = 0; i2 < 8; i2++) {
                    PVF_Beans beans = new PVF_Beans();
                    beans.setUrl(BASE_URL + item.getImages().get(i2));
                    beans.setSmll_pic(BASE_URL + item.getSmallImages().get(i2));
                    beans.setType(1);
                    beans.setPicList(pic_list);
                    pvf_list.add(beans);
                }
            } else {

                for (int i1 = 0; i1 < image; i1++) {
                    pic_list.add(item.getImages().get(i1).getFilePath());
                }
                for (int i2 = 0; i2 < 9 - (file > 0 ? 1 : 0); i2++) {
                    PVF_Beans beans = new PVF_Beans();
                    beans.setUrl(BASE_URL + item.getImages().get(i2));
                    beans.setSmll_pic(BASE_URL + item.getSmallImages().get(i2));

                    beans.setType(1);
                    beans.setPicList(pic_list);
                    pvf_list.add(beans);
                }
            }
        } else {

            // At nine tiles or fewer, every image gets its own tile.
            for (int i1 = 0; i1 < image; i1++) {
                pic_list.add(item.getImages().get(i1).getFilePath());
            }
            for (int i2 = 0; i2 < image; i2++) {
                PVF_Beans beans = new PVF_Beans();
                beans.setUrl(BASE_URL + item.getImages().get(i2));
                beans.setSmll_pic(BASE_URL + item.getSmallImages().get(i2));

                beans.setType(1);
                beans.setPicList(pic_list);
                pvf_list.add(beans);
            }
        }


        // All videos collapse into one tile holding every path.
        if (video > 0) {
            PVF_Beans beans4 = new PVF_Beans();
            List<String> videos = new ArrayList<>();
            for (int i1 = 0; i1 < video; i1++) {
                videos.add(item.getVideos().get(i1).getFilePath());
            }
            beans4.setVideoList(videos);
            beans4.setType(2);
            pvf_list.add(beans4);
        }

        // All files collapse into one tile holding every path.
        if (file > 0) {
            PVF_Beans beans3 = new PVF_Beans();
            List<String> files = new ArrayList<>();
            for (int j = 0; j < file; j++) {
                files.add(item.getFiles().get(j).getFilePath());
            }
            beans3.setFileList(files);
            beans3.setType(3);
            pvf_list.add(beans3);
        }

        // Tiles are added after the layout manager and click listener are in place on the grid.
        adapter.addData(pvf_list);


        //加载头像
        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), m_civ_head);
        // When a parent plan exists, the mission label shows it before the plan name, separated by
        // a slash.
        if (TextUtils.isEmpty(item.getParentPlanName())) {
            helper.setText(R.id.tv_mission, "任务：" + item.getPlanName());
        } else {
            helper.setText(R.id.tv_mission, "任务：" + item.getParentPlanName() + "/" + item.getPlanName());
        }

        helper.setText(R.id.tv_project, "项目：" + item.getProjectName());
        helper.setText(R.id.m_tv_content, item.getContent());
        // Shows the add time as a relative age rather than the raw timestamp.
        helper.setText(R.id.m_tv_time, DateTool.getAgoStandardDate(item.getAddTime()));

        // Because the comment adapter is new on each bind, the post's comments are added once per
        // bind and never doubled across rebinds.
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            commentAdapter.addData(item.getCommentList());
        }

        // A keyboard-state helper is created per bind on the inline input. When the keyboard
        // closes, the input field itself hides, while the input row keeps its current state.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(et_input);

        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {


            }

            @Override
            public void onSoftKeyboardClosed() {
                et_input.clearFocus();
                et_input.setVisibility(View.GONE);
            }
        });


        // Comment child taps are only logged.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                Logger.e("?????");

            }
        });

        // Comment row taps only log the first comment of this row's list.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Logger.e("xxxxx");
                List<OkGoDynamicBean.DataBean.ListBean.CommentListBean> data = baseQuickAdapter.getData();
                if (data != null && data.size() > 0) {
                    Logger.e(new Gson().toJson(data.get(0)) + "--");
                }


            }
        });


    }


    /**
     * Builds a bottom-sheet comment box. Its peek height equals the content's measured height, so
     * the whole box shows at once. The keyboard is requested 300 ms later through mHandler, after
     * the dialog has been shown.
     */
    private void showComentBox() {
        dialog = new BottomSheetDialog(mContext);

        View commentView = LayoutInflater.from(mContext).inflate(R.layout.comment_dialog_layout, null);
        final BackEditText editText = (BackEditText) commentView.findViewById(R.id.dialog_comment_et);

        dialog.setContentView(commentView);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(editText);
            }
        }, 300);

        // After setContentView, the content view's parent is the sheet container that the behavior
        // controls.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) commentView.getParent());
        // measure(0, 0) measures with unspecified width and height, giving the content's natural
        // size for the peek height.
        commentView.measure(0, 0);
        mDialogBehavior.setPeekHeight(commentView.getMeasuredHeight());

        dialog.show();
        // The back callback from the edit text closes the sheet if it is still showing.
        editText.setBackListener(new BackEditText.BackListener() {
            @Override
            public void back(TextView tv) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    public void show() {
    }

    public void clearInput() {
    }

    /**
     * Host callback for the popup's comment action. The host gathers text and returns it through
     * getString.
     */
    public interface msgListen {
        public void getMsg();
    }


    public void setOnMsgListen(msgListen mMsgListen) {
        this.mMsgListen = mMsgListen;
    }

    /**
     * Posts comment text against the post stored in manyTime by the last popup comment click. On a
     * 200 status the comment is appended to that post's own comment list and every row is rebound,
     * so the new comment appears when convert adds the list. A null manyTime only logs.
     */
    public void getString(final String conment) {

        Log.e("我的动态","我的动态获得"+conment);

        if (manyTime==null){
            Log.e("我的动态","KKKKKKKKKKKKKKK");
        }


        if (manyTime!=null){
            String userinfo = SaveUtils.getuserinfo();
            // The login info must be present. Its id and name fill both the request and the local
            // comment.
            final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);

            Logger.e(manyTime.getUserName()+"xxxx");


            final addComentBean addComentBean = new addComentBean();

            addComentBean.setContent(conment);
            addComentBean.setUserId(loginSuccessBean.getId());
            addComentBean.setDynamicId(manyTime.getId());

            //发表评论
            Boolean is_demo1 = SaveUtils.getis_Demo();
            if (is_demo1!=null) {
                if (is_demo1) {
                }
            }

            OkGo.<String>post(BASE_URL + "app/dynamic/addComment")
                    .upRequestBody(RequestbodyTool.getBody(addComentBean))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Logger.e("请求成功");
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                Gson gson = new Gson();
                                BaseBean baseBean = gson.fromJson(body, BaseBean.class);

                                if (baseBean.getStatusCode() == 200) {
                                    ToastTool.showImgToast(mContext, "评论成功", R.mipmap.ic_succeed_login);

                                    OkGoDynamicBean.DataBean.ListBean.CommentListBean eachComment = new OkGoDynamicBean.DataBean.ListBean.CommentListBean();
                                    eachComment.setContent(conment);
                                    eachComment.setName(loginSuccessBean.getName());
                                    eachComment.setDynamicId(manyTime.getId());
                                    eachComment.setId(manyTime.getUserId());
                                    // Appending to the post's own list, rather than to a row
                                    // adapter, keeps the comment across later rebinds of this row.
                                    manyTime.getCommentList().add(eachComment);
                                    // A full rebind is used because the row for manyTime is not
                                    // tracked by position.
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    });


        }

    }



    /**
     * 显示软键盘
     *
     * @param editText
     */
    public void showKeyboard(EditText editText) {

        // A null field is ignored. Focusability is turned on first, because a view that cannot
        // take focus does not get it from requestFocus, and the keyboard is requested only after
        // focus is taken.
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }
}
