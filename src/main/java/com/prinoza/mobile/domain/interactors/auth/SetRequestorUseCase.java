/*
 * Configures the auth service with a requestor and its URLs, then reports the resulting
 * authentication status. buildUseCase runs three steps in order, each starting only after the
 * previous one emits: generating a signature for the requestor, setting the requestor on the
 * service, and checking authentication. Each status from that check is copied into the shared auth
 * status before it reaches subscribers. Params carries the requestor and the URL list.
 */
package com.prinoza.mobile.domain.interactors.auth;

import com.prinoza.mobile.domain.boundaries.auth.IAuthService;
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus;
import com.prinoza.mobile.domain.boundaries.auth.ISignatureGenerator;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.UseCase;
import com.prinoza.mobile.domain.interactors.auth.events.SetAuthenticationStatus;
import com.prinoza.mobile.domain.interactors.auth.events.SetRequestorComplete;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class SetRequestorUseCase extends UseCase<SetRequestorUseCase.Params, SetAuthenticationStatus> {

    private final IAuthService authService;
    private final ISignatureGenerator signatureGenerator;
    private final IAuthStatus authStatus;

    public SetRequestorUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               IAuthService authService,
                               ISignatureGenerator signatureGenerator,
                               IAuthStatus authStatus) {
        super(threadExecutor, postExecutionThread);
        this.authService = authService;
        this.signatureGenerator = signatureGenerator;
        this.authStatus = authStatus;
    }

    @Override
    protected Observable<SetAuthenticationStatus> buildUseCase(Params params) {
        final String requestor = params.getRequestor();
        // fromCallable runs signature generation only when the chain is subscribed, and an
        // exception from the generator becomes an error that stops the chain before the requestor
        // is set.
        return Observable.fromCallable(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return signatureGenerator.generateSignature(requestor);
                    }
                })
                .flatMap(new Function<String, Observable<SetRequestorComplete>>() {
                    @Override
                    public Observable<SetRequestorComplete> apply(String signature) {
                        // The unmodifiable view from getUrls is copied into a new ArrayList, so
                        // the service receives its own mutable list.
                        return authService.setRequestor(requestor, new ArrayList<>(params.getUrls()));
                    }
                })
                .flatMap(new Function<SetRequestorComplete, Observable<SetAuthenticationStatus>>() {
                    @Override
                    public Observable<SetAuthenticationStatus> apply(SetRequestorComplete result) {
                        // Runs once for each SetRequestorComplete the service emits, so several
                        // completions would trigger several authentication checks.
                        return authService.checkAuthentication();
                    }
                })
                .doOnNext(new Consumer<SetAuthenticationStatus>() {
                    @Override
                    public void accept(SetAuthenticationStatus status) {
                        authStatus.change(status.isLoggedIn());
                    }
                });
    }

    public static class Params {

        private final String requestor;
        private final List<String> urls;

        public Params(String requestor, List<String> urls) {
            this.requestor = requestor;
            this.urls = urls;
        }

        public String getRequestor() {
            return requestor;
        }

        public List<String> getUrls() {
            // Wraps the stored list without copying it: callers cannot modify it through this
            // view, but later changes to the original list still show through, and a null list
            // makes this call throw NullPointerException.
            return Collections.unmodifiableList(urls);
        }

    }

}
