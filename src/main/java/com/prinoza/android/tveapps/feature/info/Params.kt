/*
 * Immutable Parcelable value with a required requestKey and five optional fields that default to
 * null.
 */
package com.prinoza.android.tveapps.feature.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Params(
  val requestKey: String,
  val iconRes: Int? = null,
  val title: String ? = null,
  val message: String ? = null,
  val positiveButtonTitle: String? = null,
  val negativeButtonTitle: String? = null
):Parcelable
