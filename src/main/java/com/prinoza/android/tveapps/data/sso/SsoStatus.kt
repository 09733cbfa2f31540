package com.prinoza.android.tveapps.data.sso

import com.prinoza.mobile.domain.boundaries.sso.ISsoStatus
import com.prinoza.mobile.domain.boundaries.sso.ISsoUserData
import com.prinoza.mobile.domain.boundaries.sso.SigninStatus
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The older screens' single-sign-on state, held for the app's run: signed out until a sign-in
 * reports its user; the sign-in prompt is due while signed out.
 */
class SsoStatus : ISsoStatus {
    private val status = BehaviorSubject.createDefault(SigninStatus.SIGNED_OUT)
    private val displayDialog = BehaviorSubject.createDefault(true)
    private var userData: ISsoUserData? = null
    private var authenticated = false

    override fun currentSigninStatus(): SigninStatus = status.value ?: SigninStatus.SIGNED_OUT

    override fun currentShouldDisplayDialog(): Boolean = displayDialog.value ?: true

    /** Null data signs out; otherwise a first sign-in is SIGNED_IN_WITH_NEW_ACCOUNT, later ones SIGNED_IN. */
    override fun updateSigninStatus(data: ISsoUserData?) {
        userData = data
        status.onNext(
            when {
                data == null -> SigninStatus.SIGNED_OUT
                authenticated -> SigninStatus.SIGNED_IN
                else -> SigninStatus.SIGNED_IN_WITH_NEW_ACCOUNT
            }
        )
        if (data != null) authenticated = true
        displayDialog.onNext(data == null)
    }

    override fun hasPreviouslyAuthenticated(): Boolean = authenticated

    override fun signinStatusObservable(): Observable<SigninStatus> = status.hide()

    override fun shouldDisplayDialogObservable(): Observable<Boolean> = displayDialog.hide()

    override fun getUserData(): ISsoUserData? = userData
}
