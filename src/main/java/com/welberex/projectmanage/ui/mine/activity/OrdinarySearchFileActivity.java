/*
 * Screen where the user ticks projects, types a keyword and opens SearchFileResultActivity, with
 * recent search history listed below. Data comes from the presenter. initEventAndData and onResume
 * both call getDatabase with the logged-in user's company id and user id, and the result returns
 * through showDatabase, which fills the project grid once and refills the history list each time.
 * The select-all box and the per-item boxes keep each other in step through isAllCheckBox and the
 * isFromCbList flag. Every search path builds a SearchInfoBeam for page 1 with page size 10 and
 * passes it under the "searchinfo" extra.
 */
package com.welberex.projectmanage.ui.mine.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.homepage.OrdinatyHisAdapter;
import com.welberex.projectmanage.adapter.mine.OrdinarySeachFileAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.mine.OrdinarySearchFileContract;
import com.welberex.projectmanage.callback.AllCheckCallbackUtils;
import com.welberex.projectmanage.callback.SeniorAllCheckCallback;
import com.welberex.projectmanage.model.bean.FileSearchBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OrdinaryProjectBean;
import com.welberex.projectmanage.model.bean.SearchInfoBeam;
import com.welberex.projectmanage.presenter.MineFm.OrdinarySearchFilePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's view for OrdinarySearchFilePresenter and as the SeniorAllCheckCallback
 * that reports item check changes back to the select-all box.
 */
public class OrdinarySearchFileActivity extends BaseActivity<OrdinarySearchFilePresenter> implements OrdinarySearchFileContract.ordinarysearchfileIml, SeniorAllCheckCallback {
    @BindView(R.id.iv_noromtofl)
    ImageView iv_noromtofl;
    @BindView(R.id.et_ordinary)
    EditText et_ordinary;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rv_ordinary)
    RecyclerView rv_ordinary;
    @BindView(R.id.rv_ordinary_his)
    RecyclerView rv_ordinary_his;
    @BindView(R.id.back)
    ImageView iv_back;
    @BindView(R.id.tv_ordinary_search)
    TextView tv_ordinary_search;
    @BindView(R.id.tv_cyxm)
    TextView tv_cyxm;
    @BindView(R.id.cb_ordinary_all)
    AppCompatCheckBox cb_ordinary_all;

    private OrdinarySeachFileAdapter ordinarySeachFileAdapter;
    private OrdinatyHisAdapter ordinatyHisAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    //判断从列表"true"还是从点击"false"触发的动作
    private Boolean isFromCbList = false;
    /**
     * Stays true until the first showDatabase call has filled the project grid, so later reloads
     * from onResume leave the grid and its check states alone.
     */
    private Boolean isFirstSearch = true;
    private String test = "\"韩国共同<b><font color='red'>民主党</font></b>党首李海瓒、民主和平党党首郑东泳和正义党代表李政美（音）三人原定将于当地时间下午<b><font color='red'>3</font></b>点30分（北京时间<b><font color='red'>2</font></b>点30分）在平壤万寿台礼堂同朝鲜方面代表会面。朝方出席的代表为朝鲜最高人民会副议长安东春、朝鲜社会<b><font color='red'>民主党</font></b>中央委员会副委员长李金哲、朝鲜祖国统一民主主义战线中央委员会书记局副局长林龙哲（音）。\\n　　报道称，朝方代表提前30分钟到场，然而约定时间<b><font color='red'>3</font></b>点30分时，韩方代表未能抵达，朝方相关人士表示，可能会稍晚一些，于是朝方代表继续等候。下午4时，朝方宣布放弃会谈，双方记者团也随之准备离开。下午4时17分左右，朝方工作人员引领韩方记者团回到酒店。朝鲜方面表示，从未有过这种情况，难以理解\",";

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps content out from under the status bar and switches the status bar icons to a dark
        // colour for the light screen.
        mImmersionBar.
                fitsSystemWindows(true).
                statusBarDarkFont(true).
                init();
    }

    @Override
    public void initEventAndData() {

        // A three-way Boolean: the demo banner shows only when the saved value is explicitly true,
        // and a null value hides it just like false.
        Boolean isDemo = SaveUtils.getis_Demo();
        TextView tv_isdemo=(TextView) findViewById(R.id.tv_isdemo);

        if(isDemo==null){
            tv_isdemo.setVisibility(View.GONE);
        }else {
            if(isDemo){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }


        // Registers this activity with AllCheckCallbackUtils as the SeniorAllCheckCallback, which
        // is how isAllCheckBox is reached when item boxes change.
        AllCheckCallbackUtils.setCallback(this);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Projects are laid out two per row, and both adapters start with null data that
        // showDatabase fills later.
        gridLayoutManager = new GridLayoutManager(this, 2);
        ordinarySeachFileAdapter = new OrdinarySeachFileAdapter(R.layout.item_ordinaty_search, null);
        rv_ordinary.setLayoutManager(gridLayoutManager);
        rv_ordinary.setAdapter(ordinarySeachFileAdapter);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ordinatyHisAdapter = new OrdinatyHisAdapter(R.layout.item_ordinary_his, null);
        rv_ordinary_his.setLayoutManager(linearLayoutManager);
        rv_ordinary_his.setAdapter(ordinatyHisAdapter);

        et_ordinary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search hint layout hides while the trimmed text is non-empty, so text made
                // only of spaces still counts as empty and keeps the hint visible.
                if (et_ordinary.getText().toString().trim().length() > 0) {
                    ll_search.setVisibility(View.INVISIBLE);
                } else {
                    ll_search.setVisibility(View.VISIBLE);
                }
            }
        });
        LoginSuccessBean summaryInfoBeam = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        // First load of projects and history, whose reply arrives in showDatabase.
        mPresenter.getDatabase(summaryInfoBeam.getCompanyId(), false, summaryInfoBeam.getId());
    }


    private List<String> getData() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            list.add("" + i);
        }
        return list;
    }

    @Override
    public void clicks() {
        // The download icon opens MyDownLoadActivity and does not touch the search state.
        iv_noromtofl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OrdinarySearchFileActivity.this, MyDownLoadActivity.class));

            }
        });
        // A change caused by isAllCheckBox only consumes and clears the flag, leaving the item
        // boxes alone; a tap by the user pushes the new state b onto every item box.
        cb_ordinary_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                //判断此次全选的监听是从列表发出还是从点击触发
                if (isFromCbList) {
                    isFromCbList = false;
                } else {
                    // The adapter owns this list of item check boxes, and the same list is read by
                    // the search button and by isAllCheckBox.
                    List<AppCompatCheckBox> checkBoxList = ordinarySeachFileAdapter.getCheckBoxList();
                    if (b) {
                        for (AppCompatCheckBox checkBox : checkBoxList) {
                            checkBox.setChecked(true);
                        }
                    } else {
                        for (AppCompatCheckBox checkBox : checkBoxList) {
                            checkBox.setChecked(false);
                        }
                    }
                }
            }
        });

        tv_ordinary_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pairs each project in the adapter data with the check box at the same index and
                // collects the ids of the checked ones. For example, with data [A id 5, B id 9]
                // and only box 1 checked, projectIds becomes [9]. The loop needs at least as many
                // boxes as data rows.
                List<Integer> projectIds = new ArrayList<>();
                List<AppCompatCheckBox> checkBoxList = ordinarySeachFileAdapter.getCheckBoxList();
                Log.e("问题在哪里", checkBoxList.size() + "xxxx");
                for (int i = 0; i < ordinarySeachFileAdapter.getData().size(); i++) {
                    if (checkBoxList.get(i).isChecked()) {
                        projectIds.add(ordinarySeachFileAdapter.getData().get(i).getId());
                    }
                }
                String keyWord = et_ordinary.getText().toString().trim();
                // With no project ticked, a toast asks the user to tick one and nothing opens, but
                // an empty keyword is still allowed through.
                if (projectIds.size() == 0) {
                    ToastTool.showImgToast(OrdinarySearchFileActivity.this, "请勾选搜索项目", R.mipmap.ic_fault_login);
                } else {
                    // Builds the request from the stored login info, asking for the first page of
                    // 10 results limited to the ticked projects.
                    LoginSuccessBean summaryInfoBeam = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                    SearchInfoBeam searchInfoBeam = new SearchInfoBeam();
                    searchInfoBeam.setComId(summaryInfoBeam.getCompanyId());
                    searchInfoBeam.setKeyWord(keyWord);
                    searchInfoBeam.setPageNum(1);
                    searchInfoBeam.setPageSize(10);
                    searchInfoBeam.setProjectIds(projectIds);
                    searchInfoBeam.setUserId(summaryInfoBeam.getId());
                    Intent intent = new Intent();
                    intent.putExtra("searchinfo", searchInfoBeam);
                    intent.setClass(OrdinarySearchFileActivity.this, SearchFileResultActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Tapping a project name runs a search whose keyword is that name's displayed text. No
        // projectIds are set, so the search is not limited to the ticked projects.
        ordinarySeachFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_pro_name:
                        LoginSuccessBean summaryInfoBeam = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                        SearchInfoBeam searchInfoBeam = new SearchInfoBeam();
                        searchInfoBeam.setComId(summaryInfoBeam.getCompanyId());
                        // position indexes the adapter's text view list, so that list must line up
                        // with the rows.
                        searchInfoBeam.setKeyWord(ordinarySeachFileAdapter.gettvList().get(position).getText().toString());
                        searchInfoBeam.setPageNum(1);
                        searchInfoBeam.setPageSize(10);
                        searchInfoBeam.setUserId(summaryInfoBeam.getId());
                        Intent intent = new Intent();
                        intent.putExtra("searchinfo", searchInfoBeam);
                        intent.setClass(OrdinarySearchFileActivity.this, SearchFileResultActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });



        // The delete icon asks the presenter to remove the entry by its id and removes the row
        // from the list at once, without waiting for a reply.
        ordinatyHisAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_ordinary_del:
                        mPresenter.delHis(ordinatyHisAdapter.getData().get(position).getId());
                        ordinatyHisAdapter.remove(position);
                        break;
                }
            }
        });

        // Tapping a history row reruns its stored keyword as page 1 of 10, with no project filter.
        ordinatyHisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               String keyWord= ordinatyHisAdapter.getData().get(position).getKeyWord();
                LoginSuccessBean summaryInfoBeam = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
                SearchInfoBeam searchInfoBeam = new SearchInfoBeam();
                searchInfoBeam.setComId(summaryInfoBeam.getCompanyId());
                searchInfoBeam.setKeyWord(keyWord);
                searchInfoBeam.setPageNum(1);
                searchInfoBeam.setPageSize(10);
                searchInfoBeam.setUserId(summaryInfoBeam.getId());
                Intent intent = new Intent();
                intent.putExtra("searchinfo", searchInfoBeam);
                intent.setClass(OrdinarySearchFileActivity.this, SearchFileResultActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_ordinaty_search_file;
    }

    /**
     * Called by the presenter with loaded data. The history list is cleared first so that repeated
     * loads from onResume replace the rows instead of stacking them.
     */
    @Override
    public void showDatabase(FileSearchBean fileSearchBean) {
        //填充项目列表
        //填充历史列表

        ordinatyHisAdapter.getData().clear();

        // Flattens every project type's project list into one list, keeping each project's id and
        // short name. For example, types [[p1, p2], [p3]] become [p1, p2, p3].
        List<OrdinaryProjectBean> projectVoList = new ArrayList<>();
        for (int i = 0; i < fileSearchBean.getProjectTypeList().size(); i++) {
            for (int j = 0; j < fileSearchBean.getProjectTypeList().get(i).getProjectVoList().size(); j++) {
                OrdinaryProjectBean ordinaryProjectBean = new OrdinaryProjectBean();
                ordinaryProjectBean.setId(fileSearchBean.getProjectTypeList().get(i).getProjectVoList().get(j).getId());
                ordinaryProjectBean.setName(fileSearchBean.getProjectTypeList().get(i).getProjectVoList().get(j).getShortName());
                projectVoList.add(ordinaryProjectBean);
            }
        }

        //初始化项目列表
        if(isFirstSearch){
            // The grid is filled only on the first call. Later calls keep the ticks the user made,
            // and projects added afterwards do not appear until the activity is created again.
            ordinarySeachFileAdapter.addData(projectVoList);
            isFirstSearch=false;
        }


        // Shows at most ten history rows: with 14 entries only indices 0 to 9 are added, and with
        // 10 or fewer every entry is added.
        if (fileSearchBean.getSearchHistory().size() <= 10) {
            List<FileSearchBean.SearchHistoryBean> searchHistoryBeans = new ArrayList<>();
            for (int i = 0; i < fileSearchBean.getSearchHistory().size(); i++) {
                searchHistoryBeans.add(fileSearchBean.getSearchHistory().get(i));
            }
            ordinatyHisAdapter.addData(fileSearchBean.getSearchHistory());
        } else {
            List<FileSearchBean.SearchHistoryBean> searchHistoryBeans = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                searchHistoryBeans.add(fileSearchBean.getSearchHistory().get(i));
            }
            ordinatyHisAdapter.addData(searchHistoryBeans);
        }
    }

    /**
     * Errors from the presenter are not shown on this screen.
     */
    @Override
    public void showErrorMsg(String msg) {

    }

    /**
     * Progress show and hide calls have no visible effect here.
     */
    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the data again each time the screen comes back to the front, so the history list
        // is reloaded, for example after returning from SearchFileResultActivity.
        LoginSuccessBean summaryInfoBeam = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
        mPresenter.getDatabase(summaryInfoBeam.getCompanyId(), false, summaryInfoBeam.getId());
    }


    /**
     * Counts the checked item boxes and checks select-all only when all of them are checked. An
     * empty list gives 0 of 0, so select-all ends up checked.
     */
    @Override
    public void isAllCheckBox() {
        List<AppCompatCheckBox> checkBoxList = ordinarySeachFileAdapter.getCheckBoxList();
        int num = 0;
        for (CheckBox checkBox : checkBoxList) {
            if (checkBox.isChecked()) {
                num++;
            }
        }
        // The flag is raised only when the state actually changes, so the listener does not
        // re-apply this state to the items.
        if (num < checkBoxList.size()) {
            // setChecked(false) fires the listener only if the box was checked, so the flag copies
            // that state. For example, with select-all on and 2 of 3 items checked, the flag
            // becomes true, the listener fires once and clears it, and the items stay as they are.
            isFromCbList = cb_ordinary_all.isChecked();
            cb_ordinary_all.setChecked(false);
        } else {
            // Mirror case: the flag is raised only if the box is currently unchecked, because only
            // then will setChecked(true) call the listener that clears it.
            isFromCbList = !cb_ordinary_all.isChecked();
            cb_ordinary_all.setChecked(true);
        }
    }
}
