// Stand-in for the download SDK's common entry points (com.briridor.common.Common): the licence check
// the downloader runs before it starts, through the SDK's own LicenseVerifier.
package com.briridor.common

import com.briridor.common.utility.LicenseVerifier

object Common {
    /** Whether this is a debug build of the SDK: it is not. */
    const val SDK_LOGCONFIG_DEBUG_BUILD = false

    /** The SDK's asset and segment download statuses named in its logs (1 pending, 10 complete). */
    object AssetStatus {
        @JvmStatic fun AssetStatusToString(status: Int): String = when (status) {
            1 -> "DOWNLOAD_PENDING"
            10 -> "DOWNLOAD_COMPLETE"
            else -> "STATUS_$status"
        }
    }

    /** [error] is 0 when the app is licensed, else LicenseVerifier's code. */
    class LicenseError(val error: Int) {
        override fun toString() = "LicenseError($error)"
    }

    @JvmStatic fun verifyLicense(): LicenseError = LicenseError(LicenseVerifier().verify().error)
}
