/*
 * Decides whether the mobile profile sign-in prompt may be shown. An SVOD build never shows it.
 * Otherwise the prompt is allowed while fewer than three displays are counted, or once the last
 * display is more than 30 days from now in either direction. This is the same gap at which the
 * display use case restarts the count.
 */
package com.prinoza.android.tveapps.core.domain.usecase.appstate

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.TimeProvider
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.flow.first

class ShouldShowMobileProfileSignInPromptUseCase(
  private val appStateRepository: AppStateRepository,
  private val timeProvider: TimeProvider,
  private val buildProvider: BuildProvider
) : UseCase<Unit, Boolean>() {
  override suspend fun run(params: Unit): Boolean {
    if(buildProvider.isSVODBuild()) return false

    val promptDisplayedCount = appStateRepository.profilePromptDisplayedCount.first()
    val promptDisplayCountMet = promptDisplayedCount < MAX_DISPLAY_COUNT_IN_MONTH

    val lastDisplayDate = appStateRepository.lastDateProfilePromptDisplayed.first()
    val nowDate = timeProvider.currentTime()
    val diff = TimeUnit.DAYS.toMillis(MAX_DISPLAY_INTERVAL_DAYS)

    val isIntervalExceeded = abs((lastDisplayDate - nowDate).rawValue) > diff

    // Either condition is enough: a count of 5 still gives true once the 30-day gap is exceeded.
    return (promptDisplayCountMet || isIntervalExceeded)
  }

  companion object {
    private const val MAX_DISPLAY_COUNT_IN_MONTH = 3
    private const val MAX_DISPLAY_INTERVAL_DAYS = 30L
  }
}
