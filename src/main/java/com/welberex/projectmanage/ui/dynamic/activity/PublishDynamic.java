/*
 * Builds a progress-report screen: the user picks a project and then a milestone through other
 * activities, types text, attaches photos, videos and files, and uploads it all as one multipart
 * POST. Each of the three RecyclerView grids shares a mutable list with its adapter;
 * onActivityResult replaces or extends those lists and refreshes the adapters. Project and
 * milestone choices come back through onActivityResult under result codes 2 and 3 and set
 * projectId and planId, which the submit button checks first. Video and file attachment need the
 * login bean's payUser flag. An upload opens a progress dialog in getPro, closes it in onFinish
 * through clearPro, and onDestroy cancels requests tagged "missionReport".
 */
package com.welberex.projectmanage.ui.dynamic.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welberex.projectmanage.base.contracts.PublishDynamicContract;
import com.welberex.projectmanage.model.bean.BaseResultBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProjectIdBean;
import com.welberex.projectmanage.presenter.DynamicFm.PublishDynamicPresenter;
import com.welberex.projectmanage.tool.AnimUtil;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.event.activity.PlanDetail;
import com.welberex.projectmanage.ui.event.activity.PreviewFileActivity;
import com.welberex.projectmanage.ui.homepage.activity.ProjectQueryActivity;
import com.welberex.projectmanage.widget.ActionSheetDialog;
import com.welberex.projectmanage.widget.ItemDecoration.RecyclerItemDecoration;
import com.welberex.projectmanage.widget.camera.Camera2Config;
import com.welberex.projectmanage.widget.camera.Camera2RecordActivity;
import com.welberex.projectmanage.widget.spiner.NiceSpinner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import static com.welberex.projectmanage.constant.Constant.PIC_CHOOSE_REQUEST;
import static com.welberex.projectmanage.constant.Constant.REQUESTCODE_FROM_ACTIVITY;
import static com.welberex.projectmanage.constant.Constant.VEDIO_CHOOSE_REQUEST;

public class PublishDynamic extends BaseActivity<PublishDynamicPresenter> implements PublishDynamicContract.publishDynamicView {

    /**
     * Read once, when the activity instance is built; the add-video and add-file listeners check
     * getPayUser on this copy, while submit reloads the user from SaveUtils.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    @BindView(R.id.spinner_project_name)
    NiceSpinner spinner_project_name;

    @BindView(R.id.spinner_project)
    NiceSpinner spinner_project;

    @BindView(R.id.ll_plan)
    LinearLayout ll_plan;

    @BindView(R.id.ll_project)
    LinearLayout ll_project;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Title returned by the project query screen; it becomes the single entry of the project
     * spinner.
     */
    private String projectName;

    /**
     * Milestone text returned by PlanDetail; it becomes the single entry of the milestone spinner.
     */
    private String planContent;

    /**
     * Request code for PlanDetail; its result is only accepted together with result code 3.
     */
    private int PLANREQUESTCODE = 3;

    /**
     * Request code for ProjectQueryActivity; its result is only accepted together with result code
     * 2.
     */
    private int REQUESTCODE = 2;

    /**
     * -1 means no project yet. Submit rejects negative values, but the milestone row needs a value
     * above 0, so a returned id of 0 passes submit's check and still blocks milestone picking.
     */
    private int projectId = -1;

    /**
     * Stays -1 until a milestone comes back, and is reset to -1 whenever a new project is chosen,
     * so a stale milestone never survives a project change.
     */
    private int planId = -1;

    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private static final long DURATION = 300;
    private float bgAlpha = 1f;
    private boolean bright = false;
    private AnimUtil animUtil;
    /**
     * Created lazily by getPro on the first submit; uploadProgress relies on getPro having run
     * before the request starts.
     */
    private DialogTool.Builder dialogTool;


    @Override
    protected void initInject() {
        // Hands this activity to the activity component so its injected members are filled in.
        getActivityConponent().inject(this);
    }
    @BindView(R.id.pic_recycler)

    RecyclerView pic_recyclerView;

    @BindView(R.id.file_recycler)
    RecyclerView file_recyclerView;

    @BindView(R.id.vedio_recycler)
    RecyclerView vedio_recyclerView;

    /**
     * Icon style passed to LFilePicker; set to 0 in initEventAndData.
     */
    private int mIconType;

    private GridImageAdapter pic_adapter;

    private GridVedioAdapter vedio_adapter;
    private GridFileAdapter file_adapter;

    /**
     * Shared by reference with pic_adapter through setList. A picker result replaces this list
     * with a new object, so the adapter must be given the new list each time.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();

    /**
     * A gallery result replaces this list; a finished recording appends to it.
     */
    private List<LocalMedia> vedio_selectList = new ArrayList<>();

    /**
     * Only ever appended to, so the file picker's maximum is reduced by the current size to keep
     * the total at 5.
     */
    private List<LocalMedia> file_selectList = new ArrayList<>();


    /**
     * Add-photo cell handler: an action sheet offers camera or gallery, and both return under
     * PIC_CHOOSE_REQUEST. Both pass the current photo list as preselected media, so the result is
     * the full new selection and replaces the list rather than adding to it.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The sheet can only be closed through one of its items or its own controls, not by
            // touching outside or pressing back.
            new ActionSheetDialog(PublishDynamic.this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // 单独拍照
                            PictureSelector.create(PublishDynamic.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .theme(R.style.picture_blue_style)
                                    .maxSelectNum(9)// 最大图片选择数量
                                    .minSelectNum(1)// 最小选择数量
                                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                                    .previewImage(true)// 是否可预览图片
                                    .previewVideo(false)// 是否可预览视频
                                    .enablePreviewAudio(false) // 是否可播放音频
                                    .isCamera(true)// 是否显示拍照按钮
                                    .enableCrop(false)// 是否裁剪
                                    .selectionMedia(pic_selectList)// 是否传入已选图片
                                    .compress(true)// 是否压缩
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)  // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                    .openClickSound(false)// 是否开启点击声音
                                    .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验
                                    .cropCompressQuality(10)// 裁剪压缩质量
                                    .forResult(PIC_CHOOSE_REQUEST);// 结果回调onActivityResult code
                        }
                    }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // compress(true) matters here and in the camera branch, because submit uploads
                    // each photo's getCompressPath() and not its original path.
                    PictureSelector.create(PublishDynamic.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_blue_style)
                            .maxSelectNum(9)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.MULTIPLE)// 多选
                            .previewImage(false)// 是否可预览图片
                            .previewVideo(false)// 是否可预览视频
                            .enablePreviewAudio(false) // 是否可播放音频
                            .isCamera(false)// 是否显示拍照按钮
                            .isZoomAnim(true)
                            .enableCrop(false)// 是否裁剪
                            .compress(true)// 是否压缩
                            .synOrAsy(true)//同步true或异步false 压缩
                            .glideOverride(160, 160)// glide 加载宽高
                            .hideBottomControls(false)
                            .isGif(false)// 是否显示gif图片
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .circleDimmedLayer(false)// 是否圆形裁剪
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)  // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .openClickSound(false)
                            .selectionMedia(pic_selectList)
                            .cropCompressQuality(10)// 裁剪压缩质量
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(PIC_CHOOSE_REQUEST);
                }
            }).show();
        }
    };

    /**
     * Add-video cell handler. Users without payUser get the version notice toast; at 2 videos a
     * limit toast; otherwise a sheet offers recording or the gallery, and each item checks payUser
     * again before acting.
     */
    private GridVedioAdapter.onAddPicClickListener onAddVedioClickListener = new GridVedioAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            if (loginSuccessBean.getPayUser()) {
                // Same limit of 2 as setSelectMax(2) on the adapter and maxSelectNum(2) in the
                // gallery picker, so a recording can only start while fewer than 2 videos are
                // attached.
                if (vedio_selectList.size()>=2){
                    Toast.makeText(PublishDynamic.this, "最多选择2个视频", Toast.LENGTH_SHORT).show();
                }else {
                    new ActionSheetDialog(PublishDynamic.this).builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (loginSuccessBean.getPayUser()) {
                                        // Recording returns under request code 1 with result code
                                        // RESULT_RECORDED.
                                        cdRecord();
                                    } else {
                                        ToastTool.showImgToast(PublishDynamic.this, getResources().getString(R.string.version_notice)
                                                , R.mipmap.ic_fault_login);
                                    }
                                }
                            }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if (loginSuccessBean.getPayUser()) {
                                // Passing vedio_selectList as preselected media means the returned
                                // list replaces the current videos, including any recorded ones
                                // still selected.
                                PictureSelector.create(PublishDynamic.this)
                                        .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                        .theme(R.style.picture_blue_style)// 主题样式设置 具体参考 values/styles
                                        .maxSelectNum(2)// 最大图片选择数量
                                        .minSelectNum(1)// 最小选择数量
                                        .imageSpanCount(4)// 每行显示个数
                                        .videoMaxSecond(30)//显示多少秒以内的视频or音频也可适用
                                        .selectionMedia(vedio_selectList)// 是否传入已选图片
                                        .forResult(VEDIO_CHOOSE_REQUEST);
                            } else {
                                ToastTool.showImgToast(PublishDynamic.this, getResources().getString(R.string.version_notice)
                                        , R.mipmap.ic_fault_login);
                            }
                        }
                    }).show();
                }
            } else {
                ToastTool.showImgToast(PublishDynamic.this, getResources().getString(R.string.version_notice)
                        , R.mipmap.ic_fault_login);
            }

        }
    };

    /**
     * Add-file cell handler: paying users with fewer than 5 files open LFilePicker in multi-select
     * mode under REQUESTCODE_FROM_ACTIVITY.
     */
    private GridFileAdapter.onAddPicClickListener onAddFileClickListener = new GridFileAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (loginSuccessBean.getPayUser()) {
                if (file_selectList.size()>=5){
                    Toast.makeText(PublishDynamic.this, "最多选择5个文件", Toast.LENGTH_SHORT).show();
                }else {
                    new LFilePicker()
                            .withActivity(PublishDynamic.this)
                            .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                            .withTitle("文件选择")
                            .withIconStyle(mIconType)
                            .withMutilyMode(true)
                            .withMaxNum(5-file_selectList.size())
                            .withStartPath("/storage/emulated/0/Download")//指定初始显示路径
                            .withNotFoundBooks("至少选择一个文件")
                            .withIsGreater(false) //文件过滤器，通过大小过滤看情况使用
                            .withFileSize(15 * 1024 * 1000)//指定文件大小
                            .withChooseMode(true)
                            .start();
                }
            } else {
                ToastTool.showImgToast(PublishDynamic.this, getResources().getString(R.string.version_notice)
                        , R.mipmap.ic_fault_login);
            }
        }
    };

    /**
     * Sets up placeholder spinners, the project row click and the three attachment grids with
     * their preview handlers.
     */
    @Override
    public void initEventAndData() {

        animUtil = new AnimUtil();

        // The placeholder is the spinner's only entry, and the spinner is made non-clickable so
        // taps reach the enclosing row's listener instead of opening a dropdown.
        LinkedList<String> projectlist = new LinkedList<>(Arrays.asList("点击选择项目"));

        spinner_project_name.attachDataSource(projectlist);
        spinner_project_name.setSelected(false);
        spinner_project_name.setClickable(false);

        LinkedList<String> planlist = new LinkedList<>(Arrays.asList("点击选择里程碑"));
        spinner_project.attachDataSource(planlist);
        spinner_project.setSelected(false);
        spinner_project.setClickable(false);

        ll_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(PublishDynamic.this, ProjectQueryActivity.class);
                // The chosen project comes back in onActivityResult under REQUESTCODE with result
                // code 2.
                startActivityForResult(intent, REQUESTCODE);
            }
        });

        mIconType = 0;
        // Each grid uses three columns with the same item decoration; the photo grid is capped at
        // 9 cells.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        pic_recyclerView.setLayoutManager(manager);
        pic_adapter = new GridImageAdapter(this, onAddPicClickListener);
        pic_adapter.setList(pic_selectList);
        pic_adapter.setSelectMax(9);
        pic_recyclerView.setAdapter(pic_adapter);
        // Tapping a photo previews it by media kind: pictureToVideo gives 1 for images, 2 for
        // video and 3 for audio; images open the full-screen pager over the whole list at the
        // tapped position.
        pic_adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the lookup, since the grid can report clicks while the list is empty.
                if (pic_selectList.size() > 0) {
                    LocalMedia media = pic_selectList.get(position);
                    switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
                        case 1:
                            PictureSelector.create(PublishDynamic.this)
                                    .themeStyle(R.style.picture_blue_style)
                                    .openExternalPreview(position, pic_selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PublishDynamic.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PublishDynamic.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        GridLayoutManager vedio_manager = new GridLayoutManager(this, 3);
        vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        vedio_recyclerView.setLayoutManager(vedio_manager);
        vedio_adapter = new GridVedioAdapter(this, onAddVedioClickListener);
        vedio_adapter.setList(vedio_selectList);
        vedio_adapter.setSelectMax(2);
        vedio_recyclerView.setAdapter(vedio_adapter);
        // Video grid taps follow the same kind-based dispatch as the photo grid.
        vedio_adapter.setOnItemClickListener(new GridVedioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (vedio_selectList.size() > 0) {
                    LocalMedia media = vedio_selectList.get(position);
                    switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
                        case 1:
                            PictureSelector.create(PublishDynamic.this)
                                    .themeStyle(R.style.picture_blue_style)
                                    .openExternalPreview(position, pic_selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(PublishDynamic.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(PublishDynamic.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        GridLayoutManager manager_file = new GridLayoutManager(this, 3);
        file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        file_recyclerView.setLayoutManager(manager_file);
        file_adapter = new GridFileAdapter(this, onAddFileClickListener);
        file_adapter.setList(file_selectList);
        file_adapter.setSelectMax(5);
        file_recyclerView.setAdapter(file_adapter);
        // File taps dispatch on the path's extension, not on the stored mime type: images preview
        // alone, .mp4 plays, document types open PreviewFileActivity, and anything else shows an
        // unsupported-format toast. endsWith is case-sensitive, so ".JPG" falls into the last
        // branch.
        file_adapter.setOnItemClickListener(new GridFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (file_selectList.size() > 0) {
                    LocalMedia media = file_selectList.get(position);

                    if (TextUtils.isEmpty(media.getPath())) {
                        ToastTool.showImgToast(PublishDynamic.this, "找不到文件地址", R.mipmap.ic_fault_login);
                    } else {
                        if (media.getPath().endsWith(".png") || media.getPath().endsWith(".jpg") || media.getPath().endsWith(".jpeg")) {

                            // A one-item list, so the preview starts at index 0 instead of at the
                            // grid position.
                            List<LocalMedia> list = new ArrayList<>();
                            list.add(file_selectList.get(position));
                            PictureSelector.create(PublishDynamic.this)
                                    .themeStyle(R.style.picture_blue_style)
                                    .openExternalPreview(0, list);

                        } else if (media.getPath().endsWith(".mp4")) {

                            PictureSelector.create(PublishDynamic.this).externalPictureVideo(media.getPath());

                        } else if (media.getPath().endsWith(".txt")
                                || media.getPath().endsWith(".doc")
                                || media.getPath().endsWith(".docx")
                                || media.getPath().endsWith(".xls")
                                || media.getPath().endsWith(".xlsx")
                                || media.getPath().endsWith(".ppt")
                                || media.getPath().endsWith(".pptx")
                                || media.getPath().endsWith(".pdf")
                                || media.getPath().endsWith(".mht")) {

                            // PreviewFileActivity receives the absolute path under the "filePath"
                            // extra.
                            Intent intent = new Intent();
                            intent.putExtra("filePath", media.getPath());
                            intent.setClass(PublishDynamic.this, PreviewFileActivity.class);
                            startActivity(intent);

                        } else {
                            ToastTool.showImgToast(PublishDynamic.this, "暂不支持打开此种格式", R.mipmap.ic_fault_login);
                        }
                    }

                }
            }
        });
    }

    /**
     * Writes static Camera2Config fields before launching the recorder, so these settings remain
     * in place for any later use of that class in the process. The recorded file comes back under
     * request code 1.
     */
    private void cdRecord() {
        Camera2Config.RECORD_MAX_TIME = 31;
        Camera2Config.RECORD_MIN_TIME = 4;
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR=R.color.colorAccent;
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300;
        Camera2Config.PATH_SAVE_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/";
        Camera2Config.PATH_SAVE_PIC = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/CameraV22222222/";
        Camera2Config.ENABLE_CAPTURE = true;
        Camera2Config.ENABLE_CAPTURE = true;
        Camera2Config.ACTIVITY_AFTER_CAPTURE = PublishDynamic.class;
        Intent intent = new Intent(this, Camera2RecordActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Binds the back button, the milestone row and the submit button; the project row is bound in
     * initEventAndData.
     */
    @Override
    public void clicks() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A milestone can only be chosen once a project id above 0 is known; PlanDetail
                // needs the project id to list its milestones.
                if (projectId <= 0) {

                    Logger.e(spinner_project_name.getText().toString().trim());
                    ToastTool.showImgToast(PublishDynamic.this, "请先选择项目", R.mipmap.ic_fault_login);
                } else {
                    Intent intent = new Intent();
                    // PlanDetail gets the project id and this class's simple name; its answer
                    // arrives under PLANREQUESTCODE with result code 3 and the extras "content"
                    // and "planId".
                    intent.putExtra("publish", 1);
                    intent.putExtra("className", PublishDynamic.class.getSimpleName());
                    Logger.e("类名" + getClass().getSimpleName());
                    intent.setClass(PublishDynamic.this, PlanDetail.class);
                    intent.putExtra("projectId", projectId);
                    startActivityForResult(intent, PLANREQUESTCODE);
                }
            }
        });


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in order project, milestone, text, and stops at the first
                // missing item with a toast.
                if (projectId < 0) {
                    ToastTool.showImgToast(PublishDynamic.this, "请选择一个项目", R.mipmap.ic_fault_login);
                } else if (planId < 0) {
                    ToastTool.showImgToast(PublishDynamic.this, "请选择一个里程碑", R.mipmap.ic_fault_login);
                } else if (TextUtils.isEmpty(et_content.getText().toString())) {
                    ToastTool.showImgToast(PublishDynamic.this, "请输入汇报内容", R.mipmap.ic_fault_login);
                } else {

                    // Photos are uploaded from their compressed copies; videos and files from
                    // their original paths.
                    List<File> files_pic = new ArrayList<>();
                    for (int i = 0; i < pic_selectList.size(); i++) {
                        File file = new File(pic_selectList.get(i).getCompressPath());
                        files_pic.add(file);
                    }

                    List<File> files_vedio = new ArrayList<>();
                    for (int i = 0; i < vedio_selectList.size(); i++) {
                        File file = new File(vedio_selectList.get(i).getPath());
                        files_vedio.add(file);
                    }

                    List<File> files_file = new ArrayList<>();
                    for (int i = 0; i < file_selectList.size(); i++) {
                        File file = new File(file_selectList.get(i).getPath());
                        files_file.add(file);
                    }

                    // User details are reloaded from the saved JSON at submit time; when nothing
                    // is stored, the click ends with no toast and no upload.
                    String json = SaveUtils.getuserinfo();
                    if (TextUtils.isEmpty(json)) {
                    } else {
                        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(json);

                        int companyId = loginSuccessBean.getCompanyId();
                        int projectId1 = projectId;
                        int planId1 = planId;
                        int id = loginSuccessBean.getId();

                        // Shows the dialog before the request starts, so dialogTool is non-null by
                        // the time uploadProgress runs.
                        getPro();
                        // One multipart POST carries the text, company, project, milestone and
                        // user ids plus the three file lists under "file", "photo" and "video";
                        // the tag lets onDestroy cancel it.
                        OkGo.<String>post("http://server.example/ptm/app/planReport/addPlanReport")
                                .tag("missionReport")
                                .isMultipart(true)
                                .params("type", 4)
                                .params("content", et_content.getText().toString())
                                .params("comId", companyId)
                                .params("projectId", projectId1)
                                .params("planId", planId1)
                                .params("userId", id)
                                .addFileParams("file", files_file)
                                .addFileParams("photo", files_pic)
                                .addFileParams("video", files_vedio)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();

                                        if (TextUtils.isEmpty(body)) {
                                        } else {

                                            Gson gson = new Gson();
                                            // The body is parsed only when non-empty; only status
                                            // code 200 closes the screen, and any other code
                                            // leaves it open with no message.
                                            BaseResultBean successBean = gson.fromJson(body, BaseResultBean.class);

                                            if (successBean.getStatusCode() == 200) {

                                                ToastTool.showImgToast(PublishDynamic.this, "提交成功", R.mipmap.ic_succeed_login);
                                                Intent intent = new Intent();
                                                // Result code 2 tells the caller that a report was
                                                // published.
                                                PublishDynamic.this.setResult(2, intent);
                                                finish();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        ToastTool.showImgToast(PublishDynamic.this, "提交失败", R.mipmap.ic_fault_login);
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        // onFinish runs after both success and error, so the
                                        // dialog is closed in either case.
                                        clearPro();
                                    }

                                    @Override
                                    public void uploadProgress(Progress progress) {
                                        super.uploadProgress(progress);
                                        if (dialogTool.isShowing()) {
                                            // Percentage uses long math capped at 99, so 100 never
                                            // appears before onFinish; e.g. 512 of 1024 bytes
                                            // gives 512 * 99 / 1024 = 49%.
                                            dialogTool.showProgress(getResources().getString(R.string.uoloading) + progress.currentSize * 99l / progress.totalSize + "%");
                                        }
                                    }
                                });

                    }

                }
            }
        });
    }

    /**
     * Reuses one builder across submits and resets its message before showing a new single-button
     * dialog.
     */
    private void getPro() {
        if (dialogTool == null)
            dialogTool = new DialogTool.Builder(PublishDynamic.this);
        dialogTool.setMessage(getResources().getString(R.string.uoloading));
        dialogTool.createSingleButtonDialog().show();
    }

    /**
     * Does nothing if no upload has been started yet.
     */
    private void clearPro() {
        if (dialogTool != null)
            dialogTool.clearDialog();
    }


    /**
     * The contract's view callbacks are left empty; the upload drives its own dialog through
     * getPro and clearPro.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels any request still running under the "missionReport" tag so its callbacks do not
        // act on a destroyed activity.
        OkGo.getInstance().cancelTag("missionReport");

        if (dialogTool != null) {
            dialogTool = null;
        }

    }

    /**
     * Two independent checks run in turn: first the custom result codes 2 and 3 for project and
     * milestone, then RESULT_OK for the pickers and RESULT_RECORDED for the recorder.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 2) {
            if (requestCode == REQUESTCODE) {
                // A new project invalidates the milestone, so planId is cleared and the milestone
                // spinner shows its placeholder again.
                planId = -1;
                List<String> list01 = new ArrayList<>();
                list01.add("点击选择里程碑");
                if (list01.size() > 0) {
                    spinner_project.attachDataSource(list01);
                }
                projectName = data.getStringExtra("title");
                // Falls back to -1 when the extra is missing, which submit then rejects.
                projectId = data.getIntExtra("projectId", -1);
                List<String> list = new ArrayList<>();
                list.add(projectName);
                if (list.size() > 0) {
                    spinner_project_name.attachDataSource(list);
                }
                if (projectId==0){
                }else {
                    new ProjectIdBean().setProjectId(projectId);
                }
            }
        } else if (resultCode == 3) {
            if (requestCode == PLANREQUESTCODE) {
                planContent = data.getStringExtra("content");
                // Falls back to -1 when the extra is missing, so submit keeps asking for a
                // milestone.
                planId = data.getIntExtra("planId", -1);
                List<String> list = new ArrayList<>();
                list.add(planContent);
                if (list.size() > 0) {
                    spinner_project.attachDataSource(list);
                }
                Logger.e(planContent + "--" + planId);
            }
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PIC_CHOOSE_REQUEST:
                    // 图片选择结果回调
                    pic_selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : pic_selectList) {
                        Log.i("图片-----》", media.getPath());
                        Log.i("图片-----》", media.getPath() + "-------getPictureType:" + media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());
                    }
                    pic_adapter.setList(pic_selectList);
                    pic_adapter.notifyDataSetChanged();
                    break;
                case VEDIO_CHOOSE_REQUEST:
                    // 视频结果回调
                    vedio_selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : vedio_selectList) {
                        Log.i("图片-----》", media.getPath() + "-------getPictureType:" + media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());
                    }
                    vedio_adapter.setList(vedio_selectList);
                    vedio_adapter.notifyDataSetChanged();
                    break;
                case REQUESTCODE_FROM_ACTIVITY:
                    // 文件选择结果追加到已选列表
                    List<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);

                    for (String file : list) {
                        LocalMedia localMedia = new LocalMedia(file, 0, 1,"image/jpeg");
                        // Appended, not replaced; the picker's reduced maximum keeps the total at
                        // 5 or fewer.
                        file_selectList.add(localMedia);
                    }

                    file_adapter.setList(file_selectList);
                    file_adapter.notifyDataSetChanged();
                    break;
            }
        } else if (resultCode == Camera2RecordActivity.RESULT_RECORDED) {
            if (requestCode == 1) {
                // The recorder returns the saved video path under the "three" extra; the
                // MediaPlayer is used only to read its duration.
                String first = data.getStringExtra("three");
                MediaPlayer mp = new MediaPlayer();

                try {
                    mp.setDataSource(first);
                } catch (IOException e) {
                    // A failure here is only printed, and the code goes on to prepare and read the
                    // duration anyway.
                    e.printStackTrace();
                }

                try {
                    mp.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                List<LocalMedia> list = new ArrayList<>();

                // Type 2 with "video/mp4" so the video grid's tap handler plays it as a video.
                LocalMedia localMedia = new LocalMedia(first, mp.getDuration(), 2,"video/mp4");

                vedio_selectList.add(localMedia);

                vedio_adapter.setList(vedio_selectList);
                vedio_adapter.notifyDataSetChanged();

                Log.e("录制完成返回参数", first + "xxxxxxxxxxxxxxxxx" + mp.getDuration());
                // Frees the player once its duration has been read and logged.
                mp.release();
            }
        }
    }

    /**
     * The status bar uses dark icons and the content fits the system windows so it is not drawn
     * under the bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.
                fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int layoutId() {
        return R.layout.activity_publishdynamic;
    }
}
