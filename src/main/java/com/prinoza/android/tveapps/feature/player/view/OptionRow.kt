package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

/**
 * One choice of the player's option dialogs (captions on/off, audio tracks): an icon, a title
 * (`android:text` in a layout, or [setData]) and a subtitle. A change of the selected state is
 * reported to the listener; an unselected row is shown dimmed.
 */
open class OptionRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class ViewData(@DrawableRes val icon: Int, val title: String, val subtitle: String)

    private val icon = ImageView(context)
    private val title = TextView(context)
    private val subtitle = TextView(context)
    private var onSelectedListener: ((Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        isClickable = true
        addView(icon)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        })
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        setData(ViewData(0, a.getText(0)?.toString().orEmpty(), ""))
        a.recycle()
        alpha = UNSELECTED_ALPHA
    }

    fun setData(data: ViewData) {
        icon.isVisible = data.icon != 0
        if (data.icon != 0) icon.setImageResource(data.icon)
        title.text = data.title
        subtitle.text = data.subtitle
        subtitle.isVisible = data.subtitle.isNotEmpty()
    }

    fun setOnSelectedListener(listener: (Boolean) -> Unit) {
        onSelectedListener = listener
    }

    override fun setSelected(selected: Boolean) {
        val changed = selected != isSelected
        super.setSelected(selected)
        alpha = if (selected) 1f else UNSELECTED_ALPHA
        if (changed) onSelectedListener?.invoke(selected)
    }

    private companion object {
        const val UNSELECTED_ALPHA = 0.6f
    }
}
