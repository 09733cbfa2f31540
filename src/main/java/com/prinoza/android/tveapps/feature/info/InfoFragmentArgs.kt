/*
 * Converts one required Params value, stored under the key "params", between a typed object and a
 * Bundle or SavedStateHandle. toBundle and toSavedStateHandle write it, and the companion's
 * fromBundle and fromSavedStateHandle read it back. The readers throw IllegalArgumentException
 * when the key is missing or holds null. Params implements Parcelable, so the Parcelable branch is
 * the one taken at run time.
 */
package com.prinoza.android.tveapps.feature.info

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class InfoFragmentArgs(
  val params: Params
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type test runs on the class, not the value, so the same branch is chosen on every call.
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(Params::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InfoFragmentArgs {
      // Sets the class loader so that unparcelling can resolve Params.
      bundle.setClassLoader(InfoFragmentArgs::class.java.classLoader)
      val __params : Params?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          // The untyped value is cast to Params?, so a value of another type under this key throws
          // ClassCastException instead of being returned.
          __params = bundle.get("params") as Params?
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Params is non-null in the constructor, so a stored null is rejected here before
        // construction.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return InfoFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoFragmentArgs {
      val __params : Params?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(Params::class.java) ||
            Serializable::class.java.isAssignableFrom(Params::class.java)) {
          // Unlike fromBundle, this needs no class loader because the handle holds the object
          // itself.
          __params = savedStateHandle.get<Params?>("params")
        } else {
          throw UnsupportedOperationException(Params::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return InfoFragmentArgs(__params)
    }
  }
}
