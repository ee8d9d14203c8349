/*
 * Shows project counts per month, grouped by year, as a scrollable trend list. On start it
 * attaches an empty sectioned adapter, asks the presenter for trend data and hides the status bar.
 * The presenter answers through showTrendInfo, which finds the largest monthly total, picks an
 * axis scale and saves it through SaveUtils, then rebuilds the rows as a year header followed by
 * that year's months. Tapping a month that has any nonzero count opens FourMonthActivity for that
 * month and year.
 */
package com.welberex.projectmanage.ui.homepage.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.OzoTrendContract;
import com.welberex.projectmanage.model.bean.TrendBean;
import com.welberex.projectmanage.presenter.HomeFm.OzoTrendPresenter;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.widget.trendview.MySection;
import com.welberex.projectmanage.widget.trendview.OzoMyFullAdapter;
import com.welberex.projectmanage.widget.trendview.Video;

import java.util.ArrayList;
import java.util.List;

public class OzoTrendActivity extends BaseActivity<OzoTrendPresenter> implements OzoTrendContract.ozotrendIml {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rv_ozo_full)
    RecyclerView rv_ozo_full;
    private OzoMyFullAdapter adapters;
    @BindView(R.id.tv_one_full)
    TextView tv_one;
    @BindView(R.id.tv_two_full)
    TextView tv_two;
    @BindView(R.id.tv_three_full)
    TextView tv_three;
    @BindView(R.id.tv_four_full)
    TextView tv_four;
    @BindView(R.id.tv_five_full)
    TextView tv_five;
    @BindView(R.id.tv_six_full)
    TextView tv_six;
    private LinearLayoutManager manager;
    private List<MySection> mData;
    /**
     * Created in initEventAndData and destroyed in onDestroy; this activity owns its lifecycle.
     */
    protected ImmersionBar mImmersionBar;

    @Override
    public int layoutId() {
        return R.layout.activity_ozo_trend;
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Returns false; the status bar is hidden instead through the ImmersionBar built in
        // initEventAndData.
        return false;
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void initEventAndData() {
     //数据定义
        mData = new ArrayList<>();
        //适配器设置
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Starts with no data; rows arrive only through showTrendInfo.
        adapters = new OzoMyFullAdapter(R.layout.item_ozo_full, R.layout.ozo_full_head, null);
        rv_ozo_full.setLayoutManager(manager);
        rv_ozo_full.setAdapter(adapters);
        // The adapter is set on the list before this request, because showTrendInfo, the
        // presenter's callback, writes into it.
        mPresenter.getTrendInfo();
        mImmersionBar= ImmersionBar.with(this);
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    public void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose t is null are ignored; only the month rows built in showTrendInfo are
                // given a Video.
                MySection item = (MySection) adapter.getData().get(position);
                Video t = item.t;
                if (t==null){
                    return;
                }
                if (t.getCountBean() !=null){
                    // A month whose completed, will-complete and running counts are all zero opens
                    // nothing. Any nonzero count opens FourMonthActivity with the month and the
                    // row's year as extras.
                    if (t.getCountBean().getCompletedNum() ==0&&t.getCountBean().getWillCompleteNum() ==0&&t.getCountBean().getRunningNum() ==0) {

                    }
                    else {
                        Intent intent1 = new Intent();
                        intent1.putExtra("month",t.getCountBean().getMonth());
                        intent1.putExtra("year",t.getYear());
                        intent1.setClass(OzoTrendActivity.this,FourMonthActivity.class);
                        startActivity(intent1);
                }
                }
            }
        });
    }


    @Override
    public void showTrendInfo(List<TrendBean> list) {
        // Starts at -1, so an empty list, or years with no months, saves -1. A month's total is
        // completed + running + willComplete; for example, 5 + 3 + 2 = 10.
        int max = -1;

        for (int i = 0; i < list.size(); i++) {
            for (int k = 0; k < list.get(i).getMonthCount().size(); k++) {
                Log.e("最大值是xxxx:", (""+(list.get(i).getMonthCount().get(k).getCompletedNum()+list.get(i).getMonthCount().get(k).getRunningNum()+list.get(i).getMonthCount().get(k).getWillCompleteNum())));
                if (max < list.get(i).getMonthCount().get(k).getCompletedNum() + list.get(i).getMonthCount().get(k).getRunningNum() + list.get(i).getMonthCount().get(k).getWillCompleteNum()) {
                    max = list.get(i).getMonthCount().get(k).getCompletedNum() + list.get(i).getMonthCount().get(k).getRunningNum() + list.get(i).getMonthCount().get(k).getWillCompleteNum();
                }
            }
        }
        Logger.e("MAX最终是：" + max);
        SaveUtils.save_maxNum(max);
        // Rounds the axis top up to 24, 36 or 48, and labels six ticks in steps of one sixth. For
        // example, a max of 30 falls in the 36 band, which saves 36 and labels 6, 12, 18, 24, 30
        // and 36. A max of 12 or less, or above 48, keeps the raw max saved and leaves the labels
        // unchanged.
        if (max >12){
            if (max<=24) {
                SaveUtils.save_maxNum(24);
                tv_one.setText(4+"");tv_two.setText(8+"");tv_three.setText(12+"");tv_four.setText(16+"");tv_five.setText(20+"");tv_six.setText(24+"");
            }
            else if (max<=36) {
                SaveUtils.save_maxNum(36);
                tv_one.setText(6+"");
                tv_two.setText(12+"");
                tv_three.setText(18+"");
                tv_four.setText(24+"");
                tv_five.setText(30+"");
                tv_six.setText(36+"");
            }
            else if (max<=48) {
                SaveUtils.save_maxNum(48);
                tv_one.setText(8+""); tv_two.setText(16+""); tv_three.setText(24+""); tv_four.setText(32+""); tv_five.setText(40+""); tv_six.setText(48+"");
            }
        }
        Log.e("???","为什么不进来"+new Gson().toJson(list));
        // Both lists are cleared first, so a repeated callback replaces the rows instead of
        // appending duplicates.
        mData.clear();
        adapters.getData().clear();
        adapters.notifyDataSetChanged();
        for (int k=0 ;k<list.size();k++){
            List<TrendBean.MonthCountBean> monthCount = list.get(k).getMonthCount();
            // Each year contributes a header row labelled with its year, followed by one row per
            // month.
            MySection section=new MySection(true,list.get(k).getYear()+"年",false);
            mData.add(section);
            for (int j =0;j <monthCount.size();j++){
                // The two string flags mark the year's first and last month. With three months
                // they are (true,false), (false,false) and (false,true); a single month gets
                // (true,true).
                if (j==0){
                    if (j==monthCount.size()-1) {
                        MySection section1=new MySection(new Video("", monthCount.get(j).getMonth() + "月","true","true",monthCount.get(j),list.get(k).getYear()));
                        mData.add(section1);
                    }else {
                        MySection section1=new MySection(new Video("", monthCount.get(j).getMonth() + "月","true","false",monthCount.get(j),list.get(k).getYear()));
                        mData.add(section1);
                    }
                }else if (j==monthCount.size()-1){
                    MySection section1=new MySection(new Video("", monthCount.get(j).getMonth() + "月","false","true",monthCount.get(j),list.get(k).getYear()));
                    mData.add(section1);
                }else {
                    MySection section1=new MySection(new Video("", monthCount.get(j).getMonth() + "月","false","false",monthCount.get(j),list.get(k).getYear()));
                    mData.add(section1);
            }
        }
    }
        // All rows are added at once, then the whole list is refreshed.
        adapters.addData(mData);
        Log.e("趋势图",new Gson().toJson(mData)+"??");
        adapters.notifyDataSetChanged();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before initEventAndData built the bar.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }
}
