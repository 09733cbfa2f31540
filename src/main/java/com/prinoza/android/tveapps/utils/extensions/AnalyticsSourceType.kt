/*
 * Four source kinds, each paired with a readable string label in value.
 */
package com.prinoza.android.tveapps.utils.extensions

enum class AnalyticsSourceType(val value: String) {
    LIST("List"),
    GRID("Grid"),
    SEARCH("Search Results"),
    PRIORITY_FEATURE("Priority Feature")
}
