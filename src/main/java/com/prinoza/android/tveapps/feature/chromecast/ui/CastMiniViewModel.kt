package com.prinoza.android.tveapps.feature.chromecast.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInWithProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetUpNextVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The mini cast controller: the video the receiver plays, and whether an up next video follows it. */
class CastMiniViewModel(
    private val useCaseWatchVideoInfo: GetVodVideoDetailsUseCase,
    private val castManager: CastManager,
    private val getUpNextVideoUseCase: GetUpNextVideoUseCase,
    private val isUserSignInWithProviderUseCase: IsUserSignInWithProviderUseCase,
) : ViewModel() {

    private val _video = MutableStateFlow<VideoDetails?>(null)
    val video = _video.asStateFlow()

    private val _upNext = MutableStateFlow<VideoDetails?>(null)
    val upNext = _upNext.asStateFlow()

    /** Reads the receiver's current item; [playlistSlug] names the playlist its up next comes from. */
    fun refresh(playlistSlug: String) {
        val videoId = castManager.getCastSession()?.remoteMediaClient?.mediaInfo?.contentId ?: return
        viewModelScope.launch {
            _video.value = useCaseWatchVideoInfo(GetVideoDetailsUseCase.Params(videoId)).getSafeData()
            val next = getUpNextVideoUseCase(GetUpNextVideoUseCase.Params(videoId, playlistSlug)).getSafeData()
            // A video behind the wall is not offered to a viewer not signed in with a provider.
            val signedIn = isUserSignInWithProviderUseCase(Unit).getSafeData() == true
            _upNext.value = next?.takeIf { !it.isBehindWall || signedIn }
        }
    }
}
