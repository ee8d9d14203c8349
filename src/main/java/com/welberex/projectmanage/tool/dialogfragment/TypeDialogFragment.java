/*
 * Two-choice selector dialog: tapping either row stores the choice in isPor and moves the blue
 * outline drawable to that row. The send button reports the current choice to the getProType
 * callback through getType. Cancel dismisses and resets the choice to true, while send does not
 * dismiss the dialog itself.
 */
package com.welberex.projectmanage.tool.dialogfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.getProType;

public class TypeDialogFragment extends DialogFragment {
    @Nullable
    private View mRootView;
    private TextView tv_cancel;
    private TextView tv_send;
    /**
     * true means the rl_type_pro row is chosen and false the rl_type_task row; it starts true, and
     * this code sets no outline until a row is tapped.
     */
    private Boolean isPor = true;
    private RelativeLayout rl_type_pro;
    private RelativeLayout rl_type_task;
    private getProType mgetName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.dialog_manager_type, null);
        inttView();
        initData();
        return mRootView;
    }

    public void setTypeIml(getProType getName){
        mgetName=getName;

    }

    private void inttView() {
        tv_cancel = (TextView) mRootView.findViewById(R.id.tv_cancel);
        tv_send =  (TextView) mRootView.findViewById(R.id.tv_send);
        rl_type_pro = (RelativeLayout) mRootView.findViewById(R.id.rl_type_pro);
        rl_type_task = (RelativeLayout) mRootView.findViewById(R.id.rl_type_task);


    }

    private void initData() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only the flag is reset, not the row backgrounds, so a send before any further
                // row tap reports true.
                isPor=true;
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mgetName is used without a null check, so setTypeIml must be called before this
                // button can be tapped.
                mgetName.getType(isPor);

            }
        });

        rl_type_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPor=true;
                rl_type_pro.setBackgroundResource(R.drawable.round_blue_5dp_stroke);
                // Resource id 0 clears the background, so only one row is outlined at a time.
                rl_type_task.setBackgroundResource(0);
            }
        });

        rl_type_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPor=false;
                rl_type_pro.setBackgroundResource(0);
                rl_type_task.setBackgroundResource(R.drawable.round_blue_5dp_stroke);
            }
        });

    }

}
