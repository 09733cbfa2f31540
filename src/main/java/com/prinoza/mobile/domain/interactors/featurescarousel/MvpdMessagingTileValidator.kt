/*
 * Lets every carousel tile through except MVPD messaging tiles. Those are shown only when their
 * provider id equals the id of the session the repository currently returns.
 */
package com.prinoza.mobile.domain.interactors.featurescarousel

import com.prinoza.mobile.domain.boundaries.repository.MvpdSessionRepository
import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.MvpdMessagingTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.SUPPORTED_TILES

class MvpdMessagingTileValidator(private val mvpdSessionRepository: MvpdSessionRepository) : CarouselTileValidator {

    override fun shouldDisplay(tile: CarouselTileEntity): Boolean {
        return if (tile.type != SUPPORTED_TILES.MVPD_MESSAGING) {
            true
        } else {
            if (tile.type == SUPPORTED_TILES.MVPD_MESSAGING) {
                val providerId = (tile as MvpdMessagingTileEntity).mvpdProviderId
                // If the repository returns null, the tile is hidden unless its provider id is
                // also null.
                providerId == mvpdSessionRepository.get()?.id
            } else {
                false
            }
        }
    }
}
