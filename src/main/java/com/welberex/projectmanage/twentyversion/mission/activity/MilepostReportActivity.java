/*
 * Collects a task report (or task-handling entry) made of typed text plus photo, video and file
 * attachments, and uploads it all in one multipart POST. Attachments are EnclosureBean rows in the
 * EnclosureAdapter, typed 0 for photo, 1 for video and 2 for file; the per-type LocalMedia lists
 * mirror picker selections so they can be passed back as preselection and trimmed on delete.
 * Tapping the attachment label starts a chain of runtime permission requests that opens an action
 * sheet, and each sheet item asks for further permissions before launching a photo picker, a video
 * recorder or gallery, or a file picker. Results come back through onActivityResult, are
 * deduplicated against existing rows and appended; the send button then groups rows by type and
 * posts them.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.MilepostReportContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.EventFm.MilepostReportPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.EnclosureAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.twentyversion.tools.MissionRefreshImlUtils;
import com.welberex.projectmanage.twentyversion.tools.RefreshImlUtils;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.widget.ActionSheetDialog;
import com.welberex.projectmanage.widget.camera.Camera2Config;
import com.welberex.projectmanage.widget.camera.Camera2RecordActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.welberex.projectmanage.constant.Constant.PIC_CHOOSE_REQUEST;
import static com.welberex.projectmanage.constant.Constant.REQUESTCODE_FROM_ACTIVITY;
import static com.welberex.projectmanage.constant.Constant.VEDIO_CHOOSE_REQUEST;

/**
 * 任务汇报
 */

public class MilepostReportActivity extends BaseActivity<MilepostReportPresenter> implements MilepostReportContract.milepostreportIml{
    /**
     * Three-column grid of attachment rows, backed by enclosureAdapter; every row in it is
     * uploaded when the report is sent.
     */
    @BindView(R.id.rv_getfiles)
    RecyclerView rv_getfiles;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Tapping this label is the only entry point to adding attachments: it starts the permission
     * chain in checkSDCard.
     */
    @BindView(R.id.tv_mission_enclosure)
    TextView tv_mission_enclosure;
    /**
     * Free text sent as the "content" parameter; an empty field is sent as an empty string.
     */
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Its icon is replaced only in report mode; otherwise the layout's own image stays.
     */
    @BindView(R.id.iv_pen)
    ImageView iv_pen;
    @BindView(R.id.btn_send)
    Button btn_send;
    /**
     * Screen title, chosen in initEventAndData from the isReport extra.
     */
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    /**
     * Label above the content field, overwritten only in report mode.
     */
    @BindView(R.id.tv_rp_text)
    TextView tv_rp_text;
    /**
     * Shows the "usingtimes" string passed in by the caller, unchanged.
     */
    @BindView(R.id.tv_report_times)
    TextView tv_report_times;
    /**
     * Parsed from the stored user info in initEventAndData. It supplies the userId sent with the
     * upload and the getPayUser flag that gates both the video and the file attachment paths.
     */
    private LoginSuccessBean loginSuccessBean;
    /**
     * Holds the attachment-type sheet built by showPhotoDialog so repeat opens can be suppressed
     * and permission denial handlers can dismiss it; null until the sheet is first built.
     */
    private ActionSheetDialog actionSheetDialog = null;
    /**
     * Videos chosen in the gallery or recorded here. A gallery result replaces the whole list, a
     * recording is appended, the list is fed back to the gallery as preselection, and a video row
     * deletion removes the entry whose path matches the row url.
     */
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    /**
     * Photos from the latest picker result. It is fed back as preselection, so each new result
     * holds the earlier picks too; a photo row deletion removes the entry whose compressed path
     * matches the row url.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    /**
     * Short-lived buffer for file picker paths. takeFiles clears it before each pick, so
     * onActivityResult turns only that pick's files into new rows.
     */
    private List<LocalMedia> file_selectList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private EnclosureAdapter enclosureAdapter;
    /**
     * Progress dialog builder, created on first showPro and reused afterwards.
     */
    private DialogTool.Builder dialogTool;
    /**
     * From the "isReport" extra, false when absent; true switches the title, label and icon to
     * report wording.
     */
    private Boolean isReport;
    /**
     * Task id from the "id" extra, -1 when absent; sent to the server as reportTaskId.
     */
    private int id;
    /**
     * mIconType is set to 0 in initEventAndData and passed as the file picker's icon style;
     * temporyTaskId is read from the "temporyTaskId" extra with -1 as default.
     */
    private int mIconType, temporyTaskId;
    /**
     * Text from the "usingtimes" extra, displayed as given in tv_report_times.
     */
    private String usingtimes;


    /**
     * Hands this activity to the activity component from BaseActivity so its injected members are
     * filled in.
     */
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Contract callback for presenter errors: shows the message as a failure toast and clears any
     * progress dialog opened by showPro, so a failed call never leaves the spinner up.
     */
    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(this,msg,R.mipmap.ic_fault_login);
        hidePro();

    }

    /**
     * 显示进度条
     */
    @Override
    public void showPro() {
        // Lazily created so repeated showPro calls reuse one builder instead of stacking new ones.
        if(dialogTool==null){
            dialogTool = new DialogTool.Builder(this);
        }
        // The loading text is set on every call before a fresh single-button dialog is built and
        // shown.
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hidePro() {
        // Guard makes hidePro a no-op when showPro has never run, e.g. when onFinish or
        // showErrorMsg fires first.
        if(dialogTool!=null){
            dialogTool.clearDialog();
        }

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Returning true makes BaseActivity apply the status bar setup below.
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows keeps the content clear of the status bar, and dark status bar icons
        // stay readable on a light header.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public int layoutId(){
        return R.layout.activity_milepost_report;
    }
    @Override
    public void initEventAndData(){
        // The send handler and every getPayUser check read this bean, so it has to be loaded
        // before any of those paths run.
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // Extras default to false and -1 when the caller omits them; usingtimes has no default and
        // may be null.
        isReport = getIntent().getBooleanExtra("isReport",false);
        id = getIntent().getIntExtra("id",-1);
        temporyTaskId = getIntent().getIntExtra("temporyTaskId",-1);
        usingtimes = getIntent().getStringExtra("usingtimes");
        // Report mode rewrites title, label and icon; handling mode only rewrites the title and
        // keeps the layout's other defaults.
        if(isReport){
            tv_titles.setText("任务汇报");
            tv_rp_text.setText("汇报内容");
            iv_pen.setImageResource(R.mipmap.icon_mission_des);
        }else {
            tv_titles.setText("任务处理");
        }
        tv_report_times.setText(usingtimes);
        // Icon style passed to LFilePicker in takeFiles.
        mIconType = 0;
        // Three columns, so for example seven attachments lay out as rows of 3, 3 and 1.
        gridLayoutManager = new GridLayoutManager(this,3);
        // Adapter starts with no data; every row arrives later through onActivityResult.
        enclosureAdapter = new EnclosureAdapter(R.layout.item_enclosure,null);
        rv_getfiles.setLayoutManager(gridLayoutManager);
        rv_getfiles.setAdapter(enclosureAdapter);
    }
    @Override
    public void clicks(){
        // Send: splits the attachment rows into three file lists by type and posts them with the
        // user id, task id and text in one multipart request.
        btn_send.setOnClickListener(new View.OnClickListener() {
            @SingleClick(5000)
            @Override
            public void onClick(View v) {
                // One list per upload key; a row whose type is not 0, 1 or 2 falls through every
                // branch and is not sent.
                List<File> file_photo = new ArrayList<>();
                List<File> file_vedio = new ArrayList<>();
                List<File> file_file = new ArrayList<>();
                // Example: rows typed [0, 2, 0] give two photos, no videos and one file.
                for(int i = 0; i < enclosureAdapter.getData().size() ; i++){
                    if(enclosureAdapter.getData().get(i).getType() == 0){
                        // A photo row's url is the picker's compressed path, so the compressed
                        // image is what gets uploaded.
                        file_photo.add(new File(enclosureAdapter.getData().get(i).getUrl()));
                    }else if(enclosureAdapter.getData().get(i).getType() == 1){
                        file_vedio.add(new File(enclosureAdapter.getData().get(i).getUrl()));
                    }else if(enclosureAdapter.getData().get(i).getType() == 2){
                        file_file.add(new File(enclosureAdapter.getData().get(i).getUrl()));
                    }
                }
                Log.e("提交参数" , id + "---");
                // Progress is shown before the request; onFinish below is what hides it again.
                showPro();
                // Multipart POST carrying userId, reportTaskId, the content text and the three
                // file lists under the keys photo, video and file. The tag lets OkGo requests with
                // this tag be cancelled as a group.
                OkGo.<String>post("https://ptm.example/ptm/app/v2/task/reportTask")
                        .tag("immediatelytask")
                        .isMultipart(true)
                        .params("userId",loginSuccessBean.getId())
                        .params("reportTaskId",id)
                        .params("content",et_content.getText().toString())
                        .addFileParams("photo", file_photo)
                        .addFileParams("video", file_vedio)
                        .addFileParams("file", file_file)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The raw body is logged, then parsed into BaseBean to read the
                                // server's status code and message.
                                Log.e("创建成功" , response.body().toString() + "...");
                                BaseBean bean = new Gson().fromJson(response.body().toString(), BaseBean.class);
                                // Only statusCode 200 counts as success; any other code leaves the
                                // screen open so the user can edit and resend.
                                if(bean.getStatusCode() == 200){
                                    ToastTool.showImgToast(MilepostReportActivity.this,"提交成功",R.mipmap.ic_succeed_login);
                                    // Fires the static refresh callbacks so other screens reload
                                    // their lists, then closes this screen.
                                    MissionRefreshImlUtils.getCallBack();
                                    RefreshImlUtils.getCallBack();
                                    finish();
                                }else {
                                    // Shows the server's own status message as the failure toast.
                                    ToastTool.showImgToast(MilepostReportActivity.this,bean.getStatusMsg(),R.mipmap.ic_fault_login);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Transport or HTTP failure: logs the body, which may be null,
                                // hence String.valueOf, and shows a generic network error toast.
                                super.onError(response);
                                Log.e("创建失败" , String.valueOf(response.body()) + "...");
                                ToastTool.showImgToast(MilepostReportActivity.this,"网络异常",R.mipmap.ic_fault_login);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                hidePro();
                            }
                        });
            }
        });
        /**
         * item中键监听
         */
        enclosureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_enclosure://点击打开文件

                        // Row under the tapped thumbnail; its type decides how it is opened.
                        EnclosureBean enclosureBean = enclosureAdapter.getData().get(position);

                        // Photos preview as a swipeable set: every photo row becomes a LocalMedia
                        // whose path is the row url.
                        if(enclosureBean.getType() == 0){
                            List<LocalMedia> medias = new ArrayList<>();
                            for(EnclosureBean bean : enclosureAdapter.getData()){
                                if(bean.getType() == 0){
                                    Boolean is_Demo =  SaveUtils.getis_Demo();
                                    if(is_Demo != null && is_Demo){
                                    }
                                    LocalMedia image = new LocalMedia();
                                    // Preview paths are the stored url, which for photos is the
                                    // local compressed path.
                                    image.setPath(bean.getUrl());
                                    medias.add(image);
                                }
                            }
                            // Index of the tapped photo within that set, so the preview opens on
                            // it. Example: photo urls [p1, p2, p3], tap p3 gives starPosition 2;
                            // if no path matches it stays 0.
                            int starPosition = 0;
                            for(int i = 0; i < medias.size(); i++){
                                if(enclosureBean.getUrl().equals(medias.get(i).getPath())){
                                    starPosition = i;
                                    break;
                                }
                            }
                            // Opens the library's full-screen preview over the whole photo set,
                            // starting at starPosition.
                            PictureSelector.create(MilepostReportActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(starPosition, medias);
                        }else if(enclosureBean.getType() == 1){
                            // Videos play on their own from the row url, which for videos is the
                            // file path.
                            PictureSelector.create(MilepostReportActivity.this).externalPictureVideo(enclosureBean.getUrl());
                        }else if(enclosureBean.getType() == 2){
                            /**
                             * 文件打开
                             */
                            List<String> fileList = new ArrayList<>();
                            for(EnclosureBean bean : enclosureAdapter.getData()){
                                if(bean.getType() == 2){
                                    fileList.add(bean.getUrl());
                                }
                            }
                            // Only the tapped file is opened, through FileTools, using its full
                            // path from the row url.
                            FileTools.visitSingleFile(MilepostReportActivity.this,enclosureBean.getUrl());
                        }
                        break;
                    // Delete: removes the row and, for photos and videos, the matching entry in
                    // the selection list, so the next gallery opening no longer preselects it.
                    case  R.id.iv_enclosure_del:
                        EnclosureBean enclosureBean_del = enclosureAdapter.getData().get(position);
                        if(enclosureBean_del.getType() == 0){
                            // Photo rows store the compressed path as url, so the match is against
                            // getCompressPath; only the first match is removed.
                            for(int i =0 ; i < pic_selectList.size() ; i++){
                                if(enclosureBean_del.getUrl().equals(pic_selectList.get(i).getCompressPath())){
                                    pic_selectList.remove(i);
                                    break;
                                }
                            }
                            // Adapter row removed by position after the list cleanup, whether or
                            // not a list entry matched.
                            enclosureAdapter.remove(position);
                        }else if(enclosureBean_del.getType() == 1){
                            // Video rows store the plain path as url, so the match is against
                            // getPath.
                            for(int i =0 ; i < vedio_selectList.size() ; i++){
                                if(enclosureBean_del.getUrl().equals(vedio_selectList.get(i).getPath())){
                                    vedio_selectList.remove(i);
                                    break;
                                }
                            }
                            enclosureAdapter.remove(position);
                        }else if(enclosureBean_del.getType() == 2){
                            // File rows have no list to clean: file_selectList is cleared at the
                            // start of every file pick anyway.
                            enclosureAdapter.remove(position);
                        }

                        break;
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without sending; typed text and attachments are dropped with the
                // activity.
                finish();
            }
        });
        tv_mission_enclosure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the permission chain that ends in the attachment-type sheet.
                checkSDCard();
            }
        });
    }
    /**
     * 录制设置
     */
    private void cdRecord(){
        // Camera2Config fields are static, so these settings stay set for any later use of the
        // recorder in this process, not just this launch.
        Camera2Config.RECORD_MAX_TIME =31;  // 录制时间
        Camera2Config.RECORD_MIN_TIME = 4;
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent; // 录制进度条颜色
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300; // 预览界面最大大小
        // Videos and photos are saved in folders under the external storage root.
        Camera2Config.PATH_SAVE_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/"; // 视频保存路径
        Camera2Config.PATH_SAVE_PIC = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/CameraV22222222/"; // 照片保存路径
        Camera2Config.ENABLE_CAPTURE = true; // 是否开启拍照功能
        Camera2Config.ENABLE_CAPTURE = true; // 是否开启拍照功能
        // Class handed to the recorder through its static config.
        Camera2Config.ACTIVITY_AFTER_CAPTURE = MissionReportActivity.class;
        // Request code 1 is the one the RESULT_RECORDED branch in onActivityResult checks, so
        // changing either side breaks the hand-off of the recorded path.
        startActivityForResult(new Intent(this, Camera2RecordActivity.class),1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                // Photo picker result: adds rows only for newly picked photos.
                case PIC_CHOOSE_REQUEST://照片选择回调
                    List<EnclosureBean> enclosureBeans_pic = new ArrayList<>();
                    // Replaces the whole list; because takePhotoes passed the old list as
                    // preselection, the result usually includes earlier picks as well as new ones.
                    pic_selectList = PictureSelector.obtainMultipleResult(data);
                    // Titles of all existing rows, of every type, are the dedup keys; a photo
                    // row's title is its original, uncompressed path.
                    List<EnclosureBean> add_enclosureBeans_pic = enclosureAdapter.getData();
                    List<String> enclosurePath_pic = new ArrayList<>();
                    for(EnclosureBean bean : add_enclosureBeans_pic){
                        enclosurePath_pic.add(bean.getTilte());
                    }
                    for(LocalMedia media : pic_selectList){
                        Log.e("图片-----》" , media.getPath() + "----------" +media.getCompressPath() + "----类型:" + media.getMimeType());
                        // Skips photos whose original path is already a row title. Example: rows
                        // titled a.jpg and b.jpg, picker returns a, b and c, so only c gets a new
                        // row.
                        if(!enclosurePath_pic.contains(media.getPath())){
                            EnclosureBean bean = new EnclosureBean();
                            bean.setTilte(media.getPath());
                            bean.setType(0);
                            // Title keeps the original path for dedup while url holds the
                            // compressed path, which is what preview and upload use.
                            bean.setUrl(media.getCompressPath());
                            enclosureBeans_pic.add(bean);
                        }
                    }
                    // Only the new rows are appended; existing rows and their order stay as they
                    // were.
                    enclosureAdapter.addData(enclosureBeans_pic);
                    break;
                // Video gallery result, deduplicated the same way; title and url are both the
                // plain path.
                case VEDIO_CHOOSE_REQUEST://视频选择
                    List<EnclosureBean> enclosureBeans_vedio = new ArrayList<>();
                    // Replaced wholesale, like the photo list, since the gallery was opened with
                    // the previous videos preselected.
                    vedio_selectList = PictureSelector.obtainMultipleResult(data);
                    List<EnclosureBean> add_enclosureBeans_vedio = enclosureAdapter.getData();
                    List<String> enclosurePath_vedio = new ArrayList<>();
                    for(EnclosureBean bean : add_enclosureBeans_vedio){
                        enclosurePath_vedio.add(bean.getTilte());
                    }
                    for(LocalMedia media : vedio_selectList){
                        if(!enclosurePath_vedio.contains(media.getPath())){
                            EnclosureBean bean = new EnclosureBean();
                            bean.setTilte(media.getPath());
                            bean.setType(1);
                            bean.setUrl(media.getPath());
                            enclosureBeans_vedio.add(bean);
                        }
                        Log.e("视频-----》" , media.getPath() + "-------getPictureType:"+ media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" +media.getMimeType());
                    }
                    enclosureAdapter.addData(enclosureBeans_vedio);
                    break;
                // File picker result: every chosen path becomes a type-2 row with no dedup against
                // existing rows.
                case REQUESTCODE_FROM_ACTIVITY://系统文件选择回调
                    List<EnclosureBean> enclosureBeans_file = new ArrayList<>();
                    List<String> paths = new ArrayList<>();
                    // LFilePicker returns the chosen absolute paths under its RESULT_INFO key.
                    paths = data.getStringArrayListExtra(Constant.RESULT_INFO);
                    for(String path : paths){
                        // Only getPath of this LocalMedia is used to build the rows below; the
                        // other constructor arguments show up only in the log.
                        LocalMedia loc = new LocalMedia(path,0, 1,"image/jpeg");
                        file_selectList.add(loc);
                    }
                    // file_selectList was cleared in takeFiles before the picker opened, so it
                    // holds just this pick's paths and no earlier file is added twice.
                    for(LocalMedia media : file_selectList){

                        EnclosureBean bean = new EnclosureBean();
                        // Title is the text after the last '/', e.g.
                        // "/storage/emulated/0/Download/plan.pdf" gives "plan.pdf"; a path with no
                        // '/' gives lastIndexOf -1, so the whole path is kept.
                        bean.setTilte(media.getPath().substring(media.getPath().lastIndexOf("/") + 1,media.getPath().length()));
                        bean.setType(2);
                        bean.setUrl(media.getPath());
                        enclosureBeans_file.add(bean);
                        Log.e("视频-----》" , media.getPath() + "-------getPictureType:"+ media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" +media.getMimeType());

                    }
                    // Appends the file rows after any existing photo and video rows.
                    enclosureAdapter.addData(enclosureBeans_file);
                    break;
                default:
                    break;
            }

        }else if(resultCode == Camera2RecordActivity.RESULT_RECORDED && requestCode == 1){
            // Recorder result: turns the recorded file into a video row, skipping it if a row with
            // that path already exists.
            List<EnclosureBean> enclosureBeans_vedio = new ArrayList<>();
            // The recorder returns the saved file path under the extra key "three".
            String path = data.getStringExtra("three");


            // Existing row titles serve as the dedup keys, as in the gallery branches.
            List<EnclosureBean> add_enclosureBeans_vedio = enclosureAdapter.getData();
            List<String> enclosurePath_vedio = new ArrayList<>();
            for(EnclosureBean bean : add_enclosureBeans_vedio){
                enclosurePath_vedio.add(bean.getTilte());
            }

            // MediaPlayer is used only to read the clip length: setDataSource and a synchronous
            // prepare, then getDuration in milliseconds. IOExceptions are printed and execution
            // carries on.
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                mp.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Local list that nothing in this branch reads.
            List<String> paths = new ArrayList<>();

            // Wraps the recording with its measured duration so it looks like a gallery video in
            // vedio_selectList.
            LocalMedia loc = new LocalMedia(path, mp.getDuration(), 2,"video/mp4");

            // Appending rather than replacing keeps earlier gallery videos, so the next gallery
            // opening preselects the recording along with them.
            vedio_selectList.add(loc);
            // Walks the whole list but the title check filters out videos that already have rows,
            // so normally only the new recording is added.
            for(LocalMedia media : vedio_selectList){
                if(!enclosurePath_vedio.contains(media.getPath())){
                    EnclosureBean bean = new EnclosureBean();
                    bean.setTilte(media.getPath());
                    bean.setType(1);
                    bean.setUrl(media.getPath());
                    enclosureBeans_vedio.add(bean);
                }
                Log.e("视频-----》" , media.getPath() + "-------getPictureType:"+ media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" +media.getMimeType());
            }
            // New video row is appended after the existing rows.
            enclosureAdapter.addData(enclosureBeans_vedio);

            // Logs the path and duration before the player is let go.
            Log.e("录制完成返回参数",path + "xxxxxxxxxxxxxxxxx" + mp.getDuration());
            // Frees the player's native resources; it is needed only for the duration read.
            mp.release();
        }
    }
    /**
     * First permission step: asks for read and write storage and opens the attachment-type sheet
     * on a grant.
     */
    private void checkSDCard() {
        String[] per = new String[]{
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //检查权限--写权限
        RxPermissions rxPermissionRW = new RxPermissions(this); // where this is an Activity instance
        // requestEach emits one result per requested permission, so both grants call
        // showPhotoDialog; its isShowing guard keeps the second call from opening another sheet.
        rxPermissionRW .requestEach(per)
                .subscribe(permission -> { // will emit 2 Permission objects
                    // A granted permission leads straight to the sheet, independent of how the
                    // other permission ended.
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        showPhotoDialog();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        // Denied permission without ask never again
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            ToastTool.showImgToast(this,"储存权限被禁用，请前往设置打开储存权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){
                            ToastTool.showImgToast(this,"相机权限被禁用，请前往设置打开相机权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            ToastTool.showImgToast(this,"录音权限被禁用，请前往设置打开录音权限",R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {// 关闭ActionSheet
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // "package" URI built from this app's package name, so
                                            // the settings screen opens on this app's details
                                            // page.
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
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
                            // Buttons exist only once the dialog is shown, so their colours are
                            // applied after show().
                            alertDialog.show();
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){
                            ToastTool.showImgToast(this,"相机权限被禁用，请前往设置打开相机权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            ToastTool.showImgToast(this,"录音权限被禁用，请前往设置打开录音权限",R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {// 关闭ActionSheet
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                    }
                });
    }

    /**
     * 显示拍照菜单
     */
    private void showPhotoDialog() {
        // Prevents stacking a second sheet when the permission callbacks call this twice in a row.
        if (actionSheetDialog != null && actionSheetDialog.isShowing()) {
            return;
        }
        // Sheet items map to the three permission requests: picture to requestPic, video to
        // requestVideo, attachment to requestFile. The sheet can be cancelled by back or by an
        // outside tap.
        actionSheetDialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                requestPic();
                            }
                        })
                .addSheetItem("视频", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                requestVideo();

                            }
                        })
                .addSheetItem("附件", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                requestFile();
                            }
                        });

        actionSheetDialog.show();
    }
    /**
     * 图片选择
     */
    private void takePhotoes(){
        // Image-only gallery, multi-select up to 9, with a camera button and compression on;
        // pic_selectList is passed as preselection, and the result arrives under
        // PIC_CHOOSE_REQUEST where photo rows are rebuilt.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_blue_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(pic_selectList)// 传入已选图片
                .cropCompressQuality(10)// 裁剪压缩质量 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PIC_CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /**
     * 视频选择
     */
    private void takeVideoes(){
        // Video attachments are gated on getPayUser; others get the version notice toast instead
        // of the sheet.
        if(loginSuccessBean.getPayUser()){
            // This sheet is not stored in actionSheetDialog, so permission handlers cannot dismiss
            // it, and it cannot be cancelled by back or an outside tap.
            new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The paid check runs again on tap, so the record and gallery
                                    // paths each stay gated on their own.
                                    if (loginSuccessBean.getPayUser()){
                                        cdRecord();
                                    }else {
                                        ToastTool.showImgToast(MilepostReportActivity.this,getResources().getString(R.string.version_notice),R.mipmap.ic_fault_login);
                                    }

                                }
                            })
                    .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (loginSuccessBean.getPayUser()){
                                        // Video-only gallery, up to 2 clips of at most 30 seconds
                                        // each, preselecting vedio_selectList; the result arrives
                                        // under VEDIO_CHOOSE_REQUEST.
                                        PictureSelector.create(MilepostReportActivity.this)
                                                .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                                .theme(R.style.picture_blue_style)// 主题样式设置 具体参考 values/styles
                                                .maxSelectNum(2)// 最大选择数量 int
                                                .minSelectNum(1)// 最小选择数量 int
                                                .imageSpanCount(4)// 每行显示个数 int
                                                .videoMaxSecond(30)
                                                .selectionMedia(vedio_selectList)// 传入已选视频
                                                .forResult(VEDIO_CHOOSE_REQUEST);//结果回调onActivityResult code
                                    }else {
                                        ToastTool.showImgToast(MilepostReportActivity.this,getResources().getString(R.string.version_notice),R.mipmap.ic_fault_login);
                                    }

                                }
                            })
                    .show();
        }else {
            ToastTool.showImgToast(MilepostReportActivity.this,getResources().getString(R.string.version_notice),R.mipmap.ic_fault_login);
        }


    }

    /**
     * 文件选择
     */
    private void takeFiles(){
        // File attachments share the same paid-user gate as videos.
        if(loginSuccessBean.getPayUser()){
            // Cleared so onActivityResult converts only the files chosen in this pick.
            file_selectList.clear();
            List<String> filess = new ArrayList<>();
            // Counts existing file rows to enforce a cap of 5. Example: 3 file rows allow 2 more
            // picks; 5 rows show the limit toast and the picker never opens.
            for(EnclosureBean bean : enclosureAdapter.getData()){
                if(bean.getType() == 2){
                    filess.add(bean.getUrl());
                }
            }
            if( filess.size() >= 5){
                Toast.makeText(this,"最多选择5个文件",Toast.LENGTH_SHORT).show();
                return;
            }
            // Multi-select picker starting in the Download folder, capped at the remaining slots,
            // returning paths under REQUESTCODE_FROM_ACTIVITY. The 15360000-byte size is 15,000
            // KiB.
            new LFilePicker()
                    .withActivity(this)
                    .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                    .withTitle("文件选择")
                    .withIconStyle(mIconType)
                    .withMutilyMode(true)
                    .withMaxNum(5-filess.size())
                    .withStartPath("/storage/emulated/0/Download")//指定初始显示路径
                    .withNotFoundBooks("至少选择一个文件")
                    .withIsGreater(false)//过滤文件大小 小于指定大小的文件
                    .withFileSize(15360000L)
                    .withChooseMode(true)
                    .start();
        }else {
            ToastTool.showImgToast(MilepostReportActivity.this,getResources().getString(R.string.version_notice),R.mipmap.ic_fault_login);
        }

    }
    /**
     * 音频权限获取
     */
    private void getAudioPer(){
        // Microphone step of the video path: asks for RECORD_AUDIO and, once granted, opens the
        // video source sheet via takeVideoes.
        String[] per = new String[]{Manifest.permission.RECORD_AUDIO};
        RxPermissions rxPermissionRW = new RxPermissions(MilepostReportActivity.this); // where this is an Activity instance
        // Only one permission is requested here, so exactly one result is emitted and takeVideoes
        // runs at most once per call.
        rxPermissionRW .requestEach(per)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            takeVideoes();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        // Denied permission without ask never again
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            ToastTool.showImgToast(this,"储存权限被禁用，请前往设置打开储存权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){
                            ToastTool.showImgToast(this,"相机权限被禁用，请前往设置打开相机权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            ToastTool.showImgToast(this,"录音权限被禁用，请前往设置打开录音权限",R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {// 关闭ActionSheet
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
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
                            // Colours go on after show() because the dialog's buttons are only
                            // available once it is showing.
                            alertDialog.show();
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){
                            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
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
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取麦克风权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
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
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }
                        if (actionSheetDialog != null) {// 关闭ActionSheet
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                    }
                });
    }
    /**
     * 图片选择
     */
    private void requestPic(){
        // Permission step for photos: storage plus camera. Results come one per permission, and
        // the picker opens only from the CAMERA grant, which is the last one emitted.
        String[] per = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA};
        RxPermissions rxPermissionRW = new RxPermissions(this); // where this is an Activity instance
        rxPermissionRW .requestEach(per)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        // The storage grants only log; the photo picker launch depends on the
                        // camera result alone.
                        if(permission.name.equals(Manifest.permission.CAMERA)){
                            takePhotoes();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        // Denied permission without ask never again
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            ToastTool.showImgToast(this,"储存权限被禁用，请前往设置打开储存权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){
                            ToastTool.showImgToast(this,"相机权限被禁用，请前往设置打开相机权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            ToastTool.showImgToast(this,"录音权限被禁用，请前往设置打开录音权限",R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {// 关闭ActionSheet
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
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
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){
                            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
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
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            ToastTool.showImgToast(this,"录音权限被禁用，请前往设置打开录音权限",R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {// 关闭ActionSheet
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                    }
                });
    }

    /**
     * 视频选择
     */
    private void requestVideo(){
        // Permission step for videos: storage plus camera, then the microphone step; the recorder
        // and gallery need all of them, hence the chain through getAudioPer.
        String[] per = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA};
        RxPermissions rxPermissionRW = new RxPermissions(this); // where this is an Activity instance
        rxPermissionRW .requestEach(per)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        // Only the CAMERA grant moves on to the microphone request; the storage
                        // grants just log.
                        if(permission.name.equals(Manifest.permission.CAMERA)){
                            getAudioPer();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        // Denied permission without ask never again
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            ToastTool.showImgToast(this,"储存权限被禁用，请前往设置打开储存权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){
                            ToastTool.showImgToast(this,"相机权限被禁用，请前往设置打开相机权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            ToastTool.showImgToast(this,"录音权限被禁用，请前往设置打开录音权限",R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {// 关闭ActionSheet
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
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
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){
                            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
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
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            ToastTool.showImgToast(this,"录音权限被禁用，请前往设置打开录音权限",R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {// 关闭ActionSheet
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                    }
                });
    }

    /**
     * 文件选择
     */
    private void requestFile(){
        // Permission step for files: read and write storage only, since picking files needs no
        // camera.
        String[] per = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissions rxPermissionRW = new RxPermissions(this); // where this is an Activity instance
        rxPermissionRW .requestEach(per)
                .subscribe(permission -> { // will emit 2 Permission objects
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        // The file picker opens from the WRITE_EXTERNAL_STORAGE grant, the second
                        // of the two results emitted.
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            takeFiles();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Log.e("nameerror", permission.name + "--");
                        // Denied permission without ask never again
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            ToastTool.showImgToast(this,"储存权限被禁用，请前往设置打开储存权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){
                            ToastTool.showImgToast(this,"相机权限被禁用，请前往设置打开相机权限",R.mipmap.ic_fault_login);
                        }else if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            ToastTool.showImgToast(this,"录音权限被禁用，请前往设置打开录音权限",R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {// 关闭ActionSheet
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if(permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            final AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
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
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if(permission.name.equals(Manifest.permission.CAMERA)){

                        }else if(permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            ToastTool.showImgToast(this,"录音权限被禁用，请前往设置打开录音权限",R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {// 关闭ActionSheet
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                    }
                });
    }
}
