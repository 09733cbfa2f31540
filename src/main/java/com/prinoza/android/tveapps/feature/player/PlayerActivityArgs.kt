/*
 * Holds the arguments passed to the player screen and converts them to and from a `Bundle` and a
 * `SavedStateHandle`. Each of the four methods uses the same string key per field. A reader checks
 * each key before reading it: an absent key gets the constructor default, and a present key is
 * read as stored. The one exception is `playlistSlug`, stored under "playlist_slug": both readers
 * throw when that key is missing, although its value may be null.
 */
package com.prinoza.android.tveapps.feature.player

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * `playlistSlug` is the only parameter without a default, so every caller must pass it, even if
 * only as null. `resumeTime` is the only other field that may hold null.
 */
data class PlayerActivityArgs(
    val playlistSlug: String?,
    val videoId: String = "",
    val startFromBeginning: Boolean = false,
    val title: String = "",
    val showName: String = "",
    val episode: String = "",
    val info: String = "",
    val genres: String = "",
    val viewedFrom: String = "",
    val isOfflineSourcePreferred: Boolean = false,
    val sponsor: String = "",
    val resumeTime: String? = null,
    val disableContinuousPlay: Boolean = false
) : NavArgs {
  /**
   * Writes all thirteen fields, nulls included. A bundle made here therefore always has the
   * "playlist_slug" key, so passing it to `fromBundle` gives back equal values without throwing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("videoId", this.videoId)
    result.putBoolean("startFromBeginning", this.startFromBeginning)
    result.putString("title", this.title)
    result.putString("showName", this.showName)
    result.putString("episode", this.episode)
    result.putString("info", this.info)
    result.putString("genres", this.genres)
    result.putString("viewedFrom", this.viewedFrom)
    result.putBoolean("isOfflineSourcePreferred", this.isOfflineSourcePreferred)
    result.putString("sponsor", this.sponsor)
    // The key is "playlist_slug", not the property name. All four methods must keep this exact
    // key, or the readers will throw for a missing required argument.
    result.putString("playlist_slug", this.playlistSlug)
    result.putString("resumeTime", this.resumeTime)
    result.putBoolean("disableContinuousPlay", this.disableContinuousPlay)
    return result
  }

  /**
   * Mirrors `toBundle` key for key. A handle built here always contains every key, so
   * `fromSavedStateHandle` reads stored values and never falls back to defaults.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("videoId", this.videoId)
    result.set("startFromBeginning", this.startFromBeginning)
    result.set("title", this.title)
    result.set("showName", this.showName)
    result.set("episode", this.episode)
    result.set("info", this.info)
    result.set("genres", this.genres)
    result.set("viewedFrom", this.viewedFrom)
    result.set("isOfflineSourcePreferred", this.isOfflineSourcePreferred)
    result.set("sponsor", this.sponsor)
    result.set("playlist_slug", this.playlistSlug)
    result.set("resumeTime", this.resumeTime)
    result.set("disableContinuousPlay", this.disableContinuousPlay)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerActivityArgs {
      // The class loader is set before any value is read, so unparceling the bundle uses this
      // class's loader.
      bundle.classLoader = PlayerActivityArgs::class.java.classLoader
      var videoId = ""
      // `containsKey` separates an absent key from one stored as null. With no "videoId" key,
      // `videoId` stays ""; with "videoId" mapped to null, this throws. The same holds for every
      // non-null string field below.
      if (bundle.containsKey("videoId")) {
        videoId = bundle.getString("videoId") ?: throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
      }

      var startFromBeginning = false
      if (bundle.containsKey("startFromBeginning")) {
        // Because of the `containsKey` check, a missing key keeps the local default of false
        // rather than relying on `getBoolean`'s own fallback.
        startFromBeginning = bundle.getBoolean("startFromBeginning")
      }

      var title = ""
      if (bundle.containsKey("title")) {
        title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      }

      var showName = ""
      if (bundle.containsKey("showName")) {
        showName = bundle.getString("showName") ?: throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value.")
      }

      var episode = ""
      if (bundle.containsKey("episode")) {
        episode = bundle.getString("episode") ?: throw IllegalArgumentException("Argument \"episode\" is marked as non-null but was passed a null value.")
      }

      var info = ""
      if (bundle.containsKey("info")) {
        info = bundle.getString("info") ?: throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
      }

      var genres = ""
      if (bundle.containsKey("genres")) {
        genres = bundle.getString("genres") ?: throw IllegalArgumentException("Argument \"genres\" is marked as non-null but was passed a null value.")
      }

      var viewedFrom = ""
      if (bundle.containsKey("viewedFrom")) {
        viewedFrom = bundle.getString("viewedFrom") ?: throw IllegalArgumentException("Argument \"viewedFrom\" is marked as non-null but was passed a null value.")
      }

      var isOfflineSourcePreferred = false
      if (bundle.containsKey("isOfflineSourcePreferred")) {
        isOfflineSourcePreferred = bundle.getBoolean("isOfflineSourcePreferred")
      }

      var sponsor = ""
      if (bundle.containsKey("sponsor")) {
        sponsor = bundle.getString("sponsor") ?: throw IllegalArgumentException("Argument \"sponsor\" is marked as non-null but was passed a null value.")
      }

      // The key must exist, but its value may be null. For example, a bundle holding only
      // "playlist_slug" mapped to null yields an instance with null `playlistSlug` and every other
      // field at its default.
      val playlistSlug: String? = if (bundle.containsKey("playlist_slug")) {
        bundle.getString("playlist_slug")
      } else {
        throw IllegalArgumentException("Required argument \"playlist_slug\" is missing and does not have an android:defaultValue")
      }

      // Unlike the string fields above, a stored null is accepted here and simply stays null.
      var resumeTime: String? = null
      if (bundle.containsKey("resumeTime")) {
        resumeTime = bundle.getString("resumeTime")
      }

      var disableContinuousPlay = false
      if (bundle.containsKey("disableContinuousPlay")) {
        disableContinuousPlay = bundle.getBoolean("disableContinuousPlay")
      }

      // Arguments are positional, so their order must match the constructor, where `playlistSlug`
      // comes first.
      return PlayerActivityArgs(
          playlistSlug,
          videoId,
          startFromBeginning,
          title,
          showName,
          episode,
          info,
          genres,
          viewedFrom,
          isOfflineSourcePreferred,
          sponsor,
          resumeTime,
          disableContinuousPlay
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerActivityArgs {
      val videoId: String = if (savedStateHandle.contains("videoId")) {
        savedStateHandle["videoId"] ?: throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value")
      } else {
        ""
      }
      // The value is read as a nullable Boolean, so a key stored with null reaches the elvis
      // operator and throws instead of becoming false.
      val startFromBeginning: Boolean = if (savedStateHandle.contains("startFromBeginning")) {
        savedStateHandle["startFromBeginning"] ?: throw IllegalArgumentException("Argument \"startFromBeginning\" of type boolean does not support null values")
      } else {
        false
      }
      val title: String = if (savedStateHandle.contains("title")) {
        savedStateHandle["title"] ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
      } else {
        ""
      }
      val showName: String = if (savedStateHandle.contains("showName")) {
        savedStateHandle["showName"] ?: throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value")
      } else {
        ""
      }
      val episode: String = if (savedStateHandle.contains("episode")) {
        savedStateHandle["episode"] ?: throw IllegalArgumentException("Argument \"episode\" is marked as non-null but was passed a null value")
      } else {
        ""
      }
      val info: String = if (savedStateHandle.contains("info")) {
        savedStateHandle["info"] ?: throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
      } else {
        ""
      }
      val genres: String = if (savedStateHandle.contains("genres")) {
        savedStateHandle["genres"] ?: throw IllegalArgumentException("Argument \"genres\" is marked as non-null but was passed a null value")
      } else {
        ""
      }
      val viewedFrom: String = if (savedStateHandle.contains("viewedFrom")) {
        savedStateHandle["viewedFrom"] ?: throw IllegalArgumentException("Argument \"viewedFrom\" is marked as non-null but was passed a null value")
      } else {
        ""
      }
      val isOfflineSourcePreferred: Boolean = if (savedStateHandle.contains("isOfflineSourcePreferred")) {
        savedStateHandle["isOfflineSourcePreferred"] ?: throw IllegalArgumentException("Argument \"isOfflineSourcePreferred\" of type boolean does not support null values")
      } else {
        false
      }
      val sponsor: String = if (savedStateHandle.contains("sponsor")) {
        savedStateHandle["sponsor"] ?: throw IllegalArgumentException("Argument \"sponsor\" is marked as non-null but was passed a null value")
      } else {
        ""
      }

      // A missing key throws even though the property is nullable. A present key mapped to null
      // gives a null `playlistSlug`.
      val playlistSlug: String? = if (savedStateHandle.contains("playlist_slug")) {
        savedStateHandle["playlist_slug"]
      } else {
        throw IllegalArgumentException("Required argument \"playlist_slug\" is missing and does not have an android:defaultValue")
      }

      // An absent key and a stored null both produce null, so the two cases cannot be told apart
      // afterward.
      val resumeTime: String? = if (savedStateHandle.contains("resumeTime")) {
        savedStateHandle["resumeTime"]
      } else {
        null
      }

      val disableContinuousPlay: Boolean = if (savedStateHandle.contains("disableContinuousPlay")) {
        savedStateHandle["disableContinuousPlay"] ?: throw IllegalArgumentException(
            "Argument \"disableContinuousPlay\" of type boolean does not support null values"
        )
      } else {
        false
      }

      // Uses the same positional order as the constructor call in `fromBundle`.
      return PlayerActivityArgs(
          playlistSlug,
          videoId,
          startFromBeginning,
          title,
          showName,
          episode,
          info,
          genres,
          viewedFrom,
          isOfflineSourcePreferred,
          sponsor,
          resumeTime,
          disableContinuousPlay
      )
    }
  }
}
