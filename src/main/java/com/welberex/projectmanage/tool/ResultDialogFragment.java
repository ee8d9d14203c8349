/*
 * Dialog fragment that only inflates a fixed result layout. It sets no listeners, so closing it is
 * up to the caller, through dismiss().
 */
package com.welberex.projectmanage.tool;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welberex.projectmanage.R;

/**
 * 显示操作结果的对话框，由调用方关闭
 */
public class ResultDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because DialogFragment attaches the returned view itself.
        return inflater.inflate(R.layout.tools_dialog_result, container, false);
    }
}
