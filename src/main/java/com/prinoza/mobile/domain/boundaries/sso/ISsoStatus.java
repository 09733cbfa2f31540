package com.prinoza.mobile.domain.boundaries.sso;

import io.reactivex.p;

public interface ISsoStatus {
    SigninStatus currentSigninStatus();
    /**
     * Snapshots; the observable methods report the same values as streams.
     */
    boolean currentShouldDisplayDialog();
    void updateSigninStatus(ISsoUserData data);
    boolean hasPreviouslyAuthenticated();
    p<SigninStatus> signinStatusObservable();
    p<Boolean> shouldDisplayDialogObservable();
    ISsoUserData getUserData();
}
