/*
 * How a search query was submitted or left, stored as the enum itself.
 */
package com.prinoza.android.tveapps.analytics.data

enum class SearchQueryMethodType {
    PRESSED_ENTER,
    SUGGESTION_CLICK,
    SEARCH_EXIT
}
