package com.welberex.projectmanage.widget.nicedialog;

/**
 * mNiceDialog 的基类：显示方式同 BaseNiceDialog，回调交出的是 mBaseNiceDialog
 */
public abstract class mBaseNiceDialog extends BaseNiceDialog {
}
