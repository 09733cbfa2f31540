package com.prinoza.mobile.domain.boundaries;

/**
 * A change of the device's network connection, as the network monitor reports it.
 */
public enum NetworkState {
}
