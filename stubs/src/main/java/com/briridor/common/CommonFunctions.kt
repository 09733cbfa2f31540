// Stand-in for the download SDK's common start-up helpers (com.briridor.common.CommonFunctions): whether
// the SDK runs on a licence key (one stored in its server settings) rather than its back plane.
package com.briridor.common

import com.briridor.common.repository.interfaces.GlobalAppContext
import com.briridor.common.repository.interfaces.ISettingsRepository

object CommonFunctions {
    @JvmStatic fun usingLicenseKey(): Boolean =
        !ISettingsRepository.getInstance(GlobalAppContext.instance.get()).serverSettings.licenseKey.isNullOrBlank()
}
