/*
 * Lets a user either report on a task or ask for a delay, attach images, videos and files, and
 * post everything as one multipart request. initEventAndData reads the task id, type and limittime
 * from the launching intent and builds the date picker. clicks wires the send button, the two mode
 * rows and the attachment grid. Adding an attachment runs in a fixed order: the type sheet, then
 * runtime permissions, then a picker or recorder, then onActivityResult, which turns each result
 * into an EnclosureBean in enclosureAdapter. The adapter's data is the one list the send button
 * reads. pic_selectList and vedio_selectList mirror picker selections so reopened pickers
 * preselect them and deletions prune them.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.welberex.projectmanage.base.contracts.event.MisWait_Mile_ReportContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.EventFm.MisWait_Mile_ReportPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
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
import com.welberex.projectmanage.widget.edit.XEditText;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.welberex.projectmanage.constant.Constant.PIC_CHOOSE_REQUEST;
import static com.welberex.projectmanage.constant.Constant.REQUESTCODE_FROM_ACTIVITY;
import static com.welberex.projectmanage.constant.Constant.VEDIO_CHOOSE_REQUEST;

/**
 * Overrides the BaseActivity hooks initInject, layoutId, initEventAndData and clicks. The report
 * itself is posted with OkGo inside the send handler, not through the injected presenter, and the
 * outcome is shown with toasts from the handler's own callbacks.
 */
public class MisWait_Mile_ReportActivity extends BaseActivity<MisWait_Mile_ReportPresenter> implements MisWait_Mile_ReportContract.miswait_mile_report {
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.et_deal_task)
    XEditText et_deal_task;
    @BindView(R.id.et_deal_delay)
    XEditText et_deal_delay;
    @BindView(R.id.tv_titles)
    TextView tv_titles;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_detailgetfiles)
    RecyclerView rv_getfiles;
    /**
     * Holds the last sheet built by showPhotoDialog. showPhotoDialog reads it to avoid stacking a
     * second sheet while one is showing, and every permission handler dismisses it when a
     * permission is refused.
     */
    private ActionSheetDialog actionSheetDialog = null;
    /**
     * Date-only picker, built once in initEndTimePicker and shown from tv_examine_end_time. Its
     * lower bound is fixed when it is built, from delayTime.
     */
    private TimePickerView endPvTime;
    /**
     * Guards for the two mode rows. Each row handler acts only when its own flag is false, then
     * sets it and clears the other, so repeated taps on the active row do nothing. Both start
     * false, so the first tap on either row is always applied.
     */
    private Boolean isCom = false, isDis = false;
    /**
     * Parsed from the stored user info in initEventAndData. Its id is sent as userId, and its
     * getPayUser flag gates the video and file attachment paths.
     */
    private LoginSuccessBean loginSuccessBean;

    @BindView(R.id.iv_examine_agree)
    ImageView iv_examine_agree;
    @BindView(R.id.iv_examine_disagree)
    ImageView iv_examine_disagree;
    @BindView(R.id.rl_examine_agree)
    RelativeLayout rl_examine_agree;
    @BindView(R.id.rl_examine_disagree)
    RelativeLayout rl_examine_disagree;


    @BindView(R.id.tv_lx)
    TextView tv_lx;
    @BindView(R.id.ll_request)
    LinearLayout ll_request;
    @BindView(R.id.tv_mission_enclosure)
    TextView tv_mission_enclosure;
    @BindView(R.id.tv_examine_end_time)
    TextView tv_examine_end_time;

    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * seletcType chooses the branch in the send handler: 0 sends reportType 5 with the task text,
     * 1 sends reportType 2 with the delay text and needs a picked date. type comes from the intent
     * extra "type" (default -1) and is sent unchanged as taskType.
     */
    private int seletcType = 0, type = 0;//0 汇报任务  1 延期汇报
    /**
     * Task id from the intent extra "id", -1 when absent; sent unchanged as the id field.
     */
    private int id;
    /**
     * Timestamp string made by DateTool.date2TimeStamp when a date is picked. It stays null until
     * then, which is what the delay branch tests with TextUtils.isEmpty, and it is sent as
     * delayTimeStamp in both modes.
     */
    private String endTime;

    /**
     * Loading-dialog builder, created lazily by showPro and reused on every later call; hidePro
     * clears it.
     */
    private DialogTool.Builder dialogTool;
    /**
     * Holds every attachment as an EnclosureBean with type 0 image, 1 video or 2 file. getData()
     * is read when sending, previewing, deduplicating picker results and counting files.
     */
    private EnclosureAdapter enclosureAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Video picker result plus clips appended by the recorder branch. It is passed to
     * selectionMedia so the gallery reopens with them checked, and pruned by plain path when a
     * video tile is deleted.
     */
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    /**
     * Last image picker result, replaced wholesale on each PIC_CHOOSE_REQUEST result. It is passed
     * to selectionMedia in takePhotoes and pruned by compressed path on delete, because image
     * beans store the compressed path as their url.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    /**
     * Scratch list for a single file-picker round. takeFiles clears it before opening the picker,
     * and the result branch appends the returned paths, so each round adds only the files just
     * chosen.
     */
    private List<LocalMedia> file_selectList = new ArrayList<>();
    /**
     * limittime is the intent extra shown as the start of the delay sentence. delayTime is derived
     * from it and becomes the earliest date the picker allows.
     */
    private String limittime, delayTime;

    @Override
    protected void initInject() {
        // Requests injection for this activity from the component returned by
        // getActivityConponent.
        getActivityConponent().inject(this);

    }

    @Override
    public void showErrorMsg(String msg) {
        // Shows the message with the failure icon and also hides the loading dialog, so an error
        // report never leaves the spinner on screen.
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
        hidePro();
    }

    @Override
    public void showPro() {

        // A single builder serves the whole activity; later calls only reset its message and show
        // another single-button dialog from it.
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }
        dialogTool.setMessage(getResources().getString(R.string.loading));
        // The loading text comes from the string resource, so every showPro call shows the same
        // message.
        dialogTool.createSingleButtonDialog().show();
    }

    @Override
    public void hidePro() {

        // Does nothing when showPro has never run, so onFinish and showErrorMsg can call it
        // without checking first.
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }

    }

    @Override
    public void initEventAndData() {
        // The demo banner is visible only when the stored flag is non-null and true; a null flag
        // and false both hide it.
        Boolean b = SaveUtils.getis_Demo();
        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        if (b == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (b) {
                tv_isdemo.setVisibility(View.VISIBLE);
            } else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }

        // Defaults to -1 when the launching intent lacks the extra; the value goes to the server
        // unchanged.
        id = getIntent().getIntExtra("id", -1);
        String userInfo = SaveUtils.getuserinfo();
        // The stored user info is parsed once here; later code uses loginSuccessBean without
        // re-reading storage, so it reflects the login state at screen start.
        loginSuccessBean = BeanTool.getLoginSuccessBean(userInfo);
        type = getIntent().getIntExtra("type", -1);
        tv_titles.setText("任务处理");
        limittime = getIntent().getStringExtra("limittime");
        // limittime is shown as the start of the delay sentence; with no extra, string
        // concatenation shows the text "null".
        tv_time.setText("从  " + limittime + "  延至");


        // Has to run before initEndTimePicker, which parses delayTime into the picker's lower
        // range bound.
        delayTime = DateTool.getSpecifiedDayAfter(limittime);
        // Icon style handed to LFilePicker through withIconStyle in takeFiles.
        mIconType = 0;
        // Three tiles per row. The adapter starts with null data and grows only through addData in
        // onActivityResult.
        gridLayoutManager = new GridLayoutManager(this, 3);
        enclosureAdapter = new EnclosureAdapter(R.layout.item_enclosure, null);
        rv_getfiles.setLayoutManager(gridLayoutManager);
        rv_getfiles.setAdapter(enclosureAdapter);
        // Built here so the end-time click handler only needs to call show().
        initEndTimePicker();
        Log.e("拿到的延期时间", delayTime + "??");

    }

    /**
     * Configures the recorder through static Camera2Config fields before each launch:
     * RECORD_MIN_TIME 4, RECORD_MAX_TIME 31, a preview height cap of 1300, and video and picture
     * folders under external storage. The request code 1 is what onActivityResult checks together
     * with RESULT_RECORDED to collect the clip path.
     */
    private void cdRecord() {
        Camera2Config.RECORD_MAX_TIME = 31;
        Camera2Config.RECORD_MIN_TIME = 4;
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300;
        Camera2Config.PATH_SAVE_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/";
        Camera2Config.PATH_SAVE_PIC = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/CameraV22222222/";
        Camera2Config.ENABLE_CAPTURE = true;
        Camera2Config.ENABLE_CAPTURE = true;

        // Also a static field, so it applies to whatever the recorder opens after a capture.
        Camera2Config.ACTIVITY_AFTER_CAPTURE = MissionReportActivity.class;
        /** 跳转 */
        startActivityForResult(new Intent(MisWait_Mile_ReportActivity.this, Camera2RecordActivity.class), 1);
    }

    @Override
    public void clicks() {
        // Validates the active mode, splits the attachments by type, posts one multipart request
        // and closes the screen when the server answers with status 200.
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int reportType;
                String content;

                // Report mode sends reportType 5 and needs non-blank trimmed task text; without it
                // a toast appears and the handler returns before any dialog or request.
                if (seletcType == 0) {
                    reportType = 5;
                    if (TextUtils.isEmpty(et_deal_task.getText().toString().trim())) {
                        ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "请输入汇报内容", R.mipmap.ic_fault_login);
                        return;
                    }
                    content = et_deal_task.getText().toString().trim();
                } else {
                    // Delay mode sends reportType 2 and needs a picked date so endTime is set;
                    // otherwise it toasts and returns.
                    reportType = 2;
                    if (TextUtils.isEmpty(endTime)) {
                        ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "请选择延期时间", R.mipmap.ic_fault_login);
                        return;
                    }
                    if (TextUtils.isEmpty(et_deal_delay.getText().toString().trim())) {
                    }
                    content = et_deal_delay.getText().toString().trim();
                }
                // Each adapter entry becomes a File built from its url and goes to the list for
                // its type: 0 to photo, 1 to video, 2 to file. Image urls hold the compressed
                // path, so the compressed copy is what gets uploaded. Entries with any other type
                // are not sent.
                List<File> File_list = new ArrayList<>();
                List<File> Img_list = new ArrayList<>();
                List<File> Video_list = new ArrayList<>();
                for (int i = 0; i < enclosureAdapter.getData().size(); i++) {
                    if (enclosureAdapter.getData().get(i).getType() == 0) {
                        Img_list.add(new File(enclosureAdapter.getData().get(i).getUrl()));
                    } else if (enclosureAdapter.getData().get(i).getType() == 1) {
                        Video_list.add(new File(enclosureAdapter.getData().get(i).getUrl()));
                    } else if (enclosureAdapter.getData().get(i).getType() == 2) {
                        File_list.add(new File(enclosureAdapter.getData().get(i).getUrl()));

                    }

                }


                // Logs the task type, task id, report type and picked timestamp that the request
                // below sends.
                Log.e("请求参数", type + "---" + id + "---" + reportType + "---" + endTime);

                // Shown before the request starts; onFinish hides it on both success and error.
                showPro();
                Boolean b = SaveUtils.getis_Demo();
                if (b == null) {

                } else {
                    if (b) {

                    } else {

                    }
                }
                // Multipart, so the three File lists travel as file parts next to the plain
                // fields. The "dealtask" tag lets OkGo cancel this request by tag. endTime goes as
                // delayTimeStamp in both modes, and in report mode it is null unless a date was
                // picked earlier.
                OkGo.<String>post("http://www.project.example/pm/" + "app/v2/task/completeReport").tag("dealtask")
                        .isMultipart(true)
                        .params("userId", loginSuccessBean.getId())//用户ID
                        .params("taskType", type)//任务类型
                        .params("id", id)//任务ID
                        .params("reportType", reportType)//汇报类型
                        .params("content", content)//内容
                        .params("delayTimeStamp", endTime)
                        .addFileParams("photo", Img_list)//图片
                        .addFileParams("video", Video_list)//视频
                        .addFileParams("file", File_list)//附件
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The body is parsed as BaseBean. Status 200 counts as success;
                                // any other code shows the server's statusMsg and keeps the
                                // screen, with its text and attachments, open for another try.
                                BaseBean baseBean = new Gson().fromJson(response.body().toString(), BaseBean.class);
                                if (baseBean.getStatusCode() == 200) {
                                    ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "提交成功", R.mipmap.ic_succeed_login);

                                    // Both refresh helpers run before finish(), while this
                                    // activity is still alive.
                                    MissionRefreshImlUtils.getCallBack();
                                    RefreshImlUtils.getCallBack();
                                    finish();


                                } else {
                                    ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, baseBean.getStatusMsg(), R.mipmap.ic_fault_login);

                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                // A network failure only shows a toast; input and attachments
                                // stay, and onFinish still removes the loading dialog.
                                ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "网络异常", R.mipmap.ic_fault_login);

                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Runs after both onSuccess and onError, so the loading dialog is
                                // hidden exactly once per request.
                                hidePro();

                            }
                        });

            }
        });


        // Entry point for attachments: checkSDCard asks for storage access first, and only a grant
        // opens the type sheet.
        tv_mission_enclosure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkSDCard();
            }
        });

        // On a tile, the delete icon removes that attachment and the image area opens a preview
        // that depends on the attachment type.
        enclosureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_enclosure_del:
                        // For images and videos the matching mirror entry is removed too, so the
                        // picker will not preselect a deleted item next time. Images match on
                        // compressed path and videos on plain path because those are what
                        // onActivityResult stored as url. Only the first match is removed.
                        EnclosureBean tt = enclosureAdapter.getData().get(position);

                        if (tt.getType() == 0) {
                            for (int i = 0; i < pic_selectList.size(); i++) {
                                if (tt.getUrl().equals(pic_selectList.get(i).getCompressPath())) {
                                    pic_selectList.remove(i);
                                    break;
                                }
                            }
                            // Removal from the adapter comes after the mirror search, since
                            // position still points at tt until this call.
                            enclosureAdapter.remove(position);
                        } else if (tt.getType() == 1) {
                            for (int i = 0; i < vedio_selectList.size(); i++) {
                                if (tt.getUrl().equals(vedio_selectList.get(i).getPath())) {
                                    vedio_selectList.remove(i);
                                    break;
                                }
                            }
                            enclosureAdapter.remove(position);

                        } else if (tt.getType() == 2) {
                            // File tiles have no mirror to prune; file_selectList is rebuilt on
                            // every file-picker round.
                            enclosureAdapter.remove(position);

                        }
                        break;
                    case R.id.iv_enclosure:
                        // Images open the library's external preview over all image tiles, videos
                        // play in the library's video screen, and files are handed to
                        // FileTools.visitSingleFile.
                        EnclosureBean urlBean = enclosureAdapter.getData().get(position);
                        if (urlBean.getType() == 0) {
                            List<LocalMedia> selectList = new ArrayList<>();
                            // The preview list holds only image entries, each with its local
                            // path. All three demo-flag branches build the same entry.
                            for (EnclosureBean tt_select : enclosureAdapter.getData()
                                    ) {
                                if (tt_select.getType() == 0) {
                                    Boolean b = SaveUtils.getis_Demo();
                                    if (b == null) {
                                        LocalMedia media = new LocalMedia();
                                        media.setPath(tt_select.getUrl());
                                        selectList.add(media);

                                    } else {
                                        if (b) {
                                            LocalMedia media = new LocalMedia();
                                            media.setPath(tt_select.getUrl());
                                            selectList.add(media);

                                        } else {
                                            LocalMedia media = new LocalMedia();
                                            media.setPath(tt_select.getUrl());
                                            selectList.add(media);
                                        }
                                    }


                                }

                            }
                            // po is the clicked image's index among image entries only, not its
                            // grid position. For a grid of [file, image A, video, image B],
                            // clicking B builds selectList [A, B], so po is 1. With no match it
                            // stays 0, the first image.
                            int po = 0;
                            for (int x = 0; x < selectList.size(); x++) {
                                if (urlBean.getUrl().equals(selectList.get(x).getPath())) {
                                    po = x;
                                    break;
                                }
                            }
                            // The preview opens at po over every image tile, so the user can swipe
                            // to the other attachments.
                            PictureSelector.create(MisWait_Mile_ReportActivity.this)
                                    .themeStyle(R.style.picture_blue_style)
                                    .openExternalPreview(po, selectList);
                        } else if (urlBean.getType() == 1) {
                            // Videos use the stored plain path as their url, so that path is
                            // handed straight to the player.
                            PictureSelector.create(MisWait_Mile_ReportActivity.this).externalPictureVideo(urlBean.getUrl());
                        } else if (urlBean.getType() == 2) {
                            List<String> fileList = new ArrayList<>();
                            for (EnclosureBean tt_select : enclosureAdapter.getData()
                                    ) {
                                if (tt_select.getType() == 2) {
                                    fileList.add(tt_select.getUrl());
                                }

                            }
                            // Only the clicked file's url is handed to FileTools.
                            FileTools.visitSingleFile(MisWait_Mile_ReportActivity.this, urlBean.getUrl());
                        }
                        break;

                }
            }
        });


        //结束时间修改
        tv_examine_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPvTime.show();
            }
        });


        // Report row: shows its check mark, sets seletcType to 0, hides the delay date row and
        // delay text box, shows the task text box and relabels the prompt.
        rl_examine_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCom) {
                    isCom = true;
                    isDis = false;
                    iv_examine_agree.setVisibility(View.VISIBLE);
                    seletcType = 0;
                    iv_examine_disagree.setVisibility(View.INVISIBLE);
                    ll_request.setVisibility(View.GONE);
                    tv_lx.setText("汇报内容：");
                    et_deal_delay.setVisibility(View.GONE);
                    et_deal_task.setVisibility(View.VISIBLE);
                }
            }
        });
        // Delay row, the reverse of the report row: shows the date row and delay text box and sets
        // seletcType to 1. Text typed in the now hidden task box stays in the view but is not
        // sent, since the send handler reads only the box for the active mode.
        rl_examine_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isDis) {
                    isCom = false;
                    isDis = true;
                    iv_examine_agree.setVisibility(View.INVISIBLE);
                    seletcType = 1;
                    iv_examine_disagree.setVisibility(View.VISIBLE);
                    ll_request.setVisibility(View.VISIBLE);
                    tv_lx.setText("延期理由：");
                    et_deal_task.setVisibility(View.GONE);
                    et_deal_delay.setVisibility(View.VISIBLE);

                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Builds a date-only picker shown as a bottom dialog. Choosing a date stores its timestamp
     * string in endTime and shows it in tv_examine_end_time as year, month and day joined by "/".
     */
    private void initEndTimePicker() {//Dialog 模式下，在底部弹出
        endPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd");


                String selectT_End = simpleDateFormat.format(date) + "-" + simpleDateFormat1.format(date) + "-" + simpleDateFormat2.format(date) + " " + "23:59:59";
                List<String> selectT_EndList = new ArrayList<>();
                selectT_EndList.add(simpleDateFormat2.format(date) + " / " + simpleDateFormat1.format(date) + " / " + simpleDateFormat.format(date));
                Log.i("pvTime", "onTimeSelect");
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The Date is formatted with its full time of day and converted back by
                // DateTool.date2TimeStamp using the same pattern, so the stored timestamp comes
                // from the exact Date the picker returned.
                String strs = simpleDateFormat3.format(date);
                String t = DateTool.date2TimeStamp(strs, "yyyy-MM-dd HH:mm:ss");
                endTime = t;
                Log.e("结束时间戳", t + "???");
                // The label is only for display; the send handler reads endTime, not this text.
                tv_examine_end_time.setText(simpleDateFormat.format(date) + "/" + simpleDateFormat1.format(date) + "/" + simpleDateFormat2.format(date));


            }
        })

                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .setRangDate(DateTool.dataToCalendar(DateTool.parseSmallServerTime(delayTime, null)), null)
                .build();

        // The dialog exists only in dialog mode. Its container is stretched to full width at the
        // bottom, and the window gets the slide animation and bottom gravity.
        Dialog mDialog = endPvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            endPvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the switch; the recorder answers with its own
        // RESULT_RECORDED code, handled in the else branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PIC_CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<EnclosureBean> tt_selectList = new ArrayList<>();
                    // The picker returns the whole selection, including items preselected from the
                    // old pic_selectList, so the list is replaced rather than appended.
                    pic_selectList = PictureSelector.obtainMultipleResult(data);

                    List<EnclosureBean> tt_enclosure_list = enclosureAdapter.getData();
                    // Repeats are skipped by comparing each picked original path with titles
                    // already in the grid. With grid titles [p1, p2] and a result of [p1, p2, p3],
                    // only p3 becomes a new bean. The title keeps the original path while the url
                    // takes the compressed path that is uploaded.
                    List<String> tt = new ArrayList<>();
                    for (EnclosureBean bean : tt_enclosure_list) {
                        tt.add(bean.getTilte());
                    }

                    for (LocalMedia media : pic_selectList) {
                        Log.e("图片-----》", media.getPath() + "----------" + media.getCompressPath() + "----类型:" + media.getMimeType());

                        if (!tt.contains(media.getPath())) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setTilte(media.getPath());
                            bean.setType(0);
                            bean.setUrl(media.getCompressPath());
                            tt_selectList.add(bean);
                        }
                    }
                    enclosureAdapter.addData(tt_selectList);
                    break;
                case VEDIO_CHOOSE_REQUEST:
                    // 视频选择结果回调
                    List<EnclosureBean> tt_selectList_vedio = new ArrayList<>();
                    // Same replace-then-deduplicate scheme as images, but both title and url are
                    // the plain path, since video paths are used as they come.
                    vedio_selectList = PictureSelector.obtainMultipleResult(data);

                    List<EnclosureBean> tt_enclosure_list_vedio = enclosureAdapter.getData();
                    List<String> tt_vedio = new ArrayList<>();
                    for (EnclosureBean bean : tt_enclosure_list_vedio) {
                        tt_vedio.add(bean.getTilte());
                    }
                    for (LocalMedia media : vedio_selectList) {
                        if (!tt_vedio.contains(media.getPath())) {
                            EnclosureBean tt_vedio_bean = new EnclosureBean();
                            tt_vedio_bean.setTilte(media.getPath());
                            tt_vedio_bean.setType(1);
                            tt_vedio_bean.setUrl(media.getPath());
                            tt_selectList_vedio.add(tt_vedio_bean);
                        }
                        Log.e("视频-----》", media.getPath() + "-------getPictureType:" + media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());

                    }
                    enclosureAdapter.addData(tt_selectList_vedio);
                    break;
                case REQUESTCODE_FROM_ACTIVITY:
                    // LFilePicker returns the chosen paths under Constant.RESULT_INFO. Because
                    // takeFiles cleared file_selectList, this round adds exactly the files just
                    // chosen, with no title check against the grid.
                    List<EnclosureBean> selectList_file = new ArrayList<>();
                    List<String> list = new ArrayList<>();
                    list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                    for (String str : list
                            ) {
                        // Each path is wrapped with fixed constructor arguments only so it fits
                        // the shared LocalMedia list; just its path is read afterwards.
                        LocalMedia media = new LocalMedia(str, 0, 1, "image/jpeg");
                        file_selectList.add(media);

                    }
                    for (LocalMedia media : file_selectList) {
                        EnclosureBean bean = new EnclosureBean();
                        // The title is the part after the last "/":
                        // "/storage/emulated/0/Download/plan.pdf" gives "plan.pdf". A path without
                        // "/" keeps the whole string, since lastIndexOf gives -1 and the substring
                        // starts at 0.
                        bean.setTilte(media.getPath().substring(media.getPath().lastIndexOf("/") + 1, media.getPath().length()));
                        bean.setType(2);
                        bean.setUrl(media.getPath());
                        selectList_file.add(bean);
                        Log.e("视频-----》", media.getPath() + "-------getPictureType:" + media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());

                    }
                    enclosureAdapter.addData(selectList_file);
                    break;
            }
        } else {
            // Recorder result, matched by the request code 1 used in cdRecord; the clip path comes
            // from the extra "three".
            if (resultCode == Camera2RecordActivity.RESULT_RECORDED) {
                if (requestCode == 1) {
                    String getPath = data.getStringExtra("three");
                    List<EnclosureBean> tt_enclosure_list = enclosureAdapter.getData();
                    List<String> tt = new ArrayList<>();
                    for (EnclosureBean bean : tt_enclosure_list) {
                        tt.add(bean.getTilte());
                    }
                    // The player is used only to read the clip duration for the new LocalMedia. IO
                    // exceptions are printed and the code goes on, and the player is released at
                    // the end of the branch.
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setDataSource(getPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        player.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    List<EnclosureBean> selectList_file = new ArrayList<>();
                    LocalMedia media = new LocalMedia(getPath, player.getDuration(), 2, "video/mp4");
                    // The new clip is appended to vedio_selectList, then every entry whose path is
                    // not yet a grid title is added, so videos already in the grid are not
                    // repeated.
                    vedio_selectList.add(media);
                    for (LocalMedia tt_media : vedio_selectList) {

                        if (!tt.contains(tt_media.getPath())) {
                            EnclosureBean bean = new EnclosureBean();
                            bean.setTilte(tt_media.getPath());
                            bean.setType(1);
                            bean.setUrl(tt_media.getPath());
                            selectList_file.add(bean);
                        }
                        Log.e("视频-----》", tt_media.getPath() + "-------getPictureType:" + tt_media.getPictureType() + "----getDuration" + tt_media.getDuration() + "-----getMimeType" + tt_media.getMimeType());

                    }

                    // Adds only the clips found missing from the grid by the loop above.
                    enclosureAdapter.addData(selectList_file);
                    Log.e("录制完成返回参数", getPath + "xxxxxxxxxxxxxxxxx" + player.getDuration());
                    player.release();


                }
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the content fit system windows under the status bar.
        mImmersionBar
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public int layoutId() {
        // Layout resource that holds every view bound by @BindView above.
        return R.layout.activity_miswait_mile_report;
    }


    /**
     * requestEach emits one result per permission, so this handler runs once for read and once for
     * write storage. Each grant calls showPhotoDialog, whose isShowing check stops a second grant
     * from opening another sheet. A refusal that can still be asked again shows a toast for write
     * and dismisses the sheet; a permanent write refusal opens a dialog whose positive button
     * leads to this app's settings page.
     */
    private void checkSDCard() {
        final String[] PermissionStr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(PermissionStr)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        showPhotoDialog();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.e("nameerror", permission.name + "--");
                        // Only write, camera and audio have messages here; the read permission
                        // matches no branch and only dismisses the sheet.
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);


                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // Not cancelable by back or outside touch, so the user must choose
                            // settings or cancel.
                            AlertDialog dialog = new AlertDialog.Builder(MisWait_Mile_ReportActivity.this).setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    //点击获取权限，并且跳转到app管理界面，需要自己手动授权
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // A "package" URI with this app's package name targets
                                            // its own details page in system settings.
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
                                    .setCancelable(false).create();
                            dialog.show();
                            // Buttons exist only after show(), so their colours are set after it.
                            dialog.getButton(-1).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(-2).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);


                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }

    /**
     * Builds a sheet only when none is showing. Each item starts its own permission chain: images
     * through requestPic, videos through requestVideo and then getAudioPer, files through
     * requestFile.
     */
    private void showPhotoDialog() {
        if (actionSheetDialog == null || !actionSheetDialog.isShowing()) {

            actionSheetDialog = new ActionSheetDialog(this).builder()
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
    }

    private void takePhotoes() {


        // Gallery for 1 to 9 images with a camera tile, compression on and cropping off.
        // selectionMedia(pic_selectList) preselects the earlier choice, so the result comes back
        // as the full set under PIC_CHOOSE_REQUEST.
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
                .glideOverride(160, 160)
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
     * Paying users get a second sheet to record or pick videos; others get the version_notice
     * toast. Each sheet item checks getPayUser again before acting.
     */
    private void takeVideoes() {
        if (loginSuccessBean.getPayUser()) {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (loginSuccessBean.getPayUser()) {
                                        cdRecord();
                                    } else {
                                        ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                    }
                                }
                            })
                    .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (loginSuccessBean.getPayUser()) {
                                        // Up to 2 videos limited by videoMaxSecond(30),
                                        // preselecting vedio_selectList, with the result returned
                                        // under VEDIO_CHOOSE_REQUEST.
                                        PictureSelector.create(MisWait_Mile_ReportActivity.this)
                                                .openGallery(PictureMimeType.ofVideo())
                                                .theme(R.style.picture_blue_style)
                                                .maxSelectNum(2)// 最大选择数量
                                                .minSelectNum(1)// 最小选择数量
                                                .imageSpanCount(4)// 每行显示个数
                                                .videoMaxSecond(30)// 显示多少秒以内的视频
                                                .selectionMedia(vedio_selectList)
                                                .forResult(VEDIO_CHOOSE_REQUEST);
                                    } else {
                                        ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                    }
                                }
                            });

            actionSheetDialog.show();
        } else {
            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
        }

    }

    /**
     * 文件选择器图标样式
     */
    private int mIconType;

    /**
     * Caps file attachments at 5 across rounds: existing file tiles are counted and the picker
     * gets only the remaining slots. With 3 file tiles the picker allows 2; with 5 or more a toast
     * appears and nothing opens. Users without getPayUser get the version_notice toast instead.
     */
    private void takeFiles() {
        if (loginSuccessBean.getPayUser()) {
            // Cleared first so the next REQUESTCODE_FROM_ACTIVITY result holds only this round's
            // picks.
            file_selectList.clear();
            List<String> arrayList = new ArrayList<String>();
            for (EnclosureBean bean : enclosureAdapter.getData()) {
                if (bean.getType() == 2) {
                    arrayList.add(bean.getUrl());
                }
            }
            if (arrayList.size() >= 5) {
                Toast.makeText(this, "最多选择5个文件", Toast.LENGTH_SHORT).show();
                return;
            }

            // Multi-select picker starting in the Download folder, with a size setting of 15 *
            // 1024 * 1000 = 15,360,000 bytes; results return under REQUESTCODE_FROM_ACTIVITY.
            new LFilePicker()
                    .withActivity(MisWait_Mile_ReportActivity.this)
                    .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                    .withTitle("文件选择")
                    .withIconStyle(mIconType)
                    .withMutilyMode(true)
                    .withMaxNum(5 - arrayList.size())
                    .withStartPath("/storage/emulated/0/Download")//指定初始显示路径
                    .withNotFoundBooks("至少选择一个文件")
                    .withIsGreater(false)
                    .withFileSize(15 * 1024 * 1000)
                    .withChooseMode(true)


                    .start();
        } else {
            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
        }
    }

    /**
     * Second step of the video chain, reached after requestVideo sees the camera granted. Only an
     * audio grant opens takeVideoes. A permanent audio refusal shows the settings dialog for the
     * microphone, and any refusal dismisses the attachment sheet.
     */
    private void getAudioPer() {
        final String[] PermissionStr = new String[]{Manifest.permission.RECORD_AUDIO};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(PermissionStr)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            takeVideoes();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.e("nameerror", permission.name + "--");
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);


                        }
                        // Closes the type sheet so the user starts over once the permission is
                        // granted.
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog dialog = new AlertDialog.Builder(MisWait_Mile_ReportActivity.this).setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    //点击获取权限，并且跳转到app管理界面，需要自己手动授权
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
                                    .setCancelable(false).create();
                            dialog.show();
                            dialog.getButton(-1).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(-2).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                            AlertDialog dialog = new AlertDialog.Builder(MisWait_Mile_ReportActivity.this).setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    //点击获取权限，并且跳转到app管理界面，需要自己手动授权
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
                                    .setCancelable(false).create();
                            dialog.show();
                            dialog.getButton(-1).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(-2).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            AlertDialog dialog = new AlertDialog.Builder(MisWait_Mile_ReportActivity.this).setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取麦克风权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    //点击获取权限，并且跳转到app管理界面，需要自己手动授权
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
                                    .setCancelable(false).create();
                            dialog.show();
                            dialog.getButton(-1).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(-2).setTextColor(getResources().getColor(R.color.text666));
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }

    /**
     * Asks for read, write and camera together. The gallery opens only on the camera grant, so
     * storage grants alone do nothing and a refused camera means no picker. Permanent refusals of
     * write or camera lead to the settings dialog; other refusals show toasts.
     */
    private void requestPic() {
        final String[] PermissionStr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(PermissionStr)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        if (permission.name.equals(Manifest.permission.CAMERA)) {
                            takePhotoes();
                        }

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.e("nameerror", permission.name + "--");
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);


                        }
                        // The attachment sheet is dismissed on any refusal, so the user must
                        // reopen it after changing permissions.
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog dialog = new AlertDialog.Builder(MisWait_Mile_ReportActivity.this).setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    //点击获取权限，并且跳转到app管理界面，需要自己手动授权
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
                                    .setCancelable(false).create();
                            dialog.show();
                            dialog.getButton(-1).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(-2).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                            AlertDialog dialog = new AlertDialog.Builder(MisWait_Mile_ReportActivity.this).setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    //点击获取权限，并且跳转到app管理界面，需要自己手动授权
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
                                    .setCancelable(false).create();
                            dialog.show();
                            dialog.getButton(-1).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(-2).setTextColor(getResources().getColor(R.color.text666));


                        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }

    /**
     * Same permissions and branches as requestPic, but the camera grant continues to getAudioPer,
     * which asks for the microphone before takeVideoes runs.
     */
    private void requestVideo() {
        final String[] PermissionStr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(PermissionStr)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        if (permission.name.equals(Manifest.permission.CAMERA)) {
                            getAudioPer();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.e("nameerror", permission.name + "--");
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);


                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog dialog = new AlertDialog.Builder(MisWait_Mile_ReportActivity.this).setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    //点击获取权限，并且跳转到app管理界面，需要自己手动授权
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
                                    .setCancelable(false).create();
                            dialog.show();
                            dialog.getButton(-1).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(-2).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                            AlertDialog dialog = new AlertDialog.Builder(MisWait_Mile_ReportActivity.this).setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取相机权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    //点击获取权限，并且跳转到app管理界面，需要自己手动授权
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
                                    .setCancelable(false).create();
                            dialog.show();
                            dialog.getButton(-1).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(-2).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }

    /**
     * Needs storage only. The file picker opens on the write grant, a permanent write refusal
     * shows the settings dialog, and other refusals show toasts and dismiss the sheet.
     */
    private void requestFile() {
        final String[] PermissionStr = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(PermissionStr)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Log.e("suss", permission.name + "--");
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            takeFiles();
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Log.e("nameerror", permission.name + "--");
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.CAMERA)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);


                        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);


                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                    } else {
                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            AlertDialog dialog = new AlertDialog.Builder(MisWait_Mile_ReportActivity.this).setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    //点击获取权限，并且跳转到app管理界面，需要自己手动授权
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
                                    .setCancelable(false).create();
                            dialog.show();
                            dialog.getButton(-1).setTextColor(getResources().getColor(R.color.bt_color));
                            dialog.getButton(-2).setTextColor(getResources().getColor(R.color.text666));

                        } else if (permission.name.equals(Manifest.permission.RECORD_AUDIO)) {
                            ToastTool.showImgToast(MisWait_Mile_ReportActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        if (actionSheetDialog != null) {
                            actionSheetDialog.dismiss();
                        }
                        Log.e("nameerrorss", permission.name + "--");
                        // Denied permission with ask never again
                        // Need to go to the settings
                    }
                });
    }
}
