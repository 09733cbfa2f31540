// Stand-in for the download SDK's queue filter (com.briridor.virtuososdk.internal.interfaces.concurrent.Filter):
// a function over queue elements (a replacement, or whether to drain the element).
package com.briridor.virtuososdk.internal.interfaces.concurrent;

public abstract class Filter {
    public abstract Object apply(Object object);
}
