// Stand-in for textUtilsLib's RichTextView (com.shuyu.textutillib): shows text whose @users,
// #topics#, links and phone numbers are coloured and clickable, reporting clicks to the callbacks.
package com.shuyu.textutillib;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import com.shuyu.textutillib.listener.SpanAtUserCallBack;
import com.shuyu.textutillib.listener.SpanTopicCallBack;
import com.shuyu.textutillib.listener.SpanUrlCallBack;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextView extends AppCompatTextView {

    private static final Pattern PHONE = Pattern.compile("\\d{3,4}-?\\d{7,8}|1\\d{10}");

    private int atColor = Color.BLUE;
    /**
     * The topic and link colours stay blue, because this stub has no setters for them, unlike the
     * library's setTopicColor and setLinkColor.
     */
    private int topicColor = Color.BLUE;
    private int linkColor = Color.BLUE;
    private boolean needNumberShow = true;
    private boolean needUrlShow = true;
    private SpanAtUserCallBack spanAtUserCallBack;
    private SpanTopicCallBack spanTopicCallBack;
    private SpanUrlCallBack spanUrlCallBack;

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAtColor(int atColor) {
        this.atColor = atColor;
    }

    public void setNeedNumberShow(boolean needNumberShow) {
        this.needNumberShow = needNumberShow;
    }

    public void setNeedUrlShow(boolean needUrlShow) {
        this.needUrlShow = needUrlShow;
    }

    public void setSpanAtUserCallBackListener(SpanAtUserCallBack callBack) {
        this.spanAtUserCallBack = callBack;
    }

    public void setSpanTopicCallBackListener(SpanTopicCallBack callBack) {
        this.spanTopicCallBack = callBack;
    }

    public void setSpanUrlCallBackListener(SpanUrlCallBack callBack) {
        this.spanUrlCallBack = callBack;
    }

    /** Shows text with every "@name" of the users and "#name#" of the topics made clickable. */
    public void setRichText(String text, List<UserModel> nameList, List<TopicModel> topicList) {
        if (text == null) text = "";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (nameList != null) {
            for (final UserModel user : nameList) {
                if (user == null || user.getUser_name() == null) continue;
                mark(builder, text, "@" + user.getUser_name(), new Span(atColor) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (spanAtUserCallBack != null) spanAtUserCallBack.onClick(widget, user);
                    }
                });
            }
        }
        if (topicList != null) {
            for (final TopicModel topic : topicList) {
                if (topic == null || topic.getTopicName() == null) continue;
                mark(builder, text, "#" + topic.getTopicName() + "#", new Span(topicColor) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (spanTopicCallBack != null) spanTopicCallBack.onClick(widget, topic);
                    }
                });
            }
        }
        if (needUrlShow) {
            Matcher matcher = Patterns.WEB_URL.matcher(text);
            while (matcher.find()) {
                final String url = matcher.group();
                setSpanIfFree(builder, new Span(linkColor) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (spanUrlCallBack != null) spanUrlCallBack.url(widget, url);
                    }
                }, matcher.start(), matcher.end());
            }
        }
        if (needNumberShow) {
            Matcher matcher = PHONE.matcher(text);
            while (matcher.find()) {
                final String phone = matcher.group();
                setSpanIfFree(builder, new Span(linkColor) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (spanUrlCallBack != null) spanUrlCallBack.phone(widget, phone);
                    }
                }, matcher.start(), matcher.end());
            }
        }
        setText(builder);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Marks every occurrence of the token; each occurrence gets its own copy of the span. */
    private static void mark(SpannableStringBuilder builder, String text, String token, Span span) {
        int index = text.indexOf(token);
        Span next = span;
        while (index >= 0) {
            setSpanIfFree(builder, next, index, index + token.length());
            next = span.copy();
            index = text.indexOf(token, index + token.length());
        }
    }

    private static void setSpanIfFree(SpannableStringBuilder builder, ClickableSpan span, int start, int end) {
        if (builder.getSpans(start, end, ClickableSpan.class).length > 0) return;
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private abstract static class Span extends ClickableSpan {
        private final int color;

        Span(int color) {
            this.color = color;
        }

        /** Another span with the same colour and click, for a further occurrence. */
        Span copy() {
            final Span self = this;
            return new Span(color) {
                @Override
                public void onClick(@NonNull View widget) {
                    self.onClick(widget);
                }
            };
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
