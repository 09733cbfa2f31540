/*
 * Persists a VideoEntity through the local video repository and emits that same entity back, so a
 * chain can go on with the saved object.
 */
package com.prinoza.mobile.domain.interactors.video;

import com.prinoza.mobile.domain.boundaries.repository.ILocalVideoRepository;
import com.prinoza.mobile.domain.entities.video.VideoEntity;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public class SaveVideoUseCase extends UseCase<VideoEntity, VideoEntity> {

    private final ILocalVideoRepository videoRepository;

    public SaveVideoUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ILocalVideoRepository videoRepository) {

        super(threadExecutor, postExecutionThread);
        this.videoRepository = videoRepository;
    }

    @Override
    protected Observable<VideoEntity> buildUseCase(final VideoEntity video) {

        // fromCallable makes the save lazy: nothing is written until subscription, each
        // subscription writes again, and an exception from save surfaces as onError instead of an
        // emission.
        return Observable.fromCallable(new Callable<VideoEntity>() {
            @Override
            public VideoEntity call() throws Exception {
                videoRepository.save(video);
                return video;
            }
        });
    }
}
