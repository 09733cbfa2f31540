/*
 * Turns a VideoEntity into a playable VideoUrl. A token is obtained, with authorization only for
 * walled videos, and then URL-encoded. Each CDN variant of the video then gets a signed playlist
 * request, and the extracted URL is paired with that CDN's provider. The first variant that
 * succeeds is used; a VideoExtractException aborts the whole lookup, and if no variant succeeds,
 * subscribers get a generic error.
 */
package com.prinoza.mobile.domain.interactors.video;

import com.prinoza.mobile.domain.boundaries.cdn.ICdnService;
import com.prinoza.mobile.domain.boundaries.video.IPlaylistUrlExtractor;
import com.prinoza.mobile.domain.boundaries.video.IVideoSignatureGenerator;
import com.prinoza.mobile.domain.boundaries.video.VideoExtractException;
import com.prinoza.mobile.domain.entities.video.VideoEntity;
import com.prinoza.mobile.domain.entities.video.VideoUrl;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.UseCase;
import com.prinoza.mobile.domain.interactors.auth.AuthorizeUseCase;
import com.prinoza.mobile.domain.interactors.auth.events.SetToken;

import io.reactivex.Observable;

import java.net.URLEncoder;
import java.util.concurrent.Callable;

public class GetVideoUrlUseCase extends UseCase<VideoEntity, VideoUrl> {


    /**
     * Marks the absence of a token: encodeToken passes it through unencoded, and getSignedUrl then
     * leaves out the auth parameter.
     */
    private static final String UNDEFINED_TOKEN = "null";

    private final AuthorizeUseCase authorizeUseCase;
    private final IVideoSignatureGenerator signatureGenerator;
    private final IPlaylistUrlExtractor playlistUrlExtractor;
    private final ICdnService cdnService;

    public GetVideoUrlUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              AuthorizeUseCase authorizeUseCase,
                              IVideoSignatureGenerator signatureGenerator,
                              IPlaylistUrlExtractor playlistUrlExtractor,
                              ICdnService cdnService) {
        super(threadExecutor, postExecutionThread);
        this.authorizeUseCase = authorizeUseCase;
        this.signatureGenerator = signatureGenerator;
        this.playlistUrlExtractor = playlistUrlExtractor;
        this.cdnService = cdnService;

    }

    /**
     * Deferred UTF-8 URL encoding of a real token so that it can sit in a query string, e.g. a+b/c
     * becomes a%2Bb%2Fc; the sentinel is returned unchanged, and an encoding exception surfaces as
     * onError.
     */
    private Observable<String> encodeToken(final String token) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return !token.equals(UNDEFINED_TOKEN) ?
                        URLEncoder.encode(token, "utf-8") :
                        UNDEFINED_TOKEN;
            }
        });
    }

    /**
     * For each CDN variant emitted by cdnService, signs that variant's URL, lets the extractor
     * resolve the playlist and wraps the result with that variant's provider. concatMap keeps
     * variants in order and one at a time, so the first success downstream belongs to the earliest
     * CDN that worked.
     */
    private Observable<VideoUrl> getCdnUrl(final VideoEntity videoEntity, final String token) {

        return cdnService.applyToUrl(videoEntity)
                .concatMap(cdnUrl -> playlistUrlExtractor.extractFrom(getSignedUrl(cdnUrl.getVideoUrl(), token))
                        .map(actualUrl -> new VideoUrl(actualUrl, cdnUrl.getCdnProvider()))
                        .toObservable()
                        // extraction failures are reported, any other error just skips this CDN
                        .onErrorResumeNext(e ->
                                e instanceof VideoExtractException ? Observable.<VideoUrl>error(e) : Observable.<VideoUrl>empty()));
    }

    /**
     * Builds the redirect playlist request. Every mbr=true is removed, and the manifest, format
     * and auth parameters are appended and signed; sig is then placed before auth. Example: u?id=7
     * with token T signs u?id=7&manifest=m3u&format=redirect&auth=T and returns
     * u?id=7&manifest=m3u&format=redirect&sig=S&auth=T, where S is the generator's output.
     */
    private String getSignedUrl(String videoUrl, String token) {
        videoUrl = videoUrl.replace("mbr=true", "");

        // Without a token, auth is an empty string, so it is left out of both the signed string
        // and the returned URL.
        String auth = token.equals(UNDEFINED_TOKEN) ? "" : "&auth=" + token;

        // The signed string is the returned URL without its sig parameter; changing the parameters
        // here but not in the return line makes the signature cover a different string from the
        // one requested.
        String sig = "&sig=" +
                signatureGenerator.generate(
                        videoUrl + "&manifest=m3u&format=redirect" + auth,
                        true);

        return videoUrl + "&manifest=m3u&format=redirect" + sig + auth;
    }

    /**
     * Public videos skip authorization and use the sentinel; walled videos run authorizeUseCase
     * and take the token from each SetToken it emits.
     */
    private Observable<String> getToken(VideoEntity videoEntity) {
        return !videoEntity.isBehindWall() ?
                Observable.just(UNDEFINED_TOKEN) :
                authorizeUseCase.execute(videoEntity).map(SetToken::getToken);
    }

    @Override
    protected Observable<VideoUrl> buildUseCase(final VideoEntity videoEntity) {
        // Token lookup, encoding and CDN attempts run in sequence. take(1) stops after the first
        // VideoUrl, so the remaining CDN variants are not tried. switchIfEmpty only reacts to an
        // empty completion, such as every variant being skipped; errors from authorization,
        // encoding or extraction pass through unchanged.
        return getToken(videoEntity)
                .flatMap(token -> encodeToken(token))
                .flatMap(token -> getCdnUrl(videoEntity, token))
                .take(1)
                .switchIfEmpty(Observable.<VideoUrl>error(new Throwable("Sorry, it looks like something went wrong. Check back later and try again.")));
    }
}
