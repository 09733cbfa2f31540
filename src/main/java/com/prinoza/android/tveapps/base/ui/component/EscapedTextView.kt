/*
 * Formats plain strings as HTML in a TextView before display, and passes already-styled text
 * through untouched. Each constructor ends in the three-argument one, which defaults to the
 * platform textViewStyle attribute.
 */
package com.prinoza.android.tveapps.base.ui.component

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.prinoza.android.tveapps.base.utils.extentions.fromHtml

/**
 * Text view that turns escaped and literal newline sequences into `<br>` and renders non-spanned text as HTML.
 */
class EscapedTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null, android.R.attr.textViewStyle)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle,
    ) : super(context, attrs, defStyleAttr)

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Spanned text already carries its styling, so it skips HTML conversion. A null is passed
        // straight through as null.
        if (text is Spanned) {
            super.setText(text, type)
        } else
            super.setText(text?.let { text.replaceNewLineForHtml().fromHtml() }, type)
    }

    private fun CharSequence.replaceNewLineForHtml(): String {
        // Replaces, in this order, the two characters backslash and n, then the two characters
        // slash and n, then real newline characters.
        return replace(Regex.fromLiteral("\\n"), "<br>").replace("/n".toRegex(), "<br>").replace("\n", "<br>")
    }
}
