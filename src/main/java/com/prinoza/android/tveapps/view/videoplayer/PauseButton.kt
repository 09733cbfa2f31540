/*
 * An image view that always stays hidden, because every visibility request, even VISIBLE, is
 * applied as GONE.
 */
package com.prinoza.android.tveapps.view.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

class PauseButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
  override fun setVisibility(visibility: Int) {
    super.setVisibility(View.GONE)
  }
}
