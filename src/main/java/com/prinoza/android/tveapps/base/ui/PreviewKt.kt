/*
 * Wraps preview content in a fresh Koin context whose single binding is a
 * StandardRequestHeaderProvider that returns no headers.
 */
@file:JvmName("PreviewKt")

package com.prinoza.android.tveapps.base.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinoza.android.tveapps.core.remote.common.StandardRequestHeaderProvider
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

@Composable
fun AppPreview(content: @Composable () -> Unit) {
    // startKoin fails if a global Koin is already running, so any earlier context is stopped
    // first, including one from a previous composition.
    stopKoin()
    // Remembered so that recompositions reuse the same module setup lambda.
    val startKoinBlock = remember<KoinApplication.() -> Unit> {
        {
            modules(
                module {
                    single<StandardRequestHeaderProvider> {
                        object : StandardRequestHeaderProvider {
                            override fun headers(): Map<String, String> {
                                return emptyMap()
                            }
                        }
                    }
                }
            )
        }
    }
    startKoin(startKoinBlock)
    content()
}
