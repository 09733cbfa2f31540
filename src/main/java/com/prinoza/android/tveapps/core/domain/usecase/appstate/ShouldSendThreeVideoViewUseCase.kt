/*
 * Reports whether the video session count stored in app state is exactly three.
 */
package com.prinoza.android.tveapps.core.domain.usecase.appstate

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import kotlinx.coroutines.flow.first

class ShouldSendThreeVideoViewUseCase(private val appStateRepository: AppStateRepository) : 
  UseCase<Unit, Boolean>() {
    
  override suspend fun run(params: Unit): Boolean {
    // Only the flow's first value is read. A count of 2 or 4 gives false.
    return appStateRepository.videoSessionCount.first() == GENERATED_3_VIDEO_VIEWS
  }
  
  companion object {
    private const val GENERATED_3_VIDEO_VIEWS = 3L
  }
  
}
