/*
 * Moshi-parsed forced acceptance prompt settings: flag, version, texts and two QR code image URLs,
 * each field defaulting to null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForcedAcceptance(
    val enabled: Boolean? = null,
    val version: String? = null,
    val title: String? = null,
    val messageText1: String? = null,
    val messageText2: String? = null,
    val buttonText: String? = null,
    val termsQRCodeImageUrl: String? = null,
    val privacyQRCodeImageUrl: String? = null
)
