/*
 * Loading dialog kept as one static instance tied to the context it was built for. getInstance
 * returns the cached dialog while the same context is passed, and builds a new one when the
 * context differs. Building goes through the nested Builder, which inflates the loading layout,
 * sets a fixed message, starts an animator set on the message view and makes the dialog
 * non-cancellable. The static fields hold the last context and its dialog until a different
 * context replaces them.
 */
package com.welberex.projectmanage.tool;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.app.App;

public class BaseLoading extends Dialog {
    private static BaseLoading dialog = null;
    private static Context owner = null;

    public BaseLoading(@NonNull Context context) {
        super(context);
    }

    public BaseLoading(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The dialog is built for the context passed; the same dialog is returned while that context
     * is passed, and a new one is built when a different context is passed.
     */
    public static BaseLoading getInstance(Context context) {
        // The check is repeated inside the lock so that two threads that both saw a mismatch build
        // only one dialog.
        if (dialog == null || owner != context) {
            synchronized (BaseLoading.class) {
                if (dialog == null || owner != context) {
                    dialog = new Builder(context).createSingleButtonDialog();
                    owner = context;
                }
            }
        }
        return dialog;
    }

    public static class Builder {

        private AnimatorSet animator;

        private BaseLoading dialogTool;
        private String message;

        private View layout;
        private ImageView loadingView;

        public Builder(Context context) {
            this.dialogTool = new BaseLoading(context, R.style.Dialog);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_layout, null);
            // The layout is added here and later set as the content view again in create.
            dialogTool.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public BaseLoading createSingleButtonDialog() {

            TextView tv = (layout.findViewById(R.id.writemsg));
            // This fixed text is replaced in create if setMessage was called earlier on this
            // builder.
            tv.setText("主人，我在很努力加载哦～");
            loadingView = (layout.findViewById(R.id.iv_loading_view));

            // The animator is loaded with the application context and targets the message view,
            // not the loading image.
            animator = (AnimatorSet) AnimatorInflater.loadAnimator(App.getInstance().getApplicationContext(), R.animator.set_animation);
            animator.setTarget(layout.findViewById(R.id.writemsg));


            animator.start();
            // create runs after the default text is set, so a message from setMessage takes
            // precedence over it.
            create();
            return dialogTool;
        }

        private void create() {

            // set the message
            if (!(message == null)) {
                ((TextView) layout.findViewById(R.id.writemsg)).setText(
                        message);
            }
            dialogTool.setContentView(layout);
            // With both flags false, neither back nor an outside touch closes the dialog; it must
            // be dismissed in code.
            dialogTool.setCancelable(false);
            dialogTool.setCanceledOnTouchOutside(false);
        }

        /**
         * 消除dialog
         */
        public void clearDialog() {
            if (dialogTool != null) {
                dialogTool.dismiss();
            }
        }

        /**
         * 判断是否在显示
         */
        public Boolean isShowing() {
            if (dialogTool != null) {
                if (dialogTool.isShowing()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Changes the text on the existing layout without rebuilding or reshowing the dialog.
         */
        public void showProgress(String message) {
            ((TextView) layout.findViewById(R.id.writemsg)).setText(message);
        }
    }
}
