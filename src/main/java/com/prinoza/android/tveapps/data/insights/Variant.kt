/*
 * Holds the experience label and the group of one variant.
 */
package com.prinoza.android.tveapps.data.insights

data class Variant(
    val experience: String,
    val group: String,
)
