/*
 * Fields of an Alexa directive payload; any of them may be null.
 */
package com.prinoza.android.tveapps.core.domain.model.alexa

data class AlexaDirectivePayload(
    val deltaPositionMilliseconds: Long?,
    val entities: List<Entity>?,
    val searchText: SearchText?,
    val timeWindow: TimeWindow?
)
