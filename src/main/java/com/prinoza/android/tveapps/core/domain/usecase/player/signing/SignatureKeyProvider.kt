package com.prinoza.android.tveapps.core.domain.usecase.player.signing

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The keyed MAC that signs playback URLs: HMAC-SHA256 for v2 signatures, HMAC-SHA1 before. */
class SignatureKeyProvider {

    fun mac(secret: String, signatureV2: Boolean): Mac {
        val algorithm = if (signatureV2) "HmacSHA256" else "HmacSHA1"
        return Mac.getInstance(algorithm).apply { init(SecretKeySpec(secret.toByteArray(), algorithm)) }
    }
}
