// Stand-in for the download SDK's common start-up helpers (com.briridor.common.CommonFunctions): whether
// the SDK runs on a licence key (one stored in its server settings) rather than its back plane, and
// the start of its common parts (the key store folder its TLS extension reads).
package com.briridor.common

import com.briridor.common.repository.interfaces.GlobalAppContext
import android.content.Context
import com.briridor.common.repository.interfaces.ISettingsRepository
import java.io.File

object CommonFunctions {
    @JvmStatic fun usingLicenseKey(): Boolean =
        !ISettingsRepository.getInstance(GlobalAppContext.instance.get()).serverSettings.licenseKey.isNullOrBlank()

    /**
     * Starts the common parts: makes the key store folder under the app's files and records it in
     * the registry ("root_keystore_dir_path"), then runs [onStarted].
     */
    @JvmStatic fun startupCommonComponents(context: Context, onStarted: Runnable) {
        val dir = File(context.filesDir, "virtuoso_keystore").apply { mkdirs() }
        ISettingsRepository.getInstance(context).updateRegistryValue("root_keystore_dir_path", dir.absolutePath)
        onStarted.run()
    }
}
