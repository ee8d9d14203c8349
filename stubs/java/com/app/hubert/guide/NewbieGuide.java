// Stand-in for NewbieGuide (com.app.hubert.guide.NewbieGuide): builds a guide over an activity or
// a fragment's activity, as the app chains it.
package com.app.hubert.guide;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    public static class Builder {

        private final Activity activity;
        private String label;
        private boolean alwaysShow;
        private View anchor;
        private OnGuideChangedListener onGuideChangedListener;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** The name under which the guide is remembered as shown. */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /** true shows the guide each time; false only while its label was never shown. */
        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        /** The view the guide covers; by default the activity's whole window. */
        public Builder anchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
            onGuideChangedListener = listener;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public Controller show() {
            Controller controller = new Controller(activity, anchor, label, alwaysShow, pages,
                    onGuideChangedListener);
            controller.show();
            return controller;
        }
    }
}
