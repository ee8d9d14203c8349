/*
 * Shows a monthly ranking of task completion rates. The top three entries fill fixed header slots,
 * and the remaining entries go to a RecyclerView numbered from 4. initEventAndData builds the list
 * and asks the presenter for the current month. The presenter calls showTaskComplateRate with the
 * data and then hidePro on completion. The size field links those two callbacks, so hidePro adds
 * the empty view only when no header slot was filled. upDateInfo clears the list and the header
 * slots before requesting another month.
 */
package com.welberex.projectmanage.ui.homepage.fragment.taskcomplaterate;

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
import com.welberex.projectmanage.model.bean.TaskComplateRateBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.ImageLoader;

import java.util.List;

public class TaskComplateRateFragment extends BaseFragment<TaskComplateRatePresenter> implements TaskComplateRateContract.taskcomplateIml {

    @BindView(R.id.rv_rate)
    RecyclerView rv_rate;
    private LinearLayoutManager manager;
    private RateAdapter rateAdapter;

    /**
     * Read when the fragment is constructed; its company id is the first argument of both rate
     * requests in this class.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    @BindView(R.id.iv_com_champion)
    ImageView iv_com_champion;
    @BindView(R.id.tv_com_champion)
    TextView tv_com_champion;
    @BindView(R.id.tv_com_champion_dep)
    TextView tv_com_champion_dep;
    @BindView(R.id.tv_com_champion_num)
    TextView tv_com_champion_num;
    @BindView(R.id.iv_runnerup_headimg)
    ImageView iv_runnerup_headimg;
    @BindView(R.id.tv_runnerup_name)
    TextView tv_runnerup_name;
    @BindView(R.id.tv_runnerup_dep)
    TextView tv_runnerup_dep;
    @BindView(R.id.tv_runnerup_num)
    TextView tv_runnerup_num;
    @BindView(R.id.iv_third_headimg)
    ImageView iv_third_headimg;
    @BindView(R.id.tv_third_name)
    TextView tv_third_name;
    @BindView(R.id.tv_third_dep)
    TextView tv_third_dep;
    @BindView(R.id.tv_third_num)
    TextView tv_third_num;
    @BindView(R.id.ll_com_bg)
    LinearLayout ll_com_bg;

    private List<TaskComplateRateBean> mList;
    private int size = 0;//number of top-three entries shown; 0 shows the empty view
    @Override
    protected void clicks() {

    }

    @Override
    protected void initInject() {
        getFragmentConponent().inject(this);
    }


    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hidePro() {
        // hidePro arrives after showTaskComplateRate for the same request, so size already
        // reflects the latest list, and zero means it was empty.
        if(size == 0){
            rateAdapter.setEmptyView(R.layout.view_empty_common ,(ViewGroup) rv_rate.getParent());
        }
    }

    @Override
    public void showPro() {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_task_complate_rate;
    }

    @Override
    protected void initEventAndData() {
        manager = new LinearLayoutManager(getActivity() ,LinearLayoutManager.VERTICAL ,false);
        // The adapter starts with no data; rows are only added by showTaskComplateRate when more
        // than three entries arrive.
        rateAdapter = new RateAdapter(R.layout.item_task_compalate_rate ,null);
        rv_rate.setLayoutManager(manager);
        rv_rate.setAdapter(rateAdapter);
        // The month sent is DateTool.getCurrentMonth() plus one, while upDateInfo passes its month
        // argument unchanged.
        mPresenter.getTaskComplateRate(loginSuccessBean.getCompanyId() ,DateTool.getCurrentMonth()+1 ,DateTool.getCurrentYear());
    }

    class RateAdapter extends BaseQuickAdapter<TaskComplateRateBean, BaseViewHolder>{

        public RateAdapter(int layoutResId, @Nullable List<TaskComplateRateBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TaskComplateRateBean bean) {
            TextView tv_com_num = (TextView) holder.getView(R.id.tv_com_num);
            ImageView iv_com = (ImageView) holder.getView(R.id.iv_com);
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            TextView tv_dep = (TextView) holder.getView(R.id.tv_dep);
            TextView tv_num = (TextView) holder.getView(R.id.tv_num);

            // Rows start after the three header slots, so adapter position 0 shows rank 4 and
            // position 5 shows rank 9.
            tv_com_num.setText(holder.getAdapterPosition()+4+"");
            ImageLoader.loadFullRoundCornerRecImage(mContext ,bean.getHeadImage() ,iv_com);
            tv_name.setText(bean.getUserName());
            tv_dep.setText(bean.getDepartmentName());
            // List rows print getTaskCompleteRate, like the header slots. Both
            // get a percent sign.
            tv_num.setText(bean.getTaskCompleteRate()+"%");
        }


    }

    @Override
    public void showTaskComplateRate(List<TaskComplateRateBean> rateList) {
        // An empty list hides the header block and sets the empty view at once, without waiting
        // for hidePro.
        if(rateList.size() ==0){
            ll_com_bg.setVisibility(View.GONE);
            rateAdapter.setEmptyView(R.layout.view_empty_common ,(ViewGroup)rv_rate.getParent());
        }
        // Each branch fills one more slot and raises size, so a list of two leaves size at 2 and
        // the third slot keeps what it showed before.
        if (rateList.size()>0){
            size = 1;
            ll_com_bg.setVisibility(View.VISIBLE);
            ImageLoader.loadFullRoundImage(getActivity(),rateList.get(0).getHeadImage(),iv_com_champion);
            tv_com_champion.setText(rateList.get(0).getUserName());
            tv_com_champion_dep.setText(rateList.get(0).getDepartmentName());
            tv_com_champion_num.setText(rateList.get(0).getTaskCompleteRate()+"%");
        }
        if (rateList.size()>1){
            size =2;
            ImageLoader.loadFullRoundImage(getActivity(),rateList.get(1).getHeadImage(),iv_runnerup_headimg);
            tv_runnerup_name.setText(rateList.get(1).getUserName());
            tv_runnerup_dep.setText(rateList.get(1).getDepartmentName());
            tv_runnerup_num.setText(rateList.get(1).getTaskCompleteRate()+"%");
        }
        if (rateList.size()>2){
            size = 3;
            ImageLoader.loadFullRoundImage(getActivity(),rateList.get(2).getHeadImage(),iv_third_headimg);
            tv_third_name.setText(rateList.get(2).getUserName());
            tv_third_dep.setText(rateList.get(2).getDepartmentName());
            tv_third_num.setText(rateList.get(2).getTaskCompleteRate()+"%");
            // Removing index 0 three times drops the top three from the caller's own list, so a
            // list of five hands its last two entries to the adapter as ranks 4 and 5.
            rateList.remove(0);
            rateList.remove(0);
            rateList.remove(0);
            // addData appends, so old rows stay unless upDateInfo cleared them first.
            rateAdapter.addData(rateList);
        }
    }


    public void upDateInfo(int month ,int year){
        // Resetting size lets hidePro show the empty view if the new month returns nothing.
        size = 0;
        // rateAdapter is null until initEventAndData runs; then only the request below is made.
        if (rateAdapter!=null){
            rateAdapter.getData().clear();
            rateAdapter.notifyDataSetChanged();
            // Each slot gets an empty image URL and fixed placeholder text, so a shorter new list
            // leaves no names from the previous month.
            ImageLoader.loadFullRoundImage(getActivity(),"",iv_com_champion);
            tv_com_champion.setText("暂无");
            tv_com_champion_dep.setText("暂无");
            tv_com_champion_num.setText("0项");
            ImageLoader.loadFullRoundImage(getActivity(),"",iv_runnerup_headimg);
            tv_runnerup_name.setText("暂无");
            tv_runnerup_dep.setText("暂无");
            tv_runnerup_num.setText("0项");

            ImageLoader.loadFullRoundImage(getActivity(),"",iv_third_headimg);
            tv_third_name.setText("暂无");
            tv_third_dep.setText("暂无");
            tv_third_num.setText("0项");
        }
        mPresenter.getTaskComplateRate(loginSuccessBean.getCompanyId() ,month ,year);
    }
}
