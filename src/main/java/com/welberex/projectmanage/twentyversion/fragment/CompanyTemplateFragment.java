/*
 * Shows the company's milepost templates in a two-column grid with pull-to-refresh, and routes a
 * tapped template to the next screen. Each resume calls autoRefresh, whose refresh listener resets
 * pageNum to 1 and asks the presenter for templates. The presenter answers through showTemplates
 * or showComTemplate, which clear the list when pageNum is 1 and append otherwise, and through
 * hidePro or showErrorMsg, which stop the refresh indicators via finishAll. A tapped row with
 * ownerUserId 0 opens EmptyMilePostActivity, and any other row opens SelectMilepostActivity with
 * the template ids and the project's id and dates. Both paths read the project from the host,
 * which must be a CreatMilePost_LocalActivity.
 */
package com.welberex.projectmanage.twentyversion.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.homepage.CompanyTemplateContract;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.presenter.HomeFm.CompanyTemplatePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.interfaces.MilepostIml;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.EmptyMilePostActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectMilepostActivity;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;
import com.welberex.projectmanage.twentyversion.model.Cre_Pro_ReturnBean;
import com.welberex.projectmanage.twentyversion.model.Pro_TreeBean;

import java.util.ArrayList;
import java.util.List;

public class CompanyTemplateFragment extends BaseFragment<CompanyTemplatePresenter> implements CompanyTemplateContract.companytemplateIml, MilepostIml {

    /**
     * Read once when the fragment is created, and the company and user ids used in requests and
     * extras come from this copy.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @BindView(R.id.rv_com)
    RecyclerView rv_com;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;

    private GridLayoutManager gridLayoutManager;

    /**
     * pageNum 1 means the next result replaces the rows, and any higher value makes it append.
     */
    private int pageNum = 1, pageSize = 10;

    private ComAdapter comAdapter;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(CompanyTemplateFragment.this);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_company_template;
    }

    @Override
    public void showErrorMsg(String msg) {
        // Stops the refresh indicators first, so the spinner does not keep running behind the
        // error toast.
        finishAll();
        ToastTool.showImgToast(getActivity(), msg, R.mipmap.ic_fault_login);
    }

    @Override
    public void hidePro() {
        finishAll();
    }

    @Override
    public void showPro() {

    }

    @Override
    protected void initEventAndData() {
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // Starts with no data, and rows arrive only through showTemplates or showComTemplate.
        comAdapter = new ComAdapter(R.layout.item_my_temp, null);
        rv_com.setLayoutManager(gridLayoutManager);
        rv_com.setAdapter(comAdapter);
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only advances the page counter, and this listener sends no request itself.
                pageNum++;
            }
        });
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the coming result replace the rows instead of appending to
                // them.
                pageNum = 1;
                //获取公司模版
                mPresenter.getTemplates(loginSuccessBean.getCompanyId(), 2, "", loginSuccessBean.getUserId());

            }
        });


    }


    @Override
    protected void clicks() {
        comAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row whose ownerUserId is 0 opens the empty-milepost screen with only the
                // company and project. The host cast below throws ClassCastException if this
                // fragment sits in another activity.
                if (comAdapter.getData().get(position).getOwnerUserId() == 0) {
                    ProsModifyInfoBean details_proBean = ((CreatMilePost_LocalActivity) getActivity()).getmProsModifyInfoBean();
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), EmptyMilePostActivity.class);
                    intent.putExtra("comId", loginSuccessBean.getCompanyId());
                    intent.putExtra("projectId", details_proBean.getId());
                    intent.putExtra("projectName", details_proBean.getShortName());
                    startActivity(intent);
                } else {
                    Cre_Pro_ReturnBean cre_pro_returnBean = new Gson().fromJson(SaveUtils.getCre_Pro(), Cre_Pro_ReturnBean.class);

                    Intent intent = new Intent();
                    // The template and company ids come from the row's id and companyId fields,
                    // and isChoose and publicTemplate are passed as the fixed values true and
                    // false.
                    intent.putExtra("tempalateId", comAdapter.getData().get(position).getId());
                    intent.putExtra("comId", comAdapter.getData().get(position).getCompanyId());
                    intent.putExtra("isChoose", true);
                    intent.putExtra("publicTemplate", false);
                    intent.setClass(getActivity(), SelectMilepostActivity.class);
                    ProsModifyInfoBean prosModifyInfoBean = ((CreatMilePost_LocalActivity) getActivity()).getmProsModifyInfoBean();
                    Log.e("父级信息", new Gson().toJson(prosModifyInfoBean) + "?>>>");
                    //项目ID
                    intent.putExtra("projectId", prosModifyInfoBean.getId());
                    //开始结束时间
                    intent.putExtra("projectStartTime", DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getStartTime()), "yyyy-MM-dd"));
                    intent.putExtra("projectEndTime", DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getEndTime()), "yyyy-MM-dd"));

                    Log.e("转换的开始结束时间", DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getStartTime()), "yyyy-mm-dd") + "----------"
                            + DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getEndTime()), "yyyy-mm-dd") + "----------"
                            + DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getEndTime()), "yyyy-MM-dd"));

                    // tempId, groupId and name come from the tapped row. For rows built in
                    // showTemplates, these and ownerUserId are the only fields filled in.
                    intent.putExtra("tempId", comAdapter.getData().get(position).getTempId());
                    intent.putExtra("groupId", comAdapter.getData().get(position).getGroupId());
                    intent.putExtra("projectName", comAdapter.getData().get(position).getName());
                    startActivity(intent);
                }
            }
        });
    }

    //显示公司模版
    @Override
    public void showComTemplate(ComTemlateBean comTemlateBean) {
        // A first-page result replaces the rows and later pages append, and the shared empty view
        // appears only when nothing is left after the merge.
        if (pageNum == 1) comAdapter.getData().clear();
        comAdapter.addData(comTemlateBean.getList());
        if (comAdapter.getData().size() == 0)
            comAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_com.getParent());
    }

    @Override
    public void showTemplates(List<ProTemplateBean> list) {
        // Copies name, tempId, groupId and ownerUserId into each ListBean. id and companyId keep
        // ListBean's defaults, and the click handler reads them.
        List beans = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            ComTemlateBean.ListBean listBean = new ComTemlateBean.ListBean();
            listBean.setName(list.get(i).getName());
            listBean.setTempId(list.get(i).getTempId());
            // Whatever getGroupId returns is stored as its String.valueOf text, because ListBean
            // takes the group id as a String.
            listBean.setGroupId(String.valueOf(list.get(i).getGroupId()));
            listBean.setOwnerUserId(list.get(i).getOwnerUserId());
            beans.add(listBean);
        }
        // This follows the same page rule as showComTemplate: page 1 clears the rows and other
        // pages append.
        if (pageNum == 1) comAdapter.getData().clear();
        comAdapter.addData(beans);
        if (comAdapter.getData().size() == 0)
            comAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_com.getParent());
    }

    //添加模版结果
    @Override
    public void showAddResult(BaseBean baseBeans) {

    }

    @Override
    public void showTemplateTree(Pro_TreeBean pro_treeBean) {

    }

    @Override
    public void finishMilepost() {
        // Closes the host activity when the MilepostIml callback reports that the milepost is
        // finished.
        getActivity().finish();
    }

    /**
     * Binds only the template name into tv_title of item_my_temp, and the other row fields are
     * read only by the click handler.
     */
    class ComAdapter extends BaseQuickAdapter<ComTemlateBean.ListBean, BaseViewHolder> {

        public ComAdapter(int layoutResId, @Nullable List<ComTemlateBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ComTemlateBean.ListBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so coming back from the milepost screens reloads
        // page 1 through the refresh listener.
        sl.autoRefresh();
    }

    /**
     * sl is checked because a presenter callback can reach here after unbind has set the views to
     * null. Both finish calls run, so whichever indicator is active, refresh or load-more, stops.
     */
    private void finishAll() {
        if (sl != null) {
            sl.finishLoadMore();
            sl.finishRefresh();
            if (comAdapter.getData().size() == 0)
                comAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_com.getParent());
        }
    }
}
