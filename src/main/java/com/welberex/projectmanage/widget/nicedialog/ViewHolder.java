/*
 * Wraps an inflated dialog layout and caches views by id so that repeated lookups skip
 * findViewById.
 */
package com.welberex.projectmanage.widget.nicedialog;

import android.util.SparseArray;
import android.view.View;

/**
 * 对话框布局里控件的查找，查到的控件按 id 缓存
 */
public class ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found stores null, which reads as a miss, so every later call for that
        // id searches again.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
