/*
 * SSO sign-in state, readable as current values or as Observables of SigninStatus and the dialog
 * flag; updateSigninStatus takes the same ISsoUserData type that getUserData returns.
 */
package com.prinoza.mobile.domain.boundaries.sso;

import io.reactivex.Observable;

public interface ISsoStatus {
    SigninStatus currentSigninStatus();
    boolean currentShouldDisplayDialog();
    void updateSigninStatus(ISsoUserData data);
    boolean hasPreviouslyAuthenticated();
    Observable<SigninStatus> signinStatusObservable();
    Observable<Boolean> shouldDisplayDialogObservable();
    ISsoUserData getUserData();
}
