/*
 * Shows the user's own templates in a two-column grid that reloads on pull-to-refresh and on every
 * resume, and opens a milestone-selection screen when a template is tapped. A refresh sets pageNum
 * to 1 and asks the injected presenter for templates, using the company and user ids from the
 * login snapshot. The contract callbacks showTemplates and showComTemplate fill the adapter, while
 * showErrorMsg and hidePro stop the pull indicators. clicks reads the adapter built in
 * initEventAndData, so initEventAndData must run first. The host must be
 * CreatMilePost_LocalActivity, because the click handler casts to it.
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
import android.widget.ImageView;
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
import com.welberex.projectmanage.base.contracts.homepage.MyTemplateContract;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.ProTemplateBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.presenter.HomeFm.MyTemplatePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.CreatMilePost_LocalActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.SelectMilepostActivity;
import com.welberex.projectmanage.twentyversion.model.ComTemlateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的模板
 */
public class MyTemplateFragment extends BaseFragment<MyTemplatePresenter> implements MyTemplateContract.mytemplateIml {

    @BindView(R.id.rv_person)
    RecyclerView rv_person;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    private GridLayoutManager gridLayoutManager;
    private pulicAdapter pulicAdapter;
    /**
     * Read once when the fragment object is created; each refresh sends its company id and user
     * id.
     */
    private LoginSuccessBean loginSuccessBean=BeanTool.getLoginSuccessBean();
    /**
     * A pageNum of 1 makes the next result replace the list instead of appending to it; the
     * refresh listener sets it back to 1.
     */
    int pageNum=1,pageSize=30;
    @Override
    protected int layoutId() {
        return R.layout.fragment_my_template;

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);

    }

    @Override
    public void showErrorMsg(String msg) {
           // Stops both the refresh and load-more animations first, so the spinner does not keep
           // running after a failed request, then shows the message as an image toast.
           finishAll();
        ToastTool.showImgToast(getActivity(), msg, R.mipmap.ic_fault_login);

    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
           // Ends the pull indicators and shows the empty view if nothing was loaded.
           finishAll();
    }
/**
 * Grid adapter over ComTemlateBean.ListBean rows; each cell shows only the item's name in
 * tv_title.
 */
class pulicAdapter extends BaseQuickAdapter<ComTemlateBean.ListBean, BaseViewHolder>{
    public pulicAdapter(int layoutResId, @Nullable List<ComTemlateBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComTemlateBean.ListBean item) {
        ((TextView)helper.getView(R.id.tv_title)).setText(item.getName());
        ImageView iv=(ImageView)helper.getView(R.id.iv_tem_bg);
    }
}

    @Override
    protected void initEventAndData() {
        gridLayoutManager=new GridLayoutManager(getActivity(),2);
        // Created with null data, so the grid starts empty until showTemplates or showComTemplate
        // adds rows.
        pulicAdapter=new pulicAdapter(R.layout.item_my_temp,null);
        rv_person.setLayoutManager(gridLayoutManager);
        rv_person.setAdapter(pulicAdapter);
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset here so that whichever show callback answers clears the old rows before
                // adding the new ones.
                pageNum=1;
                // Requests page 1 with an empty string as the third argument, passing the company
                // and user ids from the login snapshot.
                mPresenter.getTemplates(loginSuccessBean.getCompanyId(),1,"",loginSuccessBean.getUserId());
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
        // Uses the adapter built in initEventAndData; if this ran first, pulicAdapter would still
        // be null.
        pulicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int ownid=pulicAdapter.getData().get(position).getOwnerUserId();

                Intent intent;
                intent=new Intent();
                intent.putExtra("tempalateId",pulicAdapter.getData().get(position).getId());
                intent.putExtra("comId",pulicAdapter.getData().get(position).getCompanyId());
                // For every tap from this grid, isChoose and isEditAble are true and
                // publicTemplate is false.
                intent.putExtra("isChoose",true);
                intent.putExtra("isEditAble",true);

                intent.putExtra("publicTemplate",false);
                intent.setClass(getActivity(), SelectMilepostActivity.class);
                // Project data comes from the host activity. The cast throws ClassCastException
                // under any other host, and a null bean fails on the getId call below.
                ProsModifyInfoBean prosModifyInfoBean=((CreatMilePost_LocalActivity)getActivity()).getmProsModifyInfoBean();
                Log.e("父级信息",new Gson().toJson(prosModifyInfoBean)+"?>>>");
                intent.putExtra("projectId", prosModifyInfoBean.getId());
                // Start and end times are turned into strings with String.valueOf and formatted by
                // DateTool as yyyy-MM-dd before being passed on.
                intent.putExtra("projectStartTime",DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getStartTime()),"yyyy-MM-dd"));
                intent.putExtra("projectEndTime",DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getEndTime()),"yyyy-MM-dd"));
                Log.e("转换的开始结束时间",DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getStartTime()),"yyyy-mm-dd")+"----------"+DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getEndTime()),"yyyy-mm-dd")+"----------"+DateTool.getYmsTime(String.valueOf(prosModifyInfoBean.getEndTime()),"yyyy-MM-dd"));
                intent.putExtra("tempId",pulicAdapter.getData().get(position).getTempId());
                intent.putExtra("groupId",pulicAdapter.getData().get(position).getGroupId());
                // The projectName extra carries the tapped template's name, not a name taken from
                // prosModifyInfoBean.
                intent.putExtra("projectName",pulicAdapter.getData().get(position).getName());
                startActivity(intent);

            }
        });


    }

    @Override
    public void showTemplates(List<ProTemplateBean> temlateBeans) {
        // Converts each ProTemplateBean into a ListBean, copying only name, tempId and groupId;
        // groupId becomes a String through String.valueOf.
        List<ComTemlateBean.ListBean> comTemlateBean=new ArrayList<>();

        for (int i = 0; i < temlateBeans.size(); i++) {
            ComTemlateBean.ListBean lba=new ComTemlateBean.ListBean();
            lba.setName(temlateBeans.get(i).getName());
            lba.setTempId(temlateBeans.get(i).getTempId());
            lba.setGroupId(String.valueOf(temlateBeans.get(i).getGroupId()));
            comTemlateBean.add(lba);
        }
        // On page 1 the old rows are dropped before the new ones are added, so a refresh replaces
        // the list; on any other page the rows are appended.
        if (pageNum==1){
            pulicAdapter.getData().clear();
        }
        pulicAdapter.addData(comTemlateBean);
        // Checked after adding, so the empty view appears only when the combined list is empty,
        // for example when a refresh returns zero templates.
        if (pulicAdapter.getData().size()==0){
            pulicAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_person.getParent());
        }

    }

    @Override
    public void showComTemplate(ComTemlateBean comTemlateBean) {
        if (pageNum==1){
            pulicAdapter.getData().clear();
        }
        // Takes the ListBean rows as they are, with no conversion, unlike showTemplates.
        pulicAdapter.addData(comTemlateBean.getList());
        if (pulicAdapter.getData().size()==0){
            pulicAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_person.getParent());
        }
    }


    private void finishAll() {
        // The view binding's unbind sets sl to null, so this check lets a late callback return
        // without touching views.
        if (sl!=null){
            sl.finishRefresh();
            sl.finishLoadMore();
            // The empty view is also set here because an error or hidePro can end loading before
            // any show callback has added rows.
            if (pulicAdapter.getData().size()==0){
                pulicAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_person.getParent());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh starts the refresh animation and fires the refresh listener, so the list
        // reloads from page 1 every time the fragment resumes, including the first time.
        sl.autoRefresh();
    }
}
