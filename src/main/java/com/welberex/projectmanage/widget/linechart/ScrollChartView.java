/*
 * Draws two line series over a horizontally scrolling row of equal-width time slots, with a fixed
 * vertical pointer at the view centre. setData stores the lists and the zoom, then rebuilds the
 * exposed point list. onDraw recomputes every position each frame with the same yFor formula. A
 * drag scrolls the content; on release either a fling or a snap starts. computeScroll runs that
 * animation and, once the view rests within 1px of a slot, reports the slot index. The settling
 * flag carries the "report when stopped" request from smoothScrollTo and the fling start into
 * computeScroll.
 */
package com.welberex.projectmanage.widget.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滑动的折线趋势图。每个时间点占一格，中间的竖线指着当前格；松手后停到最近的一格并报出它的序号。
 * 两条折线：dataList（总数）和 dataList1（完成数）。点的高度为 160dp × 数值 / dataList 最大值 × 缩放，
 * 从底部时间标签区（23dp）之上量起。
 */
public class ScrollChartView extends View {

    public enum LineType {
        LINE
    }

    public interface OnScaleListener {
        /** 停在第 position 格 */
        void onScaleChanged(int position);

        /** 正在滑动 */
        void onScrolling();
    }

    public static class Point {
        public float x;
        public float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Slot width, plotting height and label band height, converted once from dp to whole pixels;
     * every x, y and scroll limit below is derived from these.
     */
    private final float itemWidth;
    private final float chartHeight;
    private final float labelHeight;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Drag state: the tracker lives from the first event of a gesture until up or cancel; lastX
     * and downX are raw x positions; dragging turns true only after the touch slop is passed.
     */
    private VelocityTracker velocityTracker;
    private float lastX;
    private float downX;
    private boolean dragging;
    /**
     * True while a snap or fling is animating that should end in an onScaleChanged report.
     */
    private boolean settling;

    private LineType lineType = LineType.LINE;
    private List<String> timeList = new ArrayList<>();
    private List<Double> dataList = new ArrayList<>();
    private List<Double> dataList1 = new ArrayList<>();
    private double zoom = 1;
    /**
     * Filled by buildPoints only, so it reflects the width and height at the last setData or size
     * change.
     */
    private final List<Point> list = new ArrayList<>();
    private OnScaleListener onScaleListener;

    public ScrollChartView(Context context) {
        this(context, null);
    }

    public ScrollChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemWidth = UIUtils.dp2px(context, 50);
        chartHeight = UIUtils.dp2px(context, 160);
        labelHeight = UIUtils.dp2px(context, 23);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(UIUtils.dp2px(context, 2));
        linePaint.setColor(Color.rgb(0xFF, 0xA5, 0x2E));
        line1Paint.setStyle(Paint.Style.STROKE);
        line1Paint.setStrokeWidth(UIUtils.dp2px(context, 2));
        line1Paint.setColor(Color.rgb(0x3A, 0x8B, 0xFF));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        axisPaint.setColor(Color.LTGRAY);
        axisPaint.setStrokeWidth(1);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public void setLineType(LineType lineType) {
        this.lineType = lineType;
        invalidate();
    }

    public void setData(List<String> timeList, List<Double> dataList, List<Double> dataList1, Double zoom) {
        this.timeList = timeList == null ? new ArrayList<String>() : timeList;
        this.dataList = dataList == null ? new ArrayList<Double>() : dataList;
        this.dataList1 = dataList1 == null ? new ArrayList<Double>() : dataList1;
        // A null, NaN or infinite zoom falls back to 1, so yFor never produces NaN or infinite
        // heights from it.
        this.zoom = zoom == null || zoom.isNaN() || zoom.isInfinite() ? 1 : zoom;
        buildPoints();
        invalidate();
    }

    public void setOnScaleListener(OnScaleListener onScaleListener) {
        this.onScaleListener = onScaleListener;
    }

    /**
     * dataList 每个值一个点（图内坐标）
     */
    public List<Point> getList() {
        return list;
    }

    /**
     * 平滑滑到第 position 格，停下后报出该格
     */
    public void smoothScrollTo(int position) {
        // Example: itemWidth 100 and a request for slot 7 with 5 slots clamps to slot 4, giving a
        // target of 400px. The scroll runs from the current scrollX to that target over 300 ms.
        int target = (int) (clampPosition(position) * itemWidth);
        // Drops any running fling, so the new scroll starts from where the view actually is.
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 300);
        // Tells computeScroll to report the slot once this animation ends.
        settling = true;
        postInvalidateOnAnimation();
    }

    /**
     * Rebuilds the point list from dataList only. Null entries count as 0. The maximum starts at
     * 0, so a list of all zero or negative values gives max 0, and every point lies on the
     * baseline.
     */
    private void buildPoints() {
        list.clear();
        double max = 0;
        for (Double d : dataList) {
            if (d != null && d > max) {
                max = d;
            }
        }
        for (int i = 0; i < dataList.size(); i++) {
            double value = dataList.get(i) == null ? 0 : dataList.get(i);
            // x puts point i under the centre pointer when scrollX equals i × itemWidth. It reads
            // getWidth, which is 0 before layout; onSizeChanged rebuilds the list once the size is
            // known.
            list.add(new Point(getWidth() / 2f + i * itemWidth, yFor(value, max)));
        }
    }

    /**
     * Example at density 2: height 400 minus a 46px label band gives a bottom of 354. With value
     * 5, max 10 and zoom 1 the height is 320 × 0.5 = 160, so y = 194. Values above max, or a zoom
     * above 1, can go higher than 160dp.
     */
    private float yFor(double value, double max) {
        float bottom = getHeight() - labelHeight;
        return (float) (bottom - (max == 0 ? 0 : chartHeight * value / max * zoom));
    }

    /**
     * The slot count is whichever list is longer, so labels without data, or data without labels,
     * still get slots to scroll to.
     */
    private int slotCount() {
        return Math.max(timeList.size(), dataList.size());
    }

    /**
     * With no slots, last is 0, so any position clamps to 0.
     */
    private int clampPosition(int position) {
        int last = Math.max(0, slotCount() - 1);
        return Math.max(0, Math.min(last, position));
    }

    /**
     * Example: 5 slots at 100px give 400px, the scrollX at which the last slot is centred.
     */
    private int maxScroll() {
        return (int) (Math.max(0, slotCount() - 1) * itemWidth);
    }

    /**
     * Points depend on width and height, so they are rebuilt whenever the view size changes.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPoints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        float bottom = getHeight() - labelHeight;
        // The axis is drawn from scrollX to scrollX + width, so it always spans the visible area
        // whatever the scroll offset.
        canvas.drawLine(getScrollX(), bottom, getScrollX() + getWidth(), bottom, axisPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < timeList.size(); i++) {
            float x = center + i * itemWidth;
            // Subtracting the midpoint of ascent and descent centres the text vertically in the
            // label band below the baseline.
            canvas.drawText(String.valueOf(timeList.get(i)), x, bottom + labelHeight / 2 - (fm.ascent + fm.descent) / 2, textPaint);
        }
        // The maximum is taken from dataList only, and both series are scaled against it, so the
        // two lines share one vertical scale.
        double max = 0;
        for (Double d : dataList) {
            if (d != null && d > max) {
                max = d;
            }
        }
        drawLine(canvas, dataList, max, linePaint);
        drawLine(canvas, dataList1, max, line1Paint);
        // scrollX + centre keeps the pointer at the middle of the screen in content coordinates,
        // over the slot whose index equals scrollX / itemWidth.
        float pointer = getScrollX() + center;
        canvas.drawLine(pointer, 0, pointer, bottom, axisPaint);
    }

    /**
     * Null values plot as 0. The path is reset for each series because the field is shared by both
     * calls. A dot is drawn at every vertex as well as the connecting path.
     */
    private void drawLine(Canvas canvas, List<Double> values, double max, Paint paint) {
        if (values.isEmpty()) {
            return;
        }
        float center = getWidth() / 2f;
        path.reset();
        for (int i = 0; i < values.size(); i++) {
            float x = center + i * itemWidth;
            float y = yFor(values.get(i) == null ? 0 : values.get(i), max);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // The dot radius is 1.5 × the stroke width, so at a 2dp stroke it is 3dp.
            canvas.drawCircle(x, y, paint.getStrokeWidth() * 1.5f, paint);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is created lazily on the first event of a gesture and released at up or
        // cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                downX = lastX = event.getX();
                dragging = false;
                // Stops parents such as scrolling containers from taking the gesture once the
                // chart has received the down event.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which increases scrollX and reveals
                // later slots.
                float dx = lastX - event.getX();
                // lastX is updated on every move, even before dragging starts, so the movement
                // inside the touch slop is never applied to the scroll.
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The scroll is clamped to the range 0 to maxScroll, so dragging cannot pass
                    // the first or last slot.
                    scrollTo((int) Math.max(0, Math.min(maxScroll(), getScrollX() + dx)), 0);
                    if (onScaleListener != null) {
                        onScaleListener.onScrolling();
                    }
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The velocity is in pixels per second, capped at the system maximum fling speed.
                // Cancel is handled like up, so an interrupted gesture still settles on a slot.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int vx = (int) velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(vx) > minFlingVelocity) {
                    // The velocity is negated because a rightward finger (positive vx) must reduce
                    // scrollX. The bounds 0 to maxScroll stop the fling at the ends.
                    scroller.fling(getScrollX(), 0, -vx, 0, 0, maxScroll(), 0, 0);
                    settling = true;
                    postInvalidateOnAnimation();
                } else {
                    // A slow release snaps directly. A fling snaps later, in computeScroll, once
                    // it stops.
                    snap();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Example: scrollX 260 with itemWidth 100 rounds 2.6 to slot 3 and animates to 300.
     */
    private void snap() {
        int position = clampPosition(Math.round(getScrollX() / itemWidth));
        smoothScrollTo(position);
    }

    /**
     * While the scroller runs, this applies its position and requests another frame. When it stops
     * with settling set, it either snaps again or reports the slot. Example: a fling ends at 260,
     * which is 40px from slot 3, so it snaps to 300; on the next stop the distance is 0 and
     * onScaleChanged(3) fires.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
            return;
        }
        if (settling) {
            settling = false;
            int position = clampPosition(Math.round(getScrollX() / itemWidth));
            // The 1px tolerance absorbs the int truncation of scroll targets, so a snap that has
            // landed is not restarted endlessly.
            if (Math.abs(getScrollX() - position * itemWidth) > 1) {
                smoothScrollTo(position);
            } else if (onScaleListener != null) {
                onScaleListener.onScaleChanged(position);
            }
        }
    }
}
