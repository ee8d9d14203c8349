/*
 * Small dialog with two entries, new project and new mission. Each entry forwards its tap to the
 * BuildingIml callback set through setBuilding. onCreateView inflates the layout, looks up both
 * text views and then attaches the listeners. onStart pins the dialog window to the bottom-right
 * corner, raises it 102 dp from the bottom edge and sizes it to its content.
 */
package com.welberex.projectmanage.tool;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dueeeke.videoplayer.util.WindowUtil;
import com.welberex.projectmanage.R;

//跟具offsetY来控制需要弹出的dilaog
public class BuildingDialogFragment extends DialogFragment {

    private View mRootView;
    private TextView tv_building_project;
    private TextView  tv_building_mission;
    private BuildingIml mBuildingIml;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView=inflater.inflate(R.layout.dialog_building,null);
        inttView();
        initData();
        return mRootView;
    }
    /**
     * Must be set before either entry is tapped, because both listeners call mBuildingIml
     * directly.
     */
    public void setBuilding(BuildingIml mBuildingIml){
        this.mBuildingIml=mBuildingIml;
    }
    private void inttView(){
        tv_building_project=mRootView.findViewById(R.id.tv_building_project);
        tv_building_mission=mRootView.findViewById(R.id.tv_building_mission);
    }

    private void initData(){
        tv_building_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so closing it is left to the callback.
                mBuildingIml.goToBuildingNewProject();
            }
        });
        tv_building_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuildingIml.goToBuildingNewMission();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, so the window is
        // adjusted only when there is one.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
            wl.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            // With BOTTOM gravity, y is an offset up from the bottom edge; 102 dp is converted to
            // pixels for the current screen density.
            wl.y = WindowUtil.dp2px(getContext(),102);
            dialog.getWindow().setAttributes(wl);
            // WRAP_CONTENT in both directions keeps the window sized to its content instead of the
            // default dialog width.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
