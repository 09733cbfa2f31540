/*
 * Turns a ProgramVideoPreview fragment into a Video, copying playback fields from
 * programVideoPreviewBase and progress from the fragment's sibling progress node.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ProgramVideoPreview
import graphql.core.mapper.Mapper
import graphql.core.model.Progress
import graphql.core.model.Video

class ProgramVideoPreviewFragmentMapper() :
    Mapper<ProgramVideoPreview, Video> {
    /**
     * Genres and images are not passed, so they take the defaults Video declares. A missing
     * closed-caption flag becomes false.
     */
    override fun invoke(model: ProgramVideoPreview): Video =
        Video(
            id = model.programVideoPreviewBase.id,
            videoType = model.programVideoPreviewBase.videoType,
            isBehindWall = model.programVideoPreviewBase.isBehindWall,
            isLongForm = model.programVideoPreviewBase.isLongForm,
            network = model.programVideoPreviewBase.network,
            duration = model.programVideoPreviewBase.duration?.toLong(),
            endCreditsStartTime = model.programVideoPreviewBase.endCreditsStartTime?.toLong(),
            progress = model.progress?.let {
                // Position and runtime are widened to Float while percentage stays null, the same
                // way the other mappers build Progress.
                Progress(
                    id = it.id,
                    position = it.position?.toFloat(),
                    runtime = it.runtime?.toFloat(),
                    percentage = null
                )
            },
            isClosedCaption = model.programVideoPreviewBase.isClosedCaption ?: false
        )
}
