// Stand-in for the download SDK's injection helper for its clock (com.briridor.virtuososdk.dagger.VirtuosoDIClockHelper):
// the SDK's clock and authority for code that is not injected.
package com.briridor.virtuososdk.dagger;

import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.virtuososdk.utility.CommonUtil;

public class VirtuosoDIClockHelper {
    public IVirtuosoClock getClock() {
        return IVirtuosoClock.getInstance(CommonUtil.getApplicationContext());
    }

    public String getAuthority() {
        return CommonUtil.getAuthority(CommonUtil.getApplicationContext());
    }
}
