package com.prinoza.android.tveapps.core.troubleshooting

import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails

/** What a troubleshooting session records of a play attempt. */
sealed class TroubleshootParams(val type: BreadCrumbsType) {
    class InitPlayer(val video: VideoDetails, val viewedFrom: String, val providerId: String, val link: String) :
        TroubleshootParams(BreadCrumbsType.Player) {
        override fun toString() = "InitPlayer(video=${video.id}, viewedFrom=$viewedFrom, providerId=$providerId, link=$link)"
    }

    data class AuthZRequest(val token: String) : TroubleshootParams(BreadCrumbsType.Player)

    data class SignatureRequest(val signature: String) : TroubleshootParams(BreadCrumbsType.Player)
}

/** The groups that troubleshooting breadcrumbs are kept in. */
enum class BreadCrumbsType {
    Player,
}
