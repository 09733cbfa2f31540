/*
 * Holds the six navigation arguments of the playlist screen and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write every
 * key, including defaulted ones, so reading either result back restores an equal object. The two
 * readers require the listId and list keys to be present, though either value may be null. When
 * the title, sponsorImg, sponsorText or hideSponsorLogo key is absent, the readers fill in an
 * empty string or false.
 */
package com.prinoza.android.tveapps.feature.playlist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import java.io.Serializable

/**
 * listId and list are nullable but have no defaults, so every caller must pass them. The four
 * trailing defaults equal the values the readers substitute for missing keys.
 */
data class PlayListFragmentArgs(
    val listId: String?,
    val list: ScreenListItem?,
    val title: String = "",
    val sponsorImg: String = "",
    val sponsorText: String = "",
    val hideSponsorLogo: Boolean = false
) : NavArgs {
    /**
     * The cast of list to Parcelable or Serializable is checked only at run time. The suppression
     * silences the warning raised when ScreenListItem's declared type does not statically show
     * that supertype.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("listId", this.listId)
        // Parcelable is tested before Serializable, so a ScreenListItem implementing both is
        // stored as a Parcelable. If it implements neither, the call throws before any later key
        // is written.
        if (Parcelable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
            result.putParcelable("list", this.list as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
            result.putSerializable("list", this.list as Serializable?)
        } else {
            throw UnsupportedOperationException(ScreenListItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Defaulted fields are written even when they hold their default, so a later reader never
        // needs its own fallback after a round trip.
        result.putString("title", this.title)
        result.putString("sponsorImg", this.sponsorImg)
        result.putString("sponsorText", this.sponsorText)
        result.putBoolean("hideSponsorLogo", this.hideSponsorLogo)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["listId"] = this.listId
        // This uses the same type order as toBundle, so both stores hold list in the same runtime
        // form.
        if (Parcelable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
            result["list"] = this.list as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
            result["list"] = this.list as Serializable?
        } else {
            throw UnsupportedOperationException(ScreenListItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["title"] = this.title
        result["sponsorImg"] = this.sponsorImg
        result["sponsorText"] = this.sponsorText
        result["hideSponsorLogo"] = this.hideSponsorLogo
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayListFragmentArgs {
            // The Bundle needs the app's class loader to rebuild a custom Parcelable or
            // Serializable list when it is unparceled. Without it, reading list can fail to find
            // ScreenListItem's class.
            bundle.classLoader = PlayListFragmentArgs::class.java.classLoader
            val __listId : String?
            if (bundle.containsKey("listId")) {
                __listId = bundle.getString("listId")
            } else {
                throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
            }
            val __list : ScreenListItem?
            if (bundle.containsKey("list")) {
                if (Parcelable::class.java.isAssignableFrom(ScreenListItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
                    // A null stored value gives a null list, while a non-null value of another
                    // type fails this cast with ClassCastException.
                    __list = bundle.get("list") as ScreenListItem?
                } else {
                    throw UnsupportedOperationException(ScreenListItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            val __title : String
            // For the String fields, a present key holding null is rejected, while an absent key
            // becomes "". For example, a bundle holding only listId="a" and list=null yields
            // PlayListFragmentArgs("a", null, "", "", "", false).
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = ""
            }
            val __sponsorImg : String
            if (bundle.containsKey("sponsorImg")) {
                __sponsorImg = bundle.getString("sponsorImg") ?:
                        throw IllegalArgumentException("Argument \"sponsorImg\" is marked as non-null but was passed a null value.")
            } else {
                __sponsorImg = ""
            }
            val __sponsorText : String
            if (bundle.containsKey("sponsorText")) {
                __sponsorText = bundle.getString("sponsorText") ?:
                        throw IllegalArgumentException("Argument \"sponsorText\" is marked as non-null but was passed a null value.")
            } else {
                __sponsorText = ""
            }
            val __hideSponsorLogo : Boolean
            if (bundle.containsKey("hideSponsorLogo")) {
                // getBoolean returns false when the stored value is not a Boolean, so a mistyped
                // entry reads as false instead of throwing.
                __hideSponsorLogo = bundle.getBoolean("hideSponsorLogo")
            } else {
                __hideSponsorLogo = false
            }
            return PlayListFragmentArgs(__listId, __list, __title, __sponsorImg, __sponsorText,
                    __hideSponsorLogo)
        }

        /**
         * This mirrors fromBundle, reading typed values from the handle and setting no class
         * loader. Unlike fromBundle, a present hideSponsorLogo key holding null throws here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayListFragmentArgs {
            val __listId : String?
            if (savedStateHandle.contains("listId")) {
                __listId = savedStateHandle["listId"]
            } else {
                throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
            }
            val __list : ScreenListItem?
            if (savedStateHandle.contains("list")) {
                if (Parcelable::class.java.isAssignableFrom(ScreenListItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
                    __list = savedStateHandle["list"]
                } else {
                    throw UnsupportedOperationException(ScreenListItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            // The value is declared nullable so it can be tested after the read. It is smart-cast
            // to String where it is passed to the non-null constructor parameter.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = ""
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
            val __hideSponsorLogo : Boolean?
            if (savedStateHandle.contains("hideSponsorLogo")) {
                // A boxed null is rejected here, whereas fromBundle's getBoolean would return
                // false for the same stored null.
                __hideSponsorLogo = savedStateHandle["hideSponsorLogo"]
                if (__hideSponsorLogo == null) {
                    throw IllegalArgumentException("Argument \"hideSponsorLogo\" of type boolean does not support null values")
                }
            } else {
                __hideSponsorLogo = false
            }
            return PlayListFragmentArgs(__listId, __list, __title, __sponsorImg, __sponsorText, __hideSponsorLogo)
        }
    }
}
