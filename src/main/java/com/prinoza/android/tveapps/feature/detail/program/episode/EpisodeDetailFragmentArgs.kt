/*
 * Holds the arguments of the episode detail destination and converts them to and from a Bundle or
 * a SavedStateHandle under the same six string keys. toBundle and toSavedStateHandle write every
 * field, and fromBundle and fromSavedStateHandle read them back. When reading, "id" is required,
 * and an absent optional key falls back to false or an empty string. A key that is present but
 * holds null throws IllegalArgumentException instead of taking the default. The key strings must
 * match across all four methods, or a round trip silently resets values to their defaults.
 */
package com.prinoza.android.tveapps.feature.detail.program.episode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EpisodeDetailFragmentArgs(
  val id: String,
  val isDocuSeries: Boolean = false,
  val scrollToVideo: String = "",
  val sponsorImg: String = "",
  val sponsorText: String = "",
  val slug: String = ""
) : NavArgs {
  /**
   * Writes all six keys, defaults included, so fromBundle on the result takes the present-key
   * branch for each one and rebuilds an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.id)
    result.putBoolean("isDocuSeries", this.isDocuSeries)
    result.putString("scrollToVideo", this.scrollToVideo)
    result.putString("sponsorImg", this.sponsorImg)
    result.putString("sponsorText", this.sponsorText)
    result.putString("slug", this.slug)
    return result
  }

  /**
   * Writes the same keys as toBundle, so the handle round-trips through fromSavedStateHandle the
   * same way.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["id"] = this.id
    result["isDocuSeries"] = this.isDocuSeries
    result["scrollToVideo"] = this.scrollToVideo
    result["sponsorImg"] = this.sponsorImg
    result["sponsorText"] = this.sponsorText
    result["slug"] = this.slug
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EpisodeDetailFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any get call, so any
      // unparcelling of the bundle uses it.
      bundle.classLoader = EpisodeDetailFragmentArgs::class.java.classLoader
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        // A present key mapped to null is rejected rather than defaulted, so putString("id", null)
        // fails here just as a missing id does.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __isDocuSeries : Boolean
      if (bundle.containsKey("isDocuSeries")) {
        // getBoolean returns a primitive, so no null check is possible or needed, unlike the
        // SavedStateHandle path.
        __isDocuSeries = bundle.getBoolean("isDocuSeries")
      } else {
        __isDocuSeries = false
      }
      val __scrollToVideo : String?
      if (bundle.containsKey("scrollToVideo")) {
        __scrollToVideo = bundle.getString("scrollToVideo")
        // The optional strings follow one rule: an absent key gives "", and a present null throws.
        // A bundle holding only "id" = "42" yields id "42", isDocuSeries false and four empty
        // strings.
        if (__scrollToVideo == null) {
          throw IllegalArgumentException("Argument \"scrollToVideo\" is marked as non-null but was passed a null value.")
        }
      } else {
        __scrollToVideo = ""
      }
      val __sponsorImg : String?
      if (bundle.containsKey("sponsorImg")) {
        __sponsorImg = bundle.getString("sponsorImg")
        if (__sponsorImg == null) {
          throw IllegalArgumentException("Argument \"sponsorImg\" is marked as non-null but was passed a null value.")
        }
      } else {
        __sponsorImg = ""
      }
      val __sponsorText : String?
      if (bundle.containsKey("sponsorText")) {
        __sponsorText = bundle.getString("sponsorText")
        if (__sponsorText == null) {
          throw IllegalArgumentException("Argument \"sponsorText\" is marked as non-null but was passed a null value.")
        }
      } else {
        __sponsorText = ""
      }
      val __slug : String?
      if (bundle.containsKey("slug")) {
        __slug = bundle.getString("slug")
        if (__slug == null) {
          throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
        }
      } else {
        __slug = ""
      }
      return EpisodeDetailFragmentArgs(__id, __isDocuSeries, __scrollToVideo, __sponsorImg,
          __sponsorText, __slug)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EpisodeDetailFragmentArgs {
      // Mirrors fromBundle, but values come back through the handle's generic get, so each local
      // is declared nullable and checked.
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __isDocuSeries : Boolean?
      if (savedStateHandle.contains("isDocuSeries")) {
        __isDocuSeries = savedStateHandle["isDocuSeries"]
        // A Boolean stored as null is rejected here instead of falling back to false, matching how
        // the string keys treat a present null.
        if (__isDocuSeries == null) {
          throw IllegalArgumentException("Argument \"isDocuSeries\" of type boolean does not support null values")
        }
      } else {
        __isDocuSeries = false
      }
      val __scrollToVideo : String?
      if (savedStateHandle.contains("scrollToVideo")) {
        __scrollToVideo = savedStateHandle["scrollToVideo"]
        if (__scrollToVideo == null) {
          throw IllegalArgumentException("Argument \"scrollToVideo\" is marked as non-null but was passed a null value")
        }
      } else {
        __scrollToVideo = ""
      }
      val __sponsorImg : String?
      if (savedStateHandle.contains("sponsorImg")) {
        __sponsorImg = savedStateHandle["sponsorImg"]
        if (__sponsorImg == null) {
          throw IllegalArgumentException("Argument \"sponsorImg\" is marked as non-null but was passed a null value")
        }
      } else {
        __sponsorImg = ""
      }
      val __sponsorText : String?
      if (savedStateHandle.contains("sponsorText")) {
        __sponsorText = savedStateHandle["sponsorText"]
        if (__sponsorText == null) {
          throw IllegalArgumentException("Argument \"sponsorText\" is marked as non-null but was passed a null value")
        }
      } else {
        __sponsorText = ""
      }
      val __slug : String?
      if (savedStateHandle.contains("slug")) {
        __slug = savedStateHandle["slug"]
        if (__slug == null) {
          throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value")
        }
      } else {
        __slug = ""
      }
      return EpisodeDetailFragmentArgs(__id, __isDocuSeries, __scrollToVideo, __sponsorImg,
          __sponsorText, __slug)
    }
  }
}
