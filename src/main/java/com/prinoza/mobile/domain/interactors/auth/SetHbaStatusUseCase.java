/*
 * Exposes the auth service's HBA status stream as an argumentless use case, forwarding its events
 * unchanged and updating no local state.
 */
package com.prinoza.mobile.domain.interactors.auth;

import com.prinoza.mobile.domain.boundaries.auth.IAuthService;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase;
import com.prinoza.mobile.domain.interactors.auth.events.SetHbaStatus;

import io.reactivex.Observable;

public class SetHbaStatusUseCase extends ArgumentlessUseCase<SetHbaStatus> {

    private final IAuthService authService;

    public SetHbaStatusUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               IAuthService authService) {
        super(threadExecutor, postExecutionThread);
        this.authService = authService;
    }

    @Override
    protected Observable<SetHbaStatus> buildUseCase() {
        // The service's observable is returned directly, so its errors and completion reach the
        // subscriber unchanged.
        return authService.getHbaStatus();
    }

}
