/*
 * A concrete ScheduleProgram that adds a nullable fastProgramId. Data class equality compares all
 * seven properties, fastProgramId included.
 */
package graphql.core.model

data class ScheduleProgramFast(
    override val description: String,
    override val episode: EpisodeInfo?,
    override val rating: String,
    override val season: SeasonInfo?,
    override val timeSlot: TimeSlot,
    override val title: String,
    val fastProgramId: String?
) : ScheduleProgram()
