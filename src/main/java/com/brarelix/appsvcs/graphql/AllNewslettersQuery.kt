/*
 * Defines a GraphQL query that fetches a page of newsletters, each with its subscription
 * identifiers and an optional preference-center item. The limit and skip values become the query's
 * variables and are written out through the variables adapter. The response is read by the
 * response adapter into the nested Data, Newsletters, List and detail classes. The item is
 * polymorphic: __typename names its concrete type, and one wrapper class exists per inline
 * fragment. The operation id, text and name are constants, so every instance reports the same
 * operation whatever its variables.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.AllNewslettersQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.AllNewslettersQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.selections.AllNewslettersQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both values end up only in options of the list field, as limit and skip; filters is always sent
 * as null. Optional.Absent marks a variable as not given, which Apollo distinguishes from
 * Optional.Present(null).
 */
data class AllNewslettersQuery(
    val limit: Optional<Int?> = Optional.Absent,
    val skip: Optional<Int?> = Optional.Absent,
) : Query<AllNewslettersQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    data class Data(val newsletters: Newsletters?) : Query.Data

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    data class Newsletters(val list: kotlin.collections.List<List>)

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    data class List(val subscriptionDetails: SubscriptionDetails, val preferenceCenterDetails: PreferenceCenterDetails)

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    data class SubscriptionDetails(
        val subscriptionId: String,
        val mobileSourceName: String,
    )

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    data class PreferenceCenterDetails(val item: Item?)

    /**
     * onMovie, onSpecial and onSeries match the Movie, Special and Series fragments. Each is meant
     * to be filled only when __typename names that type, so callers should branch on it.
     */
    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    data class Item(
        val __typename: String,
        val onMovie: OnMovie?,
        val onSpecial: OnSpecial?,
        val onSeries: OnSeries?,
    )

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    data class OnMovie(
        val id: String,
        val slug: String?,
    )

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    data class OnSpecial(
        val id: String,
        val slug: String?,
    )

    @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
    data class OnSeries(
        val id: String,
        val slug: String?,
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AllNewslettersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data response adapter so it reads the whole JSON object for the data field.
     */
    override fun adapter(): Adapter<Data> = AllNewslettersQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.brarelix.appsvcs.graphql.type.Query.type).selections(AllNewslettersQuerySelections.__root).build()

    companion object {
        const val OPERATION_ID: String = "fd629af9e9f4ed26d408be7f03f236ff3e0ffecd1b6840557a7bb72d6b9fd8e7"

        // ${'$'} puts a literal dollar sign into the text, so $limit and $skip reach the server
        // instead of being taken as Kotlin string templates.
        val OPERATION_DOCUMENT: String
            get() = "query allNewsletters(${'$'}limit: Int, ${'$'}skip: Int) { newsletters { list(filters: null, options: { limit: ${'$'}limit skip: ${'$'}skip } ) { subscriptionDetails { subscriptionId mobileSourceName } preferenceCenterDetails { item { __typename ... on Movie { id slug } ... on Special { id slug } ... on Series { id slug } } } } } }"

        const val OPERATION_NAME: String = "allNewsletters"
    }
}
