package com.prinoza.android.tveapps.base.utils.extentions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Applies a window inset to a view.
 * @param applyLeft - If true, the left inset will be applied
 * @param applyTop - If true, the top inset will be applied
 * @param applyRight - If true, the right inset will be applied
 * @param applyBottom - If true, the bottom inset will be applied
 */
fun View.applyOnlyPaddingSystemWindows(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false
) {
    doOnApplyWindowInsets { v: View, insets: Insets, padding: Initial ->
        v.setPadding(
            padding.left + if (applyLeft) insets.left else 0,
            padding.top + if (applyTop) insets.top else 0,
            padding.right + if (applyRight) insets.right else 0,
            padding.bottom + if (applyBottom) insets.bottom else 0,
        )
    }
}

/**
 * Applies a window inset to a view for margins. Insets are requested once the view is attached to a window.
 * @param applyLeft - If true, the left inset will be applied
 * @param applyTop - If true, the top inset will be applied
 * @param applyRight - If true, the right inset will be applied
 * @param applyBottom - If true, the bottom inset will be applied
 */
fun View.applyOnlyMarginSystemWindows(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false
) {
    doOnApplyMarginWindowInsets { v, insets, margins ->
        (v.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            margins.left + if (applyLeft) insets.left else 0,
            margins.top + if (applyTop) insets.top else 0,
            margins.right + if (applyRight) insets.right else 0,
            margins.bottom + if (applyBottom) insets.bottom else 0,
        )

        // Assigning layoutParams back requests a new layout; setMargins alone does not make the
        // new margins take effect.
        v.layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
    }
}

@Deprecated("Use enableEdgeToEdge instead", replaceWith = ReplaceWith("enableEdgeToEdge()"))
fun Activity.applyEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

fun View.doOnApplyWindowInsets(
    consume: Boolean = false,
    f: (View, Insets, Initial) -> Unit
) {
    // Padding is captured once, before any insets arrive, so each dispatch computes from the
    // original value. With top padding 16 and a 24 px status bar, every pass sets 40, never 64 or
    // more.
    val initial = recordInitialPaddingForView(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { _: View, windowInsets: WindowInsetsCompat ->
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        f(this@doOnApplyWindowInsets, systemBarsInsets, initial)
        // Consuming stops these insets from reaching child views; the default passes them on
        // unchanged.
        if (consume) {
            WindowInsetsCompat.CONSUMED
        } else {
            windowInsets
        }
    }

    // The listener only runs when insets are dispatched, so a dispatch is requested here to apply
    // them at least once.
    requestApplyInsetsWhenAttached()
}

fun View.doOnApplyMarginWindowInsets(
    consume: Boolean = false,
    f: (View, Insets, Initial) -> Unit
) {
    // Margins are captured once, so repeated dispatches add insets to the original margins instead
    // of piling up. Without MarginLayoutParams the base is all zeros.
    val initial = recordInitialMarginForView(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { _: View, windowInsets: WindowInsetsCompat ->
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        f(this@doOnApplyMarginWindowInsets, systemBarsInsets, initial)
        if (consume) {
            WindowInsetsCompat.CONSUMED
        } else {
            windowInsets
        }
    }

    requestApplyInsetsWhenAttached()
}


fun View.requestApplyInsetsWhenAttached() {
    // A view that is not attached to a window gets no insets, so the request waits until
    // attachment.
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself, so the request runs only on the first attach.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        })
    }
}

private fun recordInitialPaddingForView(view: View): Initial {
    return Initial(
        view.paddingLeft, view.paddingTop,
        view.paddingRight, view.paddingBottom
    )
}

private fun recordInitialMarginForView(view: View): Initial {
    return if (view.layoutParams is ViewGroup.MarginLayoutParams) {
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        Initial(
            marginLayoutParams.leftMargin, marginLayoutParams.topMargin,
            marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin
        )
    } else {
        Initial(
            0,0,0,0
        )
    }
}

/** A view's padding or margins as they were before any insets were applied. */
data class Initial(val left: Int, val top: Int, val right: Int, val bottom: Int)
