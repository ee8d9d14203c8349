// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator
// .CommonNavigator): a scrollable row of the adapter's title views with its indicator over them.
// It follows the pager through its MagicIndicator: the titles get their selected fraction, the
// indicator slides, and the row scrolls to keep the selected title centred.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean skimOver;
    private int position;
    private float positionOffset;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                sendTitlePositions();
            }
        });
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** true: every title the pager passes over takes the selection colour on the way. */
    public void setSkimOver(boolean skimOver) {
        this.skimOver = skimOver;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    /** Builds the titles and the indicator again from the adapter. */
    public void notifyDataSetChanged() {
        titleContainer.removeAllViews();
        if (indicator != null) {
            content.removeView((View) indicator);
            indicator = null;
        }
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            indicator = null;
        }
        if (selected >= count) {
            selected = Math.max(0, count - 1);
            position = selected;
            positionOffset = 0;
        }
        updateTitles();
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
    }

    /** Called through MagicIndicator while the pager scrolls. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        updateTitles();
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
        View current = titleContainer.getChildAt(position);
        if (current != null) {
            View next = titleContainer.getChildAt(position + 1);
            float center = current.getLeft() + current.getWidth() / 2f;
            if (next != null) {
                center += (next.getLeft() + next.getWidth() / 2f - center) * positionOffset;
            }
            scrollView.scrollTo(Math.max(0, (int) (center - scrollView.getWidth() / 2f)), 0);
        }
    }

    public void onPageSelected(int position) {
        selected = position;
        if (!skimOver) {
            updateTitles();
        }
    }

    /**
     * Scroll state changes are dropped in this stub, whereas the library's CommonNavigator passes
     * them on to its helper and its indicator.
     */
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTitles() {
        float at = position + positionOffset;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            if (!(child instanceof IPagerTitleView)) {
                continue;
            }
            float fraction;
            if (skimOver) {
                fraction = Math.max(0f, 1f - Math.abs(at - i));
            } else {
                fraction = i == selected ? 1f : 0f;
            }
            ((IPagerTitleView) child).onSelectionChanged(fraction, i > at);
        }
    }

    private void sendTitlePositions() {
        if (indicator == null) {
            return;
        }
        List<RectF> positions = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            positions.add(new RectF(child.getLeft() + titleContainer.getLeft(), child.getTop(),
                    child.getRight() + titleContainer.getLeft(), child.getBottom()));
        }
        indicator.onTitlePositions(positions);
    }
}
