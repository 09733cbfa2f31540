package com.prinoza.mobile.domain.boundaries.sso;

/**
 * The signed-in user's data kept by the single sign-on status.
 */
public interface ISsoUserData {
}
