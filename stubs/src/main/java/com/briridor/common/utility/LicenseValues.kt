// Stand-in for the download SDK's licence check result (com.briridor.common.utility.LicenseValues):
// the error code that LicenseVerifier gives (0 is licensed) and the limits read from the licence.
package com.briridor.common.utility

data class LicenseValues @JvmOverloads constructor(
    val error: Int,
    val maxSdk: String = "",
    val expireDate: Long = 0,
    val expireDays: Long = 0,
)
