/*
 * Shows a vertical list of projects running in a month. The fragment holds a TrendMonthBean,
 * stamps it with the logged-in user's company id, posts it as the request body, and appends the
 * returned data to a BuildingAdapter. The bean is also kept as JSON in the arguments, and onCreate
 * restores it before onCreateView reads it. Results arrive asynchronously through a
 * StringCallback, which fills the adapter that onCreateView created earlier. The status bar setup
 * made in onCreateView is released in onDestroy.
 */
package com.welberex.projectmanage.ui.homepage.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.homepage.BuildingAdapter;
import com.welberex.projectmanage.model.bean.AllMonthBuildingBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TrendMonthBean;
import com.welberex.projectmanage.model.bean.modle;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;

import java.util.ArrayList;

/**
 * Build only through getInstance. mTitle is set on the field and also saved in arguments, so
 * onCreate can restore it when the fragment is recreated.
 */
@SuppressLint("ValidFragment")
public class BuildingFragment extends Fragment {
    private static final String ARG_TITLE = "title";
    private TrendMonthBean mTitle;
    protected ImmersionBar mImmersionBar;
    private RecyclerView rv_building;
    private LinearLayoutManager manager;
    private BuildingAdapter adapter;

    public static BuildingFragment getInstance(TrendMonthBean s) {
        BuildingFragment micosfragment = new BuildingFragment();
        micosfragment.mTitle = s;
        Bundle args = new Bundle();
        // Gson turns the bean into a string so it fits in the Bundle; onCreate reverses this with
        // fromJson.
        args.putString(ARG_TITLE, new Gson().toJson(s));
        micosfragment.setArguments(args);
        return micosfragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the field is still null, as after the system recreates the fragment
        // through its no-argument constructor instead of getInstance.
        if (mTitle == null && getArguments() != null) {
            String json = getArguments().getString(ARG_TITLE);
            if (json != null) {
                mTitle = new Gson().fromJson(json, TrendMonthBean.class);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_building, null);
        // 在fragment中实现沉浸式，只需要在代码中调用此方法
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        rv_building = view.findViewById(R.id.rv_building);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no data; rows are added only later, by the request callback.
        adapter= new BuildingAdapter(getActivity(), R.layout.item_build, null);
        rv_building.setLayoutManager(manager);
        rv_building.setAdapter(adapter);
        String string = SaveUtils.getuserinfo();
        // Without saved user info there is no company id, so the method returns before any request
        // and the list stays empty.
        if (TextUtils.isEmpty(string)) {
            return view;
        }
        LoginSuccessBean successBean = BeanTool.getLoginSuccessBean(string);
        // Writes the company id into mTitle so that it goes into the request body built below.
        mTitle.setComId(successBean.getCompanyId());
        Boolean ison = SaveUtils.getis_Demo();
        if (ison != null) {
            if (ison) {

            }
        }

        // The request body is mTitle as converted by RequestbodyTool.
        OkGo.<String>post("http://www.pm-service.example/ptm/" + "app/projectInfo/getMonthRunningProjects")
                .upRequestBody(RequestbodyTool.getBody(mTitle)).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (!TextUtils.isEmpty(body)) {
                    Gson gson = new Gson();
                    AllMonthBuildingBean monthBean = gson.fromJson(body, AllMonthBuildingBean.class);
                    // Only a statusCode of 200 adds rows; other codes and empty bodies leave the
                    // list unchanged. addData appends, so each successful response adds to the
                    // rows already shown.
                    if (monthBean.getStatusCode() == 200) {
                        adapter.addData(monthBean.getData());
                    }
                }
            }
        });


        return view;
    }


    private ArrayList<String> getData() {
        modle myMood = new modle();
        myMood.setAge(5);
        myMood.setName("王二小");
        ArrayList<String> lists = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            lists.add("test" + i);
        }
        return lists;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //必须调用该方法，防止内存泄漏
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

}
