/*
 * Base for use cases that take no input. A subclass only builds the Observable, and execute adds
 * the threading so that the work runs on the injected executor and results arrive on the
 * post-execution scheduler.
 */
package com.prinoza.mobile.domain.interactors;

import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

public abstract class ArgumentlessUseCase<T> {
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    public ArgumentlessUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    // this just creates an observable from the use case logic
    // this should have no concern for threads
    protected abstract Observable<T> buildUseCase();

    /**
     * Nothing runs until the caller subscribes, and Schedulers.from wraps the executor in a new
     * Scheduler on each call.
     */
    public Observable<T> execute() {
        return this.buildUseCase()
                .subscribeOn(Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler());
    }
}
