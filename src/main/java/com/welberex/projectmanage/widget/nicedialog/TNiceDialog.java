/*
 * A NiceDialog whose init returns a TNiceDialog; everything else is inherited unchanged.
 */
package com.welberex.projectmanage.widget.nicedialog;

/**
 * 团队红包里用的 NiceDialog，用法相同
 */
public class TNiceDialog extends NiceDialog {

    public static TNiceDialog init() {
        return new TNiceDialog();
    }
}
