/*
 * Screen for asking that a plan's deadline be moved later. It shows the plan's project, plan name
 * and current end date, and lets the user pick a new date, attach photos, videos and files, and
 * type a reason. It then posts everything as one multipart request. Plan data comes either from a
 * serialized extra at start-up or, when that extra is missing, from the presenter, which calls
 * showDelayReportBaseInfo to fill the same views. The three attachment lists are shared by
 * reference between the grid adapters, the add-click listeners, onActivityResult (which replaces
 * or extends them) and the submit handler (which turns them into upload files). A progress dialog
 * opened just before the upload shows the percentage sent and is cleared when the request
 * finishes, whether it succeeded or failed.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.welberex.projectmanage.base.contracts.event.RequestDelayContract;
import com.welberex.projectmanage.model.bean.BaseMissionReportResult;
import com.welberex.projectmanage.model.bean.BaseMissionRequestBean;
import com.welberex.projectmanage.model.bean.BaseResultBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.callback.RefreshMissionEvent;
import com.welberex.projectmanage.presenter.EventFm.RequestDelayPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DelayDialogFragment;
import com.welberex.projectmanage.tool.DialogTool;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import static com.welberex.projectmanage.constant.Constant.PIC_CHOOSE_REQUEST;
import static com.welberex.projectmanage.constant.Constant.REQUESTCODE_FROM_ACTIVITY;
import static com.welberex.projectmanage.constant.Constant.VEDIO_CHOOSE_REQUEST;

/**
 * View side of RequestDelayContract. The presenter is used here only to fetch plan data by id, and
 * its replies arrive through showDelayReportBaseInfo. The loading and error callbacks of the
 * contract are left empty, so nothing is shown for them.
 */
public class RequestDelayActivity extends BaseActivity<RequestDelayPresenter> implements RequestDelayContract.RequestDelayViewIml {


    /**
     * Earliest day the date picker allows. It must be set before initTimePicker runs, because
     * setRangDate reads it when the picker is built.
     */
    private Calendar startDate;
    /**
     * Date picker shown in dialog mode from the rl_time_picker row. Each choice overwrites tv_time
     * in yyyy/MM/dd form.
     */
    private TimePickerView pvTime;

    /**
     * Requested new deadline. It is sent as delayLimitTime and starts equal to the plan's end date
     * until the user picks another day.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * The plan's current end date, sent as oldLimitTime on submit.
     */
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    /**
     * Delay reason. It is required: submit stops with a toast while it is empty.
     */
    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.rl_time_picker)
    RelativeLayout rl_time_picker;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_record)
    RecyclerView rv_record;
    @BindView(R.id.pic_recycler)
    RecyclerView pic_recyclerView;
    @BindView(R.id.vedio_recycler)
    RecyclerView vedio_recyclerView;
    @BindView(R.id.file_recycler)
    RecyclerView file_recyclerView;

    /**
     * Lists the plan's warning reports. Its getIds result is sent as the warningIds JSON array.
     */
    private Request_DelayRecordAdapter adapter;
    private LinearLayoutManager manager;
    private DelayDialogFragment dialog;

    /**
     * Created lazily by getPro and reused on later submits. clearPro closes its dialog, and
     * onDestroy drops the reference.
     */
    private DialogTool.Builder dialogTool;
    private FragmentManager fm;
    RadioButton button;
    private GridImageAdapter pic_adapter;
    private GridVedioAdapter vedio_adapter;
    private GridFileAdapter file_adapter;
    /**
     * Plan being delayed, taken from the intent or from the presenter. Submit reads projectId and
     * planId from it, so it must be set before the button is pressed.
     */
    private BaseMissionReportResult baseMissionReportResult;
    private Boolean isFirst = false;
    /**
     * Read once when the activity is constructed. Its pay-user flag decides whether video and file
     * attachments may be added.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * Gets one false entry for each warning report loaded into the record list.
     */
    private List<Boolean> booleanList = new ArrayList<Boolean>();
    /**
     * Stays -1 until submit sets it to 2, the report type posted with the form.
     */
    private int type = -1;
    /**
     * Replaced by the plan's own warning list when plan data arrives. It can become null, which is
     * why both loaders check for null before using it.
     */
    private List<BaseMissionReportResult.MyWarningReportListBean> warningReportListBeans = new ArrayList<>();
    /**
     * Selected photos. They are passed to the picker as the preselection and then replaced
     * wholesale by the picker result. The upload takes each item's compressed path, since both
     * photo pickers enable compression.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    /**
     * Selected videos. A gallery result replaces the list, while a recorded clip is appended to
     * it. The two-video check in the add listener runs before either option opens.
     */
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    /**
     * Selected attachments. Picker results are appended here, and the picker's max count is
     * lowered by the current size so the total stays within five.
     */
    private List<LocalMedia> file_selectList = new ArrayList<>();

    /**
     * Icon style handed to the file picker. It is set to 0 during initEventAndData.
     */
    private int mIconType;

    /**
     * Photo grid's add tile. An action sheet offers the camera or the gallery. Both pass
     * pic_selectList as the preselection and return under PIC_CHOOSE_REQUEST, where
     * onActivityResult replaces the list.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            new ActionSheetDialog(RequestDelayActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Camera capture with compression on, so getCompressPath has a
                                    // value when submit builds the photo files.
                                    PictureSelector.create(RequestDelayActivity.this)
                                            .openCamera(PictureMimeType.ofImage())
                                            .theme(R.style.picture_blue_style)
                                            .maxSelectNum(9)
                                            .minSelectNum(1)
                                            .selectionMode(PictureConfig.MULTIPLE)//多选
                                            .previewImage(true)//预览图片
                                            .previewVideo(false)//预览视频
                                            .enablePreviewAudio(false) // 是否可播放音频
                                            .isCamera(true)//是否显示拍照按钮
                                            .enableCrop(false)//是否裁剪
                                            .selectionMedia(pic_selectList)//是否传入已选图片
                                            .compress(true)//是否压缩
                                            .isGif(false)//是否显示gif图片
                                            .freeStyleCropEnabled(false)//裁剪框是否可拖拽
                                            .circleDimmedLayer(false)//是否圆形裁剪
                                            .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                            .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                            .openClickSound(false)//是否开启点击声音
                                            .previewEggs(false)//预览图片时 是否增强左右滑动图片体验（图片滑动一半即可切换）
                                            .cropCompressQuality(10)//裁剪压缩质量
                                            .forResult(PIC_CHOOSE_REQUEST); //结果回调onActivityResult Code
                                }
                            })
                    .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    // Gallery pick of up to nine images shown four per row.
                                    // Because the current list is preselected, earlier photos stay
                                    // only if left ticked.
                                    PictureSelector.create(RequestDelayActivity.this)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_blue_style)
                                            .maxSelectNum(9)
                                            .minSelectNum(1)
                                            .imageSpanCount(4)
                                            .selectionMode(PictureConfig.MULTIPLE)//多选
                                            .previewImage(false)//预览图片
                                            .previewVideo(false)//预览视频
                                            .enablePreviewAudio(false) // 是否可播放音频
                                            .isCamera(false)//是否显示拍照按钮
                                            .isZoomAnim(true)//图片列表点击 缩放效果
                                            .enableCrop(false)//是否裁剪
                                            .compress(true)//是否压缩
                                            .synOrAsy(true)//同步true或异步false 压缩
                                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                                            .hideBottomControls(false)//是否显示uCrop工具栏
                                            .isGif(false)//是否显示gif图片
                                            .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                                            .circleDimmedLayer(false)//是否圆形裁剪
                                            .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                            .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                            .openClickSound(false)//是否开启点击声音
                                            .selectionMedia(pic_selectList)//是否传入已选图片
                                            .cropCompressQuality(10)//裁剪压缩质量
                                            .minimumCompressSize(100)//小于100kb的图片不压缩
                                            .forResult(PIC_CHOOSE_REQUEST);
                                }
                            }).show();
        }
    };

    /**
     * Video grid's add tile, open only to pay users. Others get the version notice toast instead
     * of the action sheet.
     */
    private GridVedioAdapter.onAddPicClickListener onAddVedioClickListener = new GridVedioAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (loginSuccessBean.getPayUser()) {
                // Checked before the sheet appears, so neither recording nor gallery can start
                // while two videos are already held.
                if (vedio_selectList.size() >= 2) {
                    Toast.makeText(RequestDelayActivity.this, "最多选择2个视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                new ActionSheetDialog(RequestDelayActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(false)
                        .addSheetItem("拍摄视频", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The pay-user flag is checked again at the moment of the
                                        // tap, not only when the sheet opened.
                                        if (loginSuccessBean.getPayUser()) {
                                            // Recording returns under request code 1 with
                                            // RESULT_RECORDED, and that result appends the clip in
                                            // onActivityResult.
                                            cdRecord();
                                        } else {
                                            ToastTool.showImgToast(RequestDelayActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                        }

                                    }
                                })
                        .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if (loginSuccessBean.getPayUser()) {
                                            // Gallery pick of one or two videos of at most 30
                                            // seconds. The result comes back under
                                            // VEDIO_CHOOSE_REQUEST and replaces vedio_selectList,
                                            // with the current list passed as the preselection.
                                            PictureSelector.create(RequestDelayActivity.this)
                                                    .openGallery(PictureMimeType.ofVideo())
                                                    .maxSelectNum(2)
                                                    .minSelectNum(1)
                                                    .imageSpanCount(4)
                                                    .videoMaxSecond(30)
                                                    .theme(R.style.picture_blue_style)
                                                    .selectionMedia(vedio_selectList)
                                                    .forResult(VEDIO_CHOOSE_REQUEST);
                                        } else {
                                            ToastTool.showImgToast(RequestDelayActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
                                        }
                                    }
                                }).show();
            } else {
                ToastTool.showImgToast(RequestDelayActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
            }
        }
    };

    /**
     * File grid's add tile, again limited to pay users.
     */
    private GridFileAdapter.onAddPicClickListener onAddFileClickListener = new GridFileAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (loginSuccessBean.getPayUser()) {
                // Cap of five files in total. For example, with three already chosen, withMaxNum
                // receives 5 - 3 = 2.
                if (file_selectList.size() >= 5) {
                    Toast.makeText(RequestDelayActivity.this, "最多选择5个文件", Toast.LENGTH_SHORT).show();
                } else {
                    new LFilePicker()
                            .withActivity(RequestDelayActivity.this)
                            .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                            .withTitle("文件选择")   // 标题
                            .withIconStyle(mIconType)
                            .withMutilyMode(true)
                            .withMaxNum(5 - file_selectList.size())
                            .withStartPath("/storage/emulated/0/Download")// 起始目录
                            .withNotFoundBooks("至少选择一个文件") // 没有选择文件的时候的提示
                            .withIsGreater(false)  // 过滤文件大小 小于指定大小的文件
                            .withFileSize(15 * 1024 * 1000) // 指定文件大小   单位为byte
                            .withChooseMode(true)
                            .start();
                }

            } else {
                ToastTool.showImgToast(RequestDelayActivity.this, getResources().getString(R.string.version_notice), R.mipmap.ic_fault_login);
            }
        }
    };


    /**
     * Injects this activity's dependencies through the activity component, including the presenter
     * used by getBaseInfo.
     */
    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_requestdelay;
    }

    @Override
    public void initEventAndData() {

        // Without the "project_info" extra the plan is fetched by the "id" extra instead.
        BaseMissionReportResult projectInfo = (BaseMissionReportResult) getIntent().getSerializableExtra("project_info");
        String MissionReleaseTime;
        try {
            // If formatting fails, MissionReleaseTime stays null or empty, and the picker's
            // earliest day stays today.
            MissionReleaseTime = projectInfo == null ? null : DateTool.getCustomDate(projectInfo.getPlanEndTime(), "yyyy/MM/dd");
        } catch (Exception e) {
            e.printStackTrace();
            MissionReleaseTime = null;
        }

        // A plan object with an empty plan name ends setup here. The picker, record list and
        // attachment grids below are then never created.
        if (projectInfo != null && TextUtils.isEmpty(projectInfo.getPlanName())) {
            return;
        }

        // Defaults to the current moment and, when an end date was formatted, moves to that day,
        // so the picker cannot go earlier than the plan's end.
        startDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(MissionReleaseTime)) {
            // Reads the yyyy/MM/dd text by fixed positions: year from characters 0-4, month from
            // 5-7 and day from 8-10. One is subtracted from the month because Calendar months
            // count from zero.
            startDate.set(Integer.valueOf(MissionReleaseTime.substring(0, 4)), Integer.valueOf(MissionReleaseTime.substring(5, 7)) - 1, Integer.valueOf(MissionReleaseTime.substring(8, 10)));
        }
        // Runs only after startDate is final, since the builder takes the range at build time.
        initTimePicker();
        Logger.e(new Gson().toJson(projectInfo));
        baseMissionReportResult = projectInfo;

        mIconType = 0;

        // Without a plan object, the plan is requested by the "id" extra (default -1) with mode 2.
        // The reply fills the screen later through showDelayReportBaseInfo.
        if (baseMissionReportResult == null) {
            BaseMissionRequestBean missionRequestBean = new BaseMissionRequestBean();

            int delayId = getIntent().getIntExtra("id", -1);
            String userinfo = SaveUtils.getuserinfo();
            Logger.e("延期id" + delayId);

            // With no saved user info, setup stops before the request and before the lists and
            // grids are created.
            if (TextUtils.isEmpty(userinfo)) {
                return;
            }
            mPresenter.getBaseInfo(delayId, 2);
        }

        // Both date labels start at the plan's end date, so submitting without picking sends the
        // same old and new date.
        if (baseMissionReportResult != null) {
            tv_start_time.setText(MissionReleaseTime);
            tv_time.setText(MissionReleaseTime);
            tv_project_name.setText(baseMissionReportResult.getProjectName());
            tv_plan.setText(baseMissionReportResult.getPlanName());
        }


        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Starts with no data. Rows are added below, or later by showDelayReportBaseInfo.
        adapter = new Request_DelayRecordAdapter(R.layout.item_request_delay_record, null);
        rv_record.setLayoutManager(manager);
        rv_record.setAdapter(adapter);

        fm = getSupportFragmentManager();
        dialog = new DelayDialogFragment();
        dialog.setCancelable(false);

        if (baseMissionReportResult != null) {
            warningReportListBeans = baseMissionReportResult.getMyWarningReportList();
        }

        // One flag is added per report shown, keeping booleanList the same length as the adapter
        // data after this first load.
        if (warningReportListBeans != null && warningReportListBeans.size() > 0) {
            adapter.addData(warningReportListBeans);
            List<BaseMissionReportResult.MyWarningReportListBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                booleanList.add(false);
            }
        }

        // Three-column grid. The adapter receives pic_selectList by reference, so when
        // onActivityResult swaps in a new list object it must call setList again.
        GridLayoutManager mgr = new GridLayoutManager(RequestDelayActivity.this, 3);
        pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        pic_recyclerView.setLayoutManager(mgr);
        pic_adapter = new GridImageAdapter(RequestDelayActivity.this, onAddPicClickListener);
        pic_adapter.setList(pic_selectList);
        pic_adapter.setSelectMax(9);
        pic_recyclerView.setAdapter(pic_adapter);
        pic_adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Tapping an item previews it by media kind from pictureToVideo: 1 opens the image
                // viewer over the whole list at that position, 2 plays a video and 3 plays audio.
                if (pic_selectList.size() > 0) {
                    LocalMedia media = pic_selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(RequestDelayActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(RequestDelayActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(RequestDelayActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });


        // Video grid with the same three-column layout. Its adapter max is 9, but the add
        // listener's two-video check is what limits additions.
        GridLayoutManager vmgr = new GridLayoutManager(RequestDelayActivity.this, 3);
        vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        vedio_recyclerView.setLayoutManager(vmgr);
        vedio_adapter = new GridVedioAdapter(RequestDelayActivity.this, onAddVedioClickListener);
        vedio_adapter.setList(vedio_selectList);
        vedio_adapter.setSelectMax(9);
        vedio_recyclerView.setAdapter(vedio_adapter);
        vedio_adapter.setOnItemClickListener(new GridVedioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (vedio_selectList.size() > 0) {
                    LocalMedia media = vedio_selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(RequestDelayActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(RequestDelayActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(RequestDelayActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });


        // File grid. Items here come from plain paths, so the tap handler below chooses a viewer
        // by file extension rather than by media type.
        GridLayoutManager fmgr = new GridLayoutManager(RequestDelayActivity.this, 3);
        file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
        file_recyclerView.setLayoutManager(fmgr);
        file_adapter = new GridFileAdapter(RequestDelayActivity.this, onAddFileClickListener);
        file_adapter.setList(file_selectList);
        file_adapter.setSelectMax(9);
        file_recyclerView.setAdapter(file_adapter);
        file_adapter.setOnItemClickListener(new GridFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (file_selectList.size() > 0) {
                    LocalMedia media = file_selectList.get(position);
                    // Items without a path show a toast and open nothing.
                    if (TextUtils.isEmpty(media.getPath())) {
                        ToastTool.showImgToast(RequestDelayActivity.this, "找不到文件地址", R.mipmap.ic_fault_login);
                        return;
                    }

                    // The extension checks use endsWith and are case-sensitive; for example a name
                    // ending in ".JPG" falls through to the unsupported-format toast.
                    if (media.getPath().endsWith(".png") || media.getPath().endsWith(".jpg") || media.getPath().endsWith(".jpeg")) {
                        // A one-item list is built so the viewer's index 0 is exactly the tapped
                        // file.
                        List<LocalMedia> selectList = new ArrayList<LocalMedia>();
                        selectList.add(file_selectList.get(position));
                        // 预览图片
                        PictureSelector.create(RequestDelayActivity.this).themeStyle(R.style.picture_blue_style).openExternalPreview(0, selectList);
                    } else if (media.getPath().endsWith(".mp4")) {
                        // 预览视频
                        PictureSelector.create(RequestDelayActivity.this).externalPictureVideo(media.getPath());
                    } else if (media.getPath().endsWith(".txt") || media.getPath().endsWith(".doc") || media.getPath().endsWith(".docx") || media.getPath().endsWith(".xls") ||
                            media.getPath().endsWith(".xlsx") || media.getPath().endsWith(".ppt") || media.getPath().endsWith(".pptx") || media.getPath().endsWith(".pdf") ||
                            media.getPath().endsWith(".mht")) {
                        // Text, office, PDF and mht files open in PreviewFileActivity, which
                        // receives the path under "filePath".
                        Intent intent1 = new Intent();
                        intent1.putExtra("filePath", media.getPath());
                        intent1.setClass(RequestDelayActivity.this, PreviewFileActivity.class);
                        startActivity(intent1);
                    } else {
                        ToastTool.showImgToast(RequestDelayActivity.this, "暂不支持打开此种格式", R.mipmap.ic_fault_login);
                    }
                }
            }
        });

    }

    /**
     * Wires the date row to the picker, the submit button to the upload, and the back arrow to
     * finish.
     */
    @Override
    public void clicks() {

        //时间选择器
        rl_time_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });

        //提交
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //点击提交
                List<Integer> ids = adapter.getIds();
                Logger.e(new Gson().toJson(ids) + new Gson().toJson(baseMissionReportResult) + "???");
                type = 2;
                String content = tv_content.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastTool.showImgToast(RequestDelayActivity.this, "请填写延期原因", R.mipmap.ic_fault_login);
                    return;
                }
                // Company and user ids come from the user info saved at login, parsed again here
                // rather than taken from the loginSuccessBean field.
                LoginSuccessBean bean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                int comId = bean.getCompanyId();
                int projectId = baseMissionReportResult.getProjectId();
                int planId = baseMissionReportResult.getPlanId();
                int userId = bean.getId();


                // Photos are uploaded from their compressed path, while videos and files use their
                // original path.
                List<File> photos = new ArrayList<>();
                for (int j = 0; j < pic_selectList.size(); j++) {
                    photos.add(new File(pic_selectList.get(j).getCompressPath()));
                }
                List<File> vedios = new ArrayList<>();
                for (int j = 0; j < vedio_selectList.size(); j++) {
                    vedios.add(new File(vedio_selectList.get(j).getPath()));
                }
                List<File> files = new ArrayList<>();
                for (int j = 0; j < file_selectList.size(); j++) {
                    files.add(new File(file_selectList.get(j).getPath()));
                }

                // Opens the progress dialog before the request starts, so dialogTool already
                // exists when uploadProgress calls isShowing on it.
                getPro();

                Boolean is_demo = SaveUtils.getis_Demo();

                if (is_demo != null && is_demo) {

                }

                String s = new Gson().toJson(ids);
                // Spaces are removed and DateTool converts the text to yyyy-MM-dd, then a midnight
                // time is appended, giving "yyyy-MM-dd 00:00:00".
                String trim = tv_start_time.getText().toString().trim().replaceAll(" +", "");
                String customDate = DateTool.getSmallCustomDate(trim, "yyyy-MM-dd");
                String s1 = customDate + " 00:00:00";

                String trim1 = tv_time.getText().toString().trim().replaceAll(" +", "");
                String smallCustomDate = DateTool.getSmallCustomDate(trim1, "yyyy-MM-dd");
                String s2 = smallCustomDate + " 00:00:00";


                // Multipart post tagged "missionReport" so onDestroy can cancel it. Files, photos
                // and videos each go under their own part name as lists.
                OkGo.<String>post("https://www.backend.example/api/" + "app/planReport/addPlanReport")
                        .tag("missionReport")
                        .isMultipart(true)
                        .params("type", type)
                        .params("content", content)
                        .params("comId", comId)
                        .params("projectId", projectId)
                        .params("planId", planId)
                        .params("userId", userId)
                        .params("oldLimitTime", s1)
                        .params("delayLimitTime", s2)
                        .params("warningIds", s)
                        .addFileParams("file", files)
                        .addFileParams("photo", photos)
                        .addFileParams("video", vedios)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String result = response.body();
                                // An empty body ends quietly, and the dialog is still cleared by
                                // onFinish.
                                if (TextUtils.isEmpty(result)) {
                                    return;
                                }
                                BaseResultBean baseResultBean = new Gson().fromJson(result, BaseResultBean.class);

                                // Only status code 200 counts as success: it shows a toast, asks
                                // listeners to refresh missions, and closes the screen. Any other
                                // code leaves the form open with no message.
                                if (baseResultBean.getStatusCode() == 200) {
                                    ToastTool.showImgToast(RequestDelayActivity.this, "提交成功", R.mipmap.ic_succeed_login);
                                    EventBus.getDefault().post(new RefreshMissionEvent());
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                ToastTool.showImgToast(RequestDelayActivity.this, "提交失败", R.mipmap.ic_fault_login);
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                // Runs after both success and error, so the progress dialog is
                                // always dismissed.
                                clearPro();
                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                super.uploadProgress(progress);
                                if (dialogTool.isShowing()) {
                                    // The percentage is scaled by 99 with integer division, so it
                                    // stays below 100. For example, 512 of 1024 bytes gives 512 *
                                    // 99 / 1024 = 49.
                                    dialogTool.showProgress(getResources().getString(R.string.uoloading) + progress.currentSize * 99 / progress.totalSize + "%");
                                }
                            }
                        });
            }
        });

        //点击退出
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a fixed list of three "s" strings.
     */
    private List<String> getData() {
        List<String> content = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            content.add("s");
        }
        return content;
    }

    /**
     * Builds the date picker: only year, month and day columns are shown (the six flags are year,
     * month, day, hour, minute, second). The range starts at startDate with no upper bound.
     */
    private void initTimePicker() {//Dialog 模式下 在底部弹出

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Three separate formatters join to yyyy/MM/dd, the same layout the submit path
                // strips and converts.
                SimpleDateFormat year = new SimpleDateFormat("yyyy");
                SimpleDateFormat month = new SimpleDateFormat("MM");
                SimpleDateFormat day = new SimpleDateFormat("dd");
                String yeartime = year.format(date);
                String monthtime = month.format(date);
                String daytime = day.format(date);
                tv_time.setText(yeartime + "/" + monthtime + "/" + daytime);
                Log.i("pvTime", "onTimeSelect");
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(startDate, null)//起始终止年月日设定
                .build();

        // The dialog exists only in dialog mode. The container is stretched to full width and
        // anchored to the bottom with a slide animation.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are handled only on RESULT_OK. A cancelled pick leaves the lists
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_FROM_ACTIVITY:
                    List<LocalMedia> localMediaList = new ArrayList<LocalMedia>();
                    // The file picker returns a list of paths under Constant.RESULT_INFO. Each
                    // path is wrapped as a LocalMedia and appended to the existing selection.
                    List<String> fileList = data.getStringArrayListExtra(Constant.RESULT_INFO);
                    for (int i = 0; i < fileList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia(fileList.get(i), 0, 1, "image/jpeg");
                        file_selectList.add(localMedia);

                    }
                    file_adapter.setList(file_selectList);
                    file_adapter.notifyDataSetChanged();
                    break;

                case PIC_CHOOSE_REQUEST:
                    // 图片选择结果回调
                    pic_selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : pic_selectList) {
                        Log.i("图片-----》", media.getPath());
                        Log.i("图片-----》", media.getPath() + "-------getPictureType:" + media.getPictureType() +
                                "----getDuration" + media.getDuration() +
                                "-----getMimeType" + media.getMimeType());
                    }
                    pic_adapter.setList(pic_selectList);
                    pic_adapter.notifyDataSetChanged();

                    break;
                case VEDIO_CHOOSE_REQUEST:
                    // Same replacement for videos. Any recorded clip not ticked in the gallery is
                    // dropped from the list.
                    vedio_selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : vedio_selectList) {
                        Log.i("图片-----》", media.getPath() + "-------getPictureType:" + media.getPictureType() +
                                "----getDuration" + media.getDuration() +
                                "-----getMimeType" + media.getMimeType());
                    }
                    vedio_adapter.setList(vedio_selectList);
                    vedio_adapter.notifyDataSetChanged();
                    break;
            }
        } else if (resultCode == Camera2RecordActivity.RESULT_RECORDED && requestCode == 1) {
            //拍摄视频后返回
            String three = data.getStringExtra("three");
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(three);
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            List<LocalMedia> selectList = new ArrayList<>();
            // The recorded clip is stored as media type 2 with the "video/mp4" MIME type and
            // appended rather than replacing the list.
            LocalMedia localMedia = new LocalMedia(three, mediaPlayer.getDuration(), 2, "video/mp4");
            vedio_selectList.add(localMedia);
            vedio_adapter.setList(vedio_selectList);
            vedio_adapter.notifyDataSetChanged();

            Log.e("录制完成返回参数", three + "xxxxxxxxxxxxxxxxx" + mediaPlayer.getDuration());
            mediaPlayer.release();

        }
    }

    /**
     * 调用Camera2录制视频
     */
    private void cdRecord() {
        // Camera2Config values are static and are set just before launching, so they hold for this
        // and any later recording in the process. Videos and captured pictures are saved under
        // external storage.
        Camera2Config.RECORD_MAX_TIME = 31;
        Camera2Config.RECORD_MIN_TIME = 4;
        Camera2Config.RECORD_PROGRESS_VIEW_COLOR = R.color.colorAccent;
        Camera2Config.PREVIEW_MAX_HEIGHT = 1300;
        Camera2Config.PATH_SAVE_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/";
        Camera2Config.PATH_SAVE_PIC = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraV2222/CameraV22222222/";
        Camera2Config.ENABLE_CAPTURE = true;
        Camera2Config.ENABLE_CAPTURE = true;
        Camera2Config.ACTIVITY_AFTER_CAPTURE = RequestDelayActivity.class;//指定录制完回调类
        Intent intent = new Intent(RequestDelayActivity.this, Camera2RecordActivity.class);
        // Request code 1 must match the check in onActivityResult for the recorded clip to be
        // added.
        startActivityForResult(intent, 1);
    }

    /**
     * Reuses one builder across submits. Each call sets the uploading message and shows a new
     * single-button dialog.
     */
    private void getPro() {
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(this);
        }
        dialogTool.setMessage(getResources().getString(R.string.uoloading));
        dialogTool.createSingleButtonDialog().show();
    }

    /**
     * Does nothing when no upload has been started yet, because the builder only exists after
     * getPro.
     */
    private void clearPro() {

        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void showErrorMsg(String msgContent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged "missionReport", then drops the dialog builder.
        OkGo.getInstance().cancelTag("missionReport");
        if (dialogTool != null) {
            dialogTool = null;
        }
    }


    /**
     * Presenter callback with the plan fetched by id. A null result leaves the screen unchanged.
     * It does not move startDate, so the picker still allows days from today onward.
     */
    @Override
    public void showDelayReportBaseInfo(BaseMissionReportResult result) {

        // As in initEventAndData, both date fields start at the plan's end.
        baseMissionReportResult = result;
        if (baseMissionReportResult != null) {
            tv_start_time.setText(DateTool.getCustomDate(baseMissionReportResult.getPlanEndTime(), "yyyy/MM/dd"));
            tv_time.setText(tv_start_time.getText());
            tv_project_name.setText(baseMissionReportResult.getProjectName());
            tv_plan.setText(baseMissionReportResult.getPlanName());

            if (baseMissionReportResult != null) {
                warningReportListBeans = baseMissionReportResult.getMyWarningReportList();
            }

            if (warningReportListBeans != null && warningReportListBeans.size() > 0) {
                // Existing rows are cleared first, so a repeated result replaces the reports
                // instead of duplicating them.
                adapter.getData().clear();
                adapter.addData(warningReportListBeans);
                List<BaseMissionReportResult.MyWarningReportListBean> data = adapter.getData();
                // One false flag is appended per report loaded, matching what initEventAndData
                // does for the intent's plan.
                for (int i = 0; i < data.size(); i++) {
                    booleanList.add(false);
                }
            }
        }

    }
}
