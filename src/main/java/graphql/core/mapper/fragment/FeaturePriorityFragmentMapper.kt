package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeaturePriority

import graphql.core.mapper.Mapper
import graphql.core.model.Video

class FeaturePriorityFragmentMapper :
    Mapper<FeaturePriority, graphql.core.model.FeaturePriority> {

    // The call-to-action video keeps the fields the fragment selects, less its program's id and
    // canonical, which the app does not read from a priority feature.
    override fun invoke(model: FeaturePriority): graphql.core.model.FeaturePriority =
        graphql.core.model.FeaturePriority(
            id = model.id,
            title = model.title,
            subtext = model.subtext,
            description = model.description,
            mainImageUrl = model.imageUrl,
            mainImageMobile = model.mainImageMobile,
            logoUrl = model.logo,
            email_me = model.emailMe,
            callToActionText = model.call_to_action_text,
            callToActionUrl = model.call_to_action_url,
            callToActionVideo = model.call_to_action_video?.let { video ->
                Video(
                    id = video.id,
                    canonical = video.canonical,
                    genres = video.genres?.filterNotNull(),
                    network = video.network
                )
            },
            mode = model.mode?.rawValue
        )
}
