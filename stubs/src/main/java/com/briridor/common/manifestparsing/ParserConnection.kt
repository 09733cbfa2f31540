// Stand-in for the download SDK's opened manifest connection (com.briridor.common.manifestparsing.ParserConnection):
// the HTTP status, the body (only for 200 and 201), the connection, the SDK's error code and the URL
// reached after redirects.
package com.briridor.common.manifestparsing

import java.net.HttpURLConnection
import java.net.URL
import okio.BufferedSource

class ParserConnection(
    val responseCode: Int,
    val source: BufferedSource?,
    val httpConnection: HttpURLConnection,
    val errorCode: Int,
    val connectedURL: URL?,
)
