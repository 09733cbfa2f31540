// Stand-in for the download SDK's thread pool (com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor):
// a fixed pool whose hook decides what is submitted and when a queued task may run, and hears of
// each task's start and end.
package com.briridor.virtuososdk.internal.interfaces.concurrent;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CnCThreadPoolExecutor extends ThreadPoolExecutor {
    public interface Hook extends RunnableHook {
        /** False keeps the task out of the pool (submit then returns null). */
        boolean shouldSubmit(Runnable runnable);

        void onSubmitted(Runnable runnable, Future future);

        /** Called on the worker thread before the task runs; may wait. False skips the task. */
        boolean allowExecution(Runnable runnable);

        void onBeforeExecute(Thread worker, Runnable runnable);

        void onAfterExecute(Runnable runnable, Throwable throwable);
    }

    private volatile Hook hook;

    public CnCThreadPoolExecutor(int core, int max, ThreadFactory factory) {
        this(core, max, factory, new LinkedBlockingQueue<>());
    }

    protected CnCThreadPoolExecutor(int core, int max, ThreadFactory factory, BlockingQueue<Runnable> queue) {
        super(core, max, 60L, TimeUnit.SECONDS, queue, factory);
    }

    public void setHook(Hook hook) {
        this.hook = hook;
    }

    protected Hook getHook() {
        return hook;
    }

    @Override
    public Future<?> submit(Runnable task) {
        Hook h = hook;
        if (h != null && !h.shouldSubmit(task)) return null;
        Future<?> future = super.submit(task);
        if (h != null) h.onSubmitted(task, future);
        return future;
    }

    @Override
    protected void beforeExecute(Thread worker, Runnable runnable) {
        Hook h = hook;
        if (h != null) {
            h.onBeforeExecute(worker, runnable);
            if (!h.allowExecution(runnable) && runnable instanceof Future) {
                ((Future<?>) runnable).cancel(false);
            }
            Runnable inner = runnable instanceof INamedRunnable ? ((INamedRunnable) runnable).Runnable() : runnable;
            if (inner instanceof RunnableHook.Hookable && ((RunnableHook.Hookable) inner).requiresHook()) {
                ((RunnableHook.Hookable) inner).setRunnableHook(h);
            }
        }
        super.beforeExecute(worker, runnable);
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        Hook h = hook;
        if (h != null) h.onAfterExecute(runnable, throwable);
    }

    /** A queued task to put in place of ft: the same work as runnable under the given identifier and dependencies. */
    public Runnable createReplacementTask(FutureTask ft, Runnable runnable, Object identifier, List dependencies) {
        return new FutureTask<Object>(runnable, null);
    }
}
