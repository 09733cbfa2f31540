// Stand-in for the download SDK's download counts in server replies (com.briridor.virtuososdk.backplane.data),
// read and written by DownloadInfoDataJsonAdapter and DownloadsPerDeviceJsonAdapter.
package com.briridor.virtuososdk.backplane.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadInfoData(val totalDownloads: Int, val downloads: List<DownloadsPerDevice>)

@JsonClass(generateAdapter = true)
data class DownloadsPerDevice(val device: String, val totalDownloads: Int)
