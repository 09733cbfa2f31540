package rateapp

import com.prinoza.mobile.domain.boundaries.rateapp.IRateAppExecutor
import com.prinoza.mobile.domain.boundaries.rateapp.IRateAppRepository
import com.prinoza.mobile.domain.entities.rateapp.AppRateState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The rate-the-app prompt over its store: each watched video is counted for the app version the
 * store records, and the new count is sent to [getWatchedVideosCount]'s listeners.
 */
class RateAppExecutor(private val repository: IRateAppRepository) : IRateAppExecutor {
    private val watchedVideosCount = BehaviorSubject.create<Int>()

    override fun markWachedVideo() {
        checkForUpdate()
        watchedVideosCount.onNext(repository.incrementWatchedMoviesCount())
    }

    /** A store checked on another version (or never) starts over: count 0, state NONE. */
    override fun checkForUpdate() {
        val checkedVersion = repository.checkedVersion
        repository.setCheckedVersion()
        if (repository.checkedVersion != checkedVersion) repository.clean()
    }

    override fun getCurrentState(): AppRateState = repository.rateAppState

    override fun setCurrentState(state: AppRateState) = repository.changeRateAppState(state)

    override fun getWatchedVideosCount(): Observable<Int> = watchedVideosCount
}
