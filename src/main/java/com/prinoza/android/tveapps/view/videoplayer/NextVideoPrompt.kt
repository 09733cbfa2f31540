package com.prinoza.android.tveapps.view.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

import com.prinoza.history.watch.R
import com.prinoza.history.watch.R.id as ViewId

import graphql.core.model.Video

import kotlin.math.max
import kotlin.math.min

class NextVideoPrompt
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
  FrameLayout(context, attrs, defStyle) {

  // These distances and the dismiss threshold are fractions of the child's width.
  internal var alphaStartSwipeDistance = 0f

  internal var alphaEndSwipeDistance = 0.5f

  internal var dragDismissThreshold = 0.5f

  private val viewDragHelperCallback = DragCallback()

  val viewDragHelper = ViewDragHelper.create(this, viewDragHelperCallback)

  var callback: PromptListener? = null

  private fun clampIntInRange(min: Int, input: Int, max: Int) = min(max(min, input), max)
  private fun clampFloatInRange(min: Float, input: Float, max: Float) = min(max(min, input), max)

  private val titleView: TextView
  private val episodeView: TextView
  private val seriesView: TextView

  // Gives the linear position of input between start and end. For example, start 0, end 200 and
  // input 50 give 0.25. Start and end must differ.
  private fun computeFraction(startValue: Float, endValue: Float, input: Float): Float
      = (input - startValue) / (endValue - startValue)

  init {
    LayoutInflater.from(context).inflate(R.layout.view_next_video_prompt, this, true)
    titleView = findViewById(ViewId.prompt_title)
    episodeView = findViewById(ViewId.prompt_episode)
    seriesView = findViewById(ViewId.prompt_series)
    findViewById<View>(ViewId.prompt_button).setOnClickListener { callback?.onPlayNext() }
    findViewById<View>(ViewId.prompt_close).setOnClickListener { callback?.onClose() }
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    return viewDragHelper.shouldInterceptTouchEvent(ev)
  }

  // Always true so the rest of the gesture keeps arriving here.
  override fun onTouchEvent(ev: MotionEvent): Boolean {
    viewDragHelper.processTouchEvent(ev)
    return true
  }

  fun setNextVideo(video: Video) {
    seriesView.text = video.series?.title
    episodeView.text = context.getString(R.string.continuous_play_episode_number, video.tvSeasonNumber, video.tvSeasonEpisodeNumber)
    titleView.text = video.title
  }

  private inner class DragCallback : ViewDragHelper.Callback() {

    private var capturedLeft: Int = 0
    private val invalidPointerId: Int = -1
        private var activePointerId: Int = invalidPointerId

        private fun isDismissFling(child: View, xvel: Float): Boolean {
      // A nonzero velocity alone decides: leftward dismisses, rightward snaps back.
      return if (xvel != 0f) {
        xvel < 0
      } else {
        // The view has not been dragged far enough to trigger a fling, check
        // if we should remove the view based on how far it has been dragged
        val distance = child.left - capturedLeft
        // With a 400 px child and a 0.5 threshold, a 200 px drag in either direction dismisses.
        val thresholdDistance = Math.round(child.width * dragDismissThreshold)
        Math.abs(distance) >= thresholdDistance
      }
    }

    /**
     * The child moves only to the left of where it was captured, and at most its full width.
     */
    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
      val min = capturedLeft - child.width
      val max = capturedLeft
      return clampIntInRange(min, left, max)
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
      return child.top
    }

    override fun getViewHorizontalDragRange(child: View): Int {
      return child.width
    }

    /**
     * Stops parents, such as scrolling containers, from taking over the swipe.
     */
    override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
      this.activePointerId = activePointerId
      capturedLeft = capturedChild.left

      val parent = capturedChild.parent
      parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun onViewPositionChanged(child: View, left: Int, top: Int, dx: Int, dy: Int) {
      // Alpha is 1 up to the start distance, 0 beyond the end distance, and linear between them. A
      // 400 px child fades between capturedLeft and capturedLeft - 200.
      val startAlphaSwipeDistance = capturedLeft - child.width * alphaStartSwipeDistance
      val endAlphaSwipeDistance = capturedLeft - child.width * alphaEndSwipeDistance

      if (left >= startAlphaSwipeDistance) {
        // We're at (or beyond) the start position, force alpha to 1f
        child.alpha = 1f
      } else if (left <= endAlphaSwipeDistance) {
        // We're at (or beyond) the end position, force alpha to 0f
        child.alpha = 0f
      } else {
        // We're between the start and end position, interpolate the alpha based on the distance
        val distance = computeFraction(startAlphaSwipeDistance, endAlphaSwipeDistance, left.toFloat())
        child.alpha = clampFloatInRange(0f, 1f - distance, 1f)
      }
    }

    override fun onViewReleased(child: View, xvel: Float, yvel: Float) {
      // Clearing the pointer lets tryCaptureView accept the next drag.
      this.activePointerId = invalidPointerId

      val childWidth = child.width

      var finalLeft = capturedLeft
      var dismiss = false

      if (isDismissFling(child, xvel)) {
        dismiss = true

        // Dismissing moves the child a full width away from its captured position.
        finalLeft = if (child.left < capturedLeft) capturedLeft - childWidth else capturedLeft + childWidth
      }

      // Now tell the ViewDragHelper to try settling the view at
      // the final X, with the same Y as captured.
      if (viewDragHelper.settleCapturedViewAt(finalLeft, child.top)) {
        // Settling advances once per animation frame, and onDismiss waits until it ends.
        ViewCompat.postOnAnimation(child, SettleRunnable(child, dismiss))
      } else if (dismiss) {
        // Nothing left to settle, tell the listener immediately
        callback?.onDismiss()
      }
    }

    /**
     * Only one drag runs at a time; other pointers are refused until release.
     */
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
      return activePointerId == invalidPointerId
    }
  }

  private inner class SettleRunnable internal constructor(
      private val settleView: View,
      private val dismissOnSettle: Boolean
  ) : Runnable {

    override fun run() {
      // Returns true while the view is still moving, so the runnable reposts itself.
      if (viewDragHelper.continueSettling(true)) {
        ViewCompat.postOnAnimation(settleView, this)
      } else if (dismissOnSettle) {
        callback?.onDismiss()
      }
    }
  }

  interface PromptListener {
    fun onPlayNext()
    fun onClose()
    fun onDismiss()
  }

}
