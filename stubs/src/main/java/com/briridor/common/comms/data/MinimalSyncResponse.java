// Stand-in for the download SDK's minimal sync reply (com.briridor.common.comms.data.MinimalSyncResponse):
// the header, the device record and the wipe flag, read by Moshi's reflective adapter. Reading a
// missing header or device record fails with JsonDataException.
package com.briridor.common.comms.data;

import com.briridor.common.comms.internal.ResponseDeviceInfo;
import com.briridor.common.comms.internal.ResponseHeader;
import com.squareup.moshi.Json;

public final class MinimalSyncResponse {
    @Json(name = "response_header") private ResponseHeader header;
    @Json(name = "device_information") private ResponseDeviceInfo deviceInfo;
    @Json(name = "remote_wipe") public Boolean remoteWipe;

    public ResponseHeader getHeader() { return DefaultsSyncResponse.required(header, "response_header"); }
    public ResponseDeviceInfo getDeviceInfo() { return DefaultsSyncResponse.required(deviceInfo, "device_information"); }
}
