/*
 * A frame view that inflates picker_view into itself when it is constructed, whether from code or
 * from XML.
 */
package com.prinoza.android.tveapps.component.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prinoza.android.tveapps.databinding.PickerViewBinding

/** The picker of picker_dialog: picker_view's text inside a frame. */
class PickerViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The two-argument binding inflate attaches the layout's views directly to this frame.
     */
    init {
        PickerViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
