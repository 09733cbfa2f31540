package com.prinoza.mobile.domain.boundaries.sso;

/**
 * The single sign-on state.
 */
public enum SigninStatus {
    SIGNED_IN, SIGNED_IN_WITH_NEW_ACCOUNT, SIGNED_OUT
}
