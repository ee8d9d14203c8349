/*
 * Shows a dialog with name and password fields, and passes both to the host activity on confirm.
 * The host is taken in onAttach and cleared in onDetach, so it receives input only while attached
 * and only if it implements Callback. Cancel and confirm both dismiss the dialog.
 */
package com.welberex.projectmanage.tool;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welberex.projectmanage.R;

/**
 * 输入用户名和密码的对话框，确定时交给实现了 Callback 的宿主 Activity
 */
public class ViewDialogFragment extends DialogFragment {

    public interface Callback {
        void onClick(String name, String password);
    }

    private Callback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement Callback leave it null, and confirm then only closes the
        // dialog.
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tools_dialog_login, container, false);
        final EditText etName = view.findViewById(R.id.et_tools_dialog_name);
        final EditText etPassword = view.findViewById(R.id.et_tools_dialog_password);
        view.findViewById(R.id.tv_tools_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_tools_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Both strings are passed exactly as typed, without trimming, and may be
                    // empty.
                    callback.onClick(etName.getText().toString(), etPassword.getText().toString());
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the host reference keeps the fragment from holding an activity after detaching.
        callback = null;
    }
}
