// Stand-in for the download SDK's device-stats request body (com.briridor.common.comms.internal.StatsTrackingPayload),
// read and written by the tree's StatsTrackingPayloadJsonAdapter.
package com.briridor.common.comms.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StatsTrackingPayload {
    var request_header: MutableMap<String, Any> = mutableMapOf()
}
