/*
 * Computes whether the profile sign-in prompt should be shown. It emits a single false on SVOD
 * builds. On other builds it combines the video session count with the prompt-displayed flag from
 * the app state repository. On every combined emission it also reads a debug system property that
 * can override the result.
 */
package com.prinoza.android.tveapps.core.domain.usecase.appstate

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class ShouldShowProfileSignInPromptUseCase(
    private val appStateRepository: AppStateRepository,
    private val buildProvider: BuildProvider,
    ) : FlowUseCase<Unit, Boolean> {

    /**
     * Reads the property through reflection on android.os.SystemProperties. Any exception becomes
     * null, and null.equals("true") is false, so a failed read never disables the prompt.
     */
    private fun getSystemProperty(key: String): Boolean =
        try {
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, key) as String
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }.equals("true")

    private val propertyName = "debug.aetv.popup.disable"

    override operator fun invoke(params: Unit): Flow<Boolean> {
        // This early return means the repository flows are never collected on SVOD builds.
        if (buildProvider.isSVODBuild()) return flow { emit(false) }
        // combine emits nothing until both flows have emitted, then emits again on each new value
        // from either one. For example, a count of 2 with the flag false gives true, unless the
        // property is "true".
        return appStateRepository.getVideoSessionCount().combine(
            appStateRepository.isProfileSignInPromptDisplayed()
        ) { videoSessionCount, isProfileSignInPromptDisplayed ->
                // The debug system property turns the prompt off
                !getSystemProperty(propertyName) && videoSessionCount > 0 && isProfileSignInPromptDisplayed == false
        }
    }
}
