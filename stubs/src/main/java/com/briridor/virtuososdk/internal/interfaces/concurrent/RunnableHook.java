// Stand-in for the download SDK's run hook (com.briridor.virtuososdk.internal.interfaces.concurrent.RunnableHook):
// told when a task starts and ends; a task that asks for it (Hookable) gets the executor's hook.
package com.briridor.virtuososdk.internal.interfaces.concurrent;

public interface RunnableHook {
    void onStartRun(Runnable runnable, Thread thread);

    /** True when the hook handled the throwable (it is then not kept as the task's error). */
    boolean onEndRun(Runnable runnable, Throwable throwable);

    interface Hookable {
        boolean requiresHook();

        void setRunnableHook(RunnableHook hook);
    }
}
