/*
 * Shows a submit-result dialog whose look is chosen by the tag string passed to show(). show()
 * keeps the tag in msg, and onCreateDialog then picks the text, colour, icon and reason visibility
 * from it. "sucess" and "修改成功" give the success look, "fail" gives the failure look, and any other
 * string is shown as the failure reason. onStart then sizes the window to 65% of the screen width
 * with a transparent background.
 */
package com.welberex.projectmanage.tool;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welberex.projectmanage.R;

//推迟提示
public class DelayDialogFragment extends DialogFragment {
    private AlertDialog.Builder builder;
    private LayoutInflater inflater;
    /**
     * Never assigned in this class; it is only cleared in onDestroy.
     */
    private Callback callback;
    private View view;
    private ImageView iv_pic;
    private TextView tv_result;
    private TextView tv_reason;
    private String msg;

    public interface Callback {
        void onClick(String text, String id);
    }

    public void setLoadingText(String msg) {}

    @Override
    public void show(FragmentManager manager, String tag) {
        // Stored before super.show because onCreateDialog runs after it and reads msg.
        msg = tag;
        super.show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        builder = new AlertDialog.Builder(getActivity());
        inflater = getActivity().getLayoutInflater();

        view = inflater.inflate(R.layout.dialog_recrod, null);
        iv_pic = (ImageView)view.findViewById(R.id.iv_pic);
        tv_result = (TextView)view.findViewById(R.id.tv_result);
        tv_reason = (TextView)view.findViewById(R.id.tv_reason);
        // When the framework re-creates the fragment without calling show(), msg is null, so the
        // tag the fragment was added with is used instead.
        if (msg == null) {
            msg = getTag();
        }
        if (msg.equals("sucess")) {
            tv_result.setText(R.string.submit_sucess);
            tv_result.setTextColor(getResources().getColor(R.color.bt_color));
            tv_reason.setVisibility(View.GONE);
            iv_pic.setImageResource(R.mipmap.success_notice);
        } else if (msg.equals("fail")) {
            tv_result.setTextColor(getResources().getColor(R.color.cancle_color));
            tv_result.setText(R.string.submit_fail);
            tv_reason.setVisibility(View.VISIBLE);
            iv_pic.setImageResource(R.mipmap.fail_notice);
        } else if (msg.equals("修改成功")){
            tv_result.setText("修改成功");
            tv_result.setTextColor(getResources().getColor(R.color.bt_color));
            tv_reason.setVisibility(View.GONE);
            iv_pic.setImageResource(R.mipmap.success_notice);

        } else {
            // Any other tag is treated as a failure message; for example, show(fm, "网络错误") shows
            // submit_fail with "网络错误" as the reason.
            tv_result.setTextColor(getResources().getColor(R.color.cancle_color));
            tv_result.setText(R.string.submit_fail);
            tv_reason.setVisibility(View.VISIBLE);
            tv_reason.setText(msg);
            iv_pic.setImageResource(R.mipmap.fail_notice);
        }
        builder.setView(view);
        return builder.create();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Width is 65% of the screen, truncated to an int; for example, 1080 px gives 702 px,
            // and the height follows the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.65), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A transparent window background means only the inflated layout's own drawing is visible
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
