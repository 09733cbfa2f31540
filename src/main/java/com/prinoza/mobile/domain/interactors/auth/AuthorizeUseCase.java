/*
 * Produces a single playback token for a video. buildUseCase maps the video to an mrss string,
 * asks the auth service to check authorization for it and keeps only the first outcome. A SetToken
 * passes through, while a token failure or an authentication status event becomes an AuthException
 * error; a status event also updates the shared auth status.
 */
package com.prinoza.mobile.domain.interactors.auth;

import com.prinoza.mobile.domain.boundaries.auth.IAuthService;
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus;
import com.prinoza.android.tveapps.interactor.videoplayer.MrssMapper;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.UseCase;
import com.prinoza.mobile.domain.interactors.auth.events.SetAuthenticationStatus;
import com.prinoza.mobile.domain.interactors.auth.events.SetToken;
import com.prinoza.mobile.domain.interactors.auth.events.TokenRequestFailed;

import graphql.core.model.Video;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class AuthorizeUseCase extends UseCase<Video, SetToken> {

    private final MrssMapper mrssMapper;
    private final IAuthService authService;
    private final IAuthStatus authStatus;

    public AuthorizeUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            MrssMapper mrssMapper,
                            IAuthService authService,
                            IAuthStatus authStatus) {
        super(threadExecutor, postExecutionThread);
        this.mrssMapper = mrssMapper;
        this.authService = authService;
        this.authStatus = authStatus;
    }

    private Observable<SetToken> authorize(String mrss) {
        // publish shares one subscription to the service's event stream among the three type
        // filters; events of any other type are dropped.
        return authService.checkAuthorization(mrss)
                .publish(events -> Observable.merge(
                        events.ofType(SetToken.class),
                        events.ofType(TokenRequestFailed.class).compose(transformTokenRequestFailedEvent()),
                        events.ofType(SetAuthenticationStatus.class).compose(transformSetAuthenticationStatusEvent())));
    }

    private String mapErrorMessage(TokenRequestFailed requestFailed) {
        String description = requestFailed.getErrorDescription();
        // Falls back to the error code when the description is null, empty or the text "null" in
        // any letter case; for example a description of "NULL" yields the error code, while
        // "Expired" is returned as is.
        if (description == null || description.isEmpty() || description.equalsIgnoreCase("null")) {
            return requestFailed.getErrorCode();
        } else {
            return description;
        }
    }

    private ObservableTransformer<SetAuthenticationStatus, SetToken> transformSetAuthenticationStatusEvent() {
        return events -> events.doOnNext((SetAuthenticationStatus status) -> {
            // The logged-in flag is recorded before the event becomes an error, so the shared
            // status is updated even though the subscriber only receives an AuthException carrying
            // the status's error code.
            authStatus.change(status.isLoggedIn());
        }).flatMap(status -> Observable.error(new AuthException(status.getErrorCode())));
    }

    private ObservableTransformer<TokenRequestFailed, SetToken> transformTokenRequestFailedEvent() {
        return events -> events.flatMap((TokenRequestFailed requestFailed) -> {
            String description = mapErrorMessage(requestFailed);
            return Observable.error(new AuthException(description));
        });
    }

    @Override
    protected Observable<SetToken> buildUseCase(Video video) {
        // fromCallable defers the mapping until subscription and turns a mapper exception into an
        // error; firstElement ends the chain after the first token or error, disposing the
        // authorization stream, and completes empty if that stream completes without either.
        return Observable.fromCallable(() -> mrssMapper.fromVideo(video))
                .flatMap(mrss -> authorize(mrss))
                .firstElement()
                .toObservable();
    }


}
