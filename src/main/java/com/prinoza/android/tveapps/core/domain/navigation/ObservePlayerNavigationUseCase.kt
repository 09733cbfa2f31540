/*
 * Exposes the player navigation stream from the navigation repository as a flow use case that
 * takes no input. Each value is a nullable single event wrapping navigation params.
 */
package com.prinoza.android.tveapps.core.domain.navigation

import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.data.repository.navigation.PlayerNavigationRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.StateFlow

class ObservePlayerNavigationUseCase(private val playerNavigationRepository: PlayerNavigationRepository) : 
  FlowUseCase<Unit, SingleEvent<PlayerNavigationRepository.Params>?> {
  override fun invoke(params: Unit): StateFlow<SingleEvent<PlayerNavigationRepository.Params>?> {
    // Returns the repository's StateFlow itself, so a new collector gets its current value first.
    return playerNavigationRepository.observe()
  }
}
