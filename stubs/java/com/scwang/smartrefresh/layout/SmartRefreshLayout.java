// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a layout around one content
// view. Pulling down past the header starts a refresh, pulling up past the footer (or scrolling a
// RecyclerView to its end) starts a load-more; finishRefresh / finishLoadMore close them again.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private enum State { NONE, PULL_DOWN, RELEASE_TO_REFRESH, REFRESHING, PULL_UP, RELEASE_TO_LOAD, LOADING }

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;
    /** With no refresh listener, a started refresh closes by itself after this long. */
    private static final int UNHANDLED_FINISH_DELAY = 1000;

    private final int touchSlop;
    private final int headerHeight;
    private final int footerHeight;
    private final Indicator header;
    private final Indicator footer;

    private View content;
    private State state = State.NONE;
    private int spinner;
    private ValueAnimator animator;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private float downX;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
        footerHeight = dp(50);
        // The header and footer are always these built-in text indicators: this stub has no
        // setRefreshHeader or setRefreshFooter, which the library offers. A header or footer view
        // written in XML is taken as the content if it is the first other child.
        header = new Indicator(context, "下拉刷新");
        footer = new Indicator(context, "上拉加载更多");
        setClipToPadding(false);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachIndicators();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachIndicators();
    }

    private void attachIndicators() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header && child != footer) {
                    setContent(child);
                    break;
                }
            }
        }
        if (header.getParent() == null) addView(header);
        if (footer.getParent() == null) addView(footer);
    }

    private void setContent(View view) {
        content = view;
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a listener turns load-more on, unless setEnableLoadMore chose already. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    /** The states stand in the same order as RefreshState's. */
    public RefreshState getState() {
        // Only the seven states of this stub's enum are ever reported here, while the library's
        // RefreshState also has released, cancelled and finished states that this stub never
        // enters.
        return RefreshState.values()[state.ordinal()];
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == State.REFRESHING) {
                    header.show(false, "刷新完成");
                    state = State.NONE;
                    animateSpinner(0);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        post(new Runnable() {
            @Override
            public void run() {
                if (state == State.LOADING) {
                    footer.show(false, "加载完成");
                    state = State.NONE;
                    int shown = -spinner;
                    moveSpinner(0);
                    // What was loaded comes up into the place the footer held.
                    if (content != null && shown > 0 && content.canScrollVertically(1)) {
                        content.scrollBy(0, shown);
                    }
                }
            }
        });
        return this;
    }

    /** Opens the header and starts a refresh once the layout is on screen. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != State.NONE) return false;
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    private void startRefresh() {
        if (!enableRefresh || state == State.REFRESHING || state == State.LOADING) return;
        state = State.REFRESHING;
        header.show(true, "正在刷新...");
        animateSpinner(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh(UNHANDLED_FINISH_DELAY);
        }
    }

    private void startLoadMore() {
        if (!enableLoadMore || state == State.REFRESHING || state == State.LOADING) return;
        state = State.LOADING;
        footer.show(true, "正在加载...");
        animateSpinner(-footerHeight);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    // ---- dragging ----

    /** Whether the view under (x, y), or one of its parents inside this layout, can scroll that way. */
    private boolean canScroll(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    return canScroll(child, cx, cy, direction);
                }
            }
        }
        return false;
    }

    private boolean canContentScroll(float x, float y, int direction) {
        if (content == null) return false;
        return canScroll(content, x - content.getLeft() - content.getTranslationX(),
                y - content.getTop() - content.getTranslationY(), direction);
    }

    /**
     * Pulls are found only by intercepting raw touch events. Unlike the library, this stub has no
     * nested-scrolling parent callbacks.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == State.REFRESHING || state == State.LOADING) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && enableRefresh && !canContentScroll(downX, downY, -1)) {
                        dragging = true;
                    } else if (dy < 0 && enableLoadMore && !canContentScroll(downX, downY, 1)) {
                        dragging = true;
                    }
                    if (dragging) downY = ev.getY() - (dy > 0 ? touchSlop : -touchSlop);
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return false;
                int offset = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (offset > 0 && enableRefresh) {
                    offset = Math.min(offset, headerHeight * 2);
                    state = offset >= headerHeight ? State.RELEASE_TO_REFRESH : State.PULL_DOWN;
                    header.show(false, state == State.RELEASE_TO_REFRESH ? "释放立即刷新" : "下拉刷新");
                } else if (offset < 0 && enableLoadMore) {
                    offset = Math.max(offset, -footerHeight * 2);
                    state = -offset >= footerHeight ? State.RELEASE_TO_LOAD : State.PULL_UP;
                    footer.show(false, state == State.RELEASE_TO_LOAD ? "释放立即加载" : "上拉加载更多");
                } else {
                    offset = 0;
                    state = State.NONE;
                }
                moveSpinner(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (state == State.RELEASE_TO_REFRESH) {
                    state = State.NONE;
                    startRefresh();
                } else if (state == State.RELEASE_TO_LOAD) {
                    state = State.NONE;
                    startLoadMore();
                } else {
                    state = State.NONE;
                    animateSpinner(0);
                }
                return true;
            default:
                return dragging;
        }
    }

    private void moveSpinner(int value) {
        if (animator != null) animator.cancel();
        setSpinner(value);
    }

    private void animateSpinner(int target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSpinner((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setSpinner(int value) {
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer || child.getVisibility() == GONE) continue;
            // Margins are not applied. Children are measured and laid out with plain LayoutParams,
            // while the library gives its children its own LayoutParams with margins.
            LayoutParams lp = child.getLayoutParams();
            int childWidth = getChildMeasureSpec(widthMeasureSpec, horizontalPadding, lp.width);
            int childHeight = getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height);
            child.measure(childWidth, childHeight);
            width = Math.max(width, child.getMeasuredWidth() + horizontalPadding);
            height = Math.max(height, child.getMeasuredHeight() + verticalPadding);
        }
        int measuredWidth = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        int measuredHeight = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        int indicatorWidth = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        header.measure(indicatorWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        footer.measure(indicatorWidth, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                child.layout(0, -headerHeight, width, 0);
            } else if (child == footer) {
                child.layout(0, height, width, height + footerHeight);
            } else if (child.getVisibility() != GONE) {
                int left = getPaddingLeft();
                int top = getPaddingTop();
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    /** The header or footer: a spinner and a line of text, built in code. */
    private static class Indicator extends LinearLayout {
        private final ProgressBar progress;
        private final TextView text;

        Indicator(Context context, String initial) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            progress = new ProgressBar(context);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
            addView(progress, new LayoutParams(size, size));
            progress.setVisibility(GONE);
            text = new TextView(context);
            text.setTextColor(Color.GRAY);
            text.setPadding(size / 2, 0, 0, 0);
            text.setText(initial);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void show(boolean working, String message) {
            progress.setVisibility(working ? VISIBLE : GONE);
            text.setText(message);
        }
    }
}
