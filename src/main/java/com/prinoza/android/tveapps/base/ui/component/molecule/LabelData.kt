/*
 * A parcelable pair of text and icon; by default it has empty text and the unknown drawable.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import android.os.Parcelable
import com.prinoza.android.tveapps.appBase.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class LabelData(
    val text: String = "",
    val iconRes: Int = R.drawable.unknown
) : Parcelable
