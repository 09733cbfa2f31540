/*
 * Pushes player navigation params into the navigation repository, which carries them on the stream
 * that the observe use case exposes.
 */
package com.prinoza.android.tveapps.core.domain.navigation

import com.prinoza.android.tveapps.core.data.repository.navigation.PlayerNavigationRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class SetPendingPlayerNavigationUseCase(private val playerNavigationRepository: PlayerNavigationRepository) : 
  UseCase<PlayerNavigationRepository.Params, Unit>() {
  override suspend fun run(params: PlayerNavigationRepository.Params) {
    playerNavigationRepository.emit(params)
  }
}
