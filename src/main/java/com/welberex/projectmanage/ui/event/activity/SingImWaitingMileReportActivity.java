/*
 * Lets the user write a task report, attach pictures, videos and files, and upload everything in
 * one multipart POST. initEventAndData reads the task id and a time string from the launching
 * intent. It also sets up a three-column grid whose EnclosureAdapter data is the single list of
 * attachments the submit handler later splits by type code (0 picture, 1 video, 2 file). Picker
 * and camera results come back through onActivityResult, which turns each chosen path into an
 * EnclosureBean and appends it, skipping pictures and videos whose path is already listed. The
 * three LocalMedia lists mirror picker selections so pictures and videos stay preselected on the
 * next open and are pruned on delete. The permission helpers chain from RxPermissions grants into
 * the pickers: requestPic to takePhotoes, requestVideo through getAudioPer to takeVideoes, and
 * requestFile to takeFiles.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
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
import com.welberex.projectmanage.base.contracts.event.SingImWaitingMileReportContract;
import com.welberex.projectmanage.di.scope.SingleClick;
import com.welberex.projectmanage.eventbus.CloseWaitImMileEvent;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.EventFm.SingImWaitingMileReportPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.FileTools;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.adapter.EnclosureAdapter;
import com.welberex.projectmanage.twentyversion.model.EnclosureBean;
import com.welberex.projectmanage.widget.ActionSheetDialog;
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
 * Screen for one task report; besides the lifecycle hooks of BaseActivity it implements the
 * contract's view callbacks showErrorMsg, showPro and hidePro, which drive the toast and the
 * loading dialog.
 */
public class SingImWaitingMileReportActivity extends BaseActivity<SingImWaitingMileReportPresenter> implements SingImWaitingMileReportContract.singimwaitingmilereportIml {
    /**
     * The attachment-type sheet; kept in a field so showPhotoDialog can skip building a second one
     * while it is showing, and so every permission-denial branch can dismiss it.
     */
    private ActionSheetDialog actionSheetDialog = null;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_pen)
    ImageView iv_pen;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tv_rp_text)
    TextView tv_rp_text;
    private GridLayoutManager gridLayoutManager;
    private EnclosureAdapter enclosureAdapter;
    @BindView(R.id.tv_mission_enclosure)
    TextView tv_mission_enclosure;
    @BindView(R.id.rv_getfiles)
    RecyclerView rv_getfiles;
    /**
     * Videos last chosen in the gallery or recorded with the camera. It is handed back to the
     * picker through selectionMedia so earlier picks stay ticked, replaced wholesale by each
     * gallery result, appended to by each recording, and matched by path when an attachment is
     * deleted.
     */
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    /**
     * Pictures last chosen in the gallery, replaced by each picker result and passed back through
     * selectionMedia. Deletion matches on the compressed path, because that is what the adapter
     * entry stores as its url.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    /**
     * Files returned by the file picker, wrapped as LocalMedia. takeFiles clears it before each
     * launch, so onActivityResult only turns the batch just returned into adapter entries.
     */
    private List<LocalMedia> file_selectList = new ArrayList<>();
    /**
     * Read once when the activity object is built. Its id is sent as userId on submit, and
     * getPayUser decides whether video and file picking are offered.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @BindView(R.id.btn_send)
    Button btn_send;
    /**
     * Task id from the intent extra "id", or -1 when the extra is absent; sent as reportTaskId.
     */
    private int id;
    /**
     * Icon style passed to the file picker; initEventAndData sets it to 0.
     */
    private int mIconType;
    /**
     * Created lazily by showPro and reused, so hidePro does nothing until showPro has run at least
     * once.
     */
    private DialogTool.Builder dialogTool;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.tv_report_times)
    TextView tv_report_times;
    /**
     * Time text from the intent extra "usingtimes", displayed as given in tv_report_times.
     */
    private String usingtimes;
    private int temporyTaskId;
    private Boolean isReport;
    String baseUrl;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }


    @Override
    public void showErrorMsg(String errorMsg) {
        // Besides the toast, hides the loading dialog so a failed presenter call does not leave
        // the progress indicator up.
        ToastTool.showImgToast(this, errorMsg, R.mipmap.ic_fault_login);
        hidePro();
    }

    @Override
    public void showPro() {
        // The builder is made once; every call sets the loading text again and shows a dialog
        // created from it.
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }

    @Override
    public void hidePro() {
        // Null check lets this be called before any progress dialog was ever shown, for example
        // from showErrorMsg.
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }


    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // fitsSystemWindows(true) keeps the content below the status bar, and
        // statusBarDarkFont(true) draws dark status-bar text and icons.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_singlmwaitingmilereport;
    }

    @Override
    public void initEventAndData() {
        // getis_Demo returns a boxed Boolean, so null is handled in its own branch first; unboxing
        // a null in if(isdemo) would throw a NullPointerException.
        Boolean isdemo= SaveUtils.getis_Demo();
        if (isdemo==null){
            baseUrl = "https://www.report-host.example/api/";
        }else {
            if(isdemo){
                baseUrl = "https://www.report-host.example/api/";
            }else {
                baseUrl = "https://www.report-host.example/api/";
            }
        }
        tv_titles.setText("任务汇报");
        // getIntExtra falls back to -1 when no "id" extra was supplied.
        id = getIntent().getIntExtra("id", -1);
        usingtimes=getIntent().getStringExtra("usingtimes");
        // Shown without any formatting.
        tv_report_times.setText(usingtimes);
        mIconType = 0;
        // Three attachment tiles per row.
        gridLayoutManager = new GridLayoutManager(this, 3);
        // Starts with no data; from here on the adapter's list is the record of attachments that
        // the submit handler reads and that onActivityResult and the delete handler change.
        enclosureAdapter = new EnclosureAdapter(R.layout.item_enclosure, null);
        rv_getfiles.setLayoutManager(gridLayoutManager);
        rv_getfiles.setAdapter(enclosureAdapter);
    }


    @Override
    public void clicks() {
        //返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen without sending anything; typed text and picked attachments
                // are not kept.
                finish();
            }
        });
        //提交
        btn_send.setOnClickListener(new View.OnClickListener() {
            @SingleClick(5000)
            @Override
            public void onClick(View v) {

                // One list per multipart field. Each file is built from the entry's url, which for
                // pictures is the compressed path set in onActivityResult, so the compressed image
                // is what gets uploaded.
                List<File> file = new ArrayList<>();
                List<File> pfiles = new ArrayList<>();
                List<File> vfiles = new ArrayList<>();
                // 类型: 0 图片, 1 视频, 2 文件
                for (int i = 0; i < enclosureAdapter.getData().size(); i++) {
                    // Example: adapter data [picture A, video B, file C, picture D] gives pfiles
                    // [A, D], vfiles [B] and file [C]; an entry with any other type code is left
                    // out of the upload.
                    if (enclosureAdapter.getData().get(i).getType() == 0) {
                        pfiles.add(new File(enclosureAdapter.getData().get(i).getUrl()));
                    } else if (enclosureAdapter.getData().get(i).getType() == 1) {
                        vfiles.add(new File(enclosureAdapter.getData().get(i).getUrl()));
                    } else if (enclosureAdapter.getData().get(i).getType() == 2) {
                        file.add(new File(enclosureAdapter.getData().get(i).getUrl()));
                    }
                }
                // Logs only the task id being reported.
                Log.e("提交参数", id + "---");
                // The dialog shown here is hidden in onFinish, which runs after both success and
                // error, so it is hidden exactly once per request.
                showPro();
                // Multipart POST carrying the user id, task id, typed text and the three file
                // lists under the field names photo, video and file. The tag "immediatelytask" is
                // the key OkGo uses if requests are cancelled by tag.
                OkGo.<String>post("https://www.report-host.example/api/app/v2/task/reportTask")
                        .tag("immediatelytask")
                        .isMultipart(true)       // 强制使用multipart/form-data表单传递文件
                        .params("userId", loginSuccessBean.getId())
                        .params("reportTaskId", id)
                        .params("content", et_content.getText().toString())
                        .addFileParams("photo", pfiles)
                        .addFileParams("video", vfiles)
                        .addFileParams("file", file)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // response.body() is the raw reply string from StringCallback.
                                Log.e("创建成功", response.body().toString() + "...");
                                Gson gson = new Gson();
                                // Success is decided by the statusCode field inside the JSON body,
                                // not by the HTTP status alone; an HTTP 200 whose body carries
                                // another code still goes to the failure toast.
                                BaseBean baseBean = gson.fromJson(response.body().toString(), BaseBean.class);
                                // Only statusCode 200 counts as accepted.
                                if (baseBean.getStatusCode() == 200) {
                                    ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "提交成功", R.mipmap.ic_succeed_login);
                                    // Any subscriber registered on the default EventBus for
                                    // CloseWaitImMileEvent is notified before this screen closes.
                                    EventBus.getDefault().post(new CloseWaitImMileEvent());
                                    finish();
                                } else {
                                    // Shows the server's statusMsg and keeps the screen open with
                                    // text and attachments intact, so the user can send again.
                                    ToastTool.showImgToast(SingImWaitingMileReportActivity.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Reached for network failures and failed HTTP responses; the body
                                // may be null here, which the log prints as "null".
                                super.onError(response);
                                // Whatever the failure, the user sees the same generic
                                // network-error toast.
                                Log.e("创建失败", response.body() + "...");
                                ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "网络异常", R.mipmap.ic_fault_login);

                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Runs after onSuccess or onError, closing the dialog that showPro
                                // opened before the request.
                                hidePro();
                            }
                        });
            }
        });
        //附件处理
        enclosureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list. iv_enclosure opens the attachment and
                // iv_enclosure_del removes it.
                switch (view.getId()) {
                    // Opening an attachment depends on its type code: pictures go to a swipeable
                    // preview, videos to the player, files to the system viewer.
                    case R.id.iv_enclosure:
                        //获取到绑定的item
                        EnclosureBean enclosureBean = enclosureAdapter.getData().get(position);
                        // A picture preview holds all picture attachments, not just the tapped
                        // one, so the user can swipe between them.
                        if (enclosureBean.getType() == 0) {
                            //如果为图片，点击放大
                            List<LocalMedia> selectList = new ArrayList<>();
                            // Stays 0 when no path matches, so the preview then starts at the
                            // first picture.
                            int index = 0;
                            // The preview list holds every picture attachment in adapter order,
                            // each with its local path.
                            for (EnclosureBean temp : enclosureAdapter.getData()) {
                                // Only type 0 entries join the preview, so file and video entries
                                // do not shift the picture indexes.
                                if (temp.getType() == 0) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(temp.getUrl());
                                    selectList.add(media);
                                }
                            }
                            //找到选中的图片的 index
                            for (int i = 0; i < selectList.size(); i++) {
                                // Example: adapter [picture A, file F, picture B] with B tapped at
                                // adapter position 2 gives selectList [A, B] and index 1. With two
                                // identical paths the first match wins.
                                if (enclosureBean.getUrl().equals(selectList.get(i).getPath())) {
                                    //选中的图片的index
                                    index = i;
                                    break;
                                }
                            }
                            // Opens the preview on the tapped picture, within the list of all
                            // pictures.
                            PictureSelector.create(SingImWaitingMileReportActivity.this)
                                    .themeStyle(R.style.picture_blue_style)
                                    .openExternalPreview(index, selectList);
                        } else if (enclosureBean.getType() == 1) {
                            //如果为视频，点击播放
                            PictureSelector.create(SingImWaitingMileReportActivity.this).externalPictureVideo(enclosureBean.getUrl());
                        } else if (enclosureBean.getType() == 2) {
                            ArrayList<String> filepath = new ArrayList<>();
                            for (EnclosureBean temp : enclosureAdapter.getData()) {
                                if (temp.getType() == 2) {
                                    filepath.add(temp.getUrl());
                                }
                            }
                            // Opens only the tapped file, by its local path.
                            FileTools.visitSingleFile(SingImWaitingMileReportActivity.this, enclosureBean.getUrl());
                        }
                        break;
                    // Delete keeps the picture and video selection lists in step with the adapter,
                    // so a removed item is not shown as ticked the next time the gallery opens.
                    case R.id.iv_enclosure_del:
                        //如果点击的是删除图标
                        EnclosureBean enclosureBeann = enclosureAdapter.getData().get(position);
                        // Only the first matching selection entry is removed, then the adapter
                        // entry at the tapped position.
                        if (enclosureBeann.getType() == 0) {
                            //如果是图片
                            for (int i = 0; i < pic_selectList.size(); i++) {
                                // Compared with getCompressPath because picture entries store the
                                // compressed path as their url.
                                if (enclosureBeann.getUrl().equals(pic_selectList.get(i).getCompressPath())) {
                                    pic_selectList.remove(i);
                                    break;
                                }
                            }
                            // Removes by position, so the grid and the submit lists lose the same
                            // entry.
                            enclosureAdapter.remove(position);
                        } else if (enclosureBeann.getType() == 1) {
                            //是视频
                            for (int i = 0; i < vedio_selectList.size(); i++) {
                                // Video entries store the plain path as their url, so the match is
                                // on getPath.
                                if (enclosureBeann.getUrl().equals(vedio_selectList.get(i).getPath())) {
                                    vedio_selectList.remove(i);
                                    break;
                                }
                            }
                            // Removed from the adapter whether or not a selection entry matched,
                            // which covers recordings as well as gallery picks.
                            enclosureAdapter.remove(position);
                        } else if (enclosureBeann.getType() == 2) {
                            //是文件
                            enclosureAdapter.remove(position);
                        }
                        // Files only leave the adapter; file_selectList needs no pruning because
                        // takeFiles clears it before each launch.
                        break;
                }
            }
        });
        // Replaces the back-button listener set at the top of this method with one that does the
        // same thing.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择附件
        tv_mission_enclosure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only storage access is asked for before the attachment sheet opens.
                String [] rereadPermissonArray =new String [] {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                 };
                // requestEach emits one Permission per name, so this subscriber runs once for READ
                // and once for WRITE.
                new RxPermissions(SingImWaitingMileReportActivity.this)
                        .requestEach(rereadPermissonArray)
                        .subscribe(permission -> { // will emit 2 Permission objects
                            // With both permissions granted this branch runs twice;
                            // showPhotoDialog skips building a new sheet while one is already
                            // showing, so the user sees a single sheet.
                            if (permission.granted) {
                                // `permission.name` is granted !
                                Log.e("suss",permission.name+"--");
                                showPhotoDialog();

                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied this time but the system may still ask again: a toast
                                // names the missing permission and the sheet is closed.
                                Log.e("nameerror",permission.name+"--");
                                // Denied permission without ask never again
                                final String name=permission.name;
                                // Permission names are compared as literal strings, equal to the
                                // Manifest constants used in the request.
                                if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                                    ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                                } else if (name.equals("android.permission.CAMERA")){
                                    ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                                }else if (name.equals("android.permission.RECORD_AUDIO")){
                                    ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                                }
                                // Closes any sheet opened by an earlier grant emission, so the
                                // user cannot pick while a permission is missing.
                                if (actionSheetDialog!=null){
                                    actionSheetDialog.dismiss();
                                }
                            } else {
                                // Denied with "don't ask again": the app can no longer prompt, so
                                // it offers to open the system settings instead.
                                final String name=permission.name;
                                if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                                    // Not cancelable, so the user must choose either settings or
                                    // cancel.
                                    final AlertDialog alertDialog = new AlertDialog.Builder(SingImWaitingMileReportActivity.this)
                                            .setTitle("Smart PTM提示")
                                            .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    //跳转至系统设置权限设置界面
                                                    Intent intent = new Intent();
                                                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    // The "package" scheme with this app's package name
                                                    // targets this app's own details page in system
                                                    // settings.
                                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                    intent.setData(uri);
                                                    startActivity(intent);
                                                    dialogInterface.dismiss();
                                                }
                                            })
                                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int which) {
                                                    dialogInterface.dismiss();
                                                }
                                            })
                                            .setCancelable(false)
                                            .create();
                                    // getButton returns the buttons only after show(), which is
                                    // why the colours are applied after the dialog is displayed.
                                    alertDialog.show();
                                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                                }else if (name.equals("android.permission.CAMERA")){
                                    ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                                }else if (name.equals("android.permission.RECORD_AUDIO")){
                                    ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                                }
                                if (actionSheetDialog!=null){
                                    actionSheetDialog.dismiss();
                                }
                                Log.e("nameerrorss",permission.name+"--");
                                // Denied permission with ask never again
                                // Need to go to the settings
                            }
                        });

            }
        });

    }


    //录制时长及像素等参数
    private void cdRecord() {
        /** 录制参数 */
        Camera2Config.RECORD_MAX_TIME = 31;    // 录制最长时间
        // These Camera2Config fields are static, so the values set here hold for the whole process
        // and are in place before Camera2RecordActivity starts.
        Camera2Config.RECORD_MIN_TIME = 4;    // 录制最短时间
        // Holds a colour resource id, not a resolved colour value.
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;    // 录制按钮背景颜色
        // Preview height limit in pixels.
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300; //预览的高度
        // Both save folders sit under the root of external storage, which is why the storage
        // permissions are requested beforehand.
        Camera2Config.PATH_SAVE_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/";    // 视频保存路径
        Camera2Config.PATH_SAVE_PIC = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/CameraV22222222/";    // 图片保存路径
        // Enables still capture in the camera screen as well as recording.
        Camera2Config.ENABLE_CAPTURE = true; //是否支持拍照
        Camera2Config.ENABLE_CAPTURE = true;
        // Names this activity as the destination after capture.
        Camera2Config.ACTIVITY_AFTER_CAPTURE = SingImWaitingMileReportActivity.class;   //录制结束后跳转的ACTIVITY
        // Request code 1 is the one onActivityResult pairs with
        // Camera2RecordActivity.RESULT_RECORDED to recognise a finished recording.
        this.startActivityForResult(new Intent(this, Camera2RecordActivity.class), 1);
    }


    /**
     * 在activity中获取或者获取结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker results (RESULT_OK) are routed by request code. The camera recording returns
        // its own result code, so it is handled in the other branch.
        super.onActivityResult(requestCode, resultCode, data);
        // temps is read from the adapter to find paths already listed; enclosures collects only
        // the new entries, which are added in one call.
        List<EnclosureBean> temps;
        List<EnclosureBean> enclosures;
        // Cancelled or failed pickers fall through without changing anything.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //图片选择结果
                case PIC_CHOOSE_REQUEST:
                    // Picture entries keep the original path as the title, for duplicate checks,
                    // and the compressed path as the url, which is previewed and uploaded.
                    enclosures = new ArrayList<>();
                    // Replaces the previous selection, which already includes earlier picks
                    // because takePhotoes passes them back as preselected.
                    pic_selectList = PictureSelector.obtainMultipleResult(data);
                    // Duplicate check uses the titles of every current entry, whatever its type.
                    temps = enclosureAdapter.getData();
                    List<String> str = new ArrayList<>();
                    for (EnclosureBean b : temps) {
                        str.add(b.getTilte());
                    }
                    // Logs both paths and the mime type of each returned picture.
                    for (LocalMedia media : pic_selectList) {
                        Log.e("图片----》",media.getPath()+"----------"+media.getCompressPath()+"----类型:"+media.getMimeType());
                        // Example: the adapter has title /a.jpg and the picker returns [/a.jpg,
                        // /b.jpg]; only /b.jpg becomes a new entry, so preselected pictures are
                        // not listed twice.
                        if (!str.contains(media.getPath())) {
                            EnclosureBean enclosure = new EnclosureBean();
                            enclosure.setTilte(media.getPath());
                            enclosure.setType(0);
                            // compress(true) in takePhotoes is what gives each picture a
                            // compressed path here.
                            enclosure.setUrl(media.getCompressPath());
                            enclosures.add(enclosure);
                        }
                    }
                    // Appends the new entries after the existing ones.
                    enclosureAdapter.addData(enclosures);
                    break;
                //视频选择返回值
                case VEDIO_CHOOSE_REQUEST:
                    // Same duplicate rule as pictures, but videos are not compressed, so title and
                    // url are both the original path.
                    enclosures = new ArrayList<>();
                    // Replaces the previous video selection with the picker's full result.
                    vedio_selectList = PictureSelector.obtainMultipleResult(data);
                    temps = enclosureAdapter.getData();
                    List<String> select = new ArrayList<>();
                    for (EnclosureBean b : temps) {
                        select.add(b.getTilte());
                    }
                    for (LocalMedia media : vedio_selectList) {
                        // A video already in the grid, whether picked or recorded, is skipped when
                        // the picker returns it again.
                        if (!select.contains(media.getPath())) {
                            EnclosureBean enclosure = new EnclosureBean();
                            enclosure.setTilte(media.getPath());
                            enclosure.setType(1);
                            // Title and url are both the plain path.
                            enclosure.setUrl(media.getPath());
                            enclosures.add(enclosure);
                        }
                    }
                    enclosureAdapter.addData(enclosures);
                    break;
                // The file picker returns plain path strings under Constant.RESULT_INFO.
                case REQUESTCODE_FROM_ACTIVITY:
                    enclosures = new ArrayList<>();
                    List<String> filelist = new ArrayList<>();
                    // Overwrites the empty list created just above with the returned paths.
                    filelist = data.getStringArrayListExtra(Constant.RESULT_INFO);
                    for (String path : filelist) {
                        // Each path is wrapped as LocalMedia only to reuse the same list type as
                        // pictures and videos.
                        LocalMedia temp = new LocalMedia(path, 0, 1, "image/jpeg");
                        file_selectList.add(temp);
                    }
                    // No duplicate check here: every entry in file_selectList is added, and the
                    // list holds only this batch because takeFiles cleared it before launch.
                    for (LocalMedia media : file_selectList) {
                        EnclosureBean enclosure = new EnclosureBean();
                        // Title is the part after the last slash, e.g.
                        // /storage/emulated/0/Download/plan.pdf gives plan.pdf. A path without any
                        // slash gives lastIndexOf -1, and adding 1 starts the substring at 0, so
                        // the whole path is kept.
                        enclosure.setTilte(media.getPath().substring((media.getPath().lastIndexOf("/")) + 1, media.getPath().length()));
                        enclosure.setType(2);
                        enclosure.setUrl(media.getPath());
                        enclosures.add(enclosure);
                    }
                    // File entries go after the existing ones; takeFiles has already capped the
                    // total at 5.
                    enclosureAdapter.addData(enclosures);
                    break;

            }
        } else {
            // Both checks are needed: the camera screen reports a finished recording through its
            // own result code, not RESULT_OK, and request code 1 is the one cdRecord used.
            if ((resultCode == Camera2RecordActivity.RESULT_RECORDED) && (requestCode == 1)) {
                enclosures = new ArrayList<>();
                // The recorded file's path arrives in the extra "three".
                String threeslow = data.getStringExtra("three");
                List<EnclosureBean> enclosure_b = enclosureAdapter.getData();
                List<String> name1 = new ArrayList<>();
                for (EnclosureBean b : enclosure_b) {
                    name1.add(b.getTilte());
                }
                // A MediaPlayer is used here only to read the clip's duration; IOExceptions from
                // setDataSource or prepare are printed and not rethrown.
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(threeslow);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // getDuration reports milliseconds.
                long duration = mediaPlayer.getDuration();
                // Released right after reading the duration, so the player holds no media
                // resources afterwards.
                mediaPlayer.release();
                List<LocalMedia> localMedias =new ArrayList<>();
                // Wraps the recording as a video LocalMedia carrying the measured duration.
                LocalMedia temp = new LocalMedia(threeslow, duration, 2, "video/mp4");
                // Appended rather than replacing, so earlier gallery picks and recordings stay in
                // the selection passed back to the video picker.
                vedio_selectList.add(temp);
                // The whole selection is checked against current titles, so only paths not yet in
                // the grid are added, usually just this recording.
                for (LocalMedia media : vedio_selectList) {
                    if (!name1.contains(media.getPath())) {
                        EnclosureBean enclosureBean = new EnclosureBean();
                        enclosureBean.setTilte(media.getPath());
                        enclosureBean.setType(1);
                        enclosureBean.setUrl(media.getPath());
                        enclosures.add(enclosureBean);
                    }
                }
                // Appends the new video entries to the grid.
                enclosureAdapter.addData(enclosures);
            }
        }
    }

    /**
     * Opens the attachment sheet directly, with no permission request first.
     */
    private void checkSDCard() {
        showPhotoDialog();
    }

    private void showPhotoDialog() {
        // A new sheet is built only when there is none or the last one is no longer showing; this
        // absorbs the second grant emission from the attachment button.
        if (actionSheetDialog == null || !actionSheetDialog.isShowing()) {
            // Cancelable by the back key and by touching outside the sheet, offering the three
            // items picture, video and attachment.
            actionSheetDialog = new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                }
                            }).addSheetItem("视频", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                }
                            }).addSheetItem("附件", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                }
                            });
            // The new sheet is kept in actionSheetDialog so permission-denial handlers can dismiss
            // it.
            actionSheetDialog.show();
        }

    }


    //选择图片
    private void takePhotoes() {
        // Image-only gallery with multiple selection of 1 to 9 pictures and a camera tile,
        // compression on and cropping off. The current pic_selectList is passed as the
        // preselection, and the result comes back under PIC_CHOOSE_REQUEST. glideOverride sets the
        // thumbnail decode size for the grid.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_blue_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)//glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(pic_selectList)
                .cropCompressQuality(10)
                .minimumCompressSize(100)
                .forResult(PIC_CHOOSE_REQUEST);
    }




    /**
     * 录像
     */
    private void takeVideoes() {

        // Video is only for paying users; others get the version_notice toast and no sheet.
        if (loginSuccessBean.getPayUser()) {
            // Not cancelable by back key or outside touch, so one of the two items must be chosen.
            new ActionSheetDialog(SingImWaitingMileReportActivity.this)
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The pay check is repeated inside each item, so the choice is
                                    // gated at the moment it is tapped too.
                                    if (loginSuccessBean.getPayUser()) {
                                        cdRecord();
                                    } else {
                                        ToastTool.showImgToast(SingImWaitingMileReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                    }
                                }
                            }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if (loginSuccessBean.getPayUser()) {
                                // Video-only gallery with 1 to 2 selections and a 30-second limit.
                                // The current vedio_selectList is passed as the preselection, and
                                // the result arrives under VEDIO_CHOOSE_REQUEST.
                                PictureSelector.create(SingImWaitingMileReportActivity.this)
                                        .openGallery(PictureMimeType.ofVideo())
                                        .theme(R.style.picture_blue_style)
                                        .maxSelectNum(2)
                                        .minSelectNum(1)
                                        .imageSpanCount(4)
                                        .videoMaxSecond(30)
                                        .selectionMedia(vedio_selectList)
                                        .forResult(VEDIO_CHOOSE_REQUEST);
                            } else {
                                ToastTool.showImgToast(SingImWaitingMileReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                            }

                        }
                    }).show();
        } else {
            // Non-paying users get the version_notice toast instead of the sheet.
            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
        }

    }

    /**
     * Opens the multi-select file picker for paying users, limited so the grid never holds more
     * than 5 files.
     */
    private void takeFiles() {
        // File attachments are also limited to paying users.
        if (loginSuccessBean.getPayUser()) {
            // Cleared first so onActivityResult converts only the paths returned by this launch;
            // files already in the grid stay as adapter entries.
            file_selectList.clear();
            // Counts the file entries already in the grid to work out how many more may be picked.
            ArrayList<String> filepath = new ArrayList<>();
            for (EnclosureBean temp : enclosureAdapter.getData()) {
                if (temp.getType() == 2) {
                    filepath.add(temp.getUrl());
                }
            }
            //允许选择的最大数目5
            if (filepath.size() >= 5) {
                // At 5 or more file entries the picker is not opened.
                Toast.makeText(this, "最多选择5个文件", Toast.LENGTH_SHORT).show();
                return;
            }
            // withMaxNum(5 - filepath.size()) keeps the total at 5: with 3 files already listed,
            // at most 2 more can be chosen. The picker starts in the Download folder, and its size
            // setting 500 * 1024 * 30 evaluates to 15,360,000, combined with withIsGreater(false).
            new LFilePicker()
                    .withActivity(this)
                    .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                    .withTitle("文件选择")
                    .withIconStyle(mIconType)
                    .withMutilyMode(true)
                    .withMaxNum(5 - filepath.size())
                    .withStartPath("/storage/emulated/0/Download")//指定初始显示路径
                    .withNotFoundBooks("至少选择一个文件")
                    .withIsGreater(false)
                    .withFileSize(500 * 1024 * 30)
                    .withChooseMode(true)
                    .start();
        } else {
            // Non-paying users get the version_notice toast instead of the picker.
            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
        }
    }



    //录音权限
    private void getAudioPer() {
        // Asks for the microphone only; it runs after the camera grant in requestVideo.
        String [] rereadPermissonArray =new String [] {

                Manifest.permission.RECORD_AUDIO
        };
        // With a single name requested, the subscriber receives exactly one Permission.
        new RxPermissions(SingImWaitingMileReportActivity.this)
                .requestEach(rereadPermissonArray)
                .subscribe(permission -> {
                    // Granted microphone access leads straight to the video sheet.
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss",permission.name+"--");
                        // The name check means only the RECORD_AUDIO emission opens the sheet.
                        if (permission.name.equals(Manifest.permission.RECORD_AUDIO)){
                            takeVideoes();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied this time but still askable: a toast names the permission and any
                        // open sheet is closed.
                        Log.e("nameerror",permission.name+"--");
                        // Denied permission without ask never again
                        final String name=permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.CAMERA")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        }else if (name.equals("android.permission.RECORD_AUDIO")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog!=null){
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        // Denied with "don't ask again": a settings dialog is shown for storage,
                        // camera or microphone, each with its own message.
                        final String name=permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                            // Same settings dialog pattern as the attachment button: not
                            // cancelable, with the positive button opening this app's details
                            // page.
                            final AlertDialog alertDialog = new AlertDialog.Builder(SingImWaitingMileReportActivity.this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            //跳转至系统设置权限设置界面
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            alertDialog.show();
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if (name.equals("android.permission.CAMERA")){
                            // Camera variant of the settings dialog; the button colours are
                            // applied after show() for the same reason.
                            final AlertDialog alertDialog = new AlertDialog.Builder(SingImWaitingMileReportActivity.this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            //跳转至系统设置权限设置界面
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            alertDialog.show();
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if (name.equals("android.permission.RECORD_AUDIO")){
                            // Microphone variant, the one this request can actually produce, since
                            // RECORD_AUDIO is the only name asked for.
                            final AlertDialog alertDialog = new AlertDialog.Builder(SingImWaitingMileReportActivity.this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取麦克风权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            //跳转至系统设置权限设置界面
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            alertDialog.show();
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }
                        // Closes the attachment sheet whichever permission was refused.
                        if (actionSheetDialog!=null){
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss",permission.name+"--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }

    //选择图片
    private void requestPic() {
        // Storage and camera are requested together before picking pictures, since the gallery
        // offers a camera tile.
        String [] rereadPermissonArray =new String [] {

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // requestEach emits once per name, so this subscriber runs up to three times.
        new RxPermissions(SingImWaitingMileReportActivity.this)
                .requestEach(rereadPermissonArray)
                .subscribe(permission -> {
                    // Granted emissions for the storage permissions only log; the gallery opens on
                    // the CAMERA emission.
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss",permission.name+"--");
                        // Tying the launch to CAMERA means the gallery opens once, not once per
                        // granted permission.
                        if (permission.name.equals(Manifest.permission.CAMERA)){
                            takePhotoes();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied but still askable: toast and close the sheet; a storage denial
                        // here does not stop a later CAMERA grant from opening the gallery.
                        Log.e("nameerror",permission.name+"--");
                        // Denied permission without ask never again
                        final String name=permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.CAMERA")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        }else if (name.equals("android.permission.RECORD_AUDIO")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog!=null){
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        // Denied permanently: storage and camera each get a settings dialog.
                        final String name=permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                            // Storage variant of the settings dialog.
                            final AlertDialog alertDialog = new AlertDialog.Builder(SingImWaitingMileReportActivity.this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            //跳转至系统设置权限设置界面
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            alertDialog.show();
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if (name.equals("android.permission.CAMERA")){
                            // Camera variant of the settings dialog.
                            final AlertDialog alertDialog = new AlertDialog.Builder(SingImWaitingMileReportActivity.this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            //跳转至系统设置权限设置界面
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            alertDialog.show();
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if (name.equals("android.permission.RECORD_AUDIO")){
                            // Microphone is not in this request, so here it only gets a toast.
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        // Closes any open sheet after a permanent denial.
                        if (actionSheetDialog!=null){
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss",permission.name+"--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }


    //视频
    private void requestVideo() {
        // Same permissions as requestPic; the microphone is asked for afterwards in getAudioPer.
        String [] rereadPermissonArray =new String [] {

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // Each requested name produces its own emission to this subscriber.
        new RxPermissions(SingImWaitingMileReportActivity.this)
                .requestEach(rereadPermissonArray)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss",permission.name+"--");
                        // Only the CAMERA grant moves on, so the video chain runs once: camera
                        // granted here, then the microphone, then the video sheet.
                        if (permission.name.equals(Manifest.permission.CAMERA)){
                            // Chains into the microphone request rather than opening the video
                            // sheet directly.
                            getAudioPer();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied but askable: toast naming the permission and close the sheet.
                        Log.e("nameerror",permission.name+"--");
                        // Denied permission without ask never again
                        final String name=permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.CAMERA")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        }else if (name.equals("android.permission.RECORD_AUDIO")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog!=null){
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        // Denied permanently: storage and camera get settings dialogs, others only
                        // a toast.
                        final String name=permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                            final AlertDialog alertDialog = new AlertDialog.Builder(SingImWaitingMileReportActivity.this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            //跳转至系统设置权限设置界面
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            alertDialog.show();
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if (name.equals("android.permission.CAMERA")){
                            final AlertDialog alertDialog = new AlertDialog.Builder(SingImWaitingMileReportActivity.this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            //跳转至系统设置权限设置界面
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            alertDialog.show();
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if (name.equals("android.permission.RECORD_AUDIO")){
                            // RECORD_AUDIO is not in this request, so this branch only shows a
                            // toast.
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog!=null){
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss",permission.name+"--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }


    //文件
    private void requestFile() {
        // Storage only, which is all the file picker needs.
        String [] rereadPermissonArray =new String [] {

                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE

        };
        // Emits twice, once for READ and once for WRITE.
        new RxPermissions(SingImWaitingMileReportActivity.this)
                .requestEach(rereadPermissonArray)
                .subscribe(permission -> { // will emit 2 Permission objects
                    // Only the WRITE_EXTERNAL_STORAGE grant launches the picker, so it opens once.
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss",permission.name+"--");
                        // The launch depends on the WRITE grant alone.
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                            takeFiles();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied but askable: toast and close the sheet.
                        Log.e("nameerror",permission.name+"--");
                        // Denied permission without ask never again
                        final String name=permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        } else if (name.equals("android.permission.CAMERA")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        }else if (name.equals("android.permission.RECORD_AUDIO")){
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog!=null){
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        // Denied permanently: only the storage case gets a settings dialog here.
                        final String name=permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                            // Storage variant of the settings dialog, pointing to this app's
                            // details page.
                            final AlertDialog alertDialog = new AlertDialog.Builder(SingImWaitingMileReportActivity.this)
                                    .setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            //跳转至系统设置权限设置界面
                                            Intent intent = new Intent();
                                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setCancelable(false)
                                    .create();
                            alertDialog.show();
                            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if (name.equals("android.permission.CAMERA")){

                        }else if (name.equals("android.permission.RECORD_AUDIO")){
                            // Toast for a microphone denial; camera has no action in this handler.
                            ToastTool.showImgToast(SingImWaitingMileReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        // Closes any open sheet after a permanent denial.
                        if (actionSheetDialog!=null){
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss",permission.name+"--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }


}
