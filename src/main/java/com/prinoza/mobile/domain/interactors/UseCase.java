package com.prinoza.mobile.domain.interactors;

import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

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
    protected abstract Observable<R> buildUseCase(P param);

    /**
     * buildUseCase runs immediately with param on the calling thread; the executor and scheduler
     * are applied to the stream it returns.
     */
    public Observable<R> execute(P param) {
        return this.buildUseCase(param)
                .subscribeOn(Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler());
    }

    /**
     * A non-empty param gives an empty result; a null or empty param gives an
     * IllegalArgumentException("invalid param") error.
     */
    protected Observable<R> validate(String param) {
        return param != null && !param.isEmpty()
               ? Observable.empty()
               : Observable.error(new IllegalArgumentException("invalid param"));
    }
}
