/*
 * Wraps an existing ListAdapter and hides the item at selectedIndex. The count is one less, and
 * positions at or past selectedIndex map one further into the wrapped adapter.
 */
package com.welberex.projectmanage.widget.spiner;

import android.content.Context;
import android.widget.ListAdapter;

public class NiceSpinnerAdapterWrapper extends NiceSpinnerBaseAdapter {

    private final ListAdapter baseAdapter;

    NiceSpinnerAdapterWrapper(Context context, ListAdapter toWrap, int textColor, int backgroundSelector, SpinnerTextFormatter textFormatter) {
        super(context, textColor, backgroundSelector, textFormatter);
        this.baseAdapter = toWrap;
    }

    @Override
    public int getCount() {
        return baseAdapter.getCount() - 1;
    }

    @Override
    public Object getItem(int position) {
        return baseAdapter.getItem(position >= selectedIndex ? position + 1 : position);
    }

    @Override
    public Object getItemInDataset(int position) {
        // Reads the wrapped adapter at the raw position, without skipping the selected item.
        return baseAdapter.getItem(position);
    }
}
