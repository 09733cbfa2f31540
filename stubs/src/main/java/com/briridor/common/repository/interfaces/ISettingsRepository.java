// Stand-in for the download SDK's settings repository
// (com.briridor.common.repository.interfaces.ISettingsRepository): the server settings row and the
// registry values, both kept in the SDK's CommonDatabase.
package com.briridor.common.repository.interfaces;

import android.content.Context;
import com.briridor.common.data.ServerSettings;
import com.briridor.common.database.impl.CommonDatabase;

public interface ISettingsRepository {
    /** The stored settings, or blank ones while the server has sent none. */
    ServerSettings getServerSettings();

    String getRegistryValue(String key);

    void updateRegistryValue(String key, String value);

    static ISettingsRepository getInstance(Context context) {
        return new DatabaseSettings(CommonDatabase.getInstance(GlobalAppContext.getInstance(context).get()));
    }
}
