/*
 * Compound view that inflates an icon and a text label into itself, taking the drawable and text
 * from its XML attributes. Attributes are read before inflation so initView can apply them. On API
 * 23 or later the icon also gets a touch-feedback foreground drawable.
 */
package com.prinoza.android.tveapps.app.ui.customviews

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prinoza.history.watch.R
import com.prinoza.android.tveapps.databinding.ViewButtonWithLabelBinding

class ButtonWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var icon: Int = R.drawable.info_button

    private var label: String = ""

    private var binding: ViewButtonWithLabelBinding? = null

    init {
        val a: TypedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ButtonWithLabel,
                defStyleAttr,
                0
            )
        // The try/finally recycles the TypedArray even if a read throws. A missing icon falls back
        // to info_button and a missing label to an empty string.
        try {
            icon = a.getResourceId(
                0,
                R.drawable.info_button
            )
            label = a.getString(1) ?: ""
        } finally {
            a.recycle()
        }
        initView()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // initView assigned binding just above, so it is non-null here.
            binding!!.icon.foreground =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.carousel_circle_touch_effect
                )
        }
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = ViewButtonWithLabelBinding.inflate(inflater, this)

        binding?.let {
            it.label.text = label
            it.icon.setImageResource(icon)
        }
    }
}
