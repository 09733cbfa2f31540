package com.prinoza.android.tveapps.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.qualifier.named
import kotlin.coroutines.CoroutineContext

/** Qualifier of the application-wide [CoroutineScope] binding. */
val appCoroutineScope = named("appCoroutineScope")

/**
 * Lives as long as the process, on the main thread; one failing child does not cancel the others.
 */
class AppCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
