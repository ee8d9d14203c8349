/*
 * Shows a read-only detail screen for one submitted temporary-task report. The report id comes
 * from the launching Intent and is posted to the server once in initEventAndData. The JSON reply
 * is parsed with Gson into CompleteTaskBean, and on status code 200 the callback fills the header
 * text, description, remarks and completed/not-completed radio state. It then builds up to three
 * three-column grids for images, videos and files, each filled from server-relative paths prefixed
 * with the server base path. Image taps open an in-app preview, while video and file taps hand the
 * whole path list to another screen, and clicks() makes the back icon finish the activity.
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

import butterknife.BindView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.GridFileNoDelAdapter;
import com.welberex.projectmanage.adapter.event.GridImageNoDelAdapter;
import com.welberex.projectmanage.adapter.event.GridVedioNoDelAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.TemporaryDetailCOntract;
import com.welberex.projectmanage.model.bean.CompleteTaskBean;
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
 * The contract's view callbacks showPro, hidePro and showErrorMsg are all empty, so loading the
 * report below shows no progress indicator and no error message.
 */
public class CompleteTemporaryDetail extends BaseActivity<TemporaryDetailPresenter> implements TemporaryDetailCOntract.TemporaryDetailIml{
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
    /**
     * Bound to the tv_limit_time view, but the code fills it with the report's add time rather
     * than a limit.
     */
    @BindView(R.id.tv_limit_time)
    TextView tv_time;
    @BindView(R.id.pic_recycler)
    RecyclerView pic_recyclerView;
    @BindView(R.id.vedio_recycler)
    RecyclerView vedio_recyclerView;
    @BindView(R.id.file_recycler)
    RecyclerView file_recyclerView;

    private GridImageNoDelAdapter pic_adapter;
    private GridVedioNoDelAdapter vedio_adapter;
    private GridFileNoDelAdapter file_adapter;

    /**
     * The adapters receive these same list objects through setList, and the click listeners index
     * them by adapter position. Each list is only appended to in the success callback and is never
     * cleared.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    private List<LocalMedia> file_selectList = new ArrayList<>();

    private FragmentManager fm ;
    private DelayDialogFragment dialogFragment;
    private DialogTool.Builder dialogTool;
    private int mIconType;

    private int id;

    /**
     * ButterKnife binds this field, and initEventAndData also assigns it again with findViewById
     * for the same id.
     */
    @BindView(R.id.back)
    ImageView back;
    private int reportId;

    @Override
    protected void initInject() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_temporary;
    }

    @Override
    public void initEventAndData() {

        // Falls back to -1 when the Intent carries no "id" extra, and that value is still sent to
        // the server unchanged.
        reportId = getIntent().getIntExtra("id",-1);

        back = findViewById(R.id.back);
        // RequestbodyTool turns this map into the request body, so the key must match the field
        // name the server expects for the report id.
        LinkedHashMap  param = new LinkedHashMap<>();
        param.put("temporaryTaskReportId",reportId);
        Boolean isDemo = SaveUtils.getis_Demo();
        if(isDemo==null||!isDemo){
        }
        // The request runs asynchronously, so the views below are only filled once onSuccess
        // fires; until then the layout shows whatever it was inflated with.
        OkGo.<String>post("http://www.ptm-server.example/ptm/"+"app/temporaryTask/getTemporaryTaskReportDetail")
                .upRequestBody(RequestbodyTool.getBody(param)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String  json = response.body();
                Logger.e(json);
                CompleteTaskBean bean = new Gson().fromJson(json,CompleteTaskBean.class);
                // Only status 200 fills the screen; any other code leaves every view untouched,
                // including the media headers, which then stay visible.
                if(bean.getStatusCode()==200){
                    tv_title.setText(bean.getData().getProjectName());
                    tv_name.setText(bean.getData().getUserName());
                    // The add time is formatted to minute precision with the given pattern, for
                    // example year-month-day followed by hours and minutes.
                    tv_time.setText(DateTool.getCustomDate(bean.getData().getAddTime(),"yyyy-MM-dd HH:mm"));
                    // TextUtils.isEmpty treats both null and "" as empty, so either case shows the
                    // fixed placeholder text instead of a blank field.
                    if(TextUtils.isEmpty(bean.getData().getContent())){
                        et_describe.setText("暂无内容");
                    }else{
                        et_describe.setText(bean.getData().getContent());
                    }
                    if(TextUtils.isEmpty(bean.getData().getRemark())){
                        et_remarks.setText("暂无备注");
                    }else{
                        et_remarks.setText(bean.getData().getRemark());
                    }
                    // Type 1 checks the completed button and type 2 the not-completed one; any
                    // other value leaves both radio buttons unchecked.
                    if(bean.getData().getType()==1){
                        rb_complete.setChecked(true);
                    }else if(bean.getData().getType()==2){
                        rb_no_complete.setChecked(true);
                    }
                    List<String> picList = new ArrayList<>();
                    List<String>videoList = new ArrayList<>();
                    List<String> fileList = new ArrayList<>();


                    picList = bean.getData().getImages();
                    // The final copies are needed because the anonymous click listeners below
                    // capture them. They hold the raw relative paths from the server, not the
                    // prefixed URLs stored in the LocalMedia lists.
                    final List<String> finalVideoList = videoList = bean.getData().getVideos();
                    final List<String> finalFileList = fileList = bean.getData().getFiles();


                    // A null or empty image list hides both the "pictures" label and its grid, and
                    // the video and file sections below follow the same rule.
                    if(picList!=null&&picList.size()>0){
                        GridLayoutManager manager = new GridLayoutManager(CompleteTemporaryDetail.this, 3);
                        pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                        pic_recyclerView.setLayoutManager(manager);
                        pic_adapter = new GridImageNoDelAdapter(CompleteTemporaryDetail.this,null);
                        // The image grid gets its own item count as the max, while the video and
                        // file grids below pass 1.
                        pic_adapter.setSelectMax(picList.size());
                        pic_recyclerView.setAdapter(pic_adapter);
                        for (String url :picList){
                            // Each relative path gets the server base path in front, so "a/b.jpg"
                            // becomes base + "a/b.jpg". The arguments are duration 0, mime type 1
                            // and picture type "image/jpeg".
                            LocalMedia media = new LocalMedia("http://www.ptm-server.example/ptm/"+url,0,1,"image/jpeg");
                            pic_selectList.add(media);
                        }
                        pic_adapter.setList(pic_selectList);
                        pic_adapter.notifyDataSetChanged();
                        pic_adapter.setOnItemClickListener(new GridImageNoDelAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View v) {
                                // The guard prevents a get() call on an empty list, which would
                                // throw. Because the adapter shows this same list, a tapped
                                // position is always a valid index into it.
                                if (pic_selectList.size() > 0) {
                                    LocalMedia media = pic_selectList.get(position);
                                    String pictureType = media.getPictureType();
                                    // The stored picture type string is mapped to 1, 2 or 3 for
                                    // image, video or audio. Every entry in this list was built
                                    // with "image/jpeg", so the image preview branch is the one
                                    // expected here.
                                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                                    switch (mediaType) {
                                        case 1:
                                            // 预览图片
                                            PictureSelector.create(CompleteTemporaryDetail.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                                            break;
                                        case 2:
                                            // 预览视频
                                            PictureSelector.create(CompleteTemporaryDetail.this).externalPictureVideo(media.getPath());
                                            break;
                                        case 3:
                                            // 预览音频
                                            PictureSelector.create(CompleteTemporaryDetail.this).externalPictureAudio(media.getPath());
                                            break;
                                    }
                                }
                            }
                        });
                    }else{
                        tv_pic.setVisibility(View.GONE);
                        pic_recyclerView.setVisibility(View.GONE);
                    }

                    if(videoList!=null&&videoList.size()>0){
                        GridLayoutManager manager = new GridLayoutManager(CompleteTemporaryDetail.this, 3);
                        vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                        vedio_recyclerView.setLayoutManager(manager);
                        vedio_adapter = new GridVedioNoDelAdapter(CompleteTemporaryDetail.this,null);
                        vedio_adapter.setSelectMax(1);
                        vedio_recyclerView.setAdapter(vedio_adapter);
                        for (String url :videoList){
                            // Video entries are built with mime type code 2 and picture type
                            // "video/mp4".
                            LocalMedia media = new LocalMedia("http://www.ptm-server.example/ptm/"+url,0,2,"video/mp4");
                            vedio_selectList.add(media);
                        }
                        vedio_adapter.setList(vedio_selectList);
                        vedio_adapter.notifyDataSetChanged();
                        vedio_adapter.setOnItemClickListener(new GridVedioNoDelAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View v) {
                                // Whichever cell is tapped, ExploreVideo receives the whole
                                // relative-path list under the "videoList" key; the tapped
                                // position is not passed on.
                                Intent intent  = new Intent();
                                intent.putStringArrayListExtra("videoList", new ArrayList<String>(finalVideoList));
                                intent.setClass(CompleteTemporaryDetail.this,ExploreVideo.class);
                                startActivity(intent);
                            }
                        });
                    }else{
                        tv_video.setVisibility(View.GONE);
                        vedio_recyclerView.setVisibility(View.GONE);
                    }
                    if(fileList!=null&&fileList.size()>0){
                        GridLayoutManager manager = new GridLayoutManager(CompleteTemporaryDetail.this, 3);
                        file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                        file_recyclerView.setLayoutManager(manager);
                        file_adapter = new GridFileNoDelAdapter(CompleteTemporaryDetail.this,null);
                        file_adapter.setSelectMax(1);
                        file_recyclerView.setAdapter(file_adapter);
                        for (String url :fileList){
                            // File entries are built with mime type code 5 and a literal
                            // placeholder picture type.
                            LocalMedia media = new LocalMedia("http://www.ptm-server.example/ptm/"+url,0,5,"xxx");
                            file_selectList.add(media);
                        }
                        file_adapter.setList(file_selectList);
                        file_adapter.notifyDataSetChanged();
                        file_adapter.setOnItemClickListener(new GridFileNoDelAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View v) {
                                Intent intent  = new Intent();
                                // As with videos, ExploreFile gets the whole relative-path list
                                // under "fileList" rather than the tapped item.
                                intent.putStringArrayListExtra("fileList", new ArrayList<String>(finalFileList));
                                intent.setClass(CompleteTemporaryDetail.this,ExploreFile.class);
                                startActivity(intent);
                            }
                        });
                    }else{
                        tv_file.setVisibility(View.GONE);
                        file_recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        });


    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void clicks() {
        // The back field must already be bound when this runs, or setOnClickListener throws a
        // NullPointerException.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Errors reported through the contract are dropped, and the direct request above defines no
     * error callback either.
     */
    @Override
    public void showErrorMsg(String msg) {
    }
}
