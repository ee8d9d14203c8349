/*
 * Shows one delay application to an approver and sends back the decision. initEventAndData posts
 * the id from the launching Intent, parses the JSON reply into OkGoDelayApply, fills the text
 * views, and builds up to three grids for the application's images, videos and files. The old
 * deadline from the reply becomes startDate, which is the earliest day the date picker offers.
 * Both the reply and the picker write realTime. clicks() sends realTime together with the chosen
 * status, the remark and the user id. A successful submit sets result code 3, posts a
 * RefreshMissionEvent on the default EventBus and closes the screen.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.GridFileNoDelAdapter;
import com.welberex.projectmanage.adapter.event.GridImageNoDelAdapter;
import com.welberex.projectmanage.adapter.event.GridVedioNoDelAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.DelayApprovalContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.DelayApplyRequestBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkGoDelayApply;
import com.welberex.projectmanage.model.callback.RefreshMissionEvent;
import com.welberex.projectmanage.presenter.EventFm.DelayApprovalPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreFile;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreVideo;
import com.welberex.projectmanage.widget.ItemDecoration.RecyclerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Approval screen. The injected presenter is never called here; all network work goes through OkGo
 * callbacks written inline.
 */
public class DelayApprovalActivity  extends BaseActivity<DelayApprovalPresenter> implements DelayApprovalContract.DelayApprovalViewIml {
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_time_picker)
    RelativeLayout rl_time_picker;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rb_disagree)
    AppCompatRadioButton rb_disagree;
    @BindView(R.id.rb_agree)
    AppCompatRadioButton rb_agree;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.pic_recycler)
    RecyclerView pic_recyclerView;
    @BindView(R.id.vedio_recycler)
    RecyclerView vedio_recyclerView;
    @BindView(R.id.file_recycler)
    RecyclerView file_recyclerView;
    @BindView(R.id.tv_pic)
    TextView tv_pic;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_file)
    TextView tv_file;

    /**
     * Adapters are created only when their list in the reply is non-empty, so they stay null
     * otherwise.
     */
    private GridImageNoDelAdapter pic_adapter;
    private GridVedioNoDelAdapter vedio_adapter;
    private GridFileNoDelAdapter file_adapter;
    private int mIconType;

    /**
     * Rebuilt by initTimePicker on every tap of rl_time_picker, so each opening uses the current
     * startDate.
     */
    private TimePickerView pvTime;
    /**
     * Set from the reply's old deadline. It is the lower bound of the picker's date range.
     */
    private Calendar startDate;
    /**
     * Delay deadline in yyyy-MM-dd form. The reply fills it first, so a submit works even if the
     * approver never opens the picker.
     */
    private String realTime;
    /**
     * Starts as -1, then takes the Intent extra, then the id returned by the server. The last
     * value is what the submit sends.
     */
    private int id=-1;
    /**
     * -1 means no choice yet, 2 means agree, 3 means disagree. The submit handler sets it from the
     * radio buttons.
     */
    private int agreeType=-1;

    @Override
    public int layoutId() {
        return R.layout.activity_delayapproval;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }
    /**
     * These lists are handed to the adapters through setList. The image click listener indexes
     * pic_selectList by adapter position, so the list must stay in step with the grid.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    private List<LocalMedia> file_selectList=new ArrayList<>();
    @Override
    public void initEventAndData() {

        // A missing extra leaves -1, and that value is still posted to the server.
        id=getIntent().getIntExtra("id",-1);
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);

        // RequestbodyTool turns the one-entry map into the request body.
        OkGo.<String>post("http://www.project-manage.example/ptm/app/delayApply/getDelayApplyById")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String sequencingBean = response.body();
                        Logger.e("xxxx"+sequencingBean);

                        // An empty body skips everything, which leaves the screen as laid out and
                        // the time row without a click listener.
                        if(!TextUtils.isEmpty(sequencingBean)) {
                            OkGoDelayApply okGoDelayApply = new Gson().fromJson(sequencingBean, OkGoDelayApply.class);
                            // Only statusCode 200 fills the screen. Any other code does nothing
                            // and shows no message.
                            if(okGoDelayApply.getStatusCode()==200){

                                String oldTime=okGoDelayApply.getData().getOldLimitTime();
                                startDate = Calendar.getInstance();
                                // Reads fixed character positions in a yyyy-MM-dd prefix: year at
                                // 0–3, month at 5–6, day at 8–9. The month is reduced by one
                                // because Calendar months start at zero, so month text 07 becomes
                                // Calendar month 6.
                                startDate.set(Integer.valueOf(oldTime.substring(0, 4)), Integer.valueOf(oldTime.substring(5, 7)) - 1, Integer.valueOf(oldTime.substring(8, 10)));

                                // Overwrites the Intent id, so the submit uses the id the server
                                // returned.
                                id=okGoDelayApply.getData().getId();
                                tv_project_name.setText(okGoDelayApply.getData().getProjectName());
                                tv_plan.setText(okGoDelayApply.getData().getParentPlanName()+"/"+okGoDelayApply.getData().getPlanName());
                                tv_content.setText(okGoDelayApply.getData().getContent());
                                // Full-width colons are replaced with ASCII colons before DateTool
                                // reformats the text. The view gets the slash form.
                                tv_start_time.setText(DateTool.getCustomDate(okGoDelayApply.getData().getOldLimitTime().replaceAll("：",":"),"yyyy/MM/dd"));
                                tv_time.setText(DateTool.getCustomDate(okGoDelayApply.getData().getDelayLimitTime().replaceAll("：",":"),"yyyy/MM/dd"));
                                // The same deadline in hyphen form seeds realTime for submission.
                                realTime=DateTool.getCustomDate(okGoDelayApply.getData().getDelayLimitTime().replaceAll("：",":"),"yyyy-MM-dd");
                                // The listener is attached only after startDate is set, so the
                                // picker never opens without its lower bound.
                                rl_time_picker.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {initTimePicker(); pvTime.show();}});


                                List<String> imgList=new ArrayList<>();
                                List<String> videoList=new ArrayList<>();
                                List<String>fileList=new ArrayList<>();

                                imgList=okGoDelayApply.getData().getImages();
                                videoList=okGoDelayApply.getData().getVideos();
                                fileList=okGoDelayApply.getData().getFiles();

                                // Final copies let the anonymous click listeners below capture the
                                // lists.
                                final List<String> finalVideoList = videoList;
                                final List<String> finalFileList = fileList;
                                // With an empty list, the label and the grid are both hidden
                                // instead.
                                if(imgList.size()>0){
                                    GridLayoutManager manager = new GridLayoutManager(DelayApprovalActivity.this, 3);
                                    pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                                    pic_recyclerView.setLayoutManager(manager);
                                    pic_adapter=new GridImageNoDelAdapter(DelayApprovalActivity.this,null);
                                    // The adapter's maximum equals the image count.
                                    pic_adapter. setSelectMax(imgList.size());
                                    pic_recyclerView.setAdapter(pic_adapter);
                                    for (String path:imgList){
                                        // Each server path gets the server prefix and is tagged as
                                        // an image/jpeg item, so the preview switch below takes
                                        // its image branch.
                                        LocalMedia localMedia1=new LocalMedia("http://www.project-manage.example/ptm/"+path,0,1,"image/jpeg");
                                        pic_selectList.add(localMedia1);
                                    }
                                    pic_adapter.setList(pic_selectList);
                                    pic_adapter.notifyDataSetChanged();
                                    pic_adapter.setOnItemClickListener(new GridImageNoDelAdapter. OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position, View v) {

                                            // pictureToVideo maps the stored type to 1 for image,
                                            // 2 for video and 3 for audio. Any other value falls
                                            // through every case and opens nothing.
                                            if (pic_selectList.size() > 0) {
                                                LocalMedia media = pic_selectList.get(position);
                                                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                                                switch (mediaType) {
                                                    case 1:
                                                        // 预览图片
                                                        PictureSelector.create(DelayApprovalActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                                                        break;
                                                    case 2:
                                                        // 预览视频
                                                        PictureSelector.create(DelayApprovalActivity.this).externalPictureVideo(media.getPath());
                                                        break;
                                                    case 3:
                                                        // 预览音频
                                                        PictureSelector.create(DelayApprovalActivity.this).externalPictureAudio(media.getPath());
                                                        break;
                                                }
                                            }
                                        }
                                    });
                                }else {
                                    tv_pic.setVisibility(View.GONE);
                                    pic_recyclerView.setVisibility(View.GONE);
                                }
                                if(videoList.size()>0){
                                    GridLayoutManager manager1 = new GridLayoutManager(DelayApprovalActivity.this, 3);
                                    vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                                    vedio_recyclerView.setLayoutManager(manager1);
                                    vedio_adapter=new GridVedioNoDelAdapter(DelayApprovalActivity.this,null);
                                    vedio_adapter. setSelectMax(1);
                                    vedio_recyclerView.setAdapter(vedio_adapter);
                                    //设置视频数据
                                    for (String path:videoList){
                                        // Video entries are tagged as video/mp4 and carry the
                                        // prefixed path.
                                        LocalMedia localMedia1=new LocalMedia("http://www.project-manage.example/ptm/"+path,0,2,"video/mp4");
                                        vedio_selectList.add(localMedia1);
                                    }
                                    vedio_adapter.setList(vedio_selectList);
                                    vedio_adapter.notifyDataSetChanged();
                                    //视频的点击事件
                                    vedio_adapter.setOnItemClickListener(new GridVedioNoDelAdapter. OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position, View v) {
                                            Intent intent=new Intent();
                                            // Any tap passes the whole list of raw server paths,
                                            // not only the tapped one, under the key videoList.
                                            ArrayList<String>list=new ArrayList<>(finalVideoList);
                                            intent.putStringArrayListExtra("videoList",list);
                                            intent.setClass(DelayApprovalActivity.this, ExploreVideo.class);
                                            startActivity(intent);
                                        }
                                    });

                                }else {
                                    tv_video.setVisibility(View.GONE);
                                    vedio_recyclerView.setVisibility(View.GONE);
                                }
                                if(fileList.size()>0){
                                    GridLayoutManager manager5 = new GridLayoutManager(DelayApprovalActivity.this, 3);
                                    file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                                    file_recyclerView.setLayoutManager(manager5);
                                    file_adapter=new GridFileNoDelAdapter(DelayApprovalActivity.this,null);
                                    file_adapter. setSelectMax(1);
                                    file_recyclerView.setAdapter(file_adapter);
                                    //设置文件数据
                                    for (String path:fileList){
                                        LocalMedia localMedia1=new LocalMedia("http://www.project-manage.example/ptm/"+path,0,1,"image/jpeg");
                                        file_selectList.add(localMedia1);
                                    }
                                    // The file grid is filled the same way as the other grids,
                                    // through setList followed by notifyDataSetChanged.
                                    file_adapter.setList(file_selectList);
                                    file_adapter.notifyDataSetChanged();
                                    //文件的点击事件
                                    file_adapter.setOnItemClickListener(new GridFileNoDelAdapter. OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position, View v) {
                                            Intent intent=new Intent();
                                            // As with videos, every tap opens ExploreFile with all
                                            // raw file paths under the key fileList.
                                            ArrayList<String>list=new ArrayList<>(finalFileList);
                                            intent.putStringArrayListExtra("fileList",list);
                                            intent.setClass(DelayApprovalActivity.this, ExploreFile.class);
                                            startActivity(intent);
                                        }
                                    });
                                }else {
                                    tv_file.setVisibility(View.GONE);
                                    file_recyclerView.setVisibility(View.GONE);
                                }


                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request is only logged. The screen stays unfilled and the
                        // picker row stays inactive.
                        Logger.e("失败了吗");
                    }
                });

    }

    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Closes the screen without setting a result.
              finish();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DelayApplyRequestBean delayApplyRequestBean=new DelayApplyRequestBean();
                // Without stored user info the tap returns silently, because the request needs the
                // user's id.
                String userinfo=SaveUtils.getuserinfo();
                if(TextUtils.isEmpty(userinfo)){return;}
                final LoginSuccessBean loginSuccessBean1= BeanTool.getLoginSuccessBean(userinfo);
                // Both checks run in turn. If both buttons were checked, disagree (3) would win
                // because it is checked last.
                if(rb_agree.isChecked())agreeType=2;
                if(rb_disagree.isChecked())agreeType=3;

                // -1 here means neither button was checked. The value persists across taps once
                // set.
                if(agreeType<0){
                    ToastTool.showImgToast(DelayApprovalActivity.this,"请选择是否通过此审批",R.mipmap.ic_fault_login);
                    return;
                }
                if(TextUtils.isEmpty(realTime)){
                    ToastTool.showImgToast(DelayApprovalActivity.this,"请选择延期时间",R.mipmap.ic_fault_login);
                    return;
                }
                // Spaces are stripped and midnight is appended, giving yyyy-MM-dd 00:00:00.
                delayApplyRequestBean.setDelayLimitTime(realTime.replaceAll(" +","")+" 00:00:00");
                delayApplyRequestBean.setId(id);
                delayApplyRequestBean.setRemark(et_remark.getText().toString());
                delayApplyRequestBean.setStatus(agreeType);
                delayApplyRequestBean.setUserId(loginSuccessBean1.getId());


                Logger.e(new Gson().toJson(delayApplyRequestBean)+".....");
                OkGo.<String>post("http://www.project-manage.example/ptm/app/delayApply/approveDelayApply")
                        .upRequestBody(RequestbodyTool.getBody(delayApplyRequestBean))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String s=response.body();
                                Logger.e("提交成功"+s);
                                BaseBean baseBean=new Gson().fromJson(s,BaseBean.class);
                                // A reply other than 200 does nothing, so the screen stays open
                                // for another try.
                                if (baseBean.getStatusCode()==200){
                                    ToastTool.showImgToast(DelayApprovalActivity.this,"审批成功",R.mipmap.ic_succeed_login);
                                    Intent intent=new Intent();
                                    // Result code 3 with an empty Intent tells the caller that
                                    // approval succeeded.
                                    setResult(3,intent);
                                    //通知刷新界面
                                    EventBus.getDefault().post(new RefreshMissionEvent());
                                    finish();
                                }

                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Logger.e("提交失败");
                                // A network failure shows a toast and keeps the screen open.
                                ToastTool.showImgToast(DelayApprovalActivity.this,"提交失败",R.mipmap.ic_fault_login);
                            }
                        });
            }
        });

    }


    /**
     * Called on each tap, so a new picker and dialog are built every time.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出，显示年-月-日
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调



                // Three separate formats supply year, month and day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                final SimpleDateFormat simpleDateFormat2year = new SimpleDateFormat("MM");
                final SimpleDateFormat simpleDateFormat2day = new SimpleDateFormat("dd");

                // The pieces are joined with slashes for display and with hyphens for realTime.
                tv_time.setText(simpleDateFormat.format(date)+'/'+simpleDateFormat2year.format(date)+'/'+simpleDateFormat2day.format(date));
                realTime=simpleDateFormat.format(date)+'-'+simpleDateFormat2year.format(date)+'-'+simpleDateFormat2day.format(date);

                Log.i("pvTime", "onTimeSelect");

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .setRangDate(startDate,null)//起始终止年月日设定
                .build();

        // The layout below only applies when the picker actually made a dialog.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Stretches the picker's container to full width with no side margins and pins it to
            // the bottom of the screen.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            // The window can be null, so the animation and gravity are set only when it exists.
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }
    /**
     * Presenter callbacks have no effect on this screen.
     */
    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }
}
