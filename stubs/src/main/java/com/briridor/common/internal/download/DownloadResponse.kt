// Stand-in for the download SDK's download result (com.briridor.common.internal.download): the open
// response, its body and the size the server announced. The caller closes the response.
package com.briridor.common.internal.download

import okhttp3.Response
import okio.BufferedSource

class DownloadResponse(val response: Response, val source: BufferedSource, val expectedSize: Long)
