// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar): sets the status bar colour,
// dark icons, hiding and the content offset through the activity's window, as the app chains it.
// The content is laid out under the status bar; fitsSystemWindows(true) pads it below the bar and
// titleBar(id) pads one view instead.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class ImmersionBar {

    /** Views that already got the status bar height added by titleBar, so it is added once. */
    private static final Set<View> paddedTitleBars =
            Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private Activity activity;
    private Fragment fragment;
    private int statusBarColor = Color.TRANSPARENT;
    private float barAlpha;
    private boolean darkFont;
    private Boolean fitsSystemWindows;
    private BarHide barHide;
    private int titleBarId = View.NO_ID;

    private ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity(), fragment);
    }

    /** true pads the activity's content below the status bar, false lays it under the bar. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /** Dark status bar icons (Android 6 and later). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int colorRes) {
        if (activity != null) {
            statusBarColor = ContextCompat.getColor(activity, colorRes);
        }
        return this;
    }

    /** How far the bar colour is darkened towards black, 0 (not at all) to 1. */
    public ImmersionBar barAlpha(float alpha) {
        barAlpha = Math.max(0f, Math.min(1f, alpha));
        return this;
    }

    public ImmersionBar hideBar(BarHide hide) {
        barHide = hide;
        return this;
    }

    /** The view (a title bar) that is padded by the status bar height to sit below the bar. */
    public ImmersionBar titleBar(@IdRes int viewId) {
        titleBarId = viewId;
        return this;
    }

    public void init() {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        boolean hideStatusBar = barHide == BarHide.FLAG_HIDE_STATUS_BAR;
        if (hideStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(ColorUtils.blendARGB(statusBarColor, Color.BLACK, barAlpha));

        int barHeight = hideStatusBar ? 0 : statusBarHeight();
        if (fitsSystemWindows != null) {
            View content = activity.findViewById(android.R.id.content);
            if (content != null) {
                content.setPadding(content.getPaddingLeft(), fitsSystemWindows ? barHeight : 0,
                        content.getPaddingRight(), content.getPaddingBottom());
            }
        }
        if (titleBarId != View.NO_ID) {
            View titleBar = null;
            if (fragment != null && fragment.getView() != null) {
                titleBar = fragment.getView().findViewById(titleBarId);
            }
            if (titleBar == null) {
                titleBar = activity.findViewById(titleBarId);
            }
            if (titleBar != null && paddedTitleBars.add(titleBar)) {
                ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
                if (lp != null && lp.height > 0) {
                    lp.height += barHeight;
                    titleBar.setLayoutParams(lp);
                }
                titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + barHeight,
                        titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            }
        }
    }

    /** Lets go of the activity and fragment; the bar keeps its look. */
    public void destroy() {
        activity = null;
        fragment = null;
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
