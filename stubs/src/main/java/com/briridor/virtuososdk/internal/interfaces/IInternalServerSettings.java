// Stand-in for the download SDK's server-side settings (com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings):
// what the back plane last said about this device (authentication, downloads enabled, limits), kept
// in the SDK's settings repository. No back plane is rebuilt; a download session is valid only while
// the SDK's licence check passes.
package com.briridor.virtuososdk.internal.interfaces;

import android.content.Context;
import com.briridor.common.Common;
import com.briridor.common.data.ServerSettings;
import com.briridor.common.repository.interfaces.ISettingsRepository;

public interface IInternalServerSettings {
    /** 1 authenticated, 4 being re-validated, other values not authenticated. */
    int getAuthenticationStatus();

    int getBackplaneAuthenticationStatus();

    boolean hasValidDownloadSession();

    boolean getDownloadEnabled();

    long getMaxPermittedDownloads();

    boolean getBackplaneFeatureDisabled();

    IInternalServerSettings refresh();

    static IInternalServerSettings getInstance(Context context) {
        return new FromRepository(ISettingsRepository.getInstance(context));
    }

    final class FromRepository implements IInternalServerSettings {
        private final ISettingsRepository repository;
        private ServerSettings settings;

        FromRepository(ISettingsRepository repository) {
            this.repository = repository;
            refresh();
        }

        @Override public int getAuthenticationStatus() { return settings.authenticationStatus; }

        @Override public int getBackplaneAuthenticationStatus() { return settings.authenticationStatus; }

        /** The licence check (Common.verifyLicense) decides: no key is made, so it refuses. */
        @Override public boolean hasValidDownloadSession() { return Common.verifyLicense().getError() == 0; }

        @Override public boolean getDownloadEnabled() { return settings.downloadEnabled; }

        @Override public long getMaxPermittedDownloads() { return settings.maxPermittedDownloads; }

        @Override public boolean getBackplaneFeatureDisabled() { return settings.serverDisabled; }

        @Override
        public synchronized IInternalServerSettings refresh() {
            settings = repository.getServerSettings();
            return this;
        }
    }
}
