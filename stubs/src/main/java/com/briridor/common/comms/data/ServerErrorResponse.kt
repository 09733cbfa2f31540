// Stand-in for the download SDK's error reply from its back plane
// (com.briridor.common.comms.data.ServerErrorResponse): the reply header with the server's code.
package com.briridor.common.comms.data

import com.briridor.common.comms.internal.ResponseHeader

data class ServerErrorResponse(val responseData: ResponseHeader?)
