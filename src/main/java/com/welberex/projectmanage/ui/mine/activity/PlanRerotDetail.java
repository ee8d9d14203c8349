/*
 * Shows the detail of one plan report. The activity reads a report id and type from the launching
 * intent, posts them to the report-detail endpoint, and on a 200 status code fills in the project
 * name, task name and content. It then builds a three-column grid for each of images, videos and
 * files, prefixing every returned path with the API base. A null or empty list hides that
 * section's label and grid. Tapping an image opens an in-app preview. Tapping a video or file
 * opens ExploreVideo or ExploreFile with the full list of paths.
 */
package com.welberex.projectmanage.ui.mine.activity;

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
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreFile;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreVideo;
import com.welberex.projectmanage.widget.ItemDecoration.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 计划回报详情
 */
public class PlanRerotDetail extends SimpleActivity{
    private ImageView back;

    private RecyclerView pic_recyclerView;//显示提交图片

    private GridImageNoDelAdapter pic_adapter;

    /**
     * Image entries shown in the picture grid and handed to the previewer; they are appended to in
     * the success callback and never cleared here.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    private TextView tv_pic;
    private TextView tv_video;
    private TextView tv_file;
    private TextView tv_project_name;
    private TextView tv_project_mission;
    private TextView tv_content;

    /**
     * Both come from intent extras and are -1 when the extra is absent; they are sent to the
     * server unchanged.
     */
    private int reportId;
    private int type;





    private RecyclerView vedio_recyclerView;//显示提交视频

    private GridVedioNoDelAdapter vedio_adapter;

    private List<LocalMedia> vedio_selectList = new ArrayList<>();

    private RecyclerView file_recyclerView;//显示提交文件

    private GridFileNoDelAdapter file_adapter;

    private List<LocalMedia> file_selectList = new ArrayList<>();



    @Override
    public int layoutId() {
        return R.layout.activity_report_detail;
    }

    @Override
    public void initEventAndData() {
        Intent intent=getIntent();
        reportId=intent.getIntExtra("id",-1);
        type=intent.getIntExtra("type",-1);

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

    @Override
    public void clicks() {

    }

    /**
     * Looks up every view first and then starts the request, since the asynchronous callback
     * writes into these view fields.
     */
    private void initView() {

        tv_pic = (TextView) findViewById(R.id.tv_pic);
        tv_video = (TextView) findViewById(R.id.tv_video);
        tv_file = (TextView) findViewById(R.id.tv_file);
        tv_project_name = (TextView) findViewById(R.id.tv_project_name);
        tv_project_mission = (TextView) findViewById(R.id.tv_project_mission);
        tv_content = (TextView) findViewById(R.id.tv_content);

        pic_recyclerView = (RecyclerView) findViewById(R.id.pic_recycler);
        vedio_recyclerView = (RecyclerView) findViewById(R.id.vedio_recycler);
        file_recyclerView = (RecyclerView) findViewById(R.id.file_recycler);

        back = (ImageView) findViewById(R.id.back);


        // A LinkedHashMap keeps the keys in insertion order, so the body carries reportId before
        // type.
        LinkedHashMap<String,Object> trueParmas=new LinkedHashMap<>();
        trueParmas.put("reportId",reportId);
        trueParmas.put("type",type);

        //判断是否是体验账号

        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null)
        {

        }else
            if (is_demo)
            {
            }else
                {

                }



        // Only onSuccess is overridden, so a failed request leaves the text fields empty and all
        // section labels visible.
        OkGo.<String>post("http://www.projectmanage.example/api/"+"app/userTask/queryMyTaskReportDetail").upRequestBody(RequestbodyTool.getBody(trueParmas)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                Logger.e(            body
                )   ;
                Gson gson=new Gson();
                // The data object is read only after the status code check, and only when the code
                // is 200.
                getPlanReportDetailResultBean bean = gson.fromJson(body, getPlanReportDetailResultBean.class);
                if (bean.getStatusCode() == 200) {

                    //把数据显示出来
                    tv_project_name.setText(bean.getData().getProjectName());
                    tv_project_mission.setText(bean.getData().getTaskName());
                    tv_content.setText(bean.getData().getContent());


                    List<String> picList=new ArrayList<>();
                    List<String> videoList=new ArrayList<>();
                    List<String> fileList=new ArrayList<>();

                    // The server lists replace the empty placeholders above and may be null, which
                    // each section check below handles.
                    picList=bean.getData().getImages();
                    videoList= bean.getData().getVideos();
                    fileList=bean.getData().getFiles();

                    // Final copies are needed so the anonymous click listeners can capture the
                    // lists.
                    final  List<String> finalPicList = picList;
                final  List<String > finalVideoList = videoList;
                    final List<String> finalFileList = fileList;
                    // The image section is built only when at least one image path came back;
                    // otherwise the else branch hides it.
                    if(finalPicList!=null&&finalPicList.size()>0){
                            GridLayoutManager manager = new GridLayoutManager(PlanRerotDetail.this, 3);
                            pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                            pic_recyclerView.setLayoutManager(manager);
                            pic_adapter=new GridImageNoDelAdapter(PlanRerotDetail.this,null);
                            // The image grid's maximum is the number of images returned, while the
                            // video and file grids below pass 1.
                            pic_adapter.setSelectMax(finalPicList.size());
                            pic_recyclerView.setAdapter(pic_adapter);

                            for(int k=0;k<finalPicList.size();k++){
                                //把返回的路径加入列表
                                LocalMedia localMedia = new LocalMedia("http://www.projectmanage.example/api/"+finalPicList.get(k),0L,1,"image/jpeg");
                                pic_selectList.add(localMedia);
                            }


                            pic_adapter.setList(pic_selectList);


                            // Refreshes the grid after setList so the newly added entries are
                            // drawn.
                            pic_adapter.notifyDataSetChanged();


                            pic_adapter.setOnItemClickListener(new GridImageNoDelAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, View  v) {
                                    // Guards the lookup by position against an empty list.
                                    if (pic_selectList.size() > 0) {
                                        LocalMedia media = pic_selectList.get(position);
                                        String pictureType = media.getPictureType();
                                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                                        switch (mediaType) {
                                            case 1:
                                                // 预览图片
                                                PictureSelector.create(PlanRerotDetail.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                                                break;
                                            case 2:
                                                // 预览视频
                                                PictureSelector.create(PlanRerotDetail.this).externalPictureVideo(media.getPath());
                                                break;
                                            case 3:
                                                // 预览音频
                                                PictureSelector.create(PlanRerotDetail.this).externalPictureAudio(media.getPath());
                                                break;
                                        }
                                    }
                                }
                            });




                    }else {
                        tv_pic.setVisibility(View.GONE);
                        pic_recyclerView.setVisibility(View.GONE);
                    }


                if(finalVideoList!=null&&finalVideoList.size()>0){
                    GridLayoutManager manager = new GridLayoutManager(PlanRerotDetail.this, 3);
                    vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                    vedio_recyclerView.setLayoutManager(manager);
                    vedio_adapter=new GridVedioNoDelAdapter(PlanRerotDetail.this,null);
                    // The video grid's maximum is fixed at 1 rather than the number of videos.
                    vedio_adapter.setSelectMax(1);
                    vedio_recyclerView.setAdapter(vedio_adapter);

                    for(int k=0;k<finalVideoList.size();k++){
                        //把返回的路径加入列表
                        LocalMedia localMedia = new LocalMedia("http://www.projectmanage.example/api/"+finalVideoList.get(k),0L,2,"video/mp4");
                        vedio_selectList.add(localMedia);
                    }


                    vedio_adapter.setList(vedio_selectList);


                    vedio_adapter.notifyDataSetChanged();


                    vedio_adapter.setOnItemClickListener(new GridVedioNoDelAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, View  v) {
                            //进入浏览视频界面
                            Intent intent=new Intent();
                            // The raw server paths are passed without the API base and without the
                            // tapped position, so ExploreVideo receives every video.
                            intent.putStringArrayListExtra("videoList",new ArrayList<>(finalVideoList));
                            intent.setClass(PlanRerotDetail.this, ExploreVideo.class);
                            startActivity(intent);


                            }
                    });



                }else {
                    tv_video.setVisibility(View.GONE);
                    vedio_recyclerView.setVisibility(View.GONE);
                }

                if(finalFileList!=null&&finalFileList.size()>0){
                    GridLayoutManager manager = new GridLayoutManager(PlanRerotDetail.this, 3);
                    file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                    file_recyclerView.setLayoutManager(manager);
                    file_adapter=new GridFileNoDelAdapter(PlanRerotDetail.this,null);
                    file_adapter.setSelectMax(1);
                    file_recyclerView.setAdapter(file_adapter);

                    for(int k=0;k<finalFileList.size();k++){
                        //把返回的路径加入列表
                        LocalMedia localMedia = new LocalMedia("http://www.projectmanage.example/api/"+finalFileList.get(k),0L,5,"xxx");
                        file_selectList.add(localMedia);
                    }


                    file_adapter.setList(file_selectList);


                    file_adapter.notifyDataSetChanged();


                    file_adapter.setOnItemClickListener(new GridFileNoDelAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, View  v) {
                            //进入浏览文件界面
                            Intent intent=new Intent();
                            // Hands ExploreFile a copy of all raw file paths; which item was
                            // tapped is not sent.
                            intent.putStringArrayListExtra("fileList",new ArrayList<>(finalFileList));
                            intent.setClass(PlanRerotDetail.this, ExploreFile.class);
                            startActivity(intent);
                        }
                    });



                }else {
                    // With no files returned, the file label and grid are removed from the layout.
                    tv_file.setVisibility(View.GONE);
                    file_recyclerView.setVisibility(View.GONE);
                }


                }



            }

        });







    }
}
