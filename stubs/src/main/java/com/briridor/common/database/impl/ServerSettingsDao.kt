// Stand-in for the download SDK's server settings DAO (com.briridor.common.database.impl.ServerSettingsDao):
// the members that its generated ServerSettingsDao_Impl implements.
package com.briridor.common.database.impl

import com.briridor.common.data.ServerSettings
import kotlinx.coroutines.flow.Flow

abstract class ServerSettingsDao {
    abstract fun insert(settings: ServerSettings)
    abstract fun insertDeviceId(serverSettings: ServerSettings)
    abstract fun getServerSettings(): ServerSettings?
    abstract fun observeServerSettings(): Flow<ServerSettings?>
    abstract fun getLastEventTimestamp(): Long
    abstract fun setLastEventTimestamp(timestamp: Long)
    abstract fun setDeviceId(deviceId: String, modified: Long): Int
    abstract fun setExternalDeviceId(externalDeviceId: String, time: Long)
    abstract fun setUserId(userId: String, time: Long)
    abstract fun setPrivateKey(privateKey: String, time: Long)
    abstract fun setPublicKey(publicKey: String, time: Long)
    abstract fun setStartupTime(startupTime: Long, time: Long)
    abstract fun setDownloadEnabled(aEnabled: Boolean, time: Long)
    abstract fun setAuthenticationStatus(aStatus: Int, lastAuth: Long, time: Long)
    abstract fun setDevicePushToken(pushToken: String, time: Long)
    abstract fun incrementAppLaunchCount(count: Int, time: Long)
    abstract fun resetAppLaunchData(time: Long)
    abstract fun setLastAppLaunchEventTime(lastEventTimestamp: Long, time: Long)
    abstract fun setExpiryAfterPlay(expiry: Long, time: Long)
    abstract fun setExpiryAfterDownload(expiry: Long, time: Long)
    abstract fun setMaxPermittedDownloads(max: Long, time: Long)
    abstract fun saveBackplaneData(aExternalDeviceID: String?, aUser: String, privateKey: String, publicKey: String, startupTime: Long, time: Long): Int
    abstract fun saveLicenseValues(licenseKey: String, licenseSignature: String, time: Long)
    abstract fun resetAuthAppLaunchData(status: Int, time: Long)
    abstract fun saveDeviceInfo(enabled: Boolean, nickname: String, created: Long, time: Long)
}
