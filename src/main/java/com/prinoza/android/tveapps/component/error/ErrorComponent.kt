/*
 * Shows a dismissible error strip for the classic view system. The view inflates its own layout
 * into itself and lays itself out as a centred horizontal row. Callers pass text through setData,
 * and links in that text stay tappable.
 */
package com.prinoza.android.tveapps.component.error

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.databinding.ErrorComponentBinding

class ErrorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defRes) {

    private val binding: ErrorComponentBinding = ErrorComponentBinding.inflate(LayoutInflater.from(context), this)

    data class Data(
        val msg: CharSequence
    )

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.bg_error)

        with(binding) {
            tvError.movementMethod = LinkMovementMethod.getInstance()
            // Dismissal only sets GONE. setData does not restore visibility, so a caller that
            // reuses a dismissed view must make it visible again.
            ivClose.setOnClickListener { visibility = GONE }
        }
    }

    fun setData(data: Data) {
        binding.tvError.text = data.msg
    }
}
