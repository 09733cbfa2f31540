// Stand-in for the download SDK's service request (com.briridor.virtuososdk.internal.impl.service.
// VirtuosoServiceDispatcher): one call made on the bound service, answered through the callback.
package com.briridor.virtuososdk.internal.impl.service;

import android.os.RemoteException;
import com.briridor.virtuososdk.interfaces.IVirtuosoService;

interface VirtuosoServiceDispatcher {
    void execute(IVirtuosoService service, ServiceCallback callback) throws RemoteException;
}
