/*
 * Binds notice rows with a title, content, date and counts of red packets, likes and comments. The
 * three count views are registered as child click targets. The like icon depends on whether the
 * current user liked the item, and the message type picks the row background.
 */
package com.welberex.projectmanage.adapter.msg;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.MsgComNoticeBean;

import java.util.List;

public class Msg_Com_NoticeAdapter extends BaseQuickAdapter<MsgComNoticeBean.ListBean, BaseViewHolder> {


    public Msg_Com_NoticeAdapter(int layoutResId, @Nullable List<MsgComNoticeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgComNoticeBean.ListBean item) {
        TextView textView = helper.getView(R.id.tv_msg_rp_num);
        LinearLayout linearLayout = helper.getView(R.id.ll_background);
        TextView tv_comment_num = helper.getView(R.id.tv_msg_comment_num);
        TextView tv_like_num = helper.getView(R.id.tv_msg_like_num);
        // Appending "" turns the number into text. Passed directly, an int would go to the setText
        // overload that takes a string resource id.
        textView.setText(""+item.getRedPaperNum());
        helper.addOnClickListener(R.id.tv_msg_like_num);
        helper.addOnClickListener(R.id.tv_msg_comment_num);
        helper.addOnClickListener(R.id.tv_msg_rp_num);

        // msg_like is used when isUserLike is true, and msg_unlike otherwise.
        Drawable left = item.isUserLike() ? mContext.getResources().getDrawable(R.mipmap.msg_like) :
                mContext.getResources().getDrawable(R.mipmap.msg_unlike);
        // With intrinsic bounds the icon sits left of the count at its natural size. The 3 dp gap
        // is converted to pixels for the screen density, for example 6 px at density 2.
        tv_like_num.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        tv_like_num.setCompoundDrawablePadding(WindowUtil.dp2px(mContext, 3));


        // Types 101 and 102 set a background. Other types clear it.
        switch (item.getMsgType()) {
            case 101:
                linearLayout.setBackgroundResource(R.drawable.icon_notice_msg);
                break;
            case 102:

                linearLayout.setBackgroundResource(R.drawable.task);
                break;
            default:
                // Resource id 0 removes the background, so a recycled row of another type drops
                // the one it showed before.
                linearLayout.setBackgroundResource(0);
                break;
        }

        helper.setText(R.id.tv_date,item.getAddTime());
        tv_like_num.setText(""+item.getLikeNum());
        tv_comment_num.setText(""+item.getCommentNum());
        helper.setText(R.id.tv_msg_title,item.getTitle());
        helper.setText(R.id.tv_msg_content,item.getContent());


    }
}
