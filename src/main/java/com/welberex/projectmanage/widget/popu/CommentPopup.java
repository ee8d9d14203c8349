/*
 * Wraps a PopupWindow inflated from a small menu layout with like, comment and red-packet entries.
 * The constructor wires every entry to first dismiss the popup and then call the listener, which
 * is read at click time, so setting it later works. showPopupWindow measures the content and
 * places it left of the anchor, vertically centred on it. The like text view is kept so callers
 * can read and change the like count shown.
 */
package com.welberex.projectmanage.widget.popu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welberex.projectmanage.R;

/**
 * 动态条目上的"赞 / 评论 / 红包"小菜单：显示在触发按钮左侧；点其中一项先关闭菜单再回调
 */
public class CommentPopup {

    private final PopupWindow popupWindow;
    private final TextView tvLikes;
    private OnCommentPopupClickListener listener;

    public CommentPopup(Activity context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.tools_popup_comment, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches and the back key dismiss a PopupWindow only when it has a background on
        // many platform versions, so a transparent one is set.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        tvLikes = contentView.findViewById(R.id.tv_tools_popup_likes);
        final View llLikes = contentView.findViewById(R.id.ll_tools_popup_likes);
        llLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback closes the menu even if the listener opens a new
                // screen or dialog.
                popupWindow.dismiss();
                if (listener != null) {
                    // The like text view is passed so the handler can update the count shown.
                    listener.onLikeClick(v, tvLikes);
                }
            }
        });
        contentView.findViewById(R.id.tv_tools_popup_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onCommentClick(v);
                }
            }
        });
        contentView.findViewById(R.id.tv_tools_popup_redpacket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onRedPacketClick(v);
                }
            }
        });
    }

    public void showPopupWindow(View anchorView) {
        View contentView = popupWindow.getContentView();
        // The popup has never been laid out here, so it is measured with no constraints to learn
        // its natural size before positioning.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // Example: an anchor at (600, 300), 40px tall, and a 200×60 popup give x 400 and y 290, so
        // the popup's right edge touches the anchor and its centre lines up with the anchor's
        // centre.
        int x = location[0] - contentView.getMeasuredWidth();
        int y = location[1] + (anchorView.getHeight() - contentView.getMeasuredHeight()) / 2;
        popupWindow.showAtLocation(anchorView, android.view.Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * false 时点菜单外面不关闭菜单
     */
    public void setDismissWhenTouchOutside(boolean dismiss) {
        popupWindow.setOutsideTouchable(dismiss);
        popupWindow.setFocusable(dismiss);
        // update applies the changed flags to a popup that is already showing.
        popupWindow.update();
    }

    public void setLikesText(String text) {
        tvLikes.setText(text);
    }

    public String getLikesText() {
        return tvLikes.getText().toString();
    }

    public void setOnCommentPopupClickListener(OnCommentPopupClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommentPopupClickListener {
        void onLikeClick(View v, TextView likeText);

        void onCommentClick(View v);

        void onRedPacketClick(View v);
    }
}
