/*
 * Holds the four arguments of the profile screen and converts them to and from a Bundle or a
 * SavedStateHandle under the same four keys, so a round trip gives back equal values. When
 * reading, assetId and type must be present as keys or an IllegalArgumentException is thrown,
 * though their values may be null. autoback and openSignUp fall back to false when their key is
 * absent.
 */
package com.prinoza.android.tveapps.feature.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ProfileActivityArgs(
  public val assetId: String?,
  public val type: String?,
  public val autoback: Boolean = false,
  public val openSignUp: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("assetId", this.assetId)
    result.putString("type", this.type)
    result.putBoolean("autoback", this.autoback)
    result.putBoolean("openSignUp", this.openSignUp)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("assetId", this.assetId)
    result.set("type", this.type)
    result.set("autoback", this.autoback)
    result.set("openSignUp", this.openSignUp)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileActivityArgs {
      // Sets the class loader before any read, so values unparcelled from the bundle resolve
      // through this class's loader.
      bundle.classLoader = ProfileActivityArgs::class.java.classLoader
      val __assetId : String?
      if (bundle.containsKey("assetId")) {
        __assetId = bundle.getString("assetId")
      } else {
        throw IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __autoback : Boolean
      // A missing boolean key falls back to false, the same value as the constructor default.
      if (bundle.containsKey("autoback")) {
        __autoback = bundle.getBoolean("autoback")
      } else {
        __autoback = false
      }
      val __openSignUp : Boolean
      if (bundle.containsKey("openSignUp")) {
        __openSignUp = bundle.getBoolean("openSignUp")
      } else {
        __openSignUp = false
      }
      return ProfileActivityArgs(__assetId, __type, __autoback, __openSignUp)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileActivityArgs {
      val __assetId : String?
      if (savedStateHandle.contains("assetId")) {
        __assetId = savedStateHandle["assetId"]
      } else {
        throw IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // This is Boolean? because a SavedStateHandle can hold null under the key, unlike
      // Bundle.getBoolean. That null is rejected below, since the constructor parameter is a
      // non-null Boolean.
      val __autoback : Boolean?
      if (savedStateHandle.contains("autoback")) {
        __autoback = savedStateHandle["autoback"]
        if (__autoback == null) {
          throw IllegalArgumentException("Argument \"autoback\" of type boolean does not support null values")
        }
      } else {
        __autoback = false
      }
      val __openSignUp : Boolean?
      if (savedStateHandle.contains("openSignUp")) {
        __openSignUp = savedStateHandle["openSignUp"]
        if (__openSignUp == null) {
          throw IllegalArgumentException("Argument \"openSignUp\" of type boolean does not support null values")
        }
      } else {
        __openSignUp = false
      }
      return ProfileActivityArgs(__assetId, __type, __autoback, __openSignUp)
    }
  }
}
