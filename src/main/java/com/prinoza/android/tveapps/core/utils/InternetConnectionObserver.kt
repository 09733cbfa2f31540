/*
 * Keeps two process-wide StateFlows in step with the default network: start reads the current
 * network once, then registers a callback whose capability and loss events both go through update.
 * Until start runs, the app counts as online and not on cellular.
 */
package com.prinoza.android.tveapps.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Follows the device's default network from [start] on: [connectionState] tells whether it
 * reaches the internet, [connectionStateCellular] whether that network is a cellular one.
 */
object InternetConnectionObserver {
    enum class NetworkState { CONNECTED, DISCONNECTED }

    private val state = MutableStateFlow(NetworkState.CONNECTED)
    private val cellularState = MutableStateFlow(NetworkState.DISCONNECTED)

    val connectionState: StateFlow<NetworkState> = state.asStateFlow()
    val connectionStateCellular: StateFlow<NetworkState> = cellularState.asStateFlow()

    fun isConnected() = state.value == NetworkState.CONNECTED

    fun start(context: Context) {
        // Without a ConnectivityManager, both flows keep their initial values.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        // With no active network, getNetworkCapabilities gets null and returns null, so update
        // marks both flows DISCONNECTED.
        update(manager.getNetworkCapabilities(manager.activeNetwork))
        // Each call to start registers another callback; every one of them writes the same two
        // flows.
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) =
                update(capabilities)

            // Losing the default network passes null, which sets both flows to DISCONNECTED.
            override fun onLost(network: Network) = update(null)
        })
    }

    private fun update(capabilities: NetworkCapabilities?) {
        val online = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        state.value = if (online) NetworkState.CONNECTED else NetworkState.DISCONNECTED
        // Cellular counts only when online: a cellular network without the internet capability
        // leaves both flows DISCONNECTED.
        val cellular = online && capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        cellularState.value = if (cellular) NetworkState.CONNECTED else NetworkState.DISCONNECTED
    }
}
