// Stand-in for the download SDK's engine utilities (com.briridor.virtuososdk.utility.CommonUtil),
// with the members the tree calls. The SDK's servers' own error answers are not known here, so no
// custom server error is recognised.
package com.briridor.virtuososdk.utility;

import java.net.HttpURLConnection;

public final class CommonUtil {
    private CommonUtil() {
    }

    /** The SDK error code a server's custom error answer carries, or -1 when the answer is none. */
    public static int checkCustomServerErrors(HttpURLConnection connection) {
        return -1;
    }
}
