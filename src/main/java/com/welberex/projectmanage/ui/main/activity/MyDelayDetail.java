/*
 * Shows one delay application and its approval outcome. It reads a name, an application id and a
 * message id from the launching intent, requests the application's details over HTTP, and fills
 * the bound views with project, plan, content, old and new deadlines, approval remark and status.
 * Image, video and file paths come back relative and become LocalMedia items for three grid lists;
 * a section whose list is empty is hidden. Right after starting that request, a second request
 * marks the given message as read, when an id was passed.
 */
package com.welberex.projectmanage.ui.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.welberex.projectmanage.base.contracts.mine.MyDelayDetailContract;
import com.welberex.projectmanage.model.bean.IDBean;
import com.welberex.projectmanage.model.bean.OkGoDelayResultBean;
import com.welberex.projectmanage.presenter.MineFm.DelayDetailPresenter;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreFile;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreVideo;
import com.welberex.projectmanage.widget.ItemDecoration.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Views are assigned by MyDelayDetail_ViewBinding, which writes these package-private fields
 * directly, so they cannot become private while that binder reads and writes them.
 */
public class MyDelayDetail extends BaseActivity<DelayDetailPresenter> implements MyDelayDetailContract.DelayDetailIml {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_pic)
    TextView tv_pic;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_file)
    TextView tv_file;

    @BindView(R.id.tv_delay_name)
    TextView tv_delay_name;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    /**
     * Bound to R.id.tv_time and filled with the delay limit time, that is, the new deadline the
     * application asks for.
     */
    @BindView(R.id.tv_time)
    TextView rl_time_picker;


    @BindView(R.id.tv_result)
    TextView tv_result;
    /**
     * Shows the approval remark from the server; as a TextView it is display-only here.
     */
    @BindView(R.id.ed_bz)
    TextView ed_bz;

    private GridImageNoDelAdapter pic_adapter;
    /**
     * Filled in getInfo from the server's image paths; it is both the adapter's data and the list
     * handed to the gallery preview, so a tapped position indexes the same item in both.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    @BindView(R.id.pic_recycler)
    RecyclerView pic_recyclerView;

    private GridVedioNoDelAdapter vedio_adapter;
    /**
     * Holds the video items built in getInfo; taps do not read it but use the raw server list
     * instead.
     */
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    @BindView(R.id.vedio_recycler)
    RecyclerView vedio_recyclerView;

    private GridFileNoDelAdapter file_adapter;
    /**
     * Holds the file items built in getInfo for display only.
     */
    private List<LocalMedia> file_selectList = new ArrayList<>();
    @BindView(R.id.file_recycler)
    RecyclerView file_recyclerView;


    /**
     * userName only chooses the heading; id selects the application to fetch and readId the
     * message to mark as read, both -1 when the intent lacks them.
     */
    private  String userName;
    private  int id;
    private  int readId;

    @Override
    public int layoutId() {
        return R.layout.activity_delay_detail;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void initEventAndData() {

        Intent intent =getIntent();
        userName = intent.getStringExtra("name");
        id = intent.getIntExtra("id",-1);
        readId = intent.getIntExtra("readId",-1);
        Logger.e("ID是多少"+id);
        Logger.e("名字是"+userName);
        // A missing or empty name falls back to a fixed approval-result heading; otherwise the
        // name is placed in front of the application heading text.
        if(TextUtils.isEmpty(userName)){
            tv_delay_name.setText("延期审批结果");
        }else {
            tv_delay_name.setText(userName+"的延期申请");
        }

        // The detail request starts first; readComplete sits in a try block so an exception while
        // building or sending the read-mark request cannot abort this setup.
        getInfo();
        try {
            readComplete(readId);
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Posts the id as the request body and fills the screen inside onSuccess, which OkGo calls on
     * the main thread, so views are changed directly. Only onSuccess is overridden, so nothing in
     * this class reacts to a failed request.
     */
    private void getInfo(){
        SaveUtils.getis_Demo();
        final String url = "http://www.app-server.example/ptm/"+"app/delayApply/getDelayApplyById";

        IDBean idBean = new IDBean();
        idBean.setId(id);


        OkGo.<String>post(url).upRequestBody(RequestbodyTool.getBody(idBean)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String infoStr = response.body();
                if(!TextUtils.isEmpty(infoStr)){
                    OkGoDelayResultBean okGoDelayResultBean = new Gson().fromJson(infoStr,OkGoDelayResultBean.class);
                    // Only a statusCode of 200 in the parsed body fills the views; any other code,
                    // or an empty body, leaves the screen as laid out.
                    if(okGoDelayResultBean.getStatusCode()==200){
                        Logger.e(new Gson().toJson(okGoDelayResultBean));

                        tv_project_name.setText(okGoDelayResultBean.getData().getProjectName());
                        // Joins the parent and child plan names with a slash, e.g. parent "Phase
                        // A" and plan "Walls" show as "Phase A/Walls".
                        tv_plan.setText(okGoDelayResultBean.getData().getParentPlanName()+"/"+okGoDelayResultBean.getData().getPlanName());
                        tv_content.setText(okGoDelayResultBean.getData().getContent());
                        // Full-width colons in the server timestamp are replaced with ASCII colons
                        // before DateTool reformats it as year/month/day with slashes; the same is
                        // done for the delay limit time below.
                        tv_start_time.setText(DateTool.getCustomDate(okGoDelayResultBean.getData().getOldLimitTime().replaceAll("：",":"),"yyyy/MM/dd"));
                        rl_time_picker.setText(DateTool.getCustomDate(okGoDelayResultBean.getData().getDelayLimitTime().replaceAll("：",":"),"yyyy/MM/dd"));
                        ed_bz.setText(okGoDelayResultBean.getData().getApproveRemark());
                        final List<String> paths = okGoDelayResultBean.getData().getImages();
                        final List<String> videoList = okGoDelayResultBean.getData().getVideos();
                        final List<String> fileList = okGoDelayResultBean.getData().getFiles();
                        // Each relative path gets the server base address in front; an empty image
                        // list hides both the label and the grid instead.
                        if(paths.size()>0){
                            GridLayoutManager manager = new GridLayoutManager(MyDelayDetail.this, 3);
                            pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                            pic_recyclerView.setLayoutManager(manager);
                            pic_adapter = new GridImageNoDelAdapter(MyDelayDetail.this, null);
                            // The image grid's maximum equals the number of paths, e.g. 5 paths
                            // give a limit of 5, while the video and file grids below use 1.
                            pic_adapter.setSelectMax(paths.size());
                            pic_recyclerView.setAdapter(pic_adapter);
                            for (String s : paths) {
                                final LocalMedia media = new LocalMedia(
                                        "http://www.app-server.example/ptm/"+s, 0L, 1, "image/jpeg");
                                pic_selectList.add(media);
                            }
                            pic_adapter.setList(pic_selectList);
                            pic_adapter.notifyDataSetChanged();
                            pic_adapter.setOnItemClickListener(new GridImageNoDelAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, View v) {
                                    // Every item is built with the image/jpeg type, which
                                    // pictureToVideo maps to 1, so a tap opens the gallery preview
                                    // at the tapped position over the whole list; the video and
                                    // audio cases cover other media types.
                                    if (pic_selectList.size() > 0) {
                                        LocalMedia media = pic_selectList.get(position);
                                        String pictureType = media.getPictureType();
                                        int mediaType = PictureMimeType.pictureToVideo(pictureType);
                                        switch (mediaType) {
                                            case 1:
                                                // 预览图片
                                                PictureSelector.create(MyDelayDetail.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                                                break;
                                            case 2:
                                                // 预览视频
                                                PictureSelector.create(MyDelayDetail.this).externalPictureVideo(media.getPath());
                                                break;
                                            case 3:
                                                // 预览音频
                                                PictureSelector.create(MyDelayDetail.this).externalPictureAudio(media.getPath());
                                                break;
                                        }
                                    }
                                }
                            });
                        }else {
                            tv_pic.setVisibility(View.GONE);
                            pic_recyclerView.setVisibility(View.GONE);
                        }

                        if(videoList.size()>0){
                            GridLayoutManager manager = new GridLayoutManager(MyDelayDetail.this, 3);
                            vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                            vedio_recyclerView.setLayoutManager(manager);
                            vedio_adapter = new GridVedioNoDelAdapter(MyDelayDetail.this, null);
                            vedio_adapter.setSelectMax(1);
                            vedio_recyclerView.setAdapter(vedio_adapter);
                            for (String s : videoList) {
                                // Video items carry media type 2 and the video/mp4 type and are
                                // prefixed with the base address like the images.
                                final LocalMedia media = new LocalMedia(
                                        "http://www.app-server.example/ptm/"+s, 0L, 2, "video/mp4");
                                vedio_selectList.add(media);
                            }
                            vedio_adapter.setList(vedio_selectList);
                            vedio_adapter.notifyDataSetChanged();
                            vedio_adapter.setOnItemClickListener(new GridVedioNoDelAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, View v) {
                                    // Any tap opens ExploreVideo with the full list of paths
                                    // exactly as the server sent them, without the base prefix,
                                    // rather than the single tapped video.
                                    Intent intent = new Intent();
                                    intent.putStringArrayListExtra("videoList", new ArrayList<String>(videoList));
                                    intent.setClass(MyDelayDetail.this,ExploreVideo.class);
                                    startActivity(intent);
                                }
                            });
                        }else {
                            tv_video.setVisibility(View.GONE);
                            vedio_recyclerView.setVisibility(View.GONE);
                        }

                        if(fileList.size()>0){
                            GridLayoutManager manager = new GridLayoutManager(MyDelayDetail.this, 3);
                            file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));
                            file_recyclerView.setLayoutManager(manager);
                            file_adapter = new GridFileNoDelAdapter(MyDelayDetail.this, null);
                            file_adapter.setSelectMax(1);
                            file_recyclerView.setAdapter(file_adapter);
                            for (String s : fileList) {
                                // File items carry media type 2 and the mime string "xxx"; they
                                // are only drawn by GridFileNoDelAdapter, since a tap opens
                                // ExploreFile with the raw server paths instead.
                                final LocalMedia media = new LocalMedia(
                                        "http://www.app-server.example/ptm/"+s, 0L, 2, "xxx");
                                file_selectList.add(media);
                            }
                            file_adapter.setList(file_selectList);
                            file_adapter.notifyDataSetChanged();
                            file_adapter.setOnItemClickListener(new GridFileNoDelAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position, View v) {
                                    Intent intent = new Intent();
                                    intent.putStringArrayListExtra("fileList", new ArrayList<String>(fileList));
                                    intent.setClass(MyDelayDetail.this,ExploreFile.class);
                                    startActivity(intent);
                                }
                            });
                        }else {
                            tv_file.setVisibility(View.GONE);
                            file_recyclerView.setVisibility(View.GONE);
                        }

                        // Status 1, 2 and 3 each set their own text, colour and left icon with 12
                        // px padding; any other value leaves tv_result untouched.
                        int approveStatus = okGoDelayResultBean.getData().getApproveStatus();
                        if(approveStatus==1){
                            tv_result.setText("审核中");
                            tv_result.setTextColor(MyDelayDetail.this.getResources().getColor(R.color.waitting_text_color));
                            Drawable drawable = MyDelayDetail.this.getResources().getDrawable(R.drawable.waitting);
                            tv_result.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                            tv_result.setCompoundDrawablePadding(12);
                        }else if(approveStatus==2){
                            tv_result.setText("审核同意");
                            tv_result.setTextColor(MyDelayDetail.this.getResources().getColor(R.color.agree_text_color));
                            Drawable drawable = MyDelayDetail.this.getResources().getDrawable(R.drawable.agree);
                            tv_result.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                            tv_result.setCompoundDrawablePadding(12);
                        }else if(approveStatus==3){
                            tv_result.setText("审核不同意");
                            tv_result.setTextColor(MyDelayDetail.this.getResources().getColor(R.color.disagree_text_color));
                             Drawable drawable = MyDelayDetail.this.getResources().getDrawable(R.drawable.disagree);
                            tv_result.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                            tv_result.setCompoundDrawablePadding(12);
                        }
                    }
                }

            }

        });
    }

    @Override
    public void clicks() {
       // The back icon simply closes this screen.
       back.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               MyDelayDetail.this.finish();
           }
       });

    }


    /**
     * Marks a message as read by posting its id in a map; a negative id, such as the -1 default
     * when the intent has no "readId", returns before any request is sent, and the response is
     * ignored.
     */
    private void readComplete(int id){
        if(id <0) return;
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id",id);
        SaveUtils.getis_Demo();
        final String url = "http://www.app-server.example/ptm/"+"app/userMsg/updateHaveRead";
        OkGo.<String>post(url).upRequestBody(RequestbodyTool.getBody(map)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });



    }

}
