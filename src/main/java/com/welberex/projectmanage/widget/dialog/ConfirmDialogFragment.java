/*
 * Shows a two-button confirm layout and forwards each click as a Boolean to a Callback found at
 * attach time. The callback is looked up in onAttach, used by the button listeners set in
 * onCreateView, and cleared in onDetach; the buttons themselves never call dismiss.
 */
package com.welberex.projectmanage.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welberex.projectmanage.R;

/**
 * 确认框：确定报 true、取消报 false，交给实现了 Callback 的父 Fragment（没有时交给宿主 Activity）；关闭由调用方决定
 */
public class ConfirmDialogFragment extends DialogFragment {

    public interface Callback {
        void onClick(Boolean confirmed);
    }

    private Callback callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so when both it and the activity implement
        // Callback only the parent receives the result. If neither implements it, clicks do
        // nothing.
        if (getParentFragment() instanceof Callback) {
            callback = (Callback) getParentFragment();
        } else if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tools_dialog_confirm, container, false);
        view.findViewById(R.id.tv_tools_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(false);
                }
            }
        });
        view.findViewById(R.id.tv_tools_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(true);
                }
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that the dialog keeps no reference to its host after leaving it.
        callback = null;
    }
}
