// Stand-in for the download SDK's common entry points (com.briridor.common.Common): the licence check
// the downloader runs before it starts, through the SDK's own LicenseVerifier.
package com.briridor.common

import com.briridor.common.utility.LicenseVerifier

object Common {
    /** [error] is 0 when the app is licensed, else LicenseVerifier's code. */
    class LicenseError(val error: Int) {
        override fun toString() = "LicenseError($error)"
    }

    @JvmStatic fun verifyLicense(): LicenseError = LicenseError(LicenseVerifier().verify().error)
}
