/*
 * Binds the resource and HTML providers as Koin singles; ResProviderImpl gets the application
 * context from androidContext(), while HtmlProviderImpl is built without any dependencies.
 */
package com.prinoza.android.tveapps.core.inject

import com.prinoza.android.tveapps.provider.HtmlProvider
import com.prinoza.android.tveapps.provider.HtmlProviderImpl
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.provider.ResProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val resourcesModule = module {
    single<ResProvider> { ResProviderImpl(androidContext()) }
    single<HtmlProvider> { HtmlProviderImpl() }
}
