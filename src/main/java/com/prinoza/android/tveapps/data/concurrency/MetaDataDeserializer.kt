/*
 * Gson deserializer that builds MetaData by reading each element of a JSON array as a string,
 * keeping the array's order.
 */
package com.prinoza.android.tveapps.data.concurrency

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class MetaDataDeserializer : JsonDeserializer<MetaData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): MetaData {
        val jsonElements = json?.asJsonArray
        val list = mutableListOf<String>()
        // A null input gives MetaData with an empty list. Input that is not an array throws from
        // asJsonArray.
        if (jsonElements != null) {
            for (element in jsonElements) {
                list.add(element.asString)
            }
        }
        return MetaData(list)
    }
}
