/*
 * Shows a work-intensity ranking: the first three entries of the fetched list fill a fixed header,
 * and the rest go into a RecyclerView. initEventAndData builds the adapter and requests the
 * current month. upDateInfo clears the screen and requests another month and year. The presenter
 * then calls showWorkIntensity with the list and hidePro on completion. The size field, set while
 * filling the header, tells hidePro whether to show the empty view.
 */
package com.welberex.projectmanage.ui.homepage.fragment.workintensity;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.WorkIntensityBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;

import java.util.List;

public class WorkIntensityFragment extends BaseFragment<WorkIntensityPresenter> implements WorkIntensityContract.workintensityIml {

    @BindView(R.id.rv_task_indensity)
    RecyclerView rv_rate;
    @BindView(R.id.iv_work_champion_headimg)
    ImageView iv_work_champion_headimg;
    @BindView(R.id.tv_work_champion_name)
    TextView tv_work_champion_name;
    @BindView(R.id.tv_work_champion_dep)
    TextView tv_work_champion_dep;
    @BindView(R.id.tv_work_champion_num)
    TextView tv_work_champion_num;

    @BindView(R.id.iv_work_runnerup_headimg)
    ImageView iv_work_runnerup_headimg;
    @BindView(R.id.iv_work_runnerup_name)
    TextView iv_work_runnerup_name;
    @BindView(R.id.tv_work_runnerup_dep)
    TextView tv_work_runnerup_dep;
    @BindView(R.id.tv_work_runnerup_num)
    TextView tv_work_runnerup_num;

    @BindView(R.id.iv_work_third_headimg)
    ImageView iv_work_third_headimg;
    @BindView(R.id.tv_work_third_name)
    TextView tv_work_third_name;
    @BindView(R.id.tv_work_third_dep)
    TextView tv_work_third_dep;
    @BindView(R.id.tv_work_third_num)
    TextView tv_work_third_num;

    private LinearLayoutManager manager;
    private IntensityAdapter rateAdapter;
    /**
     * Read once when the fragment object is created, and used for the company id in every request.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @BindView(R.id.ll_rate_bg)
    LinearLayout ll_rate_bg;
    /**
     * Counts header slots filled by the last response, from 0 to 3. upDateInfo resets it to 0, and
     * hidePro shows the empty view while it is 0.
     */
    private int size = 0;

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        // After a successful completion with nothing placed in the header, the adapter shows the
        // common empty layout in the RecyclerView's parent.
        if (size == 0) {
            rateAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_rate.getParent());
        }

    }

    @Override
    public void showErrorMsg(String message) {

    }

    @Override
    protected void initEventAndData() {

        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no data. Rows are only added by showWorkIntensity when more than
        // three entries arrive.
        rateAdapter = new IntensityAdapter(R.layout.item_task_compalate_rate, null);
        rv_rate.setLayoutManager(manager);
        rv_rate.setAdapter(rateAdapter);
        mPresenter.getWorkIntensity(loginSuccessBean.getCompanyId(), DateTool.getCurrentMonth()+1, DateTool.getCurrentYear());
    }

    @Override
    public void showWorkIntensity(List<WorkIntensityBean> list) {
        // An empty list hides the header container and shows the empty view. size is left
        // unchanged.
        if (list.size()==0){
            ll_rate_bg.setVisibility(View.GONE);
            rateAdapter.setEmptyView(R.layout.view_empty_common, (ViewGroup) rv_rate.getParent());
        }
        // The list is taken as already ranked, so index 0 is treated as first place. Example: with
        // 2 entries, size ends at 2, the first two header slots are filled, the third keeps its
        // previous text, and nothing is added to the adapter.
        if (list.size() > 0) {
            ll_rate_bg.setVisibility(View.VISIBLE);
            size = 1;
            ImageLoader.loadFullRoundImage(mContext, list.get(0).getHeadImage(), iv_work_champion_headimg);
            tv_work_champion_name.setText(list.get(0).getUserName());
            tv_work_champion_dep.setText(list.get(0).getDepartmentName());
            tv_work_champion_num.setText(list.get(0).getTaskNum() + "项任务");

        }
        if (list.size() > 1) {
            size = 2;
            ImageLoader.loadFullRoundImage(mContext, list.get(1).getHeadImage(), iv_work_runnerup_headimg);
            iv_work_runnerup_name.setText(list.get(1).getUserName());
            tv_work_runnerup_dep.setText(list.get(1).getDepartmentName());
            tv_work_runnerup_num.setText(list.get(1).getTaskNum() + "项任务");

        }
        if (list.size() > 2) {
            size = 3;
            ImageLoader.loadFullRoundImage(mContext, list.get(2).getHeadImage(), iv_work_third_headimg);
            tv_work_third_name.setText(list.get(2).getUserName());
            tv_work_third_dep.setText(list.get(2).getDepartmentName());
            tv_work_third_num.setText(list.get(2).getTaskNum() + "项任务");

            // Each remove(0) shifts the list left, so three calls drop the original first three
            // entries. This mutates the list the presenter passed in. Example: 5 entries leave 2,
            // which are appended and shown with ranks 4 and 5.
            list.remove(0);
            list.remove(0);
            list.remove(0);
            // addData appends to what the adapter already holds, so an earlier result must be
            // cleared first, as upDateInfo does.
            rateAdapter.addData(list);
        }

    }

    /**
     * Resets size, clears the rows and resets all three header slots to placeholder text. It then
     * requests rankings for the given month and year.
     */
    public void upDateInfo(int month, int year) {
        size = 0;
        // rateAdapter is only created in initEventAndData. Before that, the reset is skipped but
        // the request is still sent.
        if (rateAdapter != null) {
            // The backing list is cleared in place and the adapter is then notified, so the
            // RecyclerView drops the old rows.
            rateAdapter.getData().clear();
            rateAdapter.notifyDataSetChanged();
            ImageLoader.loadFullRoundImage(getActivity(), "", iv_work_champion_headimg);
            tv_work_champion_name.setText("暂无");
            tv_work_champion_dep.setText("暂无");
            tv_work_champion_num.setText("0项");

            ImageLoader.loadFullRoundImage(getActivity(), "", iv_work_runnerup_headimg);
            iv_work_runnerup_name.setText("暂无");
            tv_work_runnerup_dep.setText("暂无");
            tv_work_runnerup_num.setText("0项");

            ImageLoader.loadFullRoundImage(getActivity(), "", iv_work_third_headimg);
            tv_work_third_name.setText("暂无");
            tv_work_third_dep.setText("暂无");
            tv_work_third_num.setText("0项");
        }
        mPresenter.getWorkIntensity(loginSuccessBean.getCompanyId(), month, year);
    }

    @Override
    protected void clicks() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_task_intensity;
    }

    /**
     * Binds each ranking entry after the top three to a row of item_task_compalate_rate.
     */
    class IntensityAdapter extends BaseQuickAdapter<WorkIntensityBean, BaseViewHolder> {

        public IntensityAdapter(int layoutResId, @Nullable List<WorkIntensityBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkIntensityBean item) {
            TextView tv_num = helper.getView(R.id.tv_com_num);
            ImageView iv_headimg = helper.getView(R.id.iv_com);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_dep = helper.getView(R.id.tv_dep);
            TextView tv_workintensity = helper.getView(R.id.tv_num);
            // the top three are shown in the header, so the list ranks start at 4
            tv_num.setText("" + (helper.getAdapterPosition() + 4));
            // Rows use the round-corner image loader, while the header slots use
            // loadFullRoundImage.
            ImageLoader.loadFullRoundCornerRecImage(mContext, item.getHeadImage(), iv_headimg);
            tv_name.setText(item.getUserName());
            tv_dep.setText(item.getDepartmentName());
            // The task count is shown with the same suffix as in the header slots.
            tv_workintensity.setText(item.getTaskNum() + "项任务");
        }
    }
}
