// Stand-in for the download SDK's process-wide helpers (com.briridor.common.utility.CommonUtil):
// the shared settings the SDK's parts register and read.
package com.briridor.common.utility

object CommonUtil {
    @Volatile private var commonSettings: CommonSettings? = null

    @JvmStatic fun getCommonSettings(): CommonSettings? = commonSettings

    @JvmStatic fun setCommonSettings(settings: CommonSettings?) {
        commonSettings = settings
    }
}
