/*
 * Builds the compiled selection tree for resolving a series slug to its id. The root series field
 * binds its slug argument to the operation variable "slug" and asks for nothing but the non-null
 * id.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.Series
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetSeriesIDBySlugQuerySelections {
    /**
     * Declared above __root because object properties initialize in declaration order.
     */
    private val __series: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build()
    )

    /**
     * series itself is nullable, so a slug with no match can return null here, and no id is read
     * in that case.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "series",
            type = Series.type
        ).arguments(
                listOf(
            CompiledArgument.Builder(
                        name = "slug", value = CompiledVariable("slug")
            ).build()
                )
        ).selections(__series)
                .build()
    )
}
