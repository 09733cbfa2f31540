// Stand-in for the download SDK's constants (com.briridor.virtuososdk.Common): the action that starts
// its download service.
package com.briridor.virtuososdk;

public final class Common {
    public static final String START_VIRTUOSO_SERVICE = "virtuoso.intent.action.START_VIRTUOSO_SERVICE";

    private Common() {
    }
}
