/*
 * Logs the user out through the auth service and mirrors each resulting status into the shared
 * auth status.
 */
package com.prinoza.mobile.domain.interactors.auth;

import com.prinoza.mobile.domain.boundaries.auth.IAuthService;
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase;
import com.prinoza.mobile.domain.interactors.auth.events.SetAuthenticationStatus;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class LogoutUseCase extends ArgumentlessUseCase<SetAuthenticationStatus> {

    private final IAuthService authService;
    private final IAuthStatus authStatus;

    public LogoutUseCase(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         IAuthService authService,
                         IAuthStatus authStatus) {
        super(threadExecutor, postExecutionThread);
        this.authService = authService;
        this.authStatus = authStatus;
    }

    @Override
    protected Observable<SetAuthenticationStatus> buildUseCase() {
        // Emits whatever status events the service's logout stream produces; this use case adds no
        // error handling of its own.
        return authService.logout()
                .doOnNext(new Consumer<SetAuthenticationStatus>() {
                    @Override
                    public void accept(SetAuthenticationStatus status) {
                        // Runs before each status reaches subscribers, so anything reading the
                        // shared auth status after receiving the event sees the updated logged-in
                        // flag.
                        authStatus.change(status.isLoggedIn());
                    }
                });
    }

}
