/*
 * Shows the month trend grouped by day: each row displays the day number and a nested vertical
 * list of trend entries. convert merges the day's projects and project plans into MyTrendBean
 * items, projects first, and hands them to a fresh ItemMonthTrendAdapter. Tapping an entry opens
 * the project detail screen with the project id, the company id from the saved login info, and the
 * entry title.
 */
package com.welberex.projectmanage.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.AllMonthTrendBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.MyTrendBean;
import com.welberex.projectmanage.model.bean.modle;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MonthTrendAdapter extends BaseQuickAdapter<AllMonthTrendBean.DataBean, BaseViewHolder> {

    /**
     * Holds the context passed by the caller and hides the base adapter's field of the same name.
     * It is used for the nested layout manager and for starting the detail screen.
     */
    private Context mContext;
    /**
     * The same list reference that the constructor hands to the base adapter.
     */
    List<AllMonthTrendBean.DataBean> dataBeans;
    /**
     * This field and the next two are overwritten on each bind, so they refer only to the row
     * bound most recently.
     */
    private RecyclerView recyclerView;
    private LinearLayoutManager manager;
    private ItemMonthTrendAdapter mAdapters;

    public MonthTrendAdapter(Context context, int layoutResId, @Nullable List<AllMonthTrendBean.DataBean> data) {
        super(layoutResId, data);
        dataBeans = data;
        mContext = context;
    }

    /**
     * Returns the strings test0 through test4; the modle object is built but not part of the
     * result.
     */
    private ArrayList<String> getList() {
        modle m = new modle();
        m.setAge(5);
        m.setName("王二小");
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            strings.add("test" + i);
        }
        return strings;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllMonthTrendBean.DataBean item) {
        //设置子Rv
        recyclerView = helper.getView(R.id.rv_rv);
        manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // The nested adapter is created on each bind and starts empty, so a recycled row does not
        // keep entries from the day it showed before.
        mAdapters = new ItemMonthTrendAdapter(R.layout.item_item_monthtrend, null);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapters);
        // Only the row at layout position 0 hides the short divider; as invisible it still keeps
        // its space. Every other row shows it.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.view_short, false);
        } else {
            helper.setVisible(R.id.view_short, true);
        }
        List<AllMonthTrendBean.DataBean.ProjectBoListBean> projectBoListBeans = item.getProjectBoList();
        List<AllMonthTrendBean.DataBean.ProjectPlanBoListBean> planBoListBeans = item.getProjectPlanBoList();
        // Declared final so the click listener can index into it. Nested positions match these
        // indices because the whole list is added to an adapter that starts empty.
        final List<MyTrendBean> list = new ArrayList<>();
        for (int i = 0; i < projectBoListBeans.size(); i++) {
            MyTrendBean monthTrendBean = new MyTrendBean();
            monthTrendBean.setTitle(projectBoListBeans.get(i).getShortName());
            monthTrendBean.setComplete(projectBoListBeans.get(i).isIsCompleted());
            monthTrendBean.setProjectId(projectBoListBeans.get(i).getProjectId());
            list.add(monthTrendBean);
        }
        for (int i = 0; i < planBoListBeans.size(); i++) {
            MyTrendBean monthTrendBean = new MyTrendBean();
            // Plan entries are titled project name, slash, plan name; a project A with plan B
            // shows A/B.
            monthTrendBean.setTitle(planBoListBeans.get(i).getProjectName() + "/" + planBoListBeans.get(i).getPlanName());
            monthTrendBean.setComplete(planBoListBeans.get(i).isIsCompleted());
            monthTrendBean.setProjectId(planBoListBeans.get(i).getProjectId());
            list.add(monthTrendBean);
        }
        // An empty merged list leaves the nested adapter with no rows.
        if (list.size() > 0) {
            mAdapters.addData(list);
        }
        mAdapters.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Nothing happens on a tap when no login info is saved. Otherwise the company id
                // is read from the parsed login bean.
                String json = SaveUtils.getuserinfo();
                if (!TextUtils.isEmpty(json)) {
                    LoginSuccessBean bean = BeanTool.getLoginSuccessBean(json);
                    Intent intent = new Intent();
                    intent.putExtra("projectID", list.get(position).getProjectId());
                    intent.putExtra("comId", bean.getCompanyId());
                    intent.putExtra("projectName", list.get(position).getTitle());
                    intent.setClass(mContext, Ty_ProDetailsActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        // The day label is the day value followed by the character for day.
        helper.setText(R.id.tv_date, item.getDay() + "日");
    }
}
