/*
 * Builds the channel schedule for the On Now screen. It reads the screen slug from config, fetches
 * that screen from the FAST repository, maps each item to a channel and keeps only playable ones.
 * For signed-in users it also reorders the list. The config lookup must succeed before the fetch,
 * or the call throws.
 */
package com.prinoza.android.tveapps.core.domain.usecase.fast

import com.prinoza.android.tveapps.core.data.repository.fast.FastRepository
import com.prinoza.android.tveapps.core.domain.mapper.fast.ChannelDomainMapper
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.OnNowNavigationType
import com.prinoza.android.tveapps.core.domain.model.common.SourceType
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import kotlinx.coroutines.coroutineScope

class GetScheduleUseCase(
    private val fastRepository: FastRepository,
    private val channelDomainMapper: ChannelDomainMapper,
    private val getConfigUseCase: GetConfigUseCase
) : UseCase<GetScheduleUseCase.Params, ListItem.ChannelSchedule>() {


    data class Params(
        val signedIn: Boolean = false,
        val channelId: String? = null,
        val onNowNavigationType: OnNowNavigationType = OnNowNavigationType.NONE
    )

    override suspend fun run(params: Params): ListItem.ChannelSchedule = coroutineScope {
        val configDomainModel = getConfigUseCase(Unit).getSafeData()
        /**
         * Any null along the config chain throws here, so no screen request is made without a
         * slug.
         */
        val onNowScreenId = configDomainModel?.brand?.screens?.onNowScreenSlug
            ?: throw IllegalStateException("On Now Screen ID not found")

        val response = fastRepository.getFastScreen(onNowScreenId)

        /**
         * mapNotNull drops every screen item the mapper returns null for, so the result can be
         * shorter than the response.
         */
        val channels = response.mapNotNull {
            channelDomainMapper(
                ChannelDomainMapper.Params(
                    screenItem = it,
                    channelId = params.channelId.orEmpty(),
                    navigationType = params.onNowNavigationType
                )
            )
        }.filter {
            // A channel is kept if it has a non-empty video URL or is LINEAR, so a linear channel
            // with no URL still appears.
            it.videoUrl.isNullOrEmpty().not() || it.type == SourceType.LINEAR
        }

        // For signed-in users, sort to ensure Linear channels appear first
        val sorted =
            if (params.signedIn) channels.sortedByDescending { it.type == SourceType.LINEAR } else channels

        /**
         * sortedByDescending on a Boolean key is stable. For signed-in users, [A non-linear, B
         * linear, C non-linear] becomes [B, A, C]. Signed-out users keep the mapper order.
         */
        ListItem.ChannelSchedule(channels = sorted)
    }
}
