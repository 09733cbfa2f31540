package com.prinoza.android.tveapps.core.data.repository.update

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.provider.BuildProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Whether this version must or may be updated, against the config's `native` versions: below
 * `minimumVersion` the update is forced, below `notificationVersion` it is offered.
 */
class UpdateRepository(private val configRepository: ConfigRepository) : KoinComponent {
    private val buildProvider: BuildProvider by inject()

    enum class UpdateState { NONE, OPTIONAL, FORCED }

    suspend fun getUpdateState(): UpdateState {
        val native = (configRepository.getConfig() ?: configRepository.fetchConfig())?.native ?: return UpdateState.NONE
        val current = buildProvider.versionName
        return when {
            isOlder(current, native.minimumVersion) -> UpdateState.FORCED
            isOlder(current, native.notificationVersion) -> UpdateState.OPTIONAL
            else -> UpdateState.NONE
        }
    }

    /** True when dotted version [version] is below [than]; a missing bound is never reached. */
    internal fun isOlder(version: String, than: String?): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = than?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return false
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }
}
