package com.prinoza.android.tveapps.base.utils.extentions

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects this flow in [scope] while its lifecycle is at least resumed (suspended otherwise). */
@Suppress("DEPRECATION")
fun <T> Flow<T>.launchWhenResumedIn(scope: LifecycleCoroutineScope): Job =
    scope.launchWhenResumed { collect {} }
