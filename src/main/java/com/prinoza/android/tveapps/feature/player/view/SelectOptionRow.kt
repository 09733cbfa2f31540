package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet

/** The option row the audio-track dialog inflates from select_option_row, one per track. */
class SelectOptionRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : OptionRow(context, attrs)
