// Stand-in for the download SDK's named task base (com.briridor.virtuososdk.internal.interfaces.concurrent.NamedRunnable):
// a task with its name, priority and asset.
package com.briridor.virtuososdk.internal.interfaces.concurrent;

public abstract class NamedRunnable implements INamedRunnable, IPrioritizedRunnable {
    private final String name;
    private final int priority;
    private final INamedRunnable.AssetDescriptor descriptor;
    private final Object tag;

    protected NamedRunnable(String name, int priority, INamedRunnable.AssetDescriptor descriptor, Object tag) {
        this.name = name;
        this.priority = priority;
        this.descriptor = descriptor;
        this.tag = tag;
    }

    @Override
    public String Name() {
        return name;
    }

    public int Priority() {
        return priority;
    }

    @Override
    public INamedRunnable.AssetDescriptor AssetDescriptor() {
        return descriptor;
    }

    @Override
    public String toString() {
        return name;
    }
}
