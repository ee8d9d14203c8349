/*
 * Screen for reporting on a temporary task. On start it marks a message as read, fetches the
 * task's project, creator, deadline, title and content from the server, and shows them read-only.
 * It then sets up three grids where the user attaches photos, videos and files, each with its own
 * picker and preview handling. Picker results come back through onActivityResult into three lists
 * that the grid adapters and the submit handler share. Submit checks that a completion status is
 * chosen, then sends the remark, status, ids and all attachments as one multipart POST, showing
 * upload progress in a dialog. On success it posts a refresh event and closes.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.welberex.projectmanage.base.contracts.event.ConmitInerimMissionContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TemproryTaskBean;
import com.welberex.projectmanage.model.callback.RefreshMissionEvent;
import com.welberex.projectmanage.presenter.EventFm.ConmitInerimMIssionPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DelayDialogFragment;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.ActionSheetDialog;
import com.welberex.projectmanage.widget.ItemDecoration.RecyclerItemDecoration;
import com.welberex.projectmanage.widget.camera.Camera2Config;
import com.welberex.projectmanage.widget.camera.Camera2RecordActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.welberex.projectmanage.constant.Constant.PIC_CHOOSE_REQUEST;
import static com.welberex.projectmanage.constant.Constant.REQUESTCODE_FROM_ACTIVITY;
import static com.welberex.projectmanage.constant.Constant.VEDIO_CHOOSE_REQUEST;

/**
 * Besides layout and click wiring, most of the screen's state lives in the three selection lists.
 * The pickers replace or extend them, the adapters display them, and the submit handler turns them
 * into upload files.
 */
public class ConmitInerimMissionActivity extends BaseActivity<ConmitInerimMIssionPresenter> implements ConmitInerimMissionContract.ConmitInerimMissionViewIml   {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_describe)
    EditText et_describe;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_limit_time)
    TextView tv_time;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.rb_complete)
    RadioButton rb_complete;
    @BindView(R.id.rb_no_complete)
    RadioButton rb_no_complete;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.tv_task_title)
    TextView tv_task_title;
    /**
     * Read once when the activity object is built. The video and file add handlers check
     * getPayUser() on this object before opening any picker or recorder.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @BindView(R.id.pic_recycler)
    RecyclerView pic_recyclerView;
    private GridImageAdapter pic_adapter;
    /**
     * Photo selection shown by pic_adapter. It is replaced by a new list on each gallery or camera
     * result, so it must be handed to the adapter again with setList every time.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();

    @BindView(R.id.vedio_recycler)
    RecyclerView vedio_recyclerView;
    private GridVedioAdapter vedio_adapter;
    /**
     * At most 2 videos. A gallery result replaces the whole list, but a finished recording is
     * appended to it.
     */
    private List<LocalMedia> vedio_selectList = new ArrayList<>();

    @BindView(R.id.file_recycler)
    RecyclerView file_recyclerView;
    private GridFileAdapter file_adapter;
    /**
     * Attached documents. Unlike the photo and video lists, file picker results are always
     * appended, never replaced.
     */
    private List<LocalMedia> file_selectList = new ArrayList<>();

    /**
     * Icon style passed to the file picker. It is set to 0 in initEventAndData and never changed
     * after that.
     */
    private int mIconType;
    /**
     * Task id from the intent extra "id". It is used both to fetch the task details (only when
     * greater than 0) and as "taskId" in the submitted report.
     */
    private int id;
    /**
     * Id from the intent extra "readId", sent to the mark-as-read endpoint. It is -1 when the
     * extra is absent.
     */
    private int readId;
    /**
     * Created lazily by getPro or showPros and shared by both. The upload progress callback relies
     * on getPro having created it before the request starts.
     */
    private DialogTool.Builder dialogTool;


    @Override
    protected void initInject() {
        // Dependency injection happens here, before any view or data setup in this class uses
        // injected members.
        getActivityConponent().inject(this);
    }

    private FragmentManager fm;
    private DelayDialogFragment dialogFragment;
    /**
     * Reads the intent, starts the two network calls, and configures the three attachment grids.
     * The server request runs asynchronously, so the grids are usable before the task details
     * arrive.
     */
    @Override
    public void initEventAndData() {
        fm = getSupportFragmentManager();
        dialogFragment = new DelayDialogFragment();
        // The description field only displays the task content loaded from the server, so focus is
        // disabled to keep it read-only.
        et_describe.setFocusable(false);
        et_describe.setFocusableInTouchMode(false);
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        intent.getIntExtra("type", -1);
        readId = intent.getIntExtra("readId", -1);
        // Fires the mark-as-read request first and independently of the detail fetch. With no
        // "readId" extra, the value is -1 and readComplete returns without a request.
        readComplete(readId);
        Logger.e(id+"---"+readId);
        // Ids of 0 or below, including the -1 default for a missing extra, skip the fetch, so the
        // header fields stay as laid out.
        if(id > 0){
            LinkedHashMap params = new LinkedHashMap();
            params.put("temporyTaskId", id);
            OkGo.<String>post("http://server.example/ptm/app/temporaryTask/getTemporaryTaskReportMsg").upRequestBody(RequestbodyTool.getBody(params)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String repose = response.body();
                    Log.e("临时任务数据", repose+">?");
                    // An empty body ends the callback before Gson parsing, leaving the views
                    // untouched.
                    if (TextUtils.isEmpty(repose)){
                        return;
                    }
                    Gson gson = new Gson();
                    TemproryTaskBean information = gson.fromJson(repose, TemproryTaskBean.class);
                    int code = information.getStatusCode();
                    // Only status 200 fills the views. Any other code is ignored silently, with no
                    // toast.
                    if(code == 200){
                        Logger.e(gson.toJson(information.getData())+"???");
                        tv_title.setText(information.getData().getProjectName());
                        SaveUtils.getuserinfo();
                        // The creator name and the deadline are each wrapped separately. A failure
                        // in one is printed and skipped, while the title and content below are
                        // still set.
                        try {
                            tv_name.setText(information.getData().getCreteUserName());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        try {
                            // The deadline value from the task data is formatted into a date
                            // string shaped like 2020/01/31 before display.
                            tv_time.setText(DateTool.getCustomDate(information.getData().getLimitTime(), "yyyy/MM/dd"));
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        tv_task_title.setText(information.getData().getTitle());
                        et_describe.setText(information.getData().getContent());
                    }
                }
            });

        }

        mIconType = 0;
        //图片的九宫格
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // Three columns with a spacing decoration. The same layout is repeated for the video and
        // file grids below.
        pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        pic_recyclerView.setLayoutManager(manager);
        pic_adapter = new GridImageAdapter(this, onAddPicClickListener);
        pic_adapter.setList(pic_selectList);
        // Up to 9 photos, matching maxSelectNum(9) in both the camera and gallery pickers.
        pic_adapter.setSelectMax(9);
        pic_recyclerView.setAdapter(pic_adapter);
        pic_adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against clicks before anything is selected. The position indexes
                // pic_selectList directly, so the adapter's list and this field must stay the same
                // object.
                if (pic_selectList.size() > 0) {
                    LocalMedia media = pic_selectList.get(position);
                    // pictureToVideo maps the media's type to 1, 2 or 3. Any other value matches
                    // no case and the click does nothing.
                    int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ConmitInerimMissionActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ConmitInerimMissionActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ConmitInerimMissionActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        //视频的九宫格
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        vedio_recyclerView.setLayoutManager(manager1);
        vedio_adapter = new GridVedioAdapter(this, onAddVedioClickListener);
        vedio_adapter.setList(vedio_selectList);
        // Two slots. onAddVedioClickListener enforces the same limit before opening a picker, and
        // the gallery picker uses maxSelectNum(2).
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
                            PictureSelector.create(ConmitInerimMissionActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ConmitInerimMissionActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ConmitInerimMissionActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        //文件的九宫格
        GridLayoutManager manager2 = new GridLayoutManager(this, 3);
        file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        file_recyclerView.setLayoutManager(manager2);
        file_adapter = new GridFileAdapter(this, onAddFileClickListener);
        file_adapter.setList(file_selectList);
        // Five slots, matching the size check and the remaining-count calculation in
        // onAddFileClickListener.
        file_adapter.setSelectMax(5);
        file_recyclerView.setAdapter(file_adapter);
        file_adapter.setOnItemClickListener(new GridFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Files are previewed by extension, not by the media type stored in LocalMedia.
                if (file_selectList.size() > 0) {
                    LocalMedia media = file_selectList.get(position);
                    // A path that is null or empty cannot be opened, so the handler shows an error
                    // toast and stops before the extension checks.
                    if (TextUtils.isEmpty(media.getPath())) {
                        ToastTool.showImgToast(ConmitInerimMissionActivity.this, "找不到文件地址", R.mipmap.ic_fault_login);
                        return;
                    }
                    // Images open in the picture previewer as a one-item list at index 0, so only
                    // the tapped file is shown, not the whole file grid. endsWith is
                    // case-sensitive, so a path ending in ".JPG" falls through to the
                    // unsupported-format toast.
                    if (media.getPath().endsWith(".png") || media.getPath().endsWith(".jpg") || media.getPath().endsWith(".jpeg")) {
                        List<LocalMedia> localMedias = new ArrayList<>();
                        localMedias.add(file_selectList.get(position));
                        PictureSelector.create(ConmitInerimMissionActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(0, localMedias);
                    } else if (media.getPath().endsWith(".mp4")) {
                        // 预览视频
                        PictureSelector.create(ConmitInerimMissionActivity.this).externalPictureVideo(media.getPath());
                    } else if (media.getPath().endsWith(".txt") || media.getPath().endsWith(".doc") || media.getPath().endsWith(".docx") ||
                            media.getPath().endsWith(".xls") || media.getPath().endsWith(".xlsx") || media.getPath().endsWith(".ppt") ||
                            media.getPath().endsWith(".pptx") || media.getPath().endsWith(".pdf") || media.getPath().endsWith(".mht")) {
                        //打开文档文件
                        Intent intent = new Intent();
                        // Document types are passed by path only to PreviewFileActivity, which is
                        // responsible for opening them.
                        intent.putExtra("filePath", media.getPath());
                        intent.setClass(ConmitInerimMissionActivity.this, PreviewFileActivity.class);
                        startActivity(intent);
                    } else {
                        ToastTool.showImgToast(ConmitInerimMissionActivity.this, "暂不支持打开此种格式", R.mipmap.ic_fault_login);
                    }
                }
            }
        });
    }
    /**
     * Offers camera or gallery for photos. Both pass pic_selectList as selectionMedia, so the
     * picker starts with the current picks already selected and returns the full new set, which
     * onActivityResult uses to replace the list.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Cancel and outside-touch dismissal are both disabled on the sheet, so the user must
            // choose one of the listed items.
            new ActionSheetDialog(ConmitInerimMissionActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Camera capture is limited to images and compressed. The
                                    // submit handler later reads getCompressPath(), so compression
                                    // must stay on for photos to have an upload path.
                                    PictureSelector.create(ConmitInerimMissionActivity.this)
                                            .openCamera(PictureMimeType.ofImage())//只能拍摄图片
                                            .theme(R.style.picture_blue_style)
                                            .maxSelectNum(9)
                                            .minSelectNum(1)
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .previewImage(true)
                                            .previewVideo(false)
                                            .enablePreviewAudio(false) // 是否可播放音频
                                            .isCamera(true)
                                            .enableCrop(false)
                                            .selectionMedia(pic_selectList)
                                            .compress(true) // 是否压缩
                                            .isGif(false)
                                            .freeStyleCropEnabled(false)
                                            .circleDimmedLayer(false)
                                            .showCropFrame(false)
                                            .showCropGrid(false)
                                            .openClickSound(false)
                                            .previewEggs(false)
                                            .cropCompressQuality(10) // 裁剪压缩质量
                                            .forResult(PIC_CHOOSE_REQUEST);
                                }
                            }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Gallery selection for images with compression on. Images under 100
                            // KB skip compression, per minimumCompressSize(100).
                            PictureSelector.create(ConmitInerimMissionActivity.this)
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
                                    .isZoomAnim(true)// 图片列表点击 缩放效果
                                    .enableCrop(false)// 是否裁剪
                                    .compress(true)// 是否压缩
                                    .synOrAsy(true)//同步true或异步false 压缩
                                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                    .hideBottomControls(false)// 是否显示uCrop工具栏
                                    .isGif(false)// 是否显示gif图片
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                    .openClickSound(false)// 是否开启点击声音
                                    .selectionMedia(pic_selectList)// 是否传入已选图片
                                    .cropCompressQuality(10)// 裁剪压缩质量
                                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                                    .forResult(PIC_CHOOSE_REQUEST);//结果回调onActivityResult code
                        }
                    }).show();
        }
    };
    /**
     * Adding video is blocked at 2 items before the sheet opens. Both sheet options are further
     * limited to users whose login bean reports getPayUser() as true; others get the version
     * notice toast.
     */
    private GridVedioAdapter.onAddPicClickListener onAddVedioClickListener = new GridVedioAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (vedio_selectList.size()>=2){
                Toast.makeText(ConmitInerimMissionActivity.this, "最多选择2个视频", Toast.LENGTH_SHORT).show();
                return;
            }
            new ActionSheetDialog(ConmitInerimMissionActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if(loginSuccessBean.getPayUser()){
                                        // Recording goes through cdRecord. Its result arrives with
                                        // request code 1 and is handled in the non-RESULT_OK
                                        // branch of onActivityResult.
                                        cdRecord();
                                    }else{
                                        ToastTool.showImgToast(ConmitInerimMissionActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                    }
                                }
                            }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if(loginSuccessBean.getPayUser()){
                                // Gallery video pick is capped at 2 items and 30 seconds per
                                // video. The result comes back under VEDIO_CHOOSE_REQUEST.
                                PictureSelector.create(ConmitInerimMissionActivity.this)
                                        .openGallery(PictureMimeType.ofVideo())
                                        .theme(R.style.picture_blue_style)
                                        .maxSelectNum(2)
                                        .minSelectNum(1)
                                        .imageSpanCount(4)
                                        .videoMaxSecond(30)
                                        .selectionMedia(vedio_selectList)
                                        .forResult(VEDIO_CHOOSE_REQUEST);
                            }else{
                                ToastTool.showImgToast(ConmitInerimMissionActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                            }
                        }
                    }).show();
        }
    };
    /**
     * File attachment is allowed only for paying users and only while fewer than 5 files are
     * attached.
     */
    private GridFileAdapter.onAddPicClickListener onAddFileClickListener = new GridFileAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if(loginSuccessBean.getPayUser()){
                if (file_selectList.size()>=5){
                    Toast.makeText(ConmitInerimMissionActivity.this, "最多选择5个文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The picker's limit is what is left of the 5 slots. For example, with 2 files
                // attached, withMaxNum gets 5 - 2 = 3, so the grid can reach 5 at most.
                new LFilePicker()
                        .withActivity(ConmitInerimMissionActivity.this)
                        .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                        .withTitle("文件选择")
                        .withIconStyle(mIconType)
                        .withMutilyMode(true)
                        .withMaxNum(5-file_selectList.size())
                        .withStartPath("/storage/emulated/0/Download")//指定初始显示路径
                        .withNotFoundBooks("至少选择一个文件")
                        .withIsGreater(false)//过滤文件大小 小于指定大小的文件
                        .withFileSize(15*1024*1000)//指定文件大小为15M
                        .withChooseMode(true)
                        .start();
            }else{
                ToastTool.showImgToast(ConmitInerimMissionActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
            }
        }
    };
    /**
     * Routes every picker and recorder result into the matching list and refreshes its adapter.
     * Results with RESULT_OK come from the three pickers. A recording arrives under
     * Camera2RecordActivity.RESULT_RECORDED instead, so it is handled in the else branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PIC_CHOOSE_REQUEST:
                    // 图片选择结果回调
                    pic_selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : pic_selectList) {
                        Log.i("图片-----》", media.getPath());
                        Log.i("图片-----》", media.getPath() + "-------getPictureType:" + media.getPictureType()+ "----getDuration" + media.getDuration()+ "-----getMimeType" + media.getMimeType());
                    }
                    pic_adapter.setList(pic_selectList);
                    pic_adapter.notifyDataSetChanged();
                    break;
                case VEDIO_CHOOSE_REQUEST:
                    // 视频选择结果回调
                    vedio_selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : vedio_selectList) {
                        Log.i("图片-----》", media.getPath()+ "-------getPictureType:" + media.getPictureType()+ "----getDuration" + media.getDuration()+ "-----getMimeType" + media.getMimeType());
                    }
                    vedio_adapter.setList(vedio_selectList);
                    vedio_adapter.notifyDataSetChanged();
                    break;
                case REQUESTCODE_FROM_ACTIVITY:
                    //返回为集合
                    List<String> list = new ArrayList<>();
                    // The file picker returns plain paths. Each one is wrapped in a LocalMedia and
                    // appended to the existing files.
                    list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                    for (String string: list) {
                        // Every file is wrapped with duration 0, type 1 and mime "image/jpeg"
                        // whatever its real type. Later code reads only getPath() from these
                        // entries, both for preview and for upload.
                        LocalMedia media = new LocalMedia(string, 0, 1, "image/jpeg");
                        file_selectList.add(media);
                    }
                    file_adapter.setList(file_selectList);
                    file_adapter.notifyDataSetChanged();
                    break;
            }
        }else{
            if(resultCode == Camera2RecordActivity.RESULT_RECORDED){//录制完成
                // Request code 1 is the one cdRecord uses for the recorder, and the saved video
                // path comes back in the "three" extra.
                if(requestCode == 1){
                    String path = data.getStringExtra("three");
                    // The MediaPlayer is used only to read the recording's duration for the
                    // LocalMedia entry. Errors from setDataSource or prepare are printed and
                    // execution continues to the duration read.
                    MediaPlayer mPlayer = new MediaPlayer();
                    try {
                        mPlayer.setDataSource(path);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        mPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia media = new LocalMedia(path, mPlayer.getDuration(), 2, "video/mp4");
                    // A recording is appended rather than replacing the list, so together with
                    // gallery picks the list can hold the capped 2 items plus recordings.
                    vedio_selectList.add(media);
                    vedio_adapter.setList(vedio_selectList);
                    vedio_adapter.notifyDataSetChanged();

                    Log.e("录制完成返回参数", path +"xxxxxxxxxxxxxxxxx"+ mPlayer.getDuration());
                    // Released after the duration has been read twice, once for the LocalMedia and
                    // once for the log line.
                    mPlayer.release();
                }
            }
        }
    }

    //录制视频
    private void cdRecord() {
        // Camera2Config values are static, so everything set here stays in place for any later
        // screen that opens the recorder. The limits end up as 31 and 4.
        Camera2Config.RECORD_MAX_TIME = 30 + 1;
        Camera2Config.RECORD_MIN_TIME = 3+1;

        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300;

        Camera2Config.PATH_SAVE_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/";
        Camera2Config.PATH_SAVE_PIC = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/CameraV22222222/";
        Camera2Config.ENABLE_CAPTURE = true;
        Camera2Config.ENABLE_CAPTURE = true;
        // Tells the recorder which activity to go to after a capture, namely this screen.
        Camera2Config.ACTIVITY_AFTER_CAPTURE = ConmitInerimMissionActivity.class;
        Intent intent = new Intent(ConmitInerimMissionActivity.this,Camera2RecordActivity.class);
        // Request code 1 must match the check in onActivityResult for the recording to be added to
        // the video list.
        startActivityForResult(intent,1);
    }
    /**
     * Shows the shared dialog with the loading message. It uses the same lazily created builder as
     * getPro.
     */
    private void showPros() {
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }
    /**
     * Clears the shared dialog if one was ever created. A null builder means nothing was shown.
     */
    private void hidenPros() {
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }
    @Override
    public int layoutId() {
        // The layout must contain every id referenced by the @BindView fields.
        return R.layout.activity_conmitinerimmission;
    }

    /**
     * Wires the back button and the submit button. Submit builds the upload from the current state
     * of the three selection lists.
     */
    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is 1 for completed and 2 for not completed. rb_no_complete is checked
                // last, so if both buttons were checked the result would be 2. If neither is
                // checked, it stays -1 and the user gets a toast instead of an upload.
                int status = -1;
                if(rb_complete.isChecked()){
                    status = 1;
                }else{
                    status = -1;
                }
                if(rb_no_complete.isChecked()){
                    status = 2;
                }
                if(status < 0){
                    ToastTool.showImgToast(ConmitInerimMissionActivity.this, "请选择任务完成情况", R.mipmap.ic_fault_login);
                    return;
                }
                // The user id comes from the login info saved by SaveUtils, not from the
                // loginSuccessBean field read when the activity was created.
                int userId = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo()).getId();
                List<File> file = new ArrayList<>();

                for (int i=0;i<pic_selectList.size();i++){
                    // Photos are uploaded from their compressed path, which the pickers produce
                    // because compress(true) is set. Videos and files below use their original
                    // paths.
                    File files = new File(pic_selectList.get(i).getCompressPath());
                    file.add(files);
                }
                List<File> vedioss = new ArrayList<>();
                for (int i=0;i<vedio_selectList.size();i++){
                    File files = new File(vedio_selectList.get(i).getPath());
                    vedioss.add(files);
                }
                List<File> files = new ArrayList<>();
                for (int i=0;i<file_selectList.size();i++){
                    File filesss = new File(file_selectList.get(i).getPath());
                    files.add(filesss);
                }
                // The progress dialog must exist before the request starts, because uploadProgress
                // calls dialogTool.isShowing() without a null check.
                getPro();
                // Attachments go as three multipart file fields: "file", "photo" and "video". An
                // empty list adds no parts for that field.
                OkGo.<String>post("http://server.example/ptm/app/temporaryTask/addTemporaryTaskReport").isMultipart(true)
                        .params("remark", et_remarks.getText().toString())
                        .params("status", status)
                        .params("taskId", id)
                        .params("userId", userId)
                        .addFileParams("file", files)
                        .addFileParams("photo", file)
                        .addFileParams("video", vedioss)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String repose = response.body();
                                Logger.e(repose);
                                // An empty response ends the callback without any message.
                                // onFinish still closes the dialog.
                                if (TextUtils.isEmpty(repose)) {
                                    return;
                                }
                                Gson gson = new Gson();
                                BaseBean bean = gson.fromJson(repose, BaseBean.class);
                                int code = bean.getStatusCode();
                                // Only status 200 counts as success. It notifies other screens
                                // through RefreshMissionEvent and closes this one, while any other
                                // code leaves the user on the form.
                                if (code == 200) {
                                    ToastTool.showImgToast(ConmitInerimMissionActivity.this, "提交成功", R.mipmap.ic_succeed_login);
                                    EventBus.getDefault().post(new RefreshMissionEvent());
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                Logger.e("失误");
                                ToastTool.showImgToast(ConmitInerimMissionActivity.this, "提交失败", R.mipmap.ic_fault_login);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                clearPro();
                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                super.uploadProgress(progress);
                                if (dialogTool.isShowing()) {
                                    // Percentages are scaled to 99 rather than 100, so a full
                                    // upload shows 99% until the response arrives. For example,
                                    // 500 of 1000 bytes gives 500*99/1000 = 49 after integer
                                    // division.
                                    long progr = progress.currentSize * 99 / progress.totalSize;
                                    dialogTool.showProgress(getResources().getString(R.string.uoloading) + progr + "%");
                                }
                            }
                        });
            }
        });
    }
    /**
     * Shows the shared dialog with the uploading message. The submit handler calls this right
     * before its request.
     */
    private void getPro() {
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }
        dialogTool.setMessage(getResources().getString(R.string.uoloading));
        dialogTool.createSingleButtonDialog().show();
    }
    private void clearPro() {
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }
    /**
     * Reports the given id to the mark-as-read endpoint. Negative ids return before any request,
     * and the response is ignored.
     */
    private void readComplete(int id){
        Logger.e("进不来？？"+id);
        if(id < 0){
            return;
        }
        LinkedHashMap  params = new LinkedHashMap();
        params.put("id", id);
        OkGo.<String>post("http://server.example/ptm/app/userMsg/updateHaveRead").upRequestBody(RequestbodyTool.getBody(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }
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
