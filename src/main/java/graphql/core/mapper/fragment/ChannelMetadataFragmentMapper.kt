/*
 * Maps a ChannelMetadata fragment to the core model, putting defaults in place of missing values
 * so that logo, title and type are never null.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ChannelMetadata
import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Type
import graphql.core.mapper.Mapper
import graphql.core.model.ChannelLogo

class ChannelMetadataFragmentMapper : Mapper<ChannelMetadata, graphql.core.model.ChannelMetadata> {
  override fun invoke(model: ChannelMetadata) = with(model) {
    // A null logo becomes a ChannelLogo with an empty url, a null title becomes empty, and a null
    // type becomes the raw value of UNKNOWN__.
    graphql.core.model.ChannelMetadata(
      id = id,
      slug = slug,
      epgUrl = epgUrl,
      logo = logo?.run {
        ChannelLogo(
          url = url
        )
      } ?: ChannelLogo(url = ""),
      source = source,
      streamUrl = streamUrl,
      title = title ?: "",
      type = type?.rawValue ?: LiveChannels_Channel_Type.UNKNOWN__.rawValue
    )
  }
}
