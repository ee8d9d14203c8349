/*
 * Binds one feed item per list row: it sets the notice badges for the item type, the list of users
 * who liked it, its comments, a grid of image tiles plus one video tile and one file tile, the
 * task and project labels, and the author, text and time. It also sends like, unlike and comment
 * requests and updates the row when one returns status 200. Comments are posted on two paths. The
 * row's own input field posts directly. The popup's comment button instead stores the item in
 * manyTime and calls msgListen.getMsg, and the host later passes the typed text to getString.
 * mContext must be an Activity, because convert casts it to one for the popup, the keyboard mode
 * and the picture preview.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over the items of a dynamic feed response, with BaseViewHolder giving id-based access to
 * each row's views; all per-row wiring happens in convert.
 */
public class DynamicAdapter extends BaseQuickAdapter<OkGoDynamicBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Handler bound to the looper of the thread that builds the adapter; showComentBox uses it to
     * delay opening the keyboard.
     */
    private Handler mHandler = new Handler();
    /**
     * Bottom sheet created by showComentBox and dismissed by its back listener.
     */
    private BottomSheetDialog dialog;
    private FragmentManager fragmentManager;
    private TextView tv;
    /**
     * Host callback that collects comment text for the item stored in manyTime; onCommentClick
     * calls it directly, so setOnMsgListen must run before any comment button is pressed.
     */
    private msgListen mMsgListen;

    /**
     * This field is reassigned on every convert, so it always holds the comment adapter of the row
     * bound most recently.
     */
    private CommentAdapter commentAdapter;

    /**
     * Passes the row layout and the initial item list straight to BaseQuickAdapter; every binding
     * is done per row in convert.
     */
    public DynamicAdapter( int layoutResId, @Nullable List<OkGoDynamicBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    /**
     * Runs for each bind of a recycled row, so every view state it touches is set on both the true
     * and false paths, and fresh adapters and listeners replace the previous item's ones.
     */
    @Override
    protected void convert(BaseViewHolder helper, OkGoDynamicBean.DataBean.ListBean item) {
        // These counts stay 0 when a media list cannot be read (see the try below), and the tile
        // layout further down depends on them.
        int fileCount = 0;
        int imageCount = 0;
        int videoCount = 0;
        int picNumb;

        // rv_comment shows this item's comments through a CommentAdapter that is rebuilt on every
        // bind.
        RecyclerView rv_comment = helper.getView(R.id.rv_comment);
        TextView tvProjectDetail = helper.getView(R.id.tv_project_detail);

        // Type 2 shows yanqi and collapses yujing, type 3 does the reverse, and type 6 shows
        // tv_sys_notice and collapses both; any other type hides all three. Every branch sets all
        // three views so a recycled row never keeps the previous item's badges. setGone with true
        // makes a view visible and with false removes it from the layout, while setVisible with
        // false keeps its space.
        int type = item.getType();
        if (type == 2) {
            helper.setGone(R.id.yanqi,true);
            helper.setGone(R.id.yujing,false);
            helper.setVisible(R.id.tv_sys_notice,false);
        }
        else if (type == 3) {
            helper.setGone(R.id.yanqi,false);
            helper.setGone(R.id.yujing,true);
            helper.setVisible(R.id.tv_sys_notice,false);
        }

        //系统提醒
        else if (type == 6) {
            helper.setVisible(R.id.tv_sys_notice,true);
            helper.setGone(R.id.yanqi,false);
            helper.setGone(R.id.yujing,false);
        }else {
            helper.setVisible(R.id.tv_sys_notice,false);
            helper.setGone(R.id.yanqi,false);
            helper.setGone(R.id.yujing,false);
        }
        // Opens the project detail screen for this item, passing the project id, company id and
        // project name as extras.
        tvProjectDetail.setOnClickListener(new View.OnClickListener() {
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

        // A LayoutManager can only belong to one RecyclerView, so each bind creates its own
        // alongside the new comment adapter.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        commentAdapter = new CommentAdapter(R.layout.item_item_dynamic_comment, null);
        // The callbacks below capture this local copy so they update this row's comments even
        // after the commentAdapter field has moved on to a later row.
        CommentAdapter rowCommentAdapter = commentAdapter;
        rv_comment.setLayoutManager(layoutManager1);
        rv_comment.setAdapter(commentAdapter);

        LinearLayout ll_comment = helper.getView(R.id.ll_comment);

        // The two conditions are exact opposites, so ll_comment is always set: it is hidden only
        // when the item has neither comments nor likes.
        if (item.getCommentList().size() <= 0 && item.getLikeUserNames().size() <= 0) {
            ll_comment.setVisibility(View.GONE);
        }
        if (item.getCommentList().size() > 0 || item.getLikeUserNames().size() > 0) {
            ll_comment.setVisibility(View.VISIBLE);
        }

        // Used by the send action to hide the keyboard once a comment is submitted.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        RelativeLayout rl_input = helper.getView(R.id.rl_input);
        EditText etInputView = helper.getView(R.id.et_input);


        // A new popup is created per bind, and its like label is set from this item's likes just
        // below.
        CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);
        // Starts empty and holds one entry per liker; the like and unlike callbacks edit the same
        // list and push it back to praiseWidget.
        List<PraiseBean> praiseBeans = new ArrayList<>();
        PraiseWidget praiseWidget = helper.getView(R.id.praise_widget);

        // myname comes from the stored login info and stays null when that info is empty.
        String userinfo = SaveUtils.getuserinfo();

        String myname = null;

        if (!TextUtils.isEmpty(userinfo)) {
            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
            myname = loginSuccessBean.getName();
        }

        // Copies the liker names into a plain list in response order, which sets the order shown
        // in praiseWidget.
        List<String> CONTENTS = new ArrayList<>();
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            CONTENTS.add(item.getLikeUserNames().get(i).getName());
        }

        // ll_comment is only forced visible here; hiding it when there are no likes is left to the
        // check above, which also looks at comments.
        if (item.getLikeUserNames().size() > 0) {
            praiseWidget.setVisibility(View.VISIBLE);
            ll_comment.setVisibility(View.VISIBLE);
        } else if (item.getLikeUserNames().size() <= 0) {

            praiseWidget.setVisibility(View.GONE);
        }

        // Finds whether the logged-in user already liked the item. The first name match sets the
        // label to 取消 and stops, and each earlier mismatch sets 赞. For example, with likers A and
        // the user, A sets 赞, then the user's name sets 取消. With no likers the loop does not run
        // and the label keeps whatever the popup starts with.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            Logger.e("myname:" + myname + "---getNmae:" + item.getLikeUserNames().get(i).getName());
            if (myname.equals(item.getLikeUserNames().get(i).getName())) {
                mCommentPopup.setLikesText("取消");
                break;
            }else if (!myname.equals(item.getLikeUserNames().get(i).getName())) {
                mCommentPopup.setLikesText("赞");
            }

        }
        // Each liker becomes a PraiseBean whose userId is just its index, so ids here are 0, 1, 2
        // and not account ids.
        if (CONTENTS.size() > 0) {
            for (int j = 0; j < CONTENTS.size(); j++) {
                PraiseBean praiseBean = new PraiseBean();
                praiseBean.userId = j;
                praiseBean.userNick = CONTENTS.get(j);
                praiseBeans.add(praiseBean);
            }
        }
        praiseWidget.setDataByArray(praiseBeans);

        // Tapping iv_show opens this row's popup anchored at the icon; the popup's callbacks are
        // registered further down.
        ImageView ivShow = helper.getView(R.id.iv_show);

        /**
         * 评论弹出
         */

        ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentPopup.showPopupWindow(v);
            }
        });
        // 图片、视频、文件个数，任一项获取失败时其后各项都按0计
        try {
            imageCount = item.getImages().size();
            /**
             * 视频个数
             */
            videoCount = item.getVideos().size();
            fileCount = item.getFiles().size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * 发布者名称
         */
        helper.setText(R.id.m_tv_name,item.getUserName());

        /**
         * 头像
         */
        ImageView ivHead = helper.getView(R.id.m_civ_head);


        // m_nslv_comment holds the media tiles, not comments; pvfAdapter starts empty and is
        // filled with the list built below. picNumb counts images plus one tile for any videos and
        // one for any files. For example, 10 images, 2 videos and 0 files give 10 + 1 + 0 = 11
        // tiles, which is over nine and selects the trimmed layout.
        RecyclerView recyclerView = helper.getView(R.id.m_nslv_comment);
        PVFAdapter pvfAdapter = new PVFAdapter(R.layout.item_item_pvf_adapter,null);
        // The listeners below use this alias of the row's input field.
        EditText etInput1 = etInputView;

        /**
         * 图片数加上视频、文件夹各占的一项
         */
        picNumb = imageCount + (videoCount > 0 ? 1 : 0) + (fileCount > 0 ? 1 : 0);


        //点赞回调
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            // Chooses between the addLike and cancelLike requests from the popup's current label.
            // The keyboard is closed first so a like does not leave the comment input open. Only a
            // successful response with status 200 changes the row; an empty body or any other
            // status leaves it as it was.
            @Override
            public void onLikeClick(View v, TextView textView) {

                String userinfo1 = SaveUtils.getuserinfo();

                Boolean is_demo = SaveUtils.getis_Demo();
                if (is_demo != null) {
                    if (is_demo) {
                    }
                }

                // Reads the logged-in user again at click time; its id goes into the request and
                // its name is used to add or remove the praise entry.
                LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo1);
                // Removing focus and forcing the window's soft input to always hidden keeps the
                // keyboard from reopening over the row after the popup closes.
                etInput1.setFocusable(false);
                etInput1.setFocusableInTouchMode(false);
                etInput1.clearFocus();

                Activity activity = (Activity) mContext;
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // The like request carries only the post id and the liker's id; the same body is
                // used to like and to unlike.
                LikeBean bean2 = new LikeBean();
                bean2.setDynamicId(item.getId());
                bean2.setUserId(loginSuccessBean.getId());

                // Label 赞 posts addLike, label 取消 posts cancelLike, and any other label falls to
                // the last branch, which also posts addLike.
                if (mCommentPopup.getLikesText().equals("赞")) {
                    okhttp3.RequestBody bodyLikes = RequestbodyTool.getBody(bean2);
                    OkGo.<String>post("https://server.example/api/" + "app/dynamic/" + "addLike")
                            .upRequestBody(bodyLikes)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // An empty body returns early, before Gson parses anything.
                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) {
                                        return;
                                    }
                                    BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                    int statusCode = baseBean.getStatusCode();
                                    if (statusCode == 200) {

                                        if (praiseBeans != null) {
                                            PraiseBean praiseBean = new PraiseBean();
                                            // The local entry's userId is the account id plus one,
                                            // unlike the index-based ids given at bind time.
                                            praiseBean.userId = loginSuccessBean.getId() + 1;
                                            praiseBean.userNick = loginSuccessBean.getName();
                                            praiseBeans.add(praiseBean);
                                        }
                                        praiseWidget.setDataByArray(praiseBeans);
                                        /**
                                         * 改变popup上面的字
                                         */
                                        mCommentPopup.setLikesText("取消");
                                        rl_input.setVisibility(View.GONE);
                                        praiseWidget.setVisibility(View.VISIBLE);
                                        ll_comment.setVisibility(View.VISIBLE);
                                    }
                                }
                            });

                } else if (mCommentPopup.getLikesText().equals("取消")) {//取消请求
                    // Unlike matches the local praise entries by nickname, so removal depends on
                    // the stored name equalling the name in the like list.
                    okhttp3.RequestBody bodyLikes = RequestbodyTool.getBody(bean2);
                    OkGo.<String>post("https://server.example/api/" + "app/dynamic/" + "cancelLike")
                            .upRequestBody(bodyLikes)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) {
                                        return;
                                    }
                                    BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                    int statusCode = baseBean.getStatusCode();
                                    if (statusCode == 200) {

                                        if (praiseBeans != null) {
                                            // Entries whose nickname equals the user's name are
                                            // removed, the label goes back to 赞 and the widget is
                                            // refreshed. The visibility checks run on each pass of
                                            // the loop.
                                            for (int j = 0; j < praiseBeans.size(); j++) {
                                                if (praiseBeans.get(j).userNick.equals(loginSuccessBean.getName())) {
                                                    praiseBeans.remove(j);
                                                    /**
                                                     * 改变popup上面的字
                                                     */
                                                    mCommentPopup.setLikesText("赞");
                                                    praiseWidget.setDataByArray(praiseBeans);
                                                }

                                                // The whole comment area is hidden only when no
                                                // likes remain and this row's comment adapter is
                                                // empty; that adapter also includes comments added
                                                // locally since the bind.
                                                if (praiseBeans.size() <= 0 && rowCommentAdapter.getData().size() <= 0) {
                                                    rl_input.setVisibility(View.GONE);
                                                    ll_comment.setVisibility(View.GONE);
                                                }

                                                if (praiseBeans.size() <= 0) {
                                                    praiseWidget.setVisibility(View.GONE);
                                                }
                                                else if (praiseBeans.size() > 0) {
                                                    praiseWidget.setVisibility(View.VISIBLE);
                                                    ll_comment.setVisibility(View.VISIBLE);
                                                }
                                                // Comments in the item's own list keep the area
                                                // visible even after the last like is removed.
                                                if (item.getCommentList().size() > 0) {
                                                    ll_comment.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }

                                    }
                                }
                            });
                } else {//赞请求
                    // This branch sends the same addLike request and makes the same updates as the
                    // 赞 branch, so a label outside 赞 and 取消 still behaves as a like.
                    okhttp3.RequestBody bodyLikes = RequestbodyTool.getBody(bean2);
                    OkGo.<String>post("https://server.example/api/" + "app/dynamic/" + "addLike")
                            .upRequestBody(bodyLikes)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) {
                                        return;
                                    }
                                    BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                    int statusCode = baseBean.getStatusCode();
                                    if (statusCode == 200) {

                                        if (praiseBeans != null) {
                                            PraiseBean praiseBean = new PraiseBean();
                                            praiseBean.userId = loginSuccessBean.getId() + 1;
                                            praiseBean.userNick = loginSuccessBean.getName();
                                            praiseBeans.add(praiseBean);
                                        }
                                        praiseWidget.setDataByArray(praiseBeans);
                                        /**
                                         * 改变popup上面的字
                                         */
                                        mCommentPopup.setLikesText("取消");
                                        ll_comment.setVisibility(View.VISIBLE);
                                        rl_input.setVisibility(View.GONE);
                                        praiseWidget.setVisibility(View.VISIBLE);
                                    }
                                }
                            });

                }

            }

            //评论回调
            @Override
            public void onCommentClick(View v) {
                // item_comment is looked up in the popup's view, and it is registered as a child
                // click id on the row only when it is present.
                RelativeLayout inflate1 = v.findViewById(R.id.item_comment);
                if (inflate1 != null) {
                    helper.addOnClickListener(R.id.item_comment);
                }
                // Storing the item in manyTime is what lets getString later post the text to the
                // right post, so it must happen before the host is asked for text.
                manyTime = item;
                mMsgListen.getMsg();
            }

            //红包回调
            @Override
            public void onRedPacketClick(View v) {

            }
        });

        // Losing focus hides the whole input bar, so a tap elsewhere closes the inline comment
        // box.
        etInputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    Logger.e("获得焦点");
                } else {
                    etInput1.clearFocus();
                    rl_input.setVisibility(View.GONE);
                }
            }
        });
        // Only the IME send action posts a comment. Any editor action clears focus and hides the
        // input bar. Returning false reports the action as not consumed.
        etInputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    // The keyboard is hidden through the field's window token before the request
                    // is sent.
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(etInput1.getApplicationWindowToken(), 0);
                    }

                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (is_demo != null) {
                        if (is_demo) {
                        }
                    }


                    addComentBean addComentBean = new addComentBean();
                    // The text is copied before the request, because the field is cleared right
                    // after the request is queued and before the response comes back.
                    String conment = etInput1.getText().toString();
                    addComentBean.setContent(etInput1.getText().toString());
                    // The comment is sent with the logged-in user's id, as getString does.
                    LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                    addComentBean.setUserId(loginSuccessBean.getId());
                    addComentBean.setDynamicId(item.getId());
                    // The same addComment endpoint and body shape are used by getString for the
                    // popup path.
                    okhttp3.RequestBody addComent = RequestbodyTool.getBody(addComentBean);
                    OkGo.<String>post("https://server.example/api/" + "app/dynamic/" + "addComment")
                            .upRequestBody(addComent)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Logger.e("请求成功");

                                    String body = response.body();

                                    if (TextUtils.isEmpty(body)) {
                                        return;
                                    }
                                    BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                    int statusCode = baseBean.getStatusCode();
                                    // On status 200 the new comment is shown at once in this row,
                                    // without reloading the feed.
                                    if (statusCode == 200) {
                                        ToastTool.showImgToast(DynamicAdapter.this.mContext, "评论成功", R.mipmap.ic_succeed_login);
                                        rl_input.setVisibility(View.GONE);
                                        rv_comment.setVisibility(View.VISIBLE);
                                        OkGoDynamicBean.DataBean.ListBean.CommentListBean commentListBean1 = new OkGoDynamicBean.DataBean.ListBean.CommentListBean();
                                        commentListBean1.setContent(conment);
                                        // The comment added locally is labelled with the logged-in
                                        // user's name.
                                        commentListBean1.setName(loginSuccessBean.getName());
                                        commentListBean1.setDynamicId(item.getId());
                                        // The local comment's id is set to the post author's user
                                        // id, not to an id returned by the server.
                                        commentListBean1.setId(item.getUserId());
                                        // Appending to the row's own adapter updates only this
                                        // row's visible list; rowCommentAdapter is used because
                                        // the commentAdapter field may already belong to a row
                                        // bound later.
                                        rowCommentAdapter.addData(commentListBean1);
                                    }
                                }
                            });
                    // Clearing and hiding happen as soon as the request is queued, without waiting
                    // for a reply.
                    etInput1.setText("");
                    rl_input.setVisibility(View.GONE);
                }
                etInput1.clearFocus();
                rl_input.setVisibility(View.GONE);
                return false;
            }
        });


        // The tile layout follows the number of tiles, counting at most one for files and one for
        // videos. One tile gets a vertical list, exactly four get a two-column grid and every
        // other count gets three columns. For example, 3 small images plus videos make 4, giving a
        // 2 by 2 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        // j becomes 1 when the item has any files and 0 otherwise, including when reading the file
        // list throws.
        int j;
        try {
            j = item.getFiles().size();
            if (j > 0){
                j=1;
            }else {
                j=0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            j = 0;
        }
        // k is the same 0 or 1 flag for videos.
        int k;
        try {
            k= item.getVideos().size();
            if (k > 0){
                k=1;
            }else {
                k=0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            k = 0;
        }
        // This count uses the small images while picNumb uses the full images. If the small image
        // list cannot be read, co falls to 0 and the three-column grid is used.
        int co;
        try {
            co = j + k + item.getSmallImages().size();
        } catch (Exception e) {
            e.printStackTrace();
            co = 0;
        }

        if (co == 1) {
            recyclerView.setLayoutManager(layoutManager);
        }else if (co == 4) {

            GridLayoutManager gr = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(gr);
        }else {

            recyclerView.setLayoutManager(gridLayoutManager);
        }

        // The adapter is attached while still empty; its tiles are added once pvf_beans has been
        // built below.
        recyclerView.setAdapter(pvfAdapter);
        //item的子view点击事件
        PVFAdapter finalPvfAdapter = pvfAdapter;
        // Only taps on iv_pic act, dispatched on the tile type: 1 previews images, 2 opens the
        // video list and 3 opens the file list.
        pvfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_pic) {

                    int type = finalPvfAdapter.getData().get(position).getType();

                    List<LocalMedia> medias = new ArrayList<>();
                    switch (type) {

                        // Image tiles come first in pvf_beans, so the tapped position is also the
                        // index of the image to open first. The preview list is rebuilt from every
                        // full-size image of the item, not only the tiles on screen.
                        case 1:
                            for (int i = 0; i<item.getImages().size(); i++){
                                Boolean isDemo = SaveUtils.getis_Demo();
                                if (isDemo != null) {
                                    if (isDemo) {
                                    }

                                }
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath("http://server.example/api/" + item.getImages().get(i).getFilePath());
                                medias.add(localMedia);
                            }

                            PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_blue_style)
                                .openExternalPreview(position, medias);

                            break;
                        case 2:
                            // The video tile carries every video path, copied into an ArrayList
                            // because putStringArrayListExtra needs that type.
                            List<String> videoList = finalPvfAdapter.getData().get(position).getVideoList();
                            ArrayList<String> videoList1 = new ArrayList<>(videoList);
                            Intent intent1 = new Intent();
                            intent1.putStringArrayListExtra("videoList", videoList1);
                            intent1.setClass(mContext, ExploreVideo.class);
                            mContext.startActivity(intent1);

                            break;
                        case 3:
                            // The file tile is handled the same way, sending all file paths to
                            // ExploreFile.
                            List<String> fileList = finalPvfAdapter.getData().get(position).getFileList();
                            ArrayList<String> fileList1 = new ArrayList<>(fileList);
                            Intent intent = new Intent();

                            intent.putStringArrayListExtra("fileList", fileList1);
                            intent.setClass(mContext, ExploreFile.class);
                            mContext.startActivity(intent);

                            Logger.e(new Gson().toJson(finalPvfAdapter.getData()) + "---");

                            break;
                    }

                }

            }
        });

        // Builds the tile list in a fixed order: image tiles, then at most one video tile, then at
        // most one file tile. picList always gets every full-size image path, even when fewer
        // image tiles are shown.
        List<PVF_Beans> pvf_beans = new ArrayList<>();
        List<String> picList = new ArrayList<>();
        /**
         * 显示项超过9个时只显示部分图片
         */

        if (picNumb > 9) {
            /**
             * 当文件夹分别有一个的条件
             */
            if (videoCount > 0 && fileCount > 0) {
                //添加查看详情需要的原图地址
                for (int j1 = 0; j1 < imageCount; j1++) {
                    picList.add(item.getImages().get(j1).getFilePath());
                }
                for (int j1 = 0; j1 < 7; j1++) {
                    PVF_Beans bean = new PVF_Beans();
                    bean.setSmll_pic("http://server.example/api/" + item.getSmallImages().get(j1));
                    bean.setType(1);
                    bean.setUrl("http://server.example/api/" + item.getImages().get(j1));
                    bean.setPicList(picList);
                    pvf_beans.add(bean);
                }
            }

            /**
             * 只有一个文件夹的条件
             */
            else if (videoCount > 0 && fileCount <= 0) {
                //添加查看详情需要的原图地址
                for (int j1 = 0; j1 < imageCount; j1++) {
                    picList.add(item.getImages().get(j1).getFilePath());
                }
                for (int j1 = 0; j1 < 8; j1++) {
                    PVF_Beans bean = new PVF_Beans();
                    bean.setUrl("http://server.example/api/" + item.getImages().get(j1));
                    bean.setSmll_pic("http://server.example/api/" + item.getSmallImages().get(j1));
                    bean.setType(1);
                    bean.setPicList(picList);
                    pvf_beans.add(bean);
                }
            } else {
                //添加查看详情需要的原图地址
                for (int j1 = 0; j1 < imageCount; j1++) {
                    picList.add(item.getImages().get(j1).getFilePath());
                }
                // Eight image tiles plus the single file tile make nine; without a file, nine images.
                for (int j1 = 0; j1 < 9 - (fileCount > 0 ? 1 : 0); j1++) {
                    PVF_Beans bean = new PVF_Beans();
                    bean.setUrl("http://server.example/api/" + item.getImages().get(j1));
                    bean.setSmll_pic("http://server.example/api/" + item.getSmallImages().get(j1));
                    bean.setType(1);
                    bean.setPicList(picList);
                    pvf_beans.add(bean);
                }
            }
        } else {
            //显示项不超过9个的时候，按照实际的大小设置
            //添加查看详情需要的原图地址
            for (int j1 = 0; j1 < imageCount; j1++) {
                picList.add(item.getImages().get(j1).getFilePath());
            }

            for (int j1 = 0; j1 < imageCount; j1++) {
                PVF_Beans bean = new PVF_Beans();
                bean.setUrl("http://server.example/api/" + item.getImages().get(j1));
                bean.setSmll_pic("http://server.example/api/" + item.getSmallImages().get(j1));
                bean.setType(1);
                bean.setPicList(picList);
                pvf_beans.add(bean);
            }
        }
        //视频文件单独设置
        if (videoCount > 0) {
            PVF_Beans bean = new PVF_Beans();
            List<String> videoList = new ArrayList<>();
            for (int j1 = 0; j1 < videoCount; j1++) {
                videoList.add(item.getVideos().get(j1).getFilePath());
            }
            bean.setVideoList(videoList);
            bean.setType(2);
            pvf_beans.add(bean);

        }
        //文件夹单独设置
        if (fileCount > 0) {
            PVF_Beans bean = new PVF_Beans();
            List<String> fileList = new ArrayList<>();
            for (int j1 = 0; j1 < fileCount; j1++) {
                fileList.add(item.getFiles().get(j1).getFilePath());
            }
            bean.setFileList(fileList);
            bean.setType(3);
            pvf_beans.add(bean);

        }

        // Adding the whole list at once fills the new adapter for this bind.
        pvfAdapter.addData(pvf_beans);


        ImageLoader.loadHeadImg(mContext,item.getHeadImage(),ivHead);
        /**
         * 任务项目名称
         */
        if (TextUtils.isEmpty(item.getParentPlanName())) {
            if (TextUtils.isEmpty(item.getPlanName())) {
                helper.setGone(R.id.rl_mission, false);
            } else {

                helper.setText(R.id.tv_mission, "任务：" + item.getPlanName());
                helper.setVisible(R.id.rl_mission, true);
            }
        } else {
            helper.setVisible(R.id.rl_mission, true);
            helper.setText(R.id.tv_mission, "任务：" + item.getParentPlanName() + "/" + item.getPlanName());
        }
        helper.setText(R.id.tv_project, "项目：" + item.getProjectName());

        /**
         * 动态内容
         */
        helper.setText(R.id.m_tv_content,item.getContent());

        /**
         * 时间
         */
        helper.setText(R.id.m_tv_time, DateTool.getAgoStandardDate(item.getAddTime()));
        Log.e("获取的评论列表", new Gson().toJson(item.getCommentList()));
        //评论回复联动列表
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            commentAdapter.addData(item.getCommentList());
        }

        /**
         * 软键盘控制
         */
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(etInputView);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeight) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                etInput1.clearFocus();
                etInput1.setVisibility(View.GONE);
            }
        });
        //item的子view点击事件
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("?????");
            }
        });

        // Taps on a comment row are only logged, along with the row's first comment.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("xxxxx");

                List<OkGoDynamicBean.DataBean.ListBean.CommentListBean> data = adapter.getData();

                if (data != null && data.size()> 0) {
                    Logger.e(new Gson().toJson(data.get(0)) + "--");
                }
            }
        });
    }


    /**
     * Registers the host that provides comment text; onCommentClick needs it set.
     */
    public void setOnMsgListen(msgListen msgListen) {
        mMsgListen = msgListen;
    }

    /**
     * 输入的评论回调给Adapter，发送评论请求并更新评论列表
     * @param msg2
     */
    public void getString(String msg2) {
        // Second half of the popup comment path. It posts msg2 for the post stored in manyTime and
        // does nothing when no post has been chosen. manyTime is not cleared, so each later call
        // comments on the same post until another post is chosen.
        Logger.e("获得"+msg2);
        if (manyTime != null) {
            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
            Boolean is_demo = SaveUtils.getis_Demo();
            if (is_demo != null) {
                if (is_demo) {
                }
            }
            Logger.e(manyTime.getUserName()+"xxxx");
            addComentBean addComentBean = new addComentBean();
            addComentBean.setContent(msg2);
            // The comment is posted as the logged-in user read from stored user info.
            addComentBean.setUserId(loginSuccessBean.getId());
            addComentBean.setDynamicId(manyTime.getId());
            okhttp3.RequestBody addComent = RequestbodyTool.getBody(addComentBean);
            OkGo.<String>post("https://server.example/api/" + "app/dynamic/" + "addComment")
                    .upRequestBody(addComent)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Logger.e("请求成功");

                            String body = response.body();

                            if (TextUtils.isEmpty(body)) {
                                return;
                            }
                            BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                            int statusCode = baseBean.getStatusCode();
                            if (statusCode == 200) {
                                ToastTool.showImgToast(DynamicAdapter.this.mContext, "评论成功", R.mipmap.ic_succeed_login);
                                //添加评论与回复联动列表
                                OkGoDynamicBean.DataBean.ListBean.CommentListBean commentListBean1 = new OkGoDynamicBean.DataBean.ListBean.CommentListBean();
                                commentListBean1.setContent(msg2);
                                commentListBean1.setName(loginSuccessBean.getName());
                                commentListBean1.setDynamicId(manyTime.getId());
                                commentListBean1.setId(manyTime.getUserId());
                                // Unlike the inline path, this appends to the item's own comment
                                // list. notifyDataSetChanged then rebinds every row, and convert
                                // rebuilds each comment adapter from those lists, so the new
                                // comment shows.
                                manyTime.getCommentList().add(commentListBean1);

                                DynamicAdapter.this.notifyDataSetChanged();
                            }
                        }
                    });
        }


    }

    /**
     * One callback, called from onCommentClick after manyTime is set; the host is expected to
     * collect text and pass it to getString.
     */
    public interface msgListen{
        void getMsg();
    }

    /**
     * Builds a bottom sheet with a comment field. Opening the keyboard is delayed 300 ms so the
     * dialog shown below is on screen before focus is requested. measure(0, 0) measures the layout
     * with no size limit, and that natural height becomes the peek height so the whole sheet shows
     * when it opens. Pressing back in the field dismisses the sheet.
     */
    private void showComentBox() {
        dialog = new BottomSheetDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.comment_dialog_layout, null);
        BackEditText editText = view.findViewById(R.id.dialog_comment_et);
        dialog.setContentView(view);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(editText);
            }
        }, 300);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        //获取布局高度
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());

        dialog.show();
        //输入框退出回调
        editText.setBackListener(new BackEditText.BackListener() {
            @Override
            public void back(TextView v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    //打开软件盘
    public void showKeyboard(EditText editText){
        // Does nothing for a null field. The field is made focusable first, because requestFocus
        // fails on a view that cannot take focus, and then the input method is asked to show the
        // keyboard for it.
        if (editText!= null){
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText,0);
        }
    }
    public void clearInput() {
    }


    /**
     * The item whose comment button was pressed last, set by onCommentClick or setManyTime and
     * read by getString.
     */
    private OkGoDynamicBean.DataBean.ListBean manyTime;
    public void show() {
    }


    /**
     * Lets the host choose which post getString comments on without going through the popup.
     */
    public void setManyTime(OkGoDynamicBean.DataBean.ListBean manyTime) {
        this.manyTime = manyTime;
    }
}
