/*
 * Emits the live-stream video each time a scheduled program is due to start. It loads the
 * now-playing schedule, picks the next program and waits until its start time, or 60 seconds. It
 * then fetches the live video and stamps it with that start time. repeat() resubscribes after each
 * pass completes, so the schedule is reloaded and polling continues for as long as the subscriber
 * stays subscribed.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import graphql.core.model.Episode
import graphql.core.model.NowPlaying
import graphql.core.model.NowPlayingListing
import graphql.core.model.Video
import io.reactivex.Observable
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import yoga.ReactiveYogaService

class LiveStreamScheduleService(private val reactiveYogaService: ReactiveYogaService, private val fetchLiveStreamVideoUseCase: FetchLiveStreamVideoUseCase) {

    fun updateLiveStreamSchedule(): Observable<Video> {
        // defer re-reads nowPlaying on every repetition instead of reusing the first source.
        return Observable.defer {
            reactiveYogaService.nowPlaying.toObservable()
        }.switchMap { listingSchedule ->
            val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("EST"))
            // Epoch seconds, which is the unit the listing start times are compared in; the time
            // zone given to Calendar does not change timeInMillis.
            val now: Long = calendar.timeInMillis / 1000

            val nextProgram = getNextLiveStreamProgram(listingSchedule, now)
            val delay = getDelay(nextProgram, now)

            Observable.timer(delay, TimeUnit.SECONDS)
                    .flatMap { _ ->
                        fetchLiveStreamVideoUseCase.execute().toObservable()
                    }
                    .map { it.copy(startTime = (nextProgram.startTime?.toLongOrNull() ?: 0L).toString()) }
                    .subscribeOn(Schedulers.io())
        }
                .subscribeOn(Schedulers.io())
                .repeat()
    }

    // Seconds until the next program starts, or 60 seconds when that time has already passed
    private fun getDelay(nextProgram: NowPlayingListing, now: Long): Long {
        val delay = (nextProgram.startTime?.toLongOrNull() ?: 0L) - now
        return if (delay > 0) delay else 60
    }

    private fun getNextLiveStreamProgram(listingSchedule: NowPlaying, currentTime: Long): NowPlayingListing {
        val nowPlaying = listingSchedule.nowPlaying
        val upNext = listingSchedule.upNext
        val emptyPlayingListing = NowPlayingListing("", "", "", Episode("", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
        // Prefers upNext when it has not started yet, then nowPlaying, and otherwise an empty
        // listing whose blank start time makes getDelay return 60. A missing start time counts as
        // 0. For example, with now=1000 and upNext starting at 1200, upNext is chosen and the
        // delay is 200. With upNext at 900 and nowPlaying at 800, the empty listing is chosen.
        return with(upNext?.startTime?.toLong() ?: 0) {
            if (currentTime <= this) {
                upNext ?: emptyPlayingListing
            } else {
                with(nowPlaying?.startTime?.toLong() ?: 0) {
                    if (currentTime <= this) {
                        nowPlaying ?: emptyPlayingListing
                    } else {
                        emptyPlayingListing
                    }
                }
            }
        }
    }

}
