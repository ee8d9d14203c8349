/*
 * Builds a praise line into one SpannableStringBuilder: the mark from getMark, then each nickname
 * in list order, separated by "，", with a colour span over each nickname only. Subclasses change
 * only the mark by overriding getMark.
 */
package com.welberex.projectmanage.widget.praise.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.welberex.projectmanage.widget.praise.bean.PraiseBean;

import java.util.List;

/**
 * 点赞的人：一个标记后跟点赞人的昵称，用 "，" 隔开，昵称用蓝色
 */
public class PraiseWidget extends AppCompatTextView {

    private static final int NICK_COLOR = Color.rgb(0x3B, 0x79, 0xA8);

    public PraiseWidget(Context context) {
        super(context);
    }

    public PraiseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 昵称前的标记
     */
    protected String getMark() {
        return "♥ ";
    }

    /**
     * A null or empty list leaves only the mark; a null nickname adds no text but keeps its
     * separator, so A, null, B gives A，，B after the mark.
     */
    public void setDataByArray(List<PraiseBean> list) {
        SpannableStringBuilder builder = new SpannableStringBuilder(getMark());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    builder.append("，");
                }
                String nick = list.get(i).userNick == null ? "" : list.get(i).userNick;
                int start = builder.length();
                builder.append(nick);
                // Exclusive bounds keep the colour off the separator appended right after this
                // span.
                builder.setSpan(new ForegroundColorSpan(NICK_COLOR), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }
}
