/*
 * Shows the signed-in user's already-read messages in a swipeable list, lets the user delete a
 * message by swiping, and opens a detail screen that depends on the message type when a row is
 * tapped. onCreateView inflates the layout, wires the list, and posts the company and user ids
 * from the saved login record to fetch messages. setUserVisibleHint repeats the same fetch
 * whenever the tab becomes visible. Every fetch, delete and tap reads or changes the single data
 * list held by madapter. The fetch and delete callbacks write to madapter, tv_text, rl_no_msg and
 * tv_serchlist, so these must already have been set up by onCreateView.
 */
package com.welberex.projectmanage.ui.msg.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.adapter.msg.ReadingmsgAdapter;
import com.welberex.projectmanage.model.bean.AllMsgBean;
import com.welberex.projectmanage.model.bean.BaseBean;
import com.welberex.projectmanage.model.bean.BaseMissionRequestBean;
import com.welberex.projectmanage.model.bean.BaseRequestBean;
import com.welberex.projectmanage.model.bean.DelaySelectBean;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.modle;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.ui.event.activity.ByIdTemporaryDetail;
import com.welberex.projectmanage.ui.event.activity.ConmitInerimMissionActivity;
import com.welberex.projectmanage.ui.event.activity.DelayApprovalActivity;
import com.welberex.projectmanage.ui.event.activity.MissionReportActivity;
import com.welberex.projectmanage.ui.main.activity.MyDelayDetail;
import com.welberex.projectmanage.ui.mine.activity.PlanRerotDetail;
import com.welberex.projectmanage.ui.msg.activity.LatestDynamic;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 普通的
 */
@SuppressLint("ValidFragment")
public class MsgSimpleFragment extends Fragment {
    /**
     * Swipe-enabled list of read messages; it is hidden whenever the fetched or remaining list is
     * empty.
     */
    private SwipeMenuRecyclerView tv_serchlist;
    private LinearLayoutManager manager;
    private ReadingmsgAdapter madapter;
    private TextView tv_text;
    /**
     * Empty-state panel whose visibility is always set opposite to the list's, paired with the
     * message in tv_text.
     */
    private RelativeLayout rl_no_msg;

    private String mTitle;

    /**
     * Assigned only by initImmersionBar; onDestroy releases it only when it is non-null.
     */
    protected ImmersionBar mImmersionBar;

    /**
     * The title is written straight into the field instead of into an arguments Bundle.
     */
    public static MsgSimpleFragment getInstance(String title) {
        MsgSimpleFragment fragment = new MsgSimpleFragment();
        fragment.mTitle = title;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Binds the status-bar helper to this fragment and applies it; onDestroy undoes this.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Only a change to visible starts a fetch, so a tab shown several times refetches each time.
     * The request carries the company id and user id from the saved login record, and the result
     * replaces the adapter contents.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Boolean is_Demo = SaveUtils.getis_Demo();
        if (is_Demo != null && is_Demo){
        }
        if (isVisibleToUser) {

            String userinfo = SaveUtils.getuserinfo();
            // Company and user ids come from the saved login record, stored as JSON.
            LoginSuccessBean loginSuccessBean = new Gson().fromJson(userinfo, LoginSuccessBean.class);
            BaseRequestBean requestBean = new BaseRequestBean();
            requestBean.setComId(loginSuccessBean.getCompanyId());
            requestBean.setUserId(loginSuccessBean.getId());
            OkGo.<String>post("http://www.ptm.example/ptm/" + "app/userMsg/getUserMsg").upRequestBody(RequestbodyTool.getBody(requestBean)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.e("OKGO消息", "成功" + response.body());
                    AllMsgBean allMsgBean = new Gson().fromJson(response.body(), AllMsgBean.class);
                    // Both checks must pass: a non-200 status or a null read list leaves the
                    // current rows and visibility untouched.
                    if (allMsgBean.getStatusCode() == 200 && allMsgBean.getData().getHaveReadList() != null) {
                        // Clearing before addData replaces the list, so repeated fetches never
                        // duplicate rows.
                        madapter.getData().clear();
                        madapter.addData(allMsgBean.getData().getHaveReadList());

                        // An empty list shows the empty-state panel and text and hides the list;
                        // one or more items do the reverse.
                        if (allMsgBean.getData().getHaveReadList().size() == 0) {
                            tv_text.setText("没有已读消息");
                            rl_no_msg.setVisibility(View.VISIBLE);
                            tv_serchlist.setVisibility(View.GONE);
                        } else {
                            rl_no_msg.setVisibility(View.GONE);
                            tv_serchlist.setVisibility(View.VISIBLE);
                        }

                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    Log.e("OKGO消息", "失败");
                }
            });
        }
    }

    /**
     * Builds the list, starts the first fetch so the page fills without waiting for a visibility
     * change, and installs the tap router that opens screens by message type.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the root layout's own layout_ attributes are not
        // resolved against the container.
        View inflate = inflater.inflate(R.layout.fragment_sysmsg, null);

        Boolean is_Demo = SaveUtils.getis_Demo();
        if (is_Demo != null && is_Demo){
        }
        rl_no_msg = (RelativeLayout) inflate.findViewById(R.id.rl_no_msg);

        tv_text = (TextView) inflate.findViewById(R.id.tv_text);

        tv_serchlist = (SwipeMenuRecyclerView) inflate.findViewById(R.id.rv_simplemsg);
        manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no rows; only the fetch callbacks fill it.
        madapter = new ReadingmsgAdapter(R.layout.item_sysmsg, null);
        tv_serchlist.setSwipeMenuCreator(swipeMenuCreator);
        tv_serchlist.setSwipeMenuItemClickListener(mMenuItemClickListener);
        tv_serchlist.setLayoutManager(manager);
        tv_serchlist.setAdapter(madapter);

        String userinfo = SaveUtils.getuserinfo();
        LoginSuccessBean loginSuccessBean = new Gson().fromJson(userinfo, LoginSuccessBean.class);
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.setComId(loginSuccessBean.getCompanyId());
        requestBean.setUserId(loginSuccessBean.getId());
        // Same request and handling as in setUserVisibleHint; see the comments there.
        OkGo.<String>post("http://www.ptm.example/ptm/" + "app/userMsg/getUserMsg").upRequestBody(RequestbodyTool.getBody(requestBean)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("OKGO消息", "成功" + response.body());
                AllMsgBean allMsgBean = new Gson().fromJson(response.body(), AllMsgBean.class);
                if (allMsgBean.getStatusCode() == 200 && allMsgBean.getData().getHaveReadList() != null) {
                    madapter.getData().clear();
                    madapter.addData(allMsgBean.getData().getHaveReadList());

                    if (allMsgBean.getData().getHaveReadList().size() == 0) {
                        tv_text.setText("没有已读消息");
                        rl_no_msg.setVisibility(View.VISIBLE);
                        tv_serchlist.setVisibility(View.GONE);
                    } else {
                        rl_no_msg.setVisibility(View.GONE);
                        tv_serchlist.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("OKGO消息", "失败");
            }
        });


        // The tapped position indexes madapter's current data, so the route always follows the
        // rows as they are displayed now.
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // All values come from the same item; foreignId and foreign_id are read from the
                // same getter and hold the same number.
                int msgType = madapter.getData().get(position).getMsgType();
                int foreignId = madapter.getData().get(position).getForeignId();
                int id = madapter.getData().get(position).getId();
                Boolean isReport = madapter.getData().get(position).getReport();
                int report_id = madapter.getData().get(position).getReportId();
                int foreign_id = madapter.getData().get(position).getForeignId();

                // Types 1, 2, 3, 4, 5, 6 and 8 are handled; any other msgType, such as 7, opens
                // nothing.
                switch (msgType) {
                    case 1:

                        // A null isReport and a false one both open MissionReportActivity with
                        // foreignId, the type and readId; only true opens PlanRerotDetail with the
                        // report id and fixed type 1.
                        if (isReport == null) {
                            Intent intent = new Intent();
                            intent.putExtra("id", foreignId);
                            intent.putExtra("type",msgType);
                            intent.putExtra("readId",id);
                            intent.setClass(getActivity(), MissionReportActivity.class);
                            startActivity(intent);
                        } else if (isReport) {
                            Intent intent = new Intent();
                            intent.putExtra("id", report_id);
                            intent.putExtra("type", 1);
                            intent.setClass(getActivity(), PlanRerotDetail.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("id", foreignId);
                            intent.putExtra("type",msgType);
                            intent.putExtra("readId",id);
                            intent.setClass(getActivity(), MissionReportActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        // Same three-way split as case 1: true opens ByIdTemporaryDetail with a
                        // fixed type 2, while null or false opens ConmitInerimMissionActivity with
                        // readId.
                        if (isReport == null) {
                            Intent intent = new Intent();
                            intent.putExtra("id", foreignId);
                            intent.putExtra("type",msgType);
                            intent.putExtra("readId",id);
                            intent.setClass(getActivity(), ConmitInerimMissionActivity.class);
                            startActivity(intent);
                        } else if (isReport) {
                            Intent intent = new Intent();
                            intent.putExtra("id", foreign_id);
                            intent.putExtra("type",2);
                            intent.setClass(getActivity(), ByIdTemporaryDetail.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("id", foreignId);
                            intent.putExtra("type",msgType);
                            intent.putExtra("readId",id);
                            intent.setClass(getActivity(), ConmitInerimMissionActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 3:

                        // The target screen depends on the approval status, which the list item
                        // does not carry, so the delay application is fetched by foreignId first
                        // and navigation happens later in the callback.
                        LinkedHashMap<String, Object> stringObjectLinkedHashMap = new LinkedHashMap<>();
                        stringObjectLinkedHashMap.put("id",foreignId);
                        Boolean is_Demo = SaveUtils.getis_Demo();
                        if (is_Demo != null && is_Demo){
                        }
                        OkGo.<String>post("http://www.ptm.example/ptm/" + "app/delayApply/getDelayApplyById").upRequestBody(RequestbodyTool.getBody(stringObjectLinkedHashMap)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();

                                // There is no navigation when the body is empty or the fragment is
                                // no longer attached, because building the intent needs
                                // getActivity().
                                if (TextUtils.isEmpty(body) || getActivity() == null){
                                    return;
                                }

                                DelaySelectBean delaySelectBean = new Gson().fromJson(body, DelaySelectBean.class);

                                // Status 1 opens DelayApprovalActivity with type and readId;
                                // statuses 2 and 3 both open MyDelayDetail with only the id; any
                                // other status opens nothing but is still logged.
                                if (delaySelectBean.getData().getApproveStatus() == 1) {
                                    Intent intent = new Intent();
                                    intent.putExtra("id", foreignId);
                                    intent.putExtra("type",msgType);
                                    intent.putExtra("readId",id);
                                    intent.setClass(getActivity(), DelayApprovalActivity.class);
                                    startActivity(intent);
                                } else if (delaySelectBean.getData().getApproveStatus() == 2) {
                                    Intent intent = new Intent();
                                    intent.putExtra("id", foreignId);
                                    intent.setClass(getActivity(), MyDelayDetail.class);
                                    startActivity(intent);
                                }else if (delaySelectBean.getData().getApproveStatus() == 3) {
                                    Intent intent = new Intent();
                                    intent.putExtra("id", foreignId);
                                    intent.setClass(getActivity(), MyDelayDetail.class);
                                    startActivity(intent);
                                }

                                Log.e("类型3的数据",response.body()+".....");
                            }

                        });

                        break;
                    case 4:

                        // Type 4 always opens MyDelayDetail with just foreignId and no readId.
                        Intent intent = new Intent();
                        intent.putExtra("id", foreignId);
                        intent.setClass(getActivity(), MyDelayDetail.class);
                        startActivity(intent);
                        break;
                    case 5:


                        // Only an explicit true opens PlanRerotDetail. Unlike case 1, a null or
                        // false isReport opens MissionReportActivity without a readId extra.
                        if (isReport != null && isReport){
                            Intent intent2 = new Intent();
                            intent2.putExtra("id", report_id);
                            intent2.putExtra("type", 1);
                            intent2.setClass(getActivity(), PlanRerotDetail.class);
                            startActivity(intent2);
                        }else {

                            Intent intent1 = new Intent();
                            intent1.putExtra("id", foreignId);
                            intent1.putExtra("type",msgType);
                            intent1.setClass(getActivity(), MissionReportActivity.class);
                            startActivity(intent1);
                        }
                        break;
                    case 6:
                        // Type 6 always opens ConmitInerimMissionActivity, with no readId extra.
                        Intent intent2 = new Intent();
                        intent2.putExtra("id", foreignId);
                        intent2.putExtra("type",msgType);
                        intent2.setClass(getActivity(), ConmitInerimMissionActivity.class);
                        startActivity(intent2);

                        break;
                    case 8:

                        // Type 8 opens LatestDynamic with foreignId and the type.
                        Intent intent4 = new Intent();
                        intent4.putExtra("id", foreignId);
                        intent4.putExtra("type",msgType);
                        intent4.setClass(getActivity(), LatestDynamic.class);
                        startActivity(intent4);
                        break;
                }
            }
        });


        return inflate;
    }

    private ArrayList<String> getData() {
        modle modle = new modle();
        modle.setAge(5);
        modle.setName("王二小");

        ArrayList<String> mStringList = new ArrayList<>();
        if (mTitle.equals("未读")) {
            for (int i = 0; i < 3; i++) {
                mStringList.add("test" + i);
            }
        } else {
            for (int i = 0; i < 5; i++) {
                mStringList.add("test" + i);
            }
        }

        return mStringList;
    }

    /**
     * The helper is released only if initImmersionBar has run, hence the null check.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();


        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }



    private void getDelayInfo(int planId) {



        String userinfo = SaveUtils.getuserinfo();
        Logger.e("进入了。。。。。。");
        if (TextUtils.isEmpty(userinfo)) {

            return;
        }
        LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean(userinfo);
        BaseMissionRequestBean baseMissionRequestBean = new BaseMissionRequestBean();
        baseMissionRequestBean.setPlanId(planId);
        baseMissionRequestBean.setType(2);
        baseMissionRequestBean.setUserId(loginSuccessBean.getId());

    }

    /**
     * Gives every row, whatever its viewType, one red delete item in the right-hand menu. The
     * width is the dp_70 dimension in pixels, and a height of -1 (MATCH_PARENT) fills the row
     * height.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            rightMenu.addMenuItem(new SwipeMenuItem(getActivity()).setBackground(R.drawable.selector_red).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(-1));
        }
    };

    /**
     * Handles taps on swipe-menu items, deleting on the server first and then removing the row
     * locally.
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {


        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first so the row slides back whatever the outcome of the request.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            final int adapterPosition = menuBridge.getAdapterPosition();
            int position = menuBridge.getPosition();
            // -1 is the right-hand menu, where the creator puts its only item, delete.
            if (direction == -1) {


                LinkedHashMap<String, Object> objectLinkedHashMap = new LinkedHashMap<>();
                // The delete request body holds just the message id.
                objectLinkedHashMap.put("id", madapter.getData().get(adapterPosition).getId());
                // The item object is captured rather than its position, because a refetch may
                // reorder or replace the list before the response arrives. The callback searches
                // for it again with indexOf.
                final Object removedItem = madapter.getData().get(adapterPosition);

                Boolean is_Demo = SaveUtils.getis_Demo();
                if (is_Demo != null && is_Demo){
                }
                OkGo.<String>post("http://www.ptm.example/ptm/" + "app/userMsg/deleteUserMsg").upRequestBody(RequestbodyTool.getBody(objectLinkedHashMap)).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        String body = response.body();


                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        // Only status 200 removes the row locally; any other status leaves the
                        // list unchanged.
                        if (baseBean.getStatusCode() == 200) {
                            int index = madapter.getData().indexOf(removedItem);
                            // The item is already gone, for example after a refetch, so there is
                            // nothing to remove.
                            if (index < 0) {
                                return;
                            }
                            madapter.getData().remove(index);
                            madapter.notifyItemRemoved(index);
                            // Rebinding from the removed index to the end keeps the later rows'
                            // positions current. For example, removing index 2 of 5 rebinds the
                            // three rows after it.
                            madapter.notifyItemRangeChanged(index, madapter.getData().size());
                            // Deleting the last row switches to the empty-state panel, just as an
                            // empty fetch does.
                            if (madapter.getData().size() == 0){
                                tv_text.setText("没有已读消息");
                                rl_no_msg.setVisibility(View.VISIBLE);
                                tv_serchlist.setVisibility(View.GONE);
                            }else {
                                rl_no_msg.setVisibility(View.GONE);
                                tv_serchlist.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });


            } else if (direction == 1) {
                // The left-hand direction shows a toast with the list position and the menu index;
                // the creator adds no left-hand items.
                Toast.makeText(getActivity(), "list第" + adapterPosition + "; 左侧菜单第" + position, Toast.LENGTH_SHORT).show();
            }
        }


    };


}
