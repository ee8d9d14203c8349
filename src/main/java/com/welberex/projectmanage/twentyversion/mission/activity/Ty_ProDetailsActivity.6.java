package com.welberex.projectmanage.twentyversion.mission.activity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.Ty_ProDetailsContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.presenter.HomeFm.Ty_ProDetailsPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.tool.getName;
import com.welberex.projectmanage.twentyversion.adapter.FileDetailAdapter;
import com.welberex.projectmanage.twentyversion.adapter.TyCommentAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.model.MyDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.OkgoDynamicInfoBean;
import com.welberex.projectmanage.twentyversion.model.OkgoDynamicReplyInfoBean;
import com.welberex.projectmanage.twentyversion.model.TyReplyBean;
import com.welberex.projectmanage.widget.nicedialog.BaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.NiceDialog;
import com.welberex.projectmanage.widget.nicedialog.ViewConvertListener;
import com.welberex.projectmanage.widget.nicedialog.ViewHolder;
import com.welberex.projectmanage.widget.nicedialog.mBaseNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.mNiceDialog;
import com.welberex.projectmanage.widget.nicedialog.mViewConvertListener;
import com.welberex.projectmanage.widget.popu.CommentPopup;
import com.welberex.projectmanage.widget.praise.bean.PraiseBean;
import com.welberex.projectmanage.widget.praise.widget.PraiseWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class Ty_ProDetailsActivity extends BaseActivity<Ty_ProDetailsPresenter> implements Ty_ProDetailsContract.ty_prodetailsIml, getName {
    @BindView(R.id.rv_lastest)
    RecyclerView rv_lastest;

    @BindView(R.id.iv_ty_headimg)
    ImageView iv_ty_headimg;
    @BindView(R.id.tv_tyusername)
    TextView tv_tyusername;
    @BindView(R.id.tv_tycontent)
    TextView tv_tycontent;


    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    private HashMap<String, Object> map = new HashMap<>();
    private RichEditText richEditTextComent;

    private Boolean isEdit = true;
    private LinearLayout ll;

  /**
     * 全部动态数据适配器
     */
    class MyAllDynamicInfoAdapter extends BaseQuickAdapter<MyDynamicInfoBean.ListBean, BaseViewHolder> {


        public MyAllDynamicInfoAdapter(int layoutResId, List<MyDynamicInfoBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyDynamicInfoBean.ListBean item) {

            final RecyclerView recyclerView = helper.getView(R.id.rv_tyfile);
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            final FileDetailAdapter fileDetailAdapter = new FileDetailAdapter(R.layout.item_enclosure, null);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(fileDetailAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            //开始处理动态列表条目
            try {
                int size = item.getPhotos().size();//图片数量
                int sizevideo = item.getVideos().size();//视频数量
                int sizefile = item.getFiles().size();//文件数量

                final List<EnclosureBean> mList = new ArrayList<>();
                final List<EnclosureBean> testList = new ArrayList<>();

                //需要展示的动态附件
                if (sizevideo > 0 && sizefile > 0) {//存在视频和附件
                    if (size > 7) {//图片大于7个
                        //前七张图片
                        for (int i1 = 0; i1 < 7; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个视频
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getVideos().get(i1).getFileUrl());
                            bean.setTilte(item.getVideos().get(i1).getFileName());
                            bean.setType(1);
                            testList.add(bean);
                        }
                        //一个文件
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i1).getFileUrl());
                            bean.setTilte(item.getFiles().get(i1).getFileName());
                            bean.setType(2);
                            testList.add(bean);
                        }
                    } else {//图片不超过7个
                        for (int i1 = 0; i1 < item.getPhotos().size(); i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个视频
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getVideos().get(i1).getFileUrl());
                            bean.setTilte(item.getVideos().get(i1).getFileName());
                            bean.setType(1);
                            testList.add(bean);
                        }
                        //一个文件
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i1).getFileUrl());
                            bean.setTilte(item.getFiles().get(i1).getFileName());
                            bean.setType(2);
                            testList.add(bean);
                        }
                    }
                } else if (sizevideo > 0 && sizefile <= 0) {//只存在视频
                    if (size >= 8) {//图片不少于8个
                        //前八张图片
                        for (int i1 = 0; i1 < 8; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个视频
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getVideos().get(i1).getFileUrl());
                            bean.setTilte(item.getVideos().get(i1).getFileName());
                            bean.setType(1);
                            testList.add(bean);
                        }
                    } else {//图片小于8个
                        for (int i1 = 0; i1 < item.getPhotos().size(); i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个视频
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getVideos().get(i1).getFileUrl());
                            bean.setTilte(item.getVideos().get(i1).getFileName());
                            bean.setType(1);
                            testList.add(bean);
                        }
                    }
                } else if (sizevideo <= 0 && sizefile > 0) {//只存在附件
                    if (size >= 8) {//图片不少于8个
                        //前八张图片
                        for (int i1 = 0; i1 < 8; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个文件
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i1).getFileUrl());
                            bean.setTilte(item.getFiles().get(i1).getFileName());
                            bean.setType(2);
                            testList.add(bean);
                        }
                    } else {//图片小于8个
                        for (int i1 = 0; i1 < item.getPhotos().size(); i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                            bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                            bean.setTilte(item.getPhotos().get(i1).getFileName());
                            bean.setType(0);
                            testList.add(bean);
                        }
                        //一个文件
                        for (int i1 = 0; i1 < 1; i1++) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setUrl(item.getFiles().get(i1).getFileUrl());
                            bean.setTilte(item.getFiles().get(i1).getFileName());
                            bean.setType(2);
                            testList.add(bean);
                        }
                    }
                } else {//只有图片或者都不存在
                    for (int i1 = 0; i1 < item.getPhotos().size(); i1++) {
                        EnclosureBean bean = new EnclosureBean();
                        bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                        bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                        bean.setTilte(item.getPhotos().get(i1).getFileName());
                        bean.setType(0);
                        testList.add(bean);
                    }
                }


                //全部图片
                for (int i1 = 0; i1 < item.getPhotos().size(); i1++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setSmallUrl(item.getPhotosSmall().get(i1).getFileUrl());
                    bean.setUrl(item.getPhotos().get(i1).getFileUrl());
                    bean.setTilte(item.getPhotos().get(i1).getFileName());
                    bean.setType(0);
                    mList.add(bean);
                }
                //已经上传的视频
                for (int i1 = 0; i1 < item.getVideos().size(); i1++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setUrl(item.getVideos().get(i1).getFileUrl());
                    bean.setTilte(item.getVideos().get(i1).getFileName());
                    bean.setType(1);
                    mList.add(bean);
                }
                //已经上传的文件
                for (int i1 = 0; i1 < item.getFiles().size(); i1++) {
                    EnclosureBean bean = new EnclosureBean();
                    bean.setUrl(item.getFiles().get(i1).getFileUrl());
                    bean.setTilte(item.getFiles().get(i1).getFileName());
                    bean.setType(2);
                    mList.add(bean);
                }
                fileDetailAdapter.addData(testList);
                fileClicks(fileDetailAdapter, mList);
                if (testList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //点赞数据初始化
            final List<PraiseBean> list = new ArrayList<>();

            TextView tv_tyProusername = helper.getView(R.id.tv_tyusername);
            TextView tv_sys_notice = helper.getView(R.id.tv_sys_notice);
            TextView tv_ty_promsg = helper.getView(R.id.tv_ty_promsg);
            RelativeLayout rl_sys = helper.getView(R.id.rl_sys);
            LinearLayout ll_pro_step = helper.getView(R.id.ll_pro_step);
            RelativeLayout rl_com_milepost = helper.getView(R.id.rl_com_milepost);
            final TextView tv_tycontent = helper.getView(R.id.tv_tycontent);
            final RelativeLayout rl_comments = helper.getView(R.id.rl_comments);
            final LinearLayout ll_comment_all = helper.getView(R.id.ll_comment_all);
            ImageView iv_ty_headimg = helper.getView(R.id.iv_ty_headimg);
            final TextView tv_com_days = helper.getView(R.id.tv_com_days);
            TextView tv_ty_proname = helper.getView(R.id.tv_ty_proname);
            TextView iv_typlanname = helper.getView(R.id.tv_typlanname);
            TextView tv_addtime = helper.getView(R.id.tv_addtime);
            final PraiseWidget praise_widget = helper.getView(R.id.praise_widget);
            final RecyclerView rv_commentslist = helper.getView(R.id.rv_commentslist);
            ImageView iv_tyconment = helper.getView(R.id.iv_tyconment);
            View view_conment = helper.getView(R.id.view_conment);

            TextView tv_sys_name = helper.getView(R.id.tv_sys_name);

            tv_sys_name.setText(item.getTitle());
            TextView tv_sys_content = helper.getView(R.id.tv_sys_content);
            tv_sys_content.setText(item.getContent());

            //更多操作弹窗初始化
            final CommentPopup mCommentPopup = new CommentPopup((Activity) mContext);
            //系统动态
            if (item.isSystemDynamic()) {
                iv_tyconment.setVisibility(View.GONE);
                tv_tyProusername.setText("系统动态");
                tv_ty_promsg.setVisibility(View.GONE);
                rl_sys.setVisibility(View.VISIBLE);
                ll_pro_step.setVisibility(View.GONE);
                rl_com_milepost.setVisibility(View.GONE);
                tv_tycontent.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                rl_comments.setVisibility(View.GONE);
                ll_comment_all.setVisibility(View.GONE);
            } else {
                iv_tyconment.setVisibility(View.VISIBLE);
                tv_tycontent.setVisibility(View.VISIBLE);
                tv_tyProusername.setText(item.getCreateUserName());
                tv_sys_notice.setVisibility(View.GONE);
                rl_sys.setVisibility(View.GONE);
                ll_pro_step.setVisibility(View.VISIBLE);
                switch (item.getType()) {
                    case 1://完成
                        tv_ty_promsg.setVisibility(View.GONE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                    case 2://逾期
                        tv_ty_promsg.setVisibility(View.VISIBLE);
                        rl_com_milepost.setVisibility(View.GONE);
                        break;
                    case 3://里程碑
                        tv_ty_promsg.setVisibility(View.GONE);
                        if (item.getPlanLevel() == 1)
                            rl_com_milepost.setVisibility(View.VISIBLE);
                        else
                            rl_com_milepost.setVisibility(View.GONE);
                        break;
                }
                if (item.isOverdue()) {//逾期
                    tv_ty_promsg.setText("逾期" + item.getCompleteTimeCn());
                } else {
                    tv_ty_promsg.setVisibility(View.GONE);
                    tv_com_days.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.getCompleteTimeCn())) {
                        tv_com_days.setText(item.getCompleteTimeCn());
                    } else {
                        tv_com_days.setText(item.getCompleteTimeCn());
                    }
                }
            }
            //点击更多操作
            iv_tyconment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommentPopup.showPopupWindow(v);
                }
            });
            //一级评论
            final List<TyDynamicBean.ListBean.CommentListBean> commentListBeans = new ArrayList<>();
            for (int i = 0; i < item.getOneLevelComments().size(); i++) {
                TyDynamicBean.ListBean.CommentListBean commentBeanInfo = new TyDynamicBean.ListBean.CommentListBean();
                if (TextUtils.isEmpty(item.getOneLevelComments().get(i).getResponseUserName())) {
                    commentBeanInfo.setType(1);
                } else {
                    commentBeanInfo.setType(3);
                    commentBeanInfo.setToUserId(item.getOneLevelComments().get(i).getResponseUserId());
                    commentBeanInfo.setToUserName(item.getOneLevelComments().get(i).getResponseUserName());
                }
                commentBeanInfo.setCommentId(item.getOneLevelComments().get(i).getCommentId());
                commentBeanInfo.setContent(item.getOneLevelComments().get(i).getContent());
                commentBeanInfo.setAddTime(item.getOneLevelComments().get(i).getAddTime());
                commentBeanInfo.setDynamicId(item.getId());
                commentBeanInfo.setId(item.getOneLevelComments().get(i).getUserId());
                commentBeanInfo.setName(item.getOneLevelComments().get(i).getUserName());
                commentBeanInfo.setUserId(loginSuccessBean.getUserId());
                commentListBeans.add(commentBeanInfo);
            }
            final RecyclerView recyclerView1 = rv_commentslist;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            final TyCommentAdapter tyCommentAdapter = new TyCommentAdapter(R.layout.item_dynamic_ty_comments, null);
            recyclerView1.setLayoutManager(linearLayoutManager);
            recyclerView1.setAdapter(tyCommentAdapter);
            tyCommentAdapter.addData(commentListBeans);
            final View view_comment = view_conment;
            tyCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                    switch (view.getId()) {
                        case R.id.ll_comment:
                            final LinearLayout ll_comment_user = (LinearLayout) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                mNiceDialog.init().setLayoutId(R.layout.layout_del_comment)    //设置dialog布局文件
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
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
                                                        //删除评论
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                        PostRequest<String> stringPostRequest = OkGo.<String>post("http://www.app-server.example/ptm/plan/dynamic/comment/delete").upRequestBody(RequestbodyTool.getBody(map));
                                                        stringPostRequest.execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String body = response.body().toString();
                                                                if (!TextUtils.isEmpty(body)) {
                                                                    OkBaseBean okBaseBean = new Gson().fromJson(body, OkBaseBean.class);
                                                                    if (okBaseBean.getStatusCode() == 200) {
                                                                        getData().get(helper.getAdapterPosition()).getOneLevelComments().remove(position);
                                                                        tyCommentAdapter.getData().remove(position);
                                                                        tyCommentAdapter.notifyDataSetChanged();
                                                                        //如果没有点赞刷新动态列表处理
                                                                        if (getData().get(helper.getAdapterPosition()).getOneLevelComments().size() == 0 && getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size() == 0 && getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size() == 0) {
                                                                            ll_comment_all.setVisibility(View.GONE);
                                                                        } else if (getData().get(helper.getAdapterPosition()).getOneLevelComments().size() == 0 && getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size() != 0) {
                                                                            view_comment.setVisibility(View.GONE);
                                                                            recyclerView1.setVisibility(View.GONE);
                                                                        }
                                                                    } else {
                                                                        ToastTool.showImgToast(Ty_ProDetailsActivity.this, okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Response<String> response) {
                                                                super.onError(response);
                                                                ToastTool.showImgToast(Ty_ProDetailsActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)     //设置为底部显示
                                        .setDimAmount(0f)     //设置遮罩层透明度 0-1 0表示完全透明
                                        .show(getSupportFragmentManager());
                            } else {
                                Log.e("谁发布的", "其他人发布的====");
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)     //设置dialog布局文件
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                final TextView tv_send = holder.getView(R.id.tv_send);
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                                final RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                                ArrayList<TopicModel> arrayListTopic = new ArrayList<>();
                                                ArrayList<UserModel> arrayListUser = new ArrayList<>();
                                                new RichEditBuilder()
                                                        .setEditText(richEditTextComent)
                                                        .setTopicModels(arrayListTopic)
                                                        .setUserModels(arrayListUser)
                                                        .setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0")
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyTopic() {
                                                            }

                                                            @Override
                                                            public void notifyAt() {
                                                            }
                                                        })
                                                        .builder();
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent1 = new Intent();
                                                        intent1.setClass(mContext, MissionExecutor.class);
                                                        intent1.putExtra("isAt", true);
                                                        intent1.putExtra("projectId", item.getProjectId());
                                                        intent1.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        Ty_ProDetailsActivity.this.startActivityForResult(intent1, 501);
                                                    }
                                                });
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                            return;
                                                        }
                                                        List<Integer> intIds = new ArrayList<>();
                                                        for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                            intIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                        }
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                        Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                        map.put("dynamicId", item.getId());
                                                        map.put("userId", loginSuccessBean.getUserId());
                                                        map.put("ateUserId", intIds);
                                                        map.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                        Log.e("回复内容是", new Gson().toJson(map) + "xxxx");
                                                        Boolean is_demo = SaveUtils.getis_Demo();
                                                        if (null != is_demo && is_demo) {
                                                        }
                                                        PostRequest<String> stringPostRequest = OkGo.<String>post("http://www.app-server.example/ptm/" + "plan/dynamic/comment/insert")
                                                                .upRequestBody(RequestbodyTool.getBody(map));
                                                        stringPostRequest.execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String s1 = response.body();
                                                                OkgoDynamicReplyInfoBean okgoDynamicReplyInfoBean = new Gson().fromJson(s1, OkgoDynamicReplyInfoBean.class);
                                                                if (okgoDynamicReplyInfoBean.getStatusCode() == 200) {
                                                                    Log.e("回复", "回复成功！" + response.body().toString());
                                                                    OkgoDynamicReplyInfoBean.DataBean data = okgoDynamicReplyInfoBean.getData();

                                                                    MyDynamicInfoBean.ListBean.OneLevelCommentsBean replyCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                    replyCommentsBean.setCommentId(data.getCommentId());
                                                                    replyCommentsBean.setContent(data.getContent());
                                                                    replyCommentsBean.setUserId(data.getUserId());
                                                                    replyCommentsBean.setUserName(data.getUserName());
                                                                    replyCommentsBean.setResponseUserId(data.getResponseUserId());
                                                                    replyCommentsBean.setResponseUserName(data.getResponseUserName());
                                                                    getData().get(helper.getAdapterPosition()).getOneLevelComments().add(replyCommentsBean);
                                                                    MyAllDynamicInfoAdapter.this.notifyDataSetChanged();
                                                                    ll_comment_all.setVisibility(View.VISIBLE);
                                                                    recyclerView1.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    ToastTool.showImgToast(mContext, okgoDynamicReplyInfoBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                }
                                                            }
                                                        });
                                                        dialog.dismiss();
                                                    }
                                                });
                                                //自动弹出键盘
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int location[] = new int[2];
                                                        ll_comment_user.getLocationInWindow(location);
                                                        Log.e("窗体内绝对坐标", location[1] + "----" + recyclerView1.getHeight());
                                                        int point[] = new int[2];
                                                        ll_comment_user.getLocationOnScreen(point);
                                                        Log.e("屏幕内绝对坐标", point[1] + "----" + recyclerView1.getHeight());
                                                        InputMethodManager imm = (InputMethodManager) mContext
                                                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int activeDecorHeitht = (getWindow().getDecorView().getHeight());
                                                                Rect r = new Rect();
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                                Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                                Log.e("键盘高度", activeDecorHeitht - r.bottom - getSoftButtonsBarHeight() + "------");
                                                                int vvH = activeDecorHeitht - r.bottom - getSoftButtonsBarHeight();
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                                recyclerView1.smoothScrollBy(0, (vvH - WindowUtil.getScreenHeight(mContext, false)) + location[1] + ll_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }, 300);
                                                        Log.e("内部recycleView坐标", "getBottom" + ll_comment_user.getBottom() + "----" + ll_comment_user.getTop());

                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)     //设置为底部显示
                                        .setDimAmount(0f)     //设置遮罩层透明度 0-1 0表示完全透明
                                        .show(getSupportFragmentManager());

                            }
                            break;
                        case R.id.tv_comment_user:
                            final TextView tv_comment_user = (TextView) view;
                            Log.e("选择的对象是", new Gson().toJson(tyCommentAdapter.getData().get(position)) + "--");
                            if (loginSuccessBean.getUserId() == tyCommentAdapter.getData().get(position).getId()) {
                                Log.e("谁发布的", "====自己发布的");
                                mNiceDialog.init().setLayoutId(R.layout.layout_del_comment)    //设置dialog布局文件
                                        .setConvertListener(new mViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, final mBaseNiceDialog dialog) {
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
                                                        //删除评论
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("dynamicCommentId", tyCommentAdapter.getData().get(position).getCommentId());
                                                        PostRequest<String> stringPostRequest = OkGo.<String>post("http://www.app-server.example/ptm/plan/dynamic/comment/delete").upRequestBody(RequestbodyTool.getBody(map));
                                                        stringPostRequest.execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String body = response.body().toString();
                                                                if (!TextUtils.isEmpty(body)) {
                                                                    OkBaseBean okBaseBean = new Gson().fromJson(body, OkBaseBean.class);
                                                                    if (okBaseBean.getStatusCode() == 200) {
                                                                        getData().get(helper.getAdapterPosition()).getOneLevelComments().remove(position);
                                                                        tyCommentAdapter.getData().remove(position);
                                                                        tyCommentAdapter.notifyDataSetChanged();
                                                                        //如果没有点赞刷新动态列表处理
                                                                        if (getData().get(helper.getAdapterPosition()).getOneLevelComments().size() == 0 && getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size() == 0 && getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size() == 0) {
                                                                            ll_comment_all.setVisibility(View.GONE);
                                                                        } else if (getData().get(helper.getAdapterPosition()).getOneLevelComments().size() == 0 && getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size() != 0) {
                                                                            view_comment.setVisibility(View.GONE);
                                                                            recyclerView1.setVisibility(View.GONE);
                                                                        }
                                                                    } else {
                                                                        ToastTool.showImgToast(Ty_ProDetailsActivity.this, okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                    }
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(Response<String> response) {
                                                                super.onError(response);
                                                                ToastTool.showImgToast(Ty_ProDetailsActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        })
                                        .setShowBottom(true)     //设置为底部显示
                                        .setDimAmount(0f)     //设置遮罩层透明度 0-1 0表示完全透明
                                        .show(getSupportFragmentManager());
                            } else {
                                Log.e("谁发布的", "其他人发布的====");
                                NiceDialog.init()
                                        .setLayoutId(R.layout.layout_addcomments)     //设置dialog布局文件
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                richEditTextComent = holder.getView(R.id.edit_input);
                                                final TextView tv_send = holder.getView(R.id.tv_send);
                                                richEditTextComent.setHint("回复" + tyCommentAdapter.getData().get(position).getName() + ":");
                                                final RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                                ArrayList<TopicModel> arrayListTopic = new ArrayList<>();
                                                ArrayList<UserModel> arrayListUser = new ArrayList<>();
                                                new RichEditBuilder()
                                                        .setEditText(richEditTextComent)
                                                        .setTopicModels(arrayListTopic)
                                                        .setUserModels(arrayListUser)
                                                        .setColorAtUser("#3B79A8")
                                                        .setColorTopic("#F0F0C0")
                                                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                            @Override
                                                            public void notifyTopic() {
                                                            }

                                                            @Override
                                                            public void notifyAt() {
                                                            }
                                                        })
                                                        .builder();
                                                rl_at.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Intent intent1 = new Intent();
                                                        intent1.setClass(mContext, MissionExecutor.class);
                                                        intent1.putExtra("isAt", true);
                                                        intent1.putExtra("projectId", item.getProjectId());
                                                        intent1.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                                        Ty_ProDetailsActivity.this.startActivityForResult(intent1, 501);
                                                    }
                                                });
                                                tv_send.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                                        if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                            ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                            return;
                                                        }
                                                        List<Integer> intIds = new ArrayList<>();
                                                        for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                            intIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                                        }
                                                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                                        map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                                        Log.e("提交的内容", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", "").trim() + mContext.getResources().getString(R.string.cn_space) + "??");
                                                        map.put("dynamicId", item.getId());
                                                        map.put("userId", loginSuccessBean.getUserId());
                                                        map.put("ateUserId", intIds);
                                                        map.put("dynamicCommentId", item.getOneLevelComments().get(position).getCommentId());
                                                        Log.e("回复内容是", new Gson().toJson(map) + "xxxx");
                                                        Boolean is_demo = SaveUtils.getis_Demo();
                                                        if (null != is_demo && is_demo) {
                                                        }
                                                        PostRequest<String> stringPostRequest = OkGo.<String>post("http://www.app-server.example/ptm/" + "plan/dynamic/comment/insert")
                                                                .upRequestBody(RequestbodyTool.getBody(map));
                                                        stringPostRequest.execute(new StringCallback() {
                                                            @Override
                                                            public void onSuccess(Response<String> response) {
                                                                String s1 = response.body();
                                                                OkgoDynamicReplyInfoBean okgoDynamicReplyInfoBean = new Gson().fromJson(s1, OkgoDynamicReplyInfoBean.class);
                                                                if (okgoDynamicReplyInfoBean.getStatusCode() == 200) {
                                                                    Log.e("回复", "回复成功！" + response.body().toString());
                                                                    OkgoDynamicReplyInfoBean.DataBean data = okgoDynamicReplyInfoBean.getData();

                                                                    MyDynamicInfoBean.ListBean.OneLevelCommentsBean replyCommentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                                    replyCommentsBean.setCommentId(data.getCommentId());
                                                                    replyCommentsBean.setContent(data.getContent());
                                                                    replyCommentsBean.setUserId(data.getUserId());
                                                                    replyCommentsBean.setUserName(data.getUserName());
                                                                    replyCommentsBean.setResponseUserId(data.getResponseUserId());
                                                                    replyCommentsBean.setResponseUserName(data.getResponseUserName());
                                                                    getData().get(helper.getAdapterPosition()).getOneLevelComments().add(replyCommentsBean);
                                                                    MyAllDynamicInfoAdapter.this.notifyDataSetChanged();
                                                                    ll_comment_all.setVisibility(View.VISIBLE);
                                                                    recyclerView1.setVisibility(View.VISIBLE);
                                                                } else {
                                                                    ToastTool.showImgToast(mContext, okgoDynamicReplyInfoBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                                                }
                                                            }
                                                        });
                                                        dialog.dismiss();
                                                    }
                                                });
                                                //自动弹出键盘
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        int location[] = new int[2];
                                                        tv_comment_user.getLocationInWindow(location);
                                                        Log.e("窗体内绝对坐标", location[1] + "----" + recyclerView1.getHeight());
                                                        int point[] = new int[2];
                                                        tv_comment_user.getLocationOnScreen(point);
                                                        Log.e("屏幕内绝对坐标", point[1] + "----" + recyclerView1.getHeight());
                                                        InputMethodManager imm = (InputMethodManager) mContext
                                                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                                                        imm.showSoftInput(richEditTextComent, 0);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                int activeDecorHeitht = (getWindow().getDecorView().getHeight());
                                                                Rect r = new Rect();
                                                                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                                Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                                Log.e("键盘高度", activeDecorHeitht - r.bottom - getSoftButtonsBarHeight() + "------");
                                                                int vvH = activeDecorHeitht - r.bottom - getSoftButtonsBarHeight();
                                                                Log.e("高度", WindowUtil.getScreenHeight(mContext, true) + "----" + WindowUtil.getScreenHeight(mContext, false) + "-----" + WindowUtil.getStatusBarHeight(mContext));
                                                                recyclerView1.smoothScrollBy(0, (vvH - WindowUtil.getScreenHeight(mContext, false)) + location[1] + tv_comment_user.getHeight() + WindowUtil.dp2px(mContext, 56));
                                                            }
                                                        }, 300);
                                                        Log.e("内部recycleView坐标", "getBottom" + tv_comment_user.getBottom() + "----" + tv_comment_user.getTop());

                                                    }
                                                }, 100);
                                            }
                                        })
                                        .setShowBottom(true)     //设置为底部显示
                                        .setDimAmount(0f)     //设置遮罩层透明度 0-1 0表示完全透明
                                        .show(getSupportFragmentManager());

                            }
                            break;
                    }
                }
            });
            ImageLoader.loadFullRoundCornerRecImage(Ty_ProDetailsActivity.this, item.getCreateUserHeadImage(), iv_ty_headimg);
            tv_ty_proname.setText(item.getProjectShortName() == null ? "无归属项目" : item.getProjectShortName());
            if (TextUtils.isEmpty(item.getPlanName())) {
                iv_typlanname.setText("无");
                iv_typlanname.setVisibility(View.INVISIBLE);
            } else {
                iv_typlanname.setText(item.getPlanName());
                iv_typlanname.setVisibility(View.VISIBLE);
            }

            tv_tycontent.setText(item.getContent());
            rl_comments.setVisibility(View.VISIBLE);
            tv_addtime.setText(item.getAddTimeCn());

            if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() == 0) {
                ll_comment_all.setVisibility(View.GONE);
            } else {
                ll_comment_all.setVisibility(View.VISIBLE);
                if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() == 0) {
                    praise_widget.setVisibility(View.VISIBLE);
                    recyclerView1.setVisibility(View.GONE);
                } else if (item.getDynamicLikesVos().size() == 0 && item.getOneLevelComments().size() > 0) {
                    praise_widget.setVisibility(View.GONE);
                    recyclerView1.setVisibility(View.VISIBLE);
                } else if (item.getDynamicLikesVos().size() > 0 && item.getOneLevelComments().size() > 0) {
                    praise_widget.setVisibility(View.VISIBLE);
                    recyclerView1.setVisibility(View.VISIBLE);
                }
                for (int i1 = 0; i1 < item.getDynamicLikesVos().size(); i1++) {
                    PraiseBean praiseBean = new PraiseBean();
                    praiseBean.userId = (int) item.getDynamicLikesVos().get(i1).getUserId();
                    praiseBean.userNick = item.getDynamicLikesVos().get(i1).getUserName();
                    list.add(praiseBean);
                }
                praise_widget.setDataByArray(list);
                final PraiseWidget praise_widgets = praise_widget;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        praise_widgets.requestLayout();
                    }
                }, 10);
            }

            //自己已点赞时弹窗显示取消
            for (int i = 0; i < item.getDynamicLikesVos().size(); i++) {
                try {
                    if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i).getUserId()) {
                        mCommentPopup.setLikesText("取消");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final List<PraiseBean> likeBeans = list;
            mCommentPopup.setOnCommentPopupClickListener(new CommentPopup.OnCommentPopupClickListener() {
                @Override
                public void onLikeClick(View v, TextView likeText) {
                    LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                    map.put("dynamicId", item.getId());
                    map.put("userId", loginSuccessBean.getUserId());
                    Boolean is_demo = SaveUtils.getis_Demo();
                    if (null != is_demo && is_demo) {
                    }
                    if (mCommentPopup.getLikesText().equals("赞")) {
                        //点赞
                        PostRequest<String> likeRequest = OkGo.<String>post("http://www.app-server.example/ptm/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(map));
                        likeRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (new Gson().fromJson(response.body(), BaseBean.class).getStatusCode() == 200) {
                                    PraiseBean praiseBean = new PraiseBean();
                                    praiseBean.userId = loginSuccessBean.getUserId();
                                    praiseBean.userNick = loginSuccessBean.getName();
                                    likeBeans.add(praiseBean);
                                    TyDynamicBean.ListBean.LikeUserNamesBean likeUserNamesBean = new TyDynamicBean.ListBean.LikeUserNamesBean();
                                    likeUserNamesBean.setName(loginSuccessBean.getName());
                                    likeUserNamesBean.setUserId(loginSuccessBean.getId());
                                    MyDynamicInfoBean.ListBean.DynamicLikesVosBean likesVosBean = new MyDynamicInfoBean.ListBean.DynamicLikesVosBean();
                                    likesVosBean.setUserId(loginSuccessBean.getUserId());
                                    likesVosBean.setUserName(loginSuccessBean.getName());
                                    getData().get(helper.getAdapterPosition()).getDynamicLikesVos().add(likesVosBean);
                                    praise_widget.setVisibility(View.VISIBLE);
                                    praise_widget.setDataByArray(likeBeans);
                                    mCommentPopup.setLikesText("取消");
                                    ll_comment_all.setVisibility(View.VISIBLE);
                                    if (getData().get(helper.getAdapterPosition()).getOneLevelComments().size() == 0) {
                                        recyclerView1.setVisibility(View.GONE);
                                    } else {
                                        recyclerView1.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    } else {
                        //取消点赞
                        PostRequest<String> likeRequest = OkGo.<String>post("http://www.app-server.example/ptm/" + "plan/dynamic/likes/likes")
                                .upRequestBody(RequestbodyTool.getBody(map));
                        likeRequest.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (new Gson().fromJson(response.body(), BaseBean.class).getStatusCode() == 200) {
                                    for (int i2 = 0; i2 < likeBeans.size(); i2++) {
                                        if (loginSuccessBean.getUserId() == likeBeans.get(i2).userId) {
                                            likeBeans.remove(i2);
                                        }
                                    }
                                    for (int i2 = 0; i2 < item.getDynamicLikesVos().size(); i2++) {
                                        if (loginSuccessBean.getUserId() == item.getDynamicLikesVos().get(i2).getUserId()) {
                                            getData().get(helper.getAdapterPosition()).getDynamicLikesVos().remove(i2);
                                        }
                                    }
                                    if (likeBeans.size() == 0) {
                                        praise_widget.setVisibility(View.GONE);
                                    }
                                    praise_widget.setDataByArray(likeBeans);
                                    mCommentPopup.setLikesText("赞");
                                    if (getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size() == 0 && getData().get(helper.getAdapterPosition()).getOneLevelComments().size() == 0) {
                                        ll_comment_all.setVisibility(View.GONE);
                                        Log.e("隐藏哪个", "1111111111");
                                    } else if (getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size() == 0 && getData().get(helper.getAdapterPosition()).getOneLevelComments().size() > 0) {
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        praise_widget.setVisibility(View.GONE);
                                        recyclerView1.setVisibility(View.VISIBLE);
                                        Log.e("隐藏哪个", "2222222222");
                                    } else if (getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size() > 0 && getData().get(helper.getAdapterPosition()).getOneLevelComments().size() == 0) {
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        praise_widget.setVisibility(View.VISIBLE);
                                        recyclerView1.setVisibility(View.GONE);
                                        Log.e("隐藏哪个", "33333333333");
                                    } else if (getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size() > 0 && getData().get(helper.getAdapterPosition()).getOneLevelComments().size() > 0) {
                                        ll_comment_all.setVisibility(View.VISIBLE);
                                        praise_widget.setVisibility(View.VISIBLE);
                                        recyclerView1.setVisibility(View.VISIBLE);
                                        Log.e("隐藏哪个", "444444444444");
                                    } else {
                                        ll_comment_all.setVisibility(View.GONE);
                                        Log.e("隐藏哪个", "5555555555");
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onCommentClick(View v) {
                    final LinearLayout ll_all = helper.getView(R.id.ll_dynamic);
                    final int[] viewLocation = {0, 0};
                    ll_all.getLocationInWindow(viewLocation);
                    Log.e("布局高度--顶部", viewLocation[1] + "---");
                    Log.e("布局高度", ll_all.getHeight() + "--");
                    NiceDialog.init()
                            .setLayoutId(R.layout.layout_addcomments)     //设置dialog布局文件
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    richEditTextComent = holder.getView(R.id.edit_input);
                                    final TextView tv_send = holder.getView(R.id.tv_send);
                                    ImageView iv_at = holder.getView(R.id.iv_at);
                                    final RelativeLayout rl_at = holder.getView(R.id.rl_at);
                                    ll = holder.getView(R.id.ll);
                                    richEditTextComent.setFocusable(true);
                                    richEditTextComent.setFocusableInTouchMode(true);
                                    richEditTextComent.requestFocus();
                                    //自动弹出键盘
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            InputMethodManager imm = (InputMethodManager) mContext
                                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                                            //键盘弹出后滚动列表，使动态显示在输入框上方
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (isEdit) {
                                                        Log.e("列表", "可以滑动了");
                                                        int activeDecorHeitht = (getWindow().getDecorView().getHeight());
                                                        Rect r = new Rect();
                                                        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                                                        Log.e("可见XXXXX高度", r.bottom + getSoftButtonsBarHeight() + "???");
                                                        Log.e("键盘高度", activeDecorHeitht - r.bottom - getSoftButtonsBarHeight() + "------状态栏高度" + WindowUtil.getStatusBarHeight(mContext));
                                                        int vvH = activeDecorHeitht - r.bottom - getSoftButtonsBarHeight();
                                                        Log.e("滑动高度", viewLocation[1] + ll_all.getHeight() - (richEditTextComent.getHeight() + vvH) + "--");
                                                        rv_lastest.smoothScrollBy(0, (int) (viewLocation[1] + ll_all.getHeight() - (vvH + richEditTextComent.getHeight() - WindowUtil.getStatusBarHeight(mContext) - WindowUtil.dp2px(mContext, 10))));
                                                    } else {
                                                        Log.e("列表", "还不可滑动");
                                                    }
                                                }
                                            }, 400);
                                        }
                                    }, 100);
                                    ArrayList<TopicModel> arrayListTopic = new ArrayList<>();
                                    ArrayList<UserModel> arrayListUser = new ArrayList<>();
                                    new RichEditBuilder()
                                            .setEditText(richEditTextComent)
                                            .setTopicModels(arrayListTopic)
                                            .setUserModels(arrayListUser)
                                            .setColorAtUser("#3B79A8")
                                            .setColorTopic("#F0F0C0")
                                            .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                                                @Override
                                                public void notifyTopic() {
                                                }

                                                @Override
                                                public void notifyAt() {
                                                }
                                            })
                                            .builder();
                                    rl_at.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent1 = new Intent();
                                            intent1.setClass(mContext, MissionExecutor.class);
                                            intent1.putExtra("projectId", item.getProjectId());
                                            intent1.putIntegerArrayListExtra("ids", new ArrayList<Integer>());
                                            Ty_ProDetailsActivity.this.startActivityForResult(intent1, 501);
                                        }
                                    });
                                    tv_send.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (TextUtils.isEmpty(richEditTextComent.getText().toString().replaceAll("%1$d / %2$d", "").trim())) {
                                                ToastTool.showImgToast(mContext, "请填写内容", R.mipmap.ic_fault_login);
                                                return;
                                            }
                                            List<UserModel> realUserList = richEditTextComent.getRealUserList();
                                            StringBuffer buffer = new StringBuffer();
                                            for (int i = 0; i < realUserList.size(); i++) {
                                                buffer.append(realUserList.get(i).getUser_id() + ",");
                                            }
                                            if (buffer.length() > 0) {
                                                buffer.toString().substring(0, buffer.toString().length() - 1);
                                            }
                                            List<Integer> intIds = new ArrayList<>();
                                            for (int i = 0; i < richEditTextComent.getRealUserList().size(); i++) {
                                                intIds.add(Integer.valueOf(richEditTextComent.getRealUserList().get(i).getUser_id()));
                                            }
                                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                                            map.put("content", richEditTextComent.getRealText().replaceAll("%1$d / %2$d", ""));
                                            map.put("dynamicId", item.getId());
                                            map.put("userId", loginSuccessBean.getUserId());
                                            map.put("ateUserId", intIds);
                                            Log.e("真是内容", richEditTextComent.getRealText() + "???");
                                            Log.e("@了谁", new Gson().toJson(richEditTextComent.getRealUserList()) + "???");
                                            Boolean is_demo = SaveUtils.getis_Demo();
                                            if (null != is_demo && is_demo) {
                                            }
                                            PostRequest<String> stringPostRequest = OkGo.<String>post("http://www.app-server.example/ptm/" + "plan/dynamic/comment/insert")
                                                    .upRequestBody(RequestbodyTool.getBody(map));
                                            stringPostRequest.execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    String s1 = response.body();
                                                    OkgoDynamicInfoBean okgoDynamicInfoBean = new Gson().fromJson(s1, OkgoDynamicInfoBean.class);
                                                    TyReplyBean tyReplyBean = new Gson().fromJson(s1, TyReplyBean.class);
                                                    if (tyReplyBean.getStatusCode() == 200) {
                                                        Log.e("评论", "评论成功！");
                                                        OkgoDynamicInfoBean.DataBean data = okgoDynamicInfoBean.getData();
                                                        MyDynamicInfoBean.ListBean.OneLevelCommentsBean commentsBean = new MyDynamicInfoBean.ListBean.OneLevelCommentsBean();
                                                        commentsBean.setCommentId(data.getCommentId());
                                                        commentsBean.setContent(data.getContent());
                                                        commentsBean.setUserId(data.getUserId());
                                                        commentsBean.setUserName(data.getUserName());
                                                        getData().get(helper.getAdapterPosition()).getOneLevelComments().add(commentsBean);
                                                        ll_comment_all.setVisibility(View.VISIBLE);
                                                        getData().get(helper.getAdapterPosition()).getDynamicLikesVos().size();
                                                        MyAllDynamicInfoAdapter.this.notifyDataSetChanged();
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
                            .setShowBottom(true)     //设置为底部显示
                            .setDimAmount(0f)     //设置遮罩层透明度 0-1 0表示完全透明
                            .show(getSupportFragmentManager());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] point = {0, 0};
                            ll.getLocationInWindow(point);
                            Log.e("View距顶部高度", point[1] + "---");
                            Log.e("View的自身高度", ll.getHeight() + "---");
                        }
                    }, 3000);
                }

                @Override
                public void onRedPacketClick(View v) {
                }
            });
            recyclerView.setVisibility(View.GONE);
            rl_comments.setVisibility(View.GONE);
            ll_comment_all.setVisibility(View.GONE);
            iv_tyconment.setVisibility(View.GONE);
        }
    }
}
