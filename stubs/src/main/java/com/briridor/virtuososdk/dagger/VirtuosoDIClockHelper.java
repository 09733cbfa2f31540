// Stand-in for the download SDK's clock lookup (com.briridor.virtuososdk.dagger.VirtuosoDIClockHelper).
package com.briridor.virtuososdk.dagger;

import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.repository.interfaces.GlobalAppContext;

public class VirtuosoDIClockHelper {
    public IVirtuosoClock getClock() {
        return IVirtuosoClock.getInstance(GlobalAppContext.getInstance().get());
    }
}
