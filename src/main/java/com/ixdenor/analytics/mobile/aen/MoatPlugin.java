/*
 * Generic interface with two producers, a and b, each returning a value of the plugin's type T.
 */
package com.ixdenor.analytics.mobile.aen;

public interface MoatPlugin<T> {
    T a();

    T b();
}
