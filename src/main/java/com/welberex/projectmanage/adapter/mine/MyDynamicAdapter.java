/*
 * Binds one dynamic-feed entry into a list row: poster name, avatar, task and project labels,
 * content, relative time, a grid of image, video and file cells, likes and comments. Each call to
 * convert builds fresh per-row helpers: a CommentPopup, a CommentAdapter, a PVFAdapter and a
 * PraiseBean list. The click and network callbacks close over these helpers, so like, comment and
 * cancel-warning results update only them and the row's views, never the bound item. Requests are
 * OkGo POSTs with JSON bodies built by RequestbodyTool, and a reply is acted on only when its
 * parsed statusCode is 200. The adapter's context must be an Activity, because it is cast to one
 * for the popup, the soft-input mode and the picture preview.
 */
package com.welberex.projectmanage.adapter.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.dynamic.CommentAdapter;
import com.welberex.projectmanage.adapter.dynamic.PVFAdapter;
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
import com.welberex.projectmanage.widget.popu.CommentPopup;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter for OkGoDynamicBean list entries; all per-row work happens in convert, and the two
 * public no-arg methods at the end have empty bodies.
 */
public class MyDynamicAdapter extends BaseQuickAdapter<OkGoDynamicBean.DataBean.ListBean, BaseViewHolder> {



    /**
     * Passes the row layout and the initial list straight to BaseQuickAdapter, which inflates
     * layoutResId for every row and binds each entry through convert.
     */
    public MyDynamicAdapter(int layoutResId, @Nullable List<OkGoDynamicBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }



    /**
     * Runs on every bind, including when a recycled row is bound again. Every visibility is
     * therefore set explicitly in both directions, and every listener and child adapter is
     * replaced, so that no state from the previous entry survives.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final OkGoDynamicBean.DataBean.ListBean item) {

        // Registers the delete text as a child view, so its clicks reach whatever
        // OnItemChildClickListener the owning screen sets on this adapter rather than being
        // handled here.
        helper.addOnClickListener(R.id.m_tv_del);
        final TextView deleteView = (TextView) helper.getView(R.id.m_tv_del);
        View henxianView = helper.getView(R.id.view_henxian);
        final TextView relieveWarningView = (TextView) helper.getView(R.id.m_tv_relieve_warning);


        // The same pattern parses and formats both timestamps. The round trip normalises each
        // string, and a string that fails to parse leaves its variable null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dtsj = null;
        String formatTime = null;

        // The post time is parsed with the pattern above, so it must use that form. Otherwise the
        // ParseException is only printed and formatTime stays null.
        String postTime = item.getAddTime();
        try {
            formatTime = format.format(format.parse(postTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The current time is also parsed with the same pattern, so DateTool must return it in
        // that form, or dtsj stays null.
        String systemTime = DateTool.getCurrentTime();//获得当前系统的时间
        try {
            dtsj = format.format(format.parse(systemTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Logger.e("时间是"+formatTime + "------" + dtsj);
        try {
            long postTimeMillionSeconds = format.parse(formatTime).getTime();//发布时间的毫秒数;
            long systemTimeMillionSeconds = format.parse(dtsj).getTime();//系统时间的毫秒数;
            int MINUTES_TIME_INTERVAL = 30;//相隔的分钟数;
            // Elapsed whole minutes, truncated by integer division. For example, a post at
            // 10:00:00 viewed at 10:29:59 gives 29, so the delete button shows; viewed at 10:30:00
            // it gives 30, so the button hides.
            long timeInterval = (systemTimeMillionSeconds - postTimeMillionSeconds) / (1000 * 60);
            if ((int) timeInterval < MINUTES_TIME_INTERVAL) {
                deleteView.setVisibility(View.VISIBLE);
                henxianView.setVisibility(View.VISIBLE);
            } else {
                // Only the delete view is hidden here; the divider's final state is decided by the
                // type check that follows.
                deleteView.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // This check runs after the time check, so it overrides the divider: the divider and the
        // relieve-warning button show only for type 3, and are otherwise hidden even if the delete
        // button is visible.
        if (item.getType() == 3) {
            henxianView.setVisibility(View.VISIBLE);
            relieveWarningView.setVisibility(View.VISIBLE);
        } else {
            henxianView.setVisibility(View.GONE);
            relieveWarningView.setVisibility(View.GONE);
        }


        // BaseViewHolder.setGone(id, false) sets the view to GONE and true sets it to VISIBLE.
        // This line always hides the status icon, and the switch below picks which of the two tag
        // views shows.
        helper.setGone(R.id.iv_statu, false);

        // Type 2 shows only yanqi, type 3 shows only yujing, and any other type hides both.
        switch (item.getType()) {
            case 2:
                helper.setGone(R.id.yanqi, true);
                helper.setGone(R.id.yujing, false);
                break;
            case 3:
                helper.setGone(R.id.yanqi, false);
                helper.setGone(R.id.yujing, true);
                break;
            default:
                helper.setGone(R.id.yanqi, false);
                helper.setGone(R.id.yujing, false);
                break;
        }


        // Tapping relieve-warning posts the entry id to the server's cancelWarning route. On a 200
        // reply it hides the button, the divider and the warning image in this row only; the
        // item's type is left unchanged.
        relieveWarningView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean is_Demo = SaveUtils.getis_Demo();
                if (is_Demo != null && is_Demo) {

                }

                IDBean iDBean = new IDBean();
                iDBean.setId(item.getId());
                String url = "http://www.ptm.example/ptm/" + "app/dynamic/cancelWarning";
                PostRequest postRequest = OkGo.post(url);
                postRequest.upRequestBody(RequestbodyTool.getBody(iDBean));
                postRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        // An empty body is ignored before Gson parsing, so no toast or view change
                        // happens for it.
                        if (TextUtils.isEmpty(json)) {
                            return;
                        }
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        int statusCode = baseBean.getStatusCode();
                        if (statusCode == 200) {
                            ToastTool.showImgToast(mContext, "解除预警成功", R.mipmap.ic_succeed_login);
                            helper.setGone(R.id.m_tv_relieve_warning, false);
                            helper.setGone(R.id.view_henxian, false);
                            helper.setGone(R.id.iv_warningimg, false);

                        }
                    }
                });
            }
        });


        final RecyclerView rv_comment = (RecyclerView) helper.getView(R.id.rv_comment);
        TextView tv_project_detail = (TextView) helper.getView(R.id.tv_project_detail);
        // Opens Ty_ProDetailsActivity for this entry's project, passing the project id, company id
        // and project name as the extras "projectID", "comId" and "projectName".
        tv_project_detail.setOnClickListener(new View.OnClickListener() {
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

        //评论展示
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // A new CommentAdapter is created on each bind, and the existing comments are added to it
        // further down. Rebinding a row therefore never stacks the comment list twice.
        final CommentAdapter commentAdapter = new CommentAdapter(R.layout.item_item_dynamic_comment, null);
        rv_comment.setLayoutManager(manager1);
        rv_comment.setAdapter(commentAdapter);

        final LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);
        // The shared like/comment panel is hidden only when the entry has neither comments nor
        // likes; otherwise it is shown.
        if (item.getCommentList().size() <= 0 && item.getLikeUserNames().size() <= 0) {
            ll_comment.setVisibility(View.GONE);
        } else if (item.getCommentList().size() > 0 || item.getLikeUserNames().size() > 0) {
            ll_comment.setVisibility(View.VISIBLE);
        }


        // Used in the send handler below to dismiss the keyboard before the comment request goes
        // out.
        final InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //点赞评论
        final RelativeLayout rl_input = (RelativeLayout) helper.getView(R.id.rl_input);
        final EditText et_input = (EditText) helper.getView(R.id.et_input);

        // One popup per bind. Its like text ("赞" or "取消") is the only record of whether the
        // current row is in the liked state, and onLikeClick uses it to choose a request.
        final CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);
        // Backing list for the praise widget. The like and unlike callbacks mutate this same list
        // and push it back into the widget, so the widget always reflects it.
        final List<PraiseBean> testBeans = new ArrayList<>();
        final PraiseWidget praiseWidget = (PraiseWidget) helper.getView(R.id.praise_widget);


        // Name used for the liked-state check below; it comes from the entry itself, not from the
        // saved login.
        final String userName = item.getUserName();
        List<String> likesUserNames = new ArrayList<>();
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            likesUserNames.add(item.getLikeUserNames().get(i).getName());
        }


        if (item.getLikeUserNames().size() > 0) {
            praiseWidget.setVisibility(View.VISIBLE);
            ll_comment.setVisibility(View.VISIBLE);
        } else if (item.getLikeUserNames().size() <= 0) {
            praiseWidget.setVisibility(View.GONE);
        }
        // The loop stops at the first like whose name equals userName and sets "取消". Each
        // non-matching like before that sets "赞". With no likes the loop does not run, and the
        // popup keeps its initial text.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            Logger.e("myname:" + userName + "---getNmae:" + item.getLikeUserNames().get(i));
            if (userName.equals(item.getLikeUserNames().get(i).getName())) {
                mCommentPopup.setLikesText("取消");
                break;
            } else if (!userName.equals(item.getLikeUserNames().get(i).getName())) {
                mCommentPopup.setLikesText("赞");
            }
        }


        // Each liker becomes a PraiseBean whose userId is just its index in the list; only the
        // nickname is taken from the data.
        if (likesUserNames.size() > 0) {
            for (int i = 0; i < likesUserNames.size(); i++) {
                PraiseBean createRandomPraise = new PraiseBean();
                createRandomPraise.userId = i;
                createRandomPraise.userNick = likesUserNames.get(i);
                testBeans.add(createRandomPraise);
            }
        }
        praiseWidget.setDataByArray(testBeans);


        ImageView iv_show = (ImageView) helper.getView(R.id.iv_show);
        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup anchors to the tapped icon. Its like and comment buttons call back
                // into the listener set below.
                mCommentPopup.showPopupWindow(v);
            }
        });


        int imgSize = item.getImages().size();
        int videosSize = item.getVideos().size();
        int filesSize = item.getFiles().size();
        helper.setText(R.id.m_tv_name, item.getUserName());
        ImageView m_civ_head = helper.getView(R.id.m_civ_head);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.m_nslv_comment);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        final PVFAdapter pvfAdapter = new PVFAdapter(R.layout.item_item_pvf_adapter, null);


        // Grid cell count: one cell per image plus one shared cell for all videos and one for all
        // files. For example, 8 images, 2 videos and 1 file give 8 + 1 + 1 = 10 cells.
        int size = imgSize + (videosSize > 0 ? 1 : 0) + (filesSize > 0 ? 1 : 0);
        final CommentPopup popup = mCommentPopup;
        // All three like branches read and flip the same popup instance, so the label acts as a
        // toggle between the add and cancel requests.
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View view, final TextView tv_Text) {

                // Reads the signed-in user from saved user info to fill LikeBean.userId and, on
                // success, the new praise nickname.
                final LoginSuccessBean bean1 = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());

                // Clears focus from the comment box and forces the keyboard hidden, so a like tap
                // never leaves the input open.
                et_input.setFocusable(false);
                et_input.setFocusableInTouchMode(false);
                et_input.clearFocus();
                ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                LikeBean likeBean = new LikeBean();
                likeBean.setDynamicId(item.getId());
                likeBean.setUserId(bean1.getId());
                // "赞" sends addLike and "取消" sends cancelLike. Any other text falls to the last
                // branch, which also sends addLike.
                if (popup.getLikesText().equals("赞")) {
                    Boolean is_Demo = SaveUtils.getis_Demo();
                    if (is_Demo != null && is_Demo) {

                    }

                    String url = "https://www.ptm.example/ptm/" + "app/dynamic/addLike";
                    PostRequest postRequest = OkGo.post(url);
                    postRequest.upRequestBody(RequestbodyTool.getBody(likeBean));
                    postRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            if (TextUtils.isEmpty(json)) {
                                return;
                            }
                            BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                            int statusCode = baseBean.getStatusCode();
                            // On success, appends the signed-in user's name to the praise list and
                            // re-renders the widget. It then flips the label to "取消" and shows the
                            // panel, because the panel may have been hidden when the entry had no
                            // likes or comments.
                            if (statusCode == 200) {
                                if (testBeans != null) {
                                    PraiseBean createrandompraise = new PraiseBean();
                                    createrandompraise.userId = bean1.getId() + 1;
                                    createrandompraise.userNick = bean1.getName();
                                    testBeans.add(createrandompraise);
                                }
                                praiseWidget.setDataByArray(testBeans);

                                popup.setLikesText("取消");
                                rl_input.setVisibility(View.GONE);
                                ll_comment.setVisibility(View.VISIBLE);
                                praiseWidget.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                } else if (popup.getLikesText().equals("取消")) {
                    Boolean is_Demo = SaveUtils.getis_Demo();
                    if (is_Demo != null && is_Demo) {

                    }
                    String url = "https://www.ptm.example/ptm/" + "app/dynamic/cancelLike";
                    PostRequest postRequest = OkGo.post(url);
                    postRequest.upRequestBody(RequestbodyTool.getBody(likeBean));
                    postRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            if (TextUtils.isEmpty(json)) {
                                return;
                            }
                            BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                            int statusCode = baseBean.getStatusCode();
                            // On success, removes the praise entry whose nickname equals the
                            // entry's user name and flips the label back to "赞". Inside the loop,
                            // the panel is hidden once both the likes and the comment adapter are
                            // empty.
                            if (statusCode == 200) {
                                if (testBeans != null) {
                                    for (int i = 0; i < testBeans.size(); i++) {
                                        if (testBeans.get(i).userNick.equals(item.getUserName())) {
                                            testBeans.remove(i);
                                            popup.setLikesText("赞");
                                            praiseWidget.setDataByArray(testBeans);
                                        }
                                        // Visibility is re-evaluated on each pass of the loop
                                        // against the list's current size after any removal.
                                        if (testBeans.size() <= 0 && commentAdapter.getData().size() <= 0) {
                                            rl_input.setVisibility(View.GONE);
                                            ll_comment.setVisibility(View.GONE);
                                        }
                                        if (testBeans.size() <= 0) {
                                            praiseWidget.setVisibility(View.GONE);
                                        } else if (testBeans.size() > 0) {
                                            praiseWidget.setVisibility(View.VISIBLE);
                                            ll_comment.setVisibility(View.VISIBLE);
                                        }

                                    }

                                }

                            }
                        }
                    });

                } else {
                    Boolean is_Demo = SaveUtils.getis_Demo();
                    if (is_Demo != null && is_Demo) {

                    }
                    String url = "https://www.ptm.example/ptm/" + "app/dynamic/addLike";
                    PostRequest postRequest = OkGo.post(url);
                    postRequest.upRequestBody(RequestbodyTool.getBody(likeBean));
                    postRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            if (TextUtils.isEmpty(json)) {
                                return;
                            }
                            BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                            int statusCode = baseBean.getStatusCode();
                            if (statusCode == 200) {
                                if (testBeans != null) {
                                    PraiseBean createrandompraise = new PraiseBean();
                                    createrandompraise.userId = bean1.getId() + 1;
                                    createrandompraise.userNick = bean1.getName();
                                    testBeans.add(createrandompraise);
                                }
                                praiseWidget.setDataByArray(testBeans);

                                popup.setLikesText("取消");
                                rl_input.setVisibility(View.GONE);
                                praiseWidget.setVisibility(View.VISIBLE);
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

            }

            @Override
            public void onCommentClick(View view) {
                // Shows the input row and makes the edit text visible again, because the
                // keyboard-closed listener below sets it to GONE. It then restores focusability,
                // which onLikeClick turned off, and forces the keyboard up.
                rl_input.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.et_input, true);
                et_input.setFocusable(true);
                et_input.setFocusableInTouchMode(true);
                et_input.requestFocus();
                et_input.findFocus();
                ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            }

            @Override
            public void onRedPacketClick(View view) {

            }
        });


        final EditText finalEt_input = et_input;
        final RelativeLayout finalRl_input = rl_input;
        // Losing focus hides the whole input row, so tapping elsewhere dismisses the comment box.
        finalEt_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.e("获得焦点");
                } else {
                    finalEt_input.clearFocus();
                    finalRl_input.setVisibility(View.GONE);

                }
            }
        });
        finalEt_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action posts a comment; any other editor action just
                // falls through to clearing focus and hiding the row.
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(finalEt_input.getApplicationWindowToken(), 0);
                    }
                    addComentBean addComentBean = new addComentBean();
                    // The text is captured before the box is cleared further down, so the success
                    // callback adds what was actually sent.
                    final String content = finalEt_input.getText().toString();
                    addComentBean.setContent(finalEt_input.getText().toString());
                    addComentBean.setUserId(BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo()).getId());
                    addComentBean.setDynamicId(item.getId());
                    Boolean is_Demo = SaveUtils.getis_Demo();
                    if (is_Demo != null && is_Demo) {

                    }
                    String url = "https://www.ptm.example/ptm/" + "app/dynamic/addComment";
                    PostRequest postRequest = OkGo.post(url);
                    postRequest.upRequestBody(RequestbodyTool.getBody(addComentBean));
                    postRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Logger.e("请求成功");
                            String json = response.body();
                            if (TextUtils.isEmpty(json)) {
                                return;
                            }
                            BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                            int statusCode = baseBean.getStatusCode();
                            if (statusCode == 200) {
                                // After a 200 reply the signed-in user is read again from saved
                                // user info. If nothing is stored, the callback returns without
                                // adding the comment to the list.
                                String datas = SaveUtils.getuserinfo();
                                if (TextUtils.isEmpty(datas)) {
                                    return;
                                }
                                LoginSuccessBean bean1 = BeanTool.getLoginSuccessBean(datas);
                                ToastTool.showImgToast(mContext, "评论成功", R.mipmap.ic_succeed_login);
                                finalRl_input.setVisibility(View.GONE);
                                rv_comment.setVisibility(View.VISIBLE);
                                OkGoDynamicBean.DataBean.ListBean.CommentListBean bean = new OkGoDynamicBean.DataBean.ListBean.CommentListBean();
                                bean.setContent(content);
                                bean.setName(bean1.getName());
                                bean.setDynamicId(item.getId());
                                bean.setId(item.getUserId());
                                // Appends the new comment to this row's adapter only, so it shows
                                // at once without reloading the feed.
                                commentAdapter.addData(bean);
                            }

                        }
                    });
                    // The box is cleared and hidden right after the request is queued, without
                    // waiting for the reply; a failed post therefore leaves no text to retry.
                    finalEt_input.setText("");
                    finalRl_input.setVisibility(View.GONE);
                }
                finalEt_input.clearFocus();
                finalRl_input.setVisibility(View.GONE);
                // Returning false reports the action as not consumed, so the editor's default
                // handling still runs.
                return false;
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // Counts one extra cell for a non-empty file list and one for a non-empty video list. Any
        // exception from these lists is printed and leaves the count as it was.
        int fileOrVideosItemSize = 0;
        try {
            if (item.getFiles().size() > 0) {
                fileOrVideosItemSize++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (item.getVideos().size() > 0) {
                fileOrVideosItemSize++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int mediaItemSize = 0;
        try {
            // Uses the small-image count, not the full-image count, to pick the layout for the
            // grid.
            mediaItemSize = fileOrVideosItemSize + item.getSmallImages().size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One cell uses a vertical list, four cells use a 2-column grid (for example, 3 small
        // images plus a video cell gives a 2×2 block), and every other count uses 3 columns.
        if (mediaItemSize == 1) {
            recyclerView.setLayoutManager(linearLayoutManager);
        } else if (mediaItemSize == 4) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        recyclerView.setAdapter(pvfAdapter);
        pvfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Images are added to the data before the video and file cells, so an image's
                // adapter position equals its index among the image entries. That is why position
                // can be passed to the preview directly.
                final int type = pvfAdapter.getData().get(position).getType();
                List<String> videoList = new ArrayList<>();
                List<LocalMedia> imageData = new ArrayList<>();
                List<PVF_Beans> data = pvfAdapter.getData();
                switch (type) {
                    case 1:
                        // Builds the preview list from every image cell, prefixing each with the
                        // server path. The relative path is taken from the shared picList at the
                        // same index i.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getType() == 1) {
                                Boolean is_Demo = SaveUtils.getis_Demo();
                                if (is_Demo != null && is_Demo) {
                                }
                                LocalMedia media = new LocalMedia();
                                media.setPath("http://www.ptm.example/ptm/" + data.get(i).getPicList().get(i));
                                Logger.e(data.get(i).getPicList().get(i) + "...");
                                imageData.add(media);
                            }
                        }

                        PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_blue_style)
                                .openExternalPreview(position, imageData);
                        break;
                    case 2:
                        Intent intent1 = new Intent();
                        // The video and file cells each carry the full list of their kind, and
                        // that list is handed to ExploreVideo or ExploreFile as a string-array
                        // extra.
                        intent1.putStringArrayListExtra("videoList", new ArrayList<String>(data.get(position).getVideoList()));
                        intent1.setClass(mContext, ExploreVideo.class);
                        mContext.startActivity(intent1);
                        break;

                    case 3:
                        Intent intent2 = new Intent();
                        intent2.putStringArrayListExtra("fileList", new ArrayList<String>(data.get(position).getFileList()));
                        intent2.setClass(mContext, ExploreFile.class);
                        mContext.startActivity(intent2);
                        Logger.e(new Gson().toJson(data) + "---");
                        break;
                }
            }
        });

        List<PVF_Beans> datas = new ArrayList<>();

        List<String> imgList = new ArrayList<>();

        // 超过9项时只放入前7至9张图片，为视频和文件各留一格
        if (size > 9) {
            // A count over 9 guarantees enough images for the fixed loops: with both extra cells
            // the count is images + 2, so images ≥ 8 ≥ 7; with one extra cell, images ≥ 9 ≥ 8;
            // with neither, images ≥ 10 ≥ 9. Only the first and last branches also set a
            // small-picture URL.
            if (videosSize > 0 && filesSize > 0) {
                // picList always holds every image path, even when only some cells are shown, so
                // the preview can page through all of them.
                for (int i = 0; i < imgSize; i++) {
                    imgList.add(item.getImages().get(i).getFilePath());
                }
                for (int i = 0; i < 7; i++) {
                    PVF_Beans imageBean = new PVF_Beans();
                    imageBean.setUrl("http://www.ptm.example/ptm/" + item.getImages().get(i).getFilePath() + "");
                    imageBean.setSmll_pic("http://www.ptm.example/ptm/" + item.getSmallImages().get(i) + "");
                    imageBean.setType(1);
                    imageBean.setPicList(imgList);
                    datas.add(imageBean);
                }
            } else if (videosSize > 0 && filesSize <= 0) {
                for (int i = 0; i < imgSize; i++) {
                    imgList.add(item.getImages().get(i).getFilePath());
                }
                for (int i = 0; i < 8; i++) {
                    PVF_Beans imageBean = new PVF_Beans();
                    imageBean.setUrl("http://www.ptm.example/ptm/" + item.getImages().get(i).getFilePath() + "");
                    imageBean.setType(1);
                    imageBean.setPicList(imgList);
                    datas.add(imageBean);
                }
            } else if (videosSize <= 0 && filesSize > 0) {
                for (int i = 0; i < imgSize; i++) {
                    imgList.add(item.getImages().get(i).getFilePath());
                }
                for (int i = 0; i < 8; i++) {
                    PVF_Beans imageBean = new PVF_Beans();
                    imageBean.setUrl("http://www.ptm.example/ptm/" + item.getImages().get(i).getFilePath() + "");
                    imageBean.setType(1);
                    imageBean.setPicList(imgList);
                    datas.add(imageBean);
                }
            } else {
                for (int i = 0; i < imgSize; i++) {
                    imgList.add(item.getImages().get(i).getFilePath());
                }
                for (int i = 0; i < 9; i++) {
                    PVF_Beans imageBean = new PVF_Beans();
                    imageBean.setUrl("http://www.ptm.example/ptm/" + item.getImages().get(i).getFilePath() + "");
                    imageBean.setType(1);
                    imageBean.setSmll_pic("http://www.ptm.example/ptm/" + item.getSmallImages().get(i) + "");
                    imageBean.setPicList(imgList);
                    datas.add(imageBean);
                }
            }

        } else {

            // At 9 cells or fewer every image gets a cell. getSmallImages must have at least as
            // many entries as getImages, or the lookup below throws.
            for (int i = 0; i < imgSize; i++) {
                imgList.add(item.getImages().get(i).getFilePath());
            }
            for (int i = 0; i < imgSize; i++) {
                PVF_Beans imageBean = new PVF_Beans();
                imageBean.setUrl("http://www.ptm.example/ptm/" + item.getImages().get(i).getFilePath() + "");
                imageBean.setType(1);
                imageBean.setSmll_pic("http://www.ptm.example/ptm/" + item.getSmallImages().get(i) + "");
                imageBean.setPicList(imgList);
                datas.add(imageBean);
            }
        }

        // All videos collapse into one type-2 cell and all files into one type-3 cell, added after
        // the images. This keeps them at the end of the grid.
        if (videosSize > 0) {
            PVF_Beans videosBean = new PVF_Beans();
            List<String> videoList = new ArrayList<>();
            for (int i = 0; i < videosSize; i++) {
                videoList.add(item.getVideos().get(i).getFilePath());
            }
            videosBean.setVideoList(videoList);
            videosBean.setType(2);
            datas.add(videosBean);
        }

        if (filesSize > 0) {
            PVF_Beans filesBean = new PVF_Beans();
            List<String> fileList = new ArrayList<>();
            for (int i = 0; i < filesSize; i++) {
                fileList.add(item.getFiles().get(i).getFilePath());
            }
            filesBean.setFileList(fileList);
            filesBean.setType(3);
            datas.add(filesBean);
        }

        pvfAdapter.addData(datas);

        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), m_civ_head);
        // Whichever branch below runs replaces this text, so the task label ends up prefixed with
        // "任务：" with or without the parent plan name.
        helper.setText(R.id.tv_mission, item.getParentPlanName() + "/" + item.getPlanName());
        if (TextUtils.isEmpty(item.getParentPlanName())) {
            helper.setText(R.id.tv_mission, "任务：" + item.getPlanName());
        } else {
            helper.setText(R.id.tv_mission, "任务：" + item.getParentPlanName() + "/" + item.getPlanName());
        }

        helper.setText(R.id.tv_project, "项目：" + item.getProjectName());

        helper.setText(R.id.m_tv_content, item.getContent());
        // Shows the post time as a relative "ago" string from DateTool rather than the raw
        // timestamp.
        helper.setText(R.id.m_tv_time, DateTool.getAgoStandardDate(item.getAddTime()));
        final CommentAdapter finalCommentAdapter = commentAdapter;
        final EditText finalEt_input1 = et_input;

        // Null-checked here before the entry's comments are copied into the fresh adapter.
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {

            List<OkGoDynamicBean.DataBean.ListBean.CommentListBean> commentList = item.getCommentList();
            finalCommentAdapter.addData(commentList);

        }
        // When the keyboard closes, the edit text itself is cleared of focus and set to GONE.
        // onCommentClick makes it visible again before the next use.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(finalEt_input1);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                finalEt_input1.clearFocus();
                finalEt_input1.setVisibility(View.GONE);
            }
        });

        // Both comment-list listeners only log: a child click writes a fixed marker, and a row
        // click logs the first comment as JSON. Neither changes any state.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("?????");
            }
        });
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("xxxxx");
                List<String> likesUserNames = new ArrayList<>();
                List data = adapter.getData();

                if (data != null && data.size() > 0) {
                    Logger.e(new Gson().toJson(data.get(0)) + "--");
                }

            }
        });

    }

    public void clearInput() {

    }

    public void show() {

    }
}
