/*
 * Holds the display data for one featured item; @Parcelize generates its parcel code, so the order
 * of the constructor fields is the serialized layout.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcelable
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import graphql.core.model.ClickThroughTargetType
import kotlinx.parcelize.Parcelize

/**
 * Optional trailing fields default to null or AnalyticInfo.EMPTY, but contentDescription has no
 * default and must always be passed, even as null.
 */
@Parcelize
data class Feature constructor(
    val label: String,
    val title: String,
    val cta: String,
    val logo: String,
    val programInfo: String,
    val genres: String,
    val description: String,
    val posterUrl: String,
    val progress: PercentProgress,
    val isBehindWall: Boolean,
    val metaInfo: MetaInfo,
    val contentDescription: String?,
    val externalUrl: String? = null,
    val clickThroughTargetType: ClickThroughTargetType? = null,
    val analyticInfo: AnalyticInfo = AnalyticInfo.EMPTY,
    val shortDescription: String? = null
) : Parcelable
