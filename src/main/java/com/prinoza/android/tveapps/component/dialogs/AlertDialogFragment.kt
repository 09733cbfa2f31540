/*
 * Builds the dialog's layout in code from its argument bundle: a title, a message, an optional
 * negative button and a positive button. Each button goes through invokeClick. The companion's
 * invoke fills the bundle, so AlertDialogFragment(...) reads like a constructor call.
 */
package com.prinoza.android.tveapps.component.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A titled message with a positive and an optional negative button, both of which close it. Its
 * texts are arguments ("title", "message", "positive_button", "negative_button"), so they survive
 * recreation; subclasses build their own with the same keys.
 */
open class AlertDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments, an empty bundle is used: every text is then null and the negative
        // button is left out.
        val args = arguments ?: Bundle()
        val context = requireContext()
        // 24 dp converted to pixels and truncated; for example, at density 2.75 this gives 66.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = args.getString(TITLE)
                textSize = 20f
            })
            addView(TextView(context).apply { text = args.getString(MESSAGE) })
            // A missing text or the default "" from invoke hides the negative button.
            val negative = args.getString(NEGATIVE_BUTTON).orEmpty()
            if (negative.isNotEmpty()) {
                addView(Button(context).apply {
                    text = negative
                    setOnClickListener { invokeClick(DialogButtonType.NEGATIVE) }
                })
            }
            // Added after the negative button, so the positive button sits last in the vertical
            // layout.
            addView(Button(context).apply {
                text = args.getString(POSITIVE_BUTTON)
                setOnClickListener { invokeClick(DialogButtonType.POSITIVE) }
            })
        }
    }

    /**
     * Open so a subclass can act on the pressed button; the base version only dismisses the
     * dialog.
     */
    open fun invokeClick(buttonType: DialogButtonType) {
        dismiss()
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE_BUTTON = "positive_button"
        private const val NEGATIVE_BUTTON = "negative_button"

        operator fun invoke(
            title: String,
            message: String,
            positiveButton: String,
            negativeButton: String = "",
            extra: Parcelable? = null,
        ) = AlertDialogFragment().apply {
            arguments = bundleOf(
                TITLE to title,
                MESSAGE to message,
                POSITIVE_BUTTON to positiveButton,
                NEGATIVE_BUTTON to negativeButton,
                "extra" to extra
            )
        }
    }
}
