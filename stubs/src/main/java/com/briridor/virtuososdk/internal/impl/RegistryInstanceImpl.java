// Stand-in for the download SDK's registry (com.briridor.virtuososdk.internal.impl.RegistryInstanceImpl):
// its values are the registry values of the SDK's settings repository (CommonDatabase).
package com.briridor.virtuososdk.internal.impl;

import android.content.Context;
import com.briridor.common.repository.interfaces.ISettingsRepository;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;

public class RegistryInstanceImpl implements IRegistryInstance {
    private final ISettingsRepository repository;

    public RegistryInstanceImpl(Context context) {
        repository = ISettingsRepository.getInstance(context);
    }

    @Override
    public String get(String key) {
        return repository.getRegistryValue(key);
    }

    @Override
    public void set(String key, String value) {
        repository.updateRegistryValue(key, value);
    }
}
