/*
 * Lets a user write a warning report for a project task, attach images, videos and documents, and
 * upload everything in one multipart request. initEventAndData reads the serializable
 * "project_info" extra into baseMissionReportResult, fills the header texts, and binds three grid
 * adapters to three LocalMedia lists. The add-listeners open pickers or the recorder, and
 * onActivityResult writes their results back into those lists. The submit click in clicks() turns
 * the lists into File lists, shows the progress dialog through getPro, and posts with OkGo under
 * the tag "missionReport"; on status code 200 it posts RefreshMissionEvent and finishes. onDestroy
 * cancels that tag, so an upload still running is stopped when the screen goes away.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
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
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.GridFileAdapter;
import com.welberex.projectmanage.adapter.event.GridImageAdapter;
import com.welberex.projectmanage.adapter.event.GridVedioAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.WarningReportContract;
import com.welberex.projectmanage.model.bean.BaseMissionReportResult;
import com.welberex.projectmanage.model.bean.BaseResultBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.callback.RefreshMissionEvent;
import com.welberex.projectmanage.presenter.EventFm.WarningReportPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.ActionSheetDialog;
import com.welberex.projectmanage.widget.ItemDecoration.RecyclerItemDecoration;
import com.welberex.projectmanage.widget.camera.Camera2Config;
import com.welberex.projectmanage.widget.camera.Camera2RecordActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.welberex.projectmanage.constant.Constant.PIC_CHOOSE_REQUEST;
import static com.welberex.projectmanage.constant.Constant.REQUESTCODE_FROM_ACTIVITY;
import static com.welberex.projectmanage.constant.Constant.VEDIO_CHOOSE_REQUEST;

/**
 * Screen for the view side of WarningReportContract. Its showPro, hidePro and showErrorMsg
 * callbacks are empty, and the upload goes through OkGo directly, so progress and errors are shown
 * by the DialogTool and the toasts in this class rather than by the presenter.
 */
public class WarningReportActivity extends BaseActivity<WarningReportPresenter> implements WarningReportContract.WarningReportViewIml {
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_mission)
    TextView tv_mission;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_content)
    EditText tv_content;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.pic_recycler)
    RecyclerView pic_recyclerView;
    @BindView(R.id.vedio_recycler)
    RecyclerView vedio_recyclerView;
    @BindView(R.id.file_recycler)
    RecyclerView file_recyclerView;
    private TextView writemsg;
    /**
     * Read once when the activity is constructed and used only by the three add-listeners to gate
     * attachments on getPayUser(); the submit handler reads its own copy from SaveUtils.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Stays null when the "project_info" extra is missing; initEventAndData then leaves the header
     * texts alone, and the submit handler reads the project and plan ids from it.
     */
    private BaseMissionReportResult baseMissionReportResult;//获取汇报数据

    @Override
    protected void initInject() {
        // Injects this activity's dependencies, including the presenter, through the component
        // provided by BaseActivity.
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
            // The report context (project, plan and the names of the people who can see the
            // warning) comes from the caller through the "project_info" extra.
            baseMissionReportResult = (BaseMissionReportResult) getIntent().getSerializableExtra("project_info");
            // The null check comes first and the size check second, so get(0) is reached only when
            // the list has at least one name.
            if(baseMissionReportResult!=null&&baseMissionReportResult.getPlanParentPrincipalNames().size()>0){
                Logger.e(baseMissionReportResult.getPlanParentPrincipalNames().get(0)+"预警上报");
            }
            if(baseMissionReportResult!=null){
                tv_project.setText(baseMissionReportResult.getProjectName());
                tv_mission.setText(baseMissionReportResult.getPlanName());
                StringBuffer stringBuffer = new StringBuffer().append("提示：您提交的预警内容");
                // With no names, tv_show keeps the text it has in the layout.
                if(baseMissionReportResult.getPlanParentPrincipalNames().size()>0){
                    String leavenam = "";
                    // Each name is prefixed with "、", so the joined string always starts with one
                    // extra separator.
                    for(int i=0;i<baseMissionReportResult.getPlanParentPrincipalNames().size();i++){
                         leavenam += "、"+baseMissionReportResult.getPlanParentPrincipalNames().get(i);
                    }
                    // Drops the leading separator: names ["A", "B"] build "、A、B", which becomes
                    // "A、B", so tv_show reads the prompt followed by "A、B可见。".
                    String sub_leavenam = leavenam.substring(1,leavenam.length());
                    tv_show.setText(stringBuffer.append(sub_leavenam).toString()+"可见。");
                }
            }
        // Icon style passed to LFilePicker through withIconStyle when files are added.
        mIconType = 0;
        // 图片
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        // Three columns per row for the image grid; the video and file grids below use the same
        // layout.
        pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        pic_recyclerView.setLayoutManager(manager);
        pic_adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter holds the same list instance as pic_selectList. onActivityResult replaces
        // that field with a new list, which is why it calls setList again before notifying.
        pic_adapter.setList(pic_selectList);
        // The limit of 9 matches maxSelectNum(9) in both image pickers.
        pic_adapter.setSelectMax(9);
        pic_recyclerView.setAdapter(pic_adapter);
        pic_adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes pic_selectList directly, so this guard stops a click on an
                // empty grid from calling get.
                if (pic_selectList.size() > 0) {
                    LocalMedia media = pic_selectList.get(position);
                    // pictureToVideo maps the stored picture type to 1, 2 or 3. Any other value
                    // matches no case, and the click then does nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(WarningReportActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(WarningReportActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(WarningReportActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // 视频
        final GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        vedio_recyclerView.setLayoutManager(manager1);
        vedio_adapter = new GridVedioAdapter(this, onAddVedioClickListener);
        vedio_adapter.setList(vedio_selectList);
        // The limit of 2 matches the count check in onAddVedioClickListener and maxSelectNum(2) in
        // the video gallery.
        vedio_adapter.setSelectMax(2);
        vedio_recyclerView.setAdapter(vedio_adapter);
        vedio_adapter.setOnItemClickListener(new GridVedioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (vedio_selectList.size() > 0) {
                    LocalMedia media = vedio_selectList.get(position);
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(WarningReportActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(WarningReportActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(WarningReportActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // 文件
        final GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        file_recyclerView.setLayoutManager(manager2);
        file_adapter = new GridFileAdapter(this, onAddFileClickListener);
        file_adapter.setList(file_selectList);
        // The limit of 5 matches the count check in onAddFileClickListener and the withMaxNum
        // budget given to the file picker.
        file_adapter.setSelectMax(5);
        file_recyclerView.setAdapter(file_adapter);
        //点击查看文件
        file_adapter.setOnItemClickListener(new GridFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (file_selectList.size() > 0) {
                    LocalMedia media = file_selectList.get(position);
                   Logger.e("文件地址"+media.getPath()+"--");
                    // An entry with an empty path cannot be previewed, so the handler shows a
                    // toast and stops before the extension checks.
                    if(TextUtils.isEmpty(media.getPath())){
                        ToastTool.showImgToast(WarningReportActivity.this,"找不到文件地址",R.mipmap.ic_fault_login);
                        return;
                    }
                    // Dispatch is by file extension alone, and endsWith is case-sensitive: "a.jpg"
                    // opens the image preview, while "a.JPG" falls through to the
                    // unsupported-format toast.
                    if(media.getPath().endsWith(".png")||media.getPath().endsWith(".jpg")||media.getPath().endsWith(".jpeg")){ //照片预览
                        List<LocalMedia> mylist = new ArrayList<>();
                        // Only the clicked file goes into the preview list, so the preview opens
                        // at index 0 on that single image. The file list can also hold documents,
                        // which the image previewer would otherwise receive.
                        mylist.add(file_selectList.get(position));
                        PictureSelector.create(WarningReportActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(0,mylist);
                    }else if(media.getPath().endsWith(".mp4")){
                        PictureSelector.create(WarningReportActivity.this).externalPictureVideo(media.getPath());
                    }else if(media.getPath().endsWith(".txt")||media.getPath().endsWith(".doc")||media.getPath().endsWith(".docx")||media.getPath().endsWith(".xls")||
                            media.getPath().endsWith(".xlsx")||media.getPath().endsWith(".ppt")||media.getPath().endsWith(".pptx")||media.getPath().endsWith(".pdf")||
                            media.getPath().endsWith(".mht")){
                        // Document types open in PreviewFileActivity, which receives the path in
                        // the "filePath" extra.
                        Intent intent = new Intent();
                        intent.putExtra("filePath",media.getPath());
                        intent.setClass(WarningReportActivity.this, PreviewFileActivity.class);
                        startActivity(intent);
                    }else{
                        ToastTool.showImgToast(WarningReportActivity.this,"暂不支持打开此种格式",R.mipmap.ic_fault_login);
                    }
                }
            }
        });
    }

    /**
     * These lists are initialised when the activity is constructed, before initEventAndData passes
     * them to the adapters. Image and video selections are replaced wholesale by picker results,
     * while files and recorded videos are appended.
     */
    private  List<LocalMedia> pic_selectList = new ArrayList<>();
    private  List<LocalMedia> vedio_selectList = new ArrayList<>();

    private  List<LocalMedia> file_selectList = new ArrayList<>();

    /**
     * Created in initEventAndData; onActivityResult uses them to refresh the grids.
     */
    private  GridImageAdapter pic_adapter; //图片适配器
    private GridVedioAdapter vedio_adapter; //视频适配器
    private GridFileAdapter file_adapter; //文件适配器

    /**
     * Set to 0 in initEventAndData and read only by the file picker.
     */
    private int mIconType;
    /**
     * Null until the first submit, then created once in getPro and reused for later uploads;
     * onDestroy sets it back to null.
     */
    private DialogTool.Builder dialogTool;

    @Override
    public void clicks() {
        // Closes the screen without uploading, and the selected attachments are dropped with the
        // activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the text is required; attachments are optional, and empty lists just give
                // empty File lists.
                String content = tv_content.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastTool.showImgToast(WarningReportActivity.this, "请填写汇报内容", R.mipmap.ic_fault_login);
                    return;
                }
                // Reads the stored login again rather than using the field, so comId and userId
                // come from the current saved user info.
                LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                int comId = loginSuccessBean.getCompanyId();
                int projectid = baseMissionReportResult.getProjectId();
                int m_id = baseMissionReportResult.getPlanId();
                int m_fb_userid = loginSuccessBean.getId();

                List<File> list_pic = new ArrayList<>();//上传图片地址
                for (int i = 0; i < pic_selectList.size(); i++) {
                    // Images use getCompressPath because both image pickers request
                    // compress(true). Videos and files below are uploaded from their original
                    // paths.
                    File file_path = new File(pic_selectList.get(i).getCompressPath());
                    list_pic.add(file_path);
                }

                List<File> list_vedio = new ArrayList<>();//上传视频地址
                for (int i = 0; i < vedio_selectList.size(); i++) {
                    File file_path = new File(vedio_selectList.get(i).getPath());
                    list_vedio.add(file_path);
                }

                List<File> list_file = new ArrayList<>();//上传文件地址
                for (int i = 0; i < file_selectList.size(); i++) {
                    File file_path = new File(file_selectList.get(i).getPath());
                    list_file.add(file_path);
                }
                // The dialog is shown before the request starts, so uploadProgress finds it
                // showing and can rewrite its text with the percentage.
                getPro();
                // Multipart post: the text fields go as form parameters, and each File list goes
                // under one part name ("file", "photo", "video"). The "missionReport" tag is what
                // onDestroy cancels.
                OkGo.<String>post("https://api.example/ptm/app/planReport/addPlanReport")
                        .tag("missionReport")
                        .isMultipart(true)
                        .params("type", 3)//汇报类型
                        .params("content", content)//汇报内容
                        .params("comId", comId)//公司id
                        .params("projectId", projectid)//项目id
                        .params("planId", m_id)//项目下的事件（任务)
                        .params("userId", m_fb_userid)//当前用户id
                        .addFileParams("file", list_file)//文件path
                        .addFileParams("photo", list_pic) //图片path
                        .addFileParams("video", list_vedio)//视频path
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Logger.e(response.body());
                                String result = response.body();
                                // An empty body ends the callback without a message. onFinish
                                // still runs and closes the dialog.
                                if (TextUtils.isEmpty(result)) return;
                                // Only statusCode 200 counts as success. Any other code leaves the
                                // screen open with the dialog closed and no toast.
                                BaseResultBean baseResultBean = new Gson().fromJson(result, BaseResultBean.class);
                                if (baseResultBean.getStatusCode() == 200) {
                                    ToastTool.showImgToast(WarningReportActivity.this, "提交成功", R.mipmap.ic_succeed_login);
                                    // Subscribers to RefreshMissionEvent can reload their data
                                    // before this screen finishes.
                                    EventBus.getDefault().post(new RefreshMissionEvent());
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // On a failed request the screen stays open with the text and
                                // attachments intact, so the user can press submit again.
                                ToastTool.showImgToast(WarningReportActivity.this, "提交失败", R.mipmap.ic_fault_login);
                            }

                            @Override
                            public void onFinish() {
                                // Runs after both onSuccess and onError, so the progress dialog is
                                // cleared on every outcome.
                                super.onFinish();
                                clearPro();
                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                super.uploadProgress(progress);
                                // The percentage is scaled by 99 with integer division: 500 of
                                // 1000 bytes gives 500*99/1000 = 49, shown as "49%". A finished
                                // upload therefore shows 99% rather than 100%.
                                if (dialogTool.isShowing()) {
                                    dialogTool.showProgress(getResources().getString(R.string.uoloading) + progress.currentSize * 99 / progress.totalSize + "%");
                                }
                            }
                        });
            }
        });
    }

    private void getPro() {
        // Built once and kept, so a second submit reuses the same builder.
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }
        // The message is reset to the plain uploading text before showing, because uploadProgress
        // replaced it with a percentage during the previous upload.
        dialogTool.setMessage(getResources().getString(R.string.uoloading));
        dialogTool.createSingleButtonDialog().show();
    }

    private void clearPro() {
        if (dialogTool != null) {
            // Guarded because clearPro can run from onFinish only after getPro has created the
            // builder; the null check keeps it harmless otherwise.
            dialogTool.clearDialog();
        }
    }


    /**
     * Contract callbacks are left empty; the upload in this screen does not go through the
     * presenter.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public int layoutId() {
        // Layout that holds every view bound with @BindView above.
        return R.layout.activity_warningreport;
    }


    //图片添加
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Both sheet items return to onActivityResult with PIC_CHOOSE_REQUEST. Because that
            // result replaces pic_selectList, the current list is passed as selectionMedia so
            // earlier picks stay selected in the picker.
            new ActionSheetDialog(WarningReportActivity.this)
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                // Camera route: takes photos with compression on and no cropping,
                                // and shares the 9-image limit with the gallery route.
                                @Override
                                public void onClick(int which) {
                                    // 拍照
                                    PictureSelector.create(WarningReportActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .theme(R.style.picture_blue_style)
                                            .maxSelectNum(9)  //选择图片最大个数
                                            .minSelectNum(1)  //最小个数
                                            .selectionMode(PictureConfig.MULTIPLE) //多选
                                            .previewImage(true) //是否能预览图片
                                            .previewVideo(false) //是否可以预览视频
                                            .enablePreviewAudio(false)  //是否开启预览音频
                                            .isCamera(true)         //是否显示拍照按钮
                                            .enableCrop(false)     //是否裁剪
                                            .selectionMedia(pic_selectList)     //存放图片的list
                                            .compress(true)    //是否压缩
                                            .isGif(false)//是否显示gif
                                            .freeStyleCropEnabled(false)  //裁剪框是否可拖拽
                                            .circleDimmedLayer(false)   //圆形头像裁剪
                                            .showCropFrame(false)   //是否显示裁剪矩形边框   圆形裁剪无效
                                            .showCropGrid(false)    //是否显示裁剪矩形网格
                                            .openClickSound(false)   //是否开启点击声音
                                            .previewEggs(false)
                                            .cropCompressQuality(10)    //裁剪压缩质量
                                            .forResult(PIC_CHOOSE_REQUEST);  //结果回调onActivityResult中处理
                                }
                            })
                    .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                // Gallery route: images only, four per row, with no camera button;
                                // images under 100 KB are left uncompressed.
                                @Override
                                public void onClick(int which) {
                                    // 进入相册
                                    PictureSelector.create(WarningReportActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_blue_style)
                                            .maxSelectNum(9)// 最大图片选择数量 int
                                            .minSelectNum(1)// 最小选择数量
                                            .imageSpanCount(4)// 每行显示个数 int
                                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                                            .previewImage(false)// 是否可预览图片 true or false
                                            .previewVideo(false)// 是否可预览视频 true or false
                                            .enablePreviewAudio(false) // 是否可播放音频 true or false
                                            .isCamera(false)// 是否显示拍照按钮 true or false
                                            .isZoomAnim(true)// 图片列表点击 缩放效果
                                            .enableCrop(false)// 是否裁剪 true or false
                                            .compress(true)// 是否压缩 true or false
                                            .synOrAsy(true)//同步或异步压缩 true or false
                                            .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                            .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
                                            .isGif(false)// 是否显示gif图片 true or false
                                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                                            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                                            .openClickSound(false)// 是否开启点击声音 true or false
                                            .selectionMedia(pic_selectList)// 是否传入已选图片 List<LocalMedia> list
                                            .cropCompressQuality(10)// 裁剪压缩质量 int
                                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                            .forResult(PIC_CHOOSE_REQUEST);//结果回调onActivityResult code
                                }
                            }).show();
        }
    };

    //视频添加
    private GridVedioAdapter.onAddPicClickListener onAddVedioClickListener = new GridVedioAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //只有付费用户 才可以录制视频
            if (loginSuccessBean.getPayUser()) {
                // Reached only for pay users. Once two videos are in the list, the sheet is not
                // opened at all.
                if (vedio_selectList.size() >= 2) {
                    Toast.makeText(WarningReportActivity.this, "最多选择2个视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                new ActionSheetDialog(WarningReportActivity.this)
                        .builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // 录制视频
                                        if (loginSuccessBean.getPayUser()) {
                                            cdRecord();
                                        } else {
                                            ToastTool.showImgToast(WarningReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                        }
                                    }
                                })
                        .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // 进入相册
                                        if (loginSuccessBean.getPayUser()) {
                                            // The gallery result comes back under
                                            // VEDIO_CHOOSE_REQUEST and replaces vedio_selectList,
                                            // so the current list is passed as selectionMedia.
                                            // Clips are limited to 30 seconds.
                                            PictureSelector.create(WarningReportActivity.this)
                                                    .openGallery(PictureMimeType.ofVideo())
                                                    .theme(R.style.picture_blue_style)
                                                    .maxSelectNum(2)// 最大图片选择数量 int
                                                    .minSelectNum(1)// 最小选择数量
                                                    .imageSpanCount(4)// 每行显示个数 int
                                                    .videoMaxSecond(30)//视频最大时长
                                                    .selectionMedia(vedio_selectList)// 是否传入已选图片 List<LocalMedia> list
                                                    .forResult(VEDIO_CHOOSE_REQUEST);//结果回调onActivityResult code
                                        } else {
                                            ToastTool.showImgToast(WarningReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                        }
                                    }
                                }).show();
            } else {
                // Non-pay users get the version_notice toast instead of any picker.
                ToastTool.showImgToast(WarningReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
            }
        }
    };

    //文件添加
    private GridFileAdapter.onAddPicClickListener onAddFileClickListener = new GridFileAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (loginSuccessBean.getPayUser()) {
                // At 5 files the picker is not opened; below that, withMaxNum only allows the
                // remaining slots.
                if (file_selectList.size() >= 5) {
                    Toast.makeText(WarningReportActivity.this, "最多选择5个文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Results return under REQUESTCODE_FROM_ACTIVITY as a path list in
                // Constant.RESULT_INFO. withMaxNum(5 - size) allows, for example, only 2 more
                // files when 3 are already chosen. The size bound is 15*1024*1000 = 15,360,000
                // bytes, and browsing starts in the Download folder.
                new LFilePicker()
                        .withActivity(WarningReportActivity.this)
                        .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                        .withTitle("文件选择")
                        .withIconStyle(mIconType)
                        .withMutilyMode(true)
                        .withMaxNum(5 - file_selectList.size())
                        .withStartPath("/storage/emulated/0/Download")//指定初始显示路径
                        .withNotFoundBooks("至少选择一个文件")
                        .withIsGreater(false)//过滤文件大小 小于指定大小的文件
                        .withFileSize(15 * 1024 * 1000)//指定文件大小
                        .withChooseMode(true)
                        .start();
            } else {
                ToastTool.showImgToast(WarningReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the three pickers report RESULT_OK here. The recorder is matched separately by its
        // own result code and request code 1.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PIC_CHOOSE_REQUEST:
                    // 图片选择结果回调
                    pic_selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : pic_selectList) {
                        Log.i("图片-----》", media.getPath());
                        Log.i("图片-----》", media.getPath()+"-------getPictureType:"+media.getPictureType()+"----getDuration"+media.getDuration()+"-----getMimeType"+media.getMimeType());
                    }
                    // setList is needed because pic_selectList now refers to a different list than
                    // the one the adapter holds.
                    pic_adapter.setList(pic_selectList);
                    pic_adapter.notifyDataSetChanged();
                    break;
                case VEDIO_CHOOSE_REQUEST:
                    // 视频选择
                    vedio_selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : vedio_selectList) {
                        Log.i("图片-----》", media.getPath()+"-------getPictureType:"+media.getPictureType()+"----getDuration"+media.getDuration()+"-----getMimeType"+media.getMimeType());
                    }
                    // Same rebinding as for images, since vedio_selectList was just reassigned.
                    vedio_adapter.setList(vedio_selectList);
                    vedio_adapter.notifyDataSetChanged();
                    break;
                case REQUESTCODE_FROM_ACTIVITY:
                    List<LocalMedia> tempList = new ArrayList<>();
                    // 文件选择结果回调
                    List<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                    for (String file : list) {//转化为专属bean类型
                        // Each path is wrapped in a LocalMedia so the file grid can use the same
                        // item type. The file item click decides what to open from the path
                        // extension only, so the mime string given here does not affect previews.
                        LocalMedia media = new LocalMedia(file, 0, 1, "image/jpeg");
                        // Appended to the existing list, unlike images and videos; the total stays
                        // within 5 because of the withMaxNum budget set when the picker was
                        // opened.
                        file_selectList.add(media);
                    }
                    file_adapter.setList(file_selectList);
                    file_adapter.notifyDataSetChanged();
                    break;
            }
        } else if (resultCode == Camera2RecordActivity.RESULT_RECORDED && requestCode == 1) {
                // Recorder results arrive with Camera2RecordActivity.RESULT_RECORDED and request
                // code 1, the code used in cdRecord, and carry the saved video path in the "three"
                // extra.
                String url = data.getStringExtra("three");
                // The MediaPlayer is used only to read the clip's duration. Failures in
                // setDataSource or prepare are printed, and the code carries on.
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                //拿到视频时长（长度已经被限制了）
                List<LocalMedia> localMedia = new ArrayList<>();
                // "video/mp4" is the picture type that the video grid's item click passes to
                // pictureToVideo when choosing how to preview this entry.
                LocalMedia media = new LocalMedia(url, mediaPlayer.getDuration(), 2, "video/mp4");
                // Recorded clips are appended. The two-video limit is checked only when the add
                // sheet is opened, not here.
                vedio_selectList.add(media);
                vedio_adapter.setList(vedio_selectList);
                vedio_adapter.notifyDataSetChanged();
                Log.e("录制完成返回参数", url + "xxxxxxxxxxxxxxxxx" + mediaPlayer.getDuration());
                // Released once the duration has been read and logged, freeing the player's
                // resources.
                mediaPlayer.release();

        }
    }

    /**
     * 跳转到自定义录制页面
     */
    private void cdRecord() {
        //   配置相机参数
        Camera2Config.RECORD_MAX_TIME = 31;  //录制视频最大时长
        // Camera2Config fields are static, so these values stay set for any later use of the
        // recorder in the app, not only for this screen.
        Camera2Config.RECORD_MIN_TIME = 4;   //录制视频最小时长
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;       //录制进度条颜色
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300;                                  //预览界面高度
        // Recorded videos are saved under this folder on external storage, and captured pictures
        // go to a subfolder of it.
        Camera2Config.PATH_SAVE_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/"; //视频保存路径
        Camera2Config.PATH_SAVE_PIC = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/"
                + "CameraV22222222/";       //图片保存路径
        Camera2Config.ENABLE_CAPTURE = true;    //是否启用抓拍功能
        Camera2Config.ENABLE_CAPTURE = true;    //是否启用抓拍功能
        // Screen the recorder returns to after recording or capturing.
        Camera2Config.ACTIVITY_AFTER_CAPTURE = WarningReportActivity.class;//录制完视频和抓拍完后跳转的 activity
        Intent intent = new Intent(this, Camera2RecordActivity.class);
        // Request code 1 is the value onActivityResult checks together with RESULT_RECORDED.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, every request tagged "missionReport", which is the upload
        // started in clicks, is cancelled.
        super.onDestroy();
        //取消上传
        OkGo.getInstance().cancelTag("missionReport");
        // Dropping the builder reference means a reference to the dialog is no longer kept by this
        // activity.
        if (dialogTool != null) {
            dialogTool = null;
        }
    }
}
