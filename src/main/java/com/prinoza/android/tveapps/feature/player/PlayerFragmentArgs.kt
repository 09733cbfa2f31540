/*
 * Carries the player screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each field under a fixed string key, and
 * fromBundle and fromSavedStateHandle read the same keys back, using the constructor's default
 * when a key is absent. A round trip through either container should therefore rebuild an equal
 * object. The key names, not the property names, are what the writers and readers share:
 * playlistSlug travels as "playlist_slug", while every other field keeps its property name.
 * Whether channel is written at all depends on Channel implementing Parcelable or Serializable,
 * which each method checks by reflection on every call.
 */
package com.prinoza.android.tveapps.feature.player

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import java.io.Serializable

/**
 * Holds one navigation request for the player, and playlistSlug is the only parameter without a
 * default. fromBundle and fromSavedStateHandle pass their arguments by position, so reordering
 * these parameters would silently swap fields that share a type.
 */
data class PlayerFragmentArgs(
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
    val sponsorImg: String = "",
    val sponsorText: String = "",
    val resumeTime: String? = null,
    val disableContinuousPlay: Boolean = false,
    val channel: Channel? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Every field is written, including empty strings and a null resumeTime or playlistSlug, so
    // fromBundle finds each key present and takes the stored value instead of the default.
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
    result.putString("sponsorImg", this.sponsorImg)
    result.putString("sponsorText", this.sponsorText)
    // Stored under "playlist_slug", not under the property name. fromBundle requires this exact
    // key and throws if it is absent, even though the value itself may be null.
    result.putString("playlist_slug", this.playlistSlug)
    result.putString("resumeTime", this.resumeTime)
    result.putBoolean("disableContinuousPlay", this.disableContinuousPlay)
    // The test is made on Channel's class, not on the instance, so a null channel is still written
    // as a null entry under "channel". Parcelable is tried before Serializable. If Channel
    // implements neither, no "channel" key is written and fromBundle yields a null channel.
    if (Parcelable::class.java.isAssignableFrom(
            Channel::class.java)) {
      result.putParcelable("channel", this.channel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
      result.putSerializable("channel", this.channel as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle key for key, so fromSavedStateHandle reads back exactly what is written
    // here. Values are stored as given, including nulls for playlistSlug, resumeTime and channel.
    val result = SavedStateHandle()
    result["videoId"] = this.videoId
    result["startFromBeginning"] = this.startFromBeginning
    result["title"] = this.title
    result["showName"] = this.showName
    result["episode"] = this.episode
    result["info"] = this.info
    result["genres"] = this.genres
    result["viewedFrom"] = this.viewedFrom
    result["isOfflineSourcePreferred"] = this.isOfflineSourcePreferred
    result["sponsorImg"] = this.sponsorImg
    result["sponsorText"] = this.sponsorText
    result["playlist_slug"] = this.playlistSlug
    result["resumeTime"] = this.resumeTime
    result["disableContinuousPlay"] = this.disableContinuousPlay
    // Same class-level test as in toBundle; the cast changes only the static type handed to the
    // setter, not the stored object.
    if (Parcelable::class.java.isAssignableFrom(
            Channel::class.java)) {
      result["channel"] = this.channel as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
      result["channel"] = this.channel as Serializable?
    }
    return result
  }

  /**
   * Compares all fifteen fields in declaration order and returns false at the first difference.
   * channel is compared through Channel's own equals, and a null field equals only null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerFragmentArgs) return false
    if (this.playlistSlug != other.playlistSlug) return false
    if (this.videoId != other.videoId) return false
    if (this.startFromBeginning != other.startFromBeginning) return false
    if (this.title != other.title) return false
    if (this.showName != other.showName) return false
    if (this.episode != other.episode) return false
    if (this.info != other.info) return false
    if (this.genres != other.genres) return false
    if (this.viewedFrom != other.viewedFrom) return false
    if (this.isOfflineSourcePreferred != other.isOfflineSourcePreferred) return false
    if (this.sponsorImg != other.sponsorImg) return false
    if (this.sponsorText != other.sponsorText) return false
    if (this.resumeTime != other.resumeTime) return false
    if (this.disableContinuousPlay != other.disableContinuousPlay) return false
    if (this.channel != other.channel) return false
    return true
  }

  /**
   * Folds the same fields that equals compares, multiplying by 31 at each step, so equal objects
   * hash equally. playlistSlug is nullable, but its hashCode call resolves to Kotlin's
   * Any?.hashCode extension, which gives 0 for null. Example: a null playlistSlug starts at 0, an
   * empty videoId gives 31*0+0=0, and a false startFromBeginning adds Boolean's 1237, so the
   * result is 1237 after three fields.
   */
  override fun hashCode(): Int {
    var result = playlistSlug.hashCode()
    result = 31 * result + videoId.hashCode()
    result = 31 * result + startFromBeginning.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + showName.hashCode()
    result = 31 * result + episode.hashCode()
    result = 31 * result + info.hashCode()
    result = 31 * result + genres.hashCode()
    result = 31 * result + viewedFrom.hashCode()
    result = 31 * result + isOfflineSourcePreferred.hashCode()
    result = 31 * result + sponsorImg.hashCode()
    result = 31 * result + sponsorText.hashCode()
    result = 31 * result + (resumeTime?.hashCode() ?: 0)
    result = 31 * result + disableContinuousPlay.hashCode()
    result = 31 * result + (channel?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists every field in constructor order, and null values print as null.
   */
  override fun toString(): String =
      "PlayerFragmentArgs(playlistSlug=$playlistSlug, videoId=$videoId, startFromBeginning=$startFromBeginning, title=$title, showName=$showName, episode=$episode, info=$info, genres=$genres, viewedFrom=$viewedFrom, isOfflineSourcePreferred=$isOfflineSourcePreferred, sponsorImg=$sponsorImg, sponsorText=$sponsorText, resumeTime=$resumeTime, disableContinuousPlay=$disableContinuousPlay, channel=$channel)"

  companion object {
    /**
     * Silences the deprecation warning for the untyped bundle.get used below to read channel.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
      // Sets the class loader the bundle uses when it instantiates stored objects, so that a
      // Parcelable Channel written by toBundle can be rebuilt when "channel" is read.
      bundle.classLoader = PlayerFragmentArgs::class.java.classLoader
      // Each String field follows the same rule. An absent key gives the empty-string default, a
      // present key holding null throws IllegalArgumentException, and any other value is taken as
      // is. For example, a bundle holding only "playlist_slug" yields empty strings for all of
      // these, while a bundle with "title" mapped to null fails.
      val __videoId : String?
      if (bundle.containsKey("videoId")) {
        __videoId = bundle.getString("videoId")
        if (__videoId == null) {
          throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __videoId = ""
      }
      // getBoolean never returns null, so boolean fields need no null check, and an absent key
      // gives false.
      val __startFromBeginning : Boolean
      if (bundle.containsKey("startFromBeginning")) {
        __startFromBeginning = bundle.getBoolean("startFromBeginning")
      } else {
        __startFromBeginning = false
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = ""
      }
      val __showName : String?
      if (bundle.containsKey("showName")) {
        __showName = bundle.getString("showName")
        if (__showName == null) {
          throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __showName = ""
      }
      val __episode : String?
      if (bundle.containsKey("episode")) {
        __episode = bundle.getString("episode")
        if (__episode == null) {
          throw IllegalArgumentException("Argument \"episode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __episode = ""
      }
      val __info : String?
      if (bundle.containsKey("info")) {
        __info = bundle.getString("info")
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
        }
      } else {
        __info = ""
      }
      val __genres : String?
      if (bundle.containsKey("genres")) {
        __genres = bundle.getString("genres")
        if (__genres == null) {
          throw IllegalArgumentException("Argument \"genres\" is marked as non-null but was passed a null value.")
        }
      } else {
        __genres = ""
      }
      val __viewedFrom : String?
      if (bundle.containsKey("viewedFrom")) {
        __viewedFrom = bundle.getString("viewedFrom")
        if (__viewedFrom == null) {
          throw IllegalArgumentException("Argument \"viewedFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        __viewedFrom = ""
      }
      val __isOfflineSourcePreferred : Boolean
      if (bundle.containsKey("isOfflineSourcePreferred")) {
        __isOfflineSourcePreferred = bundle.getBoolean("isOfflineSourcePreferred")
      } else {
        __isOfflineSourcePreferred = false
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
      // Unlike the other fields, playlist_slug must be present but may hold null. A missing key
      // throws, while a stored null yields a null playlistSlug.
      val __playlistSlug : String?
      if (bundle.containsKey("playlist_slug")) {
        __playlistSlug = bundle.getString("playlist_slug")
      } else {
        throw IllegalArgumentException("Required argument \"playlist_slug\" is missing and does not have an android:defaultValue")
      }
      // resumeTime accepts both an absent key and a stored null, and either one gives null.
      val __resumeTime : String?
      if (bundle.containsKey("resumeTime")) {
        __resumeTime = bundle.getString("resumeTime")
      } else {
        __resumeTime = null
      }
      val __disableContinuousPlay : Boolean
      if (bundle.containsKey("disableContinuousPlay")) {
        __disableContinuousPlay = bundle.getBoolean("disableContinuousPlay")
      } else {
        __disableContinuousPlay = false
      }
      // An absent "channel" key gives null. When the key is present, the stored object is cast to
      // Channel, so a value of another type under that key throws ClassCastException. The
      // UnsupportedOperationException branch applies only when Channel implements neither
      // Parcelable nor Serializable.
      val __channel : Channel?
      if (bundle.containsKey("channel")) {
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java) ||
            Serializable::class.java.isAssignableFrom(Channel::class.java)) {
          __channel = bundle.get("channel") as Channel?
        } else {
          throw UnsupportedOperationException(Channel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __channel = null
      }
      // Arguments are passed by position and begin with playlistSlug, which matches the
      // constructor order rather than the order the values were read above.
      return PlayerFragmentArgs(__playlistSlug, __videoId, __startFromBeginning, __title, __showName,
          __episode, __info, __genres, __viewedFrom, __isOfflineSourcePreferred, __sponsorImg,
          __sponsorText, __resumeTime, __disableContinuousPlay, __channel)
    }

    /**
     * Applies the same key rules as fromBundle, reading each value through the handle's get
     * operator instead of a typed Bundle getter.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PlayerFragmentArgs {
      val __videoId : String?
      if (savedStateHandle.contains("videoId")) {
        __videoId = savedStateHandle["videoId"]
        if (__videoId == null) {
          throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value")
        }
      } else {
        __videoId = ""
      }
      // Booleans are held as Boolean? here, so a key that is present but mapped to null is
      // detected and rejected instead of being read as false. An absent key still gives false.
      val __startFromBeginning : Boolean?
      if (savedStateHandle.contains("startFromBeginning")) {
        __startFromBeginning = savedStateHandle["startFromBeginning"]
        if (__startFromBeginning == null) {
          throw IllegalArgumentException("Argument \"startFromBeginning\" of type boolean does not support null values")
        }
      } else {
        __startFromBeginning = false
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      val __showName : String?
      if (savedStateHandle.contains("showName")) {
        __showName = savedStateHandle["showName"]
        if (__showName == null) {
          throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value")
        }
      } else {
        __showName = ""
      }
      val __episode : String?
      if (savedStateHandle.contains("episode")) {
        __episode = savedStateHandle["episode"]
        if (__episode == null) {
          throw IllegalArgumentException("Argument \"episode\" is marked as non-null but was passed a null value")
        }
      } else {
        __episode = ""
      }
      val __info : String?
      if (savedStateHandle.contains("info")) {
        __info = savedStateHandle["info"]
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
        }
      } else {
        __info = ""
      }
      val __genres : String?
      if (savedStateHandle.contains("genres")) {
        __genres = savedStateHandle["genres"]
        if (__genres == null) {
          throw IllegalArgumentException("Argument \"genres\" is marked as non-null but was passed a null value")
        }
      } else {
        __genres = ""
      }
      val __viewedFrom : String?
      if (savedStateHandle.contains("viewedFrom")) {
        __viewedFrom = savedStateHandle["viewedFrom"]
        if (__viewedFrom == null) {
          throw IllegalArgumentException("Argument \"viewedFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        __viewedFrom = ""
      }
      val __isOfflineSourcePreferred : Boolean?
      if (savedStateHandle.contains("isOfflineSourcePreferred")) {
        __isOfflineSourcePreferred = savedStateHandle["isOfflineSourcePreferred"]
        if (__isOfflineSourcePreferred == null) {
          throw IllegalArgumentException("Argument \"isOfflineSourcePreferred\" of type boolean does not support null values")
        }
      } else {
        __isOfflineSourcePreferred = false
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
      // As in fromBundle, the key must exist, but a null value is accepted for playlistSlug.
      val __playlistSlug : String?
      if (savedStateHandle.contains("playlist_slug")) {
        __playlistSlug = savedStateHandle["playlist_slug"]
      } else {
        throw IllegalArgumentException("Required argument \"playlist_slug\" is missing and does not have an android:defaultValue")
      }
      val __resumeTime : String?
      if (savedStateHandle.contains("resumeTime")) {
        __resumeTime = savedStateHandle["resumeTime"]
      } else {
        __resumeTime = null
      }
      val __disableContinuousPlay : Boolean?
      if (savedStateHandle.contains("disableContinuousPlay")) {
        __disableContinuousPlay = savedStateHandle["disableContinuousPlay"]
        if (__disableContinuousPlay == null) {
          throw IllegalArgumentException("Argument \"disableContinuousPlay\" of type boolean does not support null values")
        }
      } else {
        __disableContinuousPlay = false
      }
      // An absent "channel" key gives null. When the key is present, the stored object is returned
      // without the class loader step used for Bundle, under the same Parcelable or Serializable
      // precondition.
      val __channel : Channel?
      if (savedStateHandle.contains("channel")) {
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java) ||
            Serializable::class.java.isAssignableFrom(Channel::class.java)) {
          __channel = savedStateHandle["channel"]
        } else {
          throw UnsupportedOperationException(Channel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __channel = null
      }
      return PlayerFragmentArgs(__playlistSlug, __videoId, __startFromBeginning, __title, __showName,
          __episode, __info, __genres, __viewedFrom, __isOfflineSourcePreferred, __sponsorImg,
          __sponsorText, __resumeTime, __disableContinuousPlay, __channel)
    }
  }
}
