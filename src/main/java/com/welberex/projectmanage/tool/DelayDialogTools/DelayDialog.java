/*
 * Shows a loading-message dialog either at once or after a delay of Constant.LOADINGTIMER
 * milliseconds posted through a Handler. Calling hidePro before that delay ends removes the
 * pending post, so the dialog never appears. The dialog builder is created lazily and kept for
 * reuse across calls.
 */
package com.welberex.projectmanage.tool.DelayDialogTools;

import android.content.Context;
import android.os.Handler;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.constant.Constant;
import com.welberex.projectmanage.tool.DialogTool;

public class DelayDialog {
    private Context context;
    private DialogTool.Builder dialogTool;//弹窗
    private Handler handlerLoading;


    public DelayDialog(Context context){

        this.context=context;

    }
    /**
     * 显示弹出框
     */
    public void showDelayDialog() {
        if (dialogTool == null) {
            dialogTool = new DialogTool.Builder(context);
        }
        dialogTool.setMessage(context.getResources().getString(R.string.loading));
        dialogTool.createSingleButtonDialog().show();
    }
    /**
     * 延时弹出加载框，800毫秒之后执行
     */
    public void delayLoading(){
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one. Each call replaces handlerLoading, so hidePro cancels posts only on the newest
        // Handler.
        handlerLoading=new Handler();
        handlerLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                showDelayDialog();
            }
        },Constant.LOADINGTIMER);
    }

    /**
     * 隐藏加载框
     */
    public void hidePro() {
        if (dialogTool != null) {
            dialogTool.clearDialog();
        }
        if (handlerLoading != null){
            // A null token removes every pending callback and message on this Handler.
            handlerLoading.removeCallbacksAndMessages(null);
        }
    }
}
