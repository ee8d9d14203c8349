/*
 * A name-editing dialog with a text field, a cancel button and a save button. onCreateView
 * inflates the layout, finds the views and then attaches the listeners, in that order, because the
 * listeners need the found views. Cancel dismisses the dialog. Save hands the current text to the
 * editName set through setNameIml but leaves the dialog open. onStart empties the field each time
 * the dialog becomes visible.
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

/**
 * description : 编辑名字的弹窗
 */

public class EditTypesFragment extends DialogFragment {

    private View mRootView;
    private EditText et_name;
    private TextView tv_unsave;
    private TextView tv_save;
    private editName mgetName;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.dialog_edittypes, null);
        inttView();
        initData();
        return mRootView;
    }

    /**
     * Must be called before save is tapped, since the save handler calls mgetName without a null
     * check.
     */
    public void setNameIml(editName setName) {
        mgetName = setName;
    }

    private void inttView() {
        et_name = (EditText) mRootView.findViewById(R.id.et_name);
        tv_unsave = (TextView) mRootView.findViewById(R.id.tv_unsave);
        tv_save = (TextView) mRootView.findViewById(R.id.tv_save);
    }

    private void initData() {
        tv_unsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is passed as typed, so an empty or blank string reaches the receiver
                // too.
                String name = et_name.getText().toString();
                mgetName.editNameString(name);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a reopened dialog never shows the previous input.
        et_name.setText("");
    }
}
