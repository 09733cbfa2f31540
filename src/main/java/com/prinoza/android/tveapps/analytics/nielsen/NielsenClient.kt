/*
 * Nielsen measurement calls for one stream: metadata and channel info as JSON, playhead in
 * seconds.
 */
package com.prinoza.android.tveapps.analytics.nielsen

import com.prinoza.android.tveapps.utils.model.Second
import org.json.JSONObject

interface NielsenClient {
    fun play(channelInfo: JSONObject)
    fun stop()
    fun end()
    fun setPlayheadPosition(position: Second)
    fun loadMetadata(metadata: JSONObject)
}
