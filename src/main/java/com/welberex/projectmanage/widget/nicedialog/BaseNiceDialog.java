/*
 * A DialogFragment whose content comes from a subclass-supplied layout id. onCreateView inflates
 * it and passes a ViewHolder to convertView, so the subclass can fill in views and attach
 * listeners. onStart then styles the window: a transparent background, the chosen dim amount, and
 * either a full-width bottom placement or a wrapped, default placement. setDimAmount and
 * setShowBottom only store values, so they must be called before the dialog starts to take effect.
 */
package com.welberex.projectmanage.widget.nicedialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 以给定布局显示的对话框：布局建好后交给子类填内容；可贴底显示（铺满宽度），背景变暗程度可调
 */
public abstract class BaseNiceDialog extends DialogFragment {

    private float dimAmount = 0.5f;
    private boolean showBottom;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Requests no title bar before any content is added, because the window rejects
            // feature requests after that point.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (intLayoutId() == 0) {
            // 界面重建后的对话框没有布局和回调，不再显示
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // A transparent window background lets the inflated layout's own background and shape show
        // without the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        // In bottom mode the width matches the parent and gravity is BOTTOM. Otherwise only the
        // width is wrapped, and gravity stays at the window default.
        if (showBottom) {
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // The tag is the current time in milliseconds, so each shown dialog gets its own tag.
        // Returns this so the call can end a chain.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
