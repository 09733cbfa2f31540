/*
 * Turns raw sensor angles from OrientationEventListener into a screen orientation constant and
 * reports each change to one listener. onOrientationChanged compares every new angle with the
 * previous one, and it switches between portrait, landscape and reverse landscape only when the
 * angle crosses a fixed threshold between two readings. toLandscape and toPortrait force an
 * orientation and set a lock flag that stops angle-driven changes until the device turns far
 * enough to clear it. Angles only arrive after enable() from OrientationEventListener is called.
 * The companion maps configuration orientations to ActivityInfo constants and names them for logs.
 */
package com.prinoza.android.tveapps.base.utils

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_BEHIND
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_USER
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.view.OrientationEventListener
import androidx.annotation.IntDef

/**
 * Keeps the context so the current configuration can be read again later; as an
 * OrientationEventListener it receives angles in degrees from 0 to 359, or ORIENTATION_UNKNOWN.
 */
class OrientationManager(private val context: Context) : OrientationEventListener(context) {

  /**
   * Last angle received while auto-rotate was enabled; every transition test compares it with the
   * new angle, and it starts at 0.
   */
  private var previousAngle = 0
  /**
   * Set by toPortrait; while it is true, angle transitions cannot change the orientation.
   */
  private var isPortraitOn = false
  /**
   * Set by toLandscape; while it is true, angle transitions cannot change the orientation.
   */
  private var isLandscapeOn = false

  /**
   * Starts from the configuration at construction; the setter notifies the listener only when the
   * value really changes, so assigning the same constant again stays silent.
   */
  @ScreenOrientation
  var orientation = toActivityInfo(context.resources.configuration.orientation)
    set(@ScreenOrientation orientation) {
      if (field != orientation) {
        field = orientation
        orientationChangeListener?.onOrientationChanged(orientation)
      }
    }

  /**
   * Single receiver of changes; assigning a new one replaces the old one, and with null, changes
   * are tracked but not reported.
   */
  var orientationChangeListener: OrientationChangeListener? = null

  /**
   * When false, angle events are dropped before previousAngle is updated, so after re-enabling,
   * the first transition is measured against the last angle seen before disabling.
   */
  var autoRotateEnable = true

  override fun onOrientationChanged(newAngle: Int) {
    // OrientationEventListener sends ORIENTATION_UNKNOWN when the device lies close to flat; such
    // readings change no state and leave previousAngle as it was.
    if (newAngle == ORIENTATION_UNKNOWN) {
      return
    }

    if (!autoRotateEnable) {
      return
    }

    // ORIENTATION_UNKNOWN and SCREEN_ORIENTATION_UNSPECIFIED share the value -1, which
    // toActivityInfo returns for an undefined configuration, so this reads the configuration
    // again.
    if (orientation == ORIENTATION_UNKNOWN) {
      this.orientation = toActivityInfo(context.resources.configuration.orientation)
    }

    // while no orientation is forced, derive the orientation from angle transitions
    if (!isPortraitOn && !isLandscapeOn) {

      // The exact-constant checks below do not match SENSOR_LANDSCAPE, which toActivityInfo gives
      // for a landscape configuration, so from that start only the return to portrait can fire.
      if (isLandscape()) {

        // Back to portrait when the angle drops through 10 (15 to 8) or rises from 271..349 to 350
        // or more (300 to 352).
        if (previousAngle > 10 && newAngle <= 10 || previousAngle in 271..349 && newAngle >= 350) {
          orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
          // from SCREEN_ORIENTATION_LANDSCAPE to SCREEN_ORIENTATION_PORTRAIT
        }

        // Once portrait is set above, this check and the next no longer match, so one event makes
        // at most one change.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
          && isLandscape(previousAngle, newAngle)) {
          orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
          // from SCREEN_ORIENTATION_REVERSE_LANDSCAPE to SCREEN_ORIENTATION_LANDSCAPE
        }

        // isLandscape needs a previous angle above 280 and isReverseLandscape needs one below 90,
        // so this check and the one before never both fire.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
          && isReverseLandscape(previousAngle, newAngle)) {
          orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
          // from SCREEN_ORIENTATION_LANDSCAPE to SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
      } else if (isPortrait()) {
        // From portrait, crossing 90 upward (85 to 95) gives reverse landscape, and crossing 280
        // downward (285 to 275) gives landscape.
        if (isReverseLandscape(previousAngle, newAngle)) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
          // from portrait to SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
        if (isLandscape(previousAngle, newAngle)) {
          orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
          // from portrait to SCREEN_ORIENTATION_LANDSCAPE
        }
      }
    }

    if (isPortraitOn) {
      // The portrait lock stays on only while the angle is within 91..269; any reading outside
      // that range clears it.
      isPortraitOn = newAngle < 0 || newAngle >= 91 && newAngle !in 270..360
    }

    if (isLandscapeOn) {
      // The landscape lock clears as soon as the angle enters 91..269, for example with a reading
      // of 180.
      isLandscapeOn = !(newAngle in 91..269)
    }

    // This is updated even while a lock is on, so transitions after a lock clears start from the
    // latest angle.
    previousAngle = newAngle
  }

  /**
   * The flags are set before orientation, so a listener that reacts inside the setter already sees
   * the lock, and clearing the other flag keeps only one lock active.
   */
  fun toLandscape() {
    isLandscapeOn = true
    isPortraitOn = false
    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
  }

  /**
   * This mirrors toLandscape with the portrait lock and constant.
   */
  fun toPortrait() {
    isPortraitOn = true
    isLandscapeOn = false
    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
  }

  /**
   * By default this checks the current orientation; it matches only the four landscape constants
   * and not SENSOR, USER or the other general modes.
   */
  private fun isLandscape(@ScreenOrientation screenOrientation: Int = orientation) =
    screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
      || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
      || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
      || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE // it`s also landscape

  /**
   * True when the angle moves from above 280 into 181..280, for example 290 to 270.
   */
  private fun isLandscape(prewAngle: Int, newAngle: Int) = prewAngle > 280 && newAngle <= 280 && newAngle > 180

  private fun isPortrait(@ScreenOrientation screenOrientation: Int = orientation) =
    screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
      || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
      || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
      || screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT // it`s also Portrait

  /**
   * True when the angle moves from below 90 into 90..270, for example 80 to 100.
   */
  private fun isReverseLandscape(prewAngle: Int, newAngle: Int) = prewAngle < 90 && newAngle >= 90 && newAngle <= 270

  /**
   * Limits annotated ints to the ActivityInfo screen orientation constants for lint checks;
   * RUNTIME retention also keeps the annotation readable through reflection.
   */
  @IntDef(
    flag = true, value = [SCREEN_ORIENTATION_UNSPECIFIED, SCREEN_ORIENTATION_LANDSCAPE, SCREEN_ORIENTATION_PORTRAIT,
    SCREEN_ORIENTATION_USER, SCREEN_ORIENTATION_BEHIND, SCREEN_ORIENTATION_SENSOR, SCREEN_ORIENTATION_NOSENSOR,
    SCREEN_ORIENTATION_SENSOR_LANDSCAPE, SCREEN_ORIENTATION_SENSOR_PORTRAIT, SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
    SCREEN_ORIENTATION_REVERSE_PORTRAIT, SCREEN_ORIENTATION_FULL_SENSOR, SCREEN_ORIENTATION_USER_LANDSCAPE,
    SCREEN_ORIENTATION_USER_PORTRAIT, SCREEN_ORIENTATION_FULL_USER, SCREEN_ORIENTATION_LOCKED]
  )
  @Retention(AnnotationRetention.RUNTIME)
  @Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.TYPE
  )
  annotation class ScreenOrientation

  /**
   * Receives only values that differ from the previous orientation.
   */
  interface OrientationChangeListener {
    fun onOrientationChanged(@ScreenOrientation newOrientation: Int)
  }

  companion object {

    /**
     * Landscape becomes SENSOR_LANDSCAPE rather than LANDSCAPE, and any other value, such as
     * undefined, becomes UNSPECIFIED.
     */
    fun toActivityInfo(orientation: Int): Int = when (orientation) {
      ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
      ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
      else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Unmatched values fall back to the UNSPECIFIED name, so a log cannot tell an unknown value
     * from UNSPECIFIED.
     */
    fun toDebugString(@ScreenOrientation orientation: Int): String = when (orientation) {
      ActivityInfo.SCREEN_ORIENTATION_BEHIND -> "SCREEN_ORIENTATION_BEHIND"
      ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR -> "SCREEN_ORIENTATION_FULL_SENSOR"
      ActivityInfo.SCREEN_ORIENTATION_FULL_USER -> "SCREEN_ORIENTATION_FULL_USER"
      ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> "SCREEN_ORIENTATION_LANDSCAPE"
      ActivityInfo.SCREEN_ORIENTATION_LOCKED -> "SCREEN_ORIENTATION_LOCKED"
      ActivityInfo.SCREEN_ORIENTATION_NOSENSOR -> "SCREEN_ORIENTATION_NOSENSOR"
      ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> "SCREEN_ORIENTATION_PORTRAIT"
      ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> "SCREEN_ORIENTATION_REVERSE_LANDSCAPE"
      ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> "SCREEN_ORIENTATION_REVERSE_PORTRAIT"
      ActivityInfo.SCREEN_ORIENTATION_SENSOR -> "SCREEN_ORIENTATION_SENSOR"
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> "SCREEN_ORIENTATION_SENSOR_LANDSCAPE"
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> "SCREEN_ORIENTATION_SENSOR_PORTRAIT"
      ActivityInfo.SCREEN_ORIENTATION_USER -> "SCREEN_ORIENTATION_USER"
      ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> "SCREEN_ORIENTATION_USER_LANDSCAPE"
      ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> "SCREEN_ORIENTATION_USER_PORTRAIT"
      ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> "SCREEN_ORIENTATION_UNSPECIFIED"
      else -> "SCREEN_ORIENTATION_UNSPECIFIED"
    }

  }

}
