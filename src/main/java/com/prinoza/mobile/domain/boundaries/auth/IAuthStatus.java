/*
 * Login state paired with setters: change for the flag streamed by isLoggedIn, setMvpd for the
 * provider read directly or streamed, and plain get/set for HBA status and user ID.
 */
package com.prinoza.mobile.domain.boundaries.auth;

import com.prinoza.mobile.domain.entities.auth.MvpdEntity;

import io.reactivex.Observable;

public interface IAuthStatus {
    Observable<Boolean> isLoggedIn();
    void change(boolean isLoggedIn);
    boolean isLoggedInToMVPD();
    void setMvpd(MvpdEntity value);
    Observable<MvpdEntity> mvpd();
    MvpdEntity getMvpd();
    String getHbaStatus();
    void setHbaStatus(String value);
    String getUserId();
    void setUserId( String value );
}
