// Stand-in for the download SDK's service interface (com.briridor.virtuososdk.interfaces.IVirtuosoService):
// the bound download service as the client's tasks see it, a binder interface.
package com.briridor.virtuososdk.interfaces;

import android.os.IInterface;

public interface IVirtuosoService extends IInterface {
}
