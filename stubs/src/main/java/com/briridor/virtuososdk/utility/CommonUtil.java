// Stand-in for the download SDK's engine utilities (com.briridor.virtuososdk.utility.CommonUtil),
// with the members the tree calls: the SDK content provider's authority, and the servers' custom
// error answers, none of which is known here (so none is recognised).
package com.briridor.virtuososdk.utility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.briridor.virtuososdk.database.impl.provider.VirtuosoSDKContentProvider;

import java.net.HttpURLConnection;

public final class CommonUtil {
    private CommonUtil() {
    }

    /** The authority of the app's SDK content provider (the manifest's VirtuosoSDKContentProvider subclass). */
    public static String getAuthority(Context context) {
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo provider : providers) {
                    if (VirtuosoSDKContentProvider.class.isAssignableFrom(Class.forName(provider.name))) {
                        return provider.authority;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("SDK content provider not found", e);
        }
        throw new IllegalStateException("No SDK content provider in the manifest");
    }

    /** The SDK error code a server's custom error answer carries, or -1 when the answer is none. */
    public static int checkCustomServerErrors(HttpURLConnection connection) {
        return -1;
    }
}
