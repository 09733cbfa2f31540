/*
 * Use case keyed by a video id string that yields a Video; it keeps the FetchVideoExecutorAPI
 * given at construction.
 */
package com.prinoza.mobile.domain.interactors.video;

import com.prinoza.mobile.domain.boundaries.video.FetchVideoExecutorAPI;
import graphql.core.model.Video;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.UseCase;

import io.reactivex.Observable;

public class FetchVideoByIdUseCase extends UseCase<String,Video> {

    public final FetchVideoExecutorAPI executor;

    public FetchVideoByIdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FetchVideoExecutorAPI executor) {
        super(threadExecutor, postExecutionThread);
        this.executor = executor;
    }


    @Override
    protected Observable<Video> buildUseCase(String id) {
        // Ignores both the id and the executor: the observable completes at once, emitting no
        // Video and no error.
        return Observable.empty();
    }
}
