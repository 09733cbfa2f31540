package com.prinoza.mobile.domain.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs use case work on a pool of background threads.
 */
public class JobExecutor implements ThreadExecutor {
    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
