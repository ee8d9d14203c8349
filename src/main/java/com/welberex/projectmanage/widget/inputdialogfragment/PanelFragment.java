/*
 * Inflates the input layout. On send it trims the text, hands it to the overridable post method
 * and dismisses the panel. onStart pins the dialog window full-width to the bottom of the screen
 * and asks for the keyboard. Subclasses change only where the text goes by overriding post.
 */
package com.welberex.projectmanage.widget.inputdialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.welberex.projectmanage.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部的评论输入框：发送时把输入的文字作为 EventMsg 发到 EventBus，再关闭；空文字不发
 */
public class PanelFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tools_panel_input, container, false);
        final EditText etInput = view.findViewById(R.id.et_tools_panel_input);
        view.findViewById(R.id.tv_tools_panel_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces counts as empty and the
                // panel stays open.
                String text = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // post runs before dismiss, so subscribers receive the text while the panel is
                // still showing.
                post(text);
                dismiss();
            }
        });
        // Focus is requested at creation so that the visible-keyboard mode set in onStart has a
        // field to type into.
        etInput.requestFocus();
        return view;
    }

    /**
     * 把发送的文字交出去
     */
    protected void post(String text) {
        EventMsg msg = new EventMsg();
        msg.setMessgae(text);
        EventBus.getDefault().post(msg);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Asks for the soft keyboard to be shown when the window appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
