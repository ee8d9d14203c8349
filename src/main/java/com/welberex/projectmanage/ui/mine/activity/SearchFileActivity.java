/*
 * Runs a file-search screen with a keyword field, a search-history list and a two-level checklist
 * of project types and their projects. The presenter's getDatabase request is answered through
 * showDatabase, which refills the history each time and builds mListData only on the first answer.
 * That one list backs both the ExpandableListView adapter and the CbAdapter/CbAdapter_child pair,
 * and the group, child and master checkboxes all write into it. The search button gathers every
 * checked id from mListData into a SearchInfoBeam and opens SearchFileResultActivity. Expanding or
 * collapsing a group resizes the ExpandableListView from its row counts and keeps that height in
 * myHeight so onResume can restore it.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.google.gson.Gson;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.homepage.OrdinatyHisAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.SearchFileContract;
import com.welberex.projectmanage.callback.AllCheckCallbackUtils;
import com.welberex.projectmanage.callback.SeniorAllCheckCallback;
import com.welberex.projectmanage.model.bean.FileSearchBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.SearchInfoBeam;
import com.welberex.projectmanage.presenter.MineFm.SearchFiePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.expandlistview.ExpandListViewAdapter;
import com.welberex.projectmanage.widget.expandlistview.FirstFileModel;
import com.welberex.projectmanage.widget.expandlistview.SecondModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchFileActivity extends BaseActivity<SearchFiePresenter> implements SearchFileContract.searchfileIml, SeniorAllCheckCallback {

    @BindView(R.id.ed_search_file)
    EditText ed_search_file;
    @BindView(R.id.tv_serch_file)
    TextView tv_serch_file;
    @BindView(R.id.cb_senir_all)
    CheckBox cb_senir_all;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_cb)
    RecyclerView rv_cb;
    @BindView(R.id.ll_search_files)
    LinearLayout ll_search_files;
    @BindView(R.id.rv_ordinary_his)
    RecyclerView rv_ordinary_his;
    @BindView(R.id.iv_seniorl)
    ImageView iv_seniorl;
    /**
     * Adapter for the ExpandableListView mLv; it is created once, in the first showDatabase call,
     * over the same mListData that CbAdapter shows.
     */
    private ExpandListViewAdapter mAdapter;
    /**
     * Shared check-state model: each FirstFileModel is a project type and each SecondModel a
     * project; every checkbox handler and the search button read or write it.
     */
    List<FirstFileModel> mListData = new ArrayList<>();


    private CbAdapter cbAdapter;
    private LinearLayoutManager cbLinearLayoutManager;
    /**
     * Result of the last scan over mListData: true only when every group is checked; it drives
     * cb_senir_all.
     */
    private Boolean isCheckAll = true;
    private int firSize = 0;
    private int secSize = 0;
    private Boolean isFormCbList = false;
    /**
     * Last height in pixels computed for mLv; it stays 0 until a group is expanded or collapsed,
     * and while it is 0 the initial height is derived from the group count.
     */
    private int myHeight = 0;
    /**
     * Maps each expanded group position to its number of two-column rows; LinkedHashMap keeps keys
     * in expand order, and only the keys feed the height sum.
     */
    private LinkedHashMap<Integer, Integer> hashMap = new LinkedHashMap<>();
    private List<Integer> idList = new ArrayList(); //存扎堆ID的集合 弄完之后 清空
    private List<Integer> heightList = new ArrayList(); //记录高度的集合

    private LinearLayoutManager linearLayoutManager;
    private OrdinatyHisAdapter ordinatyHisAdapter;
    /**
     * Guards the one-time build of mListData and the adapters, so later getDatabase answers only
     * refresh the history.
     */
    private Boolean isFirstSearch = true; //是否第一次进入
    private ExpandableListView mLv;
    private Boolean isClick = true;
    private SeniorAllCheckCallback seniorAllCheckCallback; //高级搜索的全选回调
    private Boolean isChildUpdate = false;//小item
    /**
     * Position of the group whose checkbox was clicked last; the click handler uses it to reach
     * that group's children.
     */
    private int groupPosition = -1;
    private Boolean groupColl = false;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_search_file;
    }

    @Override
    public void initEventAndData() {
//显示DEMO LOGO
        Boolean is_Demo = SaveUtils.getis_Demo();
        // The demo label shows only when the saved flag is true; a null flag is treated like false
        // and hides it.
        TextView tv_isdemo = (TextView) findViewById(R.id.tv_isdemo);
        if (is_Demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (is_Demo) {
                tv_isdemo.setVisibility(View.VISIBLE);
            } else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        // Registers this activity so AllCheckCallbackUtils can call isAllCheckBox from outside.
        AllCheckCallbackUtils.setCallback(this);

        // Company id and user id come from the saved login info and are sent with every data
        // request and search.
        LoginSuccessBean adminBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        //适配器
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ordinatyHisAdapter = new OrdinatyHisAdapter(R.layout.item_ordinary_his, null);
        rv_ordinary_his.setLayoutManager(linearLayoutManager);
        // The history adapter starts empty; the getDatabase request that follows delivers the rows
        // through showDatabase.
        rv_ordinary_his.setAdapter(ordinatyHisAdapter);
//请求接口
        mPresenter.getDatabase(adminBean.getCompanyId(), false, adminBean.getId());

        // The group checklist also starts empty and is filled once in showDatabase, from the same
        // mListData as mLv.
        cbLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        cbAdapter = new CbAdapter(R.layout.item_file_fir, null);
        rv_cb.setLayoutManager(cbLinearLayoutManager);
        rv_cb.setAdapter(cbAdapter);

    }

    /**
     * Builds sample data of 20 unchecked groups, each holding 6 checked children, in place of the
     * server data.
     */
    private void initDate() {
        //初始化ExpandableListView数据
        mListData = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            FirstFileModel mbody = new FirstFileModel();
            List<SecondModel> mlistbody = new ArrayList<>();

            mbody.setCheck(false);
            mbody.setTitle("第一级" + i);
            mbody.setListSecondModel(mlistbody);
            mListData.add(mbody);
            for (int u = 0; u < 6; u++) {
                SecondModel secondModel = new SecondModel();
                secondModel.setCheck(true);
                secondModel.setTitle("第二级" + u);
                mlistbody.add(secondModel);
            }

        }

    }

    @Override
    public void clicks() {
        // The icon beside the search opens MyDownLoadActivity.
        iv_seniorl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SearchFileActivity.this, MyDownLoadActivity.class));

            }
        });
/*
高级搜索的全选
 */
        cb_senir_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the click handler runs, isChecked already holds the new state, so
                // every group and every child is set to match it and the checklist is redrawn.
                if (cb_senir_all.isChecked()) {
                    for (int i = 0; i < mListData.size(); i++) {
                        mListData.get(i).setCheck(true);
                        for (int j = 0; j < mListData.get(i).getListSecondModel().size(); j++) {
                            mListData.get(i).getListSecondModel().get(j).setCheck(true);
                        }
                    }
                } else {
                    for (int i = 0; i < mListData.size(); i++) {
                        mListData.get(i).setCheck(false);
                        for (int j = 0; j < mListData.get(i).getListSecondModel().size(); j++) {
                            mListData.get(i).getListSecondModel().get(j).setCheck(false);
                        }
                    }
                }
                cbAdapter.notifyDataSetChanged();
                String s = new Gson().toJson(mListData);
                Log.e("修改过的参数", "" + s);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        tv_serch_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//遍历ID的集合
                idList.clear();
                // Checked group ids and checked child ids go into one list. For example, group id
                // 7 checked with children 11 and 12 checked gives [7, 11, 12]; an unchecked group
                // with one checked child 13 adds only 13.
                for (int i = 0; i < mListData.size(); i++) {
                    if (mListData.get(i).isCheck()) {
                        idList.add(mListData.get(i).getId());
                    }

                    for (int j = 0; j < mListData.get(i).getListSecondModel().size(); j++) {
                        if (mListData.get(i).getListSecondModel().get(j).isCheck()) {
                            idList.add(mListData.get(i).getListSecondModel().get(j).getId());
                        }
                    }
                }
                Log.e("适配器返回的id是", idList.toString() + "zzzzz");
                // The keyword is trimmed and may be empty; the search is blocked only when no
                // checkbox is checked.
                String s1 = ed_search_file.getText().toString().trim();
                if (idList.size() == 0) {
                    ToastTool.showImgToast(SearchFileActivity.this, "请勾选搜索项目", R.mipmap.ic_fault_login);
                } else {
                    //跳转
                    LoginSuccessBean adminBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                    // Every search starts at page 1 with 10 results per page, scoped to the user's
                    // company and the collected ids.
                    SearchInfoBeam searchInfoBeam = new SearchInfoBeam();
                    searchInfoBeam.setComId(adminBean.getCompanyId());
                    searchInfoBeam.setKeyWord(s1);
                    searchInfoBeam.setPageNum(1);
                    searchInfoBeam.setPageSize(10);
                    searchInfoBeam.setProjectIds(idList);
                    searchInfoBeam.setUserId(adminBean.getId());

                    Intent intent = new Intent();
                    intent.putExtra("searchinfo", searchInfoBeam);
                    intent.setClass(SearchFileActivity.this, SearchFileResultActivity.class);
                    startActivity(intent);

                }
            }
        });

//搜索历史单个删除
        ordinatyHisAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_ordinary_del) {

                    // The server delete is requested with the entry's id, and the row is removed
                    // locally straight away without waiting for a reply.
                    mPresenter.delHis(ordinatyHisAdapter.getData().get(position).getId());

                    // The position is read before remove, because remove shifts the rows that
                    // follow.
                    ordinatyHisAdapter.remove(position);
                    ordinatyHisAdapter.notifyDataSetChanged();


                }
            }
        });
//历史的点击事件
        ordinatyHisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A history entry reruns its keyword alone: no project ids are set, unlike the
                // search button.
                String name = ordinatyHisAdapter.getData().get(position).getKeyWord();


                //跳转
                LoginSuccessBean adminBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                // Builds the same page-1, size-10 request as the search button from the saved
                // login info.
                SearchInfoBeam searchInfoBeam = new SearchInfoBeam();
                searchInfoBeam.setComId(adminBean.getCompanyId());
                searchInfoBeam.setKeyWord(name);
                searchInfoBeam.setPageNum(1);
                searchInfoBeam.setPageSize(10);
                searchInfoBeam.setUserId(adminBean.getId());

                Intent intent = new Intent();
                intent.putExtra("searchinfo", searchInfoBeam);
                intent.setClass(SearchFileActivity.this, SearchFileResultActivity.class);
                startActivity(intent);

            }
        });

        // Typing hides the history area and clearing the text shows it again; INVISIBLE keeps the
        // area's space in the layout.
        ed_search_file.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ed_search_file.getText().toString().length() > 0) {
/*
隐藏历史记录区域
 */
                    ll_search_files.setVisibility(View.INVISIBLE);
                } else {
/*
展开历史记录区域
 */
                    ll_search_files.setVisibility(View.VISIBLE);

                }

            }
        });


    }

    /*
    显示 嵌套的列表
     */
    @Override
    public void showDatabase(FileSearchBean fileSearchBean) {
        // History is cleared before it is refilled, so the repeated getDatabase requests from
        // onResume replace the rows instead of appending.
        ordinatyHisAdapter.getData().clear();

        // The checklist is built only on the first answer, so check and expand state set by the
        // user survives the refresh in onResume.
        if (isFirstSearch) {
            mListData = new ArrayList<>();
            mLv = (ExpandableListView) findViewById(R.id.lv);
            // Each project type becomes a checked group, and each of its projects a checked child.
            for (int i = 0; i < fileSearchBean.getProjectTypeList().size(); i++) {
                FirstFileModel mbody = new FirstFileModel();

                // Everything starts checked, which matches the initial true value of isCheckAll.
                mbody.setCheck(true);
                mbody.setId(fileSearchBean.getProjectTypeList().get(i).getTypeId());
                mbody.setTitle(fileSearchBean.getProjectTypeList().get(i).getTypeName());
                List<SecondModel> mlistbody = new ArrayList<>();
                mbody.setListSecondModel(mlistbody);
                // secSize counts groups plus children; 3 types with 2 projects each give 9.
                secSize++;
                mListData.add(mbody);
                for (int u = 0; u < fileSearchBean.getProjectTypeList().get(i).getProjectVoList().size(); u++) {
                    SecondModel secondModel = new SecondModel();
                    secondModel.setCheck(true);
                    // The child keeps its group index so CbAdapter_child can find its parent in
                    // mListData when its checkbox changes.
                    secondModel.setParentPos(i);
                    secondModel.setTitle(fileSearchBean.getProjectTypeList().get(i).getProjectVoList().get(u).getShortName());
                    secondModel.setId(fileSearchBean.getProjectTypeList().get(i).getProjectVoList().get(u).getId());

                    mlistbody.add(secondModel);
                    secSize++;


                }
            }
            // Guards against reading the last group when the server sent no types.
            if (!mListData.isEmpty()) {
                Log.e("组装过的长度", "" + "mListData" + mListData.get(mListData.size() - 1).getListSecondModel().size());
            }


            // Both adapters receive the same mListData, so a change made through either one shows
            // up in the model the other reads.
            mAdapter = new ExpandListViewAdapter(mListData, this);

            mLv.setAdapter(mAdapter);
            // Removes the default group arrow of the ExpandableListView.
            mLv.setGroupIndicator(null);
            isFirstSearch = false;
            // addData appends, which is why this runs only inside the first-search branch.
            cbAdapter.addData(mListData);
        }
        /*
        历史最多显示10条，如果小于则全显示
         */
        if (fileSearchBean.getSearchHistory().size() <= 10) {
//new  出来一个历史的集合
            List<FileSearchBean.SearchHistoryBean> searchHistoryList = new ArrayList<>();
            // Up to 10 entries are shown in full; with 15 entries the else branch keeps indices 0
            // to 9.
            for (int i = 0; i < fileSearchBean.getSearchHistory().size(); i++) {
                searchHistoryList.add(fileSearchBean.getSearchHistory().get(i));
            }
            // The full server list is passed here; in this branch it holds at most 10 entries.
            ordinatyHisAdapter.addData(fileSearchBean.getSearchHistory());
        } else {/*
            如果历史大于十条，只要前十条即可
             */
            List<FileSearchBean.SearchHistoryBean> searchHistoryList = new ArrayList<>();
            // Only the first ten entries, in server order, are kept.
            for (int i = 0; i < 10; i++) {
                searchHistoryList.add(fileSearchBean.getSearchHistory().get(i));
            }
            ordinatyHisAdapter.addData(searchHistoryList);
        }
/*
                   给个监听
                    */
        mLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves expanding and collapsing to the ExpandableListView
                // itself, and that is what fires the two listeners below.
                return false;
            }
        });

/*
设置一个初始高度
 */
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myHeight > 0 ? myHeight : WindowUtil.dp2px(SearchFileActivity.this, mListData.size() * 30));
        mLv.setLayoutParams(layoutParams);

        // On expand, the height becomes 30 dp per group plus 30 dp for each two-column row of
        // every expanded group, so all rows fit without scrolling inside the page.
        mLv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                // heightList is rebuilt from the map keys on every expand, so it holds no stale
                // positions.
                heightList.clear();
                // Children sit two per row, so this rounds up: 5 children need 5/2 + 5%2 = 3 rows.
                int secPnum = mListData.get(groupPosition).getListSecondModel().size() / 2 + mListData.get(groupPosition).getListSecondModel().size() % 2;
                hashMap.put(groupPosition, secPnum);

                // Worked sum: 4 groups with group 1 (5 children, 3 rows) and group 3 (2 children,
                // 1 row) expanded gives 4*30 + 90 + 30 = 240 dp.
                for (Integer key : hashMap.keySet()) {
                    heightList.add(key);
                }
                int addheightint = 0;

                // Row counts are recomputed from mListData through getSizeNum; the values stored
                // in the map are not read here.
                for (Integer i : heightList) {
                    int sizeNum = getSizeNum(i);

                    addheightint += sizeNum * 30;

                }

                // The value set here is also saved as myHeight so onResume and later showDatabase
                // calls can apply it again.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(SearchFileActivity.this, mListData.size() * 30 + addheightint));
                mLv.setLayoutParams(layoutParams);
                myHeight = WindowUtil.dp2px(SearchFileActivity.this, mListData.size() * 30 + addheightint);
            }
        });
        /*
                对折叠的监听 动态设置高度
                 */
        mLv.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            // On collapse, the group leaves the map and the height is summed again over the groups
            // still expanded.
            @Override
            public void onGroupCollapse(int groupPosition) {
                // Cleared first so the sum counts only groups that are still expanded.
                heightList.clear();

                // After removal, collapsing the last expanded group leaves an empty map and the
                // height falls back to 30 dp per group.
                hashMap.remove(groupPosition);


                for (Integer key : hashMap.keySet()) {
                    heightList.add(key);
                }
                int addheightint = 0;

                for (Integer i : heightList) {
                    int sizeNum = getSizeNum(i);

                    addheightint += sizeNum * 30;

                }

                // Same formula as on expand; with no group expanded it is just the group count
                // times 30 dp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WindowUtil.dp2px(SearchFileActivity.this, mListData.size() * 30 + addheightint));
                mLv.setLayoutParams(layoutParams);
                myHeight = WindowUtil.dp2px(SearchFileActivity.this, mListData.size() * 30 + addheightint);
            }
        });

    }

    /**
     * Number of two-column rows for group i: children / 2 rounded up, so 6 gives 3, 1 gives 1 and
     * 0 gives 0.
     */
    private int getSizeNum(int i) {
        return mListData.get(i).getListSecondModel().size() / 2 + mListData.get(i).getListSecondModel().size() % 2;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Lets the layout fit inside the system windows and uses dark status-bar text.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void hidePro() {
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void showErrorMsg(String s) {
    }

    @Override
    public void showPro() {
    }


    @Override
    protected void onResume() {
        // Requests the data again when the screen returns; because isFirstSearch is then false,
        // only the history is rebuilt.
        super.onResume();
//        高级搜索刷新
        LoginSuccessBean adminBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        mPresenter.getDatabase(adminBean.getCompanyId(), false, adminBean.getId());
        // heightList is not cleared first here, so keys added on earlier resumes stay until the
        // next expand or collapse clears the list.
        for (Integer key : hashMap.keySet()) {
            heightList.add(key);
        }

        for (Integer i : heightList) {
            getSizeNum(i);
        }
        // After 300 ms, the stored height is applied to mLv again if one was computed; a height of
        // 0 leaves the current layout as it is.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Log.e("高度是",""+myHeight+"xx");
                // mLv itself is looked up in the first showDatabase call.
                if (myHeight > 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, myHeight);
                    mLv.setLayoutParams(layoutParams);

                }

            }
        },300);

    }

    /**
     * Invoked through AllCheckCallbackUtils; compares the two id maps kept by the
     * ExpandListViewAdapter to set the master checkbox.
     */
    @Override
    public void isAllCheckBox() {
        // When the group map holds fewer entries than the child map, the master box is unchecked;
        // otherwise it is checked and the adapter runs its uncheck-all and then its check-all
        // step, in that order.
        LinkedHashMap<Integer, Integer> groupMaxIds = mAdapter.getIds();
        LinkedHashMap<Integer, Integer> secondMaxIds = mAdapter.getSecIds();


        if (groupMaxIds.size() < secondMaxIds.size()) {
            isFormCbList = true;
            cb_senir_all.setChecked(false);

        } else {
            // isFormCbList is set to true in both branches before the checkbox changes.
            isFormCbList = true;
            cb_senir_all.setChecked(true);
            mAdapter.setAllCheckboxUnchecked();
            mAdapter.setAllCheckboxChecked();

        }


    }


    /**
     * Renders one group row with its checkbox and expand arrow, and nests a two-column grid of its
     * children below it.
     */
    class CbAdapter extends BaseQuickAdapter<FirstFileModel, BaseViewHolder> {
        CbAdapter_child cbAdapter_child;
        GridLayoutManager gridLayoutManager;
        RelativeLayout rl_coll;
        RecyclerView rv_sec;
        RelativeLayout rl_fir;

        public CbAdapter(int layoutResId, @Nullable List<FirstFileModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FirstFileModel item) {
            // The checkbox only mirrors item.isCheck(); clicks write to mListData through the
            // listener below.
            CheckBox cb = helper.getView(R.id.f_cb); //实例化多选框
            cb.setText(item.getTitle());
            rv_sec=helper.getView(R.id.rv_sec);
            rl_coll=helper.getView(R.id.rl_coll);
            ImageView iv=helper.getView(R.id.iv);
            rl_fir=helper.getView(R.id.rl_fir);
            if (item.isCheck()) {
                cb.setChecked(true);

            } else {
                cb.setChecked(false);
            }

            // The coll flag decides both the arrow icon and whether the child grid is visible.
            if (item.getColl()) {
                iv.setBackgroundResource(R.mipmap.icon_up);
                rv_sec.setVisibility(View.VISIBLE);

            } else {
                iv.setBackgroundResource(R.drawable.icon_down);
                rv_sec.setVisibility(View.GONE);

            }

//子类的Beam sec
                gridLayoutManager = new GridLayoutManager(mContext, 2);
                // Each bind creates a new grid adapter and fills it with this group's children, so
                // the grid shows whatever the model holds at bind time.
                cbAdapter_child = new CbAdapter_child(R.layout.item_file_child, null);
                rv_sec.setLayoutManager(gridLayoutManager);
                rv_sec.setAdapter(cbAdapter_child);
                cbAdapter_child.addData(item.getListSecondModel());
            // Tapping the row flips coll on the model at this row's position and rebinds only that
            // row, which shows or hides its grid.
            rl_fir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getColl()){
                        mListData.get(helper.getAdapterPosition()).setColl(false);

                    }else {
                        mListData.get(helper.getAdapterPosition()).setColl(true);

                    }


                    notifyItemChanged(helper.getAdapterPosition());
                    if (isCheckAll) {
                    }
                }
            });
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is the row's current index in mListData, because the
                    // adapter was filled from that list.
                    int position = helper.getAdapterPosition();
                    Log.e("点过了", "" + position);
                    // A group click copies the group's new state to all of its children, then
                    // redraws every row so the child grids follow.
                    if (item.isCheck()) {
                        mListData.get(helper.getAdapterPosition()).setCheck(false);
                        groupPosition = helper.getAdapterPosition();
                        for (int i = 0; i < mListData.get(groupPosition).getListSecondModel().size(); i++) {
                            mListData.get(groupPosition).getListSecondModel().get(i).setCheck(false);
                        }
                        notifyDataSetChanged();



                        String s = new Gson().toJson(mListData.toArray());
                        Log.e("我要看数据",""+s+"---");


                    } else {

                        mListData.get(helper.getAdapterPosition()).setCheck(true);
                        groupPosition = helper.getAdapterPosition();
                        for (int i = 0; i < mListData.get(groupPosition).getListSecondModel().size(); i++) {
                            mListData.get(groupPosition).getListSecondModel().get(i).setCheck(true);
                        }
                        notifyDataSetChanged();

                        String s = new Gson().toJson(mListData.toArray());
                        Log.e("我要看数据",""+s+"---");

                    }

                    // The scan stops at the first unchecked group. For example, [true, false,
                    // true] gives false at index 1; an empty list leaves isCheckAll unchanged.
                    for (int i = 0; i < mListData.size(); i++) {
                        if (!mListData.get(i).isCheck()) {
                            isCheckAll = false;
                            break;
                        } else {
                            isCheckAll = true;
                        }
                    }

                    // The master checkbox mirrors the scan: it is checked only when every group is
                    // checked.
                    if (isCheckAll) {
                        cb_senir_all.setChecked(true);
                    } else {
                        cb_senir_all.setChecked(false);
                    }


                }
            });


        }
    }

    /**
     * Binds a child checkbox; a change updates the child, then the parent group's state, then the
     * master checkbox after a short delay.
     */
    class CbAdapter_child extends BaseQuickAdapter<SecondModel, BaseViewHolder> {
        List<SecondModel> mydata;
        /**
         * mydata keeps the list reference passed in, which is null for the instance created in
         * CbAdapter.convert.
         */
        public CbAdapter_child(int layoutResId, @Nullable List<SecondModel> data) {
            super(layoutResId, data);
            mydata = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, SecondModel item) {
            // The check state is applied before the listener is attached in this bind.
            CheckBox cb = helper.getView(R.id.sec_cb); //实例化多选框
            cb.setText(item.getTitle());
            if (item.isCheck()) {
                cb.setChecked(true);

            } else {
                cb.setChecked(false);

            }
            // Both branches store the new state in this adapter's row and in the same slot of the
            // parent's child list in mListData, then set the parent to checked only if all of its
            // children are checked.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Log.e("父级的位置", "" + item.getParentPos() + "??");



                    if (isChecked){
                        getData().get(helper.getAdapterPosition()).setCheck(true);
                        // The parent is found through the parentPos stored in showDatabase; the
                        // child's index in the grid matches its index in that list.
                        mListData.get(item.getParentPos()).getListSecondModel().get(helper.getAdapterPosition()).setCheck(true);
//                         布尔标志子item是否全为选中的
                        Boolean isOk_all=true;
                        // The loop breaks at the first unchecked child. For example, 4 children
                        // with one unchecked leave the parent unchecked, and checking that last
                        // one checks the parent.
                        for (int i=0;i<mListData.get(item.getParentPos()).getListSecondModel().size();i++){
                            if (mListData.get(item.getParentPos()).getListSecondModel().get(i).isCheck()){
                                isOk_all=true;
                            }else {
                                isOk_all=false;
                                break;


                            }
                        }
                        // The parent state is derived from its children here, not from its
                        // previous value.
                        if (isOk_all){
                            mListData.get(item.getParentPos()).setCheck(true);
                        }else {
                            mListData.get(item.getParentPos()).setCheck(false);

                        }


                    }else {

                        // Unchecking any child always ends with the parent unchecked, since at
                        // least that child fails the scan below.
                        getData().get(helper.getAdapterPosition()).setCheck(false);

                        mListData.get(item.getParentPos()).getListSecondModel().get(helper.getAdapterPosition()).setCheck(false);
                        /*
                        布尔标志子item是否全为选中的
                         */
                        Boolean isOk_all=true;
                        for (int i=0;i<mListData.get(item.getParentPos()).getListSecondModel().size();i++){
                            if (mListData.get(item.getParentPos()).getListSecondModel().get(i).isCheck()){
                                isOk_all=true;
                            }else {
                                isOk_all=false;
                                break;


                            }
                        }
                        if (isOk_all){
                            mListData.get(item.getParentPos()).setCheck(true);
                        }else {
                            mListData.get(item.getParentPos()).setCheck(false);

                        }
                    }


                    // isChildUpdate stays true while the outer list redraws and is reset by the
                    // delayed task below.
                    isChildUpdate=true;
                    // The redraw is wrapped so an exception thrown by the outer RecyclerView, such
                    // as a change notice while it is computing a layout, is printed instead of
                    // ending the app.
                    try{
                        cbAdapter.notifyDataSetChanged();

                    }catch (Exception  e){
                        e.printStackTrace();
                    }
/*
                    延迟后重置标志并同步全选框状态
                     */
                    new Handler().postDelayed(new Runnable() {
                        // After 200 ms the flag is reset and the master checkbox is synced with
                        // the same all-groups-checked scan used in CbAdapter.
                        @Override
                        public void run() {
                            isChildUpdate=false;

                            // The scan stops at the first unchecked group; a single unchecked
                            // group clears the master checkbox.
                            for (int i = 0; i < mListData.size(); i++) {
                                if (!mListData.get(i).isCheck()) {
                                    isCheckAll = false;
                                    break;
                                } else {
                                    isCheckAll = true;
                                }
                            }

                            if (isCheckAll) {
                                cb_senir_all.setChecked(true);
                            } else {
                                cb_senir_all.setChecked(false);
                            }


                        }
                    },200);



                }
            });


        }
    }
}
