// Stand-in for EasyPopup (com.zyyoona7.popup.EasyPopup): a PopupWindow built in a chain, shown
// against an anchor view with a vertical and a horizontal alignment, that can dim the activity
// behind it.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

public class EasyPopup {

    /** Hands the content view to the app once it is inflated, so it can wire the buttons. */
    public interface OnViewListener {

        void initViews(View view, EasyPopup popup);
    }

    // Vertical alignments (first argument of showAtAnchorView).
    private static final int VERTICAL_CENTER = 0;
    private static final int VERTICAL_ABOVE = 1;
    private static final int VERTICAL_BELOW = 2;
    private static final int VERTICAL_ALIGN_TOP = 3;
    private static final int VERTICAL_ALIGN_BOTTOM = 4;
    // Horizontal alignments (second argument of showAtAnchorView).
    private static final int HORIZONTAL_CENTER = 0;
    private static final int HORIZONTAL_LEFT = 1;
    private static final int HORIZONTAL_RIGHT = 2;
    private static final int HORIZONTAL_ALIGN_LEFT = 3;
    private static final int HORIZONTAL_ALIGN_RIGHT = 4;

    private Context context;
    @LayoutRes
    private int layoutId;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    @StyleRes
    private int animationStyle;
    private OnViewListener onViewListener;
    private PopupWindow popupWindow;
    private View contentView;
    private ViewGroup dimmedView;
    private ColorDrawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** true: the popup takes focus and a tap outside it dismisses it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        backgroundDimEnable = enable;
        return this;
    }

    /** How dark the dimmed background gets, 0 (clear) to 1 (black). */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = Math.max(0f, Math.min(1f, dimValue));
        return this;
    }

    public EasyPopup setAnimationStyle(@StyleRes int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        onViewListener = listener;
        return this;
    }

    /** Builds the popup from the settings given so far. */
    public EasyPopup apply() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
            }
        });
        if (onViewListener != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    /**
     * Shows the popup against anchor: verticalGravity 0 centre, 1 above, 2 below, 3 top edges
     * aligned, 4 bottom edges aligned; horizontalGravity 0 centre, 1 left of it, 2 right of it,
     * 3 left edges aligned, 4 right edges aligned; then moved by x and y px.
     */
    public void showAtAnchorView(View anchor, int verticalGravity, int horizontalGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int offsetX;
        switch (horizontalGravity) {
            case HORIZONTAL_LEFT:
                offsetX = -width;
                break;
            case HORIZONTAL_RIGHT:
                offsetX = anchor.getWidth();
                break;
            case HORIZONTAL_ALIGN_LEFT:
                offsetX = 0;
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                offsetX = anchor.getWidth() - width;
                break;
            case HORIZONTAL_CENTER:
            default:
                offsetX = (anchor.getWidth() - width) / 2;
                break;
        }
        // showAsDropDown places the popup below the anchor, so these move it from there.
        int offsetY;
        switch (verticalGravity) {
            case VERTICAL_ABOVE:
                offsetY = -(anchor.getHeight() + height);
                break;
            case VERTICAL_BELOW:
                offsetY = 0;
                break;
            case VERTICAL_ALIGN_TOP:
                offsetY = -anchor.getHeight();
                break;
            case VERTICAL_ALIGN_BOTTOM:
                offsetY = -height;
                break;
            case VERTICAL_CENTER:
            default:
                offsetY = -(anchor.getHeight() + height) / 2;
                break;
        }
        applyDim(anchor);
        popupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void applyDim(View anchor) {
        if (!backgroundDimEnable || dimmedView != null) {
            return;
        }
        Context c = anchor.getContext();
        View root = c instanceof Activity ? ((Activity) c).getWindow().getDecorView() : anchor.getRootView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        dimmedView = (ViewGroup) root;
        dimDrawable = new ColorDrawable(Color.BLACK);
        dimDrawable.setBounds(0, 0, dimmedView.getWidth(), dimmedView.getHeight());
        dimDrawable.setAlpha((int) (255 * dimValue));
        ViewGroupOverlay overlay = dimmedView.getOverlay();
        overlay.add(dimDrawable);
    }

    private void clearDim() {
        if (dimmedView != null) {
            dimmedView.getOverlay().remove(dimDrawable);
            dimmedView = null;
            dimDrawable = null;
        }
    }
}
