/*
 * Shows the privacy layout as a non-cancelable dialog with two buttons. One button stores consent
 * through SaveUtils, dismisses the dialog and recreates the host activity; the other dismisses the
 * dialog and finishes the host activity.
 */
package com.welberex.projectmanage.widget.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.SaveUtils;

/**
 * 隐私政策的同意框。同意：记下同意并重新打开宿主界面，让它按已同意继续；不同意：关闭宿主界面。
 */
public class PrivacyDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside cannot close it, so one of the two buttons must be
        // pressed.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tools_dialog_privacy, container, false);
        view.findViewById(R.id.tv_tools_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                dismiss();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        view.findViewById(R.id.tv_tools_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is saved before recreate is called, so the recreated activity already
                // sees it.
                SaveUtils.showPrivacy(true);
                FragmentActivity activity = getActivity();
                dismiss();
                if (activity != null) {
                    // Recreating runs the activity's setup again from the start instead of only
                    // hiding the dialog.
                    activity.recreate();
                }
            }
        });
        return view;
    }
}
