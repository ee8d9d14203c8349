/*
 * Base for NiceSpinner's row adapters: getView makes or reuses one TextView per row and fills it
 * with the formatted text of getItem. NiceSpinner keeps selectedIndex current, so subclasses can
 * leave that item out of their rows and still return it through getItemInDataset.
 */
package com.welberex.projectmanage.widget.spiner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * NiceSpinner 下拉列表的行：一行文字（经 SpinnerTextFormatter 转换），当前选中的那项不列出
 */
public abstract class NiceSpinnerBaseAdapter extends BaseAdapter {

    private final Context context;
    private final int textColor;
    private final int backgroundSelector;
    private final SpinnerTextFormatter textFormatter;
    int selectedIndex;

    NiceSpinnerBaseAdapter(Context context, int textColor, int backgroundSelector, SpinnerTextFormatter textFormatter) {
        this.context = context;
        this.textColor = textColor;
        this.backgroundSelector = backgroundSelector;
        this.textFormatter = textFormatter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled TextView keeps the padding, colour and background it got when it was made;
        // only its text is set again.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            // 12 dp is converted for the screen density, for example to 24 px at density 2.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setTextColor(textColor);
            // A selector of 0 means no row background.
            if (backgroundSelector != 0) {
                textView.setBackgroundResource(backgroundSelector);
            }
        }
        // String.valueOf turns a null item into "null" before the formatter sees it.
        textView.setText(textFormatter.format(String.valueOf(getItem(position))));
        return textView;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * 数据里第 position 项（不跳过选中项）
     */
    public abstract Object getItemInDataset(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }
}
