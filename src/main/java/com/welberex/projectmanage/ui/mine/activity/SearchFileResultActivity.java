/*
 * Shows a paged, filterable list of a project's files, lets the user tick rows and queues the
 * ticked files as downloads. On start it reads a SearchFileBean from the intent, binds
 * rv_file_result to the inner DownLoadAdapter and starts an automatic refresh. The refresh,
 * load-more and text-change listeners call the presenter's queryProjectFile, and the contract
 * callbacks showQueryProjectFile, showErrorMsg and hidePro take the results and stop the spinner.
 * Tapping the download bar checks the storage permission, then downFile builds ApkModels, starts
 * an OkDownload task for each and opens MyDownLoadActivity. pageNum decides whether a page
 * replaces or extends the list, and isFirst keeps downFile from running twice for one permission
 * grant.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.mine.FileResultAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.SearchFileResultContract;
import com.welberex.projectmanage.model.bean.MineFileSearchResultBean;
import com.welberex.projectmanage.model.bean.OkgoSearchFileResult;
import com.welberex.projectmanage.model.bean.SearchFileBean;
import com.welberex.projectmanage.model.bean.SearchInfoBeam;
import com.welberex.projectmanage.model.bean.SearchProjectBean;
import com.welberex.projectmanage.presenter.MineFm.SearchFileResultPresenter;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.FileTypeTools;
import com.welberex.projectmanage.tool.ImageLoader;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.ui.mine.activity.projectfile.ProjectFileBean;
import com.welberex.projectmanage.ui.mine.download.ApkModel;
import com.welberex.projectmanage.ui.mine.download.SecCheckBox;
import com.welberex.projectmanage.widget.expandlistview.CallBackUtils;
import com.welberex.projectmanage.widget.expandlistview.CbCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the contract view and the CbCallBack; doSomeThing and the EventBus event both end
 * in getSelectNum, so the selection count is rebuilt the same way from either source.
 */
public class SearchFileResultActivity extends BaseActivity<SearchFileResultPresenter> implements SearchFileResultContract.searchfileresultIml ,CbCallBack{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_ordinary)
    EditText et_ordinary;
    @BindView(R.id.tv_select_num)
    TextView tv_select_num;
    @BindView(R.id.ll_select_num)
    LinearLayout ll_select_num;
    @BindView(R.id.tv_ordinary_search)
    TextView tv_ordinary_search;
    @BindView(R.id.rv_file_result)
    RecyclerView rv_file_result;
    @BindView(R.id.sl_file)
    SmartRefreshLayout sl_file;
    @BindView(R.id.rl_download)
    RelativeLayout rl_download;
    @BindView(R.id.rl_downloadfile)
    RelativeLayout rl_downloadfile;
    /**
     * Read only in clicks(); when non-null it is posted through getResult.
     */
    private SearchInfoBeam searchinfo;
    private LinearLayoutManager downloadManager;
    /**
     * rv_file_result displays downLoadAdapter, not this adapter; getSelectNum still counts this
     * adapter's checkbox list and its child-click listener triggers the count.
     */
    private FileResultAdapter fileResultAdapter;
    private LinearLayoutManager layoutManager;
    private SearchFileBean searchProjectBean;
    /**
     * Every CheckBox bound in DownLoadAdapter.convert is appended here, so a recycled view can
     * appear more than once; setNullChecked unchecks them all.
     */
    private List<CheckBox> myCheckBox = new ArrayList();
    /**
     * Guard for downFile: false means a storage grant may start the downloads, true means they
     * were already queued; onResume resets it.
     */
    private Boolean isFirst=false;
    /**
     * Recomputed from scratch on every getSelectNum call: checked boxes plus the size of the saved
     * selection.
     */
    private int CheckNum = 0;
    private DownLoadAdapter downLoadAdapter;
    /**
     * 1 means the next result replaces the list; refresh and keyword changes reset it, load-more
     * increments it.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page; page 2 covers rows 51 to 100.
     */
    private int pageSize=50;
    private String singleInfo;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void showErrorMsg(String string) {
        // Shows the message, then stops the refresh or load-more animation so a failed request
        // does not leave the spinner running.
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
        finishAll();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // Stops both spinners once a request finishes.
        finishAll();
    }

    @Override
    public void initEventAndData() {
        // getis_Demo may return null; null and false both hide the demo label, only true shows it.
        Boolean b= SaveUtils.getis_Demo();
        TextView tv_isdemo=(TextView)findViewById(R.id.tv_isdemo);
        if (b==null){
            tv_isdemo.setVisibility(View.GONE);
        }else if(b){
            tv_isdemo.setVisibility(View.VISIBLE);
        }else {
            tv_isdemo.setVisibility(View.GONE);
        }


        // Needed for event(SecCheckBox) to be delivered; onDestroy removes this registration.
        EventBus.getDefault().register(this);
        // Hands this activity to CallBackUtils as its CbCallBack, whose doSomeThing recounts the
        // selection.
        CallBackUtils.setCallBack(this);
        // Clears the saved selection so the count in getSelectNum starts at zero for this screen.
        SaveUtils.clearCheckNums();
        // Downloads queued in downFile are written under an "icm" folder in external storage.
        OkDownload.getInstance().setFolder(Environment.getExternalStorageDirectory().getAbsolutePath() + "/icm/");
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);// 设置最大下载个数
        // Every query reads projectIds and userId from this bean.
        searchProjectBean = (SearchFileBean) getIntent().getSerializableExtra("searchinfo");
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        fileResultAdapter = new FileResultAdapter(R.layout.item_file_result, null);
        et_ordinary.setText("");

        downloadManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no rows, so the empty view below is set and shows until the
        // first page arrives.
        downLoadAdapter = new DownLoadAdapter(R.layout.item_dowload_file, null);
        rv_file_result.setLayoutManager(downloadManager);
        rv_file_result.setAdapter(downLoadAdapter);
        if (downLoadAdapter.getData().size() == 0) {
            downLoadAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_file_result.getParent());
        }
        // Load-more then happens only when the user pulls up at the end of the list.
        sl_file.setEnableAutoLoadMore(false);
        try{
            // Fires the refresh listener set in clicks(), which loads page 1; any exception is
            // printed and the screen stays empty.
            sl_file.autoRefresh();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    //请求储存权限
    private void checkSDCard() {
        // Asks for both storage permissions; the grant path calls downFile, the denial paths show
        // a toast or a settings dialog.
        final RxPermissions rxPermissions = new RxPermissions(SearchFileResultActivity.this);
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // requestEach emits one result per permission, so the granted branch can run twice for one
        // tap; the isFirst check lets only the first grant start downFile.
        rxPermissions.requestEach(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        Log.e("suss", permission.name + "--");
                        if (!isFirst){
                            downFile();
                            isFirst=true;
                        }

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        Log.e("nameerror", permission.name + "--");
                        String name=permission.name;
                        // Only the write-storage name gets a toast here; a refused read-storage
                        // permission shows nothing.
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                            ToastTool.showImgToast(SearchFileResultActivity.this, "储存权限被禁用，请前往设置打开储存权限", R.mipmap.ic_fault_login);
                        }else if (name.equals("android.permission.CAMERA")){
                            ToastTool.showImgToast(SearchFileResultActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        }else if (name.equals("android.permission.RECORD_AUDIO")){
                            ToastTool.showImgToast(SearchFileResultActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }

                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        String name=permission.name;
                        if (name.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                            // Reached when the user refused and chose not to be asked again, so
                            // the system prompt will not appear and only the app settings page can
                            // grant it.
                            AlertDialog alertDialog = new AlertDialog.Builder(SearchFileResultActivity.this).setTitle("Smart PTM提示")
                                    .setMessage("Smart PTM需要获取储存权限才能正常使用,点击下个界面中的“权限”进行设置")
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens this package's system details page, where
                                            // storage can be switched on.
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setCancelable(false).create();
                            alertDialog.show();
                            // Button colours are set after show(), once the dialog's buttons
                            // exist.
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.bt_color));
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.text666));
                        }else if (name.equals("android.permission.CAMERA")){
                            ToastTool.showImgToast(SearchFileResultActivity.this, "相机权限被禁用，请前往设置打开相机权限", R.mipmap.ic_fault_login);
                        }else if (name.equals("android.permission.RECORD_AUDIO")){
                            ToastTool.showImgToast(SearchFileResultActivity.this, "录音权限被禁用，请前往设置打开录音权限", R.mipmap.ic_fault_login);
                        }
                        Log.e("nameerrorss", permission.name + "--");
                    }
                });
    }

    /**
     * Queues a download for each checked row, then clears every form of selection state and opens
     * MyDownLoadActivity.
     */
    private void downFile() {
        List<ApkModel> datas = downLoadAdapter.getDownloadModel();
        Log.e("下载的数据","长度是"+datas.size()+new Gson().toJson(datas)+"....");
        for (ApkModel m : datas) {
            // The model name serves as both the request tag and the task key, so names must
            // differ; getDownloadModel gives repeated titles a "副本" suffix for this reason.
            GetRequest<File> request = OkGo.<File>get(m.url).tag(m.name);
            // extra1 stores the ApkModel in the task's progress; getDownloadModel and getNewName
            // cast it back, so every task must carry one. save() persists the task before start().
            OkDownload.request(m.name, request)
                    .priority(m.priority)
                    .extra1(m)
                    .save()
                    .start();
        }
        // Clears the saved selection, unchecks the bound views, hides the download bar and clears
        // the row flags, so the list is unselected on return.
        SaveUtils.clearCheckNums();
        Intent intent = new Intent();
        intent.setClass(SearchFileResultActivity.this, MyDownLoadActivity.class);
        startActivity(intent);
        downLoadAdapter.setNullChecked();
        rl_download.setVisibility(View.GONE);
        downLoadAdapter.setAllUnchecedk();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_searchfileresult;
    }

    @Override
    public void clicks() {
        sl_file.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with an empty keyword whatever et_ordinary holds,
                // while load-more sends the trimmed text.
                pageNum = 1;
                mPresenter.queryProjectFile("",pageNum, pageSize,searchProjectBean.getProjectIds(),searchProjectBean.getUserId());
            }
        });
        sl_file.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the call, so after page 1 the first pull asks for page 2 with
                // 50 rows.
                pageNum++;
                mPresenter.queryProjectFile(et_ordinary.getText().toString().trim(),pageNum, pageSize,searchProjectBean.getProjectIds(),searchProjectBean.getUserId());
            }
        });

        rl_downloadfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permissions exist from Android M (API 23); older versions grant storage
                // at install, so downFile runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int STORE = checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (STORE != PackageManager.PERMISSION_GRANTED ) {
                        // downFile then runs from the grant callback in checkSDCard.
                        checkSDCard();
                    } else {
                        downFile();
                        // Sets the same guard checkSDCard uses, marking this batch as already
                        // queued.
                        isFirst=true;
                    }
                } else {
                    downFile();
                    isFirst=true;
                }
            }
        });
        // This label closes the screen, like the back arrow.
        tv_ordinary_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (searchinfo != null) {
            getResult(searchinfo);
        }
        // Each edit resets to page 1, so showQueryProjectFile replaces the list instead of
        // appending; every keystroke sends a request.
        et_ordinary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String info = et_ordinary.getText().toString().trim();
                pageNum = 1;
                mPresenter.queryProjectFile(info,pageNum, pageSize,searchProjectBean.getProjectIds(),searchProjectBean.getUserId());
            }
        });
        fileResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Only the checkbox child (cb_res) is handled; it recounts the selection.
        fileResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_res:
                        getSelectNum();
                        break;
                }
            }
        });
    }

    private void setCancel() {
        // Unchecks the boxes that fileResultAdapter tracks.
        fileResultAdapter.setCheckboxUncheck();
    }

    /**
     * Adds checked boxes in fileResultAdapter to the saved selection from SaveUtils, e.g. 2
     * checked boxes and 3 saved files show "已选择5个文件". Any selection shows the download bar and
     * count and hides the search field; a total of 0 brings the search field back but leaves
     * rl_download as it is.
     */
    private void getSelectNum() {
        CheckNum = 0;
        List<CheckBox> checkBoxList = fileResultAdapter.getCheckBoxList();
        // This local is separate from the field, so the visibility switch is done at most once per
        // call.
        Boolean isFirst = true;
        Log.e("check的长度", checkBoxList.size() + "xxx");
        List<ApkModel> saveNames = SaveUtils.getCheckNums();
        // getCheckNums may return null, which counts as no saved files.
        if (saveNames != null) {
            if (saveNames.size() > 0 && isFirst) {
                rl_download.setVisibility(View.VISIBLE);
                et_ordinary.setVisibility(View.GONE);
                tv_select_num.setVisibility(View.VISIBLE);
                isFirst = false;
            }
        }
        for (CheckBox c : checkBoxList) {
            if (c.isChecked()) {
                CheckNum++;
                if (isFirst) {
                    rl_download.setVisibility(View.VISIBLE);
                    et_ordinary.setVisibility(View.GONE);
                    tv_select_num.setVisibility(View.VISIBLE);
                    isFirst = false;
                }
            }
        }
        int saveNum=0;
        if (saveNames!=null)
            saveNum=saveNames.size();
        CheckNum+=saveNum;
        tv_select_num.setText(String.format("已选择%s个文件", CheckNum + ""));
        if (CheckNum == 0) {
            hidenSearchNum();
        }
    }

    private void hidenSearchNum() {
        et_ordinary.setVisibility(View.VISIBLE);
        tv_select_num.setVisibility(View.GONE);
    }

    @Override
    public void showInfo(MineFileSearchResultBean mineFileSearchResultBean) {
        // Replaces fileResultAdapter's rows with the result list; the search empty view is set
        // only for page 1 with no rows.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < mineFileSearchResultBean.getList().size(); i++) {
            data.add("i");
        }
        fileResultAdapter.getData().clear();
        fileResultAdapter.addData(mineFileSearchResultBean.getList());
        if (pageNum == 1) {
            if (fileResultAdapter.getData().size() == 0) {
                fileResultAdapter.setEmptyView(R.layout.view_empty_search, (ViewGroup) rv_file_result.getParent());
            }
        }
    }

    /**
     * Posts the search info as a JSON body to search/search; status 200 counts as success, other
     * codes show statusMsg, and transport errors show a network message.
     */
    private void getResult(SearchInfoBeam info) {
        Boolean b=SaveUtils.getis_Demo();
        String httpaddress="http://www.project-manage.example/pm/";
        if (b==null||!b){

        }
        OkGo.<String>post(httpaddress+"search/search")
                .upRequestBody(RequestbodyTool.getBody(info))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        OkgoSearchFileResult data = null;
                        // Gson parses the body only when it is non-empty.
                        if (!TextUtils.isEmpty(body)) {
                            data = new Gson().fromJson(body, OkgoSearchFileResult.class);
                        }
                        if (data.getStatusCode() == 200) {
                            List<String> iconData = new ArrayList<>();
                            for (int i = 0; i < data.getData().getList().size(); i++) {
                                iconData.add("i");
                            }
                        } else {
                            showErrorMsg(data.getStatusMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // showErrorMsg also stops the spinner.
                        showErrorMsg("网络异常");
                    }
                });
    }

    /**
     * Runs on the main thread because getSelectNum changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SecCheckBox secCheckBox) {
        getSelectNum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initEventAndData so the destroyed activity gets no further
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void doSomeThing(int checkNum, List<ApkModel> checkList) {
        getSelectNum();
    }

    /**
     * The checked flag on each ProjectFileBean.ListBean is the source of truth for selection;
     * checkbox views only mirror it. Being an inner class, it reaches the activity's views and
     * myCheckBox.
     */
    class DownLoadAdapter extends BaseQuickAdapter<ProjectFileBean.ListBean, BaseViewHolder> {

        public DownLoadAdapter(int layoutResId, @Nullable List<ProjectFileBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ProjectFileBean.ListBean item) {
            ImageView iv_icon = holder.getView(R.id.iv_file_icon);
            TextView tv_title = holder.getView(R.id.tv_file_title);
            TextView tv_content = holder.getView(R.id.tv_file_content);
            TextView tv_date = holder.getView(R.id.tv_file_date);
            TextView tv_size = holder.getView(R.id.tv_file_size);
            CheckBox cb = holder.getView(R.id.cb_res);
            myCheckBox.add(cb);
            tv_title.setText(item.getTitle());
            tv_content.setText(item.getContent());
            tv_date.setText(DateTool.getYmsTime(item.getAddTimestamp(), "yyyy-MM-dd HH:mm:ss"));
            tv_size.setText(item.getSize());
            if (item.getItemChecked())
                cb.setChecked(true);
            else
                cb.setChecked(false);
            // The icon is chosen from the file URL through FileTypeTools.
            ImageLoader.loadImage(mContext, FileTypeTools.getFileType(item.getUrl()), iv_icon);
            // Copies the box state into the item, then counts checked items across all rows: 3
            // checked then one cleared gives 2 and the bar stays; clearing the last gives 0 and
            // hides it.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cb.isChecked())
                        item.setItemChecked(true);
                    else
                        item.setItemChecked(false);
                    int num = 0;
                    for (ProjectFileBean.ListBean b : getData()) {
                        if (b.getItemChecked()) {
                            num++;
                        }
                    }
                    if (num > 0) {
                        rl_download.setVisibility(View.VISIBLE);
                    } else {
                        rl_download.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * Counts checked boxes in the given list; 4 boxes with 1 checked returns 1.
         */
        private int getMyCheckNum(List<CheckBox> checkBoxList) {
            int num = 0;
            for (CheckBox c : checkBoxList
                    ) {
                if (c.isChecked()) {
                    num++;
                }
            }
            return num;
        }

        /**
         * Builds one ApkModel for each checked item. allNames holds the names of every existing
         * OkDownload task; each task's extra1 must be an ApkModel or the cast fails. If any task
         * or earlier checked item already has the item's title, the name becomes getName's free
         * "副本" form; otherwise it stays the title.
         */
        private List<ApkModel> getDownloadModel() {
            List<ApkModel> models = new ArrayList<>();
            models.clear();
            List<String> allNames = new ArrayList<>();
            // Names of all existing tasks are collected first, so a checked title is compared with
            // every queued download, not just those met before the match.
            for (Map.Entry<String, DownloadTask> entry : OkDownload.getInstance().getTaskMap().entrySet()) {
                System.out.println("key值：" + entry.getKey() + " value值：" + entry.getValue());
                ApkModel apkModel = (ApkModel) entry.getValue().progress.extra1;
                String name = apkModel.name;
                allNames.add(apkModel.name);
            }

            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getItemChecked()) {
                    ApkModel model = new ApkModel();
                    model.iconUrl = getData().get(i).getType();
                    model.name = getData().get(i).getTitle();
                    // For each task, a title match renames through getName and stops; otherwise
                    // the title is kept. E.g. with tasks "a.pdf" and "a.pdf副本1", getName tries 副本1
                    // (taken), then 副本2, so the row becomes "a.pdf副本2".
                    Iterator<Map.Entry<String, DownloadTask>> iterator = OkDownload.getInstance().getTaskMap().entrySet().iterator();
                    Log.e("没有进入码","xxxxxxxxxxxxxxxx");
                    while (iterator.hasNext()) {
                        Map.Entry<String, DownloadTask> entry = iterator.next();
                        System.out.println("key值：" + entry.getKey() + " value值：" + entry.getValue());
                        ApkModel apkModel = (ApkModel) entry.getValue().progress.extra1;
                        String name = apkModel.name;
                        if (getData().get(i).getTitle().equals(name)) {
                            model.name = getName(name, allNames);
                            Log.e("我要的Name", getName(name, allNames));
                            break;
                        } else {
                            Log.e("我不要的Name", getName(name, allNames));
                            model.name = getData().get(i).getTitle();
                            Log.e("替换文件Name", "key值：" + entry.getKey() + " value值：" + apkModel.name);
                        }
                    }
                    // Catches clashes between rows checked in this same call: two rows titled
                    // "b.doc" with no tasks give "b.doc", then "b.doc副本1", because each chosen
                    // name is added to allNames below.
                    if (allNames.contains(model.name)) {
                        model.name = getName(model.name, allNames);
                    }
                    allNames.add(model.name);
                    model.url = getData().get(i).getUrl();
                    models.add(model);
                }
            }
            return models;
        }

        private void setAllUnchecedk() {
            // Clears every row's flag and redraws, so convert resets each bound checkbox from the
            // flags.
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setItemChecked(false);
            }
            notifyDataSetChanged();
        }

        /**
         * Tries suffixes 1 to n for a list of n names. When name is itself in the list, at most
         * n-1 candidates can be taken, so a suffixed name is returned; the plain name comes back
         * only if no candidate is free.
         */
        private String getName(String name, List<String> allNames) {
            for (int i = 0; i < allNames.size(); i++) {
                String newName = name + "副本" + (i + 1);
                if (!allNames.contains(newName)) {
                    Log.e("要返回的参数", newName);
                    return newName;
                }
            }
            return name;
        }

        //判断新下载的文件名称是否带有【副本】，如果带有则进行重命名
        private String getNewName(String name, List<String> allNames) {
            // For x from 1 to 29, tasks named name+"副本"+x are skipped, and any other task
            // containing name+"副本" makes it return that candidate. E.g. with a single task "r副本1"
            // and name "r", x=1 finds only the match, then x=2 returns "r副本2".
            Boolean isOne = true;
            String newName = name;
            for (int x = 1; x < 30; x++) {
                newName = name + "副本" + x;
                for (Map.Entry<String, DownloadTask> entry : OkDownload.getInstance().getTaskMap().entrySet()) {
                    System.out.println("key值：" + entry.getKey() + " value值：" + entry.getValue());
                    ApkModel apkModel = (ApkModel) entry.getValue().progress.extra1;
                    String allName = apkModel.name;
                    Log.e("调试", "1111111111111111111");
                    if (allName.contains(name + "副本")) {
                        Log.e("调试", "22222222222222");
                        if ((name + "副本" + x).equals(allName)) {
                            Log.e("调试", "3333333333333");
                            continue;
                        } else {
                            Log.e("调试", "444444444444444444");
                            return name + "副本" + x;
                        }
                    }
                    // A task named exactly name sets the candidate to suffix 1 for this pass.
                    if (allName.equals(name)) {
                        Log.e("调试", "5555555555");
                        newName = name + "副本" + 1;
                    }
                }
                Log.e("20太多了", x + "======" + newName);
            }
            return newName;
        }

        private void setNullChecked() {
            // Only unchecks the views; the row flags stay set until setAllUnchecedk, which
            // downFile calls next.
            for (CheckBox c : myCheckBox) {
                c.setChecked(false);
            }
        }
    }

    @Override
    public void showQueryProjectFile(ProjectFileBean projectFileBean) {
        // Page 1 replaces the rows and later pages append: a refresh shows 50 rows, and one
        // load-more brings the list to 100.
        if (pageNum==1)
            downLoadAdapter.getData().clear();
        downLoadAdapter.addData(projectFileBean.getList());
    }
    @Override
    public void showSearchFile(SearchProjectBean searchProjectBean) {

    }
    private void finishAll() {
        // Ends both animations, whichever of refresh or load-more started the request.
        if (sl_file != null) {
            sl_file.finishLoadMore();
            sl_file.finishRefresh();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps content out from under the status bar and uses dark status-bar icons.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from another screen, such as MyDownLoadActivity, a new storage grant can
        // start downFile again.
        isFirst=false;
    }

}
