/*
 * Binds project list items to rows that show the short name, the project manager summary, a
 * remaining-time badge, delay and warning flags, and a RingBar progress ring. Tapping a row's
 * follow icon posts the project id and the logged-in user's id to the attention endpoint. On
 * status code 200 the item's attention flag is inverted, the icon is switched if the row still
 * shows that item, and a FollowProjectEvent is posted on the default EventBus. Badge and ring
 * colours follow isOverdue, orange or blue. Zero progress then turns the ring grey.
 */
package com.welberex.projectmanage.adapter.event;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.eventbus.FollowProjectEvent;
import com.welberex.projectmanage.model.bean.LoginSuccessBean;
import com.welberex.projectmanage.model.bean.OkBaseBean;
import com.welberex.projectmanage.model.bean.OkgoModifyBean;
import com.welberex.projectmanage.tool.BeanTool;
import com.welberex.projectmanage.tool.RequestbodyTool;
import com.welberex.projectmanage.tool.SaveUtils;
import com.welberex.projectmanage.tool.ToastTool;
import com.welberex.projectmanage.widget.RingBar;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter writes the attention flag back into its list items after a successful request, so
 * the data list itself carries the follow state from one bind to the next.
 */
public class AllModifyAdapter extends BaseQuickAdapter<OkgoModifyBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Read once from BeanTool when the adapter is built. Every follow click reads its user id, so
     * it has to be non-null by the time a row is tapped.
     */
    private LoginSuccessBean loginSuccessBean;


    public AllModifyAdapter(int layoutResId, @Nullable List<OkgoModifyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        loginSuccessBean = BeanTool.getLoginSuccessBean();
    }

    @Override
    protected void convert(BaseViewHolder helper, final OkgoModifyBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.iv_attention);
        final RingBar pbModify = helper.getView(R.id.pb_modify);//圆环进度条
        TextView tvProName = helper.getView(R.id.tv_pro_name);
        final ImageView iv_attention = helper.getView(R.id.iv_attention);
        TextView tvModifyContent = helper.getView(R.id.tv_modify_content);
        TextView tvProStatue = helper.getView(R.id.tv_pro_statue);
        final ImageView ivContent = helper.getView(R.id.iv_content);

        tvProName.setText(item.getShortName());
        // Stores the bound item on the view so the asynchronous callbacks below can check whether
        // this recycled ImageView still belongs to the same item.
        iv_attention.setTag(item);
        // The icon comes from the local flag, which the success callbacks update, so a later
        // rebind shows the toggled state.
        if (item.isAttention()) {
            iv_attention.setImageResource(R.mipmap.ic_pro_follow);
        } else {
            iv_attention.setImageResource(R.mipmap.ic_pro_unfollow);
        }
        iv_attention.setOnClickListener(new View.OnClickListener() {//关注
            @Override
            public void onClick(View v) {
                // LinkedHashMap keeps projectId before userId in iteration order when the map is
                // handed to the request body builder.
                LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("projectId", item.getId());
                linkedHashMap.put("userId", loginSuccessBean.getUserId());
                Boolean is_demo = SaveUtils.getis_Demo();
                if (is_demo != null && is_demo) {//如果是true
                }
                // Both branches send the same request with the same body. They differ only in what
                // they apply on success: a followed item becomes unfollowed, and an unfollowed
                // item becomes followed.
                if (item.isAttention()) {//如果关注这个项目
                    OkGo.<String>post("http://www.ptm-server.example/ptm/" + "project/project/attention")
                            .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // Only statusCode 200 counts as success. Any other code leaves
                                    // the flag unchanged and shows the server's status message in
                                    // a toast, where the leading empty string turns a null message
                                    // into the text null.
                                    OkBaseBean okBaseBean = new Gson().fromJson(response.body(), OkBaseBean.class);
                                    if (okBaseBean.getStatusCode() == 200) {
                                        // This is a reference comparison with the tag. If the
                                        // holder was rebound to another item while the request
                                        // ran, the icon is left alone, but the item's flag is
                                        // still updated so its next bind is correct.
                                        if (iv_attention.getTag() == item) {
                                            iv_attention.setImageResource(R.mipmap.ic_pro_unfollow);
                                        }
                                        item.setAttention(false);
                                        // Posted only after a 200 response and after the item's
                                        // flag has been changed.
                                        EventBus.getDefault().post(new FollowProjectEvent());
                                    } else {
                                        ToastTool.showImgToast(mContext, "" + okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                    }
                                }
                            });
                } else {//如果没有关注这个项目
                    OkGo.<String>post("http://www.ptm-server.example/ptm/" + "project/project/attention")
                            .upRequestBody(RequestbodyTool.getBody(linkedHashMap))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    OkBaseBean okBaseBean = new Gson().fromJson(response.body(), OkBaseBean.class);
                                    if (okBaseBean.getStatusCode() == 200) {
                                        if (iv_attention.getTag() == item) {
                                            iv_attention.setImageResource(R.mipmap.ic_pro_follow);
                                        }
                                        item.setAttention(true);
                                        EventBus.getDefault().post(new FollowProjectEvent());
                                    } else {
                                        ToastTool.showImgToast(mContext, "" + okBaseBean.getStatusMsg(), R.mipmap.ic_fault_login);
                                    }
                                }
                            });
                }

                Log.e("我关注的", "我要发送了");

            }
        });
        // TextUtils.isEmpty treats null and an empty string alike, so both show the hint-coloured
        // placeholder for a missing project manager summary.
        if (TextUtils.isEmpty(item.getXmjlReportContent())) {//如果为空
            tvModifyContent.setTextColor(mContext.getResources().getColor(R.color.text_hint));
            tvModifyContent.setText("暂无项目经理总结");
        } else {
            tvModifyContent.setTextColor(mContext.getResources().getColor(R.color.text333));
            tvModifyContent.setText("" + item.getXmjlReportContent());
        }

        // Overdue rows get an orange badge and ring, and the others get blue. Both branches set
        // the text, text colour, background and both ring colours, so a recycled row keeps none of
        // these from its previous item.
        if (item.isOverdue()) {//如果是true
            tvProStatue.setText("" + item.getRestTime());
            tvProStatue.setTextColor(mContext.getResources().getColor(R.color.orange_bg));
            tvProStatue.setBackground(mContext.getResources().getDrawable(R.drawable.round_yellow_5dp));
            pbModify.setRoundColor(Color.parseColor("#4Dff8f2b"));
            pbModify.setRoundProgressColor(mContext.getResources().getColor(R.color.orange_bg));
        } else {//如果是false
            tvProStatue.setText("" + item.getRestTime());
            tvProStatue.setTextColor(mContext.getResources().getColor(R.color.blue_bg));

            tvProStatue.setBackground(mContext.getResources().getDrawable(R.drawable.round_milepost_5dp));
            pbModify.setRoundColor(Color.parseColor("#4D0a52e4"));
            pbModify.setRoundProgressColor(mContext.getResources().getColor(R.color.blue_bg));
        }

        TextView tvYqFlag = helper.getView(R.id.tv_yq_flag);
        TextView tvWarningFlag = helper.getView(R.id.tv_warning_flag);

        // GONE rather than INVISIBLE, so a hidden flag takes up no layout space in the row.
        if (item.isDelay()) {//如果是延期
            Log.e("11111111111", "1111111111111");
            tvYqFlag.setVisibility(View.VISIBLE);
        } else {
            Log.e("11111111111", "222222222222");
            tvYqFlag.setVisibility(View.GONE);
        }

        if (item.isWarning()) {//如果是警告
            Log.e("11111111111", "333333333333");

            tvWarningFlag.setVisibility(View.VISIBLE);
        } else {
            Log.e("11111111111", "4444444444444444");

            tvWarningFlag.setVisibility(View.GONE);
        }
        Log.e("11111111111", "？？？" + item.getShortName());

        // Sets the same badge and ring styling from isOverdue. The zero-progress check below has
        // to come after this block, or its grey ring would be painted over.
        if (item.isOverdue()) {//如果是true
            tvProStatue.setText("" + item.getRestTime());
            tvProStatue.setTextColor(mContext.getResources().getColor(R.color.orange_bg));
            tvProStatue.setBackground(mContext.getResources().getDrawable(R.drawable.round_yellow_5dp));
            pbModify.setRoundColor(Color.parseColor("#4Dff8f2b"));
            pbModify.setRoundProgressColor(mContext.getResources().getColor(R.color.orange_bg));
        } else {//如果是false
            tvProStatue.setText("" + item.getRestTime());
            tvProStatue.setTextColor(mContext.getResources().getColor(R.color.blue_bg));

            tvProStatue.setBackground(mContext.getResources().getDrawable(R.drawable.round_milepost_5dp));
            pbModify.setRoundColor(Color.parseColor("#4D0a52e4"));
            pbModify.setRoundProgressColor(mContext.getResources().getColor(R.color.blue_bg));
        }


        // Zero progress replaces the ring colours chosen above with grey and sets the ring text
        // blue. For example, an overdue item at 0 first gets the orange ring, and then both track
        // and progress become #dde1e9.
        if (item.getProgressProportion() == 0) {
            pbModify.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            pbModify.setRoundColor(Color.parseColor("#dde1e9"));
            pbModify.setRoundProgressColor(Color.parseColor("#dde1e9"));
        }

        // The proportion is passed unchanged; RingBar defines its scale.
        pbModify.setProgress(item.getProgressProportion());


    }
}
