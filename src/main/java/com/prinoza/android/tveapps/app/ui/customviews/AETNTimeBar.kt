/*
 * Draws a seek bar on top of the default time bar. It adds dots at cue-point positions and, while
 * the user drags, a rounded box above the thumb showing the scrubbed time. Styling comes from XML
 * attributes, which the constructor reads once into paints that every draw pass reuses. Each
 * onDraw places the cue dots from their millisecond positions. Then, only if the last touch event
 * was a move, it clamps the box center to the touch point and draws the box and text shifted by
 * the view's padding. setCuePoints replaces the list and forces a redraw.
 */
package com.prinoza.android.tveapps.app.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import cue.CuePoint
import com.prinoza.history.watch.R
import styleable.StyleableAttrs
import java.util.Locale
import java.util.concurrent.TimeUnit

class AETNTimeBar(context: Context, attrs: AttributeSet) : AETNDefaultTimeBar(context, attrs) {
    private val boxBounds = RectF()
    private val boxPaint = Paint()
    private val textBounds = Rect()
    private val textPaint = Paint()
    private val cuePaint = Paint()
    private var fontSize = 0f
    private var boxHeight = 0f
    private var boxWidth = 0f
    private var boxHalfWidth = 0f
    /**
     * Corner radius, in canvas units, used for both the x and y rounding of the duration box.
     */
    private val DEFAULT_BOX_CORNER = 5f

    @ColorInt
    private var boxBackgroundColor = 0

    @ColorInt
    private var textColor = 0
    private var textFontResId = 0
    private var shouldDrawDuration = false
    private var centerX = 0f
    private var cuePoints: List<CuePoint> = emptyList()

    /**
     * Order matters: getAttributes must run first because the paint and bounds setters copy the
     * colors, font and sizes it fills in.
     */
    init {
        getAttributes(attrs)
        setBoxPaintProperties()
        setTextPaintProperties()
        setBoxBoundsProperties()
        setCuePointPaint()
    }

    /**
     * Keeps the duration box inside the view. The center follows the touch x but is clamped to at
     * least boxHalfWidth on the left and at most width - boxHalfWidth - paddingRight on the right.
     * For example, with width 500, boxHalfWidth 40 and paddingRight 10, a touch at x 480 gives 480
     * + 40 + 10 > 500, so centerX becomes 450.
     */
    private fun centerThumb() {
        centerX = touchPosition.x
        if (centerX < boxHalfWidth) {
            centerX = boxHalfWidth
        } else if (centerX + boxHalfWidth + paddingRight > width) {
            centerX = width - boxHalfWidth - paddingRight
        }
    }

    private fun createStringForTime(
        stringFormat: String,
        time: Long
    ): String {
        return String.format(Locale.US, stringFormat, time)
    }

    /**
     * Only left and right change per frame; setBoxBoundsProperties fixed top and bottom to 0 and
     * boxHeight.
     */
    private fun drawDurationBox(canvas: Canvas) {
        boxBounds.left = centerX - boxHalfWidth
        boxBounds.right = centerX + boxHalfWidth
        canvas.drawRoundRect(
            boxBounds,
            DEFAULT_BOX_CORNER,
            DEFAULT_BOX_CORNER,
            boxPaint
        )
    }

    /**
     * The shown time is the whole duration in seconds scaled by the scrub fraction, then
     * truncated. A 4000 s duration scrubbed to 1000 s gives a fraction of 0.25 and the text
     * "16:40". The text is centered vertically by dropping its baseline half its measured bound
     * height below the box center, and centered horizontally on centerX.
     */
    private fun drawDurationText(canvas: Canvas) {
        val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(duration)
        val durationText = parseDurationInSeconds((durationSeconds * percentProgress()).toLong())
        textPaint.getTextBounds(durationText, 0, durationText.length, textBounds)
        val textY = boxBounds.centerY() + textBounds.height() / 2
        val textHalfWidth = textPaint.measureText(durationText) / 2
        canvas.drawText(durationText, centerX - textHalfWidth, textY, textPaint)
    }

    /**
     * Indices are positions in StyleableAttrs.timeBarAttrs: 3, 4 and 5 feed the text size, box
     * height and box width; 0 and 1 feed the box and text colors; 2 feeds the font. Each falls
     * back to an app resource when unset.
     */
    private fun getAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.timeBarAttrs, 0, 0)
        fontSize = a.getDimension(
                3,
                a.resources.getDimension(R.dimen.player_duration_text_size)
            )
        boxHeight = a.getDimension(
                4,
                a.resources.getDimension(R.dimen.player_duration_box_height)
            )
        boxWidth = a.getDimension(
                5,
                a.resources.getDimension(R.dimen.player_duration_box_width)
            )
        boxHalfWidth = boxWidth / 2
        boxBackgroundColor =
            a.getColor(0, ContextCompat.getColor(context,
                    R.color.white))
        textColor = a.getColor(1, ContextCompat.getColor(context, R.color.player_duration_text))
        textFontResId = a.getResourceId(2, R.font.opensans_semibold)
        a.recycle()
    }

    /**
     * Splits whole seconds into hours, minutes and seconds, each zero-padded to two digits. The
     * hours field appears only when nonzero, so 3725 gives "01:02:05" and 125 gives "02:05".
     */
    private fun parseDurationInSeconds(duration: Long): String {
        val hours = TimeUnit.SECONDS.toHours(duration)
        val minutes =
            TimeUnit.SECONDS.toMinutes(duration - TimeUnit.HOURS.toSeconds(hours))
        var seconds: Long =
            duration - (TimeUnit.HOURS.toSeconds(hours) + TimeUnit.MINUTES.toSeconds(minutes))
        val timeBuilder = StringBuilder()
        if (hours > 0) {
            timeBuilder.append(createStringForTime("%02d", hours))
            timeBuilder.append(":")
        }
        timeBuilder.append(createStringForTime("%02d", minutes))
        timeBuilder.append(":")
        timeBuilder.append(createStringForTime("%02d", seconds))
        return timeBuilder.toString()
    }

    /**
     * Returns the fraction of the duration reached by scrubPosition, computed from whole seconds,
     * so sub-second parts are dropped. A duration under one second yields 0 instead of dividing by
     * zero.
     */
    private fun percentProgress(): Float {
        val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(duration)
        val scrubSeconds =
            TimeUnit.MILLISECONDS.toSeconds(scrubPosition)
        return if (durationSeconds > 0) {
            scrubSeconds / durationSeconds.toFloat()
        } else 0f
    }

    private fun setBoxBoundsProperties() {
        boxBounds.top = 0f
        boxBounds.bottom = boxHeight
        boxHalfWidth = boxWidth / 2
    }

    private fun setBoxPaintProperties() {
        boxPaint.isAntiAlias = true
        boxPaint.color = boxBackgroundColor
    }

    /**
     * Cue dots reuse the box background color.
     */
    private fun setCuePointPaint(){
        cuePaint.isAntiAlias = true
        cuePaint.color = boxBackgroundColor
    }

    private fun setTextPaintProperties() {
        textPaint.isAntiAlias = true
        textPaint.color = textColor
        // Skips font loading in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            textPaint.typeface =
                ResourcesCompat.getFont(context, textFontResId)
        }
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = fontSize
    }

    /**
     * Fixed at 1000 regardless of bar size or duration.
     */
    override fun getPreferredUpdateDelay(): Long {
        return 1000
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This early return also keeps the cue-position division below from dividing by a zero
        // duration.
        if (duration <= 0) return

        val radius = progressBar.height() / 2
        cuePoints.forEach { cue ->
            val cueTimeMs = cue.positionMs()
            // A cue's x is its time's share of the progress bar width, shifted left by radius. For
            // example, a cue at 150000 ms in a 600000 ms duration on a 300-wide bar lands at 75
            // before the shift.
            val cueX = ((cueTimeMs * progressBar.width()) / duration).toInt() - radius
            canvas.drawCircle(
                (progressBar.left + cueX).toFloat(),
                progressBar.centerY().toFloat(),
                progressBar.height() / 2f,
                cuePaint
            )
        }

        if(shouldDrawDuration) {
            // Saving and restoring confines the padding translation to the box and text, leaving
            // the canvas as the parent drew it.
            val saveCount = canvas.save()
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            centerThumb()
            drawDurationBox(canvas)
            drawDurationText(canvas)
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The box is shown only while the finger moves; down, up and cancel events clear the flag,
        // so the next draw leaves the box out.
        shouldDrawDuration = event.action == MotionEvent.ACTION_MOVE
        return super.onTouchEvent(event)
    }

    /**
     * Replaces the whole list rather than merging, and invalidates so the dots redraw; an empty
     * list removes them.
     */
    fun setCuePoints(cuePoints:List<CuePoint>){
        this.cuePoints = cuePoints
        invalidate()
    }
}
