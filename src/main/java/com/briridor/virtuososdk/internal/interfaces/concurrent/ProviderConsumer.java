/*
 * Lends out queue ids from a pool of free ids and feeds each id's items to its own consumer, which
 * runs on a fixed thread pool. A caller takes an id with requestQueue, passes data for that id
 * with put, then hands the id back with releaseQueue. Each ConsumerThread takes items from its own
 * bounded queue and passes their data to a consumer made by consumerBuilder, until it receives a
 * poison pill. Release marks the manager released, fills the free pool with -1 so blocked
 * requesters wake, and sends each consumer a pill. The shared lock orders releaseQueue and the
 * released check in requestQueue against the clearing and refilling done by Release.
 */
package com.briridor.virtuososdk.internal.interfaces.concurrent;

import java.lang.reflect.Array;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Declares the provider, consumer and builder interfaces of a provider/consumer framework,
 * and a queue manager that feeds consumers running on a thread pool.
 */
public final class ProviderConsumer {

    /**
     * interface of the provider of data holders
     */
    public interface IConsumableObjectProvider<T> {
        T dataHolder();
    }

    /**
     * interface of the consumer of queued data
     */
    public interface IConsumable<T extends IConsumable.IConsumableData<Data>, Data> {

        interface IConsumableData<Data> {
            Data data();
        }

        void Consume(T data);
    }

    /**
     * interface for all builders involved in the framework
     */
    public interface IBuilder<T> {
        T build();
    }

    /**
     * an implementation of a consuming thread pool and task queue management
     */
    public static final class ProviderConsumerQueueMgr<T extends IConsumable.IConsumableData<Data>, Data>
            implements IConsumableObjectProvider {

        final IBuilder<IConsumable<T, Data>> consumerBuilder;
        final IBuilder<Data> dataBuilder;
        final java.util.concurrent.LinkedBlockingQueue freeQueues;
        final ExecutorService executor;
        final Object lock = new Object();
        final ConsumerThread[] consumers;
        final AtomicInteger queueCount;
        final int maxQueueSize;
        private AtomicBoolean released = new AtomicBoolean(false);

        public ProviderConsumerQueueMgr(int numQueues,int queueDepth, int parentQueueSize, IBuilder<IConsumable<T, Data>> consumerBuilder, IBuilder<Data> dataBuilder) {
            this.consumerBuilder = consumerBuilder;
            this.dataBuilder = dataBuilder;
            // Integer division gives the capacity of each consumer queue, e.g. 1000 / 10 = 100
            // items. A result of 0 makes the LinkedBlockingQueue constructor throw
            // IllegalArgumentException, and a queueDepth of 0 throws ArithmeticException.
            maxQueueSize = parentQueueSize / queueDepth;
            queueCount = new AtomicInteger(0);
            //create the conduit
            freeQueues = new java.util.concurrent.LinkedBlockingQueue<Integer>(numQueues);
            // inner class of a generic class, so the array is created reflectively
            consumers = (ConsumerThread[]) Array.newInstance(ConsumerThread.class, numQueues);
            // Each ConsumerThread blocks on its queue until it gets a pill, so it holds one pool
            // thread for its whole life, and the pool needs one thread per queue.
            executor = Executors.newFixedThreadPool(numQueues, new CnCThreadFactory("consumers"));
            for (int i = 0; i < numQueues; ++i) {
                try {
                    //create the empty queue conduit
                    freeQueues.put(i);

                    // Each queue gets its own consumer instance from the builder.
                    consumers[i] = new ConsumerThread(consumerBuilder.build(), new java.util.concurrent.LinkedBlockingQueue<QueueItem>(maxQueueSize));
                    executor.execute(consumers[i]);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                    break;
                }
            }
        }

        public void Release() {
            released.set(true);
            try {
                synchronized (lock) {
                    // Clearing first leaves room in the pool, whose capacity is numQueues, so the
                    // consumers.length puts of -1 that follow do not block.
                    freeQueues.clear();
                    for (int i = 0; i < consumers.length; ++i) {
                        freeQueues.put(-1);
                        // Items already queued ahead of the pill are still consumed, because each
                        // queue is FIFO.
                        consumers[i].enqueue(new PoisonPill());
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // shutdown interrupts nothing, so threads finish when they reach their pill.
            executor.shutdown();
        }

        @Override
        public Data dataHolder() {
            return (Data) dataBuilder.build();
        }

        /**
         * Whether the consumer of the given queue still has items waiting.
         * @param id queue id, -1 for none
         * @return true if items are pending
         */
        public boolean hasTasks(int id) {
            // -1 is the id that requestQueue hands out after release.
            if (id == -1) {
                return false;
            }
            return consumers[id].hasPending();
        }

        private class PoisonPill extends QueueItem {

            public PoisonPill() {
                super(null,true);
            }
        }
        public boolean isReleased(){
            for(ConsumerThread t:consumers){
                if(t.running){
                    return false;
                }
            }
            // Both checks are needed, since a thread clears running just before run returns, which
            // is before the executor counts as terminated.
            return released.get() && executor.isTerminated();
        }

        private class DataItem extends QueueItem {

            public DataItem(IConsumable.IConsumableData data) {
                super(data,false);
            }
        }

        private abstract class QueueItem {
            final IConsumable.IConsumableData data;
            final boolean isPoison;
            protected QueueItem(IConsumable.IConsumableData data,boolean isPoison) {
                this.data = data;
                this.isPoison = isPoison;
            }
        }

        private class ConsumerThread implements Runnable {

            final IConsumable consumable;
            final java.util.concurrent.LinkedBlockingQueue queue;
            volatile boolean running = true;
            public ConsumerThread(IConsumable consumer, java.util.concurrent.LinkedBlockingQueue queue) {
                consumable = consumer;
                this.queue = queue;
            }

            public void enqueue(QueueItem item) throws InterruptedException {
                // After release, data items are dropped and only pills get through.
                if (!released.get() || item.isPoison) {
                    // put blocks while the queue holds maxQueueSize items, so a fast producer
                    // waits for its consumer.
                    queue.put(item);
                }
            }

            @Override
            public void run() {
                QueueItem item;
                try {
                    item = (QueueItem) queue.take();
                    while (!item.isPoison) {
                        consumable.Consume(item.data);
                        item = (QueueItem) queue.take();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Cleared both after a pill and after an interrupt, which isReleased relies on.
                running = false;
            }

            public boolean hasPending() {
                return queue.size() > 0;
            }
        }

        public void put(int id, T data) throws InterruptedException {
            // Data sent after release, or for id -1, is dropped without error.
            if (!released.get() && id != -1) {
                consumers[id].enqueue(new DataItem(data));
            }
        }

        public void releaseQueue(int id) throws InterruptedException {
            synchronized (lock) {
                // released is set before Release takes the lock, so an id handed back during or
                // after Release is not put into the pool it filled with -1.
                if (!released.get() && id != -1) {
                    freeQueues.put(id);
                }
            }
        }

        /**
         * This blocks until an id is free, without holding lock meanwhile. Once released it returns -1.
         */
        public Integer requestQueue() throws InterruptedException {
            // Only the check is done under the lock. The blocking take runs outside it, so Release
            // and releaseQueue can still get the lock, and the -1 values from Release wake any
            // waiting caller.
            synchronized (lock) {
                if (released.get()) {
                    return -1;
                }
            }
            //get the first queue that we can process
            return (Integer) freeQueues.take();
        }
    }
}
