package com.prinoza.android.tveapps.core.inject

import com.prinoza.android.tveapps.core.remote.common.ApolloClientParamsProvider
import com.prinoza.android.tveapps.core.remote.common.IdentityHeaderProvider
import com.prinoza.android.tveapps.core.remote.common.StandardRequestHeaderProvider
import com.prinoza.android.tveapps.core.remote.common.StandardRequestHeaderProviderImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import graphql.core.ApolloContext
import graphql.core.YogaService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The GraphQL gateway and what it needs: the Apollo client on the params' URL, headers, Moshi. */
val remoteModule = module {
    single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
    single<StandardRequestHeaderProvider> { StandardRequestHeaderProviderImpl(get(), get()) }
    single { IdentityHeaderProvider(get(), get(), get()) }
    single {
        val params = get<ApolloClientParamsProvider>().provide()
        val identityHeaderProvider = get<IdentityHeaderProvider>()
        ApolloContext(
            context = androidContext(),
            serverUrl = params.serverUrl,
            clientName = params.clientName,
            clientVersion = params.clientVersion,
            showLogs = params.showLogs,
            provideSignatureHeaders = { identityHeaderProvider.provide() },
            standardHeaders = get<StandardRequestHeaderProvider>().headers(),
        )
    }
    single { YogaService(get(), get()) }
}
