package com.prinoza.android.tveapps.core.domain.usecase.player.signing

import java.util.concurrent.TimeUnit

/**
 * Signs a playback URL. The signature is, in hex: a flag byte (01 for v2), the expiry in epoch
 * seconds, the MAC of flag, expiry and URL, and the key name, so the service can find the secret.
 */
class VideoSignatureGenerator(
    private val signingConfigProvider: SigningConfigProvider,
    private val signatureKeyProvider: SignatureKeyProvider,
) {

    /** Null when the config has no signing key. */
    fun generate(unsignedUrl: String, signatureV2: Boolean = false): String? {
        val config = signingConfigProvider.get() ?: return null
        val flag = if (signatureV2) "01" else "00"
        val expiry = "%08x".format(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + VALIDITY_SECONDS)
        val mac = signatureKeyProvider.mac(config.secret, signatureV2)
            .doFinal("$flag$expiry$unsignedUrl".toByteArray())
        return flag + expiry + mac.toHex() + config.keyName.toByteArray().toHex()
    }

    private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }

    private companion object {
        val VALIDITY_SECONDS = TimeUnit.HOURS.toSeconds(1)
    }
}
