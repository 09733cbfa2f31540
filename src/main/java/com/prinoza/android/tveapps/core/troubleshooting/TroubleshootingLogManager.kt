package com.prinoza.android.tveapps.core.troubleshooting

import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * While a troubleshooting session runs, play steps and errors go to the crash reporter as
 * breadcrumbs and events, so that support can follow one user's attempt; otherwise nothing is sent.
 */
class TroubleshootingLogManager(private val troubleshootingRepository: TroubleshootingRepository) {
    private fun isActive(): Boolean = runBlocking { troubleshootingRepository.isSessionActive.first() }

    fun logParams(params: TroubleshootParams) {
        if (!isActive()) return
        Timber.i("Troubleshooting: $params")
        Sentry.addBreadcrumb(Breadcrumb(params.toString()).apply { category = params.type.name })
    }

    fun captureException(error: Throwable, type: BreadCrumbsType) {
        if (!isActive()) return
        Sentry.captureException(error) { scope -> scope.setTag("troubleshooting", type.name) }
    }

    fun clearBreadCrumbs(type: BreadCrumbsType) {
        Sentry.configureScope { it.clearBreadcrumbs() }
    }
}
