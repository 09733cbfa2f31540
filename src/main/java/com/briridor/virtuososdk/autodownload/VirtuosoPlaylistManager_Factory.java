/*
 * Builds VirtuosoPlaylistManager instances from four providers: context, name, parsing service
 * manager and clock. create wraps the providers in a factory. Each get call asks every provider
 * for a value and passes them, in that order, to newInstance, which constructs a new manager.
 * newInstance can also be called directly with ready values, bypassing the providers.
 */
package com.briridor.virtuososdk.autodownload;

import android.content.Context;

import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.virtuososdk.internal.interfaces.IParsingServiceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VirtuosoPlaylistManager_Factory implements Factory<VirtuosoPlaylistManager> {
    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;
    private final Provider<IParsingServiceManager> parsingServiceManagerProvider;
    private final Provider<IVirtuosoClock> clockProvider;

    /**
     * The constructor is private, so the static create method is the only way to obtain a factory.
     */
    private VirtuosoPlaylistManager_Factory(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<IParsingServiceManager> parsingServiceManagerProvider, Provider<IVirtuosoClock> clockProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.parsingServiceManagerProvider = parsingServiceManagerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public VirtuosoPlaylistManager get() {
        // Every call builds a separate manager, so two get calls never return the same instance.
        return newInstance((Context) this.contextProvider.get(), (String) this.nameProvider.get(), (IParsingServiceManager) this.parsingServiceManagerProvider.get(), (IVirtuosoClock) this.clockProvider.get());
    }

    public static VirtuosoPlaylistManager_Factory create(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<IParsingServiceManager> parsingServiceManagerProvider, Provider<IVirtuosoClock> clockProvider) {
        return new VirtuosoPlaylistManager_Factory(contextProvider, nameProvider, parsingServiceManagerProvider, clockProvider);
    }

    public static VirtuosoPlaylistManager newInstance(Context context, String name, IParsingServiceManager parsingServiceManager, IVirtuosoClock clock) {
        return new VirtuosoPlaylistManager(context, name, parsingServiceManager, clock);
    }
}
