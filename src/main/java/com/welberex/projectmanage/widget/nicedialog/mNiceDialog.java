/*
 * The same pattern as NiceDialog, but its callback receives this dialog typed as mBaseNiceDialog.
 */
package com.welberex.projectmanage.widget.nicedialog;

/**
 * 同 NiceDialog，回调用 mViewConvertListener
 */
public class mNiceDialog extends mBaseNiceDialog {

    private int layoutId;
    private mViewConvertListener convertListener;

    public static mNiceDialog init() {
        return new mNiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            // Passes this instead of the dialog parameter, because mViewConvertListener takes an
            // mBaseNiceDialog and this class is one.
            convertListener.convertView(holder, this);
        }
    }

    public mNiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public mNiceDialog setConvertListener(mViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
