// Stand-in for the download SDK's task queue (com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque):
// a first-in first-out blocking queue of tasks whose elements can be replaced or drained by a filter.
package com.briridor.virtuososdk.internal.interfaces.concurrent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class OrderedBlockingDeque extends LinkedBlockingDeque<Runnable> {
    /** Puts the filter's replacement for the first element it gives one for in that element's place. */
    public synchronized boolean replace(Runnable runnable, Filter filter) {
        List<Runnable> elements = new ArrayList<>(this);
        for (int i = 0; i < elements.size(); i++) {
            Object replacement = filter.apply(elements.get(i));
            if (replacement != null) {
                elements.set(i, (Runnable) replacement);
                clear();
                addAll(elements);
                return true;
            }
        }
        return false;
    }

    /** Moves the elements for which the filter answers true into into; returns how many. */
    public synchronized int drainToConditonally(Collection into, Filter filter) {
        int count = 0;
        for (Runnable element : new ArrayList<>(this)) {
            if (Boolean.TRUE.equals(filter.apply(element)) && remove(element)) {
                into.add(element);
                count++;
            }
        }
        return count;
    }
}
