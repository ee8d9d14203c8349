/*
 * Shows a company's project counts as labels and a pie chart. On start it opens a loading dialog
 * and asks the presenter for home info by company id. The presenter answers through showHomeInfo,
 * which fills four count labels and a summary line and then hands the per-type list to setData, or
 * through showErrorMsg. setData turns each project type into a slice, draws the values outside the
 * slices as percentages, and animates the chart. delayDialog is created in initEventAndData, and
 * hidePro and showErrorMsg use it, so those callbacks depend on that having run.
 */
package com.welberex.projectmanage.twentyversion.mission.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.homepage.TyProClassificationContract;
import com.welberex.projectmanage.model.bean.HomeInfoBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.presenter.HomeFm.TyProClassificationPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DelayDialogTools.DelayDialog;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.piechat.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.List;

public class TyProClassificationActivity extends BaseActivity<TyProClassificationPresenter> implements TyProClassificationContract.typroclassificationIml, OnChartValueSelectedListener {

    @BindView(R.id.chart1)
    PieChart mChart;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_num_warning)
    TextView tv_num_warning;
    @BindView(R.id.tv_num_delay)
    TextView tv_num_delay;
    @BindView(R.id.tv_num_pause)
    TextView tv_num_pause;
    @BindView(R.id.tv_num_overdue)
    TextView tv_num_overdue;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Created in initEventAndData; hidePro and showErrorMsg dereference it, so they rely on that
     * method having run first.
     */
    private DelayDialog delayDialog;
    /**
     * Replaced on every setData call and holds one slice per project type.
     */
    private ArrayList<PieEntry> entries;

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    /**
     * Read once, when the activity object is constructed; the company id sent with the home-info
     * request comes from it.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();

    @Override
    public void showErrorMsg(String msg) {
        ToastTool.showImgToast(this, msg, R.mipmap.ic_fault_login);
        // Closes the loading dialog so a failed request does not leave it on screen.
        delayDialog.hidePro();
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {
        delayDialog.hidePro();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_typroclassification;
    }

    @Override
    public void initEventAndData() {
        // Null means no demo flag is stored; only an explicit true shows the demo label, and both
        // null and false hide it.
        Boolean is_Demo = SaveUtils.getis_Demo();
      TextView tv_isdemo = findViewById(R.id.tv_isdemo);
        if (is_Demo == null) {
            tv_isdemo.setVisibility(View.GONE);
        } else {
            if (is_Demo) {
                tv_isdemo.setVisibility(View.VISIBLE);
            } else {
                tv_isdemo.setVisibility(View.GONE);
            }
        }
        // The dialog opens before the request so it covers the wait; hidePro or showErrorMsg
        // closes it.
        delayDialog = new DelayDialog(this);
        delayDialog.delayLoading();
        mPresenter.getHomeInfo(loginSuccessBean.getCompanyId());

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Alpha 0 makes the bar fully transparent, so the layout shows beneath it.
        mImmersionBar.barAlpha(0.0f).init();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void clicks() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Decodes in two passes: first only the bounds, to learn the image size without allocating
     * pixels, then the real bitmap, subsampled toward at least 30 by 30 pixels.
     */
    private Bitmap decodeBitmapFromResource() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.mipmap.error, options);
        options.inSampleSize = calculateSampleSize(options, 30, 30);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), R.mipmap.error, options);
    }

    /**
     * Doubles the sample size while half the image still covers the requested size in both
     * dimensions, so the result is a power of two that keeps the decoded image at least that
     * large. Example: a 200 by 200 image with 30 requested gives half 100; 100/1 and 100/2 pass,
     * 100/4 = 25 fails, so it returns 4 and decodes 50 by 50. A zero size skips the loop and
     * returns 1.
     */
    private int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        Log.i("========", "calculateSampleSize reqWidth:" + reqWidth + ",reqHeight:" + reqHeight);
        int width = options.outWidth;
        int height = options.outHeight;
        Log.i("========", "calculateSampleSize width:" + width + ",height:" + height);
        int inSampleSize = 1;

        int halfWidth = width / 2;
        int halfHeight = height / 2;

        while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize = inSampleSize * 2;
            Log.i("========", "calculateSampleSize inSampleSize:" + inSampleSize);
        }
        return inSampleSize;
    }

    @Override
    public void showHomeInfo(HomeInfoBean homeInfoBean) {
        List<HomeInfoBean.ProjectTypeCountsBean> projectTypeCounts = new ArrayList<>();
        // The empty list created above is replaced here by the bean's list, which may be null;
        // setData handles a null list.
        projectTypeCounts = homeInfoBean.getProjectTypeCounts();
        // The listener is set here, but setData removes it again when the type list is null.
        mChart.setOnChartValueSelectedListener(this);
        HomeInfoBean.ProjectAbnormalCountBean projectAbnormalCount = new HomeInfoBean.ProjectAbnormalCountBean();
        projectAbnormalCount = homeInfoBean.getProjectAbnormalCount();
        tv_num_warning.setText(String.valueOf(homeInfoBean.getProjectCount().getNormalNum()));
        tv_num_delay.setText(String.valueOf(projectAbnormalCount.getDelayNum()));
        tv_num_pause.setText(String.valueOf(homeInfoBean.getProjectAbnormalCount().getWarnNum()));
        tv_num_overdue.setText(String.valueOf(projectAbnormalCount.getOverDueNum()));
        // Summary reads as "total N projects, of which M normal", with both counts taken from the
        // project count bean.
        tv_num.setText("共"+homeInfoBean.getProjectCount().getTotalNum()+"个项目，其中"+homeInfoBean.getProjectCount().getNormalNum()+"个正常");
        setData(4, 100, projectTypeCounts);

    }

    /**
     * Builds one slice per project type. Each slice is sized by the type's count and labelled with
     * that count plus "个" and the type name. Styling follows, then the data is set and the chart
     * animated. With a null list the chart still gets an empty data set, and its selection and
     * touch listeners are removed.
     */
    private void setData(int count, float range, List<HomeInfoBean.ProjectTypeCountsBean> list) {
        entries = new ArrayList<>();
        //增加图文混排
        SpannableString spannableString = new SpannableString("图文混排测试图");
        Drawable drawable = getResources().getDrawable(R.drawable.message_icon);
        // As the existing note says, the drawable needs bounds or the span draws nothing; this
        // uses its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(new CenterAlignImageSpan(drawable), 1, 2, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(new CenterAlignImageSpan(drawable), 2, 3, ImageSpan.ALIGN_BASELINE);
        // 获取屏幕的宽高（分辨率），单位是像素
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int mScreenWidth = dm.widthPixels;
        int mScreenHeigh = dm.heightPixels;
        Log.e("屏幕宽和高", mScreenWidth + "-----" + mScreenHeigh);
        BitmapFactory.decodeResource(getResources(), R.drawable.message_icon);

        if (list != null) {
            Logger.e("??????????:"+list.size());
            for (int i = 0; i < list.size(); i++) {
                Logger.e("list的长度:" + list.size());
                if (list.get(i).getWarnNum() > 0) { //有预警项目
                    entries.add(new PieEntry(list.get(i).getNum(), list.get(i).getNum() + "个", list.get(i).getTypeName(), null, mScreenWidth, mScreenHeigh, 0.7f));
                } else {
                    Logger.e("xxxxxxxxxxxxxxx" + list.size());
                    entries.add(new PieEntry(list.get(i).getNum(), list.get(i).getNum() + "个", list.get(i).getTypeName(), null, mScreenWidth, mScreenHeigh, 0.7f));
                }
            }
        } else {
            Logger.e("ccccccccccccccc");
            mChart.setOnChartValueSelectedListener(null);
            mChart.setOnTouchListener(null);
        }

                /*
        PieDataSet是一个表示一个饼状图所有数据的类。
        饼状图的每一个扇块对应数据源集合中的一个Entry
        一个PieEntry可以只有值也可以以值对应的描述（“1”，“描述”）。
     */
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setSliceSpace(2);
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        List<Integer> colors = new ArrayList<>();
        // The palette is the template's custom colours with holo blue added at the end;
        // MPAndroidChart cycles through it when there are more slices than colours.
        for (int c : ColorTemplate.COSTOM_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        // The same list colours the value text, so each label matches its slice's colour.
        dataSet.setValueTextColors(colors);
        dataSet.setValueTextSize(12);

        // 开启线条
        dataSet.setValueLinePart1OffsetPercentage(80.0f); //线条
        dataSet.setValueLinePart1Length(0.4f);  // 线条长度
        dataSet.setValueLinePart2Length(.5f);
        // Both the value and the label are drawn outside the slice, joined to it by a line whose
        // two parts use the lengths set above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);  //Y列位置
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);  //X列位置

        dataSet.setValueLineColor(Color.BLACK);
        dataSet.setValueFormatter(new PercentFormatter());


        PieData data = new PieData(dataSet);
        data.setDrawValues(true);  //是否展示提示值
        // Setting the formatter on PieData applies it to every data set it holds, overriding the
        // one set on dataSet just before.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        mChart.setData(data);
        // Passing null clears any highlighted slice left from earlier data.
        mChart.highlightValues(null);
        mChart.invalidate();
        Description descritpion = new Description();
        // An empty text means no description label is drawn in the corner.
        descritpion.setText("");

        mChart.setDescription(descritpion);  //图的描述
        mChart.setExtraOffsets(0,10,0,10);  //设置四周偏移量
        mChart.setCenterTextColor(getResources().getColor(R.color.circl_textcolor));  //设置图中文字的颜色
        // Slices grow in along Y over 1400 ms with an ease-in-out curve.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // With the legend disabled, the placement settings above are not shown.
        l.setEnabled(false); //不显示图例
    }

    /**
     * The selection callbacks required by the listener interface do nothing here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}
