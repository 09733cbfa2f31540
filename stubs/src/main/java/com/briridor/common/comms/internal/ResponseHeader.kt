// Stand-in for the download SDK's server reply header (com.briridor.common.comms.internal.ResponseHeader),
// read and written by the tree's ResponseHeaderJsonAdapter.
package com.briridor.common.comms.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
// status: the HTTP status the reply came with (not in the JSON; 0 where not known).
data class ResponseHeader(val timestamp: Long, val code: Int, val response: String, val xsig: String?, val status: Int = 0)
