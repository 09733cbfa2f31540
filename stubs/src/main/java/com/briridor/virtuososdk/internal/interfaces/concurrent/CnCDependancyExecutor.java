// Stand-in for the download SDK's dependency-aware pool (com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor):
// runs DependantRunnables as DependantTasks (carrying their identifier and dependencies, which the
// pool's hook waits on) from the queue given, and reports each one's end to its completion handler.
package com.briridor.virtuososdk.internal.interfaces.concurrent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;

public class CnCDependancyExecutor extends CnCThreadPoolExecutor {
    public interface ITaskExecutionCompleteHandler {
        void onCompleted(Object runnable, Object result);
    }

    /** Work that waits for other tasks: its identifier, its dependencies and its completion handler. */
    public abstract static class DependantRunnable implements INamedRunnable, IDependancyRunnable, IPrioritizedRunnable {
        protected final int priority;
        private final ITaskExecutionCompleteHandler handler;
        private final Object identifier;
        private final List dependencies;

        protected DependantRunnable(int priority, ITaskExecutionCompleteHandler handler, Object identifier, Object[] dependencies) {
            this.priority = priority;
            this.handler = handler;
            this.identifier = identifier;
            this.dependencies = dependencies == null ? new ArrayList() : new ArrayList(Arrays.asList(dependencies));
        }

        @Override
        public Object TaskIdentifier() {
            return identifier;
        }

        @Override
        public List TaskDependancies() {
            return dependencies;
        }

        ITaskExecutionCompleteHandler handler() {
            return handler;
        }
    }

    /** A DependantRunnable as the pool queues it. */
    public static class DependantTask extends FutureTask<Object> implements IDependancyRunnable, IPrioritizedRunnable, INamedRunnable {
        private final DependantRunnable runnable;
        private final Object identifier;
        private final List dependencies;

        DependantTask(DependantRunnable runnable, Object identifier, List dependencies) {
            super(runnable, null);
            this.runnable = runnable;
            this.identifier = identifier;
            this.dependencies = dependencies;
        }

        @Override
        public DependantRunnable Runnable() {
            return runnable;
        }

        @Override
        public Object TaskIdentifier() {
            return identifier;
        }

        @Override
        public List TaskDependancies() {
            return dependencies;
        }

        @Override
        public String Name() {
            return runnable.Name();
        }

        @Override
        public INamedRunnable.AssetDescriptor AssetDescriptor() {
            return runnable.AssetDescriptor();
        }

        @Override
        public String toString() {
            return runnable.Name();
        }
    }

    public CnCDependancyExecutor(int core, int max, ThreadFactory factory, OrderedBlockingDeque queue) {
        super(core, max, factory, queue);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        if (runnable instanceof DependantRunnable) {
            DependantRunnable r = (DependantRunnable) runnable;
            return (RunnableFuture<T>) new DependantTask(r, r.TaskIdentifier(), r.TaskDependancies());
        }
        return super.newTaskFor(runnable, value);
    }

    @Override
    public Runnable createReplacementTask(FutureTask ft, Runnable runnable, Object identifier, List dependencies) {
        if (runnable instanceof DependantRunnable) {
            return new DependantTask((DependantRunnable) runnable, identifier, dependencies);
        }
        return super.createReplacementTask(ft, runnable, identifier, dependencies);
    }

    /** The queue is first in, first out: there is no placement to reset. */
    public void ResetPlacementTracker() {
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        if (runnable instanceof DependantTask) {
            DependantTask task = (DependantTask) runnable;
            ITaskExecutionCompleteHandler handler = task.Runnable().handler();
            if (handler != null && !task.isCancelled()) {
                Object result = null;
                try {
                    result = task.get();
                } catch (InterruptedException | ExecutionException e) {
                    result = e;
                }
                handler.onCompleted(task.Runnable(), result);
            }
        }
    }
}
