package com.prinoza.mobile.domain.interactors;

import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;

import io.reactivex.p;

import qi.a_2;

/**
 * Base class for use cases that take a parameter.
 */
public abstract class UseCase<P, R> {
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    public UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    // this just creates an observable from the use case logic
    // this should have no concern for threads
    protected abstract p<R> buildUseCase(P param);

    /**
     * buildUseCase runs immediately with param on the calling thread; the executor and scheduler
     * are applied to the stream it returns.
     */
    public p<R> execute(P param) {
        return this.buildUseCase(param)
                .subscribeOn(a_2.b(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler());
    }

    /**
     * A non-empty param gives an empty result; a null or empty param gives an
     * IllegalArgumentException("invalid param") error.
     */
    protected p<R> validate(String param) {
        return param != null && !param.isEmpty()
               ? p.empty()
               : p.error(new IllegalArgumentException("invalid param"));
    }
}
