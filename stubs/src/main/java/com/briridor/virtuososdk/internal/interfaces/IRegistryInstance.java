// Stand-in for the download SDK's registry (com.briridor.virtuososdk.internal.interfaces.IRegistryInstance):
// named string values the SDK keeps between runs (counters, flags).
package com.briridor.virtuososdk.internal.interfaces;

public interface IRegistryInstance {
    String get(String key);

    void set(String key, String value);
}
