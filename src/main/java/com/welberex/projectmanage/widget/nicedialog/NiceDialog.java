/*
 * A concrete dialog configured by chained setters: the layout id and the convert listener are
 * plain fields. When the base class asks for the layout, this returns the stored id. When it asks
 * for the content to be filled in, this forwards to the listener.
 */
package com.welberex.projectmanage.widget.nicedialog;

/**
 * 用法：NiceDialog.init().setLayoutId(布局).setConvertListener(填内容).setShowBottom(..).setDimAmount(..).show(fm)
 */
public class NiceDialog extends BaseNiceDialog {

    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // With no listener set, the layout is shown as inflated, with no content filled in and no
        // clicks handled.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
