// Stand-in for the download SDK's download-start request body (com.briridor.virtuososdk.backplane.internal),
// read and written by the tree's DownloadStartRequestPayloadJsonAdapter: the asset, its uuid, its
// maximum allowed downloads and the request header.
package com.briridor.virtuososdk.backplane.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DownloadStartRequestPayload(val asset: String = "", val uuid: String = "", var mad: Int = 0) {
    var request_header: MutableMap<String, Any> = mutableMapOf()
}
