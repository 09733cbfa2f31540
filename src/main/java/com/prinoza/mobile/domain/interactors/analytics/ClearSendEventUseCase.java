/*
 * Calls the repository's clearAll as a background use case. The action runs only when the
 * Observable returned by execute is subscribed.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsSendEventRepository;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class ClearSendEventUseCase extends ArgumentlessUseCase<Void> {
    private final IAnalyticsSendEventRepository iterableSendEventRepository;

    public ClearSendEventUseCase(IAnalyticsSendEventRepository iterableSendEventRepository,
                                 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.iterableSendEventRepository = iterableSendEventRepository;

    }

    @Override
    protected Observable<Void> buildUseCase() {
        // The resulting Observable<Void> emits no items, only completion or the error thrown by
        // clearAll, so subscribers react in onComplete or onError.
        return Completable.wrap((Completable.fromAction(this.iterableSendEventRepository::clearAll)))
                  .toObservable();
    }
}
