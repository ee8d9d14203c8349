/*
 * Binds each plan-report item into a list row that shows the author, plan path, content, relative
 * time, an attachment grid, a like strip and a comment list. Likes are handled inside the row: the
 * CommentPopup label records whether the current user has liked the report, and tapping like posts
 * to the addLike or cancelLike endpoint before the row's local like list is updated. Comments go
 * through the host instead. onCommentClick stores the tapped item in manyTime and calls the
 * msgListen callback, and the host later hands the typed text to getString. getString posts it to
 * addComment, appends it to manyTime's comment list and rebinds every row. The listener must be
 * registered with setOnMsgListen before a comment tap, and getString only works after such a tap
 * has set manyTime.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.welberex.projectmanage.adapter.mine.PhaseCommentAdapter;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.PVF_Beans;
import com.welberex.projectmanage.model.bean.PlanReportsBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.SoftKeyboardStateHelper;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.TyMilePostActivity;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreFile;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreVideo;
import com.welberex.projectmanage.widget.bottomdialog.BackEditText;
import com.welberex.projectmanage.widget.popu.CommentPopup;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PhaseAdapter extends BaseQuickAdapter<PlanReportsBean.DataBean, BaseViewHolder> {
    /**
     * Item whose comment button was tapped last; getString sends its ids to the server and appends
     * the new comment to its list.
     */
    private PlanReportsBean.DataBean manyTime;
    private msgListen mMsgListen;
    private BottomSheetDialog dialog;
    /**
     * Created with the adapter and used by showComentBox to delay showing the keyboard.
     */
    private Handler mHandler = new Handler();
    private FragmentManager fragmentManager;
    private TextView tv;

    /**
     * Passes the row layout and the initial list, which may be null, straight to BaseQuickAdapter.
     */
    public PhaseAdapter(int layoutResId, @Nullable List<PlanReportsBean.DataBean> data) {
        super(layoutResId, data);
    }


    /**
     * Called once per bind, so every adapter, popup and like list built here lives only for this
     * binding. Each rebind, for example after notifyDataSetChanged in getString, rebuilds them
     * from item. The item's comment list and like-user list must be non-null here, because their
     * sizes are read without a check.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final PlanReportsBean.DataBean item) {
        RecyclerView rvComment = helper.getView(R.id.rv_comment);
        final TextView tvProjectDetails = helper.getView(R.id.tv_project_detail);
        helper.setVisible(R.id.ll_all_statu, false);
        // Opens TyMilePostActivity for the report's project, passing the project id and the
        // company id as extras.
        tvProjectDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("projectID", item.getProjectId());
                intent.putExtra("comId", item.getCompanyId());
                intent.setClass(mContext, TyMilePostActivity.class);
                mContext.startActivity(intent);
            }
        });

        //评论区域
        //  《初始化》
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // A new comment adapter is created for every bind, so the addData call further down never
        // adds comments a second time to an earlier binding.
        final PhaseCommentAdapter commentAdapter = new PhaseCommentAdapter(R.layout.item_item_dynamic_comment, null);
        rvComment.setLayoutManager(layoutManager2);
        rvComment.setAdapter(commentAdapter);


        //  评论和点赞
        int size = item.getCommentList().size();
        int likeUserNames_size = item.getLikeUserNames().size();
        final LinearLayout ll_comment = helper.getView(R.id.ll_comment);
        // The comment area is shown when the report has at least one comment or at least one like,
        // and hidden only when both counts are zero.
        if (size > 0 || likeUserNames_size > 0) {
            ll_comment.setVisibility(View.VISIBLE);
        } else if (size <= 0 && likeUserNames_size <= 0) {
            ll_comment.setVisibility(View.GONE);
        }

        final InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        final RelativeLayout rl_input = helper.getView(R.id.rl_input);
        final EditText et_input = helper.getView(R.id.et_input);


        // The cast requires the adapter's context to be an Activity; the popup created here
        // belongs only to this row binding.
        final CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);
        final List<PraiseBean> testBeans = new ArrayList<>();
        final PraiseWidget praiseWidget = helper.getView(R.id.praise_widget);
        final List<String> testStringBeans = new ArrayList<>();
        // Reads the logged-in user's name from saved user info, so it can be compared by name with
        // the names in the like list.
        String collectionInfo = SaveUtils.getuserinfo();
        String myname = "";
        if (!TextUtils.isEmpty((collectionInfo))) {
            LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(collectionInfo);
            myname = loginSuccessBean.getName();
        }
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            String getName = item.getLikeUserNames().get(i).getName();
            testStringBeans.add(getName);
        }
        if (item.getLikeUserNames().size() > 0) {
            praiseWidget.setVisibility(View.VISIBLE);
            ll_comment.setVisibility(View.VISIBLE);
        } else if (item.getLikeUserNames().size() <= 0) {
            praiseWidget.setVisibility(View.GONE);
        }
        // Sets the popup label to "取消" and stops as soon as the current user's name matches a
        // liker. Each non-matching liker sets "赞" instead. If the like list is empty, the loop
        // does not run and the popup keeps its own label.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {

            Logger.e("myname:" + myname + "---getNmae:" + item.getLikeUserNames().get(i));

            if (myname.equals(item.getLikeUserNames().get(i).getName())) {
                mCommentPopup.setLikesText("取消");
                break;
            } else if (!myname.equals(item.getLikeUserNames().get(i).getName())) {
                mCommentPopup.setLikesText("赞");
            }

        }


        // Turns the like names into PraiseBeans whose userId is just the list index. For example,
        // likers [A, B] become beans with ids 0 and 1.
        if (testStringBeans.size() > 0) {
            for (int i = 0; i < testStringBeans.size(); i++) {
                PraiseBean testBean = new PraiseBean();
                testBean.userId = i;
                testBean.userNick = testStringBeans.get(i);
                testBeans.add(testBean);
            }

        }
        //设置数据集
        praiseWidget.setDataByArray(testBeans);


        ImageView iv_show = helper.getView(R.id.iv_show);
        iv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the like/comment popup next to the tapped icon; the listener set below
                // handles its buttons.
                mCommentPopup.showPopupWindow(v);

            }
        });


        //<<初始化>>
        helper.setText(R.id.m_tv_name, item.getName());
        ImageView iv_head = helper.getView(R.id.m_civ_head);
        RecyclerView recyclerView = helper.getView(R.id.m_nslv_comment);
        // Default three-column grid for attachments; the layout manager actually used is chosen
        // from attachmentsCount further down.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        final PVFAdapter adapter = new PVFAdapter(R.layout.item_item_pvf_adapter, null);
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            //点赞按钮点击事件的处理
            @Override
            public void onLikeClick(View v, TextView tv_likes) {
                Boolean is_dome = SaveUtils.getis_Demo();
                if (is_dome != null && is_dome) {
                }
                // Takes focus away from the comment field and forces the soft keyboard hidden
                // before the like request is sent. Losing focus also triggers the focus listener
                // below, which hides the input bar.
                et_input.setFocusable(false);
                et_input.setFocusableInTouchMode(false);
                et_input.clearFocus();
                ((Activity) mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


                String userinfo = SaveUtils.getuserinfo();
                if (TextUtils.isEmpty(userinfo)) {
                    return;
                }
                final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);

                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("reportId", item.getReportId());
                map.put("userId", loginSuccessBean.getId());
                if (mCommentPopup.getLikesText().equals("赞")) {
                    OkGo.<String>post("http://www.ptm-service.example/ptm/" + "app/planReport/addLike")
                            .upRequestBody(RequestbodyTool.getBody(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    // An empty body is ignored, and any status code other than 200
                                    // leaves the row as it was.
                                    if (TextUtils.isEmpty(body)) return;
                                    BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                    int statusCode = baseBean.getStatusCode();
                                    if (statusCode == 200) {
                                        ToastTool.showImgToast(mContext, "汇报点赞成功", R.mipmap.ic_fault_login);
                                        if (testBeans != null) {
                                            PraiseBean testBean = new PraiseBean();
                                            // New like ids are the list size plus one; with two
                                            // existing beans (ids 0 and 1) the new bean gets id 3.
                                            testBean.userId = testBeans.size() + 1;

                                            testBean.userNick = loginSuccessBean.getName();
                                            testBeans.add(testBean);
                                        }
                                        praiseWidget.setDataByArray(testBeans);
                                        // Switches the label to "取消", so the next tap on the
                                        // button sends cancelLike.
                                        mCommentPopup.setLikesText("取消");
                                        rl_input.setVisibility(View.GONE);
                                        praiseWidget.setVisibility(View.VISIBLE);
                                        ll_comment.setVisibility(View.VISIBLE);


                                    }
                                }
                            });
                }else if(mCommentPopup.getLikesText().equals("取消")){
                    OkGo.<String>post("http://www.ptm-service.example/ptm/" + "app/planReport/cancelLike")
                            .upRequestBody(RequestbodyTool.getBody(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) return;
                                    BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                    int statusCode = baseBean.getStatusCode();
                                    if (statusCode == 200) {
                                        if (testBeans != null) {
                                            // Removes every entry whose nickname equals the
                                            // current user's name and sets the label back to "赞"
                                            // for each one removed. The visibility checks then run
                                            // on every pass through the loop.
                                            for (int i = 0; i < testBeans.size(); i++) { //取消点赞逻辑
                                                if (testBeans.get(i).userNick.equals(loginSuccessBean.getName())) {
                                                    testBeans.remove(i);
                                                    mCommentPopup.setLikesText("赞");
                                                    praiseWidget.setDataByArray(testBeans);
                                                }
                                                // The comment area is hidden only when no likes
                                                // remain, the row's comment adapter is empty, and
                                                // the item itself has no comments.
                                                if (testBeans.size()<=0&& commentAdapter.getData().size()<=0){
                                                    rl_input.setVisibility(View.GONE);
                                                    if (item.getCommentList().size()<=0){
                                                        ll_comment.setVisibility(View.GONE);
                                                    }
                                                }
                                                if (testBeans.size()<=0){
                                                    praiseWidget.setVisibility(View.GONE);
                                                }else if (testBeans.size()>0){
                                                    praiseWidget.setVisibility(View.VISIBLE);
                                                    ll_comment.setVisibility(View.VISIBLE);
                                                }

                                            }
                                        }
                                    }
                                }
                            });
                } else{
                    // Reached when the label is neither "赞" nor "取消"; on success it behaves
                    // exactly like the addLike branch.
                    OkGo.<String>post("http://www.ptm-service.example/ptm/" + "app/planReport/addLike")
                            .upRequestBody(RequestbodyTool.getBody(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) return;
                                    BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                    int statusCode = baseBean.getStatusCode();
                                    if (statusCode == 200) {
                                        if (testBeans != null) {
                                            PraiseBean testBean = new PraiseBean();
                                            testBean.userId = testBeans.size() + 1;

                                            testBean.userNick = loginSuccessBean.getName();
                                            testBeans.add(testBean);
                                        }
                                        praiseWidget.setDataByArray(testBeans);
                                        mCommentPopup.setLikesText("取消");
                                        ll_comment.setVisibility(View.VISIBLE);
                                        rl_input.setVisibility(View.GONE);
                                        praiseWidget.setVisibility(View.VISIBLE);


                                    }
                                }
                            });
                }

            }

            //评论按钮点击事件的处理
            @Override
            public void onCommentClick(View v) {
                // Registers the item_comment child view for BaseQuickAdapter's child click
                // handling, but only if the popup view contains that id.
                RelativeLayout view = v.findViewById(R.id.item_comment);
                if (view != null) {
                    helper.addOnClickListener(R.id.item_comment);

                }
                // Remembers this row's item before calling the host listener. The host is expected
                // to collect text and pass it to getString, which reads this item. mMsgListen must
                // already be set here.
                manyTime = item;
                mMsgListen.getMsg();
            }

            @Override
            public void onRedPacketClick(View view2) {
            }
        });
        // Losing focus hides the whole input bar; gaining focus only logs.
        et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    Logger.e("获得焦点");
                else {
                    et_input.clearFocus();
                    rl_input.setVisibility(View.GONE);
                }

            }
        });

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

        // Counts attachments as one unit for any files, one for any videos, plus one for each
        // small image. For example, one file and three images give 4. Each lookup is guarded
        // separately, and a failure reading the images resets the count to 0.
        int attachmentsCount = 0;
        try {
            //文件是否为0
            if (item.getFiles().size() > 0) {
                attachmentsCount++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //判断视频是否为0
            if (item.getVideos().size() > 0) {
                attachmentsCount++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //图片
            attachmentsCount = attachmentsCount + item.getSmallImages().size();
        } catch (Exception e) {
            e.printStackTrace();
            attachmentsCount = 0;
        }

        // A count of 1 gives a single vertical column and a count of 4 gives a 2x2 grid. Every
        // other count, including 0, uses the three-column grid.
        if (attachmentsCount == 1) {
            recyclerView.setLayoutManager(layoutManager1);
        } else if (attachmentsCount == 4) {
            GridLayoutManager mgr = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(mgr);
        } else {
            recyclerView.setLayoutManager(manager);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                // The tapped attachment's type picks the action: 1 previews images, 2 opens
                // ExploreVideo, and 3 opens ExploreFile. Any other type does nothing.
                int type = adapter.getData().get(position).getType();
                List<String> picList = new ArrayList();
                List<LocalMedia> selectList = new ArrayList<>();
                List<PVF_Beans> data = adapter.getData();
                switch (type) {
                    case 1:
                        // The preview is built from every image path of the report, with the
                        // server base prepended to each one. It opens at the tapped position,
                        // which must therefore also be a valid index into the image list.
                        for (int i = 0; i < item.getImages().size(); i++) {
                            Boolean is_dome = SaveUtils.getis_Demo();
                            if (is_dome != null && is_dome) {
                            }
                            LocalMedia media = new LocalMedia();
                            media.setPath("http://www.ptm-service.example/ptm/" + item.getImages().get(i));
                            selectList.add(media);
                        }
                        PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_blue_style)
                                .openExternalPreview(position, selectList);
                        break;
                    case 2:
                        Intent videoFileIntent = new Intent();
                        // Copies the tapped entry's video list into an ArrayList, because
                        // putStringArrayListExtra needs that type.
                        videoFileIntent.putStringArrayListExtra("videoList", new ArrayList<String>(data.get(position).getVideoList()));
                        videoFileIntent.setClass(mContext, ExploreVideo.class);
                        mContext.startActivity(videoFileIntent);
                        break;
                    case 3:
                        Intent otherFileIntent = new Intent();
                        otherFileIntent.putStringArrayListExtra("fileList", new ArrayList<String>(data.get(position).getFileList()));
                        otherFileIntent.setClass(mContext, ExploreFile.class);
                        mContext.startActivity(otherFileIntent);
                        Logger.e(new Gson().toJson(data) + "---");
                        break;
                }
            }
        });
        List<String> images = new ArrayList<>();
        List<PVF_Beans> beanList = new ArrayList<>();
        // Adds the empty beanList, so the attachment adapter ends this bind with no entries unless
        // data is added elsewhere.
        adapter.addData(beanList);

        ImageLoader.loadHeadImg(mContext, item.getHeadImage(), iv_head);
        // Type 2 shows the yanqi marker, type 3 shows the yujing marker, and any other type hides
        // both. setGone with true makes the view visible.
        int type = item.getType();
        if (type == 2) {
            helper.setGone(R.id.yanqi, true);
            helper.setGone(R.id.yujing, false);
        } else if (type == 3) {
            helper.setGone(R.id.yanqi, false);
            helper.setGone(R.id.yujing, true);
        } else {
            //正常
            helper.setGone(R.id.yanqi, false);
            helper.setGone(R.id.yujing, false);
        }
        // Builds the plan path from parent and plan name, for example "Phase A" and "Design" give
        // "Phase A/Design".
        String str = item.getParentPlanName() + "/" + item.getPlanName();
        helper.setText(R.id.tv_project, str);

        helper.setText(R.id.m_tv_content, item.getContent());
        String ago_time = DateTool.getAgoStandardDate(item.getAddTime());

        helper.setText(R.id.m_tv_time, ago_time);

        // Unlike the size checks near the top of convert, this check tolerates a null comment
        // list.
        if (item.getCommentList() != null && item.getCommentList().size() > 0) {
            commentAdapter.addData(item.getCommentList());
        }

        // When the soft keyboard closes, the edit text itself is hidden, not just its parent input
        // bar as in the focus listener.
        new SoftKeyboardStateHelper(et_input).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            }

            @Override
            public void onSoftKeyboardClosed() {
                et_input.clearFocus();
                et_input.setVisibility(View.GONE);
            }
        });

        //评论列表的监听

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("?????");
            }
        });

        // A tap on a comment only logs the first comment of the list as JSON, whichever row was
        // tapped.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("xxxxx");
                List<PlanReportsBean.DataBean.CommentListBean> commentDatas = new ArrayList<>();
                commentDatas = adapter.getData();
                if (commentDatas != null && commentDatas.size() > 0) {
                    Logger.e(new Gson().toJson(commentDatas.get(0)) + "--");
                }
            }

        });
    }

    /**
     * Shows a bottom-sheet comment dialog. The keyboard is requested 300 ms later through
     * mHandler, after the dialog has been built and shown.
     */
    private void showComentBox() {
        dialog = new BottomSheetDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.comment_dialog_layout, null);
        final BackEditText commentText = view.findViewById(R.id.dialog_comment_et);

        dialog.setContentView(view);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(commentText);
            }
        }, 300);
        // After setContentView the inflated view has a parent container, which gives the
        // BottomSheetBehavior. measure(0, 0) measures the view unconstrained, and that height
        // becomes the peek height, so the sheet opens showing the whole layout.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        view.measure(0, 0);
        mDialogBehavior.setPeekHeight(view.getMeasuredHeight());

        dialog.show();
        // The BackEditText back callback dismisses the dialog when it is still showing.
        commentText.setBackListener(new BackEditText.BackListener() {
            @Override
            public void back(TextView v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Does nothing for a null field. Otherwise it makes the field focusable by touch, requests
     * focus and asks the input method to show the keyboard with no flags.
     */
    public void showKeyboard(EditText editText) {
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

    /**
     * Stores the single callback that onCommentClick calls; setting it again replaces the earlier
     * one.
     */
    public void setOnMsgListen(msgListen msgListen) {
        this.mMsgListen = msgListen;
    }

    //回调接口
    public interface msgListen {
        /**
         * Called after a comment tap has stored the row in manyTime; the implementer should
         * eventually pass the entered text to getString.
         */
        void getMsg();
    }

    /**
     * Sends the text as a comment on the report in manyTime and does nothing if no row was
     * selected or no user info is saved. The request carries company, plan, report, project and
     * user ids together with the text.
     */
    public void getString(String s) {
        Logger.e("获得" + s);
        if (manyTime != null) {
            String collectionInfo = SaveUtils.getuserinfo();
            if (TextUtils.isEmpty((collectionInfo)))
                return;
            final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(collectionInfo);
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("comId", manyTime.getCompanyId());
            map.put("content", s);
            map.put("planId", manyTime.getPlanId());
            map.put("planReportId", manyTime.getReportId());
            map.put("projectId", manyTime.getProjectId());
            map.put("userId", loginSuccessBean.getId());
            Logger.e("--" + new Gson().toJson(map));
            Boolean is_dome = SaveUtils.getis_Demo();
            if (is_dome != null && is_dome) {
            }
            final String content = s;

            //点击评论
            OkGo.<String>post("http://www.ptm-service.example/ptm/" + "app/planReport/addComment")
                    .upRequestBody(RequestbodyTool.getBody(map))
                    .execute(new StringCallback() {
                                 @Override
                                 public void onSuccess(Response<String> response) {
                                     Logger.e("请求成功");
                                     String body = response.body();
                                     if (TextUtils.isEmpty(body))
                                         return;
                                     BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                     int statusCode = baseBean.getStatusCode();
                                     if (statusCode == 200) {
                                         ToastTool.showImgToast(mContext, "评论成功", R.mipmap.ic_succeed_login);
                                         // On status 200 a local comment bean is built from the
                                         // sent text and the logged-in user. manyTime is read
                                         // again here, when the response arrives.
                                         PlanReportsBean.DataBean.CommentListBean dataBean = new PlanReportsBean.DataBean.CommentListBean();
                                         dataBean.setCommentContent(content);
                                         dataBean.setReportId(manyTime.getReportId());
                                         dataBean.setUserId(loginSuccessBean.getId());
                                         dataBean.setUserName(loginSuccessBean.getName());
                                         //数据
                                         manyTime.getCommentList().add(dataBean);

                                         //刷新列表，各行按自身数据重新绑定评论

                                         notifyDataSetChanged();


                                     }
                                 }
                             }

                    );

        }
    }

    public void clearInput() {

    }


    public void show() {

    }
}
