// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnLayoutInflatedListener): called with a
// page's inflated layout, so the app can wire its buttons to the controller.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {

    void onLayoutInflated(View view, Controller controller);
}
