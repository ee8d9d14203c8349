/*
 * Gives list adapters whose rows are ClickableViewHolder a RecyclerView fixed at construction and
 * a Context set later.
 */
package com.welberex.projectmanage.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * 本包列表适配器的基类：记下所在的 RecyclerView 和建行时的 Context
 */
public abstract class AbsRecyclerViewAdapter extends RecyclerView.Adapter<ClickableViewHolder> {

    protected final RecyclerView mRecyclerView;
    private Context context;

    public AbsRecyclerViewAdapter(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    /**
     * The constructor does not take the Context, so getContext returns null until this runs, and a
     * later call replaces the earlier value.
     */
    public void bindContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Binds nothing, so a subclass that shows row data must override it.
     */
    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
    }
}
