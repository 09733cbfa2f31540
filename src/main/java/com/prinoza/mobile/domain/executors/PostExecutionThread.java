package com.prinoza.mobile.domain.executors;

import io.reactivex.Scheduler;

/**
 * Provides the {@link Scheduler} on which use case results are observed.
 */

public interface PostExecutionThread {
    /**
     * Use cases observe their results on this scheduler, after their work has run on the
     * ThreadExecutor.
     */
    Scheduler getScheduler();
}
