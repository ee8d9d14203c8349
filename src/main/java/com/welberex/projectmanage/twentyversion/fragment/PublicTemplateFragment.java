/*
 * Fragment showing templates as a two-column grid inside a pull-to-refresh layout, and opening
 * milestone selection for the one tapped. A refresh resets pageNum to 1 and asks the presenter for
 * templates. The presenter's answer comes back through showTemplates or showComTemplate, which
 * replace the rows when pageNum is 1 and show an empty view if none remain. hidePro and
 * showErrorMsg end the refresh and load-more animations through finishAll. A tap builds an intent
 * from the row and from the project held by the host CreatMilePost_LocalActivity.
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
import com.welberex.projectmanage.base.contracts.homepage.PublicTemplateContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.presenter.HomeFm.PublicTemplatePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectMilepostActivity;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;
import com.welberex.projectmanage.twentyversion.model.Cre_Pro_ReturnBean;

import java.util.ArrayList;
import java.util.List;

public class PublicTemplateFragment extends BaseFragment<PublicTemplatePresenter> implements PublicTemplateContract.publictemplateIml {
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.rv_public)
    RecyclerView rv_public;
    private GridLayoutManager gridLayoutManager;
    private pulicAdapter pulicAdapter;
    /**
     * The login bean is read once when the fragment object is created, so the company and user ids
     * sent on refresh are the ones from that moment.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    /**
     * pageNum is only ever set to 1 in this class, so every response takes the replace path in the
     * two show methods.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    public void showPro() {
    }

    @Override
    public void hidePro() {
        finishAll();
    }

    @Override
    public void showErrorMsg(String msg) {
        finishAll();
        // Errors end any running refresh before the toast appears, so the spinner does not stay on
        // screen.
        ToastTool.showImgToast(getActivity(), msg, R.mipmap.ic_fault_login);
    }

    @Override
    protected void initEventAndData() {
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        pulicAdapter = new pulicAdapter(R.layout.item_my_temp, null);
        rv_public.setLayoutManager(gridLayoutManager);
        rv_public.setAdapter(pulicAdapter);
        sl.autoRefresh();
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 before the request makes the next response replace the
                // current rows instead of appending.
                pageNum =1;
                mPresenter.getTemplates(loginSuccessBean.getCompanyId(), 3, "", loginSuccessBean.getUserId());
            }
        });
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

    }

    @Override
    protected void clicks() {
        pulicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("当前的id吗", pulicAdapter.getData().get(position).getOwnerUserId() + "~~~");
                Cre_Pro_ReturnBean cre_pro_returnBean = new Gson().fromJson(SaveUtils.getCre_Pro(), Cre_Pro_ReturnBean.class);
                Intent intent = new Intent();
                // Id and company id come from the tapped row; rows built by showTemplates set
                // neither, only name, tempId and groupId.
                intent.putExtra("tempalateId", pulicAdapter.getData().get(position).getId());
                intent.putExtra("comId", pulicAdapter.getData().get(position).getCompanyId());
                intent.putExtra("isChoose", true);
                intent.putExtra("publicTemplate", true);
                intent.setClass(getActivity(), SelectMilepostActivity.class);

                // The host must be a CreatMilePost_LocalActivity and its project bean must be
                // non-null, or the cast or getId throws.
                ProsModifyInfoBean prosModifyInfoBean = ((CreatMilePost_LocalActivity) getActivity()).getmProsModifyInfoBean();
                Log.e("父级信息", new Gson().toJson(prosModifyInfoBean) + "?>>>");
                intent.putExtra("projectId", prosModifyInfoBean.getId());
                // Start and end times are passed through String.valueOf and formatted by DateTool
                // as yyyy-MM-dd strings.
                intent.putExtra("projectStartTime", DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getStartTime()), "yyyy-MM-dd"));
                intent.putExtra("projectEndTime", DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getEndTime()), "yyyy-MM-dd"));
                Log.e("转换的开始结束时间",
                        DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getStartTime()), "yyyy-mm-dd")
                                + "----------" + DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getEndTime()), "yyyy-mm-dd")
                                + "----------" +
                                DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getEndTime()), "yyyy-MM-dd")
                );
                intent.putExtra("tempId", pulicAdapter.getData().get(position).getTempId());
                intent.putExtra("groupId", pulicAdapter.getData().get(position).getGroupId());
                intent.putExtra("projectName", pulicAdapter.getData().get(position).getName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void showComTemplate(ComTemlateBean bean) {
        // Page 1 clears the backing list before appending, so a refresh shows only the new rows.
        if (pageNum == 1){
            pulicAdapter.getData().clear();
        }
        pulicAdapter.addData(bean.getList());
        // The empty view appears only when no rows are left after the append.
        if (pulicAdapter.getData().size() == 0) {
            pulicAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_public.getParent());
        }

    }

    private void finishAll() {
        // sl is checked because unbind nulls it, so a presenter callback arriving after the view
        // is gone skips the layout work.
        if (sl != null) {
            sl.finishRefresh();
            sl.finishLoadMore();
            // The empty view is also shown here, so a request that ends or fails with no rows
            // leaves a visible empty state.
            if (pulicAdapter.getData().size() == 0) {
                pulicAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_public.getParent());
            }
        }
    }

    @Override
    public void showTemplates(List<ProTemplateBean> data) {
        // Each ProTemplateBean becomes a ListBean carrying its name, tempId and groupId, the last
        // turned into a string by String.valueOf, so both show methods feed one adapter type.
        List<ComTemlateBean.ListBean> datas = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ComTemlateBean.ListBean bean = new ComTemlateBean.ListBean();
            bean.setName(data.get(i).getName());
            bean.setTempId(data.get(i).getTempId());
            bean.setGroupId(String.valueOf(data.get(i).getGroupId()));
            datas.add(bean);
        }
        if (pageNum == 1){
            pulicAdapter.getData().clear();
        }
        pulicAdapter.addData(datas);
        if (pulicAdapter.getData().size() == 0) {
            pulicAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_public.getParent());
        }
    }

    /**
     * Grid adapter that puts each template's name into tv_title.
     */
    class pulicAdapter extends BaseQuickAdapter<ComTemlateBean.ListBean, BaseViewHolder> {

        public pulicAdapter(int layoutResId, @Nullable List<ComTemlateBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ComTemlateBean.ListBean item) {
            ((TextView) helper.getView(R.id.tv_title)).setText(item.getName());
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_publictemplate;
    }
}
