// Stand-in for com.github.vipulasri:timelineview (not served on Maven Central): TimelineView.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One row of a vertical timeline: a marker drawable in the middle, a line above it (start line)
 * and a line below it (end line). The first row has no start line, the last no end line.
 */
public class TimelineView extends View {

    /** Row positions, as taken by initLine. */
    public static class LineType {
        public static final int NORMAL = 0;
        public static final int START = 1;
        public static final int END = 2;
    }

    private Drawable marker;
    private final int markerSize;
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect markerBounds = new Rect();

    /** The constructor layouts inflate. */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Marker size, line colour and width are fixed here; the library's TimelineView reads such
        // settings from the layout's attributes.
        markerSize = Math.round(20 * density);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
    }

    /** Shows or hides the two lines for a row of viewType. */
    public void initLine(int viewType) {
        drawStartLine = viewType == LineType.NORMAL || viewType == LineType.END;
        drawEndLine = viewType == LineType.NORMAL || viewType == LineType.START;
        initTimeline();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        initTimeline();
    }

    /** Recomputes where the marker sits and redraws. */
    private void initTimeline() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int size = Math.min(markerSize, Math.min(width, height));
        int left = getPaddingLeft() + (width - size) / 2;
        int top = getPaddingTop() + (height - size) / 2;
        markerBounds.set(left, top, left + size, top + size);
        if (marker != null) marker.setBounds(markerBounds);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initTimeline();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = markerSize + getPaddingLeft() + getPaddingRight();
        int h = markerSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0), resolveSizeAndState(h, heightMeasureSpec, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = markerBounds.exactCenterX();
        if (drawStartLine) canvas.drawLine(x, 0, x, markerBounds.top, linePaint);
        if (drawEndLine) canvas.drawLine(x, markerBounds.bottom, x, getHeight(), linePaint);
        if (marker != null) marker.draw(canvas);
    }
}
