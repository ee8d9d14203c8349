/*
 * Declares the single callback that CallBackUtils calls with a position and an ApkModel list.
 */
package com.welberex.projectmanage.widget.expandlistview;

import com.welberex.projectmanage.ui.mine.download.ApkModel;

import java.util.List;

public interface CbCallBack {
    void doSomeThing(int position, List<ApkModel> apkModel);
}
