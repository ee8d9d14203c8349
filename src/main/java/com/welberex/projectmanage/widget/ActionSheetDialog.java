/*
 * Builds a bottom sheet in code, and builder() must be called first. It makes the root column,
 * with a hidden title, a scrolling item area and a cancel row 8 dp below. It also makes a
 * title-less, full-width dialog pinned to the bottom in a transparent window. Setters change the
 * title and the dialog flags, and addSheetItem only records items. Each call to show() or
 * getView() turns the recorded items into rows.
 */
package com.welberex.projectmanage.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welberex.projectmanage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出的选项菜单：可有标题，一列选项，最下面是取消。点一项先关闭菜单再回调，which 从 1 数起。
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private TextView txt_title;
    private LinearLayout lLayout_content;
    private View sheetView;
    /**
     * Items in adding order; each row's number is its position plus one.
     */
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        sheetView = root;
        // This background shows in the gaps between the white rows, such as the 8 dp gap above
        // cancel.
        root.setBackgroundColor(context.getResources().getColor(R.color.tools_sheet_bg));

        txt_title = newText(Color.GRAY, 13);
        // Hidden until setTitle is called; with no title the sheet starts at the first item.
        txt_title.setVisibility(View.GONE);
        root.addView(txt_title);

        ScrollView scrollView = new ScrollView(context);
        lLayout_content = new LinearLayout(context);
        lLayout_content.setOrientation(LinearLayout.VERTICAL);
        // Items sit in a ScrollView so a list taller than the screen can still be scrolled.
        scrollView.addView(lLayout_content);
        root.addView(scrollView);

        TextView txt_cancel = newText(Color.BLACK, 18);
        txt_cancel.setText(R.string.tools_cancel);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = dp(8);
        txt_cancel.setLayoutParams(cancelParams);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.addView(txt_cancel);

        dialog = new Dialog(context);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background drops the dialog's default frame, so only the root's
            // colour shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            // Bottom-left gravity with zero offsets and full width keeps the sheet flush with the
            // screen's bottom edge.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // Needs builder() first, as txt_title and dialog are only made there; the same holds for
        // the two dialog setters.
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        // Adds nothing to the view yet; rows are made in setSheetItems.
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /** The sheet with its items, not shown (a guide points at it). */
    public View getView() {
        setSheetItems();
        return sheetView;
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if builder() was never called.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void setSheetItems() {
        // Cleared first so calling show() or getView() again does not add every row twice.
        lLayout_content.removeAllViews();
        for (int i = 0; i < sheetItemList.size(); i++) {
            // Example: the third item added calls back with which = 3.
            final int index = i + 1;
            final SheetItem sheetItem = sheetItemList.get(i);
            // Gray items are drawn gray; Black or a null colour is drawn black.
            TextView textView = newText(sheetItem.color == SheetItemColor.Gray ? Color.GRAY : Color.BLACK, 18);
            textView.setText(sheetItem.name);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes before calling back; with a null listener the tap only closes the
                    // sheet.
                    dialog.dismiss();
                    if (sheetItem.itemClickListener != null) {
                        sheetItem.itemClickListener.onClick(index);
                    }
                }
            });
            lLayout_content.addView(textView);
        }
    }

    private TextView newText(int color, int sp) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setBackgroundColor(Color.WHITE);
        textView.setMinHeight(dp(48));
        textView.setPadding(dp(12), dp(8), dp(12), dp(8));
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    private int dp(int dp) {
        // Converts dp to pixels rounded to the nearest: at density 2.75, dp(8) is 8 × 2.75 + 0.5 =
        // 22.5, cut to 22.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Black, Gray
    }

    private static class SheetItem {
        final String name;
        final OnSheetItemClickListener itemClickListener;
        final SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }
}
