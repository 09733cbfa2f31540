/*
 * Completes with a service result only once every latch made by createLatch has finished. A set
 * that arrives early is held, and each finished latch re-runs set with the held result. A
 * successful result is then kept only if no latch was cancelled or set to false; otherwise it is
 * swapped for a CANCELLED result. With no latches, set completes at once.
 */
package com.briridor.virtuososdk.internal.impl.service;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.briridor.common.utility.Logger;

import java.util.ArrayList;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class LatchedServiceResultFuture extends AbstractFuture<DownloaderServiceClient.ServiceResult> {

    /**
     * Holds a result that arrived while latches were still open; it is null when nothing is
     * waiting.
     */
    private DownloaderServiceClient.ServiceResult result = null;

    /**
     * Added to each latch and run on the completing thread. For example, with one latch still
     * open, set(success) stores the result and returns true. When that latch is later set to
     * false, this listener calls set again, which gives the CANCELLED result.
     */
    private Runnable cancelListener = new Runnable() {

        @Override
        public void run() {
        synchronized (LatchedServiceResultFuture.this) {
            DownloaderServiceClient.ServiceResult pending = result;
            if (pending != null) {
                set(pending);
            }
        }
        }
    };

    private ArrayList<SettableFuture<Boolean>> latches = new ArrayList<>();


    private LatchedServiceResultFuture(){


    }

    /**
     * A latch counts as finished when it is done, including when it was cancelled.
     */
    private synchronized boolean allLatchesDone(){
        for (SettableFuture future : latches) {
            if (!future.isDone() && !future.isCancelled()) {
                return false;
            }
        }
        return true;
    }

    public static LatchedServiceResultFuture create(){
        return new LatchedServiceResultFuture();
    }

    /**
     * Cancels open latches first. If a result is being held, each cancellation fires the listener,
     * which completes this future with the CANCELLED result before super.cancel runs.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        for (SettableFuture future : latches) {
            if(!future.isDone() && !future.isCancelled()){
                future.cancel(true);
            }
        }
        return super.cancel(mayInterruptIfRunning);
    }

    /**
     * Setting open latches to TRUE counts as success, so a held success result passes through
     * unchanged.
     */
    public void cancelLatches(){
        for (SettableFuture future : latches) {
            if(!future.isDone() && !future.isCancelled()){
                future.set(Boolean.TRUE);
            }
        }
    }

    public SettableFuture<Boolean> createLatch() {
        SettableFuture<Boolean> future = SettableFuture.create();
        future.addListener(cancelListener, MoreExecutors.directExecutor());
        latches.add(future);
        return future;
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends DownloaderServiceClient.ServiceResult> listenableFuture) {
        return super.setFuture(listenableFuture);
    }

    @Override
    public synchronized boolean set(@NullableDecl DownloaderServiceClient.ServiceResult value) {
        if(allLatchesDone()){
            result = null;
            // Failures and non-zero codes pass through without looking at the latches.
            if(value.failure || value.code != 0){
                return super.set(value);
            }
            boolean successful = true;

            try {
                for (SettableFuture<Boolean> future : latches) {
                    if (future.isCancelled() || !future.get()) {
                        successful = false;
                        break;
                    }
                }
            } catch (Exception e){
                Logger.w("Get throws exception while checking latch states");
            }
            //any latches returning false indicates a failure
            if(!successful){
                value = new DownloaderServiceClient.ServiceResult(ServiceCallback.CANCELLED, "Secondary downloader not finished");
            }
            return super.set(value);
        }else{
            // Returns true even though the future is not yet complete.
            result = value;
            return true;
        }
    }
}
