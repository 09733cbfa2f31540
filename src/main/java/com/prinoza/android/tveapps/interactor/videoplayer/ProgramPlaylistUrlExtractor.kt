package com.prinoza.android.tveapps.interactor.videoplayer

import com.prinoza.android.tveapps.core.remote.player.urlextractor.PlaylistUrlExtractor
import com.prinoza.mobile.domain.boundaries.video.IPlaylistUrlExtractor
import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.runBlocking

/** The older player's playlist lookup over the program's PlaylistUrlExtractor; an answer without a URL fails like a refused request. */
class ProgramPlaylistUrlExtractor(private val extractor: PlaylistUrlExtractor) : IPlaylistUrlExtractor {
    override fun extractFrom(url: String): Single<String> = Single.fromCallable {
        runBlocking { extractor.extractFrom(url, emptyMap()) }?.url ?: throw IOException("No stream URL in the playlist answer")
    }
}
