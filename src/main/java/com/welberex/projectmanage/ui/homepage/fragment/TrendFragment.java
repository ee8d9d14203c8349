/*
 * Shows one month's project trend list in a vertical RecyclerView, fetched over HTTP when the
 * fragment's view is built. getInstance stores the month request object both in a field and, as
 * JSON, in the arguments. onCreate restores the field from the arguments when the system recreates
 * the fragment without it. onCreateView then writes the logged-in user's company id into that
 * object, posts it as the request body, and on a 200 response appends the returned items to the
 * adapter. An empty result shows an empty view and moves the host activity's tabs and pager to the
 * second page.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.mine.MonthTrendAdapter;
import com.welberex.projectmanage.model.bean.AllMonthTrendBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TrendMonthBean;
import com.welberex.projectmanage.model.bean.modle;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class TrendFragment extends Fragment {

    /**
     * Request payload for the trend query; its company id is overwritten from the stored login
     * before the request is sent.
     */
    private TrendMonthBean mTitle;

    private RecyclerView rv_fmtrend;

    private LinearLayoutManager manager;

    protected ImmersionBar mImmersionBar;

    private MonthTrendAdapter adapter;

    /**
     * mTitle is set here and kept in the arguments, so the fragment must be made through this
     * factory. onCreateView dereferences it once user info exists.
     */
    public static TrendFragment getInstance(TrendMonthBean title) {

        TrendFragment trendFragment = new TrendFragment();

        trendFragment.mTitle = title;

        Bundle args = new Bundle();
        // The key "title" must match the one read back in onCreate, or a recreated fragment ends
        // up with a null mTitle.
        args.putString("title", new Gson().toJson(title));
        trendFragment.setArguments(args);

        return trendFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mTitle only when getInstance did not, so a live instance keeps the object it was
        // given rather than a deserialized copy.
        if (mTitle == null && getArguments() != null)
            mTitle = new Gson().fromJson(getArguments().getString("title"), TrendMonthBean.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_monthtrend, null);

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        rv_fmtrend = (RecyclerView) view.findViewById(R.id.rv_fmtrend);

        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);

        // Starts with no data, so nothing shows until the request callback appends items.
        adapter = new MonthTrendAdapter(getActivity(),R.layout.item_monthtrend,null);

        rv_fmtrend.setLayoutManager(manager);

        rv_fmtrend.setAdapter(adapter);

        String userinfo = SaveUtils.getuserinfo();

        // With no saved user info no company id can be set, so the list stays empty and no request
        // is sent.
        if (TextUtils.isEmpty(userinfo)){

            return view;
        }

        //用户bean
        LoginSuccessBean successBean = BeanTool.getLoginSuccessBean(userinfo);

        mTitle.setComId(successBean.getCompanyId());

        Boolean is_demo = SaveUtils.getis_Demo();

        if (is_demo != null && is_demo){
        }

        OkGo.<String>post("http://service.example/ptm/" + "app/projectInfo/getMonthProjectTrend")
                .upRequestBody(RequestbodyTool.getBody(mTitle))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();

                        if (!TextUtils.isEmpty(body)){

                            AllMonthTrendBean allMonthTrendBean = new Gson().fromJson(body,AllMonthTrendBean.class);


                            // Items are added only when the server status is 200 and data is
                            // non-null; any other body leaves the list unchanged.
                            if (allMonthTrendBean.getStatusCode() == 200){

                                if (allMonthTrendBean.getData() != null) {
                                    // With zero items the empty view is set and the host moves to
                                    // its second tab; addData below then appends nothing.
                                    if (allMonthTrendBean.getData().size() == 0) {

                                        adapter.setEmptyView(R.layout.view_have_no_trend, (ViewGroup) rv_fmtrend.getParent());

                                        // 没有月度动态时切换到第二个页签
                                        try {
                                            CommonTabLayout tl = (CommonTabLayout) getActivity().findViewById(R.id.tl_2);
                                            ViewPager vp_2 = (ViewPager) getActivity().findViewById(R.id.vp_2);
                                            tl.setCurrentTab(1);
                                            vp_2.setCurrentItem(1);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                    adapter.addData(allMonthTrendBean.getData());
                                }
                            }

                        }

                    }
                });
        return view;
    }

    private ArrayList<String> getData(){

        modle modle1 = new modle();
        modle1.setAge(5);
        modle1.setName("张三");

        ArrayList<String> objects = new ArrayList<>();

        for (int i = 0; i < 5; i++) {

            objects.add("test"+i);
        }


        return objects;

    }

    @Override
    public void onDestroy() {
        // Releases the ImmersionBar set up in onCreateView; the null check covers a fragment
        // destroyed before its view was ever created.
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

}
