/*
 * Decides from the active network and the mobile-data setting whether the older player may stream;
 * the second constructor takes the settings from Koin.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.prinoza.android.tveapps.core.data.repository.downloads.SettingsRepository
import com.prinoza.android.tveapps.data.videoplayer.PlayCapability
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import javax.inject.Inject

/**
 * Whether the older player may stream now: without a network it may not, and on a cellular-only
 * network only when the program's mobile-data setting allows it.
 */
class CheckPlayCapabilityUseCase(private val context: Context, private val settingsRepository: SettingsRepository) {

    /** Over the program's settings (Koin). */
    @Inject
    constructor(context: Context) : this(context, KoinJavaComponent.get(SettingsRepository::class.java))

    /**
     * The answer is computed again on each subscription, on the IO scheduler where the setting is
     * read blocking, and delivered on the main thread.
     */
    fun check(): Observable<PlayCapability> = Observable.fromCallable {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        when {
            // With no active network there are no capabilities; a missing system service instead
            // falls through to ABLE.
            manager != null && capabilities == null -> PlayCapability.NO_NETWORK
            // Only cellular without Wi-Fi asks the setting, so a device on both streams whatever
            // the setting says.
            capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                !runBlocking { settingsRepository.observeIsCellularDataEnable().first() } ->
                PlayCapability.STREAM_OVER_CELLULAR_DISABLED
            else -> PlayCapability.ABLE
        }
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
