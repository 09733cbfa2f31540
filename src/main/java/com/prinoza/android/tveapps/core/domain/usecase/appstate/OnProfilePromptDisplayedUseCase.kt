/*
 * Records one display of the profile prompt. It reads the last display time and compares it with
 * now. If the two are more than 30 days apart, in either direction, the count restarts at one;
 * otherwise the count goes up by one. Finally, now is stored as the last display time.
 */
package com.prinoza.android.tveapps.core.domain.usecase.appstate

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.TimeProvider
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.flow.first

class OnProfilePromptDisplayedUseCase(
  private val appStateRepository: AppStateRepository,
  private val timeProvider: TimeProvider
) : UseCase<Unit, Unit>() {
  override suspend fun run(params: Unit) {
    val lastDate = appStateRepository.lastDateProfilePromptDisplayed.first()
    val interval = TimeUnit.DAYS.toMillis(MAX_DISPLAY_INTERVAL_DAYS)
    val now = timeProvider.currentTime()
    
    // The absolute value makes a stored time in the future count like one in the past.
    if (abs((lastDate - now).rawValue) > interval) {
      appStateRepository.setProfilePromptDisplayCount(1)
    } else {
      appStateRepository.incrementProfilePromptDisplayedCount()
    }
    
    // This is written after the count, so the next call measures its gap from this display.
    appStateRepository.setLastDateProfilePromptDisplayed(now)
  }
  
  companion object {
    private const val MAX_DISPLAY_INTERVAL_DAYS = 30L
  }
}
