/*
 * Provides a View-based counterpart of Spinner: a Lottie view that plays the same preloader
 * animation as soon as it is constructed and repeats it indefinitely.
 */
package com.prinoza.android.tveapps.base.ui.component

import android.content.Context
import android.util.AttributeSet
import com.prinoza.android.tveapps.appBase.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class SpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        // Set before playAnimation so the first run already loops.
        repeatCount = LottieDrawable.INFINITE
        setAnimation(R.raw.preloader)
        playAnimation()
    }
}
