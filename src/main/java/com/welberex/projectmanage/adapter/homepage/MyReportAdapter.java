/*
 * Binds each report to a feed row. Each row gets its type badges, author, avatar, task path, text
 * and relative time, a three-column grid of media tiles and a nested comment list. A popup opens
 * from the row and handles liking and commenting. Each convert call creates its own like list,
 * comment adapter and popup, and its listeners and network callbacks capture them. A like or
 * cancel request is chosen by the popup's current label. A comment is sent from the keyboard's
 * send action and appended locally when the server returns status 200. Tapping a tile opens a
 * picture preview, a video screen or a file screen, depending on the tile's type.
 */
package com.welberex.projectmanage.adapter.homepage;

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
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.dynamic.PVFAdapter;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.PVF_Beans;
import com.welberex.projectmanage.model.bean.ReportDetailResultBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.SoftKeyboardStateHelper;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreFile;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreVideo;
import com.welberex.projectmanage.widget.popu.CommentPopup;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every view id looked up in convert must exist in the layout passed to the constructor. Because
 * convert casts mContext to Activity, the adapter must be created with an Activity context.
 */
public class MyReportAdapter extends BaseQuickAdapter<ReportDetailResultBean.DataBean,BaseViewHolder> {
    public MyReportAdapter(int layoutResId, @Nullable List<ReportDetailResultBean.DataBean> data) {
        super(layoutResId, data);
    }



    /**
     * Runs on every bind and rebuilds the popup, the nested adapters and all listeners each time.
     * Likes and comments added by the callbacks go only into this bind's lists and adapters, never
     * into item. A later rebind therefore shows only what item itself holds.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ReportDetailResultBean.DataBean item) {
        // Registers the delete view so that its taps reach this adapter's item-child click
        // listener, which the owner sets.
        helper.addOnClickListener(R.id.m_tv_del);
        TextView tv_del= helper.getView(R.id.m_tv_del);
        View view_dux= helper.getView(R.id.view_henxian);
        TextView tv_garden_name=helper.getView(R.id.m_tv_relieve_warning);

        // The status icon is hidden for every row, whatever the item holds.
        helper.setGone(R.id.iv_statu,false);
        // Type 2 shows only the yanqi badge and type 3 shows only the yujing badge. Any other type
        // hides both.
        if (item.getType()==2){
            helper.setGone(R.id.yanqi,true);
            helper.setGone(R.id.yujing,false);
        }else if (item.getType()==3){
            helper.setGone(R.id.yanqi,false);
            helper.setGone(R.id.yujing,true);

        }else {
            helper.setGone(R.id.yanqi,false);
            helper.setGone(R.id.yujing,false);
        }

        // Both project lines are hidden for every item.
        helper.setGone(R.id.tv_project_detail,false);
        helper.setGone(R.id.tv_project,false);
        final RecyclerView rv_comment = helper.getView(R.id.rv_comment);

        final LinearLayoutManager manager1=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        // Starts empty. The existing comments are added near the end of convert through adapter2,
        // and new comments from the send action are appended to it.
        final ReportCommentAdapter commentAdapter=new ReportCommentAdapter(R.layout.item_item_dynamic_comment,null);
        rv_comment.setLayoutManager(manager1);
        rv_comment.setAdapter(commentAdapter);

        final LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);
        // Shows the comment block when there is at least one comment or one like. Both lists must
        // be non-null here, since size() is called on them directly.
        if (item.getCommentList().size() <= 0 && item.getLikeUserNames().size() <= 0){
            ll_comment.setVisibility(View.GONE);
        }else if (item.getCommentList().size() > 0 || item.getLikeUserNames().size() > 0){
            ll_comment.setVisibility(View.VISIBLE);
        }



        final InputMethodManager manager=(InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        final RelativeLayout rl_input = (RelativeLayout) helper.getView(R.id.rl_input);
        final EditText et_input = (EditText) helper.getView(R.id.et_input);
        // One popup per bind. Its label holds the only record of whether the current user has
        // liked this report, and onLikeClick reads that label to choose the request.
        final CommentPopup mCommentPopup=new CommentPopup((Activity) mContext);
        // Holds the like entries that praiseWidget draws. The like and cancel callbacks change
        // this list in place and then redraw the widget from it.
        final List<PraiseBean> testBeans = new ArrayList<>();
        final PraiseWidget praiseWidget = (PraiseWidget) helper.getView(R.id.praise_widget);

        // Display name of the logged-in user, used to tell whether this user is among the likers.
        // It stays null when no user info is saved, and then no liker name matches it.
        String  me_userinfo= SaveUtils.getuserinfo();
        String myname = null;
        if (!TextUtils.isEmpty(me_userinfo)){
            myname= BeanTool.getLoginSuccessBean(me_userinfo).getName();
        }

        //点赞
        List<String> likeUserNames=new ArrayList<>();
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            likeUserNames.add(item.getLikeUserNames().get(i).getName());
        }


        // Any like forces the comment block visible, even when there are no comments.
        if (item.getLikeUserNames().size() > 0){
            praiseWidget.setVisibility(View.VISIBLE);
            ll_comment.setVisibility(View.VISIBLE);
        }else if (item.getLikeUserNames().size() <= 0){
            praiseWidget.setVisibility(View.GONE);
        }
        // The label becomes cancel at the first liker whose name equals myname, and the loop stops
        // there. Otherwise each liker sets it to like. Example: likers [A, Me, B] with myname Me
        // give like, then cancel, then a break. With no likers the loop never runs and the popup
        // keeps its own default label.
        for (int i = 0; i < item.getLikeUserNames().size(); i++) {
            Logger.e("myname:"+myname+"---getNmae:"+item.getLikeUserNames().get(i));
            if (TextUtils.equals(myname, item.getLikeUserNames().get(i).getName())){
                mCommentPopup.setLikesText("取消");
                break;
            }else if (!TextUtils.equals(myname, item.getLikeUserNames().get(i).getName())){
                mCommentPopup.setLikesText("赞");
            }
        }

        // Each name becomes a PraiseBean whose userId is its list index, so names [A, B] get ids 0
        // and 1.
        if (likeUserNames.size() > 0){
            for (int i=0;i<likeUserNames.size();i++){
                PraiseBean testBean = new PraiseBean();
                testBean.userId = i;
                testBean.userNick = likeUserNames.get(i);
                testBeans.add(testBean);
            }
        }


        praiseWidget.setDataByArray(testBeans);
        ImageView mImageView = (ImageView) helper.getView(R.id.iv_show);
        // Tapping the iv_show icon opens the like/comment popup anchored to that icon.
        mImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mCommentPopup.showPopupWindow(v);
            }
        });



        // The images, videos and files lists must all be non-null, since their sizes are read
        // directly.
        final int images_zong_size = item.getImages().size();
        final int videos_zong_size = item.getVideos().size();
        final int files_zong_size = item.getFiles().size();
        helper.setText(R.id.m_tv_name,item.getUserName());



        final ImageView headImage=helper.getView(R.id.m_civ_head);
        //装图片的recycleview
        final RecyclerView nslvComment = helper.getView(R.id.m_nslv_comment);
        final GridLayoutManager manager2=new GridLayoutManager(mContext,3);
        final PVFAdapter adapter=new PVFAdapter(R.layout.item_item_pvf_adapter,null);
        // Counts one tile per image, but a single tile for all videos and a single tile for all
        // files. Example: 8 images, 3 videos and 2 files give 8 + 1 + 1 = 10.
        int totalSize = images_zong_size + (videos_zong_size > 0 ? 1 : 0) + (files_zong_size > 0 ? 1 : 0);
        mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
            @Override
            public void onCommentClick(View v) {
                // Shows the input row, makes the field focusable and focuses it, then asks the
                // window to keep the soft keyboard shown.
                rl_input.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.et_input,true);
                et_input.setFocusable(true);
                et_input.setFocusableInTouchMode(true);
                et_input.requestFocus();
                et_input.findFocus();
                ((Activity)mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


            }

            @Override
            public void onLikeClick(View v,TextView tv_likes) {
                et_input.setFocusable(false);
                et_input.setFocusableInTouchMode(false);
                et_input.clearFocus();
                //彻底隐藏键盘
                ((Activity)mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        // When no user info is saved, nothing is sent.
                        String userinfo= SaveUtils.getuserinfo();
                        if (TextUtils.isEmpty(userinfo)){
                            return;
                        }
                        Boolean is_Demo = SaveUtils.getis_Demo();
                        if (is_Demo!=null && is_Demo){


                        }

                        // dynamicId and userId form the request body for both addLike and
                        // cancelLike.
                        final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
                        final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                        map.put("dynamicId", item.getDynamicId());
                        map.put("userId", loginSuccessBean.getId());
                        // A like label means the user has not liked yet. addLike is posted, and on
                        // status 200 the user's name is appended with userId set to size + 1, so
                        // two existing likes give id 3. The label then flips to cancel.
                        if (mCommentPopup.getLikesText().equals("赞")){
                            OkGo.<String>post("https://www.project-server.example/ptm/"+"app/dynamic/addLike")
                                    .upRequestBody(RequestbodyTool.getBody(map))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            String body1 = response.body();
                                            // An empty body is ignored, and only statusCode 200
                                            // changes any view.
                                            if (!TextUtils.isEmpty(body1)) {
                                                BaseBean baseBean = new Gson().fromJson(body1, BaseBean.class);
                                                int  statusCode=baseBean.getStatusCode();
                                                //点赞
                                                if (statusCode==200){
                                                    if (testBeans != null) {
                                                        PraiseBean testBean = new PraiseBean();
                                                        testBean.userId = testBeans.size()+1;
                                                        testBean.userNick = loginSuccessBean.getName();
                                                        testBeans.add(testBean);
                                                    }
                                                    praiseWidget.setDataByArray(testBeans);
                                                    //点赞后更改按钮名字
                                                    mCommentPopup.setLikesText("取消");
                                                    rl_input.setVisibility(View.GONE);
                                                    ll_comment.setVisibility(View.VISIBLE);
                                                    praiseWidget.setVisibility(View.VISIBLE);



                                                }
                                            }
                                        }

                                    });
                        }else if (mCommentPopup.getLikesText().equals("取消")){

                            if (TextUtils.isEmpty(userinfo)){

                                return;
                            }
                            map.put("dynamicId", item.getDynamicId());
                            map.put("userId", loginSuccessBean.getId());
                            // cancelLike is posted. On status 200 the entry whose nickname equals
                            // the user's name is removed, and the label is reset to like.
                            OkGo.<String>post("https://www.project-server.example/ptm/"+"app/dynamic/cancelLike")
                                    .upRequestBody(RequestbodyTool.getBody(map))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            String body = response.body();
                                            //删除后重置点赞按钮
                                            if (!TextUtils.isEmpty(body)){
                                                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                                int statusCode = baseBean.getStatusCode();

                                                if (statusCode==200){
                                                    if (testBeans != null) {
                                                        for (int i = 0; i < testBeans.size(); i++) {
                                                            if (testBeans.get(i).userNick.equals(loginSuccessBean.getName())){

                                                                testBeans.remove(i);
                                                                mCommentPopup.setLikesText("赞");
                                                                praiseWidget.setDataByArray(testBeans);

                                                            }

                                                            // When neither likes nor local comments remain, the
                                                            // whole comment block and the input row are hidden.
                                                            if (testBeans.size() <= 0 && commentAdapter.getData().size() <= 0){

                                                                rl_input.setVisibility(View.GONE);
                                                                ll_comment.setVisibility(View.GONE);
                                                            }

                                                            // The like widget stays visible only while at least
                                                            // one like remains.
                                                            if (testBeans == null || testBeans.size() <= 0){
                                                                praiseWidget.setVisibility(View.GONE);
                                                            }else if (testBeans != null && testBeans.size() > 0){
                                                                praiseWidget.setVisibility(View.VISIBLE);
                                                                ll_comment.setVisibility(View.VISIBLE);
                                                            }




                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });

                        }else {

                            // Reached when the label is neither like nor cancel. It posts addLike
                            // as the first branch does, but takes the nickname from getUsername.
                            OkGo.<String>post("https://www.project-server.example/ptm/"+"app/dynamic/addLike")
                                    .upRequestBody(RequestbodyTool.getBody(map))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            String body1 = response.body();
                                            if (!TextUtils.isEmpty(body1)) {

                                                BaseBean baseBean = new Gson().fromJson(body1, BaseBean.class);
                                                int  statusCode=baseBean.getStatusCode();

                                                //点赞
                                                if (statusCode==200){
                                                    if (testBeans != null) {
                                                        PraiseBean testBean = new PraiseBean();
                                                        testBean.userId = testBeans.size()+1;
                                                        testBean.userNick = loginSuccessBean.getUsername();
                                                        testBeans.add(testBean);
                                                    }
                                                    praiseWidget.setDataByArray(testBeans);
                                                    //点赞后更改按钮名字
                                                    mCommentPopup.setLikesText("取消");
                                                    rl_input.setVisibility(View.GONE);
                                                    praiseWidget.setVisibility(View.VISIBLE);
                                                    ll_comment.setVisibility(View.VISIBLE);



                                                }
                                            }
                                        }

                                    });
                        }
            }

            @Override
            public void onRedPacketClick(View v) {

            }
        });
        //监视editText焦点改变
        et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field loses focus, the input row is hidden.
                if (hasFocus){
                    Logger.e("获得焦点");
                }else {
                    et_input.clearFocus();
                    rl_input.setVisibility(View.GONE);
                }
            }
        });
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action posts a comment. Every other action goes straight to the
                // clean-up at the bottom, which still clears focus and hides the row.
                if (actionId==EditorInfo.IME_ACTION_SEND){
                    if (manager.isActive()){
                        manager.hideSoftInputFromWindow(et_input.getApplicationWindowToken(),0);
                    }
                    //处理事件

                    final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    final LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                    // The text is captured now because the field is cleared right after the
                    // request is queued, while the callback runs later and still needs the sent
                    // text.
                    final String conment = et_input.getText().toString();
                    map.put("content",et_input.getText().toString());
                    map.put("dynamicId",item.getDynamicId());
                    map.put("userId",loginSuccessBean.getId());
                    Boolean is_Demo = SaveUtils.getis_Demo();
                    if (is_Demo!=null && is_Demo){

                        
                    }
                    OkGo.<String>post("https://www.project-server.example/ptm/"+"app/dynamic/addComment")
                            .upRequestBody(RequestbodyTool.getBody(map))

                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Logger.e("请求成功");
                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)){
                                        return;
                                    }
                                    BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                                    int statusCode = baseBean.getStatusCode();
                                    // On status 200 a local comment is built from the captured
                                    // text, the current user and item's reportId, then appended to
                                    // this row's comment adapter. The comment is not fetched back
                                    // from the server.
                                    if (statusCode==200){
                                        String userinfo= SaveUtils.getuserinfo();
                                        if (TextUtils.isEmpty(userinfo)){
                                            return;
                                        }
                                        LoginSuccessBean loginSuccessBean= BeanTool.getLoginSuccessBean(userinfo);
                                        ToastTool.showImgToast(mContext,"评论成功",R.mipmap.ic_succeed_login);
                                        rl_input.setVisibility(View.GONE);
                                        rv_comment.setVisibility(View.VISIBLE);
                                        ll_comment.setVisibility(View.VISIBLE);
                                        ReportDetailResultBean.DataBean.CommentListBean commentListBean = new ReportDetailResultBean.DataBean.CommentListBean();
                                        commentListBean.setCommentContent(conment);
                                        commentListBean.setUserName(loginSuccessBean.getName());
                                        commentListBean.setReportId(item.getReportId());
                                        commentListBean.setUserId(loginSuccessBean.getId());
                                        commentAdapter.addData(commentListBean);
                                    }

                                }
                            });
                    // Clears the field and hides the row as soon as the request is queued, without
                    // waiting for the response.
                    et_input.setText("");
                    rl_input.setVisibility(View.GONE);


                }

                et_input.clearFocus();
                rl_input.setVisibility(View.GONE);
                // Returning false leaves the action unconsumed, so the editor's own handling still
                // runs.
                return false;
            }
        });



        // The tile grid uses three columns.
        nslvComment.setLayoutManager(manager2);
        nslvComment.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tile type selects the action: 1 is an image, 2 is the video tile and 3 is
                // the file tile. Any other type does nothing.
                int type = ((PVF_Beans) adapter.getData().get(position)).getType();
                ArrayList<Object> list=new ArrayList<>();
               List<LocalMedia> selectList=new ArrayList<LocalMedia>();
                List<Object> data = adapter.getData();
                Intent intent;
                switch(type){
                    case 1:
                    //图片
                        for (int i = 0; i < item.getImages().size(); i++) {
                            Boolean is_Demo = SaveUtils.getis_Demo();
                            if (is_Demo != null && is_Demo){

                            }
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath("http://www.project-server.example/ptm/"+item.getImages().get(i));
                            Logger.e(((PVF_Beans) data.get(position)).getPicList().get(i)+"...");
                            selectList.add(localMedia);
                        }

                        PictureSelector.create((Activity) MyReportAdapter.this.mContext)
                                .themeStyle(R.style.picture_blue_style)
                                .openExternalPreview(position, selectList);
                        break;
                    case 2:
                        //视频
                        intent = new Intent();
                        // The video tile carries every video path of the report, and all of them
                        // go to the video screen.
                        intent.putStringArrayListExtra("videoList",new ArrayList<String>(((PVF_Beans) data.get(position)).getVideoList()));
                        intent.setClass(mContext, ExploreVideo.class);
                        mContext.startActivity(intent);
                        break;

                    case 3:
                    //文件
                        intent = new Intent();
                        intent.putStringArrayListExtra("fileList",new ArrayList<String>(((PVF_Beans) data.get(position)).getFileList()));
                        intent.setClass(mContext, ExploreFile.class);
                        mContext.startActivity(intent);
                        Logger.e(new Gson().toJson(data)+"---");
                        break;
                    default:
                        break;

                }
            }
        });
        // Tiles are built in a fixed order: image tiles first, then at most one video tile, then
        // at most one file tile.
        List<PVF_Beans> list_PVFbean=new ArrayList<>();
        List<String> list_pic=new ArrayList<>();
        // When tiles would exceed 9, image tiles are capped so the grid holds exactly 9. With both
        // a video and a file tile there are 7 images + 2 tiles. With only one of them there are 8
        // + 1. With neither there are 9 images. Example: 12 images and 1 video give totalSize 13,
        // so 8 image tiles plus the video tile.
        if (totalSize>9){
            if (videos_zong_size>0 && files_zong_size>0){
                for (int j = 0; j < images_zong_size; j++) {
                    list_pic.add(item.getImages().get(j));
                }
                for (int b = 0; b < (9 - 2); b++) {
                    PVF_Beans bean=new PVF_Beans();
                    bean.setUrl("http://www.project-server.example/ptm/"+item.getImages().get(b));
                    // Only this case also sets a thumbnail, so getSmallImages must hold at least 7
                    // entries here.
                    bean.setSmll_pic("http://www.project-server.example/ptm/"+item.getSmallImages().get(b));
                    bean.setType(1);
                    // Every image tile shares the same list_pic, which holds all image paths,
                    // including images beyond the cap.
                    bean.setPicList(list_pic);
                    list_PVFbean.add(bean);
                }

            }else if (videos_zong_size>0 && files_zong_size<=0){
                for (int j = 0; j < images_zong_size; j++) {
                    list_pic.add(item.getImages().get(j));
                }
                for (int b = 0; b < (10 - 2); b++) {
                    PVF_Beans bean=new PVF_Beans();
                    bean.setUrl("http://www.project-server.example/ptm/"+item.getImages().get(b));
                    bean.setType(1);
                    bean.setPicList(list_pic);
                    list_PVFbean.add(bean);
                }
            }else if (videos_zong_size<=0 && files_zong_size>0){
                for (int j = 0; j < images_zong_size; j++) {
                    list_pic.add(item.getImages().get(j));
                }
                for (int b = 0; b < (10 - 2); b++) {
                    PVF_Beans bean=new PVF_Beans();
                    bean.setUrl("http://www.project-server.example/ptm/"+item.getImages().get(b));
                    bean.setType(1);
                    bean.setPicList(list_pic);
                    list_PVFbean.add(bean);
                }

            }else {
                for (int j = 0; j < images_zong_size; j++) {
                    list_pic.add(item.getImages().get(j));
                }
                for (int b = 0; b < 9; b++) {
                    PVF_Beans bean=new PVF_Beans();
                    bean.setUrl("http://www.project-server.example/ptm/"+item.getImages().get(b));
                    bean.setType(1);
                    bean.setPicList(list_pic);
                    list_PVFbean.add(bean);
                }
            }
        }else {
            // With 9 tiles or fewer, every image gets its own tile.
            for (int j = 0; j < images_zong_size; j++) {
                list_pic.add(item.getImages().get(j));
            }
            for (int b = 0; b < images_zong_size; b++) {
                PVF_Beans bean=new PVF_Beans();
                bean.setUrl("http://www.project-server.example/ptm/"+item.getImages().get(b));
                bean.setType(1);
                bean.setPicList(list_pic);
                list_PVFbean.add(bean);
            }
        }

        // A single video tile holds all video paths. Example: three videos still give one tile.
        if (videos_zong_size>0){
            PVF_Beans bean=new PVF_Beans();
            List<String> list_video=new ArrayList<>();
            for (int c=0;c<videos_zong_size;c++){
                list_video.add(item.getVideos().get(c));

            }
            bean.setVideoList(list_video);
            bean.setType(2);
            list_PVFbean.add(bean);
        }
        if (files_zong_size>0){
            PVF_Beans bean=new PVF_Beans();
            List<String> list_file=new ArrayList<>();
            for (int a=0;a<files_zong_size;a++){
                list_file.add(item.getFiles().get(a));

            }
            bean.setFileList(list_file);
            bean.setType(3);
            list_PVFbean.add(bean);
        }

        // Adding in this order keeps image tiles at positions 0 onwards, which the image preview's
        // start index depends on.
        adapter.addData(list_PVFbean);
        ImageLoader.loadHeadImg(mContext,"http://www.project-server.example/ptm/"+item.getHeadImage(),headImage);
        // Shows the task as parent/plan when there is a parent plan name, and otherwise the plan
        // name alone.
        if (TextUtils.isEmpty(item.getParentPlanName())){
            helper.setText(R.id.tv_mission,"任务："+item.getPlanName());
        }else {
            helper.setText(R.id.tv_mission,"任务："+item.getParentPlanName()+"/"+item.getPlanName());

        }

        helper.setText(R.id.m_tv_content,item.getContent());
        //显示时间
        helper.setText(R.id.m_tv_time,DateTool.getAgoStandardDate(item.getAddTime()));

        // adapter2 always ends up as commentAdapter. The item's comments are added to it only when
        // the list is non-null and non-empty.
        ReportCommentAdapter adapter2 = null;
        if (item.getCommentList() != null && item.getCommentList().size() > 0){

            List<ReportDetailResultBean.DataBean.CommentListBean> commentList = item.getCommentList();
            adapter2=commentAdapter;
            adapter2.addData(commentList);


        }else {
            adapter2=commentAdapter;
        }

        // When the keyboard closes, the field itself is hidden, not its row. onCommentClick makes
        // the field visible again through setVisible.
        SoftKeyboardStateHelper helper1 = new SoftKeyboardStateHelper(et_input);
        helper1.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeight) {
            }

            @Override
            public void onSoftKeyboardClosed() {//键盘关闭状态进行键盘 文本框的隐藏
                et_input.clearFocus();
                et_input.setVisibility(View.GONE);
            }
        });

        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("?????");
            }
        });
        // Tapping a comment only logs the first comment of the list as JSON.
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.e("xxxxx");
                List<ReportDetailResultBean.DataBean.CommentListBean> sendlist=new ArrayList<>();

                sendlist=adapter.getData();
                if (sendlist!=null && sendlist.size()>0){
                    Logger.e(new Gson().toJson(sendlist.get(0))+"--");
                }

            }
        });

    }
    public void clearInput() {
        //0(“stateUnspecified”) 不指定状态；
        //1(“stateUnchanged”) 状态保持不变；
        //2(“stateHidden”) 隐藏输入法；
        //3(“stateAlwaysHidden”) 总是隐藏输入法；
        //4(“stateVisible”) 显示输入法；
        //5(“stateAlwaysVisible”) 总是显示输入法；
        //16(0x00100000)――”adjustResize”, 窗口总是调整大小来保证输入法可视；
        //32(0x00200000)――”adjustPan”, 当输入法覆盖到窗口时，窗口总是被放到一个允许用户看到输入域的位置；
    }
    public void show() {
    }
}
