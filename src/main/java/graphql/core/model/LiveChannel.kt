/*
 * A Moshi-decoded channel with non-null metadata plus optional current and next programs.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveChannel(
    val metadata: ChannelMetadata,
    val nowPlaying: ScheduleProgram?,
    val upNext: ScheduleProgram?,
) : ScreenItem()
