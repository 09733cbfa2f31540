/*
 * Registers one dispatchers holder that the whole app shares.
 */
package com.prinoza.android.tveapps.inject

import com.prinoza.android.tveapps.core.common.CoroutineDispatchersHolder
import org.koin.dsl.module

val coroutineModule = module {
    single { CoroutineDispatchersHolder() }
}
