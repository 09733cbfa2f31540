/*
 * A schedule entry that supplies the inherited ScheduleProgram fields and adds a nullable program
 * reference.
 */
package graphql.core.model

data class ScheduleProgramLinear(
        override val description: String,
        override val episode: EpisodeInfo?,
        override val rating: String,
        override val season: SeasonInfo?,
        override val timeSlot: TimeSlot,
        override val title: String,
        val program: LinearProgram?
) : ScheduleProgram()
