/*
 * Test screen that shows a ResultDialogFragment as soon as it is created and dismisses it once
 * after three seconds, using a Timer. The timer task runs on the Timer's own thread, and
 * dismissAllowingStateLoss lets the dismissal go ahead even if state has already been saved.
 */
package com.welberex.projectmanage.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.tool.ResultDialogFragment;

import java.util.Timer;
import java.util.TimerTask;

public class testdialog extends AppCompatActivity {
    private ResultDialogFragment dialogFragment;
    private FragmentManager fm;
    private Timer timer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        dialogFragment=new ResultDialogFragment();
        fm= getSupportFragmentManager();
        dialogFragment.show(fm,"xxxxx");
        TimerTask task=new TimerTask() {
            @Override
            public void run() {
                dialogFragment.dismissAllowingStateLoss();
            }
        };
        timer=new Timer();
        // Fires a single time, 3000 ms after scheduling.
        timer.schedule(task,3000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling on destroy drops a pending dismissal so it never runs after the activity is
        // gone.
        timer.cancel();
        super.onDestroy();
    }
}
