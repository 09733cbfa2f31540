/*
 * A ConstraintLayout that clips its drawing to its outline, so a rounded background outline also
 * rounds the children.
 */
package com.prinoza.android.tveapps.view.common

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class RoundedConstraintLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  
  init {
    // clipToOutline exists only from API 21, so older devices draw without this clipping.
    if (Build.VERSION.SDK_INT >= 21) {
      clipToOutline = true
    }
  }
}
