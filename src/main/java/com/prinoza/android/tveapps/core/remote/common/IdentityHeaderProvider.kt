/*
 * Builds request headers for the identity service. It sends a signed-user "X-Signature" header
 * when the current SSO user has every signature field, and a device-based "X-RDID" header
 * otherwise. The companion functions hold the validation and string formatting used by both
 * provide methods.
 */
package com.prinoza.android.tveapps.core.remote.common

import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider

import org.koin.core.component.KoinComponent

/**
 * Builds headers for the identity service.
 */
class IdentityHeaderProvider(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val platformProvider: PlatformProvider,
    private val authRepository: SSORepository
) : KoinComponent {

    /**
     * A user who fails validate is treated like no user at all. With a valid user and
     * isMergeRequest true, both X-Signature and X-RDID are sent. With no valid user, only X-RDID
     * is sent, whatever the flag is.
     */
    fun provide(isMergeRequest: Boolean = false) : Map<String, String> {
        val headers = hashMapOf<String, String>()
        val user = authRepository
            .currentUser()
            ?.takeIf { user -> validate(user) }
        val signatureHeader = user?.let { getSignatureHeader(it) }
        if (signatureHeader != null) {
            headers[signatureHeader.first] = signatureHeader.second
        }
        if (signatureHeader == null || isMergeRequest) {
            val rdidHeader = mapOf("X-RDID" to buildRDIDHeader(deviceInfoProvider.getId(),
                platformProvider.platform))
            headers.putAll(rdidHeader)
        }
        return headers
    }


    /**
     * Always returns only X-RDID and ignores any signed-in user. Each call returns a new mutable
     * map.
     */
    fun provideRDIDHeader(): HashMap<String, String> {
        val headers = hashMapOf<String, String>()
        val rdidHeader = mapOf("X-RDID" to buildRDIDHeader(deviceInfoProvider.getId(),
            platformProvider.platform))
        headers.putAll(rdidHeader)
        return headers
    }

    companion object {
        internal fun getSignatureHeader(user: ProfileUser): Pair<String, String> {
            return "X-Signature" to buildSignatureHeader(user)
        }

        internal fun buildSignatureHeader(user: ProfileUser): String {
            // Example: uid "u1", timestamp "100" and signature "s" give "AETN-SSA uid=u1;
            // signature_timestamp=100; signature=s;".
            return "AETN-SSA uid=${user.uid}; signature_timestamp=${user.signatureTimestamp}; signature=${user.signature};"
        }

        // A user is valid only when uid, signature timestamp and signature are all present.
        internal fun validate(user: ProfileUser): Boolean {
            return !user.uid.isNullOrEmpty()
                    && !user.signatureTimestamp.isNullOrEmpty()
                    && !user.signature.isNullOrEmpty()
        }

        internal fun buildRDIDHeader(deviceId: String, platform: Platform): String {
            // Only FIRE_TV gets "firetv". Every other platform, ANDROID_TV included, is labelled
            // "adid". Example: device id "d1" on MOBILE gives "AETN uuid=d1; type=adid;".
            val idType = when(platform) {
                Platform.FIRE_TV -> "firetv"
                else -> "adid"
            }
            return "AETN uuid=$deviceId; type=$idType;"
        }
    }
}
