package com.prinoza.mobile.domain.interactors.auth.events;

/**
 * The service refused the token; the description may be absent or the text "null".
 */
public class TokenRequestFailed implements Event {
    private final String errorCode;
    private final String errorDescription;

    public TokenRequestFailed(String errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
