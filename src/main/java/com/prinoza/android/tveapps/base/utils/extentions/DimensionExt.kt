package com.prinoza.android.tveapps.base.utils.extentions

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes
import kotlin.math.roundToInt

fun View.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** [value] density-independent pixels in this screen's pixels. */
fun Resources.dp(value: Int): Int = (value * displayMetrics.density).roundToInt()

/** [value] scaled pixels (text size) in this screen's pixels. */
fun View.sp(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), resources.displayMetrics).roundToInt()
