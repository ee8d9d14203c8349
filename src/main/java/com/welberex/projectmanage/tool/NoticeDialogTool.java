/*
 * Builds a dialog that cannot be cancelled and shows one line of status text from an inflated
 * layout. The Builder creates the dialog with the Dialog style and inflates the layout when it is
 * constructed. setMessage stores text, and createSingleButtonDialog writes a default loading text,
 * then calls create. create swaps in the stored message when one is set and installs the layout as
 * content. The Builder keeps that one dialog, so clearDialog, isShowing and showProgress act on it
 * afterwards.
 */
package com.welberex.projectmanage.tool;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welberex.projectmanage.R;

public class NoticeDialogTool extends Dialog {

    public NoticeDialogTool(@NonNull Context context) {
        super(context);
    }

    public NoticeDialogTool(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private NoticeDialogTool dialogTool;
        private View layout;
        private String message;

        public Builder(Context context) {
            dialogTool = new NoticeDialogTool(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.notice_dialog_layout, null);
            // The layout is attached now, so showProgress can update it even before create runs.
            // create later sets the same view as the dialog's content.
            dialogTool.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public NoticeDialogTool createSingleButtonDialog() {
            TextView tv= (TextView) layout.findViewById(R.id.writemsg);


            // The default text stays only when no message was set, because create overwrites it
            // solely for a non-null message.
            tv.setText("主人，我在很努力加载哦～");

            create();
            return dialogTool;
        }

        private void create() {
            if (message != null) {
                TextView tv = (TextView)layout.findViewById(R.id.writemsg);
                tv.setText(message);
            }
            dialogTool.setContentView(layout);
            // The back key and outside touches are both ignored, so the dialog closes through
            // dismiss, for example via clearDialog.
            dialogTool.setCancelable(false);
            dialogTool.setCanceledOnTouchOutside(false);
        }

        /**
         * 关闭当前dialog
         */
        public void clearDialog(){
            if(dialogTool!=null){
                dialogTool.dismiss();
            }
        }

        /**
         * 当前dialog是否正在显示
         */
        public Boolean isShowing(){
            // Returns false before show is called and after dismissal.
            if(dialogTool!=null && dialogTool.isShowing()){
                return true;
            }else{
                return false;
            }
        }

        public void showProgress(String msg){
            // Updates the text on the existing dialog without rebuilding it. This works before or
            // after create because the layout exists from construction.
            TextView tv = (TextView)layout.findViewById(R.id.writemsg);
            tv.setText(msg);
        }
    }


}
