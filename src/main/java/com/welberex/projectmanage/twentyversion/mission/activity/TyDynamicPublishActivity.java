/*
 * Composes a project update from text, a chosen project, an optional plan, and attached pictures,
 * videos and files, then posts it to the server as one multipart request. Each attach path runs a
 * chain of permission request, chooser sheet and picker or recorder. onActivityResult then merges
 * the returned media into three selection lists and into the three-column tile grid, where each
 * tile is typed 0 for a picture, 1 for a video and 2 for an attachment. The send button turns the
 * three lists into File lists for the upload fields "photo", "video" and "file". A successful send
 * reports REFRESHDY to the caller and closes the screen. The project pick comes back with result
 * code 2 and the plan pick with request code 3, and they drive the projectId and planId sentinels
 * that the plan label's click handler checks.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.TyMyDelayRequestContract;
import com.welberex.projectmanage.model.bean.BaseResultBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TyMyDelayRequestBean;
import com.welberex.projectmanage.presenter.EventFm.TyDynamicPublishPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.EnclosureAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.ui.dynamic.activity.PublishDynamic;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.event.activity.PlanDetail;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryActivity;
import com.welberex.projectmanage.widget.ActionSheetDialog;
import com.welberex.projectmanage.widget.camera.Camera2Config;
import com.welberex.projectmanage.widget.camera.Camera2RecordActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.welberex.projectmanage.constant.Constant.PIC_CHOOSE_REQUEST;
import static com.welberex.projectmanage.constant.Constant.REFRESHDY;
import static com.welberex.projectmanage.constant.Constant.REQUESTCODE_FROM_ACTIVITY;
import static com.welberex.projectmanage.constant.Constant.VEDIO_CHOOSE_REQUEST;

/**
 * 说明：动态发布
 */

public class TyDynamicPublishActivity  extends BaseActivity<TyDynamicPublishPresenter> implements TyMyDelayRequestContract.mydelayrequestIml{

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    /**
     * Free text typed here is sent unchanged as the "content" parameter of the upload.
     */
    @BindView(R.id.et_deal_task)  EditText et_deal_task;
    @BindView(R.id.tv_s_project)  TextView tv_s_project;
    /**
     * Shows the chosen project's title, and its click handler opens the project query screen for
     * request code 2.
     */
    @BindView(R.id.tv_mission_project)  TextView tv_mission_project;
    /**
     * Holds the chosen plan's text, or "无" when no project is chosen. The send handler refuses to
     * post while this label is empty, so it gates sending as well as opening the plan picker.
     */
    @BindView(R.id.tv_mission_executor)  TextView tv_mission_executor;
    @BindView(R.id.btn_send)  Button btn_send;
    /**
     * Three-column grid of attachment tiles backed by enclosureAdapter, holding pictures, videos
     * and files together in the order they were added.
     */
    @BindView(R.id.rv_getfiles) RecyclerView rv_getfiles;
    @BindView(R.id.iv_select_file)  ImageView iv_select_file;
    @BindView(R.id.tv_mission_enclosure)  TextView tv_mission_enclosure;
    private GridLayoutManager gridLayoutManager;
    /**
     * Tile list shared by all three media kinds. For pictures, title is the original path and url
     * is the compressed path. For videos, both title and url are the path. For attachments, title
     * is the file name and url is the full path. Duplicate checks compare a new path against tile
     * titles, while delete and preview match on url.
     */
    private EnclosureAdapter enclosureAdapter;
    /**
     * Read once when the activity is created and used for the pay-user checks in takeVideoes and
     * takeFiles and for the company id passed to the plan screen. The send handler reads its own
     * fresh copy instead.
     */
    private LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean();
    /**
     * The last chooser sheet built by showPhotoDialog. It is kept so the permission callbacks can
     * dismiss it on denial and so a second grant does not stack another sheet.
     */
    private ActionSheetDialog actionSheetDialog=null;
    private String projectName;
    /**
     * -2 means no project has been picked; it is also the default read back when the project
     * result lacks the extra. -1 marks the "no project" choice, and 0 is refused by the plan label
     * handler. Any other value is sent as projectId.
     */
    private int projectId=-2;
    /**
     * Follows projectId: -1 when the "no project" choice is made, -5 after a real project is
     * picked until a plan is chosen, and otherwise the plan id returned with request code 3. It is
     * sent unchanged as the planId parameter.
     */
    private int planId =-2;
    /**
     * Videos to upload, by file path. The gallery picker replaces the whole list with its result,
     * while a camera recording is appended to it.
     */
    private List<LocalMedia> vedio_selectList = new ArrayList<>();//视频list
    /**
     * Pictures to upload. The picker's full result replaces this list each time, and the upload
     * and tile deletion both use each entry's compressed path.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();//图list

    /**
     * Attachment picks. takeFiles rebuilds this list from the grid's attachment tiles before each
     * picker run.
     */
    private List<LocalMedia> file_selectList = new ArrayList<>();//附件list
    /**
     * Icon style handed to the file picker; it is set to 0 in initEventAndData.
     */
    private int mIconType;
    /**
     * Progress dialog builder, created on first use and reused, so that getPro, uploadProgress and
     * clearPro all act on the same dialog.
     */
    private DialogTool.Builder dialogTool;
    /**
     * Plan text returned by the plan screen and shown on the plan label.
     */
    private String planContent;
    @Override
    protected void initInject() {
        // Injects the presenter and other dependencies through the activity component before the
        // screen's data is set up.
        getActivityConponent().inject(this);
    }

    /**
     * One-time setup of the screen. It shows the demo badge only when the saved demo flag is
     * exactly true, so both null and false hide it. It then recolours one character of the project
     * caption and attaches an empty tile grid.
     */
    @Override
    public void initEventAndData() {
        iv_back.setImageResource(R.mipmap.back);
        Boolean is_demo=SaveUtils.getis_Demo();
        TextView tv_isdemo=(TextView) findViewById(R.id.tv_isdemo);
        if (is_demo==null){
            tv_isdemo.setVisibility(View.GONE);
        }else if (is_demo){
            tv_isdemo.setVisibility(View.VISIBLE);
        }else {
            tv_isdemo.setVisibility(View.GONE);
        }
        tv_titles.setText("发布动态");
        // Recolours only the character at index 4 (the span covers 4 to 5 exclusive) of the
        // caption already in the layout. The caption text therefore needs at least five
        // characters, or setSpan fails.
        SpannableString ss = new SpannableString(tv_s_project.getText().toString());
        ForegroundColorSpan textColor = new ForegroundColorSpan(getResources().getColor(R.color.fail_color));
        ss.setSpan(textColor, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_s_project.setText(ss);

        mIconType = 0;

        gridLayoutManager = new GridLayoutManager(this, 3);
        // The adapter starts with null data, so the grid is empty until the first onActivityResult
        // adds tiles.
        enclosureAdapter=new EnclosureAdapter(R.layout.item_enclosure,null);
        rv_getfiles.setLayoutManager(gridLayoutManager);
        rv_getfiles.setAdapter(enclosureAdapter);
    }
    /**
     * 加载Progress
     */
    private void getPro() {
        // Reuses one builder so that the dialog uploadProgress rewrites and the one clearPro
        // dismisses are the same dialog that this method showed.
        if (dialogTool == null){
            dialogTool = new DialogTool.Builder(this);
        }

        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();

    }
    /**
     * 移除Progress
     */
    private void clearPro() {
        // Does nothing if getPro has never run, so clearPro is harmless on the first failure path.
        if(dialogTool!=null){
            dialogTool.clearDialog();
        }
    }
    @Override
    public void showPro() {

    }
    /**
     * Wires every listener on the screen. It uses enclosureAdapter, so it relies on
     * initEventAndData having created the adapter first.
     */
    @Override
    public void clicks() {
        // Both the attach icon and the attachment caption start the same path: storage permission,
        // then the chooser sheet.
        iv_select_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择附件

                checkSDCard();
            }
        });
        // Builds and posts the multipart upload. It aborts with a toast when no plan text is
        // shown, and it aborts silently when no saved user info exists. The progress dialog stays
        // up from getPro until onFinish.
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // This is the only check before sending; projectId and planId are posted
                    // whatever their sentinel values, for example -1 and -1 for the "no project"
                    // choice.
                    if (TextUtils.isEmpty(tv_mission_executor.getText().toString())){
                        ToastTool.showImgToast(TyDynamicPublishActivity.this,"请选择项目", R.mipmap.ic_fault_login);
                        return;
                    }
                    // Pictures are uploaded from their compressed copies, matching the compressed
                    // path stored as the tile url.
                    List<File> pic=new ArrayList<>();

                    for (int i = 0; i < pic_selectList.size(); i++) {
                        pic.add(new File(pic_selectList.get(i).getCompressPath()));
                    }

                    // Videos, whether picked or recorded, are uploaded from their original paths.
                    List<File> video=new ArrayList<>();
                    for (int i = 0; i < vedio_selectList.size(); i++) {
                        video.add(new File(vedio_selectList.get(i).getPath()));
                    }
                    // Attachments use the paths returned by the file picker, wrapped as LocalMedia
                    // only to share the list type.
                    List<File> file=new ArrayList<>();
                    for (int i = 0; i <file_selectList.size(); i++) {
                        file.add(new File(file_selectList.get(i).getPath()));
                    }

                    // Login info is re-read from storage here rather than taken from the field, so
                    // a user change since the activity was created is picked up.
                    String userinfo= SaveUtils.getuserinfo();
                    if (TextUtils.isEmpty(userinfo)){
                        return;
                    }

                    // This local deliberately shadows the field for the rest of the handler; the
                    // user id sent as createUserId comes from it.
                    final LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean(userinfo);

                    int comid = loginSuccessBean.getCompanyId();
                    int currproid = projectId;
                    int planid = planId;
                    int userid = loginSuccessBean.getUserId();
                    // The dialog is shown before the request is queued so uploadProgress finds it
                    // showing and can rewrite its text.
                    getPro();
                    Boolean is_demo=SaveUtils.getis_Demo();
                    String Url = "https://api.project.example/app/";
                    // The request is tagged "missionReport". Empty File lists still go through
                    // addFileParams, so a text-only update posts with no file parts.
                    OkGo.<String>post(Url + "plan/dynamic/insert")
                            .tag("missionReport")
                            .isMultipart(true)
                            .params("content", et_deal_task.getText().toString())
                            .params("projectId", currproid)
                            .params("planId", planid)
                            .params("createUserId", userid)
                            .addFileParams("file",file)
                            .addFileParams("photo",pic)
                            .addFileParams("video",video)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // An empty body is ignored, and no toast is shown for it;
                                    // onFinish still removes the dialog.
                                    String body = response.body();
                                    if (TextUtils.isEmpty(body)) {
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    BaseResultBean baseResultBean = gson.fromJson(body, BaseResultBean.class);

                                    // Only status 200 counts as success. Any other code shows the
                                    // server's own status message and keeps the form open so the
                                    // user can retry.
                                    int status = baseResultBean.getStatusCode();
                                    if (status == 200) {
                                        ToastTool.showImgToast(TyDynamicPublishActivity.this, "发布成功", R.mipmap.ic_succeed_login);
                                        Intent data = new Intent();
                                        // Returns REFRESHDY with an empty intent so the calling
                                        // screen can reload its list, then closes this screen.
                                        setResult(REFRESHDY, data);
                                        finish();
                                    } else {
                                        ToastTool.showImgToast(TyDynamicPublishActivity.this, baseResultBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    // Transport failures only show a generic network toast; the
                                    // form keeps its contents.
                                    super.onError(response);
                                    ToastTool.showImgToast(TyDynamicPublishActivity.this, "网络异常", R.mipmap.ic_fault_login);
                                }


                                @Override
                                public void onFinish() {
                                    super.onFinish();
                                    clearPro();
                                }

                                @Override
                                public void uploadProgress(Progress progress) {
                                    super.uploadProgress(progress);
                                    try {
                                        if (dialogTool.isShowing()) {
                                            // Integer arithmetic scales to 0–99 instead of 0–100.
                                            // For example, 500 of 1000 bytes gives 500*99/1000 =
                                            // 49, and a finished upload shows 99 until onFinish
                                            // clears the dialog. The update is skipped once the
                                            // dialog is no longer showing.
                                            dialogTool.showProgress(getResources().getString(R.string.uoloading) + progress.currentSize * 99 / progress.totalSize + "%");
                                        }
                                    } catch (Resources.NotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        });
        // Handles two child views of each tile: the delete badge and the tile image. Tile type 0,
        // 1 or 2 selects which selection list and which viewer is used.
        enclosureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_enclosure_del://删除附件

                        // The tile's url is the key that links it to its entry in the matching
                        // selection list.
                        EnclosureBean enclosureBean=enclosureAdapter.getData().get(position);
                        // Picture tiles are matched against the compressed path, because that is
                        // what was stored as their url when the tile was made.
                        if (enclosureBean.getType()==0){
                            for (int i = 0; i <pic_selectList.size() ; i++) {

                                // Both the tile and the list entry are removed only when a match
                                // is found. If the tile has no matching entry, both stay.
                                if (enclosureBean.getUrl().equals(pic_selectList.get(i).getCompressPath())){
                                    enclosureAdapter.remove(position);
                                    pic_selectList.remove(i);
                                }
                            }
                        }else if (enclosureBean.getType()==1){

                            for (int i = 0; i <vedio_selectList.size() ; i++) {

                                // Video tiles are matched by plain path, which is both title and
                                // url for videos.
                                if (enclosureBean.getUrl().equals(vedio_selectList.get(i).getPath())){
                                    enclosureAdapter.remove(position);
                                    vedio_selectList.remove(i);
                                }
                            }
                        }else if (enclosureBean.getType()==2){
                            // Attachments are removed from the grid and from file_selectList.
                            enclosureAdapter.remove(position);
                            // Stops at the first entry with the same path, so only one list entry
                            // goes per deleted tile.
                            for (int i = 0; i <file_selectList.size() ; i++) {
                                if (enclosureBean.getUrl().equals(file_selectList.get(i).getPath())){
                                    file_selectList.remove(i);
                                    break;
                                }
                            }
                        }

                        break;
                    case R.id.iv_enclosure:

                         // Tapping the tile image opens a viewer suited to the tile's type.
                         enclosureBean=enclosureAdapter.getData().get(position);
                        if (enclosureBean.getType()==0){
                            //查看图片
                            List<EnclosureBean>  enclosureBeans = enclosureAdapter.getData();

                            // The preview list holds only picture tiles, in grid order, each using
                            // the compressed path as its source.
                            List<LocalMedia> localMediaList=new ArrayList<>();
                            for (EnclosureBean enclosureBean1 :enclosureBeans) {

                                if (enclosureBean1.getType()==0){

                                    Boolean is_demos=SaveUtils.getis_Demo();
                                    LocalMedia localMedia=new LocalMedia();
                                    localMedia.setPath(enclosureBean1.getUrl());
                                    localMediaList.add(localMedia);

                                }
                            }
                            // Maps the tapped tile to its index among pictures only. For tiles
                            // [picture X, video, picture Y], tapping Y gives list [X, Y] and index
                            // 1. If no match is found, the preview starts at 0.
                            int positions=0;
                            for (int i = 0; i <localMediaList.size() ; i++) {
                                if (enclosureBean.getUrl().equals(localMediaList.get(i).getPath())){
                                    positions=i;
                                    break;
                                }
                            }
                            // The preview receives the whole picture list and the start index, so
                            // the user can swipe to the other pictures.
                            PictureSelector.create(TyDynamicPublishActivity.this)
                                    .themeStyle(R.style.picture_blue_style)
                                    .openExternalPreview(positions, localMediaList);
                        }else if (enclosureBean.getType()==1){
                            //查看视频

                                PictureSelector.create(TyDynamicPublishActivity.this).externalPictureVideo(enclosureBean.getUrl());


                        }else if (enclosureBean.getType()==2){
                            //打开文件
                            List<EnclosureBean>  enclosureBeans = enclosureAdapter.getData();
                            List<String> filepath=new ArrayList<>();
                            for (EnclosureBean enclosureBean1 :enclosureBeans) {

                                if (enclosureBean1.getType()==2){
                                    filepath.add(enclosureBean1.getUrl());
                                }
                            }
                            // Opens only the tapped attachment, by its full path.
                            FileTools.visitSingleFile(TyDynamicPublishActivity.this,enclosureBean.getUrl());
                        }


                        break;
                }
            }
        });
        // Same entry point as the attach icon.
        tv_mission_enclosure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSDCard();
            }
        });

        // Opens the plan picker only after a usable project is set. After the "no project" choice
        // the label is made unclickable, so this handler does not run in that case.
        tv_mission_executor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("项目Id",projectId+"???");
                // Catches the initial -2, which is also the default when a project result lacks
                // its id.
                if (projectId < -1) {
                    ToastTool.showImgToast(TyDynamicPublishActivity.this, "请先选择项目", R.mipmap.ic_fault_login);
                    return;
                }else if (projectId==0){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this, "无归属项目无需选择里程碑", R.mipmap.ic_fault_login);
                    return;
                }

                // The plan screen is opened read-only and without time fields for picking, scoped
                // to the current company and project. Its answer comes back with request code 3.
                Intent intent=new Intent();
                intent.putExtra("comId",loginSuccessBean.getCompanyId());
                intent.putExtra("publicTemplate",false);
                intent.putExtra("isOnlyRead",true);
                intent.putExtra("isNoTime",true);
                intent.putExtra("publish",1);
                intent.putExtra("className", PublishDynamic.class.getSimpleName());
                intent.setClass(TyDynamicPublishActivity.this, PlanDetail.class);
                intent.putExtra("projectId",projectId);
                startActivityForResult(intent,3);
            }
        });
        tv_mission_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The project chooser's answer is recognised in onActivityResult by result code 2.
                Intent intent1=new Intent();
                intent1.setClass(TyDynamicPublishActivity.this, ProjectQueryActivity.class);
                startActivityForResult(intent1,2);

            }
        });
        // Leaves without setting a result, so the caller gets no REFRESHDY.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Sets the recorder's limits and save folders, then starts Camera2RecordActivity for request
     * code 1. The settings are static on Camera2Config, so they stay in force for any later use of
     * that recorder in the process.
     */
    private void cdRecord() {
        Camera2Config.RECORD_MAX_TIME = 31;
        Camera2Config.RECORD_MIN_TIME = 4;
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300;//拍照时预览和拍照设定的最大高度,如需全面屏效果可根据屏幕分辨率设定
        // Recorded videos and captured photos are written to separate folders under external
        // storage. That is why the storage permissions are requested before this point.
        Camera2Config.PATH_SAVE_VIDEO= Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/";
        Camera2Config.PATH_SAVE_PIC =Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/CameraV22222222/";
        Camera2Config.ENABLE_CAPTURE = true;
        // Photo capture is allowed in the recorder as well as video.
        Camera2Config.ENABLE_CAPTURE = true;
        Camera2Config.ACTIVITY_AFTER_CAPTURE =MissionReportActivity.class;
        Intent intent1 =new Intent(this, Camera2RecordActivity.class);
        startActivityForResult(intent1,1);
    }
    /**
     * Routes every returned screen. The checks run in this order: result code 2 (project), then
     * request code 3 (plan), then RESULT_OK from the three pickers, then the recorder's
     * RESULT_RECORDED. The first match wins.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on result code alone, so any screen returning code 2 is read as a project pick.
        if (resultCode==2){
            projectName = data.getStringExtra("title");
            projectId = data.getIntExtra("projectId", -2);
            tv_mission_project.setText(projectName);
            // The "no project" choice fills the plan label with "无" so the send check passes, sets
            // planId to -1, and disables the plan picker.
            if(projectId==-1){
                tv_mission_executor.setText("无");
                planId=-1;
                tv_mission_executor.setClickable(false);
            }else{
                // A real project resets the plan to the -5 placeholder and restores the hint text
                // "请选择". That text is non-empty, so the send check passes even before a plan is
                // chosen.
                planId=-5;
                tv_mission_executor.setClickable(true);
                tv_mission_executor.setTextColor(getResources().getColor(R.color.hintcolor));
                tv_mission_executor.setText("请选择");
            }
        }else if (requestCode ==3) {
            try {
                planContent = data.getStringExtra("content");
                planId = data.getIntExtra("planId", -1);
                tv_mission_executor.setText(planContent);
                tv_mission_executor.setTextColor(getResources().getColor(R.color.text333));
            } catch (Exception e) {
                e.printStackTrace();

            }
            Log.e("返回的数据返回的数据",planContent+"---"+planId);
        }else if (resultCode==Activity.RESULT_OK) {
            // 图片视频录制
            switch (requestCode) {
                // The picker result holds every currently chosen picture, including earlier ones
                // passed back in as preselection, so only paths not already shown as tile titles
                // get new tiles.
                case PIC_CHOOSE_REQUEST:

                    List<EnclosureBean> enclosureBeanlists=new ArrayList<>();
                    // 图片选择结果回调
                    pic_selectList =PictureSelector.obtainMultipleResult(data);
                    // Titles of all tiles, of every type, form the duplicate set. Picture tiles
                    // store their original path as title, which is what is compared here.
                    List<EnclosureBean> enclosureBeans=enclosureAdapter.getData();
                    List<String> urls =new ArrayList<>();
                    for (EnclosureBean enclosureBean:enclosureBeans) {
                        urls.add(enclosureBean.getTilte());
                    }
                    for (LocalMedia media : pic_selectList) {

                        Log.e("图片-----》", media.getPath() +
                                "----------"+media.getCompressPath() + "----类型:" + media.getMimeType());
                        // For example, if the grid shows A and the picker returns A and B, only B
                        // gets a tile. The list is replaced by [A, B] either way.
                        if (!urls.contains(media.getPath())){
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setTilte(media.getPath());
                            enclosureBean.setType(0);
                            // The tile url takes the compressed path, which is what delete and
                            // preview match on later.
                            enclosureBean.setUrl(media.getCompressPath());
                            enclosureBeanlists.add(enclosureBean);
                        }


                    }
                    enclosureAdapter.addData(enclosureBeanlists);
                    break;
                // Same merge as for pictures, except that video tiles use the plain path for both
                // title and url.
                case VEDIO_CHOOSE_REQUEST:

                    List<EnclosureBean> enclosureBeanlists1=new ArrayList<>();
                    // 视频选择结果回调
                    vedio_selectList =PictureSelector.obtainMultipleResult(data);
                    List<EnclosureBean> enclosureBeans1=enclosureAdapter.getData();
                    List<String> urls1 =new ArrayList<>();
                    for (EnclosureBean enclosureBean1:enclosureBeans1) {
                        urls1.add(enclosureBean1.getTilte());
                    }
                    for (LocalMedia media : vedio_selectList) {

                        if (!urls1.contains(media.getPath())){
                            EnclosureBean enclosureBean=new EnclosureBean();
                            enclosureBean.setTilte(media.getPath());
                            enclosureBean.setType(1);
                            enclosureBean.setUrl(media.getPath());
                            enclosureBeanlists1.add(enclosureBean);
                        }

                        Log.e("视频-----》", media.getPath() +
                                "-------getPictureType:"+media.getPictureType()+ "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());
                    }
                    enclosureAdapter.addData(enclosureBeanlists1);
                    break;

                    /**附件**/
                case REQUESTCODE_FROM_ACTIVITY:
                    List<EnclosureBean> enclosureBeanlists2=new ArrayList<>();
                    // The file picker returns plain paths under its RESULT_INFO key, one for each
                    // file chosen this time.
                    List<String> filesPaths = data.getStringArrayListExtra(Constant.RESULT_INFO);
                    List<LocalMedia>  selectFiles=new ArrayList<>();
                    for (String s : filesPaths) {
                        // Each path is wrapped as LocalMedia only so file_selectList shares the
                        // list type; the duration, type and mime values given here are not used
                        // for upload.
                        LocalMedia localMedia=new LocalMedia(s,0,1,"image/jpeg");
                        selectFiles.add(localMedia);
                    }
                    // Appends to the list that takeFiles rebuilt from the grid just before the
                    // picker opened, so the list again matches the tiles plus the new picks.
                    file_selectList.addAll(selectFiles);

                    // This loop adds tiles only for the files chosen this time, so attachments
                    // already in the grid are not shown twice.
                    for (LocalMedia media : selectFiles) {
                        EnclosureBean enclosureBean=new EnclosureBean();
                        enclosureBean.setTilte(media.getPath());
                        // The second setTilte replaces the first, leaving only the name after the
                        // last "/". For example, "/storage/emulated/0/Download/a.pdf" becomes
                        // "a.pdf".
                        enclosureBean.setTilte(media.getPath().substring(media.getPath().lastIndexOf("/")+1,media.getPath().length()));
                        enclosureBean.setType(2);
                        enclosureBean.setUrl(media.getPath());
                        enclosureBeanlists2.add(enclosureBean);

                        Log.e("视频-----》", media.getPath() +media.getPath().lastIndexOf("/")  +
                                "-------getPictureType:"+media.getPictureType()+ "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());
                    }
                    enclosureAdapter.addData(enclosureBeanlists2);
                    break;
            }
        }else if (resultCode==Camera2RecordActivity.RESULT_RECORDED) {
            // Only the recorder started from cdRecord with request code 1 is handled; the recorded
            // file path arrives under the "three" extra.
            if (requestCode==1){
                List<EnclosureBean> enclosureBeanlists=new ArrayList<>();
                // The duplicate set is built from tile titles before the new recording is added to
                // the list.
                String videoPath = data.getStringExtra("three");
                //录制视频结果回调
                 List<EnclosureBean> enclosureBeans=enclosureAdapter.getData();
                List<String> urls =new ArrayList<>();
                for (EnclosureBean enclosureBean:enclosureBeans) {
                    urls.add(enclosureBean.getTilte());
                }
                // A MediaPlayer is prepared on the file only to read its duration. Errors are
                // printed and the code continues, so the duration read later may not be valid.
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(videoPath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                List<LocalMedia> selectVedios=new ArrayList<>();
                // Wraps the recording in the same LocalMedia form the gallery returns, carrying
                // its duration and an mp4 mime type.
                LocalMedia localMedia=new LocalMedia(videoPath,mediaPlayer.getDuration(),2,"video/mp4");
                selectVedios.add(localMedia);
                vedio_selectList.addAll(selectVedios);
                // Walks the whole video list, not just the new recording. Videos already shown are
                // skipped by title, so only the recording, or any video not yet shown, gets a
                // tile.
                for (LocalMedia media : vedio_selectList) {

                    if (!urls.contains(media.getPath())){
                        EnclosureBean enclosureBean=new EnclosureBean();
                        enclosureBean.setTilte(media.getPath());
                        enclosureBean.setType(1);
                        enclosureBean.setUrl(media.getPath());
                        enclosureBeanlists.add(enclosureBean);

                    }

                    Log.e("视频-----》", media.getPath() +
                            "-------getPictureType:"+media.getPictureType()+ "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());
                }
                enclosureAdapter.addData(enclosureBeanlists);
                Log.e("录制完成返回参数",videoPath+"xxxxxxxxxxxxxxxxx" +mediaPlayer.getDuration());
                // The player is released only after its duration has been logged.
                mediaPlayer.release();
            }
        }
    }
    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * Turns on the base class's immersive status-bar handling, which initImmersionBar then
     * configures.
     */
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps content clear of the status bar and uses dark status-bar icons.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The layout whose views the BindView fields are bound from.
     */
    @Override
    public int layoutId() {
        return R.layout.activity_tydynamicpublish;
    }

    @Override
    public void showUserDelay(TyMyDelayRequestBean tyMyDelayRequestBean) {

    }
    /**
     * Asks for storage read and write access and opens the chooser sheet on a grant. requestEach
     * emits once per permission, so the sheet can be requested twice; showPhotoDialog's showing
     * check prevents a second sheet.
     */
    private void checkSDCard() {

        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissions mRxPermissions = new RxPermissions(this);
        mRxPermissions.requestEach(perms).subscribe(permission -> {

            // Each permission result is handled separately. For example, if read is granted but
            // write is refused, the sheet opens from the first result and the second result
            // dismisses it.
            if (permission.granted) {
                // 权限允许
                Log.e("suss", permission.name + "--");
                showPhotoDialog();

            } else if (permission.shouldShowRequestPermissionRationale) {
                Log.e("nameerror", permission.name + "--");



                // Refused but still askable: a toast names the permission, and the sheet is closed
                // so the user does not pick with partial access.
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.CAMERA)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.RECORD_AUDIO)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }
                if (actionSheetDialog != null) {

                    actionSheetDialog.dismiss();
                }
            } else {
                // Refused with no rationale to show, which is treated as blocked. Only the write
                // permission gets a dialog that links to this app's settings page.
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                            .setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    // Opens this app's details page in system settings via a
                                    // package URI built from the running package name.
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog1.show();
                    // Button colours can only be set after show(), because getButton returns the
                    // buttons once the dialog has been created and shown.
                    alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.bt_color));
                    alertDialog1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.text666));
                }else if (name.equals(Manifest.permission.CAMERA)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.RECORD_AUDIO)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }
                if (actionSheetDialog != null) {
                    actionSheetDialog.dismiss();
                }
                Log.e("nameerrorss", permission.name + "--");
            }
        });
    }
    /**
     * 选择照相，图片or视频
     */
    private void showPhotoDialog() {
        // Builds a new sheet only when none exists or the last one is no longer showing. This also
        // absorbs the second grant from checkSDCard.
        if (actionSheetDialog == null || !actionSheetDialog.isShowing()) {
            actionSheetDialog = new ActionSheetDialog(this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Each item starts its own permission chain before any picker
                                    // opens: pictures need camera access, videos also need the
                                    // microphone, and attachments need storage.
                                    requestPic();
                                }
                            }).addSheetItem("视频", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    requestVideo();
                                }
                            }).addSheetItem("附件", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    requestFile();
                                }
                            });
            actionSheetDialog.show();
        }


    }
    /**
     * Opens the multi-select picture gallery with compression on and the current picks
     * preselected. Its result comes back through PIC_CHOOSE_REQUEST, which replaces
     * pic_selectList.
     */
    private void takePhotoes() {

            // Up to nine pictures in total. Because earlier picks are preselected, they count
            // toward this limit.
            int maxSize = 9;
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_blue_style)
                    .maxSelectNum(maxSize)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .previewImage(false)// 是否可预览图片 true or false
                    .previewVideo(false)// 是否可预览视频 true or false
                    .enablePreviewAudio(false) // 是否可播放音频 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false压缩
 .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .hideBottomControls(false)// 是否显示uCrop工具栏
                    .isGif(false)// 是否显示gif图片 true or false
                    .freeStyleCropEnabled(true) // 裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)//是否显示裁剪对框
                    .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                    .openClickSound(false)// 是否开启点击声音 true or false
                    .selectionMedia(pic_selectList)// 是否传入已选图片 List<LocalMedia> list
                    .cropCompressQuality(10) // 裁剪压缩质量 int
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PIC_CHOOSE_REQUEST);// 结果回调onActivityResult code

    }
    /**
     * Only pay users get the video sheet. Its two items check the flag again before recording with
     * cdRecord or picking from the gallery.
     */
    private void takeVideoes() {//视频

        // Everyone else only sees the version notice toast.
        if (loginSuccessBean.getPayUser()==true){
            new ActionSheetDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    if (loginSuccessBean.getPayUser()){
                                        cdRecord();
                                    }else {
                                        ToastTool.showImgToast(TyDynamicPublishActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                    }

                                }
                            }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                        public void onClick(int which) {
                                   if (loginSuccessBean.getPayUser()==true){
                                       // Gallery videos: at most two in total, including
                                       // preselected ones, each limited to 30 seconds. The result
                                       // arrives through VEDIO_CHOOSE_REQUEST.
                                       PictureSelector.create(TyDynamicPublishActivity.this)
                                               .openGallery(PictureMimeType.ofVideo())
                                               .theme(R.style.picture_blue_style)
                                               .maxSelectNum(2)// 最大图片选择数量 int
                                               .minSelectNum(1)// 最小选择数量 int
                                               .imageSpanCount(4)// 每行显示个数 int
                                               .videoMaxSecond(30)
                                               .selectionMedia(vedio_selectList)// 是否传入已选图片 List<LocalMedia> list
                                               .forResult(VEDIO_CHOOSE_REQUEST);
                                   }else {
                                       ToastTool.showImgToast(TyDynamicPublishActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                   }


                                        }
                            }).show();
        }else {

            ToastTool.showImgToast(TyDynamicPublishActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
        }



    }
    //挑选附件
    private void takeFiles() {
        // Only pay users may attach files. The grid, not the list, decides how many attachments
        // already exist and how many more the picker may return.
        if (loginSuccessBean.getPayUser()){
            // Rebuilt from the attachment tiles already in the grid, and the 1000 result appends
            // this pick. Attachments in the grid are also counted from the adapter.
            file_selectList.clear();

            // Counts attachment tiles and refills file_selectList from them, so a deleted tile
            // cannot leave its file in the upload.
            List<EnclosureBean>  enclosureBeans=enclosureAdapter.getData();

            List<String> vedioPaths=new ArrayList<>();
            for (EnclosureBean enclosureBean:enclosureBeans) {
                if (enclosureBean.getType()==2){
                    vedioPaths.add(enclosureBean.getUrl());
                    file_selectList.add(new LocalMedia(enclosureBean.getUrl(),0,1,"image/jpeg"));
                }
            }


            // At most five attachments in total. With five tiles already present, the picker is
            // not opened at all.
            if (vedioPaths.size()>=5){
                Toast.makeText(this, "最多选择5个文件", Toast.LENGTH_SHORT).show();
                return;
            }
            // The picker may return at most 5 minus the current count. For example, 3 existing
            // tiles allow 2 more. Its answer arrives with REQUESTCODE_FROM_ACTIVITY.
            new LFilePicker()
                    .withActivity(TyDynamicPublishActivity.this)
                    .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                    .withTitle("文件选择")
                    .withIconStyle(mIconType)
                    .withMutilyMode(true)
                    .withMaxNum(5-vedioPaths.size())
                    .withStartPath("/storage/emulated/0/Download")//指定初始显示路径
                    .withNotFoundBooks("至少选择一个文件")//没有选择时的文案
                    .withIsGreater(false)//过滤文件大小 小于指定大小的文件
                    .withFileSize(15360000L)//指定文件大小
                    .withChooseMode(true)
                    .start();

        }else {
            ToastTool.showImgToast(TyDynamicPublishActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
        }

    }
    //录制视频 ->录音接口
    private void getAudioPer() {
        // Second step of the video path, started by requestVideo once camera access is granted.
        // Only a microphone grant opens takeVideoes.
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        RxPermissions mRxPermissions = new RxPermissions(this);
        mRxPermissions.requestEach(perms).subscribe(permission -> {

            if (permission.granted) {
                // 权限允许
                Log.e("suss", permission.name + "--");
                // The name check limits the next step to the microphone result, which is the only
                // permission requested here.
                if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                    takeVideoes();
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                Log.e("nameerror", permission.name + "--");
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.CAMERA)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.RECORD_AUDIO)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }
                if (actionSheetDialog != null) {

                    actionSheetDialog.dismiss();
                }
            } else {
                // Blocked permissions: each known name gets its own dialog pointing to the app
                // settings page; the microphone dialog is the one this request can reach.
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                            .setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog1.show();
                    alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.bt_color));
                    alertDialog1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.text666));
                }else if (name.equals(Manifest.permission.CAMERA)){
                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog.show();
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.bt_color));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.text666));
                }else if (name.equals(Manifest.permission.RECORD_AUDIO)){
                    AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                            .setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取麦克风权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog2.show();
                    alertDialog2.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.bt_color));
                    alertDialog2.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.text666));
                }
                if (actionSheetDialog != null) {
                    actionSheetDialog.dismiss();
                }
                Log.e("nameerrorss", permission.name + "--");
            }
        });


    }
    // 请求图片 ->照相接口
    private void requestPic() {

        // First step of the picture path: storage and camera are requested together. The gallery
        // opens only on the camera grant, so three emitted results start at most one picker.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        RxPermissions mRxPermissions = new RxPermissions(this);
        mRxPermissions.requestEach(perms).subscribe(permission -> {

            if (permission.granted) {
                // 权限允许
                Log.e("suss", permission.name + "--");
                // Storage grants are only logged. If storage were refused, its own branch
                // dismisses the sheet, but the camera grant still opens the gallery.
                if (permission.name.equals(Manifest.permission.CAMERA)) {
                    takePhotoes();
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                Log.e("nameerror", permission.name + "--");
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.CAMERA)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.RECORD_AUDIO)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }
                if (actionSheetDialog != null) {

                    actionSheetDialog.dismiss();
                }
            } else {
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                            .setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog1.show();
                    alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.bt_color));
                    alertDialog1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.text666));
                }else if (name.equals(Manifest.permission.CAMERA)){
                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog.show();
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.bt_color));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.text666));
                }else if (name.equals(Manifest.permission.RECORD_AUDIO)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }
                if (actionSheetDialog != null) {
                    actionSheetDialog.dismiss();
                }
                Log.e("nameerrorss", permission.name + "--");
            }
        });

    }
    /**
     * 选择视频
     */
    // 请求视频
    private void requestVideo() {

        // First step of the video path: after storage and camera are requested, the camera grant
        // moves on to the microphone request in getAudioPer.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        RxPermissions mRxPermissions = new RxPermissions(this);
        mRxPermissions.requestEach(perms).subscribe(permission -> {

            if (permission.granted) {
                // 权限允许
                Log.e("suss", permission.name + "--");
                // Only the camera result continues the chain; storage results just log or warn.
                if (permission.name.equals(Manifest.permission.CAMERA)) {
                    getAudioPer();
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                Log.e("nameerror", permission.name + "--");
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.CAMERA)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.RECORD_AUDIO)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }
                if (actionSheetDialog != null) {

                    actionSheetDialog.dismiss();
                }
            } else {
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                            .setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog1.show();
                    alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.bt_color));
                    alertDialog1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.text666));
                }else if (name.equals(Manifest.permission.CAMERA)){
                    AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                            .setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog2.show();
                    alertDialog2.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.bt_color));
                    alertDialog2.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.text666));
                }else if (name.equals(Manifest.permission.RECORD_AUDIO)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }
                if (actionSheetDialog != null) {
                    actionSheetDialog.dismiss();
                }
                Log.e("nameerrorss", permission.name + "--");
            }
        });


    }
    /**
     * Attachment path: storage permissions only. The write grant, not the read grant, starts
     * takeFiles, so the picker opens once.
     */
    private void requestFile() {

        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissions mRxPermissions = new RxPermissions(this);
        mRxPermissions.requestEach(perms).subscribe(permission -> {

            if (permission.granted) {
                // 权限允许
                Log.e("suss", permission.name + "--");
                // Keyed on the write permission, which requestEach reports after the read
                // permission in this array order.
                if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    takeFiles();
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                Log.e("nameerror", permission.name + "--");
                String name = permission.name;
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.CAMERA)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                }else if (name.equals(Manifest.permission.RECORD_AUDIO)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }
                if (actionSheetDialog != null) {

                    actionSheetDialog.dismiss();
                }
            } else {
                String name = permission.name;
                // The blocked-write case gets the settings dialog, as in the other chains.
                if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                            .setTitle("Smart PTM提示")
                            .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .create();
                    alertDialog1.show();
                    alertDialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.bt_color));
                    alertDialog1.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.text666));
                }else if (name.equals(Manifest.permission.CAMERA)){

                }else if (name.equals(Manifest.permission.RECORD_AUDIO)){
                    ToastTool.showImgToast(TyDynamicPublishActivity.this,"录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                }
                if (actionSheetDialog != null) {
                    actionSheetDialog.dismiss();
                }
                Log.e("nameerrorss", permission.name + "--");
            }
        });


    }

}
