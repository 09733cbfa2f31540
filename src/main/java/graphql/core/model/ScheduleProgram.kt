/*
 * Sealed base for scheduled programs, so a when-expression can cover every subclass in this
 * package and module.
 */
package graphql.core.model

sealed class ScheduleProgram {
    abstract val episode: EpisodeInfo?
    abstract val season: SeasonInfo?
    abstract val timeSlot: TimeSlot
    abstract val description: String
    abstract val rating: String
    abstract val title: String
}
