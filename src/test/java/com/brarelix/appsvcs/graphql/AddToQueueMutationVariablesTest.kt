/*
 * Writes an AddToQueueMutation's variables into a map and compares it with the expected names and
 * values.
 */
package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The my-list mutation writes its variables under the names its document declares. */
class AddToQueueMutationVariablesTest {

    /**
     * serializeVariables writes only name/value pairs, so the object is opened and closed here;
     * root() returns the finished map.
     */
    private fun variables(mutation: AddToQueueMutation): Any? {
        val writer = MapJsonWriter()
        writer.beginObject()
        mutation.serializeVariables(writer, CustomScalarAdapters.Empty)
        writer.endObject()
        return writer.root()
    }

    @Test
    fun requiredVariableAlwaysWrittenAndAbsentOptionalLeftOut() {
        assertEquals(mapOf("contentType" to "movie", "contentId" to "42"),
            variables(AddToQueueMutation("movie", Optional.Present("42"))))
        // When contentId is left out, its key is missing from the map, not written as null.
        assertEquals(mapOf("contentType" to "series"), variables(AddToQueueMutation("series")))
    }
}
