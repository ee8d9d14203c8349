/*
 * Shows one dynamic by id. It was opened with intent extras that set the title, an optional
 * message to mark read, and whether to start commenting right away. intView reads these extras,
 * asks the presenter for the dynamic and posts the read update. The presenter's answer reaches
 * showTy, which adds the single item to ByIdTyRvAdapter and may open the comment input. EventBus
 * registration happens in intView and ends in onDestroy. onActivityResult passes red-packet
 * results to the adapter together with the logged-in user.
 */
package com.welberex.projectmanage.ui.msg.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseActivity;
import com.welberex.projectmanage.base.contracts.event.AllTyContract;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.presenter.DynamicFm.AllTyPresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.twentyversion.adapter.ByIdTyRvAdapter;
import com.welberex.projectmanage.widget.inputdialogfragment.EventMsg;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LatestDynamic extends BaseActivity<AllTyPresenter>implements AllTyContract.alltyIml{


    private int id,readId;
    private RecyclerView rv_tv;
    private LinearLayoutManager manager;
    private Boolean autoComent;
    private String myTile;
    private ImageView back;
    private ByIdTyRvAdapter rvAdapter;
    private TextView tv_com_title;
    private LoginSuccessBean loginSuccessBean;

    /**
     * This holds the activity itself so showTy can hand it to the adapter as its host.
     */
    private LatestDynamic latestDynamic;

    {
        loginSuccessBean = BeanTool.getLoginSuccessBean(SaveUtils.getuserinfo());
    }


    @Override
    public void initEventAndData() {
        latestDynamic=this;

        intView();
        click();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in intView, so the activity stops receiving events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
        getActivityConponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
    }

    @Override
    public void showPro() {

    }

    @Override
    public void hidePro() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg){
        // The event's message is read and discarded, so receiving an EventMsg changes nothing
        // here.
        msg.getMessgae();
    }

    private void intView(){
        //有些地方需要显示 现在测试环境 需要一个显示的地方
        Boolean is_demo= SaveUtils.getis_Demo();
        TextView tv_isdemo=(TextView)findViewById(R.id.tv_isdemo);
        if (is_demo!=null){
            if (is_demo==true){
                tv_isdemo.setVisibility(View.VISIBLE);
            }else{
                tv_isdemo.setVisibility(View.GONE);
            }
        }else{
            tv_isdemo.setVisibility(View.GONE);
        }

        EventBus.getDefault().register(this);
        back=(ImageView)findViewById(R.id.back);
        rv_tv=(RecyclerView)findViewById(R.id.rv_dynamic);
        tv_com_title=(TextView)findViewById(R.id.tv_com_title);

        manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvAdapter=new ByIdTyRvAdapter(R.layout.item_ty,null,getSupportFragmentManager(),rv_tv,manager);
        rv_tv.setLayoutManager(manager);
        rv_tv.setAdapter(rvAdapter);
        rv_tv.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

        Intent intent=getIntent();

        // Missing extras default to -1. A readId of -1 makes readComplete return without a
        // request, which is what happens when CompleteNoticeActivity opens this screen, since it
        // never sets readId.
        id=intent.getIntExtra("id",-1);
        readId=intent.getIntExtra("readId",-1);
        autoComent=intent.getBooleanExtra("autoComent",false);
        myTile=intent.getStringExtra("myTile");

        List<Integer> ids=new ArrayList<>();
        ids.add(id);

        if (!TextUtils.isEmpty(myTile)){
            tv_com_title.setText(myTile);
        }

        Map<String,Object> map=new LinkedHashMap<>();
        map.put("id",id);
        mPresenter.getTyById(id);

        // Any exception while posting the read update is printed and does not stop the setup that
        // already ran.
        try {
            readComplete(readId);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void click(){
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void readComplete(int msgId){

        Boolean is_demo= SaveUtils.getis_Demo();
        if (is_demo==null||!is_demo){

        }

        Logger.e("进不来？？"+msgId);
        // A negative id means there is no message to mark, so nothing is sent.
        if (msgId<0){
            return;
        }
        Map<String,Object> map = new LinkedHashMap<>();
        map.put("id",msgId);

        OkGo.<String>post("https://www.ptm-server.example/ptm/" + "app/userMsg/updateHaveRead")
                .upRequestBody(RequestbodyTool.getBody(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_dynamic;
    }

    @Override
    public void clicks() {

    }


    @Override
    public void showTy(TyDynamicBean.ListBean ty) {
        // The adapter gets the host activity before the item is added, and the single dynamic is
        // wrapped in a one-element list.
        rvAdapter.setDynamicFragment(latestDynamic);

        List<TyDynamicBean.ListBean> list=new ArrayList<>();
        list.add(ty);
        rvAdapter.addData(list);

        // The comment input opens only when autoComent is true and a title was passed.
        // CompleteNoticeActivity always passes a title, so its comment-count taps open the input.
        if (!TextUtils.isEmpty(myTile)&&autoComent){
            rvAdapter.startComment();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the started activity returns without a result
        if (requestCode == Constant.RPCODE && data != null) {
            Log.e("你要刷新码","yaoyaoyao");
            // A missing position arrives as -1 and goes to addRp unchanged, along with the current
            // user's name and id.
            int position = data.getIntExtra("position", -1);
            Log.e("你要刷新码","yaoyaoyao"+position);
            rvAdapter.addRp(position,loginSuccessBean.getName(),loginSuccessBean.getId());

        }
    }


    /**
     * Posts the given message ids and the type value as one batch body, and the type is passed
     * through without checking.
     */
    private void delOrRead(List<Integer> objects,int type){

        Boolean is_demo= SaveUtils.getis_Demo();
        if (is_demo==null||!is_demo){

        }


        Map<String, Object> parms = new LinkedHashMap<>();
        parms.put("msgIds",objects);
        parms.put("type",type);

        OkGo.<String>post("https://www.ptm-server.example/ptm/" + "app/userMsg/batchDeleteOrRead")
                .upRequestBody(RequestbodyTool.getBody(parms))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        if (baseBean.getStatusCode()==200){

                        }

                    }
                });

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
