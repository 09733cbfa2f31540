/*
 * Defines a GraphQL query with no variables that fetches a list of mvpd records, each with its id,
 * provider link, display name, phone logo, Play Store link, tier, key/value hash and
 * concurrency-monitoring flag. The class hands Apollo the query text, its name and id(). It also
 * supplies the root field selections and a response adapter, which parses the JSON result into the
 * nested Data, Mvpd, Logos, StoreURL and Hash classes.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetMvpdQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.selections.GetMvpdQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class GetMvpdQuery : Query<GetMvpdQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Every instance equals every other and shares one hash code, because the query has no variables
   * that could make two instances differ.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * obj() makes the generated adapter read Data from a JSON object.
   */
  public override fun adapter(): Adapter<Data> = GetMvpdQuery_ResponseAdapter.Data.obj()

  /**
   * Writes nothing, since the query declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  )
      .selections(GetMvpdQuerySelections.__root)
      .build()

  /**
   * Represents the result of a successful GraphQL query operation.
   */
  public data class Data(
    public val mvpd: List<Mvpd?>?,
  ) : Query.Data

  /**
   * Only id is non-null. The list and each of its entries may also be null, so callers must handle
   * a null list, null entries and null fields.
   */
  public data class Mvpd(
    public val id: kotlin.String,
    public val providerUrl: kotlin.String?,
    public val displayName: kotlin.String?,
    public val logos: Logos?,
    public val storeURL: StoreURL?,
    public val tier: kotlin.Int?,
    public val hash: Hash?,
    public val concurrencyMonitoringEnabled: kotlin.Boolean?,
  )

  public data class Logos(
    public val phone: kotlin.String?,
  )

  public data class StoreURL(
    public val playStoreUrl: kotlin.String?,
  )

  public data class Hash(
    public val key: kotlin.String?,
    public val value: kotlin.String?,
  )

  public companion object {
    /**
     * Returned by id() and kept next to OPERATION_DOCUMENT, so the two must describe the same
     * operation.
     */
    public const val OPERATION_ID: String = "0982ac100a7448eb0a1dcd2b019f540e383fd1587aee1a26694b403ca47c9167"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * ```
     * query getMvpd {
     *   mvpd {
     *     id
     *     providerUrl
     *     displayName
     *     logos {
     *       phone
     *     }
     *     storeURL {
     *       playStoreUrl
     *     }
     *     tier
     *     hash {
     *       key
     *       value
     *     }
     *     concurrencyMonitoringEnabled
     *   }
     * }
     * ```
     */
    public val OPERATION_DOCUMENT: String =
        "query getMvpd { mvpd { id providerUrl displayName logos { phone } storeURL { playStoreUrl } tier hash { key value } concurrencyMonitoringEnabled } }"

    /**
     * Matches the operation name in OPERATION_DOCUMENT, which name() returns.
     */
    public const val OPERATION_NAME: String = "getMvpd"
  }
}
