package com.prinoza.android.tveapps.interactor.sso

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import org.koin.android.ext.android.inject

/**
 * Started by the older splash: checks the profile (SSO) sign-in silently on the config's status
 * page, whose answer updates the stored profile (the program's [SsoWebViewManager]).
 */
class SsoIntentService : Service() {
    private val ssoWebViewManager: SsoWebViewManager by inject()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ssoWebViewManager.checkStatus()
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
