/*
 * Resolves what to play for an id, paired with a second string. The live id goes through the
 * live-stream fetch and then the signed CDN URL lookup, giving the video with its videoUrl
 * replaced plus the CDN provider. Any other id is loaded by id and paired with its public URL.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import androidx.core.util.Pair
import graphql.core.model.ContentType
import graphql.core.model.Video
import io.reactivex.Observable
import yoga.ReactiveYogaService

class FetchVideoForPlaybackUseCase(
        private val reactiveYogaService: ReactiveYogaService,
        private val fetchLiveStreamVideoUseCase: FetchLiveStreamVideoUseCase,
        private val getVideoUrlUseCase: GetVideoUrlUseCase
) {

    fun getVideo(id: String): Observable<Pair<Video, String>> {
        return if (id == ContentType.LIVE.type)
            fetchLiveStreamVideoUseCase.execute().toObservable()
                    .flatMap { video -> getRealVideoUrl(video) }
        else
            reactiveYogaService.getVideo(id)
                    .toObservable()
                    .map { video ->
                        Pair(video, video.publicUrl)
                    }
    }

    fun getVideo(video: Video, isFallbackUrl: Boolean): Observable<Pair<Video, String>> {
        return getRealVideoUrl(video, isFallbackUrl)
    }

    private fun getRealVideoUrl(video: Video, isFallbackUrl: Boolean = false): Observable<Pair<Video, String>> {
        // Here the pair's second element is the CDN provider, whereas the non-live branch of
        // getVideo puts the public URL in that slot.
        return getVideoUrlUseCase.execute(video, isFallbackUrl).map { url -> Pair.create(video.copy(videoUrl = url.videoUrl), url.cdnProvider) }
    }
}
