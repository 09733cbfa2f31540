package com.prinoza.android.tveapps.base.utils.extentions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Launches the provided [block] within a coroutine while holding [mutex],
 * so that calls sharing the same mutex run one at a time.
 *
 * If no [CoroutineScope] is provided, it defaults to the [ViewModel]'s viewModelScope.
 *
 * @param [scope] The coroutine scope in which to launch the execution.
 * @param [mutex] A mutex that serializes executions of blocks sharing it.
 * @param [block] The suspend function to be executed.
 *
 * **Note:**
 * * Concurrent calls to this function with the same mutex instance might result in some calls
 *  being delayed until the first block completes execution.
 * * If the provided block throws an exception, the mutex lock will be released before the exception is propagated.
 */
fun ViewModel.executeOnce(
    scope: CoroutineScope? = null,
    mutex: Mutex,
    block: suspend () -> Unit
) {
    (scope ?: viewModelScope).launch {
        // Blocks sharing this mutex wait in turn rather than being skipped, so each launched block
        // still runs unless its scope is cancelled first.
        mutex.withLock {
            block()
        }
    }
}
