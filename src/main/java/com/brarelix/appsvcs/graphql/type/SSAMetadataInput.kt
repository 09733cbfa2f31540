/*
 * Carries the GraphQL input object SSAMetadataInput as nine optional fields, eight strings and one
 * boolean; each defaults to Optional.Absent, so a field left unset is omitted from the sent input
 * rather than sent as null.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.Optional

data class SSAMetadataInput(
  val uuid: Optional<String> = Optional.Absent,
  val signature: Optional<String> = Optional.Absent,
  val signature_timestamp: Optional<String> = Optional.Absent,
  val device_type: Optional<String> = Optional.Absent,
  val rdid: Optional<String> = Optional.Absent,
  val model: Optional<String> = Optional.Absent,
  val client: Optional<String> = Optional.Absent,
  val firmware: Optional<String> = Optional.Absent,
  val authorized: Optional<Boolean> = Optional.Absent
)
