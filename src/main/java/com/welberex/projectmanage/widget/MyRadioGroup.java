/*
 * A radio group whose RadioButtons may sit inside nested layouts. It walks the view tree after
 * inflation and whenever a direct child is added. Each RadioButton it finds gets an id and one
 * shared checked-change listener, and the checked id is kept in mCheckedId. When a button becomes
 * checked, the listener unchecks the previously checked one. While that happens,
 * mProtectFromCheckedChange suppresses the resulting callback. The listener then reports the new
 * id to the group's listener. clearCheck takes the same path with NO_ID.
 */
package com.welberex.projectmanage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：其中的 RadioButton 可以放在多层子布局里（如分几行），同一时刻只有一个选中
 */
public class MyRadioGroup extends LinearLayout {

    /**
     * NO_ID while no button is checked.
     */
    private int mCheckedId = View.NO_ID;
    /**
     * True only while the group itself calls setChecked on a button, so the child listener ignores
     * that re-entrant callback.
     */
    private boolean mProtectFromCheckedChange = false;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener mChildOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ignores callbacks triggered by the group's own setChecked calls.
            if (mProtectFromCheckedChange) {
                return;
            }
            if (isChecked) {
                mProtectFromCheckedChange = true;
                // Unchecks the previous button. Its callback is swallowed, so mCheckedId is not
                // cleared before the new id is stored.
                if (mCheckedId != View.NO_ID && mCheckedId != buttonView.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                setCheckedId(buttonView.getId());
            } else if (mCheckedId == buttonView.getId()) {
                setCheckedId(View.NO_ID);
            }
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
        // Only this code-only constructor forces vertical orientation. The XML constructor leaves
        // orientation to the attributes.
        setOrientation(VERTICAL);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Fires for direct children; hookButtons then walks that child's whole subtree.
        hookButtons(child);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Walks the complete tree once inflation is done, so buttons in any nesting depth are
        // hooked and an initially checked button is recorded.
        hookButtons(this);
    }

    private void hookButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // The group tracks and finds buttons by id, so a button without one is given a
                // generated id.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildOnCheckedChangeListener);
            // If several buttons start checked, the last one visited stays checked and earlier
            // ones are unchecked. mCheckedId is set directly, so the listener is not notified.
            if (button.isChecked()) {
                mProtectFromCheckedChange = true;
                if (mCheckedId != View.NO_ID && mCheckedId != button.getId()) {
                    setCheckedStateForView(mCheckedId, false);
                }
                mProtectFromCheckedChange = false;
                mCheckedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookButtons(group.getChildAt(i));
            }
        }
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    /**
     * Does nothing when nothing is checked. Otherwise it unchecks silently and then notifies the
     * listener with NO_ID.
     */
    public void clearCheck() {
        if (mCheckedId != View.NO_ID) {
            mProtectFromCheckedChange = true;
            setCheckedStateForView(mCheckedId, false);
            mProtectFromCheckedChange = false;
            setCheckedId(View.NO_ID);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * The single place where the checked id changes with notification.
     */
    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found too.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            ((RadioButton) checkedView).setChecked(checked);
        }
    }

    /**
     * checkedId is NO_ID when the selection is cleared.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyRadioGroup group, int checkedId);
    }
}
