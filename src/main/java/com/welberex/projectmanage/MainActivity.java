/*
 * Shows a ViewDialogFragment as soon as the activity is created and acts as that fragment's
 * Callback. The dialog is added through the support fragment manager under the tag "test". Any
 * name and password passed to onClick appear in a short toast.
 */
package com.welberex.projectmanage;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welberex.projectmanage.tool.ViewDialogFragment;

public class MainActivity extends AppCompatActivity implements ViewDialogFragment.Callback {
    private ViewDialogFragment dialog;
    private FragmentManager fm;
    private TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fm=getSupportFragmentManager();
        dialog=new ViewDialogFragment();
        // With setCancelable(false), back presses and taps outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        dialog.show(fm,"test");
        // activity_main holds no view for tv, so it stays unassigned.
        if (tv != null) tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onClick(String name, String password) {
        // Both values are placed straight into the toast text, so a null argument shows as the
        // word null.
        Toast.makeText(this, "用户名: "+name+" 密码: "+ password, Toast.LENGTH_SHORT).show();
    }
}
