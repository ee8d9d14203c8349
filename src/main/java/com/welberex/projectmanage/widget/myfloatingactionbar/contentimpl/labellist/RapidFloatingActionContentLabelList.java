/*
 * Builds a vertical, right-aligned list of rows, each a label followed by a circular 44dp icon.
 * Every setter stores its value and calls refreshItems, which removes all rows and rebuilds them
 * from items, so the latest shadow settings apply to every row. Label and icon clicks go to two
 * separate listener methods, each given the row index and its item. The listener is read at click
 * time, so it can be set before or after the items.
 */
package com.welberex.projectmanage.widget.myfloatingactionbar.contentimpl.labellist;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welberex.projectmanage.R;
import com.welberex.projectmanage.widget.myfloatingactionbar.util.RFABTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 浮动菜单的内容：一列"文字 + 圆形图标"，点文字或图标分别回调，带序号和该项
 */
public class RapidFloatingActionContentLabelList extends LinearLayout {

    public interface OnRapidFloatingActionContentLabelListListener {
        void onRFACItemLabelClick(int position, RFACLabelItem item);

        void onRFACItemIconClick(int position, RFACLabelItem item);
    }

    private OnRapidFloatingActionContentLabelListListener listener;
    /**
     * setItems keeps the caller's list itself, so later changes to that list appear only after the
     * next rebuild.
     */
    private List<RFACLabelItem> items = new ArrayList<>();
    private int iconShadowRadius;
    private int iconShadowColor;
    private int iconShadowDy;

    public RapidFloatingActionContentLabelList(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.RIGHT);
        // The fixed id lets other code find this view by id.
        setId(R.id.rfab__content_label_list_root_view);
    }

    /** The view that holds the rows (the list itself, whose id is rfab__content_label_list_root_view). */
    public View getChild() {
        // Returns the list itself, since the rows are its direct children.
        return this;
    }

    public void setOnRapidFloatingActionContentLabelListListener(OnRapidFloatingActionContentLabelListListener listener) {
        this.listener = listener;
    }

    /**
     * Null becomes an empty list, which rebuilds to no rows.
     */
    public RapidFloatingActionContentLabelList setItems(List<RFACLabelItem> items) {
        this.items = items == null ? new ArrayList<RFACLabelItem>() : items;
        refreshItems();
        return this;
    }

    /**
     * The three shadow setters each trigger a full rebuild; a radius of 0 or less draws no shadow.
     */
    public RapidFloatingActionContentLabelList setIconShadowRadius(int iconShadowRadius) {
        this.iconShadowRadius = iconShadowRadius;
        refreshItems();
        return this;
    }

    public RapidFloatingActionContentLabelList setIconShadowColor(int iconShadowColor) {
        this.iconShadowColor = iconShadowColor;
        refreshItems();
        return this;
    }

    public RapidFloatingActionContentLabelList setIconShadowDy(int iconShadowDy) {
        this.iconShadowDy = iconShadowDy;
        refreshItems();
        return this;
    }

    /**
     * Rebuilds every row from scratch, so any views a caller added to this layout are removed as
     * well.
     */
    private void refreshItems() {
        removeAllViews();
        Context context = getContext();
        int iconSize = RFABTextUtil.dip2px(context, 44);
        int margin = RFABTextUtil.dip2px(context, 8);
        for (int i = 0; i < items.size(); i++) {
            // Copied into final locals so each click listener keeps its own row's index and item.
            final int position = i;
            final RFACLabelItem item = items.get(i);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);

            TextView label = new TextView(context);
            label.setText(item.getLabel());
            label.setTextColor(item.getLabelColor());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getLabelSizeSp());
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRFACItemLabelClick(position, item);
                    }
                }
            });
            row.addView(label);

            ImageView icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.CENTER);
            // A resId of 0 or -1 leaves the icon empty, showing only the coloured circle.
            if (item.getResId() > 0) {
                icon.setImageResource(item.getResId());
            }
            StateListDrawable background = new StateListDrawable();
            // StateListDrawable uses the first state set that matches, and the empty set matches
            // every state, so the pressed entry must be added first or it would never show.
            background.addState(new int[]{android.R.attr.state_pressed}, circle(item.getIconPressedColor()));
            background.addState(new int[]{}, circle(item.getIconNormalColor()));
            icon.setBackground(background);
            // Shadow layers on shape drawables need software rendering to show under hardware
            // acceleration on many platform versions, so this view is drawn in software.
            icon.setLayerType(LAYER_TYPE_SOFTWARE, null);
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRFACItemIconClick(position, item);
                    }
                }
            });
            // The icon is a fixed 44dp square with an 8dp gap after the label; each row gets 8dp
            // bottom and right margins.
            LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
            iconParams.leftMargin = margin;
            row.addView(icon, iconParams);

            LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rowParams.bottomMargin = margin;
            rowParams.rightMargin = margin;
            addView(row, rowParams);
        }
    }

    private ShapeDrawable circle(int color) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        // setShadowLayer is applied only when a radius is set, using the stored vertical offset
        // and colour.
        if (iconShadowRadius > 0) {
            drawable.getPaint().setShadowLayer(iconShadowRadius, 0, iconShadowDy, iconShadowColor);
        }
        return drawable;
    }
}
