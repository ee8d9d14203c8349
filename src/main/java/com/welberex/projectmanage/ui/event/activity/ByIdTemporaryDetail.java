/*
 * Shows the read-only result of a temporary task. initEventAndData reads the id from the launching
 * Intent, posts it to the report endpoint and fills labels, radio buttons and three three-column
 * grids for images, videos and files, all from the first report returned. Each grid is set up only
 * when its list is non-empty; otherwise its heading and RecyclerView are hidden. Tapping an image
 * opens an in-app preview of the built LocalMedia list. Tapping a video or file starts
 * ExploreVideo or ExploreFile with the raw relative paths. clicks wires the back icon to finish.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.GridFileNoDelAdapter;
import com.welberex.projectmanage.adapter.event.GridImageNoDelAdapter;
import com.welberex.projectmanage.adapter.event.GridVedioNoDelAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.TemporaryDetailCOntract;
import com.welberex.projectmanage.model.bean.ByIdCompleteBean;
import com.welberex.projectmanage.presenter.EventFm.TemporaryDetailPresenter;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.DelayDialogFragment;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreFile;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreVideo;
import com.welberex.projectmanage.widget.ItemDecoration.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fields marked BindView are assigned from the layout by ByIdTemporaryDetail_ViewBinding and set
 * back to null by its unbind, so they are only usable between those two calls.
 */
public class ByIdTemporaryDetail extends BaseActivity<TemporaryDetailPresenter> implements TemporaryDetailCOntract.TemporaryDetailIml {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_sc_title)
    TextView tv_sc_title;
    @BindView(R.id.tv_title_task)
    TextView tv_title_task;
    @BindView(R.id.tv_pic)
    TextView tv_pic;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_file)
    TextView tv_file;


    @BindView(R.id.rb_complete)
    RadioButton rb_complete;
    @BindView(R.id.rb_no_complete)
    RadioButton rb_no_complete;
    @BindView(R.id.et_describe)
    TextView et_describe;
    @BindView(R.id.et_remarks)
    TextView et_remarks;
    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_limit_time)
    TextView tv_time;

    private DialogTool.Builder dialogTool;
    private DelayDialogFragment dialogFragment;


    /**
     * Reports failures as a short toast; the request's onError uses it with a fixed
     * network-failure message.
     */
    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        // This layout must contain every view id the binding class looks up, because each of those
        // lookups is required.
        return R.layout.activity_temporary;
    }

    @Override
    public void initEventAndData() {

        // Sets the screen heading to a fixed label for the temporary task result.
        tv_sc_title.setText("临时任务结果");
        //获取传值过来的id
        reportId = getIntent().getIntExtra("id", -1);

        back = (ImageView) this.findViewById(R.id.back);

        // The request body has one entry, temporyTaskId, set to the intent id; a missing extra
        // becomes -1 and is still sent.
        LinkedHashMap map = new LinkedHashMap();
        map.put("temporyTaskId", reportId);

        Boolean b = SaveUtils.getis_Demo();
        if (b == null || !b) {
        }
        ((PostRequest)OkGo.post("https://www.server.example/base/"+"app/temporaryTask/getTemporaryTaskReports").upRequestBody(RequestbodyTool.getBody(map))).execute(new StringCallback() {
            // OkGo delivers the body as a string. It is logged, then parsed with Gson into
            // ByIdCompleteBean, and the views are filled only when statusCode is 200 and the data
            // list has at least one entry.
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Logger.e(s);
                ByIdCompleteBean bean = new Gson().fromJson(s, ByIdCompleteBean.class);
                // Any other status code leaves every view as the layout defined it, and no message
                // is shown.
                if (bean.getStatusCode() == 200) {
                    // An empty list returns early, so none of the hide-on-empty branches below
                    // run.
                    if (bean.getData().size() <= 0) {
                        return;
                    }
                    // Only the first report is displayed; any further entries in the list are
                    // ignored.
                    tv_title_task.setText(bean.getData().get(0).getTaskName());
                    tv_title.setText(bean.getData().get(0).getProjectName());
                    tv_name.setText(bean.getData().get(0).getUserName());
                    // addTime is turned into display text by DateTool using the pattern
                    // yyyy/MM/dd.
                    tv_time.setText(DateTool.getCustomDate(bean.getData().get(0).getAddTime(), "yyyy/MM/dd"));
                    // A blank or null description, and below a blank remark, fall back to fixed
                    // placeholder text instead of leaving the field empty.
                    if (TextUtils.isEmpty(bean.getData().get(0).getTaskDes())) {
                        et_describe.setText("暂无内容");
                    } else {
                        et_describe.setText(bean.getData().get(0).getTaskDes());
                    }
                    if (TextUtils.isEmpty(bean.getData().get(0).getRemark())) {
                        et_remarks.setText("暂无备注");
                    } else {
                        et_remarks.setText(bean.getData().get(0).getRemark());
                    }
                    // A type of 1 checks the complete button and 2 checks the not-complete one;
                    // any other value leaves both as the layout set them.
                    if (bean.getData().get(0).getType() == 1) {
                        rb_complete.setChecked(true);
                    } else if (bean.getData().get(0).getType() == 2) {
                        rb_no_complete.setChecked(true);
                    }
                    List<String> mediaList = new ArrayList<>();
                    List<String> videoList = new ArrayList<>();
                    List<String> fileList = new ArrayList<>();
                    mediaList = bean.getData().get(0).getImages();
                    videoList = bean.getData().get(0).getVideos();
                    // Final copies are needed because the anonymous click listeners below capture
                    // these lists.
                    final List<String> finalVideoList = videoList;
                    fileList = bean.getData().get(0).getFiles();
                    final List<String> finalFileList = fileList;
                    // A null or empty image list hides both the image heading and its grid.
                    if (mediaList != null && mediaList.size() > 0) {
                        GridLayoutManager manager = new GridLayoutManager(ByIdTemporaryDetail.this, 3);
                        pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                        pic_recyclerView.setLayoutManager(manager);
                        pic_adapter = new GridImageNoDelAdapter(ByIdTemporaryDetail.this, null);
                        // The image grid's select maximum is the image count, unlike the video and
                        // file grids, which use 1.
                        pic_adapter.setSelectMax(mediaList.size());
                        pic_recyclerView.setAdapter(pic_adapter);
                        // Each relative path from the server gets the base URL prefix so the
                        // adapter and the previewer load it remotely. Every entry is tagged
                        // image/jpeg whatever the file really is.
                        for (String url : mediaList) {
                            LocalMedia localMedia = new LocalMedia("https://www.server.example/base/" + url, 0, 1, "image/jpeg");
                            pic_selectList.add(localMedia);
                        }
                        pic_adapter.setList(pic_selectList);
                        pic_adapter.notifyDataSetChanged();
                        pic_adapter.setOnItemClickListener(new GridImageNoDelAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View v) {
                                // position indexes pic_selectList, the same list the adapter was
                                // given, so it matches the tapped cell.
                                if (pic_selectList.size() > 0) {
                                    LocalMedia media = pic_selectList.get(position);
                                    String pictureType = media.getPictureType();
                                    // pictureToVideo maps the mime string to a media kind. Since
                                    // every entry here carries image/jpeg, the image-preview
                                    // branch is the one taken.
                                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                                    switch (mediaType) {
                                        case 1:
                                            // 预览图片
                                            PictureSelector.create(ByIdTemporaryDetail.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                                            break;
                                        case 2:
                                            // 预览视频
                                            PictureSelector.create(ByIdTemporaryDetail.this).externalPictureVideo(media.getPath());
                                            break;
                                        case 3:
                                            // 预览音频
                                            PictureSelector.create(ByIdTemporaryDetail.this).externalPictureAudio(media.getPath());
                                            break;
                                    }
                                }
                            }
                        });
                    } else {
                        tv_pic.setVisibility(View.GONE);
                        pic_recyclerView.setVisibility(View.GONE);
                    }

                    // A null or empty video list hides the video heading and grid, mirroring the
                    // image case.
                    if (videoList != null && videoList.size() > 0) {
                        GridLayoutManager manager = new GridLayoutManager(ByIdTemporaryDetail.this, 3);
                        vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                        vedio_recyclerView.setLayoutManager(manager);
                        vedio_adapter = new GridVedioNoDelAdapter(ByIdTemporaryDetail.this, null);
                        vedio_adapter.setSelectMax(1);
                        vedio_recyclerView.setAdapter(vedio_adapter);
                        for (String url : videoList) {
                            // Every video entry is tagged video/mp4 and carries the base-prefixed
                            // URL for the grid.
                            LocalMedia localMedia = new LocalMedia("https://www.server.example/base/" + url, 0, 2, "video/mp4");
                            vedio_selectList.add(localMedia);
                        }
                        vedio_adapter.setList(vedio_selectList);
                        vedio_adapter.notifyDataSetChanged();
                        // Any tap opens ExploreVideo with the whole list of relative paths, not
                        // the base-prefixed URLs; the tapped position is not passed on.
                        vedio_adapter.setOnItemClickListener(new GridVedioNoDelAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View v) {
                                Intent intent = new Intent();
                                // A new ArrayList is built because putStringArrayListExtra
                                // requires an ArrayList, and the bean only exposes a List.
                                intent.putStringArrayListExtra("videoList", new ArrayList<>(finalVideoList));
                                intent.setClass(ByIdTemporaryDetail.this, ExploreVideo.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        tv_video.setVisibility(View.GONE);
                        vedio_recyclerView.setVisibility(View.GONE);
                    }

                    // File grid: the same pattern as the video grid, but taps open ExploreFile
                    // under the extra key fileList.
                    if (fileList != null && fileList.size() > 0) {
                        GridLayoutManager manager = new GridLayoutManager(ByIdTemporaryDetail.this, 3);
                        file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                        file_recyclerView.setLayoutManager(manager);
                        file_adapter = new GridFileNoDelAdapter(ByIdTemporaryDetail.this, null);
                        file_adapter.setSelectMax(1);
                        file_recyclerView.setAdapter(file_adapter);
                        for (String url : fileList) {
                            // Files get the mime string xxx. It never reaches PictureSelector,
                            // because file taps go straight to ExploreFile.
                            LocalMedia localMedia = new LocalMedia("https://www.server.example/base/" + url, 0, 5, "xxx");
                            file_selectList.add(localMedia);
                        }
                        file_adapter.setList(file_selectList);
                        file_adapter.notifyDataSetChanged();
                        file_adapter.setOnItemClickListener(new GridFileNoDelAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View v) {
                                Intent intent = new Intent();
                                intent.putStringArrayListExtra("fileList", new ArrayList<>(finalFileList));
                                intent.setClass(ByIdTemporaryDetail.this, ExploreFile.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        tv_file.setVisibility(View.GONE);
                        file_recyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showErrorMsg("网络请求失败");
            }
        });

    }

    @Override
    public void clicks() {
        // The back icon closes this screen without setting a result.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each media kind has a RecyclerView, an adapter and a LocalMedia list. The lists are created
     * with the activity, and onSuccess appends to them.
     */
    @BindView(R.id.pic_recycler)
    RecyclerView pic_recyclerView;
    private GridImageNoDelAdapter pic_adapter;
    private List<LocalMedia> pic_selectList = new ArrayList<>();

    @BindView(R.id.vedio_recycler)
    RecyclerView vedio_recyclerView;
    private GridVedioNoDelAdapter vedio_adapter;
    private List<LocalMedia> vedio_selectList = new ArrayList<>();


    @BindView(R.id.file_recycler)
    RecyclerView file_recyclerView;
    private GridFileNoDelAdapter file_adapter;
    private List<LocalMedia> file_selectList = new ArrayList<>();

    /**
     * The contract's progress hooks are left empty, so no loading indicator appears while the
     * request runs.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    private int mIconType;

    /**
     * Holds the task id read from the launching Intent, which is sent as the request key.
     */
    private int reportId;
    private FragmentManager fm;
    private int id;
}
