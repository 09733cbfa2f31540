/*
 * Builds an FAQViewModel for Koin by resolving a ResProvider and a RoadblockImagesProvider from
 * the calling scope, in constructor order, and returns a new instance on every invocation.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.base.feature.auth.data.RoadblockImagesProvider
import com.prinoza.android.tveapps.feature.auth.faq.FAQViewModel
import com.prinoza.android.tveapps.provider.ResProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FaqViewModelProvider :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ViewModel =
        FAQViewModel(
            scope.get<ResProvider>(),
            scope.get<RoadblockImagesProvider>(),
        )
}
