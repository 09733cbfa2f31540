// Stand-in for the download SDK's back-plane client (com.briridor.common.comms.ServerComms). The SDK's
// back plane is not rebuilt: no event is stored to send (the event table stays empty), and a stats
// request reaches no server, so it comes back as not sent.
package com.briridor.common.comms

import android.content.Context
import com.briridor.common.comms.internal.ServerResponse
import com.briridor.common.utility.Logger

object ServerComms {
    /** @return true when nothing is left to send */
    @JvmStatic fun sendLogEvents(context: Context): Boolean = true

    /** The back-plane sync: reaches no server, so it comes back as not sent (no server error reply). */
    @JvmStatic fun sync(context: Context, clientReceiver: Class<*>, serviceReceiver: Class<*>): ServerResponse {
        Logger.w("No download back plane: sync not sent")
        return ServerResponse(requestOk = false)
    }

    @JvmStatic fun deviceStatsTracking(context: Context, retry: Int): ServerResponse {
        Logger.w("No download back plane: stats tracking not sent")
        return ServerResponse(requestOk = false)
    }
}
