// Stand-in for the download SDK's constants (com.briridor.virtuososdk.Common): the action that starts
// its download service, and the states of a playlist and of its items (stored as their ordinals).
package com.briridor.virtuososdk;

public final class Common {
    public static final String START_VIRTUOSO_SERVICE = "virtuoso.intent.action.START_VIRTUOSO_SERVICE";

    /** A playlist item's state; UNINITIALIZED (0) is a new row's. */
    public enum PlaylistItemStatus {
        UNINITIALIZED, NEXT_ITEM, CREATE_IN_PROCESS, PARSE_IN_PROCESS, CREATED, CREATE_FAILED, NOT_FOUND,
        USER_DELETED, CANCELLED, AUTODOWNLOAD_CANCELLED
    }

    /** A playlist's state; ACTIVE (0) is a new row's, ASSET_CREATE_FAILED is 2 ("status=2"). */
    public enum PlaylistStatus {
        ACTIVE, NO_ASSETS_REMAINING, ASSET_CREATE_FAILED, AUTODOWNLOAD_CANCELLED
    }

    private Common() {
    }
}
