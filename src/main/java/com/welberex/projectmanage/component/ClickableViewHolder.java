/*
 * Wraps a row view and looks up its child views by id, with the caller choosing the type.
 */
package com.welberex.projectmanage.component;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 本包列表行的 ViewHolder，$(id) 在行里找控件
 */
public class ClickableViewHolder extends RecyclerView.ViewHolder {

    public ClickableViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the caller
     * assigns the result, and an id that is absent from the row gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }
}
