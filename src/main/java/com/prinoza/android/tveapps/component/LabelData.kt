package com.prinoza.android.tveapps.component

import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.prinoza.android.tveapps.R

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and any omitted field takes the default shown.
 */
@Parcelize
data class LabelData(val text: String = "", @DrawableRes val iconRes: Int = R.drawable.unknown) :
    Parcelable

/** The LIVE label: the word with the bolt icon. */
val liveLabelData = LabelData(text = "LIVE", iconRes = R.drawable.bolt)
