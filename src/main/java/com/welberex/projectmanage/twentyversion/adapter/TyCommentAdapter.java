/*
 * Binds a comment row in two views. tvUser shows the author prefix: either the name and a colon,
 * or the name, 回复, the target name and a colon. The RichTextView shows the content, led by
 * placeholder strings sized from the prefix so the text leaves room for it. getType() picks the
 * layout. The three span callbacks clear the tap highlight, and two of them also toast the clicked
 * user or topic name.
 */
package com.welberex.projectmanage.twentyversion.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
 *动态的评论
 */
public class TyCommentAdapter extends BaseQuickAdapter<TyDynamicBean.ListBean.CommentListBean, BaseViewHolder> {
    public TyCommentAdapter(int layoutResId, @Nullable List<TyDynamicBean.ListBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Type 1 is a plain comment and type 3 a reply. Any other type clears both views.
     */
    @Override
    protected void convert(final BaseViewHolder helper, TyDynamicBean.ListBean.CommentListBean item) {
        RichTextView tvContent = helper.getView(R.id.tv_comment_user);
        TextView tvUser = helper.getView(R.id.tv_comment_name);
        TextView tvUserContent = helper.getView(R.id.tv_comment_content);
        LinearLayout llComment = helper.getView(R.id.ll_comment);
        // These register the two child views with the adapter's item-child click listener instead
        // of handling their clicks here.
        helper.addOnClickListener(R.id.tv_comment_user);
        helper.addOnClickListener(R.id.ll_comment);
        // The callbacks are built on every bind, but only type 3 attaches them to tvContent.
        SpanUrlCallBack spanUrlCallBack = new SpanUrlCallBack() {
            @Override
            public void phone(View view, String expression) {
                if (view instanceof TextView) ((TextView) view).setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
            }
            @Override
            public void url(View view, String expression) {
                if (view instanceof TextView) ((TextView) view).setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
            }
        };
        SpanAtUserCallBack spanAtUserCallBack = new SpanAtUserCallBack() {
            @Override
            public void onClick(View view, UserModel user) {
                Toast.makeText(view.getContext(), user.getUser_name() + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView)
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
            }
        };

        SpanTopicCallBack spanTopicCallBack = new SpanTopicCallBack() {
            @Override
            public void onClick(View view, TopicModel topic) {
                Toast.makeText(view.getContext(), topic.getTopicName() + " 被点击了", Toast.LENGTH_SHORT).show();
                if (view instanceof TextView)
                    ((TextView) view).setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
            }
        };
        switch (item.getType()){
            case 1:
                String content1 =item.getContent()+" ";
                // A null name becomes empty, leaving s1 as just the colon; the name span below is
                // then skipped.
                String s1 = (item.getName()!=null?item.getName():"") +  "：";
                Log.e("长度比是",s1.length()+"-------"+"".length());
                /**
                 * 测试占位符长度
                 */
                Log.e("测试字符串长度是",s1.length()+"??");
                /**
                 * 需要检查占位符的位数
                 */

                int chNum1=0;//中文
                int kNum1=0;//非中文
                // The loop stops before the last character, the colon, and the extra cn_space
                // below stands for it. E.g. if isChinese is true for both characters of 张三, s1 is
                // 张三： and the padding is three cn_space strings; for Tom it is one cn_space and
                // three en_space.
                for(int i =0;i<s1.length()-1;i++){
                    if(ComentTools.isChinese(s1.charAt(i))){
                        chNum1 = chNum1+1;
                    }else{
                        kNum1 = kNum1+1;
                    }
                }
                Log.e("中英对比","中文长度"+chNum1+"英文长度"+kNum1);
                String ke1 ="";
                // Characters counted as Chinese each add a cn_space and all others an en_space, so
                // the padding follows the mixed width of the prefix.
                for(int k =0;k<chNum1+1;k++){
                    ke1 = ke1 +mContext.getResources().getString(R.string.cn_space);
                }

                for(int k =0;k<kNum1;k++){
                    ke1 = ke1 +mContext.getResources().getString(R.string.en_space);
                }
                Log.e("占位前",content1+"===");
                content1 = ke1+content1;
                Log.e("占位后",content1+"===");
                tvContent.setAtColor(mContext.getResources().getColor(R.color.blue_bg));
                tvContent.setNeedNumberShow(false);//不显示数字
                tvContent.setNeedUrlShow(false);//不显示url
                tvContent.setTextColor(mContext.getResources().getColor(R.color.text333));
                // The padded string is passed both as the text and to getListModels, so the models
                // are computed on the same string that is shown.
                tvContent.setRichText(content1, ComentTools.getListModels(content1),null);

                SpannableString ss21 = new SpannableString(s1);
                if(item.getName()!=null){
                    // 33 is Spannable.SPAN_EXCLUSIVE_INCLUSIVE. The span covers only the name, not
                    // the colon.
                    ss21.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text333)), 0, item.getName().length(), 33);
                }
                tvUser.setText(ss21);
                break;
            case 3:
                /**
                 * 此处回复姓名也需要占位
                 * */
                String Hcontent =item.getContent();
                // Hs is name, the two characters 回复, target name and colon; the span offsets below
                // assume 回复 is exactly two characters.
                String Hs =item.getName() + "回复" +item.getToUserName()+ "：";
                        /**
                         * 此处也应该用占位符右对齐
                         */
                int Hchnum=0;
                int Hk = 0;
                // Counts the characters the same way as type 1, over all of Hs except the final
                // colon.
                for(int i =0;i < Hs.length()-1;i++){
                    if(ComentTools.isChinese(Hs.charAt(i))){
                        Hchnum = Hchnum+1;
                    }else{
                        Hk = Hk +1;
                    }
                }
                Log.e("中英对比222222","中文长度"+Hchnum+"英文长度"+Hk);
                String Hzw ="";
                for(int k = 0;k<Hchnum+1;k++){
                    Hzw = Hzw+mContext.getResources().getString(R.string.cn_space);
                }
                for(int k = 0;k<Hk;k++){
                    Hzw= Hzw + mContext.getResources().getString(R.string.en_space);
                }

                Hcontent = Hzw + Hcontent;
                tvContent.setAtColor(mContext.getResources().getColor(R.color.blue_bg));
                tvContent.setNeedNumberShow(false);//不显示数字
                tvContent.setNeedUrlShow(false);//不显示url
                tvContent.setSpanAtUserCallBackListener(spanAtUserCallBack);//设置@User回调
                tvContent.setSpanTopicCallBackListener(spanTopicCallBack);//设置#话题回调
                tvContent.setSpanUrlCallBackListener(spanUrlCallBack);//设置超链接回调
                tvContent.setTextColor(mContext.getResources().getColor(R.color.text333));
                tvContent.setRichText(Hcontent, ComentTools.getListModels(Hcontent),null);
                SpannableString Sstt1 = new SpannableString(Hs);
                //SpannableString对象设置颜色
                /**
                 * 需要设置几个区域的颜色
                 * 评论人姓名
                 * 回复
                 * 回复人姓名
                 *
                 */
                Sstt1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text333)), 0, item.getName().length(), 33);
                // With the span above, three back-to-back spans cover name, 回复 and target in
                // text333, and the colon is left out; e.g. name 李 and target 王 give ranges 0-1,
                // 1-3 and 3-4 in 李回复王：.
                Sstt1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text333)), item.getName().length(), item.getName().length()+2, 33);
                Sstt1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text333)), item.getName().length()+2, item.getToUserName().length()+item.getName().length()+2, 33);
                tvUser.setText(Sstt1);
                break;
            default:
                tvUser.setText("");
                tvContent.setText("");
                break;
        }



    }
}
