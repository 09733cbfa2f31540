/*
 * Carries up to four text slots, a layout type and an optional content type for one card, and is
 * Parcelable so it can be passed through a Bundle.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import android.os.Parcelable
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardMetadataData(
    val slot1: String = "",
    val slot2: String = "",
    val slot3: String = "",
    val slot4: String = "",
    val cardMetaType: CardMetaType = CardMetaType.TITLE_ONLY,
    val contentType: ContentType? = null
) : Parcelable
