// Stand-in for the download SDK's reply to one back-plane request
// (com.briridor.common.comms.internal.ServerResponse): whether it went through, the server's error
// reply if any, and whether it was cancelled.
package com.briridor.common.comms.internal

import com.briridor.common.comms.data.ServerErrorResponse

data class ServerResponse @JvmOverloads constructor(
    val requestOk: Boolean,
    val serverError: ServerErrorResponse? = null,
    val cancelled: Boolean = false,
)
