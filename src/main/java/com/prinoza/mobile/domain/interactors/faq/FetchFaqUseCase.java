/*
 * Use case that fetches FAQ entries for a caller-supplied key by delegating to the injected FAQ
 * executor. Threading is left to the base class through the thread executor and post-execution
 * thread given to the constructor.
 */
package com.prinoza.mobile.domain.interactors.faq;

import com.prinoza.mobile.domain.boundaries.faq.IFetchFaqExecutor;
import com.prinoza.mobile.domain.entities.faq.FaqEntity;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

public class FetchFaqUseCase extends UseCase<String, List<FaqEntity>> {

    private final IFetchFaqExecutor executor;

    public FetchFaqUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           IFetchFaqExecutor executor) {
        super(threadExecutor, postExecutionThread);
        this.executor = executor;
    }

    @Override
    protected Observable<List<FaqEntity>> buildUseCase(String key) {
        // The key is forwarded as is, so any checks on empty or null keys depend on the executor.
        return executor.fetchFaq(key);
    }
}
