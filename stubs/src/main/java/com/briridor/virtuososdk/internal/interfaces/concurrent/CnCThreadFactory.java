// Stand-in for the download SDK's thread factory (com.briridor.virtuososdk.internal.interfaces.concurrent):
// names its threads "<name>-<n>" and gives them the priority asked for.
package com.briridor.virtuososdk.internal.interfaces.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class CnCThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;
    private final AtomicInteger count = new AtomicInteger();

    public CnCThreadFactory(String name) {
        this(name, Thread.NORM_PRIORITY);
    }

    public CnCThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
        thread.setPriority(priority);
        return thread;
    }
}
