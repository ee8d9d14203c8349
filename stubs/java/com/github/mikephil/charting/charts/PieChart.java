// Stand-in for the app's variant of MPAndroidChart's PieChart
// (com.github.mikephil.charting.charts.PieChart): draws the slices of its PieData as a ring or a
// pie, with the hole, the centre text, value and entry labels (inside, or outside on lines), the
// entries' icons, the description and the legend. It animates the slices in, highlights a tapped
// slice, and reports taps and gestures to the listeners the app sets. Sizes given in the API are
// in dp.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.List;

public class PieChart extends View {

    /** Told the index of a tapped slice. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final float density;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final RectF content = new RectF();
    private final DecimalFormat plainFormat = new DecimalFormat("###,###,##0.0");
    private final GestureDetector gestureDetector;

    private Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean highlightPerTapEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean touchEnabled = true;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;

    private int highlighted = -1;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private ValueAnimator animator;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private OnItemClickListener itemClickListener;

    // Geometry of the last frame, for hit testing.
    private float centerX;
    private float centerY;
    private float radius;
    // Rotation after a fling, in degrees per second, slowed by the friction coefficient.
    private float spinVelocity;
    private long spinLastTime;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        centerTextPaint.setTextSize(dp(12f));
        centerTextPaint.setColor(Color.BLACK);
        gestureDetector = new GestureDetector(context, new PieTouchListener());
    }

    // ---- settings ----

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    /** Values are drawn as their share of the total, in percent. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextPaint.setColor(color);
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** The hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    /** The radius of the see-through ring round the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        // The angle is stored as given, unlike MPAndroidChart, which normalises it into 0 to 360;
        // drawArc takes any angle, and sliceAt normalises the difference itself.
        rotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    /** Highlights the given values; null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        if (highs == null || highs.length == 0 || highs[0] == null) {
            highlighted = -1;
        } else {
            // Only the first highlight is kept, with its x read as the slice index, unlike
            // MPAndroidChart, which keeps every given highlight and draws them all.
            highlighted = (int) highs[0].getX();
        }
        invalidate();
    }

    // ---- animation ----

    /** Grows the slices in over the given times (ms), both linear. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        // MPAndroidChart animates the X and Y phases separately, each over its own duration; this
        // stub grows only phaseY, over the longer of the two times, and keeps phaseX at 1.
        animate(Math.max(durationMillisX, durationMillisY), Easing.EasingOption.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing);
    }

    private void animate(int durationMillis, final Easing.EasingOption easing) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, durationMillis));
        animator.setInterpolator(new android.animation.TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return easing.getInterpolation(input);
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                phaseX = 1f;
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeContent();
        // With null data this stub still draws the hole, the centre text (using the radius left
        // from the last frame, or 0 before any) and the description, unlike MPAndroidChart, which
        // draws only its no-data text, if one is set, and returns.
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            drawHoleAndCenter(canvas);
            drawDescription(canvas);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = data.getYValueSum();
        float shift = dp(set.getSelectionShift());
        boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float half = Math.min(content.width(), content.height()) / 2f;
        if (outside) {
            // Leaves room for the label lines and two lines of text above and below the pie.
            float textRoom = dp(Math.max(set.getValueTextSize(), entryLabelTextSize)) * 2f;
            radius = Math.max(0f, (half - textRoom) / (1f + set.getValueLinePart1Length()));
        } else {
            radius = Math.max(0f, half - shift);
        }
        centerX = content.centerX();
        centerY = content.centerY();

        float angle = rotationAngle;
        float spaceAngle = radius > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        boolean anyIcon = false;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total > 0 ? entries.get(i).getValue() / total * 360f * phaseX * phaseY : 0f;
            if (sweep > 0f) {
                float r = i == highlighted ? radius + shift : radius;
                oval.set(centerX - r, centerY - r, centerX + r, centerY + r);
                slicePaint.setColor(set.getColor(i));
                float gap = sweep > spaceAngle ? spaceAngle : 0f;
                canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, slicePaint);
            }
            angle += sweep;
            anyIcon |= entries.get(i).getIcon() != null;
        }
        drawHoleAndCenter(canvas);
        drawValues(canvas, set, total);
        drawDescription(canvas);
        drawLegend(canvas, set);
        if (anyIcon && isShown()) {
            // The app changes the icons' scale on a timer; redraw to show it.
            postInvalidateDelayed(15);
        }
    }

    private void computeContent() {
        content.set(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
        if (!legend.isEnabled() || legend.isDrawInsideEnabled() || data == null) {
            return;
        }
        legendPaint.setTextSize(dp(10f));
        if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                && legend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER) {
            float width = legendWidest() + dp(14f);
            if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                content.left += width;
            } else {
                content.right -= width;
            }
        } else {
            float height = dp(16f);
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top += height;
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                content.bottom -= height;
            }
        }
    }

    private void drawHoleAndCenter(Canvas canvas) {
        if (radius <= 0f) {
            return;
        }
        if (drawHole) {
            if (transparentCircleRadiusPercent > holeRadiusPercent) {
                holePaint.setColor(transparentCircleColor);
                holePaint.setAlpha(Math.round(transparentCircleAlpha * phaseX * phaseY));
                canvas.drawCircle(centerX, centerY, radius * transparentCircleRadiusPercent / 100f, holePaint);
            }
            holePaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadiusPercent / 100f, holePaint);
        }
        if (drawCenterText && !TextUtils.isEmpty(centerText)) {
            float inner = drawHole ? radius * holeRadiusPercent / 100f : radius;
            int boxWidth = Math.max(1, (int) (inner * 2f * 0.8f));
            StaticLayout layout = new StaticLayout(centerText, centerTextPaint, boxWidth,
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(centerX - boxWidth / 2f, centerY - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private void drawValues(Canvas canvas, PieDataSet set, float total) {
        List<PieEntry> entries = set.getEntries();
        boolean drawValues = data.isDrawValuesEnabled();
        PercentFormatter formatter = set.getValueFormatter();
        valuePaint.setTextSize(dp(set.getValueTextSize()));
        labelPaint.setTextSize(dp(entryLabelTextSize));
        labelPaint.setColor(entryLabelColor);
        linePaint.setColor(set.getValueLineColor());
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = total > 0 ? entry.getValue() / total * 360f * phaseX * phaseY : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep <= 0f) {
                continue;
            }
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float shown = usePercentValues && total > 0 ? entry.getValue() / total * 100f : entry.getValue();
            String valueText = drawValues
                    ? (formatter != null ? formatter.getFormattedValue(shown) : plainFormat.format(shown)) : null;
            String labelText = drawEntryLabels ? entry.getLabel() : null;

            Bitmap icon = entry.getIcon();
            if (icon != null) {
                float r = (holeRadius + radius) / 2f;
                float w = icon.getWidth() * entry.getScale();
                float h = icon.getHeight() * entry.getScale();
                float x = centerX + r * cos;
                float y = centerY + r * sin;
                oval.set(x - w / 2f, y - h / 2f, x + w / 2f, y + h / 2f);
                canvas.drawBitmap(icon, null, oval, iconPaint);
            }

            boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            String outsideValue = valueOutside ? valueText : null;
            String outsideLabel = labelOutside ? labelText : null;
            if (outsideValue != null || outsideLabel != null) {
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = radius * (1f + set.getValueLinePart1Length());
                float level = radius * set.getValueLinePart2Length();
                float x0 = centerX + start * cos;
                float y0 = centerY + start * sin;
                float x1 = centerX + bend * cos;
                float y1 = centerY + bend * sin;
                boolean right = cos >= 0;
                float x2 = right ? x1 + level : x1 - level;
                canvas.drawLine(x0, y0, x1, y1, linePaint);
                canvas.drawLine(x1, y1, x2, y1, linePaint);
                Paint.Align align = right ? Paint.Align.LEFT : Paint.Align.RIGHT;
                float tx = right ? x2 + dp(2f) : x2 - dp(2f);
                if (outsideLabel != null && outsideValue != null) {
                    labelPaint.setTextAlign(align);
                    labelPaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(outsideLabel, tx, y1 - dp(2f), labelPaint);
                    valuePaint.setTextAlign(align);
                    valuePaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(outsideValue, tx, y1 + valuePaint.getTextSize(), valuePaint);
                    labelPaint.setColor(entryLabelColor);
                } else if (outsideValue != null) {
                    valuePaint.setTextAlign(align);
                    valuePaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(outsideValue, tx, y1 + valuePaint.getTextSize() / 3f, valuePaint);
                } else {
                    labelPaint.setTextAlign(align);
                    canvas.drawText(outsideLabel, tx, y1 + labelPaint.getTextSize() / 3f, labelPaint);
                }
            }
            String insideValue = valueOutside ? null : valueText;
            String insideLabel = labelOutside ? null : labelText;
            if (insideValue != null || insideLabel != null) {
                float r = (holeRadius + radius) / 2f;
                float x = centerX + r * cos;
                float y = centerY + r * sin;
                if (insideLabel != null) {
                    labelPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(insideLabel, x, insideValue != null ? y : y + labelPaint.getTextSize() / 3f, labelPaint);
                }
                if (insideValue != null) {
                    valuePaint.setTextAlign(Paint.Align.CENTER);
                    valuePaint.setColor(set.getValueTextColor(i));
                    canvas.drawText(insideValue, x, insideLabel != null ? y + valuePaint.getTextSize()
                            : y + valuePaint.getTextSize() / 3f, valuePaint);
                }
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || TextUtils.isEmpty(description.getText())) {
            return;
        }
        legendPaint.setTextSize(dp(8f));
        legendPaint.setColor(Color.BLACK);
        legendPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5f),
                getHeight() - getPaddingBottom() - dp(5f), legendPaint);
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        if (!legend.isEnabled()) {
            return;
        }
        List<PieEntry> entries = set.getEntries();
        legendPaint.setTextSize(dp(10f));
        legendPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(8f);
        float gap = dp(4f);
        float lineHeight = dp(14f);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float blockWidth;
        float blockHeight;
        if (vertical) {
            blockWidth = form + gap + legendWidest();
            blockHeight = entries.size() * lineHeight;
        } else {
            blockWidth = 0f;
            for (PieEntry entry : entries) {
                blockWidth += form + gap + legendPaint.measureText(legendText(entry)) + dp(8f);
            }
            blockHeight = lineHeight;
        }
        float left;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                left = getWidth() - getPaddingRight() - dp(5f) - blockWidth;
                break;
            case CENTER:
                left = (getWidth() - blockWidth) / 2f;
                break;
            case LEFT:
            default:
                left = getPaddingLeft() + dp(5f);
                break;
        }
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                top = getPaddingTop() + dp(5f);
                break;
            case CENTER:
                top = (getHeight() - blockHeight) / 2f;
                break;
            case BOTTOM:
            default:
                top = getHeight() - getPaddingBottom() - dp(5f) - blockHeight;
                break;
        }
        float x = left;
        float y = top;
        for (int i = 0; i < entries.size(); i++) {
            String text = legendText(entries.get(i));
            slicePaint.setColor(set.getColor(i));
            float formTop = y + (lineHeight - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, slicePaint);
            legendPaint.setColor(Color.BLACK);
            canvas.drawText(text, x + form + gap, y + lineHeight / 2f + legendPaint.getTextSize() / 3f, legendPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += form + gap + legendPaint.measureText(text) + dp(8f);
            }
        }
    }

    private float legendWidest() {
        float widest = 0f;
        if (data != null) {
            for (PieEntry entry : data.getDataSet().getEntries()) {
                widest = Math.max(widest, legendPaint.measureText(legendText(entry)));
            }
        }
        return widest;
    }

    private static String legendText(PieEntry entry) {
        String label = entry.getLabel() == null ? "" : entry.getLabel();
        return TextUtils.isEmpty(entry.getValueText()) ? label : label + " " + entry.getValueText();
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            spinVelocity = 0f;
            removeCallbacks(spin);
            lastGesture = ChartTouchListener.ChartGesture.NONE;
            if (gestureListener != null) {
                gestureListener.onChartGestureStart(event, lastGesture);
            }
        }
        gestureDetector.onTouchEvent(event);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            gestureListener.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }

    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            long now = android.os.SystemClock.uptimeMillis();
            float seconds = (now - spinLastTime) / 1000f;
            spinLastTime = now;
            rotationAngle = ((rotationAngle + spinVelocity * seconds) % 360f + 360f) % 360f;
            // The coefficient is the share of speed kept per frame of about 16 ms.
            spinVelocity *= (float) Math.pow(dragDecelerationFrictionCoef, seconds / 0.016f);
            invalidate();
            // MPAndroidChart multiplies the speed by the coefficient once per animation frame,
            // whatever that frame's length, and keeps spinning until the speed drops below 0.001
            // degrees per second; this stub scales the decay by the elapsed time and stops below 1
            // degree per second.
            if (Math.abs(spinVelocity) >= 1f && isAttachedToWindow()) {
                postOnAnimation(this);
            } else {
                spinVelocity = 0f;
            }
        }
    };

    /** The index of the slice under (x, y), or -1. */
    private int sliceAt(float x, float y) {
        if (data == null || radius <= 0f) {
            return -1;
        }
        float dx = x - centerX;
        float dy = y - centerY;
        if (Math.sqrt(dx * dx + dy * dy) > radius) {
            return -1;
        }
        float total = data.getYValueSum();
        if (total <= 0f) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        List<PieEntry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    private class PieTouchListener extends ChartTouchListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            lastGesture = ChartGesture.SINGLE_TAP;
            if (gestureListener != null) {
                gestureListener.onChartSingleTapped(e);
            }
            int index = sliceAt(e.getX(), e.getY());
            if (highlightPerTapEnabled) {
                if (index < 0 || index == highlighted) {
                    highlighted = -1;
                    if (selectionListener != null) {
                        selectionListener.onNothingSelected();
                    }
                } else {
                    highlighted = index;
                    PieEntry entry = data.getDataSet().getEntries().get(index);
                    if (selectionListener != null) {
                        selectionListener.onValueSelected(entry, new Highlight(index, entry.getY(), 0));
                    }
                }
                invalidate();
            }
            if (index >= 0 && itemClickListener != null) {
                itemClickListener.onItemClick(index);
            }
            performClick();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            lastGesture = ChartGesture.DOUBLE_TAP;
            if (gestureListener != null) {
                gestureListener.onChartDoubleTapped(e);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            lastGesture = ChartGesture.LONG_PRESS;
            if (gestureListener != null) {
                gestureListener.onChartLongPressed(e);
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (rotationEnabled) {
                float x = e2.getX() - centerX;
                float y = e2.getY() - centerY;
                double now = Math.atan2(y, x);
                double before = Math.atan2(y + distanceY, x + distanceX);
                float delta = (float) Math.toDegrees(now - before);
                if (delta > 180f) {
                    delta -= 360f;
                } else if (delta < -180f) {
                    delta += 360f;
                }
                rotationAngle = ((rotationAngle + delta) % 360f + 360f) % 360f;
                invalidate();
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastGesture = ChartGesture.FLING;
            if (gestureListener != null) {
                gestureListener.onChartFling(e1, e2, velocityX, velocityY);
            }
            float x = e2.getX() - centerX;
            float y = e2.getY() - centerY;
            float distanceSquared = x * x + y * y;
            if (rotationEnabled && dragDecelerationFrictionCoef > 0f && distanceSquared > 0f) {
                spinVelocity = (float) Math.toDegrees((x * velocityY - y * velocityX) / distanceSquared);
                spinLastTime = android.os.SystemClock.uptimeMillis();
                postOnAnimation(spin);
            }
            return true;
        }
    }

    private float dp(float value) {
        return value * density;
    }
}
