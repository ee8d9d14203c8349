/*
 * Searches the current user's company projects by keyword and hands the chosen project back to the
 * screen that opened this one. A search with an empty keyword runs on start, and every edit of the
 * search box runs another one through the injected presenter. The presenter answers through
 * showSearchResult or showSearchData, and each of these replaces the adapter's rows. Tapping a row
 * sets result code 2 with the project's name and id, then finishes.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.homepage.ProjectQueryAdapter;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.ProjectQueryContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.SearchProjectListBean;
import com.welberex.projectmanage.model.bean.SearchResultBean;
import com.welberex.projectmanage.presenter.HomeFm.ProjectQueryPresenter;
import com.welberex.projectmanage.tool.BeanTool;

import java.util.ArrayList;
import java.util.List;

public class ProjectQueryActivity extends BaseActivity<ProjectQueryPresenter> implements ProjectQueryContract.ProjectQueryImp {
  @BindView(R.id.et_search_key)
  EditText          et_search_key;
  @BindView(R.id.back)
  ImageView         back;
  @BindView(R.id.rv_serch)
  RecyclerView      rv_serch;
  private LinearLayoutManager         manager;
  private ProjectQueryAdapter         adapters;//搜索结果
  /**
   * Read once, when the activity object is created; showSearchResult takes the company id from
   * this copy, while the two search methods read the login afresh on each call.
   */
  private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

  @Override
  protected void initInject() {
    getActivityConponent().inject(this);
  }

  @Override
  public int layoutId() {
    return R.layout.layout_projectquery;
  }

  @Override
  protected boolean isImmersionBarEnabled() {
    return true;
  }

  @Override
  public void initEventAndData() {
    manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    rv_serch.setLayoutManager(manager);
    adapters = new ProjectQueryAdapter(R.layout.item_queryproject, null);
    rv_serch.setAdapter(adapters);
    //点击事件
    adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent  = new Intent();
        // The caller receives title and projectId as extras together with result code 2.
        intent.putExtra("title",adapters.getData().get(position).getName());
        intent.putExtra("projectId",adapters.getData().get(position).getId());
        setResult(2,intent);
        finish();
      }
    });

    //EditText文本监听
    et_search_key.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every change, including one that empties the box, so each keystroke sends its
        // own search; whichever response arrives last decides the rows shown.
        getSearchData();
      }
    });
    getDefalt();
  }

  @Override
  protected void initImmersionBar() {
    super.initImmersionBar();
    // Adds, on top of the base setup, fitting to the system windows and dark status bar text.
    mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true).init();
  }

  @Override
  public void clicks() {

    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

  }

  public void getSearchData(){
    LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    // A negative user id skips the search; zero still searches.
    if (loginSuccessBean.getUserId()<0) {
      return;
    }
    mPresenter.searchProjectList(loginSuccessBean.getCompanyId(),et_search_key.getText().toString(),loginSuccessBean.getUserId());
  }
  public void getDefalt(){
    LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    if (loginSuccessBean.getUserId()<0) {
      return;
    }
    // Sends an empty keyword to fetch the default list shown on start.
    mPresenter.searchProjectList(loginSuccessBean.getCompanyId(),"",loginSuccessBean.getUserId());
  }

  @Override
  public void showPro() {

  }

  @Override
  public void hidePro() {

  }

  @Override
  public void showErrorMsg(String s) {

  }

  @Override
  public void showSearchData(List<SearchResultBean> searchResultBeanList) {
    Logger.e("没有》"+(searchResultBeanList == null ? 0 : searchResultBeanList.size()));
    // A null result clears the list instead of leaving stale rows on screen.
    if (searchResultBeanList == null) {
      adapters.getData().clear();
      adapters.notifyDataSetChanged();
      return;
    }
    // When handed the adapter's own list it returns early, because clearing first would also empty
    // the list that is about to be added.
    if (adapters.getData() == searchResultBeanList) {
      Logger.e("想同的");
      return;
    }
    adapters.getData().clear();
    adapters.addData(searchResultBeanList);
    adapters.notifyDataSetChanged();

  }

  @Override
  public void showSearchResult(List<SearchProjectListBean> data) {
    List<SearchResultBean> list = new ArrayList<>();
    // Maps each project to a row: its projectId as id, its shortName as name, and the company id
    // of the login read at creation; for example, two projects yield two rows that replace
    // whatever was shown.
    for (int i = 0; i < data.size(); i++) {
      SearchResultBean searchResultBean = new SearchResultBean();
      searchResultBean.setId(data.get(i).getProjectId());
      searchResultBean.setComId(loginSuccessBean.getCompanyId());
      searchResultBean.setName(data.get(i).getShortName());
      list.add(searchResultBean);
    }
    if (list == null) {
      adapters.getData().clear();
      adapters.notifyDataSetChanged();
      return;
    }
    if (adapters.getData() == list) {
      Logger.e("想同的");
      return;
    }
    // Old entries are dropped before the new list is added, and then the whole view is refreshed.
    adapters.getData().clear();
    adapters.addData(list);
    adapters.notifyDataSetChanged();

  }
}
