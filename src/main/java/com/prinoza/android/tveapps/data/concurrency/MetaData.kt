/*
 * Holds the string list that MetaDataDeserializer reads from a JSON array.
 */
package com.prinoza.android.tveapps.data.concurrency

data class MetaData(
    val metaDataList: List<String>,
)
