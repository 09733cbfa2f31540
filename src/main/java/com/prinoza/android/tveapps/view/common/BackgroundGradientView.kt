/*
 * Fills the whole view with a diagonal three-colour linear gradient. onSizeChanged builds the
 * gradient shader for the new size and stores it in the shared paint, and onDraw paints one
 * full-size rectangle with that paint.
 */
package com.prinoza.android.tveapps.view.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

class BackgroundGradientView: View {

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  private val paint = Paint()

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)

    canvas?.drawRect(0.0F, 0.0F, width.toFloat(), height.toFloat(), paint)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)

    // The gradient runs along the unit vector (sin 72°, cos 72°), which points about 18° below the
    // x axis.
    val rad = Math.toRadians(72.0)
    val sin = sin(rad).toFloat()
    val cos = cos(rad).toFloat()

    // Projects the far corner (w, h) onto that direction so the gradient ends level with it. For
    // example, w=1000 and h=500 give about 951 + 155 = 1106, so the end point is near (1051, 342).
    val length = w * sin + h * cos

    // The colour stops sit at about 7%, 45% and 85% of the length. CLAMP repeats the first and
    // last colours beyond those stops.
    paint.shader = LinearGradient(
        0.0F,
        0.0F,
        length * sin,
        length * cos,
        arrayOf(
            "#27272F",
            "#444456",
            "#000000"
        ).map { Color.parseColor(it) }.toIntArray(),
        floatArrayOf(
            0.0730F,
            0.4453F,
            0.8499F
        ),
        Shader.TileMode.CLAMP
    )
  }
}
