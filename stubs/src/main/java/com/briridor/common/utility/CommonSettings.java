// Stand-in for the download SDK's shared settings (com.briridor.common.utility.CommonSettings):
// the settings that its common parts read.
package com.briridor.common.utility;

import android.os.Bundle;

public interface CommonSettings {
    /** Headers added to the SDK's own requests, or null for none. */
    Bundle getDefaultRequestHeaders();

    /** The DRM security level asked for, or -1 for the device's default. */
    int getDrmSecurityLevel();
}
