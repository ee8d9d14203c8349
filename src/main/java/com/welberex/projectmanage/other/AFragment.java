/*
 * Fragment that shows a string, passed in at creation, in a large centered TextView built in code
 * rather than from a layout file. newInstance stores the string in the arguments Bundle, which the
 * framework keeps when the fragment is recreated, and onCreateView reads it back.
 */
package com.welberex.projectmanage.other;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AFragment extends Fragment {
    private static final String ARG_C = "content";
    public static AFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        AFragment fragment = new AFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This requires the fragment to have been created through newInstance, so that the
        // arguments Bundle exists.
        String content = getArguments().getString(ARG_C);
        TextView tv = new TextView(getContext());
        tv.setTextSize(30);
        tv.setGravity(Gravity.CENTER);
        tv.setText("Test\n\n" + content  );
        tv.setBackgroundColor(0xffECECEC);

        return tv;
    }
}
