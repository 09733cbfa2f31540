/*
 * Sends the request to the bound service through the dispatcher, together with the callback. Any
 * Throwable is logged and reported as REMOTE_SERVICE_CLIENT_ERROR, so the callback's future
 * completes even when dispatch fails.
 */
package com.briridor.virtuososdk.internal.impl.service;

import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.interfaces.IVirtuosoService;

class ServiceExecuteTask implements Runnable {
    ServiceExecuteTask(ServiceBindTask bindTask, IVirtuosoService service) {
        this.bindTask = bindTask;
        this.service = service;
    }

    final ServiceBindTask bindTask;
    final IVirtuosoService service;

    @Override
    public void run() {
        try {
            bindTask.dispatcher.execute(service, bindTask.callback);
        } catch (Throwable e) {
            Logger.e("Unable to execute", e);
            bindTask.callback.onFailure(ServiceCallback.REMOTE_SERVICE_CLIENT_ERROR, e.getMessage());
        }
    }
}
