package com.prinoza.android.tveapps.app.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService

class AEFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val messageData: MutableMap<*, *> = remoteMessage.data

        // pass the remote Message to Iterable SDK

        this.getApplication().let {
            IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        // pass the new refreshed token to Iterable SDK
        IterableFirebaseMessagingService.handleTokenRefresh()
    }
}
