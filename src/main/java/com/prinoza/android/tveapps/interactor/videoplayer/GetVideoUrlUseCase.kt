/*
 * Turns a video into a signed playlist URL plus its CDN provider. execute runs the chain on the
 * thread executor and delivers results on the post-execution scheduler. The chain gets an auth
 * token or the "null" marker, URL-encodes it, asks CdnService for candidate URLs, and signs each
 * one before extracting its playlist. It keeps the first candidate that succeeds and skips
 * candidates that fail with anything other than VideoExtractException.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import com.prinoza.mobile.domain.interactors.auth.AuthorizeUseCase
import com.prinoza.mobile.domain.boundaries.video.IPlaylistUrlExtractor
import com.prinoza.mobile.domain.boundaries.video.IVideoSignatureGenerator
import com.prinoza.mobile.domain.boundaries.video.VideoExtractException
import com.prinoza.mobile.domain.entities.video.VideoUrl
import com.prinoza.mobile.domain.executors.PostExecutionThread
import com.prinoza.mobile.domain.executors.ThreadExecutor
import graphql.core.model.Video
import io.reactivex.Observable
import java.net.URLEncoder
import io.reactivex.schedulers.Schedulers

class GetVideoUrlUseCase(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread,
        private val authorizeUseCase: AuthorizeUseCase,
        private val signatureGenerator: IVideoSignatureGenerator,
        private val playlistUrlExtractor: IPlaylistUrlExtractor,
        private val cdnService: CdnService
) {

    companion object {
        /**
         * The literal "null" means there is no token, and encodeToken and getSignedUrl both
         * compare against it. As a result it is never URL-encoded and never appended as an auth
         * parameter.
         */
        private const val UNDEFINED_TOKEN = "null"
    }

    fun execute(video: Video, isFallbackUrl: Boolean = false): Observable<VideoUrl> {
        return buildUseCase(video, isFallbackUrl)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
    }

    private fun buildUseCase(video: Video, isFallbackUrl: Boolean): Observable<VideoUrl> {
        return getToken(video)
                .observeOn(Schedulers.from(threadExecutor))
                .flatMap { encodeToken(it) }
                .flatMap { token -> getCdnUrl(video, token, isFallbackUrl) }
                .take(1)
                .switchIfEmpty(Observable.error(Throwable("Sorry, it looks like something went wrong. Check back later and try again.")))
    }

    // Only videos explicitly marked as not behind the wall skip authorization
    private fun getToken(video: Video): Observable<String> {
        return if (video.isBehindWall == false)
            Observable.just(UNDEFINED_TOKEN)
        else
            authorizeUseCase.execute(video).map { authToken -> authToken.token }
    }

    private fun encodeToken(token: String): Observable<String> {
        return Observable.fromCallable {
            if (token != UNDEFINED_TOKEN) URLEncoder.encode(token, "utf-8") else UNDEFINED_TOKEN
        }
    }

    private fun getCdnUrl(videoEntity: Video, authToken: String, isFallbackUrl: Boolean): Observable<VideoUrl> {
        return cdnService.applyToUrl(videoEntity, isFallbackUrl).concatMap { url ->
            val signedUrl = getSignedUrl(url.videoUrl, authToken, videoEntity.restrictionId)

            // A VideoExtractException ends the whole chain with that error. Any other failure
            // becomes empty, so concatMap moves on to the next URL that applyToUrl emits.
            playlistUrlExtractor.extractFrom(signedUrl).map { VideoUrl(it, url.cdnProvider) }
                    .toObservable()
                    .onErrorResumeNext { e: Throwable ->
                        if (e is VideoExtractException) Observable.error<VideoUrl>(e) else Observable.empty()
                    }
        }
    }

    // The signature is computed over the URL with auth and restriction, then inserted before them
    private fun getSignedUrl(videoUrl: String, authToken: String, restrictionId: Int?): String {
        val tmpUrl = videoUrl.replace("mbr=true", "")
        val auth = if (authToken != UNDEFINED_TOKEN) "&auth=$authToken" else ""
        val restriction = if (restrictionId != null) "&restriction=$restrictionId" else ""
        // For url "u?a=1", token "t" and restriction 5, the signed input is
        // "u?a=1&manifest=m3u&format=redirect&auth=t&restriction=5". The result is that URL up to
        // "redirect", then "&sig=" and the signature, then "&auth=t&restriction=5".
        val filestack = "$tmpUrl&manifest=m3u&format=redirect"
        val signature = signatureGenerator.generate("$filestack$auth$restriction", true)
        return "$filestack&sig=$signature$auth$restriction"
    }

}
