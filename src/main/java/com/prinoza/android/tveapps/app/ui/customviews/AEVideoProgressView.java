/*
 * Draws a bar filled to progress out of duration, clipped to a rounded pill shape. The constructor
 * reads the colors and starting values from styled attributes. Each setter recomputes visibility
 * and fill color and then requests a redraw. onMeasure rebuilds the full-size rectangle and the
 * rounded mask that onDraw uses. The view is GONE whenever progress or duration is zero.
 */
package com.prinoza.android.tveapps.app.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.TintTypedArray;

import com.prinoza.history.watch.R;

/**
 * Player progress view.
 */
public class AEVideoProgressView extends View {

    private final Paint backgroundPaint;
    private final Paint progressPaint;
    private final PorterDuffXfermode duffXfermode;
    private final RectF rect = new RectF();
    private final Path maskPath = new Path();

    private int progressColor;
    private int completeColor;
    private long progress;
    private long duration;

    public AEVideoProgressView(Context context) {
        this(context, null);
    }

    public AEVideoProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AEVideoProgressView(Context context, @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);

        final TintTypedArray a = TintTypedArray
                .obtainStyledAttributes(context, attrs, R.styleable.AEVideoProgressView, defStyle, 0);

        progressColor = a.getColor(4, 0);
        completeColor = a.getColor(1, 0);
        final int backgroundColor = a
                .getColor(0, 0);

        progress = a.getInt(3, 0);
        duration = a.getInt(2, 0);

        a.recycle();

        // Background paint.
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Progress and duration are already read at this point, so isComplete can pick between the
        // complete and progress colors.
        updateProgressPaint();

        // DST_IN keeps the already drawn content only where the mask path is drawn.
        duffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

        // A zero progress or duration from XML makes the view GONE from the start.
        changeVisibility();
    }

    private int calculateProgressWidth() {
        // Float division keeps the fraction. For example, progress 30, duration 120 and width 400
        // give 400/120 ≈ 3.33 per unit, times 30 = 100 px. onDraw checks shouldHide first, so
        // drawing never reaches this with duration zero.
        return (int) (progress * (getWidth() * 1f / duration));
    }

    private void changeVisibility() {
        final int visibility = shouldHide() ? GONE : VISIBLE;
        setVisibility(visibility);
    }

    private boolean isComplete() {
        // Exact equality: progress just short of duration still uses the progress color and keeps
        // the background.
        return progress == duration;
    }

    private boolean shouldHide() {
        return progress == 0 || duration == 0;
    }

    private void updateProgressPaint() {
        final int color = isComplete() ? completeColor : progressColor;
        progressPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shouldHide())
            return;

        // The offscreen layer makes the DST_IN pass below act only on pixels drawn into this
        // layer, not on content beneath the view.
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

        // Draw the background.
        if (!isComplete()) {
            // rect spans the whole measured view. Once complete, it is skipped and the full-width
            // fill alone shows.
            canvas.drawRect(rect, backgroundPaint);
        }

        // Draw the progressPaint.
        canvas.drawRect(0, 0, calculateProgressWidth(), getHeight(), progressPaint);

        // Masking content.
        progressPaint.setXfermode(duffXfermode);
        canvas.drawPath(maskPath, progressPaint);
        // Restoring composites the masked layer back onto the canvas.
        canvas.restore();

        // The Xfermode is cleared so the next frame's fill rectangle draws normally rather than as
        // a mask.
        progressPaint.setXfermode(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Update the rect.
        rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());

        // Update the mask path for rounding corners.
        maskPath.reset();
        // The radius is half the height, giving semicircular ends. It uses integer division: a
        // height of 9 gives a radius of 4.
        maskPath.addRoundRect(rect, getMeasuredHeight() / 2, getMeasuredHeight() / 2,
                Path.Direction.CW);
    }

    public void setDuration(long duration) {
        this.duration = duration;
        changeVisibility();
        updateProgressPaint();
        invalidate();
    }

    /**
     * Setting progress equal to duration switches to the complete color and drops the background
     * on the next draw.
     */
    public void setProgress(long progress) {
        this.progress = progress;
        changeVisibility();
        updateProgressPaint();
        invalidate();
    }
}
