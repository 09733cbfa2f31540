package com.prinoza.android.tveapps.core.domain.usecase.player.signing

import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase

/** The URL-signing key name and secret of the config's `vendor.thePlatform` block. */
class SigningConfigProvider(private val getConfigUseCase: GetConfigUseCase) {

    class SigningConfig(val keyName: String, val secret: String)

    /** Null while no config is loaded or the block lacks a key or value. */
    fun get(): SigningConfig? {
        val thePlatform = getConfigUseCase(Unit).getSafeData()?.vendor?.thePlatform ?: return null
        val keyName = thePlatform.signingKey ?: return null
        val secret = thePlatform.signingValue ?: return null
        return SigningConfig(keyName, secret)
    }
}
