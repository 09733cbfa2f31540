// Stand-in for the download SDK's DRM scheme ids (com.briridor.virtuososdk.client.drm.UUIDS),
// handed on to ExoPlayer's constants.
package com.briridor.virtuososdk.client.drm

import com.google.android.exoplayer2.C
import java.util.UUID

object UUIDS {
    @JvmField val WIDEVINE_UUID: UUID = C.WIDEVINE_UUID
    @JvmField val PLAYREADY_UUID: UUID = C.PLAYREADY_UUID
    @JvmField val CLEARKEY_UUID: UUID = C.CLEARKEY_UUID
}
