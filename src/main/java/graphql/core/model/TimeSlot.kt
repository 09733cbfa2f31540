/*
 * Pairs a start and end DateTime with an Int duration, and has no Moshi annotation.
 */
package graphql.core.model

data class TimeSlot(val startTime: DateTime, val endTime: DateTime, val duration: Int)
