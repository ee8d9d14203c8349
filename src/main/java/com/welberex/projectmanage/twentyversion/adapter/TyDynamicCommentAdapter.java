/*
 * Binds one comment row of a feed item into three views: a name label, a rich-text body and a
 * clickable row container. convert picks a layout by comment type. Type 1 shows the commenter's
 * name, and type 3 shows a "name 回复 target" reply header. In both cases the body text starts with
 * enough padding spaces to sit after the header, which is drawn in a separate view. The body
 * padding and the header text are built from the same string and the same counting loop, so
 * changing one without the other misaligns them.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.textutillib.RichTextView;
import com.shuyu.textutillib.listener.SpanAtUserCallBack;
import com.shuyu.textutillib.listener.SpanTopicCallBack;
import com.shuyu.textutillib.listener.SpanUrlCallBack;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;
import com.welberex.projectmanage.R;
import com.welberex.projectmanage.model.bean.TyDynamicBean;
import com.welberex.projectmanage.twentyversion.tools.ComentTools;

import java.util.List;

/**
 * Adapter for the comment list of a dynamic item; each row maps one CommentListBean to a layout
 * given at construction.
 */
public class TyDynamicCommentAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean.CommentListBean, BaseViewHolder> {
    public TyDynamicCommentAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Called once per bound row, so the callback objects below are recreated on every bind, and
     * every view must be set again because holders are reused.
     */
    @Override
    protected void convert(BaseViewHolder helper, TyDynamicBean.ListBean.CommentListBean contactBeans) {
        RichTextView tv_comment_user = helper.getView(R.id.tv_comment_user);
        TextView tv_comment_name = helper.getView(R.id.tv_comment_name);
        TextView tv_comment_content = helper.getView(R.id.tv_comment_content);
        // Registers R.id.ll_comment as a child click target, so taps on it reach the adapter's
        // child click listener instead of being handled here.
        helper.addOnClickListener(R.id.ll_comment);
        // Each callback below only clears the TextView highlight colour, so a tapped span does not
        // leave a coloured selection box behind; the at-user and topic callbacks also show a
        // toast.
        SpanUrlCallBack spanUrlCallBack = new SpanUrlCallBack() {
            @Override
            public void url(View v, String url) {
                if(v instanceof TextView) {
                    ((TextView) v).setHighlightColor(Color.TRANSPARENT);
                }

            }

            @Override
            public void phone(View v, String phone) {
                if(v instanceof TextView) {
                    ((TextView) v).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
        SpanAtUserCallBack spanAtUserCallBack = new SpanAtUserCallBack() {
            @Override
            public void onClick(View v, UserModel userModel) {
                Toast.makeText(v.getContext(), userModel.getUser_name() + " 被点击了", Toast.LENGTH_SHORT).show();
                if(v instanceof TextView) {
                    ((TextView) v).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
        SpanTopicCallBack spanTopicCallBack = new SpanTopicCallBack() {
            @Override
            public void onClick(View v, TopicModel topicModel) {
                Toast.makeText(v.getContext(), topicModel.getTopicName() + " 被点击了", Toast.LENGTH_SHORT).show();
                if(v instanceof TextView) {
                    ((TextView) v).setHighlightColor(Color.TRANSPARENT);
                }
            }
        };
            // Only types 1 and 3 are handled; any other type clears both views.
            switch (contactBeans.getType()){
            // Plain comment: the header shows "name：" and the body is the content, shifted right
            // by padding.
            case 1:
                // The trailing space is part of the string handed to setRichText.
                String content=contactBeans.getContent()+" ";
                // A null name falls back to "", so b is never shorter than the single colon.
                String b=(contactBeans.getName()!=null?contactBeans.getName():"")+"：";
                Log.e("长度比是",b.length()+"-------"+"".length());
                Log.e("测试字符串长度是",b.length()+"??");
                int chinaCount=0;
                int englishCharCount=0;
                // The loop stops before the last character, so the trailing colon is never
                // counted; the extra cn_space added below takes its place. For example, with name
                // "Tom" the loop counts 3 non-Chinese characters, giving one cn_space plus three
                // en_space.
                for (int j = 0; j < b.length() - 1; j++) {
                    char temp = b.charAt(j);
                    if (ComentTools.isChinese(temp)) {
                        chinaCount++;
                    } else {
                        englishCharCount++;
                    }
                }
                Log.e("中英对比","中文长度"+chinaCount+"英文长度"+englishCharCount);
                // 按名称宽度补空格，使内容排在名称之后
                String padding="";
                for (int i=0;i<chinaCount+1;i++){
                    padding=padding+mContext.getResources().getString(R.string.cn_space);
                }
                for (int i=0;i<englishCharCount;i++){
                    padding=padding+mContext.getResources().getString(R.string.en_space);
                }
                String pro=padding+content;
                tv_comment_user.setAtColor(mContext.getResources().getColor(R.color.commenter));
                tv_comment_user.setNeedNumberShow(false);
                tv_comment_user.setNeedUrlShow(false);
                tv_comment_user.setTextColor(mContext.getResources().getColor(R.color.text333));
                // The padded string, not the raw content, is scanned by ComentTools.getListModels,
                // so any span ranges it finds are measured on the padded text.
                tv_comment_user.setRichText(pro, ComentTools.getListModels(pro), null);
                SpannableString spannableString = new SpannableString(b);
                // Only the name is coloured; the colon keeps the default colour. With a null name,
                // b reads "：" alone.
                if (contactBeans.getName()!=null){
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.commenter)), 0,contactBeans.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_comment_name.setText(spannableString);
                break;

            // Reply comment: the header reads "name回复toName：" and the body is padded to follow it.
            case 3:
                String a=contactBeans.getContent();
                String name = contactBeans.getName();
                String toName=contactBeans.getToUserName();
                String pnum="";
                // Must stay identical to strOther below, because this string sets the padding
                // width and strOther is what is actually drawn in the header.
                String space=name+"回复"+toName+"：";
                int chinaCountPP=0;
                int englishCharCountPP=0;
                // Same count as in case 1: the final colon is excluded here and covered by the +1
                // cn_space loop.
                for (int j = 0; j < space.length() - 1; j++) {
                    char temp = space.charAt(j);
                    if (ComentTools.isChinese(temp)) {
                        chinaCountPP++;
                    } else {
                        englishCharCountPP++;
                    }
                }
                Log.e("中英对比222222","中文长度"+chinaCountPP+"英文长度"+englishCharCountPP);
                for (int i=0;i<chinaCountPP+1;i++){
                    pnum=pnum+mContext.getResources().getString(R.string.cn_space);
                }
                for (int i=0;i<englishCharCountPP;i++){
                    pnum=pnum+mContext.getResources().getString(R.string.en_space);
                }
                String pro2=pnum+a;
                tv_comment_user.setAtColor(mContext.getResources().getColor(R.color.commenter));
                tv_comment_user.setNeedNumberShow(false);
                tv_comment_user.setNeedUrlShow(false);
                // Click listeners are attached only in this branch, so type 1 rows do not set
                // them.
                tv_comment_user.setSpanAtUserCallBackListener(spanAtUserCallBack);
                tv_comment_user.setSpanTopicCallBackListener(spanTopicCallBack);
                tv_comment_user.setSpanUrlCallBackListener(spanUrlCallBack);
                tv_comment_user.setTextColor(mContext.getResources().getColor(R.color.text333));
                tv_comment_user.setRichText(pro2, ComentTools.getListModels(pro2), null);
                String strOther = name+"回复"+toName+"：";
                SpannableString spannableString2 = new SpannableString(strOther);
                // Span ranges assume "回复" is two chars. With name "Li" and toName "Wang": [0,2)
                // commenter, [2,4) text333, [4,8) commenter, and the colon keeps the default
                // colour.
                spannableString2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.commenter)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text333)), name.length(), name.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.commenter)), name.length() + 2, toName.length() + name.length()+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_comment_name.setText(spannableString2);
                break;

            // Both views are cleared so that a reused holder does not keep text from an earlier
            // row.
            default:
                tv_comment_name.setText("");
                tv_comment_user.setText("");
                break;
        }
    }
}
