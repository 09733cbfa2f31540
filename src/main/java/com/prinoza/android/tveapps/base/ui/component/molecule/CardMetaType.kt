/*
 * Enumerates card metadata layouts, from no data up to title, time and details.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

enum class CardMetaType {
    NO_DATA,
    TITLE_ONLY,
    TITLE_WITH_DETAILS,
    TAG_WITH_TITLE,
    TITLE_WITH_TIME_AND_DETAILS
}
