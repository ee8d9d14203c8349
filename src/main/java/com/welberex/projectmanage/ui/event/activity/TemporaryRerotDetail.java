/*
 * Shows the detail of one task report. The report id and type come from the launching intent and
 * are posted to the server. The parsed reply fills the project, task, content and user text views.
 * Returned image, video and file paths get the server base prefixed and are shown in three-column
 * grids; each grid and its header are hidden when its list is null or empty. Tapping an image
 * previews it through PictureSelector, while tapping a video or file opens a separate explorer
 * screen that receives the full list.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.welberex.projectmanage.base.SimpleActivity;
import com.welberex.projectmanage.model.bean.getPlanReportDetailResultBean;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreFile;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreVideo;
import com.welberex.projectmanage.widget.ItemDecoration.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TemporaryRerotDetail extends SimpleActivity {
    /**
     * Report id read from the intent extra "id"; it stays -1 when the extra is missing and is
     * still sent in the request.
     */
    private int reportId;
    
    private TextView tv_project_name;
    private TextView tv_project_mission;
    private TextView tv_content;
    private RecyclerView pic_recyclerView;
    private RecyclerView vedio_recyclerView;
    private RecyclerView file_recyclerView;

    /**
     * The adapters are created only when the reply has items of their kind, so each can stay null
     * for the life of the screen.
     */
    private GridImageNoDelAdapter pic_adapter;
    private GridVedioNoDelAdapter vedio_adapter;
    private GridFileNoDelAdapter file_adapter;


    /**
     * Backing lists for the three grids; the image list is also the list passed to the external
     * preview, so positions in the grid and the preview match.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    private List<LocalMedia> file_selectList = new ArrayList<>();

    private TextView tv_pic;
    private TextView tv_video;
    private TextView tv_file;

    /**
     * Report type from the intent extra "type", -1 when absent, sent alongside reportId.
     */
    private int type;
    private TextView tv_project_user;
    private ImageView back;

    @Override
    public int layoutId() {
        return R.layout.activity_temporary_report_detail;
    }

    @Override
    public void initEventAndData() {
        Intent intent = getIntent();
        // Both extras must be read before initView, because initView builds the request from these
        // fields.
        reportId = intent.getIntExtra("id", -1);
        type = intent.getIntExtra("type", -1);
        // initView must precede initClick: it assigns the back button, and initClick would
        // dereference a null field otherwise.
        initView();
        initClick();
    }

    private void initClick() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        tv_project_user = findViewById(R.id.tv_project_user);
        tv_pic = findViewById(R.id.tv_pic);
        tv_video = findViewById(R.id.tv_video);
        tv_file = findViewById(R.id.tv_file);

        
        tv_project_name = findViewById(R.id.tv_project_name);
        tv_project_mission = findViewById(R.id.tv_project_mission);
        tv_content = findViewById(R.id.tv_content);
        pic_recyclerView = findViewById(R.id.pic_recycler);
        vedio_recyclerView = findViewById(R.id.vedio_recycler);
        file_recyclerView = findViewById(R.id.file_recycler);

        back = findViewById(R.id.back);
        
        // LinkedHashMap keeps insertion order, so reportId is iterated before type when the map is
        // turned into the request body.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("reportId", reportId);
        map.put("type", type);

        // The request is sent once from initView; every view it updates has already been bound
        // above, so the callback can set text and adapters directly.
        OkGo.<String>post("http://ptm.example/ptm/app/userTask/queryMyTaskReportDetail")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Logger.e(s);
                        // The whole reply string is logged and then mapped by Gson into the result
                        // bean.
                        getPlanReportDetailResultBean resultBean = new Gson().fromJson(s, getPlanReportDetailResultBean.class);

                        // Only status code 200 fills the screen; any other code leaves the views
                        // as the layout defines them and shows no message.
                        if (resultBean.getStatusCode()==200) {

                            tv_project_name.setText(resultBean.getData().getProjectName());
                            tv_project_mission.setText(resultBean.getData().getTaskName());
                            tv_content.setText(resultBean.getData().getContent());
                            tv_project_user.setText(resultBean.getData().getUserName());

                            final List<String> headPicList = new ArrayList<>();
                            final List<String> finalVideoList = new ArrayList<>();
                            final List<String> finalFileList = new ArrayList<>();

                            final List<String> allImgList = resultBean.getData().getImages();
                            final List<String> allVedioList = resultBean.getData().getVideos();
                            final List<String> allFileList = resultBean.getData().getFiles();

                            if (allImgList != null && allImgList.size() > 0) {
                                GridLayoutManager manager = new GridLayoutManager(TemporaryRerotDetail.this, 3);
                                // The decoration is added only inside this branch, and the branch
                                // runs once per request, so the grid is not given stacked spacing.
                                pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                                pic_recyclerView.setLayoutManager(manager);
                                pic_adapter = new GridImageNoDelAdapter(TemporaryRerotDetail.this, null);
                                // The select limit is set to the number of images, e.g. 4 returned
                                // paths give a limit of 4.
                                pic_adapter.setSelectMax(allImgList.size());
                                
                                pic_recyclerView.setAdapter(pic_adapter);
                                for (String url : allImgList) {
                                    LocalMedia media = new LocalMedia("http://ptm.example/ptm/" + url, 0, 1, "image/jpeg");
                                    pic_selectList.add(media);
                                }
                                pic_adapter.setList(pic_selectList);
                                pic_adapter.notifyDataSetChanged();
                                pic_adapter.setOnItemClickListener(new GridImageNoDelAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View v) {
                                        // Guards against a click when the list is empty, since
                                        // get(position) would throw.
                                        if (pic_selectList.size() > 0) {
                                            LocalMedia media = pic_selectList.get(position);
                                            String pictureType = media.getPictureType();
                                            // The returned code selects the preview branch; the
                                            // cases below handle image, video and audio codes as
                                            // their comments state, and every item added here
                                            // carries image/jpeg.
                                            int mediaType = PictureMimeType.pictureToVideo(pictureType);
                                            switch (mediaType) {
                                                case 1:
                                                    // 预览图片
                                                    PictureSelector.create(TemporaryRerotDetail.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                                                    break;
                                                case 2:
                                                    // 预览视频
                                                    PictureSelector.create(TemporaryRerotDetail.this).externalPictureVideo(media.getPath());

                                                    break;
                                                case 3:
                                                    // 预览音频
                                                    PictureSelector.create(TemporaryRerotDetail.this).externalPictureAudio(media.getPath());

                                                    break;
                                            }
                                        }
                                    }
                                });
                            } else {
                                tv_pic.setVisibility(View.GONE);
                                pic_recyclerView.setVisibility(View.GONE);
                            }


                            if (allVedioList != null && allVedioList.size() > 0) {
                                GridLayoutManager manager = new GridLayoutManager(TemporaryRerotDetail.this, 3);
                                // Same three-column grid and spacing as the image grid, set up
                                // only when videos exist.
                                vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                                vedio_recyclerView.setLayoutManager(manager);
                                vedio_adapter = new GridVedioNoDelAdapter(TemporaryRerotDetail.this,null);
                                // Unlike the image grid, the limit here is fixed at 1 whatever the
                                // number of videos.
                                vedio_adapter.setSelectMax(1);
                                vedio_recyclerView.setAdapter(vedio_adapter);
                                for (String url : allVedioList) {
                                    // Video items use the same base prefix as images, with zero
                                    // duration and the video/mp4 mime string.
                                    LocalMedia media = new LocalMedia("http://ptm.example/ptm/" + url, 0, 2, "video/mp4");
                                    vedio_selectList.add(media);
                                }
                                vedio_adapter.setList(vedio_selectList);
                                vedio_adapter.notifyDataSetChanged();
                                vedio_adapter.setOnItemClickListener(new GridVedioNoDelAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View v) {
                                        // The tapped position is ignored; the explorer gets the
                                        // whole list in its original order.
                                        Intent intent = new Intent();
                                        // The list is copied from allVedioList, so the explorer
                                        // receives the raw relative paths, not the prefixed ones
                                        // held in vedio_selectList.
                                        ArrayList<String> strings = new ArrayList<>(allVedioList);
                                        intent.putStringArrayListExtra("videoList", strings);
                                        intent.setClass(TemporaryRerotDetail.this, ExploreVideo.class);
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                // With no videos both the header and the grid are hidden, so the
                                // screen shows no empty section.
                                tv_video.setVisibility(View.GONE);
                                vedio_recyclerView.setVisibility(View.GONE);
                            }


                            if (allFileList != null && allFileList.size() > 0) {
                                GridLayoutManager manager = new GridLayoutManager(TemporaryRerotDetail.this, 3);
                                file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                                file_recyclerView.setLayoutManager(manager);
                                file_adapter = new GridFileNoDelAdapter(TemporaryRerotDetail.this,null);
                                file_adapter.setSelectMax(1);
                                file_recyclerView.setAdapter(file_adapter);
                                for (String url : allFileList) {
                                    // File items get the same base prefix; their mime string is a
                                    // fixed placeholder, not derived from the file.
                                    LocalMedia media = new LocalMedia("http://ptm.example/ptm/" + url, 0, 5, "xxx");
                                    file_selectList.add(media);
                                }
                                file_adapter.setList(file_selectList);
                                file_adapter.notifyDataSetChanged();
                                file_adapter.setOnItemClickListener(new GridFileNoDelAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View v) {
                                        Intent intent = new Intent();
                                        // As with videos, the explorer gets the unprefixed server
                                        // paths copied from the reply, under the key "fileList".
                                        ArrayList<String> strings = new ArrayList<>(allFileList);
                                                        intent.putStringArrayListExtra("fileList", strings);
                                        intent.setClass(TemporaryRerotDetail.this, ExploreFile.class);
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                // Hiding both header and grid keeps the screen free of an empty
                                // file section, just as for images and videos.
                                tv_file.setVisibility(View.GONE);
                                file_recyclerView.setVisibility(View.GONE);
                            }
                            


                        }
                    }
                });
    }


    @Override
    public void clicks() {

    }


}
