/*
 * Screen for filing a report on one task. It shows the project and task names, lets the user pick
 * a report kind with radio buttons, take text, and attach up to 9 photos, 2 videos and 5 files,
 * then sends everything as one multipart POST. On start it reads the task id and message id from
 * the intent, marks the message read and requests base info for kind 1. Each radio choice
 * re-requests base info for kind 1, 2 or 3, and the contract callbacks showMissionReportBaseInfo,
 * showWarningReportBaseInfo and showDelayReportBaseInfo store the results that the submit button
 * and the popup later read. Attachment lists are filled in onActivityResult after picker or
 * recorder screens return. A successful submit posts RefreshMissionEvent and closes the screen.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.utils.Utils;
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
import com.welberex.projectmanage.adapter.event.Request_DelayRecordAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.MissionReportContract;
import com.welberex.projectmanage.model.bean.BaseMissionReportResult;
import com.welberex.projectmanage.model.bean.BaseResultBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.callback.RefreshMissionEvent;
import com.welberex.projectmanage.presenter.EventFm.MissionRepotPresenter;
import com.welberex.projectmanage.tool.AnimUtil;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import static com.welberex.projectmanage.constant.Constant.PIC_CHOOSE_REQUEST;
import static com.welberex.projectmanage.constant.Constant.REQUESTCODE_FROM_ACTIVITY;
import static com.welberex.projectmanage.constant.Constant.VEDIO_CHOOSE_REQUEST;

/**
 * 任务汇报页面
 */
public class MissionReportActivity extends BaseActivity<MissionRepotPresenter> implements MissionReportContract.MissionReportViewImp {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_project_mission)
    TextView tv_project_mission;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rg_report)
    RadioGroup rg_report;
    @BindView(R.id.rb_yanqi)
    RadioButton rb_yanqi;
    @BindView(R.id.rb_zhouqi)
    RadioButton rb_zhouqi;
    @BindView(R.id.rb_yujing)
    RadioButton rb_yujing;
    @BindView(R.id.rb_zhengchang)
    RadioButton rb_zhengchang;
    @BindView(R.id.rb_wanjie)
    RadioButton rb_wanjie;
    @BindView(R.id.tv_content)
    EditText tv_content;
    @BindView(R.id.pic_recycler)
    RecyclerView pic_recyclerView;
    @BindView(R.id.vedio_recycler)
    RecyclerView vedio_recyclerView;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_xingshi)
    LinearLayout ll_xingshi;
    @BindView(R.id.ll_guanlian)
    LinearLayout ll_guanlian;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.file_recycler)
    RecyclerView file_recyclerView;
    @BindView(R.id.ll_delay_time)
    LinearLayout ll_delay_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.rl_time_picker)
    RelativeLayout rl_time_picker;
    @BindView(R.id.rv_record)
    RecyclerView rv_record;

    /**
     * Set by showMissionReportBaseInfo. Submit reads projectId and planId from it, and
     * showDelayReportBaseInfo reads the plan end time and warning list from it, so it must arrive
     * before either runs.
     */
    private BaseMissionReportResult baseMissionReportResult;
    /**
     * Becomes true only when rg_report switches to the normal, delay or warning button. Submit
     * refuses to run while it is false.
     */
    private Boolean isChecked = false;
    /**
     * Read once when the activity is built. Its getPayUser flag gates video recording, video
     * gallery picking and file picking.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Created in initEventAndData and reconfigured by every showPop call. showPopupwindow replaces
     * it with a new instance.
     */
    private PopupWindow mPopupWindow;
    private TextView tv_project_select;
    private TextView tv_serch;
    /**
     * Lists warning records on the delay section. At submit its getIds result is sent as the
     * warningIds JSON array.
     */
    private Request_DelayRecordAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Stored by the warning callback and handed to WarningReportActivity from the popup. It is
     * null until a warning response arrives.
     */
    private BaseMissionReportResult warningReportResult;
    /**
     * Replaced by the plan's warning list in showDelayReportBaseInfo, then fed to the record
     * adapter.
     */
    private List<BaseMissionReportResult.MyWarningReportListBean> warningReportListBeans = new ArrayList<>();
    /**
     * Reset to one false entry per record row each time delay data loads.
     */
    private List<Boolean> booleanList = new ArrayList<>();
    /**
     * Stored by the delay callback and handed to RequestDelayActivity from the popup.
     */
    private BaseMissionReportResult delayReportResult;
    private String postUrl = "http://203.0.113.10:8081";
    /**
     * Report kind computed at submit: 1, 2, 3 or 5, or -1 when no valid combination is checked.
     */
    private int type = -1;
    private GridImageAdapter pic_adapter;
    private GridVedioAdapter vedio_adapter;
    /**
     * Passed to the file picker as its icon style. It is set to 0 in initEventAndData.
     */
    private int mIconType;
    private GridFileAdapter file_adapter;
    /**
     * Stays -1 when the intent lacks the extra, in which case readComplete returns without a
     * request.
     */
    private int readId;//未读消息id

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.layout_missionreport;
    }

    /**
     * Builds the record list and the three attachment grids, reads the intent, fires the read
     * receipt and the first base-info request, and installs the report-kind radio listener. It
     * runs before clicks, whose handlers depend on the adapters and lists set up here.
     */
    @Override
    public void initEventAndData() {
        // The record adapter starts with no data. showDelayReportBaseInfo fills it later with
        // setNewData.
        manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        adapter = new Request_DelayRecordAdapter(R.layout.item_request_delay_record, null);
        rv_record.setLayoutManager(manager);
        rv_record.setAdapter(adapter);
        // showPop and toggleBright use these two objects without null checks, so they are created
        // up front.
        mPopupWindow = new PopupWindow(this);
        animUtil = new AnimUtil();


        Intent intent = getIntent();
        // A missing extra gives -1, which is still passed to every getBaseInfo call below and in
        // the radio listener.
        int id = intent.getIntExtra("id", -1);
        int type = intent.getIntExtra("type", -1);
        readId = intent.getIntExtra("readId", -1);
        // The read receipt is sent independently of the base-info request. It returns at once for
        // a negative id.
        readComplete(readId);
        // Kind 1 is requested up front so the project and task names show before any radio is
        // chosen.
        mPresenter.getBaseInfo(id, 1);

        /***************************    照片部分 start***************************/
        mIconType = 0;

        // Three columns per row. The same grid layout and item decoration are used for the photo,
        // video and file grids.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        pic_recyclerView.setLayoutManager(manager);
        pic_adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter is handed the current list object. onActivityResult replaces pic_selectList
        // with a new list, so it has to call setList again each time.
        pic_adapter.setList(pic_selectList);
        // The cap of 9 matches maxSelectNum(9) in both photo pickers.
        pic_adapter.setSelectMax(9);
        pic_recyclerView.setAdapter(pic_adapter);
        pic_adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against a tap arriving while the list is empty, which would make
                // get(position) throw.
                if (pic_selectList.size() > 0) {
                    LocalMedia media = pic_selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The result picks the preview mode: 1 opens the image gallery preview at the
                    // tapped position, 2 plays the video path and 3 plays the audio path. Any
                    // other value does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(MissionReportActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(MissionReportActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(MissionReportActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        /***************************    照片部分 end ***************************/
        /***************************    视频部分 start***************************/

        GridLayoutManager manager_vedio = new GridLayoutManager(this, 3);
        vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        vedio_recyclerView.setLayoutManager(manager_vedio);
        vedio_adapter = new GridVedioAdapter(this, onAddVedioClickListener);
        vedio_adapter.setList(vedio_selectList);
        // The cap of 2 matches the size check in onAddVedioClickListener and maxSelectNum(2) in
        // the video gallery.
        vedio_adapter.setSelectMax(2);
        vedio_recyclerView.setAdapter(vedio_adapter);
        vedio_adapter.setOnItemClickListener(new GridVedioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (vedio_selectList.size() > 0) {
                    LocalMedia media = vedio_selectList.get(position);
                    String pictureType = media.getPictureType();
                    // Same 1/2/3 preview dispatch as the photo grid. It is applied to the tapped
                    // video entry.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(MissionReportActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(MissionReportActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(MissionReportActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        /***************************    视频部分 end ***************************/
        /***************************    文件部分 start ***************************/
        GridLayoutManager manager_file = new GridLayoutManager(this, 3);
        file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        file_recyclerView.setLayoutManager(manager_file);
        file_adapter = new GridFileAdapter(this, onAddFileClickListener);
        file_adapter.setList(file_selectList);
        // The cap of 5 matches the size check in onAddFileClickListener and the remaining-slot
        // count given to the file picker.
        file_adapter.setSelectMax(5);
        file_recyclerView.setAdapter(file_adapter);
        file_adapter.setOnItemClickListener(new GridFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (file_selectList.size() > 0) {
                    LocalMedia media = file_selectList.get(position);
                    // Entries built from picker results carry the chosen path, so an empty path
                    // here means nothing can be opened. The user gets a toast and the handler
                    // stops.
                    if (TextUtils.isEmpty(media.getPath())) {
                        ToastTool.showImgToast(MissionReportActivity.this, "找不到文件地址", R.mipmap.ic_fault_login);
                        return;
                    }
                    // Dispatch goes by path suffix, and the check is case sensitive. For example
                    // "a.png" opens the image preview, while "a.PNG" matches none of the branches
                    // and shows the unsupported-format toast.
                    if (media.getPath().endsWith(".png") || media.getPath().endsWith(".jpg") || media.getPath().endsWith(".jpeg")) {
                        // The preview API takes a list and a start index, so the single image is
                        // wrapped in a one-item list and opened at index 0.
                        List<LocalMedia> imageSelectList = new ArrayList<LocalMedia>();
                        imageSelectList.add(file_selectList.get(position));
                        PictureSelector.create(MissionReportActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(0, imageSelectList);
                    } else if (media.getPath().endsWith(".mp4")) {
                        PictureSelector.create(MissionReportActivity.this).externalPictureVideo(media.getPath());
                    } else if (media.getPath().endsWith(".txt") || media.getPath().endsWith(".doc") ||
                            media.getPath().endsWith(".docx") || media.getPath().endsWith(".xls") ||
                            media.getPath().endsWith(".xlsx") || media.getPath().endsWith(".ppt") ||
                            media.getPath().endsWith(".pptx") || media.getPath().endsWith(".pdf") ||
                            media.getPath().endsWith(".mht")) {
                        // Document types are opened in PreviewFileActivity, which receives the
                        // path under the "filePath" extra.
                        Intent intent = new Intent();
                        intent.putExtra("filePath", media.getPath());
                        intent.setClass(MissionReportActivity.this, PreviewFileActivity.class);
                        startActivity(intent);
                    } else {
                        ToastTool.showImgToast(MissionReportActivity.this, "暂不支持打开此种格式", R.mipmap.ic_fault_login);
                    }
                }
            }
        });

        /***************************    文件部分 end ***************************/
        rg_report.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_zhengchang://正常
                        // Normal shows the ll_xingshi section. Submit then needs rb_zhouqi or
                        // rb_wanjie inside it to produce type 1 or 5.
                        mPresenter.getBaseInfo(id, 1);
                        isChecked = true;
                        ll_xingshi.setVisibility(View.VISIBLE);
                        tv_show.setVisibility(View.GONE);
                        ll_delay_time.setVisibility(View.GONE);
                        ll_guanlian.setVisibility(View.GONE);
                        break;
                    case R.id.rb_yanqi://延期
                        // Delay shows the date row and the related-records list. Their contents
                        // come from showDelayReportBaseInfo.
                        mPresenter.getBaseInfo(id, 2);
                        isChecked = true;
                        ll_xingshi.setVisibility(View.GONE);
                        tv_show.setVisibility(View.GONE);
                        ll_delay_time.setVisibility(View.VISIBLE);
                        ll_guanlian.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_yujing://预警
                        // Warning shows tv_show. showWarningReportBaseInfo writes the visibility
                        // notice into it.
                        mPresenter.getBaseInfo(id, 3);
                        isChecked = true;
                        ll_xingshi.setVisibility(View.GONE);
                        tv_show.setVisibility(View.VISIBLE);
                        ll_delay_time.setVisibility(View.GONE);
                        ll_guanlian.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Re-inflates the popup content on every call and shows it under ll_more. Both items dismiss
     * the popup, open another report screen with the result stored by the matching callback, and
     * finish this screen. Dismissal runs toggleBright.
     */
    private void showPop() {
        mPopupWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_add, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background drawable is set so that, together with outside touchable,
        // a tap outside the popup dismisses it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        // The dp offsets are converted to pixels for the device. At density 3, for example, 35dp
        // becomes 105px and 21dp becomes 63px, so the popup sits 105px left of and 63px above its
        // default drop-down spot.
        mPopupWindow.showAsDropDown(ll_more, -(int) Utils.convertDpToPixel(35), -(int) Utils.convertDpToPixel(21));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                toggleBright();
            }
        });
        // The item views are looked up from the freshly inflated content after showing, and their
        // labels are set in code rather than taken from the layout.
        tv_serch = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_serch);
        tv_serch.setText("预警");
        tv_project_select = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_project_select);
        tv_project_select.setText("延期");
        tv_serch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(MissionReportActivity.this, WarningReportActivity.class);
                // Holds whatever the last warning callback stored. It is null if the warning radio
                // was never chosen on this screen.
                intent.putExtra("project_info", warningReportResult);
                MissionReportActivity.this.startActivity(intent);
                MissionReportActivity.this.finish();
            }
        });
        tv_project_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(MissionReportActivity.this, RequestDelayActivity.class);
                intent.putExtra("project_info", delayReportResult);
                // Forwards the original task id extra, or -1 if the intent lacked it.
                intent.putExtra("id", getIntent().getIntExtra("id", -1));
                MissionReportActivity.this.startActivity(intent);
                MissionReportActivity.this.finish();
            }
        });
    }

    /**
     * Created in initEventAndData. toggleBright reconfigures and restarts it on each popup
     * dismissal.
     */
    private AnimUtil animUtil;
    private static final long DURATION = 300;
    private static final float START_ALPHA = 0.7f, END_ALPHA = 1f;
    /**
     * Receives the interpolated alpha on each animation frame. It starts at fully opaque, 1.
     */
    private float bgAlpha = 1f;
    /**
     * Picks the direction of the next alpha animation. It flips when each animation ends.
     */
    private boolean bright = false;

    /**
     * Runs a 0.7 to 1 animation and maps it by the current bright flag. When bright is false,
     * bgAlpha = 1.7 - progress, so it moves from 1.0 down to 0.7. When bright is true it follows
     * progress from 0.7 up to 1.0. The end listener then flips the flag, so successive calls
     * alternate direction.
     */
    private void toggleBright() {
        //三个参数，分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                //此处系统会根据上述三个值，计算每次回调的值是多少，我们根据这个值来改变透明度
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                //在一次动画结束的时候，翻转状态
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }

    /**
     * Stays null until showDelayReportBaseInfo calls initTimePicker. The try in clicks swallows
     * the exception thrown by tapping the picker row before then.
     */
    private TimePickerView pvTime;

    /**
     * Wires the picker row, the more-menu anchor, back and submit. Submit validates the form,
     * builds the upload and drives the progress dialog through getPro and clearPro.
     */
    @Override
    public void clicks() {
        rl_time_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    pvTime.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked only proves that one of the three kind buttons was touched. The type
                // computation below still validates the exact combination.
                if (!isChecked) {
                    ToastTool.showImgToast(MissionReportActivity.this, "请选择汇报方式", R.mipmap.ic_fault_login);
                    return;
                }
                // Reset on every submit so a value left from an earlier attempt cannot pass the
                // check. Normal with rb_zhouqi gives 1 and with rb_wanjie gives 5. Delay gives 2
                // and warning gives 3, and these are checked later, so they override. For example,
                // normal with neither sub-option checked leaves -1 and shows the toast.
                type = -1;
                if (rb_zhengchang.isChecked()) {
                    if (rb_zhouqi.isChecked()) {
                        type = 1;
                    } else if (rb_wanjie.isChecked()) {
                        type = 5;
                    }
                }
                if (rb_yanqi.isChecked()) {
                    type = 2;
                }
                if (rb_yujing.isChecked()) {
                    type = 3;
                }
                if (type < 0) {
                    ToastTool.showImgToast(MissionReportActivity.this, "请选择汇报方式", R.mipmap.ic_fault_login);
                    return;
                }
                String tv = tv_content.getText().toString();
                // Only an empty string is rejected. Text made only of spaces passes.
                if (TextUtils.isEmpty(tv)) {
                    ToastTool.showImgToast(MissionReportActivity.this, "请填写汇报内容", R.mipmap.ic_fault_login);
                    return;
                }
                // The login data is re-read from saved user info at submit time, unlike the
                // loginSuccessBean field captured at construction.
                LoginSuccessBean login = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                int comId = login.getCompanyId(); // 公司（单位）ID
                // Throws if the base-info response has not arrived yet, because
                // baseMissionReportResult is still null.
                int projectId = baseMissionReportResult.getProjectId(); // 项目ID
                int planId = baseMissionReportResult.getPlanId(); // 所属任务id
                int userId = login.getId(); // 登录用户id

                List<File> list_photo = new ArrayList<>();
                for (int i = 0; i < pic_selectList.size(); i++) {
                    // Photos are uploaded from their compressed copies, since both photo pickers
                    // use compress(true). Videos and files are uploaded from their original paths.
                    list_photo.add(new File(pic_selectList.get(i).getCompressPath()));
                }
                List<File> list_video = new ArrayList<>();
                for (int i = 0; i < vedio_selectList.size(); i++) {
                    list_video.add(new File(vedio_selectList.get(i).getPath()));
                }
                List<File> list_file = new ArrayList<>();
                for (int i = 0; i < file_selectList.size(); i++) {
                    list_file.add(new File(file_selectList.get(i).getPath()));
                }
                // The ids of the warning records shown in the delay list. Gson turns them into a
                // JSON array, for example [3,7].
                List<Integer> ids = adapter.getIds();
                // Shows the uploading dialog before the request starts. onFinish closes it with
                // clearPro whether the request succeeds or fails.
                getPro();


                // Only delay reports (type 2) send dates, and other kinds send empty strings. The
                // shown date has its spaces stripped, is reformatted to yyyy-MM-dd, and gets "
                // 00:00:00" appended, giving midnight of that day.
                String start_time = type != 2 ? "" : DateTool.getSmallCustomDate(tv_start_time.getText().toString().trim().replaceAll(" +", ""), "yyyy-MM-dd") + " 00:00:00";
                String delay_time = type != 2 ? "" : DateTool.getSmallCustomDate(tv_time.getText().toString().trim().replaceAll(" +", ""), "yyyy-MM-dd") + " 00:00:00";
                boolean vip;
                Boolean is_Demo = SaveUtils.getis_Demo();
                if (null != is_Demo && is_Demo) {
                    vip = true;
                } else {
                    vip = false;
                }

                // Multipart POST carrying the text fields plus three file lists under the names
                // file, photo and video. The "missionReport" tag lets onDestroy cancel it if the
                // screen closes mid-upload.
                OkGo.<String>post("http://www.projectserver.example/api/" + "app/planReport/addPlanReport")
                        .tag("missionReport")
                        .isMultipart(true)
                        .params("type", type)  // 汇报方式（1：周期汇报，2：延期汇报，3：预警汇报，5：任务完成。）
                        .params("content", tv) // 任务汇报内容
                        .params("comId", comId)
                        .params("projectId", projectId)
                        .params("planId", planId)
                        .params("userId", userId)
                        .params("oldLimitTime", start_time)
                        .params("delayLimitTime", delay_time)
                        .params("warningIds", new Gson().toJson(ids))
                        .addFileParams("file", list_file)
                        .addFileParams("photo", list_photo)
                        .addFileParams("video", list_video)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // An empty body is ignored: no toast and no finish. The dialog
                                // still closes in onFinish.
                                String body = response.body();
                                if (TextUtils.isEmpty(body)) {
                                    return;
                                }
                                BaseResultBean resultBean = new Gson().fromJson(body, BaseResultBean.class);
                                // Status 200 counts as success. The screen shows a toast, posts
                                // RefreshMissionEvent for subscribers to reload, and closes. Any
                                // other status shows the server's message and keeps the form.
                                if (resultBean.getStatusCode() == 200) {
                                    ToastTool.showImgToast(MissionReportActivity.this, "提交成功", R.mipmap.ic_succeed_login);
                                    EventBus.getDefault().post(new RefreshMissionEvent());
                                    MissionReportActivity.this.finish();
                                } else {
                                    ToastTool.showImgToast(MissionReportActivity.this, resultBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                    return;
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Transport or HTTP failures show a generic failure toast. The
                                // form stays filled so the user can resubmit.
                                super.onError(response);
                                ToastTool.showImgToast(MissionReportActivity.this, "提交失败", R.mipmap.ic_fault_login);
                            }

                            @Override
                            public void onFinish() {
                                // Runs after either outcome, so the uploading dialog never stays
                                // open.
                                super.onFinish();
                                clearPro();
                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                super.uploadProgress(progress);
                                if (dialogTool.isShowing()) {
                                    // The percentage uses integer arithmetic scaled by 99, so it
                                    // tops out at 99 until the success handler closes the screen.
                                    // For example, 512 of 1024 bytes shows 49%, and a complete
                                    // upload shows 99%.
                                    dialogTool.showProgress(getResources().getString(R.string.uoloading) + progress.currentSize * 99 / progress.totalSize + "%");//显示百分比
                                }
                            }
                        });
            }
        });
    }

    /***************************    照片部分 start***************************/
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    /**
     * Offers camera or gallery. Both pass pic_selectList as the pre-selected media and report
     * under PIC_CHOOSE_REQUEST, so the returned result holds the whole new selection, and
     * onActivityResult replaces the list instead of appending.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            new ActionSheetDialog(MissionReportActivity.this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Camera capture with compression on and cropping off. The
                                    // 9-item limit and the pre-selection keep earlier photos
                                    // counted.
                                    PictureSelector.create(MissionReportActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .theme(R.style.picture_blue_style)
                                            .maxSelectNum(9)
                                            .minSelectNum(1)
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .previewImage(true)
                                            .previewVideo(false)
                                            .enablePreviewAudio(false)
                                            .isCamera(true)
                                            .enableCrop(false)
                                            .selectionMedia(pic_selectList)
                                            .compress(true)
                                            .isGif(false)
                                            .freeStyleCropEnabled(false)
                                            .circleDimmedLayer(false)
                                            .showCropFrame(false)
                                            .showCropGrid(false)
                                            .openClickSound(false)
                                            .previewEggs(false)
                                            .cropCompressQuality(10)
                                            .forResult(PIC_CHOOSE_REQUEST);
                                }
                            })
                    .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                // Gallery variant: 4 thumbnails per row at 160x160, no in-picker
                                // preview, compression on and cropping off, with the current
                                // selection pre-checked.
                                @Override
                                public void onClick(int which) {
                                    // 进入相册
                                    PictureSelector.create(MissionReportActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_blue_style)
                                            .maxSelectNum(9)
                                            .minSelectNum(1)
                                            .imageSpanCount(4)
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .previewImage(false)
                                            .previewVideo(false)
                                            .enablePreviewAudio(false)
                                            .isCamera(false)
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
                                            .forResult(PIC_CHOOSE_REQUEST);//结果回调onActivityResult code
                                }
                            }).show();
        }
    };

    /**
     * For RESULT_OK, the photo and video codes replace their lists with the picker's full
     * selection, while the file code appends. A separate branch handles a finished recording from
     * cdRecord, identified by the recorder's own result code and request code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PIC_CHOOSE_REQUEST://拍照、相册
                    // Replacement is correct here because the picker received the previous list as
                    // its pre-selection and returns the complete set.
                    pic_selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : pic_selectList) {
                        Log.i("图片-----》", media.getPath() + "----------" + media.getCompressPath());
                        Log.i("图片-----》", media.getPath() + "-------getPictureType:" + media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());
                    }
                    pic_adapter.setList(pic_selectList);
                    pic_adapter.notifyDataSetChanged();
                    break;
                case VEDIO_CHOOSE_REQUEST://选视频
                    // Same replacement rule as photos, since the video gallery also received
                    // vedio_selectList as its pre-selection.
                    vedio_selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : vedio_selectList) {
                        Log.i("图片-----》", media.getPath() + "-------getPictureType:" + media.getPictureType() + "----getDuration" + media.getDuration() + "-----getMimeType" + media.getMimeType());
                    }
                    vedio_adapter.setList(vedio_selectList);
                    vedio_adapter.notifyDataSetChanged();
                    break;
                case REQUESTCODE_FROM_ACTIVITY://选文件
                    // The file picker returns plain paths, and each one is wrapped in a LocalMedia
                    // and appended. The picker was limited to 5 minus the current count, which
                    // keeps the total at or under 5. The mime text given here is not used by the
                    // file click handler, which dispatches on the path suffix.
                    ArrayList<String> list = data.getStringArrayListExtra(Constant.RESULT_INFO);
                    List<String> mPaths = new ArrayList<String>();
                    for (String s : list) {
                        LocalMedia media = new LocalMedia(s, 0, 1, "image/jpeg");
                        file_selectList.add(media);
                    }
                    file_adapter.setList(file_selectList);
                    file_adapter.notifyDataSetChanged();
                    break;
            }
        } else if (resultCode == Camera2RecordActivity.RESULT_RECORDED && requestCode == 1) {
            String string = data.getStringExtra("three");

            /**
             * 读取录制视频的时长
             */
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(string);
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                mp.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            int duration = mp.getDuration();
            mp.release();
            List<LocalMedia> selectList = new ArrayList<>();
            /**
             * path     视频地址
             * duration 视频时长
             * chooseModel  媒体类型，2 为视频
             * pictureType  音视频类型
             */
            LocalMedia media = new LocalMedia(string, duration, 2, "video/mp4");
            // Recordings are appended rather than replacing the list. The 2-video cap is enforced
            // before the recorder is opened.
            vedio_selectList.add(media);
            vedio_adapter.setList(vedio_selectList);
            vedio_adapter.notifyDataSetChanged();
            Log.e("录制完成返回参数", string + "xxxxxxxxxxxxxxxxx" + duration);
        }

    }

    /***************************    照片部分 end ***************************/
    /***************************    视频部分 start***************************/
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    /**
     * Checks the 2-video cap first, then offers recording or gallery. Both options are available
     * only to pay users, and everyone else gets the version notice.
     */
    private GridVedioAdapter.onAddPicClickListener onAddVedioClickListener = new GridVedioAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (vedio_selectList.size() >= 2) {
                Toast.makeText(MissionReportActivity.this, "最多选择2个视频", Toast.LENGTH_SHORT).show();
                return;
            }
            new ActionSheetDialog(MissionReportActivity.this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (loginSuccessBean.getPayUser()) {
                                        cdRecord();
                                    } else {
                                        ToastTool.showImgToast(MissionReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                    }
                                }
                            })
                    .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (loginSuccessBean.getPayUser()) {
                                        // Gallery limited to 2 videos of at most 30 seconds, with
                                        // the existing selection pre-checked so the result
                                        // replaces the list.
                                        PictureSelector.create(MissionReportActivity.this)
                                                .openGallery(PictureMimeType.ofVideo())
                                                .theme(R.style.picture_blue_style)
                                                .maxSelectNum(2)
                                                .minSelectNum(1)
                                                .imageSpanCount(4)
                                                .videoMaxSecond(30)
                                                .selectionMedia(vedio_selectList)
                                                .forResult(VEDIO_CHOOSE_REQUEST);//结果回调onActivityResult code
                                    } else {
                                        ToastTool.showImgToast(MissionReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                    }
                                }
                            }).show();
        }
    };

    /**
     * Sets the recorder's static configuration before launching it, because Camera2RecordActivity
     * reads these globals rather than intent extras. Max time becomes 31 and min time 4, and saved
     * files go under external storage. The launch uses request code 1, which onActivityResult
     * matches.
     */
    private void cdRecord() {
        Camera2Config.RECORD_MAX_TIME = 30 + 1;
        Camera2Config.RECORD_MIN_TIME = 3 + 1;
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300;
        Camera2Config.PATH_SAVE_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/";
        Camera2Config.PATH_SAVE_PIC = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/CameraV22222222/";
        Camera2Config.ENABLE_CAPTURE = true;
        Camera2Config.ENABLE_CAPTURE = true;
        // Tells the recorder which activity to return to after capturing.
        Camera2Config.ACTIVITY_AFTER_CAPTURE = MissionReportActivity.class;
        startActivityForResult(new Intent(MissionReportActivity.this, Camera2RecordActivity.class), 1);
    }

    /***************************    视频部分 end ***************************/
    /***************************    文件部分 start ***************************/
    private List<LocalMedia> file_selectList = new ArrayList<>();
    /**
     * Available only to pay users. With 5 files already chosen it shows a toast. Otherwise it
     * opens the multi-select picker with the remaining slots: for example, 3 chosen files allow 2
     * more.
     */
    private GridFileAdapter.onAddPicClickListener onAddFileClickListener = new GridFileAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (loginSuccessBean.getPayUser()) {
                if (file_selectList.size() >= 5) {
                    Toast.makeText(MissionReportActivity.this, "最多选择5个文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                new LFilePicker()
                        .withActivity(MissionReportActivity.this)
                        .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                        .withTitle("文件选择")
                        .withIconStyle(mIconType)
                        .withMutilyMode(true)
                        .withMaxNum(5 - file_selectList.size())
                        .withStartPath("/storage/emulated/0/Download")//指定初始显示路径
                        .withNotFoundBooks("至少选择一个文件")
                        .withIsGreater(false)//过滤文件大小 小于指定大小的文件
                        .withFileSize(15360000L)//指定文件大小
                        .withChooseMode(true)//文件夹选择模式
                        .start();
            } else {
                ToastTool.showImgToast(MissionReportActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
            }

        }
    };

    /**
     * Builds a fresh focusable PopupWindow from the menu layout, replacing mPopupWindow, and shows
     * it centered under ll_more.
     */
    private void showPopupwindow() {
        //加载弹出框的布局
        View contentView = getPopupWindowContentView();
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        // 以下拉的方式显示，并且可以设置显示的位置
        contentView.measure(0, 0);
        //获取需要显示view的宽度
        int xoff = 0;
        int viewWith = ll_more.getWidth();
        // The content is measured unconstrained first so its width is known before it is shown.
        // For example, a 200px anchor and 120px content give xoff = 100 - 60 = 40.
        xoff = viewWith / 2 - contentView.getMeasuredWidth() / 2;
        mPopupWindow.showAsDropDown(ll_more, xoff, 0);
    }

    /**
     * 获取PopupWindow中显示的内容
     * @return
     */
    private View getPopupWindowContentView() {
        // Every menu item shares one listener that only dismisses the popup.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_content_layout, null);
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) mPopupWindow.dismiss();
            }
        };

        view.findViewById(R.id.menu_item1).setOnClickListener(itemClickListener);
        view.findViewById(R.id.menu_item2).setOnClickListener(itemClickListener);
        view.findViewById(R.id.menu_item3).setOnClickListener(itemClickListener);
        view.findViewById(R.id.menu_item4).setOnClickListener(itemClickListener);
        view.findViewById(R.id.menu_item5).setOnClickListener(itemClickListener);

        return view;
    }

    /**
     * Stores the base result that submit and the delay handler read, and fills the project and
     * task names.
     */
    @Override
    public void showMissionReportBaseInfo(BaseMissionReportResult result) {
        Logger.e("这是正常" + new Gson().toJson(result));
        baseMissionReportResult = result;
        tv_project_name.setText(result.getProjectName());
        tv_project_mission.setText(result.getPlanName());
    }

    /**
     * Builds a visibility notice from the parent principals' names. Each name is prefixed with "、"
     * and the leading one is dropped, so names A and B give "A、B". An empty list leaves tv_show
     * unchanged. Exceptions, such as a null name list, are printed and swallowed.
     */
    @Override
    public void showWarningReportBaseInfo(BaseMissionReportResult result) {
        warningReportResult = result;
        if (null != warningReportResult) {
            try {
                StringBuffer buffer = new StringBuffer();
                buffer.append("提示：您提交的预警内容");
                if (warningReportResult.getPlanParentPrincipalNames().size() > 0) {
                    String name = "";
                    for (int i = 0; i < warningReportResult.getPlanParentPrincipalNames().size(); i++) {
                        name += "、" + warningReportResult.getPlanParentPrincipalNames().get(i);
                    }
                    buffer.append(name.substring(1, name.length()));
                    tv_show.setText(buffer.toString() + "可见。");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Logger.e("这是预警" + new Gson().toJson(result));
    }

    /**
     * Fills the delay section. The original deadline is shown, the proposed date is set to the
     * next day, the plan's warning records are loaded with fresh flags, and the picker is rebuilt
     * with the proposed date as its earliest choice. It reads baseMissionReportResult, so the
     * kind-1 response must already have arrived.
     */
    @Override
    public void showDelayReportBaseInfo(BaseMissionReportResult delayReportResult) {
        this.delayReportResult = delayReportResult;
        if (null != this.delayReportResult) {
            try {
                // Dates come from the base plan result, not from the delay response. tv_time
                // starts one day after the plan end.
                tv_start_time.setText(DateTool.getCustomDate(baseMissionReportResult.getPlanEndTime(), "yyyy/MM/dd"));
                tv_time.setText(DateTool.getSpecifiedDayAfter(DateTool.getCustomDate(baseMissionReportResult.getPlanEndTime(), "yyyy/MM/dd")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {

            if (null != delayReportResult) {
                // The warning list is taken from the base result, replacing any list held from an
                // earlier delay callback.
                warningReportListBeans = baseMissionReportResult.getMyWarningReportList();
            }

            if (warningReportListBeans != null && warningReportListBeans.size() > 0) {
                adapter.setNewData(warningReportListBeans);
                List<BaseMissionReportResult.MyWarningReportListBean> data = adapter.getData();
                booleanList.clear();
                // booleanList is kept at the same length as the adapter's rows, all starting
                // false.
                for (int i = 0; i < data.size(); i++) {
                    booleanList.add(false);
                }
            }


            String plan_end_time = DateTool.getCustomDate(this.delayReportResult.getPlanEndTime(), "yyyy/MM/dd");
            // Returns before the picker is built when the delay response has no plan name. In that
            // case pvTime keeps any earlier picker, or stays null.
            if (TextUtils.isEmpty(this.delayReportResult.getPlanName())) {
                return;
            }

            String time = tv_time.getText().toString().trim();
            //截取年月日
            try {
                startDate = Calendar.getInstance();
                // Parses the yyyy/MM/dd text from tv_time by position: characters 0-4 for the
                // year, 5-7 for the month and 8-10 for the day. The month is reduced by one
                // because Calendar months are zero-based, so "03" becomes 2.
                startDate.set(Integer.valueOf(time.substring(0, 4)), Integer.valueOf(time.substring(5, 7)) - 1, Integer.valueOf(time.substring(8, 10)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Rebuilt on every delay callback so the lower bound follows the latest proposed date.
            initTimePicker();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Logger.e("这是延期" + new Gson().toJson(delayReportResult));
    }

    /**
     * Created lazily by getPro and reused across submits. onDestroy drops the reference.
     */
    private DialogTool.Builder dialogTool;

    /**
     * Reuses one builder and shows a single-button dialog with the uploading text. uploadProgress
     * later updates this dialog's text while it is showing.
     */
    private void getPro() {
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }
        dialogTool.setMessage(getResources().getString(R.string.uoloading));
        dialogTool.createSingleButtonDialog().show();
    }

    /**
     * Safe to call before any upload, because it does nothing while the builder is null.
     */
    private void clearPro() {
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }

    /**
     * The contract's progress and error hooks are left empty. Upload progress is handled by getPro
     * and clearPro instead.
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

    /**
     * Cancels any submit still running under the "missionReport" tag when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag("missionReport");
        if (dialogTool != null) {
            dialogTool = null;
        }
    }

    /**
     * 阅读完成
     *
     * @param id
     */
    private void readComplete(int id) {
        // A negative id means no unread message was passed, so no request is sent.
        if (id < 0) return;
        // The id is sent as a request body built by RequestbodyTool from the map. The success
        // callback is empty, so the server's answer is not examined.
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("id", id);
        boolean vip;
        Boolean is_Demo = SaveUtils.getis_Demo();
        if (null != is_Demo && is_Demo) {
            vip = true;
        } else {
            vip = false;
        }

        OkGo.<String>post("http://www.projectserver.example/api/" + "app/userMsg/updateHaveRead").upRequestBody(RequestbodyTool.getBody(map)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    /**
     * Builds a date-only picker (year, month, day) shown as a dialog at the bottom of the screen.
     * The earliest selectable day is startDate, with no upper bound. A chosen date is written back
     * to tv_time as yyyy/MM/dd, the same shape submit reformats and showDelayReportBaseInfo
     * parses.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleYYYY = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleMM = new SimpleDateFormat("MM");
                SimpleDateFormat simpleDD = new SimpleDateFormat("dd");

                // Slash separators keep the positions that the substring parsing in
                // showDelayReportBaseInfo relies on.
                tv_time.setText(simpleYYYY.format(date) + "/" + simpleMM.format(date)
                        + "/" + simpleDD.format(date));
                Log.i("pvTime", "onTimeSelect");
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .isDialog(true)//是否显示为对话框样式
                .setRangDate(startDate, null)//起始终止年月日设定
                .build();

        // Stretches the dialog content to full width with no side margins and anchors it to the
        // bottom with a slide animation. Each step is skipped if the picker has no dialog or the
        // dialog has no window.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Set from tv_time in showDelayReportBaseInfo and used as the picker's lower bound. If parsing
     * throws, it keeps a fresh Calendar of the current moment or its previous value.
     */
    private Calendar startDate;//开始时间

}
