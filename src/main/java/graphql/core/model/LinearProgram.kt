/*
 * Plain holder for a program's id, premiere flag, video and series.
 */
package graphql.core.model

data class LinearProgram(
    val inPremiere: Boolean?,
    val id: String?,
    val primaryVideo: Video?,
    val series: Series?,
)
