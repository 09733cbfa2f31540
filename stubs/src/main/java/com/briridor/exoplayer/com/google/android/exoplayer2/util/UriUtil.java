// Stand-in for the download SDK's shaded copy of ExoPlayer's UriUtil: the served
// com.google.android.exoplayer2.util.UriUtil keeps getUriIndices private, which the tree calls.
package com.briridor.exoplayer.com.google.android.exoplayer2.util;

public final class UriUtil {
    private UriUtil() {}

    /**
     * Indices of a URI's parts: [0] the scheme's ':' (-1 if none), [1] the path's start (after any
     * "//authority"), [2] the query's '?' and [3] the fragment's '#' (the length when absent).
     */
    public static int[] getUriIndices(String uri) {
        int length = uri.length();
        int fragment = uri.indexOf('#');
        if (fragment < 0) fragment = length;
        int query = uri.indexOf('?');
        if (query < 0 || query > fragment) query = fragment;
        int slash = uri.indexOf('/');
        if (slash < 0 || slash > query) slash = query;
        int colon = uri.indexOf(':');
        if (colon > slash) colon = -1;
        int path = colon + 1;
        if (uri.startsWith("//", path)) {
            path = uri.indexOf('/', path + 2);
            if (path < 0 || path > query) path = query;
        }
        return new int[] {colon, path, query, fragment};
    }
}
