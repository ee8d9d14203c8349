/*
 * Adapter over a plain list that hides the entry at selectedIndex from the drop-down, so every
 * later entry moves up one position.
 */
package com.welberex.projectmanage.widget.spiner;

import android.content.Context;

import java.util.List;

public class NiceSpinnerAdapter<T> extends NiceSpinnerBaseAdapter {

    private final List<T> items;

    NiceSpinnerAdapter(Context context, List<T> items, int textColor, int backgroundSelector, SpinnerTextFormatter textFormatter) {
        super(context, textColor, backgroundSelector, textFormatter);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size() - 1;
    }

    @Override
    public T getItem(int i) {
        // With items [A, B, C] and selectedIndex 1, the count is 2, getItem(0) is A and getItem(1)
        // is C.
        return i >= selectedIndex ? items.get(i + 1) : items.get(i);
    }

    @Override
    public T getItemInDataset(int position) {
        // Reads the list at the raw position, ignoring the hidden entry.
        return items.get(position);
    }
}
