// Stand-in for the download SDK's bridge to its common settings (com.briridor.virtuososdk.internal.impl.CommonSettingsImpl):
// the common parts' settings read from the SDK's settings.
package com.briridor.virtuososdk.internal.impl;

import android.os.Bundle;
import com.briridor.common.utility.CommonSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;

public class CommonSettingsImpl implements CommonSettings {
    private final IInternalSettings settings;

    public CommonSettingsImpl(IInternalSettings settings) {
        this.settings = settings;
    }

    @Override
    public Bundle getDefaultRequestHeaders() {
        return settings.getGlobalRequestHeaders();
    }

    @Override
    public int getDrmSecurityLevel() {
        return settings.getDrmSecurityLevel();
    }
}
