package com.prinoza.android.tveapps.component.card

import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem

class EpisodeCard {

    /**
     * The var fields take part in the generated equals and hashCode, so changing one after the
     * object is stored in a hashed collection breaks lookups.
     */
    data class Data(
        val name: String,
        val previewUrl: String,
        val description: String,
        val episodeNumber: String,
        val info: String,
        val progress: PercentProgress,
        val analyticInfo: AnalyticInfo,
        val inMyList: Boolean,
        var downloadsItem: DownloadItem? = null,
        var descriptionState: DescriptionState = DescriptionState.COLLAPSED,
        var placeholderUrl: String? = null,
        val actionIcon: ActionIcon,
        val metaInfo: MetaInfo,
        val sponsorLogo: SponsorLogo?,
        val isMyListEnabled: Boolean = true
    )

    enum class DescriptionState {
        EXPANDED,
        COLLAPSED
    }

    enum class ActionIcon {
        PLAY,
        REPLY,
        LOCK,
        NONE
    }

    interface Listener {
        fun onPlayButtonClick(data: Data)
        fun onSignInButtonClick(data: Data)
        fun addToMyList(data: Data)
        fun removeFromMyList(data: Data)
        fun onDownloadBtnClick(data: Data)
        /**
         * Implementers may skip this callback because it has an empty default body.
         */
        fun onCardClick(data: Data) {}
    }

    companion object {
        const val MIN_LINES_COUNT = 2
        const val MAX_LINES_COUNT = 5

        /**
         * This single shared instance has var fields, so changing descriptionState, placeholderUrl
         * or downloadsItem on it changes it for every caller that uses default.
         */
        val default = Data("", "", "", "", "",
            PercentProgress(), AnalyticInfo.EMPTY, false,
            descriptionState = DescriptionState.COLLAPSED, placeholderUrl = null,
            actionIcon = ActionIcon.NONE, metaInfo = MetaInfo.EMPTY, sponsorLogo = SponsorLogo("", "", false)
        )
    }
}
