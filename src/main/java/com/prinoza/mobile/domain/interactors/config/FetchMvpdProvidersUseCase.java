/*
 * Use case that takes no argument and returns the TV provider list produced by the injected config
 * executor. The thread executor and post-execution thread go to the base class, which decides
 * where the work runs and where results are delivered.
 */
package com.prinoza.mobile.domain.interactors.config;

import com.prinoza.mobile.domain.boundaries.config.IFetchMvpdConfigExecutor;
import com.prinoza.mobile.domain.entities.config.TvProviderEntity;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase;

import io.reactivex.Observable;

import java.util.List;

public class FetchMvpdProvidersUseCase extends ArgumentlessUseCase<List<TvProviderEntity>> {

    /**
     * Public, unlike the other dependencies here, so code holding the use case can reach the
     * executor directly.
     */
    public final IFetchMvpdConfigExecutor executor;

    public FetchMvpdProvidersUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            IFetchMvpdConfigExecutor executor
    ) {
        super(threadExecutor, postExecutionThread);
        this.executor = executor;
    }

    @Override
    protected Observable<List<TvProviderEntity>> buildUseCase() {
        // Hands back the executor's stream unchanged, with no caching, filtering or error mapping,
        // so every value and error it emits passes straight through.
        return executor.fetchProviders();
    }
}
