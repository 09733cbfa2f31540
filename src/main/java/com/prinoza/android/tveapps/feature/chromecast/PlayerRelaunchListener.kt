package com.prinoza.android.tveapps.feature.chromecast

import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo

/** A screen that opens the local player again when casting ends while the player was the screen cast from. */
interface PlayerRelaunchListener {
    fun relaunchPlayer(metaInfo: MetaInfo?)
}
