/*
 * A compound view that inflates the preloader layout into itself and loads the preloader.json
 * Lottie animation into that layout's animation child.
 */
package com.prinoza.android.tveapps.view.preloader

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.prinoza.history.watch.R
import com.prinoza.history.watch.R.id as ViewId

class PreloaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  val anim by lazy { findViewById<LottieAnimationView>(ViewId.preloader_lottie) }

  init {
    // This inflation must come before the first read of anim, because the lazy lookup is cached on
    // that read.
    ViewGroup.inflate(context, R.layout.preloader_view, this)
    anim.setAnimation("preloader.json")
  }

  companion object {

  }

}
