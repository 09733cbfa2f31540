// Stand-in for the download SDK's lock (com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock):
// a reentrant lock whose conditions can also wait until a predicate holds for a given value.
package com.briridor.virtuososdk.internal.interfaces.concurrent;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class CnCReentrantLock extends ReentrantLock {
    public interface Predicate {
        boolean complete(Object criteria);
    }

    public AwaitableCondition newCondition(Predicate predicate) {
        return new AwaitableCondition(newCondition(), predicate);
    }

    /** A condition of this lock tied to a predicate. Waits and signals need the lock held. */
    public static class AwaitableCondition {
        private final Condition condition;
        private final Predicate predicate;

        AwaitableCondition(Condition condition, Predicate predicate) {
            this.condition = condition;
            this.predicate = predicate;
        }

        /** Waits until the predicate holds for criteria. */
        public void awaitUntil(Object criteria) throws InterruptedException {
            while (!predicate.complete(criteria)) {
                condition.await();
            }
        }

        /** Wakes every waiter to test its predicate again. */
        public void signalAwaitableConditon() {
            condition.signalAll();
        }
    }
}
