/*
 * Insights payload, where variant stays null unless one is supplied.
 */
package com.prinoza.android.tveapps.data.insights

data class Insights(
    val variant: Variant? = null,
)
