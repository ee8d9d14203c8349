/*
 * Shows the reports of one temporary task. It reads the task id from the launching intent and
 * posts it to the temporary-task reports endpoint. From the first returned report it fills the
 * title and three three-column grids for images, videos and files. Each server path gets the
 * service base prefixed, is wrapped as LocalMedia in a field list, and the grid adapters display
 * those lists. Tapping an image previews it, while tapping a video or file opens an explorer
 * screen with the whole raw path list. A network failure shows a short toast. A reply with a
 * status other than 200, or with empty data, leaves the screen unfilled.
 */
package com.welberex.projectmanage.ui.event.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.event.GridFileNoDelAdapter;
import com.welberex.projectmanage.adapter.event.GridImageNoDelAdapter;
import com.welberex.projectmanage.adapter.event.GridVedioNoDelAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.TemporaryDetailCOntract;
import com.welberex.projectmanage.model.bean.TemporaryMsgBean;
import com.welberex.projectmanage.presenter.EventFm.TemporaryDetailPresenter;
import com.welberex.projectmanage.tool.DelayDialogFragment;
import com.welberex.projectmanage.tool.DialogTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreFile;
import com.welberex.projectmanage.ui.dynamic.activity.ExploreVideo;
import com.welberex.projectmanage.widget.ItemDecoration.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TemporaryDetail extends BaseActivity<TemporaryDetailPresenter> implements TemporaryDetailCOntract.TemporaryDetailIml{
    private FragmentManager fm;
    private DialogTool.Builder dialogTool;
    private DelayDialogFragment dialogFragment;
    /**
     * Task id taken from the intent's "id" extra, or -1 when the extra is absent. It is sent as
     * the task id in the request.
     */
    private int reportId;
    private int id;
    private int mIconType;
    private GridImageNoDelAdapter pic_adapter;
    private GridVedioNoDelAdapter vedio_adapter;
    private GridFileNoDelAdapter file_adapter;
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
    @BindView(R.id.vedio_recycler)
    RecyclerView vedio_recyclerView;
    @BindView(R.id.pic_recycler)
    RecyclerView pic_recyclerView;
    @BindView(R.id.file_recycler)
    RecyclerView file_recyclerView;
    @BindView(R.id.rb_complete)
    RadioButton rb_complete;
    @BindView(R.id.rb_no_complete)
    RadioButton rb_no_complete;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Backing lists for the three grids. Each adapter is given the very list it displays, and the
     * image click handler indexes pic_selectList with the adapter position, so the list order and
     * the grid order must match.
     */
    private List<LocalMedia> pic_selectList = new ArrayList<>();
    private List<LocalMedia> vedio_selectList = new ArrayList<>();
    private List<LocalMedia> file_selectList = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.activity_temporary;
    }

    @Override
    protected void initInject() {

    }

    @Override
    public void initEventAndData() {
        // The extra must be set by the caller. Without it, -1 is sent and the screen fills only if
        // the server answers that id.
        reportId = getIntent().getIntExtra("id", -1);
        back = (ImageView) findViewById(R.id.back);
        // LinkedHashMap keeps the insertion order of keys for the body RequestbodyTool builds;
        // here it holds a single key.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("temporyTaskId", reportId);
        // The request is asynchronous. The screen shows its unfilled views until one of the
        // callbacks runs.
        OkGo
                .<String>post("https://www.projectapi.example/ptm/app/temporaryTask/getTemporaryTaskReports")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Logger.e(s);
                        // The whole body is parsed as TemporaryMsgBean; only the status code and
                        // the data list are read.
                        TemporaryMsgBean bean = new Gson().fromJson(s, TemporaryMsgBean.class);
                        // Only the first element of data is used. A 200 reply with an empty list
                        // shows nothing and raises no message, unlike a network error.
                        if (bean.getStatusCode() == 200 && !bean.getData().isEmpty()){
                            tv_title.setText(bean.getData().get(0).getProjectName());
                            List<String> pic_list = new ArrayList<>();
                            List<String> fileList = new ArrayList<>();
                            List<String> videoList = new ArrayList<>();
                            List<String> convertList = bean.getData().get(0).getImages();
                            // The video and file lists are final because the click handlers below
                            // capture them.
                            final List<String> finalVideoList = bean.getData().get(0).getVideos();
                            final List<String> finalFileList = bean.getData().get(0).getFiles();
                            // An empty image list hides the grid, so it takes no space. The video
                            // and file sections repeat this pattern.
                            if (convertList.size() > 0){
                                //创建一个3列的布局
                                GridLayoutManager manager = new GridLayoutManager(TemporaryDetail.this, 3);
                                pic_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));//设置边距
                                pic_recyclerView.setLayoutManager(manager);
                                pic_adapter = new GridImageNoDelAdapter(TemporaryDetail.this, null);
                                // The limit equals the image count, so 4 images give a limit of 4,
                                // and every image returned can be shown.
                                pic_adapter.setSelectMax(convertList.size());

                                pic_recyclerView.setAdapter(pic_adapter);
                                for (String s1 : convertList) {
                                    // Each relative path gets the same /ptm/ base the request
                                    // uses, so a path like uploads/a.jpg becomes that base
                                    // followed by uploads/a.jpg.
                                    LocalMedia localMedia = new LocalMedia("https://www.projectapi.example/ptm/" + s1,0,1,"image/jpeg");
                                    pic_selectList.add(localMedia);
                                }
                                // The adapter receives the filled list before
                                // notifyDataSetChanged, so the refresh rebinds with these entries.
                                pic_adapter.setList(pic_selectList);
                                pic_adapter.notifyDataSetChanged();
                                pic_adapter.setOnItemClickListener(new GridImageNoDelAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View v) {
                                        // The guard avoids indexing an empty list; position comes
                                        // from the adapter showing this same list.
                                        if (pic_selectList.size() > 0) {
                                            LocalMedia media = pic_selectList.get(position);
                                            String pictureType = media.getPictureType();
                                            // pictureToVideo maps the stored picture type string
                                            // to the library's media kind. The switch then opens
                                            // the image pager over all images starting at the
                                            // tapped one, or a player for that single item's path;
                                            // any other kind does nothing.
                                            int mediaType = PictureMimeType.pictureToVideo(pictureType);
                                            switch (mediaType) {
                                                case 1:
                                                    // 预览图片
                                                    PictureSelector.create(TemporaryDetail.this).themeStyle(R.style.picture_blue_style).openExternalPreview(position, pic_selectList);
                                                    break;
                                                case 2:
                                                    // 预览视频
                                                    PictureSelector.create(TemporaryDetail.this).externalPictureVideo(media.getPath());
                                                    break;
                                                case 3:
                                                    // 预览音频
                                                    PictureSelector.create(TemporaryDetail.this).externalPictureAudio(media.getPath());
                                                    break;
                                            }
                                        }
                                    }
                                });

                            }else {
                                pic_recyclerView.setVisibility(View.GONE);
                            }
                            if (finalVideoList.size()>0){
                                //创建一个3列的布局
                                GridLayoutManager manager = new GridLayoutManager(TemporaryDetail.this, 3);
                                vedio_recyclerView.addItemDecoration(new RecyclerItemDecoration(3, 3));//设置边距
                                vedio_recyclerView.setLayoutManager(manager);
                                vedio_adapter = new GridVedioNoDelAdapter(TemporaryDetail.this, null);
                                // The video grid's limit is set to 1, whatever the number of
                                // videos.
                                vedio_adapter.setSelectMax(1);
                                vedio_recyclerView.setAdapter(vedio_adapter);
                                for (String s1 : finalVideoList) {
                                    // Video entries get the same base prefix and are typed as
                                    // video/mp4.
                                    LocalMedia localMedia = new LocalMedia("https://www.projectapi.example/ptm/" + s1,0,2,"video/mp4");
                                    vedio_selectList.add(localMedia);
                                }
                                vedio_adapter.setList(vedio_selectList);
                                vedio_adapter.notifyDataSetChanged();
                                vedio_adapter.setOnItemClickListener(new GridVedioNoDelAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View v) {
                                    // Any tapped item opens ExploreVideo with every video path
                                    // under "videoList". The tapped position is not passed, and
                                    // the paths are the raw server values without the base prefix
                                    // the grid uses.
                                    Intent intent = new Intent();
                                    intent.putStringArrayListExtra("videoList",new ArrayList<>(finalVideoList));
                                    intent.setClass(TemporaryDetail.this,ExploreVideo.class);
                                    startActivity(intent);

                                    }
                                });
                            }else {
                                // Without videos the video grid is removed from layout.
                                vedio_recyclerView.setVisibility(View.GONE);
                            }
                            if (finalFileList.size()>0){
                                //创建一个3列的布局
                                GridLayoutManager manager = new GridLayoutManager(TemporaryDetail.this, 3);
                                file_recyclerView.addItemDecoration(new RecyclerItemDecoration(3,3));//设置边距
                                file_recyclerView.setLayoutManager(manager);
                                file_adapter = new GridFileNoDelAdapter(TemporaryDetail.this,null);
                                // Like the video grid, the file grid gets a limit of 1.
                                file_adapter.setSelectMax(1);
                                file_recyclerView.setAdapter(file_adapter);
                                for (String s1 : finalFileList) {
                                    LocalMedia localMedia = new LocalMedia("https://www.projectapi.example/ptm/" + s1,0, 5,"xxx");
                                    file_selectList.add(localMedia);
                                }
                                file_adapter.setList(file_selectList);
                                file_adapter.notifyDataSetChanged();
                                file_adapter.setOnItemClickListener(new GridFileNoDelAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, View v) {
                                        // Like the video handler, this passes every raw file path
                                        // under "fileList" and never the tapped position.
                                        Intent intent = new Intent();
                                        intent.putStringArrayListExtra("fileList",new ArrayList<>(finalFileList));
                                        intent.setClass(TemporaryDetail.this,ExploreFile.class);
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                file_recyclerView.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The base callback runs first, then a short toast reports the failure;
                        // nothing else on screen changes.
                        showErrorMsg("网络请求失败");
                    }
                });

    }

    @Override
    public void clicks() {
        // back closes the screen, and the loaded report is dropped with it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void showErrorMsg(String msg) {
        // Messages show as short toasts with this activity as their context.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }
}
