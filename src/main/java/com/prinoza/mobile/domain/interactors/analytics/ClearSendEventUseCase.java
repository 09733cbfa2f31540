package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsSendEventRepository;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase;

import io.reactivex.b_2;
import io.reactivex.p;

/**
 * Clears the send-event repository. Threading comes from execute in ArgumentlessUseCase, not from
 * this class.
 */
public class ClearSendEventUseCase extends ArgumentlessUseCase<Void> {
    private final IAnalyticsSendEventRepository iterableSendEventRepository;

    public ClearSendEventUseCase(IAnalyticsSendEventRepository iterableSendEventRepository,
                                 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.iterableSendEventRepository = iterableSendEventRepository;

    }

    @Override
    protected p<Void> buildUseCase() {
        return b_2.f((b_2.e(this.iterableSendEventRepository::clearAll)))
                  .k();
    }
}
