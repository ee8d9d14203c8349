/*
 * Implements a project search screen. Text typed into either of two edit fields clears the result
 * list and asks the presenter to search by company id, the typed text and the user id. The
 * presenter's reply comes back through showSearchInfo, which fills ResultAdapter in rv_result.
 * Tapping a row opens Ty_ProDetailsActivity with the project id. A second path, getData, posts a
 * paged name query itself and appends the rows to madapter, and showProjectQuery replaces the rows
 * of projectSerchListAdapter. clicks() dereferences adapters created in initEventAndData, so it
 * needs that method to have run first.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.SerchListAdapter;
import com.welberex.projectmanage.adapter.homepage.ProjectSerchListAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.ProjectQueryDetailContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProModifySearchBean;
import com.welberex.projectmanage.model.bean.ProjectQueryResultBean;
import com.welberex.projectmanage.model.bean.SearchProjectDetalBean;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryDetailPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.twentyversion.tools.DataTools;
import com.welberex.projectmanage.widget.edit.ClearEditText;
import com.welberex.projectmanage.widget.edit.FixMemLeak;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 项目查询的详情
 */
public class ProjectQueryDetailActivity extends BaseActivity<ProjectQueryDetailPresenter> implements ProjectQueryDetailContract.projectQueryDetail {

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.rv_his)
    RecyclerView rv_his;
    @BindView(R.id.ll_his)
    LinearLayout ll_his;
    @BindView(R.id.rv_result)
    RecyclerView rv_result;
    @BindView(R.id.tv_clear_all)
    TextView tv_clear_all;
    @BindView(R.id.rl_his)
    RelativeLayout rl_his;
    /**
     * One of the two inputs; each non-empty edit to either field starts the same presenter search.
     */
    @BindView(R.id.first_serch)
    ClearEditText first_serch;
    @BindView(R.id.et_search_key)
    EditText et_search_key;
    /**
     * These three adapters back rv_search, rv_his and rv_result, which initEventAndData sets up.
     */
    private SearchAdapter searchAdapter;
    private HisAdapter hisAdapter;
    private ResultAdapter mResultAdapter;
    private GridLayoutManager searchManager;
    private LinearLayoutManager hisManager;
    private LinearLayoutManager resultManager;
    /**
     * Read once, when the activity is constructed. The presenter searches send getCompanyId and
     * getUserId, while getData sends getId as userId.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private SerchListAdapter madapter;
    /**
     * Paging values sent by getData. showProjectQuery compares pageNum with 1.
     */
    private int pageNum = 1;
    private int pageSize = 30;
    private LinearLayoutManager manager;
    private ProjectSerchListAdapter projectSerchListAdapter;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_project_detail_query;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void initEventAndData() {
        // The demo flag has three states: null and false both hide the demo badge, and only true
        // shows it.
        Boolean is_demo = SaveUtils.getis_Demo();
        TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        if (is_demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        }
        else if (is_demo) {
            tv_isdemo.setVisibility(View.VISIBLE);
        }
        else {
            tv_isdemo.setVisibility(View.GONE);
        }
        // The search grid and the history list both start from the list DataTools returns, and
        // their convert methods bind nothing from the item.
        searchAdapter = new SearchAdapter(R.layout.item_pro_search, DataTools.getStringDatas());
        // Four columns, so 10 items lay out as three rows of 4, 4 and 2.
        searchManager = new GridLayoutManager(this, 4);//每行4个
        rv_search.setLayoutManager(searchManager);
        rv_search.setAdapter(searchAdapter);
        hisAdapter = new HisAdapter(R.layout.item_his_search, DataTools.getStringDatas());
        hisManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_his.setLayoutManager(hisManager);
        rv_his.setAdapter(hisAdapter);
        manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        // Both adapters start with null data, which BaseQuickAdapter turns into an empty list, so
        // getData() can be read and cleared before any reply arrives.
        madapter = new SerchListAdapter(R.layout.item_serch_list,null);
        projectSerchListAdapter = new ProjectSerchListAdapter(R.layout.item_serch_list, null);
        et_search_key.setFocusable(true);

        first_serch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit clears the old rows and issues a new request. The cleared
                // list is refreshed at once, and showSearchInfo replaces the rows with each reply,
                // so results are replaced, not accumulated.
                if (first_serch.getText().toString().length() >0) {
                    mResultAdapter.getData().clear();
                    mResultAdapter.notifyDataSetChanged();
                    mPresenter.searchModifyPro(loginSuccessBean.getCompanyId(), first_serch.getText().toString(), loginSuccessBean.getUserId());
                }
                else {
                    // An empty first field hides the result list. showSearchInfo makes it visible
                    // again on the next reply.
                    rv_result.setVisibility(View.GONE);
                    mResultAdapter.getData().clear();
                    mResultAdapter.notifyDataSetChanged();
                }
            }
        });

        // Runs the same search as the first field, but clearing this field empties the rows
        // without hiding rv_result.
        et_search_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_search_key.getText().toString().length() >0) {
                    mResultAdapter.getData().clear();
                    mResultAdapter.notifyDataSetChanged();
                    mPresenter.searchModifyPro(loginSuccessBean.getCompanyId(), et_search_key.getText().toString(), loginSuccessBean.getUserId());
                }
                else {
                    mResultAdapter.getData().clear();
                    mResultAdapter.notifyDataSetChanged();
                }
            }
        });
        // Focuses the key field and sets the window's soft input mode to always visible, so the
        // keyboard opens when the screen appears.
        showSoftInputFromWindow(this, et_search_key);
        resultManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The watchers above read mResultAdapter only when text changes, so it must be assigned
        // before any edit reaches them.
        mResultAdapter = new ResultAdapter(R.layout.item_result, null);

        rv_result.setLayoutManager(resultManager);
        rv_result.setAdapter(mResultAdapter);

        int ss = mResultAdapter.getData().size();
    }

    /**
     * Builds an insertion-ordered parameter map from the company id, the trimmed key text, the
     * page values and the user id. It sends the map as the body of a POST request and parses the
     * reply into SearchProjectDetalBean.
     */
    private void getData() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("comId", loginSuccessBean.getCompanyId());
        params.put("name", et_search_key.getText().toString().trim());
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("userId", loginSuccessBean.getId());

        Boolean is_demo = SaveUtils.getis_Demo();
        if (is_demo == null) {
        }
        else if (is_demo) {

        }
        else {
        }

        OkGo.<String>post("http://www.projects.example/api/" + "app/projectInfo/getProjectInfoByName")
                .upRequestBody(RequestbodyTool.getBody(params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SearchProjectDetalBean bean = new Gson().fromJson(response.body(), SearchProjectDetalBean.class);
                        // On status 200, the page's rows are added to madapter. Any other status
                        // shows the server's message in an error toast.
                        if (bean.getStatusCode() == 200) {
                            // addData appends, so loading page 1 and then page 2 at 30 rows each
                            // leaves up to 60 rows.
                            madapter.addData(bean.getData().getList());
                            int mTotal = madapter.getData().size();
                            // The listener is set again after each successful reply. It reads the
                            // row at the tapped position and passes its id, company id and short
                            // name.
                            madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent();
                                    intent.putExtra("projectID", madapter.getData().get(position).getId());
                                    intent.putExtra("comId", madapter.getData().get(position).getCompanyId());
                                    intent.putExtra("projectName", madapter.getData().get(position).getShortName());
                                    intent.setClass(ProjectQueryDetailActivity.this, Ty_ProDetailsActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                        else {
                            ToastTool.showImgToast(ProjectQueryDetailActivity.this, bean.getStatusMsg(), R.mipmap.ic_fault_login);
                        }
                    }
                });
    }

    @Override
    public void clicks() {
        // Result rows pass only projectID to the detail screen, while the other two lists also
        // pass comId and projectName.
        mResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("projectID", mResultAdapter.getData().get(position).getProjectId());
                intent.setClass(ProjectQueryDetailActivity.this, Ty_ProDetailsActivity.class);
                startActivity(intent);
            }
        });

        tv_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the history data and hides the whole history section instead of
                // redrawing the list.
                hisAdapter.getData().clear();
                rl_his.setVisibility(View.GONE);
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard through the key field's window token before the activity
                // closes.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(et_search_key.getWindowToken(), 0);
                finish();
            }
        });
        projectSerchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("projectID", projectSerchListAdapter.getData().get(position).getId());
                intent.putExtra("comId", projectSerchListAdapter.getData().get(position).getCompanyId());
                intent.putExtra("projectName", projectSerchListAdapter.getData().get(position).getShortName());
                intent.setClass(ProjectQueryDetailActivity.this, Ty_ProDetailsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void showProjectQuery(List<ProjectQueryResultBean.ListBean> list) {
        int mTotal;
        if (pageNum == 1){
            mTotal = list.size();
        }
        // Clears, adds and then notifies, so each call shows only the list it was given.
        projectSerchListAdapter.getData().clear();
        projectSerchListAdapter.addData(list);
        projectSerchListAdapter.notifyDataSetChanged();
    }

    @Override
    public void checkData() {
        // Shows the empty layout only when there are no result rows. It is attached to the parent
        // of rv_search.
        if (mResultAdapter.getData().size() == 0) {
            mResultAdapter.setEmptyView(R.layout.view_empty_project, (ViewGroup) rv_search.getParent());
        }
    }

    //历史
    class HisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HisAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

    class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public SearchAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

    /**
     * Binds each search result's short name into tv_pro_names.
     */
    class ResultAdapter extends BaseQuickAdapter<ProModifySearchBean, BaseViewHolder> {

        public ResultAdapter(int layoutResId, @Nullable List<ProModifySearchBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProModifySearchBean item) {
            helper.<TextView>getView(R.id.tv_pro_names).setText(item.getShortName());
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Switches the status bar to dark text after the base class has set up mImmersionBar.
        mImmersionBar.statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FixMemLeak.fixLeak(this);
    }

    /**
     * 展开软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // requestFocus succeeds only on a focusable view, so focusability is set first, including
        // in touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Takes the same focus steps as showSoftInputFromWindow but sets the soft input mode to always
     * hidden.
     */
    public static void hiddenSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void showSearchInfo(List<ProModifySearchBean> list) {
        // The list is made visible first, so a null reply still shows the empty layout in place of
        // the rows.
        rv_result.setVisibility(View.VISIBLE);
        if (list != null) {
            // Replaces the rows with this reply, so the list holds one query's results.
            mResultAdapter.setNewData(list);
        }else{
            mResultAdapter.setEmptyView(R.layout.view_empty_project, (ViewGroup) rv_search.getParent());
        }
    }
}
