/*
 * Koin singletons for the device kind and the wall clock; the platform is worked out once, when
 * PlatformProvider is first injected.
 */
package com.prinoza.android.tveapps.inject

import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.PlatformProviderImpl
import com.prinoza.android.tveapps.provider.TimeProvider
import com.prinoza.android.tveapps.provider.TimeProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val platformModule = module {
    single<PlatformProvider> { PlatformProviderImpl(androidContext()) }
    single<TimeProvider> { TimeProviderImpl() }
}
