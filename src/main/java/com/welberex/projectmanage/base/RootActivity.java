/*
 * Abstract BaseActivity that adds constants for main, loading and error states, plus fields for
 * the matching views, their parent and the error layout.
 */
package com.welberex.projectmanage.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welberex.projectmanage.R;

public abstract class RootActivity<T extends BasePresenter> extends BaseActivity<T> {

    /**
     * Distinct ints 0, 1 and 2 that tell the main, loading and error states apart.
     */
    private static final int STATE_MAIN = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_ERROR = 2;
    private ViewGroup viewMain;

    private View viewLoading;
    private ImageView loadingView;
    private ViewGroup mParent;
    private View viewError;

    /**
     * Error layout resource id, which defaults to the shared error view.
     */
    private int mErrorResource = R.layout.view_error;

}
