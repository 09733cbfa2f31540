/*
 * Carries the fifteen arguments of an on-now playback screen and converts them to and from an
 * Android Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each field under a
 * fixed string key, and fromBundle and fromSavedStateHandle read the same keys back, falling back
 * to the constructor defaults when a key is absent. A writer and its reader must agree on every
 * key. playlistSlug travels under "playlist_slug" rather than its property name, so renaming a key
 * on one side only makes the value silently fall back to its default. The channel is stored as
 * Parcelable or as Serializable, depending on which interface Channel turns out to implement when
 * the code runs.
 */
package com.prinoza.android.tveapps.feature.onnow

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import java.io.Serializable

/**
 * Non-null strings default to an empty string and booleans to false. playlistSlug is nullable but
 * defaults to "", while resumeTime and channel default to null, so callers cannot assume that a
 * nullable field starts out null.
 */
data class OnNowFragmentArgs(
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
    val playlistSlug: String? = "",
    val resumeTime: String? = null,
    val disableContinuousPlay: Boolean = false,
    val channel: Channel? = null
) : NavArgs {
    /**
     * Every field is written, nulls included, so the key is always present afterwards. For
     * example, playlistSlug = null is stored as "playlist_slug" mapped to null, and fromBundle
     * then returns null for it rather than the default "".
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
        result.putString("sponsorImg", this.sponsorImg)
        result.putString("sponsorText", this.sponsorText)
        // The key differs from the property name, and fromBundle and fromSavedStateHandle read the
        // same "playlist_slug" spelling.
        result.putString("playlist_slug", this.playlistSlug)
        result.putString("resumeTime", this.resumeTime)
        result.putBoolean("disableContinuousPlay", this.disableContinuousPlay)
        // Parcelable is tested first, so a Channel implementing both interfaces is stored as
        // Parcelable. If Channel implemented neither, the channel key would not be written at all,
        // and a reader would then see null.
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putParcelable("channel", this.channel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putSerializable("channel", this.channel as Serializable?)
        }
        return result
    }
    /**
     * Mirrors toBundle key for key, so a handle built here round-trips through
     * fromSavedStateHandle. SavedStateHandle accepts null values, so null playlistSlug, resumeTime
     * or channel are kept as explicit null entries.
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
        result.set("sponsorImg", this.sponsorImg)
        result.set("sponsorText", this.sponsorText)
        result.set("playlist_slug", this.playlistSlug)
        result.set("resumeTime", this.resumeTime)
        result.set("disableContinuousPlay", this.disableContinuousPlay)
        // Same interface order as toBundle, so both containers hold the channel in the same form.
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
            result.set("channel", this.channel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
            result.set("channel", this.channel as Serializable?)
        }
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach this as a static method on OnNowFragmentArgs.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnNowFragmentArgs {
            // The class loader of this class is set before any value is read, so that unparcelling
            // a Channel from this module can resolve its class; the platform's default loader may
            // not find app classes.
            bundle.classLoader = OnNowFragmentArgs::class.java.classLoader
            val videoId: String
            // Absent and null are handled differently: a missing "videoId" yields "", but a key
            // present with a null value throws IllegalArgumentException. Every non-null String
            // below follows this rule.
            if (bundle.containsKey("videoId")) {
                videoId = bundle.getString("videoId") ?: throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
            } else {
                videoId = ""
            }
            val startFromBeginning: Boolean
            // Booleans cannot be null in a Bundle; getBoolean returns false if the stored value is
            // not a boolean, so only a missing key or a real true/false reaches the constructor.
            if (bundle.containsKey("startFromBeginning")) {
                startFromBeginning = bundle.getBoolean("startFromBeginning")
            } else {
                startFromBeginning = false
            }
            val title: String
            if (bundle.containsKey("title")) {
                title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                title = ""
            }
            val showName: String
            if (bundle.containsKey("showName")) {
                showName = bundle.getString("showName") ?: throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value.")
            } else {
                showName = ""
            }
            val episode: String
            if (bundle.containsKey("episode")) {
                episode = bundle.getString("episode") ?: throw IllegalArgumentException("Argument \"episode\" is marked as non-null but was passed a null value.")
            } else {
                episode = ""
            }
            val info: String
            if (bundle.containsKey("info")) {
                info = bundle.getString("info") ?: throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
            } else {
                info = ""
            }
            val genres: String
            if (bundle.containsKey("genres")) {
                genres = bundle.getString("genres") ?: throw IllegalArgumentException("Argument \"genres\" is marked as non-null but was passed a null value.")
            } else {
                genres = ""
            }
            val viewedFrom: String
            if (bundle.containsKey("viewedFrom")) {
                viewedFrom = bundle.getString("viewedFrom") ?: throw IllegalArgumentException("Argument \"viewedFrom\" is marked as non-null but was passed a null value.")
            } else {
                viewedFrom = ""
            }
            val isOfflineSourcePreferred: Boolean
            if (bundle.containsKey("isOfflineSourcePreferred")) {
                isOfflineSourcePreferred = bundle.getBoolean("isOfflineSourcePreferred")
            } else {
                isOfflineSourcePreferred = false
            }
            val sponsorImg: String
            if (bundle.containsKey("sponsorImg")) {
                sponsorImg = bundle.getString("sponsorImg") ?: throw IllegalArgumentException("Argument \"sponsorImg\" is marked as non-null but was passed a null value.")
            } else {
                sponsorImg = ""
            }
            val sponsorText: String
            if (bundle.containsKey("sponsorText")) {
                sponsorText = bundle.getString("sponsorText") ?: throw IllegalArgumentException("Argument \"sponsorText\" is marked as non-null but was passed a null value.")
            } else {
                sponsorText = ""
            }
            // There is no null check here: a present key with a null value gives null, and a
            // missing key gives "". This matches the nullable property and the constructor
            // default.
            val playlistSlug: String?
            if (bundle.containsKey("playlist_slug")) {
                playlistSlug = bundle.getString("playlist_slug")
            } else {
                playlistSlug = ""
            }
            // A missing key and a stored null both give null, so the caller cannot tell them
            // apart.
            val resumeTime: String?
            if (bundle.containsKey("resumeTime")) {
                resumeTime = bundle.getString("resumeTime")
            } else {
                resumeTime = null
            }
            val disableContinuousPlay: Boolean
            if (bundle.containsKey("disableContinuousPlay")) {
                disableContinuousPlay = bundle.getBoolean("disableContinuousPlay")
            } else {
                disableContinuousPlay = false
            }
            val channel: Channel?
            if (bundle.containsKey("channel")) {
                // The interface check is repeated at read time. The untyped get result is then
                // cast to Channel?, so a value of another type under "channel" fails with a cast
                // exception.
                if (Parcelable::class.java.isAssignableFrom(Channel::class.java) || Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                    channel = bundle.get("channel") as Channel?
                } else {
                    throw UnsupportedOperationException(Channel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                channel = null
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order; swapping two same-typed strings here would compile and silently mix
            // up fields.
            return OnNowFragmentArgs(videoId,
                    startFromBeginning,
                    title,
                    showName,
                    episode,
                    info,
                    genres,
                    viewedFrom,
                    isOfflineSourcePreferred,
                    sponsorImg,
                    sponsorText,
                    playlistSlug,
                    resumeTime,
                    disableContinuousPlay,
                    channel)
        }
        /**
         * Follows the same key names, defaults and null rules as fromBundle. It reads typed values
         * straight from the handle and needs no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnNowFragmentArgs {
            val videoId: String?
            if (savedStateHandle.contains("videoId")) {
                // The handle is read into a nullable local so that a stored null can be caught and
                // reported as IllegalArgumentException instead of reaching the non-null
                // constructor parameter.
                videoId = savedStateHandle["videoId"]
                if (videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value")
                }
            } else {
                videoId = ""
            }
            val startFromBeginning: Boolean?
            if (savedStateHandle.contains("startFromBeginning")) {
                // Unlike in a Bundle, a boolean here is a boxed value that may be null, so a
                // stored null throws rather than being taken as false.
                startFromBeginning = savedStateHandle["startFromBeginning"]
                if (startFromBeginning == null) {
                    throw IllegalArgumentException("Argument \"startFromBeginning\" of type boolean does not support null values")
                }
            } else {
                startFromBeginning = false
            }
            val title: String?
            if (savedStateHandle.contains("title")) {
                title = savedStateHandle["title"]
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                title = ""
            }
            val showName: String?
            if (savedStateHandle.contains("showName")) {
                showName = savedStateHandle["showName"]
                if (showName == null) {
                    throw IllegalArgumentException("Argument \"showName\" is marked as non-null but was passed a null value")
                }
            } else {
                showName = ""
            }
            val episode: String?
            if (savedStateHandle.contains("episode")) {
                episode = savedStateHandle["episode"]
                if (episode == null) {
                    throw IllegalArgumentException("Argument \"episode\" is marked as non-null but was passed a null value")
                }
            } else {
                episode = ""
            }
            val info: String?
            if (savedStateHandle.contains("info")) {
                info = savedStateHandle["info"]
                if (info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
                }
            } else {
                info = ""
            }
            val genres: String?
            if (savedStateHandle.contains("genres")) {
                genres = savedStateHandle["genres"]
                if (genres == null) {
                    throw IllegalArgumentException("Argument \"genres\" is marked as non-null but was passed a null value")
                }
            } else {
                genres = ""
            }
            val viewedFrom: String?
            if (savedStateHandle.contains("viewedFrom")) {
                viewedFrom = savedStateHandle["viewedFrom"]
                if (viewedFrom == null) {
                    throw IllegalArgumentException("Argument \"viewedFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                viewedFrom = ""
            }
            val isOfflineSourcePreferred: Boolean?
            if (savedStateHandle.contains("isOfflineSourcePreferred")) {
                isOfflineSourcePreferred = savedStateHandle["isOfflineSourcePreferred"]
                if (isOfflineSourcePreferred == null) {
                    throw IllegalArgumentException("Argument \"isOfflineSourcePreferred\" of type boolean does not support null values")
                }
            } else {
                isOfflineSourcePreferred = false
            }
            val sponsorImg: String?
            if (savedStateHandle.contains("sponsorImg")) {
                sponsorImg = savedStateHandle["sponsorImg"]
                if (sponsorImg == null) {
                    throw IllegalArgumentException("Argument \"sponsorImg\" is marked as non-null but was passed a null value")
                }
            } else {
                sponsorImg = ""
            }
            val sponsorText: String?
            if (savedStateHandle.contains("sponsorText")) {
                sponsorText = savedStateHandle["sponsorText"]
                if (sponsorText == null) {
                    throw IllegalArgumentException("Argument \"sponsorText\" is marked as non-null but was passed a null value")
                }
            } else {
                sponsorText = ""
            }
            val playlistSlug: String?
            if (savedStateHandle.contains("playlist_slug")) {
                // No null check, matching fromBundle: a stored null stays null, while a missing
                // key becomes "".
                playlistSlug = savedStateHandle["playlist_slug"]
            } else {
                playlistSlug = ""
            }
            val resumeTime: String?
            if (savedStateHandle.contains("resumeTime")) {
                resumeTime = savedStateHandle["resumeTime"]
            } else {
                resumeTime = null
            }
            val disableContinuousPlay: Boolean?
            if (savedStateHandle.contains("disableContinuousPlay")) {
                disableContinuousPlay = savedStateHandle["disableContinuousPlay"]
                if (disableContinuousPlay == null) {
                    throw IllegalArgumentException("Argument \"disableContinuousPlay\" of type boolean does not support null values")
                }
            } else {
                disableContinuousPlay = false
            }
            val channel: Channel?
            if (savedStateHandle.contains("channel")) {
                if (Parcelable::class.java.isAssignableFrom(Channel::class.java) || Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                    // A stored null is passed through as a null channel without error.
                    channel = savedStateHandle["channel"]
                } else {
                    throw UnsupportedOperationException(Channel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                channel = null
            }
            // The !! operators cannot throw here, because each string local has either thrown on
            // null or been set to "". They only turn the nullable locals into the non-null types
            // the constructor needs.
            return OnNowFragmentArgs(videoId!!, startFromBeginning, title!!, showName!!, episode!!, info!!, genres!!, viewedFrom!!, isOfflineSourcePreferred, sponsorImg!!, sponsorText!!, playlistSlug, resumeTime, disableContinuousPlay, channel)
        }
    }
}
