package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeManager
import com.prinoza.android.tveapps.core.domain.model.mvpd.Data
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/**
 * The signed-in TV-provider user's metadata; null when nobody is signed in. The session AdobeManager
 * keeps holds no provider user id and no home-based sign-in, so those stay unset.
 */
class GetAdobeUserMetadataUseCase(private val adobeManager: AdobeManager) : UseCase<Unit, Data?>() {
    override suspend fun run(params: Unit): Data? = adobeManager.user?.let { Data(userId = null, hbaStatus = false) }
}
