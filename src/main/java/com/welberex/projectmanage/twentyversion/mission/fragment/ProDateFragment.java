/*
 * Shows the date range, deadline text, manager name, follow state, review controls and progress
 * ring for the project held by the hosting Ty_ProDetailsActivity. initEventAndData reads that
 * activity's ProsModifyInfoBean once, fills the bound views and attaches the click listeners. The
 * follow icon posts to the project attention endpoint and, on a 200 status code, flips both the
 * icon and the bean's attention flag. The review entry starts ProjectComActivity; a result code of
 * 100 or a ComProEvent switches the controls to the reviewed state and sets the ring to 100.
 * showAttention and showErrorMsg are the ProDateContract callbacks.
 */
package com.welberex.projectmanage.twentyversion.mission.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.base.BaseFragment;
import com.welberex.projectmanage.base.contracts.event.ProDateContract;
import com.welberex.projectmanage.eventbus.ComProEvent;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.ProsModifyInfoBean;
import com.welberex.projectmanage.presenter.EventFm.ProDatePresenter;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.DateTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.twentyversion.mission.activity.ProjectCom.ProjectComActivity;
import com.welberex.projectmanage.twentyversion.mission.activity.Ty_ProDetailsActivity;
import com.welberex.projectmanage.widget.RingBar;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host must be a Ty_ProDetailsActivity, because initEventAndData casts getActivity() to it;
 * any other host throws ClassCastException.
 */
public class ProDateFragment extends BaseFragment<ProDatePresenter> implements ProDateContract.prodateIml {
    @BindView(R.id.pb_task_one)
    RingBar pb_task_one;


    @BindView(R.id.tv_date_one)
    TextView tv_date_one;



    @BindView(R.id.tv_curent_plan_one)
    TextView tv_curent_plan_one;


    @BindView(R.id.tv_next_plan_one)
    TextView tv_next_plan_one;

    @BindView(R.id.iv_attention)
    ImageView iv_attention;

    @BindView(R.id.tv_pro_com)
    TextView tv_pro_com;

    @BindView(R.id.tv_comed)
    TextView tv_comed;

    /**
     * Set only in initEventAndData and read by the click listeners and showAttention, which
     * therefore expect that method to have run first.
     */
    private ProsModifyInfoBean mProDetailsBean;
    /**
     * Read once when the fragment instance is constructed, so a later change of login is not seen
     * by this instance.
     */
    private LoginSuccessBean loginSuccessBean = BeanTool.getLoginSuccessBean();
    private int progresss = 0;


    @Override
    protected void initEventAndData() {
        // If the activity holds no bean yet, nothing below runs: the views keep their layout
        // defaults and no listeners are attached.
        mProDetailsBean = ((Ty_ProDetailsActivity) getActivity()).getmProsModifyInfoBean();
        if (mProDetailsBean != null) {
            // Both timestamps are turned into strings with "" before DateTool.getTime formats
            // them, then joined into one range text.
            tv_date_one.setText(DateTool.getTime("" + mProDetailsBean.getStartTime()) + "至" + DateTool.getTime("" + mProDetailsBean.getEndTime()));

            tv_curent_plan_one.setText(mProDetailsBean.getEndTimeCn());
            tv_next_plan_one.setText("项目经理：" + mProDetailsBean.getManagerName());
            // The same flag later decides which attention branch the click takes, so icon and flag
            // must stay in step.
            if(mProDetailsBean.isAttention()) {
                iv_attention.setImageResource(R.mipmap.ic_follow);
            } else {
                iv_attention.setImageResource(R.mipmap.ic_unfollow);
            }
            //设置评价显示
            if(mProDetailsBean.getStatus()==1){
                tv_comed.setVisibility(View.GONE);//已评价
                if(loginSuccessBean.getUserId()==mProDetailsBean.getManagerId()){
                    tv_pro_com.setVisibility(View.VISIBLE);//未评价
                }else{
                    tv_pro_com.setVisibility(View.GONE);//未评价
                }
            } else {
                if(loginSuccessBean.getUserId()==mProDetailsBean.getManagerId()) {
                    tv_comed.setVisibility(View.VISIBLE);//已评价
                }else{
                    tv_comed.setVisibility(View.GONE);//已评价
                }
                tv_pro_com.setVisibility(View.GONE);//未评价
            }
            // The bean's proportion goes to the ring unchanged; the review result later overrides
            // it with 100.
            pb_task_one.setProgress(mProDetailsBean.getProgressProportion() );


            tv_pro_com.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("projectId",mProDetailsBean.getId());
                    intent.setClass(getActivity(), ProjectComActivity.class);
                    // Request code 100 is not checked in onActivityResult, which tests the result
                    // code instead.
                    startActivityForResult(intent,100);
                }
            });


            iv_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked again because the bean is read at click time, not captured when the
                    // listener is made.
                    if (mProDetailsBean != null) {

                        // projectId and userId are sent as the request body built by
                        // RequestbodyTool.getBody for either branch.
                        LinkedHashMap params = new LinkedHashMap<>();
                        params.put("projectId", mProDetailsBean.getId());
                        params.put("userId", loginSuccessBean.getUserId());
                        Boolean isDemo = SaveUtils.getis_Demo();
                        if (isDemo != null && isDemo) {
                        } else {
                        }
                        // A followed project takes this branch; success clears the flag and shows
                        // the unfollow icon, the else branch does the reverse.
                        if (mProDetailsBean.isAttention()) {
                            OkGo.<String>post("https://www.server.example/ptm/" + "project/project/attention")
                                    .upRequestBody(RequestbodyTool.getBody(params))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            // Only statusCode 200 changes state; any other code
                                            // leaves icon and flag as they were and shows
                                            // statusMsg, where +"" turns a null message into the
                                            // text "null".
                                            OkBaseBean okBaseBean = new Gson().fromJson(response.body(), OkBaseBean.class);
                                            if (okBaseBean.getStatusCode() == 200) {
                                                iv_attention.setImageResource(R.mipmap.ic_unfollow);
                                                mProDetailsBean.setAttention(false);
                                            } else {
                                                ToastTool.showImgToast(mContext,okBaseBean.getStatusMsg()+"" , R.mipmap.ic_fault_login);
                                            }
                                        }
                                    });
                        } else {
                            //attention
                            OkGo.<String>post("https://www.server.example/ptm/" + "project/project/attention")
                                    .upRequestBody(RequestbodyTool.getBody(params))
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            // Same handling as the unfollow branch, but success
                                            // sets the flag and shows the follow icon.
                                            OkBaseBean okBaseBean = new Gson().fromJson(response.body(), OkBaseBean.class);
                                            if (okBaseBean.getStatusCode() == 200) {
                                                iv_attention.setImageResource(R.mipmap.ic_follow);
                                                mProDetailsBean.setAttention(true);
                                            } else {
                                                ToastTool.showImgToast(mContext, okBaseBean.getStatusMsg()+"", R.mipmap.ic_fault_login);
                                            }
                                        }
                                    });
                        }
                    }
                }
            });

        }
    }


    @Override
    protected void initInject() {
        // Injects this fragment through the fragment component supplied by the base class.
        getFragmentConponent().inject(this);
    }

    @Override
    public void hidePro() {

    }

    @Override
    public void showPro() {

    }

    @Override
    protected void clicks() {
    }

    public void setProDetailsBean(ProsModifyInfoBean mProDetailsBean) {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_pro_date;
    }


    @Override
    public void showAttention(Boolean isFllow) {
        // Keeps the bean flag and the icon in step; a null Boolean would throw
        // NullPointerException on unboxing.
        if (isFllow) {
            mProDetailsBean.setAttention(true);
            iv_attention.setImageResource(R.mipmap.ic_follow);
        } else {
            mProDetailsBean.setAttention(false);
            iv_attention.setImageResource(R.mipmap.ic_unfollow);
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        ToastTool.showImgToast(getActivity(), errorMsg, R.mipmap.ic_fault_login);
    }

    /**
     * Delivered on the main thread by EventBus, and only while this fragment is registered as a
     * subscriber, so it can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comProEvents(ComProEvent comProEvent) {
        tv_comed.setVisibility(View.VISIBLE);//已评价
        tv_pro_com.setVisibility(View.GONE);//未评价
        pb_task_one.setProgress(100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, so ProjectComActivity must finish with result code 100
        // for the reviewed state to show here.
        if (resultCode == 100) {
            Log.e("都来","都来插一脚");
            tv_comed.setVisibility(View.VISIBLE);//已评价
            tv_pro_com.setVisibility(View.GONE);//未评价
            pb_task_one.setProgress(100);
        }
    }



}
