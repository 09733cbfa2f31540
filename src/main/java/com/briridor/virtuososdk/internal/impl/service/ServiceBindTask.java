/*
 * Blocks on the bind future until the service is available. It then links the callback to the
 * service's binder and queues the request on the client's executor. If binding fails, the callback
 * is told with REMOTE_SERVICE_CLIENT_ERROR, so its future still completes.
 */
package com.briridor.virtuososdk.internal.impl.service;

import com.google.common.util.concurrent.ListenableFuture;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.interfaces.IVirtuosoService;

import java.util.concurrent.ExecutionException;

class ServiceBindTask implements Runnable {
    ServiceBindTask(DownloaderServiceClient client, ListenableFuture future, ServiceCallback callback, VirtuosoServiceDispatcher dispatcher) {
        this.client = client;
        this.future = future;
        this.callback = callback;
        this.dispatcher = dispatcher;
    }

    final DownloaderServiceClient client;
    final ListenableFuture future;
    final ServiceCallback callback;
    final VirtuosoServiceDispatcher dispatcher;

    @Override
    public void run() {
        try {
            IVirtuosoService service = (IVirtuosoService) future.get();
            // Linking before the request is queued means that if the binder dies while the request
            // is running, the callback's failure path still fires.
            callback.setBinder(service.asBinder());
            client.executor.execute(new ServiceExecuteTask(this, service));
        } catch (ExecutionException | InterruptedException e) {
            Logger.e("Unable to bind to service", e);
            callback.onFailure(ServiceCallback.REMOTE_SERVICE_CLIENT_ERROR, e.getMessage());
        }
    }
}
