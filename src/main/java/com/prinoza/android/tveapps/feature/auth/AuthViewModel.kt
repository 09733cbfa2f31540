/*
 * Concrete auth view model that hands every dependency to BaseAuthViewModel and supplies the
 * connectivity check from the application context.
 */
package com.prinoza.android.tveapps.feature.auth

import android.app.Application
import com.prinoza.android.tveapps.base.feature.auth.BaseAuthViewModel
import com.prinoza.android.tveapps.base.feature.auth.data.RoadblockImagesProvider
import com.prinoza.android.tveapps.base.tveapps.base.utils.InternetConnectionUtil
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LogoutUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.coroutines.CoroutineScope

/**
 * application is kept as a field because isInternetConnected needs it on every call; the other
 * parameters are only handed to the base constructor.
 */
class AuthViewModel(
    private val application: Application,
    isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    logoutUseCase: LogoutUseCase,
    getConfigUseCase: GetConfigUseCase,
    resProvider: ResProvider,
    scope: CoroutineScope,
    roadblockImagesProvider: RoadblockImagesProvider,
) : BaseAuthViewModel(
    isUserSignInIntoProfileUseCase,
    logoutUseCase,
    getConfigUseCase,
    resProvider,
    scope,
    roadblockImagesProvider,
) {
    /**
     * Asks InternetConnectionUtil about the current connection on every call instead of caching a
     * result.
     */
    override fun isInternetConnected(): Boolean {
        return InternetConnectionUtil.isConnected(application)
    }
}
