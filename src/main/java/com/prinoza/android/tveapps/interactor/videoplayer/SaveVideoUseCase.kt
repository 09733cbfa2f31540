/*
 * Saves a Video through the repository when subscribed and re-emits the same Video, with thread
 * scheduling left to the UseCase base class.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import com.prinoza.mobile.domain.executors.PostExecutionThread
import com.prinoza.mobile.domain.executors.ThreadExecutor
import com.prinoza.mobile.domain.interactors.UseCase

import graphql.core.model.Video

import io.reactivex.Observable

import repository.VideoRepository

class SaveVideoUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val videoRepository: VideoRepository
) : UseCase<Video, Video>(threadExecutor, postExecutionThread) {

    override fun buildUseCase(argument: Video): Observable<Video> =
        Observable.fromCallable {
            videoRepository.saveVideo(argument)
            argument
        }
}
