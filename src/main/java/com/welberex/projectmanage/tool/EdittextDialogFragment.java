/*
 * Shows a one-line input dialog and hands the typed text to the host activity on confirm. The host
 * is taken in onAttach and dropped in onDetach, so text is delivered only while the fragment is
 * attached to a host that implements editCallback. Cancel and confirm both dismiss.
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
 * 单行输入的对话框，确定时把文字交给实现了 editCallback 的宿主 Activity
 */
public class EdittextDialogFragment extends DialogFragment {

    public interface editCallback {
        void onClick(String text);
    }

    private editCallback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement editCallback leaves callback null, and confirm then just
        // closes the dialog.
        if (context instanceof editCallback) {
            callback = (editCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tools_dialog_edittext, container, false);
        final EditText etText = view.findViewById(R.id.et_tools_dialog_text);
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
                    // The text is passed exactly as typed, possibly empty and not trimmed.
                    callback.onClick(etText.getText().toString());
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment keeps no detached activity.
        callback = null;
    }
}
