/*
 * Exposes the auth service's user id stream as an argumentless use case, passing SetUserId events
 * through without transforming them or touching the shared auth status.
 */
package com.prinoza.mobile.domain.interactors.auth;

import com.prinoza.mobile.domain.boundaries.auth.IAuthService;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase;
import com.prinoza.mobile.domain.interactors.auth.events.SetUserId;

import io.reactivex.Observable;

public class SetUserIdUseCase extends ArgumentlessUseCase<SetUserId> {

    private final IAuthService authService;

    public SetUserIdUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            IAuthService authService) {
        super(threadExecutor, postExecutionThread);
        this.authService = authService;
    }

    @Override
    protected Observable<SetUserId> buildUseCase() {
        // Errors and completion from the service's observable reach the subscriber unchanged,
        // since nothing is composed onto it.
        return authService.getUserId();
    }


}
