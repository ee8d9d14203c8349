/*
 * Dialog for entering a type name. Cancel dismisses it, while save passes the typed text to the
 * getName callback supplied through setNameIml. onCreateView inflates the layout, looks up the
 * views and then wires the clicks, so the lookups must come before the wiring. The name field is
 * cleared on every start.
 */
package com.welberex.projectmanage.tool;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welberex.projectmanage.R;

//增加类型
public class AddTypesFragment extends DialogFragment {

    private View mRootView;
    private TextView tv_unsave;//取消
    private TextView tv_save;//保存
    private EditText et_name;//名称
    private getName mgetName;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root's layout params are not resolved
        // against the container.
        mRootView = inflater.inflate(R.layout.dialog_addtypes, null);
        inttView();
        initData();
        return mRootView;
    }

    /**
     * Must be called before save is tapped, because the save handler calls mgetName directly.
     */
    public void setNameIml(getName mgetName) {
        this.mgetName = mgetName;
    }

    private void inttView() {
        et_name = mRootView.findViewById(R.id.et_name);
        tv_unsave = mRootView.findViewById(R.id.tv_unsave);
        tv_save = mRootView.findViewById(R.id.tv_save);
    }

    private void initData() {
        tv_unsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_name.getText().toString();
                // The dialog stays open after save, and an empty string is passed on as it is.
                mgetName.getNameString(s);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so a reopened dialog shows an empty field.
        et_name.setText("");
    }
}
