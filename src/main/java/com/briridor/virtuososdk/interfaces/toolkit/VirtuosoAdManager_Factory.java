/*
 * Dagger factory that builds VirtuosoAdManager from providers of the application context and the
 * content authority. Each get() call asks both providers for their current values and constructs a
 * new manager through newInstance. create only wraps the providers, while newInstance skips them
 * for direct construction.
 */
package com.briridor.virtuososdk.interfaces.toolkit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VirtuosoAdManager_Factory implements Factory<VirtuosoAdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<String> authorityProvider;

  private VirtuosoAdManager_Factory(
      Provider<Context> contextProvider, Provider<String> authorityProvider) {
    this.contextProvider = contextProvider;
    this.authorityProvider = authorityProvider;
  }

  @Override
  public VirtuosoAdManager get() {
    return newInstance(contextProvider.get(), authorityProvider.get());
  }

  public static VirtuosoAdManager_Factory create(Provider<Context> contextProvider, Provider<String> authorityProvider) {
    return new VirtuosoAdManager_Factory(contextProvider, authorityProvider);
  }

  public static VirtuosoAdManager newInstance(Context context, String authority) {
    return new VirtuosoAdManager(context, authority);
  }
}
