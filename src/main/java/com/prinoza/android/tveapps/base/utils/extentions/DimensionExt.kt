package com.prinoza.android.tveapps.base.utils.extentions

import android.content.res.Resources
import android.view.View
import androidx.annotation.DimenRes
import kotlin.math.roundToInt

fun View.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** [value] density-independent pixels in this screen's pixels. */
fun Resources.dp(value: Int): Int = (value * displayMetrics.density).roundToInt()
