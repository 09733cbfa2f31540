// Stand-in for the download SDK's HLS variant description (com.briridor.virtuososdk.manifestparsing.HLSManifestTrackDetail):
// what a client rendition selector sees of a variant, with the stream item's id to find it again.
package com.briridor.virtuososdk.manifestparsing

import com.briridor.virtuososdk.client.IHLSManifestRenditionSelector.IHLSVideoRendition

class HLSManifestTrackDetail(
    val uuid: String,
    private val bandwidth: Int,
    private val averageBandwidth: Int,
    private val resolution: String,
    private val codecs: String,
    val audioGroup: String,
    val videoGroup: String,
    val subtitlesGroup: String,
    val closedCaptionsGroup: String,
) : IHLSVideoRendition {
    override fun getBandwidth() = bandwidth
    override fun getAverageBandwidth() = averageBandwidth
    override fun getResolution() = resolution
    override fun getCodecs() = codecs
}
